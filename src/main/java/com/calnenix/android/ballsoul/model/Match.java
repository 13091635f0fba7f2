/*
 * Serializable match record. It holds the name, cover and thumbnail images, place, start and end
 * times, sponsor and mode. It also holds text sections (introduction, process, requirements,
 * qualification, prize, notes), the enrollment state, the papers to submit, team count, days left,
 * an MVP flag and the match state.
 */
package com.calnenix.android.ballsoul.model;

import java.util.ArrayList;

public class Match extends BaseModel{

    public String name;

    public String coverImg;

    public String thumbImg;

    public String place;

    /**
     * Start and end are long values here, while the arrangement and schedule records keep
     * startTime as a String.
     */
    public long startTime;

    public long endTime;

    public String sponsor;

    public int mode;

    public String introduction;

    /**
     *  参赛规程
     */
    public String process;

    /**
     * 报名要求
     */
    public String requirement;

    public String qualify;

    /**
     * 冠军奖励
     */
    public String prize;

    public String attention;
    /**
     * 报名状态
     */
    public int enrollState;

    /*
     * 提交的材料
     */
    public ArrayList<MatchPaper> matchPapers;

    /**
     * 参赛球队数量
     */
    public int teamCount;

    /**
     * 距离开赛天数
     */
    public int restDay;

    /**
     * 赛事MVP开启标志
     */
    public int isOpenMvp;

    /**
     * 赛事状态
     */
    public int state;

    public int markType;
}
