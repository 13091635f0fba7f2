/*
 * Binds the quarter item layout, a root LinearLayout with one name TextView exposed as nameText,
 * and accepts no variables. It sets no view content, so a caller must fill nameText itself. The
 * dirty flags only track whether a pass is pending: invalidateAll sets bit 0x1 and executeBindings
 * clears it. The static inflate and bind methods build the binding for the view_item_quarter
 * layout after checking its tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.R;

public class QuarterItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvName is matched by id into slot 1, beside the root in slot 0, so mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.tvName, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView nameText;

    private long dirtyFlags = -1;

    public QuarterItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This tag is not cleared because the view was found by its id through sViewsWithIds, not
        // by a binding tag.
        this.nameText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses. Assigning it replaces any earlier
                // flags.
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
        // No variable exists, so every id is rejected with false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With nothing to bind, the pass only clears the flags under the lock, so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static QuarterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuarterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (QuarterItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_quarter, root, attachToRoot, bindingComponent);
    }
    public static QuarterItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuarterItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_quarter, null, false), bindingComponent);
    }
    public static QuarterItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuarterItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view, including one with a null tag, that is not the
        // root of view_item_quarter.
        if (!"layout/view_item_quarter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuarterItemBinding(bindingComponent, view);
    }
}
