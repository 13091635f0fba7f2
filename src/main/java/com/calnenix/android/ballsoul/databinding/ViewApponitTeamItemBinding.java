/*
 * Shows one team in a list row: avatar, name, member count and win rate come from a Team object,
 * and the right side holds choice and message views. setTeam stores the team, sets bit 0x1 and
 * schedules a rebind. executeBindings copies and clears the flags. When bit 0x1 or the
 * invalidation bit 0x2 is set, it formats the team's fields and writes them to the four bound
 * views. The choice icon, choice text, message icon and right layout are only exposed as fields;
 * no binding expression writes to them. This row loads the avatar from the team's avatar field
 * rather than its thumbnail.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class ViewApponitTeamItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four id-only views take slots 5 to 8: the right layout, the choice icon, the choice text and
     * the message icon.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView avatar;
    public final ImageView choiceIcon;
    public final TextView choiceText;
    public final TextView countText;
    public final ImageView messageIcon;
    public final TextView nameText;
    public final RelativeLayout rightLayout;
    private Team mTeam;
    /**
     * Bit 0x1 marks a new team and 0x2 marks a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public final TextView winRateText;

    static {
        sViewsWithIds.put(R.id.rlRightLayout, 5);
        sViewsWithIds.put(R.id.ivChoice, 6);
        sViewsWithIds.put(R.id.tvChoice, 7);
        sViewsWithIds.put(R.id.ivMessage, 8);
    }

    public ViewApponitTeamItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 the avatar, 2 the name, 3 the win rate, 4 the member count,
        // and 5 to 8 the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        // The id-only views are not given setTag(null); only views located through binding tags
        // have their tags cleared.
        this.choiceIcon = (ImageView) bindings[6];
        this.messageIcon = (ImageView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightLayout = (RelativeLayout) bindings[5];
        this.choiceText = (TextView) bindings[7];
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.winRateText = (TextView) bindings[3];
        this.winRateText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass fill the bound views even before a team is set.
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
        switch(variableId) {
            // Variable id 9 maps to the team. Every other id returns false, so the caller can see
            // the variable is not declared here.
            case 9 :
                setTeam((Team) variable);
                return true;
        }
        return false;
    }

    public void setTeam(Team Team) {
        this.mTeam = Team;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the scheduled pass picks
            // it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public Team getTeam() {
        return mTeam;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every local field id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setTeam call made during this pass set a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countTextJavaLangObjectNullTrendInt = null;
        Team team = mTeam;
        java.lang.String trendInt = null;
        java.lang.String avatarUrl = null;
        java.lang.String nameTextJavaLangObjectNullTrendInt = null;
        java.lang.String teamName = null;
        int teamWinRate = 0;
        int teamCount = 0;
        java.lang.String teamAvatar = null;

        // 0x3 combines the team bit and the invalidate bit. Right after construction, dirty is
        // 0x2, so the block runs with whatever team is set, possibly null.
        if (((dirtyFlags & 0x3L) != 0)) {



                // With a null team, the name stays null, the win rate and count stay 0 and the
                // avatar path stays null. The formatting below then yields "0%" and "0" followed
                // by the mate_num text.
                if (team != null) {
                    // read team.name
                    teamName = team.name;
                    // read team.winRate
                    teamWinRate = team.winRate;
                    // read team.count
                    teamCount = team.count;
                    // read team.avatar
                    teamAvatar = team.avatar;
                }


                // read TextFormats.nullToEmpty(team.name)
                nameTextJavaLangObjectNullTrendInt = TextFormats.nullToEmpty(teamName);
                // read (team.winRate) + ("%")
                trendInt = (teamWinRate) + ("%");
                // read (team.count) + (countText.getResources().getString(R.string.mate_num))
                countTextJavaLangObjectNullTrendInt = (teamCount) + (countText.getResources().getString(R.string.mate_num));
                // read ApiManager.resolveUrl(team.avatar)
                avatarUrl = ApiManager.resolveUrl(teamAvatar);
            
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved URL from the team's full avatar field goes to BindingAdapters.loadImage
            // together with the default avatar drawable.
            BindingAdapters.loadImage(this.avatar, avatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(avatar, R.drawable.ic_register_defalut_avatar));
            TextViewBindingAdapter.setText(this.nameText, nameTextJavaLangObjectNullTrendInt);
            // The count is rendered as the number followed by the mate_num resource string. For
            // example, 8 becomes "8" plus that text.
            TextViewBindingAdapter.setText(this.countText, countTextJavaLangObjectNullTrendInt);
            // The win rate is the raw integer with "%" appended, so 40 shows as "40%".
            TextViewBindingAdapter.setText(this.winRateText, trendInt);
        }
    }
    public static ViewApponitTeamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewApponitTeamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewApponitTeamItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_apponit_team_item, root, attachToRoot, bindingComponent);
    }
    public static ViewApponitTeamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewApponitTeamItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so this path also runs the tag check.
        return bind(inflater.inflate(R.layout.view_apponit_team_item, null, false), bindingComponent);
    }
    public static ViewApponitTeamItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewApponitTeamItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this tag check and throws.
        if (!"layout/view_apponit_team_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewApponitTeamItemBinding(bindingComponent, view);
    }
}
