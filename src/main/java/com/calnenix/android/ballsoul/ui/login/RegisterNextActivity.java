/*
 * Second step of sign-up: it collects an avatar, a nickname, a birth year-month and a playing age,
 * registers the account and then logs in. Form state lives in DataHandler, which is bound to the
 * layout, saved in onSaveInstanceState and handed back in setupContent. Avatar choice runs from
 * picking through compression to a square crop, and only the crop result marks the avatar as
 * chosen. A successful submit chains registration, then login, then an optional chat connection,
 * and ends on LoginActivity. showLoading blocks a second submit while a request is in flight.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.BaseDataHandler.UIConfig;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.RegisterNextActivityBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserInfoCache;
import com.calnenix.android.ballsoul.receiver.JPushAliasManager;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.FileNameUtil;
import com.calnenix.android.ballsoul.util.ImageLoader;
import com.calnenix.android.ballsoul.util.LogUtil;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.android.image.ImageProcessor;
import com.soundcloud.android.crop.Crop;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Clicks arrive through ClickHandler, which calls back into the private pickers and
 * submitRegistration of this activity.
 */
public class RegisterNextActivity extends BaseActivity {

    RegisterNextActivityBinding binding;
    /**
     * Bound to the layout and read by every step. getUiConfig dereferences it, so setupContent
     * must run before anything reads the UI config.
     */
    DataHandler dataHandler;

    private OptionsPickerView<Integer> optionPicker;//条件选择器
    private TimePickerView birthPicker;//时间选择器

