/*
 * Records one player's actions during a match as MatchEvent rows in the local match database. The
 * intent supplies the player, team id and schedule; each button in HandleClickHandler calls a
 * record method that shows a toast and passes saveEvent a type, a value, a scoring flag and a
 * short message. Turnovers and fouls also rebuild the tip line from the database's counts, and a
 * foul sets isFoul. finish asks MatchSyncManager to sync, then returns isFoul and the team id to
 * the caller.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding;
import com.calnenix.android.ballsoul.manager.MatchSyncManager;
import com.calnenix.android.ballsoul.manager.MatchTimer;
import com.calnenix.android.ballsoul.model.MatchEvent;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.MatchScheduleDatabase;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.TextFormats;

import org.parceler.Parcel;

public class ScheduleHandleActivity extends BaseActivity {

    private ActivityScheduleHandleBinding binding;
    private DataHandler handler;

    /**
     * teamId of 0 means no team, and saveEvent then records nothing; isFoul turns true after the
     * first foul on this screen.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<User> user = new ObservableField<>();
        public ObservableField<String> tip = new ObservableField<>();
        public ObservableField<Long> teamId = new ObservableField<>();
        public ObservableBoolean isFoul = new ObservableBoolean(false);
        public ObservableField<MatchSchedule> schedule = new ObservableField<>();
    }

    public static class HandleClickHandler extends ActivityHolder {

        /**
         * As with the other screens, this cast runs after super(activity), reading the activity
         * ActivityHolder holds by then.
         */
        ScheduleHandleActivity activity = (ScheduleHandleActivity) super.activity;

        public HandleClickHandler(ScheduleHandleActivity activity) {
            super(activity);
        }

        /**
         * Each shot handler passes 0 for a miss and 1 for a make.
         */
        public void onFreeThrowMiss(View view) {
            activity.recordFreeThrow(0);
        }

        public void onFreeThrowMade(View view) {
            activity.recordFreeThrow(1);
        }

        public void onTwoMiss(View view) {
            activity.recordTwoPointer(0);
        }

        public void onTwoMade(View view) {
            activity.recordTwoPointer(1);
        }

        public void onThreeMiss(View view) {
            activity.recordThreePointer(0);
        }

        public void onThreeMade(View view) {
            activity.recordThreePointer(1);
        }

        public void onRebound(View view) {
            activity.addRebound();
        }

        public void onAssist(View view) {
            activity.addAssist();
        }

        public void onSteal(View view) {
            activity.addSteal();
        }

        public void onBlock(View view) {
            activity.addBlockShot();
        }

        public void onTurnover(View view) {
            activity.recordTurnover();
        }

        public void onFoul(View view) {
            activity.recordFoul();
        }
    }

    @Override
    protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_schedule_handle, parent, true);
        handler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setHandler(handler);
        binding.setListener(new HandleClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return handler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras();

        // The intent must carry a user under SP_KEY_USER, or reading its nickname throws here.
        getUiConfig().setTitle(handler.user.get().nickname);
        showPlayerTip();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, handler);
    }


    private void readExtras() {
        User user = (User) getIntent().getSerializableExtra("SP_KEY_USER");
        // Without the extra, teamId is 0 and every later saveEvent returns without saving.
        long teamId = getIntent().getLongExtra("SP_KEY_TEAM_ID", 0L);
        MatchSchedule schedule = (MatchSchedule) getIntent().getSerializableExtra("SP_KEY_SCHEDULE");

        handler.user.set(user);
        handler.teamId.set(teamId);
        handler.schedule.set(schedule);
        binding.setUser(handler.user.get());
    }

    private void showPlayerTip() {
        User user = handler.user.get();
        MatchSchedule schedule = handler.schedule.get();
        // Needs both schedule and user to be non-null; the counts come from the local database for
        // this match and player only.
        int lostCount = MatchScheduleDatabase.getInstance().getTurnoverCount(schedule.id, user.id);
        int fourFoulCount = MatchScheduleDatabase.getInstance().getFoulCount(schedule.id, user.id);
        String tip = "(" + user.number + ")" + user.nickname + "失误" + String.valueOf(lostCount) + "，犯规" + String.valueOf(fourFoulCount);
        handler.tip.set(tip);
    }

    private void recordFreeThrow(int i) {
        String str = (i == 0) ? "未进" : "得1分";
        messageHelper.showToast("罚球" + str);
        // For example, a made free throw saves typeValue 1, isScoreType 1 and "+1", and a miss
        // saves 0, 1 and "未进"; both are scoring-type events.
        saveEvent("free_throw", (i == 0) ? 0 : 1, 1, (i == 0) ? "未进" : "+1");
    }

    private void recordTwoPointer(int i) {
        String str = (i == 0) ? "两分未进" : "得两分";
        messageHelper.showToast(str);
        saveEvent("two_pointer", (i == 0) ? 0 : 2, 1, (i == 0) ? "未进" : "+2");
    }

    private void recordThreePointer(int i) {
        String str = (i == 0) ? "三分未进" : "得三分";
        messageHelper.showToast(str);
        // A made three saves typeValue 3 with message "+3"; a miss saves value 0.
        saveEvent("three_pointer", (i == 0) ? 0 : 3, 1, (i == 0) ? "未进" : "+3");
    }

    private void addRebound() {
        String str = "篮板";
        messageHelper.showToast(str + "+1");
        saveStat("rebound");
    }

    private void addAssist() {
        String str = "助攻";
        messageHelper.showToast(str + "+1");
        saveStat("assist");
    }

    private void addSteal() {
        String str = "抢断";
        messageHelper.showToast(str + "+1");
        saveStat("steal");
    }

    private void addBlockShot() {
        String str = "盖帽";
        messageHelper.showToast(str + "+1");
        saveStat("block_shot");
    }

    private void recordTurnover() {
        String str = "失误";
        messageHelper.showToast(str + "+1");
        saveStat("turnover");
        // Runs after saving so the tip's count includes this turnover, as long as saveEvent did
        // save it.
        showPlayerTip();
    }

    private void recordFoul() {
        String str = "犯规";
        messageHelper.showToast(str + "+1");
        saveStat("foul");
        showPlayerTip();
        // Stays true for the rest of this screen and is returned through finish.
        handler.isFoul.set(true);
    }

    private void saveStat(String s) {
        // A non-scoring stat: typeValue 1, isScoreType 0 and message "+1".
        saveEvent(s, 1, 0, "+1");
    }

    private void saveEvent(String type, int typeValue, int isScoreType, String eventMessage) {
        MatchSchedule schedule = handler.schedule.get();
        User user = handler.user.get();
        // readExtras always sets teamId from a primitive long, so the unboxing does not meet
        // null.
        long teamId = handler.teamId.get().longValue();
        int quarter = matchManager.getQuarter();
        // A missing schedule, a missing user or team id 0 drops the event without any message.
        if (schedule == null || user == null || teamId == 0L) {
            return;
        }
        MatchEvent matchEvent = new MatchEvent();
        matchEvent.matchScheduleId = schedule.id;
        matchEvent.teamId = teamId;
        matchEvent.userId = user.id;
        matchEvent.quarter = quarter;
        matchEvent.type = type;
        matchEvent.typeValue = typeValue;
        matchEvent.isScoreType = isScoreType;
        matchEvent.eventMessage = eventMessage;
        // Stored in whole seconds since the epoch; eventTimeText holds the match clock instead.
        matchEvent.eventTime = System.currentTimeMillis() / 1000L;
        matchEvent.eventTimeText = currentEventTimeText();
        MatchScheduleDatabase.getInstance().saveEvent(matchEvent);
    }

    private String currentEventTimeText() {
        // Formats the match timer's countdown seconds as clock text.
        return TextFormats.formatClock(MatchTimer.peekInstance().getMatchDownSec());
    }

    @Override
    public void finish() {
        // The sync is requested before the result is set, so the events just saved are included in
        // it.
        MatchSyncManager.getInstance(this).syncData();
        Intent intent = new Intent();
        intent.putExtra("isFoul", handler.isFoul.get());
        intent.putExtra("SP_KEY_TEAM_ID", handler.teamId.get());
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
