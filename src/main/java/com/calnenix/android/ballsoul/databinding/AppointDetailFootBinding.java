/*
 * Wraps the single root RelativeLayout of a footer layout that has no bound variables and no child
 * bindings. Construction locates the root, clears its tag and schedules a pass, but that pass only
 * resets the dirty flags. Callers obtain the public rootLayout by creating the binding through
 * inflate or bind.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calnenix.android.ballsoul.R;

public class AppointDetailFootBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Null because only the tagged root is located.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public AppointDetailFootBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A bindings array of size 1, holding only the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and it stays set until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // There is nothing to bind. The copy is taken and discarded, so hasPendingBindings
            // reports false afterwards.
            this.dirtyFlags = 0;
        }
    }

    public static AppointDetailFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointDetailFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AppointDetailFootBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_appoint_detail_foot, root, attachToRoot, bindingComponent);
    }
    public static AppointDetailFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointDetailFootBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the layout_ attributes on the XML root are not turned into layout
        // params, and the caller must add the view to a container itself.
        return bind(inflater.inflate(R.layout.view_appoint_detail_foot, null, false), bindingComponent);
    }
    public static AppointDetailFootBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointDetailFootBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view other than the tagged root of view_appoint_detail_foot.
        if (!"layout/view_appoint_detail_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppointDetailFootBinding(bindingComponent, view);
    }
}
