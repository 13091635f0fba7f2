/*
 * Inflates the search layout into this container and adds no behaviour of its own. The three
 * constructors let it be built from code, or declared in XML with attributes or a default style.
 * Each one runs the same inflation.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.SearchBinding;

public class SearchView extends LinearLayout {

	private SearchBinding binding;

	public SearchView(Context context) {
		super(context);

		initView();
	}

	public SearchView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}

	public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		
		initView();
	}

	private void initView() {
		binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_search, this, true);
	}
}
