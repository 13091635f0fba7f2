/*
 * Replacement for the maker's advert banner library (not served): one advert that AdvertiseView shows.
 */
package com.calnenix.android.advertiseview;

import android.content.Context;

public interface AdvertiseData {
    String getAdId();

    String getAdTitle();

    String getAdSummary();

    String getAdImageUrl(Context context);
}
