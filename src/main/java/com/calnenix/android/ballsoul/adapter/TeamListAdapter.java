/*
 * Lists teams in rows of AppointTeamItemView, which are created in code rather than inflated. Each
 * row's content is set by passing its team to setData, and row ids are team ids.
 */
package com.calnenix.android.ballsoul.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.component.AppointTeamItemView;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.player.setting.adapter.BaseListAdapter;

/**
 * Teams to choose from in the team dialog.
 */
public class TeamListAdapter extends BaseListAdapter<Team> {

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    protected View createView(Context context, int position, ViewGroup parent) {
        // bindView casts the row back to this class, so createView must keep returning
        // AppointTeamItemView.
        return new AppointTeamItemView(parent.getContext());
    }

    @Override
    protected void bindView(View view, int position, Team team) {
        ((AppointTeamItemView) view).setData(team);
    }
}
