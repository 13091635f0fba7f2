/*
 * Stand-in for the maker's common library (not served): AppInitializer.report receives every
 * server result that ApiManager.handleResult sees. Here it is a sink that only logs it.
 */
package com.calnenix.common;

import android.util.Log;

import com.calnenix.android.ballsoul.api.ApiResult;

public final class AppInitializer {

    private AppInitializer() {
    }

    public static void report(ApiResult result) {
        if (result != null) {
            Log.d("AppInitializer", "result " + result.code() + " " + result.message());
        }
    }
}
