/*
 * Wraps a single int id in one mutable public field.
 */
package com.calnenix.android.ballsoul.model.bean;

public class IdValue {
    public int id;

    public IdValue(int id) {
        this.id = id;
    }
}
