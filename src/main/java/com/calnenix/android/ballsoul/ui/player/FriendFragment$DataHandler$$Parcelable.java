/*
 * Lets a FriendFragment.DataHandler travel inside an Android Parcel. Writing puts an int marker
 * (-1 for null, 1 otherwise) and then the handler's fields in a fixed order. Reading checks the
 * marker and fills a fresh handler from the same fields in the same order. uid goes through as a
 * String and every other field as a Serializable. Fields not declared in
 * FriendFragment.DataHandler itself come from its superclass.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class FriendFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<FriendFragment.DataHandler> {

    private FriendFragment.DataHandler dataHandler$$0;

    /**
     * Android finds this static field by name when it rebuilds a wrapper from a Parcel.
     */
    public final static FriendFragment$DataHandler$$Parcelable.$$Creator CREATOR = new FriendFragment$DataHandler$$Parcelable.$$Creator();

    public FriendFragment$DataHandler$$Parcelable(Parcel parcel$$1) {
        // A marker of -1 means writeToParcel saw a null handler; any other value means the
        // handler's fields follow.
        dataHandler$$0 = parcel$$1.readInt() == -1 ? null : readDataHandler(parcel$$1);
    }

    public FriendFragment$DataHandler$$Parcelable(FriendFragment.DataHandler dataHandler$$1) { dataHandler$$0 = dataHandler$$1;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        if(dataHandler$$0 == null) {
            parcel$$2.writeInt(-1); } else {
            // The marker must come before the fields so the constructor can tell null from a
            // present handler.
            parcel$$2.writeInt(1);writeDataHandler(dataHandler$$0, parcel$$2, flags);
        }
    }

    private FriendFragment.DataHandler readDataHandler(android.os.Parcel parcel$$3) {
        FriendFragment.DataHandler dataHandler$$5 = null;
        
        // The read order must match writeDataHandler exactly, or each value lands in the wrong
        // field. The raw ObservableField casts are unchecked, which the class-level annotation
        // silences.
        dataHandler$$5 = new FriendFragment.DataHandler();dataHandler$$5.contactNum = (ObservableField) parcel$$3.readSerializable();dataHandler$$5.uid = parcel$$3.readString();dataHandler$$5.listUser = (ObservableField) parcel$$3.readSerializable();dataHandler$$5.count = (ObservableField) parcel$$3.readSerializable();dataHandler$$5.hasNotice = (ObservableField) parcel$$3.readSerializable();dataHandler$$5.tabPosition = (ObservableField) parcel$$3.readSerializable();dataHandler$$5.hasFriend = (ObservableField) parcel$$3.readSerializable();dataHandler$$5.uiConfig = (ObservableField) parcel$$3.readSerializable(); return dataHandler$$5; }

    private void writeDataHandler(FriendFragment.DataHandler dataHandler$$6, android.os.Parcel parcel$$2, int flags) {
        // The fields are written in the order readDataHandler expects. Adding a field means adding
        // it at the same position in both methods.
        parcel$$2.writeSerializable(dataHandler$$6.contactNum);parcel$$2.writeString(dataHandler$$6.uid);parcel$$2.writeSerializable(dataHandler$$6.listUser);parcel$$2.writeSerializable(dataHandler$$6.count);parcel$$2.writeSerializable(dataHandler$$6.hasNotice);parcel$$2.writeSerializable(dataHandler$$6.tabPosition);parcel$$2.writeSerializable(dataHandler$$6.hasFriend);parcel$$2.writeSerializable(dataHandler$$6.uiConfig);
    }

    @Override
    public FriendFragment.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final class $$Creator implements Parcelable.Creator<FriendFragment$DataHandler$$Parcelable> {
        @Override
        public FriendFragment$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new FriendFragment$DataHandler$$Parcelable(parcel$$3);
        }

        @Override
        public FriendFragment$DataHandler$$Parcelable[] newArray(int size) {
            // Android uses this when it unparcels arrays of wrappers; the slots start out null.
            return new FriendFragment$DataHandler$$Parcelable[size];
        }
    }
}
