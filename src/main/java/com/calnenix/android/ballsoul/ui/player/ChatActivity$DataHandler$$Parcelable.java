/*
 * Lets a ChatActivity.DataHandler be written to and read from an Android Parcel as a Parceler
 * ParcelWrapper. writeToParcel puts a presence marker and then the four observable fields as
 * Serializables. CREATOR's createFromParcel runs the constructor that reads them back, and
 * getParcel returns the result.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ChatActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ChatActivity.DataHandler> {
  private ChatActivity.DataHandler dataHandler;
  public static final ChatActivity$DataHandler$$Parcelable.ChatParcelableCreator CREATOR = new ChatActivity$DataHandler$$Parcelable.ChatParcelableCreator();

  public ChatActivity$DataHandler$$Parcelable(Parcel parcel) {
    // Any marker other than -1 means a handler follows. writeToParcel writes 1 in that case.
    dataHandler = parcel.readInt() == -1?null:this.readDataHandler(parcel);
  }

  public ChatActivity$DataHandler$$Parcelable(ChatActivity.DataHandler handler) {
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

  private ChatActivity.DataHandler readDataHandler(Parcel parcel) {
    ChatActivity.DataHandler handler = new ChatActivity.DataHandler();
    // Fields are read in the exact order writeDataHandler writes them: targetId, title, type,
    // uiConfig. The casts are to raw ObservableField, so swapping two reads would not throw. It
    // would instead put, for example, the title text into targetId.
    handler.targetId = (ObservableField)parcel.readSerializable();
    handler.title = (ObservableField)parcel.readSerializable();
    handler.type = (ObservableField)parcel.readSerializable();
    handler.uiConfig = (ObservableField)parcel.readSerializable();
    return handler;
  }

  private void writeDataHandler(ChatActivity.DataHandler handler, Parcel parcel, int flags) {
    parcel.writeSerializable(handler.targetId);
    parcel.writeSerializable(handler.title);
    parcel.writeSerializable(handler.type);
    parcel.writeSerializable(handler.uiConfig);
  }

  public int describeContents() {
    return 0;
  }

  public ChatActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final class ChatParcelableCreator implements Creator<ChatActivity$DataHandler$$Parcelable> {
    public ChatParcelableCreator() {
    }

    public ChatActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new ChatActivity$DataHandler$$Parcelable(parcel);
    }

    public ChatActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new ChatActivity$DataHandler$$Parcelable[size];
    }
  }
}
