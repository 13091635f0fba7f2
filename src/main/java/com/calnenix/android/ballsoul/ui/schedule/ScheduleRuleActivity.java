/*
 * Shows the MatchRule from the SP_KEY_RULE extra through data binding under a fixed title. A
 * DataHandler holds the UI configuration and is written to the saved state, so setupContent can
 * pass it to DataHandler.create again.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ActivityScheduleRuleBinding;
import com.calnenix.android.ballsoul.model.MatchRule;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import org.parceler.Parcel;

/**
 * 比赛规则: shows the rule it is given (SP_KEY_RULE).
 */
public class ScheduleRuleActivity extends BaseActivity {

    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        ActivityScheduleRuleBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_schedule_rule, container, true);
        // dataHandler is assigned inside this call, before getUiConfig reads it two lines below.
        binding.setHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        // The rule is read from the intent on every creation rather than kept in the saved state;
        // a missing extra binds null.
        binding.setRule((MatchRule) getIntent().getSerializableExtra("SP_KEY_RULE"));
        getUiConfig().setTitle("比赛规则");
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Puts the handler into the bundle that setupContent later passes to DataHandler.create.
        DataHandler.save(outState, dataHandler);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
    }
}
