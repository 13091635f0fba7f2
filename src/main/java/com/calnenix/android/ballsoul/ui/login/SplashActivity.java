/*
 * Shows the splash screen and asks for the runtime permissions one at a time. It then starts
 * either the IM connection or a plain delay, and it ends by opening LoginActivity. onCreate calls
 * startIfPermitted. When checkPermissions has to ask for something, it returns false, and the flow
 * resumes in onRequestPermissionsResult, which calls startIfPermitted again so the next missing
 * permission is checked. connectOrWait and finishSplash share startTimeMillis and
 * splashDurationMillis to keep the splash on screen for at least the minimum time. Connect results
 * arrive through RongConnectCallback, which reaches the activity only through a weak reference.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.MyApplication;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.SplashActivityBinding;
import com.calnenix.android.ballsoul.manager.SessionManager;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.PermissionHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.lang.ref.WeakReference;

import org.parceler.Parcel;

@SuppressWarnings("WeakerAccess")
public class SplashActivity extends BaseActivity {

    /**
     * Every request uses this one code, so the result handler cannot tell which permission was
     * asked for. It relies on checkPermissions running again to find the next missing one.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Set by initTokenManager, which connectOrWait calls before it reads the token.
     */
    private SessionManager imTokenManager;

    /**
     * Set only on the connect path. finishSplash measures elapsed time from it.
     */
    private long startTimeMillis;
    private long endTimeMillis;
    /**
     * Minimum splash time in milliseconds. finishSplash reduces it by the time already spent
     * connecting.
     */
    private long splashDurationMillis = 2500;

    /**
     * Annotated for Parceler so that the generated SplashActivity$DataHandler$$Parcelable can save
     * it. It adds no fields, so only the inherited uiConfig is carried.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
    }

    /**
     * setupContent builds it from savedInstanceState, and onSaveInstanceState writes it back.
     * getUiConfig dereferences it, so setupContent has to have run before getUiConfig is called.
     */
    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup root, Bundle savedInstanceState) {
        SplashActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_splash, root, true);
        this.dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(this.dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, this.dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUiConfig().setShowTitle(false);

        // Nothing else starts the splash flow. If a permission is missing, the flow continues from
        // onRequestPermissionsResult.
        startIfPermitted();
    }


    private void startIfPermitted() {
        // Continue only once every required permission has been granted
        if (checkPermissions()) {
            ((MyApplication) this.getApplication()).initAfterPermissionsGranted();
            connectOrWait();
        }
    }

    private void initTokenManager() {
        imTokenManager = SessionManager.getInstance(this);
    }

    /**
     * Checks phone state, coarse location, record audio, storage and camera in that order. It asks
     * only for the first one that is missing and returns false so the caller stops. In each
     * rationale dialog, the second listener finishes the activity and the first does nothing.
     * Passing the phone state check calls initRongIm, and passing the location check calls
     * initCrashReporting, on every call that gets that far. Below API 23 it returns true at once.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermissions(){
        if(Build.VERSION.SDK_INT >= 23){

            if (!PermissionHelper.hasPhoneStatePermission(this)){
                PermissionHelper.requestPermissionsWithRationale(this, new String[]{
                        Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE,
                        "请允许获取手机信息权限，因为聊天模块需要使用",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SplashActivity.this.finish();
                            }
                        });

                return false;
            }else{
                ((MyApplication)this.getApplication()).initRongIm();
            }

            if(!PermissionHelper.hasCoarseLocationPermission(this)){
                PermissionHelper.requestPermissionsWithRationale(this, new String[] {
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_CODE,
                        "请允许定位权限，因为高德地图需要使用",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SplashActivity.this.finish();
                            }
                        });
                return false;
            }else{
                ((MyApplication)this.getApplication()).initCrashReporting();
            }
            if (!PermissionHelper.hasRecordAudioPermission(this)) {
                PermissionHelper.requestPermissionsWithRationale(this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE,
                        "请允许获取录音权限，因为聊天语音需要使用",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SplashActivity.this.finish();
                            }
                        });
                return false;
            }
            // Asks for read and write together in one request. onRequestPermissionsResult looks
            // only at the first result, which is the read grant.
            if (!PermissionHelper.hasStoragePermissions(this)){
                PermissionHelper.requestPermissionsWithRationale(this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE,
                        "请允许读写SD卡权限",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SplashActivity.this.finish();
                            }
                        });

                return false;
            }
            // 照相机权限
            if (!PermissionHelper.hasCameraPermission(this)) {
                PermissionHelper.requestPermissionsWithRationale(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE,
                        "请允许访问照相机",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SplashActivity.this.finish();
                            }
                        });

                return false;
            }
        }
        return true;
    }

    /**
     * With a stored user and an IM token, timing starts now and the connect result ends the
     * splash. Otherwise startTimeMillis stays 0. After the delay, the elapsed time since boot is
     * then far above the minimum, so finishSplash goes straight to openLogin.
     */
    private void connectOrWait() {
        initTokenManager();
        // The connect path needs both a stored user and a token from imTokenManager. connectIm
        // then uses the user's rongCloudToken, not that token.
        User appoint = userSession.getUser();
        if (appoint != null && this.imTokenManager.getToken() != null) {
            startTimeMillis = SystemClock.elapsedRealtime();
            connectIm(appoint);
        } else {
            // Post a delay task.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishSplash();
                }
            }, splashDurationMillis);
        }
    }

    /**
     * With no rongCloudToken it ends the splash at once. Because startTimeMillis was just set, the
     * elapsed time is near 0, so finishSplash still waits almost the full 2500 ms.
     */
    private void connectIm(User user) {
        if (user == null || TextUtils.isEmpty(user.rongCloudToken)) {
            finishSplash();
        } else {
             //连接融云
            RongIM.connect(user.rongCloudToken, new RongConnectCallback(this));
        }
    }

    /**
     * Waits out whatever remains of the minimum splash time, then opens login. Example: connect
     * finishes 800 ms after startTimeMillis; 800 < 2500, so splashDurationMillis becomes 1700 and
     * openLogin runs 1700 ms later, about 2500 ms after the start. The field is reduced in place,
     * so a later call compares against the smaller value.
     */
    private void finishSplash() {
        endTimeMillis = SystemClock.elapsedRealtime();
        if (endTimeMillis - startTimeMillis >= splashDurationMillis) {
            openLogin();
        } else {
            splashDurationMillis -= endTimeMillis - startTimeMillis;
            MyApplication.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLogin();
                }
            }, splashDurationMillis);
        }
    }

    private void openLogin() {
        // finish takes the splash off the back stack, so pressing Back on the login screen does
        // not return here.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // Only the first result decides. If it is granted, the checks run again to reach
                // the next missing permission or the start-up; if it is denied, the activity
                // closes. An empty result array leaves the splash waiting with nothing further
                // scheduled.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startIfPermitted();
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Static and holding only a WeakReference, so a pending connect does not keep the activity
     * alive. Once the activity is gone, every callback does nothing.
     */
    public static class RongConnectCallback extends RongIMClient.ConnectCallback {

        final WeakReference<SplashActivity> activityRef;

        public RongConnectCallback(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * A rejected token logs the user out and opens login at once, skipping the minimum splash
         * time. onError below does the same.
         */
        @Override
        public void onTokenIncorrect() {
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                activity.userSession.logout();
                activity.openLogin();
            }
        }

        @Override
        public void onSuccess(String userid){
            afterConnect(userid);
        }

        /**
         * Success goes through finishSplash, so the minimum splash time still applies.
         */
        public void  afterConnect(String userid){
            SplashActivity activity = activityRef.get();
            if ( activity != null ) {
                activity.finishSplash();
            }
        }

        @Override
        public void onError(RongIMClient.ErrorCode e) {
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                activity.userSession.logout();
                activity.openLogin();
            }
        }
    }
}
