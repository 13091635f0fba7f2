/*
 * Connects the publish screen's layout to a PublishActivity.DataHandler and a
 * PublishActivity.PublishClickHandler. The constructor takes each view out of the inflated tree by
 * slot index, then marks everything dirty so the first pass fills the views. Setting either
 * variable, or a change reported by the handler or by its showTime and choiceTeam fields, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits
 * and touches only the views whose bits are set. Click wiring uses small reusable wrappers, each
 * of which forwards a click to one handler method.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.appoint.PublishActivity;

public class ActivityPublishBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to slots 9 to 25 of the array
     * from mapBindings; slots 0 to 8 hold the root and the views that carry bindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlHeaderLayout, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.etTitle, 11);
        sViewsWithIds.put(R.id.tvTeamName, 12);
        sViewsWithIds.put(R.id.etPosition, 13);
        sViewsWithIds.put(R.id.tvMapAddress, 14);
        sViewsWithIds.put(R.id.tvChoiceAddress, 15);
        sViewsWithIds.put(R.id.ivRightIcon, 16);
        sViewsWithIds.put(R.id.rgGameMode, 17);
        sViewsWithIds.put(R.id.rbThree, 18);
        sViewsWithIds.put(R.id.rbFour, 19);
        sViewsWithIds.put(R.id.rbFive, 20);
        sViewsWithIds.put(R.id.rgPayStyle, 21);
        sViewsWithIds.put(R.id.rbFree, 22);
        sViewsWithIds.put(R.id.rbAA, 23);
        sViewsWithIds.put(R.id.rbFeast, 24);
        sViewsWithIds.put(R.id.rbTyrant, 25);
    }
    // views
    public final android.widget.ImageView ivBack;
    public final android.widget.EditText etPosition;
    public final android.widget.EditText etTitle;
    public final android.widget.ImageView ivRightIcon;
    public final android.widget.LinearLayout llTeamSelect;
    public final android.widget.RelativeLayout rlTimeSelect;
    public final android.widget.LinearLayout llAddressSelect;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView tvPublish;
    public final android.widget.RadioButton rbAA;
    public final android.widget.RadioButton rbFeast;
    public final android.widget.RadioButton rbFive;
    public final android.widget.RadioButton rbFour;
    public final android.widget.RadioButton rbFree;
    public final android.widget.RadioButton rbThree;
    public final android.widget.RadioButton rbTyrant;
    public final android.widget.RadioGroup rgGameMode;
    public final android.widget.RadioGroup rgPayStyle;
    public final android.widget.RelativeLayout rlHeaderLayout;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView tvChoiceAddress;
    public final android.widget.TextView tvMapAddress;
    public final android.widget.TextView tvTeamNameValue;
    public final android.widget.TextView tvTeamName;
    public final android.widget.TextView tvShowTime;
    public final android.widget.TextView tvTitle;
    // variables
    private PublishActivity.DataHandler handler;
    // listeners
    private PublishActivity.PublishClickHandler listener;

    /**
     * Builds the binding over an already inflated root. The 3 passed to super is the number of
     * observable slots used by updateRegistration (handler, choiceTeam, showTime, ids 0 to 2), and
     * 26 is the length of the view array, one entry per slot 0 to 25.
     */
    public ActivityPublishBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Views found through their binding tag have that tag reset to null once found; views
        // looked up by id, such as etPosition below, keep theirs.
        this.ivBack.setTag(null);
        this.etPosition = (android.widget.EditText) bindings[13];
        this.etTitle = (android.widget.EditText) bindings[11];
        this.ivRightIcon = (android.widget.ImageView) bindings[16];
        this.llTeamSelect = (android.widget.LinearLayout) bindings[8];
        this.llTeamSelect.setTag(null);
        this.rlTimeSelect = (android.widget.RelativeLayout) bindings[5];
        this.rlTimeSelect.setTag(null);
        this.llAddressSelect = (android.widget.LinearLayout) bindings[3];
        this.llAddressSelect.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPublish = (android.widget.TextView) bindings[7];
        this.tvPublish.setTag(null);
        this.rbAA = (android.widget.RadioButton) bindings[23];
        this.rbFeast = (android.widget.RadioButton) bindings[24];
        this.rbFive = (android.widget.RadioButton) bindings[20];
        this.rbFour = (android.widget.RadioButton) bindings[19];
        this.rbFree = (android.widget.RadioButton) bindings[22];
        this.rbThree = (android.widget.RadioButton) bindings[18];
        this.rbTyrant = (android.widget.RadioButton) bindings[25];
        this.rgGameMode = (android.widget.RadioGroup) bindings[17];
        this.rgPayStyle = (android.widget.RadioGroup) bindings[21];
        this.rlHeaderLayout = (android.widget.RelativeLayout) bindings[9];
        this.tvBack = (android.widget.TextView) bindings[2];
        this.tvBack.setTag(null);
        this.tvChoiceAddress = (android.widget.TextView) bindings[15];
        this.tvMapAddress = (android.widget.TextView) bindings[14];
        this.tvTeamNameValue = (android.widget.TextView) bindings[6];
        this.tvTeamNameValue.setTag(null);
        this.tvTeamName = (android.widget.TextView) bindings[12];
        this.tvShowTime = (android.widget.TextView) bindings[4];
        this.tvShowTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it schedules reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the rebind-all bit 0x10. Every mask in executeBindings includes it, so the
        // next pass refreshes both texts and all click listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings, which clears them all at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((PublishActivity.DataHandler) variable);
        }
        else if (5 == variableId) {
            setListener((PublishActivity.PublishClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the handler in observable slot 0 so its own change events reach onChangeHandler,
     * then sets bit 0x1. That bit is in masks 0x15 and 0x13, so both the show time and the team
     * name are read again. Because 0x1 & 0x18 is zero, the click listeners stay as they are.
     */
    public void setHandler(PublishActivity.DataHandler Handler) {
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public PublishActivity.DataHandler getHandler() {
        return handler;
    }

    /**
     * Unlike the handler, the listener is not registered for change events. Only bit 0x8 is set,
     * and only mask 0x18 contains it, so the next pass rewires the click listeners and leaves the
     * texts alone.
     */
    public void setListener(PublishActivity.PublishClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public PublishActivity.PublishClickHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((PublishActivity.DataHandler) object, fieldId);
            case 1 :
                return onChangeChoiceTeam((android.databinding.ObservableField<com.calnenix.android.ballsoul.model.Team>) object, fieldId);
            case 2 :
                return onChangeShowTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the handler dirty. Any other property id from the handler is ignored
     * and returns false, so no rebind follows.
     */
    private boolean onChangeHandler(PublishActivity.DataHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * A change in the selected team sets 0x2, which only mask 0x13 contains, so just the team name
     * text is refreshed.
     */
    private boolean onChangeChoiceTeam(android.databinding.ObservableField<com.calnenix.android.ballsoul.model.Team> ChoiceTeam, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * A new show time sets 0x4, caught only by mask 0x15. For example, 0x4 & 0x13 = 0 and 0x4 &
     * 0x18 = 0, so only tvShowTime is rewritten.
     */
    private boolean onChangeShowTime(android.databinding.ObservableField<java.lang.String> ShowTime, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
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
        java.lang.String handlerShowTimeGet = null;
        com.calnenix.android.ballsoul.ui.appoint.PublishActivity.DataHandler handler = this.handler;
        com.calnenix.android.ballsoul.model.Team handlerChoiceTeamGet = null;
        java.lang.String handlerChoiceTeamGetName = null;
        com.calnenix.android.ballsoul.ui.appoint.PublishActivity.PublishClickHandler listener = this.listener;
        com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerA clickListenerA = null;
        com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerF clickListenerF = null;
        com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerC clickListenerC = null;
        android.databinding.ObservableField<com.calnenix.android.ballsoul.model.Team> handlerChoiceTeam = null;
        android.databinding.ObservableField<java.lang.String> handlerShowTime = null;
        com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerD clickListenerD = null;
        com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerB clickListenerB = null;
        com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerE clickListenerE = null;

        // Mask 0x15 is rebind-all, handler or showTime. For example, after setHandler the flags
        // are 0x1, and 0x1 & 0x15 = 0x1, so this block runs.
        if ((dirtyFlags & 0x15L) != 0) {


                if (handler != null) {
                    // read handler.showTime
                    handlerShowTime = handler.showTime;
                }
                // Moves the observation in slot 2 to the showTime object the current handler
                // holds, or drops it when there is none, so the field of a replaced handler no
                // longer triggers rebinds.
                updateRegistration(2, handlerShowTime);


                // With no handler or no field, handlerShowTimeGet stays null and tvShowTime is
                // given null text.
                if (handlerShowTime != null) {
                    // read handler.showTime.get()
                    handlerShowTimeGet = handlerShowTime.get();
                }
        }
        // Each wrapper is created once per binding and then reused, with only its target replaced.
        // A null listener never reaches this block, so the wrappers stay null and the views below
        // get null click listeners.
        if ((dirtyFlags & 0x18L) != 0) {



                if (listener != null) {
                    // read listener::onGiveUpClick
                    clickListenerA = (((clickListenerAOBJ == null) ? (clickListenerAOBJ = new com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerA()) : clickListenerAOBJ).setListener(listener));
                    // read listener::onAddressClick
                    clickListenerF = (((clickListenerFOBJ == null) ? (clickListenerFOBJ = new com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerF()) : clickListenerFOBJ).setListener(listener));
                    // read listener::onPublishClick
                    clickListenerC = (((clickListenerCOBJ == null) ? (clickListenerCOBJ = new com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerC()) : clickListenerCOBJ).setListener(listener));
                    // read listener::onTeamClick
                    clickListenerD = (((clickListenerDOBJ == null) ? (clickListenerDOBJ = new com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerD()) : clickListenerDOBJ).setListener(listener));
                    // read listener::onPickTimeClick
                    clickListenerB = (((clickListenerBOBJ == null) ? (clickListenerBOBJ = new com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerB()) : clickListenerBOBJ).setListener(listener));
                    // read listener::onPropagandaClick
                    clickListenerE = (((clickListenerEOBJ == null) ? (clickListenerEOBJ = new com.calnenix.android.ballsoul.databinding.ActivityPublishBinding.PublishClickListenerE()) : clickListenerEOBJ).setListener(listener));
                }
        }
        // Follows the same pattern for choiceTeam in slot 1; mask 0x13 is rebind-all, handler or
        // choiceTeam.
        if ((dirtyFlags & 0x13L) != 0) {



                if (handler != null) {
                    // read handler.choiceTeam
                    handlerChoiceTeam = handler.choiceTeam;
                }
                updateRegistration(1, handlerChoiceTeam);


                if (handlerChoiceTeam != null) {
                    // read handler.choiceTeam.get()
                    handlerChoiceTeamGet = handlerChoiceTeam.get();
                }


                // A missing handler, field or selected team each end with a null name in
                // tvTeamNameValue.
                if (handlerChoiceTeamGet != null) {
                    // read handler.choiceTeam.get().name
                    handlerChoiceTeamGetName = handlerChoiceTeamGet.name;
                }
        }
        // Uses the same 0x18 mask as the wrapper block above, so views are rewired only in a pass
        // where the wrapper locals were just filled.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivBack.setOnClickListener(clickListenerA);
            this.llTeamSelect.setOnClickListener(clickListenerD);
            this.rlTimeSelect.setOnClickListener(clickListenerB);
            this.llAddressSelect.setOnClickListener(clickListenerF);
            this.tvPublish.setOnClickListener(clickListenerE);
            this.tvBack.setOnClickListener(clickListenerC);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The write happens in a later stage behind the same mask as its read, so the local is
            // only used in a pass that computed it; in other passes it is still null and would
            // blank the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamNameValue, handlerChoiceTeamGetName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTime, handlerShowTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class PublishClickListenerA implements android.view.View.OnClickListener{
        private PublishActivity.PublishClickHandler listener;
        /**
         * Stores the target and returns this wrapper, or null when the target is null, so the
         * result can go straight to setOnClickListener.
         */
        public PublishClickListenerA setListener(PublishActivity.PublishClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onGiveUpClick(arg0);
        }
    }
    /**
     * The remaining wrappers follow the same pattern, and each forwards the clicked view to one
     * handler method.
     */
    public static class PublishClickListenerB implements android.view.View.OnClickListener{
        private PublishActivity.PublishClickHandler listener;
        public PublishClickListenerB setListener(PublishActivity.PublishClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onPickTimeClick(arg0);
        }
    }
    public static class PublishClickListenerC implements android.view.View.OnClickListener{
        private PublishActivity.PublishClickHandler listener;
        public PublishClickListenerC setListener(PublishActivity.PublishClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onPublishClick(arg0);
        }
    }
    public static class PublishClickListenerD implements android.view.View.OnClickListener{
        private PublishActivity.PublishClickHandler listener;
        public PublishClickListenerD setListener(PublishActivity.PublishClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onTeamClick(arg0);
        }
    }
    public static class PublishClickListenerE implements android.view.View.OnClickListener{
        private PublishActivity.PublishClickHandler listener;
        public PublishClickListenerE setListener(PublishActivity.PublishClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onPropagandaClick(arg0);
        }
    }
    public static class PublishClickListenerF implements android.view.View.OnClickListener{
        private PublishActivity.PublishClickHandler listener;
        public PublishClickListenerF setListener(PublishActivity.PublishClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onAddressClick(arg0);
        }
    }
    /**
     * One cached wrapper per handler method, created on first use in executeBindings and kept for
     * later passes.
     */
    private PublishClickListenerA clickListenerAOBJ;
    private PublishClickListenerB clickListenerBOBJ;
    private PublishClickListenerC clickListenerCOBJ;
    private PublishClickListenerD clickListenerDOBJ;
    private PublishClickListenerE clickListenerEOBJ;
    private PublishClickListenerF clickListenerFOBJ;
    // dirty bits: 0x1 handler, 0x2 handler.choiceTeam, 0x4 handler.showTime, 0x8 listener, 0x10 rebind all
    private long mDirtyFlags = -1L;
    /**
     * Inflates R.layout.activity_publish through DataBindingUtil with the default component,
     * attaching to root when asked.
     */
    public static ActivityPublishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPublishBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_publish, root, attachToRoot, bindingComponent);
    }
    public static ActivityPublishBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then checks the root's layout tag through bind.
     */
    public static ActivityPublishBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_publish, null, false), bindingComponent);
    }
    public static ActivityPublishBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag; the exception message shows the
        // tag it had.
        if (!"layout/activity_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishBinding(bindingComponent, view);
    }
}
