/*
 * Binds one player row from a User, filling an avatar image, a number-and-nickname line and an
 * in/out label. setUser stores the user, sets dirty bit 0x1 under this object's lock and requests
 * a rebind. executeBindings later takes and clears the bits and recomputes every view whenever bit
 * 0x1 or the full-rebind bit 0x2 is set. A substitution value on the user decides which of the two
 * text views is shown. The static inflate and bind methods build the binding for the
 * view_item_player layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;

public class PlayerItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id. All four are found through their binding tags, and the
     * constructor clears each tag after taking the view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.calnenix.android.ballsoul.view.CircleImageView avatar;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView nicknameText;
    private final android.widget.TextView inOutText;
    // variables
    private com.calnenix.android.ballsoul.model.User user;

    // bit 0: user changed, bit 1: rebind everything
    private long dirtyFlags = -1;

    /**
     * The bindings array has 4 slots, indices 0 to 3, one per bound view. The closing invalidateAll() leaves
     * bit 1 pending, so the next executeBindings() fills every view even if no user has been set.
     */
    public PlayerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so later changes inside a User schedule no rebind. Only a new
        // setUser call or invalidateAll does.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.inOutText = (android.widget.TextView) bindings[3];
        this.inOutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 32 is accepted, and its value must be a User or null, otherwise the cast
            // throws ClassCastException. Any other id returns false and changes nothing.
            case 32 :
                setUser((com.calnenix.android.ballsoul.model.User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(com.calnenix.android.ballsoul.model.User user) {
        // The user is stored before the dirty bit is set, so the pass started by requestRebind
        // reads the new user. The views change later in executeBindings, not during this call.
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 32, the same id setVariable accepts for the user.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.model.User getUser() {
        return this.user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setUser that lands during this
            // pass raises bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userAvatar = null;
        String inOutValue = null;
        int nicknameVisibility = 0;
        String numberAndNickname = null;
        com.calnenix.android.ballsoul.model.User user = this.user;
        int inOutVisibility = 0;

        // Mask 0x3 covers a new user or a full invalidate, and either one recomputes all values.
        // With neither bit set, the pass writes no view.
        if ((dirtyFlags & 0x3L) != 0) {
            int userNumber;
            String userNickname;
            int userSubstitution;
            // A null user gives number 0, a null nickname, substitution 0 and a null avatar URL.
            // The row then shows only the formatted number, with the nickname line visible and the
            // in/out label hidden.
            if (user != null) {
                userAvatar = user.getAvatar();
                userSubstitution = user.substitution;
                userNickname = user.nickname;
                userNumber = user.number;
            } else {
                userNumber = 0;
                userNickname = null;
                userSubstitution = 0;
            }
            boolean substitutionIsOne = userSubstitution == 1;
            boolean substitutionIsZero = userSubstitution == 0;
            boolean substitutionIsSet = userSubstitution != 0;
            // The row text starts from the getPlayerNumber string resource, formatted with the
            // number as its single argument.
            String playerNumber = nicknameText.getResources().getString(R.string.getPlayerNumber, Integer.valueOf(userNumber));
            // branch bits are recorded in the local copy only
            if ((dirtyFlags & 0x3L) != 0) {
                if (substitutionIsOne) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (substitutionIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (substitutionIsSet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Worked cases: substitution 0 shows the nickname line and hides the label, whose text
            // is "in". Substitution 1 hides the nickname and shows the "out" label. Substitution
            // 2, or any other nonzero value, hides the nickname and shows the "in" label.
            inOutValue = substitutionIsOne ? inOutText.getResources().getString(R.string.out) : inOutText.getResources().getString(R.string.in);
            nicknameVisibility = substitutionIsZero ? View.VISIBLE : View.GONE;
            inOutVisibility = substitutionIsSet ? View.VISIBLE : View.GONE;
            // A null nickname is appended as an empty string, so the text is just the formatted
            // number.
            numberAndNickname = playerNumber + (userNickname != null ? userNickname : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The user's avatar URL is passed to BindingAdapters.loadImage together with the
            // default avatar drawable. Both text views get their text and visibility in the same
            // pass.
            BindingAdapters.loadImage(this.avatar, userAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, numberAndNickname);
            this.nicknameText.setVisibility(nicknameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inOutText, inOutValue);
            this.inOutText.setVisibility(inOutVisibility);
        }
    }
    public static PlayerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlayerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PlayerItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_player, root, attachToRoot, bindingComponent);
    }
    public static PlayerItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlayerItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_player, null, false), bindingComponent);
    }
    public static PlayerItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlayerItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_item_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayerItemBinding(bindingComponent, view);
    }
}
