/*
 * A screen for creating a team: the user picks and crops an avatar, types a name and a slogan,
 * then submits them to the server. ClickHandler forwards the layout's clicks to the activity.
 * DataHandler holds the form state that the text watchers, the image results, submitTeam and
 * finish all share, and it is saved with the instance state. setupContent must assign binding and
 * dataHandler before the later lines of onCreate run. On success the new team is added to the
 * stored user and the main screen opens on its team tab.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.CreateActivityBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.bean.EmptyPayload;
import com.calnenix.android.ballsoul.receiver.JPushAliasManager;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.FileNameUtil;
import com.calnenix.android.ballsoul.util.ImageLoader;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.imageselector.activity.PictureSelectorActivity;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * 创建球队
 */
public class CreateActivity extends BaseActivity {

    /**
     * Passed to the binding through setListener. Each method forwards a view click to the
     * activity, so it keeps the concrete CreateActivity to reach startActivityForResult and
     * submitTeam.
     */
    public static class ClickHandler extends ActivityHolder {
        private CreateActivity activity;
        public ClickHandler(CreateActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onCloseClick(View v){
            finishActivity();
        }

        /**
         * Requests at most one picture, with preview on. The result returns under request code
         * 1010, which onActivityResult handles.
         */
        public void onAvatarClick(View v){
            Intent intent = new Intent(activity, PictureSelectorActivity.class);
            intent.putExtra("SP_PICTURE_SELECTOR_PREVIEW", true);
            intent.putExtra("SP_PICTURE_SELECTOR_MAX", 1);
            activity.startActivityForResult(intent, 1010);
        }

        public void onCreateClick(View v) {
            activity.submitTeam();
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler{
        public ObservableField<String> avatarPath = new ObservableField<>();
        /**
         * isChoiceAvatar starts false, so submitTeam rejects a form without an avatar and finish
         * treats a fresh form as empty.
         */
        public ObservableField<Boolean> isChoiceAvatar = new ObservableField<>(false);
        public ObservableField<String> teamName = new ObservableField<>();
        public ObservableField<String> teamSummary = new ObservableField<>();
    }

    private CreateActivityBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedState) {
        this.binding =  DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_create, container, true);
        this.binding.setListener(new ClickHandler(this));
        // The field is assigned inline so every later method uses the same handler the layout is
        // bound to.
        this.binding.setDataHandler(dataHandler = (DataHandler) DataHandler.create(savedState, DataHandler.class));
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Throws NullPointerException if called before setupContent has assigned dataHandler,
        // which is why onCreate calls it only after super.onCreate.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getUiConfig().setShowTitle(false);

        // Needs binding, so it must also run after setupContent.
        watchInputs();
    }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
       super.onSaveInstanceState(outState);
       DataHandler.save(outState, dataHandler);
   }

