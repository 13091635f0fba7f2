/*
 * Wraps a LeagueDetailActivity.DataHandler so it can travel through an Android Parcel, using the
 * org.parceler ParcelWrapper contract. Writing puts an int marker first: -1 for a null handler, or
 * 1 followed by six ObservableField values written with writeSerializable. Reading checks the
 * marker and then reads the fields back in the same fixed order. The static CREATOR is what
 * Android calls to rebuild the wrapper, and getParcel hands the rebuilt handler back.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.DataHandler;

import org.parceler.ParcelWrapper;

public class LeagueDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataHandler> {
    /**
     * The wrapped handler; null when the parcel carried the -1 marker.
     */
    private DataHandler dataHandler;
    /**
     * Android looks up this public static CREATOR field by name to recreate the object from a
     * Parcel.
     */
    public static final DataHandlerCreator CREATOR = new DataHandlerCreator();

    public LeagueDetailActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Any marker other than -1 is treated as a present handler and its field values are read
        // next.
        this.dataHandler = parcel.readInt() == -1?null:this.readcom_calnenix_android_ballsoul_ui_league_LeagueDetailActivity$DataHandler(parcel);
    }

    public LeagueDetailActivity$DataHandler$$Parcelable(DataHandler handler) {
        this.dataHandler = handler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(this.dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_calnenix_android_ballsoul_ui_league_LeagueDetailActivity$DataHandler(this.dataHandler, parcel, flags);
        }
    }

    /**
     * Builds a fresh DataHandler and overwrites each field with a deserialized value. The read
     * order must match writeToParcel exactly, because a reordered read would cast one field's
     * stored value into another field.
     */
    private DataHandler readcom_calnenix_android_ballsoul_ui_league_LeagueDetailActivity$DataHandler(Parcel parcel) {
        DataHandler handler;
        handler = new DataHandler();
        handler.teamObservableField = (ObservableField)parcel.readSerializable();
        handler.hasNotice = (ObservableField)parcel.readSerializable();
        handler.tabPosition = (ObservableField)parcel.readSerializable();
        handler.matchObservableField = (ObservableField)parcel.readSerializable();
        handler.teamListObservableField = (ObservableField)parcel.readSerializable();
        handler.uiConfig = (ObservableField)parcel.readSerializable();
        return handler;
    }

    /**
     * The order here defines the parcel layout that the reader above depends on.
     */
    private void writecom_calnenix_android_ballsoul_ui_league_LeagueDetailActivity$DataHandler(DataHandler handler, Parcel parcel, int flags) {
        parcel.writeSerializable(handler.teamObservableField);
        parcel.writeSerializable(handler.hasNotice);
        parcel.writeSerializable(handler.tabPosition);
        parcel.writeSerializable(handler.matchObservableField);
        parcel.writeSerializable(handler.teamListObservableField);
        parcel.writeSerializable(handler.uiConfig);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, only an int and serialized objects.
        return 0;
    }

    @Override
    public DataHandler getParcel() {
        return this.dataHandler;
    }

    public static final class DataHandlerCreator implements Parcelable.Creator {
        @Override
        public LeagueDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new LeagueDetailActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public LeagueDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new LeagueDetailActivity$DataHandler$$Parcelable[size];
        }
    }
}
