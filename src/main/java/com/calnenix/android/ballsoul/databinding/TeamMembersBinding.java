/*
 * Binds the view_team_members layout, a root LinearLayout with six circular avatar views, and
 * exposes the avatars as fields for other code to fill. The layout declares no variables and
 * observes nothing. As a result, setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty mask. Instances come from the static inflate and bind
 * methods, which check the root's layout tag before constructing the binding.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class TeamMembersBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings nests nothing.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each avatar id to a slot from 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civFirst, 1);
        sViewsWithIds.put(R.id.civSecond, 2);
        sViewsWithIds.put(R.id.civThird, 3);
        sViewsWithIds.put(R.id.civFour, 4);
        sViewsWithIds.put(R.id.civFive, 5);
        sViewsWithIds.put(R.id.civSix, 6);
    }
    // views
    public final CircleImageView firstAvatar;
    public final CircleImageView fifthAvatar;
    public final CircleImageView fourthAvatar;
    public final CircleImageView secondAvatar;
    public final CircleImageView sixthAvatar;
    public final CircleImageView thirdAvatar;
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 1. With nothing to bind, it
     * only feeds hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public TeamMembersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing is watched.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six avatars.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each field takes the slot mapped to its id above; for example, civFour sits at slot 4
        // and becomes fourthAvatar.
        this.firstAvatar = (CircleImageView) bindings[1];
        this.fifthAvatar = (CircleImageView) bindings[5];
        this.fourthAvatar = (CircleImageView) bindings[4];
        this.secondAvatar = (CircleImageView) bindings[2];
        this.sixthAvatar = (CircleImageView) bindings[6];
        this.thirdAvatar = (CircleImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidation and the next executeBindings, which resets the
            // mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable2) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the mask under the lock; there are no expressions to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TeamMembersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TeamMembersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, and the cast relies on that
        // layout mapping to this class.
        return (TeamMembersBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_team_members, root, attachToRoot, bindingComponent);
    }

    public static TeamMembersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TeamMembersBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.view_team_members, null, false), bindingComponent);
    }

    public static TeamMembersBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TeamMembersBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, so a mismatched view fails here
        // with a RuntimeException.
        if (!"layout/view_team_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamMembersBinding(bindingComponent, view);
    }
}
