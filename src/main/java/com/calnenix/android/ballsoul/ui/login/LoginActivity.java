/*
 * Login screen that signs the user in either with a phone number and password or through WeChat or
 * QQ authorization via the Umeng share API, then moves on to MainActivity. setupContent inflates
 * the binding, restores the DataHandler from saved state and sets ActivityClickHandler as
 * presenter; layout clicks call back into the activity's private methods. Both login paths send a
 * request through ApiManager wrapped by userSession.loginCallback, clear loading flags when the
 * reply arrives, set a JPush alias and, when the user has a Rong Cloud token, connect before
 * opening MainActivity. MainActivity is started for a result, and a RESULT_OK return closes this
 * screen.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.LoginActivityBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.manager.SessionManager;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserInfoCache;
import com.calnenix.android.ballsoul.receiver.JPushAliasManager;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.league.CityActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.util.LogUtil;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.Map;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends BaseActivity {

    /**
     * Restored in setupContent and written back in onSaveInstanceState; getUiConfig reads its
     * uiConfig field.
     */
    private DataHandler dataHandler;

    private LoginActivityBinding binding;

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Loading flag bound to the layout, set apart from the uiConfig loading state; both are
         * toggled together in passwordLogin.
         */
        public ObservableBoolean showLoading = new ObservableBoolean();
    }

    /**
     * Reads through dataHandler, so it works only after setupContent has assigned it.
     */
    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    /**
     * Bound as the layout's presenter. Login, register and forget cast the inherited activity
     * field back to LoginActivity, while the other handlers use the typed loginActivity copy.
     */
    public class ActivityClickHandler extends ActivityHolder {

        public ActivityClickHandler(LoginActivity activity) {
            super(activity);
            loginActivity = activity;
        }

        public void onLoginClick(View view) {
            ((LoginActivity) activity).passwordLogin();
        }

        public void onRegisterClick(View view) {
            ((LoginActivity) activity).openRegister();
        }

        public void onForgetClick(View view) {
            ((LoginActivity) activity).openForget();
        }

        public void onAgreementClick(View view) {
            ToastUtil.showToast(loginActivity, "球之道用户协议");
        }

        public void onWeixinClick(View view) {
            // Starts Umeng OAuth; on success authListener fetches the platform profile, and that
            // profile drives the thirdLogin call.
            shareApi.doOauthVerify(loginActivity, SHARE_MEDIA.WEIXIN, authListener);
        }

        public void onQqClick(View view) {
            shareApi.doOauthVerify(loginActivity, SHARE_MEDIA.QQ, authListener);
        }

        private LoginActivity loginActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and dataHandler are read here, so setupContent has to have set them before this
        // line runs.
        getUiConfig().showTitle = false;
        // Prefills the account field with the last user name stored by a successful password
        // login.
        binding.edtAccount.setText(AppCache.getLoginUser());

        shareApi = UMShareAPI.get(this);

        // With an existing session the form is skipped; this screen stays underneath until
        // MainActivity returns RESULT_OK.
        if (SessionManager.getInstance(this).isLoggedIn()) {
            openMain();
        }
    }

    @Override
    protected void setupContent(ViewGroup contentRoot, Bundle savedInstanceState) {
        binding =
            (LoginActivityBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login, contentRoot,
                true);
        // create receives the saved bundle, so a handler stored in onSaveInstanceState comes back
        // after recreation; that same instance is then bound to the layout.
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setPresenter(new ActivityClickHandler(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Back from registration: continue to the main screen, or pick a city first
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && intent.getBooleanExtra("REGISTER_TO_LOGIN", false)) {
            Intent intentIn = new Intent();
            City city = AppCache.getCity();
            if (city != null) {
                intentIn.setClass(this, MainActivity.class);
            } else {
                intentIn.setClass(this, CityActivity.class);
                // Added only when no city is cached, so CityActivity is launched with
                // CHOICE_CITY_FIRST set.
                intentIn.putExtra("CHOICE_CITY_FIRST", true);
            }
            startActivity(intentIn);
            // finish removes the login screen after the hand-off, so pressing back does not return
            // to it.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with DataHandler.create in setupContent to keep showLoading and uiConfig across
        // recreation.
        DataHandler.save(outState, dataHandler);
    }

    private UMShareAPI shareApi;
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Authorization alone yields no profile; uid, name and avatar come from a second call
            // to getPlatformInfo.
            fetchPlatformInfo(platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtil.error("第三方登录", "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtil.error("第三方登录", "授权取消");
        }
    };

    private void fetchPlatformInfo(SHARE_MEDIA platform) {
        shareApi.getPlatformInfo(this, platform, platformInfoListener);
    }

    private UMAuthListener platformInfoListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // An empty profile map sends no request and leaves the screen unchanged.
            if (!data.isEmpty()) {
                // unionId, nick and avatar remain empty strings for any platform other than QQ or
                // WeChat.
                String unionId = "", nick = "", avatar = "";
                // login source: 1 = WeChat, otherwise 2
                int from = 2;
                if (platform == SHARE_MEDIA.QQ) {
                    // QQ provides its id under uid and WeChat under unionid; the name and avatar
                    // keys are the same for both.
                    unionId = data.get("uid");
                    nick = data.get("screen_name");
                    avatar = data.get("profile_image_url");
                    from = 2;
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    unionId = data.get("unionid");
                    nick = data.get("screen_name");
                    avatar = data.get("profile_image_url");
                    from = 1;
                }
                // This path sets only the uiConfig loading state; unlike passwordLogin, it never
                // touches dataHandler.showLoading.
                getUiConfig().setShowLoading(true);
                ApiManager.getService(LoginActivity.this).thirdLogin(unionId, nick, from, avatar,
                    userSession.loginCallback(new Callback<RequestResult<User>>() {
                        @Override
                        public void success(RequestResult<User> result, Response response) {
                            // Loading is cleared whatever handleResult returns.
                            getUiConfig().setShowLoading(false);
                            // The flow continues only when handleResult returns false; a null data
                            // payload then ends it with no navigation.
                            if (!ApiManager.handleResult(LoginActivity.this, result)) {
                                User userInfo = result.data;
                                if (userInfo != null) {
                                    JPushAliasManager.setAlias(LoginActivity.this, userInfo);

                                    // Without a Rong Cloud token the connect step is skipped.
                                    if (!TextUtils.isEmpty(userInfo.rongCloudToken)) {
                                        connectRongCloud(userInfo);
                                    } else {
                                        openMain();
                                    }
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            getUiConfig().setShowLoading(false);
                            ApiManager.showError(LoginActivity.this, error);
                        }
                    }));
            }
        }

        // Errors and cancels while fetching the profile are ignored; no loading state has been set
        // at that point, so nothing needs resetting.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    private void passwordLogin() {
        // Both inputs are trimmed, so a password made only of spaces counts as empty, and
        // surrounding spaces do not count toward the length.
        final String userName = binding.edtAccount.getText().toString().trim();
        String password = binding.edtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, "请输入密码");
            return;
        }
        // Checked after trimming: for example, " 12345 " trims to 5 characters and is rejected.
        if (password.length() < 6) {
            ToastUtil.showToast(this, "密码不能小于6位");
            return;
        }

        // Both loading flags are raised together here and cleared together in success and failure.
        getUiConfig().setShowLoading(true);
        dataHandler.showLoading.set(true);

        final LoginActivity activity = this;
        // Only the MD5 of the trimmed password is sent; the user name is sent trimmed.
        ApiManager.getService(this).userLogin(userName, Md5Util.md5(password),
            userSession.loginCallback(new Callback<RequestResult<User>>() {
                @Override
                public void success(RequestResult<User> result, Response response) {
                    getUiConfig().setShowLoading(false);
                    dataHandler.showLoading.set(false);
                    if (!ApiManager.handleResult(activity, result)) {
                        User userInfo = result.data;
                        if (userInfo != null) {
                            // Stored only after a successful login that returns a user, and
                            // onCreate prefills it next time; the third-party path never stores
                            // it.
                            AppCache.setLoginUser(userName);
                            JPushAliasManager.setAlias(activity, userInfo);
                            if (!TextUtils.isEmpty(userInfo.rongCloudToken)) {
                                connectRongCloud(userInfo);
                            } else {
                                openMain();
                            }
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
     * Starts the Rong Cloud connection, then the finally block at once clears loading and opens
     * MainActivity without waiting for the callback. Later, onSuccess saves the user to the
     * session and to UserInfoCache. If connect throws, the stack trace is printed and openMain
     * still runs.
     */
    private void connectRongCloud(final User userInfo) {
        try {
            getUiConfig().setShowLoading(true);
            RongIM.connect(userInfo.rongCloudToken, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {
                    LogUtil.error("====", "onTokenIncorrect");
                }

                @Override
                public void onSuccess(String userId) {
                    LogUtil.error("====", "onSuccess");
                    userSession.saveUser(userInfo);
                    UserInfoCache.getInstance().cacheUserInfo(userInfo);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // Only the layout flag is cleared here; the finally block below has already
                    // cleared the uiConfig flag.
                    dataHandler.showLoading.set(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            getUiConfig().setShowLoading(false);
            openMain();
        }
    }

    private void openRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    private void openForget() {
        startActivity(new Intent(this, ForgetActivity.class));
    }

    private void openMain() {
        // onActivityResult matches request code 100 and closes this screen when MainActivity
        // returns RESULT_OK.
        startActivityForResult(new Intent(this, MainActivity.class),
            100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the Umeng share API can deliver authorization results coming back from the
        // WeChat or QQ app to its listeners.
        shareApi.onActivityResult(requestCode, resultCode, data);
        // MainActivity finished with OK: close the login screen too
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the password every time the screen returns to the foreground, including after
        // register or forget; the account field keeps its text.
        binding.edtPassword.setText("");
    }
}
