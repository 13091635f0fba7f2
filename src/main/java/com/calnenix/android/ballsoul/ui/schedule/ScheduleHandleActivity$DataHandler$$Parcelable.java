/*
 * Lets ScheduleHandleActivity.DataHandler travel inside a Parcel as a Parceler ParcelWrapper.
 * writeToParcel writes -1 for a null handler, or 1 followed by the six fields, and the Parcel
 * constructor checks that marker before it rebuilds anything. schedule, teamId, tip, user and
 * uiConfig go through Java serialization, while isFoul goes as a Parcelable. getParcel hands back
 * the wrapped handler.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ScheduleHandleActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ScheduleHandleActivity.DataHandler> {
    private ScheduleHandleActivity.DataHandler dataHandler;
    public static final ScheduleHandleActivity$DataHandler$$Parcelable.Creator CREATOR = new Creator();

    public ScheduleHandleActivity$DataHandler$$Parcelable(Parcel parcel) {
        dataHandler = parcel.readInt() == -1?null:this.readDataHandler(parcel);
    }

    public ScheduleHandleActivity$DataHandler$$Parcelable(ScheduleHandleActivity.DataHandler handler) {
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
     * Fields are read in the same order writeDataHandler writes them: schedule, teamId, isFoul,
     * tip, user, uiConfig. Adding or reordering a field must be done in both methods.
     */
    private ScheduleHandleActivity.DataHandler readDataHandler(Parcel parcel) {
        ScheduleHandleActivity.DataHandler handler = new ScheduleHandleActivity.DataHandler();
        handler.schedule =(ObservableField)parcel.readSerializable();
        handler.teamId =(ObservableField)parcel.readSerializable();
        // This class's own class loader is used to find the creator that rebuilds the
        // ObservableBoolean.
        handler.isFoul =(ObservableBoolean) parcel.readParcelable(ScheduleHandleActivity$DataHandler$$Parcelable.class.getClassLoader());
        handler.tip =(ObservableField)parcel.readSerializable();
        handler.user =(ObservableField)parcel.readSerializable();
        handler.uiConfig =(ObservableField)parcel.readSerializable();
        return handler;
    }

    private void writeDataHandler(ScheduleHandleActivity.DataHandler handler, Parcel parcel, int flags) {
        parcel.writeSerializable(handler.schedule);
        parcel.writeSerializable(handler.teamId);
        parcel.writeParcelable(handler.isFoul, flags);
        parcel.writeSerializable(handler.tip);
        parcel.writeSerializable(handler.user);
        parcel.writeSerializable(handler.uiConfig);
    }

    @Override
    public ScheduleHandleActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * The framework uses this through the static CREATOR field to rebuild wrappers, one per Parcel
     * or as arrays.
     */
    public static final class Creator implements android.os.Parcelable.Creator<ScheduleHandleActivity$DataHandler$$Parcelable> {
        @Override
        public ScheduleHandleActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ScheduleHandleActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public ScheduleHandleActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ScheduleHandleActivity$DataHandler$$Parcelable[size];
        }
    }
}
