/*
 * Serializable live state of a scheduled game. It holds the sync, start and end times, a pause
 * flag with the pausing team, the quarter, countdown and pause time. It also holds lists of online
 * players, timeouts used and recorded events.
 */
package com.calnenix.android.ballsoul.model;

import java.util.ArrayList;

public class MatchSyncData extends BaseModel {
    /**
     * 赛事赛程ID
     */
    public long matchScheduleId;

    /**
     * 上一次数据同步时间
     */
    public int lastSyncTime;

    /**
     * 最后开始时间
     */
    public int startTime;

    /**
     *结束时间
     */
    public int endTime;

    /**
     * 是否暂停
     */
    public int isPause;

    /**
     * 裁判用户Id
     */
    public long refreeUserId;


    /**
     * 暂停的球队ID
     */
    public long timeoutTeamId;

    /**
     * 节
     */
    public int quarter;

    /**
     * 倒计时
     */
    public int countDown;

    public int pauseTime;

    /**
     * 队员在赛事赛程里实时在线 实时在线时间
     */
    public ArrayList<OnlinePlayer> onlinePlayers;

    public ArrayList<TimeoutUsed> timeoutUsed;

    /**
     * MatchEvent has a String id and no id-based equality, so list lookups on these events match
     * by reference.
     */
    public ArrayList<MatchEvent> dataEvents;
}
