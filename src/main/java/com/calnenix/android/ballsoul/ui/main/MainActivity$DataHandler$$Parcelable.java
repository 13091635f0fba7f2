/*
 * Lets MainActivity's DataHandler travel in a Parcel. A leading int marks it null (-1) or present
 * (1), then the five observable fields follow as serialized objects. readDataHandler reads them
 * back in the same order into a new handler. CREATOR rebuilds the wrapper from a parcel, and
 * getParcel hands back the handler.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.databinding.ObservableField;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps MainActivity.DataHandler as a Parcelable: count, hasNotice, tabPosition, hasFriend and
 * uiConfig, each with Java serialization, in the order FriendFragment's wrapper uses for them.
 */
@SuppressWarnings("unchecked")
public class MainActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<MainActivity.DataHandler> {

    private MainActivity.DataHandler dataHandler;

    public static final MainActivity$DataHandler$$Parcelable.$$Creator CREATOR = new MainActivity$DataHandler$$Parcelable.$$Creator();

    public MainActivity$DataHandler$$Parcelable(android.os.Parcel parcel) {
        // Reads the marker first. -1 gives a null handler and nothing more is read; any other
        // value reads the five fields.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public MainActivity$DataHandler$$Parcelable(MainActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The write order must match the read order in readDataHandler. Swapping two lines
            // would cast one field's value into another field's slot.
            parcel.writeSerializable(dataHandler.count);
            parcel.writeSerializable(dataHandler.hasNotice);
            parcel.writeSerializable(dataHandler.tabPosition);
            parcel.writeSerializable(dataHandler.hasFriend);
            parcel.writeSerializable(dataHandler.uiConfig);
        }
    }

    private MainActivity.DataHandler readDataHandler(android.os.Parcel parcel) {
        // Starts from a fresh handler, so its default values are overwritten by whatever was
        // written, including nulls.
        MainActivity.DataHandler handler = new MainActivity.DataHandler();
        handler.count = (ObservableField) parcel.readSerializable();
        handler.hasNotice = (ObservableField) parcel.readSerializable();
        handler.tabPosition = (ObservableField) parcel.readSerializable();
        handler.hasFriend = (ObservableField) parcel.readSerializable();
        handler.uiConfig = (ObservableField) parcel.readSerializable();
        return handler;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public MainActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class $$Creator implements Parcelable.Creator<MainActivity$DataHandler$$Parcelable> {
        @Override
        public MainActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new MainActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public MainActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new MainActivity$DataHandler$$Parcelable[size];
        }
    }
}
