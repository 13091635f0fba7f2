/*
 * Binds a profile header layout to two variables, a click handler and a User, and keeps their
 * effects apart by dirty bit: 0x1 for the handler, 0x2 for the user and 0x4 for a full refresh.
 * executeBindings tests mask 0x5 to rebuild and install the avatar and edit-icon click listeners.
 * It tests mask 0x6 to read the user's fields and write the nickname, signature, age, ball age and
 * point texts, the gender icon and the avatar image. So setUser alone refreshes texts and images
 * without touching listeners, and setPresenter alone does the reverse.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.util.TextFormats;

public class ViewPsnHeadBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llName, 10);
    }
    private final android.widget.RelativeLayout rootLayout;
    private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler presenter;
    private User user;
    /**
     * Cached listeners reused across rebinds: EditClickListener goes on editIcon and calls
     * confirmLogout, and AvatarClickListener goes on both avatar and avatarBorder and calls
     * openUserInfo.
     */
    private ViewPsnHeadBinding.EditClickListener mPresenterConfirmLogoutAndroidViewViewOnClickListener;
    private ViewPsnHeadBinding.AvatarClickListener mPresenterOpenUserInfoAndroidViewViewOnClickListener;

    public ViewPsnHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 to 9 are the root and the bound views, whose lookup tags are cleared
        // below, and 10 is the name layout from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.avatar = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.avatarBorder = (android.widget.ImageView) bindings[5];
        this.avatarBorder.setTag(null);
        this.editIcon = (android.widget.ImageView) bindings[1];
        this.editIcon.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[4];
        this.genderIcon.setTag(null);
        this.ageText = (android.widget.TextView) bindings[7];
        this.ageText.setTag(null);
        this.ballAgeText = (android.widget.TextView) bindings[8];
        this.ballAgeText.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[10];
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.pointText = (android.widget.TextView) bindings[9];
        this.pointText.setTag(null);
        this.signatureText = (android.widget.TextView) bindings[6];
        this.signatureText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 takes the handler and id 32 the User; each value is cast, so a wrong type throws
        // ClassCastException, and other ids return false.
        switch(variableId) {
            case 5 :
                setPresenter((com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler) variable);
                return true;
            case 32 :
                setUser((User) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler getPresenter() {
        return this.presenter;
    }

    /**
     * Sets only bit 0x2, so the next pass redraws the user fields and leaves the click listeners
     * as they are.
     */
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public User getUser() {
        return this.user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both the 0x5 and the 0x6 mask, so one full refresh runs both halves of
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler presenter = this.presenter;
        com.calnenix.android.ballsoul.model.User user = this.user;
        ViewPsnHeadBinding.EditClickListener presenterConfirmLogoutAndroidViewViewOnClickListener = null;
        ViewPsnHeadBinding.AvatarClickListener presenterOpenUserInfoAndroidViewViewOnClickListener = null;
        java.lang.String userNickname = null;
        java.lang.String userSignatureJavaLangStringUserSignature = null;
        java.lang.String userThumbAvatarCommonApiApiManagerResolveUrlUserThumbAvatar = null;
        android.graphics.drawable.Drawable genderDrawable = null;
        int genderVisibility = 0;
        java.lang.String pointLabel = null;
        java.lang.String ageLabel = null;
        java.lang.String ballAgeLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null handler leaves both listeners null, which removes click handling from the
                // avatar, its border and the edit icon in the pass below.
                if (presenter != null) {
                    presenterConfirmLogoutAndroidViewViewOnClickListener = (((mPresenterConfirmLogoutAndroidViewViewOnClickListener == null) ? (mPresenterConfirmLogoutAndroidViewViewOnClickListener = new ViewPsnHeadBinding.EditClickListener()) : mPresenterConfirmLogoutAndroidViewViewOnClickListener).setPresenter(presenter));
                    presenterOpenUserInfoAndroidViewViewOnClickListener = (((mPresenterOpenUserInfoAndroidViewViewOnClickListener == null) ? (mPresenterOpenUserInfoAndroidViewViewOnClickListener = new ViewPsnHeadBinding.AvatarClickListener()) : mPresenterOpenUserInfoAndroidViewViewOnClickListener).setPresenter(presenter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String userSignature = null;
                int userSex = 0;
                java.lang.String userThumbAvatar = null;
                int userPoint = 0;
                int userAge = 0;
                int userBallAge = 0;

                // With a null user every field keeps its default: nickname null, the numbers 0 and
                // sex 0, so each number text shows its label followed by 0 and the gender icon
                // shows the female drawable.
                if (user != null) {
                    userNickname = user.nickname;
                    userSignature = user.signature;
                    userSex = user.sex;
                    userThumbAvatar = user.thumbAvatar;
                    userPoint = user.point;
                    userAge = user.age;
                    userBallAge = user.ballAge;
                }


                // placeholderIfEmpty receives the raw signature, null included, and the signature
                // view shows whatever it returns.
                userSignatureJavaLangStringUserSignature = TextFormats.placeholderIfEmpty(userSignature);
                // a sex of -1 hides the gender icon, 0 shows the female icon
                boolean userSexUnset = (userSex) == (-1);
                boolean userSexFemale = (userSex) == (0x0);
                // The thumbnail path is passed through ApiManager.resolveUrl before loading; a
                // null user passes null here.
                userThumbAvatarCommonApiApiManagerResolveUrlUserThumbAvatar = ApiManager.resolveUrl(userThumbAvatar);
                java.lang.String userPointJavaLangStringUserPoint = String.valueOf(userPoint);
                java.lang.String userAgeJavaLangStringUserAge = String.valueOf(userAge);
                java.lang.String userBallAgeJavaLangStringUserBallAge = String.valueOf(userBallAge);
            if((dirtyFlags & 0x6L) != 0) {
                if(userSexUnset) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userSexFemale) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Any sex other than -1 shows the icon, and any value other than 0 picks the male
                // drawable, so -1 hides a male drawable and 2 shows one.
                genderVisibility = userSexUnset ? View.GONE : View.VISIBLE;
                genderDrawable = userSexFemale ? android.databinding.DynamicUtil.getDrawableFromResource(this.genderIcon, R.drawable.ic_female) : android.databinding.DynamicUtil.getDrawableFromResource(this.genderIcon, R.drawable.ic_male);
                // Appends the number straight after the localized label with no separator: a point
                // of 120 gives the point string followed by 120.
                pointLabel = this.pointText.getResources().getString(R.string.point) + userPointJavaLangStringUserPoint;
                ageLabel = this.ageText.getResources().getString(R.string.age) + userAgeJavaLangStringUserAge;
                ballAgeLabel = this.ballAgeText.getResources().getString(R.string.ball_age) + userBallAgeJavaLangStringUserBallAge;
        }
        // The avatar and its border share one listener instance, so a click on either opens the
        // user info.
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatar.setOnClickListener(presenterOpenUserInfoAndroidViewViewOnClickListener);
            this.avatarBorder.setOnClickListener(presenterOpenUserInfoAndroidViewViewOnClickListener);
            this.editIcon.setOnClickListener(presenterConfirmLogoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Loads the resolved avatar URL into the circle view through
            // BindingAdapters.loadImage, passing the ic_register_defalut_avatar drawable as the
            // other image argument.
            BindingAdapters.loadImage(this.avatar, userThumbAvatarCommonApiApiManagerResolveUrlUserThumbAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, R.drawable.ic_register_defalut_avatar));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            this.genderIcon.setVisibility(genderVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, ageLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ballAgeText, ballAgeLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, pointLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, userSignatureJavaLangStringUserSignature);
        }
    }
    /**
     * Forwards clicks to openUserInfo; value must be non-null when clicked, and the binding
     * attaches this listener only after a non-null setPresenter.
     */
    public static class AvatarClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnHeadBinding.AvatarClickListener setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openUserInfo(arg0);
        }
    }
    /**
     * Forwards edit-icon clicks to confirmLogout on the handler, with the same null rule as
     * AvatarClickListener.
     */
    public static class EditClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnHeadBinding.EditClickListener setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmLogout(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final com.calnenix.android.ballsoul.view.CircleImageView avatar;
    public final android.widget.ImageView avatarBorder;
    /**
     * Private, unlike most views here: within this class only executeBindings writes the edit
     * icon, the gender icon and the three number texts, and callers cannot reach them.
     */
    private final android.widget.ImageView editIcon;
    private final android.widget.ImageView genderIcon;
    private final android.widget.TextView ageText;
    private final android.widget.TextView ballAgeText;
    public final android.widget.LinearLayout nameLayout;
    public final android.widget.TextView nicknameText;
    private final android.widget.TextView pointText;
    public final android.widget.TextView signatureText;
    public static ViewPsnHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewPsnHeadBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_psn_head, root, attachToRoot, bindingComponent);
    }
    public static ViewPsnHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPsnHeadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPsnHeadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.view_psn_head, null, false), bindingComponent);
    }
    public static ViewPsnHeadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPsnHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, null included, throws
        // RuntimeException before a binding is built.
        if (!"layout/view_psn_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPsnHeadBinding(bindingComponent, view);
    }
}
