/*
 * Serializable address-book entry holding the contact name, photo, phone number, friend state and
 * device contact id.
 */
package com.calnenix.android.ballsoul.model;

public class PhoneContact extends BaseModel{

    public String contactName;

    public String photo;

    public String phone;

    /**
     * 好友状态
     */
    public int friendState;

    /**
     * 手机通讯录ID
     */
    public String contactId;
}
