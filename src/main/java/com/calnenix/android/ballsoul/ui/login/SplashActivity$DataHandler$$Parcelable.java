/*
 * Lets a SplashActivity.DataHandler travel inside an Android Parcel. writeToParcel writes an int
 * flag first, -1 for a null handler and 1 otherwise, and then the handler's uiConfig as a
 * Serializable. The Parcel constructor reads the same flag and, when it is not -1, builds a new
 * handler from the data that follows. The platform uses CREATOR to rebuild the wrapper, and
 * getParcel hands the handler back. Reading and writing must keep the same order: the flag, then
 * uiConfig.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SplashActivity$DataHandler$$Parcelable
implements Parcelable, ParcelWrapper<SplashActivity.DataHandler>
{
  public static final ParcelableCreator CREATOR = new ParcelableCreator();
  private SplashActivity.DataHandler dataHandler$$0;

  public SplashActivity$DataHandler$$Parcelable(Parcel paramParcel) {
    this.dataHandler$$0 = (paramParcel.readInt() == -1 ? null : readDataHandler(paramParcel));
  }

  public SplashActivity$DataHandler$$Parcelable(SplashActivity.DataHandler paramDataHandler) {
    this.dataHandler$$0 = paramDataHandler;
  }

  public int describeContents() {
    return 0;
  }

  public SplashActivity.DataHandler getParcel() {
    return this.dataHandler$$0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    if (this.dataHandler$$0 == null) {
      paramParcel.writeInt(-1);
      return;
    } else {
      paramParcel.writeInt(1);
      writeDataHandler(this.dataHandler$$0, paramParcel, paramInt);
    }
  }

  private SplashActivity.DataHandler readDataHandler(Parcel paramParcel) {
    SplashActivity.DataHandler dataHandler = new SplashActivity.DataHandler();
    // Only uiConfig is carried across. The cast expects the value that writeDataHandler wrote.
    dataHandler.uiConfig = (ObservableField) paramParcel.readSerializable();
    return dataHandler;
  }

  private void writeDataHandler(SplashActivity.DataHandler paramDataHandler, Parcel paramParcel, int paramInt) {
    paramParcel.writeSerializable(paramDataHandler.uiConfig);
  }

  public static final class ParcelableCreator implements Parcelable.Creator<SplashActivity$DataHandler$$Parcelable> {
    @Override
    public SplashActivity$DataHandler$$Parcelable createFromParcel(Parcel paramParcel) {
      return new SplashActivity$DataHandler$$Parcelable(paramParcel);
    }

    @Override
    public SplashActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new SplashActivity$DataHandler$$Parcelable[size];
    }
  }
}
