/*
 * Stand-in for the AMap map SDK (not served): a marker's icon.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
