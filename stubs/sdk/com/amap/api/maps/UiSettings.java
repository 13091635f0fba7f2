/*
 * Stand-in for the AMap map SDK (not served): which controls the map shows, kept as state.
 */
package com.amap.api.maps;

public final class UiSettings {
    boolean scaleControls;
    boolean zoomControls = true;
    boolean compass;
    boolean myLocationButton;

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
