/*
 * Stores the device's last location fix and city code in the "Settings.sp" preferences and
 * announces each successful fix through local broadcasts. init creates the process-wide instance
 * and release clears it. startLocating registers this object with the AMap location proxy, whose
 * callback stores coordinates and city code and then broadcasts the location and the city code;
 * stopLocating unregisters and destroys the proxy. Coordinates are stored as strings and parsed
 * back to double. init must run before getInstance, and release nulls the shared prefs that every
 * getter and setter reads.
 */
package com.calnenix.android.ballsoul.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.model.LatLng;
import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.util.ToastUtil;

public class LocationHelper implements AMapLocationListener {

    /**
     * Static and shared by the instance; release sets it to null, after which every getter and
     * setter would dereference null.
     */
    private static SharedPreferences prefs;

    private static LocationHelper instance;

    private Context context;

    private LocationManagerProxy locationManager = null;

    /**
     * While false, the next successful fix skips storing coordinates and switches the flag back to
     * true. stopLocating also resets it to true.
     */
    private boolean saveCoordinates = true;

    private LocationHelper(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("Settings.sp", Context.MODE_PRIVATE);
    }


    public static void init(Context context) {
        // Rebuilds the instance when none exists or when its context was cleared. Calling release
        // first resets prefs and the old instance before the new one is made.
        if (instance == null || instance.context == null) {
            release();
            instance = new LocationHelper(context);
        }
    }

    public static void release() {
        if (instance != null) {
            instance.context = null;
            prefs = null;
            instance = null;
        }
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    public void setLatitude(double latitude) {
        // The double is stored as its decimal string, for example 31.23 becomes "31.23". commit
        // writes synchronously.
        prefs.edit().putString("locationLatitude", "" + latitude).commit();
    }

    public double getLatitude() {
        // With nothing stored, the default "0" parses to 0.0.
        return Double.parseDouble(prefs.getString("locationLatitude", "0"));
    }

    public void setLongitude(double longitude) {
        prefs.edit().putString("locationLongitude", "" + longitude).commit();
    }

    public double getLongitude() {
        return Double.parseDouble(prefs.getString("locationLongitude", "0"));
    }

    public void setCityCode(String cityCode) {
        prefs.edit().putString("city_code", cityCode).commit();
    }

    /**
     * Left empty; results are handled only in the AMapLocation overload below.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Coordinates and city code are saved and broadcast only when the error code is zero. A
        // failed fix leaves the stored values untouched.
        if (amapLocation != null) {
            // The exception object is read on every callback to get the error code; only code 0
            // counts as a usable fix.
            if (amapLocation.getAMapException().getErrorCode() == 0) {
                Double geoLat = amapLocation.getLatitude();
                Double geoLng = amapLocation.getLongitude();
                String cityCode = amapLocation.getCityCode();
                LatLng searchLatlng = new LatLng(geoLat, geoLng);

                // When coordinates are skipped, the city code is still saved and both broadcasts
                // still go out.
                if (saveCoordinates) {
                    setLatitude(geoLat);
                    setLongitude(geoLng);
                } else {
                    saveCoordinates = true;
                }
                setCityCode(cityCode);
                broadcastLocation(amapLocation, searchLatlng);
                broadcastCityCode(cityCode);
            }

            // Error code 33 sends a LOCATION_FAIL local broadcast with no toast. Any other
            // non-zero code shows a toast instead.
            if (amapLocation.getAMapException().getErrorCode() == 33) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("LOCATION_FAIL"));
            } else if(amapLocation.getAMapException().getErrorCode() != 0) {
                ToastUtil.showToast(context, "“球之道”定位失败");
            }
        }
    }


    private void broadcastCityCode(String cityCode) {
        Intent intent = new Intent(AppConstants.CITY_CODE_BROADCAST_ACTION);
        intent.putExtra("cityCode", cityCode);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void broadcastLocation(AMapLocation amapLocation, LatLng searchLatlng) {
        int zoom = 16;
        // The broadcast action is chosen from saveCoordinates as it stands at send time, after
        // onLocationChanged has already updated it.
        Intent intent = new Intent(
                saveCoordinates ? AppConstants.MAP_BROADCAST_ACTION
                        : AppConstants.LOC_BROADCAST_ACTION);
        intent.putExtra("AMapLocation", amapLocation);
        intent.putExtra("LatLng", searchLatlng);
        // Zoom is always sent as 16.
        intent.putExtra("Zoom", zoom);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /*
     *  启动定位，结果通过onLocationChanged()方法回调
     */
    public void startLocating() {
        locationManager = LocationManagerProxy.getInstance(context);
        // Registers this object as the listener, so fixes arrive through
        // onLocationChanged(AMapLocation).
        locationManager.requestLocationData(
                "lbs", -1, 10, this);
    }

    /*
     *	停止定位，调用destroy()
     */
    public void stopLocating() {
        // Without a prior startLocating the proxy is null, and this call only resets the flag and
        // the field.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        if (!saveCoordinates) {
            saveCoordinates = true;
        }
        locationManager = null;
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
