/*
 * Stand-in for RongCloud IMLib (not served): the content of a message; parcelable, as screens pass
 * it in intents.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
