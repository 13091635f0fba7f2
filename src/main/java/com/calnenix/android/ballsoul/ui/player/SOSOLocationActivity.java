/*
 * Shows a location on a map in one of two modes, chosen by whether a LocationMessage arrives in
 * the "location" extra. With one, it centres the map on it and shows its place text. Without one,
 * it asks the AMap location service for a fix and shows each good fix through show(). A send
 * button then hands the last shown message to the location callback held by RongEventHandler.
 * show() is the only place the location field is set, so sending works only after a fix, and the
 * callback is cleared once it is answered by a send or a back-press cancel.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.receiver.RongEventHandler;

import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.message.LocationMessage;

/**
 * 位置: shows a received location (extra "location"), or finds the current one and sends it to the
 * chat through the location callback RongEventHandler holds.
 */
public class SOSOLocationActivity extends Activity implements AMapLocationListener {

    private MapView mapView;
    private TextView placeText;
    /**
     * Created only in picking mode (no extra), so it stays null when a received location is shown;
     * onDestroy checks for that.
     */
    private LocationManagerProxy locationManager;
    /**
     * Last message passed to show(); null until a fix arrives, and sendLocation refuses to send
     * while it is null.
     */
    private LocationMessage location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mapView = new MapView(this);
        // The MapView needs the activity's lifecycle forwarded: onCreate here with the saved
        // state, onDestroy at the end.
        mapView.onCreate(savedInstanceState);
        // Height 0 with weight 1 gives the map all vertical space left after the text and, in
        // picking mode, the button.
        root.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        placeText = new TextView(this);
        // 12 dp in pixels: at density 2.0 this is 24 px on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        placeText.setPadding(padding, padding, padding, padding);
        root.addView(placeText);
        setContentView(root);

        LocationMessage received = getIntent().getParcelableExtra("location");
        // A non-null extra means view-only mode: no button, no location request, and a back press
        // leaves the callback untouched.
        if (received != null) {
            show(received);
        } else {
            placeText.setText("正在定位…");
            Button send = new Button(this);
            send.setText("发送位置");
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendLocation();
                }
            });
            root.addView(send);
            locationManager = LocationManagerProxy.getInstance(this);
            // Fixes arrive in onLocationChanged(AMapLocation) on this activity, which is passed as
            // the listener.
            locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, -1, 10, this);
        }
    }

    /**
     * Stores the message for sendLocation, moves the camera to zoom 16 on its point, drops a
     * marker with the ic_map_ip drawable and shows its poi text.
     */
    private void show(LocationMessage message) {
        location = message;
        LatLng point = new LatLng(message.getLat(), message.getLng());
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
        mapView.getMap().addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_ip)));
        placeText.setText(message.getPoi());
    }

    private void sendLocation() {
        // Read before the null check; when no callback is registered the location is not
        // delivered, but the screen still closes.
        RongIM.LocationProvider.LocationCallback callback = RongEventHandler.getInstance().getLocationCallback();
        if (location == null) {
            placeText.setText("定位失败，请稍后再试");
            return;
        }
        if (callback != null) {
            callback.onSuccess(location);
            // Cleared so that the callback is answered only once.
            RongEventHandler.getInstance().setLocationCallback(null);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        RongIM.LocationProvider.LocationCallback callback = RongEventHandler.getInstance().getLocationCallback();
        // Reports onFailure("cancel") only in picking mode, and not when the screen only shows a
        // received location.
        if (callback != null && getIntent().getParcelableExtra("location") == null) {
            callback.onFailure("cancel");
            RongEventHandler.getInstance().setLocationCallback(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onLocationChanged(AMapLocation fix) {
        // The null test comes first, so getAMapException is never called on a null fix; any
        // non-zero error code counts as a failure and leaves location unchanged.
        if (fix == null || fix.getAMapException().getErrorCode() != 0) {
            placeText.setText("定位失败，请稍后再试");
            return;
        }
        // The place text is the city when there is one, otherwise the coordinates to five
        // decimals; Locale.US keeps '.' as the decimal mark, so 10.123456, 20.5 becomes
        // "10.12346,20.50000".
        String poi = fix.getCity() != null ? fix.getCity()
                : String.format(Locale.US, "%.5f,%.5f", fix.getLatitude(), fix.getLongitude());
        // Every good fix goes through show(), so the latest fix is the one sendLocation sends.
        show(LocationMessage.obtain(fix.getLatitude(), fix.getLongitude(), poi, null));
    }

    /**
     * The platform Location overload is left empty; fixes are taken only from the AMapLocation
     * overload.
     */
    @Override
    public void onLocationChanged(android.location.Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    protected void onDestroy() {
        // Updates are removed before the proxy is destroyed; the null check covers view-only mode.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
