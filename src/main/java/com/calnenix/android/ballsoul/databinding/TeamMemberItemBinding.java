/*
 * Binds one team-member row to a User, showing an avatar, a nickname and a number label. It also
 * keeps a reference to a checkbox that no value is bound to. setUser and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes the three bound views together. The static inflate and bind methods create the
 * binding from the view_item_team_member layout, and bind throws if the root tag doesn't match.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.util.TextFormats;

public class TeamMemberItemBinding extends ViewDataBinding   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox checkBox;
    public final ImageView avatar;
    public final RelativeLayout rootLayout;
    public final TextView nicknameText;
    public final TextView numberText;
    private User user;
    /**
     * Bit 0x1 means a new user and 0x2 means a full refresh. executeBindings acts on mask 0x3, and
     * the -1 start means everything is dirty until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    static {
        // The checkbox is found by id in slot 4 and keeps its tag, since no expression binds it.
        sViewsWithIds.put(R.id.checkbox, 4);
    }

    public TeamMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root, the three bound views and the checkbox.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[4];
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // Only variable id 32 is accepted; any other id returns false.
        case 32 :
            setUser((User)variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the reference, sets bit 0x1 and requests a rebind. The views change on the next
     * executeBindings, not here.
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
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String userThumbAvatarUrl = null;
        String userNickname = null;
        int userNumber = 0;
        // The snapshot is taken and cleared under the lock so a setter racing this pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userNumberLabel = null;
        User user = this.user;
        String userThumbAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the nickname and avatar null and the number 0. Those values
                // still go through resolveUrl and numberLabel, so the number view gets whatever
                // numberLabel returns for 0.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.thumbAvatar
                    userThumbAvatar = user.thumbAvatar;
                    // read user.number
                    userNumber = user.number;
                }


                // read ApiManager.resolveUrl(user.thumbAvatar)
                userThumbAvatarUrl = ApiManager.resolveUrl(userThumbAvatar);
                // read TextFormats.numberLabel(user.number)
                userNumberLabel = TextFormats.numberLabel(userNumber);
        }if ((dirtyFlags & 0x3L) != 0) {

            // The avatar loads through BindingAdapters.loadImage, with the default avatar drawable
            // as the third argument.
            BindingAdapters.loadImage(this.avatar, userThumbAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(avatar, R.drawable.ic_register_defalut_avatar));
            TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            TextViewBindingAdapter.setText(this.numberText, userNumberLabel);
        }
    }

    public static TeamMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TeamMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TeamMemberItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_team_member, root, attachToRoot, bindingComponent);
    }
    public static TeamMemberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TeamMemberItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check below runs.
        return bind(inflater.inflate(R.layout.view_item_team_member, null, false), bindingComponent);
    }
    public static TeamMemberItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TeamMemberItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag isn't this layout's tag, including a null tag, throws RuntimeException.
        if (!"layout/view_item_team_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamMemberItemBinding(bindingComponent, view);
    }
}
