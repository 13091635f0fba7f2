/*
 * Packs a TeamDetailActivity.DataHandler into an Android Parcel and rebuilds it. writeToParcel
 * writes -1 for a null handler, or 1 followed by four fields. The Parcel constructor mirrors that,
 * so the private write and read helpers must keep the same field order. The two ObservableBoolean
 * flags go through writeParcelable, while teamObservableField and uiConfig go through Java
 * serialization. Android rebuilds the wrapper through the Creator, and getParcel unwraps the
 * handler.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.model.Team;

import org.parceler.ParcelWrapper;

public class TeamDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.ballsoul.ui.team.TeamDetailActivity.DataHandler> {
  /**
   * The wrapped handler. It may be null, which is written as the -1 marker.
   */
  private com.calnenix.android.ballsoul.ui.team.TeamDetailActivity.DataHandler dataHandler$$0;

  public static final TeamDetailActivity$DataHandler$$Parcelable.Creator CREATOR = new TeamDetailActivity$DataHandler$$Parcelable.Creator();

  public TeamDetailActivity$DataHandler$$Parcelable(Parcel parcel$$5) {
    // A leading -1 means a null handler and no field data. Any other int means the four fields
    // follow.
    dataHandler$$0 = parcel$$5.readInt() == -1 ? null : readcom_calnenix_android_ballsoul_ui_team_TeamDetailActivity$DataHandler(parcel$$5);
  }

  public TeamDetailActivity$DataHandler$$Parcelable(com.calnenix.android.ballsoul.ui.team.TeamDetailActivity.DataHandler dataHandler$$5) {
    dataHandler$$0 = dataHandler$$5;
  }

  @Override
  public void writeToParcel(Parcel parcel$$4, int flags$$2) {
    if (dataHandler$$0 == null) {
      parcel$$4.writeInt(-1);
    } else {
      parcel$$4.writeInt(1);
      writecom_calnenix_android_ballsoul_ui_team_TeamDetailActivity$DataHandler(dataHandler$$0, parcel$$4, flags$$2);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.calnenix.android.ballsoul.ui.team.TeamDetailActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  private com.calnenix.android.ballsoul.ui.team.TeamDetailActivity.DataHandler readcom_calnenix_android_ballsoul_ui_team_TeamDetailActivity$DataHandler(Parcel parcel$$6) {
    TeamDetailActivity.DataHandler dataHandler$$1;
    dataHandler$$1 = new TeamDetailActivity.DataHandler();
    // Reads must match the write helper exactly: isFromNotice, teamObservableField, isMyTeam,
    // uiConfig. This class's class loader is passed so the nested parcelable flags can be resolved
    // when they are read.
    dataHandler$$1.isFromNotice = (ObservableBoolean)parcel$$6.readParcelable(TeamDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
    dataHandler$$1.teamObservableField = (ObservableField<Team>)parcel$$6.readSerializable();
    dataHandler$$1.isMyTeam = (ObservableBoolean)parcel$$6.readParcelable(TeamDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
    dataHandler$$1.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel$$6.readSerializable();
    return dataHandler$$1;
  }

  private void writecom_calnenix_android_ballsoul_ui_team_TeamDetailActivity$DataHandler(com.calnenix.android.ballsoul.ui.team.TeamDetailActivity.DataHandler dataHandler$$2, Parcel parcel$$7, int flags$$3) {
    // The caller's flags pass unchanged into the nested parcelable writes. Swapping the order of
    // these four writes would break the reader above.
    parcel$$7.writeParcelable(dataHandler$$2.isFromNotice, flags$$3);
    parcel$$7.writeSerializable(dataHandler$$2.teamObservableField);
    parcel$$7.writeParcelable(dataHandler$$2.isMyTeam, flags$$3);
    parcel$$7.writeSerializable(dataHandler$$2.uiConfig);
  }

  public static class Creator implements Parcelable.Creator<TeamDetailActivity$DataHandler$$Parcelable> {
    @Override
    public TeamDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new TeamDetailActivity$DataHandler$$Parcelable(parcel$$3);
    }

    @Override
    public TeamDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new TeamDetailActivity$DataHandler$$Parcelable[size];
    }
  }
}
