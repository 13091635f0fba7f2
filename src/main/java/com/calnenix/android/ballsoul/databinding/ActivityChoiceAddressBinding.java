/*
 * Wraps the inflated choice-address layout so callers can reach its search field, search label and
 * map container as fields. The static inflate and bind methods build it and check the root view's
 * tag first. Change tracking follows the same dirty-flag cycle as the other bindings: a slot-0
 * notice sets a bit, and each pass resets the word to zero. The one variable id it accepts is not
 * stored anywhere.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.component.ClearEditText;
import com.calnenix.android.ballsoul.ui.appoint.ChoiceAddressActivity;

/**
 * Holds the choice-address views. No view takes a bound value, so executeBindings() only clears the pending
 * flags.
 */
public class ActivityChoiceAddressBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All three non-root views are found by id into slots 1 to 3; only the root at slot 0 is
        // found by tag.
        sViewsWithIds.put(R.id.tvSearch, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.llMapViewLayout, 3);
    }

    // views
    public final ClearEditText searchEdit;
    public final LinearLayout mapViewLayout;
    private final LinearLayout rootLayout;
    public final TextView searchText;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityChoiceAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1);
        // Collects the 4 views of the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        searchEdit = (ClearEditText) bindings[2];
        mapViewLayout = (LinearLayout) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        // Only the root is found by tag, so only its tag is cleared.
        rootLayout.setTag(null);
        searchText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 keeps hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any object passes for id 8 because it is never cast; every other id returns false.
        boolean variableSet;
        switch (variableId) {
            // accepted without being stored
            case 8:
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Has no effect, and the argument is discarded.
     */
    public void setClickHandler(ChoiceAddressActivity.AddressDataHandler ClickHandler) {
    }

    /**
     * Returns null whatever was passed to setClickHandler.
     */
    public ChoiceAddressActivity.AddressDataHandler getClickHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 notices go to onClickHandlerChange, and other slots return false.
        switch (localFieldId) {
            case 0:
                return onClickHandlerChange((ChoiceAddressActivity.AddressDataHandler) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x1 and returns true; the next executeBindings() clears that bit again.
     */
    private boolean onClickHandlerChange(ChoiceAddressActivity.AddressDataHandler ClickHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting the flags under the lock is all a pass does, and it is enough to
        // make hasPendingBindings() return false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    public static ActivityChoiceAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChoiceAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChoiceAddressBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.activity_choice_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityChoiceAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and goes through bind(), so the root tag is checked.
     */
    public static ActivityChoiceAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.activity_choice_address, null, false), bindingComponent);
    }
    public static ActivityChoiceAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal this string, or a RuntimeException is thrown before a binding is
     * built.
     */
    public static ActivityChoiceAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_choice_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoiceAddressBinding(bindingComponent, view);
    }
}
