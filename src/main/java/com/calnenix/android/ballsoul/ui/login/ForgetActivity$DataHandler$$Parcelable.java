/*
 * Lets ForgetActivity.DataHandler travel through Android Parcels by wrapping one instance in a
 * Parcelable. writeToParcel writes a marker int, -1 for null and 1 otherwise, then the handler's
 * fields. The Parcel constructor reads the marker and rebuilds the fields in the same order. The
 * static CREATOR is what Android uses to rebuild the wrapper, and getParcel returns the handler it
 * carries.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ForgetActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ForgetActivity.DataHandler> {
    /**
     * Android looks up this public static CREATOR field by name when it unparcels the wrapper.
     */
    public static final ForgetActivity$DataHandler$$Parcelable.DataHandlerParcelableCreator CREATOR = new ForgetActivity$DataHandler$$Parcelable.DataHandlerParcelableCreator();
    private ForgetActivity.DataHandler dataHandler;

    @SuppressWarnings("unused")
    public ForgetActivity$DataHandler$$Parcelable(Parcel in) {
        // The -1 marker means null was written. Any other value means the field data follows.
        this.dataHandler = in.readInt() == -1?null:this.readDataHandler(in);
    }

    public ForgetActivity$DataHandler$$Parcelable(ForgetActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if(this.dataHandler == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            this.writeDataHandler(this.dataHandler, dest, flags);
        }

    }

    private ForgetActivity.DataHandler readDataHandler(Parcel in) {
        ForgetActivity.DataHandler dataHandler = new ForgetActivity.DataHandler();

        // The read order must match writeDataHandler exactly (password, phone, validate,
        // countDownSec, uiConfig), or every later field is read from the wrong bytes.
        dataHandler.password = (ObservableField)in.readSerializable();
        dataHandler.phone = (ObservableField)in.readSerializable();
        dataHandler.validate = (ObservableField)in.readSerializable();
        // ObservableInt is read as a Parcelable with this class's loader. The string fields and
        // uiConfig go through Serializable instead.
        dataHandler.countDownSec = (ObservableInt)in.readParcelable(ForgetActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler.uiConfig = (ObservableField)in.readSerializable();

        return dataHandler;
    }

    private void writeDataHandler(ForgetActivity.DataHandler dataHandler, Parcel dest, int flags) {
        dest.writeSerializable(dataHandler.password);
        dest.writeSerializable(dataHandler.phone);
        dest.writeSerializable(dataHandler.validate);
        dest.writeParcelable(dataHandler.countDownSec, flags);
        dest.writeSerializable(dataHandler.uiConfig);
    }

    /**
     * Returns 0, so the wrapper declares no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public ForgetActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    /**
     * createFromParcel and newArray hand their work to the typed create methods and return them as
     * Object.
     */
    public static final class DataHandlerParcelableCreator implements Creator {
        public DataHandlerParcelableCreator() {
        }

        public ForgetActivity$DataHandler$$Parcelable createParcelable(Parcel in) {
            return new ForgetActivity$DataHandler$$Parcelable(in);
        }

        public ForgetActivity$DataHandler$$Parcelable[] createParcelableArray(int size) {
            return new ForgetActivity$DataHandler$$Parcelable[size];
        }

        public Object createFromParcel(Parcel source) {
            return this.createParcelable(source);
        }

        public Object[] newArray(int size) {
            return this.createParcelableArray(size);
        }
    }
}
