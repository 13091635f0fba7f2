/*
 * Exposes the views of the sign-up dialog layout as fields. All of them are found by resource id
 * except the root. The layout binds no data: setVariable always returns false and executeBindings
 * only clears the dirty flag. Instances come from the static inflate or bind methods, and bind
 * accepts only a view tagged for this layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.view.HackyViewPager;

public class DialogSignUpBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to mapBindings array slots 1 to 4; slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivClose;
    public final LinearLayout llDialog;
    private final RelativeLayout rootLayout;
    public final TextView tvSign;
    public final HackyViewPager viewPager;
    // bits of the bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDialog, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tvSign, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
    }

    public DialogSignUpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: the root at 0, then the id-mapped dialog container, pager,
        // sign text and close icon at 1 to 4. Only the root was found by its binding tag, so only
        // its tag is cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[4];
        this.llDialog = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSign = (TextView) bindings[3];
        this.viewPager = (HackyViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single pending bit; hasPendingBindings stays true from here until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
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

        // No variable ids are handled here, so every id falls through to false.
        switch(variableId) {
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DialogSignUpBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSignUpBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSignUpBinding>inflate(inflater, com.calnenix.android.ballsoul.R.layout.dialog_sign_up, root, attachToRoot, bindingComponent);
    }
    public static DialogSignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSignUpBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands off to bind so the tag check runs.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.dialog_sign_up, null, false), bindingComponent);
    }
    public static DialogSignUpBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSignUpBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's string, or is null, raises a RuntimeException
        // instead of being mapped.
        if (!"layout/dialog_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSignUpBinding(bindingComponent, view);
    }
}
