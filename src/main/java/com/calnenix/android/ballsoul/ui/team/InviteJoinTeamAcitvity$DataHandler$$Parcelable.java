/*
 * Wraps an InviteJoinTeamAcitvity.DataHandler so it can travel in an Android Parcel. It writes an
 * int marker (-1 for null, 1 otherwise), then contactNum, teamId, listUser and uiConfig. teamId is
 * a plain long written with writeLong, and the rest are Serializable objects, so the read and
 * write methods must use the same order and the same primitive types.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class InviteJoinTeamAcitvity$DataHandler$$Parcelable
        implements Parcelable, ParcelWrapper<InviteJoinTeamAcitvity.DataHandler> {
    private InviteJoinTeamAcitvity.DataHandler dataHandler$$0;
    /**
     * createFromParcel passes to the Parcel constructor, which reads the marker itself.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @SuppressWarnings({ "unchecked" })
        public InviteJoinTeamAcitvity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new InviteJoinTeamAcitvity$DataHandler$$Parcelable(parcel);
        }
        public InviteJoinTeamAcitvity$DataHandler$$Parcelable[] newArray(int size) {
            return new InviteJoinTeamAcitvity$DataHandler$$Parcelable[size];
        }
    };
    
    public InviteJoinTeamAcitvity$DataHandler$$Parcelable(Parcel parcel) {
        // A marker of -1 gives a null handler with nothing more read. Any other value means the
        // four fields follow.
        dataHandler$$0 = (parcel.readInt() == -1) ? null : readcom_calnenix_android_ballsoul_ui_team_InviteJoinTeamAcitvity$DataHandler(parcel);
    }
    
    public InviteJoinTeamAcitvity$DataHandler$$Parcelable(
            InviteJoinTeamAcitvity.DataHandler handler) {
        dataHandler$$0 = handler;
    }
    
    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_calnenix_android_ballsoul_ui_team_InviteJoinTeamAcitvity$DataHandler(dataHandler$$0, parcel, flags);
        }
    }
    
    /**
     * Reads fields back in the write order. teamId sits between two serialized objects, so reading
     * it with readSerializable, or moving it, would misread everything after it.
     */
    private InviteJoinTeamAcitvity.DataHandler readcom_calnenix_android_ballsoul_ui_team_InviteJoinTeamAcitvity$DataHandler(Parcel parcel) {
        InviteJoinTeamAcitvity.DataHandler dataHandler;
        dataHandler = new InviteJoinTeamAcitvity.DataHandler();
        dataHandler.contactNum = (ObservableField<java.lang.String>)parcel.readSerializable();
        dataHandler.teamId = parcel.readLong();
        dataHandler.listUser = (ObservableField<java.util.ArrayList<com.calnenix.android.ballsoul.model.User>>)parcel.readSerializable();
        dataHandler.uiConfig = (ObservableField<com.calnenix.android.ballsoul.BaseDataHandler.UIConfig>)parcel.readSerializable();
        return dataHandler;
    }
    
    /**
     * Any new DataHandler field must be added here and to the read method at the same position.
     */
    private void writecom_calnenix_android_ballsoul_ui_team_InviteJoinTeamAcitvity$DataHandler(
            InviteJoinTeamAcitvity.DataHandler handler, Parcel parcel, int flags) {
        parcel.writeSerializable(handler.contactNum);
        parcel.writeLong(handler.teamId);
        parcel.writeSerializable(handler.listUser);
        parcel.writeSerializable(handler.uiConfig);
    }
    
    public int describeContents() {
        return 0;
    }
    
    public InviteJoinTeamAcitvity.DataHandler getParcel() {
        return dataHandler$$0;
    }
}
