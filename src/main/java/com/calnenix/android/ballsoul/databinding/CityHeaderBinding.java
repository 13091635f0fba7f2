/*
 * Gives callers direct handles on the city header's two text views and its root LinearLayout, so
 * they can set the text themselves, since no variable or observable drives them. Every instance
 * comes from the constructor, reached through DataBindingUtil.inflate or through bind(), which
 * first checks the root's layout tag. The constructor maps the views, marks the root with this
 * binding and calls invalidateAll(). The executeBindings() pass that follows only clears the dirty
 * flags.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;

public class CityHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, which is found by its tag instead of an ID.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tvParent, 1);
        viewIds.put(R.id.tvCity, 2);
    }

    private final LinearLayout rootLayout;

    public final TextView cityText;

    public final TextView parentText;

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long dirtyFlags = -1;

    public CityHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 must exceed the largest slot in viewIds, which is 2, so that slot 0 and both
        // ID slots fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Removes from the root the layout marker tag that bind() tests. The ID-mapped text views
        // carry no such marker, so they are left alone.
        this.rootLayout.setTag(null);
        this.cityText = ((TextView) bindings[2]);
        this.parentText = ((TextView) bindings[1]);
        setRootTag(root);
        // Schedules the first executeBindings(), so hasPendingBindings() becomes false only after
        // that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, which tells callers that this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses the default component, as every overload without a component argument does.
     */
    public static CityHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, inflation goes through DataBindingUtil, which reads the layout's tag and
     * builds this binding.
     */
    public static CityHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CityHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_city_header, root, attachToRoot, bindingComponent);
    }
    public static CityHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root comes back unattached. bind()
     * then checks its tag.
     */
    public static CityHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_city_header, null, false), bindingComponent);
    }
    public static CityHeaderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CityHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag is null, fails here with a RuntimeException
        // before any cast or mapping takes place.
        if (!"layout/view_city_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityHeaderBinding(bindingComponent, view);
    }
}
