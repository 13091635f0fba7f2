/*
 * Binds the activity_league_detail layout to three variables: a data handler whose hasNotice field
 * is observed, a click presenter and a Match. Setters and observable callbacks only OR bits into
 * dirtyFlags under the instance lock and request a rebind. executeBindings() later takes and
 * clears those bits, reads each variable once and pushes the results to the views. The match's
 * state and enrollState choose the enroll button's text, background and clickability, hasNotice
 * sets tvStatus visibility, and the presenter is wrapped in cached listener stubs attached to
 * seven views. Static inflate and bind methods build the binding either from the layout or from a
 * view that is already inflated.
 */
package com.calnenix.android.ballsoul.databinding;

import com.calnenix.android.ballsoul.R;

/**
 * Binding for activity_league_detail. The dirtyFlags field uses these bits: 0x1 dataHandler, 0x2
 * dataHandler.hasNotice, 0x4 presenter, 0x8 match, 0x10 everything. The higher bits, 0x20 to
 * 0x40000, are only set on the local copy inside executeBindings(). They record which side of a condition was
 * taken and never reach the field.
 */
public class LeagueDetailActivityBinding
        extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are bound, so mapBindings() receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 13 of the bindings array. These views are found by id and carry
     * no binding tag, so the constructor does not clear their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTopLayout, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
        sViewsWithIds.put(R.id.llLeagueTab, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    // views
    public final android.widget.ImageView ivBack;
    /**
     * Its background, text, listener and clickability all come from match and presenter in
     * executeBindings(). It is the only view that reads match.
     */
    public final android.widget.TextView btnEnroll;
    public final com.calnenix.android.ballsoul.view.InputMethodLayout inputMethodLayout;
    public final android.widget.ImageView ivShare;
    public final android.widget.LinearLayout llLeagueTab;
    /**
     * Private because only executeBindings() drives it, setting its visibility from hasNotice.
     */
    private final android.widget.TextView tvStatus;
    public final android.widget.RelativeLayout rlBottom;
    public final android.widget.RelativeLayout rlTopLayout;
    public final android.widget.TextView btnReport;
    public final android.widget.TextView btnRegister;
    public final android.widget.TextView tvLeagueName;
    public final android.widget.TextView tvAction;
    public final android.widget.TextView tvTitle;
    public final com.calnenix.android.ballsoul.view.HackyViewPager viewPager;
    // variables
    private com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.DataHandler dataHandler;
    /**
     * Each stub is created the first time it is needed and then reused. Later rebinds only swap
     * the presenter it holds.
     */
    private LeagueClickListener1 backClickListener;
    private LeagueClickListener2 shareClickListener;
    private LeagueClickListener3 enrollClickListener;
    private LeagueClickListener4 rankingClickListener;
    private LeagueClickListener5 constitutionClickListener;
    private LeagueClickListener6 scheduleClickListener;
    private LeagueClickListener7 noticeClickListener;
    /**
     * Not registered as an observable, so it is re-read only after setPresenter() or
     * invalidateAll() marks it dirty.
     */
    private com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter;
    /**
     * Also not observed: changes made inside a Match appear only after setMatch() or
     * invalidateAll() is called again.
     */
    private com.calnenix.android.ballsoul.model.Match match;
    /**
     * This starts with every bit set. The constructor's call to invalidateAll() then replaces it with 0x10
     * alone.
     */
    private long dirtyFlags = -1;
    /**
     * The 2 passed to super is the count of local observable ids, 0 for dataHandler and 1 for
     * hasNotice. The 14 is the size of the bindings array, slots 0 to 13. Slots 0 to 8 are tagged
     * layout views whose tags are cleared after lookup, and slots 9 to 13 come from sViewsWithIds.
     */
    public LeagueDetailActivityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.btnEnroll = (android.widget.TextView) bindings[5];
        this.btnEnroll.setTag(null);
        this.inputMethodLayout = (com.calnenix.android.ballsoul.view.InputMethodLayout) bindings[0];
        this.inputMethodLayout.setTag(null);
        this.ivShare = (android.widget.ImageView) bindings[11];
        this.llLeagueTab = (android.widget.LinearLayout) bindings[12];
        this.tvStatus = (android.widget.TextView) bindings[8];
        this.tvStatus.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[2];
        this.rlBottom.setTag(null);
        this.rlTopLayout = (android.widget.RelativeLayout) bindings[9];
        this.btnReport = (android.widget.TextView) bindings[3];
        this.btnReport.setTag(null);
        this.btnRegister = (android.widget.TextView) bindings[7];
        this.btnRegister.setTag(null);
        this.tvLeagueName = (android.widget.TextView) bindings[6];
        this.tvLeagueName.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[4];
        this.tvAction.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[10];
        this.viewPager = (com.calnenix.android.ballsoul.view.HackyViewPager) bindings[13];
        setRootTag(root);
        // Leaves 0x10 pending, so the first executeBindings() fills every view, attaches every
        // listener and registers hasNotice even if no setter is ever called.
        invalidateAll();
    }
    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because every gate in executeBindings() (0x13, 0x1c, 0x14,
                // 0x18) includes 0x10, so it covers any finer bits that were pending.
                dirtyFlags = 0x10L;
        }
        // Called after the lock is released, so the scheduled pass sees the new flags.
        requestRebind();
    }

    // whether any binding is still waiting to be executed
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter, an observed field or invalidateAll() left work that executeBindings() has not
            // yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets a layout variable by its id
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 9, 5 and 19 are the same ids the setters pass to notifyPropertyChanged(). Any other
        // id returns false and changes nothing. A value of the wrong type for a known id fails at
        // the cast with ClassCastException.
        switch(variableId) {
            case 9 :
                setDataHandler((com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.DataHandler) variable);
                return true;
            case 5 :
                setPresenter((com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler) variable);
                return true;
            case 19 :
                setMatch((com.calnenix.android.ballsoul.model.Match) variable);
                return true;
        }
        return false;
    }

    public void setDataHandler(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.DataHandler dataHandler) {
        // Local field id 0 is the id that onFieldChange(int, Object, int) sends to onDataHandlerChanged. This
        // call comes before the field is replaced.
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        // The bit is ORed under the lock, so a concurrent executeBindings() either takes it now or
        // leaves it for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.DataHandler getDataHandler() {
        return dataHandler;
    }
    /**
     * Sets 0x4, which reaches gates 0x14 and 0x1c, so the next pass rebuilds and reattaches the
     * listeners. Because setOnClick() for btnEnroll sits under 0x1c, that pass also recomputes
     * btnEnroll's clickability. It leaves the button's text and background, which need 0x18, as
     * they were.
     */
    public void setPresenter(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler getPresenter() {
        return presenter;
    }
    /**
     * Sets 0x8, which reaches gates 0x1c and 0x18, so btnEnroll's text, background, listener and
     * clickability are refreshed. The six other listeners, gated by 0x14, are left as they are.
     */
    public void setMatch(com.calnenix.android.ballsoul.model.Match match) {
        this.match = match;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.model.Match getMatch() {
        return match;
    }

    // called when an observed field changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChanged((com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.DataHandler) object, fieldId);
            case 1 :
                return onHasNoticeChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataHandlerChanged(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.DataHandler dataHandler, int fieldId) {
        switch (fieldId) {
            // This sets the same bit, 0x1, as setDataHandler, so a change reported by the handler
            // itself makes executeBindings() read hasNotice again.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only gate 0x13 covers, so a hasNotice change re-reads the flag and updates
     * tvStatus alone.
     */
    private boolean onHasNoticeChanged(android.databinding.ObservableField<java.lang.Boolean> hasNotice, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so bits a setter sets while this
        // pass runs are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts at 0, the value of View.VISIBLE, so tvStatus stays visible when dataHandler,
        // hasNotice or its value is null.
        int dataHandlerHasNoticeInt1ZeroViewGONEViewVISIBLE = 0;
        boolean enrollStateInt0Int1Boolean = false;
        boolean enrollStateInt0Int1Boolean2 = false;
        int enrollStateInt0Int1 = 0;
        boolean matchStateInt0Int1Boolean = false;
        com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.DataHandler dataHandler = this.dataHandler;
        android.databinding.ObservableField<java.lang.Boolean> dataHandlerHasNotice = null;
        com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter = this.presenter;
        com.calnenix.android.ballsoul.model.Match match = this.match;
        int matchState = 0;
        java.lang.Boolean dataHandlerHasNoticeGet = null;
        com.calnenix.android.ballsoul.databinding.LeagueDetailActivityBinding.LeagueClickListener1 presenterBackOnClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.LeagueDetailActivityBinding.LeagueClickListener2 presenterOnShareClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.LeagueDetailActivityBinding.LeagueClickListener3 presenterOnEnrollClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.LeagueDetailActivityBinding.LeagueClickListener4 presenterOnRankingClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.LeagueDetailActivityBinding.LeagueClickListener5 presenterOnConstitutionClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.LeagueDetailActivityBinding.LeagueClickListener6 presenterOnScheduleClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable matchStateInt1BgRedRadiusSlBtnGray = null;
        android.graphics.drawable.Drawable textViewAndroidDrawableDrawableBgRedRadiusTextViewAndroidDrawableDrawableSlBtnGraytextViewAndroidDrawableDrawableSlBtnRedTextViewAndroidDrawableDrawableBgOrangeRadius = null;
        java.lang.String matchEnrollStateInt0Int1ComCalnenixAndroidBallsoulUtilTextFormatsSignUpStatusTextMatchStateMatchEnrollState = null;
        com.calnenix.android.ballsoul.databinding.LeagueDetailActivityBinding.LeagueClickListener7 presenterOnNoticeClickAndroidViewViewOnClickListener = null;

        // Runs for a dataHandler change, a hasNotice change or a full invalidation.
        if ((dirtyFlags & 0x13L) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.hasNotice
                    dataHandlerHasNotice = dataHandler.hasNotice;
                }
                // Registers the current hasNotice under local id 1 on every pass. If dataHandler
                // now holds a different field, the new one is the one observed.
                updateRegistration(1, dataHandlerHasNotice);


                if (dataHandlerHasNotice != null) {
                    // read dataHandler.hasNotice.get()
                    dataHandlerHasNoticeGet = dataHandlerHasNotice.get();
                }


                if((dirtyFlags & 0x13L) != 0) {
                    // A null Boolean takes the false branch here, but the visibility below is
                    // computed only for a non-null value.
                    if(dataHandlerHasNoticeGet != null && dataHandlerHasNoticeGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if (dataHandlerHasNoticeGet != null) {
                    // read dataHandler.hasNotice.get() ? View.VISIBLE : View.GONE
                    dataHandlerHasNoticeInt1ZeroViewGONEViewVISIBLE = dataHandlerHasNoticeGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Gate 0x1c covers presenter, match and full invalidation. Match state is read here even
        // when only the presenter changed, because btnEnroll's clickability, applied under the
        // same gate, depends on it.
        if ((dirtyFlags & 0x1cL) != 0) {

                // The six listeners other than enroll are rebuilt only when the presenter changed
                // or everything is invalid. The same 0x14 gate applies them further down, so a
                // match change alone never touches them.
                if (((dirtyFlags & 0x14L) != 0) && (presenter != null)) {
                    // read presenter::onBackClick
                    presenterBackOnClickAndroidViewViewOnClickListener = ((backClickListener == null) ? (backClickListener = new LeagueClickListener1()) : backClickListener).setPresenter(presenter);
                    // read presenter::onShareClick
                    presenterOnShareClickAndroidViewViewOnClickListener = ((shareClickListener == null) ? (shareClickListener = new LeagueClickListener2()) : shareClickListener).setPresenter(presenter);
                    // read presenter::onRankingClick
                    presenterOnRankingClickAndroidViewViewOnClickListener = ((rankingClickListener == null) ? (rankingClickListener = new LeagueClickListener4()) : rankingClickListener).setPresenter(presenter);
                    // read presenter::onConstitutionClick
                    presenterOnConstitutionClickAndroidViewViewOnClickListener = ((constitutionClickListener == null) ? (constitutionClickListener = new LeagueClickListener5()) : constitutionClickListener).setPresenter(presenter);
                    // read presenter::onScheduleClick
                    presenterOnScheduleClickAndroidViewViewOnClickListener = ((scheduleClickListener == null) ? (scheduleClickListener = new LeagueClickListener6()) : scheduleClickListener).setPresenter(presenter);
                    // read presenter::onNoticeClick
                    presenterOnNoticeClickAndroidViewViewOnClickListener = ((noticeClickListener == null) ? (noticeClickListener = new LeagueClickListener7()) : noticeClickListener).setPresenter(presenter);
                }
                // The enroll listener is rebuilt under the wider 0x1c gate because setOnClick()
                // below also runs for a match change and must pass a listener along with the new
                // clickability.
                if (presenter != null) {
                    // read presenter::onEnrollClick
                    presenterOnEnrollClickAndroidViewViewOnClickListener = ((enrollClickListener == null) ? (enrollClickListener = new LeagueClickListener3()) : enrollClickListener).setPresenter(presenter);
                }


                // A null match leaves matchState at 0 and, further down, enrollState at 0. Such a
                // match renders like state 0 with enrollState 0: sl_btn_red background, clickable,
                // and text from signUpStatusText(0, 0).
                if (match != null) {
                    // read match.state
                    matchState = match.state;
                }


                // read match.state == 0
                matchStateInt0Int1Boolean = (matchState == 0) ? true : false;


                // 0x400 (state 0) or 0x200 (any other state) selects which background branch runs.
                // It is set only under 0x18, where the background is actually applied.
                if((dirtyFlags & 0x18L) != 0) {
                    if(matchStateInt0Int1Boolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // 0x4000 marks that clickability must be derived from enrollState. 0x2000 is set
                // for other states and is not read again.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(matchStateInt0Int1Boolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The text is computed only when it will be applied, under the same 0x18 gate as
                // setText() below.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (match != null) {
                            // read match.enrollState
                            enrollStateInt0Int1 = match.enrollState;
                        }

                    // read TextFormats.signUpStatusText(match.state, match.enrollState)
                    matchEnrollStateInt0Int1ComCalnenixAndroidBallsoulUtilTextFormatsSignUpStatusTextMatchStateMatchEnrollState = com.calnenix.android.ballsoul.util.TextFormats.signUpStatusText(matchState, enrollStateInt0Int1);
                }
        }

        // Entered only when matchState is 0, since only that case sets 0x400 or 0x4000.
        // enrollState is read again because the 0x18 read above is skipped for a presenter-only
        // change.
        if ((dirtyFlags & 0x4400L) != 0) {

                if (match != null) {
                    // read match.enrollState
                    enrollStateInt0Int1 = match.enrollState;
                }
                // read match.enrollState == 0
                enrollStateInt0Int1Boolean = (enrollStateInt0Int1 == 0) ? true : false;


                // 0x20 means enrollState is nonzero, so the background comes from the enrollState
                // == 1 check below. 0x40 is set but never tested.
                if((dirtyFlags & 0x400L) != 0) {
                    if(enrollStateInt0Int1Boolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if((dirtyFlags & 0x4000L) != 0) {
                    if(enrollStateInt0Int1Boolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Keeps the enrollState == 0 result for the clickability expression further down.
                if ((dirtyFlags & 0x4000L) != 0) {
                    enrollStateInt0Int1Boolean2 = enrollStateInt0Int1Boolean;
                }
        }

        // Only a matchState other than 0 reaches here. State 1 gives bg_red_radius, and every
        // other value gives sl_btn_gray; for example, state 2 gives sl_btn_gray.
        if ((dirtyFlags & 0x200L) != 0) {

                // read matchState == 1
                boolean matchStateInt1 = (matchState == 1) ? true : false;


                if((dirtyFlags & 0x200L) != 0) {
                    if(matchStateInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // read (matchState == 1) ? @drawable/bg_red_radius : @drawable/sl_btn_gray
            matchStateInt1BgRedRadiusSlBtnGray = matchStateInt1 ? (android.databinding.DynamicUtil.getDrawableFromResource(btnEnroll, R.drawable.bg_red_radius)) : (android.databinding.DynamicUtil.getDrawableFromResource(btnEnroll, R.drawable.sl_btn_gray));
        }
            // read (match.state == 0) ? (match.enrollState == 0) : false
            enrollStateInt0Int1Boolean2 = ((dirtyFlags & 0x1cL) != 0) ? matchStateInt0Int1Boolean ? enrollStateInt0Int1Boolean2 : false : false;
        // Reached only for matchState 0 with a nonzero enrollState. enrollState 1 gives
        // sl_btn_gray, and any other nonzero value gives bg_orange_radius. Example: state 0 with
        // enrollState 2 gives bg_orange_radius, and since enrollState is not 0 the button is not
        // clickable.
        if ((dirtyFlags & 0x20L) != 0) {

                // read match.enrollState == 1
                boolean enrollStateInt1 = (enrollStateInt0Int1 == 1) ? true : false;


                if((dirtyFlags & 0x20L) != 0) {
                    if(enrollStateInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

            // read (match.enrollState == 1) ? @drawable/sl_btn_gray : @drawable/bg_orange_radius
            textViewAndroidDrawableDrawableBgRedRadiusTextViewAndroidDrawableDrawableSlBtnGraytextViewAndroidDrawableDrawableSlBtnRedTextViewAndroidDrawableDrawableBgOrangeRadius = enrollStateInt1 ? (android.databinding.DynamicUtil.getDrawableFromResource(btnEnroll, R.drawable.sl_btn_gray)) : (android.databinding.DynamicUtil.getDrawableFromResource(btnEnroll, R.drawable.bg_orange_radius));
        }
        // Overrides the drawable with sl_btn_red only when enrollState is 0. Otherwise it keeps
        // the value from the 0x20 block, so it must run after that block.
        if ((dirtyFlags & 0x400L) != 0) {

            // read (match.enrollState == 0) ? @drawable/sl_btn_red
            textViewAndroidDrawableDrawableBgRedRadiusTextViewAndroidDrawableDrawableSlBtnGraytextViewAndroidDrawableDrawableSlBtnRedTextViewAndroidDrawableDrawableBgOrangeRadius = enrollStateInt0Int1Boolean ? (android.databinding.DynamicUtil.getDrawableFromResource(btnEnroll, R.drawable.sl_btn_red)) : (textViewAndroidDrawableDrawableBgRedRadiusTextViewAndroidDrawableDrawableSlBtnGraytextViewAndroidDrawableDrawableSlBtnRedTextViewAndroidDrawableDrawableBgOrangeRadius);
        }
        // Chooses the enroll-based drawable for matchState 0 and the state-based one otherwise.
        // Example: state 0 with enrollState 1 takes sl_btn_gray from the 0x20 block, the 0x400
        // block keeps it, and it is chosen here.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (match.state == 0) ? enroll-state drawable : state drawable
                textViewAndroidDrawableDrawableBgRedRadiusTextViewAndroidDrawableDrawableSlBtnGraytextViewAndroidDrawableDrawableSlBtnRedTextViewAndroidDrawableDrawableBgOrangeRadius = matchStateInt0Int1Boolean ? (textViewAndroidDrawableDrawableBgRedRadiusTextViewAndroidDrawableDrawableSlBtnGraytextViewAndroidDrawableDrawableSlBtnRedTextViewAndroidDrawableDrawableBgOrangeRadius) : (matchStateInt1BgRedRadiusSlBtnGray);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

                // read presenter::onBackClick
                this.ivBack.setOnClickListener(presenterBackOnClickAndroidViewViewOnClickListener);
                // read presenter::onShareClick
                this.rlBottom.setOnClickListener(presenterOnShareClickAndroidViewViewOnClickListener);
                // read presenter::onRankingClick
                this.tvLeagueName.setOnClickListener(presenterOnRankingClickAndroidViewViewOnClickListener);
            // read presenter::onConstitutionClick
                this.tvAction.setOnClickListener(presenterOnConstitutionClickAndroidViewViewOnClickListener);
            // read presenter::onScheduleClick
            // read presenter::onNoticeClick
                this.btnReport.setOnClickListener(presenterOnScheduleClickAndroidViewViewOnClickListener);
                // When the presenter is null, all six local listeners stay null, so these calls
                // leave all six views without a listener.
                this.btnRegister.setOnClickListener(presenterOnNoticeClickAndroidViewViewOnClickListener);
        }
        // Background and text are applied together only for a match change or a full invalidation.
        // A presenter change alone leaves them unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

                // read android:background
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnEnroll, textViewAndroidDrawableDrawableBgRedRadiusTextViewAndroidDrawableDrawableSlBtnGraytextViewAndroidDrawableDrawableSlBtnRedTextViewAndroidDrawableDrawableBgOrangeRadius);
                // read android:text
                android.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnroll, matchEnrollStateInt0Int1ComCalnenixAndroidBallsoulUtilTextFormatsSignUpStatusTextMatchStateMatchEnrollState);
        }
        // The clickable flag is true only when matchState and enrollState are both 0. For any
        // other pair, the button still gets its listener but with clickable set to false.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read android:onClick with clickable state
                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnEnroll, presenterOnEnrollClickAndroidViewViewOnClickListener, enrollStateInt0Int1Boolean2);
        }
        // Shares gate 0x13 with the hasNotice read above, so visibility is reapplied only when it
        // was recomputed.
        if ((dirtyFlags & 0x13L) != 0) {

                // read android:visibility
                this.tvStatus.setVisibility(dataHandlerHasNoticeInt1ZeroViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class LeagueClickListener1 implements android.view.View.OnClickListener{
        /**
         * Replaced on each setPresenter() call, while the stub itself stays cached in the binding
         * and is reused.
         */
        private com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter;
        public LeagueClickListener1 setPresenter(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter) {
            this.presenter = presenter;
            // A null presenter returns null, so executeBindings() attaches no listener. A cached stub whose
            // presenter becomes null is replaced by null in that same pass.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the presenter set at the last rebind. The stub is attached to
            // ivBack only while that presenter was non-null.
            this.presenter.onBackClick(view);
        }
    }
    public static class LeagueClickListener2 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter;
        public LeagueClickListener2 setPresenter(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to rlBottom.
            this.presenter.onShareClick(view);
        }
    }
    public static class LeagueClickListener3 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter;
        public LeagueClickListener3 setPresenter(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to btnEnroll through setOnClick(), together with the clickable flag.
            this.presenter.onEnrollClick(view);
        }
    }
    public static class LeagueClickListener4 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter;
        public LeagueClickListener4 setPresenter(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvLeagueName.
            this.presenter.onRankingClick(view);
        }
    }
    public static class LeagueClickListener5 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter;
        public LeagueClickListener5 setPresenter(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvAction.
            this.presenter.onConstitutionClick(view);
        }
    }
    public static class LeagueClickListener6 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter;
        public LeagueClickListener6 setPresenter(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to btnReport.
            this.presenter.onScheduleClick(view);
        }
    }
    public static class LeagueClickListener7 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter;
        public LeagueClickListener7 setPresenter(com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity.LeagueClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to btnRegister.
            this.presenter.onNoticeClick(view);
        }
    }
    /**
     * Same as the four-argument form, using the default DataBindingComponent.
     */
    public static LeagueDetailActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_league_detail through DataBindingUtil and casts the result to this class.
     */
    public static LeagueDetailActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LeagueDetailActivityBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_league_detail, root, attachToRoot, bindingComponent);
    }
    public static LeagueDetailActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the new root directly.
     */
    public static LeagueDetailActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_league_detail, null, false), bindingComponent);
    }
    public static LeagueDetailActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LeagueDetailActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's tag, or that has no tag, throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/activity_league_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeagueDetailActivityBinding(bindingComponent, view);
    }
}
