/*
 * Wraps a single int value in one mutable public field.
 */
package com.calnenix.android.ballsoul.model.bean;

public class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}
