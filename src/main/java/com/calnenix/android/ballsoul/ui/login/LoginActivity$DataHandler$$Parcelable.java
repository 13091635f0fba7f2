/*
 * Wraps a LoginActivity.DataHandler so it can travel in a Parcel. writeToParcel writes an int
 * marker, -1 for null and 1 otherwise, then writes showLoading as a Parcelable and uiConfig as a
 * Serializable. The Parcel constructor, reached through CREATOR, reads the marker and then the two
 * fields in the same order into a new DataHandler. getParcel returns the wrapped instance.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.ui.login.LoginActivity.DataHandler;

import org.parceler.ParcelWrapper;

public class LoginActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataHandler> {
  private DataHandler dataHandler$$0;

  public LoginActivity$DataHandler$$Parcelable(DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // The -1 marker lets the Parcel constructor restore a null handler without reading any fields.
    if (dataHandler$$0 == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(1);
      writecom_calnenix_android_ballsoul_ui_login_LoginActivity$DataHandler(dataHandler$$0, parcel$$0, flags);
    }
  }

  private void writecom_calnenix_android_ballsoul_ui_login_LoginActivity$DataHandler(DataHandler dataHandler$$1, Parcel parcel$$1, int flags) {
    // The write order must match readcom...: showLoading first, then uiConfig. Changing one side
    // alone would shift the reads and make the casts fail.
    parcel$$1.writeParcelable(dataHandler$$1.showLoading, flags);
    parcel$$1.writeSerializable(dataHandler$$1.uiConfig);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final Parcelable.Creator<LoginActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<LoginActivity$DataHandler$$Parcelable>() {
    @Override
    public LoginActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new LoginActivity$DataHandler$$Parcelable(parcel$$3);
    }

    @Override
    public LoginActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new LoginActivity$DataHandler$$Parcelable[size];
    }
  };

  public LoginActivity$DataHandler$$Parcelable(Parcel parcel$$4) {
    // Only -1 means null; any other marker, such as the 1 written by writeToParcel, leads to
    // reading both fields.
    dataHandler$$0 = parcel$$4.readInt() == -1 ? null : readcom_calnenix_android_ballsoul_ui_login_LoginActivity$DataHandler(parcel$$4);
  }

  private DataHandler readcom_calnenix_android_ballsoul_ui_login_LoginActivity$DataHandler(Parcel parcel$$2) {
    DataHandler dataHandler$$3;
    dataHandler$$3 = new DataHandler();
    // This class's class loader is passed so the ObservableBoolean Parcelable can be resolved
    // while unparcelling.
    dataHandler$$3.showLoading = ((ObservableBoolean)parcel$$2.readParcelable(LoginActivity$DataHandler$$Parcelable.class.getClassLoader()));
    dataHandler$$3.uiConfig = (ObservableField)parcel$$2.readSerializable();
    return dataHandler$$3;
  }
}
