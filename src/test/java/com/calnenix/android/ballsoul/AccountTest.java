/*
 * Robolectric tests that drive the account screens through an AppRunner, whose server records SMS
 * codes: password and third-party login, both registration steps, forgotten password, expired
 * session, plus the web page, splash and hello screens. Each test fills binding fields and clicks
 * buttons by their text. It then checks toasts, the next started activity, the stored session and
 * user. Form checks are asserted at once; anything answered by the server is awaited with
 * runner.waitFor, since replies arrive asynchronously.
 */
package com.calnenix.android.ballsoul;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.calnenix.android.ballsoul.databinding.ActivityForgetBinding;
import com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding;
import com.calnenix.android.ballsoul.databinding.LoginActivityBinding;
import com.calnenix.android.ballsoul.databinding.RegisterNextActivityBinding;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.model.RspModel;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.login.RegisterNextActivity;
import com.soundcloud.android.crop.CropImageActivity;
import me.crosswall.photo.pick.PickPhotosActiviy;
import org.apache.commons.io.FileUtils;
import com.calnenix.android.ballsoul.manager.SessionManager;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.HelloWorldActivity;
import com.calnenix.android.ballsoul.ui.WebViewActivity;
import com.calnenix.android.ballsoul.ui.league.CityActivity;
import com.calnenix.android.ballsoul.ui.login.ForgetActivity;
import com.calnenix.android.ballsoul.ui.login.LoginActivity;
import com.calnenix.android.ballsoul.ui.login.RegisterActivity;
import com.calnenix.android.ballsoul.ui.login.SplashActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: login (password and third party), register, forgotten password, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * One per test: created in setUp and stopped in tearDown.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        // Clears the profile the third-party login test sets, so later tests again see a platform
        // login with no answer.
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.WEIXIN, null);
        runner.stop();
    }

    private Intent intent(Class<? extends Activity> type) {
        return new Intent(runner.app, type);
    }

    private Activity nextStarted(Class<? extends Activity> type) throws Exception {
        return runner.expectStarted(type);
    }

    /**
     * Polls until the latest toast shows exactly this text; used for messages that follow a server
     * reply.
     */
    private void waitForToast(final String text) throws Exception {
        runner.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void passwordLoginStoresTheSessionSetsTheAliasAndOpensTheMainScreen() throws Exception {
        Activity login = runner.start(intent(LoginActivity.class));
        LoginActivityBinding form = AppRunner.content(login);
        form.edtAccount.setText("13900000011");
        form.edtPassword.setText("player11");
        runner.click(login, "登录");
        nextStarted(MainActivity.class);
        // Success shows four ways: the main screen starts, the session is stored, the user is
        // saved with the account's nickname, and the push alias is set.
        assertTrue(SessionManager.getInstance(runner.app).isLoggedIn());
        assertEquals("张伟", UserDao.getInstance(runner.app).getUser().nickname);
        assertEquals(Md5Util.md5("user_11"), JPushInterface.getAlias());
    }

    @Test
    public void loginChecksTheFormAndShowsTheServersRefusal() throws Exception {
        Activity login = runner.start(intent(LoginActivity.class));
        LoginActivityBinding form = AppRunner.content(login);
        // An empty form fails the phone check, and the toast is already there without waiting.
        runner.click(login, "登录");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        form.edtAccount.setText("13900000011");
        // Five characters fail the six-character minimum, again checked on the form itself.
        form.edtPassword.setText("abc12");
        runner.click(login, "登录");
        assertEquals("密码不能小于6位", ShadowToast.getTextOfLatestToast());
        // A well-formed but wrong password passes the form checks, so this refusal comes from the
        // server and must be awaited.
        form.edtPassword.setText("wrong-password");
        runner.click(login, "登录");
        waitForToast("手机号或密码错误");
        assertFalse(SessionManager.getInstance(runner.app).isLoggedIn());
        // None of the three attempts started a screen.
        assertNull(shadowOf(runner.app).getNextStartedActivity());
    }

    @Test
    public void weChatLoginIsCancelledUnlessThePlatformAnswersThenLogsInThroughThirdLogin() throws Exception {
        Activity login = runner.start(intent(LoginActivity.class));
        LoginActivityBinding form = AppRunner.content(login);
        // Clicking ivClearPassword starts the platform login. With no profile set there is no
        // answer, so after idle() no screen has started.
        form.ivClearPassword.performClick();
        runner.idle();
        assertNull(shadowOf(runner.app).getNextStartedActivity());

        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", "wx-union-1");
        profile.put("screen_name", "微信球友");
        profile.put("profile_image_url", "http://example.invalid/a.png");
        // Now the platform answers with this profile, and the app finishes the login with it.
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.WEIXIN, profile);
        form.ivClearPassword.performClick();
        nextStarted(MainActivity.class);
        // The stored nickname comes from the profile's screen_name.
        assertEquals("微信球友", UserDao.getInstance(runner.app).getUser().nickname);
    }

    @Test
    public void registerWithTheSmsCodeThenGoesOnToTheCityPicker() throws Exception {
        // LoginActivity is started first, so the test can check that registration returns to this
        // same instance.
        LoginActivity login = (LoginActivity) runner.start(intent(LoginActivity.class));
        Activity register = runner.start(intent(RegisterActivity.class));
        final ActivityRegisterBinding form = AppRunner.content(register);
        form.etPhone.setText("13712345678");
        form.tvGetValidate.performClick();
        runner.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits both for the code to reach the server and for the send button to turn
                // disabled after the request.
                return runner.server.smsCode("13712345678") != null && !form.tvGetValidate.isEnabled();
            }
        });
        form.etNickName.setText("新球员");
        form.etValidate.setText(runner.server.smsCode("13712345678"));
        form.etPassword.setText("secret1");
        form.cbAgree.setChecked(true);
        runner.click(register, "提交");
        // Registration brings back the login screen started earlier instead of a new one, then
        // starts the city picker, and the register screen finishes.
        Activity next = nextStarted(LoginActivity.class);
        assertTrue(next == login);
        nextStarted(CityActivity.class);
        assertTrue(register.isFinishing());
        assertEquals("新球员", UserDao.getInstance(runner.app).getUser().nickname);
    }

    @Test
    public void registerRefusesAWrongSmsCode() throws Exception {
        Activity register = runner.start(intent(RegisterActivity.class));
        final ActivityRegisterBinding form = AppRunner.content(register);
        form.etPhone.setText("13712345679");
        form.tvGetValidate.performClick();
        runner.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return runner.server.smsCode("13712345679") != null;
            }
        });
        form.etNickName.setText("新球员");
        // Picks a code that cannot match: if the server sent 000000 the test types 111111,
        // otherwise it types 000000.
        form.etValidate.setText("000000".equals(runner.server.smsCode("13712345679")) ? "111111" : "000000");
        form.etPassword.setText("secret1");
        form.cbAgree.setChecked(true);
        runner.click(register, "提交");
        waitForToast("验证码错误");
        assertFalse(SessionManager.getInstance(runner.app).isLoggedIn());
    }

    @Test
    public void registerStepTwoSendsAvatarBirthAndBallAgeThenLogsIn() throws Exception {
        String phone = "13612345678";
        // Gets a code recorded at the server directly, since this screen receives phone, password
        // and code only as extras.
        requestSms(phone);
        Intent start = intent(RegisterNextActivity.class).putExtra("phone", phone).putExtra("password", "secret1")
                .putExtra("smsVerify", runner.server.smsCode(phone));
        RegisterNextActivity next = (RegisterNextActivity) runner.start(start);
        RegisterNextActivityBinding form = AppRunner.content(next);
        form.nickNameEdit.setText("第二步");

        // the avatar: the photo picker answers with an image, which goes to the crop screen
        File photo = new File(runner.app.getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Result data for the photo picker: extra_string_array_list holding the path of the PNG
        // just written.
        Intent picked = new Intent().putStringArrayListExtra("extra_string_array_list", new ArrayList<>(Collections.singletonList(photo.getPath())));
        form.avatarView.performClick();
        android.support.v7.app.AlertDialog source = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The source dialog's negative button opens the photo picker, as the next assertion
        // checks.
        source.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runner.idle();
        Intent picker = shadowOf(next).getNextStartedActivityForResult().intent;
        assertEquals(PickPhotosActiviy.class.getName(), picker.getComponent().getClassName());
        shadowOf(next).receiveResult(picker, Activity.RESULT_OK, picked);
        Intent crop = shadowOf(next).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop output file is filled with the photo before the crop result is delivered, so
        // the screen finds an image there.
        FileUtils.copyFile(photo, new File(output.getPath()));
        shadowOf(next).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));

        // Clears picker and crop from the started-activity queue, so nextStarted below sees only
        // what submit starts.
        shadowOf(runner.app).clearNextStartedActivities();
        runner.click(next, "提交");
        // Submitting without a birth date is refused on the form.
        assertEquals("请选择出生年月", ShadowToast.getTextOfLatestToast());
        runner.click(next, "出生年月");
        AlertDialog birth = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the dialog without changes is enough to fill the field; ball age below works
        // the same way.
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();
        runner.click(next, "球龄");
        AlertDialog age = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        age.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();
        runner.click(next, "提交");
        nextStarted(LoginActivity.class);
        User user = UserDao.getInstance(runner.app).getUser();
        assertEquals("第二步", user.nickname);
        // A /uploads/ path shows the avatar reached the server and is not only a local file.
        assertTrue(user.avatar.startsWith("/uploads/"));
    }

    private void requestSms(final String phone) throws Exception {
        // The second argument is the md5 of "ballsoul" followed by the phone. The callbacks are
        // empty, because the wait below watches the server instead.
        ApiManager.getService(runner.app).userRegisterSms(phone, Md5Util.md5("ballsoul" + phone), new retrofit.Callback<RequestResult<RspModel>>() {
            @Override
            public void success(RequestResult<RspModel> result, retrofit.client.Response response) {
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
            }
        });
        runner.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return runner.server.smsCode(phone) != null;
            }
        });
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        final Activity forget = runner.start(intent(ForgetActivity.class));
        ActivityForgetBinding form = AppRunner.content(forget);
        form.phoneInput.setText("13900000012");
        form.verifyCodeButton.performClick();
        runner.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return runner.server.smsCode("13900000012") != null;
            }
        });
        // The code is read back from the server's record of what it sent.
        form.validateCodeInput.setText(runner.server.smsCode("13900000012"));
        form.newPasswordInput.setText("newpass12");
        form.submitButton.performClick();
        runner.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The screen finishing marks the reset as done; only then is the new password
                // tried.
                return forget.isFinishing();
            }
        });
        // Logging in with the new password succeeds and returns the account's user.
        assertEquals("李强", runner.login("13900000012", "newpass12").nickname);
    }

    @Test
    public void anExpiredSessionAsksToLogInAgainAndClearsIt() throws Exception {
        runner.login("13900000011", "player11");
        final MainActivity main = (MainActivity) runner.start(intent(MainActivity.class));
        // Ends every session at the server, so the next call comes back as expired.
        runner.server.endSessions();
        com.calnenix.android.ballsoul.api.ApiManager.getService(main).refresh(new retrofit.Callback<com.calnenix.android.ballsoul.api.RequestResult<com.calnenix.android.ballsoul.model.User>>() {
            @Override
            public void success(com.calnenix.android.ballsoul.api.RequestResult<com.calnenix.android.ballsoul.model.User> result, retrofit.client.Response response) {
                // handleResult turns the expired reply into the dialog awaited below.
                com.calnenix.android.ballsoul.api.ApiManager.handleResult(main, result);
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
            }
        });
        runner.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestDialog() != null;
            }
        });
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // Answering the dialog with its negative button opens the login screen and clears the
        // stored session.
        nextStarted(LoginActivity.class);
        assertFalse(SessionManager.getInstance(runner.app).isLoggedIn());
    }

    @Test
    public void webPageLoadsARelativeUrlFromTheServerWithItsTitle() throws Exception {
        Intent intent = intent(WebViewActivity.class)
                .putExtra("SP_KEY_WEB_VIEW_URL", "UserApi/userProtocol")
                .putExtra("SP_KEY_WEB_VIEW_TITLE", "用户协议");
        Activity page = runner.start(intent);
        android.webkit.WebView web = ((com.calnenix.android.ballsoul.databinding.WebViewActivityBinding) AppRunner.content(page)).webView;
        assertEquals("https://" + runner.server.host() + "/UserApi/userProtocol", shadowOf(web).getLastLoadedUrl());
        assertTrue(AppRunner.visibleTexts(page).contains("用户协议"));
    }

    @Test
    public void splashClosesWhenAPermissionIsRefused() throws Exception {
        // READ_PHONE_STATE is refused. Later, the result for request code 1 is delivered by hand
        // with PERMISSION_DENIED.
        shadowOf(runner.app).denyPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity splash = runner.launch();
        assertTrue(splash instanceof SplashActivity);
        shadowOf(splash).grantPermissions();
        splash.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.READ_PHONE_STATE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // A refused permission closes the splash screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void helloWorldShowsItsText() throws Exception {
        Activity hello = runner.start(intent(HelloWorldActivity.class));
        // Only checks that some text is visible.
        assertTrue(AppRunner.visibleTexts(hello).size() > 0);
    }
}
