/*
 * Binds the registration layout to a RegisterActivity.DataHandler and a
 * RegisterActivity.ClickHandler. Four ObservableField<String> members of the handler (password,
 * phone, nickName and inviteCode) fill the matching EditTexts, and four clickable views forward to
 * the click handler. Each source owns one dirty bit in mDirtyFlags. Setters and change callbacks
 * set bits and request a rebind, and executeBindings copies and clears the bits, rereads only the
 * affected fields and writes only the affected views. Text flows only from the handler to the
 * views here; nothing in this class writes typed text back.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.login.RegisterActivity;

public class ActivityRegisterBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-based views take slots 9 to 17; slots 0 to 8 are the root and the views that carry
        // bindings.
        sViewsWithIds.put(R.id.llNickName, 9);
        sViewsWithIds.put(R.id.llPhone, 10);
        sViewsWithIds.put(R.id.llValidate, 11);
        sViewsWithIds.put(R.id.edtValidate, 12);
        sViewsWithIds.put(R.id.llPws, 13);
        sViewsWithIds.put(R.id.llInviteCode, 14);
        sViewsWithIds.put(R.id.llProtocol, 15);
        sViewsWithIds.put(R.id.cbAgree, 16);
        sViewsWithIds.put(R.id.ivLogo, 17);
    }
    // views
    public final android.widget.CheckBox cbAgree;
    public final android.widget.EditText etInviteCode;
    public final android.widget.EditText etNickName;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etValidate;
    public final android.widget.ImageView ivLogo;
    public final android.widget.LinearLayout llInviteCode;
    public final android.widget.LinearLayout llNickName;
    public final android.widget.LinearLayout llPhone;
    public final android.widget.LinearLayout llProtocol;
    public final android.widget.LinearLayout llPws;
    public final android.widget.LinearLayout llValidate;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView tvLogin;
    private final android.widget.ImageView ivBack;
    public final android.widget.TextView tvGetValidate;
    public final android.widget.TextView tvProtocol;
    // variables
    private RegisterActivity.DataHandler handler;
    // listeners
    private RegisterActivity.ClickHandler listener;

    /**
     * 5 is the number of observable slots (the handler and its four fields, ids 0 to 4), and 18 is
     * the length of the view array for slots 0 to 17.
     */
    public ActivityRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.cbAgree = (android.widget.CheckBox) bindings[16];
        this.etInviteCode = (android.widget.EditText) bindings[5];
        this.etInviteCode.setTag(null);
        this.etNickName = (android.widget.EditText) bindings[1];
        this.etNickName.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etPhone.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[4];
        this.etPassword.setTag(null);
        // etValidate is looked up by id and carries no binding, so its tag is kept and it is never
        // filled from the handler.
        this.etValidate = (android.widget.EditText) bindings[12];
        this.ivLogo = (android.widget.ImageView) bindings[17];
        this.llInviteCode = (android.widget.LinearLayout) bindings[14];
        this.llNickName = (android.widget.LinearLayout) bindings[9];
        this.llPhone = (android.widget.LinearLayout) bindings[10];
        this.llProtocol = (android.widget.LinearLayout) bindings[15];
        this.llPws = (android.widget.LinearLayout) bindings[13];
        this.llValidate = (android.widget.LinearLayout) bindings[11];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[7];
        this.tvLogin.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[8];
        this.ivBack.setTag(null);
        this.tvProtocol = (android.widget.TextView) bindings[6];
        this.tvProtocol.setTag(null);
        this.tvGetValidate = (android.widget.TextView) bindings[3];
        this.tvGetValidate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is the rebind-all bit here. It is in every mask of executeBindings, so the pass
        // that follows rewrites all four texts and all four click listeners.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((RegisterActivity.DataHandler) variable);
        }
        else if (5 == variableId) {
            setListener((RegisterActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the handler in slot 0 and sets 0x1. Every text mask (0x43, 0x45, 0x49, 0x51)
     * contains that bit, so all four fields are read again and re-registered against the new
     * handler's objects.
     */
    public void setHandler(RegisterActivity.DataHandler Handler) {
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public RegisterActivity.DataHandler getHandler() {
        return handler;
    }

    /**
     * Sets 0x20, which only mask 0x60 contains, so just the click wiring is redone; the listener
     * itself is not observed.
     */
    public void setListener(RegisterActivity.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public RegisterActivity.ClickHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((RegisterActivity.DataHandler) object, fieldId);
            case 1 :
                return onChangePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInviteCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(RegisterActivity.DataHandler Handler, int fieldId) {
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
     * Each field callback reacts only to fieldId 0 and sets its own bit; other ids are ignored and
     * ask for no rebind.
     */
    private boolean onChangePassword(android.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePhone(android.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNickName(android.databinding.ObservableField<java.lang.String> NickName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * 0x10 is the inviteCode bit in this class; rebind-all is 0x40 here.
     */
    private boolean onChangeInviteCode(android.databinding.ObservableField<java.lang.String> InviteCode, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.String handlerPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> handlerPhone = null;
        com.calnenix.android.ballsoul.ui.login.RegisterActivity.DataHandler handler = this.handler;
        java.lang.String handlerNickNameGet = null;
        android.databinding.ObservableField<java.lang.String> handlerInviteCode = null;
        com.calnenix.android.ballsoul.ui.login.RegisterActivity.ClickHandler listener = this.listener;
        java.lang.String handlerInviteCodeGet = null;
        java.lang.String handlerPhoneGet = null;
        com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding.RegisterClickListenerA clickListenerA = null;
        com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding.RegisterClickListenerD clickListenerD = null;
        com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding.RegisterClickListenerB clickListenerB = null;
        com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding.RegisterClickListenerC clickListenerC = null;
        android.databinding.ObservableField<java.lang.String> handlerPassword = null;
        android.databinding.ObservableField<java.lang.String> handlerNickName = null;

        // Mask 0x43 is rebind-all 0x40, password 0x2 and handler 0x1. For example, a phone change
        // sets 0x4, and 0x4 & 0x43 = 0, so in that pass the password is neither read again nor
        // rewritten.
        if ((dirtyFlags & 0x43L) != 0) {


                if (handler != null) {
                    // read handler.password
                    handlerPassword = handler.password;
                }
                updateRegistration(1, handlerPassword);


                if (handlerPassword != null) {
                    // read handler.password.get()
                    handlerPasswordGet = handlerPassword.get();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {


                if (handler != null) {
                    // read handler.phone
                    handlerPhone = handler.phone;
                }
                // Registering a null field in slot 2 stops watching whatever phone object was
                // there before.
                updateRegistration(2, handlerPhone);


                if (handlerPhone != null) {
                    // read handler.phone.get()
                    handlerPhoneGet = handlerPhone.get();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {


                if (handler != null) {
                    // read handler.nickName
                    handlerNickName = handler.nickName;
                }
                updateRegistration(3, handlerNickName);


                if (handlerNickName != null) {
                    // read handler.nickName.get()
                    handlerNickNameGet = handlerNickName.get();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {


                if (handler != null) {
                    // read handler.inviteCode
                    handlerInviteCode = handler.inviteCode;
                }
                updateRegistration(4, handlerInviteCode);


                if (handlerInviteCode != null) {
                    // read handler.inviteCode.get()
                    handlerInviteCodeGet = handlerInviteCode.get();
                }
        }
        // Wrappers are reused across passes with only their target replaced. When the listener is
        // null this block is skipped, the locals stay null and the four views get no click action.
        if ((dirtyFlags & 0x60L) != 0) {



                if (listener != null) {
                    // read listener::onSendCodeClick
                    clickListenerA = (((clickListenerAOBJ == null) ? (clickListenerAOBJ = new com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding.RegisterClickListenerA()) : clickListenerAOBJ).setListener(listener));
                    // read listener::onProtocolClick
                    clickListenerD = (((clickListenerDOBJ == null) ? (clickListenerDOBJ = new com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding.RegisterClickListenerD()) : clickListenerDOBJ).setListener(listener));
                    // read listener::onCloseClick
                    clickListenerB = (((clickListenerBOBJ == null) ? (clickListenerBOBJ = new com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding.RegisterClickListenerB()) : clickListenerBOBJ).setListener(listener));
                    // read listener::onSubmitClick
                    clickListenerC = (((clickListenerCOBJ == null) ? (clickListenerCOBJ = new com.calnenix.android.ballsoul.databinding.ActivityRegisterBinding.RegisterClickListenerC()) : clickListenerCOBJ).setListener(listener));
                }
        }
        // All writes come after all reads, and each write uses the same mask as its read. A view
        // is only written in a pass that computed its value; in other passes the local is still
        // null and would blank the field.
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, handlerInviteCodeGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, handlerNickNameGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, handlerPhoneGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, handlerPasswordGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // tvLogin forwards to onSubmitClick, ivBack to onCloseClick, tvProtocol to
            // onProtocolClick and tvGetValidate to onSendCodeClick.
            this.tvLogin.setOnClickListener(clickListenerC);
            this.ivBack.setOnClickListener(clickListenerB);
            this.tvProtocol.setOnClickListener(clickListenerD);
            this.tvGetValidate.setOnClickListener(clickListenerA);
        }
    }
    // Listener Stub Implementations
    public static class RegisterClickListenerA implements android.view.View.OnClickListener{
        private RegisterActivity.ClickHandler listener;
        /**
         * Returns null for a null target so the view gets no listener at all, not a wrapper with
         * nothing to call.
         */
        public RegisterClickListenerA setListener(RegisterActivity.ClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onSendCodeClick(arg0);
        }
    }
    public static class RegisterClickListenerB implements android.view.View.OnClickListener{
        private RegisterActivity.ClickHandler listener;
        public RegisterClickListenerB setListener(RegisterActivity.ClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onCloseClick(arg0);
        }
    }
    public static class RegisterClickListenerC implements android.view.View.OnClickListener{
        private RegisterActivity.ClickHandler listener;
        public RegisterClickListenerC setListener(RegisterActivity.ClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onSubmitClick(arg0);
        }
    }
    public static class RegisterClickListenerD implements android.view.View.OnClickListener{
        private RegisterActivity.ClickHandler listener;
        public RegisterClickListenerD setListener(RegisterActivity.ClickHandler listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onProtocolClick(arg0);
        }
    }
    /**
     * Cached wrappers, created on the first pass that has a listener and given each new listener
     * after that.
     */
    private RegisterClickListenerA clickListenerAOBJ;
    private RegisterClickListenerB clickListenerBOBJ;
    private RegisterClickListenerC clickListenerCOBJ;
    private RegisterClickListenerD clickListenerDOBJ;
    // dirty bits: 0x1 handler, 0x2 password, 0x4 phone, 0x8 nickName, 0x10 inviteCode, 0x20 listener, 0x40 rebind all
    private long mDirtyFlags = -1L;
    /**
     * The inflate overloads differ only in parent and component; those without a component use
     * DataBindingUtil's default.
     */
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws, and the message shows the
        // tag it had.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
