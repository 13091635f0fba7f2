/*
 * Shows a match or league detail screen with four tabbed pages, an enroll flow and a notice badge.
 * setupContent restores or creates the DataHandler, puts the Match from the intent into it and
 * binds the layout. onCreate then reads dataHandler, which only setupContent assigns, so
 * setupContent has to have run by that point. onCreate fetches a fresh match and the user's teams,
 * builds the pager and registers a local broadcast receiver. LeagueClickHandler switches pages and
 * calls updateTabSelection, which mirrors the tab into the handler so it survives state saving.
 * Enrollment runs from SignUpDialog to a team-picker dialog and back. The notice badge is
 * refreshed from AppCache on resume and on each push broadcast.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.component.AppointTeamDialogView;
import com.calnenix.android.ballsoul.component.SignUpDialog;
import com.calnenix.android.ballsoul.databinding.LeagueDetailActivityBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.android.ballsoul.view.InputMethodLayout;
import com.calnenix.android.ballsoul.view.ShareDialog;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeagueDetailActivity extends BaseActivity {

    /**
     * The ordinal of each constant is its pager page: getItem maps position through
     * values()[position], and the click handlers use the indices 0 to 3 in this order. Reordering
     * the constants changes which fragment each tab shows.
     */
    public enum TabPosition {
        Constitution, Schedule, Ranking, Notice
    }

    private LeagueDetailActivityBinding binding;

    private DataHandler dataHandler;
    /**
     * The working copy of the selected tab; updateTabSelection copies it into
     * dataHandler.tabPosition.
     */
    private TabPosition currentTab;
    private SignUpDialog enrollDialog;
    private ShareDialog sharePopup;

    /**
     * A new picker view is built each time the team dialog opens; the old one is cleared first.
     */
    private AppointTeamDialogView teamListView;
    private AlertDialog teamDialog;

    private MatchPushReceiver pushReceiver;
    private UMShareAPI shareApi = null;

    @Override
    protected void setupContent(ViewGroup contentParent, Bundle savedInstanceState) {

        // The starting Match comes from the intent and is later replaced by the server copy in
        // loadMatchDetail.
        Match intentMatch = (Match) getIntent().getSerializableExtra("SP_KEY_MATCH_ITEM");

        // Paired with DataHandler.save in onSaveInstanceState. The next line still sets the
        // intent's Match over any restored value.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        dataHandler.matchObservableField.set(intentMatch);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_league_detail, contentParent, true);
        binding.setPresenter(new LeagueClickHandler(this));
        binding.setDataHandler(dataHandler);

        // The binding's match variable is separate from the observable field, so code that
        // replaces or changes the match calls setMatch again, as in loadMatchDetail and
        // onSignSuccess.
        binding.setMatch(dataHandler.matchObservableField.get());
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetches the match by the id from the intent copy; on success the field is replaced and
        // the view rebound.
        loadMatchDetail(dataHandler.matchObservableField.get().id);

        // The teams loaded here are what showTeamDialog offers; until they arrive the picker only
        // shows a toast.
        loadUserTeams();

        shareApi = UMShareAPI.get(getApplicationContext());

        // setupPager reads the saved tab position and the current match, so it runs after
        // dataHandler exists.
        setupPager();

        watchKeyboard();

        registerPushReceiver();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    /**
     * Dims or restores the whole window, for example 0.5 while the share popup is open and 1.0
     * once it is dismissed.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Creates a new SignUpDialog on each call. Picking a team opens the team dialog, back returns
     * to page 0, and a successful sign-up marks the match as enrolled and rebinds it.
     */
    private void showEnrollDialog() {

        enrollDialog = new SignUpDialog(this, R.style.Dialog_Theme_Transparent);

        enrollDialog.setListener(new SignUpDialog.SignUpListener() {
            @Override
            public void onSignTeamClick() {
                showTeamDialog();
            }

            @Override
            public void onConfirmClick() {
                // The confirm handler only checks that a team has been chosen; with none it shows
                // a toast.
                Team co = dataHandler.teamObservableField.get();
                if(co == null){
                    ToastUtil.showToast(LeagueDetailActivity.this, "请选择报名球队");
                }
            }

            @Override
            public void onBackClick() {
                enrollDialog.showPage(0);
            }

            @Override
            public void onSignSuccess() {
                // Mutates the held Match in place, then calls setMatch again because the binding
                // does not observe the field.
                dataHandler.matchObservableField.get().enrollState = 1;
                binding.setMatch(dataHandler.matchObservableField.get());
            }

        });

        enrollDialog.show();
        enrollDialog.setLeagueId(dataHandler.matchObservableField.get().id);
    }

    /**
     * Shows the picker only when the team list is non-empty; a null or empty list shows a toast
     * instead.
     */
    private void showTeamDialog() {

        ArrayList<Team> teamList = dataHandler.teamListObservableField.get();
        if (teamList != null && teamList.size() > 0) {

            if (teamListView != null) {
                teamListView.removeAllViews();
            }

            teamListView = new AppointTeamDialogView(this);

            teamDialog =
                    new AlertDialog.
                            Builder(this).
                            setView(teamListView).
                            create();
            teamDialog.show();

            teamListView.setData(dataHandler.teamListObservableField.get());
            teamListView.setonClickDialogListener(new AppointTeamDialogView.AppointTeamListener() {
                @Override
                public void onTeamSelected(Team team) {

                    // A selection is applied only while an enroll dialog exists: the team goes to
                    // both the dialog and the handler, the picker closes and the enroll dialog
                    // moves to page 1.
                    if(enrollDialog != null) {
                        enrollDialog.setTeam(team);
                        dataHandler.teamObservableField.set(team);
                        teamDialog.dismiss();
                        enrollDialog.showPage(1);
                    }
                }

                @Override
                public void onButtonClick() {
                    teamDialog.dismiss();
                }
            });
        } else {
            ToastUtil.showToast(this, "您还没有球队，赶紧加入球队吧~");
        }
    }

    private void loadUserTeams() {

        // With no logged-in user no request is made and the team list stays unset.
        User user = userSession.getUser();
        if (user != null) {
            ApiManager.getService(this).userTeams(user.id, 0, 1, new Callback<RequestListResult<Team>>() {
                @Override
                public void success(RequestListResult<Team> result, Response response) {
                    // When handleResult returns true the callback stops without touching any
                    // state.
                    if (ApiManager.handleResult(LeagueDetailActivity.this, result)) return;

                    // A null data list leaves whatever list was stored before.
                    if (result.data != null) {
                        ArrayList<Team> teamList = result.data;
                        dataHandler.teamListObservableField.set(teamList);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    ApiManager.showError(LeagueDetailActivity.this, retrofitError);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 500 matches the one used by openLeagueDetail. The match is marked enrolled
        // only when its state is 0, and is then rebound.
        if(requestCode == 500 && resultCode == Activity.RESULT_OK) {
            // 报名成功后的状态改变
            Match match = dataHandler.matchObservableField.get();
            if (match != null && match.state == 0) {
                match.enrollState = 1;                // 已报名
                binding.setMatch(match);
            }
        }
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            // scheduleId falls back to 0 when the extra is missing. The schedule fragment is taken
            // from index 1 of the fragment manager's list, which is the Schedule page's position.
            long scheduleId = data.getLongExtra("scheduleId", 0);
            LeagueScheduleFragment fragment = (LeagueScheduleFragment) getSupportFragmentManager().getFragments().get(1);
            if (fragment != null) {
                fragment.loadScheduleDetail(scheduleId);
            }
        }
    }

    /**
     * Starts ConfirmSignActivity with the team and match ids; its result comes back to
     * onActivityResult as request 500.
     */
    private void openLeagueDetail(long teamId) {

        Intent intent = new Intent(this, ConfirmSignActivity.class);
        intent.putExtra("SP_KEY_CONFIRM_TEAM_ID", teamId);
        intent.putExtra("SP_KEY_CONFIRM_LEAGUE_ID", dataHandler.matchObservableField.get().id);
        startActivityForResult(intent, 500);
    }

    private void setupPager() {
        // The base title is hidden because this layout shows the match name in its own tvTitle.
        getUiConfig().setShowTitle(false);

        Match matchItem = dataHandler.matchObservableField.get();
        if (matchItem != null) binding.tvTitle.setText(matchItem.name);

        // Restores the last tab, which defaults to Constitution in a new handler.
        currentTab = dataHandler.tabPosition.get();

        binding.viewPager.setLocked(true);

        // A limit of 4 is more than the three neighbouring pages, so all four fragments are kept
        // alive, and code that reaches into the fragment list by index can find them.
        binding.viewPager.setOffscreenPageLimit(4);

        updateTabSelection();

        FragmentManager fm = getSupportFragmentManager();

        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                // Each page position is mapped to its TabPosition and a fragment is built for it.
                return createTabFragment(TabPosition.values()[position]);
            }

            @Override
            public int getCount() {
                return TabPosition.values().length;
            }
        });
    }

    private void registerPushReceiver() {
        pushReceiver = new MatchPushReceiver();
        // The action string has to match the sender's; onReceive checks it again.
        IntentFilter intentFilter = new IntentFilter("RECEIVER_MATCH_PUSH");

        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, intentFilter);
    }

    private void watchKeyboard() {
        binding.inputMethodLayout.setOnkeyBoardStateListener(new InputMethodLayout.OnKeyboardStateListener() {
            @Override
            public void onStateChanged(int state) {

                // keyboard state codes reported by InputMethodLayout
                switch (state) {
                    // State -3 collapses the tab bar to 0 dp and -2 restores it to 50 dp; other
                    // states leave it unchanged.
                    case -3:
                        setBottomPanelHeight(0);
                        break;
                    case -2:
                        setBottomPanelHeight(50);
                        break;
                }
            }
        });
    }

    private void setBottomPanelHeight(int dp) {
        ViewGroup.LayoutParams layoutParams = binding.llLeagueTab.getLayoutParams();
        // The dp value is converted to pixels for the current screen before it is applied.
        layoutParams.height = (int) AppUtils.dipToPx(this, dp);
        binding.llLeagueTab.setLayoutParams(layoutParams);
    }


    private void loadMatchDetail(final long matchId) {

        ApiManager.getService(this).matchDetail(matchId, new Callback<RequestResult<Match>>() {
            @Override
            public void success(RequestResult<Match> result, Response response) {
                if (ApiManager.handleResult(LeagueDetailActivity.this, result)) return;

                if (result.data != null) {
                    // Replaces the whole Match with the server copy, rebinds it and only then
                    // shows the enroll button.
                    dataHandler.matchObservableField.set(result.data);
                    binding.setMatch(result.data);
                    showMatchView();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                ApiManager.showError(LeagueDetailActivity.this, retrofitError);
            }
        });
    }

    private void showMatchView() {
        binding.btnEnroll.setVisibility(View.VISIBLE);
    }


    /**
     * Each tab fragment gets the match current at creation time under "SP_KEY_MATCH". If the
     * server reply has not arrived yet, that is still the intent copy.
     */
    private Fragment createTabFragment(TabPosition tabPosition) {

        Fragment fragment = null;


        switch (tabPosition) {
            case Constitution:
                fragment = MatchInfoFragment.newInstance();
                break;
            case Schedule:
                fragment = LeagueScheduleFragment.newInstance();
                break;
            case Ranking:
                fragment = RankingFragment.newInstance();
                break;
            case Notice:
                fragment = NoticeFragment.newInstance();
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("SP_KEY_MATCH", dataHandler.matchObservableField.get());
        fragment.setArguments(bundle);

        return fragment;
    }

    private void updateTabSelection() {

        // Stored in the handler so the tab is included when DataHandler.save runs.
        dataHandler.tabPosition.set(currentTab);

        // Exactly one of the four tab views is selected, the one matching currentTab.
        binding.btnReport.setSelected(currentTab == TabPosition.Constitution);
        binding.tvAction.setSelected(currentTab == TabPosition.Schedule);
        binding.tvLeagueName.setSelected(currentTab == TabPosition.Ranking);
        binding.btnRegister.setSelected(currentTab == TabPosition.Notice);

        // Opening Notice clears this match's push flag and lowers the global counter, clamped at
        // zero: 3 becomes 2, and 0 stays 0.
        if (currentTab == TabPosition.Notice && AppCache.isMatchPush(dataHandler.matchObservableField.get().id)) {
            AppCache.setMatchPush(false, dataHandler.matchObservableField.get().id);
            AppCache.setReceiverMatchPush(Math.max(AppCache.getReceiverMatchPush() - 1, 0));
        }

        // The share icon appears only on Constitution, and the top bar is hidden only on Ranking.
        binding.ivShare.setVisibility(currentTab == TabPosition.Constitution ? View.VISIBLE : View.GONE);

        binding.rlTopLayout.setVisibility(currentTab == TabPosition.Ranking ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When relaunched with the referee flag, the schedule fragment at index 1 reloads the
        // given schedule, with 0 used when no id is passed.
        boolean isFromReferee = intent.getBooleanExtra("isCallBackForReferee", false);
        if (isFromReferee) {
            long scheduleId = intent.getLongExtra("scheduleId", 0);
            LeagueScheduleFragment fragment = (LeagueScheduleFragment) getSupportFragmentManager().getFragments().get(1);
            if (fragment != null) {
                fragment.loadScheduleDetail(scheduleId);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the notice badge whenever the screen returns to the foreground.
        updateNoticeState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Open dialogs are dismissed and the receiver is removed so none of them outlive the
        // activity.
        if (sharePopup != null){
            sharePopup.dismiss();
        }

        if(enrollDialog != null) {
            enrollDialog.dismiss();
        }

        if (teamDialog != null) {
            teamDialog.dismiss();
        }

        if (pushReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        }
    }

    /**
     * The presenter bound to the layout. It keeps a direct reference to the activity so it can
     * change the activity's private binding, tab and handler fields. Each tab click sets the page,
     * then currentTab, then calls updateTabSelection.
     */
    public static class LeagueClickHandler extends ActivityHolder {

        LeagueDetailActivity activity;

        public LeagueClickHandler(LeagueDetailActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onBackClick(View view) {
            activity.finish();
        }

        public void onConstitutionClick(View view) {
            activity.binding.viewPager.setCurrentItem(0, false);
            activity.currentTab = TabPosition.Constitution;
            activity.updateTabSelection();
        }

        public void onScheduleClick(View view) {
            activity.binding.viewPager.setCurrentItem(1, false);
            activity.currentTab = TabPosition.Schedule;
            activity.updateTabSelection();
        }

        public void onRankingClick(View view) {
            activity.binding.viewPager.setCurrentItem(2, false);

            activity.currentTab = TabPosition.Ranking;
            activity.updateTabSelection();
        }

        public void onNoticeClick(View view) {

            // Same decrement as in updateTabSelection: a positive count drops by one and zero or
            // less is stored as 0, after which the match's flag is cleared.
            if (AppCache.isMatchPush(activity.dataHandler.matchObservableField.get().id)) {
                int count = AppCache.getReceiverMatchPush();
                if (count > 0) {
                    count--;
                } else {
                    count = 0;
                }
                AppCache.setReceiverMatchPush(count);
                AppCache.setMatchPush(false, activity.dataHandler.matchObservableField.get().id);
            }

            // Recomputes hasNotice so the badge reflects the flag just cleared.
            activity.updateNoticeState();

            activity.binding.viewPager.setCurrentItem(3, false);
            activity.currentTab = TabPosition.Notice;
            activity.updateTabSelection();
        }

        public void onEnrollClick(View view) {
            activity.showEnrollDialog();
        }

        public void onShareClick(View view) {
            long matchId = activity.dataHandler.matchObservableField.get().id;
            // The share link carries the match id and a token that is the MD5 of "match_" plus the
            // id; for id 42 that is md5("match_42").
            String url = ApiManager.resolveUrl("MatchApi/shareMatchDetail") + "?match_id=" + matchId + "&token=" + Md5Util.md5("match_" + matchId);
            String name = activity.dataHandler.matchObservableField.get().name;
            String share_header = name + "，等你来加入";
            String share_content = "快来和我一起参加" + name + "，丰富奖品等你来拿";
            activity.sharePopup = new ShareDialog(activity, share_header, share_content, url);
            activity.sharePopup.setDescribe("将联赛章程分享到");
            activity.sharePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // The window is dimmed while the popup shows; the dismiss listener restores full
            // opacity.
            activity.setWindowAlpha(0.5f);
            activity.sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    activity.setWindowAlpha(1.0f);
                }
            });
        }
    }

    /**
     * Marked for Parceler, and its public fields are read and written directly by the parcel
     * wrapper with writeSerializable, so the values held in them need to be serializable too.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {

        public ObservableField<Match> matchObservableField = new ObservableField<>();
        public ObservableField<ArrayList<Team>> teamListObservableField = new ObservableField<>();
        public ObservableField<Team> teamObservableField = new ObservableField<>();

        /**
         * Drives the notice badge and starts false.
         */
        public ObservableField<Boolean> hasNotice = new ObservableField<>(false);

        public ObservableField<TabPosition> tabPosition = new ObservableField<>(TabPosition.Constitution);

    }

    /**
     * A non-static inner class, so it can call updateNoticeState on the activity.
     */
    private class MatchPushReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("RECEIVER_MATCH_PUSH")) {
                updateNoticeState();
            }
        }
    }

    private void updateNoticeState() {
        // Skipped until a match is present, because the push flag is looked up by match id.
        if (dataHandler.matchObservableField.get() == null) return;

        if (AppCache.isMatchPush(dataHandler.matchObservableField.get().id)) {
            dataHandler.hasNotice.set(true);
        } else {
            dataHandler.hasNotice.set(false);
        }
        // notifyChange fires observers even when set stored the same value as before.
        dataHandler.hasNotice.notifyChange();
    }
}
