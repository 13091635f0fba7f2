/*
 * Runs the screen where a logged-in user confirms a team's entry into a match and uploads the
 * identity details that the match asks for. onCreate takes the team and match ids from the intent,
 * then requests both detail records at once to build a tip text and set per-document flags that
 * control which inputs are required. Text watchers copy every edit into the shared DataHandler,
 * and photo taps record a photoType before opening a picker. The picked image is cropped, and the
 * resulting path is stored in the field that photoType selects. submitPapers checks the inputs in
 * a fixed order and uploads them through confirmJoin, and DataHandler is saved in
 * onSaveInstanceState so the next onCreate can rebuild it.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.crop.Crop;
import com.calnenix.android.image.ImageProcessor;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ActivityConfirmSignBinding;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.FileNameUtil;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.imageselector.activity.PictureSelectorActivity;

import java.io.File;
import java.util.ArrayList;

import me.crosswall.photo.pick.PickConfig;

import org.apache.commons.io.FileUtils;
import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class ConfirmSignActivity extends BaseActivity {
    /**
     * onCreate reads this right after super.onCreate returns, so setupContent must already have
     * inflated it by then.
     */
    private ActivityConfirmSignBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup contentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_confirm_sign, contentView, true);
    }

    private BaseDataHandler.UIConfig uiConfig;

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Created on first use and reused afterwards, so every setShowLoading call in this class
        // acts on the same config.
        if (uiConfig == null) {
            uiConfig = new BaseDataHandler.UIConfig(this);
            uiConfig.setTitle("报名确认");
        }
        return uiConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        User user = userSession.getUser();
        // Without a session user only a toast is shown; the presenter, dataHandler, network loads
        // and input watchers are all skipped.
        if (user == null) {
            messageHelper.showToast("请重新登录");
        } else {
            binding.setPresenter(new ClickHandler(this));
            // savedInstanceState is the bundle that onSaveInstanceState fills through
            // DataHandler.save, so handler state such as picked photo paths can survive a restart.
            dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
            Intent i = getIntent();

            // 报名信息
            dataHandler.teamId = i.getLongExtra("SP_KEY_CONFIRM_TEAM_ID", 0);
            // Both ids are read from the intent on every create, replacing any restored value. A
            // missing extra gives 0, which loadTeam still sends in its requests.
            dataHandler.matchId = i.getLongExtra("SP_KEY_CONFIRM_LEAGUE_ID", 0);

            // Later steps read the user from the handler: onPhotoClick and submitPapers both do
            // nothing when it is null.
            dataHandler.user = user;
            binding.setDataHandler(dataHandler);

            loadTeam();
            watchInputs();
        }
    }

    /**
     * Both detail requests run at once and may finish in either order. Each success calls
     * updateJoinTips, which only acts once both names are set.
     */
    private void loadTeam() {
        ApiManager.getService(this).teamDetail(dataHandler.teamId, new Callback<RequestResult<Team>>() {
            @Override
            public void success(RequestResult<Team> result, Response response) {
                // The response data is used only when handleResult returns false; otherwise the
                // team name stays unset and no tip is built.
                if (!ApiManager.handleResult(ConfirmSignActivity.this, result)) {
                    dataHandler.teamName = result.data.name;
                    updateJoinTips();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(ConfirmSignActivity.this, error);
            }
        });
        ApiManager.getService(this).matchDetail(dataHandler.matchId, new Callback<RequestResult<Match>>() {
            @Override
            public void success(RequestResult<Match> result, Response response) {
                if (!ApiManager.handleResult(ConfirmSignActivity.this, result)) {
                    dataHandler.matchName = result.data.name;
                    // Entries 0, 1 and 2 are read without a size check, so the match must carry at
                    // least three paper entries for this callback to finish.
                    binding.setIdPaper(result.data.matchPapers.get(0));
                    binding.setStudentPaper(result.data.matchPapers.get(1));
                    binding.setCertificatePaper(result.data.matchPapers.get(2));
                    // Entry 0 drives the id-card flags, entry 1 the student flags and entry 2 the
                    // other-document flags. These flags decide which checks submitPapers runs.
                    dataHandler.isIdNum = result.data.matchPapers.get(0).isSubmitNumber;
                    dataHandler.isIdPhoto = result.data.matchPapers.get(0).isSubmitPhoto;

                    dataHandler.isStudentNum = result.data.matchPapers.get(1).isSubmitNumber;
                    dataHandler.isStudentPhoto = result.data.matchPapers.get(1).isSubmitPhoto;

                    dataHandler.isOtherNum = result.data.matchPapers.get(2).isSubmitNumber;
                    dataHandler.isOtherPhoto = result.data.matchPapers.get(2).isSubmitPhoto;

                    updateJoinTips();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(ConfirmSignActivity.this, error);
            }
        });

    }

    private void updateJoinTips() {
        // The tip is built only after both names are known. For example, if the team reply arrives
        // first, matchName is still empty and nothing happens. The match reply then builds the
        // text as confirm1 + team name + confirm2 + match name + confirm3.
        if (!TextUtils.isEmpty(dataHandler.teamName) && !TextUtils.isEmpty(dataHandler.matchName)) {
            String tips = getString(R.string.confirm1) + dataHandler.teamName + getString(R.string.confirm2) + dataHandler.matchName + getString(R.string.confirm3);
            dataHandler.joinTips.set(tips);
        }
    }

    /**
     * Copies every edit into the matching observable field, so submitPapers reads those fields
     * rather than the views.
     */
    private void watchInputs() {
        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                dataHandler.realName.set(str);
            }
        });
        binding.etIdNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                dataHandler.idName.set(str);
            }
        });
        binding.etStudentNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                dataHandler.stuNum.set(str);
            }
        });
        binding.etOtherNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                dataHandler.otherNum.set(str);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Called after super so the handler, including photoType and any photo paths, is stored in
        // outState for DataHandler.create to read on the next onCreate.
        DataHandler.save(outState, dataHandler);
    }

    private void deleteFiles(File... files) {
        for (File f : files) {
            // deleteQuietly throws nothing on a null, missing or undeletable file, so one failed
            // delete does not stop the others.
            FileUtils.deleteQuietly(f);
        }
    }

    /**
     * Presenter bound to the layout in onCreate; its handlers call back into the activity it
     * holds.
     */
    public static class ClickHandler extends ActivityHolder {
        ConfirmSignActivity activity;

        public ClickHandler(ConfirmSignActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onSubmitClick(View v) {
            activity.submitPapers();
        }

        public void onCancelClick(View v) {
            activity.finish();
        }

        /**
         * Taps are ignored while no user is stored. The tapped view's id picks photoType from 1 to
         * 6; a view matching none of the six leaves the previous value, which starts at 1. The
         * picker opens with preview on, a limit of one image and request code 1010, which
         * onActivityResult handles.
         */
        public void onPhotoClick(View view) {
            if (activity.dataHandler.user != null) {
                if (view.getId() == activity.binding.ivIdFront.getId()) {
                    activity.dataHandler.photoType = 1;
                } else if (view.getId() == activity.binding.ivIdBack.getId()) {
                    activity.dataHandler.photoType = 2;
                } else if (view.getId() == activity.binding.ivStudentFront.getId()) {
                    activity.dataHandler.photoType = 3;
                } else if (view.getId() == activity.binding.ivStudentBack.getId()) {
                    activity.dataHandler.photoType = 4;
                } else if (view.getId() == activity.binding.ivOtherFront.getId()) {
                    activity.dataHandler.photoType = 5;
                } else if (view.getId() == activity.binding.ivOtherBack.getId()) {
                    activity.dataHandler.photoType = 6;
                }
                Intent intent = new Intent(activity, PictureSelectorActivity.class);
                intent.putExtra("SP_PICTURE_SELECTOR_PREVIEW", true);
                intent.putExtra("SP_PICTURE_SELECTOR_MAX", 1);
                activity.startActivityForResult(intent, 1010);
            }
        }

    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public String teamName;
        public String matchName;
        public long teamId;
        public long matchId;
        public User user;

        // 1：身份证正面图, 2：身份证反面图, 3：学生证正面图, 4：学生证反面图, 5：其他证件正面图, 6：其他证件反面图
        public int photoType = 1;
        public ObservableField<String> idPhotoFront = new ObservableField<String>(); //身份证正面
        public ObservableField<String> idPhotoBack = new ObservableField<String>();  //身份证反面
        public ObservableField<String> studentPhotoFront = new ObservableField<String>(); //学生证正面
        public ObservableField<String> studentPhotoBack = new ObservableField<String>();//学生证反面
        public ObservableField<String> otherPhotoFront = new ObservableField<String>(); //其他证件正面
        public ObservableField<String> otherPhotoBack = new ObservableField<String>(); //其他证件反面

        /**
         * A flag equal to 1 makes the matching number or photo pair required in submitPapers, and
         * any other value skips that check. Until the match detail arrives all six stay 0, so only
         * the real name is checked.
         */
        public int isIdPhoto = 0;
        public int isIdNum = 0;
        public int isStudentPhoto = 0;
        public int isStudentNum = 0;
        public int isOtherPhoto = 0;
        public int isOtherNum = 0;
        public ObservableField<String> realName = new ObservableField<String>();
        public ObservableField<String> idName = new ObservableField<String>();
        public ObservableField<String> stuNum = new ObservableField<String>();
        public ObservableField<String> otherNum = new ObservableField<String>();
        /**
         * Filled only by updateJoinTips once both the team and match names are known.
         */
        public ObservableField<String> joinTips = new ObservableField<String>();
    }

    /**
     * Checks run in a fixed order: real name, then ID number and ID photos, student number and
     * photos, other number and photos. The first failed check shows a toast and stops, either
     * through a return or by falling into an else branch. Photos that are not required stay as
     * null TypedFile arguments, while required ones are wrapped with a MIME type taken from their
     * path.
     */
    private void submitPapers() {
        User user = dataHandler.user;
        String realName = dataHandler.realName.get();
        String idName = dataHandler.idName.get();
        String stuNum = dataHandler.stuNum.get();
        String otherNum = dataHandler.otherNum.get();
        String idPhotoFront = dataHandler.idPhotoFront.get();
        String idPhotoBack = dataHandler.idPhotoBack.get();
        String studentPhotoFront = dataHandler.studentPhotoFront.get();
        String studentPhotoBack = dataHandler.studentPhotoBack.get();
        String otherPhotoFront = dataHandler.otherPhotoFront.get();
        String otherPhotoBack = dataHandler.otherPhotoBack.get();
        TypedFile typedFileIdPhotoFront = null;
        TypedFile typedFileIdPhotoBack = null;
        TypedFile typedFileStudentPhotoFront = null;
        TypedFile typedFileStudentPhotoBack = null;
        TypedFile typedFileOtherPhotoFront = null;
        TypedFile typedFileOtherPhotoBack = null;
        // With no stored user the method ends without any message.
        if (user != null) {
            if (TextUtils.isEmpty(realName)) {
                ToastUtil.showToast(this, "真实姓名不能为空");

            } else if (TextUtils.isEmpty(idName) && dataHandler.isIdNum == 1) {
                ToastUtil.showToast(this, "身份证号码不能为空");
            } else {
                //身份证
                if (dataHandler.isIdPhoto == 1) {
                    // Both sides are required together: a front without a back still stops the
                    // submit.
                    if (TextUtils.isEmpty(idPhotoFront)) {
                        ToastUtil.showToast(this, "身份证正面图不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(idPhotoBack)) {
                        ToastUtil.showToast(this, "身份证反面图不能为空");
                        return;
                    }
                    String mimeTypeIdPhotoFront = ApiManager.getMimeType(idPhotoFront);
                    typedFileIdPhotoFront = new TypedFile(mimeTypeIdPhotoFront, new File(idPhotoFront));
                    String mimeTypeIdPhotoBack = ApiManager.getMimeType(idPhotoBack);
                    typedFileIdPhotoBack = new TypedFile(mimeTypeIdPhotoBack, new File(idPhotoBack));
                }
                //学生证
                if (TextUtils.isEmpty(stuNum) && dataHandler.isStudentNum == 1) {
                    ToastUtil.showToast(this, "学生证号码不能为空");
                } else {
                    if (dataHandler.isStudentPhoto == 1) {
                        if (TextUtils.isEmpty(studentPhotoFront)) {
                            ToastUtil.showToast(this, "学生证正面图不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(studentPhotoBack)) {
                            ToastUtil.showToast(this, "学生证反面图不能为空");
                            return;
                        }
                        String mimeTypeStudentPhotoFront = ApiManager.getMimeType(studentPhotoFront);
                        typedFileStudentPhotoFront = new TypedFile(mimeTypeStudentPhotoFront, new File(studentPhotoFront));

                        String mimeTypeStudentPhotoBack = ApiManager.getMimeType(studentPhotoBack);
                        typedFileStudentPhotoBack = new TypedFile(mimeTypeStudentPhotoBack, new File(studentPhotoBack));
                    }

                    //其他证件
                    if (TextUtils.isEmpty(otherNum) && dataHandler.isOtherNum == 1) {
                        ToastUtil.showToast(this, "证件号码不能为空");
                    } else {
                        if (dataHandler.isOtherPhoto == 1) {
                            if (TextUtils.isEmpty(otherPhotoFront)) {
                                ToastUtil.showToast(this, "证件正面图不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(otherPhotoBack)) {
                                ToastUtil.showToast(this, "证件反面图不能为空");
                                return;
                            }
                            String mimeTypeOtherPhotoFront = ApiManager.getMimeType(otherPhotoFront);
                            typedFileOtherPhotoFront = new TypedFile(mimeTypeOtherPhotoFront, new File(otherPhotoFront));
                            String mimeTypeOtherPhotoBack = ApiManager.getMimeType(otherPhotoBack);
                            typedFileOtherPhotoBack = new TypedFile(mimeTypeOtherPhotoBack, new File(otherPhotoBack));
                        }
                        // The loading indicator shows and both views stop taking clicks until a
                        // callback runs, so a second tap cannot send another request while one is
                        // in flight.
                        getUiConfig().setShowLoading(true);
                        binding.tvSubmit.setClickable(false);
                        binding.tvCertificateHint.setClickable(false);
                        // final copies for use inside the callback
                        final TypedFile idPhotoFrontFile = typedFileIdPhotoFront;
                        final TypedFile idPhotoBackFile = typedFileIdPhotoBack;
                        final TypedFile studentPhotoFrontFile = typedFileStudentPhotoFront;
                        final TypedFile studentPhotoBackFile = typedFileStudentPhotoBack;
                        final TypedFile otherPhotoFrontFile = typedFileOtherPhotoFront;
                        final TypedFile otherPhotoBackFile = typedFileOtherPhotoBack;
                        // Texts and files go out in the order confirmJoin declares; a file slot
                        // whose photo is not required is passed as null.
                        ApiManager.getService(this).confirmJoin(dataHandler.matchId, dataHandler.teamId, realName,
                                idName, stuNum, otherNum, typedFileIdPhotoFront, typedFileIdPhotoBack,
                                typedFileStudentPhotoFront, typedFileStudentPhotoBack, typedFileOtherPhotoFront,
                                typedFileOtherPhotoBack, new Callback<RequestResult<User>>() {
                                    @Override
                                    public void success(RequestResult<User> result, Response response) {
                                        // The views are restored before handleResult runs, so they
                                        // become usable again whether or not the result reports an
                                        // error.
                                        getUiConfig().setShowLoading(false);
                                        binding.tvSubmit.setClickable(true);
                                        binding.tvCertificateHint.setClickable(true);
                                        if (!ApiManager.handleResult(ConfirmSignActivity.this, result)) {
                                            // The picked image files are deleted only after the
                                            // server accepts the result. After a failure they stay
                                            // on disk, so a retry can send the same paths.
                                            if (idPhotoFrontFile != null) {
                                                deleteFiles(idPhotoFrontFile.file());
                                            }
                                            if (idPhotoBackFile != null) {
                                                deleteFiles(idPhotoBackFile.file());
                                            }
                                            if (studentPhotoFrontFile != null) {
                                                deleteFiles(studentPhotoFrontFile.file());
                                            }
                                            if (studentPhotoBackFile != null) {
                                                deleteFiles(studentPhotoBackFile.file());
                                            }
                                            if (otherPhotoFrontFile != null) {
                                                deleteFiles(otherPhotoFrontFile.file());
                                            }
                                            if (otherPhotoBackFile != null) {
                                                deleteFiles(otherPhotoBackFile.file());
                                            }
                                            // Only a returned user is saved to the session and
                                            // ends the screen with RESULT_OK; with no data the
                                            // screen stays open.
                                            if (result.data != null) {
                                                userSession.saveUser(result.data);
                                                setResult(Activity.RESULT_OK);
                                                finish();
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Same restore as on success, then the error is shown; the
                                        // photo files are kept.
                                        getUiConfig().setShowLoading(false);
                                        binding.tvSubmit.setClickable(true);
                                        binding.tvCertificateHint.setClickable(true);
                                        ApiManager.showError(ConfirmSignActivity.this, error);
                                    }
                                });

                    }
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1010:
                // Handles the picker started by onPhotoClick: only the first returned path is
                // used, trimmed, and sent to cropPhoto.
                if (data != null) {
                    ArrayList<String> files = data.getStringArrayListExtra("SP_PICTURE_SELECTOR_DATA");
                    if (files != null && files.size() > 0) {
                        String path = files.get(0).trim();
                        cropPhoto(path);
                    }
                }
                break;
            case 108:
                // photoPath is not declared in this class, so it is inherited state; it is
                // processed only when the result is RESULT_OK.
                if (resultCode == RESULT_OK) {
                    processPhoto(photoPath);
                }
                break;
            case 10607:
                ArrayList<String> photos = null;
                // Only the first path in the returned list is cropped; an empty or missing list
                // does nothing.
                if (data != null) {
                    photos = data.getStringArrayListExtra("extra_string_array_list");
                }
                if (photos != null && photos.size() > 0) {
                    String path = photos.get(0);
                    cropPhoto(path);
                }
                break;
            case 6709:
                if (resultCode == RESULT_OK) {
                    // The output Uri's path goes to whichever field photoType selects. For
                    // example, a tap on ivStudentBack set photoType to 4, so the path lands in
                    // studentPhotoBack. Because photoType is saved with the handler, this routing
                    // still works if the activity was recreated in between.
                    Uri resultUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    String tempPath = resultUri.getPath();
                    if (dataHandler.photoType == 1) {
                        dataHandler.idPhotoFront.set(tempPath);
                    } else if (dataHandler.photoType == 2) {
                        dataHandler.idPhotoBack.set(tempPath);
                    } else if (dataHandler.photoType == 3) {
                        dataHandler.studentPhotoFront.set(tempPath);
                    } else if (dataHandler.photoType == 4) {
                        dataHandler.studentPhotoBack.set(tempPath);
                    } else if (dataHandler.photoType == 5) {
                        dataHandler.otherPhotoFront.set(tempPath);
                    } else if (dataHandler.photoType == 6) {
                        dataHandler.otherPhotoBack.set(tempPath);
                    }
                }
                break;

        }
    }

    private void cropPhoto(String path) {
        File source = new File(path);
        // The cropped copy goes to the app cache directory. Its name starts with the current time
        // in milliseconds, so cropping the same source twice gives two different files.
        File dest = new File(getCacheDir(), System.currentTimeMillis() + "_" + FileNameUtil.getFileName(path, true));
        // Crops to a square no larger than THUMBNAIL_SIZE on each side, started from this activity
        // so its result comes back through onActivityResult.
        Crop.of(Uri.fromFile(source), Uri.fromFile(dest)).withMaxSize(AppConstants.THUMBNAIL_SIZE, AppConstants.THUMBNAIL_SIZE).asSquare().start(this);
    }

    @Override
    protected void pickPhoto() {
        // Configures single picking of at most one image in a three-column grid, offering the
        // camera and GIFs.
        new PickConfig.Builder(this)
                .pickMode(PickConfig.MODE_SINGLE_PICK)
                .maxPickSize(1)
                .spanCount(3)
                .showCamera(true)
                .showGif(true)
                .build();
    }

    @Override
    protected void processPhoto(String path) {
        // The single path is scaled down to fit THUMBNAIL_SIZE in each direction. On success the
        // first output is cropped, and the loading indicator is hidden on both success and error.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        getUiConfig().setShowLoading(true);
        ImageProcessor imageProcessor = ImageProcessor.with(this);
        final Activity activity = this;
        imageProcessor
                .setPaths(paths)
                .setMaxWidth(AppConstants.THUMBNAIL_SIZE)
                .setMaxHeight(AppConstants.THUMBNAIL_SIZE)
                .setCallback(new ImageProcessor.CompressCallback() {
                    @Override
                    public void onSuccess(ArrayList<String> images) {
                        getUiConfig().setShowLoading(false);
                        if (!images.isEmpty()) {
                            cropPhoto(images.get(0));
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        getUiConfig().setShowLoading(false);
                        ToastUtil.showToast(activity, "处理图片失败，请重试");
                    }
                })
                .start();
    }


}
