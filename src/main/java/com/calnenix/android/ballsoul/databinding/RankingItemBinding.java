/*
 * Binds one ranking row: a Ranking fills the team avatar, name, wins, losses and points, and an
 * int position picks either one of three rank icons or a numeric rank. Both setters store their
 * value, set a dirty bit under this object's lock and request a rebind. executeBindings takes and
 * clears the bits and recomputes only the views a bit covers: 0x1 the team views, 0x2 the rank
 * views, and 0x4 both. The static inflate and bind methods create the binding for the
 * view_item_ranking layout after checking its tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.util.TextFormats;

public class RankingItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rlRanking and llPointLayout take slots 8 and 9, after the root in slot 0 and the tagged
     * views in slots 1 to 7, so mapBindings is asked for 10 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlRanking, 8);
        sViewsWithIds.put(R.id.llPointLayout, 9);
    }
    // views
    public final com.calnenix.android.ballsoul.view.CircleImageView avatar;
    public final android.widget.LinearLayout pointLayout;
    public final android.widget.RelativeLayout rankingLayout;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView rankIcon;
    public final android.widget.TextView rankText;
    private final android.widget.TextView teamNameText;
    private final android.widget.TextView winsText;
    private final android.widget.TextView lossesText;
    private final android.widget.TextView pointText;
    // variables
    private com.calnenix.android.ballsoul.model.Ranking ranking;
    private int position;

    // bit 0: ranking changed, bit 1: position changed, bit 2: rebind everything
    private long dirtyFlags = -1;

    public RankingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatar = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[3];
        this.avatar.setTag(null);
        // pointLayout and rankingLayout keep their tags because they are matched by id through
        // sViewsWithIds.
        this.pointLayout = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.teamNameText = (android.widget.TextView) bindings[4];
        this.teamNameText.setTag(null);
        this.winsText = (android.widget.TextView) bindings[5];
        this.winsText.setTag(null);
        this.lossesText = (android.widget.TextView) bindings[6];
        this.lossesText.setTag(null);
        this.pointText = (android.widget.TextView) bindings[7];
        this.pointText.setTag(null);
        this.rankingLayout = (android.widget.RelativeLayout) bindings[8];
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which both masks used in executeBindings, 0x5
                // and 0x6, include.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 14 must be a non-null Integer. The value is unboxed into setPosition(int), so
            // null throws NullPointerException.
            case 14 :
                setPosition((java.lang.Integer) variable);
                break;
            case 23 :
                setRanking((com.calnenix.android.ballsoul.model.Ranking) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks only the team views dirty. The rank icon and text are left alone unless a position
     * change or full rebind is also pending.
     */
    public void setRanking(com.calnenix.android.ballsoul.model.Ranking ranking) {
        this.ranking = ranking;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.model.Ranking getRanking() {
        return this.ranking;
    }
    /**
     * The position is read as 0-based. 0, 1 and 2 select the first, second and third icons, and
     * any higher value shows position + 1 as text.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public int getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String rankingTeamName = null;
        // Ranking and position are read once into locals, and the rest of the pass works only on
        // these copies.
        com.calnenix.android.ballsoul.model.Ranking ranking = this.ranking;
        String rankingTeamAvatar = null;
        String lossesValue = null;
        String winsValue = null;
        int position = this.position;
        String rankingTeamThumbAvatar = null;
        String pointValue = null;

        // Runs for a new ranking or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            Team rankingTeam;
            int rankingLosses;
            int rankingWins;
            int rankingPoint;
            // A null ranking gives wins, losses and points of 0 and no team, so the name and
            // thumbnail stay null.
            if (ranking != null) {
                rankingTeam = ranking.matchTeam;
                rankingLosses = ranking.losses;
                rankingWins = ranking.wins;
                rankingPoint = ranking.point;
            } else {
                rankingPoint = 0;
                rankingWins = 0;
                rankingLosses = 0;
                rankingTeam = null;
            }
            if (rankingTeam != null) {
                rankingTeamName = rankingTeam.name;
                rankingTeamThumbAvatar = rankingTeam.thumbAvatar;
            }
            // Wins and losses are printed with String.valueOf, so 12 becomes "12". Points go
            // through TextFormats.formatCount, and the thumbnail through ApiManager.resolveUrl,
            // before reaching the views.
            lossesValue = String.valueOf(rankingLosses);
            winsValue = String.valueOf(rankingWins);
            pointValue = TextFormats.formatCount(rankingPoint);
            rankingTeamAvatar = ApiManager.resolveUrl(rankingTeamThumbAvatar);
        }
        int rankTextVisibility;
        String rankTextValue;
        boolean positionIsFirst;
        int rankIconVisibility;
        // Runs for a new position or a full rebind. A ranking-only change skips it and leaves the
        // rank views as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // the first three places get an icon, the rest a number
            boolean positionAboveTwo = position > 2;
            positionIsFirst = position == 0;
            int displayedRank = position + 1;
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionAboveTwo) {
                        dirtyFlags = 0x40L | dirtyFlags | 0x100L;
                }
                else {
                        dirtyFlags = 0x20L | dirtyFlags | 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionIsFirst) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Worked cases: position 4 shows the text "5" and hides the icon, while position 1
            // hides the text and shows the icon.
            rankTextVisibility = positionAboveTwo ? View.VISIBLE : View.GONE;
            rankIconVisibility = positionAboveTwo ? View.GONE : View.VISIBLE;
            rankTextValue = String.valueOf(displayedRank);
        } else {
            rankTextVisibility = 0;
            rankTextValue = null;
            rankIconVisibility = 0;
            positionIsFirst = false;
        }
        Drawable rankIconDrawable;
        // Bit 0x8 is set in the local copy only when position is not 0. This block therefore picks
        // the second icon for 1 and the third for every other non-first position. Above 2 that
        // drawable is still set but the icon is hidden.
        if ((dirtyFlags & 0x8L) != 0) {
            boolean positionIsSecond = position == 1;
            if ((dirtyFlags & 0x8L) != 0) {
                if (positionIsSecond) {
                        dirtyFlags = 0x400L | dirtyFlags;
                }
                else {
                        dirtyFlags = 0x200L | dirtyFlags;
                }
            }
            rankIconDrawable = positionIsSecond ? android.databinding.DynamicUtil.getDrawableFromResource(this.rankIcon, R.drawable.ic_list_second)
                    : android.databinding.DynamicUtil.getDrawableFromResource(this.rankIcon, R.drawable.ic_list_third);
        } else {
            rankIconDrawable = null;
        }
        // Position 0 never sets 0x8, so the drawable is still null here and the first-place icon
        // is assigned instead.
        if ((dirtyFlags & 0x6L) != 0) {
            if (positionIsFirst) {
                rankIconDrawable = android.databinding.DynamicUtil.getDrawableFromResource(this.rankIcon, R.drawable.ic_list_thefirst);
            }
        } else {
            rankIconDrawable = null;
        }
        // Team views are written only when the team values above were computed, under the same 0x5
        // mask.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.avatar, rankingTeamAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, rankingTeamName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winsText, winsValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lossesText, lossesValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, pointValue);
        }
        // The rank icon and rank text are written together under the 0x6 mask, so their
        // visibilities always come from the same position.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rankIcon, rankIconDrawable);
            this.rankIcon.setVisibility(rankIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTextValue);
            this.rankText.setVisibility(rankTextVisibility);
        }
    }
    public static RankingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RankingItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_ranking, root, attachToRoot, bindingComponent);
    }
    public static RankingItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_ranking, null, false), bindingComponent);
    }
    public static RankingItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankingItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view, including one with a null tag, that is not the
        // root of view_item_ranking.
        if (!"layout/view_item_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingItemBinding(bindingComponent, view);
    }
}
