/*
 * Binds a popup layout that has no variables: it looks up its views once and exposes eight of them
 * as public fields for callers to fill in. The static inflate and bind methods produce instances,
 * and bind rejects a root view whose tag is not the one for this layout. The dirty-flag methods
 * meet the ViewDataBinding contract, but executeBindings only clears the flags and changes no
 * view.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.R;

public class ViewPropagandaPopBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTipsLayout, 1);
        sViewsWithIds.put(R.id.tvCallAppName, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvAdvantage1, 4);
        sViewsWithIds.put(R.id.tvAdvantage2, 5);
        sViewsWithIds.put(R.id.tvAdvantage3, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.vLine, 8);
    }
    private final android.widget.RelativeLayout rootLayout;

    public ViewPropagandaPopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 1 to 8 come from the id map above, and slot 0 is the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.advantage1 = (android.widget.TextView) bindings[4];
        this.advantage2 = (android.widget.TextView) bindings[5];
        this.advantage3 = (android.widget.TextView) bindings[6];
        this.callAppName = (android.widget.TextView) bindings[2];
        this.logo = (android.widget.ImageView) bindings[3];
        this.line = (android.view.View) bindings[8];
        this.phone = (android.widget.TextView) bindings[7];
        this.tipsLayout = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's lookup tag is cleared, because every other view here is found through
        // the id map.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Empty switch: every id falls through and returns false, since this class has no variable
        // setters.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses; there is nothing to redraw, and the bit only
            // keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; no view is touched, so the
            // public views keep whatever callers set on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.TextView advantage1;
    public final android.widget.TextView advantage2;
    public final android.widget.TextView advantage3;
    public final android.widget.TextView callAppName;
    public final android.widget.ImageView logo;
    public final android.view.View line;
    public final android.widget.TextView phone;
    public final android.widget.TextView tipsLayout;
    public static ViewPropagandaPopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewPropagandaPopBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_propaganda_pop, root, attachToRoot, bindingComponent);
    }
    public static ViewPropagandaPopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPropagandaPopBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPropagandaPopBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.view_propaganda_pop, null, false), bindingComponent);
    }
    public static ViewPropagandaPopBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPropagandaPopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, null included, throws
        // RuntimeException.
        if (!"layout/view_propaganda_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPropagandaPopBinding(bindingComponent, view);
    }
}
