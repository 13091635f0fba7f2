/*
 * Runs the referee scoreboard for one scheduled match. It takes the schedule from the launch
 * intent, refreshes it from the server and reconciles it with the match data kept in
 * MatchScheduleDatabase. ClickHandler, set as the binding's presenter, forwards button clicks to
 * private actions that drive countdownManager's match, passer, timeout and break clocks and record
 * state in matchManager. The countdown callbacks write the seconds left into DataHandler's
 * observable fields, which the layout binds to, and DataHandler is saved across recreation.
 * Confirm dialogs come back through handleConfirmEvent by integer tag, and EventBus delivers
 * timeout and quarter updates to the onEvent methods between registration in onCreate and
 * unregistration in onDestroy.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.adapter.PlayerListAdapter;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding;
import com.calnenix.android.ballsoul.databinding.SchedulePopupWindowBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.manager.MatchSyncManager;
import com.calnenix.android.ballsoul.model.MatchRule;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.MatchSyncData;
import com.calnenix.android.ballsoul.model.TimeoutUsed;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.bean.IdValue;
import com.calnenix.android.ballsoul.model.bean.IntValue;
import com.calnenix.android.ballsoul.model.storage.MatchScheduleDatabase;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.TextFormats;

import java.util.ArrayList;

import org.parceler.Parcel;

import de.greenrobot.event.EventBus;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Referee scoreboard for one scheduled match. Team index 0 is the first team and left list, 1 the
 * second team and right list. A passerTeam of -1 means no team holds the passer clock.
 * secondTeamScoreButton's text doubles as state: onStatusClick dispatches on it, so every label
 * set in this class must match a case in handleClockAction.
 */
public class ScheduleDetailActivity extends BaseActivity {
    /**
     * Each click method only forwards to a host method, passing team 0 for the first team or 1 for
     * the second.
     */
    public static class ClickHandler extends ActivityHolder {
        /**
         * Java runs this initializer after super(activity) returns, so it reads the activity the
         * superclass has just stored.
         */
        ScheduleDetailActivity host = (ScheduleDetailActivity) activity;

        public ClickHandler(ScheduleDetailActivity activity) {
            super(activity);
        }

        public void onCloseClick(View view) {
            host.finish();
        }

        public void onHomeSubstituteClick(View view) {
            host.openSubstitution(0);
        }

        public void onHomeTimeoutClick(View view) {
            host.callTimeout(0);
        }

        public void onHomeScore2Click(View view) {
            // Hands 24 seconds to the passer clock for the first team; onHomeScore1Click hands 14.
            host.setPasserPoints(0, 24);
        }

        public void onHomeScore1Click(View view) {
            host.setPasserPoints(0, 14);
        }

        public void onAwaySubstituteClick(View view) {
            host.openSubstitution(1);
        }

        public void onAwayTimeoutClick(View view) {
            host.callTimeout(1);
        }

        public void onAwayScore2Click(View view) {
            host.setPasserPoints(1, 24);
        }

        public void onAwayScore1Click(View view) {
            host.setPasserPoints(1, 14);
        }

        public void onStatusClick(View view) {
            TextView tv = ((TextView) view);
            // The text is trimmed, so surrounding whitespace in a label does not stop it from
            // matching a case in handleClockAction.
            final String title = tv.getText().toString().trim();
            host.handleClockAction(title);
        }

        public void onRuleClick(View view) {
            host.showPopupWindow();
        }

        public void onArrowToggleClick(View view) {
            // "←" turns into "→", and any other value, "→" included, turns into "←".
            host.dataHandler.arrow.set(host.dataHandler.arrow.get().equals("←") ? "→" : "←");
        }

    }

