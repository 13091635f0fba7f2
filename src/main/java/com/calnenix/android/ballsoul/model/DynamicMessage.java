/*
 * Serializable message record pairing text content with its user.
 */
package com.calnenix.android.ballsoul.model;

public class DynamicMessage extends BaseModel{
    public String content;
    public User user;
}
