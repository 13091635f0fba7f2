/*
 * Binds one Team to the views of the view_apponit_detail_item layout: an avatar, the name, a
 * member count and a win rate. setTeam stores the team, sets bit 0x1 and requests a rebind.
 * executeBindings() then copies and clears the flags under a lock and, when bit 0x1 or the
 * full-rebind bit 0x2 is set, computes all four values and writes them to the views. The static
 * inflate and bind methods create instances, and bind checks the root tag first.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.util.TextFormats;

public class ApponitDetailItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 5 to 8 of the bindings array for views with no binding expression. Slots 0
     * to 4 are found by their binding tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlRightLayout, 5);
        sViewsWithIds.put(R.id.ivChoice, 6);
        sViewsWithIds.put(R.id.tvChoice, 7);
        sViewsWithIds.put(R.id.ivMessage, 8);
    }
    // views
    public final com.calnenix.android.ballsoul.view.CircleImageView avatar;
    public final android.widget.ImageView choiceIcon;
    public final android.widget.ImageView messageIcon;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.RelativeLayout rightLayout;
    public final android.widget.TextView choiceText;
    public final android.widget.TextView name;
    public final android.widget.TextView mateNum;
    public final android.widget.TextView canyu;
    // variables
    private Team team;
    // bit 0x1: team, bit 0x2: everything
    private long mDirtyFlags = -1L;

    /**
     * Finds the 9 views with mapBindings, clears the tags on the five tagged views, records this
     * binding on the root and marks everything dirty so the first rebind fills all four values.
     */
    public ApponitDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.choiceIcon = (android.widget.ImageView) bindings[6];
        this.messageIcon = (android.widget.ImageView) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightLayout = (android.widget.RelativeLayout) bindings[5];
        this.choiceText = (android.widget.TextView) bindings[7];
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.mateNum = (android.widget.TextView) bindings[4];
        this.mateNum.setTag(null);
        this.canyu = (android.widget.TextView) bindings[3];
        this.canyu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 alone forces a full rebind, because the 0x3 mask in executeBindings() includes it.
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

    /**
     * Only id 9 is handled, and it goes to setTeam. Any other id returns false. A non-Team value
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 9 :
                setTeam((Team) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1, and the next pass of executeBindings() rebinds the name, avatar, count and win rate.
     */
    public void setTeam(Team team) {
        this.team = team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public Team getTeam() {
        return team;
    }

    /**
     * Always returns false, because the constructor passes 0 to super and so registers no
     * observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Worked example: a team with winRate 45 and count 5 shows "45%" in canyu and "5" followed by
     * the mate_num string in mateNum. A null team shows "0%", and "0" followed by that string.
     */
    @Override
    protected void executeBindings() {
        int teamCount = 0;
        java.lang.String teamNameValue = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.model.Team team = this.team;
        java.lang.String avatarUrl = null;
        java.lang.String winRateText = null;
        java.lang.String mateNumText = null;

        // With a null team the locals keep their null and 0 defaults, which still go through the
        // helpers and string concatenation, so the views are reset rather than left stale.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String teamThumbAvatar = null;
            java.lang.String teamName = null;
            int teamWinRate = 0;
                if (team != null) {
                    // read team.thumbAvatar
                    teamThumbAvatar = team.thumbAvatar;
                    // read team.name
                    teamName = team.name;
                    // read team.winRate
                    teamWinRate = team.winRate;
                    // read team.count
                    teamCount = team.count;
                }

            // read com.calnenix.android.ballsoul.api.ApiManager.resolveUrl(team.thumbAvatar)
            avatarUrl = ApiManager.resolveUrl(teamThumbAvatar);
            // read TextFormats.nullToEmpty(team.name)
            teamNameValue = TextFormats.nullToEmpty(teamName);
            // read (team.winRate) + ("%")
            winRateText = (teamWinRate) + ("%");
            // read (team.count) + (mateNum.getResources().getString(R.string.mate_num))
            mateNumText = (teamCount) + (mateNum.getResources().getString(R.string.mate_num));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes ic_register_defalut_avatar as the third argument of BindingAdapters.loadImage
            // alongside the resolved avatar URL.
            BindingAdapters.loadImage(this.avatar, avatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, teamNameValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mateNum, mateNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.canyu, winRateText);
        }
    }
    
    public static ApponitDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApponitDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ApponitDetailItemBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.view_apponit_detail_item, root, attachToRoot, bindingComponent);
    }
    public static ApponitDetailItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind(), so the root must
     * carry the expected layout tag.
     */
    public static ApponitDetailItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_apponit_detail_item, null, false), bindingComponent);
    }
    public static ApponitDetailItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the expected layout tag string. Any other view,
     * including one with a null tag, makes it throw a RuntimeException that names the tag it
     * found.
     */
    public static ApponitDetailItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_apponit_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApponitDetailItemBinding(bindingComponent, view);
    }
}
