/*
 * Builds a row of quarter labels numbered from 1. The entry at the current tab position is
 * selected, and entries past the current quarter are disabled. Every setter triggers a full
 * redraw. Positions are 0-based while quarters start at 1, and the tab and quarter values are
 * compared against positions.
 */
package com.calnenix.android.ballsoul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.QuarterItemBinding;
import com.calnenix.android.ballsoul.ui.player.setting.adapter.BaseListAdapter;
import com.calnenix.android.ballsoul.util.TextFormats;

/**
 * The quarter tabs of the game record: the shown one selected, quarters not yet played dimmed.
 */
public class ScheduleRecordAdapter extends BaseListAdapter<Integer> {

    private int currentTab;
    private int currentQuarter;

    public void setQuarterSize(int quarterSize) {
        // Rebuilds from scratch: calling this twice with 4 gives quarters 1 to 4, not eight
        // entries. A size of 0 or less leaves the list empty.
        clear();
        for (int quarter = 1; quarter <= quarterSize; quarter++) {
            add(quarter);
        }
        notifyDataSetChanged();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        notifyDataSetChanged();
    }

    public void setCurrentQuarter(int currentQuarter) {
        this.currentQuarter = currentQuarter;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected View createView(Context context, int position, ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_quarter, parent, false).getRoot();
    }

    @Override
    protected void bindView(View view, int position, Integer quarter) {
        QuarterItemBinding binding = DataBindingUtil.getBinding(view);
        binding.nameText.setText(TextFormats.quarterLabel(quarter));
        binding.nameText.setSelected(position == currentTab);
        // Compares the position, not the quarter number. With currentQuarter 2, positions 0 to 2
        // (quarters 1 to 3) stay enabled.
        binding.nameText.setEnabled(position <= currentQuarter);
    }
}
