/*
 * Stand-in for the AMap map SDK (not served): a plain view in the map's place, showing the map type
 * and the camera's centre as text; its AMap keeps the map's state.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();
    private final TextView label;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xDD, 0xE8, 0xD0));
        setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        showCamera();
    }

    public void onResume() {
        showCamera();
    }

    /**
     * This stub leaves this empty, though the real MapView pauses its map here.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    /**
     * This stub leaves this empty and saves no map state.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    private void showCamera() {
        label.setText(String.format(Locale.US, "%s %.5f, %.5f", map.getMapType() == AMap.MAP_TYPE_SATELLITE ? "卫星地图" : "地图",
                map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude));
    }
}
