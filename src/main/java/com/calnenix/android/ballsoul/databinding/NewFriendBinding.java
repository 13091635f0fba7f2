/*
 * Binds the activity_new_friend layout to a FriendActionHandler so that the back image and the
 * action text forward clicks to it. setClickHandler stores the handler, raises dirty bit 0x2 and
 * requests a rebind. executeBindings then takes and clears the bits, reuses or creates the two
 * listener objects, points them at the current handler and installs them, or installs null
 * listeners when no handler is set. The dataHandler variable is accepted but drives no view. The
 * search box, title and list are exposed for the activity to use directly.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.player.NewFriendActivity;

public class NewFriendBinding extends android.databinding.ViewDataBinding {
  
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots for the views found by id; slots 0, 1 and 2 are the views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.ImageView backImage;
    public final com.calnenix.android.ballsoul.component.ClearEditText searchEdit;
    public final com.grumoon.pulllistview.PullListView friendList;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView actionText;
    public final android.widget.TextView titleText;
  
    private NewFriendActivity.FriendActionHandler clickHandler;

    /**
     * Dirty bits: 0x1 means a data handler field change, 0x2 means the click handler changed and
     * 0x4 means invalidate all. executeBindings only reacts to 0x6, so 0x1 alone triggers no view
     * update.
     */
    private long dirtyFlags = -1;
    public NewFriendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The 6 is the size of the bindings array, indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.searchEdit = (com.calnenix.android.ballsoul.component.ClearEditText) bindings[4];
        this.friendList = (com.grumoon.pulllistview.PullListView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[2];
        this.actionText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which falls inside the 0x6 mask and
                // re-installs both listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 9 is accepted with no effect, id 5 stores the click handler, and any other id returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            // dataHandler is accepted but not used by this layout
            case 9 :
                break;
            // clickHandler
            case 5 :
                setClickHandler((NewFriendActivity.FriendActionHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Does nothing, and the getter always returns null, because no view in this layout reads a
     * data handler.
     */
    public void setDataHandler(NewFriendActivity.DataHandler DataHandler) {
    }
    public NewFriendActivity.DataHandler getDataHandler() {
        return null;
    }

    public void setClickHandler(NewFriendActivity.FriendActionHandler ClickHandler) {
        // The handler is not registered for observation; only a call to this setter triggers a
        // rebind of the listeners.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public NewFriendActivity.FriendActionHandler getClickHandler() {
        return clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChange((NewFriendActivity.DataHandler) obj, fieldId);
        }
        return false;
    }
    private boolean onDataHandlerChange(NewFriendActivity.DataHandler DataHandler, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags inside the lock, so changes made during binding are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.ui.player.NewFriendActivity.FriendActionHandler clickHandler = this.clickHandler;
        com.calnenix.android.ballsoul.databinding.NewFriendBinding.BackClickListener androidViewViewOnClickClickHandlerOnBackClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.NewFriendBinding.ActionClickListener androidViewViewOnClickClickHandlerOnSearchClickAndroidViewViewOnClickListener = null;
        // Example: the constructor leaves 0x4, and 0x4 & 0x6 = 4, so the listeners are set up. A
        // later setClickHandler adds 0x2, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickHandler != null) {
                // The listener objects are created once and kept in fields; each rebind only
                // retargets them to the current handler.
                if (mBackClickListener == null) {
                    mBackClickListener = new BackClickListener();
                }
                androidViewViewOnClickClickHandlerOnBackClickAndroidViewViewOnClickListener = mBackClickListener.bindClickHandler(clickHandler);
                if (mActionClickListener == null) {
                    mActionClickListener = new ActionClickListener();
                }
                androidViewViewOnClickClickHandlerOnSearchClickAndroidViewViewOnClickListener = mActionClickListener.bindClickHandler(clickHandler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // When clickHandler is null, both locals stay null, so both views get a null listener
            // and any earlier one is dropped.
            this.backImage.setOnClickListener(androidViewViewOnClickClickHandlerOnBackClickAndroidViewViewOnClickListener);
            // Clicks on the action text go to onSearchClick, not to a differently named action
            // method.
            this.actionText.setOnClickListener(androidViewViewOnClickClickHandlerOnSearchClickAndroidViewViewOnClickListener);
        }
    }
    public static NewFriendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewFriendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (NewFriendBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_friend, root, attachToRoot, bindingComponent);
    }
    public static NewFriendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewFriendBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_friend, null, false), bindingComponent);
    }
    public static NewFriendBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewFriendBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFriendBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to the bound handler's onSearchClick. onClick dereferences the stored
     * handler, so it has to be bound before the listener is installed.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private NewFriendActivity.FriendActionHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
        public ActionClickListener bindClickHandler(NewFriendActivity.FriendActionHandler value) {
            this.value = value;
            // Returns null for a null handler so the caller installs no listener in that case.
            return this.value == null ? null : this;
        }
    }
    /**
     * Forwards a click to the bound handler's onBackClick, under the same binding rule as
     * ActionClickListener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private NewFriendActivity.FriendActionHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
        public BackClickListener bindClickHandler(NewFriendActivity.FriendActionHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.lvNewFriend, 5);
    }
    // variables
    private BackClickListener mBackClickListener;
    /**
     * Both listener fields stay null until the first bind that has a non-null click handler.
     */
    private ActionClickListener mActionClickListener;
}
