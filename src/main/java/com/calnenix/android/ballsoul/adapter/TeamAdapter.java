/*
 * Lists teams, each row inflated from the team group layout and filled by binding the Team to it.
 * getItemId returns the team's id, so stable ids depend on the teams having distinct ids.
 */
package com.calnenix.android.ballsoul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ViewTeamGroupBinding;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.player.setting.adapter.BaseListAdapter;

/**
 * The user's team groups: avatar and name.
 */
public class TeamAdapter extends BaseListAdapter<Team> {

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    protected View createView(Context context, int position, ViewGroup parent) {
        // bindView recovers the binding attached here through getBinding. A view from a different
        // layout would give no binding.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_team_group, parent, false).getRoot();
    }

    @Override
    protected void bindView(View view, int position, Team team) {
        ViewTeamGroupBinding binding = DataBindingUtil.getBinding(view);
        binding.setTeam(team);
        binding.executePendingBindings();
    }
}
