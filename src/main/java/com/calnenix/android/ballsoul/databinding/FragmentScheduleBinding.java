/*
 * Binds the schedule list layout, pulling out a PullListView and a no-data RelativeLayout with its
 * TextView as public fields for the caller to populate or toggle. No variables or observed fields
 * exist, so the single dirty bit only drives an initial pass whose only work is clearing that bit.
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

public class FragmentScheduleBinding extends android.databinding.ViewDataBinding {
    
    /**
     * There are no included layouts, so mapBindings receives null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.listSchedule takes slot 1, and the no-data views take slots 2 and 3. Slot 0 is the
     * root, found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listSchedule, 1);
        sViewsWithIds.put(R.id.rlNoDataLayout, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }
    // views
    public final PullListView listView;
    /**
     * Private since it is only touched to clear its tag.
     */
    private final RelativeLayout rootLayout;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;

    /**
     * Requires the root of fragment_schedule; bind() verifies that before calling this
     * constructor.
     */
    public FragmentScheduleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single walk fills four slots. For example, slot 2 becomes noDataLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (PullListView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the tag used by mapBindings to find the root.
        this.rootLayout.setTag(null);
        this.noDataLayout = (RelativeLayout) bindings[2];
        this.noDataText = (TextView) bindings[3];
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 never survives the constructor, because invalidateAll() sets the field to 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Marks bit 1 and requests a pass that only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True between an invalidateAll() and the next executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * With no variables defined, every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    
    /**
     * No fields are observed, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass just clears the flags, letting hasPendingBindings() return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    /**
     * The ViewGroup forms use DataBindingUtil, which attaches the view if attachToRoot is true.
     */
    public static FragmentScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScheduleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentScheduleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates parentless, with the default component.
     */
    public static FragmentScheduleBinding inflate(LayoutInflater inflater
        ) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentScheduleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent
        ) {
        // Uses bind(), so the root's tag is verified.
        return bind(inflater.inflate(R.layout.fragment_schedule, null, false), bindingComponent);
    }
    
    public static FragmentScheduleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * A mismatched or null tag leads to the exception.
     */
    public static FragmentScheduleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScheduleBinding(bindingComponent, view);
    }
}
