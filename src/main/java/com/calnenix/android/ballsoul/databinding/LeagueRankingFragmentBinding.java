/*
 * Wires one AppointClickHandler to three click targets in fragment_league_ranking (the left image,
 * the middle text and the right text) and exposes the pager and those views as fields.
 * setAppointFragment() stores the handler, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings() then snapshots the bits and, on mask 0x3, retargets three reused listener
 * objects and installs them. Each listener class forwards its click to a different handler method
 * and returns null for a null handler, so the three views lose their listeners together. The pager
 * is located by id and the other views by binding tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.main.AppointFragment;
import com.calnenix.android.ballsoul.view.HackyViewPager;

/**
 * Each listener field stays null until the first pass that runs with a non-null handler.
 */
public class LeagueRankingFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds a single entry, which places appointPager in slot 4; the static block fills it before
     * any constructor maps views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public final HackyViewPager appointPager;
    public final ImageView leftImage;
    private final LinearLayout rootLayout;
    public final TextView middleText;
    public final TextView rightText;

    /**
     * Set from outside through setAppointFragment() or setVariable(5, ...), and read once per pass
     * in executeBindings().
     */
    private AppointFragment.AppointClickHandler appointFragment;
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    private ThirdClickListener thirdListener;

    static {
        sViewsWithIds.put(R.id.appointPager, 4);
    }

    public LeagueRankingFragmentBinding(
            android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields; changes come only through setAppointFragment(), so
        // onFieldChange() returns false.
        super(bindingComponent, root, 0);
        // The array has 5 slots: 0 the root, 1 rightText, 2 middleText and 3 leftImage, all found
        // by tag, and 4 the pager found by id.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Found by id, so no tag is cleared on it.
        this.appointPager = (HackyViewPager) bindings[4];
        this.leftImage = (ImageView) bindings[3];
        this.leftImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.middleText = (TextView) bindings[2];
        this.middleText.setTag(null);
        this.rightText = (TextView) bindings[1];
        this.rightText.setTag(null);
        setRootTag(root);
        // Sets 0x2 over the initial -1, so the first pass installs listeners even if no handler
        // was set; with no handler, all three are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 overlaps mask 0x3, so the next executeBindings() reassigns all three listeners.
            dirtyFlags = 0x2L;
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
        // Id 5 carries the handler; other ids return false, and a value of another type fails the
        // cast with ClassCastException.
        switch (variableId) {
            case 5: {
                setAppointFragment((AppointFragment.AppointClickHandler) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setAppointFragment(AppointFragment.AppointClickHandler appointFragment) {
        this.appointFragment = appointFragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with id 5, the id that setVariable() accepts for this handler.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public AppointFragment.AppointClickHandler getAppointFragment() {
        return appointFragment;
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
            // Snapshot and clear happen under one lock, so a handler set during the pass keeps its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied once, so all three listeners in a pass target the same handler.
        AppointFragment.AppointClickHandler appointFragment = this.appointFragment;
        FirstClickListener appointFragmentOnNewestTabClickAndroidViewViewAndroidViewViewOnClickListener = null;
        SecondClickListener appointFragmentOnRecentTabClickAndroidViewViewAndroidViewViewOnClickListener = null;
        ThirdClickListener appointFragmentOnPublishClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // With a null handler the whole block is skipped and all three locals stay null, which
        // removes every listener below.
        if ((dirtyFlags & 0x3L) != 0 && appointFragment != null) {
            // Each listener is created on first use and then kept; later passes only retarget it.
            if (this.firstListener == null) {
                this.firstListener = new FirstClickListener();
            }
            appointFragmentOnNewestTabClickAndroidViewViewAndroidViewViewOnClickListener = this.firstListener.setAppointFragment(appointFragment);

            if (this.secondListener == null) {
                this.secondListener = new SecondClickListener();
            }
            appointFragmentOnRecentTabClickAndroidViewViewAndroidViewViewOnClickListener = this.secondListener.setAppointFragment(appointFragment);

            if (this.thirdListener == null) {
                this.thirdListener = new ThirdClickListener();
            }
            appointFragmentOnPublishClickAndroidViewViewAndroidViewViewOnClickListener = this.thirdListener.setAppointFragment(appointFragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views map to actions as follows: leftImage to onPublishClick, middleText to
            // onRecentTabClick and rightText to onNewestTabClick.
            this.leftImage.setOnClickListener(appointFragmentOnPublishClickAndroidViewViewAndroidViewViewOnClickListener);
            this.middleText.setOnClickListener(appointFragmentOnRecentTabClickAndroidViewViewAndroidViewViewOnClickListener);
            this.rightText.setOnClickListener(appointFragmentOnNewestTabClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    public static LeagueRankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LeagueRankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_league_ranking, root, attachToRoot, bindingComponent);
    }
    public static LeagueRankingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LeagueRankingFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_league_ranking, null, false), bindingComponent);
    }
    public static LeagueRankingFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LeagueRankingFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws a RuntimeException naming the tag it found.
        if (!"layout/fragment_league_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeagueRankingFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appointFragment
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ThirdClickListener implements android.view.View.OnClickListener {
        /**
         * Target for onPublishClick(), read at click time rather than when the listener is
         * installed.
         */
        private AppointFragment.AppointClickHandler appointFragment;

        public ThirdClickListener setAppointFragment(AppointFragment.AppointClickHandler appointFragment) {
            this.appointFragment = appointFragment;
            // A null handler yields null, so executeBindings() can hand the result straight to
            // setOnClickListener().
            return this.appointFragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Within this binding, the listener is installed on leftImage only after
            // setAppointFragment() returned it for a non-null handler.
            this.appointFragment.onPublishClick(view);
        }
    }

    /**
     * Same retargeting pattern as ThirdClickListener; installed on middleText.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener {
        private AppointFragment.AppointClickHandler appointFragment;

        public SecondClickListener setAppointFragment(AppointFragment.AppointClickHandler appointFragment) {
            this.appointFragment = appointFragment;
            // Null for a null handler, so middleText loses its listener in the same pass as the
            // other two views.
            return this.appointFragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached only through middleText in this binding, after a non-null handler was set.
            this.appointFragment.onRecentTabClick(view);
        }
    }

    /**
     * Same retargeting pattern; installed on rightText and forwarding to onNewestTabClick().
     */
    public static class FirstClickListener implements android.view.View.OnClickListener {
        private AppointFragment.AppointClickHandler appointFragment;

        public FirstClickListener setAppointFragment(AppointFragment.AppointClickHandler appointFragment) {
            this.appointFragment = appointFragment;
            // Null for a null handler, matching the other two listener classes.
            return this.appointFragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.appointFragment.onNewestTabClick(view);
        }
    }

}
