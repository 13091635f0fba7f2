/*
 * Holds the schedule and rule of the match being scored and edits its shared MatchSyncData:
 * quarter, countdown, pause and timeout state. setSchedule must run before the other methods,
 * because they read schedule, syncData or rule without null checks. startBreak and
 * startNextQuarter update the sync data, start the matching countdown on the MatchTimer instance
 * and post an EventBus event. MatchTimer in turn writes the remaining seconds back through
 * setCountDown and setPauseTime. isScoreTied compares both teams' score totals from
 * MatchScheduleDatabase.
 */
package com.calnenix.android.ballsoul.manager;

import com.calnenix.android.ballsoul.model.MatchRule;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.MatchSyncData;
import com.calnenix.android.ballsoul.model.bean.IdValue;
import com.calnenix.android.ballsoul.model.bean.IntValue;
import com.calnenix.android.ballsoul.model.storage.MatchScheduleDatabase;

import de.greenrobot.event.EventBus;

public class MatchManager {

    private static MatchManager instance;

    private MatchSchedule schedule;

    private MatchRule rule;

    private int selectedIndex;

    /**
     * Index of the team whose possession clock is running: 0 for the first team, 1 for the second,
     * -1 for none. MatchTimer sets it back to -1 when a countdown expires.
     */
    private int teamIndex = -1;

    public static MatchManager getInstance() {
        synchronized (MatchManager.class) {
            if (instance == null) {
                synchronized (MatchManager.class) {
                    instance = new MatchManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only drops the singleton, so the next getInstance returns a fresh manager with no schedule.
     */
    public void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public void setSchedule(MatchSchedule schedule) {
        // After this call the schedule always has a non-null syncData, which the accessors below
        // rely on.
        if (schedule.syncData == null) {
            schedule.syncData = new MatchSyncData();
        } else {
            schedule.syncData = schedule.syncData;
        }
        this.schedule = schedule;
        // The rule is cached from the schedule; replacing the schedule's matchRule later does not
        // update it.
        rule = schedule.matchRule;
    }

    public MatchSchedule getSchedule() {
        return schedule;
    }


    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    public MatchSyncData getSyncData() {
        return schedule.syncData;
    }

    public MatchRule getRule(){
        return rule;
    }



    /**
     * Marks the match paused and records which team called the timeout; no countdown is started
     * here.
     */
    public void startTimeout(long teamTimeoutId){
        MatchSyncData data =  getSyncData();
        data.isPause = 1;
        data.timeoutTeamId = teamTimeoutId;
    }

    public void clearTimeout(){
        MatchSyncData data =  getSyncData();
        // Zeroing timeoutTeamId means getTimeoutTeamIndex then reports index 1.
        data.timeoutTeamId = 0;
        data.pauseTime = 0 ;
        data.isPause = 0;
    }

    public int getTimeoutTeamIndex(){
        // Any id other than the first team's, including 0 after clearTimeout, maps to index 1.
        return schedule.syncData.timeoutTeamId == schedule.firstTeam.id ? 0 : 1;
    }

    public void setQuarter(int quarter) {
        schedule.syncData.quarter = quarter;
    }

    public int getQuarter(){
        return schedule.syncData.quarter;
    }


    public void setCountDown(int countDown) {
        schedule.syncData.countDown = countDown;
    }

    public void setPauseTime(int pauseTime) {
        schedule.syncData.pauseTime = pauseTime;
    }


    public void setTeamIndex(int teamIndex) {
        this.teamIndex = teamIndex;
    }

    public int getTeamIndex() {
        return teamIndex;
    }

    public String getTeamName(){
        // Returns an empty string when teamIndex is -1 or any value other than 0 or 1.
        String teamName = "";
        if (teamIndex == 0){
            teamName = schedule.firstTeam.name;
        } else if (teamIndex == 1){
            teamName = schedule.secondTeam.name;
        }
        return teamName;
    }

    /**
     *  开始节间休息，第2节后使用中场休息时间
     */
    public void startBreak() {
        MatchSyncData matchSyncData = getSyncData();
        int breakTime = rule.breakPerQuarter;
        // Example: if the stored quarter is 2, the break uses rule.halfBreak; for 1, 3 or any
        // other value it uses breakPerQuarter.
        if (matchSyncData.quarter == 2)  breakTime = rule.halfBreak;

        matchSyncData.pauseTime = breakTime;
        matchSyncData.isPause = 1;
        matchSyncData.timeoutTeamId = 0;

        // Requires that MatchTimer.getInstance has already run; peekInstance does not create the
        // timer.
        MatchTimer.peekInstance().startBreakDown(breakTime);
        EventBus.getDefault().post(new IntValue(breakTime));
    }

    public void startNextQuarter(){
        MatchSyncData matchSyncData = getSyncData();
        // Pre-increments the stored quarter. Example: 3 becomes 4 and counts down timePerQuarter;
        // 4 becomes 5 and counts down rule.otTime.
        int nextQuarter = ++matchSyncData.quarter;
        int countDown =  nextQuarter <=4 ? rule.timePerQuarter : rule.otTime;
        matchSyncData.countDown = countDown;
        matchSyncData.isPause = 0;
        MatchTimer.peekInstance().startMatchDown(countDown);
        // The posted IdValue carries the new quarter number.
        EventBus.getDefault().post(new IdValue(nextQuarter));
    }

    public boolean isScoreTied(){
        // Totals are read from the database for this schedule, not from the sync data.
        int firstTeamScore =  MatchScheduleDatabase.getInstance().getScoreTotal(schedule.id, schedule.firstTeam.id);
        int secondTeamScore =  MatchScheduleDatabase.getInstance().getScoreTotal(schedule.id, schedule.secondTeam.id);
        return firstTeamScore == secondTeamScore ? true : false;
    }
}
