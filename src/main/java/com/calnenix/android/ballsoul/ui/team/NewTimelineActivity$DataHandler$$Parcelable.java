/*
 * Carries a NewTimelineActivity.DataHandler through an Android Parcel. writeToParcel stores -1 for
 * a null handler, or 1 followed by isNew and uiConfig. The Parcel constructor, reached through
 * CREATOR, reads the same marker and fields back into a fresh handler that getParcel returns.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class NewTimelineActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<NewTimelineActivity.DataHandler> {
  private NewTimelineActivity.DataHandler dataHandler$$0;
  public static final DataHandlerCreator CREATOR = new DataHandlerCreator();

  public NewTimelineActivity$DataHandler$$Parcelable(Parcel parcel$$3) {
    // A -1 marker stands for a null handler; any other value means the fields follow.
    dataHandler$$0 = parcel$$3.readInt() == -1 ? null : readDataHandler(parcel$$3);
  }

  public NewTimelineActivity$DataHandler$$Parcelable(NewTimelineActivity.DataHandler dataHandler$$2) {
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
   * Must read isNew and then uiConfig, the order writeDataHandler uses. isNew is true only when
   * the stored int is 1, so the 0 written for false restores as false.
   */
  private NewTimelineActivity.DataHandler readDataHandler(Parcel parcel$$1) {
    NewTimelineActivity.DataHandler dataHandler$$1 = new NewTimelineActivity.DataHandler();
    dataHandler$$1.isNew = parcel$$1.readInt() == 1;
    dataHandler$$1.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel$$1.readSerializable();
    return dataHandler$$1;
  }

  private void writeDataHandler(NewTimelineActivity.DataHandler dataHandler$$0, Parcel parcel$$0, int flags) {
    parcel$$0.writeInt(dataHandler$$0.isNew ? 1 : 0);
    parcel$$0.writeSerializable(dataHandler$$0.uiConfig);
  }

  /**
   * Returns 0, meaning the written content holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public NewTimelineActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final class DataHandlerCreator implements Parcelable.Creator<NewTimelineActivity$DataHandler$$Parcelable> {
    @Override
    public NewTimelineActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new NewTimelineActivity$DataHandler$$Parcelable(parcel$$2);
    }

    @Override
    public NewTimelineActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new NewTimelineActivity$DataHandler$$Parcelable[size];
    }
  }
}
