/*
 * Wraps a MomentListActivity.DataHandler so it can travel through an Android Parcel, and hands it
 * back through getParcel. Writing stores a marker int, -1 for null or 1 otherwise, and then the
 * fields. The Parcel constructor, reached through CREATOR, reads that marker and rebuilds the
 * handler field by field in the same order.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;

import org.parceler.ParcelWrapper;

public class MomentListActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<MomentListActivity.DataHandler> {
  private MomentListActivity.DataHandler dataHandler$$0;
  public static final DataHandlerCreator CREATOR = new DataHandlerCreator();

  public MomentListActivity$DataHandler$$Parcelable(Parcel parcel$$3) {
    // A leading -1 means null was written, so no field data follows and nothing more is read.
    dataHandler$$0 = parcel$$3.readInt() == -1 ? null : readDataHandler(parcel$$3);
  }

  public MomentListActivity$DataHandler$$Parcelable(MomentListActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    if (dataHandler$$0 == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(1);
      writeDataHandler(dataHandler$$0, parcel$$0, flags);
    }
  }

  /**
   * Reads currentUser, isTeamMember, team and uiConfig in exactly the order writeDataHandler
   * writes them; changing one side without the other misaligns every later field. The boolean
   * comes back true only for a stored 1.
   */
  private MomentListActivity.DataHandler readDataHandler(Parcel parcel$$1) {
    MomentListActivity.DataHandler dataHandler$$1 = new MomentListActivity.DataHandler();
    dataHandler$$1.currentUser = (User) parcel$$1.readSerializable();
    dataHandler$$1.isTeamMember = parcel$$1.readInt() == 1;
    dataHandler$$1.team = (Team) parcel$$1.readSerializable();
    dataHandler$$1.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel$$1.readSerializable();
    return dataHandler$$1;
  }

  private void writeDataHandler(MomentListActivity.DataHandler dataHandler$$0, Parcel parcel$$0, int flags) {
    parcel$$0.writeSerializable(dataHandler$$0.currentUser);
    // The boolean is stored as an int, 1 for true and 0 for false.
    parcel$$0.writeInt(dataHandler$$0.isTeamMember ? 1 : 0);
    parcel$$0.writeSerializable(dataHandler$$0.team);
    parcel$$0.writeSerializable(dataHandler$$0.uiConfig);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MomentListActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final class DataHandlerCreator implements Parcelable.Creator<MomentListActivity$DataHandler$$Parcelable> {
    @Override
    public MomentListActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new MomentListActivity$DataHandler$$Parcelable(parcel$$2);
    }

    @Override
    public MomentListActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new MomentListActivity$DataHandler$$Parcelable[size];
    }
  }
}
