/*
 * Serializable record of one event in a scheduled game: team, user, quarter, time as a number and
 * as text, type as string and number, message and a scoring flag.
 */
package com.calnenix.android.ballsoul.model;

import java.io.Serializable;

/**
 * It extends no base model and has a String id, so it does not get id-based equality and two
 * events compare by reference.
 */
public class MatchEvent implements Serializable{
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
     * 事件时间文本
     */
    public String eventTimeText;

    /**
     * 用户ID
     */
    public long userId;

    /**
     * 类型
     */
    public String type;

    /**
     * 节
     */
    public int quarter;

    /**
     * 事件时间
     */
    public long eventTime;

    public int typeValue;

    /**
     * 事件描述
     */
    public String eventMessage;

    /**
     * 是否 得分事件
     */
    public int isScoreType;

}
