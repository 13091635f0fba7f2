package com.calnenix.android.ballsoul.ui.player;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ActivityFriendInfoBinding;
import com.calnenix.android.ballsoul.databinding.FriendContentBinding;
import com.calnenix.android.ballsoul.databinding.ViewFriHeadBinding;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserInfoCache;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.mine.DataBaseActivity;
import com.calnenix.android.ballsoul.ui.mine.TeamActivity;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.squareup.picasso.Picasso;

import io.rong.imkit.KollwayRongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import uk.co.senab.photoview.sample.PhotoViewActivity;

/**
 * Profile page of one user, opened with a User under "SP_KEY_USER". Depending on friendState it
 * offers add, chat, accept/decline or delete, and it reports the final state to the caller when it
 * finishes.
 */
public class FriendInfoActivity extends BaseActivity {

    private ActivityFriendInfoBinding binding;
    private DataHandler dataHandler;
    private ViewFriHeadBinding headerBinding;
    private FriendContentBinding contentBinding;
    private PullToZoomScrollViewEx pullToZoomView;


    @Override
    protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_friend_info, parent, true);

        binding.setListener(new FriendInfoClickHandler(this));
        // State comes from savedInstanceState when present. getUiConfig reads this handler, so it
        // must be set before any getUiConfig call.
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Customize the application title bar.
        getUiConfig().setShowTitle(false);

        // Order matters. setupViews sets pullToZoomView and both bindings, sizeHeader sizes
        // pullToZoomView, and readUser fills the bindings.
        setupViews();
        sizeHeader();
        readUser();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    /**
     * 计算大头像高宽
     */
    private void sizeHeader() {
        // The header height is 9/13 of the screen width. For 720px this gives 9 * 55.38 = 498px;
        // integer division first would give 495.
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        int mScreenWidth = localDisplayMetrics.widthPixels;
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(mScreenWidth,
                                                                       (int) (9 * (mScreenWidth / 13F)));
        pullToZoomView.setHeaderLayoutParams(localObject);
        pullToZoomView.setParallax(false);
    }

    private void setupViews() {
        pullToZoomView = binding.scrollView;
        ImageView zoomView = (ImageView) LayoutInflater.from(this).inflate(R.layout.view_psn_zoom, null, false);
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_fri_head, null, false);
        headerBinding.setDataHandler(dataHandler);
        headerBinding.setHandler(new FriendInfoClickHandler(this));

        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_fri_content, null, false);
        contentBinding.setHandler(new FriendInfoClickHandler(this));

        pullToZoomView.setHeaderView(headerBinding.getRoot());
        pullToZoomView.setZoomView(zoomView);
        pullToZoomView.setScrollContentView(contentBinding.getRoot());

        Picasso.with(this).load(R.drawable.bg_psndata).into(zoomView);
    }


    private void readUser() {
        // Shows the passed user at once, then replaces it with server data. Without the extra,
        // nothing is shown and no request is made.
        final Intent intent = getIntent();
        final User user = (User) intent.getSerializableExtra("SP_KEY_USER");
        if (user != null) {
            dataHandler.user.set(user);
            bindUser();
            // 从服务器获取新的用户信息
            loadUserInfo(user.id, user.rongUserId);
        }
    }

    /**
     * Pushes the current user into both bindings. It runs again after the server reply, so the
     * self check is applied to the fresh data too.
     */
    private void bindUser() {
        if (dataHandler.user.get() != null) {
            if (dataHandler.user.get().id == userSession.getUser().id) {
                // 自己不能加自己为好友
                dataHandler.user.get().friendState = 5;
                dataHandler.user.notifyChange();
            }
            headerBinding.setUser(dataHandler.user.get());
            contentBinding.setUser(dataHandler.user.get());
        }
    }

    private void loadUserInfo(long id, String rongUserId) {
        // The loading indicator stays on until one of the callbacks clears it. If the reply has
        // null data, the copy from the intent stays shown.
        getUiConfig().setShowLoading(true);
        ApiManager.getService(this).userInfo(id, rongUserId, new Callback<RequestResult<User>>() {

            @Override
            public void success(RequestResult<User> requestResult, Response response) {
                getUiConfig().setShowLoading(false);
                if (ApiManager.handleResult(FriendInfoActivity.this, requestResult)) {
                    return;
                }
                if (requestResult.data != null) {
                    dataHandler.user.set(requestResult.data);
                    bindUser();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(FriendInfoActivity.this, error);

            }
        });
    }

    /**
     * Main action button, driven by the user bound to contentBinding. -1 and 2 send a request, 1
     * opens chat, 4 accepts. State 3, set after a request is sent, matches no case, so a second
     * tap sends nothing.
     */
    private void onPrimaryAction() {
        int state = contentBinding.getUser().friendState;
        switch (state) {
            case -1:
            case 2:
                // 添加好友
                changeFriendship(true);
                break;
            case 1:
                // 打开聊天窗口
                startChat();
                break;
            case 4:
                // 验证
                validateFriendRequest(true);
                break;
            default:
                break;
        }
    }

    /**
     * Secondary button. State 1 asks before deleting, 4 declines the request, and other states do
     * nothing.
     */
    private void onSecondaryAction() {
        int state = contentBinding.getUser().friendState;


        switch (state) {
            case 1:
                showDeleteConfirm();
                break;
            case 4:
                validateFriendRequest(false);
                break;
            default:
                break;
        }
    }

    private void showDeleteConfirm() {
        DialogUtils.showConfirm(this,
                                "确定删除好友?", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeFriendship(false);
                    }
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    private void startChat() {
        // Chat needs a rongUserId. A missing user or empty id shows a toast instead.
        if (dataHandler.user.get() == null || TextUtils.isEmpty(dataHandler.user.get().rongUserId)) {
            ToastUtil.showToast(FriendInfoActivity.this, "用户不存在");
            return;
        }
        KollwayRongIM.startPrivateChat(this,
                                       Conversation.ConversationType.PRIVATE,
                                       dataHandler.user.get().rongUserId,
                                       dataHandler.user.get().nickname);
    }

    private void viewAvatar() {
        if (dataHandler.user.get() != null) {
            final ArrayList<String> paths = new ArrayList<>();
            // A one-image list opened at position 0.
            paths.add(ApiManager.resolveUrl(dataHandler.user.get().avatar));
            final Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("EXTRA_PHOTO_PATHS", paths);
            intent.putExtra("EXTRA_POSITION", 0);
            startActivity(intent);
        }
    }



    private void changeFriendship(final boolean isAdd) {
        if (dataHandler.user.get() == null) {
            return;
        }

        getUiConfig().setShowLoading(true);

        final Callback<RequestResult<?>> callback = new Callback<RequestResult<?>>() {

            @Override
            public void success(RequestResult<?> peddingFriend, Response response) {
                getUiConfig().setShowLoading(false);
                if (ApiManager.handleResult(FriendInfoActivity.this, peddingFriend)) {
                    return;
                }
                // After an add, the page stays and shows state 3. After a delete, state -1 is set
                // before finish, so the returned result carries it.
                dataHandler.user.get().friendState = isAdd ? 3 : -1;
                if (isAdd) {
                    dataHandler.user.notifyChange();
                    contentBinding.setUser(dataHandler.user.get());
                } else {
                    removeFriendFromCache();
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(FriendInfoActivity.this, error);
            }
        };

        if (isAdd) {
            ApiManager.getService(this).addFriend(dataHandler.user.get().id, callback);

        } else {
            ApiManager.getService(this).deleteFriend(dataHandler.user.get().id, callback);
        }

    }

    private void validateFriendRequest(final boolean accept) {
        getUiConfig().setShowLoading(true);

        final Callback<RequestResult<?>> callback = new Callback<RequestResult<?>>() {

            @Override
            public void success(RequestResult<?> peddingFriend, Response response) {
                getUiConfig().setShowLoading(false);
                if (ApiManager.handleResult(FriendInfoActivity.this, peddingFriend)) {
                    return;
                }
                if (accept) {
                    dataHandler.user.get().friendState = 1;
                } else {
                    dataHandler.user.get().friendState = -1;
                }
                dataHandler.user.notifyChange();
                contentBinding.setUser(dataHandler.user.get());
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(FriendInfoActivity.this, error);
            }
        };

        if (accept) {
            // Accept sends 1 and decline sends 2 for the same requestId. On success the state
            // becomes 1 or -1.
            ApiManager.getService(this).validFriend(dataHandler.user.get().requestId, 1, callback);
        } else {
            ApiManager.getService(this).validFriend(dataHandler.user.get().requestId, 2, callback);
        }

    }

    private void removeFriendFromCache() {
        // The cache takes int ids, so both long ids are narrowed here. This holds only while the
        // ids fit in an int.
        int uid = (int) userSession.getUser().id;
        UserInfoCache.getInstance().deleteFriend(uid, (int) dataHandler.user.get().id);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that returns RESULT_OK closes this page too, whatever the request code.
        switch (resultCode) {
            case RESULT_OK:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void finish() {
        // Every exit with a loaded user, including back and delete, returns RESULT_OK with the
        // current friendState under "FRIEND_STATE". Without a user, no result is set.
        if (dataHandler.user.get() != null) {
            Intent intent = new Intent();
            intent.putExtra("FRIEND_STATE", dataHandler.user.get().friendState);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<User> user = new ObservableField<>();
    }


    public static class FriendInfoClickHandler extends ActivityHolder {
        private FriendInfoActivity activity;

        public FriendInfoClickHandler(FriendInfoActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onBackClick(View v) {
            finishActivity();
        }

        public void onDataBaseClick(View v) {
            final Intent intent = new Intent(activity, DataBaseActivity.class);
            // The id is passed as a long under "SP_KEY_USER_ID".
            intent.putExtra("SP_KEY_USER_ID", activity.dataHandler.user.get().id);
            activity.startActivity(intent);
        }

        public void onTeamClick(View v) {
            // contentBinding has no user until bindUser has run, for example when the page
            // was opened without a user extra.
            if (activity.contentBinding.getUser() == null) {
                ToastUtil.showToast(activity, "用户已禁用或删除");
            } else {
                Intent intent = new Intent();
                intent.setClass(activity, TeamActivity.class);
                // Here "SP_KEY_USER" holds only the user id, not the User object this activity
                // itself receives under that key.
                intent.putExtra("SP_KEY_USER", activity.contentBinding.getUser().id);
                intent.putExtra("SP_KEY_MAIN_TEAM", false);
                intent.putExtra("SP_KEY_LOOK_OTHERTEAM", true);
                activity.startActivity(intent);
            }
        }

        public void onAvatarClick(View v) {
            // go view avatar
            activity.viewAvatar();
        }

        public void onFriendActionClick(View v) {
            activity.onPrimaryAction();
        }

        public void onDeleteFriendClick(View v) {
            activity.onSecondaryAction();
        }
    }
}
