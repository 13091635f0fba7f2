/*
 * Binds a TeamWonderful post and a showDelete switch to the view_item_moment layout: the poster's
 * avatar and nickname, a formatted creation time, the post text and the delete button's
 * visibility. Each setter raises its own dirty bit, and executeBindings tests separate masks. A
 * showDelete change therefore updates only the delete button, a post change rewrites the avatar
 * and texts, and a full rebind does both. The bind overloads check the root's tag before building
 * the binding.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.TeamWonderful;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.util.TextFormats;

public class MomentItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * layoutContent and layoutImage are reached only by id, in slots 6 and 7 after the six tagged
     * views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.layoutImage, 7);
    }
    // views
    public final android.widget.ImageButton deleteButton;

    public final com.calnenix.android.ballsoul.view.CircleImageView avatarImage;

    public final android.widget.LinearLayout contentLayout;

    public final android.support.v7.widget.GridLayout imageGrid;
    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView nicknameText;

    private final android.widget.TextView timeText;

    public final android.widget.TextView contentText;
    // variables
    private boolean showDelete;
    private com.calnenix.android.ballsoul.model.TeamWonderful teamWonderful;

    // 0x1: teamWonderful changed, 0x2: showDelete changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public MomentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are the tagged views, whose tags are cleared below. contentLayout and
        // imageGrid come from slots 6 and 7 and receive no values in this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds);
        this.deleteButton = (android.widget.ImageButton) bindings[4];
        this.deleteButton.setTag(null);
        this.avatarImage = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[6];
        this.imageGrid = (android.support.v7.widget.GridLayout) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks of executeBindings (0x5 and 0x6), so a full rebind
            // refreshes the post views and the delete button together.
            dirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (17 == variableId) {
            setShowDelete((Boolean) variable);
        } else if (30 == variableId) {
            setTeamWonderful((TeamWonderful) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises only 0x1, so the next pass leaves the delete button's visibility alone.
     */
    public void setTeamWonderful(TeamWonderful TeamWonderful) {
        this.teamWonderful = TeamWonderful;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public TeamWonderful getTeamWonderful() {
        return teamWonderful;
    }

    /**
     * Raises only 0x2, so toggling delete mode doesn't reload the avatar or rewrite the texts.
     */
    public void setShowDelete(boolean ShowDelete) {
        this.showDelete = ShowDelete;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter running meanwhile marks a
            // later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String teamWonderfulContent = null;
        com.calnenix.android.ballsoul.model.TeamWonderful teamWonderful = this.teamWonderful;
        java.lang.String teamWonderfulUserNickname = null;
        int showDeleteVISIBLE = 0;
        long teamWonderfulCreateTime = 0;
        boolean showDelete = this.showDelete;
        java.lang.String teamWonderfulUserThumbAvatar = null;
        User user = null;
        java.lang.String textCreateTime = null;
        java.lang.String avatarUrl = null;

        // Runs on a post change or full rebind. A null post also leaves user null, so nickname,
        // avatar URL source and content stay null and the time is formatted from 0.
        if ((dirtyFlags & 0x5L) != 0) {


            if (teamWonderful != null) {

                teamWonderfulContent = teamWonderful.content;
                user = teamWonderful.user;
                teamWonderfulCreateTime = teamWonderful.createTime;
            }
            // Checked separately because a post may have no user. In that case only nickname and
            // avatar stay empty, while content and time are still bound.
            if (user != null) {

                teamWonderfulUserThumbAvatar = user.thumbAvatar;
                teamWonderfulUserNickname = user.nickname;
            }

            textCreateTime = TextFormats.formatEventTime(teamWonderfulCreateTime);
            avatarUrl = ApiManager.resolveUrl(teamWonderfulUserThumbAvatar);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (showDelete) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // GONE rather than INVISIBLE, so a hidden delete button gives up its space in the
            // layout.
            showDeleteVISIBLE = (showDelete) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL goes to loadImage with the ic_register_defalut_avatar drawable as its
            // extra argument.
            BindingAdapters.loadImage(this.avatarImage, avatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(avatarImage, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, teamWonderfulUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, textCreateTime);
            this.contentText.setText(teamWonderfulContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.deleteButton.setVisibility(showDeleteVISIBLE);
        }
    }

    public static MomentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MomentItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_moment, root, attachToRoot, bindingComponent);
    }

    public static MomentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_moment, null, false), bindingComponent);
    }

    public static MomentItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException for any view whose tag isn't view_item_moment's root tag, before
     * building the binding.
     */
    public static MomentItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_item_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MomentItemBinding(bindingComponent, view);
    }
}
