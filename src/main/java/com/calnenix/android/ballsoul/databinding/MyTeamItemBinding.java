/*
 * Binds a Team to the view_item_my_team layout: avatar, name, member count, win rate and a
 * pending-application label. executeBindings reads the team's fields, builds the display strings
 * and the label's visibility, then writes them all in one pass whenever the team changes or a full
 * rebind is requested. progressView and winText are located by id but receive no values here.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Team;

public class MyTeamItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * tvWin and pvView have ids but no binding expressions, so they take slots 6 and 7 after the
     * tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvWin, 6);
        sViewsWithIds.put(R.id.pvView, 7);
    }
    // views
    public final com.calnenix.android.ballsoul.view.CircleImageView avatarImage;
    private final android.widget.RelativeLayout rootLayout;

    private final android.widget.TextView nameText;

    private final android.widget.TextView winRateText;

    public final com.calnenix.android.ballsoul.view.ProgressView progressView;

    public final android.widget.TextView countText;

    public final android.widget.TextView applyText;
    public final android.widget.TextView winText;
    // variables
    private Team team;

    // 0x1: team changed, 0x2: full rebind
    private long dirtyFlags = -1L;

    public MyTeamItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are tagged views whose tags are cleared. progressView and winText, from
        // slots 7 and 6, keep theirs untouched.
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds);
        this.avatarImage = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.winRateText = (android.widget.TextView) bindings[5];
        this.winRateText.setTag(null);
        this.progressView = (com.calnenix.android.ballsoul.view.ProgressView) bindings[7];
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.applyText = (android.widget.TextView) bindings[3];
        this.applyText.setTag(null);
        this.winText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2; because executeBindings tests 0x3, a full rebind
            // redoes the same work as a team change.
            dirtyFlags = 0x2L;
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
        if (28 == variableId) {
            setTeam((Team) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The team is stored before bit 0x1 is raised, so the pass that follows reads it. null is
     * accepted and shows the defaults.
     */
    public void setTeam(Team Team) {
        this.team = Team;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public Team getTeam() {
        return team;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Flags are taken and cleared under the lock; bits ORed in later go only into this
            // local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String stringJavaLangStringTextTeamCountR = null;
        int teamApplyState = 0;
        com.calnenix.android.ballsoul.model.Team team = this.team;
        java.lang.String stringJavaLangStringTextTeamWinRateR = null;
        java.lang.String teamThumbAvatar = null;
        java.lang.String teamAvatarUrl = null;
        String stringJavaLangStringTextTeamApplyR = null;
        int textTeamApplyR = 0;
        java.lang.String stringJavaLangStringTextTeamNameR = null;
        int teamCount = 0;
        int teamWinRate = 0;
        boolean textTeamApplyR1 = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null team leaves count, win rate and apply state at 0 and name and avatar null, so
            // the count reads "0" plus mate_num, the rate reads "0%" and the label is hidden.
            if (team != null) {

                teamCount = team.count;
                teamApplyState = team.applyState;
                teamThumbAvatar = team.thumbAvatar;
                teamWinRate = team.winRate;
                stringJavaLangStringTextTeamNameR = team.name;
            }


            // The number comes first, then the mate_num resource text; a count of 12 gives "12"
            // followed by that text.
            stringJavaLangStringTextTeamCountR = (teamCount + countText.getResources().getString(R.string.mate_num));
            // Only applyState 1 counts as pending; any other value, including 0 for a null team,
            // hides the label.
            textTeamApplyR1 = teamApplyState == 1;
            teamAvatarUrl = ApiManager.resolveUrl(teamThumbAvatar);
            // The rate is shown as stored, not scaled; winRate 65 gives "65%".
            stringJavaLangStringTextTeamWinRateR = (teamWinRate + "%");

            if ((dirtyFlags & 0x3L) != 0) {
                if (textTeamApplyR1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // INVISIBLE rather than GONE keeps the label's space, so the layout around it does not
            // shift between pending and other teams.
            textTeamApplyR = (textTeamApplyR1) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

            // Set to an empty string when not pending, so no earlier label text stays behind.
            stringJavaLangStringTextTeamApplyR = ((textTeamApplyR1) ? (applyText.getResources().getString(R.string.apply_team_ing)) : (""));
        }
        // One pass writes avatar, name, rate, count and label; nothing here updates views
        // individually.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.avatarImage, teamAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(avatarImage, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringJavaLangStringTextTeamNameR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winRateText, stringJavaLangStringTextTeamWinRateR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringJavaLangStringTextTeamCountR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyText, stringJavaLangStringTextTeamApplyR);
            this.applyText.setVisibility(textTeamApplyR);
        }
    }

    public static MyTeamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyTeamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MyTeamItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_my_team, root, attachToRoot, bindingComponent);
    }

    public static MyTeamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyTeamItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_my_team, null, false), bindingComponent);
    }

    public static MyTeamItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException for any view whose tag isn't view_item_my_team's root tag, before
     * building the binding.
     */
    public static MyTeamItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_item_my_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyTeamItemBinding(bindingComponent, view);
    }
}
