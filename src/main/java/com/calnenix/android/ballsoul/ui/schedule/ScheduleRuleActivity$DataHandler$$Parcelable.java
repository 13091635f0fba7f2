/*
 * Makes ScheduleRuleActivity.DataHandler a Parcelable. A null handler is written as -1; otherwise
 * 1 is written, followed by uiConfig through Java serialization. Reading builds a new handler from
 * the same sequence, CREATOR rebuilds wrappers from parcels, and getParcel hands back the handler.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.ObservableField;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps ScheduleRuleActivity.DataHandler as a Parcelable: uiConfig, each with Java serialization.
 */
@SuppressWarnings("unchecked")
public class ScheduleRuleActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ScheduleRuleActivity.DataHandler> {

    private ScheduleRuleActivity.DataHandler dataHandler;

    /**
     * Android finds this static CREATOR field by name when it unparcels the wrapper.
     */
    public static final ScheduleRuleActivity$DataHandler$$Parcelable.$$Creator CREATOR = new ScheduleRuleActivity$DataHandler$$Parcelable.$$Creator();

    public ScheduleRuleActivity$DataHandler$$Parcelable(android.os.Parcel parcel) {
        // Reads the marker first: -1 means the handler was null, and any other value means
        // uiConfig follows.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public ScheduleRuleActivity$DataHandler$$Parcelable(ScheduleRuleActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // uiConfig is the only field written; readDataHandler must read fields in this order
            // to stay in step.
            parcel.writeSerializable(dataHandler.uiConfig);
        }
    }

    private ScheduleRuleActivity.DataHandler readDataHandler(android.os.Parcel parcel) {
        // A new handler is built, so fields not in the parcel keep their defaults.
        ScheduleRuleActivity.DataHandler handler = new ScheduleRuleActivity.DataHandler();
        handler.uiConfig = (ObservableField) parcel.readSerializable();
        return handler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScheduleRuleActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * createFromParcel calls the Parcel constructor; newArray just allocates.
     */
    public static final class $$Creator implements Parcelable.Creator<ScheduleRuleActivity$DataHandler$$Parcelable> {
        @Override
        public ScheduleRuleActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ScheduleRuleActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public ScheduleRuleActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ScheduleRuleActivity$DataHandler$$Parcelable[size];
        }
    }
}
