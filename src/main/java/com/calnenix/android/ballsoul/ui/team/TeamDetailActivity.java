/*
 * Shows one team's detail by hosting TeamDetailFragment in the flTeamDetail container. onCreate
 * hides the title, copies the intent's team and two flags into the handler, then builds the
 * fragment's argument bundle from the handler. The handler is also written into the saved state in
 * onSaveInstanceState.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.TeamDetailActivityBinding;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.main.TeamDetailFragment;

import org.parceler.Parcel;

/**
 * 我的球队详情activity
 */
public class TeamDetailActivity extends BaseActivity {

    private DataHandler handler;
    private TeamDetailActivityBinding binding;

    @Override
    protected void setupContent(ViewGroup parentLayout, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_team_detail, parentLayout, true);
        handler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(handler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return handler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, handler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getUiConfig().setShowTitle(false);
        // readExtras must run first, because showDetailFragment reads the fields it fills.
        readExtras();
        showDetailFragment();
    }

    private void readExtras() {

        // Both flags fall back to false when the intent lacks them. isMyTeam stays in the handler
        // only, because the fragment bundle below does not carry it.
        handler.isMyTeam.set(getIntent().getBooleanExtra("IS_MY_TEAM", false));
        // Null when SP_KEY_TEAM is missing. That null then reaches the fragment's bundle
        // unchanged.
        Team mTeam = (Team) getIntent().getSerializableExtra("SP_KEY_TEAM");
        handler.isFromNotice.set(getIntent().getBooleanExtra("IS_FROM_NOTICE", false));

        handler.teamObservableField.set(mTeam);
    }

    /**
     * 把球队信息传给详情fragment并显示
     */
    private void showDetailFragment() {
        TeamDetailFragment teamDetailFragment = TeamDetailFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyTeamToDetail", handler.teamObservableField.get());
        bundle.putBoolean("IS_FROM_NOTICE", handler.isFromNotice.get());
        // Always true from this activity, so the fragment can tell it was opened here.
        bundle.putBoolean("SP_KEY_DETAIL_ACTIVITY", true);
        teamDetailFragment.setArguments(bundle);
        // replace rather than add, so each onCreate swaps any fragment already in flTeamDetail for
        // a new one instead of stacking them.
        getSupportFragmentManager().beginTransaction().replace(R.id.flTeamDetail, teamDetailFragment).commit();
    }

    /**
     * State written into the saved bundle: the two flags, the team and the inherited uiConfig,
     * through the Parcelable wrapper in this package.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableBoolean isMyTeam = new ObservableBoolean();
        public ObservableBoolean isFromNotice = new ObservableBoolean();
        public ObservableField<Team> teamObservableField = new ObservableField<>();
    }
}
