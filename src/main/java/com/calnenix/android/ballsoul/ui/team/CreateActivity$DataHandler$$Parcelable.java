/*
 * Wraps a CreateActivity.DataHandler so it can travel in an Android Parcel. The Parcel constructor
 * rebuilds it, writeToParcel stores it, and getParcel hands the wrapped handler out. The format is
 * an int marker (-1 for null, 1 otherwise), then the five observable fields written as
 * Serializable objects, so the read and write methods must keep the same field order.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CreateActivity$DataHandler$$Parcelable
        implements Parcelable, ParcelWrapper<CreateActivity.DataHandler> {
    private CreateActivity.DataHandler dataHandler$$0;
    /**
     * Android uses CREATOR to rebuild the wrapper, and createFromParcel passes to the Parcel
     * constructor, which reads the marker itself.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @SuppressWarnings({ "unchecked" })
        public CreateActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new CreateActivity$DataHandler$$Parcelable(parcel);
        }
        public CreateActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new CreateActivity$DataHandler$$Parcelable[size];
        }
    };
    
    public CreateActivity$DataHandler$$Parcelable(Parcel parcel) {
        // A marker of -1 gives a null handler and nothing more is read. Any other value, such as
        // the 1 written below, means the five fields follow.
        dataHandler$$0 = (parcel.readInt() == -1) ? null : readcom_calnenix_android_ballsoul_ui_team_CreateActivity$DataHandler(parcel);
    }
    
    public CreateActivity$DataHandler$$Parcelable(
            CreateActivity.DataHandler handler) {
        dataHandler$$0 = handler;
    }
    
    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_calnenix_android_ballsoul_ui_team_CreateActivity$DataHandler(dataHandler$$0, parcel, flags);
        }
    }
    
    /**
     * Starts from a new handler with its default fields, then replaces each one from the stream in
     * the order the write method used. Reading out of order would put values into the wrong
     * fields, and the unchecked generic casts would not catch it.
     */
    private CreateActivity.DataHandler readcom_calnenix_android_ballsoul_ui_team_CreateActivity$DataHandler(Parcel parcel) {
        CreateActivity.DataHandler dataHandler;
        dataHandler = new CreateActivity.DataHandler();
        dataHandler.teamName = (ObservableField<java.lang.String>)parcel.readSerializable();
        dataHandler.isChoiceAvatar = (ObservableField<java.lang.Boolean>)parcel.readSerializable();
        dataHandler.teamSummary = (ObservableField<java.lang.String>)parcel.readSerializable();
        dataHandler.avatarPath = (ObservableField<java.lang.String>)parcel.readSerializable();
        dataHandler.uiConfig = (ObservableField<com.calnenix.android.ballsoul.BaseDataHandler.UIConfig>)parcel.readSerializable();
        return dataHandler;
    }
    
    /**
     * Adding a field to DataHandler means adding it here and to the read method at the same
     * position, or it is silently dropped when the handler is parceled.
     */
    private void writecom_calnenix_android_ballsoul_ui_team_CreateActivity$DataHandler(
            CreateActivity.DataHandler handler, Parcel parcel, int flags) {
        parcel.writeSerializable(handler.teamName);
        parcel.writeSerializable(handler.isChoiceAvatar);
        parcel.writeSerializable(handler.teamSummary);
        parcel.writeSerializable(handler.avatarPath);
        parcel.writeSerializable(handler.uiConfig);
    }
    
    public int describeContents() {
        return 0;
    }
    
    public CreateActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }
}
