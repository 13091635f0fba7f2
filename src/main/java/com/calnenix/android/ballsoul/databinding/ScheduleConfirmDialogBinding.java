/*
 * Gives callers typed handles on the schedule confirmation dialog's title, description, positive
 * and negative TextViews, which they fill and wire up themselves. No variable or observable feeds
 * these views. Instances come from the inflate overloads or from bind(), which checks the layout
 * tag first. The constructor maps the views, marks the root with this binding and schedules a
 * rebind that only clears the dirty flags.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;

public class ScheduleConfirmDialogBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 4 are filled by view ID. Slot 0 is kept for the root, which is found by its tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.tvDesc, 2);
        viewIds.put(R.id.tvPositive, 3);
        viewIds.put(R.id.tvNegative, 4);
    }

    public final TextView descText;

    public final TextView negativeText;

    public final TextView positiveText;

    private final LinearLayout rootLayout;

    public final TextView titleText;

    private long dirtyFlags = -1;

    public ScheduleConfirmDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the root slot plus the four ID slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.descText = ((TextView) bindings[2]);
        this.negativeText = ((TextView) bindings[4]);
        this.positiveText = ((TextView) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the root's layout marker tag, so a later bind() on this same view throws.
        this.rootLayout.setTag(null);
        this.titleText = ((TextView) bindings[1]);
        setRootTag(root);
        // Schedules the first pass. Until it runs, hasPendingBindings() reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag this layout has. hasPendingBindings() stays true until executeBindings() clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only swaps the flags to zero under the lock. No view text is written, so values that callers
     * set on the TextViews survive every rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }

    public static ScheduleConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks this class from the
        // view_dialog_schedule_confirm tag.
        return (ScheduleConfirmDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_dialog_schedule_confirm, root, attachToRoot, bindingComponent);
    }
    public static ScheduleConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleConfirmDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs the tag check in bind().
        return bind(inflater.inflate(R.layout.view_dialog_schedule_confirm, null, false), bindingComponent);
    }
    public static ScheduleConfirmDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleConfirmDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a null or different tag throws a RuntimeException before the constructor
        // runs.
        if (!"layout/view_dialog_schedule_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleConfirmDialogBinding(bindingComponent, view);
    }
}
