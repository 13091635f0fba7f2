/*
 * Wraps an ApponitDetailActivity.DataHandler so Android can store it in a Parcel and rebuild it.
 * writeToParcel writes a presence flag and then, when a handler is present, its four
 * ObservableField members as Serializables. The Parcel constructor, reached through CREATOR, reads
 * the flag and the fields back in the same order.
 */
package com.calnenix.android.ballsoul.ui.appoint;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ApponitDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ApponitDetailActivity.DataHandler> {
    /**
     * The wrapped handler; null is valid and is written as the -1 flag.
     */
    private ApponitDetailActivity.DataHandler dataHandler$$0;
    /**
     * Android looks up this static CREATOR by name when it rebuilds the wrapper from a Parcel.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    public ApponitDetailActivity$DataHandler$$Parcelable(Parcel parcel) {
        // A -1 flag means a null handler was written; any other value means the four fields
        // follow.
        this.dataHandler$$0 = parcel.readInt() == -1 ? 
            null
            : readcom_calnenix_android_ballsoul_ui_appoint_ApponitDetailActivity$DataHandler(parcel);
    }

    public ApponitDetailActivity$DataHandler$$Parcelable(ApponitDetailActivity.DataHandler dataHandler2) {
        this.dataHandler$$0 = dataHandler2;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The flag comes first so the reader knows whether to read fields; a null handler writes
        // only -1.
        if(dataHandler$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_calnenix_android_ballsoul_ui_appoint_ApponitDetailActivity$DataHandler(dataHandler$$0, parcel, i);
        }
    }

    /**
     * Fields are read in exactly the write order: loginUser, applyTeams, ballTeamList, uiConfig.
     * Reordering either method alone would cast each value into the wrong field.
     */
    private ApponitDetailActivity.DataHandler readcom_calnenix_android_ballsoul_ui_appoint_ApponitDetailActivity$DataHandler(Parcel parcel) {
        ApponitDetailActivity.DataHandler dataHandler1 = new ApponitDetailActivity.DataHandler();
        dataHandler1.loginUser = (ObservableField<User>)parcel.readSerializable();
        dataHandler1.applyTeams = (ObservableField<ArrayList<Team>>)parcel.readSerializable();
        dataHandler1.ballTeamList = (ObservableField<ArrayList<Team>>)parcel.readSerializable();
        dataHandler1.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel.readSerializable();
        return dataHandler1;
    }

    /**
     * Each ObservableField is written whole with writeSerializable, so every field's contents must
     * be Serializable.
     */
    private void writecom_calnenix_android_ballsoul_ui_appoint_ApponitDetailActivity$DataHandler(ApponitDetailActivity.DataHandler dataHandler, Parcel parcel, int i) {
        parcel.writeSerializable(dataHandler.loginUser);
        parcel.writeSerializable(dataHandler.applyTeams);
        parcel.writeSerializable(dataHandler.ballTeamList);
        parcel.writeSerializable(dataHandler.uiConfig);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped handler, either the one passed in or the one read from the Parcel.
     */
    public ApponitDetailActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    /**
     * Called by Android to build one wrapper from a Parcel, or an empty array of wrappers.
     */
    public static final class ParcelableCreator implements Parcelable.Creator<ApponitDetailActivity$DataHandler$$Parcelable> {
        public ApponitDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ApponitDetailActivity$DataHandler$$Parcelable(parcel);
        }

        public ApponitDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ApponitDetailActivity$DataHandler$$Parcelable[size];
        }
    }

}
