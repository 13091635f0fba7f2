/*
 * Shows a match venue from coordinates passed in as intent extras. The latitude and longitude are
 * kept in a Parceler-annotated DataHandler that is saved with the activity state, then passed in a
 * Bundle under the same keys to a LocationFragment placed in the flAppointPlace container.
 */
package com.calnenix.android.ballsoul.ui.appoint;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.PlaceLocationActivityBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import org.parceler.Parcel;

public class PlaceLocationActivity extends BaseActivity {

    private PlaceLocationActivityBinding binding;
    private DataHandler dataHandler;

    /**
     * lat, lng and uiConfig are the fields the generated wrapper copies when the handler is
     * parcelled.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableDouble lat = new ObservableDouble();
        public ObservableDouble lng = new ObservableDouble();
    }

    @Override
    protected void setupContent(ViewGroup parent, Bundle instance) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_place_location, parent, true);

        dataHandler = (DataHandler) DataHandler.create(instance, DataHandler.class);
        binding.setDataHandler(dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUiConfig().setTitle("比赛场地");
        // Missing extras default to 0, which reaches the fragment as coordinate 0.
        dataHandler.lat.set(getIntent().getDoubleExtra("SP_KEY_PLACE_LAT", 0));
        dataHandler.lng.set(getIntent().getDoubleExtra("SP_KEY_PLACE_LNG", 0));

        showPlaceFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    private void showPlaceFragment() {
        LocationFragment locationFragment = new LocationFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("SP_KEY_PLACE_LAT", dataHandler.lat.get());
        bundle.putDouble("SP_KEY_PLACE_LNG", dataHandler.lng.get());
        locationFragment.setArguments(bundle);
        // replace swaps out any fragment already in the container, so each onCreate shows a single
        // fresh LocationFragment; commit schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.flAppointPlace, locationFragment).commit();
    }
}
