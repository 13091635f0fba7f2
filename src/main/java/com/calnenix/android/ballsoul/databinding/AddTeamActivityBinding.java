/*
 * Gives typed access to the root FrameLayout of activity_add_team and holds the data-binding
 * bookkeeping for it. Every static inflate and bind method ends in the constructor, which maps the
 * tagged view, clears its tag and calls invalidateAll() to schedule a first pass. Dirty bits are
 * changed under the instance lock: onHandlerChanged() sets one, hasPendingBindings() reports
 * whether any is set, and executeBindings() takes a snapshot and zeroes them. The binding pass
 * writes no view property.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.team.AddTeamActivity;

public class AddTeamActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the first executeBindings() pass clears them.
     */
    private long dirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public AddTeamActivityBinding(
            android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable local fields the base class tracks; here
        // there is one, which onFieldChange() addresses as local field 0.
        super(bindingComponent, root, 1);
        // With no includes and no id map, mapBindings() finds views only by their binding tags and
        // returns an array of length 1 with the root at index 0.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings() used to find this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only after the view field is assigned; it
        // replaces the initial -1 with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any bits set earlier are dropped and only 0x2
            // stays pending.
            dirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 9 returns false, which tells the caller this layout has no such
        // variable.
        switch (variableId) {
            case 9: {
                // The handler variable is accepted but not bound by this layout.
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setHandler(AddTeamActivity.DataHandler handler) {
    }

    public AddTeamActivity.DataHandler getHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; any other id falls through and reports no change.
        switch (localFieldId) {
            case 0: {
                return onHandlerChanged((AddTeamActivity.DataHandler) object, fieldId);
            }
        }
        return false;
    }

    private boolean onHandlerChanged(AddTeamActivity.DataHandler object, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which asks the base class for a rebind; other
        // field ids are ignored.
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
        // The snapshot and the clear happen in one locked step, so a bit that another thread sets
        // afterward stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Overloads without an explicit component use the default one from DataBindingUtil.
     */
    public static AddTeamActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddTeamActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_add_team, root, attachToRoot, bindingComponent);
    }
    public static AddTeamActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddTeamActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind().
        return bind(inflater.inflate(R.layout.activity_add_team, null, false), bindingComponent);
    }
    public static AddTeamActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddTeamActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects any view not inflated from this layout, including one whose tag is
        // null, and throws a RuntimeException that names the tag it found.
        if (!"layout/activity_add_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddTeamActivityBinding(bindingComponent, view);
    }
}
