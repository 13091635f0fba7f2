/*
 * Embeds an AMap map that finds the device's city with a one-shot network location fix and turns
 * map positions into nearby points of interest. The constructor inflates the map, forwards the
 * Bundle to the MapView and installs this view as the map's location source. The host must also
 * forward resume, pause, destroy and save-state calls. A fix stores the city and, when
 * moveToLocation is set, recentres the camera. Each finished camera move reverse-geocodes the
 * centre and passes its POIs and district to OnSelectAreaListener, with the firstLocate flag
 * deciding whether a given move is geocoded.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ViewBaseMapviewBinding;
import com.calnenix.android.ballsoul.util.ToastUtil;

import java.util.List;

public class MapLocationView extends RelativeLayout implements AMapLocationListener, LocationSource, Runnable {

	private AMap map;
	private UiSettings uiSettings;
	
	/**
	 * Non-null only while a location request is active. deactivate destroys it and sets it back to
	 * null, which lets activate start a new request.
	 */
	private LocationManagerProxy locationManager = null;
	private Handler handler = new Handler();
	/**
	 * Cleared at each request. The timeout in run checks it to tell whether any fix arrived.
	 */
	private AMapLocation lastLocation;

	private boolean moveToLocation = false;
	/**
	 * When false, the next reverseGeocode call only sets it to true and returns, so one finished
	 * camera move is not geocoded.
	 */
	private boolean firstLocate;
	private Bundle bundle;

	private OnSelectAreaListener selectAreaListener;
	private LocationSource.OnLocationChangedListener locationListener;
	private String city;

	private ViewBaseMapviewBinding binding;

	public MapLocationView(Context context, Bundle bundle) {
		super(context);
		
		this.bundle = bundle;
		initMap(bundle);
	}

	private void initMap(final Bundle bundle) {
		
		binding = DataBindingUtil.inflate(
				(LayoutInflater) getContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE), R.layout.view_base_mapview, this, true);
		
		binding.mapView.onCreate(bundle);
		setupMap();
		setupMapListeners();
	}
	
	/**
	 * Starts a fresh location request. moveToLocation decides whether the fix also recentres the
	 * map.
	 */
	public void setLocation(boolean moveToLocation){
		this.moveToLocation = moveToLocation;
		requestLocation();
	}
	
	private void setupMap() {
		if (map == null) {
			map = binding.mapView.getMap();
			// Registering this view as the location source and enabling my-location lets the map
			// call activate, which starts a request if none is running.
			map.setLocationSource(this);
			map.setMyLocationEnabled(true);
			
			
			uiSettings = map.getUiSettings();
			uiSettings.setScaleControlsEnabled(true);
			uiSettings.setZoomControlsEnabled(false);
			uiSettings.setCompassEnabled(false);
			uiSettings.setMyLocationButtonEnabled(false);
		}
		
		map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
			
			@Override
			public void onMapLoaded() {
			}
		});
	}

	private void setupMapListeners() {

		map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
			
			@Override
			public boolean onMarkerClick(Marker marker) {
				return false;
			}
		});

        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The map and centre marker become visible on the first finished camera move,
                // which also makes getLocationCity start returning the city.
                binding.mapView.setVisibility(View.VISIBLE);
                binding.makerIcon.setVisibility(View.VISIBLE);
                if (cameraPosition != null && cameraPosition.target != null) {
                    reverseGeocode(cameraPosition.target);
                }
            }
        });
	}

	/**
	 * Returns null while the map view is not visible, even if a fix has already stored a city.
	 */
	public String getLocationCity(){
		if (binding.mapView.getVisibility() == View.VISIBLE) {
			return city;
		}
		
		return null;
	}
	
	/**
	 * Any pending timeout is cancelled first, so only one is ever posted. The network provider is
	 * asked for updates at most every 20000 ms or 10 m. run is posted to fire 20000 ms later and
	 * stops the request if no fix has come.
	 */
	private void requestLocation() {
		lastLocation = null;
		handler.removeCallbacks(this);
		locationManager = LocationManagerProxy.getInstance(getContext());
		locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, 20000, 10, this);
		handler.postDelayed(this, 20000);
	}

	public void onResume() {
		binding.mapView.onResume();
	}

	/**
	 * Stops any active location request along with the map.
	 */
	public void onPause() {
		binding.mapView.onPause();
		deactivate();
	}

	public void onDestroy() {
		binding.mapView.onDestroy();
	}

	public void onSaveState(Bundle outState) {
		binding.mapView.onSaveInstanceState(outState);
	}

	/**
	 * Centres on point at zoom 14 with no tilt or bearing. Passing false makes this move skip
	 * geocoding when it finishes, and true lets it geocode.
	 */
	public void animateCamera(LatLng point, boolean isFirstLocate) {
		final CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(point, 14, 0, 0));
		firstLocate = isFirstLocate;
		map.animateCamera(update);
	}

	private void reverseGeocode(LatLng point) {
		// Skip geocoding once unless the camera move was flagged with firstLocate
		if(!firstLocate){
			firstLocate=true;
			return;
		}
		final LatLonPoint latLonPoint = new LatLonPoint(point.latitude,
				point.longitude);
		GeocodeSearch mGeocodeSearch = new GeocodeSearch(getContext());
		// Looks up the address within 100 m of the point in AMap coordinates. The reply arrives
		// asynchronously at the listener below.
		RegeocodeQuery queryReverse = new RegeocodeQuery(
				latLonPoint, 100, GeocodeSearch.AMAP);
		mGeocodeSearch
				.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
					@Override
					public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
						// Only result code 0 is handled; other codes are ignored without a
						// message.
						if (i == 0) {
							if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
								if (regeocodeResult.getRegeocodeAddress().getPois() != null){
									List<PoiItem> data = regeocodeResult.getRegeocodeAddress().getPois();
									String cityName = regeocodeResult.getRegeocodeAddress().getCity();
									String adName = regeocodeResult.getRegeocodeAddress().getDistrict();
									String direction = regeocodeResult.getRegeocodeAddress().getTownship();
									regeocodeResult.getRegeocodeAddress();
									String mapLocationName = regeocodeResult.getRegeocodeAddress().getDistrict();//区域
									// Each POI is stamped with the result's city, district and
									// township, so the listener gets full location names.
									if(data != null && !data.isEmpty()){
										for(PoiItem item : data){
											item.setCityName(cityName);
											item.setAdName(adName);
											item.setDirection(direction);
										}
									}else{
										// With no POIs the list gets one placeholder at the
										// queried point with empty strings, so the listener still
										// receives an item.
										data.add(new PoiItem("", latLonPoint, "", ""));
									}
									if(selectAreaListener != null)
										selectAreaListener.onAreaSelected(data,mapLocationName);
								}
							}else{
								ToastUtil.showToast(getContext(),"搜索不到");
							}
						}
					}
					
					@Override
					public void onGeocodeSearched(GeocodeResult geocodeResult,
							int rCode) {

					}
				});
		mGeocodeSearch.getFromLocationAsyn(queryReverse);
	}
	
	

	/**
	 * Performs the same camera move as animateCamera, with the same effect on firstLocate.
	 */
	public void animateCameraOnly(LatLng point, boolean isFirstLocate) {
		final CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(point, 14, 0, 0));
		firstLocate = isFirstLocate;
		map.animateCamera(update);
	}
	
	@Override
	public void onLocationChanged(AMapLocation location) {
		// Only the first successful fix after a request is used.
		if (location != null && location.getAMapException().getErrorCode() == 0) {
			
			lastLocation = location;
			city = location.getCity();
			if (selectAreaListener != null) {
				selectAreaListener.onCityChanged(city);
			}
			
			// Before recentring, the map's own location layer receives the fix so its my-location
			// marker moves.
			if (moveToLocation) {
				if (locationListener != null) {
					locationListener.onLocationChanged(location);
				}
				LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
				final CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(point, 14, 0, 0));
                // Setting firstLocate to true lets the call below geocode the fix at once. The
                // camera move started here can geocode the centre again when it finishes.
                firstLocate=true;
				map.animateCamera(update);
				reverseGeocode(point);
			}
			
			// Stopping updates here makes each request one-shot.
			deactivate();
		}
	}

	@Override
	public void onLocationChanged(Location location) {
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
	public void activate(LocationSource.OnLocationChangedListener listener) {
		locationListener = listener;
		// A request starts only when none is active, so repeated activation does not stack
		// requests.
		if (locationManager == null) {
			requestLocation();
		}
	}

	@Override
	public void deactivate() {
		locationListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}

		locationManager = null;
	}

	@Override
	public void run() {
		// This is the timeout posted by requestLocation. With no fix stored the request is
		// stopped; after a fix, deactivate has already run.
		if (lastLocation == null) {
			deactivate();
		}
	}
	
	public void setOnSelectAreaForMapViewListener(OnSelectAreaListener listener) {
		selectAreaListener = listener;
	}
	
	/**
	 * onCityChanged fires on each successful fix. onAreaSelected gives the POI list and district
	 * of a geocoded camera centre.
	 */
	public interface OnSelectAreaListener {
		void onCityChanged(String city);
		void onAreaSelected(List<PoiItem> data, String address);
	}

}
