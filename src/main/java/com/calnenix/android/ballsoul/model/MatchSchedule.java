/*
 * Serializable record of one scheduled game: start day and time text, both teams and their points,
 * state, header flag, place, referee id and user, the rules, and the live sync data.
 */
package com.calnenix.android.ballsoul.model;

public class MatchSchedule extends BaseModel{

    public String startTime;

    public long startDay;

    public int firstTeamPoint;

    public int secondTeamPoint;

    public int state;

    public int isShowHeader;

    public String place;

    public long refreeId;

    /**
     * 第二个球队
     */
    public Team secondTeam;

    /**
     * 第一个球队
     */
    public Team firstTeam;

    /**
     * 裁判员
     */
    public User refreeUser;

    public MatchRule matchRule;


    public MatchSyncData syncData;
}
