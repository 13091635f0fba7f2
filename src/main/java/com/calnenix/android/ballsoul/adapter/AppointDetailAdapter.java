/*
 * Lists the teams that applied to one appointment (Balldate) as AppointDetailItem rows; every row
 * gets the same appointment and the same choice listener.
 */
package com.calnenix.android.ballsoul.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.component.AppointDetailItem;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.player.setting.adapter.BaseListAdapter;

/**
 * The teams that answered an appointment, each with choose and chat actions.
 */
public class AppointDetailAdapter extends BaseListAdapter<Team> {

    private Balldate balldate;
    private AppointDetailItem.OnChoiceClickListener listener;

    public void setBalldate(Balldate balldate) {
        this.balldate = balldate;
        // Replaces the whole list, so the old appointment's teams don't stay behind; a null
        // appointment or null applyTeams leaves it empty.
        clear();
        if (balldate != null && balldate.applyTeams != null) {
            addAll(balldate.applyTeams);
        }
    }

    public void setOnChoiceClickListener(AppointDetailItem.OnChoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the team's id rather than the row position.
        return getItem(position).id;
    }

    @Override
    protected View createView(Context context, int position, ViewGroup parent) {
        return new AppointDetailItem(parent.getContext());
    }

    @Override
    protected void bindView(View view, int position, Team team) {
        AppointDetailItem item = (AppointDetailItem) view;
        item.setData(team, balldate);
        // The listener is set again on every bind, so a recycled row carries the current one.
        item.setonClickChoiceListener(listener);
    }
}
