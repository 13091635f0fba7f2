/*
 * Serializable record of a team game arrangement. It holds the creator and the creating team, the
 * place with its coordinates, the start day and time, state and payment codes, and the teams that
 * applied.
 */
package com.calnenix.android.ballsoul.model;

import java.util.ArrayList;

public class Balldate extends BaseModel{
    /**
     * 约球名称
     */
    public String name;

    /**
     * 约球模式
     */
    public int mode;

    /**
     * 创建人
     */
    public User createUser;

    /**
     * 创建方球队
     */
    public Team createTeam;


    /**
     * 状态
     */
    public int state;

    /**
     * 约球场地
     */
    public String place;

    /**
     * 经度
     */
    public double lng;

    /**
     * 纬度
     */
    public double lat;

    /**
     * 某天
     */
    public long startDay;

    /**
     * 开始时间
     */
    public String startTime;

    public int dateRecord;

    public int isDeadline;

    /**
     * 支付方式
     */
    public int payType = -1;

    /**
     * 申请数
     */
    public int applyRecord;


    public int isApplyUser;

    public String dateFirstPoint;

    public String dateSecondPoint;

    public int userApplyState;

    /**
     * 用户是否在约球关联球队里
     */
    public int userInTeam;

    /**
     * 用户约球锁场时间
     */
    public int lockTime;
    /**
     * 申请的球队列表
     */
    public ArrayList<Team> applyTeams;

    /**
     * 第一个申请的球队
     */
    public Team firstApplyTeam;
}
