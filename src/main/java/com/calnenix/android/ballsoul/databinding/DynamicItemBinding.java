/*
 * Shows a Dynamic as three text lines in a RelativeLayout row: title, summary and a formatted
 * creation time. setDynamic stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the mask under the lock and, when any bit of 0x3 is set, reads the three
 * fields, formats createTime with TextFormats.formatEventTime and writes all three TextViews
 * together. The inflate helpers build the binding from view_item_dynamic, and bind checks the root
 * tag first.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.model.Dynamic;

public class DynamicItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private Dynamic dynamic;
    /**
     * Holds -1 until the constructor's invalidateAll sets 2; all access is under
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public final TextView summaryText;
    public final TextView timeText;
    public final TextView titleText;

    public DynamicItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills four slots from binding tags: 0 root, 1 time, 2 title, 3 summary. The assignment
        // order below differs from the slot order, so the indexes must stay matched to the
        // layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.summaryText = ((TextView) bindings[3]);
        this.summaryText.setTag(null);
        this.timeText = ((TextView) bindings[1]);
        this.timeText.setTag(null);
        this.titleText = ((TextView) bindings[2]);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the three texts are written even before any Dynamic is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone; it falls inside the 0x3 mask, so one call makes all three texts
            // be rewritten.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is handled, and other ids return false; a value of the wrong type for id 10
        // fails the cast.
        switch (variableId) {
        case 10 :
            setDynamic((Dynamic) variable);
            return true;
        }
        return false;
    }

    public void setDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
        synchronized (this) {
            // ORing keeps a pending invalidate bit: from 2 the mask becomes 3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the super call passes 0), so field changes are never
        // reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the mask together means a setDynamic call that arrives mid-bind
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are used when dynamic is null: createTime 0 and the texts null.
        long dynamicCreateTime = 0;
        java.lang.String dynamicSummary = null;
        java.lang.String dynamicTitle = null;
        com.calnenix.android.ballsoul.model.Dynamic dynamic = this.dynamic;
        java.lang.String timeTextjavaLangObjectNullDynamicCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null dynamic all three reads are skipped, but formatEventTime is still
                // called with 0, so the time view shows whatever that formatter returns for 0
                // while title and summary are set to null.
                if (dynamic != null) {
                    // read dynamic.createTime
                    dynamicCreateTime = dynamic.createTime;
                    // read dynamic.summary
                    dynamicSummary = dynamic.summary;
                    // read dynamic.title
                    dynamicTitle = dynamic.title;
                }


                // read TextFormats.formatEventTime(dynamic.createTime)
                timeTextjavaLangObjectNullDynamicCreateTime = com.calnenix.android.ballsoul.util.TextFormats.formatEventTime(dynamicCreateTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three setText calls sit under the same 0x3 test, so they are always refreshed
            // together; TextViewBindingAdapter.setText returns early when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, dynamicSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextjavaLangObjectNullDynamicCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dynamicTitle);
        }
    }

    // flag mapping
        // flag 0 (0x1L): dynamic
        // flag 1 (0x2L): invalidate all
    //end
    public static DynamicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DynamicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates the binding for it and attaches the view to
        // root only when attachToRoot is true.
        return (DynamicItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.view_item_dynamic, root, attachToRoot, bindingComponent);
    }
    public static DynamicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DynamicItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check runs on this path too.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.view_item_dynamic, null, false), bindingComponent);
    }
    public static DynamicItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DynamicItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with a null tag, throws here before the constructor
        // touches its views.
        if (!"layout/view_item_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicItemBinding(bindingComponent, view);
    }
}
