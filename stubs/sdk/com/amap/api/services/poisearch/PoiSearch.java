/*
 * Stand-in for the AMap search SDK (not served): no map data is served here, so a keyword search
 * answers one place named by the keyword, in the query's city, at the area last described by a
 * reverse geocode (else the last fix); with neither, it finds nothing.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
    }

    public static class Query {
        final String keyword;
        final String category;
        final String city;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        LatLonPoint area = GeocodeSearch.getLastArea();
        Location fix = LocationManagerProxy.getLastFix();
        if (area == null && fix != null) {
            area = new LatLonPoint(fix.getLatitude(), fix.getLongitude());
        }
        ArrayList<PoiItem> pois = new ArrayList<>();
        if (area != null && query.keyword != null && !query.keyword.trim().isEmpty()) {
            PoiItem item = new PoiItem("", area, query.keyword, query.keyword);
            item.setCityName(query.city);
            pois.add(item);
        }
        final PoiResult result = new PoiResult(pois);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 0);
                }
            }
        });
    }
}
