/*
 * Lets a FriendInfoActivity.DataHandler travel inside an Android Parcel. Writing puts an int
 * marker (-1 for null, 1 otherwise) and then writes user and uiConfig as Serializables. Reading
 * checks the marker and fills a fresh handler in that same order. getParcel hands back the wrapped
 * handler, and CREATOR lets Android rebuild the wrapper.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class FriendInfoActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<FriendInfoActivity.DataHandler> {

    private FriendInfoActivity.DataHandler dataHandler$$0;

    /**
     * Android looks up this static field by name when unparceling.
     */
    public final static FriendInfoActivity$DataHandler$$Parcelable.$$Creator CREATOR = new FriendInfoActivity$DataHandler$$Parcelable.$$Creator();

    public FriendInfoActivity$DataHandler$$Parcelable(Parcel parcel$$1) {
        // A -1 marker restores a null handler, and no field reads follow.
        dataHandler$$0 = parcel$$1.readInt() == -1 ? null : readDataHandler(parcel$$1);
    }

    public FriendInfoActivity$DataHandler$$Parcelable(FriendInfoActivity.DataHandler dataHandler$$1) { dataHandler$$0 = dataHandler$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        if(dataHandler$$0 == null) {
            parcel$$2.writeInt(-1); } else {
            // The marker comes first so the reading constructor knows whether fields follow.
            parcel$$2.writeInt(1);writeDataHandler(dataHandler$$0, parcel$$2, flags);
        }
    }

    private FriendInfoActivity.DataHandler readDataHandler(android.os.Parcel parcel$$3) {
        FriendInfoActivity.DataHandler dataHandler$$5 = null;
        
        // user is read before uiConfig, mirroring writeDataHandler. Swapping them would put each
        // value in the other field.
        dataHandler$$5 = new FriendInfoActivity.DataHandler();dataHandler$$5.user = (ObservableField) parcel$$3.readSerializable();dataHandler$$5.uiConfig = (ObservableField) parcel$$3.readSerializable(); return dataHandler$$5; }

    private void writeDataHandler(FriendInfoActivity.DataHandler dataHandler$$6, android.os.Parcel parcel$$2, int flags) {
        // Any field added to the handler must be written here and read at the same position in
        // readDataHandler.
        parcel$$2.writeSerializable(dataHandler$$6.user);parcel$$2.writeSerializable(dataHandler$$6.uiConfig);
    }

    @Override
    public FriendInfoActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final class $$Creator implements Parcelable.Creator<FriendInfoActivity$DataHandler$$Parcelable> {
        @Override
        public FriendInfoActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new FriendInfoActivity$DataHandler$$Parcelable(parcel$$3);
        }

        @Override
        public FriendInfoActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new FriendInfoActivity$DataHandler$$Parcelable[size];
        }
    }
}
