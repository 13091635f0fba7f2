/*
 * Stand-in for the AMap location SDK (not served): receives AMap fixes besides Android's callbacks.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
