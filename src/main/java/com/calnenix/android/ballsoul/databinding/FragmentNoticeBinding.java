/*
 * Wraps the fragment_notice layout and exposes its pull list view, its no-data container and the
 * text view in it, keeping the root private. Callers get an instance from inflate, which inflates
 * the layout, or from bind, which first checks the root tag; both call the constructor, which
 * copies the mapped views into the fields and queues a first rebind. There are no variables, so a
 * rebind only resets the dirty flag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.calnenix.android.ballsoul.R;

public class FragmentNoticeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three ids fill slots 1 to 3 after the root in slot 0, giving the array size of 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.listNotice, 1);
        sViewsWithIds.put(R.id.rlNoDataLayout, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }
    // views
    public final com.grumoon.pulllistview.PullListView listNotice;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.RelativeLayout rlNoDataLayout;
    public final android.widget.TextView tvNoData;

    public FragmentNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listNotice = (com.grumoon.pulllistview.PullListView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is located by its layout tag, already verified by bind, and the tag is cleared
        // so setRootTag can store this binding on it instead.
        this.rootLayout.setTag(null);
        this.rlNoDataLayout = (android.widget.RelativeLayout) bindings[2];
        this.tvNoData = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until executeBindings runs and clears
                // it.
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
        // No variable id is known, so the call reports false and keeps nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset share one lock, so an invalidateAll that lands during a pass
            // leaves the binding dirty for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentNoticeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoticeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_notice through DataBindingUtil, attaching to root only when
        // attachToRoot is true, and casts the base binding type it returns.
        return (FragmentNoticeBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.fragment_notice, root, attachToRoot, bindingComponent);
    }
    public static FragmentNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoticeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the view stays detached; going through bind keeps the tag check.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.fragment_notice, null, false), bindingComponent);
    }
    public static FragmentNoticeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoticeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag or one for a different layout makes equals false, and the exception
        // message shows the tag actually found.
        if (!"layout/fragment_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNoticeBinding(bindingComponent, view);
    }
}
