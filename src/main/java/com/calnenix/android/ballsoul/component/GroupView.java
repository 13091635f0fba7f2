/*
 * Shows one text value. The constructor inflates the group layout into this view, and setData
 * hands the string to the binding, which updates the layout's text. A null value is passed to the
 * binding unchanged.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ViewGroupBinding;

public class GroupView extends LinearLayout {

	private ViewGroupBinding binding;

	public GroupView(Context context) {
		super(context);

		initView();
	}

	private void initView() {
		binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_group, this, true);
	}

	public void setData(String data) {
		binding.setText(data);
	}
}
