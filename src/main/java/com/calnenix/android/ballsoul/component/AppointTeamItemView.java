/*
 * Renders one team row. The constructor inflates the item layout into this view, and setData hands
 * the team to the binding so the layout's expressions show its fields. A null team is ignored, and
 * the previously bound team stays displayed.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ViewApponitTeamDialogItemBinding;
import com.calnenix.android.ballsoul.model.Team;

public class AppointTeamItemView extends RelativeLayout {

	private ViewApponitTeamDialogItemBinding binding;

	public AppointTeamItemView(Context context) {
		super(context);

		initView();
	}

	private void initView() {
		binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_apponit_team_dialog_item, this, true);
	}

	public void setData(Team data) {
		if (data != null) {
			binding.setTeam(data);
		}
	}
}
