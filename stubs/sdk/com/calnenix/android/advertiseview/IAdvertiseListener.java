/*
 * Replacement for the maker's advert banner library (not served): taps on the banner.
 */
package com.calnenix.android.advertiseview;

import android.view.View;

public interface IAdvertiseListener {
    void onClick(View v);

    void onItemClick(View v, AdvertiseData advertiseData);
}
