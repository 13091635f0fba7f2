/*
 * Lets a HeaderButton travel in a Parcel: the writer stores only whether the button is null, and
 * the reader builds a fresh HeaderButton when that marker is anything but -1. CREATOR is what the
 * platform uses to rebuild the wrapper, and getParcel hands the button back.
 */
package com.calnenix.android.ballsoul;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps BaseDataHandler.UIConfig.HeaderButton as a Parcelable. The button has no fields, so only
 * the null marker is written.
 */
public class BaseDataHandler$UIConfig$HeaderButton$$Parcelable
    implements Parcelable, ParcelWrapper<BaseDataHandler.UIConfig.HeaderButton> {
  private BaseDataHandler.UIConfig.HeaderButton headerButton;

  public static final BaseDataHandler$UIConfig$HeaderButton$$Parcelable.HeaderButtonCreator CREATOR = new BaseDataHandler$UIConfig$HeaderButton$$Parcelable.HeaderButtonCreator();

  public BaseDataHandler$UIConfig$HeaderButton$$Parcelable(android.os.Parcel parcel) {
    // The button has no state to restore, so a new empty one stands in for it; this read must stay
    // in step with the single int that writeToParcel writes.
    headerButton = (parcel.readInt() == -1) ? null : new BaseDataHandler.UIConfig.HeaderButton();
  }

  public BaseDataHandler$UIConfig$HeaderButton$$Parcelable(BaseDataHandler.UIConfig.HeaderButton headerButton) {
    this.headerButton = headerButton;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(android.os.Parcel parcel, int flags) {
    // -1 means null and 1 means present, and nothing else is written.
    parcel.writeInt(headerButton == null ? -1 : 1);
  }

  @Override public BaseDataHandler.UIConfig.HeaderButton getParcel() {
    return headerButton;
  }

  static public final class HeaderButtonCreator implements android.os.Parcelable.Creator<BaseDataHandler$UIConfig$HeaderButton$$Parcelable> {
    @Override public BaseDataHandler$UIConfig$HeaderButton$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new BaseDataHandler$UIConfig$HeaderButton$$Parcelable(parcel);
    }

    @Override public BaseDataHandler$UIConfig$HeaderButton$$Parcelable[] newArray(int size) {
      return new BaseDataHandler$UIConfig$HeaderButton$$Parcelable[size];
    }
  }
}
