/*
 * Lets a CityActivity.DataHandler travel through an Android Parcel. writeToParcel writes a
 * presence marker and then each field in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so writer and reader must change together.
 * getParcel hands the wrapped handler back after reading.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.ballsoul.model.City;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class CityActivity$DataHandler$$Parcelable implements Parcelable,
		ParcelWrapper<CityActivity.DataHandler> {

	private CityActivity.DataHandler dataHandler;

	public CityActivity$DataHandler$$Parcelable(CityActivity.DataHandler dataHandler) {
		this.dataHandler = dataHandler;
	}

	@Override
	public CityActivity.DataHandler getParcel() {
		return dataHandler;
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances from a parcel.
	 */
	public static final ParcelableCreator CREATOR = new ParcelableCreator();

	public static final class ParcelableCreator implements Creator {

		@Override
		public Object createFromParcel(Parcel parcel) {
			return fromParcel(parcel);
		}

		public CityActivity$DataHandler$$Parcelable fromParcel(Parcel parcel) {
			return new CityActivity$DataHandler$$Parcelable(parcel);
		}

		@Override
		public Object[] newArray(int i) {
			return newArrayOf(i);
		}

		public CityActivity$DataHandler$$Parcelable[] newArrayOf(int i) {
			return new CityActivity$DataHandler$$Parcelable[i];
		}
	}

	public CityActivity$DataHandler$$Parcelable(Parcel parcel) {
		// -1 marks a null handler; any other value means the fields follow.
		dataHandler = parcel.readInt() == -1 ? null:
			readDataHandler(parcel);
	}

	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel parcel, int flags) {
		if (dataHandler == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeDataHandler(dataHandler, parcel, flags);
		}
	}

	private CityActivity.DataHandler readDataHandler(Parcel parcel) {
		CityActivity.DataHandler dataHandler = new CityActivity.DataHandler();
		// A negative size, written for a null list, restores null; otherwise exactly that many
		// serialized City objects follow, so a two-city list reads as size 2 then two City values.
		final int listCitySize = parcel.readInt();
        if (listCitySize < 0) {
            dataHandler.listCity = null;
        } else {
            ArrayList<City> listCityList = new ArrayList<City>();
            for(int listCityIndex = 0; listCityIndex < listCitySize; listCityIndex++) {
                listCityList.add((City) parcel.readSerializable());
            }
            dataHandler .listCity = listCityList;
        }
        // Fields are read in the order writeDataHandler writes them; swapping any pair would hand
        // one field's data to another.
        dataHandler.isLocation = (ObservableBoolean)parcel.readParcelable(CityActivity$DataHandler$$Parcelable.class.getClassLoader());
		dataHandler.locationCityName = (ObservableField<String>)parcel.readSerializable();
		dataHandler.isFirstChoice = (ObservableBoolean)parcel.readParcelable(CityActivity$DataHandler$$Parcelable.class.getClassLoader());
		dataHandler.uiConfig = (ObservableField)parcel.readSerializable();
		return dataHandler;
	}

	private void writeDataHandler(CityActivity.DataHandler dataHandler, Parcel parcel, int flags) {
		if (dataHandler.listCity == null) {
            parcel.writeInt(-1);
        } else {
            // The size goes first so the reader knows how many City objects to read back.
            parcel.writeInt(dataHandler.listCity.size());
            for (City city : dataHandler.listCity) {
                parcel.writeSerializable(city);
            }
        }
		// The observable booleans go in as Parcelables and the name and UI config as
		// Serializables, matching the reader's calls one for one.
		parcel.writeParcelable(dataHandler.isLocation, flags);
		parcel.writeSerializable(dataHandler.locationCityName);
		parcel.writeParcelable(dataHandler.isFirstChoice, flags);
		parcel.writeSerializable(dataHandler.uiConfig);
	}
}
