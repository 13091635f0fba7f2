/*
 * Lets the user pick a place on a map or by keyword search and returns it to the caller as an
 * Address extra named "address" with RESULT_OK. The start view comes from an optional incoming
 * Address; without usable coordinates the map locates the current position instead. Map taps and
 * search results both go through setSelectedPoi, and the confirm click reads that POI for
 * coordinates and city, so the returned position is always the last selected POI. City changes
 * reported by the map are remembered as a fallback city for keyword searches. Lifecycle callbacks
 * and state saving are forwarded to the MapLocationView.
 */
package com.calnenix.android.ballsoul.ui.appoint;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.component.MapLocationView;
import com.calnenix.android.ballsoul.databinding.ActivityChoiceAddressBinding;
import com.calnenix.android.ballsoul.model.Address;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.ToastUtil;

import java.util.List;

public class ChoiceAddressActivity extends BaseActivity {

    private ActivityChoiceAddressBinding binding;
    private AddressDataHandler dataHandler;

    /**
     * Holds the incoming address; it is written to the saved-state bundle in onSaveInstanceState
     * and read back by create on recreation.
     */
    public static class AddressDataHandler extends BaseDataHandler {
        public ObservableField<Address> address = new ObservableField<>();
    }

    @Override
    protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_choice_address, parent, true);

        // create is given savedInstanceState, so after recreation the handler comes from the
        // bundle written by AddressDataHandler.save rather than starting empty.
        dataHandler = (AddressDataHandler) AddressDataHandler.create(savedInstanceState, AddressDataHandler.class);
        binding.setClickHandler(dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Depends on dataHandler, so it must not run before setupContent has assigned it.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getUiConfig().setTitle("地图选址");

        // The extra may be absent. hasGivenAddress treats null as "no address given".
        dataHandler.address.set((Address) getIntent().getSerializableExtra("SP_KEY_CHOICE_ADDRESS"));

        // The map view must exist before showStartAddress and setupListeners run, because both use
        // mapComponent.
        initMapView(savedInstanceState);
        showStartAddress();

        setupListeners();
    }

    private void setupListeners() {
        // An empty field, or no selected POI with coordinates, shows a toast and keeps the screen
        // open. Otherwise the typed text is returned, but the coordinates and city come from the
        // last selected POI. Editing the text after a selection keeps that POI's position.
        binding.searchText.setOnClickListener(v -> {
            // The text is not trimmed here, so whitespace-only input passes this check, unlike the
            // trimmed check in the search path.
            String value = binding.searchEdit.getText().toString();
            Intent intent = new Intent();
            if (TextUtils.isEmpty(value)) {
                ToastUtil.showToast(this, "请选择地址");
            } else {
                Address address = new Address();
                address.detail = binding.searchEdit.getText().toString();
                // A POI exists only after a map pick, a search result or a start address; typing
                // text without any of these leads to the toast below.
                PoiItem poi = getSelectedPoi();
                LatLonPoint latLonPoint = poi == null ? null : poi.getLatLonPoint();
                if (latLonPoint == null) {
                    ToastUtil.showToast(this, "请选择地址");
                    return;
                }
                address.lat = latLonPoint.getLatitude();
                address.lng = latLonPoint.getLongitude();
                // selectedPoi is the same object as poi here.
                address.cityName = selectedPoi.getCityName();

                intent.putExtra("address", address);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Map callbacks drive selection: onCityChanged feeds the search fallback city and
        // onAreaSelected replaces the selected POI and the shown text.
        mapComponent.setOnSelectAreaForMapViewListener(new MapLocationView.OnSelectAreaListener() {
            @Override
            public void onCityChanged(String city) {
                // rememberCity ignores null, so the last non-null city is kept.
                rememberCity(city);
            }

            @Override
            public void onAreaSelected(List<PoiItem> poiItems, String poiName) {
                if (null == poiItems || poiItems.isEmpty()) {
                    return;
                }
                // Only the first POI of the list is used; an empty or null list leaves the
                // previous selection untouched.
                setSelectedPoi(poiItems.get(0));
                // Null parts become empty strings, so city "A", district "B", null direction and
                // snippet "C" give the text "ABC".
                binding.searchEdit.setText(String.format("%s%s%s%s",
                        selectedPoi.getCityName() == null ? "" : selectedPoi.getCityName(),
                        selectedPoi.getAdName() == null ? "" : selectedPoi.getAdName(),
                        selectedPoi.getDirection() == null ? "" : selectedPoi.getDirection(),
                        selectedPoi.getSnippet() == null ? "" : selectedPoi.getSnippet()));
            }

        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // IME_NULL covers the Enter key, which sends that id instead of the search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    String value = binding.searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastUtil.showToast(ChoiceAddressActivity.this, "请输入搜索地址");
                    } else {
                        handled = true;
                        searchPoi(value);
                    }
                }
                // Returning false for other actions or empty input lets the editor apply its
                // default handling.
                return handled;
            }
        });

    }

    private void searchPoi(String address) {
        // City priority is the map's location city, then the last remembered city, then an empty
        // string, so the query never gets a null city.
        String city = mapComponent.getLocationCity();
        if (city == null) {
            if (selectedCity() == null) {
                city = "";
            } else {
                city = selectedCity();
            }
        }

        PoiSearch.Query query = new PoiSearch.Query(address, "", city);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // The result arrives asynchronously in this listener; a null or empty result
                // leaves the selection and camera unchanged.
                if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
                    return;
                }
                List<PoiItem> poiItemList = poiResult.getPois();
                if (poiItemList == null || poiItemList.isEmpty()) {
                    return;
                }
                PoiItem poiItem = poiItemList.get(0);
                if (poiItem == null) {
                    return;
                }
                // The POI is stored before its coordinates are checked, so a result without a
                // point still replaces the previous selection and makes confirming show the toast.
                setSelectedPoi(poiItem);
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                if (latLonPoint == null) {
                    return;
                }
                LatLng conv = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                // Only the camera moves; unlike a map pick, a search result does not rewrite the
                // text field.
                mapComponent.animateCamera(conv, false);
            }

            @Override
            public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {

            }
        });
        // Returns immediately; onPoiSearched runs later with the result.
        poiSearch.searchPOIAsyn();
    }

    protected PoiItem getSelectedPoi() {
        return selectedPoi;
    }

    protected String selectedCity() {
        return selectedCity;
    }

    protected void rememberCity(String city) {
        if (city != null) selectedCity = city;
    }

    private void setMapLocation(boolean animateCamera) {
        mapComponent.setLocation(animateCamera);
    }

    /**
     * Assigned in initMapView; every lifecycle override below and the listeners dereference it, so
     * it must be created before them.
     */
    protected MapLocationView mapComponent;
    private PoiItem selectedPoi;
    private String selectedCity;

    protected void setSelectedPoi(PoiItem poiItem) {
        selectedPoi = poiItem;
    }

    private void initMapView(Bundle savedInstanceState) {
        // The saved bundle is passed in so the map view can restore the state it wrote in
        // onSaveState.
        mapComponent = new MapLocationView(this, savedInstanceState);
        binding.mapViewLayout.addView(mapComponent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The handler and the map both write into the same outState bundle.
        AddressDataHandler.save(outState, dataHandler);
        mapComponent.onSaveState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapComponent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapComponent.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapComponent.onDestroy();
    }

    // Shows the passed-in address on the map, or the current location when none was given.
    private void showStartAddress() {
        if (hasGivenAddress()) {
            setMapLocation(false);
            Address address = dataHandler.address.get();
            LatLonPoint latLonPoint = new LatLonPoint(address.lat, address.lng);
            // A placeholder POI with empty id and the detail as title lets the user confirm the
            // given address without selecting again.
            setSelectedPoi(new PoiItem("", latLonPoint, address.detail, ""));
            LatLng conv = new LatLng(address.lat, address.lng);
            mapComponent.animateCameraOnly(conv, true);
            binding.searchEdit.setText(address.detail);
        } else {
            setMapLocation(true);
        }

    }

    /**
     * A zero latitude or longitude counts as no address, e.g. lat 0.0 with lng 116.4 returns false
     * and the map falls back to the current location.
     */
    private boolean hasGivenAddress() {
        Address address = dataHandler.address.get();
        return address != null && address.lat != 0 && address.lng != 0;
    }
}
