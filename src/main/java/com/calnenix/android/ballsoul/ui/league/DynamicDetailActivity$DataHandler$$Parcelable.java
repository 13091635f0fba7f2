/*
 * Wraps a DynamicDetailActivity.DataHandler for Parceler so it can travel inside an Android
 * Parcel. writeToParcel first writes a marker int: -1 for a null handler, 1 otherwise. After a 1
 * it writes the handler's fields. The Parcel constructor reads that marker and rebuilds the
 * handler, and getParcel hands it back.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DynamicDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DynamicDetailActivity.DataHandler> {
  private DynamicDetailActivity.DataHandler dataHandler;

  public DynamicDetailActivity$DataHandler$$Parcelable(Parcel parcel) {
    // A marker of -1 means the handler was null; any other value means its fields follow.
    dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
  }

  public DynamicDetailActivity$DataHandler$$Parcelable(DynamicDetailActivity.DataHandler dataHandler) {
    this.dataHandler = dataHandler;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (dataHandler == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDataHandler(dataHandler , parcel, flags);
    }
  }

  /**
   * Fields go out in a fixed order: dynamic, hasText, url, uiConfig. readDataHandler reads them
   * back in that same order, so adding a field means changing both methods together.
   */
  private  void writeDataHandler(DynamicDetailActivity.DataHandler handler, Parcel parcel, int flags) {
    parcel.writeSerializable(handler.dynamicObservableField);
    parcel.writeSerializable(handler.hasText);
    parcel.writeString(handler.url);
    parcel.writeSerializable(handler.uiConfig);
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper from a Parcel.
   */
  public static final DataHandlerCreator CREATOR = new DataHandlerCreator();

  public static final class DataHandlerCreator implements Parcelable.Creator<DynamicDetailActivity$DataHandler$$Parcelable> {
      @SuppressWarnings({"unchecked" })
      @Override
      public DynamicDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
        return new DynamicDetailActivity$DataHandler$$Parcelable(parcel);
      }

      @Override
      public DynamicDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
        return new DynamicDetailActivity$DataHandler$$Parcelable[size];
      }
  }

  private  DynamicDetailActivity.DataHandler readDataHandler(Parcel parcel) {
    DynamicDetailActivity.DataHandler handler = new DynamicDetailActivity.DataHandler();
    // The casts are unchecked and must match the types writeDataHandler wrote at the same
    // position.
    handler.dynamicObservableField = (ObservableField<com.calnenix.android.ballsoul.model.Dynamic>) parcel.readSerializable();
    handler.hasText = (ObservableField<java.lang.Boolean>) parcel.readSerializable();
    handler.url = parcel.readString();
    handler.uiConfig = (ObservableField<com.calnenix.android.ballsoul.BaseDataHandler.UIConfig>) parcel.readSerializable();
    return handler;
  }

  @Override
  public DynamicDetailActivity.DataHandler getParcel() {
    return dataHandler;
  }
}
