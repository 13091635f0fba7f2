/*
 * Lets a WebViewActivity.DataHandler travel in an Android Parcel through the org.parceler
 * ParcelWrapper contract. Writing emits a marker int, -1 for null and 1 otherwise, then the title,
 * url and uiConfig fields as Serializable values. Reading checks the marker and builds a new
 * DataHandler from those fields in the same order. CREATOR lets Android recreate the wrapper, and
 * getParcel hands back the wrapped object.
 */
package com.calnenix.android.ballsoul.ui;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class WebViewActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<WebViewActivity.DataHandler> {
  /**
   * The wrapped object; null when the wrapper was built from null or read from a -1 marker.
   */
  private WebViewActivity.DataHandler dataHandler$$2;

  public static final WebViewActivity$DataHandler$$Parcelable.DataHandlerCreator CREATOR = new WebViewActivity$DataHandler$$Parcelable.DataHandlerCreator();
  
  public WebViewActivity$DataHandler$$Parcelable(android.os.Parcel parcel$$9) {
    // Reads the marker first; any value other than -1 means the three fields follow.
    dataHandler$$2 = (parcel$$9.readInt() == -1) ? null : readDataHandler(parcel$$9);
  }
  
  public WebViewActivity$DataHandler$$Parcelable(WebViewActivity.DataHandler dataHandler$$4) {
    dataHandler$$2 = dataHandler$$4;
  }
  
  @Override public int describeContents() {
    // Returns 0 because nothing written here is a file descriptor.
    return 0;
  }
  
  @Override public void writeToParcel(android.os.Parcel parcel$$10, int flags) {
    if (dataHandler$$2 == null) {
      parcel$$10.writeInt(-1);
    } else {
      parcel$$10.writeInt(1);
      writeDataHandler(dataHandler$$2, parcel$$10, flags);
    }
  }
  
  /**
   * Must read fields in exactly the order writeDataHandler writes them; otherwise each cast would
   * receive another field's value.
   */
  static private com.calnenix.android.ballsoul.ui.WebViewActivity.DataHandler readDataHandler(android.os.Parcel parcel$$12) {
    com.calnenix.android.ballsoul.ui.WebViewActivity.DataHandler dataHandler$$0 = new com.calnenix.android.ballsoul.ui.WebViewActivity.DataHandler();
    dataHandler$$0.title = (android.databinding.ObservableField<String>)parcel$$12.readSerializable();
    dataHandler$$0.url = (android.databinding.ObservableField<String>)parcel$$12.readSerializable();
    dataHandler$$0.uiConfig = (android.databinding.ObservableField<com.calnenix.android.ballsoul.BaseDataHandler.UIConfig>)parcel$$12.readSerializable();
    return dataHandler$$0;
  }
  
  static private void writeDataHandler(com.calnenix.android.ballsoul.ui.WebViewActivity.DataHandler dataHandler$$1, android.os.Parcel parcel$$11, int flags$$1) {
    parcel$$11.writeSerializable(dataHandler$$1.title);
    parcel$$11.writeSerializable(dataHandler$$1.url);
    parcel$$11.writeSerializable(dataHandler$$1.uiConfig);
  }
  
  @Override public com.calnenix.android.ballsoul.ui.WebViewActivity.DataHandler getParcel() {
    return dataHandler$$2;
  }
  
  static public final class DataHandlerCreator implements android.os.Parcelable.Creator<com.calnenix.android.ballsoul.ui.WebViewActivity$DataHandler$$Parcelable> {
    @Override public com.calnenix.android.ballsoul.ui.WebViewActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$14) {
      return new com.calnenix.android.ballsoul.ui.WebViewActivity$DataHandler$$Parcelable(parcel$$14);
    }
    
    @Override public com.calnenix.android.ballsoul.ui.WebViewActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new com.calnenix.android.ballsoul.ui.WebViewActivity$DataHandler$$Parcelable[size];
    }
  }
}
