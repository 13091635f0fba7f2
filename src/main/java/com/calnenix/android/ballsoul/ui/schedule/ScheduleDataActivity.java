/*
 * Shows the data of one match in a locked two-page pager, the event timeline on page 0 and the
 * stats on page 1, and keeps it current by polling the server. onCreate reads the schedule from
 * the intent and builds the pager on the binding and handler that setupContent sets up, then
 * starts refreshing 500 ms later. Refreshing fetches once and, unless the schedule's state is 2,
 * runs a timer that fetches again every 10 s. Each successful fetch replaces handler.schedule and
 * pushes it into the stats fragment. The handler, including the chosen tab, is saved in
 * onSaveInstanceState and passed to DataHandler.create on the next setupContent.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ScheduleDataActivityBinding;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ScheduleDataActivity extends BaseActivity {

    private ScheduleDataActivityBinding binding;
    private DataHandler handler;

    /**
     * tab is the selected page index, 0 or 1, and schedule the latest match data; the generated
     * wrapper class parcels these along with uiConfig.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableInt tab = new ObservableInt(0);
        public ObservableField<MatchSchedule> schedule = new ObservableField<>();
    }

    public static class DataClickHandler extends ActivityHolder {

        /**
         * Field initializers run after super(activity) returns, so this cast sees the activity as
         * ActivityHolder holds it at that moment.
         */
        ScheduleDataActivity activity = (ScheduleDataActivity) super.activity;

        public DataClickHandler(ScheduleDataActivity activity) {
            super(activity);
        }

        public void showEventsTab(View view) {
            // Pager page and tab must change together; tab is what is saved and restored into the
            // pager in setupPager.
            activity.binding.viewPager.setCurrentItem(0, false);
            activity.handler.tab.set(0);
        }

        public void showStatsTab(View view) {
            activity.binding.viewPager.setCurrentItem(1, false);
            activity.handler.tab.set(1);
        }
    }

    @Override
    protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_schedule_data, parent, true);
        handler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(handler);
        binding.setPresenter(new DataClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return handler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSchedule();
        setupPager();
        // A Handler made here is tied to the main thread's looper, so the first fetch and the
        // timer are started on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startRefreshing();
            }
        }, 500L);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, handler);
    }

    private void readSchedule() {
        // May be null, in which case startRefreshing returns and nothing is polled.
        MatchSchedule schedule = (MatchSchedule) getIntent().getSerializableExtra("SP_KEY_SCHEDULE");
        handler.schedule.set(schedule);
    }

    private void setupPager() {
        getUiConfig().setTitle("比赛数据");
        binding.viewPager.setLocked(true);
        // With two pages, a limit of 2 keeps both fragments alive, so updateRecordFragment can reach the
        // stats fragment from either tab.
        binding.viewPager.setOffscreenPageLimit(2);

        FragmentManager fm = getSupportFragmentManager();

        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return createTabFragment(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });


        // Reopens the page stored in tab, 0 on a fresh start, with no scroll animation.
        binding.viewPager.setCurrentItem(handler.tab.get(), false);
    }

    /**
     * Both fragments get the schedule as it is when they are created; only the stats fragment
     * receives later updates, through updateRecordFragment. A position other than 0 or 1 gives
     * null.
     */
    private Fragment createTabFragment(int tabPosition) {
        Fragment tabFragment = null;
        switch (tabPosition) {
            case 0:
                tabFragment = ScheduleTimelineFragment.newInstance(handler.schedule.get());
                break;
            case 1:
                ScheduleRecordFragment statsFragment = ScheduleRecordFragment.newInstance(handler.schedule.get(), false);
                tabFragment = statsFragment;
                break;
        }
        // Both fragment classes must extend BaseFragment, since the result is cast to it.
        return tabFragment == null ? null : (BaseFragment) tabFragment;
    }

    private void startRefreshing() {
        MatchSchedule schedule = handler.schedule.get();
        if (schedule == null) {
            return;
        }
        loadSchedule();
        // 10000 ms with 1000 ms ticks; onFinish fetches and restarts, giving a fetch every 10 s
        // until finish or onDestroy cancels the timer.
        timer = new CountDownTimer(10000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                loadSchedule();
                timer.start();
            }
        };
        // With state 2 the timer is built but never started, so the screen fetches only once.
        if (schedule.state != 2) {
            timer.start();//其他状态，每10秒钟刷新一次比赛数据
        }
    }

    private CountDownTimer timer;

    private void loadSchedule() {
        MatchSchedule schedule = handler.schedule.get();
        // Assumes a non-null schedule; startRefreshing checks that before the first call.
        ApiManager.getService(this).scheduleDetail(schedule.id, new Callback() {
            @Override
            public void success(Object o, Response response) {
                // The untyped Retrofit callback result is cast without a check to the expected
                // result type.
                handleResult((RequestResult<MatchSchedule>) o, response);
            }

            public void handleResult(RequestResult<MatchSchedule> result, Response response) {
                // A true return from ApiManager.handleResult ends handling here, and a result
                // without data leaves the current schedule in place.
                if (ApiManager.handleResult(ScheduleDataActivity.this, result)) {
                    return;
                }
                if (result.data == null) {
                    return;
                }
                handler.schedule.set(result.data);
                updateRecordFragment();
            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(ScheduleDataActivity.this, error);
            }
        });
    }

    public void updateRecordFragment() {
        // Treats the second entry in the fragment manager's list as the stats fragment; a null
        // entry is skipped.
        ScheduleRecordFragment scheduleRecordFragment = (ScheduleRecordFragment) getSupportFragmentManager().getFragments().get(1);
        if (scheduleRecordFragment != null) {
            scheduleRecordFragment.updateSchedule(handler.schedule.get());
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Stops polling as the screen finishes, so no fetch is queued after it leaves.
        stopRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen destroyed without finish (recreated) stops its loop here too.
        stopRefreshing();
    }

    private void stopRefreshing() {
        // Cancelling ends the restart loop in onFinish; nulling makes a second call skip this.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
