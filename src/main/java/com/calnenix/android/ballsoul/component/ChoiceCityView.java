/*
 * Renders one city row that marks itself as chosen when its city matches a selected one.
 * setSelected first resets the row to the unselected style. It then compares ids and, on a match,
 * turns the name red and shows the check icon, before binding the city.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ViewChoiceCityBinding;
import com.calnenix.android.ballsoul.model.City;

public class ChoiceCityView extends LinearLayout {

	private ViewChoiceCityBinding binding;

	public ChoiceCityView(Context context) {
		super(context);

		initView();
	}


	public ChoiceCityView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}

	private void initView() {
		binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),R.layout.view_choice_city, this, true);		
	}

	/**
	 * Example: data.id 5 with selGroup.id 5 gives the selected style, while a null selGroup or an
	 * id of 7 keeps the hint colour. With data null the row stays reset and the old bound city
	 * remains.
	 */
	public void setSelected(City data, City selGroup) {
		binding.checkIcon.setVisibility(GONE);
		binding.nameText.setTextColor(getContext().getResources().getColor(R.color.hint_text));
		if (data != null) {
			if (selGroup != null && data.id==(selGroup.id)) {
				binding.nameText.setTextColor(getContext().getResources().getColor(R.color.red_main));
				binding.checkIcon.setVisibility(VISIBLE);
			}
			binding.setCity(data);
		}
	}
}
