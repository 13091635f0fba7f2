/*
 * Wraps a layout whose only mapped view is a FrameLayout root, exposed as the public field root so
 * callers can put content into it. It keeps the same dirty-flag protocol as the other bindings:
 * the constructor marks everything dirty, and executeBindings reads and clears the flags. No view
 * in this layout depends on a variable.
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
import com.calnenix.android.ballsoul.ui.schedule.ScheduleRecordActivity;

public class ActivityScheduleRecordBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    /**
     * The root FrameLayout, mapped at binding index 0. It is public and final, so callers can add
     * child views to it directly.
     */
    public final FrameLayout root;

    public ActivityScheduleRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one local observer slot, slot 0, which onFieldChange sends to onChangeHandler.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = ((FrameLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit 0x2, so hasPendingBindings
                // reports true until the next executeBindings pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 9 is reported as accepted, so setVariable returns true, while every other id
            // returns false.
            case 9 :
                // accepted, but nothing is bound for it
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(ScheduleRecordActivity.DataHandler handler) {
    }
    public ScheduleRecordActivity.DataHandler getHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ScheduleRecordActivity.DataHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(ScheduleRecordActivity.DataHandler HandlerObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is all the pass does. Afterward
            // hasPendingBindings returns false until something sets a bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityScheduleRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduleRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityScheduleRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_schedule_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityScheduleRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduleRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_schedule_record, null, false), bindingComponent);
    }
    public static ActivityScheduleRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduleRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind only accepts a view tagged as this layout's root. Any other tag, or no tag, throws
        // RuntimeException.
        if (!"layout/activity_schedule_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScheduleRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
