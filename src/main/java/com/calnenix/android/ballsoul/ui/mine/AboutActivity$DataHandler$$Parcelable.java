/*
 * Wraps AboutActivity.DataHandler so it can cross a Parcel in the Parceler wrapper style. Writing
 * puts a marker int, -1 for null or 1 for present, and then the version and uiConfig fields
 * through Java serialization. Reading checks the marker and, if a handler is present, builds a new
 * DataHandler and reads the two fields back in the same order. CREATOR is the static factory
 * Android uses to rebuild the wrapper, and getParcel hands back the wrapped handler.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class AboutActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<AboutActivity.DataHandler> {
    private AboutActivity.DataHandler dataHandler;

    public AboutActivity$DataHandler$$Parcelable(AboutActivity.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler, parcel, flags);
        }
    }

    private void writeDataHandler(AboutActivity.DataHandler handler, Parcel parcel, int flags) {
        // This order must match readDataHandler. writeSerializable needs these fields, and
        // whatever they hold, to be Serializable at runtime.
        parcel.writeSerializable(handler.version);
        parcel.writeSerializable(handler.uiConfig);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public AboutActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * Android looks up a static field named exactly CREATOR when it unparcels this class.
     */
    public static final DataHandlerCreator CREATOR = new DataHandlerCreator();

    public static final class DataHandlerCreator implements Parcelable.Creator<AboutActivity$DataHandler$$Parcelable> {
        @Override
        public AboutActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new AboutActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public AboutActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new AboutActivity$DataHandler$$Parcelable[size];
        }
    }

    public AboutActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Any marker other than -1 is treated as a present handler.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    private AboutActivity.DataHandler readDataHandler(Parcel parcel) {
        AboutActivity.DataHandler handler = new AboutActivity.DataHandler();
        // The casts are unchecked; a parcel written in a different field order would fail here
        // with a ClassCastException.
        handler.version = (ObservableField<String>) parcel.readSerializable();
        handler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();
        return handler;
    }
}
