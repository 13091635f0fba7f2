/*
 * Serializable record of a phone number with a lock time value.
 */
package com.calnenix.android.ballsoul.model;

public class Phone extends BaseModel {
    public String phone;

    public int lockTime;
}
