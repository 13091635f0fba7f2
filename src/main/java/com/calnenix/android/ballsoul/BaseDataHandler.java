package com.calnenix.android.ballsoul;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Parcelable;

import org.parceler.Parcel;
import org.parceler.Parcels;

import java.io.Serializable;

/**
 * Base of every screen's data handler: the header and base-layout settings, and saving the handler
 * across recreation with Parceler.
 */
public class BaseDataHandler extends BaseObservable {

    private static final String KEY = "SP_KEY_DATA_HANDLER";

    public ObservableField<UIConfig> uiConfig = new ObservableField<>(new UIConfig());

    /**
     * The handler saved in the bundle, or a new one of the given class.
     */
    public static <T extends BaseDataHandler> T create(Bundle savedInstanceState, Class<T> cls) {
        if (savedInstanceState != null) {
            Parcelable saved = savedInstanceState.getParcelable(KEY);
            if (saved != null) {
                T handler = Parcels.unwrap(saved);
                if (handler != null) {
                    return handler;
                }
            }
        }
        try {
            return cls.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Saves the handler with its Parceler wrapper; a handler without one is not saved and is made
     * anew after recreation.
     */
    public static void save(Bundle outState, BaseDataHandler handler) {
        try {
            outState.putParcelable(KEY, Parcels.wrap(handler));
        } catch (RuntimeException e) {
            outState.remove(KEY);
        }
    }

    /**
     * What the header (view_activity_header) and the base layout (activity_base) show.
     */
    public static class UIConfig extends BaseObservable implements Serializable {

        public boolean showTitle = true;
        public boolean showLeftIcon = true;
        public int btnRight1Res;
        public String tvRightText;
        public String title;
        public boolean showRightTextView;
        public boolean showNoData;
        private boolean showLoading;

        public UIConfig() {
        }

        public UIConfig(Context context) {
        }

        public boolean getShowLoading() {
            return showLoading;
        }

        public void setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            notifyChange();
        }

        public void setTitle(String title) {
            this.title = title;
            notifyChange();
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            notifyChange();
        }

        public void setShowRightTextView(boolean showRightTextView) {
            this.showRightTextView = showRightTextView;
            notifyChange();
        }

        public void setRightText(String rightText) {
            this.tvRightText = rightText;
            notifyChange();
        }

        public void setShowNoData(boolean showNoData) {
            this.showNoData = showNoData;
            notifyChange();
        }

        /**
         * A header button; no screen sets one yet.
         */
        @Parcel
        public static class HeaderButton implements Serializable {
        }
    }
}
