/*
 * Stand-in for the AMap location SDK (not served): a fix from Android's LocationManager. Android
 * names no city, so the city and its code come from the fix's extras ("city", "cityCode") when the
 * provider put them there.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final AMapLocException exception;

    public AMapLocation(Location fix) {
        super(fix);
        exception = new AMapLocException(0);
    }

    public String getCity() {
        return getExtras() == null ? null : getExtras().getString("city");
    }

    public String getCityCode() {
        return getExtras() == null ? null : getExtras().getString("cityCode");
    }

    public AMapLocException getAMapException() {
        return exception;
    }
}
