/*
 * Holds the views of a detail header: a WebView, a message RelativeLayout and a TextView. It has
 * no bound variables. The three inner views are found by id through sViewsWithIds, and only the
 * root is found by binding tag. Because nothing is bound, setVariable rejects every id and
 * executeBindings only clears the dirty flags, so callers work with the views directly through the
 * public fields.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;

public class ViewHeadDynamicDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1-3; slot 0 is the tagged root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.rlMessage, 2);
        sViewsWithIds.put(R.id.tvUserMessage, 3);
    }
    // views
    private final LinearLayout root;
    public final RelativeLayout messageLayout;
    public final TextView userMessage;
    public final WebView webView;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ViewHeadDynamicDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves no observable field slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.messageLayout = (RelativeLayout) bindings[2];
        // Views found by id carry no binding tag, so only the root has its tag cleared.
        this.userMessage = (TextView) bindings[3];
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From here until a pass clears the bit, hasPendingBindings returns true even
                // though no view gets written.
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
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags, after which hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ViewHeadDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeadDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewHeadDynamicDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_head_dynamic_detail, root, attachToRoot, bindingComponent);
    }
    public static ViewHeadDynamicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeadDynamicDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.view_head_dynamic_detail, null, false), bindingComponent);
    }
    public static ViewHeadDynamicDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeadDynamicDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root view carries this layout's binding tag.
        if (!"layout/view_head_dynamic_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeadDynamicDetailBinding(bindingComponent, view);
    }
}
