/*
 * Binds the recent-items list layout, locating a PullListView and the no-data RelativeLayout and
 * TextView so the caller can populate the list or show the empty state. The binding has no
 * variables and no observed fields, so the dirty flag only gates a first pass that resets the flag
 * and nothing more.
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

public class FragmentRecentBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Nothing is included from other layouts, so null is passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.lvRecent to slot 1 and the two no-data views to slots 2 and 3. The tagged root
     * fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lvRecent, 1);
        sViewsWithIds.put(R.id.rlNoDataLayout, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }
    // views
    public final PullListView listView;
    /**
     * Private because it is only used to clear the root's tag.
     */
    private final RelativeLayout rootLayout;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;

    /**
     * Must be given the root of fragment_recent; bind() checks the tag beforehand.
     */
    public FragmentRecentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills four slots in a single tree walk. For example, slot 1 becomes the PullListView in
        // listView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (PullListView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.noDataLayout = (RelativeLayout) bindings[2];
        this.noDataText = (TextView) bindings[3];
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Always overwritten with 1 by the constructor's call to invalidateAll().
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets bit 1 and requests a pass; that pass just resets it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True until a pass has run and cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables are defined here, so the answer is false for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    
    /**
     * Nothing is observed, so this binding is never dirtied by a field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings() reads false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    /**
     * The ViewGroup overloads let DataBindingUtil inflate the layout and attach it according to
     * attachToRoot.
     */
    public static FragmentRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRecentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recent, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent container and the default component.
     */
    public static FragmentRecentBinding inflate(LayoutInflater inflater
        ) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentRecentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent
        ) {
        // Goes through bind() so the root's tag gets validated.
        return bind(inflater.inflate(R.layout.fragment_recent, null, false), bindingComponent);
    }
    
    public static FragmentRecentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Any tag other than this layout's, including null, raises the exception.
     */
    public static FragmentRecentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_recent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecentBinding(bindingComponent, view);
    }
}
