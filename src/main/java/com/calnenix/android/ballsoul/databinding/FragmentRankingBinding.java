/*
 * Wraps the fragment_ranking layout and routes clicks on its icon and two tab texts to a
 * RankingClickHandler given through setListener or setVariable with id 5. Setting the handler
 * marks bit 0x1, invalidateAll marks bit 0x2, and each schedules a rebind. executeBindings reads
 * and clears the flags under the lock and, if either bit was set, attaches one reused stub per
 * view that calls a single handler method. Instances come from the static inflate and bind
 * methods, which end in the constructor after checking the root tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.calnenix.android.ballsoul.R;

public class FragmentRankingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rankingPager is found by id, in slot 4; slots 1 to 3 come from the layout tags of icon,
     * textSecond and textFirst, so mapBindings is asked for 5 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rankingPager, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept private but still given a click listener in executeBindings.
     */
    private final android.widget.ImageView icon;
    public final com.calnenix.android.ballsoul.view.HackyViewPager rankingPager;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    // variables
    private com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler listener;
    // listeners
    private com.calnenix.android.ballsoul.databinding.FragmentRankingBinding.PlayerTabClickListener playerTabListener;
    /**
     * Stubs are created only once a non-null handler arrives and are reused afterwards, each
     * updated with the newest handler.
     */
    private com.calnenix.android.ballsoul.databinding.FragmentRankingBinding.BackClickListener backListener;
    private com.calnenix.android.ballsoul.databinding.FragmentRankingBinding.TeamTabClickListener teamTabListener;

    public FragmentRankingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        // Views found by layout tag, and the root, have their tags cleared once mapped;
        // rankingPager, found by id, is left as is.
        this.icon.setTag(null);
        this.rankingPager = (com.calnenix.android.ballsoul.view.HackyViewPager) bindings[4];
        this.textFirst = (android.widget.TextView) bindings[3];
        this.textFirst.setTag(null);
        this.textSecond = (android.widget.TextView) bindings[2];
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; as 0x2 & 0x3 is nonzero, the first pass always
                // visits the click-listener code.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 5 is rejected with false and changes nothing.
        boolean variableSet = true;
        switch(variableId) {
            // 5 is the variable id of the listener
            case 5 :
                // An object of another type throws ClassCastException at this cast; null passes
                // and clears the click listeners on the next pass.
                setListener((com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler listener) {
        // Storing the handler before marking the flag ensures the scheduled pass sees it.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5 before asking for the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a setListener made during the pass from being lost;
            // its 0x1 bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so all three stubs in this pass forward to the same handler.
        com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler listener = this.listener;
        com.calnenix.android.ballsoul.databinding.FragmentRankingBinding.PlayerTabClickListener listenerOnTextFirstAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.FragmentRankingBinding.BackClickListener listenerOnIconAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.FragmentRankingBinding.TeamTabClickListener listenerOnTextSecondAndroidViewViewOnClickListener = null;

        // Example: setListener(h) leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so the stubs are
        // rebuilt or updated here.
        if ((dirtyFlags & 0x3L) != 0) {


                // If the handler is null the three locals stay null, and the views below lose
                // their click listeners.
                if (listener != null) {
                    // read listener::onPlayerTabClick
                    listenerOnTextFirstAndroidViewViewOnClickListener = (((playerTabListener == null) ? (playerTabListener = new com.calnenix.android.ballsoul.databinding.FragmentRankingBinding.PlayerTabClickListener()) : playerTabListener).setListener(listener));
                    // read listener::onBackClick
                    listenerOnIconAndroidViewViewOnClickListener = (((backListener == null) ? (backListener = new com.calnenix.android.ballsoul.databinding.FragmentRankingBinding.BackClickListener()) : backListener).setListener(listener));
                    // read listener::onTeamTabClick
                    listenerOnTextSecondAndroidViewViewOnClickListener = (((teamTabListener == null) ? (teamTabListener = new com.calnenix.android.ballsoul.databinding.FragmentRankingBinding.TeamTabClickListener()) : teamTabListener).setListener(listener));
                }
        }
        // Uses the same mask as above, so views change only in passes that recomputed the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // BackClickListener goes on icon and calls onBackClick, TeamTabClickListener goes on
            // textSecond and calls onTeamTabClick, and textFirst gets PlayerTabClickListener, which
            // calls onPlayerTabClick.
            this.icon.setOnClickListener(listenerOnIconAndroidViewViewOnClickListener);
            this.textFirst.setOnClickListener(listenerOnTextFirstAndroidViewViewOnClickListener);
            this.textSecond.setOnClickListener(listenerOnTextSecondAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PlayerTabClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler value;
        /**
         * Returns null for a null handler, so passing the result to setOnClickListener clears the
         * view's listener; otherwise it returns this stub.
         */
        public PlayerTabClickListener setListener(com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null while the stub is attached, since executeBindings hands it only
            // a non-null handler.
            this.value.onPlayerTabClick(arg0);
        }
    }
    /**
     * Same pattern as PlayerTabClickListener, forwarding to onBackClick.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler value;
        public BackClickListener setListener(com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler value) {
            this.value = value;
            // The null-in, null-out rule lets the icon lose its listener when the handler is
            // removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Goes to the handler method for the icon, which is the only view here holding this
            // stub.
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Same pattern as PlayerTabClickListener, forwarding to onTeamTabClick.
     */
    public static class TeamTabClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler value;
        public TeamTabClickListener setListener(com.calnenix.android.ballsoul.ui.league.RankingFragment.RankingClickHandler value) {
            this.value = value;
            // Returning this stub lets the caller create or update it and attach it in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from textSecond, with the handler stored by the latest pass.
            this.value.onTeamTabClick(arg0);
        }
    }
    // dirty flag: 0x1L listener changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentRankingBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRankingBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_ranking, attaching it to root only when attachToRoot
        // is true, and the returned base type is cast.
        return (FragmentRankingBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.fragment_ranking, root, attachToRoot, bindingComponent);
    }
    public static FragmentRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRankingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and still passes through the tag check in bind.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.fragment_ranking, null, false), bindingComponent);
    }
    public static FragmentRankingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRankingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view with no tag or a tag from another layout, putting the found tag in the
        // message.
        if (!"layout/fragment_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRankingBinding(bindingComponent, view);
    }
}
