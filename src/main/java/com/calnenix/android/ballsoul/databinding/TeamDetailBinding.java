/*
 * Binds the team detail screen to three variables: a DataHandler holding an observable
 * isFromMyTeam flag, a Team, and a ToolbarHandler for clicks. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes those bits and recomputes
 * only the affected expressions. The pass shows either the back button or the member-name and
 * action views depending on isFromMyTeam. It shows the apply view only when that flag is true and
 * team.applyState is 2. Four cached OnClickListener adapters forward view clicks to the current
 * ToolbarHandler.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;

public class TeamDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 7 come from view ids; slots 0 to 4 (root, back button, member name, action
     * layout, apply view) are found by their tags.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.relTop, 5);
        viewsWithIds.put(R.id.ivMore, 6);
        viewsWithIds.put(R.id.slTeamDetail, 7);
    }
    // views
    public final com.calnenix.android.ballsoul.view.InputMethodLayout inputMethodLayout;
    public final android.widget.ImageView moreButton;
    private final android.widget.ImageView backButton;
    public final android.widget.RelativeLayout topLayout;
    public final android.widget.RelativeLayout actionLayout;
    public final com.calnenix.android.ballsoul.component.TeamDetailView teamDetailView;
    public final android.widget.TextView memberNameView;
    public final android.widget.TextView applyView;
    // variables
    private com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.DataHandler dataHandler;
    /**
     * Bit map: 0x1 dataHandler, 0x2 isFromMyTeam, 0x4 team, 0x8 listener, 0x10 invalidateAll. Bits
     * 0x20 to 0x1000 only record branch choices inside executeBindings.
     */
    private com.calnenix.android.ballsoul.model.Team team;
    private com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler listener;
    // listeners
    private com.calnenix.android.ballsoul.databinding.TeamDetailBinding.TeamDetailClickListenerA clickListenerA;
    private com.calnenix.android.ballsoul.databinding.TeamDetailBinding.TeamDetailClickListenerB clickListenerB;
    private com.calnenix.android.ballsoul.databinding.TeamDetailBinding.TeamDetailClickListenerC clickListenerC;
    private com.calnenix.android.ballsoul.databinding.TeamDetailBinding.TeamDetailClickListenerD clickListenerD;
    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;

    public TeamDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: 0 for dataHandler and 1 for its isFromMyTeam field.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.inputMethodLayout = (com.calnenix.android.ballsoul.view.InputMethodLayout) bindings[0];
        this.inputMethodLayout.setTag(null);
        this.moreButton = (android.widget.ImageView) bindings[6];
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[5];
        this.actionLayout = (android.widget.RelativeLayout) bindings[3];
        this.actionLayout.setTag(null);
        this.teamDetailView = (com.calnenix.android.ballsoul.component.TeamDetailView) bindings[7];
        this.memberNameView = (android.widget.TextView) bindings[2];
        this.memberNameView.setTag(null);
        this.applyView = (android.widget.TextView) bindings[4];
        this.applyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets only 0x10, which is inside every mask used in executeBindings (0x17, 0x13, 0x18), so
     * all bindings are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 9, 28 and 5 select dataHandler, team and listener; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 9 :
                setDataHandler((com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.DataHandler) variable);
                return true;
            case 28 :
                setTeam((com.calnenix.android.ballsoul.model.Team) variable);
                return true;
            case 5 :
                setListener((com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler) variable);
                return true;
        }
        return false;
    }

    /**
     * Registers dataHandler in observable slot 0 before storing it, so its change notifications
     * reach onFieldChange and set 0x1 again.
     */
    public void setDataHandler(com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.DataHandler dataHandler) {
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.DataHandler getDataHandler() {
        return dataHandler;
    }
    /**
     * Team is not observed; a change inside the same Team object is shown only after setTeam or
     * invalidateAll.
     */
    public void setTeam(com.calnenix.android.ballsoul.model.Team team) {
        this.team = team;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.model.Team getTeam() {
        return team;
    }
    /**
     * Setting bit 0x8 triggers the 0x18 block, which rebuilds the click adapters for this
     * listener.
     */
    public void setListener(com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler getListener() {
        return listener;
    }

    /**
     * Slot 0 is the DataHandler and slot 1 is its isFromMyTeam; any other slot is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChanged((com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.DataHandler) object, fieldId);
            case 1 :
                return onIsFromMyTeamChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (a whole-object change) marks 0x1; notifications for specific properties
     * return false and trigger no rebind.
     */
    private boolean onDataHandlerChanged(com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.DataHandler DataHandler, int fieldId) {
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
     * Marks 0x2 on a whole-value change of isFromMyTeam, which feeds the 0x13 and 0x17 checks.
     */
    private boolean onIsFromMyTeamChanged(android.databinding.ObservableBoolean IsFromMyTeam, int fieldId) {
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
     * Takes and clears the dirty bits under the lock. It then computes visibilities and listeners
     * into locals and writes only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 (View.VISIBLE) when its block does not run, but it is applied only under 0x13,
        // which always runs that block first.
        int dataHandlerViewGoneViewVisibleViewGROUP = 0;
        com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.DataHandler dataHandler = this.dataHandler;
        android.databinding.ObservableBoolean dataHandlerIsFromMyTeam = null;
        int dataHandlerViewVISIBLEViewStatusCode2 = 0;
        com.calnenix.android.ballsoul.databinding.TeamDetailBinding.TeamDetailClickListenerA androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnBackClick = null;
        int dataTeamApplyStateEQViewStatusCode2ViewVisibleView8View0 = 0;
        com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler listener = this.listener;
        android.view.View.OnClickListener androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnDropClick = null;
        int dataTeamApplyStateAndDataTeamApplyStateEQViewStatusCode2ViewVisibleView8View0 = 0;
        com.calnenix.android.ballsoul.model.Team team = this.team;
        boolean dataHandlerIsFromMyTeamViewStatusCode1 = false;
        android.view.View.OnClickListener androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnTeamClick = null;
        android.view.View.OnClickListener androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnMoreClick = null;
        boolean dataTeamApplyStateEQViewStatusCode2ViewVISIBLEViewGONEViewGoneViewVISIBLE = false;

        // Runs for any of dataHandler, isFromMyTeam, team or invalidate. A null dataHandler or a
        // null isFromMyTeam reads as false.
        if ((dirtyFlags & 0x17L) != 0) {


                    // read dataHandler.isFromMyTeam
                    dataHandlerIsFromMyTeam = dataHandler != null ? dataHandler.isFromMyTeam : null;
                    // Points observable slot 1 at the current isFromMyTeam, so replacing that
                    // object moves the change listener to the new one.
                    updateRegistration(1, dataHandlerIsFromMyTeam);


                    // read dataHandler.isFromMyTeam.get()
                    dataHandlerIsFromMyTeamViewStatusCode1 = dataHandlerIsFromMyTeam != null ? dataHandlerIsFromMyTeam.get() : false;
                // Records the branch taken as extra dirty bits. Only 0x400 is tested later, and it
                // gates the applyState read.
                if((dirtyFlags & 0x13L) != 0) {
                    if(dataHandlerIsFromMyTeamViewStatusCode1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x400 is set only when isFromMyTeam is true, so team.applyState is read only
                // when the apply view can be shown.
                if((dirtyFlags & 0x17L) != 0) {
                    if(dataHandlerIsFromMyTeamViewStatusCode1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read dataHandler.isFromMyTeam.get() ? View.VISIBLE : View.GONE
                    dataHandlerViewGoneViewVisibleViewGROUP = ((dataHandlerIsFromMyTeamViewStatusCode1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read dataHandler.isFromMyTeam.get() ? View.GONE : View.VISIBLE
                    dataHandlerViewVISIBLEViewStatusCode2 = ((dataHandlerIsFromMyTeamViewStatusCode1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // With a null listener these locals stay null, and the 0x18 block below removes the click
        // listeners from all four views.
        if ((dirtyFlags & 0x18L) != 0 && (listener != null)) {


                    // read ((com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler) (listener)).onBackClick(android.view.View)
                    androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnBackClick = (((clickListenerA == null) ? (clickListenerA = new TeamDetailClickListenerA()) : clickListenerA).setListener(listener));


                    // read ((com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler) (listener)).onTeamClick(android.view.View)
                    androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnTeamClick = (((clickListenerB == null) ? (clickListenerB = new TeamDetailClickListenerB()) : clickListenerB).setListener(listener));


                    // read ((com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler) (listener)).onDropClick(android.view.View)
                    androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnDropClick = (((clickListenerC == null) ? (clickListenerC = new TeamDetailClickListenerC()) : clickListenerC).setListener(listener));


                    // read ((com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler) (listener)).onMoreClick(android.view.View)
                    androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnMoreClick = (((clickListenerD == null) ? (clickListenerD = new TeamDetailClickListenerD()) : clickListenerD).setListener(listener));
                }
        // A null team reads applyState as 0. For example, applyState 2 gives VISIBLE and
        // applyState 0 or 1 gives GONE.
        if((dirtyFlags & 0x400L) != 0) {


                    // read team.applyState == 2
                    dataTeamApplyStateEQViewStatusCode2ViewVISIBLEViewGONEViewGoneViewVISIBLE = (((team != null) ? (team.applyState) : (0)))==((2));
                if((dirtyFlags & 0x400L) != 0) {
                    if(dataTeamApplyStateEQViewStatusCode2ViewVISIBLEViewGONEViewGoneViewVISIBLE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read team.applyState == 2 ? View.VISIBLE : View.GONE
                    dataTeamApplyStateEQViewStatusCode2ViewVisibleView8View0 = ((dataTeamApplyStateEQViewStatusCode2ViewVISIBLEViewGONEViewGoneViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Combines both conditions. If isFromMyTeam is false the result is GONE whatever the team
        // says; if it is true, the applyState result from above is used.
        if((dirtyFlags & 0x17L) != 0) {


                    // read dataHandler.isFromMyTeam.get() ? (team.applyState == 2 ? View.VISIBLE : View.GONE) : View.GONE
                    dataTeamApplyStateAndDataTeamApplyStateEQViewStatusCode2ViewVisibleView8View0 = ((dataHandlerIsFromMyTeamViewStatusCode1) ? (dataTeamApplyStateEQViewStatusCode2ViewVisibleView8View0) : (android.view.View.GONE));
            }
        // Wires the four clickable views: back, action layout (onMoreClick), member name
        // (onTeamClick) and apply view (onDropClick).
        if ((dirtyFlags & 0x18L) != 0) {


                this.backButton.setOnClickListener(androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnBackClick);
                this.actionLayout.setOnClickListener(androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnMoreClick);
                this.memberNameView.setOnClickListener(androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnTeamClick);
                this.applyView.setOnClickListener(androidDatabindingViewViewOnClickEventPlatformTeamDetailFragmentToolbarHandlerOnDropClick);
        }
        // The back button is the inverse of the action and member-name views: isFromMyTeam true
        // shows back and hides the other two.
        if ((dirtyFlags & 0x13L) != 0) {

            this.backButton.setVisibility(dataHandlerViewGoneViewVisibleViewGROUP);
            this.actionLayout.setVisibility(dataHandlerViewVISIBLEViewStatusCode2);
            this.memberNameView.setVisibility(dataHandlerViewVISIBLEViewStatusCode2);
        }
        // The mask includes the team bit 0x4, so setTeam alone updates the apply view's
        // visibility.
        if ((dirtyFlags & 0x17L) != 0) {

            this.applyView.setVisibility(dataTeamApplyStateAndDataTeamApplyStateEQViewStatusCode2ViewVisibleView8View0);
        }
    }
    public static TeamDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (TeamDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_team_detail, root, attachToRoot, bindingComponent);
    }
    public static TeamDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TeamDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_team_detail, null, false), bindingComponent);
    }
    public static TeamDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws on a root whose tag does not match this layout's marker.
     */
    public static TeamDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_team_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamDetailBinding(bindingComponent, view);
    }
/**
 * Adapter sending clicks to onBackClick on whichever ToolbarHandler was last passed to
 * setListener.
 */
public static class TeamDetailClickListenerA implements android.view.View.OnClickListener{
    private com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler value;
    public TeamDetailClickListenerA setListener(com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler value) {
        this.value = value;
        // Returning null for a null handler lets setOnClickListener clear the view's listener
        // instead of attaching one that would call into null.
        return value == null ? null : this;
    }
        @Override
    public void onClick(android.view.View view) {
        // Relies on value being non-null, which holds whenever this adapter was attached, since
        // setListener returns null otherwise.
        this.value.onBackClick(view); 
    }
}
/**
 * Same pattern as the back adapter, forwarding to onTeamClick.
 */
public static class TeamDetailClickListenerB implements android.view.View.OnClickListener{
    private com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler value;
    public TeamDetailClickListenerB setListener(com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
    public void onClick(android.view.View view) {
        this.value.onTeamClick(view); 
    }
}
/**
 * Same pattern, forwarding to onDropClick; it is attached to the apply view.
 */
public static class TeamDetailClickListenerC implements android.view.View.OnClickListener{
    private com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler value;
    public TeamDetailClickListenerC setListener(com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
    public void onClick(android.view.View view) {
        this.value.onDropClick(view); 
    }
}
/**
 * Same pattern, forwarding to onMoreClick; it is attached to the action layout.
 */
public static class TeamDetailClickListenerD implements android.view.View.OnClickListener{
    private com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler value;
    public TeamDetailClickListenerD setListener(com.calnenix.android.ballsoul.ui.main.TeamDetailFragment.ToolbarHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
    public void onClick(android.view.View view) {
        this.value.onMoreClick(view); 
    }
}
}
