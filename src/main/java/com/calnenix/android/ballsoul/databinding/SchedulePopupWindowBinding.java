/*
 * Wraps the inflated schedule popup layout and exposes its four text views (end, record, rule,
 * cancel) as fields, so callers can reach them without looking them up by id. The static inflate
 * and bind overloads create instances, and all of them end in the constructor. The bind path
 * checks the root's layout tag first. The layout has no variables or expressions, so a rebind pass
 * only clears the dirty flag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;

public class SchedulePopupWindowBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root and
     * slots 1 to 4 are the text views, so these numbers must match the indices the constructor
     * reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEnd, 1);
        sViewsWithIds.put(R.id.tvRecord, 2);
        sViewsWithIds.put(R.id.tvRule, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }
    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView cancelText;
    public final TextView endText;
    public final TextView recordText;
    public final TextView ruleText;

    public SchedulePopupWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers the root plus the four id-mapped views. A smaller count would leave
        // slots missing for the indices read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag on the root is cleared once mapping is done, before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[4];
        this.endText = (TextView) bindings[1];
        this.recordText = (TextView) bindings[2];
        this.ruleText = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, so the scheduled pass can take the monitor itself.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing in this layout is bound to data, so the pass only swaps the flags to zero and
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static SchedulePopupWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SchedulePopupWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SchedulePopupWindowBinding)DataBindingUtil.inflate(inflater, R.layout.view_schedule_popup_window, root, attachToRoot, bindingComponent);
    }
    public static SchedulePopupWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SchedulePopupWindowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing. The new view then goes through bind, so
        // the tag check applies here too.
        return bind(inflater.inflate(R.layout.view_schedule_popup_window, null, false), bindingComponent);
    }
    public static SchedulePopupWindowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SchedulePopupWindowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constant is compared first, so a null tag fails the check and throws instead of
        // causing a NullPointerException. Any view not inflated from this layout throws.
        if (!"layout/view_schedule_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchedulePopupWindowBinding(bindingComponent, view);
    }
}
