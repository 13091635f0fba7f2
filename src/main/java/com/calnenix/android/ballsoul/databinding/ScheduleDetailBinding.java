/*
 * Binds the match schedule detail screen. Its inputs are a MatchSchedule, which supplies the team
 * avatars, title and score, a DataHandler, whose observable counters drive the foul, timeout,
 * quarter, arrow and clock texts, and a ClickHandler, which receives the button clicks. Setters
 * and observable callbacks only OR bits into dirtyFlags and ask for a rebind. executeBindings()
 * later takes and clears those bits in one locked step, computes only the values those bits touch
 * and writes them to the views. The static inflate and bind methods build an instance, and twelve
 * small listener classes forward button clicks to the current ClickHandler.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity;
import com.calnenix.android.ballsoul.util.TextFormats;

/**
 * Extends the library base ViewDataBinding, which supplies requestRebind, updateRegistration and
 * the scheduling that ends in executeBindings(). This class supplies the layout-specific part: the
 * view lookup, the variables, the observer slots and the dirty-bit logic.
 */
public class ScheduleDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here and resolves only
     * views of this layout itself.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for the views that are found by id. Slots
        // 23 to 29 are filled this way, and the constructor reads these views back from those same
        // indices, so an index changed here must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLeftLine, 23);
        sViewsWithIds.put(R.id.tvRightLine, 24);
        sViewsWithIds.put(R.id.llLeft, 25);
        sViewsWithIds.put(R.id.lvLeft, 26);
        sViewsWithIds.put(R.id.llRight, 27);
        sViewsWithIds.put(R.id.lvRight, 28);
        sViewsWithIds.put(R.id.tvTip, 29);
    }
    // views
    public final com.calnenix.android.ballsoul.view.CircleImageView firstTeamAvatar;
    public final com.calnenix.android.ballsoul.view.CircleImageView secondTeamAvatar;
    public final android.widget.RelativeLayout leftLayout;
    public final android.widget.RelativeLayout rightLayout;
    public final android.widget.ListView leftListView;
    public final android.widget.ListView rightListView;
    /**
     * These private views are touched only inside this class. The constructor clears their tags,
     * and executeBindings() gives them click listeners or, for arrowButton, text.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView backButton;
    private final android.widget.TextView quarterButton;
    private final android.widget.TextView arrowButton;
    private final android.widget.TextView halfAreaButton;
    private final android.widget.TextView secondFoulButton;
    public final android.widget.TextView firstFoulText;
    public final android.widget.TextView firstTimeoutText;
    /**
     * tvLeftLine, tvRightLine, tipText and the id-mapped list and layout views are never written
     * by executeBindings(). Their content is left to whatever code holds this binding.
     */
    public final android.widget.TextView tvLeftLine;
    public final android.widget.TextView secondTimeoutButton;
    public final android.widget.TextView firstTimeoutButton;
    public final android.widget.TextView firstFoulButton;
    public final android.widget.TextView scoreText;
    public final android.widget.TextView quarterText;
    public final android.widget.TextView secondFoulText;
    public final android.widget.TextView secondTimeoutText;
    public final android.widget.TextView tvRightLine;
    public final android.widget.TextView firstTeamNameButton;
    public final android.widget.TextView secondTeamNameButton;
    public final android.widget.TextView firstTeamScoreButton;
    public final android.widget.TextView matchDownSecText;
    public final android.widget.TextView tipText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView secondTeamScoreButton;
    // variables
    private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
    /**
     * Read once per pass in executeBindings(). It may be null, which leaves both teams null and
     * both points at 0 for that pass.
     */
    private com.calnenix.android.ballsoul.model.MatchSchedule schedule;
    /**
     * The handler itself is observed at index 5, and each of its observable fields at its own
     * index. A change at either level therefore arrives in onFieldChange(int, Object, int) and
     * sets a bit there.
     */
    private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.DataHandler dataHandler;
    /**
     * The twelve listener fields are created lazily, on the first pass that has a non-null
     * presenter, and are reused afterwards. Later passes only swap the presenter held inside each
     * one; they do not build new objects.
     */
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.ArrowClickListener arrowClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.SecondTeamNameClickListener secondTeamNameClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.HalfAreaClickListener halfAreaClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.FirstTeamNameClickListener firstTeamNameClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.FirstTeamScoreClickListener firstTeamScoreClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.SecondTeamScoreClickListener secondTeamScoreClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.FirstTimeoutClickListener firstTimeoutClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.FirstFoulClickListener firstFoulClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.BackClickListener backClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.SecondFoulClickListener secondFoulClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.QuarterClickListener quarterClickListener;
    private com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding.SecondTimeoutClickListener secondTimeoutClickListener;
    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor replaces it with
     * 0x800.
     */
    private long dirtyFlags = -1;

    /**
     * Looks up every view once from the inflated root, then schedules a full first pass. The
     * bindings are not applied by the time the constructor returns; they are applied when
     * executeBindings() runs.
     */
    public ScheduleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of observer slots. It matches the indexes 0 to 8 that
        // updateRegistration uses in this class and that onFieldChange(int, Object, int) switches
        // on.
        super(bindingComponent, root, 9);
        // mapBindings fills a 30-slot array. Each cast below assumes its slot holds the view type
        // the layout declares, so a mismatch between layout and slot fails with a
        // ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.firstTeamAvatar = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[3];
        // Views in slots 0 to 22 have their tags cleared after lookup. The id-mapped slots 23 to
        // 29 are assigned without touching their tags.
        this.firstTeamAvatar.setTag(null);
        this.secondTeamAvatar = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[8];
        this.secondTeamAvatar.setTag(null);
        this.leftLayout = (android.widget.RelativeLayout) bindings[25];
        this.rightLayout = (android.widget.RelativeLayout) bindings[27];
        this.leftListView = (android.widget.ListView) bindings[26];
        this.rightListView = (android.widget.ListView) bindings[28];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.quarterButton = (android.widget.TextView) bindings[11];
        this.quarterButton.setTag(null);
        this.arrowButton = (android.widget.TextView) bindings[18];
        this.arrowButton.setTag(null);
        this.halfAreaButton = (android.widget.TextView) bindings[22];
        this.halfAreaButton.setTag(null);
        this.secondFoulButton = (android.widget.TextView) bindings[6];
        this.secondFoulButton.setTag(null);
        this.firstFoulText = (android.widget.TextView) bindings[4];
        this.firstFoulText.setTag(null);
        this.firstTimeoutText = (android.widget.TextView) bindings[5];
        this.firstTimeoutText.setTag(null);
        this.tvLeftLine = (android.widget.TextView) bindings[23];
        this.secondTimeoutButton = (android.widget.TextView) bindings[15];
        this.secondTimeoutButton.setTag(null);
        this.firstTimeoutButton = (android.widget.TextView) bindings[14];
        this.firstTimeoutButton.setTag(null);
        this.firstFoulButton = (android.widget.TextView) bindings[7];
        this.firstFoulButton.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[13];
        this.scoreText.setTag(null);
        this.quarterText = (android.widget.TextView) bindings[19];
        this.quarterText.setTag(null);
        this.secondFoulText = (android.widget.TextView) bindings[9];
        this.secondFoulText.setTag(null);
        this.secondTimeoutText = (android.widget.TextView) bindings[10];
        this.secondTimeoutText.setTag(null);
        this.tvRightLine = (android.widget.TextView) bindings[24];
        this.firstTeamNameButton = (android.widget.TextView) bindings[17];
        this.firstTeamNameButton.setTag(null);
        this.secondTeamNameButton = (android.widget.TextView) bindings[16];
        this.secondTeamNameButton.setTag(null);
        this.firstTeamScoreButton = (android.widget.TextView) bindings[12];
        this.firstTeamScoreButton.setTag(null);
        this.matchDownSecText = (android.widget.TextView) bindings[20];
        this.matchDownSecText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[29];
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.secondTeamScoreButton = (android.widget.TextView) bindings[21];
        this.secondTeamScoreButton.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll() comes last so that the
        // first pass is requested only after every final view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Every top-level mask in executeBindings() contains
                // 0x800, so this one bit already covers any bits that were pending.
                dirtyFlags = 0x800L;
        }
        // requestRebind() only schedules a pass. The views change when executeBindings() runs, not
        // when this method returns.
        requestRebind();
    }

    /**
     * Returns true while any bit waits in dirtyFlags. executeBindings() zeroes the field, so this
     * turns false after a pass unless a new change arrived during it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by binding id: 5 for the presenter, 25 for the
     * schedule and 9 for the data handler. A value of the wrong type fails with a
     * ClassCastException. An unknown id changes no state and returns false, so the caller can tell
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setPresenter((com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler) variable);
                break;
            case 25 :
                setSchedule((com.calnenix.android.ballsoul.model.MatchSchedule) variable);
                break;
            case 9 :
                setDataHandler((com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x200, and the listeners are rebuilt or cleared on the next pass. The id 5 sent
     * below is the same id that setVariable(int, Object) maps to this setter.
     */
    public void setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler getPresenter() {
        return presenter;
    }
    /**
     * Sets bit 0x400, which refreshes both avatars, the title and the score text. Id 25 matches
     * its case in setVariable(int, Object).
     */
    public void setSchedule(com.calnenix.android.ballsoul.model.MatchSchedule Schedule) {
        this.schedule = Schedule;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.model.MatchSchedule getSchedule() {
        return schedule;
    }
    /**
     * Unlike the other two setters, this one also moves observer index 5 to the new handler. Bit
     * 0x20 lies in every DataHandler mask (0x821, 0x824, 0x828, 0x832, 0x860, 0x8a0, 0x920), so
     * the next pass re-reads every counter of the new handler. It also re-points indexes 0, 2, 3,
     * 4 and 6 to 8 at the new handler's fields, and index 1 as well when the pause count is zero.
     */
    public void setDataHandler(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.DataHandler DataHandler) {
        // Index 5 matches case 5 in onFieldChange(int, Object, int), which sets 0x20, the same bit set below
        // for a new handler.
        updateRegistration(5, DataHandler);
        this.dataHandler = DataHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    /**
     * Called when an observable registered at localFieldId reports a change. Each index forwards
     * to one handler that ORs one dirty bit and returns true, which asks the base class to
     * schedule a rebind. An index outside 0 to 8 returns false and sets nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondTeamFoul((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMatchDownSec((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeQuarter((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSecondTimeout((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePauseDownSec((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataHandler((com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.DataHandler) object, fieldId);
            case 6 :
                return onChangeArrow((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFirstTimeout((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeFirstTeamFoul((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, the id ObservableInt reports for a value change, and then marks
     * bit 0x1. Any other id returns false and leaves the flags alone. Bit 0x1 matches only mask
     * 0x821, so only secondFoulText is recomputed.
     */
    private boolean onChangeSecondTeamFoul(android.databinding.ObservableInt dataHandlerSecondTeamFoul, int fieldId) {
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
     * Bit 0x2 lies inside mask 0x832. A tick of the match clock therefore also re-reads
     * pauseDownSec, because the pass needs it to decide which clock text to show.
     */
    private boolean onChangeMatchDownSec(android.databinding.ObservableInt dataHandlerMatchDownSec, int fieldId) {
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
    /**
     * Bit 0x4 reaches only the quarter label block, which uses mask 0x824. Visibility and the
     * clock stay untouched.
     */
    private boolean onChangeQuarter(android.databinding.ObservableInt dataHandlerQuarter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the second team's timeout text, which uses mask 0x828.
     */
    private boolean onChangeSecondTimeout(android.databinding.ObservableInt dataHandlerSecondTimeout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 hits both 0x830 and 0x832. A pause change therefore updates quarter visibility and
     * the clock text in the same pass.
     */
    private boolean onChangePauseDownSec(android.databinding.ObservableInt dataHandlerPauseDownSec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the handler object itself reports a change with field id 0. Bit 0x20 is part of
     * every DataHandler mask, so every counter-driven text is recomputed, not just one.
     */
    private boolean onChangeDataHandler(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.DataHandler dataHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only the arrow block, which uses mask 0x860. The String value is then shown
     * on arrowButton as it is.
     */
    private boolean onChangeArrow(android.databinding.ObservableField<java.lang.String> dataHandlerArrow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only firstTimeoutText, through mask 0x8a0.
     */
    private boolean onChangeFirstTimeout(android.databinding.ObservableInt dataHandlerFirstTimeout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 reaches only firstFoulText, through mask 0x920.
     */
    private boolean onChangeFirstTeamFoul(android.databinding.ObservableInt dataHandlerFirstTeamFoul, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each pass takes a snapshot of the pending bits, computes only the values those bits touch,
     * and then writes those values to views under the same masks. A view is written only when its
     * mask matched, so a value still at its null or zero default never reaches a view whose value
     * was not computed.
     */
    @Override
    protected void executeBindings() {
        // This local shadows the field. The bits ORed into it later in the pass, 0x1000 to 0x8000,
        // exist only for this pass and never reach the field.
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock. A change that arrives mid-pass sets its bit
        // on the field again and produces another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read into a local exactly once. A setter running during the pass
        // therefore cannot mix old and new values within a single pass.
        ScheduleDetailActivity.ClickHandler presenter = this.presenter;
        String firstTeamAvatarUrl = null;
        String titleTextValue = null;
        MatchSchedule schedule = this.schedule;
        String secondTeamAvatarUrl = null;
        ScheduleDetailActivity.DataHandler dataHandler = this.dataHandler;
        String scoreTextValue = null;
        ArrowClickListener arrowClickListener = null;
        SecondTeamNameClickListener secondTeamNameClickListener = null;
        HalfAreaClickListener halfAreaClickListener = null;
        FirstTeamNameClickListener firstTeamNameClickListener = null;
        FirstTeamScoreClickListener firstTeamScoreClickListener = null;
        SecondTeamScoreClickListener secondTeamScoreClickListener = null;
        FirstTimeoutClickListener firstTimeoutClickListener = null;
        FirstFoulClickListener firstFoulClickListener = null;
        BackClickListener backClickListener = null;
        SecondFoulClickListener secondFoulClickListener = null;
        QuarterClickListener quarterClickListener = null;
        SecondTimeoutClickListener secondTimeoutClickListener = null;

        // Mask 0xa00 means invalidate-all or a presenter change. With a null presenter this block
        // is skipped and every listener local stays null. The 0xa00 write-back below then clears
        // the click listeners from all twelve buttons.
        if ((dirtyFlags & 0xa00L) != 0 && presenter != null) {
            // read ClickHandler::onArrowToggleClick
            arrowClickListener = (((this.arrowClickListener == null) ? (this.arrowClickListener = new ArrowClickListener()) : this.arrowClickListener)).setPresenter(presenter);
            // read ClickHandler::onAwayScore2Click
            secondTeamNameClickListener = (((this.secondTeamNameClickListener == null) ? (this.secondTeamNameClickListener = new SecondTeamNameClickListener()) : this.secondTeamNameClickListener)).setPresenter(presenter);
            // read ClickHandler::onRuleClick
            halfAreaClickListener = (((this.halfAreaClickListener == null) ? (this.halfAreaClickListener = new HalfAreaClickListener()) : this.halfAreaClickListener)).setPresenter(presenter);
            // read ClickHandler::onAwayScore1Click
            firstTeamNameClickListener = (((this.firstTeamNameClickListener == null) ? (this.firstTeamNameClickListener = new FirstTeamNameClickListener()) : this.firstTeamNameClickListener)).setPresenter(presenter);
            // read ClickHandler::onAwayTimeoutClick
            firstTeamScoreClickListener = (((this.firstTeamScoreClickListener == null) ? (this.firstTeamScoreClickListener = new FirstTeamScoreClickListener()) : this.firstTeamScoreClickListener)).setPresenter(presenter);
            // read ClickHandler::onStatusClick
            secondTeamScoreClickListener = (((this.secondTeamScoreClickListener == null) ? (this.secondTeamScoreClickListener = new SecondTeamScoreClickListener()) : this.secondTeamScoreClickListener)).setPresenter(presenter);
            // read ClickHandler::onHomeScore2Click
            firstTimeoutClickListener = (((this.firstTimeoutClickListener == null) ? (this.firstTimeoutClickListener = new FirstTimeoutClickListener()) : this.firstTimeoutClickListener)).setPresenter(presenter);
            // read ClickHandler::onHomeTimeoutClick
            firstFoulClickListener = (((this.firstFoulClickListener == null) ? (this.firstFoulClickListener = new FirstFoulClickListener()) : this.firstFoulClickListener)).setPresenter(presenter);
            // read ClickHandler::onCloseClick
            backClickListener = (((this.backClickListener == null) ? (this.backClickListener = new BackClickListener()) : this.backClickListener)).setPresenter(presenter);
            // read ClickHandler::onHomeSubstituteClick
            secondFoulClickListener = (((this.secondFoulClickListener == null) ? (this.secondFoulClickListener = new SecondFoulClickListener()) : this.secondFoulClickListener)).setPresenter(presenter);
            // read ClickHandler::onAwaySubstituteClick
            quarterClickListener = (((this.quarterClickListener == null) ? (this.quarterClickListener = new QuarterClickListener()) : this.quarterClickListener)).setPresenter(presenter);
            // read ClickHandler::onHomeScore1Click
            secondTimeoutClickListener = (((this.secondTimeoutClickListener == null) ? (this.secondTimeoutClickListener = new SecondTimeoutClickListener()) : this.secondTimeoutClickListener)).setPresenter(presenter);
        }
        // Mask 0xc00 means invalidate-all or a schedule change. With a null schedule, both teams
        // stay null and both points stay 0. ApiManager.resolveUrl then receives null for each
        // avatar, and the score text begins and ends with 0.
        if ((dirtyFlags & 0xc00L) != 0) {
            Team scheduleFirstTeam = null;
            int scheduleFirstTeamPoint = 0;
            Team scheduleSecondTeam = null;
            int scheduleSecondTeamPoint = 0;

            if (schedule != null) {
                // read schedule.firstTeam
                scheduleFirstTeam = schedule.firstTeam;
                // read schedule.firstTeamPoint
                scheduleFirstTeamPoint = schedule.firstTeamPoint;
                // read schedule.secondTeam
                scheduleSecondTeam = schedule.secondTeam;
                // read schedule.secondTeamPoint
                scheduleSecondTeamPoint = schedule.secondTeamPoint;
            }

            // read schedule.firstTeam.thumbAvatar
            String scheduleFirstTeamThumbAvatar = ((scheduleFirstTeam != null) ? scheduleFirstTeam.thumbAvatar : null);
            // read schedule.firstTeam.name
            String scheduleFirstTeamName = ((scheduleFirstTeam != null) ? scheduleFirstTeam.name : null);
            // read String.valueOf(schedule.firstTeamPoint)
            String firstTeamPointText = String.valueOf(scheduleFirstTeamPoint);
            // read String.valueOf(schedule.secondTeamPoint)
            String secondTeamPointText = String.valueOf(scheduleSecondTeamPoint);
            // read schedule.secondTeam.name
            String scheduleSecondTeamName = ((scheduleSecondTeam != null) ? scheduleSecondTeam.name : null);
            // read schedule.secondTeam.thumbAvatar
            String scheduleSecondTeamThumbAvatar = ((scheduleSecondTeam != null) ? scheduleSecondTeam.thumbAvatar : null);

            // The avatar path is resolved before loading, for both teams alike. Only the team
            // object is null-checked, and the thumbAvatar value is passed on as it is.
            firstTeamAvatarUrl = ApiManager.resolveUrl(scheduleFirstTeamThumbAvatar);
            String firstTeamNameVs = scheduleFirstTeamName + this.titleText.getResources().getString(R.string.vs);
            String firstTeamPointScore = firstTeamPointText + this.scoreText.getResources().getString(R.string.score);
            secondTeamAvatarUrl = ApiManager.resolveUrl(scheduleSecondTeamThumbAvatar);
            // The title is the first team's name, then the vs resource, then the second name. Java
            // string concatenation turns a null name into the text null, because the code checks
            // only whether the team is null, not the name.
            titleTextValue = firstTeamNameVs + scheduleSecondTeamName;
            // For example, firstTeamPoint 3 and secondTeamPoint 5 give "3", then the score string
            // resource, then "5". The points are ints, so they are never null.
            scoreTextValue = firstTeamPointScore + secondTeamPointText;
        }
        String arrowText = null;
        boolean pauseDownSecZero = false;
        int quarterVisibility = 0;
        String secondFoulTextValue = null;
        String firstTimeoutTextValue = null;
        int pauseDownSec = 0;
        String secondTimeoutTextValue = null;
        String quarterTextValue = null;
        String firstFoulTextValue = null;
        // Mask 0x9ff means invalidate-all or any DataHandler bit from 0x1 to 0x100. It guards
        // every DataHandler sub-block below, and each sub-block's own mask adds 0x800 and 0x20 to
        // its field bit.
        if ((dirtyFlags & 0x9ffL) != 0) {
            // Example: if only secondTeamFoul changed, the pass holds 0x1. Mask 0x821 matches here
            // and no other sub-block does, so only secondFoulText is rewritten.
            if ((dirtyFlags & 0x821L) != 0) {
                ObservableInt dataHandlerSecondTeamFoul = null;
                if (dataHandler != null) {
                    // read dataHandler.secondTeamFoul
                    dataHandlerSecondTeamFoul = dataHandler.secondTeamFoul;
                }
                // Index 0 matches case 0 in onFieldChange(int, Object, int), which routes to
                // onChangeSecondTeamFoul and bit 0x1. The indexes 0 to 8 used in this method must
                // stay in step with that switch and with the flag mapping.
                updateRegistration(0, dataHandlerSecondTeamFoul);
                // read dataHandler.secondTeamFoul.get()
                int secondTeamFoul = ((dataHandlerSecondTeamFoul != null) ? dataHandlerSecondTeamFoul.get() : 0);
                // A null handler or a null counter gives 0. That number is passed as the format
                // argument of the foul string resource.
                secondFoulTextValue = this.secondFoulText.getResources().getString(R.string.foul, secondTeamFoul);
            }
            if ((dirtyFlags & 0x824L) != 0) {
                ObservableInt dataHandlerQuarter = null;
                if (dataHandler != null) {
                    // read dataHandler.quarter
                    dataHandlerQuarter = dataHandler.quarter;
                }
                // Re-pointing index 2 on each pass keeps the registration on the handler's current
                // quarter field. If the handler holds a different ObservableInt, that new one is
                // the one observed.
                updateRegistration(2, dataHandlerQuarter);
                // read TextFormats.quarterLabel(dataHandler.quarter.get())
                quarterTextValue = TextFormats.quarterLabel((dataHandlerQuarter != null) ? dataHandlerQuarter.get() : 0);
            }
            if ((dirtyFlags & 0x828L) != 0) {
                ObservableInt dataHandlerSecondTimeout = null;
                if (dataHandler != null) {
                    // read dataHandler.secondTimeout
                    dataHandlerSecondTimeout = dataHandler.secondTimeout;
                }
                updateRegistration(3, dataHandlerSecondTimeout);
                // read dataHandler.secondTimeout.get()
                int secondTimeout = ((dataHandlerSecondTimeout != null) ? dataHandlerSecondTimeout.get() : 0);
                // Uses the pause string resource, with the second team's timeout count as its
                // format argument; a missing count is 0.
                secondTimeoutTextValue = this.secondTimeoutText.getResources().getString(R.string.pause, secondTimeout);
            }
            // Mask 0x832 includes the match clock bit 0x2, because choosing which clock text to
            // show needs the pause count even when only the match clock ticked.
            if ((dirtyFlags & 0x832L) != 0) {
                ObservableInt dataHandlerPauseDownSec = null;
                if (dataHandler != null) {
                    // read dataHandler.pauseDownSec
                    dataHandlerPauseDownSec = dataHandler.pauseDownSec;
                }
                // Index 4 is re-pointed on every pass through this block, so pauseDownSec stays
                // observed whether its value is zero or not.
                updateRegistration(4, dataHandlerPauseDownSec);
                // read dataHandler.pauseDownSec.get()
                pauseDownSec = ((dataHandlerPauseDownSec != null) ? dataHandlerPauseDownSec.get() : 0);
                // read (dataHandler.pauseDownSec.get()) == (0)
                pauseDownSecZero = pauseDownSec == 0;

                // Records which branch the quarter visibility takes: 0x2000 for a zero pause count
                // and 0x1000 otherwise. These bits go only into the pass-local flags.
                if ((dirtyFlags & 0x830L) != 0) {
                    if (pauseDownSecZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Picks the clock source for this pass: 0x8000 selects the match clock and 0x4000
                // the pause clock. Example: pauseDownSec 30 sets 0x4000, so the 0x8000 block below
                // is skipped and the pause clock is shown.
                if ((dirtyFlags & 0x832L) != 0) {
                    if (pauseDownSecZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Mask 0x830 leaves out the match clock bit, so a clock tick alone never changes
                // visibility. INVISIBLE keeps the quarter text's space in the layout while a pause
                // runs, so the views around it do not shift.
                if ((dirtyFlags & 0x830L) != 0) {
                    // read (dataHandler.pauseDownSec.get()) == (0) ? View.VISIBLE : View.INVISIBLE
                    quarterVisibility = pauseDownSecZero ? View.VISIBLE : View.INVISIBLE;
                }
            }
            // Mask 0x860 combines the arrow bit 0x40 with 0x820.
            if ((dirtyFlags & 0x860L) != 0) {
                ObservableField<String> dataHandlerArrow = null;
                if (dataHandler != null) {
                    // read dataHandler.arrow
                    dataHandlerArrow = dataHandler.arrow;
                }
                updateRegistration(6, dataHandlerArrow);
                // A null arrow field leaves arrowText null, and that null is still written to
                // arrowButton at the end of the pass.
                if (dataHandlerArrow != null) {
                    // read dataHandler.arrow.get()
                    arrowText = dataHandlerArrow.get();
                }
            }
            if ((dirtyFlags & 0x8a0L) != 0) {
                ObservableInt dataHandlerFirstTimeout = null;
                if (dataHandler != null) {
                    // read dataHandler.firstTimeout
                    dataHandlerFirstTimeout = dataHandler.firstTimeout;
                }
                // Index 7 follows the handler's current firstTimeout field. A missing counter is
                // formatted as 0 into the pause string resource.
                updateRegistration(7, dataHandlerFirstTimeout);
                // read dataHandler.firstTimeout.get()
                int firstTimeout = ((dataHandlerFirstTimeout != null) ? dataHandlerFirstTimeout.get() : 0);
                firstTimeoutTextValue = this.firstTimeoutText.getResources().getString(R.string.pause, firstTimeout);
            }
            if ((dirtyFlags & 0x920L) != 0) {
                ObservableInt dataHandlerFirstTeamFoul = null;
                if (dataHandler != null) {
                    // read dataHandler.firstTeamFoul
                    dataHandlerFirstTeamFoul = dataHandler.firstTeamFoul;
                }
                // Index 8 follows firstTeamFoul. As with the second team, a missing counter shows
                // as a foul count of 0.
                updateRegistration(8, dataHandlerFirstTeamFoul);
                // read dataHandler.firstTeamFoul.get()
                int firstTeamFoul = ((dataHandlerFirstTeamFoul != null) ? dataHandlerFirstTeamFoul.get() : 0);
                firstFoulTextValue = this.firstFoulText.getResources().getString(R.string.foul, firstTeamFoul);
            }
        }

        // the match clock is only observed while no pause countdown runs
        String matchDownSecTextValue = null;
        // Runs only when this pass chose the match clock through 0x8000. When pauseDownSec is
        // nonzero, index 1 is not re-pointed in this pass and the match clock value is not read.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableInt dataHandlerMatchDownSec = null;
            if (dataHandler != null) {
                // read dataHandler.matchDownSec
                dataHandlerMatchDownSec = dataHandler.matchDownSec;
            }
            updateRegistration(1, dataHandlerMatchDownSec);
            // read TextFormats.formatClock(dataHandler.matchDownSec.get())
            matchDownSecTextValue = TextFormats.formatClock((dataHandlerMatchDownSec != null) ? dataHandlerMatchDownSec.get() : 0);
        }
        // Bit 0x4000 is set only when the pause count is nonzero. The pause text is therefore
        // formatted only when it will be shown, and stays null otherwise.
        String pauseDownSecTextValue = ((dirtyFlags & 0x4000L) != 0) ? TextFormats.formatClock(pauseDownSec) : null;
        // When the clock block ran, a nonzero pause replaces the match clock text, and a zero
        // pause keeps the value from the 0x8000 block. Outside 0x832 the value is reset to null,
        // but the write at the end of the pass is then skipped as well.
        if ((dirtyFlags & 0x832L) != 0) {
            if (!pauseDownSecZero) {
                matchDownSecTextValue = pauseDownSecTextValue;
            }
        } else {
            matchDownSecTextValue = null;
        }

        // From here each view is written under the same mask that computed its value above.
        // Changing a mask on one side without the other would write a null or 0 default to a view.
        if ((dirtyFlags & 0xc00L) != 0) {
            // Both avatars share the same default drawable. BindingAdapters.loadImage receives it
            // as its third argument, next to the resolved URL.
            BindingAdapters.loadImage(this.firstTeamAvatar, firstTeamAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(this.firstTeamAvatar, R.drawable.ic_register_defalut_avatar));
            BindingAdapters.loadImage(this.secondTeamAvatar, secondTeamAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(this.secondTeamAvatar, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        // All twelve listeners are set in the same pass. After any pass that matches 0xa00, every
        // button points at the same presenter, or has no listener if the presenter is null.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.quarterButton.setOnClickListener(quarterClickListener);
            this.arrowButton.setOnClickListener(arrowClickListener);
            this.halfAreaButton.setOnClickListener(halfAreaClickListener);
            this.secondFoulButton.setOnClickListener(secondFoulClickListener);
            this.secondTimeoutButton.setOnClickListener(secondTimeoutClickListener);
            this.firstTimeoutButton.setOnClickListener(firstTimeoutClickListener);
            this.firstFoulButton.setOnClickListener(firstFoulClickListener);
            this.firstTeamNameButton.setOnClickListener(firstTeamNameClickListener);
            this.secondTeamNameButton.setOnClickListener(secondTeamNameClickListener);
            this.firstTeamScoreButton.setOnClickListener(firstTeamScoreClickListener);
            this.secondTeamScoreButton.setOnClickListener(secondTeamScoreClickListener);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.arrowButton, arrowText);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstFoulText, firstFoulTextValue);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTimeoutText, firstTimeoutTextValue);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quarterText, quarterTextValue);
        }
        // quarterVisibility starts at 0, which equals View.VISIBLE. This write must therefore stay
        // under the same 0x830 mask that computed the value; otherwise the quarter text could
        // appear during a running pause.
        if ((dirtyFlags & 0x830L) != 0) {
            this.quarterText.setVisibility(quarterVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondFoulText, secondFoulTextValue);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTimeoutText, secondTimeoutTextValue);
        }
        // Any pass that reaches here also ran the 508 step, so exactly one of 0x8000 and 0x4000 is
        // set. The text is then one of the two formatted clocks.
        if ((dirtyFlags & 0x832L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.matchDownSecText, matchDownSecTextValue);
        }
    }

    /**
     * Uses the default DataBindingComponent and passes root and attachToRoot on to the layout
     * inflation unchanged.
     */
    public static com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates activity_schedule_detail and returns its binding. The
        // cast relies on that binding being this class.
        return (com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_schedule_detail, root, attachToRoot, bindingComponent);
    }
    public static com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind(View,
        // DataBindingComponent), so the root tag check applies to this path as well.
        return bind(inflater.inflate(R.layout.activity_schedule_detail, null, false), bindingComponent);
    }
    public static com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding bind(android.view.View view) {
        // Same as the two-argument bind, but with the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, for example a view inflated
        // from another layout. The exception message includes the tag that was found.
        if (!"layout/activity_schedule_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding. Its constructor maps the views again and schedules a
        // full first pass.
        return new com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.secondTeamFoul
        flag 1 (0x2L): dataHandler.matchDownSec
        flag 2 (0x4L): dataHandler.quarter
        flag 3 (0x8L): dataHandler.secondTimeout
        flag 4 (0x10L): dataHandler.pauseDownSec
        flag 5 (0x20L): dataHandler
        flag 6 (0x40L): dataHandler.arrow
        flag 7 (0x80L): dataHandler.firstTimeout
        flag 8 (0x100L): dataHandler.firstTeamFoul
        flag 9 (0x200L): presenter
        flag 10 (0x400L): schedule
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): (dataHandler.pauseDownSec.get()) != (0), quarter visibility
        flag 13 (0x2000L): (dataHandler.pauseDownSec.get()) == (0), quarter visibility
        flag 14 (0x4000L): (dataHandler.pauseDownSec.get()) != (0), clock text
        flag 15 (0x8000L): (dataHandler.pauseDownSec.get()) == (0), clock text
    flag mapping end*/
    public static class ArrowClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the last presenter handed over by executeBindings(). The instance is reused across
         * passes, so a new presenter replaces this value instead of creating a new listener.
         */
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        /**
         * Returns null for a null presenter, so a caller never gets a listener that would fail on
         * click. executeBindings() only calls this with a non-null presenter.
         */
        public ArrowClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // presenter is non-null here whenever executeBindings() attached this listener, since executeBindings() attaches
            // it only after setPresenter with a non-null value.
            this.presenter.onArrowToggleClick(view); 
        }
    }
    /**
     * Clicks go to onHomeTimeoutClick. executeBindings() attaches this listener to firstFoulButton.
     */
    public static class FirstFoulClickListener implements android.view.View.OnClickListener {
        /**
         * Uses the same reuse pattern as ArrowClickListener: one field, overwritten on each pass
         * that matches 0xa00 while the presenter is non-null.
         */
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public FirstFoulClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            // Returning this lets executeBindings() store the result in its local variable and
            // hand it to setOnClickListener in the write-back step.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The view argument is the clicked firstFoulButton, passed to the handler method
            // unchanged.
            this.presenter.onHomeTimeoutClick(view); 
        }
    }
    /**
     * Clicks go to onRuleClick. executeBindings() attaches this listener to halfAreaButton.
     */
    public static class HalfAreaClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public HalfAreaClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            // On a null presenter this clears the field and returns null, but executeBindings()
            // never calls it with null.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The view argument is halfAreaButton, the only view this listener is set on.
            this.presenter.onRuleClick(view); 
        }
    }
    /**
     * Clicks go to onHomeScore2Click. executeBindings() attaches this listener to firstTimeoutButton.
     */
    public static class FirstTimeoutClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public FirstTimeoutClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The view argument is firstTimeoutButton, the only view this listener is attached to.
            this.presenter.onHomeScore2Click(view); 
        }
    }
    /**
     * Clicks go to onAwaySubstituteClick. executeBindings() attaches this listener to quarterButton.
     */
    public static class QuarterClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public QuarterClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on quarterButton, passing that button as the view argument.
            this.presenter.onAwaySubstituteClick(view); 
        }
    }
    /**
     * Clicks go to onCloseClick. executeBindings() attaches this listener to backButton.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public BackClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on backButton, passing that button as the view argument.
            this.presenter.onCloseClick(view); 
        }
    }
    /**
     * Clicks go to onHomeSubstituteClick. executeBindings() attaches this listener to secondFoulButton.
     */
    public static class SecondFoulClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public SecondFoulClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on secondFoulButton, passing that button as the view argument.
            this.presenter.onHomeSubstituteClick(view); 
        }
    }
    /**
     * Clicks go to onAwayScore1Click. executeBindings() attaches this listener to firstTeamNameButton.
     */
    public static class FirstTeamNameClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public FirstTeamNameClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on firstTeamNameButton, passing that button as the view argument.
            this.presenter.onAwayScore1Click(view); 
        }
    }
    /**
     * Clicks go to onAwayScore2Click. executeBindings() attaches this listener to secondTeamNameButton.
     */
    public static class SecondTeamNameClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public SecondTeamNameClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on secondTeamNameButton, passing that button as the view argument.
            this.presenter.onAwayScore2Click(view); 
        }
    }
    /**
     * Clicks go to onStatusClick. executeBindings() attaches this listener to secondTeamScoreButton.
     */
    public static class SecondTeamScoreClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public SecondTeamScoreClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on secondTeamScoreButton, passing that button as the view argument.
            this.presenter.onStatusClick(view); 
        }
    }
    /**
     * Clicks go to onAwayTimeoutClick. executeBindings() attaches this listener to firstTeamScoreButton.
     */
    public static class FirstTeamScoreClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public FirstTeamScoreClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on firstTeamScoreButton, passing that button as the view argument.
            this.presenter.onAwayTimeoutClick(view); 
        }
    }
    /**
     * Clicks go to onHomeScore1Click. executeBindings() attaches this listener to secondTimeoutButton.
     */
    public static class SecondTimeoutClickListener implements android.view.View.OnClickListener {
        private com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter;
        public SecondTimeoutClickListener setPresenter(com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // If the presenter later becomes null, executeBindings() detaches this listener from
            // secondTimeoutButton instead of clearing this field. The old presenter stays stored
            // here but is no longer reached by a click.
            this.presenter.onHomeScore1Click(view); 
        }
    }
}
