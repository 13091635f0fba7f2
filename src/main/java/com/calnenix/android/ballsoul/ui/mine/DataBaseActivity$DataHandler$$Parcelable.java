/*
 * Wraps a DataBaseActivity.DataHandler for Android's Parcel, so that the Parceler library can
 * carry it in bundles and intents. writeToParcel writes a 1 or -1 presence marker first. When the
 * handler exists, it then writes the five handler fields as Serializable values. The Parcel
 * constructor, reached through CREATOR, reads the marker and rebuilds a new handler with
 * readDataHandler. The read order must match the write order field for field, or values land in
 * the wrong fields and the casts fail.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.User;

import org.parceler.ParcelWrapper;

public class DataBaseActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataBaseActivity.DataHandler> {
  private DataBaseActivity.DataHandler dataHandler;

  public DataBaseActivity$DataHandler$$Parcelable(DataBaseActivity.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // -1 marks a null handler, so the reading constructor can restore null without reading any
    // fields.
    if (dataHandler == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDataHandler(dataHandler, parcel, flags);
    }
  }

  /**
   * Values are written with Java serialization in the order attend, appoint, user, league,
   * uiConfig, and readDataHandler depends on exactly this order.
   */
  private void writeDataHandler(DataBaseActivity.DataHandler handler, Parcel parcel, int flags) {
    parcel.writeSerializable(handler.attendBalldate);
    parcel.writeSerializable(handler.appointBalldate);
    parcel.writeSerializable(handler.user);
    parcel.writeSerializable(handler.leagueMatch);
    parcel.writeSerializable(handler.uiConfig);
  }

  @Override
  public DataBaseActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final DataBaseActivity$DataHandler$$Parcelable.Creator CREATOR = new Creator();
  public static final class Creator implements Parcelable.Creator<DataBaseActivity$DataHandler$$Parcelable> {
    @Override
    public DataBaseActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new DataBaseActivity$DataHandler$$Parcelable(parcel);
    }

    @Override
    public DataBaseActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new DataBaseActivity$DataHandler$$Parcelable[size];
    }
  }
    
  public DataBaseActivity$DataHandler$$Parcelable(Parcel parcel) {
    // Only the exact -1 written for a null handler gives null; any other marker value is read as a
    // present handler.
    dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
  }

  private DataBaseActivity.DataHandler readDataHandler(Parcel parcel) {
    // A new handler starts with its declared defaults, and the five reads below then overwrite
    // every saved field.
    DataBaseActivity.DataHandler handler = new DataBaseActivity.DataHandler();
    handler.attendBalldate = (Balldate)parcel.readSerializable();
    handler.appointBalldate = (Balldate)parcel.readSerializable();
    handler.user = (ObservableField<User>)parcel.readSerializable();
    handler.leagueMatch = (Match)parcel.readSerializable();
    handler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel.readSerializable();
    return handler;
  }
}
