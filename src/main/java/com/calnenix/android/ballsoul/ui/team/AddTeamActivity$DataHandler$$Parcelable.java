/*
 * Lets an AddTeamActivity.DataHandler travel in a Parcel. writeToParcel first writes a marker for
 * null or present, then the handler's uiConfig using Java serialization. The Parcel constructor
 * reads them back in the same order into a fresh handler. Android calls the nested $$Creator to
 * rebuild the wrapper, and getParcel hands the unwrapped handler back.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps AddTeamActivity.DataHandler as a Parcelable: uiConfig, each with Java serialization.
 */
@SuppressWarnings("unchecked")
public class AddTeamActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<AddTeamActivity.DataHandler> {

    private AddTeamActivity.DataHandler dataHandler;

    public static final AddTeamActivity$DataHandler$$Parcelable.$$Creator CREATOR = new AddTeamActivity$DataHandler$$Parcelable.$$Creator();

    public AddTeamActivity$DataHandler$$Parcelable(android.os.Parcel parcel) {
        // A marker of -1 means the handler was null; any other marker means a serialized uiConfig
        // follows, as writeToParcel lays it out.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public AddTeamActivity$DataHandler$$Parcelable(AddTeamActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // uiConfig is the only field written, so readDataHandler must read exactly this one
            // value in this order.
            parcel.writeSerializable(dataHandler.uiConfig);
        }
    }

    private AddTeamActivity.DataHandler readDataHandler(android.os.Parcel parcel) {
        AddTeamActivity.DataHandler handler = new AddTeamActivity.DataHandler();
        // Unchecked cast of the deserialized object back to the raw ObservableField type.
        handler.uiConfig = (ObservableField) parcel.readSerializable();
        return handler;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public AddTeamActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class $$Creator implements Parcelable.Creator<AddTeamActivity$DataHandler$$Parcelable> {
        @Override
        public AddTeamActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new AddTeamActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public AddTeamActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new AddTeamActivity$DataHandler$$Parcelable[size];
        }
    }
}
