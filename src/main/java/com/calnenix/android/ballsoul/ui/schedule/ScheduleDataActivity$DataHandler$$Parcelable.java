/*
 * Lets ScheduleDataActivity.DataHandler travel inside a Parcel as a Parceler ParcelWrapper.
 * writeToParcel first writes a marker, -1 for a null handler and 1 otherwise, then the fields; the
 * Parcel constructor reads the marker and rebuilds the fields only when it is not -1. schedule and
 * uiConfig go through Java serialization and tab goes as a Parcelable. getParcel hands back the
 * wrapped handler.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ScheduleDataActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ScheduleDataActivity.DataHandler> {
    private ScheduleDataActivity.DataHandler dataHandler;
    public static final ScheduleDataActivity$DataHandler$$Parcelable.Creator CREATOR = new Creator();

    public ScheduleDataActivity$DataHandler$$Parcelable(Parcel parcel) {
        dataHandler = parcel.readInt() == -1?null:this.readDataHandler(parcel);
    }

    public ScheduleDataActivity$DataHandler$$Parcelable(ScheduleDataActivity.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDataHandler(dataHandler, parcel, flags);
        }
    }

    /**
     * Reads must follow writeDataHandler's order exactly (schedule, tab, uiConfig); a Parcel has
     * no field names, so any change to one side must be mirrored in the other or values land in
     * the wrong fields.
     */
    private ScheduleDataActivity.DataHandler readDataHandler(Parcel parcel) {
        ScheduleDataActivity.DataHandler handler = new ScheduleDataActivity.DataHandler();
        handler.schedule =(ObservableField)parcel.readSerializable();
        // This class's own class loader is used to find the creator that rebuilds the
        // ObservableInt.
        handler.tab = (ObservableInt)parcel.readParcelable(ScheduleDataActivity$DataHandler$$Parcelable.class.getClassLoader());
        handler.uiConfig =(ObservableField)parcel.readSerializable();
        return handler;
    }

    private void writeDataHandler(ScheduleDataActivity.DataHandler handler, Parcel parcel, int flags) {
        parcel.writeSerializable(handler.schedule);
        parcel.writeParcelable(handler.tab, flags);
        parcel.writeSerializable(handler.uiConfig);
    }

    @Override
    public ScheduleDataActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * The framework reaches this through the static CREATOR field when it unpacks a wrapper from a
     * Parcel.
     */
    public static final class Creator implements android.os.Parcelable.Creator<ScheduleDataActivity$DataHandler$$Parcelable> {
        @Override
        public ScheduleDataActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ScheduleDataActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public ScheduleDataActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ScheduleDataActivity$DataHandler$$Parcelable[size];
        }
    }
}
