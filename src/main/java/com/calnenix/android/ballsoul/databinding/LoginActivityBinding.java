/*
 * Binds the activity_login layout to a data handler, whose showLoading flag is observed, and to a
 * click presenter. Setters and observable callbacks OR bits into dirtyFlags under the instance
 * lock and request a rebind. executeBindings() takes and clears the bits, disables tvLogin while
 * showLoading is true, and wraps the presenter in five cached listener stubs attached to five
 * views. Static inflate and bind methods create the binding either from the layout or from a view
 * that is already inflated.
 */
package com.calnenix.android.ballsoul.databinding;

import com.calnenix.android.ballsoul.R;

/**
 * Binding for activity_login. The dirtyFlags field uses these bits: 0x1 dataHandler, 0x2
 * dataHandler.showLoading, 0x4 presenter, 0x8 everything. 0x10 and 0x20 are set only on the local
 * copy in executeBindings() and are never read afterwards.
 */
public class LoginActivityBinding
        extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are bound, so mapBindings() receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 17 of the bindings array are found by view id, so the constructor does not clear
     * their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTopLayout, 6);
        sViewsWithIds.put(R.id.ivLogin, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.viewHorCenter, 9);
        sViewsWithIds.put(R.id.llPhone, 10);
        sViewsWithIds.put(R.id.tvAccount, 11);
        sViewsWithIds.put(R.id.edtAccount, 12);
        sViewsWithIds.put(R.id.llPws, 13);
        sViewsWithIds.put(R.id.tvPws, 14);
        sViewsWithIds.put(R.id.edtPws, 15);
        sViewsWithIds.put(R.id.rlOtherAccount, 16);
        sViewsWithIds.put(R.id.tvOtherAccount, 17);
    }
    // views
    public final android.widget.EditText edtAccount;
    public final android.widget.EditText edtPassword;
    public final android.widget.ImageView ivLogin;
    public final android.widget.ImageView ivLogo;
    public final android.widget.ImageView ivClear;
    public final android.widget.ImageView ivClearPassword;
    public final android.widget.RelativeLayout llPhone;
    public final android.widget.RelativeLayout llPws;
    /**
     * The root view in slot 0. Its binding tag is cleared in the constructor, and nothing else
     * here uses it.
     */
    private final android.widget.ScrollView scrollView;
    /**
     * Private because only executeBindings() drives it, giving it the onLoginClick listener.
     */
    private final android.widget.TextView tvBack;
    public final android.widget.RelativeLayout rlOtherAccount;
    public final android.widget.RelativeLayout rlTopLayout;
    public final android.widget.TextView tvAccount;
    public final android.widget.TextView tvForgot;
    /**
     * Receives both the onQqClick listener and the enabled state derived from showLoading.
     */
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvOtherAccount;
    public final android.widget.TextView tvPws;
    public final android.view.View viewHorCenter;
    // variables
    private com.calnenix.android.ballsoul.ui.login.LoginActivity.DataHandler dataHandler;
    /**
     * Each stub is created the first time it is needed and then reused. Later rebinds only replace
     * its presenter.
     */
    private LoginClickListener1 weixinClickListener;
    private LoginClickListener2 registerClickListener;
    private LoginClickListener3 forgetClickListener;
    private LoginClickListener4 qqClickListener;
    private LoginClickListener5 loginClickListener;
    /**
     * Not observed, so it is re-read only after setPresenter() or invalidateAll().
     */
    private com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter;
    /**
     * This starts with every bit set. The constructor's call to invalidateAll() then replaces it with 0x8
     * alone.
     */
    private long dirtyFlags = -1;
    /**
     * The 2 passed to super is the count of local observable ids, 0 for dataHandler and 1 for
     * showLoading. The 18 is the size of the bindings array. The root in slot 0 and slots 1 to 5
     * are tagged layout views whose tags are cleared after lookup.
     */
    public LoginActivityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.edtAccount = (android.widget.EditText) bindings[12];
        this.edtPassword = (android.widget.EditText) bindings[15];
        this.ivLogin = (android.widget.ImageView) bindings[7];
        this.ivLogo = (android.widget.ImageView) bindings[8];
        this.ivClear = (android.widget.ImageView) bindings[5];
        this.ivClear.setTag(null);
        this.ivClearPassword = (android.widget.ImageView) bindings[4];
        this.ivClearPassword.setTag(null);
        this.llPhone = (android.widget.RelativeLayout) bindings[10];
        this.llPws = (android.widget.RelativeLayout) bindings[13];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[1];
        this.tvBack.setTag(null);
        this.rlOtherAccount = (android.widget.RelativeLayout) bindings[16];
        this.rlTopLayout = (android.widget.RelativeLayout) bindings[6];
        this.tvAccount = (android.widget.TextView) bindings[11];
        this.tvForgot = (android.widget.TextView) bindings[2];
        this.tvForgot.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[3];
        this.tvLogin.setTag(null);
        this.tvOtherAccount = (android.widget.TextView) bindings[17];
        this.tvPws = (android.widget.TextView) bindings[14];
        this.viewHorCenter = (android.view.View) bindings[9];
        setRootTag(root);
        // Leaves 0x8 pending, so the first pass sets tvLogin's enabled state, registers
        // showLoading and attaches every listener.
        invalidateAll();
    }
    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because both gates in executeBindings(), 0xb and 0xc, include
                // 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // whether any binding is still waiting to be executed
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter, a dataHandler or showLoading change, or invalidateAll() left
            // bits that executeBindings() has not yet taken.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets a layout variable by its id
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 9 and 5 match the ids the setters pass to notifyPropertyChanged(). Other ids return
        // false and set nothing.
        switch(variableId) {
            case 9 :
                setDataHandler((com.calnenix.android.ballsoul.ui.login.LoginActivity.DataHandler) variable);
                return true;
            case 5 :
                setPresenter((com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler) variable);
                return true;
        }
        return false;
    }

    public void setDataHandler(com.calnenix.android.ballsoul.ui.login.LoginActivity.DataHandler dataHandler) {
        // Registers the handler under local id 0 before the field is replaced, so its own change
        // notifications reach onDataHandlerChanged().
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.login.LoginActivity.DataHandler getDataHandler() {
        return dataHandler;
    }
    /**
     * Sets 0x4, which only gate 0xc covers, so the next pass rebuilds and reattaches the five
     * listeners without touching tvLogin's enabled state.
     */
    public void setPresenter(com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler getPresenter() {
        return presenter;
    }

    // called when an observed field changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the dataHandler and id 1 is the showLoading field registered in
        // executeBindings(). A true result reports that a binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChanged((com.calnenix.android.ballsoul.ui.login.LoginActivity.DataHandler) object, fieldId);
            case 1 :
                return onShowLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onDataHandlerChanged(com.calnenix.android.ballsoul.ui.login.LoginActivity.DataHandler dataHandler, int fieldId) {
        // Only fieldId 0 marks the handler dirty with 0x1, which re-reads showLoading through gate
        // 0xb. Any other id returns false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onShowLoadingChanged(android.databinding.ObservableBoolean showLoading, int fieldId) {
        // Sets 0x2, covered only by gate 0xb, so a showLoading change updates tvLogin's enabled
        // state alone.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under one lock keeps any bit set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.ui.login.LoginActivity.DataHandler dataHandler = this.dataHandler;
        boolean dataHandlerShowLoadingGetViewFalseViewTrue = false;
        boolean dataHandlerShowLoadingGet = false;
        com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter = this.presenter;
        android.databinding.ObservableBoolean dataHandlerShowLoading = null;
        com.calnenix.android.ballsoul.databinding.LoginActivityBinding.LoginClickListener1 presenterWeixinClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.LoginActivityBinding.LoginClickListener2 presenterRegisterClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.LoginActivityBinding.LoginClickListener3 presenterForgetClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.LoginActivityBinding.LoginClickListener4 presenterQqClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.LoginActivityBinding.LoginClickListener5 presenterLoginClickAndroidViewViewOnClickListener = null;

        // Gate 0xb covers a dataHandler change, a showLoading change and a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.showLoading
                    dataHandlerShowLoading = dataHandler.showLoading;
                }
                // Registered again on each pass, so the showLoading that dataHandler currently
                // holds is the one observed.
                updateRegistration(1, dataHandlerShowLoading);


                // If dataHandler or showLoading is null, the value stays false and tvLogin ends up
                // enabled.
                if (dataHandlerShowLoading != null) {
                    // read dataHandler.showLoading.get()
                    dataHandlerShowLoadingGet = dataHandlerShowLoading.get();
                }


                if((dirtyFlags & 0xbL) != 0) {
                    if(dataHandlerShowLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !dataHandler.showLoading.get()
                dataHandlerShowLoadingGetViewFalseViewTrue = !dataHandlerShowLoadingGet;
        }
        // Gate 0xc covers a presenter change and a full invalidation. A null presenter leaves all
        // five local listeners null, so the apply step below leaves the five views without a
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {

                if (presenter != null) {
                    // read presenter::onWeixinClick
                    presenterWeixinClickAndroidViewViewOnClickListener = ((weixinClickListener == null) ? (weixinClickListener = new LoginClickListener1()) : weixinClickListener).setPresenter(presenter);
                    // read presenter::onRegisterClick
                    presenterRegisterClickAndroidViewViewOnClickListener = ((registerClickListener == null) ? (registerClickListener = new LoginClickListener2()) : registerClickListener).setPresenter(presenter);
                    // read presenter::onForgetClick
                    presenterForgetClickAndroidViewViewOnClickListener = ((forgetClickListener == null) ? (forgetClickListener = new LoginClickListener3()) : forgetClickListener).setPresenter(presenter);
                    // read presenter::onQqClick
                    presenterQqClickAndroidViewViewOnClickListener = ((qqClickListener == null) ? (qqClickListener = new LoginClickListener4()) : qqClickListener).setPresenter(presenter);
                    // read presenter::onLoginClick
                    presenterLoginClickAndroidViewViewOnClickListener = ((loginClickListener == null) ? (loginClickListener = new LoginClickListener5()) : loginClickListener).setPresenter(presenter);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // read presenter::onForgetClick
                this.ivClear.setOnClickListener(presenterForgetClickAndroidViewViewOnClickListener);
                // read presenter::onWeixinClick
                this.ivClearPassword.setOnClickListener(presenterWeixinClickAndroidViewViewOnClickListener);
                // read presenter::onLoginClick
                this.tvBack.setOnClickListener(presenterLoginClickAndroidViewViewOnClickListener);
                // read presenter::onRegisterClick
                this.tvForgot.setOnClickListener(presenterRegisterClickAndroidViewViewOnClickListener);
                // read presenter::onQqClick
                this.tvLogin.setOnClickListener(presenterQqClickAndroidViewViewOnClickListener);
        }
        // Example: showLoading true gives enabled false, so tvLogin is disabled while loading.
        // When it turns false, onShowLoadingChanged() sets 0x2, and this runs again with enabled
        // true.
        if ((dirtyFlags & 0xbL) != 0) {

                // read android:enabled
                this.tvLogin.setEnabled(dataHandlerShowLoadingGetViewFalseViewTrue);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener1 implements android.view.View.OnClickListener{
        /**
         * Replaced on each setPresenter() call. The stub stays cached in the binding and is reused
         * across passes.
         */
        private com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter;
        public LoginClickListener1 setPresenter(com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter) {
            // A null presenter returns null, so no listener is attached, and a cached stub whose
            // presenter becomes null is replaced by null in that same pass.
            this.presenter = presenter;
            // A null presenter returns null, so executeBindings() attaches no listener.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the presenter set at the last rebind. This stub is attached to
            // ivClearPassword.
            this.presenter.onWeixinClick(view);
        }
    }
    public static class LoginClickListener2 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter;
        public LoginClickListener2 setPresenter(com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvForgot.
            this.presenter.onRegisterClick(view);
        }
    }
    public static class LoginClickListener3 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter;
        public LoginClickListener3 setPresenter(com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to ivClear.
            this.presenter.onForgetClick(view);
        }
    }
    public static class LoginClickListener4 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter;
        public LoginClickListener4 setPresenter(com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvLogin, which can be disabled while showLoading is true.
            this.presenter.onQqClick(view);
        }
    }
    public static class LoginClickListener5 implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter;
        public LoginClickListener5 setPresenter(com.calnenix.android.ballsoul.ui.login.LoginActivity.ActivityClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvBack.
            this.presenter.onLoginClick(view);
        }
    }
    /**
     * Same as the four-argument form, using the default DataBindingComponent.
     */
    public static LoginActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_login through DataBindingUtil and casts the result to this class.
     */
    public static LoginActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LoginActivityBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static LoginActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then binds the new root directly.
     */
    public static LoginActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static LoginActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag throws a RuntimeException that includes the
        // tag it found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityBinding(bindingComponent, view);
    }
}
