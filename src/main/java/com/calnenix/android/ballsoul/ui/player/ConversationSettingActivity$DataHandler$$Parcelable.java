/*
 * Carries a ConversationSettingActivity.DataHandler across an Android Parcel as a Parceler
 * ParcelWrapper, so the activity can save and restore its title and uiConfig. The wrapper writes a
 * presence marker, then each observable field as a Serializable. CREATOR rebuilds a wrapper from a
 * Parcel, and getParcel yields the handler inside.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ConversationSettingActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ConversationSettingActivity.DataHandler> {
  private ConversationSettingActivity.DataHandler dataHandler;
  public static final ConversationSettingActivity$DataHandler$$Parcelable.SettingParcelableCreator CREATOR = new ConversationSettingActivity$DataHandler$$Parcelable.SettingParcelableCreator();

  public ConversationSettingActivity$DataHandler$$Parcelable(Parcel parcel) {
    // A -1 marker gives a null handler and nothing more is read. Otherwise the two fields follow.
    dataHandler = parcel.readInt() == -1?null:this.readDataHandler(parcel);
  }

  public ConversationSettingActivity$DataHandler$$Parcelable(ConversationSettingActivity.DataHandler handler) {
    dataHandler = handler;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    if(dataHandler == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      this.writeDataHandler(dataHandler, parcel, flags);
    }
  }

  private ConversationSettingActivity.DataHandler readDataHandler(Parcel parcel) {
    ConversationSettingActivity.DataHandler handler = new ConversationSettingActivity.DataHandler();
    // Reads must mirror writeDataHandler's order: title, then uiConfig. Both are cast to raw
    // ObservableField, so reversing them would silently swap the values rather than fail.
    handler.title = (ObservableField)parcel.readSerializable();
    handler.uiConfig = (ObservableField)parcel.readSerializable();
    return handler;
  }

  private void writeDataHandler(ConversationSettingActivity.DataHandler handler, Parcel parcel, int flags) {
    parcel.writeSerializable(handler.title);
    parcel.writeSerializable(handler.uiConfig);
  }

  public int describeContents() {
    return 0;
  }

  public ConversationSettingActivity.DataHandler getParcel() {
    // Returns the handler built by the Parcel constructor, or the one passed to the other
    // constructor, which may be null.
    return dataHandler;
  }

  public static final class SettingParcelableCreator implements Creator<ConversationSettingActivity$DataHandler$$Parcelable> {
    public SettingParcelableCreator() {
    }

    public ConversationSettingActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new ConversationSettingActivity$DataHandler$$Parcelable(parcel);
    }

    public ConversationSettingActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new ConversationSettingActivity$DataHandler$$Parcelable[size];
    }
  }
}
