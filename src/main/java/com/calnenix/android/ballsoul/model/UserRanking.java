/*
 * Serializable ranking row for a player with the user, average points per game and team name.
 */
package com.calnenix.android.ballsoul.model;

public class UserRanking extends BaseModel{
    /** 玩家排序信息 */
    public User user;
    /** 场均得分 */
    public float avgPoint;
    /** 所在球队 */
    public String teamName;
}
