/*
 * A Switch whose isOn and setOn read and set its checked state, so code written with on/off calls
 * works on a plain Switch.
 */
package com.calnenix.android.ballsoul.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch.
 */
public class ShSwitchView extends Switch {

    public ShSwitchView(Context context) {
        super(context);
    }

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOn() {
        return isChecked();
    }

    public void setOn(boolean on) {
        setChecked(on);
    }
}
