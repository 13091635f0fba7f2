/*
 * Runs the sign-up screen: data-bound text fields feed a DataHandler, and a button requests an SMS
 * code and starts a resumable 60-second countdown. Submit validates input locally, has the server
 * verify the phone and code, registers with an MD5 of the password, and logs in with that same
 * hash. It then connects to RongCloud when the user has a token and returns to LoginActivity. The
 * DataHandler holds all form state, is saved into the instance-state bundle, and must be created
 * in setupContent before getUiConfig is used. A loading flag is raised before each request and
 * lowered in both callbacks.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.RspModel;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserInfoCache;
import com.calnenix.android.ballsoul.receiver.JPushAliasManager;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.WebViewActivity;
import com.calnenix.android.ballsoul.util.LogUtil;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.PhoneUtils;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterActivity extends BaseActivity {
    ActivityRegisterBinding binding;
    DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup contentParent, Bundle bundle) {
        // Inflates straight into contentParent; binding holds the EditTexts, the checkbox and the
        // countdown label that the other methods touch.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_register, contentParent, true);

        // Builds the handler from the given bundle, the counterpart of BaseDataHandler.save in
        // onSaveInstanceState.
        dataHandler = (DataHandler) BaseDataHandler.create(bundle, DataHandler.class);
        binding.setHandler(dataHandler);
        binding.setListener(new ClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Reads through dataHandler, so this throws a NullPointerException if called before
        // setupContent has assigned it.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getUiConfig().showTitle = false;

        watchInputs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the timer so its onTick and onFinish no longer run against the views of a
        // destroyed activity.
        cancelCountdown();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the handler with the current form values so setupContent can rebuild it from the
        // bundle.
        BaseDataHandler.save(outState, (BaseDataHandler) dataHandler);
    }

    /**
     * Each watcher copies its EditText's text into the matching handler field, creating a new
     * ObservableField only when the text differs from the stored value; submitRegistration later
     * reads these fields, not the views.
     */
    private void watchInputs() {
        binding.etNickName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String old = dataHandler.nickName.get();
                String value = s.toString();
                // A null stored value counts as changed; equal text leaves the existing field
                // object in place.
                if (old == null || !old.equals(value)) {
                    dataHandler.nickName = new ObservableField<>(value);
                }
            }
        });
        binding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String old = dataHandler.phone.get();
                String value = s.toString();
                if (old == null || !old.equals(value)) {
                    dataHandler.phone = new ObservableField<>(value);
                }
            }
        });
        binding.etValidate.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String old = dataHandler.validate.get();
                String value = s.toString();
                if (old == null || !old.equals(value)) {
                    dataHandler.validate = new ObservableField<>(value);
                }
            }
        });
        binding.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String old = dataHandler.password.get();
                String value = s.toString();
                if (old == null || !old.equals(value)) {
                    dataHandler.password = new ObservableField<>(value);
                }
            }
        });
        binding.etInviteCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String old = dataHandler.inviteCode.get();
                String value = s.toString();
                if (old == null || !old.equals(value)) {
                    dataHandler.inviteCode = new ObservableField<>(value);
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a single toast, before any request is
     * made. For example, phone 1380013 (7 characters) fails the length check, and password abc12
     * (5 characters) fails the six-character minimum. Values are captured as finals so the
     * callbacks use what was submitted.
     */
    private void submitRegistration() {
        final String nickName = dataHandler.nickName.get();
        final String phone = dataHandler.phone.get();
        final String validate = dataHandler.validate.get();
        final String password = dataHandler.password.get();
        final String inviteCode = dataHandler.inviteCode.get();

        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast(RegisterActivity.this, "请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(RegisterActivity.this, getResources().getString(R.string.PhoneEmpty));
            return;
        }
        if (phone.length() < 11) {
            ToastUtil.showToast(RegisterActivity.this, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(validate)) {
            ToastUtil.showToast(RegisterActivity.this, getResources().getString(R.string.validateEmpty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(RegisterActivity.this, getResources().getString(R.string.passwordEmpty));
            return;
        }
        if (password.length() < 6) {
            ToastUtil.showToast(RegisterActivity.this, getResources().getString(R.string.passwordLessThan6));
            return;
        }
        // The agreement checkbox is read directly from the view, not from the handler.
        if (!binding.cbAgree.isChecked()) {
            ToastUtil.showToast(RegisterActivity.this, "请同意球之道用户协议");
            return;
        }

        // 检验验证码是否有效
        getUiConfig().setShowLoading(true);
        // Server check of the phone and SMS code; registration starts only from its success
        // callback, so a failed or rejected check does not reach registerUser.
        ApiManager.getService(this).verifyInfo(phone, validate, new Callback<RequestResult<?>>() {
            @Override
            public void success(RequestResult<?> objectRequestResult, Response response) {
                getUiConfig().setShowLoading(false);

                // A true return means handleResult dealt with the result itself, so the chain
                // stops here.
                if (ApiManager.handleResult(RegisterActivity.this, objectRequestResult)) {
                    return;
                }

                // 注册
                registerUser(nickName, phone, password, validate, inviteCode);
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(RegisterActivity.this, error);
            }
        });
    }

    /**
     * Second step of the chain: the password is sent only as its MD5 hash, and the same hash is
     * recomputed for the login that follows.
     */
    private void registerUser(final String nickName, final String phone, final String password, String validate, String inviteCode) {
        getUiConfig().setShowLoading(true);
        ApiManager.getService(this).register(nickName, phone, Md5Util.md5(password), validate, inviteCode,
                new Callback<RequestResult<User>>() {
                    @Override
                    public void success(RequestResult<User> result,
                                        Response response) {
                        getUiConfig().setShowLoading(false);
                        if (ApiManager.handleResult(RegisterActivity.this, result)) {
                            return;
                        }

                        User user = result.data;
                        // A success without user data lowers the spinner but leaves the user on
                        // this screen with no message.
                        if (user == null) {
                            return;
                        }

                        // 注册成功
                        loginAfterRegister(phone, Md5Util.md5(password));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        getUiConfig().setShowLoading(false);
                        ApiManager.showError(RegisterActivity.this, error);
                    }
                });
    }


    /**
     * password arrives already hashed; the callback is passed through userSession.loginCallback
     * before reaching userLogin.
     */
    private void loginAfterRegister(final String phone, String password) {
        getUiConfig().setShowLoading(true);

        final RegisterActivity activity = this;
        ApiManager.getService(this).userLogin(phone, password, userSession.loginCallback(new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> result, Response response) {
                getUiConfig().setShowLoading(false);

                if (!ApiManager.handleResult(activity, result)) {
                    User user = result.data;
                    if (user != null) {
                        // Records the phone as the logged-in account and registers the push alias
                        // before choosing the next step.
                        AppCache.setLoginUser(phone);

                        JPushAliasManager.setAlias(activity, user);

                        // 连接融云
                        if (!TextUtils.isEmpty(user.rongCloudToken)) {
                            connectRongCloud(user);
                        } else {
                            // Without a RongCloud token the user goes straight back to the login
                            // screen.
                            finishToLogin();
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(activity, error);
            }
        }));
    }

    /**
     * RongIM.connect returns before its callback fires, and the finally block runs right after it
     * returns or throws. This activity therefore starts LoginActivity and finishes without waiting
     * for the connection. Saving the user and caching its info happen later in onSuccess; a token
     * error only logs, and onError does nothing.
     */
    private void connectRongCloud(final User user) {
        try {
            getUiConfig().setShowLoading(true);
            // 融云链接
            RongIM.connect(user.rongCloudToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogUtil.error("====", "onTokenIncorrect");
                }

                @Override
                public void onSuccess(String s) {
                    // 保存用户
                    userSession.saveUser(user);
                    // 设置用户融云信息
                    UserInfoCache.getInstance().cacheUserInfo(user);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            getUiConfig().setShowLoading(false);
            finishToLogin();
        }
    }

    /**
     * CLEAR_TOP closes activities above an existing LoginActivity in the task rather than stacking
     * another copy, and the REGISTER_TO_LOGIN extra is set to true; this activity then finishes.
     */
    private void finishToLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        intent.putExtra("REGISTER_TO_LOGIN", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.finish();
    }

    private void updateFields(String first, String second, String third) {
    }

    /**
     * Bound to the layout through setListener; the casts reach RegisterActivity's private methods,
     * which a nested class may call.
     */
    public static class ClickHandler extends ActivityHolder {
        public ClickHandler(RegisterActivity activity) {
            super(activity);
        }

        public void onSendCodeClick(View v) {
            ((RegisterActivity) activity).sendSmsCode();
        }

        public void onCloseClick(View v) {
            activity.finish();
        }

        public void onSubmitClick(View v) {
            ((RegisterActivity) activity).submitRegistration();
        }

        public void onProtocolClick(View v) {
            ((RegisterActivity) activity).openUserProtocol();
        }
    }

    /**
     * The number is trimmed before it is checked and sent; the second argument sent with it is the
     * MD5 of a fixed prefix joined to the number.
     */
    private void sendSmsCode() {
        String mobile = binding.etPhone.getText().toString().trim();
        if (!PhoneUtils.isMobileNumber(mobile)) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        }
        // 发送短信，成功后开始倒计时
        ApiManager.getService(this).userRegisterSms(mobile, Md5Util.md5("ballsoul" + mobile), new Callback<RequestResult<RspModel>>() {
            @Override
            public void success(RequestResult<RspModel> objectRequestResult, Response response) {

                // Only a result that handleResult did not consume starts the countdown and
                // disables the button; onFinish enables it again.
                if (!ApiManager.handleResult(RegisterActivity.this, objectRequestResult)) {
                    startCountdown();
                    binding.tvGetValidate.setEnabled(false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(RegisterActivity.this, error);
            }
        });
    }

    /**
     * Parceler uses the generated wrapper for this class; every field starts as an empty string,
     * so get() returns non-null before any input.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<String> nickName = new ObservableField<>("");

        public ObservableField<String> phone = new ObservableField<>("");

        public ObservableField<String> password = new ObservableField<>("");

        public ObservableField<String> validate = new ObservableField<>("");

        public ObservableField<String> inviteCode = new ObservableField<>("");
    }

    /**
     * The running timer, or null; cancelCountdown clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Seconds left at the last tick, or 0 when no countdown is in progress; it is kept through
     * onStop so onStart can resume.
     */
    private int countdownSeconds;

    private void cancelCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    private void startCountdown() {
        // 从剩余秒数继续，否则从 60 秒开始
        Long total = countdownSeconds != 0 ? (long) countdownSeconds : 60;

        // A non-positive remainder resets the count to 0 and starts nothing.
        if (total <= 0) {
            this.countdownSeconds = 0;
            return;
        }

        // Any previous timer is cancelled first so that two timers never update the label at once.
        cancelCountdown();

        final CountDownTimer countDownTimer = new CountDownTimer(total * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down: 59,600 ms left gives 59.
                countdownSeconds = (int) (millisUntilFinished / 1000);
                binding.tvGetValidate.setText(String.valueOf(countdownSeconds) + "秒");
            }

            @Override
            public void onFinish() {
                countdownSeconds = 0;
                // The timer has already finished, so this only drops the reference.
                cancelCountdown();
                binding.tvGetValidate.setText(getString(R.string.getVerifyCode));
                binding.tvGetValidate.setEnabled(true);
            }
        }.start();

        this.countDownTimer = countDownTimer;
    }

    private boolean isCountingDown() {
        return countdownSeconds != 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isCountingDown()) {
            startCountdown();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling keeps countdownSeconds, so the remaining time is frozen while the activity is
        // stopped and resumes in onStart.
        if (isCountingDown()) {
            cancelCountdown();
        }
    }

    private void openUserProtocol() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Opens the agreement page from a relative path, with its title passed as a second extra.
        intent.putExtra("SP_KEY_WEB_VIEW_URL", "UserApi/userProtocol");
        intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "球之道用户协议");

        startActivity(intent);
    }
}
