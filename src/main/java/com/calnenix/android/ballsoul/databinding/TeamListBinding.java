/*
 * Binds the team list screen to a DataHandler, whose observable title and isTeamListActivity drive
 * a title text and the visibility of a back icon, and to a TeamListActions listener for the icon
 * and create-button clicks. It includes a nested search layout as a SearchBinding. invalidateAll,
 * hasPendingBindings and executeBindings all pass through to that nested binding, so the nested
 * binding refreshes along with this one. Setters and observable callbacks mark bits in
 * mDirtyFlags. executeBindings consumes them, re-reads only the changed expressions, and finally
 * runs the search binding's own pending work.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;

public class TeamListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Eight slots in total. The root (slot 0) includes the view_search layout, placed in slot
        // 4.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include's layout name, slot and layout resource must stay aligned, or mapBindings
        // cannot build the SearchBinding.
        includes.setIncludes(0, new String[]{"view_search"}, new int[]{4}, new int[]{com.calnenix.android.ballsoul.R.layout.view_search});
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by view id; slots 1 to 3 (icon, title, create button) by tag.
        viewsWithIds.put(R.id.lvTeam, 5);
        viewsWithIds.put(R.id.rlNoDataLayout, 6);
        viewsWithIds.put(R.id.tvNoData, 7);
    }
    // views
    public final com.grumoon.pulllistview.PullListView teamListView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView titleView;
    public final android.widget.RelativeLayout noDataLayout;
    public final android.widget.TextView noDataView;
    public final android.widget.TextView createButton;
    public final com.calnenix.android.ballsoul.databinding.SearchBinding viewSearch;
    // variables
    private com.calnenix.android.ballsoul.ui.main.TeamListFragment.DataHandler dataHandler;
    private com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions listener;
    // listeners
    private com.calnenix.android.ballsoul.databinding.TeamListBinding.TeamListClickListenerA clickListenerA;
    private com.calnenix.android.ballsoul.databinding.TeamListBinding.TeamListClickListenerB clickListenerB;
    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;

    public TeamListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 dataHandler, 1 title, 2 isTeamListActivity, 3 viewSearch.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.teamListView = (com.grumoon.pulllistview.PullListView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.noDataLayout = (android.widget.RelativeLayout) bindings[6];
        this.noDataView = (android.widget.TextView) bindings[7];
        this.createButton = (android.widget.TextView) bindings[3];
        this.createButton.setTag(null);
        // Slot 4 holds the SearchBinding that mapBindings built for the include, not a plain View.
        this.viewSearch = (com.calnenix.android.ballsoul.databinding.SearchBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets only 0x20, the invalidate bit, which lies inside the masks 0x27, 0x23, 0x25 and 0x30,
     * then invalidates the nested search binding as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        viewSearch.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the nested search binding has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 9 and 5 select dataHandler and listener; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 9 :
                setDataHandler((com.calnenix.android.ballsoul.ui.main.TeamListFragment.DataHandler) variable);
                return true;
            case 5 :
                setListener((com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions) variable);
                return true;
        }
        return false;
    }

    /**
     * Observing dataHandler in slot 0 means a whole-object change notification sets 0x1 and
     * rebinds both title and icon.
     */
    public void setDataHandler(com.calnenix.android.ballsoul.ui.main.TeamListFragment.DataHandler dataHandler) {
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.main.TeamListFragment.DataHandler getDataHandler() {
        return dataHandler;
    }
    /**
     * Sets 0x10, which together with 0x20 forms the 0x30 mask for the click-listener block.
     */
    public void setListener(com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions getListener() {
        return listener;
    }

    /**
     * Dispatches by observable slot. Each handler reacts only to fieldId 0 and otherwise returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChanged((com.calnenix.android.ballsoul.ui.main.TeamListFragment.DataHandler) object, fieldId);
            case 1 :
                return onTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onIsTeamListActivityChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewSearchChanged((com.calnenix.android.ballsoul.databinding.SearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDataHandlerChanged(com.calnenix.android.ballsoul.ui.main.TeamListFragment.DataHandler DataHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * A title value change sets 0x2, which rebinds only the title text (mask 0x23).
     */
    private boolean onTitleChanged(android.databinding.ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which rebinds only the icon visibility (mask 0x25).
     */
    private boolean onIsTeamListActivityChanged(android.databinding.ObservableBoolean IsTeamListActivity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onViewSearchChanged(com.calnenix.android.ballsoul.databinding.SearchBinding ViewSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock. It re-reads the title (0x23) and the activity flag
     * (0x25) independently, then applies listeners, visibility and text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.ui.main.TeamListFragment.DataHandler dataHandler = this.dataHandler;
        int dataHandlerViewVISIBLEViewGONE = 0;
        boolean dataHandlerIsTeamListActivityViewStatusCode1 = false;
        com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions listener = this.listener;
        android.databinding.ObservableField<String> dataHandlerTitle = null;
        android.view.View.OnClickListener androidDatabindingViewViewOnClickEventPlatformTeamListFragmentTeamListActionsShowKeyboard = null;
        java.lang.String dataHandlerTitleViewToString = null;
        android.databinding.ObservableBoolean dataHandlerIsTeamListActivity = null;
        com.calnenix.android.ballsoul.databinding.TeamListBinding.TeamListClickListenerA androidDatabindingViewViewOnClickEventPlatformTeamListFragmentTeamListActionsGoBack = null;

        // Outer guard for any dataHandler, title, activity or invalidate change; the inner checks
        // narrow it to the title path or the visibility path.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {


                    // read dataHandler.title
                    dataHandlerTitle = dataHandler != null ? dataHandler.title : null;
                    // Moves observable slot 1 to the current title object, so setting a new
                    // DataHandler stops updates from the old title.
                    updateRegistration(1, dataHandlerTitle);


                    // read dataHandler.title.get()
                    dataHandlerTitleViewToString = (dataHandlerTitle != null ? dataHandlerTitle.get() : null);
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    // read dataHandler.isTeamListActivity
                    dataHandlerIsTeamListActivity = dataHandler != null ? dataHandler.isTeamListActivity : null;
                    // Same for slot 2 with isTeamListActivity. A null dataHandler or a null flag
                    // reads as false, which hides the icon.
                    updateRegistration(2, dataHandlerIsTeamListActivity);


                    // read dataHandler.isTeamListActivity.get()
                    dataHandlerIsTeamListActivityViewStatusCode1 = dataHandlerIsTeamListActivity != null ? dataHandlerIsTeamListActivity.get() : false;
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataHandlerIsTeamListActivityViewStatusCode1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read dataHandler.isTeamListActivity.get() ? View.VISIBLE : View.GONE
                    dataHandlerViewVISIBLEViewGONE = ((dataHandlerIsTeamListActivityViewStatusCode1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Adapters are cached and reused. With a null listener both locals stay null, so the views
        // below lose their click listeners.
        if (((dirtyFlags & 0x30L) != 0) && (listener != null)) {


                    // read ((com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions) (listener)).goBack(android.view.View)
                    androidDatabindingViewViewOnClickEventPlatformTeamListFragmentTeamListActionsGoBack = (((clickListenerA == null) ? (clickListenerA = new TeamListClickListenerA()) : clickListenerA).setListener(listener));


                    // read ((com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions) (listener)).createTeam(android.view.View)
                    androidDatabindingViewViewOnClickEventPlatformTeamListFragmentTeamListActionsShowKeyboard = (((clickListenerB == null) ? (clickListenerB = new TeamListClickListenerB()) : clickListenerB).setListener(listener));
                }
        // The icon goes to goBack and the create button to createTeam.
        if ((dirtyFlags & 0x30L) != 0) {

            this.iconView.setOnClickListener(androidDatabindingViewViewOnClickEventPlatformTeamListFragmentTeamListActionsGoBack);
            this.createButton.setOnClickListener(androidDatabindingViewViewOnClickEventPlatformTeamListFragmentTeamListActionsShowKeyboard);
        }
        // isTeamListActivity true makes the icon VISIBLE; false makes it GONE.
        if ((dirtyFlags & 0x25L) != 0) {

            this.iconView.setVisibility(dataHandlerViewVISIBLEViewGONE);
        }
        // A null title or null dataHandler sets null text, which clears the title view.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataHandlerTitleViewToString);
        }
        // Runs last, so the included search views update in the same pass as this binding.
        viewSearch.executePendingBindings();
    }
    public static TeamListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (TeamListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_team_list, root, attachToRoot, bindingComponent);
    }
    public static TeamListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_team_list, null, false), bindingComponent);
    }
    public static TeamListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws on a root whose tag is not this layout's marker, including the tag it found in the
     * message.
     */
    public static TeamListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_team_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamListBinding(bindingComponent, view);
    }
/**
 * Adapter calling goBack on the current TeamListActions. setListener returns null for a null
 * handler, which detaches the icon's click listener.
 */
public static class TeamListClickListenerA implements android.view.View.OnClickListener{
    private com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions value;
    public TeamListClickListenerA setListener(com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
    public void onClick(android.view.View view) {
        this.value.goBack(view); 
    }
}
/**
 * Forwards clicks to createTeam. It returns null for a null listener, so createButton gets no
 * click listener.
 */
public static class TeamListClickListenerB implements android.view.View.OnClickListener{
    private com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions value;
    public TeamListClickListenerB setListener(com.calnenix.android.ballsoul.ui.main.TeamListFragment.TeamListActions value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
    public void onClick(android.view.View view) {
        this.value.createTeam(view); 
    }
}
}
