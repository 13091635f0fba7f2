/*
 * Serializable rule set for one schedule entry. It holds the quarter length and count, the breaks
 * between quarters and at half time, overtime length, break and timeouts, personal and team foul
 * limits, and timeout length and counts for each half.
 */
package com.calnenix.android.ballsoul.model;

public class MatchRule extends BaseModel {

    /**
     * 赛事赛程ID
     */
    public long matchScheduleId;

    /**
     * 每节时长
     */
    public int timePerQuarter;

    /**
     * 节间休息
     */
    public int breakPerQuarter;

    /**
     * 半场休息
     */
    public int halfBreak;

    /**
     * 总节数
     */
    public int totalQuarter;

    /**
     * 加时时长
     */
    public int otTime;

    /**
     * 加时休息
     */
    public int otBreak;

    /**
     * 个人犯规上限
     */
    public int personalFoulLimit;

    /**
     * 团队犯规上限
     */
    public int teamFoulLimit;

    /**
     * 暂停时长
     */
    public int timeoutSeconds;

    /**
     * 第一半场暂停
     */
    public int firstHalfTimeout;

    /**
     * 第二半场暂停
     */
    public int secondHalfTimeout;

    /**
     * 加时暂停
     */
    public int otTimeout;
}
