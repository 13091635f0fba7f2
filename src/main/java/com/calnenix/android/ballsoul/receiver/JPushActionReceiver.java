/*
 * Handles the local RECEIVER_JPUSHACTION rebroadcast by reading the JPushAction back as a
 * Serializable and running its inApp step with the context given at construction.
 */
package com.calnenix.android.ballsoul.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calnenix.android.ballsoul.model.JPushAction;

public class JPushActionReceiver extends BroadcastReceiver {

    private static final String TAG = "JPushActionReceiver";

    private Context context;

    public JPushActionReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            JPushAction pushAction = (JPushAction) intent.getSerializableExtra("EXTRA_KEY_JPUSHACTION");
            if (pushAction != null) {
                // The constructor's context is used rather than the broadcast's, and any failure
                // is only printed.
                pushAction.inApp(this.context);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
