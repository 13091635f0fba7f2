/*
 * Serializable user record holding account and profile data, game statistics, identity documents,
 * and friend, team and verification states. It also holds chat credentials and lists of teams,
 * arrangements, games and matches. It implements IRongCloudUserInfo for the chat library: the user
 * id is rongUserId, the display name is nickname, and the avatar is the thumbnail path resolved by
 * ApiManager.
 */
package com.calnenix.android.ballsoul.model;

import com.calnenix.android.ballsoul.api.ApiManager;

import io.rong.imkit.IRongCloudUserInfo;

import java.util.ArrayList;

public class User extends BaseModel implements IRongCloudUserInfo {

    public String phone;

    public int number;

    public int substitution;

    public int point;

    public int totalRebound;

    public int totalAssistant;

    public int totalPointer;

    public int requestId;

    public int matchCount;

    public int balldateCount;

    public int gameCount;

    /**
     * 球龄
     */
    public int ballAge;

    public String signature;

    public String avatar;

    public String thumbAvatar;

    public String realName;

    public String nickname;

    public int age;

    /**
     * Starts at -1 rather than Java's default 0, so a user whose sex was never set stays distinct
     * from code 0.
     */
    public int sex = -1;

    public long birthday;

    public int height;

    public float weight;

    /**
     * 常去球馆
     */
    public String regularGym;

    /**
     * 生源地
     */
    public String capital;

    public String qrcodeImg;

    /**
     * 球队角色
     */
    public int teamRole;

    /**
     * 是否被邀请
     */
    public int isInvited;

    public String idNumber;

    public String idPhotoFront;

    public String idPhotoBack;

    public String ownPhoto;

    /**
     * 是否是管理员
     */
    public int isTeamManager;

    /**
     * 好友状态
     */
    public int friendState;

    /**
     * 管理的球队ID
     */
    public String managerTeamIds;



    /**
     * 融云用户ID
     */
    public String rongUserId;

    /**
     * 邀请码
     */
    public String inviteCode;

    public String rongCloudToken;

    public int verifyState;

    /**
     * 是否有球队
     */
    public int hasTeam;

    /**
     * 队员申请的球队状态
     */
    public int applyTeamState;

    public ArrayList<Team> userTeams;

    /**
     * 用户约球
     */
    public ArrayList<Balldate> userBalldates;

    /**
     * Holds Balldate records, the same type as userBalldates.
     */
    public ArrayList<Balldate> userGames;

    public ArrayList<Match> userMatches;

    public int markType;

    @Override
    public String getUserId() {
        // Returns the chat id, not the numeric id from BaseModel, so two users that are equal by
        // id can still carry different chat ids.
        return rongUserId;
    }

    @Override
    public String getName() {
        // The chat library shows the nickname, not realName, and gets null if no nickname is set.
        return nickname;
    }

    @Override
    public String getAvatar() {
        // Uses thumbAvatar, not avatar, and resolveUrl turns the stored path into a full URL.
        return ApiManager.resolveUrl(thumbAvatar);
    }
}
