/*
 * Wraps a TeamAppointActivity.DataHandler so it can be written into an Android Parcel and read
 * back, for example through a saved-state Bundle. writeToParcel writes a presence marker and then
 * the handler's fields in a fixed order. The Parcel constructor reads them back in that same
 * order, so the private write and read helpers must stay in step whenever a field is added,
 * removed or reordered. Android rebuilds the wrapper through the Creator, and getParcel hands the
 * handler back.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.model.Team;

import org.parceler.ParcelWrapper;

public class TeamAppointActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.ballsoul.ui.team.TeamAppointActivity.DataHandler> {
  /**
   * The wrapped handler. It may be null, which is written as the -1 marker.
   */
  private com.calnenix.android.ballsoul.ui.team.TeamAppointActivity.DataHandler dataHandler$$2;

  public static final TeamAppointActivity$DataHandler$$Parcelable.Creator CREATOR = new TeamAppointActivity$DataHandler$$Parcelable.Creator();

  public TeamAppointActivity$DataHandler$$Parcelable(Parcel parcel$$5) {
    // A leading -1 means a null handler was written and no field data follows. Any other int means
    // the three fields come next.
    dataHandler$$2 = parcel$$5.readInt() == -1 ? null : readcom_calnenix_android_ballsoul_ui_team_TeamAppointActivity$DataHandler(parcel$$5);
  }

  public TeamAppointActivity$DataHandler$$Parcelable(com.calnenix.android.ballsoul.ui.team.TeamAppointActivity.DataHandler dataHandler$$4) {
    dataHandler$$2 = dataHandler$$4;
  }

  @Override
  public void writeToParcel(Parcel parcel$$4, int flags$$2) {
    if (dataHandler$$2 == null) {
      parcel$$4.writeInt(-1);
    } else {
      parcel$$4.writeInt(1);
      writecom_calnenix_android_ballsoul_ui_team_TeamAppointActivity$DataHandler(dataHandler$$2, parcel$$4, flags$$2);
    }
  }

  @Override
  public int describeContents() {
    // Zero means the written data carries no file descriptors.
    return 0;
  }

  @Override
  public com.calnenix.android.ballsoul.ui.team.TeamAppointActivity.DataHandler getParcel() {
    return dataHandler$$2;
  }

  private com.calnenix.android.ballsoul.ui.team.TeamAppointActivity.DataHandler readcom_calnenix_android_ballsoul_ui_team_TeamAppointActivity$DataHandler(Parcel parcel$$6) {
    TeamAppointActivity.DataHandler dataHandler$$3;
    dataHandler$$3 = new TeamAppointActivity.DataHandler();
    // Reads must mirror the write helper's order: team, ballDateType, then uiConfig. Reading in
    // any other order would misread the stream. The ObservableField values go through Java
    // serialization, so Team and UIConfig must stay serializable.
    dataHandler$$3.team = (ObservableField<Team>)parcel$$6.readSerializable();
    dataHandler$$3.ballDateType = parcel$$6.readString();
    dataHandler$$3.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel$$6.readSerializable();
    return dataHandler$$3;
  }

  private void writecom_calnenix_android_ballsoul_ui_team_TeamAppointActivity$DataHandler(com.calnenix.android.ballsoul.ui.team.TeamAppointActivity.DataHandler dataHandler$$5, Parcel parcel$$7, int flags$$3) {
    parcel$$7.writeSerializable(dataHandler$$5.team);
    parcel$$7.writeString(dataHandler$$5.ballDateType);
    parcel$$7.writeSerializable(dataHandler$$5.uiConfig);
  }

  public static class Creator implements Parcelable.Creator<TeamAppointActivity$DataHandler$$Parcelable> {
    @Override
    public TeamAppointActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new TeamAppointActivity$DataHandler$$Parcelable(parcel$$3);
    }

    @Override
    public TeamAppointActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new TeamAppointActivity$DataHandler$$Parcelable[size];
    }
  }
}
