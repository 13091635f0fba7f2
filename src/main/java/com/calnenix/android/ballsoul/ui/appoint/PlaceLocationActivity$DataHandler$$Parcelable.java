/*
 * Serializes PlaceLocationActivity.DataHandler into a Parcel for Parceler: an int marker of -1 for
 * a null handler or 1 for a present one, followed by lng and lat as Parcelables and uiConfig
 * through Java serialization. The Parcel constructor and CREATOR rebuild the wrapper, and
 * getParcel hands back the wrapped handler. readDataHandler must read the fields in exactly the
 * order writeDataHandler writes them.
 */
package com.calnenix.android.ballsoul.ui.appoint;

import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PlaceLocationActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<PlaceLocationActivity.DataHandler> {
    private PlaceLocationActivity.DataHandler dataHandler;

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    public static final class ParcelableCreator implements Parcelable.Creator<PlaceLocationActivity$DataHandler$$Parcelable> {
        public PlaceLocationActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new PlaceLocationActivity$DataHandler$$Parcelable(parcel);
        }

        public PlaceLocationActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new PlaceLocationActivity$DataHandler$$Parcelable[size];
        }
    }

    public PlaceLocationActivity$DataHandler$$Parcelable(Parcel parcel) {
        // The -1 marker written by writeToParcel for a null handler is read first; any other value
        // means the fields follow.
        this.dataHandler = (parcel.readInt() == -1) ? null : readDataHandler(parcel);
    }

    public PlaceLocationActivity$DataHandler$$Parcelable(PlaceLocationActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler, parcel, flags);
        }
    }

    private PlaceLocationActivity.DataHandler readDataHandler(Parcel parcel) {
        PlaceLocationActivity.DataHandler dataHandler = new PlaceLocationActivity.DataHandler();
        // Order must mirror writeDataHandler: lng, then lat, then uiConfig; swapping either side
        // would exchange the coordinates.
        dataHandler.lng = (ObservableDouble) parcel.readParcelable(PlaceLocationActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler.lat = (ObservableDouble) parcel.readParcelable(PlaceLocationActivity$DataHandler$$Parcelable.class.getClassLoader());
        // uiConfig goes through Java serialization, so everything it holds must itself be
        // Serializable.
        dataHandler.uiConfig = (ObservableField) parcel.readSerializable();
                return dataHandler;
    }

    private void writeDataHandler(PlaceLocationActivity.DataHandler dataHandler, Parcel parcel, int parcelableFlags) {
        parcel.writeParcelable(dataHandler.lng, parcelableFlags);
        parcel.writeParcelable(dataHandler.lat, parcelableFlags);
        parcel.writeSerializable(dataHandler.uiConfig);
    }

    public PlaceLocationActivity.DataHandler getParcel() {
        return dataHandler;
    }
}
