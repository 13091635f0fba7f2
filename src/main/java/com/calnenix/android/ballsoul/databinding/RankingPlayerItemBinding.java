/*
 * Holds the views of one player row in a ranking list and copies a UserRanking and an Integer
 * position into them. Each setter stores its value, raises a pending bit under the object lock and
 * asks for a rebind. executeBindings() later takes and clears all pending bits in one step. It
 * then redraws only the views that depend on them: the avatar and texts under mask 0x5, and the
 * badge and rank text under mask 0x6. The constructor maps the views and calls invalidateAll(), so
 * the first pass fills every view.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.util.TextFormats;

/**
 * Binds one player row of a ranking list. The UserRanking fills the avatar, name, team and average
 * points, and the zero-based position picks either a badge or a printed rank. Pending bits are 0x1
 * for ranking, 0x2 for position and 0x4 for everything; higher bits exist only in the local copy
 * inside executeBindings().
 */
public class RankingPlayerItemBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Both are null, so mapBindings finds the views only through their binding tags, with no
     * included layouts and no extra id lookups.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.calnenix.android.ballsoul.view.CircleImageView avatar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView rankBadge;
    private final android.widget.TextView nameText;
    private final android.widget.TextView teamText;
    private final android.widget.TextView avgPointText;
    public final android.widget.TextView rankText;
    // variables
    private com.calnenix.android.ballsoul.model.UserRanking ranking;
    /**
     * Boxed, and unboxed inside executeBindings(), so it must be non-null whenever a pass runs
     * with bit 0x2 or 0x4 pending.
     */
    private java.lang.Integer position;

    public RankingPlayerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns the 7 tagged views indexed by their tag number; index 0 is the root
        // LinearLayout, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[3];
        // Each mapped view has its binding tag cleared once it is stored, and only the root gets a
        // tag again through setRootTag below.
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankBadge = (android.widget.ImageView) bindings[2];
        this.rankBadge.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.teamText = (android.widget.TextView) bindings[5];
        this.teamText.setTag(null);
        this.avgPointText = (android.widget.TextView) bindings[6];
        this.avgPointText.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 pending, so the first pass computes both the ranking block and the
        // position block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone is inside both masks that
                // executeBindings() tests, so any other pending bit would add nothing. This also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings(); the views are not touched inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any pending bit, including one a setter raised while a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 33 and 14 return false, telling the caller this layout has no such
        // variable; an object of the wrong type fails at the cast with ClassCastException.
        if (33 == variableId) {
            setRanking((com.calnenix.android.ballsoul.model.UserRanking) variable);
        }
        else if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRanking(com.calnenix.android.ballsoul.model.UserRanking ranking) {
        // The field is written before the bit is raised, so the pass that clears bit 0x1 reads
        // this value.
        this.ranking = ranking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so listeners on this binding see
        // the change under that id.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.model.UserRanking getRanking() {
        return ranking;
    }
    public void setPosition(java.lang.Integer position) {
        // A null position is stored without complaint here, but the next pass that sees bit 0x2
        // unboxes it.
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
        // No observable fields are tracked (the constructor passes 0 to super), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter called during this pass raises
            // a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float avgPointInt = 0f;
        // Both variables are read once into locals, so a setter running mid-pass cannot mix old
        // and new values within one pass.
        com.calnenix.android.ballsoul.model.UserRanking ranking = this.ranking;
        java.lang.String stringResolveUrlUserThumbAvatar = null;
        java.lang.String teamName = null;
        com.calnenix.android.ballsoul.model.User user = null;
        java.lang.String avgPoint = null;
        java.lang.Integer position = this.position;
        java.lang.String stringValueOfPosition = null;
        java.lang.String userThumbAvatar = null;
        java.lang.String userNickname = null;
        android.graphics.drawable.Drawable rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond = null;
        boolean rankingPosition2 = false;
        int boolean1rankingPosition21View8View0 = 0;
        boolean rankingPosition0 = false;
        int boolean1rankingPosition01View0View8 = 0;

        // Mask 0x5 means ranking changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null ranking, avgPointInt stays 0f and teamName and user stay null. The
                // average text is then formatted from 0f, and the name and team views receive
                // null.
                if (ranking != null) {
                    // read ranking.avgPoint
                    avgPointInt = ranking.avgPoint;
                    // read ranking.teamName
                    teamName = ranking.teamName;
                    // read ranking.user
                    user = ranking.user;
                }
                // read TextFormats.roundTwoDecimals(ranking.avgPoint)
                avgPoint = TextFormats.roundTwoDecimals(avgPointInt);


                // A null user leaves nickname and thumbAvatar null, and resolveUrl is still called
                // with that null.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.thumbAvatar
                    userThumbAvatar = user.thumbAvatar;
                }
                // read ApiManager.resolveUrl(user.thumbAvatar)
                stringResolveUrlUserThumbAvatar = ApiManager.resolveUrl(userThumbAvatar);
        }
        // Mask 0x6 means position changed or everything was invalidated. For example, position 3
        // gives rankingPosition2 true, rankingPosition0 false and rank text "4".
        if ((dirtyFlags & 0x6L) != 0) {



                // read position > 2
                rankingPosition2 = (position) > (2);
                // read position == 0
                rankingPosition0 = (position) == (0);
                // read position + 1
                stringValueOfPosition = String.valueOf((position) + (1));
            // These bits exist only in the local copy. Of them, 0x8 (position is not 0) is what
            // gates the next block in this same pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(rankingPosition2) {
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
                boolean1rankingPosition21View8View0 = ((rankingPosition2)) ? (View.VISIBLE) : (View.GONE);
                // read position > 2 ? View.GONE : View.VISIBLE
                boolean1rankingPosition01View0View8 = ((rankingPosition2)) ? (View.GONE) : (View.VISIBLE);
        }
        // Runs only when position is not 0. Position 1 loads ic_list_second, while 2, 3 and any
        // other value load ic_list_third, even when the badge will be hidden.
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


                if(rankingPosition1) {
                    // read android.databinding.DynamicUtil.getDrawableFromResource(rankBadge, R.drawable.ic_list_second)
                    rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond = android.databinding.DynamicUtil.getDrawableFromResource(this.rankBadge, R.drawable.ic_list_second);
                }
                else {
                    // read android.databinding.DynamicUtil.getDrawableFromResource(rankBadge, R.drawable.ic_list_third)
                    rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond = android.databinding.DynamicUtil.getDrawableFromResource(this.rankBadge, R.drawable.ic_list_third);
                }
        }
        // Position 0 replaces the drawable with ic_list_thefirst. Otherwise it keeps what the 0x8
        // block chose, so 0 gives the first badge, 1 the second and every other value the third.
        if ((dirtyFlags & 0x6L) != 0) {



                // read position == 0 ? ic_list_thefirst : (position == 1 ? ic_list_second : ic_list_third)
                rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond = ((rankingPosition0) ? (android.databinding.DynamicUtil.getDrawableFromResource(this.rankBadge, R.drawable.ic_list_thefirst)) : (rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The resolved URL is passed together with the default-avatar drawable as the third
            // argument.
            com.calnenix.android.ballsoul.BindingAdapters.loadImage(this.avatar, stringResolveUrlUserThumbAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamText, teamName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.avgPointText, avgPoint);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Badge and rank text take opposite visibilities. Positions up to 2 show the badge and
            // hide the number; above 2 the number shows and the badge is GONE. A negative position
            // such as -1 also shows the badge, with ic_list_third.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rankBadge, rankBadgeAndroidDrawableIcListThirdRankBadgeAndroidDrawableIcListFirstRankBadgeAndroidDrawableIcListSecond);
            this.rankBadge.setVisibility(boolean1rankingPosition01View0View8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, stringValueOfPosition);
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




    
    public static RankingPlayerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingPlayerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent, and attachToRoot decides whether the row is added to
        // it.
        return (RankingPlayerItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.view_item_ranking_player, root, attachToRoot, bindingComponent);
    }
    public static RankingPlayerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingPlayerItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind() so the root tag check below still
        // applies.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.view_item_ranking_player, null, false), bindingComponent);
    }
    public static RankingPlayerItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingPlayerItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of the view_item_ranking_player layout; any other view fails
        // with a RuntimeException that shows the tag it had.
        if (!"layout/view_item_ranking_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingPlayerItemBinding(bindingComponent, view);
    }
}
