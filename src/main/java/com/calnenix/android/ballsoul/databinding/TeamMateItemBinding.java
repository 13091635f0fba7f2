/*
 * Binds one team-mate row to a User, showing the avatar, nickname, height and weight with labels
 * and units, and a role. It also sets the visibility of a manager label and of an apply-state
 * layout. setUser and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and writes every bound view in one pass. A
 * currentId variable is accepted but has no effect. The static inflate and bind methods build the
 * binding from the view_item_team_mate layout and reject a root whose tag doesn't match.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class TeamMateItemBinding extends ViewDataBinding   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the five views with no binding expression, in slots 8–12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView avatar;
    public final LinearLayout applyStateLayout;
    public final ImageView createIcon;
    private final TextView heightText;
    public final ImageView settingIcon;
    private final TextView weightText;
    public final RelativeLayout statusLayout;
    public final TextView acceptText;
    public final TextView managerLabel;
    public final TextView hideText;
    private final RelativeLayout rootLayout;
    public final TextView nicknameText;
    public final TextView roleText;
    private User user;
    /**
     * Bit 0x2 means a new user and 0x4 means a full refresh, and executeBindings acts on mask 0x6.
     * No code in this class sets bit 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ivCreate, 8);
        sViewsWithIds.put(R.id.ivSetting, 9);
        sViewsWithIds.put(R.id.rlStatusLayout, 10);
        sViewsWithIds.put(R.id.tvHide, 11);
        sViewsWithIds.put(R.id.tvAccept, 12);
    }

    public TeamMateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count. Slots 0–7 are tagged views and slots 8–12 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.createIcon = (ImageView) bindings[8];
        this.heightText = (TextView) bindings[6];
        this.heightText.setTag(null);
        this.settingIcon = (ImageView) bindings[9];
        this.weightText = (TextView) bindings[7];
        this.weightText.setTag(null);
        this.applyStateLayout = (LinearLayout) bindings[3];
        this.applyStateLayout.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.acceptText = (TextView) bindings[12];
        this.managerLabel = (TextView) bindings[4];
        this.managerLabel.setTag(null);
        this.hideText = (TextView) bindings[11];
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.roleText = (TextView) bindings[5];
        this.roleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A full refresh sets only 0x4, which falls inside mask 0x6, so every view is
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // Variable id 7 is accepted but dropped: the method returns true while nothing is stored
        // and no rebind is requested.
        case 7 :
            return true;
        // Id 32 is the only variable that reaches setUser.
        case 32 :
            setUser((User)variable);
            return true;
        }
        return false;
    }

    // Declared layout variable without any bound expression.
    public void setCurrentId(long currentId) {
    }
    /**
     * Always returns 0, since setCurrentId keeps nothing.
     */
    public long getCurrentId() {
        return 0L;
    }

    /**
     * Stores the reference and sets bit 0x2. Plain field edits on the same User show only after
     * another setUser or invalidateAll.
     */
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public User getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshot and reset under the lock so a concurrent setter's bit survives
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userWeightString = null;
        float userWeight = 0.0f;
        int userTeamRole = 0;
        int userApplyTeamState = 0;
        String userHeightString = null;
        int userHeight = 0;
        String userThumbAvatar = null;
        User user = this.user;
        int userIsTeamManager = 0;
        String userNickname = null;
        String userThumbAvatarUrl = null;
        boolean userIsTeamManagerEq1 = false;
        boolean userApplyTeamStateEq1 = false;
        String userWeightWithLabel = null;
        String userHeightWithLabel = null;
        String userWeightWithUnit = null;
        String userHeightWithUnit = null;
        int managerLabelVisibility = 0;
        int applyStateLayoutVisibility = 0;


        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user every value keeps its default: weight 0.0f, height 0, role 0
                // and null strings. The row still shows "0.0" and "0" in its measurements.
                if (user != null) {
                    // read user.weight
                    userWeight = user.weight;
                    // read user.height
                    userHeight = user.height;
                    // read user.thumbAvatar
                    userThumbAvatar = user.thumbAvatar;
                    // read user.isTeamManager
                    userIsTeamManager = user.isTeamManager;
                    // read user.applyTeamState
                    userApplyTeamState = user.applyTeamState;
                    // read user.teamRole
                    userTeamRole = user.teamRole;
                    // read user.nickname
                    userNickname = user.nickname;
                }


                // read String.valueOf(user.weight)
                userWeightString = String.valueOf(userWeight);
                // read String.valueOf(user.height)
                userHeightString = String.valueOf(userHeight);
                // read ApiManager.resolveUrl(user.thumbAvatar)
                userThumbAvatarUrl = ApiManager.resolveUrl(userThumbAvatar);
                // read user.isTeamManager == 1
                userIsTeamManagerEq1 = (userIsTeamManager) == (1);
                // read user.applyTeamState == 1
                userApplyTeamStateEq1 = (userApplyTeamState) == (1);
            // Both blocks only record the chosen branch in the local flag copy. The visibilities
            // are computed separately below.
            if((dirtyFlags & 0x6L) != 0) {
                if(userIsTeamManagerEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userApplyTeamStateEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (@string/member_weight) + (String.valueOf(user.weight))
            userWeightWithLabel = (weightText.getResources().getString(R.string.member_weight)) + (userWeightString);
            // read (@string/member_height) + (String.valueOf(user.height))
            userHeightWithLabel = (heightText.getResources().getString(R.string.member_height)) + (userHeightString);
            // read ((@string/member_weight) + (String.valueOf(user.weight))) + (@string/weight)
            userWeightWithUnit = (userWeightWithLabel) + (weightText.getResources().getString(R.string.weight));
            // read ((@string/member_height) + (String.valueOf(user.height))) + (@string/height)
            userHeightWithUnit = (userHeightWithLabel) + (heightText.getResources().getString(R.string.height));
            // read user.isTeamManager == 1 ? View.VISIBLE : View.GONE
            managerLabelVisibility = ((userIsTeamManagerEq1) ? (View.VISIBLE) : (View.GONE));
            // read user.applyTeamState == 1 ? View.GONE : View.VISIBLE
            applyStateLayoutVisibility = ((userApplyTeamStateEq1) ? (View.GONE) : (View.VISIBLE));
        }if ((dirtyFlags & 0x6L) != 0) {

            // The avatar URL from ApiManager.resolveUrl goes to loadImage with the default avatar
            // drawable as the third argument.
            BindingAdapters.loadImage(this.avatar, userThumbAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(avatar, R.drawable.ic_register_defalut_avatar));
            this.applyStateLayout.setVisibility(applyStateLayoutVisibility);
            TextViewBindingAdapter.setText(this.heightText, userHeightWithUnit);
            TextViewBindingAdapter.setText(this.weightText, userWeightWithUnit);
            this.managerLabel.setVisibility(managerLabelVisibility);
            TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            // The raw teamRole int goes to BindingAdapters.setMatePosition rather than a text set
            // here.
            BindingAdapters.setMatePosition(this.roleText, userTeamRole);
        }
    }

    public static TeamMateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TeamMateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TeamMateItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_team_mate, root, attachToRoot, bindingComponent);
    }
    public static TeamMateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then calls bind, so the tag check applies.
     */
    public static TeamMateItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_team_mate, null, false), bindingComponent);
    }
    public static TeamMateItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TeamMateItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag mismatch, including a null tag, throws RuntimeException.
        if (!"layout/view_item_team_mate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamMateItemBinding(bindingComponent, view);
    }
}
