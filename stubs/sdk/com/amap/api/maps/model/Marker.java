/*
 * Stand-in for the AMap map SDK (not served): a marker on the map.
 */
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public boolean isDraggable() {
        return options.draggable;
    }
}
