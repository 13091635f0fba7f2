/*
 * Binds a Badge to one circular avatar image inside a RelativeLayout row. Setting the badge sets
 * bit 0x1 of a dirty mask and requests a rebind. executeBindings later takes and clears the mask
 * under the object lock, resolves badge.path through ApiManager.resolveUrl, and passes the result
 * with a default avatar drawable to BindingAdapters.loadImage. The static inflate and bind
 * factories build instances, and bind rejects any view whose tag does not name this layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Badge;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class BadgeItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null because the layout includes no other layouts and every bound view is found
     * through its binding tag, not by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private Badge badge;
    public final CircleImageView avatarImage;
    /**
     * Starts at -1 (all bits set) and is replaced by 2 in the constructor's invalidateAll; every
     * read and write here goes through synchronized(this).
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public BadgeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the root layout and
        // slot 1 the avatar. The setTag(null) calls clear those tags once the views are captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.avatarImage = ((CircleImageView) bindings[1]);
        this.avatarImage.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass loads the default image even if setBadge is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so bit 0x2 replaces a pending badge bit; the badge is
            // still rebound because executeBindings tests the combined mask 0x3.
            dirtyFlags = 2L;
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
        // Only variable id 1 is handled, and any other id returns false so the caller knows it was
        // not consumed; a non-Badge value for id 1 fails the cast with ClassCastException.
        switch (variableId) {
        case 1 :
            setBadge((Badge) variable);
            return true;
        }
        return false;
    }

    public void setBadge(Badge badge) {
        this.badge = badge;
        synchronized (this) {
            // Example: after the constructor the mask is 2, and ORing in 1 gives 3, so one pending
            // rebind covers both reasons.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Badge getBadge() {
        return badge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so no field change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and zeroed in one locked step, so a setter running during binding
            // leaves its bit for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String badgePath = null;
        java.lang.String badgePathGet = null;
        com.calnenix.android.ballsoul.model.Badge badge = this.badge;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null badge the path stays null and resolveUrl still receives null;
                // loadImage then gets that result along with the fallback drawable.
                if (badge != null) {
                    // read badge.path
                    badgePath = badge.path;
                }

                badgePathGet = ApiManager.resolveUrl(badgePath);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.avatarImage, badgePathGet, android.databinding.DynamicUtil.getDrawableFromResource(this.avatarImage, com.calnenix.android.ballsoul.R.drawable.ic_register_defalut_avatar));
        }
    }

    // flag mapping
        // flag 0 (0x1L): badge
        // flag 1 (0x2L): invalidate all
    //end
    public static BadgeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BadgeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BadgeItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.view_item_badge, root, attachToRoot, bindingComponent);
    }
    public static BadgeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BadgeItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check below applies to this path
        // as well.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.view_item_badge, null, false), bindingComponent);
    }
    public static BadgeItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BadgeItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from view_item_badge carries this tag; any other tag, including
        // null, throws before a binding is built.
        if (!"layout/view_item_badge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BadgeItemBinding(bindingComponent, view);
    }
}
