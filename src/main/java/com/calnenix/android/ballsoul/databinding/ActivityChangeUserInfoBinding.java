/*
 * Connects the change-user-info screen's views to a User and two ChangeUserInfoActivity handlers.
 * Setters and observable callbacks OR bits into a shared dirtyFlags word and request a rebind.
 * executeBindings() then takes and clears that word under a lock, reads the current values, and
 * writes text, drawables, visibility and click listeners onto the views. User fields fill the edit
 * and text views through TextFormats, the data handler's observable sex picks the gender icon and
 * whether it shows, and the click handler is wrapped in reusable listener objects, one per handler
 * method. The static inflate and bind methods create the binding, and the constructor finds the
 * views and queues the first full pass.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.mine.ChangeUserInfoActivity;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.view.CircleImageView;

/**
 * Binds a User and two ChangeUserInfoActivity handlers to the change-user-info layout. Dirty bits:
 * 0x1 dataHandler, 0x2 its sex observable, 0x4 clickHandler, 0x8 user, 0x10 full rebind. executeBindings() tests
 * the masks 0x13, 0x14 and 0x18, so each group of views refreshes on its own bit or on 0x10.
 */
public class ActivityChangeUserInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views found by id to their slots in the bindings array, 16 to 21, after the
     * tagged views in slots 0 to 15; the constructor reads each view from its slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.tvAvatar, 17);
        sViewsWithIds.put(R.id.civAvatar, 18);
        sViewsWithIds.put(R.id.tvSex, 19);
        sViewsWithIds.put(R.id.tvBirthdayDes, 20);
        sViewsWithIds.put(R.id.tvBallAgeDes, 21);
    }

    // click listeners, named after the views they are set on
    private BirthdayClickBinder avatarClickListener;
    /**
     * Each binder is created on first use in executeBindings() and reused after that. avatarClickListener's
     * BirthdayClickBinder goes on avatarLayout, this SubmitClickBinder on sexText,
     * OptionClickBinder on heightLayout, SexClickBinder on weightLayout, BackClickBinder on
     * arrowImage and AvatarClickBinder on nicknameLayout.
     */
    private SubmitClickBinder sexClickListener;
    private OptionClickBinder heightClickListener;
    private SexClickBinder weightClickListener;
    private BackClickBinder arrowClickListener;
    private AvatarClickBinder nicknameClickListener;
    // views
    public final CircleImageView avatarImage;
    public final EditText heightEdit;
    public final EditText nicknameEdit;
    public final EditText regularGymEdit;
    public final EditText signatureEdit;
    public final EditText weightEdit;
    public final ImageView arrowImage;
    public final ImageView genderIcon;
    /**
     * Root of the layout at slot 0; kept private, and callers reach it through the base class's
     * getRoot().
     */
    private final LinearLayout rootLayout;
    public final RelativeLayout nicknameLayout;
    public final RelativeLayout avatarLayout;
    public final RelativeLayout weightLayout;
    public final RelativeLayout heightLayout;
    public final TextView avatarLabel;
    public final TextView ballAgeText;
    public final TextView ballAgeDesText;
    public final TextView birthdayText;
    public final TextView birthdayDesText;
    public final TextView sexText;
    public final TextView sexLabel;
    public final TextView genderHint;
    public final TextView titleText;
    // variables
    private ChangeUserInfoActivity.DataHandler dataHandler;
    /**
     * Not registered for change notices, unlike dataHandler, so only setClickHandler or
     * invalidateAll refreshes the listeners.
     */
    private ChangeUserInfoActivity.ClickHandler clickHandler;
    /**
     * Read as plain fields in executeBindings(), so changes made inside the same User object show
     * only after setUser or invalidateAll.
     */
    private User user;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 0x10, which matches
     * all three masks in executeBindings().
     */
    private long dirtyFlags = -1;

    /**
     * Expects root to be the inflated change-user-info layout; bind() checks its tag before
     * calling this.
     */
    public ActivityChangeUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves observable slots 0 and 1, used by dataHandler and by its sex field.
        super(bindingComponent, root, 2);
        // Collects the 22 views: tagged views by their tag index and the rest through the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        avatarImage = (CircleImageView) bindings[18];
        heightEdit = (EditText) bindings[8];
        // Clears the tag mapBindings used to find this view; views fetched through sViewsWithIds
        // skip this step.
        heightEdit.setTag(null);
        nicknameEdit = (EditText) bindings[3];
        nicknameEdit.setTag(null);
        regularGymEdit = (EditText) bindings[14];
        regularGymEdit.setTag(null);
        signatureEdit = (EditText) bindings[15];
        signatureEdit.setTag(null);
        weightEdit = (EditText) bindings[9];
        weightEdit.setTag(null);
        arrowImage = (ImageView) bindings[1];
        arrowImage.setTag(null);
        genderIcon = (ImageView) bindings[7];
        genderIcon.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nicknameLayout = (RelativeLayout) bindings[4];
        nicknameLayout.setTag(null);
        avatarLayout = (RelativeLayout) bindings[10];
        avatarLayout.setTag(null);
        weightLayout = (RelativeLayout) bindings[5];
        weightLayout.setTag(null);
        heightLayout = (RelativeLayout) bindings[12];
        heightLayout.setTag(null);
        avatarLabel = (TextView) bindings[17];
        ballAgeText = (TextView) bindings[13];
        ballAgeText.setTag(null);
        ballAgeDesText = (TextView) bindings[21];
        birthdayText = (TextView) bindings[11];
        birthdayText.setTag(null);
        birthdayDesText = (TextView) bindings[20];
        sexText = (TextView) bindings[2];
        sexText.setTag(null);
        sexLabel = (TextView) bindings[19];
        genderHint = (TextView) bindings[6];
        genderHint.setTag(null);
        titleText = (TextView) bindings[16];
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // invalidateAll() runs last so the first pass sees every view field already assigned.
        invalidateAll();
    }

    /**
     * Marks a full rebind and drops any narrower bits, since 0x10 alone selects every group in
     * executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Asks the base class to schedule a pass rather than running one here, so several calls
        // made before it runs are merged in dirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any set bit until executeBindings() swaps the word to 0.
            return dirtyFlags != 0;
        }
    }

    /**
     * Routes a variable by its binding id (5, 9 or 32, the same ids each setter passes to
     * notifyPropertyChanged); any other id returns false so the caller can tell it was not taken,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setClickHandler((ChangeUserInfoActivity.ClickHandler) variable);
                break;
            case 9:
                setDataHandler((ChangeUserInfoActivity.DataHandler) variable);
                break;
            case 32:
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(ChangeUserInfoActivity.DataHandler DataHandler) {
        // Registers the handler in slot 0 before storing it, so later notices from this handler
        // reach onDataHandlerChange.
        updateRegistration(0, DataHandler);
        this.dataHandler = DataHandler;
        synchronized (this) {
            // Bit 0x1 alone refreshes only the gender icon group; click listeners and user text
            // are left as they were.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public ChangeUserInfoActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    public void setClickHandler(ChangeUserInfoActivity.ClickHandler ClickHandler) {
        // Not passed to updateRegistration: the handler is read only when bit 0x4 or 0x10 is set.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public ChangeUserInfoActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setUser(User User) {
        // Example: setUser(u) sets 0x8, and on the next pass 0x8 & 0x18 is nonzero, so every text
        // field and the gender hint are rewritten; 0x8 & 0x13 and 0x8 & 0x14 are zero, so the icon
        // and listeners stay.
        this.user = User;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public User getUser() {
        return user;
    }

    /**
     * Dispatches change notices by slot: 0 is dataHandler and 1 is the sex observable registered
     * in executeBindings(). Unknown slots return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataHandlerChange((ChangeUserInfoActivity.DataHandler) object, fieldId);
            case 1:
                return onSexChange((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the data handler dirty; any other property id returns false and sets no
     * bit, which tells the base class nothing here changed.
     */
    private boolean onDataHandlerChange(ChangeUserInfoActivity.DataHandler DataHandler, int fieldId) {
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

    /**
     * A set() on the registered sex observable arrives as fieldId 0 and sets 0x2, which selects
     * only the gender icon group: 0x2 & 0x13 is nonzero, while 0x2 & 0x14 and 0x2 & 0x18 are zero.
     */
    private boolean onSexChange(android.databinding.ObservableInt Sex, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use, so a bit set while the
        // pass runs stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String userGender = null;
        java.lang.String userRegularGym = null;
        float userWeight = 0f;
        android.graphics.drawable.Drawable sexdataHandlerSexInt1IcFemaleIcMale = null;
        int dataHandlerSexInt1 = 0;
        java.lang.String userNickname = null;
        // Handlers and user are read once into locals, so the whole pass works on one set of
        // values even if a field is reassigned meanwhile.
        com.calnenix.android.ballsoul.ui.mine.ChangeUserInfoActivity.DataHandler dataHandler = this.dataHandler;
        long userBirthday = 0;
        java.lang.String userBirthdayText = null;
        int userHeight = 0;
        int datahandlerSexInt1ViewGONEViewVISIBLE = 0;
        BirthdayClickBinder datahandlerClickHandlerOnBirthdayClickJavaLangObjectAndroidViewViewAndroidViewComponent = null;
        SubmitClickBinder datahandlerClickHandlerOnSubmitClickJavaLangObjectAndroidViewViewAndroidViewComponent = null;
        java.lang.String userSignature = null;
        int userSex = 0;
        OptionClickBinder datahandlerClickHandlerOnOptionClickJavaLangObjectAndroidViewViewAndroidViewComponent = null;
        SexClickBinder datahandlerClickHandlerOnSexClickJavaLangObjectAndroidViewViewAndroidViewComponent = null;
        java.lang.String androidWeightToStringUserWeight = null;
        BackClickBinder datahandlerClickHandlerOnBackClickJavaLangObjectAndroidViewViewAndroidViewComponent = null;
        AvatarClickBinder datahandlerClickHandlerOnAvatarClickJavaLangObjectAndroidViewViewAndroidViewComponent = null;
        int userSexViewVISIBLEViewGONE = 0;
        int userBallAge = 0;
        java.lang.String userBallAgeText = null;
        ChangeUserInfoActivity.ClickHandler clickHandler = this.clickHandler;
        User user = this.user;
        android.databinding.ObservableInt sex = null;
        // Runs on a data handler change, a sex change or a full rebind.
        if ((dirtyFlags & 0x13L) != 0) {
            com.calnenix.android.ballsoul.ui.mine.ChangeUserInfoActivity.DataHandler datahandlerSex = dataHandler;
            // A null handler gives a null sex, which is read below as 0.
            sex = ((datahandlerSex != null) ? datahandlerSex.sex : null);
            // Re-points slot 1 at the current handler's sex on every such pass, so after a handler
            // swap the new sex observable is the one watched.
            updateRegistration(1, sex);


            // Null reads as 0, so with no handler the icon is visible and female.
            dataHandlerSexInt1 = ((sex != null) ? sex.get() : 0);


            boolean sexIsAndroidDatabindingViewGONEViewVISIBLE = (dataHandlerSexInt1) == (-1);

            boolean sexIsIcFemaleIcMale = (dataHandlerSexInt1) == (0);

            if ((dirtyFlags & 0x13L) != 0) {
                if (sexIsAndroidDatabindingViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (sexIsIcFemaleIcMale) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Example: sex -1 gives GONE, while 0, 1 or any other value gives VISIBLE.
            datahandlerSexInt1ViewGONEViewVISIBLE = ((dataHandlerSexInt1) == (-1) ? View.GONE : View.VISIBLE);

            // Value 0 picks ic_female and every other value picks ic_male, -1 included, though -1
            // also hides the icon; the drawable is loaded from genderIcon's context.
            sexdataHandlerSexInt1IcFemaleIcMale = ((dataHandlerSexInt1) == (0) ? android.databinding.DynamicUtil.getDrawableFromResource(genderIcon, R.drawable.ic_female) : android.databinding.DynamicUtil.getDrawableFromResource(genderIcon, R.drawable.ic_male));
        }
        // Runs on a click handler change or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            // A null handler leaves all six listener locals null, so the apply step below clears
            // the listeners.
            if (clickHandler != null) {
                // read clickHandler::onBirthdayClick
                datahandlerClickHandlerOnBirthdayClickJavaLangObjectAndroidViewViewAndroidViewComponent = (((avatarClickListener == null) ? (avatarClickListener = new BirthdayClickBinder()) : avatarClickListener).setValue(clickHandler));
                // read clickHandler::onSubmitClick
                datahandlerClickHandlerOnSubmitClickJavaLangObjectAndroidViewViewAndroidViewComponent = (((sexClickListener == null) ? (sexClickListener = new SubmitClickBinder()) : sexClickListener).setValue(clickHandler));
                // read clickHandler::onOptionClick
                datahandlerClickHandlerOnOptionClickJavaLangObjectAndroidViewViewAndroidViewComponent = (((heightClickListener == null) ? (heightClickListener = new OptionClickBinder()) : heightClickListener).setValue(clickHandler));
                // read clickHandler::onSexClick
                datahandlerClickHandlerOnSexClickJavaLangObjectAndroidViewViewAndroidViewComponent = (((weightClickListener == null) ? (weightClickListener = new SexClickBinder()) : weightClickListener).setValue(clickHandler));
                // read clickHandler::onBackClick
                datahandlerClickHandlerOnBackClickJavaLangObjectAndroidViewViewAndroidViewComponent = (((arrowClickListener == null) ? (arrowClickListener = new BackClickBinder()) : arrowClickListener).setValue(clickHandler));
                // read clickHandler::onAvatarClick
                datahandlerClickHandlerOnAvatarClickJavaLangObjectAndroidViewViewAndroidViewComponent = (((nicknameClickListener == null) ? (nicknameClickListener = new AvatarClickBinder()) : nicknameClickListener).setValue(clickHandler));
            }
        }
        // Runs on a user change or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            // A null user leaves every local at its default (null text, 0 numbers), and those
            // defaults still go through TextFormats and onto the views.
            if (user != null) {
                // read user.regularGym
                userRegularGym = user.regularGym;
                // read user.nickname
                userNickname = user.nickname;
                // read user.weight
                userWeight = user.weight;
                // read user.height
                userHeight = user.height;
                // read user.signature
                userSignature = user.signature;
                // read user.sex
                userSex = user.sex;
                // read user.birthday
                userBirthday = user.birthday;
                // read user.ballAge
                userBallAge = user.ballAge;
            }


            // read TextFormats.floatToString(user.weight)
            androidWeightToStringUserWeight = TextFormats.floatToString(userWeight);
            // read TextFormats.zeroToEmpty(user.height)
            userGender = TextFormats.zeroToEmpty(userHeight);

            boolean userSexIsAndroidDatabindingViewVISIBLEViewGONE = (userSex) == (-1);

            // read TextFormats.formatMonth(user.birthday)
            userBirthdayText = TextFormats.formatMonth(userBirthday);
            // read TextFormats.formatYears(user.ballAge)
            userBallAgeText = TextFormats.formatYears(userBallAge);

            if ((dirtyFlags & 0x18L) != 0) {
                if (userSexIsAndroidDatabindingViewVISIBLEViewGONE) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: user.sex -1 shows genderHint, while 0, 1 or a null user (read as 0) hides
            // it; this reads user.sex, whereas the gender icon reads the data handler's sex and
            // uses the opposite rule for -1.
            userSexViewVISIBLEViewGONE = ((userSex) == (-1) ? View.VISIBLE : View.GONE);

        }
        // Views are written only after every value is computed, and each group is written under
        // the same mask as its compute step.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, sexdataHandlerSexInt1IcFemaleIcMale);
            this.genderIcon.setVisibility(datahandlerSexInt1ViewGONEViewVISIBLE);
        }
        // Listeners are set even when null, and a null listener removes any earlier one from the
        // view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.arrowImage.setOnClickListener(datahandlerClickHandlerOnBackClickJavaLangObjectAndroidViewViewAndroidViewComponent);
            this.nicknameLayout.setOnClickListener(datahandlerClickHandlerOnAvatarClickJavaLangObjectAndroidViewViewAndroidViewComponent);
            this.avatarLayout.setOnClickListener(datahandlerClickHandlerOnBirthdayClickJavaLangObjectAndroidViewViewAndroidViewComponent);
            this.weightLayout.setOnClickListener(datahandlerClickHandlerOnSexClickJavaLangObjectAndroidViewViewAndroidViewComponent);
            this.heightLayout.setOnClickListener(datahandlerClickHandlerOnOptionClickJavaLangObjectAndroidViewViewAndroidViewComponent);
            this.sexText.setOnClickListener(datahandlerClickHandlerOnSubmitClickJavaLangObjectAndroidViewViewAndroidViewComponent);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so an
        // unchanged field is not rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

            // heightEdit takes the height text held in userGender, and weightEdit takes the weight
            // from TextFormats.floatToString.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.heightEdit, userGender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.regularGymEdit, userRegularGym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signatureEdit, userSignature);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightEdit, androidWeightToStringUserWeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ballAgeText, userBallAgeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, userBirthdayText);
            this.genderHint.setVisibility(userSexViewVISIBLEViewGONE);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    public static ActivityChangeUserInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through to DataBindingUtil.inflate, which creates this class
     * for the layout.
     */
    public static ActivityChangeUserInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChangeUserInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.activity_change_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangeUserInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind(), so the root tag is checked here as
     * well.
     */
    public static ActivityChangeUserInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.activity_change_user_info, null, false), bindingComponent);
    }
    public static ActivityChangeUserInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeUserInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root's tag must equal this string; any other view, or one with no tag, throws
        // before a binding is built.
        if (!"layout/activity_change_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeUserInfoBinding(bindingComponent, view);
    }
    /**
     * Forwards taps to onBackClick. setValue returns null for a null handler, so executeBindings() never
     * installs a binder holding null; onClick assumes value is set.
     */
    public static class BackClickBinder implements android.view.View.OnClickListener{
        /**
         * Replaced on each setValue, so one binder object follows the current handler across
         * rebinds.
         */
        private ChangeUserInfoActivity.ClickHandler value;
        public BackClickBinder setValue(ChangeUserInfoActivity.ClickHandler value) {
            this.value = value;
            // Returns this for a non-null handler, so the call can be used directly as the
            // listener to install.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view); 
        }
    }
    /**
     * Same pattern as BackClickBinder, forwarding taps to onSubmitClick.
     */
    public static class SubmitClickBinder implements android.view.View.OnClickListener{
        private ChangeUserInfoActivity.ClickHandler value;
        public SubmitClickBinder setValue(ChangeUserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubmitClick(view); 
        }
    }
    /**
     * Same pattern as BackClickBinder, forwarding taps to onAvatarClick.
     */
    public static class AvatarClickBinder implements android.view.View.OnClickListener{
        private ChangeUserInfoActivity.ClickHandler value;
        public AvatarClickBinder setValue(ChangeUserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAvatarClick(view); 
        }
    }
    /**
     * Same pattern as BackClickBinder, forwarding taps to onSexClick.
     */
    public static class SexClickBinder implements android.view.View.OnClickListener{
        private ChangeUserInfoActivity.ClickHandler value;
        public SexClickBinder setValue(ChangeUserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSexClick(view); 
        }
    }
    /**
     * Same pattern as BackClickBinder, forwarding taps to onBirthdayClick.
     */
    public static class BirthdayClickBinder implements android.view.View.OnClickListener{
        private ChangeUserInfoActivity.ClickHandler value;
        public BirthdayClickBinder setValue(ChangeUserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBirthdayClick(view); 
        }
    }
    /**
     * Same pattern as BackClickBinder, forwarding taps to onOptionClick.
     */
    public static class OptionClickBinder implements android.view.View.OnClickListener{
        private ChangeUserInfoActivity.ClickHandler value;
        public OptionClickBinder setValue(ChangeUserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOptionClick(view); 
        }
    }
}
