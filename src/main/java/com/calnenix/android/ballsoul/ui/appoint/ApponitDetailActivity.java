/*
 * Shows one ball appointment (balldate) as a list: a header bound to the balldate, an adapter row
 * per applying team, and a footer shown when no team has applied. A single action button is
 * labelled and routed by balldate.userApplyState. From there the user can pick a team to apply,
 * cancel, or enter a score. onCreate reads the intent, builds the header and footer, loads the
 * user's teams and fetches fresh detail through openLeagueDetail. Applying or choosing a team
 * reloads through that same method, and so does a cancel by anyone but the creator. DataHandler
 * holds observable state saved to and restored from the instance bundle, and its uiConfig drives
 * the loading indicator around every request.
 */
package com.calnenix.android.ballsoul.ui.appoint;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.adapter.AppointDetailAdapter;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.component.AppointDetailDialog;
import com.calnenix.android.ballsoul.component.AppointDetailItem;
import com.calnenix.android.ballsoul.component.AppointTeamDialogView;
import com.calnenix.android.ballsoul.databinding.ActivityApponitDetailBinding;
import com.calnenix.android.ballsoul.databinding.ApponitDetailHeaderBinding;
import com.calnenix.android.ballsoul.databinding.AppointDetailFootBinding;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.bean.BalldateEntry;
import com.calnenix.android.ballsoul.model.storage.UserInfoCache;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.android.ballsoul.view.ShareDialog;

import de.greenrobot.event.EventBus;
import io.rong.imkit.KollwayRongIM;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 约球详情
 */
public class ApponitDetailActivity extends BaseActivity {

    @Parcel
    public static class DataHandler extends BaseDataHandler {

        /**
         * Replaced with balldate.applyTeams after each successful detail load.
         */
        public ObservableField<ArrayList<Team>> applyTeams          = new ObservableField<>();
        /**
         * Filled by loadUserTeams; showTeamDialog opens the picker only when this list is
         * non-empty.
         */
        public ObservableField<ArrayList<Team>> ballTeamList        = new ObservableField<>(); // 我的球队列表
        /**
         * Set from userSession in setupHeaderAndFooter before loadUserTeams reads it. Its id is
         * compared with the creator's id in updateButtonState and submitScore.
         */
        public ObservableField<User>            loginUser           = new ObservableField<>();
    }

    private DataHandler              dataHandler;
    private ActivityApponitDetailBinding binding;
    private ShareDialog              sharePopup;
    /**
     * Sent with every detail request; 0 when the intent has no SP_KEY_TEAM_ID extra.
     */
    private long                     teamId;
    private ApponitDetailHeaderBinding headerBinding;
    private AppointDetailAdapter     adapter;
    /**
     * Starts as the intent's balldate extra and is replaced by the server copy on each successful
     * openLeagueDetail.
     */
    private Balldate                 balldate;
    /**
     * Shared by the score dialog and the team picker. Whichever was created last is the one that
     * confirmBattle, submitScore and onDestroy dismiss.
     */
    private AlertDialog              choiceDialog;
    private AppointDetailDialog        scoreView;
    private Team                     selectedTeam; // 选中的球队
    /**
     * Defaults to -1 and is carried into the BalldateEntry event posted after each load.
     */
    private int                      type;
    private InputMethodManager       inputMethodManager;
    private AppointDetailFootBinding footerBinding;
    /**
     * Set only by validateScores on valid input and sent by submitScore.
     */
    private int                      leftScore; // 左队得分
    private int                      rightScore; // 右队得分
    private AppointTeamDialogView    teamListView;

    @Override
    protected void setupContent(ViewGroup contentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_apponit_detail, contentView, true);
        // Restores the handler from the saved bundle written by onSaveInstanceState, or builds a
        // new one.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setHandler(dataHandler);

