/*
 * Serializable post record with a like count, a liked flag, title, content, summary and its list
 * of messages.
 */
package com.calnenix.android.ballsoul.model;

import java.util.ArrayList;

public class Dynamic extends BaseModel {
    public int likeCount;

    /**
     * 是否点赞
     */
    public int isLiked;

    public String title;

    public String content;

    public String summary;

    public ArrayList<DynamicMessage> messages;
}
