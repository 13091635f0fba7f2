/*
 * Wraps a TeamMateActivity.DataHandler so it can be carried in an Android Parcel. writeToParcel
 * writes a presence marker and then the handler's four observable fields. The parcel constructor
 * reads that marker and, unless it marks null, builds a new DataHandler by reading the fields back
 * in the same order. CREATOR is how the platform reaches that constructor, and getParcel returns
 * the wrapped handler.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel data for {@link com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler} (gen'ed by parceler)
 *
 * @see org.parceler.ParcelWrapper
 * @see com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler
 */
public class TeamMateActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler> {

  private com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler dataHandler;
  /**
   * The platform looks this static field up by name when unparcelling, and each call delegates to
   * the parcel constructor.
   */
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator<com.calnenix.android.ballsoul.ui.team.TeamMateActivity$DataHandler$$Parcelable>() {

    public com.calnenix.android.ballsoul.ui.team.TeamMateActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.calnenix.android.ballsoul.ui.team.TeamMateActivity$DataHandler$$Parcelable(parcel);
    }

    public com.calnenix.android.ballsoul.ui.team.TeamMateActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new com.calnenix.android.ballsoul.ui.team.TeamMateActivity$DataHandler$$Parcelable[size];
    }

  };

  public TeamMateActivity$DataHandler$$Parcelable(android.os.Parcel parcel) {
    // A leading -1 means the handler was null when written. Any other value is taken as present,
    // matching the 1 that writeToParcel writes.
    this.dataHandler = (parcel.readInt() == ((int)(-1))) ? null : readDataHandler(parcel);
  }

  public TeamMateActivity$DataHandler$$Parcelable(com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler handler) {
    this.dataHandler = handler;
  }

  @Override public int describeContents() {
    return ((int)(0x0000));
  }

  @Override public void writeToParcel(android.os.Parcel parcel, int flags) {
    // The marker int must come first so the reading constructor can tell a null handler apart from
    // field data.
    if ((dataHandler) == null) {
      parcel.writeInt(((int)(-1)));
    } else {
      parcel.writeInt(((int)(1)));
      writeDataHandler(dataHandler,parcel,flags);
    }
  }

  /**
   * Fields are read in exactly the order writeDataHandler wrote them: createUserId, teamId,
   * userManager, then uiConfig. Changing either order would misread the parcel. The three
   * observables come back as Parcelables using this class's loader, while uiConfig is read as a
   * Serializable.
   */
  private com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler readDataHandler(android.os.Parcel parcel) {
    com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler uiConfig;
    uiConfig = new com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler();
    uiConfig.createUserId = (android.databinding.ObservableLong) parcel.readParcelable(TeamMateActivity$DataHandler$$Parcelable.class.getClassLoader());
    uiConfig.teamId = (android.databinding.ObservableLong) parcel.readParcelable(TeamMateActivity$DataHandler$$Parcelable.class.getClassLoader());
    uiConfig.userManager = (android.databinding.ObservableInt) parcel.readParcelable(TeamMateActivity$DataHandler$$Parcelable.class.getClassLoader());
    uiConfig.uiConfig = (android.databinding.ObservableField) parcel.readSerializable();
    return uiConfig;
  }

  private void writeDataHandler(com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler uiConfig, android.os.Parcel parcel, int flags) {
    parcel.writeParcelable((uiConfig.createUserId), flags);
    parcel.writeParcelable((uiConfig.teamId), flags);
    parcel.writeParcelable((uiConfig.userManager), flags);
    parcel.writeSerializable(uiConfig.uiConfig);
  }

  @Override public com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler getParcel() {
    return dataHandler;
  }

}
