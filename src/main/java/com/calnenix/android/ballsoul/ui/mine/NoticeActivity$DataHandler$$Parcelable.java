/*
 * Wraps a NoticeActivity.DataHandler for Android's Parcel, so that Parceler can store it in a
 * bundle. The handler carries only the inherited uiConfig. writeToParcel therefore writes a 1 or
 * -1 presence marker and then that one Serializable value. The Parcel constructor, reached through
 * CREATOR, reads them back in the same order into a new handler.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class NoticeActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<NoticeActivity.DataHandler> {
  private NoticeActivity.DataHandler dataHandler;

  public NoticeActivity$DataHandler$$Parcelable(NoticeActivity.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // -1 marks a null handler, and reading it restores null without touching any further data.
    if (dataHandler == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDataHandler(dataHandler, parcel, flags);
    }
  }

  private void writeDataHandler(NoticeActivity.DataHandler handler, Parcel parcel, int flags) {
    // uiConfig is the only field written, so readDataHandler reads exactly one value after the
    // marker.
    parcel.writeSerializable(handler.uiConfig);
  }

  @Override
  public NoticeActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final NoticeActivity$DataHandler$$Parcelable.Creator CREATOR = new Creator();
  public static final class Creator implements Parcelable.Creator<NoticeActivity$DataHandler$$Parcelable> {
    @Override
    public NoticeActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new NoticeActivity$DataHandler$$Parcelable(parcel);
    }

    @Override
    public NoticeActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new NoticeActivity$DataHandler$$Parcelable[size];
    }
  }
    
  public NoticeActivity$DataHandler$$Parcelable(Parcel parcel) {
    // Only the exact -1 marker gives null; any other int is treated as a present handler.
    dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
  }

  private NoticeActivity.DataHandler readDataHandler(Parcel parcel) {
    NoticeActivity.DataHandler handler = new NoticeActivity.DataHandler();
    handler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel.readSerializable();
    return handler;
  }
}
