/*
 * Stand-in for the AMap search SDK (not served): no map data is served here, so a reverse geocode
 * describes the position it is given by its coordinates, as one place in the city of the last fix
 * (when the fix named one). The position is kept as the area later searches look in.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static LatLonPoint lastArea;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    /** The position last described, or null. */
    public static LatLonPoint getLastArea() {
        return lastArea;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        lastArea = query.point;
        Location fix = LocationManagerProxy.getLastFix();
        String city = fix == null ? null : new AMapLocation(fix).getCity();
        String text = String.format(Locale.US, "%.5f,%.5f", query.point.getLatitude(), query.point.getLongitude());
        List<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem("", query.point, text, text));
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(text, city, pois));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, 0);
                }
            }
        });
    }
}
