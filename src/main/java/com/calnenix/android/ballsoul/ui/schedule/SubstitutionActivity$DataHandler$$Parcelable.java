/*
 * Makes SubstitutionActivity.DataHandler a Parcelable. A null handler is written as -1; otherwise
 * 1 is written, followed by countDown and then uiConfig through Java serialization.
 * readDataHandler takes them back in that order into a new handler, CREATOR rebuilds wrappers from
 * parcels, and getParcel returns the handler.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.ObservableField;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps SubstitutionActivity.DataHandler as a Parcelable: countDown, uiConfig, each with Java serialization.
 */
@SuppressWarnings("unchecked")
public class SubstitutionActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SubstitutionActivity.DataHandler> {

    private SubstitutionActivity.DataHandler dataHandler;

    /**
     * Android looks up this static CREATOR by name to rebuild the wrapper.
     */
    public static final SubstitutionActivity$DataHandler$$Parcelable.$$Creator CREATOR = new SubstitutionActivity$DataHandler$$Parcelable.$$Creator();

    public SubstitutionActivity$DataHandler$$Parcelable(android.os.Parcel parcel) {
        // -1 gives a null handler; any other marker means the two fields follow.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public SubstitutionActivity$DataHandler$$Parcelable(SubstitutionActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // countDown first, then uiConfig; readDataHandler reads in this exact order, and
            // swapping either side would put each value into the other field.
            parcel.writeSerializable(dataHandler.countDown);
            parcel.writeSerializable(dataHandler.uiConfig);
        }
    }

    private SubstitutionActivity.DataHandler readDataHandler(android.os.Parcel parcel) {
        // A fresh handler, so only the two written fields are restored.
        SubstitutionActivity.DataHandler handler = new SubstitutionActivity.DataHandler();
        handler.countDown = (ObservableField) parcel.readSerializable();
        handler.uiConfig = (ObservableField) parcel.readSerializable();
        return handler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SubstitutionActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * createFromParcel goes through the Parcel constructor; newArray only allocates.
     */
    public static final class $$Creator implements Parcelable.Creator<SubstitutionActivity$DataHandler$$Parcelable> {
        @Override
        public SubstitutionActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new SubstitutionActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public SubstitutionActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new SubstitutionActivity$DataHandler$$Parcelable[size];
        }
    }
}
