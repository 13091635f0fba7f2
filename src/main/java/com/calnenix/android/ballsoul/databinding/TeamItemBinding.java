/*
 * Shows one team in a list and turns its apply state into the look of an action button. A single
 * Team variable drives every view. Pending bits are 0x1 for the team and 0x2 for everything, and
 * executeBindings() redraws all views whenever either is set. An apply state of 0 leaves the
 * button enabled with the orange background. Any other state disables it and gives it the gray
 * shape, and in every case the label comes from TextFormats.joinRequestLabel.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.util.TextFormats;

/**
 * Binds view_item_team. The avatar and the action button are public, so callers can reach them
 * directly.
 */
public class TeamItemBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Null, so mapBindings relies only on binding tags, with no included layouts and no extra id
     * lookups.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.calnenix.android.ballsoul.view.CircleImageView avatar;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView winRateText;
    private final android.widget.TextView matesText;
    public final android.widget.TextView actionButton;
    // variables
    private com.calnenix.android.ballsoul.model.Team team;

    public TeamItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 6 tagged views. Index 0 is the root RelativeLayout and index 2 is the action
        // button, and the casts below follow that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.winRateText = (android.widget.TextView) bindings[4];
        this.winRateText.setTag(null);
        this.matesText = (android.widget.TextView) bindings[5];
        this.matesText.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because the only mask executeBindings() tests is 0x3; it
                // also replaces the all-ones start value.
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
        // Only id 28 is accepted and any other returns false; a non-Team value fails the cast.
        if (28 == variableId) {
            setTeam((com.calnenix.android.ballsoul.model.Team) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeam(com.calnenix.android.ballsoul.model.Team team) {
        // Stored before bit 0x1 is raised, so the pass that clears the bit binds this team.
        this.team = team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.model.Team getTeam() {
        return team;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a setTeam() made during the pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int teamCount = 0;
        java.lang.String stringValueOfTeamCount = null;
        com.calnenix.android.ballsoul.model.Team team = this.team;
        android.graphics.drawable.Drawable actionButtonAndroidDrawableBgBtnOrangeActionButtonAndroidDrawableBgBtnGreyNormal = null;
        java.lang.String stringValueOfTeamWinRate = null;
        java.lang.String teamName = null;
        java.lang.String matesText = null;
        java.lang.String applyLabel = null;
        java.lang.String stringResolveUrlTeamThumbAvatar = null;
        java.lang.String teamThumbAvatar = null;
        int teamApplyState = 0;
        boolean teamApplyStateEquals00 = false;
        int teamWinRate = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null team leaves count, applyState and winRate at 0. The row then shows "0%",
                // "0" followed by the mate_num string, and an enabled orange button, since 0 is
                // the enabled state.
                if (team != null) {
                    // read team.count
                    teamCount = team.count;
                    // read team.applyState
                    teamApplyState = team.applyState;
                    // read team.thumbAvatar
                    teamThumbAvatar = team.thumbAvatar;
                    // read team.winRate
                    teamWinRate = team.winRate;
                    // read team.name
                    teamName = team.name;
                }
                // read String.valueOf(team.count)
                stringValueOfTeamCount = String.valueOf(teamCount);
                // read TextFormats.joinRequestLabel(team.applyState)
                applyLabel = TextFormats.joinRequestLabel(teamApplyState);
                // read team.applyState == 0
                teamApplyStateEquals00 = (teamApplyState) == (0);
                // read ApiManager.resolveUrl(team.thumbAvatar)
                stringResolveUrlTeamThumbAvatar = ApiManager.resolveUrl(teamThumbAvatar);
                // read team.winRate + "%"
                stringValueOfTeamWinRate = teamWinRate + "%";
            if((dirtyFlags & 0x3L) != 0) {
                if(teamApplyStateEquals00) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(team.count) + matesText.getResources().getString(R.string.mate_num)
                matesText = stringValueOfTeamCount + this.matesText.getResources().getString(R.string.mate_num);
                // read team.applyState == 0 ? R.drawable.sl_btn_orange : R.drawable.shape_btn_gray_normal
                actionButtonAndroidDrawableBgBtnOrangeActionButtonAndroidDrawableBgBtnGreyNormal = ((teamApplyStateEquals00) ? (android.databinding.DynamicUtil.getDrawableFromResource(this.actionButton, R.drawable.sl_btn_orange)) : (android.databinding.DynamicUtil.getDrawableFromResource(this.actionButton, R.drawable.shape_btn_gray_normal)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.calnenix.android.ballsoul.BindingAdapters.loadImage(this.avatar, stringResolveUrlTeamThumbAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teamName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winRateText, stringValueOfTeamWinRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.matesText, matesText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, actionButtonAndroidDrawableBgBtnOrangeActionButtonAndroidDrawableBgBtnGreyNormal);
            this.actionButton.setEnabled(teamApplyStateEquals00);
            // The label text comes from joinRequestLabel for every apply state, independently of
            // the enabled flag set just above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, applyLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): team.applyState == 0 is false
        flag 3 (0x8L): team.applyState == 0 is true
        flag 4 (0x10L): team.applyState == 0 is false
        flag 5 (0x20L): team.applyState == 0 is true
    flag mapping end*/




    
    public static TeamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (TeamItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.view_item_team, root, attachToRoot, bindingComponent);
    }
    public static TeamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.view_item_team, null, false), bindingComponent);
    }
    public static TeamItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the view_item_team layout tag; otherwise a RuntimeException
        // reports the tag it actually had.
        if (!"layout/view_item_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamItemBinding(bindingComponent, view);
    }
}
