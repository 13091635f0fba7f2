/*
 * Wraps a ChangeUserInfoActivity.DataHandler so it can travel in an Android Parcel, for example
 * inside a saved-state Bundle. writeToParcel writes a presence flag and then each handler field in
 * a fixed order, and the Parcel constructor reads the flag and the fields back in that same order.
 * The observable fields are written with writeParcelable or writeSerializable. The option list is
 * written by hand as a size followed by a marker and a value for each element. The read and write
 * helpers must list the fields in the same order, or every later read is misaligned.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.ui.mine.ChangeUserInfoActivity.DataHandler;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ChangeUserInfoActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataHandler> {

    private DataHandler dataHandler$$0;

    public static final Creator CREATOR = new Creator() {
        @Override
        public ChangeUserInfoActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ChangeUserInfoActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public ChangeUserInfoActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ChangeUserInfoActivity$DataHandler$$Parcelable[size];
        }
    };

    public ChangeUserInfoActivity$DataHandler$$Parcelable(Parcel parcel) {
        // A leading -1 means the wrapped handler was null, matching what writeToParcel writes; any
        // other value means the fields follow.
        dataHandler$$0 = parcel.readInt() == -1 ? null : readcom_calnenix_android_ballsoul_ui_mine_ChangeUserInfoActivity$DataHandler(parcel);
    }

    public ChangeUserInfoActivity$DataHandler$$Parcelable(DataHandler dataHandler) {
        dataHandler$$0 = dataHandler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DataHandler dataHandler = dataHandler$$0;
        if (dataHandler == null) {
            // -1 marks a null handler and 1 a present one; the constructor only tests for -1.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_calnenix_android_ballsoul_ui_mine_ChangeUserInfoActivity$DataHandler(dataHandler, parcel, flags);
        }
    }

    private DataHandler readcom_calnenix_android_ballsoul_ui_mine_ChangeUserInfoActivity$DataHandler(Parcel parcel) {
        int marker;
        ArrayList<Integer> list;
        DataHandler dataHandler = new DataHandler();
        // Each read here mirrors one write in the write helper below, in the same position; adding
        // or moving a field in one without the other shifts every value after it.
        dataHandler.isChoiceAvatar = parcel.readParcelable(ChangeUserInfoActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler.userObservableField = (ObservableField) parcel.readSerializable();
        dataHandler.birthdayPush = (ObservableField) parcel.readSerializable();
        dataHandler.sex = parcel.readParcelable(ChangeUserInfoActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler.avatarPath = (ObservableField) parcel.readSerializable();
        // A negative size stands for a null list; otherwise each element has its own null marker.
        // For example, [3, null] arrives as 2, 1, 3, -1 and is read back as [3, null].
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList();
            for (int i = 0; i < size; i++) {
                marker = parcel.readInt();
                list.add(marker < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        dataHandler.option = list;
        // uiConfig is the last value in the parcel, matching the last write.
        dataHandler.uiConfig = (ObservableField) parcel.readSerializable();
        return dataHandler;
    }

    private void writecom_calnenix_android_ballsoul_ui_mine_ChangeUserInfoActivity$DataHandler(DataHandler handler, Parcel parcel, int flags) {
        parcel.writeParcelable(handler.isChoiceAvatar, flags);
        parcel.writeSerializable(handler.userObservableField);
        parcel.writeSerializable(handler.birthdayPush);
        parcel.writeParcelable(handler.sex, flags);
        parcel.writeSerializable(handler.avatarPath);
        // A null list is written as -1 and an empty one as 0, so the reader can tell them apart;
        // each element writes -1 for null, or 1 and then its value.
        if (handler.option == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(handler.option.size());
            for (Integer value : handler.option) {
                if (value == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(value);
                }
            }
        }
        parcel.writeSerializable(handler.uiConfig);
    }

    @Override
    public DataHandler getParcel() {
        return dataHandler$$0;
    }
}
