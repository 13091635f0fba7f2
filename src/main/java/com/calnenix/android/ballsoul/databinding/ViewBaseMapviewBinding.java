/*
 * Wraps the base map layout so callers can reach its map view and marker icon as typed fields. The
 * layout declares no variables and no binding expressions. setVariable rejects every id, and
 * executeBindings only clears the dirty flags. After the first pass, hasPendingBindings returns
 * false until invalidateAll is called again. The inflate and bind factories work as they do for
 * the other layouts, and bind checks the root view's tag first.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.calnenix.android.ballsoul.R;

public class ViewBaseMapviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView makerIcon;
    public final MapView mapView;
    /**
     * Starts at -1 and is set to 0x1 by invalidateAll. The first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // Both views are found by id alone: the map view goes to slot 1 and the marker icon to
        // slot 2.
        sViewsWithIds.put(R.id.mvMap, 1);
        sViewsWithIds.put(R.id.ivMaket, 2);
    }

    public ViewBaseMapviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the map view and 2 the marker icon.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.makerIcon = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapView = (MapView) bindings[1];
        // The invalidateAll that follows only schedules a pass that clears the flags, because
        // there are no values to push.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The empty switch means every variable id returns false.
        switch(variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy of the flags is not read afterwards. Clearing mDirtyFlags is the only effect,
        // and it is what makes hasPendingBindings report false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ViewBaseMapviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewBaseMapviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewBaseMapviewBinding)DataBindingUtil.inflate(inflater, R.layout.view_base_mapview, root, attachToRoot, bindingComponent);
    }
    public static ViewBaseMapviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewBaseMapviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check applies.
        return bind(inflater.inflate(R.layout.view_base_mapview, null, false), bindingComponent);
    }
    public static ViewBaseMapviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewBaseMapviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws.
        if (!"layout/view_base_mapview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBaseMapviewBinding(bindingComponent, view);
    }
}
