/*
 * Wraps a RegisterActivity.DataHandler so it can travel in an Android Parcel. It writes a presence
 * marker and then each observable field as a Serializable value. The Creator rebuilds a fresh
 * handler from those values. The write and read helpers must handle the six fields in the same
 * order, because the parcel stores them by position.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RegisterActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<RegisterActivity.DataHandler> {
    private RegisterActivity.DataHandler dataHandler$$0;
    /**
     * Required by the Parcelable contract; createFromParcel hands the parcel to the reading
     * constructor below.
     */
    public static final RegisterActivity$DataHandler$$Parcelable.Creator CREATOR = new Creator();

    public int describeContents() {
        return 0;
    }

    public RegisterActivity$DataHandler$$Parcelable(RegisterActivity.DataHandler handler) {
        this.dataHandler$$0 = handler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A -1 marker records a null handler, so the reading constructor can return null without
        // reading any fields; 1 marks that field data follows.
        if(this.dataHandler$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_calnenix_android_ballsoul_ui_login_RegisterActivity$DataHandler(this.dataHandler$$0, parcel, flags);
        }

    }

    private void writecom_calnenix_android_ballsoul_ui_login_RegisterActivity$DataHandler(RegisterActivity.DataHandler handler, Parcel parcel, int flags) {
        // The order here is password, phone, nickName, inviteCode, validate, uiConfig, and it must
        // match the reads below; swapping two lines would put one field's value into another.
        parcel.writeSerializable(handler.password);
        parcel.writeSerializable(handler.phone);
        parcel.writeSerializable(handler.nickName);
        parcel.writeSerializable(handler.inviteCode);
        parcel.writeSerializable(handler.validate);
        parcel.writeSerializable(handler.uiConfig);
    }

    public RegisterActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Reads the marker first, mirroring writeToParcel, and only then reads the fields.
        this.dataHandler$$0 = parcel.readInt() == -1?null:this.readcom_calnenix_android_ballsoul_ui_login_RegisterActivity$DataHandler(parcel);
    }

    private RegisterActivity.DataHandler readcom_calnenix_android_ballsoul_ui_login_RegisterActivity$DataHandler(Parcel parcel) {
        // A new handler is built, and each of its default field values is replaced by the value
        // read from the parcel.
        RegisterActivity.DataHandler handler = new RegisterActivity.DataHandler();
        handler.password = (ObservableField)parcel.readSerializable();
        handler.phone = (ObservableField)parcel.readSerializable();
        handler.nickName = (ObservableField)parcel.readSerializable();
        handler.inviteCode = (ObservableField)parcel.readSerializable();
        handler.validate = (ObservableField)parcel.readSerializable();
        handler.uiConfig = (ObservableField)parcel.readSerializable();
        return handler;
    }

    public RegisterActivity.DataHandler getParcel() {
        return this.dataHandler$$0;
    }

    public static final class Creator implements android.os.Parcelable.Creator<RegisterActivity$DataHandler$$Parcelable> {
        public Creator() {
        }

        public RegisterActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new RegisterActivity$DataHandler$$Parcelable[size];
        }

        public RegisterActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new RegisterActivity$DataHandler$$Parcelable(parcel);
        }
    }
}
