/*
 * Holds the views of one team row in a ranking list and fills them from a TeamRanking and an
 * Integer position. Setters record what changed as pending bits and request a rebind.
 * executeBindings() takes those bits once and recomputes two independent groups. The ranking group
 * covers the avatar, name, win, loss, win-rate and serial-win texts; the position group covers the
 * badge and the printed rank. Text built from string resources is read through the target view's
 * own Resources, so it follows that view's configuration. Instances come from the static inflate
 * and bind methods, and the constructor schedules a full first pass.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;

/**
 * Binds one team row of a ranking list. The TeamRanking fills the avatar, name, wins, losses, win
 * rate and streak text, and the zero-based position picks a badge or a printed rank. Pending bits
 * are 0x1 for ranking, 0x2 for position and 0x4 for everything; higher bits exist only in the
 * local copy inside executeBindings().
 */
public class RankingTeamItemBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Null here, so views are located only by binding tag, with no included layouts and no extra
     * id lookups.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.calnenix.android.ballsoul.view.CircleImageView avatar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView rankBadge;
    private final android.widget.TextView nameText;
    private final android.widget.TextView winsText;
    private final android.widget.TextView lossesText;
    private final android.widget.TextView winRateText;
    private final android.widget.TextView winCountText;
    public final android.widget.TextView rankText;
    // variables
    private com.calnenix.android.ballsoul.model.TeamRanking ranking;
    /**
     * Kept boxed, but unboxed during a pass with bit 0x2 or 0x4, so it needs a value by the time
     * bindings run.
     */
    private java.lang.Integer position;

    public RankingTeamItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 9 tagged views. Index 0 is the root LinearLayout, 1 the rank text and 2 the badge,
        // and the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[3];
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankBadge = (android.widget.ImageView) bindings[2];
        this.rankBadge.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.winsText = (android.widget.TextView) bindings[5];
        this.winsText.setTag(null);
        this.lossesText = (android.widget.TextView) bindings[6];
        this.lossesText.setTag(null);
        this.winRateText = (android.widget.TextView) bindings[7];
        this.winRateText.setTag(null);
        this.winCountText = (android.widget.TextView) bindings[8];
        this.winCountText.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 pending, which both executeBindings() masks include, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x4 already selects both groups; it also
                // overwrites the all-ones value mDirtyFlags starts with.
                mDirtyFlags = 0x4L;
        }
        // Defers the work to a later executeBindings() rather than updating views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whichever setter or invalidateAll() raised it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 29 and 14 are accepted; anything else returns false, and a value of the wrong
        // class fails the cast with ClassCastException.
        if (29 == variableId) {
            setRanking((com.calnenix.android.ballsoul.model.TeamRanking) variable);
        }
        else if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRanking(com.calnenix.android.ballsoul.model.TeamRanking ranking) {
        // Stored first and then marked with 0x1, so the pass that consumes the bit sees this
        // ranking.
        this.ranking = ranking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under 29, the same id setVariable routes to this setter.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.model.TeamRanking getRanking() {
        return ranking;
    }
    public void setPosition(java.lang.Integer position) {
        // Nothing checks for null here; the unboxing in executeBindings() is where a null position
        // surfaces.
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so there is nothing to react to and
        // this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits raised by setters during this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rankingLosses = 0;
        int rankingWins = 0;
        int rankingSerialWin = 0;
        float rankingWinRate = 0f;
        java.lang.String stringValueOfRankingLosses = null;
        // Fields are read once into locals so the whole pass works from one consistent pair of
        // values.
        com.calnenix.android.ballsoul.model.TeamRanking ranking = this.ranking;
        java.lang.String teamName = null;
        java.lang.String stringValueOfRankingWins = null;
        java.lang.Integer position = this.position;
        java.lang.String stringGetResourcesGetStringRWinCountRankingSerialWin = null;
        java.lang.String stringValueOfRankingWinRate = null;
        java.lang.String stringGetResourcesGetStringRPercentCharStringValueOfRankingWinRateGetString = null;
        com.calnenix.android.ballsoul.model.Team team = null;
        java.lang.String stringResolveUrlTeamThumbAvatar = null;
        java.lang.String teamThumbAvatar = null;
        java.lang.String stringPositionInt = null;
        boolean rankingPosition0 = false;
        int boolean1rankingPosition21View8View0 = 0;
        boolean rankingPosition = false;
        int boolean1rankingPosition01View0View8 = 0;
        android.graphics.drawable.Drawable rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond = null;

        // Mask 0x5 selects the ranking group: either ranking changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null ranking keeps every number at zero and team null. Wins and losses then
                // show "0", the win rate shows "0.0" followed by the percent string, and serialWin
                // 0 goes into the getWinCount format.
                if (ranking != null) {
                    // read ranking.losses
                    rankingLosses = ranking.losses;
                    // read ranking.wins
                    rankingWins = ranking.wins;
                    // read ranking.serialWin
                    rankingSerialWin = ranking.serialWin;
                    // read ranking.winRate
                    rankingWinRate = ranking.winRate;
                    // read ranking.team
                    team = ranking.team;
                }
                // read String.valueOf(ranking.losses)
                stringValueOfRankingLosses = String.valueOf(rankingLosses);
                // read String.valueOf(ranking.wins)
                stringValueOfRankingWins = String.valueOf(rankingWins);
                // read winCountText.getString(R.string.getWinCount, ranking.serialWin)
                stringGetResourcesGetStringRWinCountRankingSerialWin = this.winCountText.getResources().getString(R.string.getWinCount, rankingSerialWin);
                // read String.valueOf(ranking.winRate)
                stringValueOfRankingWinRate = String.valueOf(rankingWinRate);


                // A null team leaves the name and thumbAvatar null, and resolveUrl still receives
                // that null.
                if (team != null) {
                    // read team.name
                    teamName = team.name;
                    // read team.thumbAvatar
                    teamThumbAvatar = team.thumbAvatar;
                }
                // read String.valueOf(ranking.winRate)+(winRateText.getString(R.string.percent))
                stringGetResourcesGetStringRPercentCharStringValueOfRankingWinRateGetString = stringValueOfRankingWinRate + this.winRateText.getResources().getString(R.string.percent);
                // read ApiManager.resolveUrl(team.thumbAvatar)
                stringResolveUrlTeamThumbAvatar = ApiManager.resolveUrl(teamThumbAvatar);
        }
        // Mask 0x6 selects the position group. Position 4, for instance, gives rankingPosition
        // true, rankingPosition0 false and rank text "5".
        if ((dirtyFlags & 0x6L) != 0) {



                // read position > 2
                rankingPosition = (position) > (2);
                // read position == 0
                rankingPosition0 = (position) == (0);
                // read position + 1
                stringPositionInt = String.valueOf((position) + (1));
            // These bits live only in the local copy and record which branch was taken; 0x8, set
            // when position is not 0, decides whether the next block runs.
            if((dirtyFlags & 0x6L) != 0) {
                if(rankingPosition) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(rankingPosition0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read position > 2 ? View.VISIBLE : View.GONE
                boolean1rankingPosition21View8View0 = ((rankingPosition)) ? (View.VISIBLE) : (View.GONE);
                // read position > 2 ? View.GONE : View.VISIBLE
                boolean1rankingPosition01View0View8 = ((rankingPosition)) ? (View.GONE) : (View.VISIBLE);
        }
        // Reached only when position is not 0. A value of 1 picks ic_list_second, and any other
        // value, including ones whose badge will be hidden, picks ic_list_third.
        if ((dirtyFlags & 0x8L) != 0) {



                // read position == 1
                boolean rankingPosition1 = (position) == (1);
            if((dirtyFlags & 0x8L) != 0) {
                if(rankingPosition1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // rankingPosition1 is declared inside this block, so it exists only when the 0x8
                // bit was set earlier in the pass.
                if(rankingPosition1) {
                    // read android.databinding.DynamicUtil.getDrawableFromResource(rankBadge, R.drawable.ic_list_second)
                    rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond = android.databinding.DynamicUtil.getDrawableFromResource(this.rankBadge, R.drawable.ic_list_second);
                }
                else {
                    // read android.databinding.DynamicUtil.getDrawableFromResource(rankBadge, R.drawable.ic_list_third)
                    rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond = android.databinding.DynamicUtil.getDrawableFromResource(this.rankBadge, R.drawable.ic_list_third);
                }
        }
        // When position is 0 the drawable becomes ic_list_thefirst; otherwise the choice from the
        // 0x8 block stands. For example, 0 gives the first badge, 1 the second and 2 the third.
        if ((dirtyFlags & 0x6L) != 0) {



                // read position == 0 ? ic_list_thefirst : (position == 1 ? ic_list_second : ic_list_third)
                rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond = ((rankingPosition0) ? (android.databinding.DynamicUtil.getDrawableFromResource(this.rankBadge, R.drawable.ic_list_thefirst)) : (rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar receives the resolved team URL together with the default-avatar drawable
            // as a third argument.
            com.calnenix.android.ballsoul.BindingAdapters.loadImage(this.avatar, stringResolveUrlTeamThumbAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teamName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winsText, stringValueOfRankingWins);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lossesText, stringValueOfRankingLosses);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winRateText, stringGetResourcesGetStringRPercentCharStringValueOfRankingWinRateGetString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winCountText, stringGetResourcesGetStringRWinCountRankingSerialWin);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The badge is visible only when position is not above 2, and the rank text only when
            // it is. A negative value such as -1 counts as not above 2, so it shows the
            // ic_list_third badge.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rankBadge, rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond);
            this.rankBadge.setVisibility(boolean1rankingPosition01View0View8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, stringPositionInt);
            this.rankText.setVisibility(boolean1rankingPosition21View8View0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ranking
        flag 1 (0x2L): position
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): position == 0 is false
        flag 4 (0x10L): position == 0 is true
        flag 5 (0x20L): position > 2 is false
        flag 6 (0x40L): position > 2 is true
        flag 7 (0x80L): position > 2 is false
        flag 8 (0x100L): position > 2 is true
        flag 9 (0x200L): position == 1 is false
        flag 10 (0x400L): position == 1 is true
    flag mapping end*/




    
    public static RankingTeamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingTeamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate under the parent; attachToRoot decides whether the row is
        // attached.
        return (RankingTeamItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.view_item_ranking_team, root, attachToRoot, bindingComponent);
    }
    public static RankingTeamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingTeamItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes through bind(), so the tag check applies.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.view_item_ranking_team, null, false), bindingComponent);
    }
    public static RankingTeamItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingTeamItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the view_item_ranking_team layout tag fails here with a RuntimeException
        // naming the tag it carried.
        if (!"layout/view_item_ranking_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingTeamItemBinding(bindingComponent, view);
    }
}
