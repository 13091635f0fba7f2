/*
 * Binds the badge list layout, which holds a root RelativeLayout and a GridView, and writes
 * nothing to its views. Its only state is a set of dirty bits guarded by this object's lock.
 * invalidateAll and data handler field changes set bits, hasPendingBindings reports them, and
 * executeBindings clears them. The static inflate and bind methods build the binding for the
 * activity_badge_list layout, and bind first checks the root's layout tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.R;

public class BadgeListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the gridView id to slot 1 of the bindings array. The root takes slot 0, so mapBindings
     * is asked for 2 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gridView, 1);
    }
    // views
    public final android.widget.GridView gridView;
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the single
     * full-rebind bit 0x4, and bit 0x1 is raised only by a data handler change in
     * onChangeDataHandler.
     */
    private long dirtyFlags = -1;

    public BadgeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument 1 is the count of observed fields. Local field 0 is the DataHandler
        // routed in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.gridView = (android.widget.GridView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared once the views are mapped, and setRootTag then attaches
        // this binding to the root. The gridView is matched by its id rather than by a tag, so its
        // tag is left alone.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the one full-rebind
                // bit before a rebind is requested.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The check runs under the same lock the writers
            // use, so it never sees a partly updated value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // both known variables are accepted without being stored
        switch (variableId) {
            case 5 :
            case 9 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(com.calnenix.android.ballsoul.ui.team.BadgeListActivity.DataHandler dataHandler) {
    }
    public com.calnenix.android.ballsoul.ui.team.BadgeListActivity.DataHandler getDataHandler() {
        return null;
    }
    public void setBadgeAdapter(com.calnenix.android.ballsoul.ui.team.BadgeListActivity.BadgeAdapter badgeAdapter) {
    }
    public com.calnenix.android.ballsoul.ui.team.BadgeListActivity.BadgeAdapter getBadgeAdapter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, which reports the change as
        // irrelevant.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandler((com.calnenix.android.ballsoul.ui.team.BadgeListActivity.DataHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandler(com.calnenix.android.ballsoul.ui.team.BadgeListActivity.DataHandler dataHandlerObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true. Every other field id of the handler
            // returns false and leaves the flags untouched.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during the pass
        // sets fresh bits for the next one. No view is written, so a pass only empties the pending
        // set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static BadgeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BadgeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BadgeListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_badge_list, root, attachToRoot, bindingComponent);
    }
    public static BadgeListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BadgeListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_badge_list with no parent and without attaching it, then passes the
        // result through bind(), which applies the tag check.
        return bind(inflater.inflate(R.layout.activity_badge_list, null, false), bindingComponent);
    }
    public static BadgeListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BadgeListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout tag throws RuntimeException, including a
        // view with a null tag, because equals(null) is false.
        if (!"layout/activity_badge_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BadgeListBinding(bindingComponent, view);
    }
}
