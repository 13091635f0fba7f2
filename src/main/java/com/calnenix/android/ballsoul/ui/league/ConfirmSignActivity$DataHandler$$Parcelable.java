/*
 * Wraps a ConfirmSignActivity.DataHandler so it can travel inside an Android Parcel, acting both
 * as a platform Parcelable and as a Parceler ParcelWrapper. Writing puts a -1 or 1 presence marker
 * first and then, for a non-null handler, every field in one fixed order. The Parcel constructor
 * reads the marker and rebuilds the handler field by field in that same order. The static CREATOR
 * lets the platform rebuild the wrapper, and getParcel hands the wrapped handler back to callers.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.model.User;

import org.parceler.ParcelWrapper;

public class ConfirmSignActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ConfirmSignActivity.DataHandler> {
  /**
   * Android looks this field up by name when unmarshalling, so a parcel holding this wrapper
   * cannot be read back without it.
   */
  public static final ConfirmSignActivity$DataHandler$$Parcelable.Creator CREATOR = new Creator();
  private ConfirmSignActivity.DataHandler dataHandler$$0;

  public ConfirmSignActivity$DataHandler$$Parcelable(Parcel parcel
      ) {
    // A -1 marker means the handler was null when written, and no field data follows it in the
    // parcel.
    dataHandler$$0 = parcel.readInt() == -1 ? null : readDataHandler(parcel);
  }

  public ConfirmSignActivity$DataHandler$$Parcelable(ConfirmSignActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // The marker written here is what the Parcel constructor tests: -1 for a null handler, 1 when
    // field data follows.
    if (dataHandler$$0 == null) {
      parcel.writeInt(-1);
    } else  {
      parcel.writeInt(1);
      writeDataHandler(dataHandler$$0, parcel, flags);
    }
  }

  /**
   * Reads must follow exactly the order writeDataHandler uses, since a Parcel has no field names.
   * Moving or adding a field on one side only would shift every later read onto the wrong bytes.
   * The new handler's own field initializers run first and are then replaced by the values read
   * here.
   */
  private ConfirmSignActivity.DataHandler readDataHandler(Parcel parcel) {
    ConfirmSignActivity.DataHandler dataHandler1 = new ConfirmSignActivity.DataHandler();
    dataHandler1.teamName = parcel.readString();
    dataHandler1.studentPhotoBack = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.stuNum = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.idPhotoBack = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.matchName = parcel.readString();
    dataHandler1.isStudentPhoto = parcel.readInt();
    dataHandler1.otherNum = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.otherPhotoBack = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.isOtherNum = parcel.readInt();
    dataHandler1.idPhotoFront = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.joinTips = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.isIdPhoto = parcel.readInt();
    dataHandler1.realName = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.isStudentNum = parcel.readInt();
    dataHandler1.idName = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.teamId = parcel.readLong();
    dataHandler1.photoType = parcel.readInt();
    dataHandler1.isOtherPhoto = parcel.readInt();
    dataHandler1.studentPhotoFront = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.user = (User) parcel.readSerializable();
    dataHandler1.otherPhotoFront = (ObservableField<String>) parcel.readSerializable();
    dataHandler1.matchId = parcel.readLong();
    dataHandler1.isIdNum = parcel.readInt();
    dataHandler1.uiConfig = (ObservableField) parcel.readSerializable();
    return dataHandler1;
  }

  /**
   * Each write call pairs with the read call at the same position in readDataHandler, such as
   * writeLong with readLong for teamId. Values passed to writeSerializable go through Java
   * serialization, so the observable fields, user and uiConfig must be serializable when this
   * runs.
   */
  private void writeDataHandler(ConfirmSignActivity.DataHandler dataHandler2, Parcel parcel, int flags) {
    parcel.writeString(dataHandler2.teamName);
    parcel.writeSerializable(dataHandler2.studentPhotoBack);
    parcel.writeSerializable(dataHandler2.stuNum);
    parcel.writeSerializable(dataHandler2.idPhotoBack);
    parcel.writeString(dataHandler2.matchName);
    parcel.writeInt(dataHandler2.isStudentPhoto);
    parcel.writeSerializable(dataHandler2.otherNum);
    parcel.writeSerializable(dataHandler2.otherPhotoBack);
    parcel.writeInt(dataHandler2.isOtherNum);
    parcel.writeSerializable(dataHandler2.idPhotoFront);
    parcel.writeSerializable(dataHandler2.joinTips);
    parcel.writeInt(dataHandler2.isIdPhoto);
    parcel.writeSerializable(dataHandler2.realName);
    parcel.writeInt(dataHandler2.isStudentNum);
    parcel.writeSerializable(dataHandler2.idName);
    parcel.writeLong(dataHandler2.teamId);
    parcel.writeInt(dataHandler2.photoType);
    parcel.writeInt(dataHandler2.isOtherPhoto);
    parcel.writeSerializable(dataHandler2.studentPhotoFront);
    parcel.writeSerializable(dataHandler2.user);
    parcel.writeSerializable(dataHandler2.otherPhotoFront);
    parcel.writeLong(dataHandler2.matchId);
    parcel.writeInt(dataHandler2.isIdNum);
    parcel.writeSerializable(dataHandler2.uiConfig);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public ConfirmSignActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  /**
   * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
   * slots are all null.
   */
  public static final class Creator implements Parcelable.Creator<ConfirmSignActivity$DataHandler$$Parcelable> {
    @Override public ConfirmSignActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel
        ) {
      return new ConfirmSignActivity$DataHandler$$Parcelable(parcel)
            ;
    }

    @Override public ConfirmSignActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new ConfirmSignActivity$DataHandler$$Parcelable[size];
    }
  }
}
