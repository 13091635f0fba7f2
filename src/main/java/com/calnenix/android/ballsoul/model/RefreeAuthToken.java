/*
 * Serializable holder of a referee authentication token string.
 */
package com.calnenix.android.ballsoul.model;

public class RefreeAuthToken extends BaseModel {

    /** 裁判认证随机码 */
    public String token;
}
