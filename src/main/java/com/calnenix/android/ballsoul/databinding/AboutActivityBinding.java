/*
 * Binding for the about layout: it holds the layout's views, shows the version string read from
 * the data handler's observable field, and routes back-button clicks to the presenter's
 * onBackClick. Setters and field-change callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match.
 * Instances come from the static inflate and bind methods.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.mine.AboutActivity;

public class AboutActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAbout, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.rlVersionLayout, 5);
    }

    public final ImageView aboutIcon;
    private final TextView versionText;
    private final ImageView backButton;
    public final LinearLayout rootLayout;
    public final ImageView logoIcon;
    private final RelativeLayout versionLayout;

    // variables
    private AboutActivity.DataHandler dataHandler;

    private AboutActivity.AboutClickHandler presenter;
    /**
     * Reused across bind passes; it is created on the first pass that has a presenter.
     */
    private AboutClickListener clickListener;

    // runtime
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in both masks 0xb and 0xc in executeBindings, so the text and the click
            // listener both refresh.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // systems
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // getters and setters
    public void setDataHandler(AboutActivity.DataHandler dataHandler) {
        // Moves observer slot 0 onto the new handler, so its property changes reach onFieldChange
        // and then onChangeDataHandler.
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public AboutActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    public void setPresenter(AboutActivity.AboutClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x4 lies only in mask 0xc, so a new presenter rebuilds the click listener
            // without touching the text; no observer is registered for the presenter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public AboutActivity.AboutClickHandler getPresenter() {
        return presenter;
    }


    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration slots: 0 is the data handler and 1 is its version
        // field.
        switch (mLocalFieldId) {
            case 0:
                return onChangeDataHandler((AboutActivity.DataHandler) object, fieldId);
            case 1:
                return onChangeVersion((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandler(AboutActivity.DataHandler DataHandler, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the handler dirty; any other property id returns false and
            // causes no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVersion(android.databinding.ObservableField<String> Version, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 lies in mask 0xb but not in 0xc, so only the version text refreshes.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutActivity.DataHandler dataHandler = this.dataHandler;
        java.lang.String versionGet = null;
        AboutActivity.AboutClickHandler presenter = this.presenter;
        AboutClickListener backClickListener = null;
        android.databinding.ObservableField<java.lang.String> version = null;

        // Mask 0xb is 0x1, 0x2 and 0x8. Slot 1 is re-pointed each pass at the current handler's
        // version field; with no handler it is given null and the text view is set to null.
        if ((dirtyFlags & 0xbL) != 0) {
            if (dataHandler != null) {
                version = dataHandler.version;
            }
            updateRegistration(1, version);
            if (version != null) {
                // read version.get()
                versionGet = version.get();
            }
        }
        // Mask 0xc is 0x4 and 0x8. With a null presenter the listener stays null, so the
        // setOnClickListener call below clears the back button's listener.
        if (((dirtyFlags & 0xcL) != 0) && presenter != null) {
            clickListener = clickListener == null ? new AboutClickListener() : clickListener;
            backClickListener = clickListener.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.versionText, versionGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }

    // Listener Stub Implementations
    public static class AboutClickListener implements android.view.View.OnClickListener {
        private AboutActivity.AboutClickHandler presenter;

        public AboutClickListener setPresenter(AboutActivity.AboutClickHandler value) {
            this.presenter = value;
            // A null value yields a null listener rather than one whose onClick would have no
            // presenter to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.presenter.onBackClick(view);
        }
    }

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Six slots: 0 is the root, 1 the version text and 2 the back button, located by binding
        // tags; slots 3 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.aboutIcon = (ImageView) bindings[3];
        this.logoIcon = (ImageView) bindings[4];
        this.versionLayout = (RelativeLayout) bindings[5];
        this.versionLayout.setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        setRootTag(root);
        // Called last, after every final view field is assigned, because it schedules the first
        // full bind over them.
        invalidateAll();
    }
    /**
     * This initializer runs before the constructor body, so invalidateAll there replaces -1 with
     * 0x8.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 sets the data handler and id 5 the presenter; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        switch (variableId) {
            case 9 :
                setDataHandler((AboutActivity.DataHandler) variable);
                break;
            case 5 :
                setPresenter((AboutActivity.AboutClickHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public static AboutActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AboutActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AboutActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static AboutActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AboutActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    public static AboutActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AboutActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/activity_about_0" is accepted; any other view, an
        // untagged one included, throws.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutActivityBinding(bindingComponent, view);
    }
}
