/*
 * Screen whose whole content is a TeamListFragment, marked through its arguments as shown inside a
 * list activity. The DataHandler carries the UI config: it is rebuilt from the saved state on
 * recreation and saved again in onSaveInstanceState.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.AddTeamActivityBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.main.TeamListFragment;

import org.parceler.Parcel;

/**
 * 加入球队: the team list (search and apply) as a screen of its own.
 */
public class AddTeamActivity extends BaseActivity {

    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        AddTeamActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_team, container, true);
        // Assigned before the getUiConfig call below, which reads dataHandler.
        binding.setHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        getUiConfig().setShowTitle(false);
        // Only on first creation; after a recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            TeamListFragment fragment = TeamListFragment.newInstance();
            fragment.getArguments().putBoolean("SP_KEY_LIST_ACTIVITY", true);
            getSupportFragmentManager().beginTransaction().replace(binding.rootLayout.getId(), fragment).commit();
        }
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Valid only after setupContent has set dataHandler.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
    }
}
