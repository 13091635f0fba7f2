/*
 * Serializable response record with a numeric code and a message text.
 */
package com.calnenix.android.ballsoul.model;

public class RspModel extends BaseModel{

    public int code;

    public String message;
}
