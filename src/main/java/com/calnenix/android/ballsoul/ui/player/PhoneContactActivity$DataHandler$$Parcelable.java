/*
 * Wraps a PhoneContactActivity.DataHandler so it can be passed through an Android Parcel under
 * Parceler's ParcelWrapper contract. Writing puts a presence flag first (-1 for a null handler, 1
 * otherwise), then the handler's fields in a fixed order: contact list, user list, UI config.
 * Reading must consume them in that same order. Each list goes out as a size (-1 for null)
 * followed by its elements as Serializables, and CREATOR lets Android rebuild the wrapper from a
 * Parcel.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.model.PhoneContact;
import com.calnenix.android.ballsoul.model.User;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class PhoneContactActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<PhoneContactActivity.DataHandler> {
    private PhoneContactActivity.DataHandler dataHandler;
    public static final DataHandlerCreator CREATOR = new DataHandlerCreator();

    public PhoneContactActivity$DataHandler$$Parcelable(Parcel parcel) {
        // The leading int is the flag that writeToParcel writes: -1 gives a null handler, and any
        // other value means the handler's fields follow.
        this.dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public PhoneContactActivity$DataHandler$$Parcelable(PhoneContactActivity.DataHandler handler) {
        this.dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (this.dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(this.dataHandler, parcel, flags);
        }
    }

    /**
     * Rebuilds a fresh handler field by field in the order writeDataHandler wrote them. A negative
     * count restores a null list, not an empty one: a count of -1 gives null, 0 gives an empty
     * list, and 2 reads two Serializable PhoneContacts.
     */
    private PhoneContactActivity.DataHandler readDataHandler(Parcel parcel) {
        PhoneContactActivity.DataHandler handler = new PhoneContactActivity.DataHandler();
        int contactCount = parcel.readInt();
        ArrayList<PhoneContact> contactList;
        if (contactCount < 0) {
            contactList = null;
        } else {
            contactList = new ArrayList<PhoneContact>();
            for (int i = 0; i < contactCount; i++) {
                contactList.add((PhoneContact)parcel.readSerializable());
            }
        }
        handler.contactList = (ArrayList<PhoneContact>)contactList;
        int userCount = parcel.readInt();
        ArrayList<User> userList;
        if (userCount < 0) {
            userList = null;
        } else {
            userList = new ArrayList<User>();
            for (int i = 0; i < userCount; i++) {
                userList.add((User)parcel.readSerializable());
            }
        }
        handler.userArrayList = (ArrayList<User>)userList;
        // uiConfig is read last because it was written last; the cast expects the Serializable to
        // be that ObservableField.
        handler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel.readSerializable();
        return (PhoneContactActivity.DataHandler)handler;
    }

    /**
     * Field order here must match readDataHandler exactly; adding or reordering a field on only
     * one side shifts every later read.
     */
    private void writeDataHandler(PhoneContactActivity.DataHandler handler, Parcel parcel, int flags) {
        if (handler.contactList == null) {
            parcel.writeInt(-1);
        } else {
            // The size prefix tells readDataHandler how many Serializable elements to read back.
            parcel.writeInt(handler.contactList.size());
            Iterator contactIterator = handler.contactList.iterator();
            while (contactIterator.hasNext()) {
                PhoneContact PhoneContact = (PhoneContact)contactIterator.next();
                parcel.writeSerializable(PhoneContact);
            }
        }
        if (handler.userArrayList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(handler.userArrayList.size());
            Iterator userIterator = handler.userArrayList.iterator();
            while (userIterator.hasNext()) {
                User User = (User)userIterator.next();
                parcel.writeSerializable(User);
            }
        }
        // Goes through writeSerializable, so the ObservableField and its UIConfig must be
        // Serializable at runtime for this write to succeed.
        parcel.writeSerializable(handler.uiConfig);
    }

    public int describeContents() {
        return 0;
    }

    public PhoneContactActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    /**
     * Android looks up the public static CREATOR field to rebuild wrappers from a Parcel or to
     * allocate arrays of them.
     */
    public static final class DataHandlerCreator implements Parcelable.Creator<PhoneContactActivity$DataHandler$$Parcelable> {
        @Override
        public PhoneContactActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new PhoneContactActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public PhoneContactActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new PhoneContactActivity$DataHandler$$Parcelable[size];
        }
    }

}
