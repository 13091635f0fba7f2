/*
 * Shows short toasts by reusing one Toast held in a static weak reference, so a new message
 * replaces the text of the toast on screen instead of queuing another. Instances wrap a view
 * container and show toasts with its context.
 */
package com.calnenix.android.ballsoul.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtil {

    public static void showToast(Context context, int textId) {
        if (context != null) {
            showToast(context, context.getString(textId));
        }
    }

    /**
     * Does nothing when the context is null or the text is empty.
     */
    public static void showToast(Context context, String text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            Toast toast = null;
            if (lastToast != null) {
                toast = lastToast.get();
            }

            // A new Toast is made on first use or after the old one was collected; a reused Toast
            // keeps the context it was made with.
            if (toast == null) {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                lastToast = new WeakReference<>(toast);
            }
            toast.setText(text);
            toast.show();
        }
    }

    /**
     * Held weakly, so the shared Toast can still be garbage collected.
     */
    private static WeakReference<Toast> lastToast;

    private final ViewGroup container;

    public ToastUtil(ViewGroup container) {
        this.container = container;
    }

    public Context getContext() {
        return container.getContext();
    }

    public void showToast(String text) {
        showToast(container.getContext(), text);
    }
}
