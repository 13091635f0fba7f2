/*
 * Binds the city screen's layout. The constructor maps the root and the city list out of the view
 * tree, then marks everything dirty so a rebind is requested. The two variables are only stored
 * and returned, and executeBindings just clears the flags, so setting them changes no view.
 * Instances come from inflate or bind; bind refuses a view whose tag does not name this layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.R;

/**
 * Holds the activity_city layout: the indexed city list. The presenter and the data handler are
 * kept for the screen; no view reads them.
 */
public class ActivityCityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings. cityListView goes to slot 1,
     * and the root takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cityListView, 1);
    }
    public final com.calnenix.android.ballsoul.view.IndexableExpandableListView cityListView;
    private final android.widget.LinearLayout rootLayout;
    private com.calnenix.android.ballsoul.ui.league.CityActivity.CityEventHandler presenter;
    private com.calnenix.android.ballsoul.ui.league.CityActivity.DataHandler dataHandler;

    /**
     * Starts non-zero. invalidateAll sets a bit, executeBindings resets it to zero, and
     * hasPendingBindings reports any non-zero value.
     */
    private long dirtyFlags = -1;

    public ActivityCityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 2 slots, slot 0 for the root and slot 1 for the mapped list, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cityListView = (com.calnenix.android.ballsoul.view.IndexableExpandableListView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root so
        // DataBindingUtil.getBinding can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Accepts only ids 5 and 9 and returns true when the variable is taken. Any other id
        // returns false and the value is ignored.
        switch (variableId) {
            case 5 :
                setPresenter((com.calnenix.android.ballsoul.ui.league.CityActivity.CityEventHandler) variable);
                return true;
            case 9 :
                setDataHandler((com.calnenix.android.ballsoul.ui.league.CityActivity.DataHandler) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.calnenix.android.ballsoul.ui.league.CityActivity.CityEventHandler presenter) {
        // Stores the value only, and no rebind is requested, since executeBindings reads neither
        // variable.
        this.presenter = presenter;
    }
    public com.calnenix.android.ballsoul.ui.league.CityActivity.CityEventHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(com.calnenix.android.ballsoul.ui.league.CityActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }
    public com.calnenix.android.ballsoul.ui.league.CityActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public static ActivityCityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_city, root, attachToRoot, bindingComponent);
    }
    public static ActivityCityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's name is accepted. Any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/activity_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCityBinding(bindingComponent, view);
    }
}
