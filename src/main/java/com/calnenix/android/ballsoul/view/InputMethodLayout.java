package com.calnenix.android.ballsoul.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Reports the soft keyboard shown or hidden from how its own height changes.
 */
public class InputMethodLayout extends RelativeLayout {

    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    public interface OnKeyboardStateListener {
        void onStateChanged(int state);
    }

    private OnKeyboardStateListener listener;
    private int fullHeight;

    public InputMethodLayout(Context context) {
        super(context);
    }

    public InputMethodLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkeyBoardStateListener(OnKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fullHeight = Math.max(fullHeight, h);
        if (listener == null || oldh == 0) {
            return;
        }
        // The keyboard takes more than a quarter of the screen; smaller changes are layout.
        int threshold = fullHeight / 4;
        if (oldh - h > threshold) {
            listener.onStateChanged(KEYBOARD_STATE_SHOW);
        } else if (h - oldh > threshold) {
            listener.onStateChanged(KEYBOARD_STATE_HIDE);
        }
    }
}
