/*
 * Binds the player-ranking list layout by locating a PullListView, a no-data RelativeLayout and
 * its TextView, then exposing them as public fields for the caller to fill and toggle. No
 * variables or observables exist, so the dirty flag only drives the first pass, which does nothing
 * beyond clearing the flag.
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

public class FragmentRankingPlayerSingleBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Nothing is included from other layouts, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids map to slots 1 to 3. Slot 0 is the root, which is found by its layout tag rather
     * than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lvPlayer, 1);
        sViewsWithIds.put(R.id.rlNoDataLayout, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }
    // views
    public final PullListView listView;
    /**
     * Kept private because this class only clears the root's tag in the constructor.
     */
    private final RelativeLayout rootLayout;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;

    /**
     * Expects the root of fragment_ranking_player_single; bind() checks that tag first.
     */
    public FragmentRankingPlayerSingleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills four slots in one walk of the tree. For example, R.id.lvPlayer lands in slot 1 and
        // is cast to PullListView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (PullListView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.noDataLayout = (RelativeLayout) bindings[2];
        this.noDataText = (TextView) bindings[3];
        // Records this binding on the root, so lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll() always replaces this -1 with 1 before the field is read in this class.
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets bit 1 and asks for a pass; that pass only clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads true from construction or any invalidateAll() until executeBindings() runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The binding holds no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    
    /**
     * Nothing is observed, so a field change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which lets hasPendingBindings() report false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    /**
     * The ViewGroup overloads hand inflation to DataBindingUtil, which attaches the view according
     * to attachToRoot.
     */
    public static FragmentRankingPlayerSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRankingPlayerSingleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRankingPlayerSingleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_player_single, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent container, using the default component.
     */
    public static FragmentRankingPlayerSingleBinding inflate(LayoutInflater inflater
        ) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentRankingPlayerSingleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent
        ) {
        // Passes through bind(), which validates the root's tag.
        return bind(inflater.inflate(R.layout.fragment_ranking_player_single, null, false), bindingComponent);
    }
    
    public static FragmentRankingPlayerSingleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Throws for a view whose tag is not this layout's, including a view with a null tag.
     */
    public static FragmentRankingPlayerSingleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_ranking_player_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRankingPlayerSingleBinding(bindingComponent, view);
    }
}
