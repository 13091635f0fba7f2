/*
 * A header above a match's record that binds the schedule and a display flag to its layout and
 * hosts a list of quarters backed by ScheduleRecordAdapter. Quarter count, current tab and current
 * quarter are pushed into the adapter, and the current quarter is also kept here to filter taps. A
 * tapped quarter is reported to the listener only when it is not later than the current quarter.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.adapter.ScheduleRecordAdapter;
import com.calnenix.android.ballsoul.databinding.ScheduleRecordHeaderBinding;
import com.calnenix.android.ballsoul.model.MatchSchedule;

public class ScheduleRecordHeaderView extends LinearLayout {

    private ScheduleRecordHeaderBinding binding;
    private ScheduleRecordAdapter adapter;
    private OnQuarterClickListener quarterListener;
    /**
     * Starts at 0, so until setCurrentQuarter is called only position 0 is reported on tap.
     */
    private int currentQuarter;

    public ScheduleRecordHeaderView(Context context) {
        super(context);
        init();
    }

    public ScheduleRecordHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScheduleRecordHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_schedule_record_header, this, true);

        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        adapter = new ScheduleRecordAdapter();
        binding.quarterList.setAdapter(adapter);
    }

    private void initListeners() {
        binding.quarterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //点击后面下一节的时候，不能切换
                if (position <= currentQuarter) {
                    if (null != quarterListener) {
                        quarterListener.onQuarterClick(position);
                    }
                }
            }
        });
    }

    /**
     * 设置赛程信息
     *
     * @param schedule 赛程对象
     * @param pushFlag 显示标记
     */
    public void setSchedule(MatchSchedule schedule, boolean pushFlag) {
        binding.setMatchSchedule(schedule);
        // pushFlag is handed to the layout's flag variable; what it shows is decided in the
        // layout.
        binding.setFlag(pushFlag);
    }

    /**
     * 设置每场比赛中包涵的节数
     *
     * @param quarterSize 节数
     */
    public void setQuarterSize(int quarterSize) {
        // Only forwarded; the list's item count comes from the adapter.
        adapter.setQuarterSize(quarterSize);
    }

    /**
     * 设置当前标签
     *
     * @param position 标签位置
     */
    public void setCurrentTab(int position) {
        adapter.setCurrentTab(position);
    }

    /**
     * 设置当前比赛进行到的节
     *
     * @param currentQuarter 第几节
     */
    public void setCurrentQuarter(int currentQuarter) {
        // Kept both here, for the click filter, and in the adapter, for drawing; changing one
        // without the other would let the two disagree.
        this.currentQuarter = currentQuarter;
        adapter.setCurrentQuarter(currentQuarter);
    }

    public void setOnClickQuarterListener(OnQuarterClickListener listener) {
        this.quarterListener = listener;
    }

    public interface OnQuarterClickListener {

        void onQuarterClick(int position);

    }

}
