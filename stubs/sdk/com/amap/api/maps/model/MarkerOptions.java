/*
 * Stand-in for the AMap map SDK (not served): what a marker is made of.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    boolean draggable;
    /**
     * This stub keeps the icon, perspective and period, but nothing here draws them.
     */
    BitmapDescriptor icon;
    boolean perspective;
    int period;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }
}
