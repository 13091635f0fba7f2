/*
 * Pairs an int id with a Balldate object in one holder with public fields.
 */
package com.calnenix.android.ballsoul.model.bean;

import com.calnenix.android.ballsoul.model.Balldate;

public class BalldateEntry {
    public int id;
    public Balldate balldate;

    public BalldateEntry(int id, Balldate balldate) {
        this.id = id;
        this.balldate = balldate;
    }
}
