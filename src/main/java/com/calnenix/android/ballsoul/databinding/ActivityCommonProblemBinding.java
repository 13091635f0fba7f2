/*
 * Binds the common-problem screen's layout and exposes its web view and progress bar as fields.
 * There are no variables and no observed fields, so executeBindings only clears the dirty flags
 * and a rebind touches no view. Instances come from inflate, or from bind on a root tagged with
 * this layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.R;

/**
 * Holds the activity_common_problem layout: the page of common problems and its loading bar. It
 * has no variables.
 */
public class ActivityCommonProblemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take slots 1 and 2 of the array from mapBindings. The root fills slot 0,
        // hence the count of 3 passed below.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.loadingProgressBar, 2);
    }
    public final android.webkit.WebView webView;
    public final android.widget.ProgressBar loadingProgressBar;
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public ActivityCommonProblemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.webView = (android.webkit.WebView) bindings[1];
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // setRootTag then attaches this binding to the root so DataBindingUtil.getBinding can
        // recover it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts no variable: every id returns false, so setting a variable on this binding has
        // no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public static ActivityCommonProblemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets a caller supply another.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommonProblemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCommonProblemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_common_problem, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommonProblemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommonProblemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's, including a null tag, by throwing a
        // RuntimeException.
        if (!"layout/activity_common_problem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommonProblemBinding(bindingComponent, view);
    }
}
