/*
 * Binds one Match to the view_item_league layout. It shows the name, place, sponsor line, start
 * and end days, three status texts, a thumbnail, and a status badge whose background and icon
 * depend on the match state. setMatch or setVariable stores the match, raises a dirty bit and asks
 * for a rebind. executeBindings later reads the stored match, derives every display value and
 * writes them to the views in one pass. The bind overloads check the root view's tag before
 * building the binding, and the constructor queues a first full bind.
 */
package com.calnenix.android.ballsoul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.util.TextFormats;

public class LeagueItemBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings only has this layout's own views to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression. They are placed after the twelve tagged
     * views, in slots 12 and 13 of the array mapBindings fills, so the constructor can still pick
     * them up.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llDay, 12);
        sViewsWithIds.put(R.id.start, 13);
    }
    // views
    public final com.calnenix.android.ballsoul.view.RoundImageView avatarImage;

    public final android.widget.LinearLayout dayLayout;

    public final android.widget.LinearLayout statusLayout;
    private final android.widget.RelativeLayout rootLayout;

    private final android.widget.TextView placeText;

    private final android.widget.TextView statusButton;

    private final android.widget.TextView extraText;

    public final android.widget.TextView startText;
    public final android.widget.TextView restDayText;

    public final android.widget.TextView endTimeText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView sponsorText;

    public final android.widget.TextView startTimeText;

    public final android.widget.TextView teamCountText;
    // variables
    private Match match;

    // 0x1: match changed, 0x2: full rebind; higher bits select the branches of executeBindings
    private long dirtyFlags = -1L;

    public LeagueItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array: slots 0 to 11 hold the views that carry binding tags, and slots
        // 12 and 13 hold the views found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds);
        this.avatarImage = (com.calnenix.android.ballsoul.view.RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        // Found by id only, so it has no binding tag to clear, unlike the tagged views around it.
        this.dayLayout = (android.widget.LinearLayout) bindings[12];
        this.statusLayout = (android.widget.LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeText = (android.widget.TextView) bindings[11];
        this.placeText.setTag(null);
        this.statusButton = (android.widget.TextView) bindings[3];
        this.statusButton.setTag(null);
        this.extraText = (android.widget.TextView) bindings[7];
        this.extraText.setTag(null);
        this.startText = (android.widget.TextView) bindings[13];
        this.restDayText = (android.widget.TextView) bindings[6];
        this.restDayText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[9];
        this.endTimeText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.sponsorText = (android.widget.TextView) bindings[8];
        this.sponsorText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[10];
        this.startTimeText.setTag(null);
        this.teamCountText = (android.widget.TextView) bindings[5];
        this.teamCountText.setTag(null);
        // invalidateAll comes last, after every view field is assigned. A binding with no match
        // set still gets one pass, in which each value keeps its default, such as state 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (19 == variableId) {
            setMatch((Match) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The match is stored before bit 0x1 is raised, so the pass that follows reads the new value.
     * null is accepted: the views then show defaults, and state 0 selects the sign-up badge.
     */
    public void setMatch(Match Match) {
        this.match = Match;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public Match getMatch() {
        return match;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Takes and clears the flags under the lock, so a setter called during this pass raises
        // bits for a later pass instead of being lost. The branch bits ORed in below go only into
        // this local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String textSponsorSponsor = null;
        long endTime = 0;
        java.lang.String textStartTime = null;
        String matchName = null;
        long startTime = 0;
        int state = 0;
        String sponsor = null;
        String image = null;
        String place = null;
        com.calnenix.android.ballsoul.model.Match match = this.match;
        java.lang.String textMatchTextState3;
        boolean matchStateWaitingJoin;
        java.lang.String textMatchTextState0;
        java.lang.String textMatchTextState1;
        java.lang.String textEndTime;
        java.lang.String imageUrl;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null match every value keeps its initial default: times 0, state 0, strings
            // null.
            if (match != null) {

                endTime = match.endTime;
                matchName = match.name;

                startTime = match.startTime;
                state = match.state;
                sponsor = match.sponsor;
                image = match.thumbImg;
                place = match.place;
            }


            textEndTime = TextFormats.formatDayShort(endTime);
            textStartTime = TextFormats.formatDayShort(startTime);
            // The second argument selects which status text is produced: 0 goes to statusButton, 1
            // to teamCountText and 2 to extraText.
            textMatchTextState1 = TextFormats.matchStatusText(state, 1);
            textMatchTextState0 = TextFormats.matchStatusText(state, 0);
            textMatchTextState3 = TextFormats.matchStatusText(state, 2);
            matchStateWaitingJoin = state == 0;
            // The sponsor resource text followed directly by the sponsor name.
            textSponsorSponsor = (sponsorText.getResources().getString(R.string.sponsor)) + sponsor;
            imageUrl = ApiManager.resolveUrl(image);

            // Records the state branch as bits. Waiting (state 0) raises 0x80 so restDay gets
            // formatted. Any other state raises 0x40 so teamCount gets formatted, plus 0x10 and
            // 0x100 for the drawable choice below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (matchStateWaitingJoin) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            imageUrl = null;
            matchStateWaitingJoin = false;
            state = 0;
            textEndTime = null;
            textMatchTextState3 = null;
            textMatchTextState0 = null;
            textMatchTextState1 = null;
            matchName = null;
            place = null;
        }

        // A count becomes a string only when its branch bit is set, and falls back to 0 for a null
        // match. For example, state 0 with restDay 3 gives textRestDay "3" and textTeamCount null.
        java.lang.String textTeamCount = (dirtyFlags & 0x40L) != 0 ? String.valueOf(match != null ? match.teamCount : 0) : null;
        java.lang.String textRestDay = (dirtyFlags & 0x80L) != 0 ? String.valueOf(match != null ? match.restDay : 0) : null;
        Drawable ic_btn_carriedoutStatusButtonCImageViewGetContextgetDrawableStatusButtonicBtnCarriedoutic_btn_end;
        Drawable bg_red_radiusStatusLayoutCImageViewGetContextgetDrawableStatusLayoutbgRedRadiusbg_gray_radius;

        // Entered only for states other than 0. State 1 picks bg_red_radius and ic_btn_carriedout;
        // any other value picks bg_gray_radius and ic_btn_end, so state 2 shows the gray
        // background with the end icon.
        if ((dirtyFlags & 0x110L) != 0) {
            boolean matchStateCarriedoutJavaLangObjectNullMatchStateWaitingJoin = state == 1;
            if ((dirtyFlags & 0x100L) != 0) {
                if (matchStateCarriedoutJavaLangObjectNullMatchStateWaitingJoin) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (matchStateCarriedoutJavaLangObjectNullMatchStateWaitingJoin) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                ic_btn_carriedoutStatusButtonCImageViewGetContextgetDrawableStatusButtonicBtnCarriedoutic_btn_end = ((matchStateCarriedoutJavaLangObjectNullMatchStateWaitingJoin) ? (android.databinding.DynamicUtil.getDrawableFromResource(statusButton, R.drawable.ic_btn_carriedout)) : (android.databinding.DynamicUtil.getDrawableFromResource(statusButton, R.drawable.ic_btn_end)));
            } else {
                ic_btn_carriedoutStatusButtonCImageViewGetContextgetDrawableStatusButtonicBtnCarriedoutic_btn_end = null;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                bg_red_radiusStatusLayoutCImageViewGetContextgetDrawableStatusLayoutbgRedRadiusbg_gray_radius = ((matchStateCarriedoutJavaLangObjectNullMatchStateWaitingJoin) ? (android.databinding.DynamicUtil.getDrawableFromResource(statusLayout, R.drawable.bg_red_radius)) : (android.databinding.DynamicUtil.getDrawableFromResource(statusLayout, R.drawable.bg_gray_radius)));
            } else {
                bg_red_radiusStatusLayoutCImageViewGetContextgetDrawableStatusLayoutbgRedRadiusbg_gray_radius = null;
            }
        } else {
            bg_red_radiusStatusLayoutCImageViewGetContextgetDrawableStatusLayoutbgRedRadiusbg_gray_radius = null;
            ic_btn_carriedoutStatusButtonCImageViewGetContextgetDrawableStatusButtonicBtnCarriedoutic_btn_end = null;
        }

        // In the waiting state both drawables were left null above and are set here to the orange
        // background and sign-up icon. For other states restDayText takes the team count instead;
        // for example, state 1 with teamCount 8 shows "8".
        if ((dirtyFlags & 0x3L) != 0) {
            if (matchStateWaitingJoin) {
                bg_red_radiusStatusLayoutCImageViewGetContextgetDrawableStatusLayoutbgRedRadiusbg_gray_radius = android.databinding.DynamicUtil.getDrawableFromResource(statusLayout, R.drawable.bg_orange_radius);
            }
            if (!matchStateWaitingJoin) {
                textRestDay = textTeamCount;
            }
            if (matchStateWaitingJoin) {
                ic_btn_carriedoutStatusButtonCImageViewGetContextgetDrawableStatusButtonicBtnCarriedoutic_btn_end = android.databinding.DynamicUtil.getDrawableFromResource(statusButton, R.drawable.ic_btn_signup);
            }
        } else {
            ic_btn_carriedoutStatusButtonCImageViewGetContextgetDrawableStatusButtonicBtnCarriedoutic_btn_end = null;
            textRestDay = null;
            bg_red_radiusStatusLayoutCImageViewGetContextgetDrawableStatusLayoutbgRedRadiusbg_gray_radius = null;
        }

        // Any match change or full rebind rewrites every bound view; there is no per-view update.
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved thumbnail URL goes to BindingAdapters.loadImage together with the
            // img_news drawable.
            BindingAdapters.loadImage(this.avatarImage, imageUrl, android.databinding.DynamicUtil.getDrawableFromResource(avatarImage, R.drawable.img_news));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLayout, bg_red_radiusStatusLayoutCImageViewGetContextgetDrawableStatusLayoutbgRedRadiusbg_gray_radius);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, place);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.statusButton, ic_btn_carriedoutStatusButtonCImageViewGetContextgetDrawableStatusButtonicBtnCarriedoutic_btn_end);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusButton, textMatchTextState0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, textMatchTextState3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.restDayText, textRestDay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, textEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, matchName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sponsorText, textSponsorSponsor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, textStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamCountText, textMatchTextState1);
        }
    }

    /**
     * Inflates into a parent through DataBindingUtil, using the default binding component.
     */
    public static LeagueItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LeagueItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LeagueItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_league, root, attachToRoot, bindingComponent);
    }

    public static LeagueItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the layout tag check applies here
     * too.
     */
    public static LeagueItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_league, null, false), bindingComponent);
    }

    public static LeagueItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException, before any view lookup, for a view whose tag isn't
     * view_item_league's root tag, such as a root inflated from view_item_notice.
     */
    public static LeagueItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_item_league_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeagueItemBinding(bindingComponent, view);
    }
}
