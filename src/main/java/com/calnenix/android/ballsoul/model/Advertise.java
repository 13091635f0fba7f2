/*
 * Advertisement record adapted to AdvertiseData for the advertise view. The id becomes the ad id,
 * title and detail become title and summary, and the image path is turned into a full URL by
 * ApiManager.resolveUrl.
 */
package com.calnenix.android.ballsoul.model;

import android.content.Context;

import com.calnenix.android.advertiseview.AdvertiseData;
import com.calnenix.android.ballsoul.api.ApiManager;

public class Advertise extends BaseModel implements AdvertiseData {
    public String title;
    public String detail;
    public String image;


    public String getImage() {
        return ApiManager.resolveUrl(image);
    }

    @Override
    public String getAdId() {
        // The inherited long id as text, so a record with no id set yields "0".
        return String.valueOf(id);
    }

    @Override
    public String getAdTitle() {
        return title;
    }

    @Override
    public String getAdSummary() {
        return detail;
    }

    @Override
    public String getAdImageUrl(Context context) {
        // Gives the same result as getImage and ignores the Context argument.
        return ApiManager.resolveUrl(image);
    }
}
