/*
 * Wraps a TeamLeagueActivity.DataHandler so it can be written into an Android Parcel and rebuilt.
 * writeToParcel writes a presence marker and then team, ballDateType and uiConfig in a fixed
 * order. The Parcel constructor reads them back in that order, so both private helpers must change
 * together. Android rebuilds the wrapper through the Creator, and getParcel returns the handler.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.model.Team;

import org.parceler.ParcelWrapper;

public class TeamLeagueActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity.DataHandler> {
  /**
   * The wrapped handler. It may be null, which is written as the -1 marker.
   */
  private com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity.DataHandler dataHandler$$3;

  public static final TeamLeagueActivity$DataHandler$$Parcelable.Creator CREATOR = new TeamLeagueActivity$DataHandler$$Parcelable.Creator();

  public TeamLeagueActivity$DataHandler$$Parcelable(Parcel parcel$$5) {
    // A leading -1 means a null handler was written and nothing follows. Any other int means the
    // three fields follow.
    dataHandler$$3 = parcel$$5.readInt() == -1 ? null : readcom_calnenix_android_ballsoul_ui_team_TeamLeagueActivity$DataHandler(parcel$$5);
  }

  public TeamLeagueActivity$DataHandler$$Parcelable(com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity.DataHandler dataHandler$$5) {
    dataHandler$$3 = dataHandler$$5;
  }

  @Override
  public void writeToParcel(Parcel parcel$$4, int flags$$2) {
    if (dataHandler$$3 == null) {
      parcel$$4.writeInt(-1);
    } else {
      parcel$$4.writeInt(1);
      writecom_calnenix_android_ballsoul_ui_team_TeamLeagueActivity$DataHandler(dataHandler$$3, parcel$$4, flags$$2);
    }
  }

  @Override
  public int describeContents() {
    // Zero means the written data carries no file descriptors.
    return 0;
  }

  @Override
  public com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity.DataHandler getParcel() {
    return dataHandler$$3;
  }

  private com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity.DataHandler readcom_calnenix_android_ballsoul_ui_team_TeamLeagueActivity$DataHandler(Parcel parcel$$6) {
    TeamLeagueActivity.DataHandler dataHandler$$4;
    dataHandler$$4 = new TeamLeagueActivity.DataHandler();
    // Order must mirror the write helper: team, ballDateType, uiConfig. The ObservableField values
    // come back through Java serialization and are cast, so a mismatched order would misread the
    // stream.
    dataHandler$$4.team = (ObservableField<Team>)parcel$$6.readSerializable();
    dataHandler$$4.ballDateType = parcel$$6.readString();
    dataHandler$$4.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel$$6.readSerializable();
    return dataHandler$$4;
  }

  private void writecom_calnenix_android_ballsoul_ui_team_TeamLeagueActivity$DataHandler(com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity.DataHandler dataHandler$$5, Parcel parcel$$7, int flags$$3) {
    parcel$$7.writeSerializable(dataHandler$$5.team);
    parcel$$7.writeString(dataHandler$$5.ballDateType);
    parcel$$7.writeSerializable(dataHandler$$5.uiConfig);
  }

  public static class Creator implements Parcelable.Creator<TeamLeagueActivity$DataHandler$$Parcelable> {
    @Override
    public TeamLeagueActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new TeamLeagueActivity$DataHandler$$Parcelable(parcel$$3);
    }

    @Override
    public TeamLeagueActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new TeamLeagueActivity$DataHandler$$Parcelable[size];
    }
  }
}
