/*
 * Drives the timeline activity layout from a TimeLineActivity.DataHandler and an ActionHandler.
 * The data handler's isEditState and isTeamManager observable fields are registered as local
 * fields 1 and 2, so a change to either one marks its own dirty bit. executeBindings then
 * recomputes only what that bit affects: for edit state, the first text view's visibility and the
 * second text view's label; for team manager, the container's visibility. The action handler
 * becomes two click listeners. Dirty bits: 0x1 data handler, 0x2 edit state, 0x4 team manager, 0x8
 * action handler, 0x10 full rebind.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.grumoon.pulllistview.PullListView;
import com.calnenix.android.ballsoul.R;

public class TimeLineActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list view is found by resource id, at array slot 4; the other four views are
     * located by binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    public final PullListView pullListView;
    public final LinearLayout llContainer;
    private final RelativeLayout rootLayout;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    /**
     * Supplies the two observable fields read in executeBindings; if it is null, both reads give
     * null and the defaults stay in place.
     */
    private com.calnenix.android.ballsoul.ui.team.TimeLineActivity.DataHandler mDataHandler;
    private com.calnenix.android.ballsoul.ui.team.TimeLineActivity.ActionHandler mEventHandler;
    /**
     * Reused across rebinds; only the ActionHandler they forward to is replaced.
     */
    private FirstClickListener mFirstClickListener;
    private SecondClickListener mSecondClickListener;
    // bits of the bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 4);
    }

    public TimeLineActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument 3 reserves observable slots 0 to 2, matching the data handler and its
        // two fields in onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.pullListView = (PullListView) bindings[4];
        this.llContainer = (LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst = (TextView) bindings[3];
        this.textViewFirst.setTag(null);
        this.textViewSecond = (TextView) bindings[2];
        this.textViewSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every mask that executeBindings tests (0x17, 0x13, 0x15, 0x18), so
            // a full rebind refreshes all views and listeners.
            mDirtyFlags = 0x10L;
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

        // Id 9 sets the data handler and id 5 sets the action handler; other ids return false.
        switch(variableId) {
            case 9 :
                setDataHandler((com.calnenix.android.ballsoul.ui.team.TimeLineActivity.DataHandler) variable);
                return true;
            case 5 :
                setEventHandler((com.calnenix.android.ballsoul.ui.team.TimeLineActivity.ActionHandler) variable);
                return true;
        }
        return false;
    }

    public void setDataHandler(com.calnenix.android.ballsoul.ui.team.TimeLineActivity.DataHandler DataHandler) {
        // Registers the new handler as local field 0, replacing any earlier registration in that
        // slot, so its change notifications reach onChangeDataHandler.
        updateRegistration(0, DataHandler);
        this.mDataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.team.TimeLineActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }
    public void setEventHandler(com.calnenix.android.ballsoul.ui.team.TimeLineActivity.ActionHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x8 alone affects only the click listeners: it meets the 0x18 mask but none of
            // 0x17, 0x13 or 0x15.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.team.TimeLineActivity.ActionHandler getEventHandler() {
        return mEventHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandler((com.calnenix.android.ballsoul.ui.team.TimeLineActivity.DataHandler) object, branchId);
            case 1 :
                return onChangeIsEditState((ObservableField<Boolean>) object, branchId);
            case 2 :
                return onChangeIsTeamManager((ObservableField<Boolean>) object, branchId);
        }
        return false;
    }
    private boolean onChangeDataHandler(com.calnenix.android.ballsoul.ui.team.TimeLineActivity.DataHandler DataHandler, int branchId) {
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
    /**
     * Branch 0 marks bit 0x2, so the next pass recomputes the edit-state visibility and label and
     * leaves the team-manager visibility alone.
     */
    private boolean onChangeIsEditState(ObservableField<Boolean> boxed, int branchId) {
    switch (branchId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
    }
    /**
     * Branch 0 marks bit 0x4, which only the 0x15 container-visibility work and its enclosing 0x17
     * block respond to.
     */
    private boolean onChangeIsTeamManager(ObservableField<Boolean> boxed, int branchId) {
    switch (branchId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isEditStateViewVISIBLEViewGONE = 0;
        com.calnenix.android.ballsoul.ui.team.TimeLineActivity.DataHandler dataHandler = mDataHandler;
        java.lang.String textViewSecondAndroidStringNewTimelineTextViewSecondAndroidStringDeleteTimeline = null;
        int isTeamManagerViewVISIBLEViewGONE = 0;
        com.calnenix.android.ballsoul.ui.team.TimeLineActivity.ActionHandler eventHandler = mEventHandler;
        FirstClickListener eventHandlerFirstClickListener = null;
        SecondClickListener eventHandlerSecondClickListener = null;
        java.lang.Boolean isTeamManagerGet = null;
        java.lang.Boolean isEditStateGet = null;
        android.databinding.ObservableField<java.lang.Boolean> isEditState = null;
        android.databinding.ObservableField<java.lang.Boolean> isTeamManager = null;

        // 0x17 covers a data handler change, either observable field, or a full rebind, which is
        // everything the two field reads depend on; a change to the action handler alone skips
        // this block.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x13 selects the edit-state work. Example: isEditState changes, so
            // onChangeIsEditState sets 0x2; 0x2 & 0x13 = 0x2 and this block runs, while 0x2 & 0x15
            // = 0 and the team-manager block below is skipped.
            if ((dirtyFlags & 0x13L) != 0) {

                // read dataHandler.isEditState
                isEditState = dataHandler != null ? dataHandler.isEditState : null;
                // Re-registers slot 1 on each pass, so after the data handler is replaced it is
                // the new handler's field that is observed; a null field leaves nothing observed
                // in that slot.
                updateRegistration(1, isEditState);


                if (isEditState != null) {
                    // read dataHandler.isEditState.get()
                    isEditStateGet = isEditState.get();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(isEditStateGet)) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // With a null value the defaults remain: visibility 0, which equals View.VISIBLE,
                // and a null label. For true, the first text view is shown and the label reads
                // delete_timeline; for false, the first text view is GONE and the label reads
                // new_timeline.
                if (isEditStateGet != null) {
                    // read dataHandler.isEditState.get() ? View.VISIBLE : View.GONE
                    isEditStateViewVISIBLEViewGONE = isEditStateGet ? View.VISIBLE : View.GONE;
                    // read dataHandler.isEditState.get() ? @string/delete_timeline : @string/new_timeline
                    textViewSecondAndroidStringNewTimelineTextViewSecondAndroidStringDeleteTimeline = isEditStateGet ? textViewSecond.getResources().getString(R.string.delete_timeline) : textViewSecond.getResources().getString(R.string.new_timeline);
                }
            }
            if((dirtyFlags & 0x15L) != 0) {

                    // read dataHandler.isTeamManager
                    isTeamManager = dataHandler != null ? dataHandler.isTeamManager : null;
                // Uses the same registration pattern as isEditState, on slot 2.
                updateRegistration(2, isTeamManager);


                if (isTeamManager != null) {
                    // read dataHandler.isTeamManager.get()
                    isTeamManagerGet = isTeamManager.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(isTeamManagerGet)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A null team-manager value leaves the container visibility at 0, which is
                // View.VISIBLE.
                if (isTeamManagerGet != null) {
                    // read dataHandler.isTeamManager.get() ? View.VISIBLE : View.GONE
                    isTeamManagerViewVISIBLEViewGONE = isTeamManagerGet ? View.VISIBLE : View.GONE;
                }
            }
        }
        // 0x18 covers an action handler change or a full rebind; a null handler leaves both
        // listeners null, which clears click handling on the two text views.
        if ((dirtyFlags & 0x18L) != 0) {
            if (eventHandler != null) {
                eventHandlerFirstClickListener = ((mFirstClickListener == null) ? (mFirstClickListener = new FirstClickListener()) : mFirstClickListener).setListener(eventHandler);
                eventHandlerSecondClickListener = ((mSecondClickListener == null) ? (mSecondClickListener = new SecondClickListener()) : mSecondClickListener).setListener(eventHandler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The first text view gets the listener that calls onResetClick, and the second text
            // view gets the one that calls onActionClick.
            this.textViewFirst.setOnClickListener(eventHandlerSecondClickListener);
            this.textViewSecond.setOnClickListener(eventHandlerFirstClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.textViewFirst.setVisibility(isEditStateViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, textViewSecondAndroidStringNewTimelineTextViewSecondAndroidStringDeleteTimeline);
        }
        // 0x15 catches a data handler change, a team manager change or a full rebind; only the
        // container's visibility depends on it.
        if ((dirtyFlags & 0x15L) != 0) {

            this.llContainer.setVisibility(isTeamManagerViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.team.TimeLineActivity.ActionHandler listener;
        /**
         * Returns null for a null handler, so no listener that would call into null is installed.
         */
        public FirstClickListener setListener(com.calnenix.android.ballsoul.ui.team.TimeLineActivity.ActionHandler listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onActionClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.team.TimeLineActivity.ActionHandler listener;
        public SecondClickListener setListener(com.calnenix.android.ballsoul.ui.team.TimeLineActivity.ActionHandler listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onResetClick(arg0);
        }
    }
    public static TimeLineActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TimeLineActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TimeLineActivityBinding>inflate(inflater, com.calnenix.android.ballsoul.R.layout.activity_timeline, root, attachToRoot, bindingComponent);
    }
    public static TimeLineActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TimeLineActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.activity_timeline, null, false), bindingComponent);
    }
    public static TimeLineActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TimeLineActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing tag raises a RuntimeException instead of mapping a different
        // layout.
        if (!"layout/activity_timeline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimeLineActivityBinding(bindingComponent, view);
    }
}
