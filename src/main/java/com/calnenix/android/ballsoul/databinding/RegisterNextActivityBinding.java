/*
 * Binds the register-next screen's views to two variables. A RegisterNextActivity.DataHandler
 * supplies nickName and showLoading observables: nickName fills the nickname box, and showLoading
 * sets the enabled state of four views. A ClickHandler's callbacks are wrapped in reusable click
 * listeners. Setters and observer callbacks only OR bits into the shared dirtyFlags mask under the
 * object's lock and then request a rebind; executeBindings later snapshots and clears that mask
 * and refreshes just the view groups whose bits are set. The static inflate and bind methods
 * create instances, and bind rejects any root whose tag does not match this layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.login.RegisterNextActivity;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class RegisterNextActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array: slots 7 to 11 are found only by id, while
     * slots 0 to 6 are found by layout tag and have that tag cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBirth, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.llNickName, 9);
        sViewsWithIds.put(R.id.tvBollAge, 10);
        sViewsWithIds.put(R.id.tvRemark, 11);
    }
    // views

    public final CircleImageView avatarView;
    public final TextView birthText;
    public final TextView bollAgeText;
    public final EditText nickNameEdit;
    public final View divider;
    public final LinearLayout genderLayout;
    public final LinearLayout ageLayout;
    public final LinearLayout nickNameLayout;
    private final RelativeLayout rootLayout;
    public final TextView remarkText;
    private final TextView submitText;
    private final ImageView closeImage;
    // variables

    private RegisterNextActivity.DataHandler dataHandler;
    private RegisterNextActivity.ClickHandler presenter;
    /**
     * These listener wrappers are created on the first bind with a non-null presenter and then
     * reused, with setValue swapping the target on each later bind.
     */
    private GenderClickListener genderListener;
    private CloseClickListener closeListener;
    private AgeClickListener ageListener;
    private AvatarClickListener avatarListener;
    private SubmitClickListener submitListener;
    // dirty flag
    private long dirtyFlags = -1;

    public RegisterNextActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for the
        // DataHandler, 1 for its nickName field, 2 for its showLoading field.
        super(bindingComponent, root, 3);
        // Walks the inflated tree into a 12-slot array; slot 0 is the root RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avatarView = (CircleImageView) bindings[6];
        this.avatarView.setTag(null);
        this.birthText = (TextView) bindings[7];
        this.bollAgeText = (TextView) bindings[10];
        this.nickNameEdit = (EditText) bindings[2];
        this.nickNameEdit.setTag(null);
        this.divider = (View) bindings[8];
        this.genderLayout = (LinearLayout) bindings[3];
        this.genderLayout.setTag(null);
        this.ageLayout = (LinearLayout) bindings[1];
        this.ageLayout.setTag(null);
        this.nickNameLayout = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkText = (TextView) bindings[11];
        this.submitText = (TextView) bindings[4];
        this.submitText.setTag(null);
        this.closeImage = (ImageView) bindings[5];
        this.closeImage.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 dataHandler, 0x2 nickName, 0x4 showLoading, 0x8 presenter, 0x10
            // everything; 0x10 alone passes every mask in executeBindings (0x17, 0x13, 0x15,
            // 0x18), so all views refresh.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 9 and 5 are the ids this binding uses for dataHandler and presenter; any other id
        // leaves the state unchanged and returns false.
        switch (variableId) {
            case 9:
                setDataHandler((RegisterNextActivity.DataHandler) variable);
                break;
            case 5:
                setPresenter((RegisterNextActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(RegisterNextActivity.DataHandler DataHandler) {
        // Moves observation of slot 0 to the new handler before storing it, so its property
        // changes reach onDataHandlerChanged.
        updateRegistration(0, DataHandler);
        this.dataHandler = DataHandler;
        synchronized (this) {
            // Bit 0x1 sits in both 0x13 and 0x15, so the next pass re-reads nickName and
            // showLoading from the new handler.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public RegisterNextActivity.DataHandler getDataHandler() {
        return dataHandler;
    }
    public void setPresenter(RegisterNextActivity.ClickHandler Presenter) {
        // The presenter is stored but not observed; bit 0x8 only passes mask 0x18, so just the
        // click listeners are rebuilt.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public RegisterNextActivity.ClickHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChanged((RegisterNextActivity.DataHandler) object, fieldId);
            case 1 :
                return onNickNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onDataHandlerChanged(RegisterNextActivity.DataHandler DataHandler, int fieldId) {
        // Only fieldId 0 counts as a change; any other fieldId returns false and leaves the flags
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNickNameChanged(ObservableField<String> nickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean showLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so changes arriving while views are updated
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the fields into locals once, so every view in this pass sees the same handler and
        // presenter.
        RegisterNextActivity.DataHandler dataHandler = this.dataHandler;
        java.lang.String dataHandlerNickNameGet = null;
        boolean dataHandlerShowLoading1 = false;
        RegisterNextActivity.ClickHandler presenter = this.presenter;
        boolean dataHandlerShowLoading = false;
        ObservableField<String> dataHandlerNickName = null;
        ObservableBoolean dataHandlerShowLoading2 = null;
        GenderClickListener presenterOnAgeClick = null;
        CloseClickListener presenterOnBackClick = null;
        AgeClickListener presenterOnBirthClick = null;
        AvatarClickListener presenterOnNextClick = null;
        SubmitClickListener presenterOnSubmitClick = null;


        // 0x17 gathers every bit that affects handler-derived values; a presenter-only change
        // (0x8) skips this block.
        if ((dirtyFlags & 0x17L) != 0) {



                if ((dirtyFlags & 0x13L) != 0) {
                        if (dataHandler != null) {
                            // read dataHandler.nickName
                            dataHandlerNickName = dataHandler.nickName;
                        }
                        // Runs even when nickName is null, which drops observation of slot 1; a
                        // null handler or field leaves the text null.
                        updateRegistration(1, dataHandlerNickName);


                        if (dataHandlerNickName != null) {
                            // read dataHandler.nickName.get()
                            dataHandlerNickNameGet = dataHandlerNickName.get();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (dataHandler != null) {
                            // read dataHandler.showLoading
                            dataHandlerShowLoading2 = dataHandler.showLoading;
                        }
                        // Re-registers slot 2 on the current showLoading object, or clears it when
                        // the handler or field is null, leaving the flag false.
                        updateRegistration(2, dataHandlerShowLoading2);


                        if (dataHandlerShowLoading2 != null) {
                            // read dataHandler.showLoading.get()
                            dataHandlerShowLoading = dataHandlerShowLoading2.get();
                        }
                    // Bits 0x20 and 0x40 only record which branch was taken, in this local copy;
                    // no mask below tests them.
                    if((dirtyFlags & 0x15L) != 0) {
                        if(dataHandlerShowLoading) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read !dataHandler.showLoading.get()
                        dataHandlerShowLoading1 = !dataHandlerShowLoading;
                }
        }

        // Listeners are filled only for a non-null presenter; otherwise they stay null and the
        // calls below remove every click handler.
        if ((dirtyFlags & 0x18L) != 0) {



                if (presenter != null) {
                    // read presenter::onAgeClick
                    presenterOnAgeClick = (((genderListener == null) ? (genderListener = new GenderClickListener()) : genderListener).setValue(presenter));
                    // read presenter::onBackClick
                    presenterOnBackClick = (((closeListener == null) ? (closeListener = new CloseClickListener()) : closeListener).setValue(presenter));
                    // read presenter::onBirthClick
                    presenterOnBirthClick = (((ageListener == null) ? (ageListener = new AgeClickListener()) : ageListener).setValue(presenter));
                    // read presenter::onNextClick
                    presenterOnNextClick = (((avatarListener == null) ? (avatarListener = new AvatarClickListener()) : avatarListener).setValue(presenter));
                    // read presenter::onSubmitClick
                    presenterOnSubmitClick = (((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).setValue(presenter));
                }
        }

        // Enabled is the negation of showLoading: while loading, the avatar, gender row, age row
        // and submit view are disabled; a null handler reads as false, so they stay enabled.
        if ((dirtyFlags & 0x15L) != 0) {

            this.avatarView.setEnabled(dataHandlerShowLoading1);
            this.genderLayout.setEnabled(dataHandlerShowLoading1);
            this.ageLayout.setEnabled(dataHandlerShowLoading1);
            this.submitText.setEnabled(dataHandlerShowLoading1);
        }
        // Fixed pairings: avatar to onNextClick, gender row to onAgeClick, age row to
        // onBirthClick, submit to onSubmitClick, close image to onBackClick.
        if ((dirtyFlags & 0x18L) != 0) {

            this.avatarView.setOnClickListener(presenterOnNextClick);
            this.genderLayout.setOnClickListener(presenterOnAgeClick);
            this.ageLayout.setOnClickListener(presenterOnBirthClick);
            this.submitText.setOnClickListener(presenterOnSubmitClick);
            this.closeImage.setOnClickListener(presenterOnBackClick);
        }
        // Example: nickName.set marks 0x2, which passes 0x13 but neither 0x15 nor 0x18, so only
        // the nickname text is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

            // One-way only: text typed into the box is not written back to nickName here.
            TextViewBindingAdapter.setText(this.nickNameEdit, dataHandlerNickNameGet);
        }
    }

    public static RegisterNextActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RegisterNextActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so container layout params are not applied, then validates the
        // root through bind.
        return bind(inflater.inflate(R.layout.activity_register_next, null, false), bindingComponent);
    }
    public static RegisterNextActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RegisterNextActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly; a missing tag fails equals and the
        // exception message shows null.
        if (!"layout/activity_register_next_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterNextActivityBinding(bindingComponent, view);
    }
    public static RegisterNextActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RegisterNextActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding itself; the cast expects this layout to
        // resolve to this class.
        return (RegisterNextActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register_next, root, attachToRoot, bindingComponent);
    }
    /**
     * Holds one ClickHandler and forwards clicks to onAgeClick. setValue returns null for a null
     * handler so the view gets no listener, which means onClick only runs with a non-null value.
     */
    public static class GenderClickListener implements View.OnClickListener{
        private RegisterNextActivity.ClickHandler value;
        public GenderClickListener setValue(RegisterNextActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgeClick(arg0);
        }
    }
    /**
     * Forwards clicks to onBackClick, with the same null rule in setValue.
     */
    public static class CloseClickListener implements View.OnClickListener{
        private RegisterNextActivity.ClickHandler value;
        public CloseClickListener setValue(RegisterNextActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Forwards clicks to onBirthClick, with the same null rule in setValue.
     */
    public static class AgeClickListener implements View.OnClickListener{
        private RegisterNextActivity.ClickHandler value;
        public AgeClickListener setValue(RegisterNextActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBirthClick(arg0);
        }
    }
    /**
     * Forwards clicks to onNextClick, with the same null rule in setValue.
     */
    public static class AvatarClickListener implements View.OnClickListener{
        private RegisterNextActivity.ClickHandler value;
        public AvatarClickListener setValue(RegisterNextActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    /**
     * Forwards clicks to onSubmitClick, with the same null rule in setValue.
     */
    public static class SubmitClickListener implements View.OnClickListener{
        private RegisterNextActivity.ClickHandler value;
        public SubmitClickListener setValue(RegisterNextActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
}
