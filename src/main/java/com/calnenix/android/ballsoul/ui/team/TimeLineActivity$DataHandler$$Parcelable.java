/*
 * Converts a TimeLineActivity.DataHandler to and from an Android Parcel so the handler can be
 * carried in a Bundle. writeToParcel writes a presence flag and then every field in a fixed order,
 * and the Parcel constructor reads them back in that same order through readDataHandler, so the
 * two must change together. Each list is written as a count, with -1 for null, followed by its
 * elements. Each ObservableField and each Timeline goes through Java serialization. Android
 * rebuilds instances through CREATOR, and getParcel hands the unwrapped handler back through the
 * ParcelWrapper interface.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.model.Timeline;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

public class TimeLineActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<TimeLineActivity.DataHandler> {
    private TimeLineActivity.DataHandler dataHandler;
    /**
     * Android looks this field up by name when recreating the object from a Parcel, so it has to
     * stay public, static and named CREATOR.
     */
    public static final TimeLineActivity$DataHandler$$Parcelable.DataHandlerCreator CREATOR = new TimeLineActivity$DataHandler$$Parcelable.DataHandlerCreator();

    public TimeLineActivity$DataHandler$$Parcelable(Parcel parcel) {
        // -1 is the marker writeToParcel uses for a null handler; any other int means the fields
        // follow.
        this.dataHandler = parcel.readInt() == -1?null:this.readDataHandler(parcel);
    }

    public TimeLineActivity$DataHandler$$Parcelable(TimeLineActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if(this.dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDataHandler(this.dataHandler, parcel, flags);
        }

    }

    /**
     * The fields are read in exactly the order writeDataHandler writes them: selectedTimelines,
     * isEditState, dataList, isTeamManager, editPosition, team, idList, uiConfig. Moving one read
     * shifts every later read onto the wrong data.
     */
    private TimeLineActivity.DataHandler readDataHandler(Parcel parcel) {
        ArrayList selectedTimelines = null;
        ArrayList dataList = null;
        ArrayList idList = null;
        TimeLineActivity.DataHandler dataHandler = new TimeLineActivity.DataHandler();
        int selectedCount = parcel.readInt();
        // A negative count restores null rather than an empty list; a count of 0 gives an empty
        // list, so null and empty survive the round trip as different values.
        if(selectedCount < 0) {
            selectedTimelines = null;
        } else {
            selectedTimelines = new ArrayList();
            for(int i = 0; i < selectedCount; ++i) {
                // Each element is deserialized on its own, so the restored list holds new Timeline
                // objects rather than the instances that were written.
                Timeline timeline = (Timeline)parcel.readSerializable();
                selectedTimelines.add(timeline);
            }
        }

        dataHandler.selectedTimelines = selectedTimelines;
        dataHandler.isEditState = (ObservableField)parcel.readSerializable();
        int dataCount = parcel.readInt();
        if(dataCount < 0) {
            dataList = null;
        } else {
            dataList = new ArrayList();
            for(int i = 0; i < dataCount; ++i) {
                Timeline timeline = (Timeline)parcel.readSerializable();
                dataList.add(timeline);
            }
        }

        dataHandler.dataList = dataList;
        dataHandler.isTeamManager = (ObservableField)parcel.readSerializable();
        // editPosition is a plain int with no presence marker; its default of -100 round-trips
        // unchanged.
        dataHandler.editPosition = parcel.readInt();
        dataHandler.team = (ObservableField)parcel.readSerializable();
        int idCount = parcel.readInt();
        if(idCount < 0) {
            idList = null;
        } else {
            idList = new ArrayList();
            for(int i = 0; i < idCount; ++i) {
                String id = parcel.readString();
                idList.add(id);
            }
        }

        dataHandler.idList = idList;
        dataHandler.uiConfig = (ObservableField)parcel.readSerializable();
        return dataHandler;
    }

    /**
     * Each list writes its size before its elements, or -1 in place of the size when it is null,
     * which is what the negative-count checks in readDataHandler rely on.
     */
    private void writeDataHandler(TimeLineActivity.DataHandler dataHandler, Parcel parcel, int flags) {
        if(dataHandler.selectedTimelines == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(dataHandler.selectedTimelines.size());
            Iterator iterator = dataHandler.selectedTimelines.iterator();

            while(iterator.hasNext()) {
                Timeline timeline = (Timeline)iterator.next();
                parcel.writeSerializable(timeline);
            }
        }

        parcel.writeSerializable(dataHandler.isEditState);
        if(dataHandler.dataList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(dataHandler.dataList.size());
            Iterator iterator = dataHandler.dataList.iterator();

            while(iterator.hasNext()) {
                Timeline timeline = (Timeline)iterator.next();
                parcel.writeSerializable(timeline);
            }
        }

        parcel.writeSerializable(dataHandler.isTeamManager);
        parcel.writeInt(dataHandler.editPosition);
        parcel.writeSerializable(dataHandler.team);
        if(dataHandler.idList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(dataHandler.idList.size());
            Iterator iterator = dataHandler.idList.iterator();

            while(iterator.hasNext()) {
                String id = (String)iterator.next();
                parcel.writeString(id);
            }
        }

        parcel.writeSerializable(dataHandler.uiConfig);
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public TimeLineActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    /**
     * The untyped createFromParcel and newArray required by Creator just delegate to the typed
     * createParcelable and createParcelableArray.
     */
    public static final class DataHandlerCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            return this.createParcelable(parcel);
        }

        public Object[] newArray(int size) {
            return this.createParcelableArray(size);
        }

        public TimeLineActivity$DataHandler$$Parcelable createParcelable(Parcel parcel) {
            return new TimeLineActivity$DataHandler$$Parcelable(parcel);
        }

        public TimeLineActivity$DataHandler$$Parcelable[] createParcelableArray(int size) {
            return new TimeLineActivity$DataHandler$$Parcelable[size];
        }
    }
}
