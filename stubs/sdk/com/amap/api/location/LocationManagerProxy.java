/*
 * Stand-in for the AMap location SDK (not served): fixes come from Android's LocationManager (the
 * last known fix at once, then updates), wrapped as AMapLocation. The stand-in remembers the last
 * fix it delivered, for the search stand-in.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LocationManagerProxy {

    private static Location lastFix;

    private final LocationManager manager;
    private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<>();

    private LocationManagerProxy(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    /** The last fix delivered to the app, or null. */
    public static Location getLastFix() {
        return lastFix;
    }

    private static void deliver(AMapLocationListener listener, Location fix) {
        lastFix = fix;
        listener.onLocationChanged(new AMapLocation(fix));
    }

    /**
     * The provider argument is ignored in this stub: updates come from Android's network and GPS
     * providers, whereas the SDK locates through the provider named, such as its own network
     * service.
     */
    public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver(listener, location);
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String p) {
            }

            @Override
            public void onProviderDisabled(String p) {
            }
        };
        listeners.put(listener, forward);
        try {
            Location known = null;
            for (String name : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                Location fix = manager.getLastKnownLocation(name);
                if (fix != null && (known == null || fix.getTime() > known.getTime())) {
                    known = fix;
                }
                if (manager.isProviderEnabled(name)) {
                    manager.requestLocationUpdates(name, Math.max(minTime, 0), minDistance, forward, Looper.getMainLooper());
                }
            }
            if (known != null) {
                final Location fix = known;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners.containsKey(listener)) {
                            deliver(listener, fix);
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            // no location permission: no fix is delivered
        }
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            manager.removeUpdates(forward);
        }
    }

    public void destroy() {
        for (LocationListener forward : listeners.values()) {
            manager.removeUpdates(forward);
        }
        listeners.clear();
    }

    /** The spelling some callers use for destroy. */
    public void destory() {
        destroy();
    }
}
