/*
 * Carries a MomentActivity.DataHandler across a Parcel. writeToParcel writes a presence flag (-1
 * for null, 1 otherwise) and then each field in a fixed order. The Parcel constructor reads the
 * flag and the fields back in that same order, so a field added on one side must be added at the
 * same position on the other. CREATOR is the entry point Android uses to rebuild the wrapper, and
 * getParcel hands back the wrapped object.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.model.Team;

import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class MomentActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<MomentActivity.DataHandler> {
    public static final Creator$$0 CREATOR = new Creator$$0();
    private MomentActivity.DataHandler dataHandler$$0;

    public MomentActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Any flag other than -1 means a DataHandler follows in the parcel.
        dataHandler$$0 = parcel.readInt() == -1 ? null
                : readcom_calnenix_android_ballsoul_ui_team_MomentActivity$DataHandler(parcel);
    }

    public MomentActivity$DataHandler$$Parcelable(MomentActivity.DataHandler dataHandler$$2) {
        this.dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_calnenix_android_ballsoul_ui_team_MomentActivity$DataHandler(dataHandler$$0, parcel, flags);
        }
    }

    /**
     * Builds a fresh DataHandler field by field. The reads mirror the writes in the write method,
     * so pickIndex comes first and uiConfig comes last.
     */
    private MomentActivity.DataHandler readcom_calnenix_android_ballsoul_ui_team_MomentActivity$DataHandler(Parcel parcel) {
        MomentActivity.DataHandler dataHandler1 = new MomentActivity.DataHandler();
        dataHandler1.pickIndex = parcel.readInt();
        int size = parcel.readInt();
        HashMap<String, String> map;
        // A negative count marks a null map, and a count of 0 gives an empty map. Each entry is
        // read as a key and then its value.
        if (size < 0) {
            map = null;
        } else {
            map = new HashMap<>();
            for (int image = 0; image < size; image++) {
                map.put(parcel.readString(), parcel.readString());
            }
        }
        dataHandler1.imagePaths = map;
        dataHandler1.inputText = parcel.readString();
        // The boolean travels as an int, and only 1 reads back as true.
        dataHandler1.isUploaded = parcel.readInt() == 1;
        dataHandler1.team = (Team) parcel.readSerializable();
        dataHandler1.nextIndex = parcel.readInt();
        dataHandler1.uiConfig = (ObservableField) parcel.readSerializable();
        return dataHandler1;
    }

    private void writecom_calnenix_android_ballsoul_ui_team_MomentActivity$DataHandler(MomentActivity.DataHandler object,
            Parcel parcel, int flags) {
        parcel.writeInt(object.pickIndex);
        // A size of -1 stands for a null map, matching the check on the read side. Two entries,
        // for example, write 2 and then key, value, key, value.
        if (object.imagePaths == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(object.imagePaths.size());
            for (Map.Entry<String, String> pair : object.imagePaths.entrySet()) {
                parcel.writeString(pair.getKey());
                parcel.writeString(pair.getValue());
            }
        }
        parcel.writeString(object.inputText);
        parcel.writeInt(object.isUploaded ? 1 : 0);
        parcel.writeSerializable(object.team);
        parcel.writeInt(object.nextIndex);
        parcel.writeSerializable(object.uiConfig);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public MomentActivity.DataHandler getParcel() {
        return this.dataHandler$$0;
    }

    /**
     * Android uses this to restore the wrapper from a Parcel and to create arrays of it.
     */
    public static final class Creator$$0 implements Parcelable.Creator<MomentActivity$DataHandler$$Parcelable> {
        @Override
        public MomentActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new MomentActivity$DataHandler$$Parcelable(parcel$$3);
        }

        @Override
        public MomentActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new MomentActivity$DataHandler$$Parcelable[size];
        }
    }
}
