/*
 * Serializable count of the timeouts one team used in one quarter of a scheduled game. Like
 * MatchEvent, it has a String id and no id-based equality.
 */
package com.calnenix.android.ballsoul.model;

import java.io.Serializable;

public class TimeoutUsed implements Serializable {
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
         * 暂停使用次数
         */
        public int timeoutCount;

        /**
         * 节
         */
        public int quarter;
}