    /**
     * The fields are public because the parcel wrapper reads and writes them directly; a field the
     * wrapper does not list is lost when the activity is recreated.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<MatchSchedule> schedule = new ObservableField<>();
        public ObservableField<String> token = new ObservableField<>();
        public ObservableInt mode = new ObservableInt();
        /**
         * Quarters count from 1; advanceQuarter moves past 4 into overtime quarters.
         */
        public ObservableInt quarter = new ObservableInt(1);
        /**
         * -1 means that no team holds the passer clock; setPasserPoints sets 0 or 1, and a passer
         * or match countdown reaching 0 resets it to -1.
         */
        public ObservableInt passerTeam = new ObservableInt(-1);
        /**
         * Seconds left in the current quarter; this stays 0 until loadSchedule or a tick sets it,
         * and advanceQuarter reads 0 as the end of the quarter.
         */
        public ObservableInt matchDownSec = new ObservableInt(0);
        /**
         * Shared by the timeout clock and the break clock: the ticks of both write here, and
         * resetPauseState clears it.
         */
        public ObservableInt pauseDownSec = new ObservableInt(0);
        public ObservableField<String> arrow = new ObservableField<>("←");
        public ObservableInt firstTeamFoul = new ObservableInt(0);
        public ObservableInt secondTeamFoul = new ObservableInt(0);
        public ObservableInt firstTimeout = new ObservableInt(0);
        public ObservableInt secondTimeout = new ObservableInt(0);
    }

    private ScheduleDetailBinding binding;
    private DataHandler dataHandler;
    private SchedulePopupWindowBinding popupBinding;
    private PopupWindow popupWindow;
    private PlayerListAdapter firstTeamAdapter;
    private PlayerListAdapter secondTeamAdapter;
    /**
     * Created in onCreate, played by startMatch and resumeMatch, and released and nulled in
     * onDestroy.
     */
    private MediaPlayer startSound;

    @Override
    protected void setupContent(ViewGroup contentView, Bundle savedInstanceState) {
        // The layout is attached straight into contentView, the container that the base class
        // supplies.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_schedule_detail, contentView, true);
        // Receives savedInstanceState, the bundle into which onSaveInstanceState writes the
        // handler with BaseDataHandler.save.
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);

        ClickHandler clickhandler = new ClickHandler(this);
        binding.setPresenter(clickhandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // dataHandler must already be set by setupContent; before that, this call fails.
        return dataHandler.uiConfig.get();
    }

    /**
     * setupPlayerLists creates the adapters, so it must come before anything that counts them, such
     * as updateControlButtons in onResume. The intent is read and the server queried only on a
     * fresh start; after recreation the restored DataHandler supplies the schedule.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the title through the handler's UI config, which requires dataHandler to exist by
        // this point.
        getUiConfig().setShowTitle(false);
        setupPlayerLists();
        if (savedInstanceState == null) {
            // Must come before loadSchedule, which reads the schedule stored here and does nothing if it
            // is null.
            readExtras();
            loadSchedule();
        }

        // The popup, the list listeners, the EventBus registration and the sound are set up again
        // on every creation, recreation included.
        initPopupWindow();
        bindListClicks();
        EventBus.getDefault().register(this);
        startSound = MediaPlayer.create(this, R.raw.start_game);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The handler is stored after the superclass has saved its own state, in the same bundle
        // that setupContent reads back.
        BaseDataHandler.save(savedInstanceState, dataHandler);
    }

    /**
     * Never closes directly. It shows a confirm tagged 12, and handleConfirmEvent(12) runs
     * finishMatch, which calls super.finish(). Every call goes through this prompt, including the
     * close button.
     */
    @Override
    public void finish() {
        DialogUtils.showScheduleConfirm(this, "", "此操作代表比赛暂停，是否继续？", 12);
    }
    /**
     * Stops syncing, tears down the clocks and the match state, and returns the schedule id with
     * RESULT_OK; it needs a non-null schedule.
     */
    private void finishMatch(){
        MatchSyncManager.getInstance(ScheduleDetailActivity.this).stop();
        countdownManager.destroy();
        matchManager.clearInstance();
        Intent intent = new Intent();
        intent.putExtra("scheduleId", dataHandler.schedule.get().id);
        setResult(Activity.RESULT_OK, intent);
        // Calls Activity.finish directly, because calling this class's finish() would only bring
        // up the confirm dialog again.
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen: it re-reads scores and on-court players from the
        // database, then works out the button labels again from the clocks. It needs a schedule
        // that is already set.
        refreshScoreboard();
        updateControlButtons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here to match register in onCreate, so that EventBus no longer delivers to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (startSound != null) {
            startSound.release();
            startSound = null;
        }
    }

    private void startClock() {
        // Setting the stop label makes the next status click call stopClock.
        binding.secondTeamScoreButton.setText("停表");
        int downSec = dataHandler.matchDownSec.get();
        countdownManager.startMatchDown(downSec);
        // Unlike startMatch, this also resumes the passer clock, so a stop followed by a resume
        // carries the passer seconds forward.
        countdownManager.resumePasserDown();
    }

    private void stopClock() {
        // The resume label sends the next status click to resumeMatch; both the match clock and
        // the passer clock stop.
        binding.secondTeamScoreButton.setText("继续比赛");
        countdownManager.stopMatchDown();
        countdownManager.stopPasserDown();
    }

    private void openLeagueDetail(long teamId) {
        // Starts the timeout countdown at the rule's timeoutSeconds and records the calling team
        // in matchManager. With no rule nothing starts, yet callTimeout still stops the clock and
        // records the timeout.
        MatchSchedule schedule = dataHandler.schedule.get();
        MatchRule matchRule = schedule.matchRule;
        if (matchRule != null) {
            dataHandler.pauseDownSec.set(matchRule.timeoutSeconds);
            countdownManager.startPauseDown(matchRule.timeoutSeconds);
            // 记录暂停信息
            matchManager.startTimeout(teamId);
        }
    }

    /**
     * Copies the launch extras into the handler and matchManager. Missing extras give mode 0, mvp
     * 0 and a null token; a missing schedule leaves nothing for loadSchedule to fetch.
     */
    private void readExtras() {
        // The schedule goes to the binding, to matchManager and to the handler, so that the first
        // draw and the manager share the same object.
        MatchSchedule schedule = (MatchSchedule) getIntent().getSerializableExtra("SP_KEY_SCHEDULE");
        binding.setSchedule(schedule);
        matchManager.setSchedule(schedule);
        dataHandler.schedule.set(schedule);
        dataHandler.token.set(getIntent().getStringExtra("SP_KEY_TOKEN"));
        dataHandler.mode.set(getIntent().getIntExtra("SP_KEY_MODE", 0));
        matchManager.setSelectedIndex(getIntent().getIntExtra("SP_KEY_MVP", 0));
    }

    private void setupPlayerLists() {
        // Both adapters start empty until refreshPlayerLists fills them.
        firstTeamAdapter = new PlayerListAdapter();
        secondTeamAdapter = new PlayerListAdapter();
        binding.leftListView.setAdapter(firstTeamAdapter);
        binding.rightListView.setAdapter(secondTeamAdapter);
    }

    private void loadSchedule() {
        // Does nothing when there is no schedule; otherwise the loading indicator is shown, and
        // each of the success and failure paths hides it.
        MatchSchedule schedule = dataHandler.schedule.get();
        if (schedule != null) {
            getUiConfig().setShowLoading(true);
            ApiManager.getService(this).scheduleDetail(schedule.id, new Callback<RequestResult<MatchSchedule>>() {
                @Override
                public void success(RequestResult<MatchSchedule> getResult, Response response) {
                    handleSuccess(getResult, response);
                }

                public void handleSuccess(RequestResult<MatchSchedule> getResult, Response response) {
                    getUiConfig().setShowLoading(false);
                    // Continues only when ApiManager.handleResult returns false, and even then
                    // only with non-null data.
                    if (!ApiManager.handleResult(ScheduleDetailActivity.this, getResult)) {
                        MatchSchedule nextData = getResult.data;
                        if (nextData != null) {
                            dataHandler.schedule.set(nextData);
                            binding.setSchedule(nextData);
                            // 同步本地数据和服务器的数据
                            long lastSyncTime = AppCache.getSyncDataTime(nextData.id);
                            MatchSyncData syncData = nextData.syncData;
                            // A server lastSyncTime of 0 counts as a new match: a fresh sync
                            // record is made, a full quarter goes on the clock, and both rosters
                            // are saved locally as online users.
                            if (syncData.lastSyncTime == 0) {
                                createMatchSyncData();
                                dataHandler.matchDownSec.set(nextData.matchRule.timePerQuarter);
                                countdownManager.setMatchDownSec(nextData.matchRule.timePerQuarter);
                                // 同步所有在线用户信息到本地
                                MatchScheduleDatabase.getInstance().saveOnlineUsers(nextData.id, nextData.firstTeam.id, nextData.firstTeam.users);
                                MatchScheduleDatabase.getInstance().saveOnlineUsers(nextData.id, nextData.secondTeam.id, nextData.secondTeam.users);
                            } else {
                                // Sync local state with server data
                                dataHandler.quarter.set(syncData.quarter);
                                // The handler and countdownManager must both get the server's
                                // seconds left, or the display and the running clock would
                                // disagree.
                                dataHandler.matchDownSec.set(syncData.countDown);
                                countdownManager.setMatchDownSec(syncData.countDown);
                                // Local data is replaced only when it is older than the server's,
                                // for example a local 100 against a server 200; an equal or newer
                                // local time keeps the local data.
                                if (lastSyncTime < syncData.lastSyncTime) {
                                    // 清空本地数据
                                    clearLocalMatchData();
                                    // 恢复服务器的所有数据
                                    restoreMatchSyncState(nextData);
                                }
                            }
                            // matchManager gets the refreshed schedule only after
                            // createMatchSyncData may have attached new sync data to it.
                            matchManager.setSchedule(nextData);
                            refreshScoreboard();
                            updateControlButtons();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    ApiManager.showError(ScheduleDetailActivity.this, error);
                }
            });
        }
    }

    private void clearLocalMatchData() {
        MatchSchedule schedule = dataHandler.schedule.get();
        if (schedule != null) {
            // Deletes every local row for this match id, so that restoreMatchSyncState writes into
            // an empty set.
            MatchScheduleDatabase.getInstance().deleteByMatchId(schedule.id);
        }
    }

    private void restoreMatchSyncState(MatchSchedule nextData) {
        MatchSyncData syncData = nextData.syncData;
        MatchRule matchRule = nextData.matchRule;
        // For quarters within regulation this is the time played so far: quarter 2 with 600
        // seconds per quarter and 150 left gives 2*600-150 = 1050.
        int downSec = (syncData.quarter * matchRule.timePerQuarter) - syncData.countDown;
        MatchScheduleDatabase.getInstance().saveOnlinePlayers(downSec, syncData.onlinePlayers);
        MatchScheduleDatabase.getInstance().saveEvents(syncData.dataEvents);
        MatchScheduleDatabase.getInstance().saveTimeoutsUsed(syncData.timeoutUsed);
    }

    private void refreshScoreboard() {
        // Needs a schedule with both teams; the totals are written into the schedule object itself
        // before it is bound again.
        MatchSchedule schedule = dataHandler.schedule.get();
        long firstTeamId = schedule.firstTeam.id;
        long secondTeamId = schedule.secondTeam.id;
        int firstScore = MatchScheduleDatabase.getInstance().getScoreTotal(schedule.id, firstTeamId);
        int secondScore = MatchScheduleDatabase.getInstance().getScoreTotal(schedule.id, secondTeamId);
        // 加载在线用户
        refreshPlayerLists();
        schedule.firstTeamPoint = firstScore;
        schedule.secondTeamPoint = secondScore;
        binding.setSchedule(schedule);
        refreshTimeouts();
        refreshFouls();
    }

    private void updateControlButtons() {
        // If either side has no on-court players, both passer displays show 24 and the label asks
        // for players to be chosen; otherwise the state of the clocks picks the label.
        if (firstTeamAdapter.getCount() == 0 || secondTeamAdapter.getCount() == 0) {
            binding.firstTimeoutButton.setText(TextFormats.twoDigits(24));
            binding.secondTeamNameButton.setText(TextFormats.twoDigits(24));
            binding.secondTeamScoreButton.setText("选择上场球员");
        } else {
            // Checked in this order: no progress yet, match clock running, timeout clock running,
            // break clock running, and otherwise stopped.
            if (!countdownManager.hasGameProgressed()) {
                binding.secondTeamScoreButton.setText("开始比赛");
            } else {
                if (countdownManager.isMatchRunning()) {
                    // A running match clock means no timeout is active, so any leftover timeout
                    // highlight and tip are cleared.
                    resetPauseState();
                    binding.secondTeamScoreButton.setText("停表");
                } else if (countdownManager.isPauseRunning()) {
                    // During a timeout, the remaining seconds and the highlight for the calling
                    // team are put back.
                    dataHandler.pauseDownSec.set(countdownManager.getPauseDownSec());
                    int whichPauseTeam = matchManager.getTimeoutTeamIndex();
                    MatchSchedule schedule = dataHandler.schedule.get();
                    String teamName = whichPauseTeam == 0 ? schedule.firstTeam.name : schedule.secondTeam.name;
                    showPausedTeam(whichPauseTeam, teamName);
                } else if (countdownManager.isBreakRunning()) {
                    dataHandler.pauseDownSec.set(countdownManager.getBreakDownSec());
                    binding.secondTeamScoreButton.setText("结束暂停");
                } else {
                    resetPauseState();
                    binding.secondTeamScoreButton.setText("继续比赛");
                }
            }
            dataHandler.quarter.set(matchManager.getQuarter());
            // Quarter, passer team and seconds left are copied back from the managers, because
            // these values outlive the activity's own view state.
            dataHandler.passerTeam.set((matchManager.getTeamIndex()));
            dataHandler.matchDownSec.set(countdownManager.getMatchDownSec());
            int sec = countdownManager.getPasserDownSec();
            int team = matchManager.getTeamIndex();
            // Only the team that holds the passer clock shows the live seconds, and the other
            // shows 24; with team -1 both show 24.
            binding.firstTimeoutButton.setText(TextFormats.twoDigits(team == 0 ? sec : 24));
            binding.secondTeamNameButton.setText(TextFormats.twoDigits(team == 1 ? sec : 24));
        }
    }

    private void refreshPlayerLists() {
        MatchSchedule schedule = dataHandler.schedule.get();
        // The last argument, 1, asks for the players marked as on court, the same selection used
        // in isTeamFoulLimitReached.
        ArrayList<User> firsts = MatchScheduleDatabase.getInstance().getOnlineUsers(schedule.id, schedule.firstTeam.id, 1);
        ArrayList<User> seconds = MatchScheduleDatabase.getInstance().getOnlineUsers(schedule.id, schedule.secondTeam.id, 1);
        ArrayList<User> firstTeam = mergeUserProfiles(firsts, schedule.firstTeam.users);
        ArrayList<User> secondTeam = mergeUserProfiles(seconds, schedule.secondTeam.users);
        firstTeamAdapter.setData(firstTeam);
        secondTeamAdapter.setData(secondTeam);

        // Each adapter is told of its change so that the lists redraw with the merged users.
        firstTeamAdapter.notifyDataSetChanged();
        secondTeamAdapter.notifyDataSetChanged();
    }

    private ArrayList<User> mergeUserProfiles(ArrayList<User> original, ArrayList<User> profiles) {
        // Changes and returns the original list itself; with a null or empty profile list it comes
        // back untouched.
        if (profiles == null || profiles.size() == 0) {
            return original;
        }
        for (int i = 0; i < original.size(); i++) {
            User user = original.get(i);
            for (User profile : profiles) {
                // When ids match, the avatar, number and nickname are copied from the profile; if
                // two profiles share an id, the later one wins, and players with no profile keep
                // their own fields.
                if (user.id == profile.id) {
                    user.thumbAvatar = profile.thumbAvatar;
                    user.number = profile.number;
                    user.nickname = profile.nickname;
                }
            }
        }
        return original;
    }

    private void refreshTimeouts() {
        // Timeout counts come from the sync record's quarter; with no sync record yet, the
        // displayed counts are left as they are.
        MatchSyncData matchSyncData = matchManager.getSyncData();
        if (matchSyncData != null) {
            MatchSchedule schedule = dataHandler.schedule.get();
            long firstTeamId = schedule.firstTeam.id;
            long secondTeamId = schedule.secondTeam.id;
            int firstTimeout = MatchScheduleDatabase.getInstance().getTimeoutCountInQuarters(schedule.id, firstTeamId, matchSyncData.quarter);
            int secondTimeout = MatchScheduleDatabase.getInstance().getTimeoutCountInQuarters(schedule.id, secondTeamId, matchSyncData.quarter);
            dataHandler.firstTimeout.set(firstTimeout);
            dataHandler.secondTimeout.set(secondTimeout);
        }
    }

    private void refreshFouls() {
        MatchSyncData matchSyncData = matchManager.getSyncData();
        if (matchSyncData != null) {
            MatchSchedule schedule = dataHandler.schedule.get();
            long firstTeamId = schedule.firstTeam.id;
            long secondTeamId = schedule.secondTeam.id;
            int firstFoul = MatchScheduleDatabase.getInstance().getFoulCountInQuarter(schedule.id, firstTeamId, matchSyncData.quarter);
            int secondFoul = MatchScheduleDatabase.getInstance().getFoulCountInQuarter(schedule.id, secondTeamId, matchSyncData.quarter);
            dataHandler.firstTeamFoul.set(firstFoul);
            dataHandler.secondTeamFoul.set(secondFoul);
            MatchRule matchRule = schedule.matchRule;
            if (matchRule != null) {
                // Both teams turn red once fouls reach teamFoulLimit, whichever way the comparison
                // is written: with a limit of 4, three fouls stay white and four turn red.
                binding.firstFoulText.setTextColor(getResources().getColor(firstFoul >= matchRule.teamFoulLimit ? R.color.red_main : R.color.white));
                binding.secondFoulText.setTextColor(getResources().getColor(secondFoul < matchRule.teamFoulLimit ? R.color.white : R.color.red_main));
            }
        }
    }

    private void bindListClicks() {
        binding.leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter adapter = parent.getAdapter();
                // The player is taken from the list's own adapter, so the position indexes the
                // data that refreshPlayerLists set.
                User player = (User) adapter.getItem(position);
                // The left list belongs to team 0 and the right list to team 1, matching the
                // adapters set in setupPlayerLists.
                openPlayerHandle(player, 0);
            }
        });
        binding.rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter adapter = parent.getAdapter();
                User player = (User) adapter.getItem(position);
                openPlayerHandle(player, 1);
            }
        });
    }

    private void initPopupWindow() {
        popupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_schedule_popup_window, null, false);
        // Full width and content height; the last argument makes the popup focusable.
        popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画
        popupWindow.setAnimationStyle(R.style.pop_window_anim_style);
        // The dismiss listener brings the window back to full opacity, undoing the dimming done in
        // showPopupWindow.
        popupWindow.setOnDismissListener(new PopupDismissListener());

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (view == popupBinding.cancelText) {
                    popupWindow.dismiss();
                } else if (view == popupBinding.endText) {
                    confirmEndMatch();
                } else if (view == popupBinding.recordText) {
                    openRecordScreen();
                } else if (view == popupBinding.ruleText) {
                    openRuleScreen();
                }
                // This final dismiss runs after every branch, so each option closes the popup once
                // it has done its work.
                popupWindow.dismiss();
            }
        };

        popupBinding.cancelText.setOnClickListener(onClick);
        popupBinding.endText.setOnClickListener(onClick);
        popupBinding.recordText.setOnClickListener(onClick);
        popupBinding.ruleText.setOnClickListener(onClick);
    }

    private void showPopupWindow() {
        // The activity window is dimmed to 0.7 while the popup is open.
        setWindowAlpha(0.7f);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void setWindowAlpha(final float alpha) {
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        // The attributes are changed at once but applied 400 ms later, through a Handler tied to
        // the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getWindow().setAttributes(params);
            }
        }, 400);
    }

    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }
    }

    private void confirmEndMatch() {
        // Before the match has made any progress only a toast appears; otherwise confirm tag 3
        // leads to submitToken in handleConfirmEvent.
        if (!countdownManager.hasGameProgressed()) {
            messageHelper.showToast("比赛未开始");
        } else {
            DialogUtils.showScheduleConfirm(this, "结束比赛", "按下【确认】将自动保存数据，可在参加过的联赛中查询", 3);
        }
    }

    /**
     * 请求暂停
     */
    private void callTimeout(int team) {
        // Without a schedule or sync data it returns silently, and before the passer clock may
        // start it shows a toast instead.
        MatchSchedule schedule = dataHandler.schedule.get();
        MatchSyncData matchSyncData = matchManager.getSyncData();
        if (schedule != null && matchSyncData != null) {
            if (!countdownManager.canStartPasserDown()) {
                messageHelper.showToast("比赛未开始");
            } else {
                long firstTeamId = schedule.firstTeam.id;
                long secondTeamId = schedule.secondTeam.id;
                long teamId = (team == 0) ? firstTeamId : secondTeamId;
                // The limits are checked before anything is recorded, so a refused call changes no
                // state.
                if (!canCallTimeout(schedule, teamId, matchSyncData.quarter)) {
                    messageHelper.showToast("暂停次数已用完");
                } else {
                    // In order: start the timeout countdown, stop the match and passer clocks,
                    // store the timeout, re-read the counts, then show which team called it.
                    openLeagueDetail(teamId);
                    stopClock();
                    recordTimeout(teamId);
                    refreshTimeouts();

                    String teamName = (team == 0) ? schedule.firstTeam.name : schedule.secondTeam.name;
                    showPausedTeam(team, teamName);
                    messageHelper.showToast(teamName + "暂停+1");
                }
            }
        }
    }

    private void showPausedTeam(int team, String teamName) {
        // The end-timeout label makes the next status click call endPause; team 0 highlights
        // firstFoulButton and team 1 highlights firstTeamScoreButton.
        binding.secondTeamScoreButton.setText("结束暂停");
        binding.firstFoulButton.setSelected(team == 0);
        binding.firstTeamScoreButton.setSelected(team == 1);
        binding.tipText.setVisibility(View.VISIBLE);
        binding.tipText.setText(teamName + "叫暂停");
    }


    private void setPasserPoints(int team, int secs) {
        // Refused before the game has reached a state where the passer clock may start.
        if (!countdownManager.canStartPasserDown()) {
            messageHelper.showToast("比赛未开始");
        } else {
            dataHandler.passerTeam.set(team);
            if (team == 0) {
                // The chosen side shows its new seconds and the other side goes back to 24.
                binding.firstTimeoutButton.setText(TextFormats.twoDigits(secs));
                binding.secondTeamNameButton.setText(TextFormats.twoDigits(24));
            } else {
                binding.firstTimeoutButton.setText(TextFormats.twoDigits(24));
                binding.secondTeamNameButton.setText(TextFormats.twoDigits(secs));
            }
            countdownManager.startPasserDown(secs);
            // matchManager keeps the holder so that updateControlButtons and the ticks can draw it
            // again later.
            matchManager.setTeamIndex(team);
        }
    }

    private void handleClockAction(String title) {
        // A label that matches no case does nothing, so a new label also needs a case here.
        switch (title) {

            case "开始比赛":
                startMatch();
                break;

            case "停表":
                stopClock();
                break;

            case "继续比赛":
                resumeMatch();
                break;

            case "结束暂停":
                endPause();
                break;

            case "选择上场球员":
                handleSubstitutionNeeded();
                break;
        }
    }

    private void handleSubstitutionNeeded() {
        // Opens substitution for the first side found empty, the first team before the second; the
        // codes 2 and 3 tell openSubstitution that the call came from here.
        if (firstTeamAdapter.getCount() == 0) {
            openSubstitution(2);
        } else if (secondTeamAdapter.getCount() == 0) {
            openSubstitution(3);
        }
    }

    private void createMatchSyncData() {
        MatchSchedule schedule = dataHandler.schedule.get();
        // Needs a schedule with a match rule, whose timePerQuarter fills the first quarter's
        // countdown.
        MatchRule matchRule = schedule.matchRule;
        MatchSyncData matchSyncData = new MatchSyncData();
        matchSyncData.matchScheduleId = schedule.id;
        matchSyncData.refreeUserId = schedule.refreeId;
        matchSyncData.quarter = 1;
        matchSyncData.countDown = matchRule.timePerQuarter;
        matchSyncData.isPause = 0;
        matchSyncData.pauseTime = 0;
        matchSyncData.timeoutTeamId = 0;

        matchSyncData.timeoutUsed = new ArrayList<>();
        matchSyncData.onlinePlayers = new ArrayList<>();
        matchSyncData.dataEvents = new ArrayList<>();
        // Attaching the record to the schedule and handing it to matchManager is what lets the
        // timeout and foul refreshes find sync data.
        schedule.syncData = matchSyncData;
        matchManager.setSchedule(schedule);
    }

    /**
     * Starts from matchDownSec, which loadSchedule sets to a full quarter for a new match. Sync is
     * started only if it is not already running.
     */
    private void startMatch() {
        binding.secondTeamScoreButton.setText("停表");
        // Plays the start sound created in onCreate.
        startSound.start();
        countdownManager.startMatchDown(dataHandler.matchDownSec.get());
        connectDataService();
    }

    /**
     * 连接服务器
     */
    private void connectDataService() {
        // Checking isSyncing first keeps a second start, for example from resumeMatch, from
        // starting sync again.
        if (!MatchSyncManager.getInstance(this).isSyncing()) {
            MatchSyncManager.getInstance(this).start(dataHandler.token.get());
        }
    }

    private void resumeMatch() {
        // Refused while any on-court player is at the personal foul limit; in that case
        // isTeamFoulLimitReached has already shown the substitution prompt.
        if (!isTeamFoulLimitReached()) {
            // Must run before startClock, so that a quarter that has run out gets its fresh
            // seconds before the clock starts.
            advanceQuarter();
            startClock();
            connectDataService();
            startSound.start();
        }
    }

    private void endPause() {
        resetPauseState();
        // Stops both the timeout clock and the break clock, since either one may be the one
        // counting.
        countdownManager.stopPauseDown();
        countdownManager.stopBreakDown();
        matchManager.clearTimeout();
        binding.secondTeamScoreButton.setText("继续比赛");

        // The clock does not start again here; confirm tag 6 leads to resumeTimer.
        DialogUtils.showScheduleConfirm(this, "暂停结束", "按下【确认】开始比赛倒计时", 6);
    }

    /**
     * 恢复暂停
     */
    private void resumeTimer() {
        // The same as resumeMatch, but without starting sync or playing the sound.
        if (!isTeamFoulLimitReached()) {
            advanceQuarter();
            startClock();
        }
    }

    private void resetPauseState() {
        // Zeroes the shared timeout seconds and clears the tip text and both team highlights.
        dataHandler.pauseDownSec.set(0);
        binding.tipText.setVisibility(View.INVISIBLE);
        binding.firstFoulButton.setSelected(false);
        binding.firstTeamScoreButton.setSelected(false);
    }

    private void advanceQuarter() {
        int quarterDownSec = dataHandler.matchDownSec.get();
        // Acts only when the quarter has run out; a quarter that still has time left resumes where
        // it stopped.
        if (quarterDownSec == 0) {
            /// 换到下一节比赛
            MatchRule matchRule = matchManager.getRule();
            int quarter = matchManager.getQuarter();
            quarter++;
            int matchDownSec;
            // Quarter 2 moving to 3 gets timePerQuarter, and quarter 4 moving to 5 or beyond gets
            // otTime.
            if (quarter <= 4) {
                matchDownSec = matchRule.timePerQuarter;
            } else {
                matchDownSec = matchRule.otTime;
            }
            // 初始化时间
            matchManager.setQuarter(quarter);
            matchManager.setCountDown(matchDownSec);

            // 同步UI的开始时间
            dataHandler.quarter.set(quarter);
            dataHandler.matchDownSec.set(matchDownSec);
            // Timeouts and fouls are counted per quarter, so they are read again once the quarter
            // has changed.
            refreshTimeouts();
            refreshFouls();
        }
    }

    @Override
    protected void handleConfirmEvent(int event) {
        if (event == 3) {
            submitToken(dataHandler.token.get());
        } else if (event == 6) {
            resumeTimer();
        } else if (event == 10) {
            openSubstitution(0);
        } else if (event == 11) {
            openSubstitution(1);
        } else if (event == 12) {
            finishMatch();
        }
        // The superclass still sees every tag, including tags that none of the branches here
        // handle.
        super.handleConfirmEvent(event);
    }

    private boolean canCallTimeout(MatchSchedule schedule, long teamId, int quarter) {
        int timeoutCount = MatchScheduleDatabase.getInstance().getTimeoutCountInQuarters(schedule.id, teamId, quarter);
        // All three clauses must hold; in quarters 1 and 2 the second-half limit applies as well.
        // Quarter 3 with 2 used and secondHalfTimeout 3 is allowed, while quarter 5 with 1 used
        // and otTimeout 1 is refused.
        return (quarter > 2 || timeoutCount < schedule.matchRule.firstHalfTimeout) &&
                (quarter > 4 || timeoutCount < schedule.matchRule.secondHalfTimeout) &&
                (quarter <= 4 || timeoutCount < schedule.matchRule.otTimeout);
    }

    private void recordTimeout(long teamId) {
        // Needs sync data, which callTimeout checks first; one timeout is stored against the sync
        // record's current quarter.
        MatchSyncData matchSyncData = matchManager.getSyncData();
        TimeoutUsed timeoutUsed = new TimeoutUsed();
        timeoutUsed.matchScheduleId = matchSyncData.matchScheduleId;
        timeoutUsed.quarter = matchSyncData.quarter;
        timeoutUsed.teamId = teamId;
        timeoutUsed.timeoutCount = 1;
        MatchScheduleDatabase.getInstance().recordTimeoutUsed(timeoutUsed);
    }

    private void openSubstitution(int team) {
        MatchSchedule schedule = dataHandler.schedule.get();
        if (schedule != null) {

            // Codes 2 and 3 are mapped to teams 0 and 1 and skip the label check below; for 0 and
            // 1, a running timeout clock keeps the end-timeout label.
            if (team == 2 || team == 3) {
                team -= 2;
            } else if (countdownManager.isPauseRunning()) {
                binding.secondTeamScoreButton.setText("结束暂停");
            }
            Intent intent = new Intent(this, SubstitutionActivity.class);
            intent.putExtra("SP_KEY_TEAM", team);
            intent.putExtra("SP_KEY_SCHEDULE", schedule);
            intent.putExtra("SP_KEY_MODE", dataHandler.mode.get());
            startActivity(intent);
        }
    }

    private void openRuleScreen() {
        Intent intent = new Intent(this, ScheduleRuleActivity.class);
        MatchSchedule schedule = dataHandler.schedule.get();
        intent.putExtra("SP_KEY_RULE", schedule.matchRule);
        startActivity(intent);
    }

    private void openRecordScreen() {
        MatchSchedule schedule = dataHandler.schedule.get();
        MatchSyncData matchSyncData = matchManager.getSyncData();
        // The live sync data is attached only when it belongs to this schedule, so the record
        // screen never shows another match's data.
        if ((matchSyncData != null) && (matchSyncData.matchScheduleId == schedule.id)) {
            schedule.syncData = matchSyncData;
        }
        Intent intent = new Intent(this, ScheduleRecordActivity.class);
        intent.putExtra("SP_KEY_SCHEDULE", dataHandler.schedule.get());
        startActivity(intent);
    }

    // 记录犯规和换人
    private void openPlayerHandle(User user, int team) {
        // Foul and substitution handling is refused until the match clock can resume; the result
        // comes back in onActivityResult under request code 100.
        if (!countdownManager.canResumeMatchDown()) {
            messageHelper.showToast("比赛未开始");
        } else {
            MatchSchedule schedule = dataHandler.schedule.get();
            long teamId = team == 0 ? schedule.firstTeam.id : schedule.secondTeam.id;
            Intent intent = new Intent(this, ScheduleHandleActivity.class);
            intent.putExtra("SP_KEY_USER", user);
            intent.putExtra("SP_KEY_TEAM_ID", teamId);
            intent.putExtra("SP_KEY_SCHEDULE", dataHandler.schedule.get());
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onPasserDownTick(int sec) {
        // Each tick updates only the display of the team that holds the clock; with -1, neither
        // display changes.
        int team = dataHandler.passerTeam.get();
        if (team == 0) {
            binding.firstTimeoutButton.setText(TextFormats.twoDigits(sec));
        } else if (team == 1) {
            binding.secondTeamNameButton.setText(TextFormats.twoDigits(sec));
        }
        // At 0 nobody holds the passer clock any more, and the label goes back to resume.
        if (sec == 0) {
            dataHandler.passerTeam.set(-1);
            binding.secondTeamScoreButton.setText("继续比赛");
        }
        super.onPasserDownTick(sec);
    }

    @Override
    protected void onPauseDownTick(int sec) {
        dataHandler.pauseDownSec.set(sec);
        // When the timeout runs out, the label becomes resume and the highlight and tip are
        // cleared.
        if (sec == 0) {
            binding.secondTeamScoreButton.setText("继续比赛");
            resetPauseState();
        }
        super.onPauseDownTick(sec);
    }

    @Override
    protected void onMatchDownTick(int sec) {
        dataHandler.matchDownSec.set(sec);
        // When the quarter runs out, passer ownership is cleared, and the 0 left in matchDownSec
        // makes the next resume call advanceQuarter.
        if (sec == 0) {
            binding.secondTeamScoreButton.setText("继续比赛");
            dataHandler.passerTeam.set(-1);
        }
        super.onMatchDownTick(sec);
    }

    @Override
    protected void onBreakDownTick(int sec) {
        // The break clock shares pauseDownSec with the timeout clock.
        dataHandler.pauseDownSec.set(sec);
        if (sec == 0) {
            binding.secondTeamScoreButton.setText("继续比赛");
            dataHandler.pauseDownSec.set(0);
        }
        super.onBreakDownTick(sec);
    }

    @Override
    protected void onMatchStarted() {
        binding.secondTeamScoreButton.setText("停表");
        super.onMatchStarted();
    }

    @Override
    protected void onQuarterEndHook() {
        // At the end of a quarter both passer displays go back to 24.
        binding.secondTeamNameButton.setText(TextFormats.twoDigits(24));
        binding.firstTimeoutButton.setText(TextFormats.twoDigits(24));
        super.onQuarterEndHook();
    }

    //更新暂停值
    public void onEvent(IntValue intValue) {
        // EventBus chooses the onEvent method by parameter type; this one puts the label in the
        // end-timeout state and shows the value passed in as the timeout seconds.
        binding.secondTeamScoreButton.setText("结束暂停");
        int pause = intValue.value;
        dataHandler.pauseDownSec.set(pause);
    }

    //更新quarter值
    public void onEvent(IdValue event) {
        // The event's id becomes the new quarter; the timeout display is cleared and the label set
        // to stop.
        refreshTimeouts();
        refreshFouls();
        binding.secondTeamScoreButton.setText("停表");
        dataHandler.pauseDownSec.set(0);
        dataHandler.quarter.set(event.id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from ScheduleHandleActivity that report a foul are handled here.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data.getBooleanExtra("isFoul", false)) {
            long teamId = data.getLongExtra("SP_KEY_TEAM_ID", 0);
            // If the team is exactly at its limit, checkTeamFoulLimit stops the clock itself;
            // otherwise a player at the personal limit also stops it.
            if (!checkTeamFoulLimit(teamId)) {
                if (isTeamFoulLimitReached()) {
                    stopClock();
                }
            }
        }
    }

    /**
     * 检查球队犯规
     */
    private boolean checkTeamFoulLimit(long teamId) {
        // Returns true only when the quarter's foul count equals teamFoulLimit exactly: with a
        // limit of 5, the fifth foul returns true and a sixth returns false.
        MatchSyncData syncData = matchManager.getSyncData();
        MatchSchedule schedule = dataHandler.schedule.get();
        if (schedule != null && syncData != null && schedule.matchRule != null) {
            MatchRule rule = schedule.matchRule;
            int foulCount = MatchScheduleDatabase.getInstance().getFoulCountInQuarter(schedule.id, teamId, syncData.quarter);
            String teamName = "";

            // The name stays empty if the id matches neither team.
            if (teamId == schedule.firstTeam.id) {
                teamName = schedule.firstTeam.name;
            } else if (teamId == schedule.secondTeam.id) {
                teamName = schedule.secondTeam.name;
            }

            if (foulCount == rule.teamFoulLimit) {
                stopClock();
                DialogUtils.showMessage(this, teamName + "单节犯规次数已满" + rule.teamFoulLimit + "次,进行两次罚球");
                return true;
            }
        }
        return false;
    }

    /**
     * 检查球员犯规
     */
    private boolean isTeamFoulLimitReached() {
        // Looks at personal fouls of on-court players only; the first player found at the limit
        // brings up confirm tag 10 for the first team or 11 for the second, which
        // handleConfirmEvent turns into openSubstitution for that team.
        MatchSchedule schedule = dataHandler.schedule.get();
        ArrayList<User> onlineFirsts = MatchScheduleDatabase.getInstance().getOnlineUsers(schedule.id, schedule.firstTeam.id, 1);
        ArrayList<User> onlineSeconds = MatchScheduleDatabase.getInstance().getOnlineUsers(schedule.id, schedule.secondTeam.id, 1);
        int personalFoulLimit = schedule.matchRule.personalFoulLimit;

        for (User user : onlineFirsts) {
            if (hasExceededPersonalFouls(user.id)) {
                String nickname = "";
                for (User item : schedule.firstTeam.users) {
                    // The nickname of the last roster entry with the same id wins, and it stays
                    // empty when there is none.
                    nickname = user.id == item.id ? item.nickname : nickname;
                }
                DialogUtils.showScheduleConfirm(this, "", nickname + "犯规次数已满" + String.valueOf(personalFoulLimit) + "次，是否换人？", 10);
                return true;
            }
        }
        for (User user : onlineSeconds) {
            if (hasExceededPersonalFouls(user.id)) {
                String nickname = "";
                for (User item : schedule.secondTeam.users) {
                    nickname = user.id == item.id ? item.nickname : nickname;
                }
                DialogUtils.showScheduleConfirm(this, "", nickname + "犯规次数已满" + String.valueOf(personalFoulLimit) + "次，是否换人？", 11);
                return true;
            }
        }
        return false;
    }

    private boolean hasExceededPersonalFouls(long playerId) {
        MatchSchedule schedule = dataHandler.schedule.get();
        int foul = MatchScheduleDatabase.getInstance().getFoulCount(schedule.id, playerId);
        // Uses >=, so a player with exactly personalFoulLimit fouls already counts as over the
        // limit.
        return foul >= schedule.matchRule.personalFoulLimit;
    }
}
