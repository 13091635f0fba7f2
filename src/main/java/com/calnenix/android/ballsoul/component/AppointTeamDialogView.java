/*
 * Shows a list of teams and reports the user's choice through a callback. The constructor inflates
 * the layout, attaches a team adapter to the list and wires both click handlers. setData then
 * fills the adapter or shows the empty-data text. The listener set by setonClickDialogListener
 * receives either the tapped team or a back-button press. Both handlers check for a missing
 * listener, so clicks before one is set do nothing.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.adapter.TeamListAdapter;
import com.calnenix.android.ballsoul.databinding.AppointTeamDialogBinding;
import com.calnenix.android.ballsoul.model.Team;

import java.util.ArrayList;

public class AppointTeamDialogView extends LinearLayout {
	private AppointTeamDialogBinding binding;
	private TeamListAdapter adapter;
	private	AppointTeamListener listener;

	public AppointTeamDialogView(Context context) {
		super(context);
		
		initView();
	}

	private void initView() {
		binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_appoint_team_dialog, this, true);
		adapter = new TeamListAdapter();
		binding.listView.setAdapter(adapter);
		bindListeners();
	}

	/**
	 * A null or empty list only reveals the empty-data text. The adapter keeps whatever it held
	 * before, so earlier rows stay in the list.
	 */
	public void setData(ArrayList<Team> data) {
		if (data != null && data.size() > 0) {
			binding.noDataText.setVisibility(View.GONE);
			adapter.setData(data);
			adapter.notifyDataSetChanged();
		} else {
			binding.noDataText.setVisibility(View.VISIBLE);
		}
	}
	private void bindListeners() {
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The item is read from the list's own adapter at the clicked position and cast to
                // Team, so the adapter must hold Team objects.
                Team team = (Team)adapterView.getAdapter().getItem(position);
				if(listener != null){
					listener.onTeamSelected(team);
				}
            }
        });
		binding.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.onButtonClick();
				}
			}
		});
	}
	public void setonClickDialogListener(AppointTeamListener listener){
		this.listener = listener;
	}
	
	public interface AppointTeamListener {
		void onButtonClick();
		void onTeamSelected(Team data);
	}
}