    @Override
    protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = (RegisterNextActivityBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_register_next, parent, true);
        // Receives the same bundle that onSaveInstanceState fills through DataHandler.save, so
        // saved form state comes back in here.
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setPresenter(new ClickHandler(this));
    }

    @Override
    protected UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UIConfig config = getUiConfig();
        config.showTitle = false;

        // Both pickers must exist before setupPickerListeners attaches its listeners to them.
        initBirthPicker();
        initAgePicker();
        setupPickerListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    private void initBirthPicker() {
        birthPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today, and its years run from 1900 to the current year.
        birthPicker.setTime(new Date());
        // 年份范围：1900 到今年
        birthPicker.setRange(1900, calendar.get(Calendar.YEAR));
        birthPicker.setCyclic(false);
        birthPicker.setCancelable(true);
        birthPicker.setTitle("请选择出生年月");
    }

    private void initAgePicker() {
        optionPicker = new OptionsPickerView<>(this);
        fillAgeOptions();

        optionPicker.setPicker(dataHandler.option);
        optionPicker.setLabels("年");
        optionPicker.setCyclic(false);
        optionPicker.setCancelable(true);

        optionPicker.setTitle("请选择球龄");
    }

    private void setupPickerListeners() {
        birthPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Stored as "yyyy-MM", so a date in March 1990 becomes "1990-03". The label shows
                // that same string.
                dataHandler.birth.set(TextFormats.formatDate(date, "yyyy-MM"));
                binding.birthText.setText(dataHandler.birth.get());
                binding.birthText.setTextColor(Color.BLACK);
            }

            @Override
            public void onTimeAfterNow() {
                ToastUtil.showToast(RegisterNextActivity.this, "出生年月不能超过当前时间");
            }
        });

        optionPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // option1 is a row index. Because the option list holds 0 to 49, the index equals
                // the value, so picking the third row stores 2 and shows "2年".
                dataHandler.bollAge.set(option1);
                binding.bollAgeText.setText(option1 + "年");
                binding.bollAgeText.setTextColor(Color.BLACK);
            }
        });


        // Copies typed text into dataHandler.nickName, which submitRegistration and finish read.
        // It does so only when the text differs from the stored value.
        binding.nickNameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String nickName = dataHandler.nickName.get();
                String newName = s.toString();
                if (nickName == null || !nickName.equals(newName)) {
                    dataHandler.nickName = new ObservableField<>(newName);
                }
            }
        });
    }

    /**
     * Clears the list first so that a list restored from a saved state is not filled twice.
     * Afterwards the list holds 0 to 49, in that order.
     */
    private void fillAgeOptions() {
        int bolAge = 50;
        dataHandler.option.clear();
        for (int i = 0; i < bolAge; i++) {
            dataHandler.option.add(i);
        }
    }

    /**
     * The phone, password and SMS code come from the launching Intent. Each check below shows a
     * toast and returns before any request is sent.
     */
    private void submitRegistration() {
        final String phone = getIntent().getStringExtra("phone");
        final String password = getIntent().getStringExtra("password");
        String code = getIntent().getStringExtra("smsVerify");

        if (!dataHandler.isChoiceAvatar.get()) {
            ToastUtil.showToast(this, "请上传头像");
            return;
        }

        if (TextUtils.isEmpty(dataHandler.nickName.get())) {
            ToastUtil.showToast(this, "请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(dataHandler.birth.get())) {
            ToastUtil.showToast(this, "请选择出生年月");
            return;
        }
        // The age is checked through its label text rather than bollAge, so it counts as chosen
        // only after the select listener has written the label.
        if (TextUtils.isEmpty(binding.bollAgeText.getText())) {
            ToastUtil.showToast(this, "请选择球龄");
            return;
        }

        TypedFile avatarFile = null;
        // Builds an upload part only when a path exists, and its MIME type is taken from that
        // path.
        if (!TextUtils.isEmpty(dataHandler.avatarPath.get())) {
            String fileType = ApiManager.getMimeType(dataHandler.avatarPath.get());
            avatarFile = new TypedFile(fileType, new File(dataHandler.avatarPath.get()));
        }

        // Acts as a guard against double submits. Every failure path clears it, but when the flow
        // moves on to login it stays set until the chain ends.
        if (!dataHandler.showLoading.get()) {

            UIConfig config = getUiConfig();
            config.setShowLoading(true);
            dataHandler.showLoading.set(true);

            // The password is sent as its MD5 hash, and bollAge is the Integer chosen in the
            // picker.
            ApiManager.getService(this).userRegister(phone, code, avatarFile, dataHandler.nickName.get(), Md5Util.md5(password),
                    dataHandler.birth.get(), dataHandler.bollAge.get(), new Callback<RequestResult<User>>() {
                        @Override
                        public void success(RequestResult<User> userRequestResult, Response response) {

                            getUiConfig().setShowLoading(false);
                            // When handleResult returns true, the response is not used further and
                            // only the guard is released.
                            if (ApiManager.handleResult(RegisterNextActivity.this, userRequestResult)) {
                                dataHandler.showLoading.set(false);
                            } else if (userRequestResult.data != null) {
                                // Hashes the password again here, so loginAfterRegister receives
                                // the hashed value and passes it to userLogin unchanged.
                                loginAfterRegister(phone, Md5Util.md5(password));
                            } else {
                                dataHandler.showLoading.set(false);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            getUiConfig().setShowLoading(false);
                            dataHandler.showLoading.set(false);
                            ApiManager.showError(RegisterNextActivity.this, error);
                        }
                    });
        }
    }

    private void loginAfterRegister(final String phone, final String password) {

        UIConfig uiConfig = getUiConfig();
        uiConfig.setShowLoading(true);

        final Activity activity = this;
        ApiManager.getService(this).userLogin(phone, password, userSession.loginCallback(new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> userRequestResult, Response response) {

                getUiConfig().setShowLoading(false);
                if (ApiManager.handleResult(activity, userRequestResult)) {
                    dataHandler.showLoading.set(false);
                } else {
                    User user = userRequestResult.data;
                    //保存手机号
                    if (user != null) {
                        // Only the phone number is stored as the login user.
                        AppCache.setLoginUser(phone);
                        JPushAliasManager.setAlias(activity, user);

                        // A chat token sends the flow to connectRongIM. Without one, the flow goes
                        // straight to the login screen.
                        if (!TextUtils.isEmpty(user.rongCloudToken)) {
                            connectRongIM(user);
                        } else {
                            finishToLogin();
                        }
                    } else {
                        dataHandler.showLoading.set(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                dataHandler.showLoading.set(false);
                ApiManager.showError(activity, error);
            }
        }));
    }

    /**
     * The finally block runs as soon as RongIM.connect returns, without waiting for any callback.
     * The screen therefore finishes and the guard clears whether or not the connection later
     * succeeds. onSuccess saves and caches the user only when it fires.
     */
    private void connectRongIM(final User user) {

        try {

            UIConfig uiConfig = getUiConfig();
            uiConfig.setShowLoading(true);

            RongIM.connect(user.rongCloudToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {

                    userSession.saveUser(user);
                    UserInfoCache.getInstance().cacheUserInfo(user);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }

                @Override
                public void onTokenIncorrect() {
                    LogUtil.error("====", "onTokenIncorrect");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            dataHandler.showLoading.set(false);
            getUiConfig().setShowLoading(false);
            finishToLogin();
        }
    }

    /**
     * CLEAR_TOP brings an existing LoginActivity to the front, and the extra tells it that
     * registration came first. super.finish skips the discard confirmation in the overridden
     * finish.
     */
    private void finishToLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        intent.putExtra("REGISTER_TO_LOGIN", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        super.finish();
    }

    @Override
    protected void pickPhoto() {
        // Configures a single-photo picker with at most one selection, a three-column grid, and
        // camera and GIF support.
        new me.crosswall.photo.pick.PickConfig.Builder(this)
                .pickMode(me.crosswall.photo.pick.PickConfig.MODE_SINGLE_PICK)
                .maxPickSize(1)
                .spanCount(3)
                .showCamera(true)
                .showGif(true)
                .build();
    }

    @Override
    protected void processPhoto(String message) {
        // Compresses the image within IMAGE_SIZE on each side, then crops the first result. An
        // empty result leaves the avatar unchanged, and the loading indicator clears on both
        // outcomes.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(message);

        getUiConfig().setShowLoading(true);
        final Activity activity = this;
        ImageProcessor.with(this).setPaths(photos).setMaxWidth(AppConstants.IMAGE_SIZE).setMaxHeight(AppConstants.IMAGE_SIZE)
                .setCallback(new ImageProcessor.CompressCallback() {
                    @Override public void onSuccess(ArrayList<String> compressedPaths) {
                        getUiConfig().setShowLoading(false);
                        if (!compressedPaths.isEmpty()) {
                            cropAvatar(compressedPaths.get(0));
                        }
                    }

                    @Override public void onError(Exception e) {
                        getUiConfig().setShowLoading(false);
                        ToastUtil.showToast(activity, "处理图片失败，请重试");
                    }
                }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 相册选择结果
            case 10607: {
                // A null Intent or an empty list is ignored. Otherwise the first path is cropped.
                ArrayList<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("extra_string_array_list");
                }
                if (photos != null && photos.size() > 0) {
                    cropAvatar(photos.get(0));
                }
            }
            break;
            // Crops photoPath, but only when the result is RESULT_OK.
            case 108: {
                if (resultCode == Activity.RESULT_OK) {
                    cropAvatar(photoPath);
                }
            }
            break;
            // 裁剪结果
            case 6709:{
                if (resultCode == RESULT_OK) {
                    // Crop.getOutput returns the output Uri that cropAvatar passed in. This is the
                    // only place that sets isChoiceAvatar, so the avatar check in
                    // submitRegistration needs a finished crop.
                    dataHandler.avatarPath.set(Crop.getOutput(data).getPath());
                    dataHandler.isChoiceAvatar.set(true);
                    ImageLoader.loadAvatar(RegisterNextActivity.this, dataHandler.avatarPath.get(), binding.avatarView);
                }
                break;
            }
        }
    }

    private void cropAvatar(String imagePath) {
        File inputFile = new File(imagePath);

        // Prefixes the current millisecond count so that repeated crops of one image get distinct
        // names in the cache directory.
        File outFile = new File(getCacheDir(), System.currentTimeMillis() + "_" + FileNameUtil.getFileName(imagePath, true));

        // The square crop is capped at THUMBNAIL_SIZE on each side, and its result returns through
        // onActivityResult.
        Crop.of(Uri.fromFile(inputFile), Uri.fromFile(outFile))
                .withMaxSize(AppConstants.THUMBNAIL_SIZE, AppConstants.THUMBNAIL_SIZE)
                .asSquare()
                .start(this);
    }

    @Override
    public void finish() {
        // Asks for confirmation once any field has been filled in. Confirming calls
        // RegisterNextActivity.super.finish so that this check is not run again.
        if (dataHandler.isChoiceAvatar.get() || !TextUtils.isEmpty(dataHandler.nickName.get()) ||
                !TextUtils.isEmpty(dataHandler.birth.get()) || !TextUtils.isEmpty(binding.bollAgeText.getText())) {
            DialogUtils.showConfirm(this, "确定要放弃注册吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    RegisterNextActivity.super.finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            super.finish();
        }
    }

    /**
     * Set as the layout's presenter, and the layout calls these methods on view clicks.
     */
    public static class ClickHandler extends ActivityHolder {

        RegisterNextActivity registerActivity;

        public ClickHandler(RegisterNextActivity activity) {
            super(activity);
            registerActivity = (RegisterNextActivity) activity;
        }

        public void onBackClick(View view) {
            registerActivity.finish();
        }

        public void onNextClick(View view) {
            registerActivity.showImageSourceDialog();
            // Clears focus from the nickname field each time a dialog or picker opens over it.
            clearNickFocus();
        }

        public void onBirthClick(View view) {
            registerActivity.birthPicker.show();
            clearNickFocus();
        }

        public void onAgeClick(View view) {
            registerActivity.optionPicker.show();
            clearNickFocus();
        }

        public void onSubmitClick(View view) {
            registerActivity.submitRegistration();
        }

        private void clearNickFocus(){
            registerActivity.binding.nickNameEdit.clearFocus();
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Holds the playing-age choices 0 to 49, refilled by fillAgeOptions each time onCreate
         * runs.
         */
        public ArrayList<Integer> option = new ArrayList<>();

        public ObservableField<String> nickName = new ObservableField<>();

        /**
         * Stays null until a row is picked.
         */
        public ObservableField<Integer> bollAge = new ObservableField<>();

        public ObservableField<String> birth = new ObservableField<>();

        public ObservableField<String> avatarPath = new ObservableField<>();

        /**
         * Starts false and turns true only after a crop succeeds.
         */
        public ObservableField<Boolean> isChoiceAvatar = new ObservableField<>(false);

        /**
         * Marks a request chain as in flight. submitRegistration sends nothing while it is true.
         */
        public ObservableBoolean showLoading = new ObservableBoolean();
    }
}
