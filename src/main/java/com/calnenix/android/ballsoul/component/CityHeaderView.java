/*
 * Shows the current city name as a tappable header. setData keeps the city and writes its name
 * into the text. A tap on that text hands the kept city to the CityListener registered through
 * setCityListener. All three constructors inflate the same layout and attach the click handler.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.CityHeaderBinding;
import com.calnenix.android.ballsoul.model.City;

public class CityHeaderView extends LinearLayout {

    private CityHeaderBinding binding;
    private CityListener cityListener;
    private City city;

    public CityHeaderView(Context context) {
        super(context);

        initView();
    }

    public CityHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public CityHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_city_header, this, true);
        bindClick();
    }

    public void setData(City data) {
        // The city is stored even when null, so a later tap reports null while the text still
        // shows the previous name.
        city=data;
        if (data != null) {
            binding.cityText.setText(data.name);
        }
    }
    
    private void bindClick(){
    	binding.cityText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Taps before a listener is set are dropped.
				if(cityListener!=null){
					cityListener.onCityClick(city);
				}
			}
		});
    }

    public void setCityListener(CityListener cityListener1){
        cityListener=cityListener1;
    }

    public interface CityListener{
        public void onCityClick(City city);
    }

}
