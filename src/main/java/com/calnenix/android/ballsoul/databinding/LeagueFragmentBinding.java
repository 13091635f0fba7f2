/*
 * Binds one city click handler to the clickable text of fragment_league and exposes the list,
 * header and no-data views as fields. setItem() stores the handler, sets bit 0x1 under the lock
 * and requests a rebind. executeBindings() snapshots the bits and, on mask 0x3, installs a reused
 * ItemClickListener aimed at the handler, or null if there is none. invalidateAll(), run from the
 * constructor, sets 0x2 so the first pass also hits that mask. Four views are found by id through
 * sViewsWithIds; the root and the clickable text are found by binding tag and have their tags
 * cleared.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.grumoon.pulllistview.PullListView;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.main.LeagueFragment;

public class LeagueFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public final PullListView listView;
    private final RelativeLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout noDataLayout;
    public final TextView clickableText;
    public final TextView noDataText;

    private LeagueFragment.CityClickHandler item;
    private ItemClickListener clickHandler;

    static {
        // Views found by id take slots 2 to 5; slots 0 and 1 are left for the tagged root and the
        // clickable text.
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.listLeague, 3);
        sViewsWithIds.put(R.id.rlNoDataLayout, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
    }

    public LeagueFragmentBinding(
            android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable local fields, so onFieldChange() has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listView = (PullListView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only views found by binding tag have that tag cleared; views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[2];
        this.noDataLayout = (RelativeLayout) bindings[4];
        this.clickableText = (TextView) bindings[1];
        this.clickableText.setTag(null);
        this.noDataText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: earlier bits are dropped and 0x2 alone stays pending, which mask
            // 0x3 still matches.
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
        switch (variableId) {
            // Id 5 carries the handler; a value of any other type fails the cast with
            // ClassCastException, and unknown ids return false.
            case 5: {
                setItem((LeagueFragment.CityClickHandler) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setItem(LeagueFragment.CityClickHandler item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with id 5, the same id that setVariable() accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public LeagueFragment.CityClickHandler getItem() {
        return item;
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
            // Snapshot and clear happen under one lock, so a setItem() call during the pass keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied once, so the whole pass sees one handler even if setItem() runs meanwhile.
        LeagueFragment.CityClickHandler item = this.item;
        ItemClickListener itemOpenCityPickerAndroidViewViewAndroidViewViewOnClickListener = null;

        // A null handler skips this block and leaves the local null, so the text's click listener
        // is removed below.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // Created on first use and then reused; later passes only retarget it.
            if (this.clickHandler == null) {
                this.clickHandler = new ItemClickListener();
            }
            itemOpenCityPickerAndroidViewViewAndroidViewViewOnClickListener = this.clickHandler.setItem(item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass that hits mask 0x3 and sets either the retargeted listener or
            // null.
            this.clickableText.setOnClickListener(itemOpenCityPickerAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    public static LeagueFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LeagueFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_league, root, attachToRoot, bindingComponent);
    }
    public static LeagueFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LeagueFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_league, null, false), bindingComponent);
    }
    public static LeagueFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LeagueFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_league, including untagged ones, with a
        // RuntimeException.
        if (!"layout/fragment_league_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeagueFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ItemClickListener implements android.view.View.OnClickListener {
        /**
         * Read at click time, so it holds the handler from the latest pass that set one.
         */
        private LeagueFragment.CityClickHandler item;

        public ItemClickListener setItem(LeagueFragment.CityClickHandler item) {
            this.item = item;
            // Null in, null out, which lets executeBindings() pass the result straight to
            // setOnClickListener().
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Within this binding, the listener is installed only after setItem() returned it for
            // a non-null handler.
            this.item.openCityPicker(view);
        }
    }

}
