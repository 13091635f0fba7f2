/*
 * Lets the user pick a city from a server list, optionally topped by a header for the city found
 * by location. onCreate registers location success and failure receivers, starts locating, and
 * either loads the list at once or, on a first choice, waits until the location broadcast supplies
 * a city name and calls loadCities. The list callback fills dataHandler.listCity and showCities
 * binds it, adds the location header and expands the groups. Tapping a child or the header calls
 * selectCity, which stores the city in AppCache and either opens MainActivity or returns the city
 * to the caller. DataHandler carries the screen's state across re-creation.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.amap.api.location.AMapLocation;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.adapter.CityAdapter;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.component.CityHeaderView;
import com.calnenix.android.ballsoul.databinding.ActivityCityBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.manager.LocationHelper;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.util.DialogUtils;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CityActivity extends BaseActivity {


    private ActivityCityBinding binding;
    /**
     * Screen state, created in setupContent from any saved bundle and saved again in
     * onSaveInstanceState.
     */
    private DataHandler dataHandler;
    private CityHeaderView cityHeaderView;
    private CityAdapter cityAdapter;

    @Override
    protected void setupContent(ViewGroup parentLayout, Bundle savedInstanceState) {
        binding = (ActivityCityBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_city, parentLayout, true);
        binding.setPresenter(new CityEventHandler(this));
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Reads through dataHandler, so it works only after setupContent has created it.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receivers are registered before setupAndLocate begins locating, so no location
        // broadcast is missed.
        registerReceivers();
        // This creates cityHeaderView and cityAdapter, which setupCityClicks and the city list
        // callback need.
        setupAndLocate();
        dataHandler.isFirstChoice.set(getIntent().getBooleanExtra("CHOICE_CITY_FIRST", false));
        if (dataHandler.isFirstChoice.get()) {
            // On a first choice the list is not loaded here; it loads once a location broadcast
            // carries a city.
            getUiConfig().showLeftIcon = false;
        } else {
            // Otherwise the last known location city is shown and the list is fetched at once.
            dataHandler.locationCityName.set(AppCache.getLocationCity());
            loadCities();
        }
        setupCityClicks();
    }

    private void registerReceivers() {
        locationReceiver = new LocationReceiver();
        IntentFilter filter = new IntentFilter(AppConstants.MAP_BROADCAST_ACTION);
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        LocalBroadcastManager.getInstance(CityActivity.this).registerReceiver(locationReceiver, filter);
        failReceiver = new LocationFailReceiver();
        IntentFilter failfilter = new IntentFilter("LOCATION_FAIL");
        LocalBroadcastManager.getInstance(CityActivity.this).registerReceiver(failReceiver, failfilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the two receivers registered in registerReceivers.
        LocalBroadcastManager.getInstance(CityActivity.this).unregisterReceiver(locationReceiver);
        LocalBroadcastManager.getInstance(CityActivity.this).unregisterReceiver(failReceiver);
        // Stops locating even when no location broadcast ever arrived.
        LocationHelper.getInstance().stopLocating();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with DataHandler.create in setupContent, which receives this bundle when the
        // activity is re-created.
        DataHandler.save(outState, dataHandler);
    }

    private void setupAndLocate() {
        getUiConfig().setTitle("选择城市");
        cityHeaderView = new CityHeaderView(this);
        cityAdapter = new CityAdapter();
        LocationHelper.getInstance().startLocating();
    }

    private void loadCities() {
        getUiConfig().setShowLoading(true);
        final CityActivity activity = this;
        final Callback<RequestListResult<City>> callback = new Callback<RequestListResult<City>>() {
            @Override
            public void success(RequestListResult<City> result, Response response) {
                getUiConfig().setShowLoading(false);
                // The list is replaced only when handleResult returns false and data is present;
                // otherwise the old list stays.
                if (!ApiManager.handleResult(activity, result)) {
                    if (result.data != null) {
                        // Clearing first keeps repeated loads, such as one from the location
                        // broadcast, from piling up duplicate cities.
                        dataHandler.listCity.clear();
                        dataHandler.listCity.addAll(result.data);
                        showCities();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(activity, error);
            }
        };
        ApiManager.getService(this).listCity(callback);
    }

    private void showCities() {
        // The cached city is passed along so the adapter can tell which one is current.
        cityAdapter.setCities(dataHandler.listCity, AppCache.getCity());
        // The current header count is passed so a header is added only when none exists yet.
        addLocationHeader(binding.cityListView.getHeaderViewsCount());
        binding.cityListView.setIndexableAdapter(cityAdapter);
        int groupCount = binding.cityListView.getHeaderViewsCount();
        // Rows counted beyond the headers are taken as groups and each is expanded; with 1 header
        // and a count of 24, groups 0 to 22 are expanded.
        int childCount = binding.cityListView.getCount() - groupCount;
        for (int i = 0; i < childCount; i++) {
            binding.cityListView.expandGroup(i);
        }
    }

    private void addLocationHeader(int i) {
        // Without a successful location fix no header is shown.
        if (!dataHandler.isLocation.get()) {
            return;
        }
        if (i == 0) {
            for (int j = 0; j < dataHandler.listCity.size(); j++) {
                // Each city whose name equals the located city name gets the header view holding
                // it.
                if (dataHandler.listCity.get(j).name.equals(dataHandler.locationCityName.get())) {
                    // The adapter is cleared before addHeaderView, since older ListView versions
                    // reject headers once an adapter is set. showCities sets the adapter again
                    // right after.
                    binding.cityListView.setIndexableAdapter(null);
                    binding.cityListView.addHeaderView(cityHeaderView);
                    cityHeaderView.setData(dataHandler.listCity.get(j));
                }
            }
        }
    }

    private void setupCityClicks() {
        binding.cityListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group taps, so the expanded groups cannot be collapsed.
                return true;
            }
        });
        binding.cityListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ExpandableListAdapter adpter = parent.getExpandableListAdapter();
                // The tapped child is read back from the adapter as a City.
                final City city = (City) adpter.getChild(groupPosition, childPosition);
                selectCity(city);
                return true;
            }
        });
        cityHeaderView.setCityListener(new CityHeaderView.CityListener() {
            @Override
            public void onCityClick(City city) {
                selectCity(city);
            }
        });
    }

    private void selectCity(City city) {
        // The choice is stored in AppCache before the adapter refresh, so the new city is the one
        // marked.
        AppCache.setCity(city);
        cityAdapter.setCities(dataHandler.listCity, AppCache.getCity());
        cityAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("SP_KEY_LOCATION_CITY", city);
        // A first choice goes on to MainActivity; otherwise listeners of
        // "SP_KEY_UPDATE_APPOINT_LIST" are told and the caller gets the city as its result.
        if (dataHandler.isFirstChoice.get()) {
            intent.setClass(CityActivity.this, MainActivity.class);
            startActivity(intent);
        } else {
            LocalBroadcastManager.getInstance(CityActivity.this).sendBroadcast(new Intent("SP_KEY_UPDATE_APPOINT_LIST"));
            setResult(RESULT_OK, intent);
        }
        // Both paths close this screen.
        finish();
    }


    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Starts empty and non-null, since loadCities clears and refills it in place.
         */
        public ArrayList<City> listCity = new ArrayList<City>();
        public ObservableBoolean isFirstChoice = new ObservableBoolean(false);
        public ObservableField<String> locationCityName = new ObservableField<>();
        /**
         * Set true only by LocationReceiver; addLocationHeader checks it before adding a header.
         */
        public ObservableBoolean isLocation = new ObservableBoolean();
    }

    public static class CityEventHandler extends ActivityHolder<CityActivity> {
        public CityEventHandler(CityActivity holder) {
            super(holder);
        }
    }

    /**
     * 定位广播
     */
    private LocationReceiver locationReceiver;

    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // isLocation is set before loadCities so that addLocationHeader can add the
            // header.
            dataHandler.isLocation.set(true);
            // Coordinates are read from LocationHelper and cached in AppCache, where the
            // appointment lists read them for their requests.
            double latitude = LocationHelper.getInstance().getLatitude();
            double longitude = LocationHelper.getInstance().getLongitude();
            AppCache.setLatitude(latitude);
            AppCache.setLongitude(longitude);
            // Locating stops after the first fix.
            LocationHelper.getInstance().stopLocating();
            AMapLocation aMapLocation = intent.getParcelableExtra("AMapLocation");
            // Without an AMapLocation extra the coordinates are still cached, but the city name is
            // not updated and no list is loaded.
            if (aMapLocation != null) {
                String cityName = aMapLocation.getCity();
                AppCache.setLocationCity(cityName);
                dataHandler.locationCityName.set(cityName);
                loadCities();
            }
        }
    }

    /**
     * 定位广播失败
     */
    private LocationFailReceiver failReceiver;

    public class LocationFailReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Tells the user that location service must be turned on in settings.
            DialogUtils.showMessage(CityActivity.this, "“球之道”需要获取您的位置 请到［设置］开启“球之道”定位服务");
        }
    }

}
