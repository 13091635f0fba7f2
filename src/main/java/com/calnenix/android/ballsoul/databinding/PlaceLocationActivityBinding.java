/*
 * Binding for the place-location layout, whose root frame layout is exposed as container and
 * receives no bound data. The data handler setter and setVariable id 9 keep nothing, the getter
 * returns null, and executeBindings only clears the flags. Instances come from the static inflate
 * and bind methods, which insist on the layout's root tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.appoint.PlaceLocationActivity;

public class PlaceLocationActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nothing is found by id; the frame layout is the root in slot 0.
        sViewsWithIds = null;
    }

    // views
    public final FrameLayout container;

    /**
     * Keeps nothing; getDataHandler returns null.
     */
    public void setDataHandler(PlaceLocationActivity.DataHandler dataHandler) {
    }

    public PlaceLocationActivity.DataHandler getDataHandler() {
        return null;
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything, but executeBindings reads no bits and only clears
            // them.
            dirtyFlags = 0x2L;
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

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0:
                // Slot 0 is the single observer slot declared in the constructor.
                return onChangeDataHandler((PlaceLocationActivity.DataHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandler(PlaceLocationActivity.DataHandler DataHandler, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1, which only holds hasPendingBindings true until the next pass
            // clears it.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // binding methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public PlaceLocationActivityBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot and one mapped view, the frame layout that is the root.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass is pending.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 9 returns true with the value dropped; every other id returns false.
            case 9 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    /**
     * This initializer runs before the constructor body, so invalidateAll replaces -1 with 0x2.
     */
    private long dirtyFlags = -1L;

    /**
     * Overloads that take a parent use DataBindingUtil.inflate; the rest inflate the layout
     * unattached and go through bind.
     */
    public static PlaceLocationActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlaceLocationActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlaceLocationActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_place_location, root, attachToRoot, bindingComponent);
    }
    public static PlaceLocationActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PlaceLocationActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_place_location, null, false), bindingComponent);
    }
    public static PlaceLocationActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlaceLocationActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the "layout/activity_place_location_0" tag is rejected with a
        // RuntimeException.
        if (!"layout/activity_place_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaceLocationActivityBinding(bindingComponent, view);
    }
}
