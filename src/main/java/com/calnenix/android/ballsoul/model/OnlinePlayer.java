/*
 * Serializable record of whether a user is online in a scheduled game, with team and accumulated
 * online time. onTime is transient, so it is not serialized and reads back as 0.
 */
package com.calnenix.android.ballsoul.model;

import java.io.Serializable;

public class OnlinePlayer implements Serializable {
    /**
     * ID
     */
    public String id;
    /**
     * 赛事赛程ID
     */
    public long matchScheduleId;

    /**
     * 球队ID
     */
    public long teamId;

    /**
     * 是否在线
     */
    public int isOnline;

    /**
     * 用户ID
     */
    public long userId;

    /**
     * 实时在线时间
     */
    public int onlineTime;

    /**
     * 上场时间
     */
    public transient int onTime;
}
