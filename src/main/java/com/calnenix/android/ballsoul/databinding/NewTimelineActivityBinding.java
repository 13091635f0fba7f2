/*
 * Binding for the new-timeline layout that only exposes its views. It declares no variables and no
 * observed fields, so setVariable rejects every id, onFieldChange never marks anything dirty, and
 * executeBindings just clears the flags. Instances are created through the static inflate and bind
 * methods, which check the root's layout tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.calnenix.android.ballsoul.R;

public class NewTimelineActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit text is found by its id and lands in slot 1 of the mapped views.
        sViewsWithIds.put(R.id.etContent, 1);
    }

    // views
    public final EditText editContent;
    private final RelativeLayout rootLayout;

    // runtime
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit; nothing reads it, so a pass merely clears it and
            // hasPendingBindings turns false.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // systems
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observer slots are registered, so there is never anything to rebind.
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

    public NewTimelineActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No observer slots and two mapped views: the root at slot 0 and the edit text at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.editContent = (EditText) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No bindable variables exist, so every id returns false.
        return false;
    }
    /**
     * This initializer runs before the constructor body, so invalidateAll overwrites the -1 with
     * 0x1.
     */
    private long dirtyFlags = -1L;

    /**
     * Overloads that take a parent go through DataBindingUtil.inflate; those without one inflate
     * the layout unattached and call bind.
     */
    public static NewTimelineActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewTimelineActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NewTimelineActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_timeline, root, attachToRoot, bindingComponent);
    }
    public static NewTimelineActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewTimelineActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_timeline, null, false), bindingComponent);
    }
    public static NewTimelineActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewTimelineActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without the "layout/activity_new_timeline_0" tag throws a RuntimeException
        // naming the tag it had.
        if (!"layout/activity_new_timeline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewTimelineActivityBinding(bindingComponent, view);
    }
}
