/*
 * Wraps a TeamDetailFragment.DataHandler for org.parceler so it can travel through an Android
 * Parcel. The Parcel constructor reads a presence flag and then the handler's fields, and
 * writeToParcel writes the same flag and fields. Both sides must keep the exact same field order
 * and types, because a Parcel holds no field names. The three ObservableBoolean fields go through
 * writeParcelable/readParcelable, while the two ObservableField fields go through Java
 * serialization.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class TeamDetailFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<TeamDetailFragment.DataHandler> {
    private TeamDetailFragment.DataHandler dataHandler;

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the wrapper from a
     * Parcel; both creator methods only delegate to the typed helpers.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {
        public TeamDetailFragment$DataHandler$$Parcelable fromParcel(Parcel parcel) {
            return new TeamDetailFragment$DataHandler$$Parcelable(parcel);
        }

        public TeamDetailFragment$DataHandler$$Parcelable[] newArray2(int size) {
            return new TeamDetailFragment$DataHandler$$Parcelable[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newArray2(size);
        }
    }

    public TeamDetailFragment$DataHandler$$Parcelable(Parcel parcel) {
        // -1 marks a null handler, matching writeToParcel; any other value means the five fields
        // follow.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public TeamDetailFragment$DataHandler$$Parcelable(TeamDetailFragment.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flag is written first so the reading constructor can tell a null handler from a
        // present one before it reads any field.
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler, parcel, flags);
        }
    }

    private TeamDetailFragment.DataHandler readDataHandler(Parcel parcel) {
        TeamDetailFragment.DataHandler handler = new TeamDetailFragment.DataHandler();
        // Reads in the same order writeDataHandler wrote: isFromNotice, isCurrentTeamManager,
        // teamObservableField, isFromMyTeam, uiConfig. Swapping any two would misread the stream
        // or throw a ClassCastException.
        handler.isFromNotice = (ObservableBoolean)parcel.readParcelable(TeamDetailFragment$DataHandler$$Parcelable.class.getClassLoader());
        handler.isCurrentTeamManager = (ObservableBoolean)parcel.readParcelable(TeamDetailFragment$DataHandler$$Parcelable.class.getClassLoader());
        handler.teamObservableField = (ObservableField)parcel.readSerializable();
        handler.isFromMyTeam = (ObservableBoolean)parcel.readParcelable(TeamDetailFragment$DataHandler$$Parcelable.class.getClassLoader());
        handler.uiConfig = (ObservableField)parcel.readSerializable();
        return handler;
    }

    @Override
    public TeamDetailFragment.DataHandler getParcel() {
        return dataHandler;
    }

    private void writeDataHandler(TeamDetailFragment.DataHandler handler, Parcel parcel, int flags) {
        // The field order here must mirror readDataHandler exactly; a field added to DataHandler
        // is not carried unless it is written here and read there as well.
        parcel.writeParcelable((ObservableBoolean)handler.isFromNotice, flags);
        parcel.writeParcelable((ObservableBoolean)handler.isCurrentTeamManager, flags);
        parcel.writeSerializable((ObservableField)handler.teamObservableField);
        parcel.writeParcelable((ObservableBoolean)handler.isFromMyTeam, flags);
        parcel.writeSerializable((ObservableField)handler.uiConfig);
    }
}
