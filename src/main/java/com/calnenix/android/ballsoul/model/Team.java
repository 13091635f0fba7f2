/*
 * Serializable team record. It holds profile fields, statistics, the current user's apply and
 * manager states, members, arrangements, matches, badge, timeline and highlights. It implements
 * IRongCloudGroupInfo so the chat library can show the team as a group: the group id is
 * rongGroupId, the group name is name, and the group avatar is the avatar path resolved by
 * ApiManager.
 */
package com.calnenix.android.ballsoul.model;

import com.calnenix.android.ballsoul.api.ApiManager;

import io.rong.imkit.IRongCloudGroupInfo;

import java.util.ArrayList;

public class Team extends BaseModel implements IRongCloudGroupInfo {

    public String avatar;


    public String thumbAvatar;

    public String name;

    public String nickname;

    /**
     * 比赛次数
     */
    public int matchCount;

    /**
     * 平均年龄
     */
    public int avgAge;

    /**
     * 平均身高
     */
    public int avgHeight;

    public int ballCount;


    /**
     * 约球次数
     */
    public int balldateCount;

    /**
     * 球队口号
     */
    public String slogan;

    /**
     * 胜率
     */
    public int winRate;

    /**
     * 成员人数
     */
    public int count;

    public int applyCount;

    /**
     * 用户申请球队状态
     */
    public int applyState;

    /**
     * 用户是否是管理员
     */
    public int userIsManager;

    /**
     * 创建者
     */
    public long createUserId;



    /**
     * 球队成员
     */
    public ArrayList<User> users;

    /**
     * 球队约球
     */
    public ArrayList<Balldate> balldates;

    public ArrayList<Match> matches;

    /**
     * 球队徽章
     */
    public Badge badge;

    public Timeline timeline;

    public TeamWonderful wonderful;

    public int chooseState;

    public long applyUserId;

    /**
     * The group accessors do not use this field; only rongGroupId feeds getGroupId.
     */
    public String rongUserId;

    public String rongGroupId;

    @Override
    public String getGroupId() {
        // Null if the team has no chat group id set, even when its numeric id is valid.
        return rongGroupId;
    }

    @Override
    public String getGroupName() {
        return name;
    }

    @Override
    public String getGroupAvatar() {
        // Uses the full avatar, not thumbAvatar, while User.getAvatar uses the thumbnail.
        return ApiManager.resolveUrl(avatar);
    }
}
