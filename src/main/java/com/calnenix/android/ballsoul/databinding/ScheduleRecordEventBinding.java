/*
 * Binds the schedule-record event layout, which holds a root LinearLayout and one ListView exposed
 * as listView. It has no variables and no expressions, so the dirty-bit cycle only sets and clears
 * a flag. Callers create it through inflate or bind and fill the list themselves.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;

public class ScheduleRecordEventBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The ListView id maps to slot 1; slot 0 is the root, which is found by its tag.
        viewsWithIds.put(R.id.lvEvent, 1);
    }
    // views
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout rootLayout;
    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;

    public ScheduleRecordEventBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root and 1 for the list.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.listView = (android.widget.ListView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Setting the single bit 0x1 makes hasPendingBindings true until the next executeBindings
     * clears it.
     */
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

    /**
     * No variables exist, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Only consumes the dirty bits; with no expressions, nothing in the views is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ScheduleRecordEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleRecordEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ScheduleRecordEventBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_record_event, root, attachToRoot, bindingComponent);
    }
    public static ScheduleRecordEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleRecordEventBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_schedule_record_event, null, false), bindingComponent);
    }
    public static ScheduleRecordEventBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleRecordEventBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's marker, naming the tag that was found.
        if (!"layout/fragment_schedule_record_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleRecordEventBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
