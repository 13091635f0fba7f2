/*
 * Fills a scrolling detail screen from one Match: a cover image, thirteen text views, and a click
 * listener on the cover that forwards to a CoverClickHandler. setLeague() and setMatch() each
 * store their value, set one dirty bit under the lock and request a rebind. executeBindings() then
 * snapshots the bits, tests mask 0x5 for the listener and mask 0x6 for the match views, and writes
 * only the views whose inputs changed. The listener object is created once and reused, with its
 * target swapped on each pass. A null match leaves every text null and every number 0 before
 * formatting.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.ui.league.MatchInfoFragment;
import com.calnenix.android.ballsoul.util.TextFormats;

/**
 * Binds a Match and a cover click handler to the fifteen views of fragment_constitution. Bits in
 * dirtyFlags record which inputs changed since the last executeBindings() pass, as listed in the flag mapping
 * below the bind methods.
 */
public class ConstitutionBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so every mask test in executeBindings() passes until the first pass clears the
     * flags.
     */
    private long dirtyFlags = -1L;

    public final ImageView coverImage;
    private final ScrollView scrollView;
    private final TextView introductionText;
    private final TextView qualifyText;
    private final TextView processText;
    private final TextView attentionText;
    private final TextView requirementText;
    private final TextView stateText;
    private final TextView restDayText;
    private final TextView statusText;
    private final TextView startTimeText;
    private final TextView endTimeText;
    private final TextView sponsorText;
    private final TextView placeText;
    private final TextView prizeText;

    private MatchInfoFragment.CoverClickHandler league;
    private Match match;
    private LeagueClickListener leagueClickListener;

    public ConstitutionBinding(
            android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields: changes arrive only through the setters, which is why
        // onFieldChange() always returns false.
        super(bindingComponent, root, 0);
        // The array has 15 slots: index 0 is the ScrollView root, 1 is the cover image and 2 to 14
        // are the text views, all found by binding tag because sViewsWithIds is null.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.introductionText = (TextView) bindings[10];
        this.introductionText.setTag(null);
        this.qualifyText = (TextView) bindings[11];
        this.qualifyText.setTag(null);
        this.processText = (TextView) bindings[12];
        this.processText.setTag(null);
        this.attentionText = (TextView) bindings[13];
        this.attentionText.setTag(null);
        this.requirementText = (TextView) bindings[14];
        this.requirementText.setTag(null);
        this.stateText = (TextView) bindings[2];
        this.stateText.setTag(null);
        this.restDayText = (TextView) bindings[3];
        this.restDayText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.startTimeText = (TextView) bindings[5];
        this.startTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.sponsorText = (TextView) bindings[7];
        this.sponsorText.setTag(null);
        this.placeText = (TextView) bindings[8];
        this.placeText.setTag(null);
        this.prizeText = (TextView) bindings[9];
        this.prizeText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, a bit that masks 0x5 and 0x6 both contain, so the
        // first pass binds the listener and every match view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 5 carries the cover handler and id 19 the match; a value of another type fails
            // the cast with ClassCastException, and unknown ids return false.
            case 5: {
                setLeague((MatchInfoFragment.CoverClickHandler) variable);
                return true;
            }
            case 19: {
                setMatch((Match) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only the flag update is synchronized; the handler field is written outside the lock. Bit 0x1
     * is tested in executeBindings() through mask 0x5.
     */
    public void setLeague(MatchInfoFragment.CoverClickHandler league) {
        this.league = league;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 5, the same id that setVariable() accepts for this
        // handler, then asks for a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public MatchInfoFragment.CoverClickHandler getLeague() {
        return league;
    }

    /**
     * Bit 0x2 is tested in executeBindings() through mask 0x6, so a new match refreshes texts and image but
     * leaves the cover listener alone.
     */
    public void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public Match getMatch() {
        return match;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under one lock, so a setter that runs during the pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String introductionTextMatchIntroduction = null;
        // The fields are copied to locals once, so the whole pass works on a single value of each
        // even if a setter replaces it meanwhile.
        MatchInfoFragment.CoverClickHandler league = this.league;
        Match match = this.match;
        String matchEndTimeTextViewFormatDayEndTimeLong = null;
        LeagueClickListener leagueOnCoverClickAndroidViewViewAndroidViewViewOnClickListener = null;
        String requirementTextMatchRequirement = null;
        String placeTextMatchPlace = null;
        String processTextMatchProcess = null;
        String qualifyTextMatchQualify = null;
        // The defaults declared here are what the views receive when match is null: null strings
        // and zero numbers.
        boolean matchStateInt0 =
                false;
        String matchStartTimeTextViewFormatDayStartTimeLong = null;
        String coverImageViewImageUrlAvailableApiMatchCoverImgString = null;
        String statusTextMatchStatusTextInt0MatchStatusListInt1String = null;
        String statusTextMatchStatusTextInt0MatchStatusListInt2String = null;
        String prizeTextMatchPrize = null;
        String attentionTextMatchAttention = null;
        long matchEndTimeLong = 0L;
        int matchTeamCountInt = 0;
        long matchStartTimeLong = 0L;
        int matchStateInt = 0;
        int matchRestDayInt = 0;
        String sponsorTextMatchSponsor = null;

        // With a null handler this block is skipped and the local stays null, so the later
        // setOnClickListener call removes any listener from the cover.
        if ((dirtyFlags & 0x5L) != 0 && league != null) {
            // One listener instance lives as long as the binding; each pass only retargets it.
            if (this.leagueClickListener == null) {
                this.leagueClickListener = new LeagueClickListener();
            }
            leagueOnCoverClickAndroidViewViewAndroidViewViewOnClickListener = this.leagueClickListener.setLeague(league);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Fields are read only when match is non-null; otherwise the defaults above flow into
            // the formatting calls.
            if (match != null) {
                introductionTextMatchIntroduction = match.introduction;
                requirementTextMatchRequirement = match.requirement;
                placeTextMatchPlace = match.place;
                processTextMatchProcess = match.process;
                qualifyTextMatchQualify = match.qualify;
                matchStateInt = match.state;
                matchStartTimeLong = match.startTime;
                coverImageViewImageUrlAvailableApiMatchCoverImgString = match.coverImg;
                attentionTextMatchAttention = match.attention;
                matchEndTimeLong = match.endTime;
                sponsorTextMatchSponsor = match.sponsor;
                prizeTextMatchPrize = match.prize;
                matchTeamCountInt = match.teamCount;
                matchRestDayInt = match.restDay;
            }
            // Computed after the null check, so a null match counts as state 0 and the rest-day
            // value 0 is shown.
            matchStateInt0 = matchStateInt == 0;

            // Records the branch taken in the local snapshot: 0x10 when the state is 0 and 0x8
            // otherwise, matching the last two entries of the flag mapping.
            if ((dirtyFlags & 0x6L) != 0) {
                if (matchStateInt0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Formatting also runs for a null match, with 0 as the time.
            matchStartTimeTextViewFormatDayStartTimeLong = TextFormats.formatDay(matchStartTimeLong);
            // The raw cover path is replaced in the same local by the result of
            // ApiManager.resolveUrl(), and that result goes to loadImage().
            coverImageViewImageUrlAvailableApiMatchCoverImgString = ApiManager.resolveUrl(coverImageViewImageUrlAvailableApiMatchCoverImgString);
            // The same state is turned into two texts: second argument 1 feeds stateText and 2
            // feeds statusText.
            statusTextMatchStatusTextInt0MatchStatusListInt1String = TextFormats.matchStatusText(matchStateInt, 1);
            statusTextMatchStatusTextInt0MatchStatusListInt2String = TextFormats.matchStatusText(matchStateInt, 2);

            matchEndTimeTextViewFormatDayEndTimeLong = TextFormats.formatDay(matchEndTimeLong);
        }

        // Rest days are shown while the match state is 0, the team count otherwise.
        String restDayTextStringValueOfMatchRestDayOrTeamCount = null;
        // Example: state 0, restDay 3 and teamCount 8 give "3"; state 2 with the same counts gives
        // "8".
        if ((dirtyFlags & 0x6L) != 0) {
            restDayTextStringValueOfMatchRestDayOrTeamCount = String.valueOf((matchStateInt0) ? matchRestDayInt : matchTeamCountInt);
        }

        // Mask 0x5 matches a new handler or an invalidateAll(), so the listener is set, or cleared
        // to null, only on those passes.
        if ((dirtyFlags & 0x5L) != 0) {
            this.coverImage.setOnClickListener(leagueOnCoverClickAndroidViewViewAndroidViewViewOnClickListener);
        }
        // Mask 0x6 matches a new match or an invalidateAll(); a call to setLeague() alone leaves
        // these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // The third argument is the img_ad drawable read through the cover view's resources,
            // passed along with the resolved URL.
            BindingAdapters.loadImage(this.coverImage, coverImageViewImageUrlAvailableApiMatchCoverImgString, android.databinding.DynamicUtil.getDrawableFromResource(coverImage, R.drawable.img_ad));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introductionText, introductionTextMatchIntroduction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qualifyText, qualifyTextMatchQualify);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.processText, processTextMatchProcess);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attentionText, attentionTextMatchAttention);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.requirementText, requirementTextMatchRequirement);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, statusTextMatchStatusTextInt0MatchStatusListInt1String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.restDayText, restDayTextStringValueOfMatchRestDayOrTeamCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextMatchStatusTextInt0MatchStatusListInt2String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, matchStartTimeTextViewFormatDayStartTimeLong);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, matchEndTimeTextViewFormatDayEndTimeLong);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sponsorText, sponsorTextMatchSponsor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, placeTextMatchPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, prizeTextMatchPrize);
        }
    }
    public static ConstitutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConstitutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_constitution, root, attachToRoot, bindingComponent);
    }
    public static ConstitutionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConstitutionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_constitution, null, false), bindingComponent);
    }
    public static ConstitutionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConstitutionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag is the one this layout's root carries; any other tag, or none, throws.
        if (!"layout/fragment_constitution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConstitutionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): match
        flag 2 (0x4L): null
        flag 3 (0x8L): match.state == 0 ? false : true
        flag 4 (0x10L): match.state == 0 ? true : false
    flag mapping end*/
    public static class LeagueClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the handler from the latest pass that set one; onClick() reads it at click time.
         */
        private MatchInfoFragment.CoverClickHandler league;

        public LeagueClickListener setLeague(MatchInfoFragment.CoverClickHandler league) {
            this.league = league;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener() and so clear the listener.
            return this.league == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Within this binding, the listener is installed on the cover only after setLeague()
            // returned it for a non-null handler.
            this.league.onCoverClick(view);
        }
    }

}
