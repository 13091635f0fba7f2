/*
 * A row of six avatar slots for a team's members. setData first hides every slot, then shows one
 * slot per user in list order and loads that user's resolved thumbnail into it, so only the first
 * six users appear.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.TeamMembersBinding;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.util.ImageLoader;

import java.util.ArrayList;

public class TeamMembersView extends LinearLayout {
	/**
	 * Kept for ImageLoader, which receives it on every avatar load.
	 */
	private Context context;
	private TeamMembersBinding binding;

	public TeamMembersView(Context context) {
		super(context);

		this.context = context;

		init();
	}

	public TeamMembersView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		init();
	}
	
	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = DataBindingUtil.inflate(inflater, R.layout.view_team_members, this, true);

		// INVISIBLE, not GONE, so empty slots still take up space and the row keeps its layout.
		hideAllAvatars();
	}

	private void hideAllAvatars() {
		binding.firstAvatar.setVisibility(View.INVISIBLE);
		binding.secondAvatar.setVisibility(View.INVISIBLE);
		binding.thirdAvatar.setVisibility(View.INVISIBLE);
		binding.fourthAvatar.setVisibility(View.INVISIBLE);
		binding.fifthAvatar.setVisibility(View.INVISIBLE);
		binding.sixthAvatar.setVisibility(View.INVISIBLE);
	}
	
	public void setData(ArrayList<User> users) {
		// Hiding first makes a shorter list clear slots left over from an earlier, longer one.
		hideAllAvatars();

		if (null != users && users.size() > 0) {
			// Users after the sixth fall through every branch; for example, 8 users fill all six
			// slots and the last two are not shown.
			for (int i = 0; i < users.size(); i++) {
				User user = users.get(i);
				if (i == 0) {
					binding.firstAvatar.setVisibility(View.VISIBLE);
					// The stored thumbAvatar is turned into a full URL by ApiManager before
					// loading.
					ImageLoader.loadHead(context, ApiManager.resolveUrl(user.thumbAvatar), binding.firstAvatar);
				} else if (i == 1) {
					binding.secondAvatar.setVisibility(View.VISIBLE);
					ImageLoader.loadHead(context, ApiManager.resolveUrl(user.thumbAvatar), binding.secondAvatar);
				} else if (i == 2) {
					binding.thirdAvatar.setVisibility(View.VISIBLE);
					ImageLoader.loadHead(context, ApiManager.resolveUrl(user.thumbAvatar), binding.thirdAvatar);
				} else if (i == 3) {
					binding.fourthAvatar.setVisibility(View.VISIBLE);
					ImageLoader.loadHead(context, ApiManager.resolveUrl(user.thumbAvatar), binding.fourthAvatar);
				} else if (i == 4) {
					binding.fifthAvatar.setVisibility(View.VISIBLE);
					ImageLoader.loadHead(context, ApiManager.resolveUrl(user.thumbAvatar), binding.fifthAvatar);
				} else if (i == 5) {
					binding.sixthAvatar.setVisibility(View.VISIBLE);
					ImageLoader.loadHead(context, ApiManager.resolveUrl(user.thumbAvatar), binding.sixthAvatar);
				}
			}
		}
	}

}
