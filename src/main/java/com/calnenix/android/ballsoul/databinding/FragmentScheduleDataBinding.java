/*
 * Binds the schedule-data layout by locating a WebView and a ProgressBar inside a RelativeLayout
 * root and exposing the two as public fields for the caller to load content into and show or hide.
 * The binding has no variables and observes nothing, so its dirty bit only drives a first pass
 * that clears it.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.calnenix.android.ballsoul.R;

public class FragmentScheduleDataBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Nothing is included from other layouts, so the include table is null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.webView to slot 1 and R.id.pbLoading to slot 2. The root sits in slot 0 via its
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.pbLoading, 2);
    }
    // views
    private final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * Must get the root of fragment_schedule_data; bind() checks this first.
     */
    public FragmentScheduleDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills three slots in one walk. For example, slot 2 is cast to ProgressBar for
        // progressBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.webView = (WebView) bindings[1];
        // Ties this binding to the root view so lookups from it succeed.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced with 1 by invalidateAll() inside the constructor, so it is never read as -1 in this class.
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets bit 1 and schedules a pass that simply resets it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads true until executeBindings() clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * There are no variables, so each id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    
    /**
     * Nothing is observed, so no field change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are only cleared here, which makes hasPendingBindings() return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    /**
     * The ViewGroup overloads delegate to DataBindingUtil, which attaches the view according to
     * attachToRoot.
     */
    public static FragmentScheduleDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScheduleDataBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentScheduleDataBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_data, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent container and the default component.
     */
    public static FragmentScheduleDataBinding inflate(LayoutInflater inflater
        ) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentScheduleDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent
        ) {
        // Calls bind(), which checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_schedule_data, null, false), bindingComponent);
    }
    
    public static FragmentScheduleDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Throws when the tag is not this layout's, and also when the tag is null.
     */
    public static FragmentScheduleDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_schedule_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScheduleDataBinding(bindingComponent, view);
    }
}
