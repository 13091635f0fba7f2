/*
 * Lets a BadgeListActivity.DataHandler travel in a Parcel. writeToParcel first writes a
 * null-or-present marker, then uiConfig with Java serialization. The Parcel constructor reads both
 * back in that order into a new handler. The nested $$Creator is what Android uses to rebuild the
 * wrapper, and getParcel returns the unwrapped handler.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps BadgeListActivity.DataHandler as a Parcelable: uiConfig, each with Java serialization.
 */
@SuppressWarnings("unchecked")
public class BadgeListActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<BadgeListActivity.DataHandler> {

    private BadgeListActivity.DataHandler dataHandler;

    public static final BadgeListActivity$DataHandler$$Parcelable.$$Creator CREATOR = new BadgeListActivity$DataHandler$$Parcelable.$$Creator();

    public BadgeListActivity$DataHandler$$Parcelable(android.os.Parcel parcel) {
        // A marker of -1 gives a null handler; otherwise uiConfig is read, matching the layout
        // writeToParcel produces.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public BadgeListActivity$DataHandler$$Parcelable(BadgeListActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Only uiConfig is written; readDataHandler reads this single value back in the same
            // position.
            parcel.writeSerializable(dataHandler.uiConfig);
        }
    }

    private BadgeListActivity.DataHandler readDataHandler(android.os.Parcel parcel) {
        BadgeListActivity.DataHandler handler = new BadgeListActivity.DataHandler();
        // Unchecked cast of the deserialized object to the raw ObservableField.
        handler.uiConfig = (ObservableField) parcel.readSerializable();
        return handler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BadgeListActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * The CREATOR Android looks up to turn a Parcel back into this wrapper or to size arrays of
     * it.
     */
    public static final class $$Creator implements Parcelable.Creator<BadgeListActivity$DataHandler$$Parcelable> {
        @Override
        public BadgeListActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new BadgeListActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public BadgeListActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BadgeListActivity$DataHandler$$Parcelable[size];
        }
    }
}
