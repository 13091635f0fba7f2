/*
 * Serializable timeline entry linking a team to text content.
 */
package com.calnenix.android.ballsoul.model;

public class Timeline extends BaseModel{

    public Team team;
    public String content;

}
