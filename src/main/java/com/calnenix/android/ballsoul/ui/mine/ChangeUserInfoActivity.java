/*
 * Profile editing screen: the user passed in the intent extra is held in a DataHandler that is
 * saved to and restored from the instance-state Bundle. Text watchers and picker listeners write
 * each edit directly into that User object, and submitUserInfo validates it and sends it through
 * ApiManager.updateInfo, saving the returned user to the session and finishing on success. A new
 * avatar goes through the picture selector (request 1010), then cropAvatar, which sets avatarPath
 * and starts Crop, whose result (6709) either loads or clears the choice. The pickers must exist
 * before watchInputs registers listeners on them, and getUiConfig works only after setupContent
 * has assigned dataHandler.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.crop.Crop;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ActivityChangeUserInfoBinding;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.FileNameUtil;
import com.calnenix.android.ballsoul.util.ImageLoader;
import com.calnenix.android.ballsoul.util.LogUtil;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.imageselector.activity.PictureSelectorActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * 修改个人界面信息
 */
public class ChangeUserInfoActivity extends BaseActivity {

    /**
     * Screen state kept across recreation; the generated Parcelable wrapper writes these fields
     * plus the inherited uiConfig, so a new field needs matching reads and writes there.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<User> userObservableField = new ObservableField<>();
        /**
         * -1 means no sex chosen yet, which submit rejects; updateSexView maps 0 to the female
         * icon and 1 to the male icon.
         */
        public ObservableInt sex = new ObservableInt(-1);
        public ObservableField<String> birthdayPush = new ObservableField<>();
        /**
         * True while avatarPath names a cropped image that submit should upload.
         */
        public ObservableBoolean isChoiceAvatar = new ObservableBoolean(false);
        public ObservableField<String> avatarPath = new ObservableField<>();
        /**
         * Ball-age choices 0 to 49, filled by initAgePicker; a position in the list equals its
         * value.
         */
        public ArrayList<Integer> option = new ArrayList<>();
    }

    private ActivityChangeUserInfoBinding binding;
    private DataHandler dataHandler;

    /**
     * Both pickers are built in onCreate and stay null until then; the click handlers call show on
     * them.
     */
    private TimePickerView timePicker;
    private OptionsPickerView optionPicker;

    /**
     * Bound to the layout as its click handler; each method forwards to the activity, which it
     * keeps a reference to.
     */
    public static class ClickHandler extends ActivityHolder {
        ChangeUserInfoActivity activity;
        public ClickHandler(ChangeUserInfoActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onBackClick(View view) {
            activity.finish();
        }

        //提交
        public void onSubmitClick(View view) {
            activity.submitUserInfo();
        }

        /**
         * Opens the picture selector for a single picture with preview; request code 1010 is
         * handled in onActivityResult.
         */
        public void onAvatarClick(View view) {
            Intent intent = new Intent(activity, PictureSelectorActivity.class);
            intent.putExtra("SP_PICTURE_SELECTOR_PREVIEW", true);
            intent.putExtra("SP_PICTURE_SELECTOR_MAX", 1);
            activity.startActivityForResult(intent, 1010);
        }

        public void onSexClick(View view) {
            activity.chooseSex();
        }

        public void onBirthdayClick(View view) {
            // Focus is taken off every text input whenever a picker opens.
            activity.timePicker.show();
            activity.clearInputFocus();
        }

        public void onOptionClick(View view) {
            activity.optionPicker.show();
            activity.clearInputFocus();
        }

    }


    @Override
    protected void setupContent(ViewGroup contentView, Bundle savedInstanceState) {
        // The layout is inflated straight into contentView, which is passed in by the caller.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_change_user_info, contentView, true);
        binding.setClickHandler(new ClickHandler(this));
        // The handler is built from savedInstanceState, so on recreation its fields can already
        // hold the earlier user and choices.
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Dereferences dataHandler, so this returns a usable config only after setupContent has
        // run.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUiConfig().setShowTitle(false);

        //初始化用户
        User user = (User) getIntent().getSerializableExtra("SP_KEY_LOGIN_USER");

        // Both pickers must be built before watchInputs, which registers listeners on
        // timePicker and optionPicker.
        initBirthPicker();
        initAgePicker();
        watchInputs();
       if (user!=null){
           if (savedInstanceState == null) {
               dataHandler.userObservableField.set(user);
           }
           // The sex observable is always copied from the user, whether that user came from the
           // intent or from restored state.
           dataHandler.sex.set(dataHandler.userObservableField.get().sex);
           binding.setUser(dataHandler.userObservableField.get());
           // thumbAvatar is resolved to a full URL before it is loaded into the avatar view.
           ImageLoader.loadHead(this, ApiManager.resolveUrl(dataHandler.userObservableField.get().thumbAvatar), binding.avatarImage);
       }

    }
    /**
     * 出生年月
     */
    private void initBirthPicker() {
        // The picker shows years and months only, starts at the current date and allows years from
        // 1900 up to the current year.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        Calendar now = Calendar.getInstance();
        //控制时间范围
        timePicker.setTime(new Date());
        timePicker.setRange(1900, now.get(Calendar.YEAR));
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setTitle("请选择出生年月");
    }

    /**
     * 初始化球龄选择
     */
    private void initAgePicker() {
        optionPicker = new OptionsPickerView(this);
        // A recreated screen gets the list back from saved state; it is filled afresh.
        dataHandler.option.clear();
        // Fifty entries, 0 to 49, so the index the picker reports is also the number of years.
        for(int i=0;i<50;i++){
            dataHandler.option.add(i);
        }
        optionPicker.setPicker(dataHandler.option);
        optionPicker.setLabels("年");
        optionPicker.setCyclic(false);
        optionPicker.setCancelable(true);
        optionPicker.setTitle("请选择球龄");
    }

    private void watchInputs() {
        // Each watcher writes into the User held by dataHandler, so edits live only in memory
        // until submit sends them.
        binding.nicknameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = charSequence.toString();
                dataHandler.userObservableField.get().nickname = text;
            }
        });

        binding.heightEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //最多只能输入3位
                if (charSequence.length() >= 4) {
                    // setText makes the watcher run again with the shortened text; for example
                    // "1805" becomes "180", and the nested call stores 180.
                    charSequence = charSequence.toString().substring(0, 3);
                    binding.heightEdit.setText(charSequence);
                    binding.heightEdit.setSelection(charSequence.length());
                }

                //第一位是0的时候,只能输入一个0
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1 && !charSequence.toString().substring(1, 2).equals(".")) {
                    // Keeps only the leading zero: "07" becomes "0". substring(1, 2) is safe here
                    // because the length was checked to be above 1.
                    CharSequence temp = charSequence.subSequence(0, 1);
                    binding.heightEdit.setText(temp);
                    binding.heightEdit.setSelection(1);
                    return;
                }

                String jq = charSequence.toString();
                // A trailing dot is dropped before parsing, so "17." stores 17 and "." stores 0; a
                // decimal part is cut, so "0.5" stores 0. Empty text leaves the previous height
                // unchanged.
                if (jq.endsWith(".")) {
                    dataHandler.userObservableField.get().height = Integer.valueOf("0" + jq.substring(0, jq.length() - 1));
                } else {
                    if (!TextUtils.isEmpty(jq)) dataHandler.userObservableField.get().height = Float.valueOf(jq).intValue();
                }
            }
        });

        binding.weightEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //处理小数点
                if (charSequence.toString().contains(".") && charSequence.length() - 1 - charSequence.toString().indexOf(".") > 1) {
                    // Keeps one digit after the dot: for "72.35", the length 5 minus 1 minus the
                    // dot index 2 gives 2, which is over 1, so the text becomes "72.3".
                    charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 2);
                    binding.weightEdit.setText(charSequence);
                    binding.weightEdit.setSelection(charSequence.length());
                }

                //整数部分最多只能输入3位
                if (charSequence.length() >= 4 && !charSequence.toString().contains(".")) {
                    // Applies only when there is no dot: "1234" becomes "123".
                    charSequence = charSequence.toString().substring(0, 3);
                    binding.weightEdit.setText(charSequence);
                    binding.weightEdit.setSelection(charSequence.length());
                }
                //如果.在起始位置,则起始位置自动补0
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0." with the cursor after both characters; the
                    // re-entered watcher then stores 0.
                    charSequence = "0" + charSequence;
                    binding.weightEdit.setText(charSequence);
                    binding.weightEdit.setSelection(2);
                }

                //第一位是0的时候,只能输入一个0
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1 && !charSequence.toString().substring(1, 2).equals(".")) {
                    // Unlike height, this keeps the second character: "05" becomes "5".
                    CharSequence temp = charSequence.subSequence(1, 2);
                    binding.weightEdit.setText(temp);
                    binding.weightEdit.setSelection(1);
                    return;
                }

                String jq = charSequence.toString();
                // A trailing dot is dropped before parsing, so "72." stores 72.0; empty text
                // leaves the previous weight in place.
                if (jq.endsWith(".")) {
                    dataHandler.userObservableField.get().weight = Float.valueOf(jq.substring(0, jq.length() - 1));
                } else {
                    if (!TextUtils.isEmpty(jq)) dataHandler.userObservableField.get().weight = Float.valueOf(jq);
                }
            }
        });

        binding.regularGymEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = charSequence.toString();
                dataHandler.userObservableField.get().regularGym = text;
            }
        });

        binding.signatureEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = charSequence.toString();
                dataHandler.userObservableField.get().signature = text;
            }
        });


        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Timestamp timestamp = new Timestamp(date.getTime());
                // The user keeps the birth date as epoch milliseconds, while birthdayPush holds
                // the "yyyy-MM" text that submit sends.
                dataHandler.userObservableField.get().birthday = timestamp.getTime();
                String data = TextFormats.formatDate(date, "yyyy-MM");
                dataHandler.birthdayPush.set(data);
                binding.birthdayText.setText(data);
            }

            @Override
            public void onTimeAfterNow() {
                ToastUtil.showToast(ChangeUserInfoActivity.this, "出生年月不能超过当前时间");
            }
        });

        optionPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // option1 is a position in the option list, and because position equals value it
                // is stored as the ball age directly.
                dataHandler.userObservableField.get().ballAge=option1;
                 binding.ballAgeText.setText(option1+"年");
            }
        });

    }

    /**
     * 处理性别
     */
    private void chooseSex() {
        // The dialog opens with the current sex preselected. The first listener records the tapped
        // index, and the second redraws the icon from the recorded value. Indexes follow the order
        // of R.array.sex, which must agree with the 0 female, 1 male mapping in updateSexView.
        DialogUtils.showSingleChoice(ChangeUserInfoActivity.this, dataHandler.sex.get(),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dataHandler.sex.set(which);
                dataHandler.userObservableField.get().sex = which;
                binding.genderHint.setVisibility(View.GONE);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updateSexView(dataHandler.sex.get());
            }
        }, "请选择性别", R.array.sex);

    }

    /**
     * 设置性别图标
     */
    private void updateSexView(int sex) {
        // Rebinds the handler so the layout reflects the current values; a sex other than 0 or 1
        // leaves the icon unchanged.
        binding.setDataHandler(dataHandler);
        if (sex == 0) {
            binding.genderIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_female));
        } else if (sex == 1) {
            binding.genderIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_male));
        }
        if (sex != -1) binding.genderHint.setVisibility(View.GONE);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the whole handler, user edits included, in the Bundle, where setupContent reads
        // it back on recreation.
        DataHandler.save(outState, dataHandler);
    }


    //提交操作
    private void submitUserInfo() {
            // Checks run in order (birthday, then sex, then nickname); the first one that fails
            // shows a toast and returns before any request is sent.
            User user = dataHandler.userObservableField.get();
            if (user != null) {
                String nickname = user.nickname;
                // height and weight are numbers, so these strings always hold digits, for example
                // 0 becomes "0" and 72.5 becomes "72.5", and they are parsed back for the call.
                String height = String.valueOf(user.height);
                String weight = String.valueOf(user.weight);
                String regularGym = user.regularGym;
                String signature = user.signature;
                // birthdayPush is set only by the time picker listener or restored state, and this
                // text, not user.birthday, is what the request carries.
                String birthday = dataHandler.birthdayPush.get();
                // A birthday of 0 is treated as never picked; one before 1970 is negative.
                if (user.birthday == 0) {
                    ToastUtil.showToast(this, "请选择出生年月");
                    return;
                }
                if (dataHandler.sex.get() == -1) {
                    ToastUtil.showToast(this, "请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtil.showToast(this, "昵称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(height)) height = "0";
                if (TextUtils.isEmpty(weight)) weight = "0";



                TypedFile typedFile = null;
                // A file is attached only when a crop was accepted; otherwise typedFile stays
                // null.
                if (dataHandler.isChoiceAvatar.get()) {
                    String mimeType = ApiManager.getMimeType(dataHandler.avatarPath.get());
                    typedFile = new TypedFile(mimeType, new File(dataHandler.avatarPath.get()));
                }

                // Loading is shown here, and both callbacks hide it before doing anything else.
                getUiConfig().setShowLoading(true);
                ApiManager.getService(this).updateInfo(nickname, typedFile, dataHandler.sex.get(), Integer.parseInt(height), Float.parseFloat(weight),

                        birthday, user.ballAge, regularGym, signature, new Callback<RequestResult<User>>() {
                    @Override
                    public void success(RequestResult<User> result, Response response) {
                        getUiConfig().setShowLoading(false);
                        // When handleResult returns true the screen stays open; otherwise the
                        // returned user is saved to the session and the screen closes.
                        if (ApiManager.handleResult(ChangeUserInfoActivity.this, result)) {
                            return;
                        }
                        userSession.saveUser(result.data);
                        finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        getUiConfig().setShowLoading(false);
                        ApiManager.showError(ChangeUserInfoActivity.this, error);
                    }
                });
            }


    }

    /**
     * 清除输入框焦点
     */
    private void clearInputFocus() {
        // Clears focus from each of the five text inputs.
        binding.nicknameEdit.clearFocus();
        binding.heightEdit.clearFocus();
        binding.weightEdit.clearFocus();
        binding.regularGymEdit.clearFocus();
        binding.signatureEdit.clearFocus();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the picker request. For 6709, a non-OK result clears avatarPath and the avatar
        // choice, and an OK result loads the file at avatarPath.
        switch (requestCode) {
            case 1010:
                if (data != null) {
                    // The selector returns a list of paths, and only the first one, trimmed, is
                    // cropped.
                    ArrayList<String> resultList = data.getStringArrayListExtra("SP_PICTURE_SELECTOR_DATA");
                    if (resultList != null && resultList.size() > 0) {
                        // Set before cropping finishes; a cancelled crop (6709 without RESULT_OK)
                        // resets it to false.
                        dataHandler.isChoiceAvatar.set(true);
                        cropAvatar(resultList.get(0).trim());
                    }
                }
                break;
            case 6709:
                if (resultCode != Activity.RESULT_OK) {
                    dataHandler.avatarPath.set("");
                    dataHandler.isChoiceAvatar.set(false);
                } else {
                    dataHandler.isChoiceAvatar.set(true);
                    ImageLoader.loadAvatar(this, dataHandler.avatarPath.get(), binding.avatarImage);
                }
                break;
        }
    }

    private void ensureCacheFile() {
        File out = new File(photoPath);
        try {
            LogUtil.info("CreateActivity", "已经保存");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示拍照 从图库选择
     */
    @Override
    protected void pickPhoto() {
        new me.crosswall.photo.pick.PickConfig.Builder(this).pickMode(me.crosswall.photo.pick.PickConfig.MODE_SINGLE_PICK).maxPickSize(1).spanCount(3).showCamera(true).showGif(true).build();
    }

    private void cropAvatar(String imgPath) {
        File uriIn = new File(imgPath);
        // The millisecond prefix gives each crop a new file in the cache directory. avatarPath is
        // set before Crop starts, so the 6709 result can load that file.
        File uriOut = new File(getCacheDir(), System.currentTimeMillis() + "_" + FileNameUtil.getFileName(imgPath, true));
        dataHandler.avatarPath.set(uriOut.getAbsolutePath());
        // The crop is square and at most THUMBNAIL_SIZE on each side; Crop.start delivers its
        // result under request code 6709.
        Crop.of(Uri.fromFile(uriIn), Uri.fromFile(uriOut)).withMaxSize(AppConstants.THUMBNAIL_SIZE, AppConstants.THUMBNAIL_SIZE).asSquare().start(this);
    }

    private String saveBitmapToFile(String imgPath) {
        // Writes the decoded, scaled bitmap as a PNG at quality 100 to the external cache
        // directory. If writing fails, the exception is only printed, and the path is still
        // returned.
        Bitmap bitmap = AppUtils.decodeScaledBitmap(imgPath);
        File dir = getExternalCacheDir();
        File outputFile = new File(dir, System.currentTimeMillis() + "_" + FileNameUtil.getFileName(imgPath, false) + ".png");
        try {
            FileOutputStream out = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return outputFile.getAbsolutePath();
    }
}
