/*
 * Wraps a CommonProblemActivity.DataHandler so it can be written to and read from an Android
 * Parcel. writeToParcel writes a presence flag and then the handler's only stored field, uiConfig,
 * and the Parcel constructor reads the flag and that field back in the same order. getParcel hands
 * the wrapped handler back, and it is null when the flag said so.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.ui.mine.CommonProblemActivity.DataHandler;

import org.parceler.ParcelWrapper;

public class CommonProblemActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataHandler> {

    private DataHandler dataHandler$$0;

    public static final Creator CREATOR = new Creator() {
        @Override
        public CommonProblemActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new CommonProblemActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public CommonProblemActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new CommonProblemActivity$DataHandler$$Parcelable[size];
        }
    };

    public CommonProblemActivity$DataHandler$$Parcelable(Parcel parcel) {
        // -1 means the handler was null; any other flag means uiConfig follows.
        dataHandler$$0 = parcel.readInt() == -1 ? null : readcom_calnenix_android_ballsoul_ui_mine_CommonProblemActivity$DataHandler(parcel);
    }

    public CommonProblemActivity$DataHandler$$Parcelable(DataHandler dataHandler) {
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
            // -1 marks a null handler and 1 a present one.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_calnenix_android_ballsoul_ui_mine_CommonProblemActivity$DataHandler(dataHandler, parcel, flags);
        }
    }

    private DataHandler readcom_calnenix_android_ballsoul_ui_mine_CommonProblemActivity$DataHandler(Parcel parcel) {
        DataHandler dataHandler = new DataHandler();
        // uiConfig is the only value read, matching the single write below.
        dataHandler.uiConfig = (ObservableField) parcel.readSerializable();
        return dataHandler;
    }

    private void writecom_calnenix_android_ballsoul_ui_mine_CommonProblemActivity$DataHandler(DataHandler handler, Parcel parcel, int flags) {
        parcel.writeSerializable(handler.uiConfig);
    }

    @Override
    public DataHandler getParcel() {
        // Returns the wrapped handler, or null if the parcel carried -1.
        return dataHandler$$0;
    }
}
