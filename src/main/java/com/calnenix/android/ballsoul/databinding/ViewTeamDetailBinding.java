/*
 * Fills a team detail screen from a Team, an agreeJoin flag and a TeamDetailClickHandler, and
 * keeps the two included sub-bindings in step with it. Each setter stores its value, sets a dirty
 * bit under the lock and requests a rebind. executeBindings() then takes and clears all bits at
 * once, derives display text, visibilities and join-button state from locals, and writes only the
 * view groups whose masks match. Nine small listener classes are created on first need and reused,
 * each forwarding one view's click to one handler method. bind(View, DataBindingComponent) checks
 * the root tag before calling the constructor, which maps the views and forces a first full pass.
 */
package com.calnenix.android.ballsoul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.component.TeamDetailView;
import com.calnenix.android.ballsoul.component.TeamMembersView;
import com.calnenix.android.ballsoul.model.Badge;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.TeamWonderful;
import com.calnenix.android.ballsoul.model.Timeline;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.view.CircleImageView;

/**
 * Binds a Team, an agreeJoin flag and a TeamDetailClickHandler to view_team_detail, which includes
 * view_item_league and view_appoint. Each change sets a bit in dirtyFlags, and executeBindings() applies all
 * pending bits in one pass.
 */
public class ViewTeamDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds 34 slots, the same count later passed to mapBindings(); the static block registers the
     * two included layouts in it.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(34);
    private static final SparseIntArray sViewsWithIds;

    static {
        // view_appoint is included inside slot 24 (appointRow), and its binding goes into slot 26,
        // which the constructor casts to AppointBinding.
        sIncludes.setIncludes(24, new String[]{"view_appoint"}, new int[]{26}, new int[]{R.layout.view_appoint});
        // view_item_league sits inside slot 22 (leagueRow), with its binding in slot 25; the
        // constructor's casts depend on these two slot numbers not being swapped.
        sIncludes.setIncludes(22, new String[]{"view_item_league"}, new int[]{25}, new int[]{R.layout.view_item_league});
        // Views that have only an id and no binding expression get slots 27 to 33. These follow
        // the tagged views in 0 to 24 and the include bindings in 25 and 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 27);
        sViewsWithIds.put(R.id.tmvView, 28);
        sViewsWithIds.put(R.id.ivMemberArrow, 29);
        sViewsWithIds.put(R.id.ivTimeArrow, 30);
        sViewsWithIds.put(R.id.ivMomentArrow, 31);
        sViewsWithIds.put(R.id.llRecentAllLayout, 32);
        sViewsWithIds.put(R.id.llMoreAllLayout, 33);
    }

    /**
     * Public include bindings; this binding invalidates them along with itself and runs their
     * pending work at the end of each of its own passes.
     */
    public final AppointBinding appointBinding;
    public final CircleImageView badgeImage;
    public final LinearLayout appointRow;

    public final LeagueItemBinding leagueBinding;
    public final LinearLayout leagueRow;

    public final CircleImageView teamAvatar;
    // bits: 0x1 league include, 0x2 appoint include, 0x4 team, 0x8 agreeJoin, 0x10 listener, 0x20 invalidate all
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView matchCountText;

    private final TextView balldateCountText;

    private final TextView applyCountText;

    private final RelativeLayout memberRow;
    private final TextView summaryText;

    private final RelativeLayout timeRow;
    private final TextView timeText;
    private final View timeDivider;
    private final RelativeLayout momentRow;
    private final TextView wonderfulText;
    private final View wonderfulDivider;
    private final LinearLayout wonderfulRow;
    private final LinearLayout recentRow;
    private final TextView nameText;

    private final RatingBar ratingBar;

    private final TextView sloganText;

    private final TextView winRateText;

    private final TextView avgHeightText;

    private final TextView avgAgeText;

    public final TeamMembersView membersView;
    public final TextView joinButton;
    /**
     * Current variables; each setter writes one of these before setting its dirty bit, and
     * executeBindings() copies all three into locals at the start of a pass.
     */
    private Team team;
    private boolean agreeJoin;
    private TeamDetailView.TeamDetailClickHandler listener;
    /**
     * Cached click stubs, created on the first pass that has a non-null handler and afterwards
     * reused by pointing them at the current handler.
     */
    private ViewTeamDetailBinding.TimeRowClickListener timeRowListener;
    private ViewTeamDetailBinding.MomentRowClickListener momentRowListener;
    private ViewTeamDetailBinding.RecentRowClickListener recentRowListener;
    private ViewTeamDetailBinding.BadgeClickListener badgeListener;
    private ViewTeamDetailBinding.WonderfulRowClickListener wonderfulRowListener;
    private ViewTeamDetailBinding.JoinButtonClickListener joinButtonListener;
    private ViewTeamDetailBinding.MemberRowClickListener memberRowListener;
    private ViewTeamDetailBinding.AppointRowClickListener appointRowListener;
    private ViewTeamDetailBinding.LeagueRowClickListener leagueRowListener;
    /**
     * titleText, the three arrows, the two all-layouts and membersView come from id-only slots and
     * are never written by executeBindings().
     */
    public final TextView titleText;
    public final ImageView memberArrow;
    public final ImageView momentArrow;
    public final ImageView timeArrow;
    public final LinearLayout moreAllLayout;
    public final LinearLayout recentAllLayout;

    /**
     * Each index must hold a view of the type it is cast to, or a ClassCastException is thrown.
     * The constructor ends with invalidateAll(), which sets the full-rebind bit so the first pass fills every
     * view.
     */
    public ViewTeamDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 lines up with the two local field ids routed in onFieldChange(int, Object, int): 0 for
        // leagueBinding and 1 for appointBinding.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills 34 slots by binding tag and by the ids in
        // sViewsWithIds; each index cast below must match that layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.teamAvatar = (CircleImageView) bindings[2];
        // Clears the binding tag that mapBindings() used to find this view; the id-only views are
        // found by id and get no such call.
        this.teamAvatar.setTag(null);
        this.badgeImage = (CircleImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.memberArrow = (ImageView) bindings[29];
        this.momentArrow = (ImageView) bindings[31];
        this.timeArrow = (ImageView) bindings[30];
        this.moreAllLayout = (LinearLayout) bindings[33];
        this.appointRow = (LinearLayout) bindings[24];
        this.appointRow.setTag(null);
        this.recentAllLayout = (LinearLayout) bindings[32];
        this.leagueRow = (LinearLayout) bindings[22];
        this.leagueRow.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.matchCountText = (TextView) bindings[10];
        this.matchCountText.setTag(null);
        this.balldateCountText = (TextView) bindings[11];
        this.balldateCountText.setTag(null);
        this.applyCountText = (TextView) bindings[12];
        this.applyCountText.setTag(null);
        this.memberRow = (RelativeLayout) bindings[13];
        this.memberRow.setTag(null);
        this.summaryText = (TextView) bindings[14];
        this.summaryText.setTag(null);
        this.timeRow = (RelativeLayout) bindings[15];
        this.timeRow.setTag(null);
        this.timeText = (TextView) bindings[16];
        this.timeText.setTag(null);
        this.timeDivider = (View) bindings[17];
        this.timeDivider.setTag(null);
        this.momentRow = (RelativeLayout) bindings[18];
        this.momentRow.setTag(null);
        this.wonderfulText = (TextView) bindings[19];
        this.wonderfulText.setTag(null);
        this.wonderfulDivider = (View) bindings[20];
        this.wonderfulDivider.setTag(null);
        this.wonderfulRow = (LinearLayout) bindings[21];
        this.wonderfulRow.setTag(null);
        this.recentRow = (LinearLayout) bindings[23];
        this.recentRow.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.ratingBar = (RatingBar) bindings[5];
        this.ratingBar.setTag(null);
        this.sloganText = (TextView) bindings[6];
        this.sloganText.setTag(null);
        this.winRateText = (TextView) bindings[7];
        this.winRateText.setTag(null);
        this.avgHeightText = (TextView) bindings[8];
        this.avgHeightText.setTag(null);
        this.avgAgeText = (TextView) bindings[9];
        this.avgAgeText.setTag(null);
        this.membersView = (TeamMembersView) bindings[28];
        this.joinButton = (TextView) bindings[1];
        this.joinButton.setTag(null);
        this.titleText = (TextView) bindings[27];
        this.appointBinding = (AppointBinding) bindings[26];
        this.leagueBinding = (LeagueItemBinding) bindings[25];
        // Associates this binding with its root view so the binding can be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside every mask executeBindings() tests
                // (0x2c, 0x24, 0x30), so this one bit already makes the next pass rebuild every
                // view.
                dirtyFlags = 0x20L;
        }
        // The includes get their own full rebind, which runs when executeBindings() calls their
        // executePendingBindings() at the end of the pass.
        leagueBinding.invalidateAll();
        appointBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the include checks below run outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (leagueBinding.hasPendingBindings()) {
            return true;
        }
        if (appointBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 28 is team, 15 is agreeJoin and 5 is listener. Any other id returns false.
        // A value of the wrong type throws ClassCastException, and a null for agreeJoin throws
        // NullPointerException on unboxing.
        switch (variableId) {
            case 28 :
                setTeam((Team) variable);
                break;
            case 15 :
                setAgreeJoin((boolean) variable);
                break;
            case 5 :
                setListener((TeamDetailView.TeamDetailClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set. A executeBindings() pass that takes the lock afterwards
     * therefore sees the new team. Bit 0x4 refreshes every team-derived view and the join button.
     */
    public void setTeam(Team Team) {
        this.team = Team;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Tells callbacks registered on this binding that property 28 changed; requestRebind()
        // then schedules executeBindings().
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public Team getTeam() {
        return team;
    }
    /**
     * Bit 0x8 falls only in mask 0x2c, so it recomputes the join button text alone. The button's
     * background and enabled state need 0x24.
     */
    public void setAgreeJoin(boolean AgreeJoin) {
        this.agreeJoin = AgreeJoin;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public boolean isAgreeJoin() {
        return agreeJoin;
    }
    /**
     * Bit 0x10 falls in mask 0x30, so the next pass reattaches all nine click listeners; passing
     * null detaches them all.
     */
    public void setListener(TeamDetailView.TeamDetailClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public TeamDetailView.TeamDetailClickHandler getListener() {
        return listener;
    }

    /**
     * Field 0 of the include sets bit 0x1, which makes hasPendingBindings() report pending work; executeBindings() does not test
     * this bit. Other field ids return false.
     */
    private boolean onChangeLeagueBinding(LeagueItemBinding LeagueBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like onChangeLeagueBinding() but for the appoint include, setting bit 0x2.
     */
    private boolean onChangeAppointBinding(AppointBinding AppointBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns whether the change was recorded; only field 0 of either include counts, through
        // the two helpers above.
        switch (localFieldId) {
            case 0 :
                return onChangeLeagueBinding((LeagueItemBinding) object, fieldId);
            case 1 :
                return onChangeAppointBinding((AppointBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int teamMatchCount = 0;
        int teamAvgAge = 0;
        int teamCount = 0;
        TeamWonderful teamWonderful = null;
        String teamCountSummary = null;
        String teamWonderfulText = null;
        String teamWinRateText = null;
        Badge teamBadge = null;
        Drawable joinButtonBackground = null;
        String teamAvgHeightText = null;
        int teamApplyCount = 0;
        boolean joinButtonEnabled = false;
        int teamWonderfulVisibility = 0;
        // Each variable is read once into a local, so every view in this pass comes from the same
        // team, agreeJoin and listener.
        Team team = this.team;
        String teamAvatarUrl = null;
        int teamBalldateCount = 0;
        int teamBallCount = 0;
        boolean agreeJoin = this.agreeJoin;
        TeamDetailView.TeamDetailClickHandler listener = this.listener;
        int teamAvgHeight = 0;
        String teamSlogan = null;
        String teamThumbAvatar = null;
        int teamWinRate = 0;
        String teamName = null;
        Timeline teamTimeline = null;
        String teamBadgeUrl;
        String teamBalldateCountText;
        String teamMatchCountText;
        String teamAvgAgeText;
        int teamTimelineVisibility;
        boolean applyStateIsRecruit;
        String teamTimelineText;
        String teamApplyCountText;

        // 0x2c means team, agreeJoin or full rebind, which covers anything that can change the
        // join button. Team-derived values below additionally need 0x24.
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // With a null team every number stays 0 and every reference stays null. The counts
                // then show "0", and the name and slogan get null text.
                if (team != null) {
                    teamMatchCount = team.matchCount;
                    teamAvgAge = team.avgAge;
                    teamCount = team.count;
                    teamWonderful = team.wonderful;
                    teamBadge = team.badge;
                    teamApplyCount = team.applyCount;
                    teamBalldateCount = team.balldateCount;
                    teamBallCount = team.ballCount;
                    teamAvgHeight = team.avgHeight;
                    teamSlogan = team.slogan;
                    teamThumbAvatar = team.thumbAvatar;
                    teamWinRate = team.winRate;
                    teamName = team.name;
                    teamTimeline = team.timeline;
                }
                teamMatchCountText = String.valueOf(teamMatchCount);
                teamAvgAgeText = String.valueOf(teamAvgAge);
                // The summary is the total string, then the count, then the mate_num string added
                // below; for count 12 it reads total + "12" + mate_num.
                String teamTotalCount = this.summaryText.getResources().getString(R.string.total) + teamCount;
                teamWonderfulText = TextFormats.wonderfulText(teamWonderful);
                boolean hasWonderful = TextFormats.hasWonderfulContent(teamWonderful);
                teamApplyCountText = String.valueOf(teamApplyCount);
                teamBalldateCountText = String.valueOf(teamBalldateCount);
                teamAvgHeightText = String.valueOf(teamAvgHeight);
                // The avatar path and the badge path both go through ApiManager.resolveUrl()
                // before they reach the image loader.
                teamAvatarUrl = ApiManager.resolveUrl(teamThumbAvatar);
                // A win rate of 65 becomes "65%"; no bounds are applied, so 130 shows "130%".
                teamWinRateText = teamWinRate + "%";
                // hasTimelineContent() and hasWonderfulContent() decide the two rows' visibility.
                // The rows' text comes from separate calls and is written even when a row is
                // hidden.
                boolean hasTimeline = TextFormats.hasTimelineContent(teamTimeline);
                if ((dirtyFlags & 0x24L) != 0) {
                    if (hasWonderful) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (hasTimeline) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A null badge or timeline yields a null path or content, which is still passed on
                // to resolveUrl() and latestPrefix().
                String teamBadgePath = teamBadge != null ? teamBadge.path : null;
                String teamTimelineContent = teamTimeline != null ? teamTimeline.content : null;
                teamCountSummary = teamTotalCount + this.summaryText.getResources().getString(R.string.mate_num);
                // Absent content uses GONE, so the row collapses instead of leaving blank space.
                // The timeline text and its divider share one value, as do the wonderful text and
                // its divider.
                teamWonderfulVisibility = hasWonderful ? View.VISIBLE : View.GONE;
                teamTimelineVisibility = hasTimeline ? View.VISIBLE : View.GONE;
                teamBadgeUrl = ApiManager.resolveUrl(teamBadgePath);
                teamTimelineText = TextFormats.latestPrefix(teamTimelineContent);
            } else {
                // Reached when agreeJoin changed but neither the team nor the full-rebind bit is
                // set; these values are not needed because the 0x24 view writes are skipped.
                teamBalldateCountText = null;
                teamMatchCountText = null;
                teamTimelineVisibility = 0;
                teamTimelineText = null;
                teamApplyCountText = null;
                teamBadgeUrl = null;
                teamAvgAgeText = null;
            }
            // applyState 0 means the team can still be applied to
            applyStateIsRecruit = (team != null ? team.applyState : 0) == 0;
            if ((dirtyFlags & 0x24L) != 0) {
                if (applyStateIsRecruit) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
            // Bit 0x8000 in the local copy marks the open-to-apply case; only then is the apply or
            // agreeJoin text chosen further down.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (applyStateIsRecruit) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // Open teams get the red selector and an enabled button; any other applyState gets
                // the gray selector and a disabled button. Both need 0x24, so agreeJoin alone
                // never changes them.
                joinButtonBackground = applyStateIsRecruit
                        ? android.databinding.DynamicUtil.getDrawableFromResource(this.joinButton, R.drawable.sl_btn_red_no_radius)
                        : android.databinding.DynamicUtil.getDrawableFromResource(this.joinButton, R.drawable.sl_btn_gray_no_radius);
                joinButtonEnabled = applyStateIsRecruit;
            }
        } else {
            // No team, agreeJoin or full-rebind bit is set, so none of these values is written to
            // a view in this pass.
            teamBalldateCountText = null;
            teamMatchCountText = null;
            teamTimelineVisibility = 0;
            teamAvgAgeText = null;
            teamTimelineText = null;
            applyStateIsRecruit = false;
            teamApplyCountText = null;
            teamBadgeUrl = null;
        }

        ViewTeamDetailBinding.TimeRowClickListener timeRowClick;
        ViewTeamDetailBinding.MomentRowClickListener momentRowClick;
        ViewTeamDetailBinding.RecentRowClickListener recentRowClick;
        ViewTeamDetailBinding.BadgeClickListener badgeClick;
        ViewTeamDetailBinding.WonderfulRowClickListener wonderfulRowClick;
        ViewTeamDetailBinding.JoinButtonClickListener joinButtonClick;
        ViewTeamDetailBinding.MemberRowClickListener memberRowClick;
        ViewTeamDetailBinding.AppointRowClickListener appointRowClick;
        ViewTeamDetailBinding.LeagueRowClickListener leagueRowClick;
        // Stubs are wired only when the handler or full-rebind bit is set and a handler exists; a
        // null handler leaves every click local null.
        if ((dirtyFlags & 0x30L) != 0 && listener != null) {
            // Creates the stub on first use and otherwise reuses it; setListener() returns the
            // stub itself here because the handler is non-null.
            timeRowClick = (timeRowListener == null
                    ? (timeRowListener = new TimeRowClickListener()) : timeRowListener).setListener(listener);
            momentRowClick = (momentRowListener == null
                    ? (momentRowListener = new MomentRowClickListener()) : momentRowListener).setListener(listener);
            recentRowClick = (recentRowListener == null
                    ? (recentRowListener = new RecentRowClickListener()) : recentRowListener).setListener(listener);
            badgeClick = (badgeListener == null
                    ? (badgeListener = new BadgeClickListener()) : badgeListener).setListener(listener);
            wonderfulRowClick = (wonderfulRowListener == null
                    ? (wonderfulRowListener = new WonderfulRowClickListener()) : wonderfulRowListener).setListener(listener);
            joinButtonClick = (joinButtonListener == null
                    ? (joinButtonListener = new JoinButtonClickListener()) : joinButtonListener).setListener(listener);
            memberRowClick = (memberRowListener == null
                    ? (memberRowListener = new MemberRowClickListener()) : memberRowListener).setListener(listener);
            appointRowClick = (appointRowListener == null
                    ? (appointRowListener = new AppointRowClickListener()) : appointRowListener).setListener(listener);
            leagueRowClick = (leagueRowListener == null
                    ? (leagueRowListener = new LeagueRowClickListener()) : leagueRowListener).setListener(listener);
        } else {
            leagueRowClick = null;
            appointRowClick = null;
            memberRowClick = null;
            joinButtonClick = null;
            wonderfulRowClick = null;
            badgeClick = null;
            recentRowClick = null;
            momentRowClick = null;
            timeRowClick = null;
        }

        String joinButtonText;
        // Set only when the team is open to apply: agreeJoin true picks the agreeJoin string, and
        // false picks the apply string.
        if ((dirtyFlags & 0x8000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                if (agreeJoin) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            joinButtonText = agreeJoin ?
                    this.joinButton.getResources().getString(R.string.agreeJoin) :
                    this.joinButton.getResources().getString(R.string.apply);
        } else {
            joinButtonText = null;
        }
        // For a team not open to apply, the text is always the applying string, whatever agreeJoin
        // is. Trace: applyState 2 with agreeJoin true gives applying, while applyState 0 with
        // agreeJoin true gives agreeJoin.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (!applyStateIsRecruit) {
                joinButtonText = this.joinButton.getResources().getString(R.string.applying);
            }
        } else {
            joinButtonText = null;
        }

        // Team-derived views are written only under 0x24; both images get the default avatar
        // drawable as the third argument of loadImage().
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.loadImage(this.teamAvatar, teamAvatarUrl,
                    android.databinding.DynamicUtil.getDrawableFromResource(this.teamAvatar, R.drawable.ic_register_defalut_avatar));
            BindingAdapters.loadImage(this.badgeImage, teamBadgeUrl,
                    android.databinding.DynamicUtil.getDrawableFromResource(this.badgeImage, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.matchCountText, teamMatchCountText);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balldateCountText, teamBalldateCountText);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyCountText, teamApplyCountText);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, teamCountSummary);

            this.timeText.setVisibility(teamTimelineVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, teamTimelineText);
            this.timeDivider.setVisibility(teamTimelineVisibility);
            this.wonderfulText.setVisibility(teamWonderfulVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wonderfulText, teamWonderfulText);
            this.wonderfulDivider.setVisibility(teamWonderfulVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teamName);
            // ballCount is an int and is widened to the float rating, so 3 becomes 3.0 stars.
            this.ratingBar.setRating(teamBallCount);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sloganText, teamSlogan);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.winRateText, teamWinRateText);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.avgHeightText, teamAvgHeightText);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.avgAgeText, teamAvgAgeText);


            // Background and enabled state are set together, so the gray selector always goes with
            // a disabled button.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.joinButton, joinButtonBackground);
            this.joinButton.setEnabled(joinButtonEnabled);
        }
        // Written under 0x30 even when the handler is null, which clears each view's click
        // listener.
        if ((dirtyFlags & 0x30L) != 0) {
            this.badgeImage.setOnClickListener(badgeClick);
            this.appointRow.setOnClickListener(appointRowClick);
            this.leagueRow.setOnClickListener(leagueRowClick);
            this.memberRow.setOnClickListener(memberRowClick);
            this.timeRow.setOnClickListener(timeRowClick);
            this.momentRow.setOnClickListener(momentRowClick);
            this.wonderfulRow.setOnClickListener(wonderfulRowClick);
            this.recentRow.setOnClickListener(recentRowClick);
            this.joinButton.setOnClickListener(joinButtonClick);
        }
        // The join text is written last and on its own, under 0x2c, so an agreeJoin-only change
        // updates it without touching the team views.
        if ((dirtyFlags & 0x2cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.joinButton, joinButtonText);
        }
        // Each include runs its own pending work after this binding's views, within the same pass.
        this.leagueBinding.executePendingBindings();
        this.appointBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class TimeRowClickListener implements android.view.View.OnClickListener {
        /**
         * The handler this stub forwards to; it is replaced on each pass that rewires the click
         * listeners.
         */
        private TeamDetailView.TeamDetailClickHandler listener;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener()
         * and clear it; otherwise it returns this stub.
         */
        public TimeRowClickListener setListener(TeamDetailView.TeamDetailClickHandler Listener) {
            this.listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A time row click calls onDelete on the handler with the clicked view.
            this.listener.onDelete(arg0);
        }
    }
    public static class MomentRowClickListener implements android.view.View.OnClickListener {
        private TeamDetailView.TeamDetailClickHandler listener;
        public MomentRowClickListener setListener(TeamDetailView.TeamDetailClickHandler Listener) {
            this.listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A moment row click calls onExit on the handler.
            this.listener.onExit(arg0);
        }
    }
    public static class RecentRowClickListener implements android.view.View.OnClickListener {
        private TeamDetailView.TeamDetailClickHandler listener;
        public RecentRowClickListener setListener(TeamDetailView.TeamDetailClickHandler Listener) {
            this.listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A recent row click calls onMember on the handler.
            this.listener.onMember(arg0);
        }
    }
    public static class BadgeClickListener implements android.view.View.OnClickListener {
        private TeamDetailView.TeamDetailClickHandler listener;
        public BadgeClickListener setListener(TeamDetailView.TeamDetailClickHandler Listener) {
            this.listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A badge image click calls onTeamInfo on the handler.
            this.listener.onTeamInfo(arg0);
        }
    }
    public static class WonderfulRowClickListener implements android.view.View.OnClickListener {
        private TeamDetailView.TeamDetailClickHandler listener;
        public WonderfulRowClickListener setListener(TeamDetailView.TeamDetailClickHandler Listener) {
            this.listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A wonderful row click calls onTeamEdit on the handler.
            this.listener.onTeamEdit(arg0);
        }
    }
    public static class JoinButtonClickListener implements android.view.View.OnClickListener {
        private TeamDetailView.TeamDetailClickHandler listener;
        public JoinButtonClickListener setListener(TeamDetailView.TeamDetailClickHandler Listener) {
            this.listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A join button click calls onInvite on the handler. A disabled button, as set for a
            // team not open to apply, receives no clicks.
            this.listener.onInvite(arg0);
        }
    }
    public static class MemberRowClickListener implements android.view.View.OnClickListener {
        private TeamDetailView.TeamDetailClickHandler listener;
        public MemberRowClickListener setListener(TeamDetailView.TeamDetailClickHandler Listener) {
            this.listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A member row click calls onRecruit on the handler.
            this.listener.onRecruit(arg0);
        }
    }
    public static class AppointRowClickListener implements android.view.View.OnClickListener {
        private TeamDetailView.TeamDetailClickHandler listener;
        public AppointRowClickListener setListener(TeamDetailView.TeamDetailClickHandler Listener) {
            this.listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // An appoint row click calls onBalldate on the handler.
            this.listener.onBalldate(arg0);
        }
    }
    public static class LeagueRowClickListener implements android.view.View.OnClickListener {
        private TeamDetailView.TeamDetailClickHandler listener;
        public LeagueRowClickListener setListener(TeamDetailView.TeamDetailClickHandler Listener) {
            this.listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A league row click calls onMatch on the handler.
            this.listener.onMatch(arg0);
        }
    }
    /**
     * Uses the default DataBindingComponent; the overloads below differ only in whether a parent,
     * an attach flag or a component is given.
     */
    public static ViewTeamDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTeamDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_team_detail against the given parent and returns its
        // binding, cast to this type.
        return (ViewTeamDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_team_detail, root, attachToRoot, bindingComponent);
    }
    public static ViewTeamDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTeamDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the layout's parent-dependent layout params
        // are not applied, then binds the new root.
        return bind(inflater.inflate(R.layout.view_team_detail, null, false), bindingComponent);
    }
    public static ViewTeamDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTeamDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one with
        // no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/view_team_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTeamDetailBinding(bindingComponent, view);
    }
}
