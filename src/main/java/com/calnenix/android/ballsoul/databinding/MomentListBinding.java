/*
 * Binds the activity_moment_list layout, which holds a PullListView plus a RelativeLayout and a
 * TextView with the ids rlNoDataLayout and tvNoData, and has no bound variables or expressions.
 * The constructor collects the views by index and schedules one rebind, and executeBindings() only
 * clears the flag. inflate() and bind() build instances only for a root tagged for this layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.grumoon.pulllistview.PullListView;
import com.calnenix.android.ballsoul.R;

public class MomentListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 1 to 3 follow the root at 0, matching the 4 passed to mapBindings(). The id
     * rlNoDataLayout maps to index 2, which the constructor stores in the field rlNoData.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PullListView listView;
    public final RelativeLayout rlNoData;
    private final RelativeLayout rlRoot;
    public final TextView tvNoData;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.rlNoDataLayout, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }

    public MomentListBinding(android.databinding.DataBindingComponent component, View root) {
        // Zero observed-field slots, since nothing in this layout is watched for changes.
        super(component, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.listView = (PullListView) bindings[1];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Only the root carries a binding marker tag to clear, because the other three views are
        // found by id.
        this.rlRoot.setTag(null);
        this.rlNoData = (RelativeLayout) bindings[2];
        this.tvNoData = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and it keeps hasPendingBindings() true until the next pass.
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
        // No variables are handled, so every id returns false.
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

    public static MomentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // DataBindingUtil.inflate() looks up the binding class for activity_moment_list itself, so
        // the cast relies on that layout mapping to this class.
        return (MomentListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_moment_list, root, attachToRoot, component);
    }

    public static MomentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates without a parent, so layout params on the XML root are not applied, then checks
        // the tag in bind().
        return bind(inflater.inflate(R.layout.activity_moment_list, null, false), component);
    }

    public static MomentListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentListBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Any root not tagged "layout/activity_moment_list_0" throws RuntimeException, and each
        // match builds a new binding.
        if ("layout/activity_moment_list_0".equals(view.getTag())) {
            return new MomentListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