        getUiConfig().setShowTitle(false);
        // Gives the main layout the click methods of ClickHandler.
        binding.setPresenter(new ClickHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below uses binding and dataHandler, which setupContent assigns.
        balldate = (Balldate) getIntent().getSerializableExtra("balldate");
        teamId = getIntent().getLongExtra("SP_KEY_TEAM_ID", 0);
        type = getIntent().getIntExtra("type", -1);

        setupHeaderAndFooter();
        // The passed balldate's id wins. Otherwise a positive balldateId extra is used. With
        // neither, no detail request is made and the screen keeps only the empty header and
        // footer.
        if (balldate != null) {
            openLeagueDetail(balldate.id);
        } else {
            long balldateId = getIntent().getLongExtra("balldateId", 0);
            if (balldateId > 0) {
                openLeagueDetail(balldateId);
            }
        }

        // Needed by the score dialog's show listener to raise the keyboard.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the id of the current balldate; extras on the new intent are not read.
        openLeagueDetail(balldate.id);
    }

    private void setupHeaderAndFooter() {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_apponit_detail_header, null, false);
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_appoint_detail_foot, null, false);
        // Header and footer are added before setAdapter, because older ListView versions reject
        // addHeaderView once an adapter is set. Passing false makes them unselectable.
        binding.detailList.addHeaderView(headerBinding.getRoot(), null, false);
        binding.detailList.addFooterView(footerBinding.getRoot(), null, false);

        headerBinding.setPresenter(new ClickHandler(this));
        // Hidden until a detail load finds no applying teams.
        footerBinding.rootLayout.setVisibility(View.GONE);

        // Must come before loadUserTeams, which does nothing when loginUser is null.
        dataHandler.loginUser.set(userSession.getUser()); // 登录用户
        adapter = new AppointDetailAdapter();
        // Created here so that showScoreDialog's rebuild branch always runs and fills the view
        // with balldate data.
        scoreView = new AppointDetailDialog(this);
        binding.detailList.setAdapter(adapter);

        bindHeaderData(); // 头部数据（约球）
        loadUserTeams(); // 我的球队

        setupChoiceListener();
    }

    private void setupChoiceListener() {
        // Row callbacks: select sends the team to chooseApply, chat opens a private chat with the
        // team's IM id, and the cancel click opens that team's detail flagged as the user's own
        // team.
        adapter.setOnChoiceClickListener(new AppointDetailItem.OnChoiceClickListener() {

            @Override
            public void onSelectClick(Team team) {
                if (team != null) {
                    chooseApply(team);
                }
            }

            @Override
            public void onChatClick(Team team) {
                ApponitDetailActivity.this.startChat(team.rongUserId, team.nickname);
            }

            @Override
            public void onCancelClick(Team team) {
                if (team != null) {
                    Intent intent1 = new Intent(ApponitDetailActivity.this, TeamDetailActivity.class);
                    intent1.putExtra("IS_MY_TEAM", true);
                    intent1.putExtra("SP_KEY_TEAM", team);
                    startActivity(intent1);

                }
            }
        });
    }

    private void openCreator() {
        if (balldate.createUser == null) {
            ToastUtil.showToast(this, "用户已被禁用或删除");
        } else {
            Intent intent1 = new Intent(this, FriendInfoActivity.class);
            intent1.putExtra("SP_KEY_USER", balldate.createUser);
            startActivity(intent1);
        }
    }

    /**
     * Role 1 checks only that the team exists. Role 2 first returns silently, with no toast, when
     * balldate has no first apply team. Any other role skips both checks.
     */
    private void openTeamDetail(Team team, int role) {
        // 1对战创建者，2第一应战方
        if (role == 1) {
            if (team == null) {
                ToastUtil.showToast(this, "球队不存在或已被删除");
                return;
            }
        } else if (role == 2) {
            if (balldate.firstApplyTeam == null) {
                return;
            }
            if (team == null) {
                ToastUtil.showToast(this, "球队不存在或已被删除");
                return;
            }
        }

        Intent intent = new Intent(this, TeamDetailActivity.class);
        intent.putExtra("SP_KEY_TEAM", team);
        startActivity(intent);
    }

    private void openPlace() {
        Intent intent1 = new Intent(this, PlaceLocationActivity.class);
        // The place screen receives the balldate's coordinates as two separate extras.
        intent1.putExtra("SP_KEY_PLACE_LAT", balldate.lat);
        intent1.putExtra("SP_KEY_PLACE_LNG", balldate.lng);
        startActivity(intent1);
    }

    /**
     * The score view is rebuilt each time, so old input is dropped and the current balldate is
     * shown.
     */
    private void showScoreDialog() {
        if (scoreView != null) {
            scoreView.removeAllViews();
            scoreView = new AppointDetailDialog(this);
            scoreView.setData(balldate);
        }
        // Not cancelable, so back and outside taps cannot close it; only the two buttons can.
        choiceDialog = new AlertDialog.Builder(this).setView(scoreView).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // validateScores returns true when a score is missing. This branch therefore keeps
                // the dialog up for correction, and the else branch is the valid path that closes
                // it and submits.
                if (validateScores()) {
                    try {
                        // dialog's runtime class is AlertDialog, so getSuperclass reaches Dialog,
                        // which declares the private mShowing flag. Dialog's dismissal does
                        // nothing while mShowing is false.
                        Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        //   将mShowing变量设置为false，使对话框保持显示
                        field.set(dialog, false);
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Field field = dialog.getClass()
                                .getSuperclass().getDeclaredField(
                                "mShowing");
                        field.setAccessible(true);
                        // 将mShowing变量设置为true，使对话框可以关闭
                        field.set(dialog, true);
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The request starts after the dialog is dismissed; on success submitScore
                    // also calls choiceDialog.dismiss.
                    submitScore();
                }
            }
        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Field field = dialog.getClass().getSuperclass()
                            .getDeclaredField("mShowing");
                    field.setAccessible(true);
                    //  将mShowing变量设置为true，使对话框可以关闭
                    field.set(dialog, true);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).create();
        // Raises the soft keyboard for the left score field once the dialog is visible.
        choiceDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                inputMethodManager.showSoftInput(scoreView.binding.leftScoreEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        choiceDialog.show();
    }

    /**
     * Each call builds a fresh picker from the current ballTeamList; the old view's children are
     * dropped first.
     */
    private void showTeamDialog() {
        ArrayList<Team> teams = dataHandler.ballTeamList.get();
        if (teams != null && teams.size() > 0) {
            if (teamListView != null) {
                teamListView.removeAllViews();
            }
            teamListView = new AppointTeamDialogView(this);
            teamListView.setData(teams);
            choiceDialog = new AlertDialog.Builder(this).setView(teamListView).create();
            choiceDialog.show();
            // The listener is attached after show(). Picking a team goes through confirmBattle,
            // and the picker's button only closes it.
            teamListView.setonClickDialogListener(new AppointTeamDialogView.AppointTeamListener() {
                @Override
                public void onTeamSelected(Team objects) {
                    confirmBattle(objects);
                }

                @Override
                public void onButtonClick() {
                    choiceDialog.dismiss();
                }
            });
        } else {
            ToastUtil.showToast(this, "您还没有球队哦，赶紧加入球队吧~");
        }
    }

    private void loadUserTeams() {
        User user = dataHandler.loginUser.get();
        if (user != null) {
            // Success is taken when handleResult returns false, the pattern every request here
            // follows. A null data list keeps the previous team list.
            ApiManager.getService(this).userTeams(user.id, 0, 1, new Callback<RequestListResult<Team>>() {
                @Override
                public void success(RequestListResult<Team> requestListResult, Response response) {
                    if (!ApiManager.handleResult(ApponitDetailActivity.this, requestListResult)) {
                        if (requestListResult.data != null) {
                            dataHandler.ballTeamList.set(requestListResult.data);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    ApiManager.showError(ApponitDetailActivity.this, error);
                }
            });
        }
    }

    private void cancelBalldate() {
        if (balldate != null) {
            getUiConfig().setShowLoading(true);
            // The loading indicator is cleared in both callbacks before anything else runs.
            ApiManager.getService(this).cancelBalldate(balldate.id, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    getUiConfig().setShowLoading(false);
                    if (!ApiManager.handleResult(ApponitDetailActivity.this, requestResult)) {
                        // When the creator cancels, RESULT_OK is returned to the caller and the
                        // screen closes; anyone else's cancel reloads the detail.
                        if (balldate.createUser != null && balldate.createUser.id == userSession.getUser().id) {
                            //创建者取消，返回结果并关闭
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            //重新加载
                            ApponitDetailActivity.this.openLeagueDetail(balldate.id);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    ApiManager.showError(ApponitDetailActivity.this, error);
                }
            });
        }
    }

    /**
     * On confirm, the team is stored in selectedTeam for applyBalldate and the team picker held in
     * choiceDialog is closed; on decline only the confirm dialog closes.
     */
    private void confirmBattle(final Team objects) {
        DialogUtils.showConfirm(ApponitDetailActivity.this, "确定应战?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ApponitDetailActivity.this.selectedTeam = objects;
                ApponitDetailActivity.this.applyBalldate();
                choiceDialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the share popup and the last dialog so neither outlives the activity window.
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
        if (choiceDialog != null) {
            choiceDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with DataHandler.create in setupContent, so loginUser, team lists and uiConfig
        // survive recreation.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Every loading toggle in this class goes through this uiConfig.
        return dataHandler.uiConfig.get();
    }

    /**
     * Data-binding presenter for the main layout and the header. Each handler calls back into the
     * activity it was built with.
     */
    public class ClickHandler extends ActivityHolder {

        ApponitDetailActivity activity;

        public ClickHandler(ApponitDetailActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onBackClick(View view) {
            finishActivity();
        }

        public void onCreatorChatClick(View view){
            // Reads createUser without a null check, unlike openCreator.
            startChat(activity.balldate.createUser.rongUserId, activity.balldate.createUser.nickname);
        }

        public void onCreatorInfoClick(View view){
            activity.openCreator();
        }

        public void onCreateTeamClick(View view){
            activity.openTeamDetail(activity.balldate.createTeam, 1);
        }

        public void onFirstApplyTeamClick(View view){
            activity.openTeamDetail(activity.balldate.firstApplyTeam, 2);
        }

        public void onLocationClick(View view){
            activity.openPlace();
        }

        public void onBattleClick(View view){
            activity.onBattleButtonClick();
        }

        public void onShareClick(View view) {
            // The share link is the resolved API path plus the balldate id and a token. For id 42
            // the token is the md5 of "balldate_42".
            String web = ApiManager.resolveUrl("BalldateApi/shareBalldateDetail") + "?balldate_id=" + activity.balldate.id + "&token=" + Md5Util.md5("balldate_" + activity.balldate.id);
            sharePopup = new ShareDialog(activity, "快来和我一战", "约球之战已发起，等你来挑战", web);
            sharePopup.setDescribe("将约球详情分享到");
            sharePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Dims the whole window to half opacity while the popup is up; the dismiss listener
            // restores full opacity.
            setWindowAlpha(0.5f);
            sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
    }

    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole window, not a single view.
        WindowManager.LayoutParams params2 = getWindow().getAttributes();
        params2.alpha = alpha;
        getWindow().setAttributes(params2);
    }

    private void bindHeaderData() {
        // With no balldate yet, the header stays unbound until openLeagueDetail sets it.
        if (balldate != null) {
            headerBinding.setBalldate(balldate);
        }

        // Only the background is set here; updateButtonState decides when ivMore is visible.
        headerBinding.ivMore.setBackgroundDrawable(AppUtils.createPressedStateDrawable(getResources().getDrawable(R.drawable.ic_list_chat)));
    }

    private void onBattleButtonClick() {
        // State 0 opens the team picker, state 2 asks to cancel, and state 3 opens the score
        // dialog. Any other state does nothing here. The cancel wording depends on whether the
        // user created the balldate.
        if (balldate.userApplyState == 0) {
            showTeamDialog();
        } else if (balldate.userApplyState == 2) {
            if (balldate.createUser != null && balldate.createUser.id == userSession.getUser().id) {
                confirmCancel("确定取消约球？");
            } else {
                confirmCancel("确定取消应战？");
            }
        } else if (balldate.userApplyState == 3) {
            showScoreDialog();
        }
    }

    private void confirmCancel(String message) {
        DialogUtils.showConfirm(this, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelBalldate();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    private void openLeagueDetail(long balldateId) {
        getUiConfig().setShowLoading(true);
        // Loading stays on until one of the two callbacks clears it.
        ApiManager.getService(this).balldateDetail(teamId, balldateId, new Callback<RequestResult<Balldate>>() {
            @Override
            public void success(RequestResult<Balldate> balldateRequestResult, Response response) {
                getUiConfig().setShowLoading(false);
                if (!ApiManager.handleResult(ApponitDetailActivity.this, balldateRequestResult)) {
                    balldate = balldateRequestResult.data;
                    if (balldate != null) {

                        // The lock tip appears only when mode is not 2 and lockTime is positive.
                        // For lockTime 30 it reads that operations lock 30 minutes before start,
                        // with 30 in red. Nothing here hides the tip again.
                        if (balldate.mode != 2 && balldate.lockTime > 0) {
                            final String str = "(约球开始前<font color=red>" + String.valueOf(balldate.lockTime) + "</font>分钟将被锁定操作)";
                            headerBinding.tip.setText(Html.fromHtml(str));
                            headerBinding.tip.setVisibility(View.VISIBLE);
                        }
                        // Runs after balldate is replaced, since the button state is read from the
                        // new copy.
                        updateButtonState(); // 底部按钮状态
                        adapter.setBalldate(balldate);
                        // The footer hint is shown only when the applyTeams list is null or empty.
                        if (balldate.applyTeams != null && balldate.applyTeams.size() > 0) {
                            footerBinding.rootLayout.setVisibility(View.GONE);
                        } else {
                            //没有应战队伍，显示提示
                            footerBinding.rootLayout.setVisibility(View.VISIBLE);
                        }
                        dataHandler.applyTeams.set(balldate.applyTeams);
                        headerBinding.setBalldate(balldate);
                        adapter.notifyDataSetChanged();
                        // Broadcasts the refreshed balldate with this screen's type so EventBus
                        // subscribers can update.
                        EventBus.getDefault().post(new BalldateEntry(type, balldate));
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(ApponitDetailActivity.this, error);
            }
        });
    }

    /**
     * Visibility and enabled state are reset first because a reload can follow any earlier state.
     * State 0 hides the button for the creator and when balldate.state is 1, and otherwise offers
     * to apply. State 1 shows a disabled "applied" label. States 2, 3 and 4 give cancel, enter
     * score and score entered. Any other value shows the match as ended.
     */
    private void updateButtonState() {
        binding.actionButton.setVisibility(View.VISIBLE);
        User user = dataHandler.loginUser.get();
        binding.actionButton.setEnabled(true);
        if (balldate.userApplyState == 0) {
            //未应战
            if (balldate.createUser != null && balldate.createUser.id == user.id) {
                binding.actionButton.setVisibility(View.GONE);
            } else if (balldate.state == 1) {
                binding.actionButton.setVisibility(View.GONE);
            } else {
                binding.actionButton.setText("立即应战");
            }
        } else if (balldate.userApplyState == 1) {
            //已应战
            if (balldate.createUser != null && balldate.createUser.id == user.id) {
                binding.actionButton.setVisibility(View.GONE);
            }
            binding.actionButton.setText("已应战");
            binding.actionButton.setBackgroundColor(getResources().getColor(R.color
                    .accept_battle));
            binding.actionButton.setEnabled(false);
        } else if (balldate.userApplyState == 2) {
            binding.actionButton.setText("取消");
        } else if (balldate.userApplyState == 3) {
            //等待录入比分
            binding.actionButton.setText("录入比分");
        } else if (balldate.userApplyState == 4) {
            //已录入比分
            binding.actionButton.setText("已录入比分");
            binding.actionButton.setBackgroundColor(getResources().getColor(R.color.accept_battle));
        } else {
            //比赛结束
            binding.actionButton.setText("已结束");
            binding.actionButton.setBackgroundColor(getResources().getColor(R.color.accept_battle));
        }

        // The header's more icon is shown only when a creator exists and is not the logged-in
        // user; it is never hidden here.
        if (balldate.createUser != null && user.id != balldate.createUser.id) {
            headerBinding.ivMore.setVisibility(View.VISIBLE);
        }
    }

    private void applyBalldate() {
        // selectedTeam is set only by confirmBattle, so this toast appears only if apply is
        // reached without a pick.
        if (selectedTeam == null) {
            ToastUtil.showToast(this, "请选择球队");
        } else {
            getUiConfig().setShowLoading(true);
            // Applies with the selected team's id and reloads the detail on success so the button
            // and list reflect the new state.
            ApiManager.getService(this).applyBalldate(selectedTeam.id, balldate.id, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    getUiConfig().setShowLoading(false);
                    if (!ApiManager.handleResult(ApponitDetailActivity.this, requestResult)) {
                        if (balldate != null) {
                            ApponitDetailActivity.this.openLeagueDetail(balldate.id);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    ApiManager.showError(ApponitDetailActivity.this, error);
                }
            });
        }
    }

    private void chooseApply(Team objects) {
        if (objects == null) {
            ToastUtil.showToast(this, "请选择球队");
        } else {
            getUiConfig().setShowLoading(true);
            // Sends the chosen row team's id with the balldate id, then reloads the detail on
            // success.
            ApiManager.getService(this).chooseApply(objects.id, balldate.id, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    getUiConfig().setShowLoading(false);
                    if (!ApiManager.handleResult(ApponitDetailActivity.this, requestResult)) {
                        if (balldate != null) {
                            ApponitDetailActivity.this.openLeagueDetail(balldate.id);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    ApiManager.showError(ApponitDetailActivity.this, error);
                }
            });
        }
    }

    /**
     * Returns true on error. Left "3" with right empty shows a toast, returns true and leaves both
     * scores unchanged. Left "3" with right "1" stores 3 and 1 and returns false. Only emptiness
     * of the trimmed text is checked before parsing.
     */
    private boolean validateScores() {
        EditText etLeft = (EditText) scoreView.findViewById(R.id.etLeftTeamScore);
        String strLeft = etLeft.getText().toString().trim();
        EditText etRight = (EditText) scoreView.findViewById(R.id.etRightTeamScore);
        String strRight = etRight.getText().toString().trim();
        boolean error = false;
        if (TextUtils.isEmpty(strLeft) || TextUtils.isEmpty(strRight)) {
            ToastUtil.showToast(this, "请输入分数");
            error = true;
        } else {
            this.leftScore = Integer.parseInt(strLeft);
            this.rightScore = Integer.parseInt(strRight);
        }
        return error;
    }

    private void submitScore() {
        // 1发起人提交分数, 2应战方提交分数
        int role = 1;
        // Role 1 only when the logged-in user is the creator. Role 2 covers applicants and also
        // the case where createUser is null.
        if (balldate.createUser != null && dataHandler.loginUser.get().id == balldate.createUser.id) {
            //发起人
            role = 1;
        } else {
            role = 2;
        }

        getUiConfig().setShowLoading(true);
        ApiManager.getService(this).recordPoint(balldate.id, role, leftScore, rightScore, new Callback<RequestResult<?>>() {
            @Override
            public void success(RequestResult<?> requestResult, Response response) {
                getUiConfig().setShowLoading(false);
                if (!ApiManager.handleResult(ApponitDetailActivity.this, requestResult)) {
                    // The button is switched to the score-entered look locally, without reloading
                    // the detail.
                    binding.actionButton.setText("已录入比分");
                    binding.actionButton.setEnabled(false);
                    binding.actionButton.setBackgroundColor(getResources().getColor(R.color.accept_battle));
                    choiceDialog.dismiss();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(ApponitDetailActivity.this, error);
            }
        });
    }

    /**
     * An empty IM id or the user's own IM id stops with a toast. Otherwise a private chat opens
     * and the cache is asked for that IM user's info.
     */
    private void startChat(final String imId, final String name) {
        if (TextUtils.isEmpty(imId)) {
            ToastUtil.showToast(this, "用户不存在");
            return;
        }
        String myRongId = userSession.getUser().rongUserId;
        if (imId.equals(myRongId)) {
            ToastUtil.showToast(this, "约球者是本人，不能发起聊天");
            return;
        }
        KollwayRongIM.startPrivateChat(ApponitDetailActivity.this, Conversation.ConversationType.PRIVATE, imId, name);
        UserInfoCache.getInstance().getUserInfo(imId);
    }

}
