/*
 * Wraps a RegisterNextActivity.DataHandler so its form state can travel through an Android Parcel,
 * for example across a saved instance state. writeToParcel first writes a presence flag and then,
 * for a non-null handler, writes each field in a fixed order. The Parcel constructor reads the
 * flag and then the fields in that same order to build a fresh handler. CREATOR is how Android
 * rebuilds the wrapper, and getParcel hands the wrapped handler back through Parceler's
 * ParcelWrapper interface.
 */
package com.calnenix.android.ballsoul.ui.login;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class RegisterNextActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<RegisterNextActivity.DataHandler> {
    /**
     * Android looks up this static field by name to rebuild wrappers, and it sends every parcel to
     * the Parcel constructor below.
     */
    public static final DataHandlerCreator CREATOR = new DataHandlerCreator();
    private RegisterNextActivity.DataHandler dataHandler;

    public RegisterNextActivity$DataHandler$$Parcelable(Parcel parcel) {
        // The first int is the presence flag written by writeToParcel: -1 means the handler was
        // null, and any other value means its fields follow.
        this.dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public RegisterNextActivity$DataHandler$$Parcelable(RegisterNextActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler, parcel, flags);
        }
    }

    /**
     * Must read fields in exactly the order writeDataHandler writes them. Moving one read shifts
     * every later one, which yields wrong values or a failed cast.
     */
    private RegisterNextActivity.DataHandler readDataHandler(Parcel parcel) {
        RegisterNextActivity.DataHandler dataHandler = new RegisterNextActivity.DataHandler();
        dataHandler.isChoiceAvatar = (ObservableField<Boolean>) parcel.readSerializable();
        dataHandler.bollAge = (ObservableField<Integer>) parcel.readSerializable();
        dataHandler.nickName = (ObservableField<String>) parcel.readSerializable();
        dataHandler.avatarPath = (ObservableField<String>) parcel.readSerializable();
        dataHandler.birth = (ObservableField<String>) parcel.readSerializable();
        // Reads with this class's loader so that ObservableBoolean can be resolved when it is
        // unparceled.
        dataHandler.showLoading = (ObservableBoolean) parcel.readParcelable(RegisterNextActivity$DataHandler$$Parcelable.class.getClassLoader());
        // A count of -1 marks a null list, which stays distinct from an empty list with count 0.
        int count = parcel.readInt();
        if (count < 0) {
            dataHandler.option = null;
        }
        else {
            ArrayList<Integer> list = new ArrayList<Integer>();
            for (int i = 0; i < count; i += 1) {
                // The first readInt takes the element's flag, and the second takes the value,
                // which is present only when the flag is non-negative. For example, [3, null] is
                // written as 2, 1, 3, -1 and read back as [3, null].
                list.add(parcel.readInt() < 0 ? null : parcel.readInt());
            }
            dataHandler.option = list;
        }
        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();
        return dataHandler;
    }

    private void writeDataHandler(RegisterNextActivity.DataHandler dataHandler, Parcel parcel, int flags) {
        // The ObservableField wrappers are written as Serializable, so whatever they hold must be
        // serializable too.
        parcel.writeSerializable(dataHandler.isChoiceAvatar);
        parcel.writeSerializable(dataHandler.bollAge);
        parcel.writeSerializable(dataHandler.nickName);
        parcel.writeSerializable(dataHandler.avatarPath);
        parcel.writeSerializable(dataHandler.birth);
        parcel.writeParcelable(dataHandler.showLoading, flags);
        if (dataHandler.option == null) {
            parcel.writeInt(-1);
        }
        else {
            // Each element costs one int for its flag plus one int for its value when it is
            // non-null.
            parcel.writeInt(dataHandler.option.size());
            for (Integer value : dataHandler.option) {
                if (value == null) {
                    parcel.writeInt(-1);
                }
                else {
                    parcel.writeInt(1);
                    parcel.writeInt(value);
                }
            }
        }
        parcel.writeSerializable(dataHandler.uiConfig);
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public RegisterNextActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class DataHandlerCreator implements Parcelable.Creator<RegisterNextActivity$DataHandler$$Parcelable> {
        @Override
        public RegisterNextActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new RegisterNextActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public RegisterNextActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new RegisterNextActivity$DataHandler$$Parcelable[size];
        }
    }
}
