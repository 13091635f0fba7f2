/*
 * Shows one draggable marker on an AMap map at a latitude and longitude passed in the fragment
 * arguments, and lets a toggle switch between normal and satellite tiles. onCreate reads the
 * coordinates first. onCreateView then binds the views, configures the map, centres the camera on
 * the marker and attaches the toggle listener. Each lifecycle callback is forwarded to the
 * MapView. Both inner classes share the listener and location-manager fields: the LocationSource
 * starts and stops AMap location updates, and the adapter passes each fix to the map's listener.
 */
package com.calnenix.android.ballsoul.ui.appoint;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.calnenix.android.ballsoul.R;

public class LocationFragment extends Fragment {
    private static final String TAG = "LocationFragment";
    private LocationSource locationSource;
    /**
     * Set by activate and cleared by deactivate; the adapter forwards fixes only while it is
     * non-null.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Null whenever updates are stopped; activate uses that to decide whether to start a new
     * request.
     */
    private LocationManagerProxy locationManager;

    private AMapLocationAdapter amapLocationListener;

    private MapView mapView;
    private AMap aMap;
    private UiSettings uiSettings;
    private ToggleButton mapTypeToggle;
    /**
     * Marker coordinates; both stay 0.0 when the fragment has no arguments.
     */
    private double lat;
    private double lng;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the root view gets no layout params from container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_location, null);
        // bindViews also calls setupMap, so aMap is set before showLocationMarker uses it;
        // swapping these two lines would reach a null aMap.
        bindViews(view);
        showLocationMarker();
        mapView.onCreate(savedInstanceState);
        setupMapTypeToggle();
        return view;
    }

    /**
     * Runs before onCreateView, so lat and lng are ready when the marker is placed; a missing key
     * reads as 0.0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            lat = getArguments().getDouble("SP_KEY_PLACE_LAT");
            lng = getArguments().getDouble("SP_KEY_PLACE_LNG");

        }

    }

    private void bindViews(View view) {
        mapTypeToggle = (ToggleButton) view.findViewById(R.id.tbMode);
        mapView = (MapView) view.findViewById(R.id.mvMapView);
        setupMap();
    }

    /**
     * Moves the camera to zoom 15 at the stored point and adds a marker there; each call adds
     * another marker rather than moving one.
     */
    private void showLocationMarker() {
        LatLng lngLat = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lngLat,15));
        MarkerOptions options = new MarkerOptions();
        options.position(lngLat)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_ip))
                .perspective(true)
                .period(50);
        aMap.addMarker(options);
    }

    /**
     * Takes the AMap from the MapView, registers the location source and sets the controls: scale
     * on, zoom buttons and compass off, my-location button on. The zoom set here is replaced when
     * showLocationMarker moves the camera.
     */
    private void setupMap() {
        aMap = mapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        locationSource = new LocationSourceImpl();
        aMap.setLocationSource(locationSource);
        aMap.setMyLocationEnabled(false);
        uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    /**
     * Checked selects satellite tiles and unchecked selects normal tiles; no other map type is
     * reachable from the toggle.
     */
    private void setupMapTypeToggle(){
        mapTypeToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                }else {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
            }
        });
    }

    /**
     * MapView relies on the host forwarding each of these lifecycle calls to manage its rendering
     * and resources.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * activate stores the map's listener. Only when no manager exists does it create the adapter
     * (once) and request updates from the lbs provider, with a 2000 ms interval and a 20 m
     * distance. A second activate while updates are running only replaces the listener.
     */
    private class LocationSourceImpl implements LocationSource {
        @Override
        public void activate(OnLocationChangedListener listener) {
            locationChangedListener = listener;
            if(locationManager == null){
                if(amapLocationListener == null){
                    amapLocationListener = new AMapLocationAdapter();
                }
                locationManager = LocationManagerProxy.getInstance(getActivity());
                locationManager.requestLocationData(
                        "lbs", 2000, 20, amapLocationListener);
            }
        }

        /**
         * Stops updates, destroys the proxy and nulls it so the next activate starts a new
         * request; the adapter instance is kept and reused.
         */
        @Override
        public void deactivate() {
            locationChangedListener = null;
            if(locationManager != null){
                locationManager.removeUpdates(amapLocationListener);
                locationManager.destroy();
            }
            locationManager = null;
        }
    }

    /**
     * Only the AMapLocation overload does work: it forwards non-null fixes while a listener is
     * registered. The other overrides exist to satisfy the interface.
     */
    private class AMapLocationAdapter implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if(locationChangedListener != null && amapLocation != null){
                locationChangedListener.onLocationChanged(amapLocation);
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            // required
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            // required
        }

        @Override
        public void onProviderEnabled(String s) {
            // required
        }

        @Override
        public void onProviderDisabled(String s) {
            // required
        }
    }
}
