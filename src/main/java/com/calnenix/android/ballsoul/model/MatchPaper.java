/*
 * Serializable record of a document a match asks for: its name, match id, type, and whether photos
 * and player numbers must be submitted.
 */
package com.calnenix.android.ballsoul.model;

public class MatchPaper extends BaseModel{

    /**
     * 材料名称
     */
    public String paperName;

    /**
     * 赛事ID
     */
    public int matchId;

    /**
     * 是否提交照片
     */
    public int isSubmitPhoto;

    /**
     * 是否提交队员号码
     */
    public int isSubmitNumber;

    /**
     * 类型
     */
    public int type;
}
