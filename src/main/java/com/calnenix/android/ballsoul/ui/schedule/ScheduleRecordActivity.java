/*
 * Shows the game record screen. It binds a DataHandler for the UI configuration, sets the title
 * and, on first creation only, places a ScheduleRecordFragment for the MatchSchedule from the
 * SP_KEY_SCHEDULE extra with the flag set to true. The handler goes into the saved state for the
 * next creation.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ActivityScheduleRecordBinding;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import org.parceler.Parcel;

/**
 * 比赛记录: the referee's record of the game (SP_KEY_SCHEDULE), quarter by quarter.
 */
public class ScheduleRecordActivity extends BaseActivity {

    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        ActivityScheduleRecordBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_schedule_record, container, true);
        // dataHandler is assigned inside this call, so it is set before getUiConfig reads it on
        // the next line.
        binding.setHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        getUiConfig().setTitle("比赛记录");
        // Only on first creation; after a restore the fragment manager brings back the fragment it
        // already holds, so replacing it again would rebuild it.
        if (savedInstanceState == null) {
            MatchSchedule schedule = (MatchSchedule) getIntent().getSerializableExtra("SP_KEY_SCHEDULE");
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.root.getId(), ScheduleRecordFragment.newInstance(schedule, true)).commit();
        }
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
