/*
 * Binds the schedule-record layout, finding a ScheduleRecordHeaderView and a HackyViewPager under
 * a LinearLayout root and exposing the header and the pager as public fields. Since the binding
 * defines no variables and observes no fields, its dirty bit only drives an initial pass that
 * clears it.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.component.ScheduleRecordHeaderView;
import com.calnenix.android.ballsoul.view.HackyViewPager;

public class FragmentScheduleRecordBinding extends android.databinding.ViewDataBinding {
    
    /**
     * No layouts are included, so null goes to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.headerView maps to slot 1 and R.id.viewPager to slot 2. Slot 0 is the root, found by
     * its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    public final ScheduleRecordHeaderView headerView;
    /**
     * Kept private because it is only used to clear its tag.
     */
    private final LinearLayout rootLayout;
    public final HackyViewPager viewPager;

    /**
     * Expects the root of fragment_schedule_record; bind() checks that tag before calling.
     */
    public FragmentScheduleRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One tree walk fills three slots. For example, slot 1 is cast to
        // ScheduleRecordHeaderView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerView = (ScheduleRecordHeaderView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag by which mapBindings found the root.
        this.rootLayout.setTag(null);
        this.viewPager = (HackyViewPager) bindings[2];
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * invalidateAll() in the constructor always replaces this -1 with 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets bit 1 and asks for a pass that only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True until the next executeBindings() has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist, so every id gets false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    
    /**
     * Observes no fields, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings() reports false after the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    /**
     * The ViewGroup forms defer to DataBindingUtil, which attaches the view when attachToRoot is
     * true.
     */
    public static FragmentScheduleRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScheduleRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentScheduleRecordBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_record, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent container, using the default component.
     */
    public static FragmentScheduleRecordBinding inflate(LayoutInflater inflater
        ) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentScheduleRecordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent
        ) {
        // Routes through bind() so the root's tag is validated.
        return bind(inflater.inflate(R.layout.fragment_schedule_record, null, false), bindingComponent);
    }
    
    public static FragmentScheduleRecordBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * A tag that does not match this layout, null included, makes this throw.
     */
    public static FragmentScheduleRecordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_schedule_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScheduleRecordBinding(bindingComponent, view);
    }
}
