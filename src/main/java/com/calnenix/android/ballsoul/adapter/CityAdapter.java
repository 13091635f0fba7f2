/*
 * Files cities under the first letter of their capital field and draws each as a ChoiceCityView,
 * which is told the currently chosen city.
 */
package com.calnenix.android.ballsoul.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.component.ChoiceCityView;
import com.calnenix.android.ballsoul.model.City;

import java.util.List;

/**
 * Cities grouped by initial (City.capital); the chosen city is marked.
 */
public class CityAdapter extends IndexedGroupAdapter<City> {

    private City selected;

    public void setCities(List<City> cities, City selected) {
        this.selected = selected;
        setItems(cities);
    }

    @Override
    protected String indexOf(City city) {
        // A null or empty capital, or one that doesn't start with A-Z, puts the city under "#".
        return city.capital;
    }

    @Override
    protected View getChildView(City city, View convertView, ViewGroup parent) {
        ChoiceCityView view = convertView instanceof ChoiceCityView ? (ChoiceCityView) convertView : new ChoiceCityView(parent.getContext());
        view.setSelected(city, selected);
        return view;
    }
}
