/*
 * Binds the activity_data_base layout to a User and a DataBaseActivity.ClickHandler. It shows the
 * user's point, assist, rebound, balldate, match and game counts as text, hides each of three list
 * sections when its list is null or empty, and sends six item clicks to the handler. Setters store
 * a value, set a bit in dirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Three included
 * layouts are held as child bindings, which are invalidated, checked for pending work and executed
 * together with this binding.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.mine.DataBaseActivity;

import java.util.ArrayList;

public class DataBaseActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * Which slots hold included layouts: slot 15 holds a view_appoint whose binding goes in slot
     * 18, slot 7 holds a view_item_league bound in slot 16, and slot 11 holds a view_appoint bound
     * in slot 17. mapBindings uses this to build the three child bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count and must match the count passed to mapBindings in the
        // constructor, or the included slots would fall outside the array.
        INCLUDES =
                new android.databinding.ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(15, new String[] {"view_appoint"}, new int[] {18}, new int[] {R.layout.view_appoint});
        INCLUDES.setIncludes(7, new String[] {"view_item_league"}, new int[] {16}, new int[] {R.layout.view_item_league});
        INCLUDES.setIncludes(11, new String[] {"view_appoint"}, new int[] {17}, new int[] {R.layout.view_appoint});
        // Null means no view is looked up by resource id, so every slot is found through its
        // binding tag.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.LinearLayout itemGames;
    public final android.widget.LinearLayout itemMatches;
    public final android.widget.LinearLayout itemBalldates;
    public final android.widget.LinearLayout itemAppoint;
    public final android.widget.LinearLayout itemMyTeam;
    public final android.widget.LinearLayout itemLeague;
    /**
     * Slot 0, the root view passed to the constructor, which bind checks for the layout tag before
     * construction.
     */
    private final android.widget.ScrollView scrollRoot;
    /**
     * The balldate, match and game sections are shown or set to GONE from the user's
     * userBalldates, userMatches and userGames lists in executeBindings.
     */
    private final android.widget.LinearLayout layoutBalldates;
    private final android.widget.LinearLayout layoutMatches;
    private final android.widget.LinearLayout layoutGames;
    /**
     * Each counter receives String.valueOf of the matching User int field, so a null user displays
     * "0" in all six.
     */
    public final android.widget.TextView textBalldateCount;
    public final android.widget.TextView textGameCount;
    public final android.widget.TextView textMatchCount;
    public final android.widget.TextView textAssistCount;
    public final android.widget.TextView textPointCount;
    public final android.widget.TextView textReboundCount;
    /**
     * Child binding for the view_appoint included inside itemAppoint (slot 15 -> slot 18).
     */
    public final AppointBinding appointPrimary;
    /**
     * Child binding for the view_appoint included inside itemMyTeam (slot 11 -> slot 17).
     */
    public final AppointBinding appointSecondary;
    /**
     * Child binding for the view_item_league included inside itemLeague (slot 7 -> slot 16).
     */
    public final LeagueItemBinding leagueItem;
    // variables
    private DataBaseActivity.ClickHandler mListener;
    /**
     * Copied into a local at the start of each executeBindings pass; null is accepted and treated
     * as all zeros and no lists.
     */
    private User mUser;

    // listeners
    private DataBaseActivityBinding.JoinClickListener mListenerJoinClickAndroidViewViewOnClickListener;
    /**
     * Each of these six listener objects is created on first use in executeBindings and then
     * re-pointed at the current ClickHandler through setValue, so later rebinding reuses the same
     * instances.
     */
    private DataBaseActivityBinding.AttendClickListener mListenerAttendClickAndroidViewViewOnClickListener;
    private DataBaseActivityBinding.StartClickListener mListenerStartClickAndroidViewViewOnClickListener;
    private DataBaseActivityBinding.LeagueMatchClickListener mListenerLeagueMatchClickAndroidViewViewOnClickListener;
    private DataBaseActivityBinding.AppointClickListener mListenerAppointClickAndroidViewViewOnClickListener;
    private DataBaseActivityBinding.MyMatchClickListener mListenerMyMatchClickAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 handler change, 0x2 appointPrimary, 0x4 leagueItem, 0x8 appointSecondary, 0x10
     * listener set, 0x20 user set, 0x40 full invalidation. Bits from 0x80 upward are only ever set
     * on the local copy inside executeBindings. The initial -1 is replaced with 0x40 by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public DataBaseActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observed-object slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4);
        // Walks the view tree and fills the 19 slots by tag, creating the included child bindings
        // listed in INCLUDES.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, INCLUDES, sViewsWithIds);
        this.itemGames = (android.widget.LinearLayout) bindings[13];
        // Each bound view's tag is reset to null once it has been located; the same is done for
        // every plain view below.
        this.itemGames.setTag(null);
        this.itemMatches = (android.widget.LinearLayout) bindings[9];
        this.itemMatches.setTag(null);
        this.itemBalldates = (android.widget.LinearLayout) bindings[5];
        this.itemBalldates.setTag(null);
        this.itemAppoint = (android.widget.LinearLayout) bindings[15];
        this.itemAppoint.setTag(null);
        this.itemMyTeam = (android.widget.LinearLayout) bindings[11];
        this.itemMyTeam.setTag(null);
        this.itemLeague = (android.widget.LinearLayout) bindings[7];
        this.itemLeague.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.layoutBalldates = (android.widget.LinearLayout) bindings[12];
        this.layoutBalldates.setTag(null);
        this.layoutMatches = (android.widget.LinearLayout) bindings[4];
        this.layoutMatches.setTag(null);
        this.layoutGames = (android.widget.LinearLayout) bindings[8];
        this.layoutGames.setTag(null);
        this.textBalldateCount = (android.widget.TextView) bindings[14];
        this.textBalldateCount.setTag(null);
        this.textGameCount = (android.widget.TextView) bindings[10];
        this.textGameCount.setTag(null);
        this.textMatchCount = (android.widget.TextView) bindings[6];
        this.textMatchCount.setTag(null);
        this.textAssistCount = (android.widget.TextView) bindings[2];
        this.textAssistCount.setTag(null);
        this.textPointCount = (android.widget.TextView) bindings[1];
        this.textPointCount.setTag(null);
        this.textReboundCount = (android.widget.TextView) bindings[3];
        this.textReboundCount.setTag(null);
        // The included slots hold child bindings rather than views, so they are cast to binding
        // types and get no tag reset.
        this.appointPrimary = (AppointBinding) bindings[18];
        this.appointSecondary = (AppointBinding) bindings[17];
        this.leagueItem = (LeagueItemBinding) bindings[16];
        // Attaches this binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        // Makes the first pass fill every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in both masks 0x60 and 0x50, so the next pass recomputes the
                // user-driven views and all six click listeners.
                dirtyFlags = 0x40L;
        }
        // The children are invalidated here because executeBindings ends by running their pending
        // bindings, so the included views refresh in the same pass.
        leagueItem.invalidateAll();
        appointSecondary.invalidateAll();
        appointPrimary.invalidateAll();
        // Schedules executeBindings instead of running it now, so several setter calls made
        // together share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding has any dirty bit, or when any of the
            // three child bindings does.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (leagueItem.hasPendingBindings()) {
            return true;
        }
        if (appointSecondary.hasPendingBindings()) {
            return true;
        }
        if (appointPrimary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 5 = listener, 9 = handler, 32 = user
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The result tells the caller whether this layout declares a variable with the given id;
        // unknown ids return false.
        boolean variableSet = true;
        if (9 == variableId) {
            // the handler is accepted but not bound by this layout
        }
        else if (5 == variableId) {
            setListener((DataBaseActivity.ClickHandler) variable);
        }
        else if (32 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(DataBaseActivity.DataHandler Handler) {
    }
    public DataBaseActivity.DataHandler getHandler() {
        return null;
    }

    /**
     * Stores the handler, sets 0x10 so the next pass rebuilds the six click listeners, notifies
     * property 5 and schedules a rebind. A null handler makes that pass call
     * setOnClickListener(null) on all six items.
     */
    public void setListener(DataBaseActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public DataBaseActivity.ClickHandler getListener() {
        return mListener;
    }

    /**
     * Sets 0x20 so the next pass recomputes every counter and section visibility. A null user
     * leaves all counts at "0" and hides all three sections.
     */
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot 0 to 3 to its helper. A true result means this
        // binding became dirty and should be rebound; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((DataBaseActivity.DataHandler) object, fieldId);
            case 1 :
                return onChangeAppointPrimary((AppointBinding) object, fieldId);
            case 2 :
                return onChangeLeagueItem((LeagueItemBinding) object, fieldId);
            case 3 :
                return onChangeAppointSecondary((AppointBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the binding dirty; any other field id returns
     * false and triggers no rebind.
     */
    private boolean onChangeHandler(DataBaseActivity.DataHandler Handler, int fieldId) {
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
    private boolean onChangeAppointPrimary(AppointBinding AppointPrimary, int fieldId) {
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
    private boolean onChangeLeagueItem(LeagueItemBinding LeagueItem, int fieldId) {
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
    private boolean onChangeAppointSecondary(AppointBinding AppointSecondary, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, which is what a null user or a null list leaves
        // in place for the later steps.
        String java_lang_StringuserTotalAssistantInt = null;
        ArrayList<Match> userUserMatches = null;
        int userTotalAssistant = 0;
        ArrayList<Balldate> userUserGames = null;
        ArrayList<Balldate> userUserBalldates = null;
        String java_lang_StringuserMatchCountInt = null;
        int userMatchCount = 0;
        int userUserMatchesSize = 0;
        int userUserGamesSize = 0;
        int userUserBalldatesSize = 0;
        boolean userUserMatchesSizeGt0 = false;
        boolean userUserGamesSizeGt0 = false;
        boolean userUserBalldatesSizeGt0 = false;
        int userUserMatchesSizeGt0VISIBLE = 0;
        int userUserGamesSizeGt0VISIBLE = 0;
        int userUserBalldatesSizeGt0VISIBLE = 0;
        int userUserMatchesVISIBLE1 = 0;
        int userUserGamesVISIBLE1 = 0;
        int userUserBalldatesVISIBLE1 = 0;
        boolean userUserBalldatesNotNull = false;
        android.view.View.OnClickListener listenerAppointClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerStartClickAndroidViewViewOnClickListener = null;
        int userGameCount = 0;
        int userBalldateCount = 0;
        // Both variables are read once into locals so the whole pass sees one listener and one
        // user even if a setter runs meanwhile.
        com.calnenix.android.ballsoul.ui.mine.DataBaseActivity.ClickHandler Listener = mListener;
        String java_lang_StringuserBalldateCountInt = null;
        android.view.View.OnClickListener listenerMyMatchClickAndroidViewViewOnClickListener = null;
        boolean userUserGamesNotNull = false;
        android.view.View.OnClickListener listenerLeagueMatchClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.model.User User = mUser;
        int userTotalRebound = 0;
        android.view.View.OnClickListener listenerJoinClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerAttendClickAndroidViewViewOnClickListener = null;
        int userTotalPointer = 0;
        String java_lang_StringuserGameCountInt = null;
        boolean userUserMatchesNotNull = false;
        String java_lang_StringuserTotalRebound = null;
        String java_lang_StringuserTotalPointer = null;
        // 0x60 means the user was set or everything was invalidated; only then are the user values
        // read.
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null user the block is skipped, so the counts stay 0 and all three lists
                // stay null.
                if (User != null) {
                    // read user.totalAssistant
                    userTotalAssistant = User.totalAssistant;
                    // read user.userMatches
                    userUserMatches = User.userMatches;
                    // read user.userGames
                    userUserGames = User.userGames;
                    // read user.userBalldates
                    userUserBalldates = User.userBalldates;
                    // read user.balldateCount
                    userBalldateCount = User.balldateCount;
                    // read user.matchCount
                    userMatchCount = User.matchCount;
                    // read user.gameCount
                    userGameCount = User.gameCount;
                    // read user.totalRebound
                    userTotalRebound = User.totalRebound;
                    // read user.totalPointer
                    userTotalPointer = User.totalPointer;
                }

                // read String.valueOf(user.totalAssistant)
                java_lang_StringuserTotalAssistantInt = String.valueOf(userTotalAssistant);
            // read user.userMatches != null
            userUserMatchesNotNull = userUserMatches != null;
            // read user.userGames != null
            userUserGamesNotNull = userUserGames != null;
            // read user.userBalldates != null
            userUserBalldatesNotNull = userUserBalldates != null;
            // read String.valueOf(user.balldateCount)
            java_lang_StringuserBalldateCountInt = String.valueOf(userBalldateCount);
            // read String.valueOf(user.matchCount)
            java_lang_StringuserMatchCountInt = String.valueOf(userMatchCount);
            // read String.valueOf(user.gameCount)
            java_lang_StringuserGameCountInt = String.valueOf(userGameCount);
            // read String.valueOf(user.totalRebound)
            java_lang_StringuserTotalRebound = String.valueOf(userTotalRebound);
            // read String.valueOf(user.totalPointer)
            java_lang_StringuserTotalPointer = String.valueOf(userTotalPointer);
            // Branch bits on the local flags decide which later blocks run. A non-null userMatches
            // sets 0x40000, so its size check below runs; a null list sets 0x20000 instead, and
            // the size block is skipped.
            if ((dirtyFlags & 0x60L) != 0) {
                if (userUserMatchesNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Same choice for userGames: 0x10000 when non-null, 0x8000 when null.
            if ((dirtyFlags & 0x60L) != 0) {
                if (userUserGamesNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Same choice for userBalldates: 0x4000 when non-null, 0x2000 when null.
            if ((dirtyFlags & 0x60L) != 0) {
                if (userUserBalldatesNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Reached only when userMatches was non-null. With 3 matches the size is 3, 3 > 0 holds,
        // 0x100 is recorded and the section gets VISIBLE; with an empty list the size is 0, 0x80
        // is recorded and it gets GONE.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (userUserMatches != null) {
                    // read user.userMatches.size()
                    userUserMatchesSize = userUserMatches.size();
                }
                // read user.userMatches.size() > 0
                userUserMatchesSizeGt0 = userUserMatchesSize > 0;
            if((dirtyFlags & 0x40000L) != 0) {
                if(userUserMatchesSizeGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read user.userMatches.size() > 0 ? View.VISIBLE : View.GONE
                userUserMatchesSizeGt0VISIBLE = userUserMatchesSizeGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same size check for userGames; 0x400 records a non-empty list and 0x200 an empty one.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (userUserGames != null) {
                    // read user.userGames.size()
                    userUserGamesSize = userUserGames.size();
                }
                // read user.userGames.size() > 0
                userUserGamesSizeGt0 = userUserGamesSize > 0;
            if((dirtyFlags & 0x10000L) != 0) {
                if(userUserGamesSizeGt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read user.userGames.size() > 0 ? View.VISIBLE : View.GONE
                userUserGamesSizeGt0VISIBLE = userUserGamesSizeGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same size check for userBalldates; 0x1000 records a non-empty list and 0x800 an empty
        // one.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (userUserBalldates != null) {
                    // read user.userBalldates.size()
                    userUserBalldatesSize = userUserBalldates.size();
                }
                // read user.userBalldates.size() > 0
                userUserBalldatesSizeGt0 = userUserBalldatesSize > 0;
            if((dirtyFlags & 0x4000L) != 0) {
                if(userUserBalldatesSizeGt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read user.userBalldates.size() > 0 ? View.VISIBLE : View.GONE
                userUserBalldatesSizeGt0VISIBLE = userUserBalldatesSizeGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Combines both checks: a null list gives GONE without using its size result, otherwise
        // the VISIBLE or GONE value computed above is used. Example: userGames null -> GONE;
        // userGames with 2 items -> VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {

                // read user.userMatches != null ? (size > 0 ? View.VISIBLE : View.GONE) : View.GONE
                userUserMatchesVISIBLE1 = userUserMatchesNotNull ? userUserMatchesSizeGt0VISIBLE : android.view.View.GONE;
            // read user.userGames != null ? (size > 0 ? View.VISIBLE : View.GONE) : View.GONE
            userUserGamesVISIBLE1 = userUserGamesNotNull ? userUserGamesSizeGt0VISIBLE : android.view.View.GONE;
            // read user.userBalldates != null ? (size > 0 ? View.VISIBLE : View.GONE) : View.GONE
            userUserBalldatesVISIBLE1 = userUserBalldatesNotNull ? userUserBalldatesSizeGt0VISIBLE : android.view.View.GONE;
        }

        // 0x50 means the listener was set or everything was invalidated.
        if ((dirtyFlags & 0x50L) != 0) {

            // With a null listener every click-listener local stays null, so the block at 437
            // clears all six click listeners.
            if (Listener != null) {
                // read listener::onMyMatchClick
                listenerMyMatchClickAndroidViewViewOnClickListener = ((mListenerMyMatchClickAndroidViewViewOnClickListener == null) ? (mListenerMyMatchClickAndroidViewViewOnClickListener = new DataBaseActivityBinding.MyMatchClickListener()) : mListenerMyMatchClickAndroidViewViewOnClickListener).setValue(Listener);
                // read listener::onJoinClick
                listenerJoinClickAndroidViewViewOnClickListener = ((mListenerJoinClickAndroidViewViewOnClickListener == null) ? (mListenerJoinClickAndroidViewViewOnClickListener = new DataBaseActivityBinding.JoinClickListener()) : mListenerJoinClickAndroidViewViewOnClickListener).setValue(Listener);
                // read listener::onAttendClick
                listenerAttendClickAndroidViewViewOnClickListener = ((mListenerAttendClickAndroidViewViewOnClickListener == null) ? (mListenerAttendClickAndroidViewViewOnClickListener = new DataBaseActivityBinding.AttendClickListener()) : mListenerAttendClickAndroidViewViewOnClickListener).setValue(Listener);
                // read listener::onStartClick
                listenerStartClickAndroidViewViewOnClickListener = ((mListenerStartClickAndroidViewViewOnClickListener == null) ? (mListenerStartClickAndroidViewViewOnClickListener = new DataBaseActivityBinding.StartClickListener()) : mListenerStartClickAndroidViewViewOnClickListener).setValue(Listener);
                // read listener::onLeagueMatchClick
                listenerLeagueMatchClickAndroidViewViewOnClickListener = ((mListenerLeagueMatchClickAndroidViewViewOnClickListener == null) ? (mListenerLeagueMatchClickAndroidViewViewOnClickListener = new DataBaseActivityBinding.LeagueMatchClickListener()) : mListenerLeagueMatchClickAndroidViewViewOnClickListener).setValue(Listener);
                // read listener::onAppointClick
                listenerAppointClickAndroidViewViewOnClickListener = ((mListenerAppointClickAndroidViewViewOnClickListener == null) ? (mListenerAppointClickAndroidViewViewOnClickListener = new DataBaseActivityBinding.AppointClickListener()) : mListenerAppointClickAndroidViewViewOnClickListener).setValue(Listener);
            }
        }
        // itemGames -> onStartClick, itemMatches -> onJoinClick, itemBalldates -> onMyMatchClick,
        // itemAppoint -> onAppointClick, itemMyTeam -> onAttendClick, itemLeague ->
        // onLeagueMatchClick.
        if ((dirtyFlags & 0x50L) != 0) {

            this.itemGames.setOnClickListener(listenerStartClickAndroidViewViewOnClickListener);
            this.itemMatches.setOnClickListener(listenerJoinClickAndroidViewViewOnClickListener);
            this.itemBalldates.setOnClickListener(listenerMyMatchClickAndroidViewViewOnClickListener);
            this.itemAppoint.setOnClickListener(listenerAppointClickAndroidViewViewOnClickListener);
            this.itemMyTeam.setOnClickListener(listenerAttendClickAndroidViewViewOnClickListener);
            this.itemLeague.setOnClickListener(listenerLeagueMatchClickAndroidViewViewOnClickListener);
        }
        // Applies the values computed above in one place, only when the user or a full
        // invalidation triggered this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutBalldates.setVisibility(userUserBalldatesVISIBLE1);
            this.layoutMatches.setVisibility(userUserMatchesVISIBLE1);
            this.layoutGames.setVisibility(userUserGamesVISIBLE1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBalldateCount, java_lang_StringuserBalldateCountInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGameCount, java_lang_StringuserGameCountInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textMatchCount, java_lang_StringuserMatchCountInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAssistCount, java_lang_StringuserTotalAssistantInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPointCount, java_lang_StringuserTotalPointer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textReboundCount, java_lang_StringuserTotalRebound);
        }
        // The child bindings run on every pass, after this binding's own views, whether or not
        // this pass changed anything here.
        leagueItem.executePendingBindings();
        appointSecondary.executePendingBindings();
        appointPrimary.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class MyMatchClickListener implements android.view.View.OnClickListener{
        private DataBaseActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear the click; otherwise returns this same reused instance.
         */
        public MyMatchClickListener setValue(DataBaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler. This listener is only attached after
            // setValue received a non-null handler.
            this.value.onMyMatchClick(arg0);
        }
    }
    /**
     * Same pattern as MyMatchClickListener, forwarding clicks to onJoinClick; in this layout it is
     * attached to itemMatches.
     */
    public static class JoinClickListener implements android.view.View.OnClickListener{
        private DataBaseActivity.ClickHandler value;
        public JoinClickListener setValue(DataBaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJoinClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onAttendClick; attached to itemMyTeam.
     */
    public static class AttendClickListener implements android.view.View.OnClickListener{
        private DataBaseActivity.ClickHandler value;
        public AttendClickListener setValue(DataBaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAttendClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onStartClick; attached to itemGames.
     */
    public static class StartClickListener implements android.view.View.OnClickListener{
        private DataBaseActivity.ClickHandler value;
        public StartClickListener setValue(DataBaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onLeagueMatchClick; attached to itemLeague.
     */
    public static class LeagueMatchClickListener implements android.view.View.OnClickListener{
        private DataBaseActivity.ClickHandler value;
        public LeagueMatchClickListener setValue(DataBaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeagueMatchClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onAppointClick; attached to itemAppoint.
     */
    public static class AppointClickListener implements android.view.View.OnClickListener{
        private DataBaseActivity.ClickHandler value;
        public AppointClickListener setValue(DataBaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAppointClick(arg0);
        }
    }
    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout under root,
     * attaching it only when attachToRoot is true.
     */
    public static DataBaseActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DataBaseActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DataBaseActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.activity_data_base, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default component.
     */
    public static DataBaseActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DataBaseActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, not attached), then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.activity_data_base, null, false), bindingComponent);
    }
    public static DataBaseActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DataBaseActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_data_base_0"; any other view, including an
        // untagged one, throws a RuntimeException that shows the tag actually found.
        if (!"layout/activity_data_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DataBaseActivityBinding(bindingComponent, view);
    }
}
