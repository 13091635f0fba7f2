/*
 * Wraps a TeamActivity.DataHandler so it can travel through an Android Parcel as a Parceler
 * ParcelWrapper. Writing stores a presence marker and then uiConfig as a Serializable. Reading
 * through CREATOR reverses those steps in the same order, and getParcel hands back the restored
 * handler.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class TeamActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<TeamActivity.DataHandler> {
  private TeamActivity.DataHandler dataHandler;
  public static final TeamActivity$DataHandler$$Parcelable.TeamParcelableCreator CREATOR = new TeamActivity$DataHandler$$Parcelable.TeamParcelableCreator();

  public TeamActivity$DataHandler$$Parcelable(Parcel parcel) {
    // Only -1 means null. Any other marker value is taken as a present handler, and its fields are
    // read next.
    dataHandler = parcel.readInt() == -1?null:this.readDataHandler(parcel);
  }

  public TeamActivity$DataHandler$$Parcelable(TeamActivity.DataHandler handler) {
    dataHandler = handler;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    if(dataHandler == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      this.writeDataHandler(dataHandler, parcel, flags);
    }
  }

  private TeamActivity.DataHandler readDataHandler(Parcel parcel) {
    TeamActivity.DataHandler handler = new TeamActivity.DataHandler();
    handler.uiConfig = (ObservableField)parcel.readSerializable();
    return handler;
  }

  private void writeDataHandler(TeamActivity.DataHandler handler, Parcel parcel, int flags) {
    // uiConfig is the only field written, so readDataHandler must read exactly one Serializable
    // back. A new field needs the same position in both methods.
    parcel.writeSerializable(handler.uiConfig);
  }

  public int describeContents() {
    return 0;
  }

  public TeamActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final class TeamParcelableCreator implements Creator<TeamActivity$DataHandler$$Parcelable> {
    public TeamParcelableCreator() {
    }

    public TeamActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new TeamActivity$DataHandler$$Parcelable(parcel);
    }

    public TeamActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new TeamActivity$DataHandler$$Parcelable[size];
    }
  }
}
