/*
 * Binds a popup layout whose only variable, a nullable Boolean, decides whether a divider and a
 * bottom layout are shown, and exposes the other views as public fields for callers to wire up.
 * Instances come from the static inflate and bind methods, which end in the constructor. The
 * constructor looks up the views once, then calls invalidateAll so the first rebind applies the
 * current value. setVisible stores the value, marks bit 0x1 dirty and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock and applies the
 * visibility; bit 0x2 marks a full refresh.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.R;

public class ViewPopupMoreTeamBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the slot each view takes in the array from mapBindings; slots 0 to 2 are
     * not listed here and hold the root, the divider and the bottom layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.rlJoin, 4);
        sViewsWithIds.put(R.id.ivCode, 5);
        sViewsWithIds.put(R.id.rlCreate, 6);
        sViewsWithIds.put(R.id.ivLinkman, 7);
        sViewsWithIds.put(R.id.ivAddFriend, 8);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final android.view.View divider;
    /**
     * Last value passed to setVisible; it is null until set, and executeBindings treats null the
     * same as true.
     */
    private Boolean visible;

    public ViewPopupMoreTeamBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the highest slot used, 8, plus one, so a new view slot needs this count
        // raised along with the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addFriendIcon = (android.widget.ImageView) bindings[8];
        this.codeIcon = (android.widget.ImageView) bindings[5];
        this.contentLayout = (android.widget.RelativeLayout) bindings[3];
        this.createLayout = (android.widget.RelativeLayout) bindings[6];
        this.bottomLayout = (android.widget.RelativeLayout) bindings[2];
        // Clears the view tag once the view has been found, so the lookup tag is not left on it;
        // the root and divider get the same treatment.
        this.bottomLayout.setTag(null);
        this.joinLayout = (android.widget.RelativeLayout) bindings[4];
        this.linkmanIcon = (android.widget.ImageView) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        // Attaches this binding to the root view. invalidateAll then marks a full refresh, so the
        // first executeBindings applies the visibility even if setVisible is never called.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is handled, and its value is cast to Boolean, so a value of another type
        // throws ClassCastException; any other id returns false to tell the caller it was not
        // taken.
        switch(variableId) {
            case 16 :
                setVisible((Boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * The field is written before the dirty bit is set under the lock, so a rebind that sees the
     * bit also reads the new value.
     */
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public Boolean getVisible() {
        return this.visible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 lies inside the 0x3 mask that executeBindings tests, so
            // a pending 0x1 bit is not needed for the next pass.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the dirty bits in one locked step; a setter that runs after this
            // sets a fresh bit and asks for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;

        // Starts at 0, which equals View.VISIBLE, and only Boolean.FALSE changes it:
        // setVisible(false) gives GONE for both views, while true or null keep both visible.
        int visibleBooleanGoneViewVisible = 0;


        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(Boolean.TRUE.equals(visible)) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if (visible != null && !visible) {
                    visibleBooleanGoneViewVisible = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(visibleBooleanGoneViewVisible);
            this.bottomLayout.setVisibility(visibleBooleanGoneViewVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.ImageView addFriendIcon;
    public final android.widget.ImageView codeIcon;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.RelativeLayout createLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.RelativeLayout joinLayout;
    public final android.widget.ImageView linkmanIcon;
    public static ViewPopupMoreTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewPopupMoreTeamBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_popup_more_team, root, attachToRoot, bindingComponent);
    }
    public static ViewPopupMoreTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPopupMoreTeamBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPopupMoreTeamBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached anywhere, and goes through bind
        // so the tag check still applies.
        return bind(inflater.inflate(R.layout.view_popup_more_team, null, false), bindingComponent);
    }
    public static ViewPopupMoreTeamBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPopupMoreTeamBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged for this layout; any other tag, null included, throws
        // RuntimeException before a binding is made.
        if (!"layout/view_popup_more_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPopupMoreTeamBinding(bindingComponent, view);
    }
}
