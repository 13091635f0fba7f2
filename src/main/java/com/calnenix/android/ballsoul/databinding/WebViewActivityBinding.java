/*
 * Exposes the web view and the loading progress bar of the web view activity layout, both found by
 * resource id; the root RelativeLayout is found by its binding tag. One observable slot is
 * reserved. A change reported for it sets dirty bit 0x1 and invalidateAll sets 0x2, but
 * executeBindings only clears the flags and updates no view. setVariable accepts only id 9, and
 * the handler accessors neither store nor return a handler.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.calnenix.android.ballsoul.R;

public class WebViewActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the web view id to array slot 1 and the progress bar id to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    public final WebView webView;
    private final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    // bits of the bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_webview, 1);
        sViewsWithIds.put(R.id.pbLoading, 2);
    }

    public WebViewActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument 1 reserves observable slot 0, the one that onFieldChange hands to
        // onChangeDataHandler.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.webView = (WebView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit, which keeps hasPendingBindings
            // true until executeBindings runs.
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

        // Id 9 is reported as handled without being kept; all other ids return false.
        switch(variableId) {
            case 9 :
                return true;
        }
        return false;
    }

    public void setDataHandler(com.calnenix.android.ballsoul.ui.WebViewActivity.DataHandler DataHandler) {
        //not used, ignore
    }
    public com.calnenix.android.ballsoul.ui.WebViewActivity.DataHandler getDataHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandler((com.calnenix.android.ballsoul.ui.WebViewActivity.DataHandler) object, branchId);
        }
        return false;
    }
    private boolean onChangeDataHandler(com.calnenix.android.ballsoul.ui.WebViewActivity.DataHandler DataHandler, int branchId) {
    // Branch 0 sets bit 0x1 and returns true; any other branch reports no change.
    switch (branchId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset use the same lock as the writers, so no bit set between the
            // read and the clear is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static WebViewActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WebViewActivityBinding>inflate(inflater, com.calnenix.android.ballsoul.R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    public static WebViewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is unattached, and then bind checks its tag.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.activity_webview, null, false), bindingComponent);
    }
    public static WebViewActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's, including when the
        // tag is null.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActivityBinding(bindingComponent, view);
    }
}
