/*
 * Binds the activity_moment_delete layout, which exposes a delete button and a cancel button and
 * has no bound variables or expressions. The constructor fetches the views by index and schedules
 * one rebind, and executeBindings() only clears the dirty flag. The static inflate() and bind()
 * methods accept only a root tagged for this layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;

public class MomentDeleteBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 1 and 2 come after the root at index 0. The 3 passed to mapBindings() in the constructor
     * counts all three.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnCancel;
    public final Button btnDelete;
    private final LinearLayout llRoot;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.btnDelete, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
    }

    public MomentDeleteBinding(android.databinding.DataBindingComponent component, View root) {
        // Zero observed-field slots, since nothing in this layout is watched for changes.
        super(component, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: the root at 0, plus btnDelete at 1 and btnCancel at 2 from sViewsWithIds.
        Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[2];
        this.btnDelete = (Button) bindings[1];
        this.llRoot = (LinearLayout) bindings[0];
        // Only the root carries a binding marker tag to clear, because the buttons are found by
        // id.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and it just makes hasPendingBindings() report true until the
            // next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are handled, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, the pass only resets the flag and writes to no view.
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static MomentDeleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentDeleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (MomentDeleteBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_moment_delete, root, attachToRoot, component);
    }

    public static MomentDeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentDeleteBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates without a parent and then applies the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_moment_delete, null, false), component);
    }

    public static MomentDeleteBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentDeleteBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Any root not tagged "layout/activity_moment_delete_0" throws RuntimeException.
        if ("layout/activity_moment_delete_0".equals(view.getTag())) {
            return new MomentDeleteBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