    private void watchInputs(){

        // The watchers copy edits only from the views into the handler. submitTeam and finish read
        // the handler, not the EditTexts.
        binding.teamName.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                dataHandler.teamName.set(name);
            }
        });


        binding.summary.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                dataHandler.teamSummary.set(name);
            }
        });
    }

    /**
     * Checks the avatar first, then the name, then the slogan, and shows a toast only for the
     * first one that fails. For example, with an avatar but an empty name and slogan, only the
     * name toast appears and nothing is sent.
     */
    private void submitTeam() {
        String teamName = dataHandler.teamName.get();
        String teamSummary = dataHandler.teamSummary.get();

        if (!dataHandler.isChoiceAvatar.get()){
            ToastUtil.showToast(this, "请选择头像");
        }else if (TextUtils.isEmpty(teamName)){
            ToastUtil.showToast(this, "请填写球队名称");
        }else if (TextUtils.isEmpty(teamSummary)){
            ToastUtil.showToast(this, "请输入球队口号");
        }else {
            // If avatarPath is empty the request goes out with a null avatar. Otherwise the MIME
            // type is taken from the file path.
            TypedFile avatar = null;
            if (!TextUtils.isEmpty(dataHandler.avatarPath.get())) {
                String mimeType = ApiManager.getMimeType(dataHandler.avatarPath.get());
                avatar = new TypedFile(mimeType, new File(dataHandler.avatarPath.get()));
            }

            // Turning on loading and disabling the button stops a second tap from sending a
            // duplicate request. Both callbacks turn them back.
            getUiConfig().setShowLoading(true);
            binding.confirmButton.setEnabled(false);
            ApiManager.getService(this).createTeam(avatar, teamName, teamSummary, new Callback<RequestResult<Long>>() {
                @Override
                public void success(RequestResult<Long> result, Response response) {
                    binding.confirmButton.setEnabled(true);
                    getUiConfig().setShowLoading(false);
                    // A false return from handleResult counts as success. result.data is then the
                    // new team id, stored in AppCache and in the user record before the main
                    // screen opens.
                    if (!ApiManager.handleResult(CreateActivity.this, result)){
                        AppCache.setTeamId(result.data);
                        openLeagueDetail(result.data);
                        openTeamTab();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    binding.confirmButton.setEnabled(true);
                    ApiManager.showError(CreateActivity.this, error);
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 1010:  // 选择图片返回
                // Only the first returned path is used, trimmed. isChoiceAvatar is set here before
                // cropping, so a cancelled crop must clear it again, as the 6709 branch does.
                if (data != null) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SP_PICTURE_SELECTOR_DATA");
                    if (photos != null && photos.size() > 0){
                        dataHandler.isChoiceAvatar.set(true);
                        cropAvatar(photos.get(0).trim());
                    }
                }
                break;
            case 6709:  // 裁剪返回
                // The 6709 branch loads whatever path cropAvatar stored into avatarPath. Any
                // other result code drops that path, and with it the chosen avatar.
                if (resultCode == RESULT_OK) {
                    dataHandler.isChoiceAvatar.set(true);
                    ImageLoader.loadAvatar(this, dataHandler.avatarPath.get(), binding.avatar);
                } else {
                    dataHandler.avatarPath.set(null);
                    dataHandler.isChoiceAvatar.set(false);
                }
                break;
        }
    }


    /**
     * The crop output goes into the cache directory under a name prefixed with the current time in
     * milliseconds, so repeated crops do not overwrite each other. The path is stored before the
     * crop starts so the 6709 branch can load it. Output is square and at most THUMBNAIL_SIZE on
     * each side.
     */
    private void cropAvatar(String imagePath){
        File file = new File(imagePath);
        File fileTOUri = new File(getCacheDir(), System.currentTimeMillis() + "_" +  FileNameUtil.getFileName(imagePath, true));
        dataHandler.avatarPath.set(fileTOUri.getAbsolutePath());
        Crop.of(Uri.fromFile(file), Uri.fromFile((fileTOUri))).withMaxSize(AppConstants.THUMBNAIL_SIZE, AppConstants.THUMBNAIL_SIZE).asSquare().start(this);
    }

    /**
     * Adds a Team that holds only the new id to the session user's team list, creating the list
     * when it is null. It sets hasTeam to 1, saves the user, then sets the push alias and posts an
     * EmptyPayload on the default EventBus. It expects userSession.getUser() to return a user.
     */
    private void openLeagueDetail(long teamId) {
        User user = userSession.getUser();
        Team team = new Team();
        team.id = teamId;
        if(user.userTeams == null){
            user.userTeams = new ArrayList<>();
        }
        user.userTeams.add(team);
        user.hasTeam = 1;
        userSession.saveUser(user);
        JPushAliasManager.setAliasForCurrentUser(this);
        de.greenrobot.event.EventBus.getDefault().post(new EmptyPayload());
    }

    private void openTeamTab() {
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("SP_KEY_MAIN_FLAG", "Team");
        // FLAG_ACTIVITY_CLEAR_TOP clears the screens above an existing MainActivity, and the extra
        // selects its team tab.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Calls super.finish directly, because the override below would show the discard dialog
        // for this filled form.
        super.finish();
    }

    /**
     * Closes at once only when there is no avatar and both the name and slogan are empty. Any
     * input shows a confirmation: the positive button closes through super.finish, and the
     * negative one just dismisses the dialog.
     */
    @Override
    public void finish(){

        if (!dataHandler.isChoiceAvatar.get() &&
                TextUtils.isEmpty(dataHandler.teamName.get()) && TextUtils.isEmpty(dataHandler.teamSummary.get())){
            super.finish();
        }else {
            DialogUtils.showConfirm(this, "确定放弃创建球队？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CreateActivity.super.finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
    }
}
