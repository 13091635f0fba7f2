/*
 * Shows one Team as an avatar image and a name in view_team_group. setTeam() stores the team, sets
 * bit 0x1 and requests a rebind. executeBindings() takes and clears the flags under the lock,
 * reads thumbAvatar and name, resolves the avatar path through ApiManager and writes both views.
 * The layout has no includes and no id-only views.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Team;

public class ViewTeamGroupBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings() finds the three views by tag alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView avatarImage;
    /**
     * Bits: 0x1 is team and 0x2 is invalidate all. The field starts at -1 so every bit reads as
     * pending until the constructor's invalidateAll() narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final TextView nameText;
    private Team team;
    /**
     * Maps the three views, clears their binding tags, ties the binding to the root and forces a
     * first full pass.
     */
    public ViewTeamGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, matching onFieldChange(int, Object, int), which always returns false.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the avatar and 2 the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which falls inside the 0x3 mask of executeBindings(), so the next
                // pass rewrites both views.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 28 (team) is known, and anything else returns false; a non-Team value throws
            // ClassCastException.
            case 28 :
                setTeam((Team) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTeam(Team Team) {
        this.team = Team;
        synchronized(this) {
            // Either this bit or the full-rebind bit leads into the same single update path.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public Team getTeam() {
        return team;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setTeam() during the pass leaves
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String teamAvatarTeamThumbAvatar = null;
        Team team = this.team;
        java.lang.String teamNameTeamName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null team leaves both values null: the name text is set to null, and
                // resolveUrl() receives a null path.
                if (team != null) {
                    // read team.thumbAvatar
                    teamAvatarTeamThumbAvatar = team.thumbAvatar;
                    // read team.name
                    teamNameTeamName = team.name;
                }


            // The raw thumbAvatar path is replaced by its resolved URL before it reaches the image
            // loader.
            teamAvatarTeamThumbAvatar = ApiManager.resolveUrl(teamAvatarTeamThumbAvatar);
        }

        if ((dirtyFlags & 0x3L) != 0) {


            // Passes the default avatar drawable as loadImage()'s third argument, as the team
            // detail binding does.
            BindingAdapters.loadImage(this.avatarImage, teamAvatarTeamThumbAvatar,
                    android.databinding.DynamicUtil.getDrawableFromResource(this.avatarImage, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teamNameTeamName);
        }
    }
    public static ViewTeamGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTeamGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewTeamGroupBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_team_group, root, attachToRoot, bindingComponent);
    }
    public static ViewTeamGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTeamGroupBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_team_group, null, false), bindingComponent);
    }
    public static ViewTeamGroupBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTeamGroupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's binding tag, throwing a RuntimeException that
        // includes the tag found.
        if (!"layout/view_team_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTeamGroupBinding(bindingComponent, view);
    }
}
