/*
 * Binds the activity_invite_join_team_acitvity layout, whose only exposed view is the friend list,
 * an IndexableExpandableListView. The binding has no variables and observes no fields, so its
 * dirty flag only records whether a pass is pending, and executeBindings changes no views.
 * Instances come from the static inflate and bind factories, which check the layout's root tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.R;

public class ActivityInviteJoinTeamBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The friend list has no binding tag; it is found by id and stored in slot 1, while slot 0
        // is the tagged root.
        sViewsWithIds.put(R.id.lvFriend, 1);
    }
    public final com.calnenix.android.ballsoul.view.IndexableExpandableListView friendListView;
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityInviteJoinTeamBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, since nothing observable is bound in this layout.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.friendListView = (com.calnenix.android.ballsoul.view.IndexableExpandableListView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the root's binding tag once mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only records that a pass is due; no view update depends on
                // it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, since this binding holds no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // Instance Creators
    public static ActivityInviteJoinTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteJoinTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityInviteJoinTeamBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_invite_join_team_acitvity, root, attachToRoot, bindingComponent);
    }
    public static ActivityInviteJoinTeamBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteJoinTeamBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_invite_join_team_acitvity, null, false), bindingComponent);
    }
    public static ActivityInviteJoinTeamBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteJoinTeamBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not carrying this layout's root tag throws RuntimeException here instead of being
        // bound.
        if (!"layout/activity_invite_join_team_acitvity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteJoinTeamBinding(bindingComponent, view);
    }
}
