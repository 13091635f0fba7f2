/*
 * Binds a stat-entry screen: a tip text and twelve tappable TextViews whose clicks are sent to a
 * ScheduleHandleActivity.HandleClickHandler. Callers supply a DataHandler through setHandler and a
 * click handler through setListener, either directly or through setVariable. Each setter sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views that depend on them. Changes to the handler object and to its tip
 * ObservableField come back through onFieldChange, which sets more dirty bits, so the tip text
 * follows the field without a setter call.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleHandleActivity;

public class ActivityScheduleHandleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending updates, read and written only under synchronized(this). It starts at -1
     * (every bit set), but the constructor's invalidateAll call replaces that with 0x10 before any
     * bind can run.
     */
    private long mDirtyFlags = -1L;
    /**
     * Source of the tip text; its tip field is observed under local observer id 1 once
     * executeBindings has run.
     */
    private ScheduleHandleActivity.DataHandler handler;
    /**
     * Click target shared by all twelve button delegates; null means the buttons get no click
     * listener.
     */
    private ScheduleHandleActivity.HandleClickHandler listener;
    private final ScrollView scrollView;
    private final TextView tipText;
    private final TextView stealButton;
    private final TextView blockButton;
    private final TextView turnoverButton;
    private final TextView foulButton;
    private final TextView freeThrowMissButton;
    private final TextView freeThrowMadeButton;
    private final TextView twoMissButton;
    private final TextView twoMadeButton;
    private final TextView threeMissButton;
    private final TextView threeMadeButton;
    private final TextView reboundButton;
    private final TextView assistButton;
    // OnClickListener Delegates
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateFreeThrowMade freeThrowMadeDelegate;
    /**
     * This field and the other delegate fields each cache one View.OnClickListener per button,
     * created on the first bind with a non-null listener. Later binds only swap the handler stored
     * in the delegate, so a button keeps the same listener object across rebinds.
     */
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateSteal stealDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateThreeMiss threeMissDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateFreeThrowMiss freeThrowMissDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateTwoMiss twoMissDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateBlock blockDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateFoul foulDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateRebound reboundDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateThreeMade threeMadeDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateTurnover turnoverDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateTwoMade twoMadeDelegate;
    private com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateAssist assistDelegate;

    public ActivityScheduleHandleBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two local observer slots: slot 0 for the DataHandler and slot 1 for its
        // tip ObservableField, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings collects the 14 views of the layout by binding index. Index 0 is the
        // ScrollView root, 1 is the tip text, 2 to 9 are the free throw, two, three, rebound and
        // assist buttons, and 10 to 13 are steal, block, turnover and foul.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.scrollView = ((ScrollView) bindings[0]);
        // Each mapped view has its layout binding tag cleared with setTag(null). This leaves the
        // tag slot free for other use.
        this.scrollView.setTag(null);
        this.tipText = ((TextView) bindings[1]);
        this.tipText.setTag(null);
        this.stealButton = ((TextView) bindings[10]);
        this.stealButton.setTag(null);
        this.blockButton = ((TextView) bindings[11]);
        this.blockButton.setTag(null);
        this.turnoverButton = ((TextView) bindings[12]);
        this.turnoverButton.setTag(null);
        this.foulButton = ((TextView) bindings[13]);
        this.foulButton.setTag(null);
        this.freeThrowMissButton = ((TextView) bindings[2]);
        this.freeThrowMissButton.setTag(null);
        this.freeThrowMadeButton = ((TextView) bindings[3]);
        this.freeThrowMadeButton.setTag(null);
        this.twoMissButton = ((TextView) bindings[4]);
        this.twoMissButton.setTag(null);
        this.twoMadeButton = ((TextView) bindings[5]);
        this.twoMadeButton.setTag(null);
        this.threeMissButton = ((TextView) bindings[6]);
        this.threeMissButton.setTag(null);
        this.threeMadeButton = ((TextView) bindings[7]);
        this.threeMadeButton.setTag(null);
        this.reboundButton = ((TextView) bindings[8]);
        this.reboundButton.setTag(null);
        this.assistButton = ((TextView) bindings[9]);
        this.assistButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the tip text and attaches
        // click listeners even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits already pending are replaced
                // by the single invalidate-all bit 0x10. Both masks in executeBindings include
                // 0x10, so that bit alone still refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from a setter call or an observed field change, until
            // executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable ids 5 and 9 go to setListener and setHandler. Id 32 returns true without
        // storing anything, and any other id returns false so the caller knows this binding does
        // not use it. Passing an object of the wrong type for 5 or 9 fails with
        // ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setListener((ScheduleHandleActivity.HandleClickHandler) variable);
                break;
            case 9 :
                setHandler((ScheduleHandleActivity.DataHandler) variable);
                break;
            case 32 :
                // accepted, but nothing is bound for it
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(User user) {
    }
    public User getUser() {
        return null;
    }

    public void setHandler(ScheduleHandleActivity.DataHandler handler) {
        // Registers the new handler in observer slot 0 and drops the observation of the previous
        // one. Once registered, a notification from the handler reaches onChangeHandler.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 9 for listeners of this binding before the rebind is scheduled; the
        // views themselves change only in executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public ScheduleHandleActivity.DataHandler getHandler() {
        return handler;
    }

    public void setListener(ScheduleHandleActivity.HandleClickHandler listener) {
        this.listener = listener;
        // The listener is stored but not observed, so it is not put in an observer slot. Replacing
        // it needs another setListener call to take effect.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ScheduleHandleActivity.HandleClickHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends observer callbacks to the matching handler by slot: 0 is the DataHandler and 1 is
        // the tip field. A true return tells the base class a rebind is needed; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ScheduleHandleActivity.DataHandler) object, fieldId);
            case 1 :
                return onChangeTip((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(ScheduleHandleActivity.DataHandler HandlerObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id for a change to the whole object. Only that id
            // marks the handler dirty; changes to specific properties are ignored here.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTip(ObservableField<String> Tip, int fieldId) {
        switch (fieldId) {
            // A change notification from the tip ObservableField arrives with field id 0. It sets
            // bit 0x2, which only the text mask 0x13 tests.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are copied and zeroed inside one lock. A change that arrives while views
            // are being updated then sets fresh bits and causes another pass, and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateFreeThrowMade handlerFreeThrowMadeAndroidViewViewOnClickListenerDelegate = null;
        java.lang.String tipGet = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateSteal handlerStealAndroidViewViewOnClickListenerDelegate = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateThreeMiss handlerThreeMissAndroidViewViewOnClickListenerDelegate = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateFreeThrowMiss handlerFreeThrowMissAndroidViewViewOnClickListenerDelegate = null;
        // The fields are copied into locals once, so the whole pass works on one consistent
        // handler and listener even if a setter runs on another thread.
        ScheduleHandleActivity.DataHandler handler = this.handler;
        ScheduleHandleActivity.HandleClickHandler listener = this.listener;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateTwoMiss handlerTwoMissAndroidViewViewOnClickListenerDelegate = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateBlock handlerBlockAndroidViewViewOnClickListenerDelegate = null;
        ObservableField<String> tip = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateFoul handlerFoulAndroidViewViewOnClickListenerDelegate = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateRebound handlerReboundAndroidViewViewOnClickListenerDelegate = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateThreeMade handlerThreeMadeAndroidViewViewOnClickListenerDelegate = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateTurnover handlerTurnoverAndroidViewViewOnClickListenerDelegate = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateTwoMade handlerTwoMadeAndroidViewViewOnClickListenerDelegate = null;
        com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateAssist handlerAssistAndroidViewViewOnClickListenerDelegate = null;

        // 0x14 is the listener bit 0x4 plus invalidate-all 0x10. For example, after only
        // setListener the flags are 0x4: 0x4 & 0x14 = 0x4 runs this block, while 0x4 & 0x13 = 0
        // skips the tip work.
        if ((dirtyFlags & 0x14L) != 0) {


            // With a null listener, every delegate local stays null. The second 0x14 block below
            // then passes null to setOnClickListener and removes the click listeners from all
            // twelve buttons.
            if (listener != null) {
                {
                    if (this.freeThrowMadeDelegate == null) {
                        this.freeThrowMadeDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateFreeThrowMade();
                    }
                    // setClickHandler stores the listener and returns the same cached delegate. It
                    // returns null only when given null, which cannot happen inside this non-null
                    // branch.
                    handlerFreeThrowMadeAndroidViewViewOnClickListenerDelegate = this.freeThrowMadeDelegate.setClickHandler(listener);
                }
                {
                    if (this.stealDelegate == null) {
                        this.stealDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateSteal();
                    }
                    handlerStealAndroidViewViewOnClickListenerDelegate = this.stealDelegate.setClickHandler(listener);
                }
                {
                    if (this.threeMissDelegate == null) {
                        this.threeMissDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateThreeMiss();
                    }
                    handlerThreeMissAndroidViewViewOnClickListenerDelegate = this.threeMissDelegate.setClickHandler(listener);
                }
                {
                    if (this.freeThrowMissDelegate == null) {
                        this.freeThrowMissDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateFreeThrowMiss();
                    }
                    handlerFreeThrowMissAndroidViewViewOnClickListenerDelegate = this.freeThrowMissDelegate.setClickHandler(listener);
                }
                {
                    if (this.twoMissDelegate == null) {
                        this.twoMissDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateTwoMiss();
                    }
                    handlerTwoMissAndroidViewViewOnClickListenerDelegate = this.twoMissDelegate.setClickHandler(listener);
                }
                {
                    if (this.blockDelegate == null) {
                        this.blockDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateBlock();
                    }
                    handlerBlockAndroidViewViewOnClickListenerDelegate = this.blockDelegate.setClickHandler(listener);
                }
                {
                    if (this.foulDelegate == null) {
                        this.foulDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateFoul();
                    }
                    handlerFoulAndroidViewViewOnClickListenerDelegate = this.foulDelegate.setClickHandler(listener);
                }
                {
                    if (this.reboundDelegate == null) {
                        this.reboundDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateRebound();
                    }
                    handlerReboundAndroidViewViewOnClickListenerDelegate = this.reboundDelegate.setClickHandler(listener);
                }
                {
                    if (this.threeMadeDelegate == null) {
                        this.threeMadeDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateThreeMade();
                    }
                    handlerThreeMadeAndroidViewViewOnClickListenerDelegate = this.threeMadeDelegate.setClickHandler(listener);
                }
                {
                    if (this.turnoverDelegate == null) {
                        this.turnoverDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateTurnover();
                    }
                    handlerTurnoverAndroidViewViewOnClickListenerDelegate = this.turnoverDelegate.setClickHandler(listener);
                }
                {
                    if (this.twoMadeDelegate == null) {
                        this.twoMadeDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateTwoMade();
                    }
                    handlerTwoMadeAndroidViewViewOnClickListenerDelegate = this.twoMadeDelegate.setClickHandler(listener);
                }
                {
                    if (this.assistDelegate == null) {
                        this.assistDelegate = new com.calnenix.android.ballsoul.databinding.ActivityScheduleHandleBinding.ClickDelegateAssist();
                    }
                    handlerAssistAndroidViewViewOnClickListenerDelegate = this.assistDelegate.setClickHandler(listener);
                }
            }
        }
        // 0x13 covers the handler (0x1), the tip field (0x2) and invalidate-all (0x10). Replacing
        // the handler or changing its tip both recompute the text, but a listener change alone
        // does not.
        if ((dirtyFlags & 0x13L) != 0) {


            // read handler != null ? handler.tip : null
            tip = ((handler) != (null)) ? handler.tip : null;

            // Re-pointing observer slot 1 at the current tip field keeps observation in step with
            // the handler. If the handler changed or is null, the old field stops being observed
            // and the slot is cleared.
            updateRegistration(1, tip);


            // With no handler or no tip field, tipGet stays null and the text view is set to null
            // below.
            if (tip != null) {
                // read handler.tip.get()
                tipGet = tip.get();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Any of these arguments may be null, which clears the click listener on that button.
            // Each button gets the delegate that calls the handler method of the same name.
            this.stealButton.setOnClickListener(handlerStealAndroidViewViewOnClickListenerDelegate);
            this.blockButton.setOnClickListener(handlerBlockAndroidViewViewOnClickListenerDelegate);
            this.turnoverButton.setOnClickListener(handlerTurnoverAndroidViewViewOnClickListenerDelegate);
            this.foulButton.setOnClickListener(handlerFoulAndroidViewViewOnClickListenerDelegate);
            this.freeThrowMissButton.setOnClickListener(handlerFreeThrowMissAndroidViewViewOnClickListenerDelegate);
            this.freeThrowMadeButton.setOnClickListener(handlerFreeThrowMadeAndroidViewViewOnClickListenerDelegate);
            this.twoMissButton.setOnClickListener(handlerTwoMissAndroidViewViewOnClickListenerDelegate);
            this.twoMadeButton.setOnClickListener(handlerTwoMadeAndroidViewViewOnClickListenerDelegate);
            this.threeMissButton.setOnClickListener(handlerThreeMissAndroidViewViewOnClickListenerDelegate);
            this.threeMadeButton.setOnClickListener(handlerThreeMadeAndroidViewViewOnClickListenerDelegate);
            this.reboundButton.setOnClickListener(handlerReboundAndroidViewViewOnClickListenerDelegate);
            this.assistButton.setOnClickListener(handlerAssistAndroidViewViewOnClickListenerDelegate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // TextViewBindingAdapter.setText is used rather than TextView.setText; the adapter may
            // skip the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.tipText, tipGet);
        }
    }
    public static ActivityScheduleHandleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, as do the other overloads that take
        // no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduleHandleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under the given parent, attaching it only
        // when attachToRoot is true, and creates the binding for it.
        return (ActivityScheduleHandleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_schedule_handle, root, attachToRoot, bindingComponent);
    }
    public static ActivityScheduleHandleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduleHandleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.activity_schedule_handle, null, false), bindingComponent);
    }
    public static ActivityScheduleHandleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduleHandleBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind accepts only a view whose tag equals the layout's root tag string. Any other view,
        // including one with a null tag, throws RuntimeException before any cast of child views
        // happens.
        if (!"layout/activity_schedule_handle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScheduleHandleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): handler.tip
        flag 2 (0x4L): listener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    public static class ClickDelegateThreeMiss implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        /**
         * Stores the handler and returns this, or null when the handler is null, so the caller can
         * pass the result straight to setOnClickListener. The same pattern holds in every delegate
         * class below.
         */
        public ClickDelegateThreeMiss setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // onClick passes the clicked view on to the handler. It is called only while this
            // delegate is attached, which executeBindings does only with a non-null handler
            // stored.
            this.value.onThreeMiss(arg0); 
        }
    }
    /**
     * Delegate used by foulButton; each click calls onFoul.
     */
    public static class ClickDelegateFoul implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateFoul setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFoul(arg0); 
        }
    }
    /**
     * Delegate used by twoMadeButton; each click calls onTwoMade.
     */
    public static class ClickDelegateTwoMade implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateTwoMade setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTwoMade(arg0); 
        }
    }
    /**
     * Delegate used by twoMissButton; each click calls onTwoMiss.
     */
    public static class ClickDelegateTwoMiss implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateTwoMiss setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTwoMiss(arg0); 
        }
    }
    /**
     * Delegate used by freeThrowMadeButton; each click calls onFreeThrowMade.
     */
    public static class ClickDelegateFreeThrowMade implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateFreeThrowMade setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFreeThrowMade(arg0); 
        }
    }
    /**
     * Delegate used by freeThrowMissButton; each click calls onFreeThrowMiss.
     */
    public static class ClickDelegateFreeThrowMiss implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateFreeThrowMiss setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFreeThrowMiss(arg0); 
        }
    }
    /**
     * Delegate used by blockButton; each click calls onBlock.
     */
    public static class ClickDelegateBlock implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateBlock setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBlock(arg0); 
        }
    }
    /**
     * Delegate used by threeMadeButton; each click calls onThreeMade.
     */
    public static class ClickDelegateThreeMade implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateThreeMade setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThreeMade(arg0); 
        }
    }
    /**
     * Delegate used by assistButton; each click calls onAssist.
     */
    public static class ClickDelegateAssist implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateAssist setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAssist(arg0); 
        }
    }
    /**
     * Delegate used by reboundButton; each click calls onRebound.
     */
    public static class ClickDelegateRebound implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateRebound setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRebound(arg0); 
        }
    }
    /**
     * Delegate used by turnoverButton; each click calls onTurnover.
     */
    public static class ClickDelegateTurnover implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateTurnover setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTurnover(arg0); 
        }
    }
    /**
     * Delegate used by stealButton; each click calls onSteal.
     */
    public static class ClickDelegateSteal implements View.OnClickListener {
        private ScheduleHandleActivity.HandleClickHandler value;
        public ClickDelegateSteal setClickHandler(ScheduleHandleActivity.HandleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSteal(arg0); 
        }
    }
}
