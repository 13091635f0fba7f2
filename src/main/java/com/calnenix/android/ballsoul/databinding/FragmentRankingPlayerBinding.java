/*
 * Connects the ranking-player layout's views to Java fields and wires five stat layouts (score,
 * rebound, assist, steal, block shot) to a RankingPlayerFragment.ClickHandler. The constructor
 * pulls the views out of the inflated tree once and then calls invalidateAll(). setPlayer, or
 * setVariable with id 5, stores a handler, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings() then takes the dirty flags under the object lock, reuses one cached stub
 * listener per stat, points each stub at the handler and installs it on its layout. A null handler
 * leaves every stat layout with a null click listener.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.league.RankingPlayerFragment;
import com.calnenix.android.ballsoul.view.HackyViewPager;

public class FragmentRankingPlayerBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Nothing is included from other layouts, so mapBindings gets null for the include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. For example,
     * R.id.viewPager goes to slot 16, which the constructor casts to HackyViewPager. Slots 0 to 5
     * are not listed here because those views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvScore, 6);
        sViewsWithIds.put(R.id.vScore, 7);
        sViewsWithIds.put(R.id.tvRebound, 8);
        sViewsWithIds.put(R.id.vRebound, 9);
        sViewsWithIds.put(R.id.tvAssist, 10);
        sViewsWithIds.put(R.id.vAssist, 11);
        sViewsWithIds.put(R.id.tvSteal, 12);
        sViewsWithIds.put(R.id.vSteal, 13);
        sViewsWithIds.put(R.id.tvBlockShot, 14);
        sViewsWithIds.put(R.id.vBlockShot, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
    }
    // views
    private final LinearLayout headerLayout;
    /**
     * The TextView and View for each stat are public so the caller can reach them directly; this
     * binding never writes to them.
     */
    public final TextView tvAssist;
    public final TextView tvBlockShot;
    public final TextView tvRebound;
    public final TextView tvScore;
    public final TextView tvSteal;
    public final View vAssist;
    public final View vBlockShot;
    public final View vRebound;
    public final View vScore;
    public final View vSteal;
    public final HackyViewPager viewPager;
    /**
     * The five stat layouts stay private because executeBindings() is the only code that touches
     * them, and it only sets their click listeners.
     */
    private final LinearLayout assistLayout;
    private final LinearLayout reboundLayout;
    private final LinearLayout blockShotLayout;
    private final LinearLayout stealLayout;
    private final LinearLayout scoreLayout;
    // variables
    private RankingPlayerFragment.ClickHandler player;
    // cached click listeners
    private PlayerScoreClickListener scoreListener;
    /**
     * Kept across passes, so a new handler re-points the existing stub instead of allocating
     * another. Each stays null until the first pass that has a non-null handler.
     */
    private PlayerStealClickListener stealListener;
    private PlayerReboundClickListener reboundListener;
    private PlayerAssistClickListener assistListener;
    private PlayerBlockShotClickListener blockShotListener;

    /**
     * Must receive the root of the inflated layout; bind() checks the root's tag before it calls
     * this constructor.
     */
    public FragmentRankingPlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 17 slots: tagged views go to slots 0 to 5, and views
        // with ids go to slots 6 to 16 as sViewsWithIds lays out.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.headerLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the view no longer
        // carries it after setup.
        this.headerLayout.setTag(null);
        this.assistLayout = (LinearLayout) bindings[1];
        this.assistLayout.setTag(null);
        this.reboundLayout = (LinearLayout) bindings[2];
        this.reboundLayout.setTag(null);
        this.blockShotLayout = (LinearLayout) bindings[3];
        this.blockShotLayout.setTag(null);
        this.stealLayout = (LinearLayout) bindings[4];
        this.stealLayout.setTag(null);
        this.scoreLayout = (LinearLayout) bindings[5];
        this.scoreLayout.setTag(null);
        this.tvAssist = (TextView) bindings[10];
        this.tvBlockShot = (TextView) bindings[14];
        this.tvRebound = (TextView) bindings[8];
        this.tvScore = (TextView) bindings[6];
        this.tvSteal = (TextView) bindings[12];
        this.vAssist = (View) bindings[11];
        this.vBlockShot = (View) bindings[15];
        this.vRebound = (View) bindings[9];
        this.vScore = (View) bindings[7];
        this.vSteal = (View) bindings[13];
        this.viewPager = (HackyViewPager) bindings[16];
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets bit 0x2, so the first pass reaches the listener code even if no handler was ever
        // set; with a null handler it installs null listeners.
        invalidateAll();
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll() in the constructor always
     * replaces this -1 with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Requests a full rebind by setting only bit 0x2. executeBindings() treats that bit like a handler change
     * through its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll() or setPlayer until executeBindings() has taken and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes variable id 5 to setPlayer and returns false for every other id, so a caller can tell
     * that an unknown id was ignored. A value of the wrong type for id 5 fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case 5 : {
                setPlayer((com.calnenix.android.ballsoul.ui.league.RankingPlayerFragment.ClickHandler) variable);
                break;
            } 
            default: {
                variableSet = false;
            }
        }    
        return variableSet;
    }

    
    /**
     * Writes the handler, marks bit 0x1 under the lock, notifies observers of property 5, then
     * schedules executeBindings(). The views only get the handler in that later pass.
     */
    public void setPlayer(RankingPlayerFragment.ClickHandler Player) {
        
        this.player = Player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Returns the stored handler, even before a pass has applied it to the views.
     */
    public RankingPlayerFragment.ClickHandler getPlayer() {
        return player;
    }
    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock means a setPlayer call that lands
        // during this pass sets a fresh bit and triggers another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler once, so every listener built in this pass points at the same object.
        RankingPlayerFragment.ClickHandler playerGetPlayer = player;
        // The locals start null, so with a null handler the setOnClickListener calls below receive
        // null.
        PlayerScoreClickListener scoreListener = null;
        PlayerStealClickListener stealListener = null;
        PlayerReboundClickListener reboundListener = null;
        PlayerAssistClickListener assistListener = null;
        PlayerBlockShotClickListener blockShotListener = null;

        // 0x3 covers bit 0x1 from setPlayer and bit 0x2 from invalidateAll(). For example, flags of 0x2 right
        // after construction still reach the listener code.
        if ((dirtyFlags & 0x3L) != 0) {
                if (playerGetPlayer != null) {
                    // listener stubs are created once and re-pointed at the current handler
                    scoreListener = ((this.scoreListener == null) ? (this.scoreListener = new PlayerScoreClickListener()) : this.scoreListener).setPlayer(playerGetPlayer);
                    stealListener = ((this.stealListener == null) ? (this.stealListener = new PlayerStealClickListener()) : this.stealListener).setPlayer(playerGetPlayer);
                    reboundListener = ((this.reboundListener == null) ? (this.reboundListener = new PlayerReboundClickListener()) : this.reboundListener).setPlayer(playerGetPlayer);
                    assistListener = ((this.assistListener == null) ? (this.assistListener = new PlayerAssistClickListener()) : this.assistListener).setPlayer(playerGetPlayer);
                    blockShotListener = ((this.blockShotListener == null) ? (this.blockShotListener = new PlayerBlockShotClickListener()) : this.blockShotListener).setPlayer(playerGetPlayer);
                }
        }
        // Uses the same mask again, so the layouts are updated whenever the listeners were
        // recomputed, including being cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.assistLayout.setOnClickListener(assistListener);
            this.reboundLayout.setOnClickListener(reboundListener);
            this.blockShotLayout.setOnClickListener(blockShotListener);
            this.stealLayout.setOnClickListener(stealListener);
            this.scoreLayout.setOnClickListener(scoreListener);
        }
    }
    // Listener Stub Implementations
    public static class PlayerStealClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; each setPlayer call from executeBindings()
         * replaces it.
         */
        private RankingPlayerFragment.ClickHandler player;
        /**
         * Returns this for a non-null handler and null otherwise, so the chained expression in
         * executeBindings() yields either the listener to install or nothing.
         */
        public PlayerStealClickListener setPlayer(RankingPlayerFragment.ClickHandler player) {
            this.player = player;
            return (player == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's steal callback.
            this.player.onStealClick(arg0); 
        }
    }
    /**
     * Same shape as the steal stub, but forwards to onScoreClick.
     */
    public static class PlayerScoreClickListener implements android.view.View.OnClickListener{
        private RankingPlayerFragment.ClickHandler player;
        public PlayerScoreClickListener setPlayer(RankingPlayerFragment.ClickHandler player) {
            this.player = player;
            return (player == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.player.onScoreClick(arg0); 
        }
    }
    /**
     * Forwards each click to onAssistClick of the current handler.
     */
    public static class PlayerAssistClickListener implements android.view.View.OnClickListener{
        private RankingPlayerFragment.ClickHandler player;
        public PlayerAssistClickListener setPlayer(RankingPlayerFragment.ClickHandler player) {
            this.player = player;
            return (player == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.player.onAssistClick(arg0); 
        }
    }
    /**
     * Forwards each click to onReboundClick of the current handler.
     */
    public static class PlayerReboundClickListener implements android.view.View.OnClickListener{
        private RankingPlayerFragment.ClickHandler player;
        public PlayerReboundClickListener setPlayer(RankingPlayerFragment.ClickHandler player) {
            this.player = player;
            return (player == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.player.onReboundClick(arg0); 
        }
    }
    /**
     * Forwards each click to onBlockShotClick of the current handler.
     */
    public static class PlayerBlockShotClickListener implements android.view.View.OnClickListener{
        private RankingPlayerFragment.ClickHandler player;
        public PlayerBlockShotClickListener setPlayer(RankingPlayerFragment.ClickHandler player) {
            this.player = player;
            return (player == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.player.onBlockShotClick(arg0); 
        }
    }
    
    /**
     * Uses the default binding component. The ViewGroup overloads let DataBindingUtil inflate the
     * layout and attach it according to attachToRoot.
     */
    public static FragmentRankingPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRankingPlayerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this binding type for
        // R.layout.fragment_ranking_player.
        return (FragmentRankingPlayerBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_player, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent container, using the default component.
     */
    public static FragmentRankingPlayerBinding inflate(LayoutInflater inflater
        ) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentRankingPlayerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent
        ) {
        // Goes through bind(), so the root's layout tag is checked the same way as for a view
        // inflated elsewhere.
        return bind(inflater.inflate(R.layout.fragment_ranking_player, null, false), bindingComponent);
    }
    
    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentRankingPlayerBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentRankingPlayerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails this check and throws. An untagged view also fails, and
        // its message ends in "null".
        if (!"layout/fragment_ranking_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRankingPlayerBinding(bindingComponent, view);
    }
}
