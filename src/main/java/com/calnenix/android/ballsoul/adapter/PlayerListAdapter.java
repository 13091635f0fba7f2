/*
 * Shows a list of users, each row inflated from the player item layout and filled through its data
 * binding. Row ids are the users' ids, so two entries for the same user share an id.
 */
package com.calnenix.android.ballsoul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.PlayerItemBinding;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.player.setting.adapter.BaseListAdapter;

/**
 * A team's players on court, for the scoreboard.
 */
public class PlayerListAdapter extends BaseListAdapter<User> {

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    protected View createView(Context context, int position, ViewGroup parent) {
        // Inflated once per new row. bindView later recovers this binding from the root view
        // through DataBindingUtil.getBinding.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_player, parent, false).getRoot();
    }

    @Override
    protected void bindView(View view, int position, User player) {
        PlayerItemBinding binding = DataBindingUtil.getBinding(view);
        binding.setUser(player);
        binding.executePendingBindings();
    }
}
