/*
 * Exposes the pull list view that forms the root of the team mate activity layout. One observable
 * slot is reserved; a change reported for it sets bit 0x1 in the dirty flags, while invalidateAll
 * sets 0x2. executeBindings clears the flags without touching any view. setVariable accepts only
 * id 9, and the handler accessors neither store nor return a handler.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.grumoon.pulllistview.PullListView;

public class TeamMateActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PullListView pullListView;
    // bits of the bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    public TeamMateActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument 1 reserves one observable field slot, local id 0, which onFieldChange
        // routes to onChangeDataHandler.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.pullListView = (PullListView) bindings[0];
        // The list view is the root and was found by its binding tag, which is cleared now that it
        // is mapped.
        this.pullListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

        // Id 9 is reported as handled without keeping the value; every other id returns false.
        switch(variableId) {
            case 9 :
                return true;
        }
        return false;
    }

    public void setDataHandler(com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler DataHandler) {
        //not used, ignore
    }
    public com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler getDataHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is known; any other id reports no change.
                return onChangeDataHandler((com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler) object, branchId);
        }
        return false;
    }
    private boolean onChangeDataHandler(com.calnenix.android.ballsoul.ui.team.TeamMateActivity.DataHandler DataHandler, int branchId) {
    // Only branch 0 sets the dirty bit and returns true, which tells the binding a rebind is
    // needed; other branch ids return false.
    switch (branchId) {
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
            // The read and the clear happen together under the lock, so hasPendingBindings turns
            // false once this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TeamMateActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamMateActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TeamMateActivityBinding>inflate(inflater, com.calnenix.android.ballsoul.R.layout.activity_team_mate, root, attachToRoot, bindingComponent);
    }
    public static TeamMateActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamMateActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.activity_team_mate, null, false), bindingComponent);
    }
    public static TeamMateActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamMateActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view, tagged or not, whose tag differs from this layout's, with a
        // RuntimeException.
        if (!"layout/activity_team_mate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamMateActivityBinding(bindingComponent, view);
    }
}
