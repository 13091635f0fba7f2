/*
 * Wires the two clickable rows of the friend list header to a HeaderClickHandler; it binds no data
 * values. setHandler sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reuses one listener of each kind and points both at the current handler. The
 * add-friends row calls onTeamGroupClick and the notice row calls onNewFriendClick. The three text
 * views are found by id and are never written by the bindings.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.player.FriendFragment;

public class ViewFriendHeaderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Text view ids map to slots 3-5. Slots 0-2 are the tagged root and the two clickable rows.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAddNewFriends, 3);
        sViewsWithIds.put(R.id.tvNotice, 4);
        sViewsWithIds.put(R.id.tvHint, 5);
    }
    // views
    public final LinearLayout addFriendsLayout;
    public final LinearLayout noticeLayout;
    private final LinearLayout rootLayout;
    public final TextView addNewFriendsText;
    public final TextView hintText;
    public final TextView noticeText;
    // variables
    private FriendFragment.HeaderClickHandler handler;
    // listeners
    private FriendClickListenerImpl friendClickListener;
    private HintClickListenerImpl hintClickListener;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ViewFriendHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves no observable field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addFriendsLayout = (LinearLayout) bindings[2];
        this.addFriendsLayout.setTag(null);
        this.noticeLayout = (LinearLayout) bindings[1];
        this.noticeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addNewFriendsText = (TextView) bindings[3];
        this.hintText = (TextView) bindings[5];
        this.noticeText = (TextView) bindings[4];
        setRootTag(root);
        // The first pass runs with bit 0x2, so both rows get listeners (null ones if no handler is
        // set yet) before any setHandler call.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 5 is the only variable this layout accepts; every other id returns false.
            case 5 :
                setHandler((FriendFragment.HeaderClickHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only marks bit 0x1 and asks for a rebind. The listeners on the rows change when
     * executeBindings next runs, not here.
     */
    public void setHandler(FriendFragment.HeaderClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public FriendFragment.HeaderClickHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a concurrent setHandler
        // is either included now or kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendFragment.HeaderClickHandler handler = this.handler;
        HintClickListenerImpl handlerOnNewFriendClickAndroidViewViewOnClickListener = null;
        FriendClickListenerImpl handlerOnTeamGroupClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the handler bit and the full refresh bit. With a null handler both
        // locals stay null, and the rows get null listeners below, which drops any earlier ones.
        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    // read handler::onTeamGroupClick
                    if (friendClickListener == null) {
                        friendClickListener = new FriendClickListenerImpl();
                    }
                    // The listener objects persist across passes, so a new handler reuses them
                    // rather than creating new ones.
                    handlerOnTeamGroupClickAndroidViewViewOnClickListener = friendClickListener.setHandler(handler);
                    // read handler::onNewFriendClick
                    if (hintClickListener == null) {
                        hintClickListener = new HintClickListenerImpl();
                    }
                    handlerOnNewFriendClickAndroidViewViewOnClickListener = hintClickListener.setHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // By the code's pairing, addFriendsLayout gets the onTeamGroupClick listener and
            // noticeLayout gets the onNewFriendClick listener.
            this.addFriendsLayout.setOnClickListener(handlerOnTeamGroupClickAndroidViewViewOnClickListener);
            this.noticeLayout.setOnClickListener(handlerOnNewFriendClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FriendClickListenerImpl implements android.view.View.OnClickListener{
        private FriendFragment.HeaderClickHandler value;
        /**
         * Returns this only for a non-null handler, so the result can go straight to
         * setOnClickListener.
         */
        public FriendClickListenerImpl setHandler(FriendFragment.HeaderClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the add-friends row, with the clicked view, to
            // onTeamGroupClick.
            this.value.onTeamGroupClick(arg0); 
        }
    }
    public static class HintClickListenerImpl implements android.view.View.OnClickListener{
        private FriendFragment.HeaderClickHandler value;
        public HintClickListenerImpl setHandler(FriendFragment.HeaderClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the notice row, with the clicked view, to onNewFriendClick.
            this.value.onNewFriendClick(arg0); 
        }
    }

    public static ViewFriendHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFriendHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewFriendHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_friend_header, root, attachToRoot, bindingComponent);
    }
    public static ViewFriendHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFriendHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.view_friend_header, null, false), bindingComponent);
    }
    public static ViewFriendHeaderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFriendHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's binding tag is accepted; any other view causes a
        // RuntimeException.
        if (!"layout/view_friend_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendHeaderBinding(bindingComponent, view);
    }
}
