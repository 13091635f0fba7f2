/*
 * Serializable city record holding a name and a capital string.
 */
package com.calnenix.android.ballsoul.model;

public class City extends BaseModel{

    public String name;

    public String capital;
}
