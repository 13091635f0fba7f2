/*
 * Lets a TeamGroupActivity.DataHandler be written to a Parcel and rebuilt from one. A leading int
 * marks null (-1) or present (1). When present, it is followed by the team list and then the UI
 * config, each as a serializable value. readDataHandler must read in the same order that
 * writeDataHandler writes. CREATOR is what the platform calls to rebuild the wrapper.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class TeamGroupActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<TeamGroupActivity.DataHandler> {
  private TeamGroupActivity.DataHandler dataHandler$$0;
  public static final TeamGroupActivity$DataHandler$$Parcelable.Creator CREATOR = new TeamGroupActivity$DataHandler$$Parcelable.Creator();

  public TeamGroupActivity$DataHandler$$Parcelable(Parcel parcel$$9) {
TeamGroupActivity.DataHandler dataHandler$$1;
    // Only -1 means null; any other leading int is read as a present handler.
    if (parcel$$9.readInt() == -1) {
                                    dataHandler$$1 = null;
        } else {
    dataHandler$$1 = readDataHandler(parcel$$9);
}
    dataHandler$$0 = dataHandler$$1;
  }

  public TeamGroupActivity$DataHandler$$Parcelable(TeamGroupActivity.DataHandler dataHandler$$4) {
    dataHandler$$0 = dataHandler$$4;
  }

  @Override
  public void writeToParcel(Parcel parcel$$10, int flags) {
    if (dataHandler$$0 == null) {
    parcel$$10.writeInt(-1);
} else {
    parcel$$10.writeInt(1);
      writeDataHandler(dataHandler$$0, parcel$$10, flags);
    }
  }

  private TeamGroupActivity.DataHandler readDataHandler(Parcel parcel$$11) {
// A fresh handler is filled field by field. Any field not written by writeDataHandler keeps the
// value set when the handler was constructed.
TeamGroupActivity.DataHandler dataHandler$$2 = new TeamGroupActivity.DataHandler();
dataHandler$$2.listTeam = (ObservableField) parcel$$11.readSerializable();
dataHandler$$2.uiConfig = (ObservableField) parcel$$11.readSerializable();
    return dataHandler$$2;
  }

  private void writeDataHandler(TeamGroupActivity.DataHandler dataHandler$$3, Parcel parcel$$12, int flags) {
// writeSerializable needs each ObservableField and the values it holds to be serializable at
// runtime, or writing the parcel fails.
parcel$$12.writeSerializable(dataHandler$$3.listTeam);
parcel$$12.writeSerializable(dataHandler$$3.uiConfig);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TeamGroupActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final class Creator implements Parcelable.Creator<TeamGroupActivity$DataHandler$$Parcelable> {
    @Override
    public TeamGroupActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$13) {
      return new TeamGroupActivity$DataHandler$$Parcelable(parcel$$13);
    }

    @Override
    public TeamGroupActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new TeamGroupActivity$DataHandler$$Parcelable[size];
    }
  }
}
