/*
 * Serializable location record with a description, latitude, longitude and city name.
 */
package com.calnenix.android.ballsoul.model;

public class Address extends BaseModel{

    public String detail;
    public double lat;
    public double lng;
    public String cityName;
}
