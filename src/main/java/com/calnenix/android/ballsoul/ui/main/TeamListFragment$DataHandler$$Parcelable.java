/*
 * Moves a TeamListFragment.DataHandler into and out of an Android Parcel for the Parceler library.
 * Writing puts an int marker first: -1 for a null handler, or 1 followed by the handler's fields.
 * Reading checks the marker, then rebuilds a new DataHandler by reading the three fields in the
 * order they were written. getParcel returns the wrapped handler.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class TeamListFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<TeamListFragment.DataHandler> {
    private TeamListFragment.DataHandler dataHandler;
      public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    public TeamListFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new TeamListFragment$DataHandler$$Parcelable(parcel);
    }

    public TeamListFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new TeamListFragment$DataHandler$$Parcelable[size];
    }
  };

  public TeamListFragment$DataHandler$$Parcelable(Parcel parcel) {
    // The -1 marker written for a null handler comes back as null. Any other value means the
    // fields follow.
    this.dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
  }

  public TeamListFragment$DataHandler$$Parcelable(TeamListFragment.DataHandler handler) {
    this.dataHandler = handler;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    if(dataHandler == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDataHandler(dataHandler, parcel, flags);
    }
  }

  /**
   * The read order (isTeamListActivity as a Parcelable, then title and uiConfig as Serializables)
   * must match writeDataHandler exactly. Otherwise values land in the wrong fields or the read
   * fails.
   */
  private TeamListFragment.DataHandler readDataHandler(Parcel parcel) {
    TeamListFragment.DataHandler handler;

    handler = new TeamListFragment.DataHandler();
    handler.isTeamListActivity = ((ObservableBoolean)parcel.readParcelable(TeamListFragment$DataHandler$$Parcelable.class.getClassLoader()));
    handler.title = ((ObservableField)parcel.readSerializable());
    handler.uiConfig = ((ObservableField)parcel.readSerializable());

    return handler;
  }

  /**
   * The write order here is the order that readDataHandler reads back.
   */
  private void writeDataHandler(TeamListFragment.DataHandler handler, Parcel parcel, int flags) {
    parcel.writeParcelable(handler.isTeamListActivity, flags);
    parcel.writeSerializable(handler.title);
    parcel.writeSerializable(handler.uiConfig);
  }

  public TeamListFragment.DataHandler getParcel() {
    return dataHandler;
  }
}
