/*
 * Binds the team-ranking list layout by finding a PullListView plus a no-data RelativeLayout and
 * TextView, and exposing them as public fields that callers fill and show or hide. Because the
 * binding takes no variables and observes nothing, its one dirty bit only drives an initial pass
 * that clears the bit.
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

public class FragmentRankingTeamBinding extends android.databinding.ViewDataBinding {
    
    /**
     * There are no included layouts, so the include table passed to mapBindings is null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.lvTeam, R.id.rlNoDataLayout and R.id.tvNoData map to slots 1, 2 and 3. The root takes
     * slot 0 through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lvTeam, 1);
        sViewsWithIds.put(R.id.rlNoDataLayout, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }
    // views
    public final PullListView listView;
    /**
     * Private since only the constructor uses it, to drop its tag.
     */
    private final RelativeLayout rootLayout;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;

    /**
     * The view must be the root of fragment_ranking_team; bind() enforces this before
     * construction.
     */
    public FragmentRankingTeamBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree fills the four slots. For example, slot 3 holds the TextView read
        // into noDataText.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (PullListView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the tag by which mapBindings located the root.
        this.rootLayout.setTag(null);
        this.noDataLayout = (RelativeLayout) bindings[2];
        this.noDataText = (TextView) bindings[3];
        // Attaches this binding to the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * invalidateAll() in the constructor sets this to 1, so the -1 is never seen by hasPendingBindings() or executeBindings().
     */
    private long mDirtyFlags = -1L;
    /**
     * Marks bit 1 and schedules a pass that only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads true until executeBindings() has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist here, so each id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    
    /**
     * No fields are observed, so the binding never goes dirty from a field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings() returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    /**
     * Both ViewGroup forms delegate to DataBindingUtil, which attaches the view when attachToRoot
     * is true.
     */
    public static FragmentRankingTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRankingTeamBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRankingTeamBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_team, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent container, using the default component.
     */
    public static FragmentRankingTeamBinding inflate(LayoutInflater inflater
        ) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentRankingTeamBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent
        ) {
        // Routes through bind(), so the root's tag is checked.
        return bind(inflater.inflate(R.layout.fragment_ranking_team, null, false), bindingComponent);
    }
    
    public static FragmentRankingTeamBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Throws unless the tag matches this layout; a null tag throws as well.
     */
    public static FragmentRankingTeamBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_ranking_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRankingTeamBinding(bindingComponent, view);
    }
}
