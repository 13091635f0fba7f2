/*
 * Lists a MatchSchedule's events in a ViewPager, one page per quarter, driven by a quarter header.
 * updateSchedule sizes the header and the pager from the rule's quarter count and the live
 * quarter. It then sorts the sync events into per-quarter EventAdapters kept in pages and
 * refreshes them. QuarterPages gives each page view its adapter, and EventAdapter binds each row
 * to its event and the current schedule.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.component.ScheduleRecordHeaderView;
import com.calnenix.android.ballsoul.databinding.EventItemBinding;
import com.calnenix.android.ballsoul.databinding.FragmentScheduleRecordBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleRecordEventBinding;
import com.calnenix.android.ballsoul.model.MatchEvent;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.ui.player.setting.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛记录: the game's events, a page per quarter under the quarter tabs. The referee's copy
 * (flag) shows the header's flag.
 */
public class ScheduleRecordFragment extends BaseFragment {

    private FragmentScheduleRecordBinding binding;
    private MatchSchedule schedule;
    /**
     * One list adapter per quarter, index i for quarter i + 1; it grows as quarters appear, never
     * shrinks, and outlives the page views the pager creates and drops.
     */
    private final List<EventAdapter> pages = new ArrayList<>();

    /**
     * The arguments carry the schedule and the flag, so both come back when the fragment is
     * re-created.
     */
    public static ScheduleRecordFragment newInstance(MatchSchedule schedule, boolean flag) {
        ScheduleRecordFragment fragment = new ScheduleRecordFragment();
        Bundle args = new Bundle();
        args.putSerializable("SP_KEY_SCHEDULE", schedule);
        args.putBoolean("SP_KEY_FLAG", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_record, container, false);
        binding.viewPager.setLocked(true);
        // A header tap switches the page without animation and moves the header tab to match.
        binding.headerView.setOnClickQuarterListener(new ScheduleRecordHeaderView.OnQuarterClickListener() {
            @Override
            public void onQuarterClick(int position) {
                binding.viewPager.setCurrentItem(position, false);
                binding.headerView.setCurrentTab(position);
            }
        });
        // First fill from the arguments; binding is set just above, so the guard in updateSchedule
        // passes.
        updateSchedule((MatchSchedule) getArguments().getSerializable("SP_KEY_SCHEDULE"));
        return binding.getRoot();
    }

    /** Shows the schedule's events again (the record is refreshed while the game runs). */
    public void updateSchedule(MatchSchedule schedule) {
        // Does nothing for a null schedule, or before onCreateView has made the binding.
        if (schedule == null || binding == null) {
            return;
        }
        this.schedule = schedule;
        binding.headerView.setSchedule(schedule, getArguments().getBoolean("SP_KEY_FLAG"));
        // With no rule the total is 4 quarters, and a total below 1 is raised to 1; the live
        // quarter defaults to 1 the same way.
        int total = schedule.matchRule == null ? 4 : Math.max(schedule.matchRule.totalQuarter, 1);
        int quarter = schedule.syncData == null ? 1 : Math.max(schedule.syncData.quarter, 1);
        // Overtime gets pages too: totalQuarter 4 with sync quarter 6 gives 6 pages, and header
        // index 5 is current.
        int quarters = Math.max(total, quarter);
        binding.headerView.setQuarterSize(quarters);
        binding.headerView.setCurrentQuarter(quarter - 1);
        // Only adds adapters; a later schedule with fewer quarters keeps the extra pages, and the
        // loop below empties them.
        while (pages.size() < quarters) {
            pages.add(new EventAdapter());
        }
        for (int i = 0; i < pages.size(); i++) {
            List<MatchEvent> events = new ArrayList<>();
            if (schedule.syncData != null && schedule.syncData.dataEvents != null) {
                for (MatchEvent event : schedule.syncData.dataEvents) {
                    // Page i takes the events with quarter == i + 1; an event whose quarter has no
                    // page is not shown.
                    if (event.quarter == i + 1) {
                        events.add(event);
                    }
                }
            }
            // Each adapter is refilled in place, so lists already attached to page views update
            // without getting new adapters.
            pages.get(i).clear();
            pages.get(i).addAll(events);
            pages.get(i).notifyDataSetChanged();
        }
        // The pager adapter is set once, on the first call, together with the starting page and
        // tab; later calls only notify it, which picks up added pages.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(new QuarterPages());
            binding.viewPager.setCurrentItem(quarter - 1, false);
            binding.headerView.setCurrentTab(quarter - 1);
        } else {
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    private class QuarterPages extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's root view as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ScheduleRecordEventBinding page = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.fragment_schedule_record_event, container, false);
            // The page reuses the adapter kept in pages, so the refills in updateSchedule reach
            // pages already shown.
            page.listView.setAdapter(pages.get(position));
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private class EventAdapter extends BaseListAdapter<MatchEvent> {
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        protected View createView(android.content.Context context, int position, ViewGroup parent) {
            // Inflated through DataBindingUtil so bindView can get the binding back from the view.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_event, parent, false).getRoot();
        }

        @Override
        protected void bindView(View view, int position, MatchEvent event) {
            EventItemBinding item = DataBindingUtil.getBinding(view);
            // Uses the fragment's schedule field, which updateSchedule replaces, so rows see the
            // latest schedule; executePendingBindings applies the values right away rather than on
            // the next frame.
            item.setMatchSchedule(schedule);
            item.setMatchEvent(event);
            item.executePendingBindings();
        }
    }
}
