/*
 * Base screen for the app's activities. It hosts the subclass layout inside a shared data-bound
 * frame with a toolbar, and it drives a match quarter by quarter from local countdown broadcasts.
 * While the screen is resumed, a receiver turns timer ticks into hook calls. When a countdown
 * reaches zero, a confirm dialog carries an event code, and onConfirm maps that code to starting
 * the match clock, starting a break, starting the next quarter or ending the match on the server.
 * It also hides the soft keyboard on outside touches, offers a photo source dialog, and forces a
 * logout when a no-login broadcast arrives.
 */
package com.calnenix.android.ballsoul.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.component.SignUpDialog;
import com.calnenix.android.ballsoul.databinding.ActivityBaseBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.manager.MatchManager;
import com.calnenix.android.ballsoul.manager.MatchSyncManager;
import com.calnenix.android.ballsoul.manager.MatchTimer;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.MatchSyncData;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.receiver.JPushActionReceiver;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity;
import com.calnenix.android.ballsoul.ui.login.LoginActivity;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class BaseActivity extends AppCompatActivity implements DialogUtils.ConfirmListener {

    protected MatchManager matchManager;

    /**
     * Toast helper bound to the content layout, created in initHelpers during onCreate.
     */
    protected ToastUtil messageHelper;
    protected UserDao userSession;
    /**
     * Shared match timer; it is destroyed once the match has been terminated.
     */
    protected MatchTimer countdownManager;

    /**
     * Set in onCreate; getToolbarView and getHeaderView read it, so they cannot run before that.
     */
    private ActivityBaseBinding binding;
    /**
     * Both receivers are created once in onCreate but registered only between onResume and
     * onPause, so ticks and logout notices reach only the foreground screen.
     */
    private MatchBroadcastReceiver broadcastReceiver;
    private JPushActionReceiver jpushReceiver;

    /**
     * 子类需要添加布局时调用
     */
    protected abstract void setupContent(ViewGroup container, Bundle savedInstanceState);

    /**
     * 子类必须提供 UIConfig
     */
    protected abstract BaseDataHandler.UIConfig getUiConfig();

    /**
     * Called by the toolbar's left button; subclasses can override it to change what leaving does.
     */
    protected void exitActivity() {
        finish();
    }

    protected View getToolbarView() {
        return binding.headerBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_base);
        setupContent(binding.contentLayout, savedInstanceState);
        binding.setUiConfig(getUiConfig());
        broadcastReceiver = new MatchBroadcastReceiver();
        jpushReceiver = new JPushActionReceiver(this);
        initHelpers(binding);
        initSession();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // One receiver takes the logout notice and all four countdown actions; the push receiver
        // listens on its own action.
        IntentFilter noLoginFilter = new IntentFilter("SP_KEY_NO_LOGIN");
        noLoginFilter.addAction("BROADCAST_PASSER_DOWN");
        noLoginFilter.addAction("BROADCAST_MATCH_DOWN");
        noLoginFilter.addAction("BROADCAST_PAUSE_DOWN");
        noLoginFilter.addAction("BROADCAST_BREAK_DOWN");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, noLoginFilter);
        IntentFilter jpushActionFilter = new IntentFilter("RECEIVER_JPUSHACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(jpushReceiver, jpushActionFilter);

        DialogUtils.setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

        // Balances the registration in onResume, which runs again every time the screen returns to
        // the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(jpushReceiver);
    }

    /**
     * 初始登录用户信息
     */
    private void initSession() {
        userSession = UserDao.getInstance(getApplicationContext());
    }

    private void initHelpers(ActivityBaseBinding binding) {
        messageHelper = new ToastUtil(binding.contentLayout);
        matchManager = MatchManager.getInstance();
        countdownManager = MatchTimer.getInstance(getApplicationContext());

        getToolbarView().findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
    }

    @Override
    public void onConfirm(int eventType) {
        handleConfirmEvent(eventType);
    }

    /**
     * Codes match those passed to DialogUtils.showScheduleConfirm in this class. Code 4 follows
     * the pause countdown. Codes 5 and 8 follow a quarter end and both start a break. Code 7
     * follows a break. Code 9 ends the match with the sync token. Any other code does nothing.
     */
    protected void handleConfirmEvent(int eventType) {
        switch (eventType) {
            case 4:
                onCountdownStart();
                break;
            case 5:
            case 8:
                handleMatchPause();
                break;
            case 7:
                handleBreakEnd();
                break;
            case 9:
                submitToken(MatchSyncManager.getInstance(this).getToken());
                break;
        }
    }

    /**
     * Starts the match countdown from the sync data's countDown value, resumes the passer
     * countdown, then lets subclasses react through onMatchStarted.
     */
    private void onCountdownStart() {
        MatchSyncData matchSyncData = matchManager.getSyncData();

        countdownManager.startMatchDown(matchSyncData.countDown);
        countdownManager.resumePasserDown();
        onMatchStarted();
    }

    /**
     * 比赛开始
     */
    protected void onMatchStarted() {

    }

    private void handleMatchPause() {
        matchManager.startBreak();
    }

    private void handleBreakEnd() {
        matchManager.startNextQuarter();
    }


    /**
     * Implement soft keyboard hiding on touching any other part of the screen
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN
                || ev.getAction() == MotionEvent.ACTION_MOVE
                || ev.getAction() == MotionEvent.ACTION_POINTER_DOWN) {

            View view = getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            if (isOutsideEditText(view, ev) && imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            return super.dispatchTouchEvent(ev);
        }

        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);

    }

    public View getHeaderView() {
        return binding.noDataLayout;
    }

    /**
     * Checks whether the touch lies outside the given EditText
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        boolean outside = false;
        if (v != null && v instanceof EditText) {
            int[] pos = {0, 0};

            v.getLocationInWindow(pos);
            int left = pos[0], top = pos[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                outside = true;
            }
        }
        return outside;
    }

    /**
     * The camera choice stores the path returned by AppUtils.takePhoto in photoPath, using
     * REQUEST_CAMERA. The gallery choice calls pickPhoto, which only shows a toast unless a
     * subclass overrides it.
     */
    protected void showImageSourceDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("请选择图片来源");
        builder.setPositiveButton("拍照", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                photoPath = AppUtils.takePhoto(BaseActivity.this, REQUEST_CAMERA);
            }
        });
        builder.setNegativeButton("选图", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                pickPhoto();
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Deletes the whole external cache directory. getExternalCacheDir returns null when external
     * storage is unavailable, and then nothing is deleted. Errors are printed and not rethrown.
     */
    protected void clearCache(){
        File cacheDir = getExternalCacheDir();
        if(cacheDir != null){
            try {
                FileUtils.deleteDirectory(cacheDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The default only shows a toast; subclasses supply the real behaviour.
     */
    protected void pickPhoto(){
        ToastUtil.showToast(this, "未实现方法");
    }

    /**
     * Same toast-only default as pickPhoto; nothing in this class calls it.
     */
    protected void processPhoto(String message){
        ToastUtil.showToast(this, "未实现方法");
    }

    /**
     * Tick hooks receive the remaining seconds from the broadcasts, and zero triggers the next
     * step in the flow.
     */
    protected void onPasserDownTick(int passerDown) {
    }

    /**
     * At zero, asks the user to confirm entering the match, using code 4.
     */
    protected void onPauseDownTick(int pauseDown) {
        if (pauseDown == 0) {
            DialogUtils.showScheduleConfirm(BaseActivity.this, "马上进入比赛", "按下【确认】进入比赛倒计时", 4);
        }
    }

    /**
     * Subclasses that override this must call super, or the quarter-end flow will not run.
     */
    protected void onMatchDownTick(int matchDown) {
        // 本节比赛结束
        if (matchDown == 0) {
            onQuarterEnded();
        }
    }

    /**
     * At zero, shows the code 7 confirm, which leads to the next quarter.
     */
    protected void onBreakDownTick(int breakDown) {
        // 休息时间结束
        if (breakDown == 0) {
            DialogUtils.showScheduleConfirm(BaseActivity.this, "节间休息时间到", "按下【确认】进入比赛倒计时", 7);
        }
    }

    /**
     * Runs the subclass hook first, then picks the dialog. Quarter 4 or later with a tied score
     * gives code 8 (an overtime break), and with a decided score gives code 9 (end the match).
     * Earlier quarters give code 5. For example, quarter 2 leads through code 5 to
     * matchManager.startBreak.
     */
    private void onQuarterEnded() {
        onQuarterEndHook();

        MatchSyncData matchSyncData = matchManager.getSyncData();

        if (matchSyncData.quarter >= 4) {
            // 判断比分是否相同
            if (matchManager.isScoreTied()) {
                DialogUtils.showScheduleConfirm(BaseActivity.this, "该节比赛已经结束", "按下【确认】进入加时赛休息", 8);
            } else {
                DialogUtils.showScheduleConfirm(BaseActivity.this, "该节比赛已经结束", "按下【确认】结束整场比赛", 9);
            }
        } else {
            DialogUtils.showScheduleConfirm(BaseActivity.this, "该节比赛已经结束", "按下【确认】进入节间休息", 5);
        }
    }

    protected void onQuarterEndHook() {
    }

    /**
     * A null or empty token stops with a toast. With selectedIndex 0 the match ends with an empty
     * MVP id. Otherwise a dialog lists the players of both teams and sends the chosen member id.
     * The token is final because the selection listener uses it later.
     */
    protected void submitToken(final String token) {
        if (TextUtils.isEmpty(token)) {
            messageHelper.showToast("无效token");
            return;
        }

        if (matchManager.getSelectedIndex() == 0) {
            terminateMatch(token, "");
        } else {
            final MatchSchedule matchSchedule = matchManager.getSchedule();
            ArrayList<User> users = new ArrayList<>();
            users.addAll(matchSchedule.firstTeam.users);
            users.addAll(matchSchedule.secondTeam.users);
            SignUpDialog signUpDialog = new SignUpDialog(this, R.style.Dialog_Theme_Transparent, users);
            signUpDialog.show();
            signUpDialog.showMvpSelection();

            signUpDialog.setSelectListener(new SignUpDialog.OnPlayerSelectedListener() {
                @Override
                public void onSelected(String teamMemberId) {
                    terminateMatch(token, teamMemberId);
                }
            });
        }
    }

    private void terminateMatch(String token, String mvpTeamMemberId) {
        // The schedule id is captured before the request so the callback can pass it on.
        final long matchScheduleId = matchManager.getSyncData().matchScheduleId;

        ApiManager.getService(this).terminate(matchScheduleId, token, mvpTeamMemberId, new retrofit.Callback<RequestResult<?>>() {
            @Override
            public void success(RequestResult<?> requestResult, Response response) {
                onResult(requestResult, response);
            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(BaseActivity.this, error);
            }

            public void onResult(RequestResult<?> result, Response response) {
                // Navigation to the league detail happens only when ApiManager.handleResult
                // returns false; network failures go to showError instead.
                if (!ApiManager.handleResult(BaseActivity.this, result)) {
                    openLeagueDetail(matchScheduleId);
                }
            }
        });
    }

    /**
     * Opens the schedule detail with CLEAR_TOP, which removes screens above it in the stack. It
     * then stops syncing, destroys the timer and clears the match manager, ending all local match
     * state.
     */
    private void openLeagueDetail(long matchScheduleId) {
        Intent intent = new Intent(this, LeagueDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("scheduleId", matchScheduleId);
        intent.putExtra("isCallBackForReferee", true);
        startActivity(intent);

        // stop all data sync service
        MatchSyncManager.getInstance(this).stop();
        countdownManager.destroy();
        matchManager.clearInstance();
    }

    /**
     * Dispatches on the action string. A missing seconds extra defaults to 0, which the tick hooks
     * treat as a finished countdown.
     */
    private class MatchBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "SP_KEY_NO_LOGIN":
                    ToastUtil.showToast(BaseActivity.this, "已退出登录");
                    String messageNo_Login = intent.getStringExtra("NO_LOGIN_MESSAGE");
                    showLogoutDialog(messageNo_Login);
                    break;
                case "BROADCAST_PASSER_DOWN":
                    int passerDown = intent.getIntExtra("SP_KEY_PASSER_DOWN_SEC", 0);
                    onPasserDownTick(passerDown);
                    break;
                case "BROADCAST_PAUSE_DOWN":
                    int timerDown = intent.getIntExtra("SP_KEY_PAUSE_DOWN_SEC", 0);
                    onPauseDownTick(timerDown);
                    break;
                case "BROADCAST_MATCH_DOWN":
                    int matchDown = intent.getIntExtra("SP_KEY_MATCH_DOWN_SEC", 0);
                    onMatchDownTick(matchDown);
                    break;
                case "BROADCAST_BREAK_DOWN":
                    int breakDown = intent.getIntExtra("SP_KEY_BREAK_DOWN_SEC", 0);
                    onBreakDownTick(breakDown);
                    break;
            }
        }
    }

    /**
     * Path returned by the camera launch in showImageSourceDialog, kept for subclasses.
     */
    protected String photoPath;
    /**
     * Request code handed to AppUtils.takePhoto.
     */
    protected static final int REQUEST_CAMERA = 108;

    /**
     * The one logout dialog; while it is set, later logout notices do not open another.
     */
    private AlertDialog dialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Not cancelable, so the only way out is its button, which logs out.
     */
    private void showLogoutDialog(String message) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this).setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            logout();
                        }
                    }).create();
            dialog.show();
        }
    }

    /**
     * Resets the cached team id to 0, clears the user session, opens the login screen with
     * CLEAR_TOP and then finishes this screen.
     */
    private void logout() {
        AppCache.setTeamId(0L);
        UserDao.getInstance(this).logout();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
    }
}
