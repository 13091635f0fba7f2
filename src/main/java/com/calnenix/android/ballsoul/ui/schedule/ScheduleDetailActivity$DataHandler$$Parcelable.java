/*
 * Wraps a ScheduleDetailActivity.DataHandler so that it can travel in an Android Parcel through
 * Parceler's ParcelWrapper interface. writeToParcel first writes a presence marker: -1 for a null
 * handler and 1 otherwise. writeDataHandler then writes the thirteen fields. The Parcel
 * constructor reads the marker and, unless it is -1, readDataHandler builds a new DataHandler from
 * the same fields in the same order. Android uses CREATOR to rebuild the wrapper, and getParcel
 * hands back the handler held inside.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.DataHandler;

import org.parceler.ParcelWrapper;

public class ScheduleDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataHandler> {
    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, so this field's
     * name and its modifiers must stay as they are.
     */
    public static final DataHandlerParcelableCreator CREATOR = new DataHandlerParcelableCreator();
    /**
     * The wrapped handler, which may be null; writeToParcel writes a null handler as the -1 marker
     * and nothing more.
     */
    private DataHandler dataHandler$$0;

    public ScheduleDetailActivity$DataHandler$$Parcelable(Parcel parcel) {
        // The marker has to be read before anything else, matching writeToParcel; -1 gives a null
        // handler, and any other value reads the thirteen fields.
        dataHandler$$0 = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public ScheduleDetailActivity$DataHandler$$Parcelable(DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler$$0, parcel, flags);
        }
    }

    /**
     * A Parcel carries no field names, so this read sequence has to match writeDataHandler one for
     * one in order and in kind, readParcelable for writeParcelable and readSerializable for
     * writeSerializable; one step out of line shifts every later field.
     */
    private DataHandler readDataHandler(Parcel parcel) {
        DataHandler dataHandler$$1 = new DataHandler();
        // This class's class loader resolves the ObservableInt class stored in the parcel.
        dataHandler$$1.mode = (ObservableInt) parcel.readParcelable(ScheduleDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        // ObservableField values go through Java serialization, so whatever they hold (schedule,
        // token, arrow, uiConfig) must itself be serializable.
        dataHandler$$1.schedule = (ObservableField) parcel.readSerializable();
        dataHandler$$1.passerTeam = (ObservableInt) parcel.readParcelable(ScheduleDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.arrow = (ObservableField) parcel.readSerializable();
        dataHandler$$1.firstTeamFoul = (ObservableInt) parcel.readParcelable(ScheduleDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.firstTimeout = (ObservableInt) parcel.readParcelable(ScheduleDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.secondTeamFoul = (ObservableInt) parcel.readParcelable(ScheduleDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.secondTimeout = (ObservableInt) parcel.readParcelable(ScheduleDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.pauseDownSec = (ObservableInt) parcel.readParcelable(ScheduleDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.token = (ObservableField) parcel.readSerializable();
        dataHandler$$1.quarter = (ObservableInt) parcel.readParcelable(ScheduleDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.matchDownSec = (ObservableInt) parcel.readParcelable(ScheduleDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler$$1.uiConfig = (ObservableField) parcel.readSerializable();
        return dataHandler$$1;
    }

    /**
     * The write order here sets the order that readDataHandler must follow; the flags are passed
     * on to every nested writeParcelable.
     */
    private void writeDataHandler(DataHandler dataHandler$$2, Parcel parcel, int parcelableFlags) {
        parcel.writeParcelable(dataHandler$$2.mode, parcelableFlags);
        parcel.writeSerializable(dataHandler$$2.schedule);
        parcel.writeParcelable(dataHandler$$2.passerTeam, parcelableFlags);
        parcel.writeSerializable(dataHandler$$2.arrow);
        parcel.writeParcelable(dataHandler$$2.firstTeamFoul, parcelableFlags);
        parcel.writeParcelable(dataHandler$$2.firstTimeout, parcelableFlags);
        parcel.writeParcelable(dataHandler$$2.secondTeamFoul, parcelableFlags);
        parcel.writeParcelable(dataHandler$$2.secondTimeout, parcelableFlags);
        parcel.writeParcelable(dataHandler$$2.pauseDownSec, parcelableFlags);
        parcel.writeSerializable(dataHandler$$2.token);
        parcel.writeParcelable(dataHandler$$2.quarter, parcelableFlags);
        parcel.writeParcelable(dataHandler$$2.matchDownSec, parcelableFlags);
        parcel.writeSerializable(dataHandler$$2.uiConfig);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public DataHandler getParcel() {
        return dataHandler$$0;
    }

    /**
     * Plain Creator: createFromParcel and newArray hand off to the typed fromParcel and
     * createArray.
     */
    public static final class DataHandlerParcelableCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public ScheduleDetailActivity$DataHandler$$Parcelable fromParcel(Parcel parcel) {
            return new ScheduleDetailActivity$DataHandler$$Parcelable(parcel);
        }

        public ScheduleDetailActivity$DataHandler$$Parcelable[] createArray(int size) {
            return new ScheduleDetailActivity$DataHandler$$Parcelable[size];
        }
    }
}
