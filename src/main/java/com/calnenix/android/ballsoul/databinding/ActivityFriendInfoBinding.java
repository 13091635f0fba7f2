/*
 * Binds the activity_friend_info layout to a FriendInfoActivity.FriendInfoClickHandler so that a
 * click on the avatar image calls the handler's onAvatarClick, and exposes the pull-to-zoom scroll
 * view as a public field. setListener stores the handler, sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits and installs or clears the avatar click listener. Instances
 * come from the static inflate and bind factories, which check the layout's root tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;

public class ActivityFriendInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The scroll view has no binding tag, so it is found by its id and lands in slot 2.
        sViewsWithIds.put(R.id.scrollView, 2);
    }
    public final com.ecloud.pulltozoomview.PullToZoomScrollViewEx scrollView;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView avatarImage;
    // variables
    private FriendInfoActivity.FriendInfoClickHandler listener;
    // listeners
    private ActivityFriendInfoBinding.AvatarClickListener avatarClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityFriendInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 and 1 are the tagged root and avatar image, whose tags are reset to null after
        // mapping; the id-located scroll view keeps its own tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.scrollView = (com.ecloud.pulltozoomview.PullToZoomScrollViewEx) bindings[2];
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no listener has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and 0x2 marks a new click handler; mask 0x6 in
                // executeBindings covers both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 selects the click handler, and ids with no matching variable return false.
        switch(variableId) {
            case 5 :
                setListener((FriendInfoActivity.FriendInfoClickHandler) variable);
                break;
            case 9 :
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(FriendInfoActivity.DataHandler DataHandler) {
    }
    public FriendInfoActivity.DataHandler getDataHandler() {
        return null;
    }
    public void setListener(FriendInfoActivity.FriendInfoClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the avatar click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public FriendInfoActivity.FriendInfoClickHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChanged((FriendInfoActivity.DataHandler) object, fieldId);
        }
        return false;
    }
    private boolean onDataHandlerChanged(FriendInfoActivity.DataHandler dataHandler, int fieldId) {
        switch (fieldId) {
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
            // Clears the flags under the lock, so a listener set during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityFriendInfoBinding.AvatarClickListener listenerAvatarAndroidViewViewOnClickListener = null;
        FriendInfoActivity.FriendInfoClickHandler listener = this.listener;

        // With a null handler the local stays null and the avatar's click listener is cleared
        // below.
        if (((dirtyFlags & 0x6L) != 0) && (listener != null)) {


                // One AvatarClickListener is created and reused; later handler changes only
                // replace its target.
                if (this.avatarClickListener == null) {
                    this.avatarClickListener = new ActivityFriendInfoBinding.AvatarClickListener();
                }
                listenerAvatarAndroidViewViewOnClickListener = this.avatarClickListener.setListener(listener);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied whenever the handler or full-rebind bit is set, even when the new value is
            // null.
            this.avatarImage.setOnClickListener(listenerAvatarAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AvatarClickListener implements android.view.View.OnClickListener{
        private FriendInfoActivity.FriendInfoClickHandler value;
        /**
         * Returns null for a null handler so the view loses its listener rather than holding one
         * whose click would dereference null.
         */
        public AvatarClickListener setListener(FriendInfoActivity.FriendInfoClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's onAvatarClick.
            this.value.onAvatarClick(arg0);
        }
    }


    // Instance Creators
    public static ActivityFriendInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFriendInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_friend_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityFriendInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_friend_info, null, false), bindingComponent);
    }
    public static ActivityFriendInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws
        // RuntimeException.
        if (!"layout/activity_friend_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendInfoBinding(bindingComponent, view);
    }
}
