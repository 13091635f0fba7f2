/*
 * Binds one row of an invite list to a User. It shows the avatar from a resolved URL, the
 * nickname, and two status labels, of which exactly one is visible depending on isInvited. setUser
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags,
 * clears them and, when either bit is set, reads the user once and writes all four views together.
 * All five views are found by binding tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.User;

public class ViewInviteFriendChildrenBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView avatar;
    public final LinearLayout root;
    public final TextView invitedView;
    public final TextView notInvitedView;
    public final TextView nickname;
    // variables
    private User user;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ViewInviteFriendChildrenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the avatar, 2 the nickname, 3 the invited label and 4 the
        // not-invited label.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.invitedView = (TextView) bindings[3];
        this.invitedView.setTag(null);
        this.notInvitedView = (TextView) bindings[4];
        this.notInvitedView.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so the row is filled even before setUser. With no
        // user, isInvited reads as 0 and the not-invited label shows.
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
            // Id 32 is the only variable accepted; any other id returns false.
            case 32 :
                setUser((User) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind. The whole row is rewritten on the next pass, since this
     * binding has no finer-grained bits.
     */
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public User getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under one lock keeps a concurrent setUser from being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the user is null: a null nickname, isInvited 0 and a null
        // avatar path.
        String userNickname = null;
        int userIsInvited = 0;
        String userAvatar = null;
        int userInvitedVisibility = 0;
        int userNotInvitedVisibility = 0;
        User user = this.user;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null user getAvatar is skipped, and the null avatar path still goes
                // through ApiManager.resolveUrl below.
                if (user != null) {
                    // read user.getAvatar()
                    userAvatar = user.getAvatar();
                    // read user.isInvited
                    userIsInvited = user.isInvited;
                    // read user.nickname
                    userNickname = user.nickname;
                }
                // read ApiManager.resolveUrl(user.getAvatar())
                userAvatar = ApiManager.resolveUrl(userAvatar);
            // These branch bits are set only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsInvited != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsInvited == 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (user.isInvited != 0) ? View.VISIBLE : View.GONE
                userInvitedVisibility = (userIsInvited != 0) ? (View.VISIBLE) : (View.GONE);
                // read (user.isInvited != 0) ? View.GONE : View.VISIBLE
                userNotInvitedVisibility = (userIsInvited != 0) ? (View.GONE) : (View.VISIBLE);
        }
        // Worked case: isInvited 1, or any non-zero value, gives invitedView VISIBLE and
        // notInvitedView GONE. isInvited 0 gives the reverse. Both labels are always set in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The resolved avatar URL and the default avatar drawable both go to
            // BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.avatar, userAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, R.drawable.ic_register_defalut_avatar));
            this.invitedView.setVisibility(userInvitedVisibility);
            this.notInvitedView.setVisibility(userNotInvitedVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userNickname);
        }
    }

    public static ViewInviteFriendChildrenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewInviteFriendChildrenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewInviteFriendChildrenBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_invite_friend_children, root, attachToRoot, bindingComponent);
    }
    public static ViewInviteFriendChildrenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewInviteFriendChildrenBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.view_invite_friend_children, null, false), bindingComponent);
    }
    public static ViewInviteFriendChildrenBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewInviteFriendChildrenBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root view carries this layout's binding tag.
        if (!"layout/view_invite_friend_children_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewInviteFriendChildrenBinding(bindingComponent, view);
    }
}
