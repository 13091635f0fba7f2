/*
 * Writes a PublishActivity.DataHandler into an Android Parcel and rebuilds it, so the publish form
 * can be stored in a Bundle. A leading int marks the handler as null (-1) or present (1). The
 * eleven fields follow in a fixed order: the ObservableBoolean fields are written as Parcelables
 * and the rest as Serializables. Because a Parcel carries no field names, the read and write
 * helpers must list the fields in the same order. CREATOR lets Android build the wrapper from a
 * Parcel, and getParcel returns the handler through Parceler's ParcelWrapper interface.
 */
package com.calnenix.android.ballsoul.ui.appoint;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PublishActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<PublishActivity.DataHandler> {
    private PublishActivity.DataHandler dataHandler$$0;

    public PublishActivity$DataHandler$$Parcelable(Parcel parcel$$0) {
        // Reads the marker int first; -1 yields a null handler, and any other value means the
        // fields follow.
        dataHandler$$0 = parcel$$0.readInt() == -1 ? null : readcom_calnenix_android_ballsoul_ui_appoint_PublishActivity$DataHandler(parcel$$0);
    }

    /**
     * Wraps the given handler as is for writing; it may be null.
     */
    public PublishActivity$DataHandler$$Parcelable(PublishActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        if (dataHandler$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writecom_calnenix_android_ballsoul_ui_appoint_PublishActivity$DataHandler(dataHandler$$0, parcel$$1, flags);
        }
    }

    /**
     * Creates an empty DataHandler and overwrites every field from the parcel, replacing its
     * initial Observable instances. The order must match the write method exactly; reading phone
     * before choiceTeam, for example, would put each later value into the wrong field.
     */
    private PublishActivity.DataHandler readcom_calnenix_android_ballsoul_ui_appoint_PublishActivity$DataHandler(Parcel parcel$$2) {
        PublishActivity.DataHandler dataHandler$$1 = new PublishActivity.DataHandler();
        dataHandler$$1.address = (ObservableField) parcel$$2.readSerializable();
        // Loaded with this class's class loader, matching the writeParcelable call in the write
        // method.
        dataHandler$$1.isClickPublish = (ObservableBoolean) parcel$$2.readParcelable(PublishActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.choiceTeam = (ObservableField) parcel$$2.readSerializable();
        dataHandler$$1.phone = (ObservableField) parcel$$2.readSerializable();
        dataHandler$$1.lockTime = (ObservableField) parcel$$2.readSerializable();
        dataHandler$$1.isClickTime = (ObservableBoolean) parcel$$2.readParcelable(PublishActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.showTime = (ObservableField) parcel$$2.readSerializable();
        dataHandler$$1.place = (ObservableField) parcel$$2.readSerializable();
        dataHandler$$1.title = (ObservableField) parcel$$2.readSerializable();
        dataHandler$$1.teamList = (ObservableField) parcel$$2.readSerializable();
        dataHandler$$1.uiConfig = (ObservableField) parcel$$2.readSerializable();
        return dataHandler$$1;
    }

    /**
     * Appends each field in the order the read method expects; changing one list without the other
     * corrupts every field after the change.
     */
    private void writecom_calnenix_android_ballsoul_ui_appoint_PublishActivity$DataHandler(PublishActivity.DataHandler dataHandler$$3, Parcel parcel$$3, int flags$$0) {
        parcel$$3.writeSerializable(dataHandler$$3.address);
        parcel$$3.writeParcelable(dataHandler$$3.isClickPublish, flags$$0);
        parcel$$3.writeSerializable(dataHandler$$3.choiceTeam);
        parcel$$3.writeSerializable(dataHandler$$3.phone);
        parcel$$3.writeSerializable(dataHandler$$3.lockTime);
        parcel$$3.writeParcelable(dataHandler$$3.isClickTime, flags$$0);
        parcel$$3.writeSerializable(dataHandler$$3.showTime);
        parcel$$3.writeSerializable(dataHandler$$3.place);
        parcel$$3.writeSerializable(dataHandler$$3.title);
        parcel$$3.writeSerializable(dataHandler$$3.teamList);
        parcel$$3.writeSerializable(dataHandler$$3.uiConfig);
    }

    @Override
    public PublishActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    /**
     * Android calls createFromParcel to rebuild the wrapper; newArray only allocates the array.
     */
    public static final Parcelable.Creator<PublishActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<PublishActivity$DataHandler$$Parcelable>() {
        @Override
        public PublishActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new PublishActivity$DataHandler$$Parcelable(parcel$$4);
        }

        @Override
        public PublishActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new PublishActivity$DataHandler$$Parcelable[size];
        }
    };
}
