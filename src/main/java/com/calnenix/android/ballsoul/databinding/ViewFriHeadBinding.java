/*
 * Binds a friend's profile header to a User and a click handler. It fills in the avatar from a
 * resolved thumbnail URL, the nickname, the signature (with a placeholder when empty) and a sex
 * icon that is hidden for sex -1. Setters store the value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and writes only the
 * affected views. Bit 0x2 marks the handler, 0x4 the user, 0x8 a full refresh from invalidateAll,
 * and 0x1 a change reported for observable slot 0.
 */
package com.calnenix.android.ballsoul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class ViewFriHeadBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the llName id to slot 5 of the bindings array, so the name layout is found by its id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llName, 5);
    }
    // views
    public final CircleImageView avatar;
    public final LinearLayout nameLayout;
    private final RelativeLayout rootLayout;
    private final ImageView sexIcon;
    public final TextView nickname;
    public final TextView signature;
    // variables
    private FriendInfoActivity.FriendInfoClickHandler handler;
    private User user;
    // listeners
    private HandlerListenerImpl handlerListener;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * Slots 0-4 come from views tagged in the layout and slot 5 comes from sViewsWithIds. The 1
     * passed to super reserves one observable field slot, which is localFieldId 0 in
     * onFieldChange.
     */
    public ViewFriHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        // Binding tags are cleared once the views are mapped. nameLayout was found by id, so it
        // has no binding tag to clear.
        this.avatar.setTag(null);
        this.nameLayout = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexIcon = (ImageView) bindings[3];
        this.sexIcon.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        this.signature = (TextView) bindings[4];
        this.signature.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first executeBindings pass writes
        // every user- and handler-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because 0x8 lies inside both masks used in
                // executeBindings, 0xa and 0xc, so every binding block runs.
                mDirtyFlags = 0x8L;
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
        // Id 5 goes to setHandler and id 32 to setUser. Id 9 is accepted but changes nothing, and
        // any other id returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                // A value of any other type makes this cast throw ClassCastException.
                setHandler((FriendInfoActivity.FriendInfoClickHandler) variable);
                break;
            case 32 :
                setUser((User) variable);
                break;
            case 9 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(FriendInfoActivity.DataHandler dataHandler) {
    }

    public FriendInfoActivity.DataHandler getDataHandler() {
        return null;
    }

    /**
     * Marks only bit 0x2, so the next pass rewires the avatar click listener but leaves the
     * user-driven views as they are.
     */
    public void setHandler(FriendInfoActivity.FriendInfoClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public FriendInfoActivity.FriendInfoClickHandler getHandler() {
        return handler;
    }

    /**
     * Marks only bit 0x4, so the next pass refreshes the avatar image, sex icon, nickname and
     * signature but not the click listener.
     */
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public User getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleDataHandlerChange((FriendInfoActivity.DataHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other field ids return false. Bit 0x1 lies
     * outside both masks 0xa and 0xc, so on its own it rewrites no view.
     */
    private boolean handleDataHandlerChange(FriendInfoActivity.DataHandler DataHandler, int fieldId) {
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
        // The snapshot and the clear happen under one lock. A setter racing this pass therefore
        // either lands in the snapshot or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userNickname = null;
        FriendInfoActivity.FriendInfoClickHandler handler = this.handler;
        User user = this.user;
        HandlerListenerImpl handlerOnAvatarClick;

        // Mask 0xa covers the handler bit (0x2) and the full refresh bit (0x8). A single
        // HandlerListenerImpl is created lazily and then reused, only pointed at the current
        // handler.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {
            // read handler::onAvatarClick
            if (handlerListener == null) {
                handlerListener = new HandlerListenerImpl();
            }
            handlerOnAvatarClick = handlerListener.setHandler(handler);
        } else {
            // This null is applied at the end only when 0xa is dirty. There, with a null handler,
            // it removes any earlier avatar listener.
            handlerOnAvatarClick = null;
        }
        String userSignatureText;
        Drawable userSexDrawable;
        int userSexVisibility;
        String userThumbAvatarUrl;
        // Mask 0xc covers the user bit (0x4) and the full refresh bit (0x8). A null user is read
        // as sex 0 with null strings, so the female icon shows and the nickname is set to null.
        if ((dirtyFlags & 0xcL) != 0) {
                String userSignature;
                int userSex;
                String userThumbAvatar;
                if (user != null) {
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.signature
                    userSignature = user.signature;
                    // read user.sex
                    userSex = user.sex;
                    // read user.thumbAvatar
                    userThumbAvatar = user.thumbAvatar;
                } else {
                    userThumbAvatar = null;
                    userSex = 0;
                    userSignature = null;
                    userNickname = null;
                }
                // read TextFormats.placeholderIfEmpty(user.signature)
                userSignatureText = TextFormats.placeholderIfEmpty(userSignature);
                // read user.sex == -1
                boolean userSexUnset = userSex == -1;
                // read user.sex == 0
                boolean userSexFemale = userSex == 0;
                // read ApiManager.resolveUrl(user.thumbAvatar)
                userThumbAvatarUrl = ApiManager.resolveUrl(userThumbAvatar);
            // These higher bits record the chosen branch only in the local copy; mDirtyFlags is
            // not changed.
            if((dirtyFlags & 0xcL) != 0) {
                // Worked cases: sex -1 hides the icon with View.GONE and, since it is not 0,
                // selects ic_male. sex 0 shows ic_female. Any other value, such as 1, shows
                // ic_male.
                if(userSexUnset) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(userSexFemale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (user.sex == -1) ? View.GONE : View.VISIBLE
                userSexVisibility = (userSexUnset) ? (View.GONE) : (View.VISIBLE);
                // read (user.sex == 0) ? @drawable/ic_female : @drawable/ic_male
                userSexDrawable = userSexFemale ? (android.databinding.DynamicUtil.getDrawableFromResource(this.sexIcon, R.drawable.ic_female)) : (android.databinding.DynamicUtil.getDrawableFromResource(this.sexIcon, R.drawable.ic_male));
        } else {
            // These defaults are never written to views, because the user-driven views are only
            // set under the same 0xc check below.
            userSexVisibility = 0;
            userSignatureText = null;
            userThumbAvatarUrl = null;
            userSexDrawable = null;
        }
        // The listener is reassigned only when the handler or a full refresh is pending, so a
        // setUser call alone keeps the existing listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatar.setOnClickListener(handlerOnAvatarClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The resolved URL and the default avatar drawable both go to
            // BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.avatar, userThumbAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, userSexDrawable);
            this.sexIcon.setVisibility(userSexVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signature, userSignatureText);
        }
    }
    // Listener Stub Implementations
    public static class HandlerListenerImpl implements android.view.View.OnClickListener{
        private FriendInfoActivity.FriendInfoClickHandler value;
        /**
         * Returns null for a null handler, so the caller can pass the result straight to
         * setOnClickListener and leave the view with no listener.
         */
        public HandlerListenerImpl setHandler(FriendInfoActivity.FriendInfoClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every avatar click, with the clicked view, to the current handler's
            // onAvatarClick.
            this.value.onAvatarClick(arg0); 
        }
    }

    public static ViewFriHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFriHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewFriHeadBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_fri_head, root, attachToRoot, bindingComponent);
    }
    public static ViewFriHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFriHeadBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag check still applies.
        return bind(inflater.inflate(R.layout.view_fri_head, null, false), bindingComponent);
    }
    public static ViewFriHeadBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFriHeadBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag. This keeps a binding from
        // being built over a different layout.
        if (!"layout/view_fri_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriHeadBinding(bindingComponent, view);
    }
}
