/*
 * Binds a settings pop-up layout to a User and shows the user's nickname in one TextView, while
 * exposing the other views (role radio group, switch, save and cancel texts) as plain fields for
 * callers to wire themselves. The static inflate and bind factories build an instance, and the
 * constructor looks up every view once. Setting the user marks a dirty bit and requests a rebind.
 * executeBindings later reads the bits under the lock and writes the text. Only setUser and
 * invalidateAll feed that path, because onFieldChange ignores every observable.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;

public class PopUpWindowSettingBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings fills slots only from view tags and from the id table
     * below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array (2 to 10). Slots 0 and 1, the root and
     * the nickname view, have no entry here and are found by their tags instead.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.llManager, 2);
        viewsWithIds.put(R.id.switchView, 3);
        viewsWithIds.put(R.id.ll, 4);
        viewsWithIds.put(R.id.rgRole, 5);
        viewsWithIds.put(R.id.rbVanguard, 6);
        viewsWithIds.put(R.id.rbCenter, 7);
        viewsWithIds.put(R.id.rbGuard, 8);
        viewsWithIds.put(R.id.tvSave, 9);
        viewsWithIds.put(R.id.tvCancel, 10);
    }
    // views
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout managerLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nicknameView;
    public final android.widget.RadioButton vanguardRadio;
    public final android.widget.RadioButton guardRadio;
    public final android.widget.RadioButton centerRadio;
    public final android.widget.RadioGroup roleGroup;
    public final com.calnenix.android.ballsoul.view.ShSwitchView switchView;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView saveButton;
    // variables
    private com.calnenix.android.ballsoul.model.User user;
    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;

    public PopUpWindowSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 11 slots indexed as in viewsWithIds, so every cast below depends on those slot
        // numbers staying in step with the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.managerLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the nickname view is cleared the same
        // way.
        this.rootLayout.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[1];
        this.nicknameView.setTag(null);
        this.vanguardRadio = (android.widget.RadioButton) bindings[6];
        this.guardRadio = (android.widget.RadioButton) bindings[8];
        this.centerRadio = (android.widget.RadioButton) bindings[7];
        this.roleGroup = (android.widget.RadioGroup) bindings[5];
        this.switchView = (com.calnenix.android.ballsoul.view.ShSwitchView) bindings[3];
        this.cancelButton = (android.widget.TextView) bindings[10];
        this.saveButton = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwrites rather than ORs the pending bits with 0x2. That bit alone still passes the 0x3
     * test in executeBindings, so a full invalidation rewrites the nickname.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only variable id 32 is accepted, as a User; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 32 :
                setUser((com.calnenix.android.ballsoul.model.User) variable);
                return true;
        }
        return false;
    }

    /**
     * The user is not registered for observation, so a later change to user.nickname is not shown
     * until setUser or invalidateAll runs again.
     */
    public void setUser(com.calnenix.android.ballsoul.model.User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.model.User getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Snapshots and zeroes the dirty bits under the lock, so a setter that runs during this pass
     * marks bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        com.calnenix.android.ballsoul.model.User user = this.user;

        // 0x3 covers both the user bit (0x1) and the invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // read user.nickname
                userNickname = user != null ? user.nickname : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null user leaves userNickname null, which clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickname);
        }
    }
    public static PopUpWindowSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopUpWindowSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PopUpWindowSettingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_up_window_setting, root, attachToRoot, bindingComponent);
    }
    public static PopUpWindowSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopUpWindowSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_up_window_setting, null, false), bindingComponent);
    }
    public static PopUpWindowSettingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopUpWindowSettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, for example a root inflated from a
        // different layout, by throwing with the tag it found.
        if (!"layout/pop_up_window_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopUpWindowSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
