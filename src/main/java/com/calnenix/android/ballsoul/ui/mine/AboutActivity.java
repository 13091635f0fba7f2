/*
 * Shows the about screen with the app version. setupContent inflates the layout and binds a
 * DataHandler created from savedInstanceState, and onSaveInstanceState stores it again so it
 * survives recreation. onCreate reads dataHandler through getUiConfig and showVersion right after
 * super.onCreate, so setupContent must already have run by then. The version text is pushed into
 * the handler's observable field, which updates the bound view. AboutClickHandler closes the
 * screen when back is tapped.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.AboutActivityBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import org.parceler.Parcel;

public class AboutActivity extends BaseActivity {

    private AboutActivityBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about, container, true);
        // The same instance is both bound and kept in the field, so later set() calls on its
        // observable fields update the views.
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        binding.setPresenter(new AboutClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the title through the shared UI config object that the base activity reads.
        getUiConfig().setShowTitle(false);
        showVersion();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    public void showVersion() {
        String versionName = null;
        try {
            versionName = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
            // The package's versionName is shown with a "v" prefix. If the package lookup throws,
            // the field stays unset and only the stack trace is printed.
            dataHandler.version.set("v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static class AboutClickHandler extends ActivityHolder {
        public AboutClickHandler(AboutActivity activity) {
            super(activity);
        }

        public void onBackClick(View v){
            finishActivity();
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<String> version = new ObservableField<>();
    }
}
