/*
 * Fills a team row in a dialog with the team's avatar, name, member count and win rate, using
 * Android data binding. setTeam stores the team, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings copies and clears the flags under the lock. When the team bit or the
 * invalidation bit 0x2 is set, it reads the team's fields, formats them into strings and writes
 * them to the four views. With a null team the row shows no name, "0%" and a count of 0. The bind
 * factories check the root's layout tag before constructing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class ViewApponitTeamDialogItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means every slot below comes from a view tagged for binding; no view is placed by
     * id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView avatar;
    public final TextView countText;
    public final TextView nameText;
    private Team mTeam;
    /**
     * Bit 0x1 marks a new team and 0x2 marks a full invalidation. The initial -1 counts as pending
     * until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public final TextView winRateText;

    public ViewApponitTeamDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the avatar, 2 the name, 3 the win rate and 4 the member
        // count.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        // Each bound view has its binding tag cleared once it has been located.
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.winRateText = (TextView) bindings[3];
        this.winRateText.setTag(null);
        setRootTag(root);
        // The first pass runs through bit 0x2 even if setTeam is never called, which fills the
        // views with the null-team defaults.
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
            // Variable id 28 is the only one accepted here. Any other id returns false, so the
            // caller can see that this layout does not declare it.
            case 28 :
                setTeam((Team) variable);
                return true;
        }
        return false;
    }

    public void setTeam(Team Team) {
        this.mTeam = Team;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the rebind that
            // follows sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public Team getTeam() {
        return mTeam;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps a concurrent setTeam from being lost: its
            // bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextJavaLangObjectNullTrendString = null;
        Team team = mTeam;
        java.lang.String countTextJavaLangObjectNullTrendString = null;
        java.lang.String avatarUrl = null;
        java.lang.String trendInt1 = null;
        java.lang.String teamThumbAvatar = null;
        java.lang.String teamName = null;
        int teamWinRate = 0;
        int teamCount = 0;

        // 0x3 is the team bit plus the invalidate bit. After setTeam alone, dirty is 0x1 and 0x1 &
        // 0x3 = 1, so the team is read again.
        if (((dirtyFlags & 0x3L) != 0)) {



                // A null team leaves the defaults null, null, 0 and 0. The formatting below still
                // runs, so the name goes through nullToEmpty and the win rate becomes "0%".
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


                // read ApiManager.resolveUrl(team.thumbAvatar)
                avatarUrl = ApiManager.resolveUrl(teamThumbAvatar);
                // read TextFormats.nullToEmpty(team.name)
                nameTextJavaLangObjectNullTrendString = TextFormats.nullToEmpty(teamName);
                // read (team.winRate) + ("%")
                trendInt1 = (teamWinRate) + ("%");
                // read (team.count) + (countText.getResources().getString(R.string.mate_num))
                countTextJavaLangObjectNullTrendString = (teamCount) + (countText.getResources().getString(R.string.mate_num));
            
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the resolved thumbnail URL and the default avatar drawable to
            // BindingAdapters.loadImage, which decides how the avatar is shown.
            BindingAdapters.loadImage(this.avatar, avatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(avatar, R.drawable.ic_register_defalut_avatar));
            TextViewBindingAdapter.setText(this.nameText, nameTextJavaLangObjectNullTrendString);
            // The count is the bare number followed by the mate_num string resource. For example,
            // a count of 12 becomes "12" plus that resource text.
            TextViewBindingAdapter.setText(this.countText, countTextJavaLangObjectNullTrendString);
            // The win rate is the integer with a percent sign appended, so 65 becomes "65%". No
            // rounding or range check is applied.
            TextViewBindingAdapter.setText(this.winRateText, trendInt1);
        }
    }
    public static ViewApponitTeamDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewApponitTeamDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewApponitTeamDialogItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_apponit_team_dialog_item, root, attachToRoot, bindingComponent);
    }
    public static ViewApponitTeamDialogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewApponitTeamDialogItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so the tag check below
        // applies.
        return bind(inflater.inflate(R.layout.view_apponit_team_dialog_item, null, false), bindingComponent);
    }
    public static ViewApponitTeamDialogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewApponitTeamDialogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view throws here
        // instead of being mapped wrongly.
        if (!"layout/view_apponit_team_dialog_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewApponitTeamDialogItemBinding(bindingComponent, view);
    }
}
