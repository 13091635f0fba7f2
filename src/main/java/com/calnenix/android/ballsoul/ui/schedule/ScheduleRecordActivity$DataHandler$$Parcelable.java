/*
 * Makes ScheduleRecordActivity.DataHandler a Parcelable. It writes a -1 marker for a null handler,
 * or 1 followed by the serialized uiConfig field, and reads the same sequence back into a new
 * handler. CREATOR rebuilds wrappers from parcels, and getParcel returns the wrapped handler.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.ObservableField;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps ScheduleRecordActivity.DataHandler as a Parcelable: uiConfig, each with Java serialization.
 */
@SuppressWarnings("unchecked")
public class ScheduleRecordActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ScheduleRecordActivity.DataHandler> {

    private ScheduleRecordActivity.DataHandler dataHandler;

    /**
     * Android looks up this static CREATOR field by name to rebuild the wrapper from a Parcel.
     */
    public static final ScheduleRecordActivity$DataHandler$$Parcelable.$$Creator CREATOR = new ScheduleRecordActivity$DataHandler$$Parcelable.$$Creator();

    public ScheduleRecordActivity$DataHandler$$Parcelable(android.os.Parcel parcel) {
        // The marker int must be read first: -1 gives a null handler, and any other value means
        // the field data follows.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public ScheduleRecordActivity$DataHandler$$Parcelable(ScheduleRecordActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Only uiConfig is written, and readDataHandler must read the fields in this same
            // order or later reads go out of step.
            parcel.writeSerializable(dataHandler.uiConfig);
        }
    }

    private ScheduleRecordActivity.DataHandler readDataHandler(android.os.Parcel parcel) {
        // Starts from a fresh handler, so any field not written to the parcel keeps its default
        // value.
        ScheduleRecordActivity.DataHandler handler = new ScheduleRecordActivity.DataHandler();
        handler.uiConfig = (ObservableField) parcel.readSerializable();
        return handler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScheduleRecordActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray only sizes an array.
     */
    public static final class $$Creator implements Parcelable.Creator<ScheduleRecordActivity$DataHandler$$Parcelable> {
        @Override
        public ScheduleRecordActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ScheduleRecordActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public ScheduleRecordActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ScheduleRecordActivity$DataHandler$$Parcelable[size];
        }
    }
}
