/*
 * Binds a Balldate and an ApponitDetailActivity.ClickHandler to the views of the
 * view_apponit_detail_header layout using the Android data binding library. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings() later reads and
 * clears those bits under a lock and refreshes only the views whose inputs changed. Balldate
 * fields pass through TextFormats and ApiManager helpers to fill the text views, three avatars and
 * the match icon, while the presenter is wrapped in seven reusable listener objects that forward
 * clicks from seven views. The static inflate and bind methods are how callers obtain an instance.
 */
package com.calnenix.android.ballsoul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.util.TextFormats;

/**
 * Holds one field per view found in the constructor, plus the two bound variables and the seven
 * lazily created click listeners that executeBindings() keeps reusing.
 */
public class ApponitDetailHeaderBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20 to 33 of the bindings array. These views carry no binding
     * expression and are found by id, while slots 0 to 19 are found by their binding tags, which
     * the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlTopLayout, 20);
        sViewsWithIds.put(R.id.rlTitleView, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.rlPk, 23);
        sViewsWithIds.put(R.id.vLine, 24);
        sViewsWithIds.put(R.id.llInfoTopLayout, 25);
        sViewsWithIds.put(R.id.llTimeLayout, 26);
        sViewsWithIds.put(R.id.tvPublisher, 27);
        sViewsWithIds.put(R.id.rlPayStyleLayout, 28);
        sViewsWithIds.put(R.id.ivPayIcon, 29);
        sViewsWithIds.put(R.id.tvPayName, 30);
        sViewsWithIds.put(R.id.tvPlaceName, 31);
        sViewsWithIds.put(R.id.tvApplyStr, 32);
        sViewsWithIds.put(R.id.tvTip, 33);
    }
    // views
    public final android.widget.ImageView ivBack;
    public final com.calnenix.android.ballsoul.view.CircleImageView ivHead;
    public final com.calnenix.android.ballsoul.view.CircleImageView ivTeam;
    public final com.calnenix.android.ballsoul.view.CircleImageView ivOpponent;
    public final android.widget.ImageView ivPk;
    public final android.widget.ImageView ivMore;
    public final android.widget.ImageView ivPayIcon;
    public final android.widget.ImageView ivEdit;
    public final android.widget.LinearLayout infoTopLayout;
    public final android.widget.LinearLayout timeLayout;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.RelativeLayout payStyleLayout;
    public final android.widget.RelativeLayout pkLayout;
    public final android.widget.RelativeLayout ballLayout;
    public final android.widget.RelativeLayout dateLayout;
    public final android.widget.RelativeLayout titleView;
    public final android.widget.RelativeLayout topLayout;
    public final android.widget.TextView applyText;
    public final android.widget.TextView dayText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView teamText;
    public final android.widget.TextView payName;
    public final android.widget.TextView payText;
    public final android.widget.TextView placeName;
    public final android.widget.TextView placeText;
    public final android.widget.TextView nicknameText;
    public final android.widget.TextView publisher;
    public final android.widget.TextView endPointText;
    public final android.widget.TextView teamNameText;
    public final android.widget.TextView startTimeText;
    public final android.widget.TextView tip;
    public final android.widget.TextView title;
    public final android.view.View line;
    // variables
    private ApponitDetailActivity.ClickHandler presenter;
    /**
     * May be null. Every read in executeBindings() checks it first, and the views then get default
     * values instead of throwing.
     */
    private Balldate balldate;
    // listeners
    private HeaderClickListener1 listener1;
    private HeaderClickListener2 listener2;
    private HeaderClickListener3 listener3;
    private HeaderClickListener4 listener4;
    private HeaderClickListener5 listener5;
    private HeaderClickListener6 listener6;
    private HeaderClickListener7 listener7;
    // bit 0x1: presenter, bit 0x2: balldate, bit 0x4: everything
    private long mDirtyFlags = -1L;

    /**
     * Finds all 34 views in one pass with mapBindings: 20 by binding tag and 14 by id. It clears
     * the binding tag on each tagged view, records this binding on the root view and marks
     * everything dirty, so the first rebind fills every view. The 0 passed to super means no
     * observable fields are watched, which matches onFieldChange always returning false.
     */
    public ApponitDetailHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivHead = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[14];
        this.ivHead.setTag(null);
        this.ivTeam = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[3];
        this.ivTeam.setTag(null);
        this.ivOpponent = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[7];
        this.ivOpponent.setTag(null);
        this.ivPk = (android.widget.ImageView) bindings[4];
        this.ivPk.setTag(null);
        this.ivMore = (android.widget.ImageView) bindings[15];
        this.ivMore.setTag(null);
        this.ivPayIcon = (android.widget.ImageView) bindings[29];
        this.ivEdit = (android.widget.ImageView) bindings[2];
        this.ivEdit.setTag(null);
        this.infoTopLayout = (android.widget.LinearLayout) bindings[25];
        this.timeLayout = (android.widget.LinearLayout) bindings[26];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payStyleLayout = (android.widget.RelativeLayout) bindings[28];
        this.pkLayout = (android.widget.RelativeLayout) bindings[23];
        this.ballLayout = (android.widget.RelativeLayout) bindings[18];
        this.ballLayout.setTag(null);
        this.dateLayout = (android.widget.RelativeLayout) bindings[13];
        this.dateLayout.setTag(null);
        this.titleView = (android.widget.RelativeLayout) bindings[21];
        this.topLayout = (android.widget.RelativeLayout) bindings[20];
        this.applyText = (android.widget.TextView) bindings[32];
        this.dayText = (android.widget.TextView) bindings[11];
        this.dayText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[10];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.teamText = (android.widget.TextView) bindings[8];
        this.teamText.setTag(null);
        this.payName = (android.widget.TextView) bindings[30];
        this.payText = (android.widget.TextView) bindings[17];
        this.payText.setTag(null);
        this.placeName = (android.widget.TextView) bindings[31];
        this.placeText = (android.widget.TextView) bindings[19];
        this.placeText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[16];
        this.nicknameText.setTag(null);
        this.publisher = (android.widget.TextView) bindings[27];
        this.endPointText = (android.widget.TextView) bindings[6];
        this.endPointText.setTag(null);
        this.teamNameText = (android.widget.TextView) bindings[9];
        this.teamNameText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[12];
        this.startTimeText.setTag(null);
        this.tip = (android.widget.TextView) bindings[33];
        this.title = (android.widget.TextView) bindings[22];
        this.line = (android.view.View) bindings[24];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 alone is enough for a full rebind, because both masks used in executeBindings(), 0x5 and 0x6,
        // include it.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind only schedules executeBindings(), so several setter calls in a row are
        // folded into one pass over the views.
        requestRebind();
    }

    /**
     * Reports true whenever any bit is still set, that is, between a setter or invalidateAll() and
     * the executeBindings() pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 5 goes to setPresenter and 9 to setBalldate. Any other
     * id is ignored and reported with false. A value of the wrong type fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5 :
                setPresenter((ApponitDetailActivity.ClickHandler) variable);
                return true;
            case 9 :
                setBalldate((Balldate) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1. The presenter reaches the views only in the next pass of executeBindings(), which rebinds
     * all seven click listeners.
     */
    public void setPresenter(ApponitDetailActivity.ClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding before the rebind is scheduled,
        // so observers see the new value first.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ApponitDetailActivity.ClickHandler getPresenter() {
        return presenter;
    }
    /**
     * Sets bit 0x2, so the next executeBindings() reruns every text, avatar and icon binding but
     * leaves the click listeners alone. Passing null is allowed: dateText and endPointText then
     * turn INVISIBLE and the icon becomes ic_pk.
     */
    public void setBalldate(Balldate balldate) {
        this.balldate = balldate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public Balldate getBalldate() {
        return balldate;
    }

    /**
     * Always returns false. In the shown code, only the setters and invalidateAll() mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super in the constructor registers no observable fields, so there is
        // never a field change to react to here.
        return false;
    }

    /**
     * Copies the dirty bits and clears them in one locked step, so a setter that runs during this
     * pass keeps its bit for the next pass. Each block runs only when its mask matches: 0x5 for a
     * new presenter or a full rebind, 0x6 for a new balldate or a full rebind. All values are
     * computed into locals first and written to the views at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateFirstValue = null;
        java.lang.String creatorAvatar = null;
        java.lang.String teamNameValue = null;
        java.lang.String dayValue = null;
        java.lang.String createTeamAvatar = null;
        java.lang.String startTimeValue = null;
        java.lang.String nicknameValue = null;
        java.lang.String payTypeValue = null;
        // Reads both variables once into locals, so the whole pass works on the same presenter and
        // balldate even if a setter replaces a field meanwhile.
        com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity.ClickHandler presenter = this.presenter;
        boolean balldateStage2 = false;
        java.lang.String nameValue = null;
        com.calnenix.android.ballsoul.model.Balldate balldate = this.balldate;
        int balldateState = 0;
        java.lang.String firstTeamAvatar = null;
        int balldateVisibility = 0;
        Drawable pkDrawable = null;
        java.lang.String nameOfCreateTeam = null;
        java.lang.String placeValue = null;
        java.lang.String dateSecondValue = null;
        HeaderClickListener1 locationListener = null;
        HeaderClickListener2 createTeamListener = null;
        HeaderClickListener3 creatorInfoListener = null;
        HeaderClickListener4 firstApplyTeamListener = null;
        HeaderClickListener5 backListener = null;
        HeaderClickListener6 shareListener = null;
        HeaderClickListener7 creatorChatListener = null;

        // With a null presenter this block is skipped and all seven listener locals stay null. The
        // apply block then sets null listeners, removing every click handler. The kept listener
        // objects still hold the old presenter but are no longer attached.
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            // listeners are created once and rebound to the current presenter
            if (listener1 == null) {
                listener1 = new HeaderClickListener1();
            }
            // The presenter is non-null here, so setPresenter returns the listener itself rather
            // than null.
            locationListener = listener1.setPresenter(presenter);
            if (listener2 == null) {
                listener2 = new HeaderClickListener2();
            }
            createTeamListener = listener2.setPresenter(presenter);
            if (listener3 == null) {
                listener3 = new HeaderClickListener3();
            }
            creatorInfoListener = listener3.setPresenter(presenter);
            if (listener4 == null) {
                listener4 = new HeaderClickListener4();
            }
            firstApplyTeamListener = listener4.setPresenter(presenter);
            if (listener5 == null) {
                listener5 = new HeaderClickListener5();
            }
            backListener = listener5.setPresenter(presenter);
            if (listener6 == null) {
                listener6 = new HeaderClickListener6();
            }
            shareListener = listener6.setPresenter(presenter);
            if (listener7 == null) {
                listener7 = new HeaderClickListener7();
            }
            creatorChatListener = listener7.setPresenter(presenter);
        }
        // Runs for bit 0x2 (new balldate) or 0x4 (full rebind), but not for a presenter-only
        // change.
        if ((dirtyFlags & 0x6L) != 0) {
            User balldateCreateUser = null;
            int balldateMode = 0;
            int balldatePayType = 0;
            java.lang.String balldateStartTime = null;
            long balldateStartDay = 0L;
            Team balldateFirstApplyTeam = null;
            java.lang.String balldatePlace = null;
            Team balldateCreateTeam = null;

                // When balldate is null every local keeps its default of null, 0 or 0L. The mode
                // is then 0, so the match icon below ends up as ic_pk.
                if (balldate != null) {
                    // read balldate.dateFirstPoint
                    dateFirstValue = balldate.dateFirstPoint;
                    // read balldate.name
                    nameValue = balldate.name;
                    // read balldate.state
                    balldateState = balldate.state;
                    // read balldate.createUser
                    balldateCreateUser = balldate.createUser;
                    // read balldate.mode
                    balldateMode = balldate.mode;
                    // read balldate.payType
                    balldatePayType = balldate.payType;
                    // read balldate.startTime
                    balldateStartTime = balldate.startTime;
                    // read balldate.startDay
                    balldateStartDay = balldate.startDay;
                    // read balldate.firstApplyTeam
                    balldateFirstApplyTeam = balldate.firstApplyTeam;
                    // read balldate.place
                    balldatePlace = balldate.place;
                    // read balldate.dateSecondPoint
                    dateSecondValue = balldate.dateSecondPoint;
                    // read balldate.createTeam
                    balldateCreateTeam = balldate.createTeam;
                }
            // These bits change only the local copy of the flags, never mDirtyFlags, so they
            // cannot trigger another pass.
            if(balldate != null) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }

            // read TextFormats.nullToEmpty(balldate.name)
            nameValue = TextFormats.nullToEmpty(nameValue);
            // read TextFormats.stageLabelCode(balldate.mode, balldate.state, balldate.dateFirstPoint)
            dateFirstValue = TextFormats.stageLabelCode(balldateMode, balldateState, dateFirstValue);
            // read balldate.mode == 2
            balldateStage2 = (balldateMode) == (2);
            // read com.calnenix.android.ballsoul.util.TextFormats.paymentTypeLabel(balldate.payType)
            payTypeValue = com.calnenix.android.ballsoul.util.TextFormats.paymentTypeLabel(balldatePayType);
            // read TextFormats.nullToEmpty(balldate.startTime)
            startTimeValue = TextFormats.nullToEmpty(balldateStartTime);
            // read com.calnenix.android.ballsoul.util.TextFormats.formatRelativeDay(balldate.startDay)
            dayValue = com.calnenix.android.ballsoul.util.TextFormats.formatRelativeDay(balldateStartDay);
            // read TextFormats.nullToEmpty(balldate.place)
            placeValue = TextFormats.nullToEmpty(balldatePlace);
            // read TextFormats.stageLabelCode(balldate.mode, balldate.state, balldate.dateSecondPoint)
            dateSecondValue = TextFormats.stageLabelCode(balldateMode, balldateState, dateSecondValue);
            // read balldate != null ? View.VISIBLE : View.INVISIBLE
            balldateVisibility = ((balldate) != (null)) ? (View.VISIBLE) : (View.INVISIBLE);
            // Bit 0x40 marks mode 2 on the local flags and gates the icon choice that follows. Bit
            // 0x20 marks any other mode.
            if (balldateStage2) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }

            java.lang.String createUserThumbAvatar = null;
            java.lang.String createUserNickname = null;
            // Each nested object may be null. Its fields then stay null before going to the
            // helpers, so a missing creator, applying team or creating team never throws here.
            if (balldateCreateUser != null) {
                // read balldate.createUser.thumbAvatar
                createUserThumbAvatar = balldateCreateUser.thumbAvatar;
                // read balldate.createUser.nickname
                createUserNickname = balldateCreateUser.nickname;
            }
            java.lang.String firstApplyTeamName = null;
            java.lang.String firstApplyTeamThumbAvatar = null;
            // A missing applying team leaves firstApplyTeamName null, and that null is what
            // preferNonEmpty receives together with the null_team string.
            if (balldateFirstApplyTeam != null) {
                // read balldate.firstApplyTeam.name
                firstApplyTeamName = balldateFirstApplyTeam.name;
                // read balldate.firstApplyTeam.thumbAvatar
                firstApplyTeamThumbAvatar = balldateFirstApplyTeam.thumbAvatar;
            }
            java.lang.String createTeamThumbAvatar = null;
            java.lang.String createTeamName = null;
            if (balldateCreateTeam != null) {
                // read balldate.createTeam.thumbAvatar
                createTeamThumbAvatar = balldateCreateTeam.thumbAvatar;
                // read balldate.createTeam.name
                createTeamName = balldateCreateTeam.name;
            }

            // read com.calnenix.android.ballsoul.api.ApiManager.resolveUrl(balldate.createUser.thumbAvatar)
            creatorAvatar = ApiManager.resolveUrl(createUserThumbAvatar);
            // read TextFormats.nullToEmpty(balldate.createUser.nickname)
            nicknameValue = TextFormats.nullToEmpty(createUserNickname);
            // read TextFormats.preferNonEmpty(teamNameText.getResources().getString(R.string.null_team), balldate.firstApplyTeam.name)
            teamNameValue = TextFormats.preferNonEmpty(teamNameText.getResources().getString(R.string.null_team), firstApplyTeamName);
            // read com.calnenix.android.ballsoul.api.ApiManager.resolveUrl(balldate.firstApplyTeam.thumbAvatar)
            firstTeamAvatar = ApiManager.resolveUrl(firstApplyTeamThumbAvatar);
            // read com.calnenix.android.ballsoul.api.ApiManager.resolveUrl(balldate.createTeam.thumbAvatar)
            createTeamAvatar = ApiManager.resolveUrl(createTeamThumbAvatar);
            // read TextFormats.nullToEmpty(balldate.createTeam.name)
            nameOfCreateTeam = TextFormats.nullToEmpty(createTeamName);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // in mode 2 the icon depends on whether state is 2
            boolean balldateState2 = (balldateState) == (2);
            if (balldateState2) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // Worked example: mode 2 with state 2 gives ic_bifen, and mode 2 with state 1 gives
            // ic_pk.
            pkDrawable = balldateState2 ? android.databinding.DynamicUtil.getDrawableFromResource(ivPk, com.calnenix.android.ballsoul.R.drawable.ic_bifen)
                    : android.databinding.DynamicUtil.getDrawableFromResource(ivPk, com.calnenix.android.ballsoul.R.drawable.ic_pk);
        }
        // Gives every mode other than 2 the ic_pk icon, including a null balldate, which reads as
        // mode 0. When only the presenter bit is set, the drawable is reset to null, but ivPk is
        // not touched because the apply block also needs mask 0x6.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!balldateStage2) {
                pkDrawable = android.databinding.DynamicUtil.getDrawableFromResource(ivPk, com.calnenix.android.ballsoul.R.drawable.ic_pk);
            }
        } else {
            pkDrawable = null;
        }
        // Click routing: ivBack to onBackClick, ivTeam to onCreateTeamClick, ivOpponent to
        // onFirstApplyTeamClick, ivMore to onCreatorChatClick, ivEdit to onShareClick, ballLayout
        // to onLocationClick and dateLayout to onCreatorInfoClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBack.setOnClickListener(backListener);
            this.ivTeam.setOnClickListener(createTeamListener);
            this.ivOpponent.setOnClickListener(firstApplyTeamListener);
            this.ivMore.setOnClickListener(creatorChatListener);
            this.ivEdit.setOnClickListener(shareListener);
            this.ballLayout.setOnClickListener(locationListener);
            this.dateLayout.setOnClickListener(creatorInfoListener);
        }
        // Applies every balldate-derived value together, under the same mask that computed them.
        // The locals therefore always hold values from this pass and never the initial nulls,
        // except for pkDrawable when no branch above set it.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each avatar passes a resource drawable as the third argument of
            // BindingAdapters.loadImage: img_head for the creator, img_team for the creating team
            // and ic_list_unknow for the opponent.
            BindingAdapters.loadImage(this.ivHead, creatorAvatar, android.databinding.DynamicUtil.getDrawableFromResource(ivHead, R.drawable.img_head));
            BindingAdapters.loadImage(this.ivTeam, createTeamAvatar, android.databinding.DynamicUtil.getDrawableFromResource(ivTeam, R.drawable.img_team));
            BindingAdapters.loadImage(this.ivOpponent, firstTeamAvatar, android.databinding.DynamicUtil.getDrawableFromResource(ivOpponent, R.drawable.ic_list_unknow));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPk, pkDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, dayValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateFirstValue);
            // dateText and endPointText are shown only while a balldate is set. With no balldate
            // they become INVISIBLE, which keeps their layout space so neighbouring views do not
            // shift.
            this.dateText.setVisibility(balldateVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamText, nameOfCreateTeam);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payText, payTypeValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, placeValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nicknameValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endPointText, dateSecondValue);
            this.endPointText.setVisibility(balldateVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, teamNameValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeValue);
        }
    }
    
    /**
     * Inflates the layout through DataBindingUtil with the default binding component. root and
     * attachToRoot behave as in LayoutInflater.inflate.
     */
    public static ApponitDetailHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApponitDetailHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ApponitDetailHeaderBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.view_apponit_detail_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static ApponitDetailHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApponitDetailHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through bind(), so the inflated root must carry the expected layout tag or a
        // RuntimeException is thrown.
        return bind(inflater.inflate(R.layout.view_apponit_detail_header, null, false), bindingComponent);
    }
    public static ApponitDetailHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the expected layout tag string. Any other view,
     * including one with a null tag, makes it throw a RuntimeException that names the tag it
     * found.
     */
    public static ApponitDetailHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_apponit_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApponitDetailHeaderBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks on ballLayout to onLocationClick of the stored presenter. setPresenter
     * returns null for a null presenter, so its result can go straight to setOnClickListener and
     * detach the click.
     */
    public static class HeaderClickListener1 implements android.view.View.OnClickListener{
        private ApponitDetailActivity.ClickHandler presenter;
        public HeaderClickListener1 setPresenter(ApponitDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Has no null check. It relies on executeBindings() attaching this listener only after
            // a non-null presenter was stored.
            this.presenter.onLocationClick(arg0);
        }
    }
    /**
     * Same pattern as HeaderClickListener1, forwarding clicks on ivTeam to onCreateTeamClick.
     */
    public static class HeaderClickListener2 implements android.view.View.OnClickListener{
        private ApponitDetailActivity.ClickHandler presenter;
        public HeaderClickListener2 setPresenter(ApponitDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onCreateTeamClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on dateLayout to onCreatorInfoClick.
     */
    public static class HeaderClickListener3 implements android.view.View.OnClickListener{
        private ApponitDetailActivity.ClickHandler presenter;
        public HeaderClickListener3 setPresenter(ApponitDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onCreatorInfoClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on ivOpponent to onFirstApplyTeamClick.
     */
    public static class HeaderClickListener4 implements android.view.View.OnClickListener{
        private ApponitDetailActivity.ClickHandler presenter;
        public HeaderClickListener4 setPresenter(ApponitDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onFirstApplyTeamClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on ivBack to onBackClick.
     */
    public static class HeaderClickListener5 implements android.view.View.OnClickListener{
        private ApponitDetailActivity.ClickHandler presenter;
        public HeaderClickListener5 setPresenter(ApponitDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onBackClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on ivEdit to onShareClick.
     */
    public static class HeaderClickListener6 implements android.view.View.OnClickListener{
        private ApponitDetailActivity.ClickHandler presenter;
        public HeaderClickListener6 setPresenter(ApponitDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onShareClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on ivMore to onCreatorChatClick.
     */
    public static class HeaderClickListener7 implements android.view.View.OnClickListener{
        private ApponitDetailActivity.ClickHandler presenter;
        public HeaderClickListener7 setPresenter(ApponitDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onCreatorChatClick(arg0);
        }
    }
}
