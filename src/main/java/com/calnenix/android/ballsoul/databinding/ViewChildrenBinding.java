/*
 * Shows a user row with avatar, nickname and relation text. The relation text gets its wording and
 * styling from the user's friend state and its visibility from a separate boolean. setVisible sets
 * bit 0x1, setUser sets 0x2 and invalidateAll sets 0x4, and each setter schedules a rebind.
 * executeBindings checks mask 0x5 for the visibility work and mask 0x6 for the user work, so
 * changing one input refreshes only the views that depend on it. The relation text view is written
 * by both groups. The ignore text is only exposed as a field.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.calnenix.android.ballsoul.util.TextFormats;

public class ViewChildrenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView avatar;
    public final TextView ignoreText;
    public final LinearLayout rootLayout;
    public final TextView nicknameText;
    public final TextView relationText;
    
    private boolean mVisible;
    private User mUser;
    /**
     * Bit 0x1 is visibility, 0x2 is the user and 0x4 is a full invalidation. Bits 0x8 and 0x10
     * appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // The ignore text is placed by id alone in slot 4, so no binding writes to it.
        sViewsWithIds.put(R.id.tvIgnore, 4);
    }

    public ViewChildrenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the avatar, 2 the nickname, 3 the relation text and 4 the
        // ignore text.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relationText = (TextView) bindings[3];
        this.relationText.setTag(null);
        this.ignoreText = (TextView) bindings[4];
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Bit 0x4 matches both the 0x5 and 0x6 masks, so the first pass sets the visibility and
        // the user views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            case 26 :
                // The cast unboxes the value, so passing null for id 26 throws
                // NullPointerException.
                setVisible((boolean) variable);
                return true;
            case 32 :
                setUser((User) variable);
                return true;
        }
        return false;
    }

    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Only the visibility bit is set here, so a rebind triggered by this call leaves the
            // avatar and texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public boolean isVisible() {
        return mVisible;
    }
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            // Only the user bit is set here, so this call alone does not reapply visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters called during the pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userString = null;
        int visibilityVISIBLEGONE = 0;
        java.lang.String avatarUrl = null;
        // mVisible starts false, so the relation text is GONE until setVisible(true) is called.
        boolean visible = mVisible;
        User user = mUser;
        java.lang.String nicknameText = null;
        int userFriendState = 0;
        java.lang.String userAvatar = null;

        // 0x5 is the visible bit plus the invalidate bit. For example, after setVisible(true)
        // dirty is 0x1, and 0x1 & 0x5 = 1, so the visibility is computed here.
        if (((dirtyFlags & 0x5L) != 0)) {

                if (((dirtyFlags & 0x5L) != 0)) {
                    if (visible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read visible ? View.VISIBLE : View.GONE
                    visibilityVISIBLEGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            
        }
        // 0x6 is the user bit plus the invalidate bit. After setVisible alone, dirty is 0x1 and
        // 0x1 & 0x6 = 0, so the user fields are not read again.
        if (((dirtyFlags & 0x6L) != 0)) {



                // A null user leaves the avatar path and nickname null and the friend state 0.
                // joinStatusText and setFriendStatus then receive 0.
                if (user != null) {
                    // read user.getAvatar()
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    nicknameText = user.nickname;
                    // read user.friendState
                    userFriendState = user.friendState;
                }


                // read ApiManager.resolveUrl(user.getAvatar())
                avatarUrl = ApiManager.resolveUrl(userAvatar);
                // read TextFormats.joinStatusText(user.friendState)
                userString = TextFormats.joinStatusText(userFriendState);
            
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImage(this.avatar, avatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(avatar, R.drawable.ic_register_defalut_avatar));
            // The text from joinStatusText is set first, and then setFriendStatus is applied to
            // the same view with the raw friend state.
            TextViewBindingAdapter.setText(this.relationText, userString);

            BindingAdapters.setFriendStatus(this.relationText, userFriendState);
            // A null nickname is passed as-is; unlike the team rows, it is not run through
            // nullToEmpty.
            TextViewBindingAdapter.setText(this.nicknameText, nicknameText);
        }
        // Visibility is applied only when the visible or invalidate bit is set. A setUser-only
        // pass gives 0x2 & 0x5 = 0 and leaves it unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.relationText.setVisibility(visibilityVISIBLEGONE);
        }
    }
    public static ViewChildrenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChildrenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewChildrenBinding)DataBindingUtil.inflate(inflater, R.layout.view_children, root, attachToRoot, bindingComponent);
    }
    public static ViewChildrenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChildrenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so the tag check below applies.
        return bind(inflater.inflate(R.layout.view_children, null, false), bindingComponent);
    }
    public static ViewChildrenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChildrenBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout fails this tag check and throws.
        if (!"layout/view_children_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChildrenBinding(bindingComponent, view);
    }
}
