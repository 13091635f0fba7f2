/*
 * Binds the activity_forget layout to a ForgetActivity.DataHandler and a
 * ForgetActivity.ForgetActivityClickHandler. The handler's countDownSec value sets the verify-code
 * button's text and enabled state, and the click handler receives clicks from the verify-code and
 * submit buttons. Setters and observable-field callbacks only OR bits into mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The three text inputs are public fields with no binding expressions on them, and
 * instances come from the static inflate and bind factories, which check the layout's root tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableInt;
import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.login.ForgetActivity;

public class ActivityForgetBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; these views carry no binding tags and
     * are found by id, so the constructor reads slots 3 to 5 from here and never resets their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edtPhone, 3);
        sViewsWithIds.put(R.id.edtValidate, 4);
        sViewsWithIds.put(R.id.edtNewPassword, 5);
    }
    // views
    public final android.widget.EditText newPasswordInput;
    public final android.widget.EditText phoneInput;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView submitButton;
    public final android.widget.TextView verifyCodeButton;
    public final android.widget.EditText validateCodeInput;
    // variables
    private ForgetActivity.DataHandler dataHandler;
    private ForgetActivity.ForgetActivityClickHandler listener;
    // listeners
    private ActivityForgetBinding.VerifyCodeClickListener verifyCodeListener;
    private ActivityForgetBinding.SubmitClickListener submitListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityForgetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots: slot 0 for the DataHandler and slot 1 for its
        // countDownSec, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Slots 0 to 2 come from views tagged by the binding layout and slots 3 to 5 from
        // sViewsWithIds; the tagged views get their tags reset to null below once they have been
        // located.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.newPasswordInput = (android.widget.EditText) bindings[5];
        this.phoneInput = (android.widget.EditText) bindings[3];
        this.validateCodeInput = (android.widget.EditText) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[2];
        this.submitButton.setTag(null);
        this.verifyCodeButton = (android.widget.TextView) bindings[1];
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the button text, enabled
        // state and click listeners even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit and is part of both masks 0xb and 0xc in
                // executeBindings, so every view update runs; the other bits are 0x1 data handler,
                // 0x2 countdown value and 0x4 click handler.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set from another thread after the last pass, means
            // a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout has no variable for, so a caller can tell the value
        // was ignored.
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setListener((ForgetActivity.ForgetActivityClickHandler) variable);
                break;
            case 9 :
                setDataHandler((ForgetActivity.DataHandler) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(ForgetActivity.DataHandler DataHandler) {
        // Moves the slot-0 observation to the new handler so its later change notifications reach
        // onFieldChange; passing null drops the observation.
        updateRegistration(0, DataHandler);
        this.dataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x1 is in mask 0xb, so the next pass rereads countDownSec from this handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public ForgetActivity.DataHandler getDataHandler() {
        return dataHandler;
    }
    public void setListener(ForgetActivity.ForgetActivityClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so just the click listeners are rebuilt and the button
            // text is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ForgetActivity.ForgetActivityClickHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the DataHandler, and 1 is
        // whichever countDownSec executeBindings registered last.
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChanged((ForgetActivity.DataHandler) object, fieldId);
            case 1 :
                return onCountDownChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onDataHandlerChanged(ForgetActivity.DataHandler dataHandler, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id reported by the handler is
        // ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountDownChanged(ObservableInt countDownSec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 alone is enough to enter the countdown branch, so each change of
                        // the ObservableInt refreshes the button text and enabled state.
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
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetActivity.DataHandler dataHandler = this.dataHandler;
        ObservableInt dataHandlerCountDownSec = null;
        ActivityForgetBinding.VerifyCodeClickListener listenerVerifyCode = null;
        int dataHandlerCountDownSecGet = 0;
        ForgetActivity.ForgetActivityClickHandler listener = this.listener;
        boolean dataHandlerCountDownSecInt0 = false;
        ActivityForgetBinding.SubmitClickListener listenerSubmit = null;

        // Mask 0xb covers the data handler, countdown and full-rebind bits.
        if ((dirtyFlags & 0xbL) != 0) {


                if (dataHandler != null) {
                    // read dataHandler.countDownSec
                    dataHandlerCountDownSec = dataHandler.countDownSec;
                }
                // Registered on every such pass so the observation follows the current handler's
                // countDownSec; with no handler or a null field this passes null and slot 1 stops
                // observing.
                updateRegistration(1, dataHandlerCountDownSec);


                if (dataHandlerCountDownSec != null) {
                    // read dataHandler.countDownSec.get()
                    dataHandlerCountDownSecGet = dataHandlerCountDownSec.get();
                }

                // read dataHandler.countDownSec.get() == 0
                dataHandlerCountDownSecInt0 = dataHandlerCountDownSecGet == 0;
            // Bits 0x20 and 0x10 exist only inside this method: 0x20 when the countdown is 0, 0x10
            // while it runs. For example countDownSec 42 sets 0x10, while a missing handler leaves
            // the value at 0 and sets 0x20.
            if((dirtyFlags & 0xbL) != 0) {
                if(dataHandlerCountDownSecInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xc covers the click-handler and full-rebind bits; with a null handler both
        // listener locals stay null, which clears both buttons' click listeners below.
        if (((dirtyFlags & 0xcL) != 0) && (listener != null)) {


                // The listener objects are created once and reused; later passes only replace the
                // handler they forward to.
                if (this.verifyCodeListener == null) {
                    this.verifyCodeListener = new ActivityForgetBinding.VerifyCodeClickListener();
                }
                listenerVerifyCode = this.verifyCodeListener.setListener(listener);


                if (this.submitListener == null) {
                    this.submitListener = new ActivityForgetBinding.SubmitClickListener();
                }
                listenerSubmit = this.submitListener.setListener(listener);
        }
        // the waiting text is only needed while the countdown runs
        java.lang.String verifyCodeButtonText = ((dirtyFlags & 0x10L) != 0)
                ? this.verifyCodeButton.getResources().getString(R.string.getVerifyCodeWait, Integer.valueOf(dataHandlerCountDownSecGet))
                : null;
        // For countdown 42 the text already holds getVerifyCodeWait formatted with 42; for 0 it is
        // replaced by the plain getVerifyCode string.
        if ((dirtyFlags & 0xbL) != 0) {


                // read dataHandler.countDownSec.get() == 0 ? @string/getVerifyCode : @string/getVerifyCodeWait(dataHandler.countDownSec.get())
                if (dataHandlerCountDownSecInt0) {
                    verifyCodeButtonText = this.verifyCodeButton.getResources().getString(R.string.getVerifyCode);
                }
        }
        else {
                verifyCodeButtonText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Both buttons are rewired together because they share one handler and one dirty mask.
            this.submitButton.setOnClickListener(listenerSubmit);
            this.verifyCodeButton.setOnClickListener(listenerVerifyCode);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The button is enabled only when the countdown reads 0, so for 42 it stays disabled
            // until the value drops back to 0.
            this.verifyCodeButton.setEnabled(dataHandlerCountDownSecInt0);
            // Runs in the same guarded block as the enabled state, so the text and the enabled
            // state always change together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeButton, verifyCodeButtonText);
        }
    }
    // Listener Stub Implementations
    public static class VerifyCodeClickListener implements android.view.View.OnClickListener{
        private ForgetActivity.ForgetActivityClickHandler value;
        /**
         * Returns null for a null handler so the button ends up with no click listener rather than
         * one whose click would dereference null; otherwise returns itself.
         */
        public VerifyCodeClickListener setListener(ForgetActivity.ForgetActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the verify-code button click, with the clicked view, to the handler's
            // onSendCodeClick.
            this.value.onSendCodeClick(arg0);
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private ForgetActivity.ForgetActivityClickHandler value;
        /**
         * Same null handling as VerifyCodeClickListener: a null handler yields null, so the submit
         * button's listener is cleared.
         */
        public SubmitClickListener setListener(ForgetActivity.ForgetActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the submit button click to the handler's onResetClick.
            this.value.onResetClick(arg0);
        }
    }


    // Instance Creators
    public static ActivityForgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root and returns the binding created
        // for it, cast to this class.
        return (ActivityForgetBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the detached view, so no parent layout params are
        // applied to the root.
        return bind(inflater.inflate(R.layout.activity_forget, null, false), bindingComponent);
    }
    public static ActivityForgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's root tag throws RuntimeException here, before
        // the constructor casts any views.
        if (!"layout/activity_forget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetBinding(bindingComponent, view);
    }
}
