/*
 * Serializable notification message with title, content, summary, type, deadline, friend-request
 * and notice flags, and the team, match and arrangement ids it refers to.
 */
package com.calnenix.android.ballsoul.model;

public class Push extends BaseModel{
    /**
     * 期限
     */
    public int deadLine;

    /**
     * 信息内容
     */
    public String content;
    /**
     * 消息标题
     */
    public String title;
    /**
     * 消息类型
     */
    public int pushType;

    public int isFriendRequest;
    public long teamId;
    public long matchId;
    public String summary;

    public int isNotice;
    public long balldateId;
}
