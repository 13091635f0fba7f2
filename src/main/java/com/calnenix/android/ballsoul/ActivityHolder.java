package com.calnenix.android.ballsoul;

import android.app.Activity;

/**
 * Base of the click handlers that the bindings call: holds the screen they act on.
 */
public class ActivityHolder<T extends Activity> {

    protected T activity;

    public ActivityHolder(T activity) {
        this.activity = activity;
    }

    public void finishActivity() {
        activity.finish();
    }
}
