/*
 * Runs the forgotten-password screen: the user requests an SMS code for a phone number, then
 * submits that code with a new password. Typed text is mirrored into a data-bound DataHandler,
 * which is saved and restored with the instance state. A successful code request starts a
 * countdown whose remaining seconds live in DataHandler.countDownSec. The timer is cancelled in
 * onStop and restarted from the stored seconds in onStart. A successful reset closes the activity.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.calnenix.android.ballsoul.databinding.ActivityForgetBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.ToastUtil;

import org.parceler.Parcel;

import retrofit.RetrofitError;
import retrofit.client.Response;

@SuppressWarnings("unchecked")
public class ForgetActivity extends BaseActivity{
    ActivityForgetBinding binding;
    /**
     * Holds the bound state, including uiConfig; it is created or restored in setupContent and
     * saved in onSaveInstanceState.
     */
    DataHandler dataHandler;

    /**
     * Null whenever no timer is running; cancelCountdown clears it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_forget, parent, true);
        // DataHandler.create receives the saved bundle, so a recreated activity can get back its
        // inputs and remaining countdown.
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        binding.setListener(new ForgetActivityClickHandler(this));
    }

    /**
     * Reads from dataHandler, so it works only after setupContent has set that field. onCreate
     * uses it after super.onCreate.
     */
    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getUiConfig().showTitle = true;
        this.getUiConfig().setTitle("忘记密码");
        this.watchInputs();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    private void watchInputs(){
        binding.phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each field starts as an empty string, so get() here is not null and equals
                // works. The value is set only when it differs, which avoids a second change
                // notice for the same text.
                String att = dataHandler.phone.get();
                String btt = s.toString();
                if(!att.equals(btt)){
                    dataHandler.phone.set(btt);
                }
            }
        });
        binding.validateCodeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String att = dataHandler.validate.get();
                String btt = s.toString();
                if(!att.equals(btt)){
                    dataHandler.validate.set(btt);
                }
            }
        });
        binding.newPasswordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String att = dataHandler.password.get();
                String btt = s.toString();
                if(!att.equals(btt)){
                    dataHandler.password.set(btt);
                }
            }
        });
    }



    /**
     * 是否已经开始计时倒计时
     */
    private boolean isCountingDown() {
        return this.dataHandler.countDownSec.get() != 0;
    }

    /**
     * The timer is cancelled on stop, but countDownSec keeps the last ticked value. For example,
     * stopping at 37 means onStart runs a fresh 37-second timer.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (this.isCountingDown()) {
            this.startCountdown();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.isCountingDown()) {
            this.cancelCountdown();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.cancelCountdown();
    }

    /**
     * 验证码发送倒计时
     */
    private void startCountdown() {
        // Zero means idle, so a fresh start runs 60 seconds. A stored non-zero value resumes from
        // that count.
        int timeToEnd = this.dataHandler.countDownSec.get();

        if (timeToEnd == 0) {
            timeToEnd = 60;
        }

        // Only a negative stored value reaches here, and it is reset to 0 instead of starting a
        // timer.
        if (timeToEnd <= 0) {
            this.dataHandler.countDownSec.set(0);
        } else {
            // Any older timer is cancelled first, so two timers never write to countDownSec at
            // once.
            this.cancelCountdown();
            this.countDownTimer = new CountDownTimer(timeToEnd * 1000, 1000) {
                @Override
                public void onTick(long miliSecondToEnd) {
                    // Whole seconds, rounded down; 59400 ms left shows 59.
                    dataHandler.countDownSec.set((int) (miliSecondToEnd / 1000));
                }

                @Override
                public void onFinish() {
                    // Resets to idle and drops the timer reference, so isCountingDown turns false.
                    dataHandler.countDownSec.set(0);
                    cancelCountdown();
                }
            }.start();
        }
    }

    private void cancelCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }


    /**
     * Holds the activity through ActivityHolder and passes the layout's click events to the
     * activity's private methods.
     */
    public static class ForgetActivityClickHandler extends ActivityHolder<ForgetActivity> {
        public ForgetActivityClickHandler(ForgetActivity _activity) {
            super(_activity);
        }

        public void onSendCodeClick(View _view) {
            activity.sendSmsCode();
        }

        public void onResetClick(View _view) {
            activity.submitNewPassword();
        }
    }

    private void sendSmsCode() {
        final String msg = dataHandler.phone.get();
        // The code request reads the phone from dataHandler, which the text watcher keeps up to
        // date.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(this, getResources().getString(R.string.PhoneEmpty));
            return;
        }
        // The second argument is an MD5 of a fixed prefix joined with the phone number.
        ApiManager.getService(this)
                .resetPasswordSms(msg, Md5Util.md5("YOUR_SMS_SALT" + msg), new retrofit.Callback<RequestResult<?>>() {

                    @Override
                    public void success(RequestResult<?> requestResult, Response response) {
                        handleSuccess(requestResult, response);
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        ApiManager.showError(ForgetActivity.this, retrofitError);
                    }

                    protected void handleSuccess(RequestResult<?> result, Response response) {
                        // The countdown starts only when ApiManager.handleResult returns false,
                        // which this code treats as a successful reply.
                        if (!ApiManager.handleResult(ForgetActivity.this, result)) {
                            ForgetActivity.this.startCountdown();
                        }
                    }
                });
    }

    /**
     * Reads the inputs straight from the EditTexts, then checks them in order: phone, code,
     * password presence, then password length. The first failure shows a toast and stops.
     */
    private void submitNewPassword() {
        String phone = binding.phoneInput.getText().toString();
        String valiDate = binding.validateCodeInput.getText().toString();
        String password = binding.newPasswordInput.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, getResources().getString(R.string.PhoneEmpty));
            return;
        }

        if (TextUtils.isEmpty(valiDate)) {
            ToastUtil.showToast(this, getResources().getString(R.string.validateEmpty));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, getResources().getString(R.string.passwordEmpty));
            return;
        }
        // Lengths 6 through 16 are accepted; for example, 5 or 17 characters are rejected.
        if (password.length() < 6 || password.length() > 16){
            ToastUtil.showToast(this,"请输入6~16位新密码");
            return;
        }

        // Only an MD5 hash of the new password is sent, with the raw phone and code.
        ApiManager.getService(this)
                .resetPassword(phone, valiDate, Md5Util.md5(password), new retrofit.Callback<RequestResult<?>>() {


                    @Override
                    public void success(RequestResult<?> requestResult, Response response) {
                        handleSuccess(requestResult, response);
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        ApiManager.showError(ForgetActivity.this, retrofitError);
                    }

                    protected void handleSuccess(RequestResult<?> result, Response response) {
                        if (!ApiManager.handleResult(ForgetActivity.this, result)) {
                            //go back to last activity
                            ForgetActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Fields are public so the Parcelable wrapper can read and write them directly. A countDownSec
     * of 0 means no countdown is running.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> validate = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableInt countDownSec = new ObservableInt(0);
    }
}
