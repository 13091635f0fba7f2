/*
 * Shows the signed-in user's profile screen: a zooming scroll view with a header that displays the
 * user and a content menu that carries a notice badge. The header is filled first from the locally
 * stored user, then again whenever a server refresh, started in onCreate and on every resume,
 * returns a user, who is saved through UserDao before being bound. A local broadcast receiver,
 * registered in onCreateView and unregistered in onDestroyView, redraws the badge from the push
 * flags in AppCache. MineClickHandler is bound as presenter to both layouts and routes taps to
 * other activities, the share dialog, the update check and logout.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.FragmentMineBinding;
import com.calnenix.android.ballsoul.databinding.ViewPsnContentBinding;
import com.calnenix.android.ballsoul.databinding.ViewPsnHeadBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.login.LoginActivity;
import com.calnenix.android.ballsoul.ui.mine.AboutActivity;
import com.calnenix.android.ballsoul.ui.mine.ChangeUserInfoActivity;
import com.calnenix.android.ballsoul.ui.mine.CommonProblemActivity;
import com.calnenix.android.ballsoul.ui.mine.DataBaseActivity;
import com.calnenix.android.ballsoul.ui.mine.NoticeActivity;
import com.calnenix.android.ballsoul.ui.mine.TeamActivity;
import com.calnenix.android.ballsoul.ui.player.MyQRCoreActivity;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.view.ShareDialog;
import com.calnenix.update.UpdateChecker;
import com.squareup.picasso.Picasso;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MineFragment extends BaseFragment {
    public static String TAG = "MineFragment";

    private FragmentMineBinding binding;

    /**
     * headBinding holds the user header, and contentBinding holds the menu whose notice view is
     * the badge; both are created in initViews and stay null until onCreateView runs.
     */
    private ViewPsnHeadBinding headBinding;
    private ViewPsnContentBinding contentBinding;


    /**
     * An empty Bundle is attached so that getArguments never returns null for instances built
     * here.
     */
    public static MineFragment newInstance(){
        Bundle fragmentArguments = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(fragmentArguments);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts a server fetch of the current user; the result is only applied inside the
        // callback, after it arrives.
        refreshUser();
        if (getArguments() != null) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the badge on every resume, so flags cleared by openNotice or set while the
        // screen was away show up.
        updateBadge();
        // Runs again on each resume, including the return from any activity this screen opens, so
        // the header picks up user data changed on the server.
        refreshUser();
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // initViews creates contentBinding, which updateBadge dereferences. It has to run before
        // registerPushReceiver lets broadcasts reach updateBadge.
        initViews();
        setupHeaderLayout();
        registerPushReceiver();
        return binding.getRoot();
    }

    // Header height keeps an 11:13 ratio to the screen width.
    private void setupHeaderLayout(){
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        int screenWidth = d.widthPixels;
        // The height is the width divided by 13 and multiplied by 11, then truncated; for a width
        // of 1080 px: 1080 / 13 * 11 = 913.8, giving 913 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth / 13.0f * 11));
        binding.scrollView.setHeaderLayoutParams(lp);
        binding.scrollView.setParallax(false);
    }

    private void initViews(){
        // The cast requires the root of view_psn_zoom to be an ImageView; it is inflated without a
        // parent because the scroll view takes ownership of it.
        ImageView zoomView = (ImageView)LayoutInflater.from(getContext()).inflate(R.layout.view_psn_zoom, null, false);
        headBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_psn_head, null, false);
        // Each binding gets its own MineClickHandler, whose constructor casts getActivity() to
        // MainActivity, so this fragment must be hosted by MainActivity.
        headBinding.setPresenter(new MineClickHandler(this));
        contentBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_psn_content, null, false);
        contentBinding.setPresenter(new MineClickHandler(this));
        binding.scrollView.setHeaderView(headBinding.getRoot());
        binding.scrollView.setZoomView(zoomView);
        binding.scrollView.setScrollContentView(contentBinding.getRoot());

        Picasso.with(getContext()).load(R.drawable.bg_psndata).into(zoomView);
        headBinding.avatarBorder.setBackgroundDrawable(AppUtils.createPressedStateDrawable(getResources().getDrawable(R.drawable.ic_psnedit)));

        // The cached user fills the header at once, before the network refresh in refreshUser has
        // answered.
        UserDao userDao = UserDao.getInstance(getActivity());
        if(userDao.isLoggedIn()){
            bindUser(userDao.getUser());
        }
    }

    private void bindUser(User user){
        // A null user leaves whatever the header already shows.
        if(user != null){
            headBinding.setUser(user);
        }
    }

    private class PushReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents carrying RECEIVER_JPUSHACTION also match the filter but reach neither
            // branch, so they leave the badge as it is.
            if(intent.getAction().equals("RECEIVER_NORMAL_PUSH") ||
                    intent.getAction().equals("RECEIVER_MATCH_PUSH")){
                updateBadge();
            }
        }
    }

    /**
     * Stays null until onCreateView registers a receiver; onDestroyView checks for that before
     * unregistering.
     */
    private PushReceiver pushReceiver;

    private void registerPushReceiver() {
        pushReceiver = new PushReceiver();
        IntentFilter intentFilter = new IntentFilter("RECEIVER_JPUSHACTION");
        intentFilter.addAction("RECEIVER_NORMAL_PUSH");
        intentFilter.addAction("RECEIVER_MATCH_PUSH");
        // Through LocalBroadcastManager, only broadcasts sent within this app process via the same
        // manager reach the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pushReceiver, intentFilter);
    }

    private void refreshUser() {
        ApiManager.getService(getActivity()).refresh(new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> userResult, Response response) {
                // The user data is used only when handleResult returns false.
                if (!ApiManager.handleResult(getActivity(), userResult)) {
                    User user = userResult.data;
                    if (user != null) {
                        // The user is saved before binding, so click handlers that read
                        // UserDao.getUser() see the refreshed data.
                        UserDao.getInstance(getActivity()).saveUser(user);
                        bindUser(user);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(getActivity(), error);
            }
        });
    }

    /**
     * Resets the cached team id to 0 and opens LoginActivity; with FLAG_ACTIVITY_CLEAR_TOP, if a
     * LoginActivity is already in the task, the activities above it are finished. The stored user
     * is cleared by the caller, confirmLogout, before this runs.
     */
    private void logout() {
        AppCache.setTeamId(0L);
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void checkUpdate() {
        // The builder gets the host activity, the app name, the launcher icon and the API base
        // URL.
        UpdateChecker.Builder builder = new UpdateChecker.Builder(getActivity(),
                getString(R.string.app_name),
                R.mipmap.ic_launcher,
                ApiManager.getBaseUrl()
        );

        builder.setShowIsLatestToast(true);
        UpdateChecker updateChecker = builder.build();
        updateChecker.check();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pushReceiver != null) {
            // Pairs with the registration in onCreateView, so every recreated view registers
            // exactly one receiver and removes it again.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pushReceiver);
        }
    }

    /**
     * The badge shows when the normal-push flag is set or the match-push count is above zero; for
     * example, flag false and count 2 gives VISIBLE, while flag false and count 0 gives GONE.
     */
    public void updateBadge(){
        if(AppCache.isNormalPush()){
            contentBinding.notice.setVisibility(View.VISIBLE);
        } else {
            if(AppCache.getReceiverMatchPush() > 0){
                contentBinding.notice.setVisibility(View.VISIBLE);
            } else {
                contentBinding.notice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The activity field used throughout comes from TabClickHandler and is the hosting
     * MainActivity given to super.
     */
    public static class MineClickHandler extends MainActivity.TabClickHandler {
        MineFragment fragment;

        public MineClickHandler(MineFragment fragment) {
            super((MainActivity)fragment.getActivity());
            this.fragment = fragment;
        }


        /**
         * Sharing needs the stored user for the invite code and silently does nothing without one.
         * The link is resolveUrl("UserApi/sharePage") followed by "?invite_code=" and the code.
         * The window is dimmed to 0.5 alpha while the dialog is open, and the dismiss listener
         * restores it to 1.0.
         */
        public void share(View v){
            User user = UserDao.getInstance(fragment.getActivity()).getUser();
            if(user == null){
                return;
            }
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            String title = "将球之道分享给朋友";
            String msg = "快来加入球之道吧";
            String description = "在这里你可以结交篮球好友，观看篮球比赛，发起约球，更多精彩等你发现，快来加入吧";
            String url = ApiManager.resolveUrl( "UserApi/sharePage")  + "?invite_code=" + user.inviteCode;
            shareDialog.updateShareContent(title, msg, description, url);
            activity.setWindowAlpha(0.5f);
            shareDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    activity.setWindowAlpha(1.0f);
                }
            });
        }

        public void openTeam(View v){
            UserDao userDao = UserDao.getInstance(activity);
            if(userDao.getUser() != null){
                Intent intent = new Intent();
                intent.setClass(activity, TeamActivity.class);
                intent.putExtra("SP_KEY_MAIN_TEAM", false);
                fragment.startActivity(intent);
            }
        }

        public void openDataBase(View v){
            UserDao userDao = UserDao.getInstance(activity);
            User user = userDao.getUser();
            if(user != null){
                Intent intent = new Intent(activity, DataBaseActivity.class);
                // Passes the user's id so DataBaseActivity can tell whose data to show.
                intent.putExtra("SP_KEY_USER_ID", user.id);
                fragment.startActivity(intent);
            }
        }

        public void openQRCode(View v){
            UserDao userDao = UserDao.getInstance(activity);
            User user = userDao.getUser();
            // Requires a stored user even though the intent carries no extras.
            if(user != null){
                Intent intent = new Intent(activity, MyQRCoreActivity.class);
                fragment.startActivity(intent);
            }
        }

        public void openNotice(View v){
            // Both push flags are cleared before leaving, so updateBadge on the next resume hides
            // the badge.
            AppCache.setNormalPush(false);
            AppCache.setReceiverMatchPush(0);
            fragment.startActivity(new Intent(activity, NoticeActivity.class));
        }

        public void openProblem(View v){
            fragment.startActivity(new Intent(activity, CommonProblemActivity.class));
        }

        public void checkUpdateClick(View v) {
            fragment.checkUpdate();
        }

        public void openAbout(View v){
            fragment.startActivity(new Intent(activity, AboutActivity.class));
        }

        public void openUserInfo(View view){
            UserDao userDao = UserDao.getInstance(activity);
            User user = userDao.getUser();
            if(user != null){
                Intent intent = new Intent();
                intent.setClass(activity, ChangeUserInfoActivity.class);
                // Intent.putExtra accepts the User object only because User is Parcelable or
                // Serializable.
                intent.putExtra("SP_KEY_LOGIN_USER", user);
                fragment.startActivity(intent);
            }
        }

        public void confirmLogout(View view) {
            // Confirming first clears the stored user in UserDao and then runs the fragment's
            // logout; cancelling only dismisses the dialog.
            DialogUtils.showConfirm(activity, "是否退出登录?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UserDao.getInstance(fragment.getActivity()).logout();
                    fragment.logout();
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
