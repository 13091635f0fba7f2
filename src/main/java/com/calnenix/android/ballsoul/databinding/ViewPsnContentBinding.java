/*
 * Binds a layout of eight clickable item rows to one click handler object. setPresenter stores the
 * handler and marks bit 0x1 dirty. executeBindings then wraps the handler in eight small listener
 * classes and installs one on each item row. Each listener class forwards its click to a single
 * method of the handler, and the binding keeps one instance of each class in a field so later
 * rebinds reuse it with the new handler. When the handler is null, every row's listener is set to
 * null. The two notice text views are only exposed to callers and receive no bound data.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.ballsoul.R;

public class ViewPsnContentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMineNotice, 9);
        sViewsWithIds.put(R.id.tvNotice, 10);
    }
    private final android.widget.LinearLayout rootLayout;
    private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler presenter;
    /**
     * Cached listener instances, each created on the first rebind with a non-null handler and
     * reused after that; each one holds the handler most recently passed to it.
     */
    private ViewPsnContentBinding.ItemClickListenerA mPresenterAOpenDataBaseAndroidViewViewOnClickListener;
    private ViewPsnContentBinding.ItemClickListenerB mPresenterBShareAndroidViewViewOnClickListener;
    private ViewPsnContentBinding.ItemClickListenerC mPresenterCOpenAboutAndroidViewViewOnClickListener;
    private ViewPsnContentBinding.ItemClickListenerD mPresenterDOpenProblemAndroidViewViewOnClickListener;
    private ViewPsnContentBinding.ItemClickListenerE mPresenterEOpenTeamAndroidViewViewOnClickListener;
    private ViewPsnContentBinding.ItemClickListenerF mPresenterFConfirmLogoutAndroidViewViewOnClickListener;
    private ViewPsnContentBinding.ItemClickListenerG mPresenterGCheckUpdateClickAndroidViewViewOnClickListener;
    private ViewPsnContentBinding.ItemClickListenerH mPresenterHOpenNoticeAndroidViewViewOnClickListener;

    public ViewPsnContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 to 8 are the root and the eight item rows, whose lookup tags are cleared
        // below, and 9 and 10 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.settingsItem = (android.widget.LinearLayout) bindings[8];
        this.settingsItem.setTag(null);
        this.feedbackItem = (android.widget.LinearLayout) bindings[6];
        this.feedbackItem.setTag(null);
        this.aboutItem = (android.widget.LinearLayout) bindings[1];
        this.aboutItem.setTag(null);
        this.inviteItem = (android.widget.LinearLayout) bindings[3];
        this.inviteItem.setTag(null);
        this.shareItem = (android.widget.LinearLayout) bindings[4];
        this.shareItem.setTag(null);
        this.helpItem = (android.widget.LinearLayout) bindings[5];
        this.helpItem.setTag(null);
        this.logoutItem = (android.widget.LinearLayout) bindings[2];
        this.logoutItem.setTag(null);
        this.mineNotice = (android.widget.TextView) bindings[9];
        this.notice = (android.widget.TextView) bindings[10];
        this.rateItem = (android.widget.LinearLayout) bindings[7];
        this.rateItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // Only id 5 is handled; its value is cast to MineClickHandler, so an object of another
        // type throws ClassCastException, and any other id returns false.
        switch(variableId) {
            case 5 :
                setPresenter((com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the handler before setting bit 0x1 under the lock, so the rebind requested below
     * reads the new handler.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 for a full refresh; since it is inside the 0x3 mask, all eight
            // listeners are rebuilt from whatever handler is set, null included.
            mDirtyFlags = 0x2L;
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
        // Read once outside the lock; a setPresenter call during this pass sets a new bit and
        // triggers another pass with the newer handler.
        com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler presenter = this.presenter;
        ViewPsnContentBinding.ItemClickListenerH presenterHOpenNoticeAndroidViewViewOnClickListener = null;
        ViewPsnContentBinding.ItemClickListenerF presenterFConfirmLogoutAndroidViewViewOnClickListener = null;
        ViewPsnContentBinding.ItemClickListenerG presenterGCheckUpdateClickAndroidViewViewOnClickListener = null;
        ViewPsnContentBinding.ItemClickListenerE presenterEOpenTeamAndroidViewViewOnClickListener = null;
        ViewPsnContentBinding.ItemClickListenerD presenterDOpenProblemAndroidViewViewOnClickListener = null;
        ViewPsnContentBinding.ItemClickListenerC presenterCOpenAboutAndroidViewViewOnClickListener = null;
        ViewPsnContentBinding.ItemClickListenerA presenterAOpenDataBaseAndroidViewViewOnClickListener = null;
        ViewPsnContentBinding.ItemClickListenerB presenterBShareAndroidViewViewOnClickListener = null;


        // Either bit in 0x3, a handler change or a full refresh, rebuilds all eight listeners
        // together, because they all depend on the one handler.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the locals stay null, so the pass below clears every row's
                // click listener; the cached instances keep their old handler but are no longer
                // attached.
                if (presenter != null) {
                    // Creates the listener on first use and stores it in the field, then points it
                    // at the handler; setPresenter returns the listener itself because the handler
                    // here is non-null.
                    presenterHOpenNoticeAndroidViewViewOnClickListener = (((mPresenterHOpenNoticeAndroidViewViewOnClickListener == null) ? (mPresenterHOpenNoticeAndroidViewViewOnClickListener = new ViewPsnContentBinding.ItemClickListenerH()) : mPresenterHOpenNoticeAndroidViewViewOnClickListener).setPresenter(presenter));
                    presenterFConfirmLogoutAndroidViewViewOnClickListener = (((mPresenterFConfirmLogoutAndroidViewViewOnClickListener == null) ? (mPresenterFConfirmLogoutAndroidViewViewOnClickListener = new ViewPsnContentBinding.ItemClickListenerF()) : mPresenterFConfirmLogoutAndroidViewViewOnClickListener).setPresenter(presenter));
                    presenterGCheckUpdateClickAndroidViewViewOnClickListener = (((mPresenterGCheckUpdateClickAndroidViewViewOnClickListener == null) ? (mPresenterGCheckUpdateClickAndroidViewViewOnClickListener = new ViewPsnContentBinding.ItemClickListenerG()) : mPresenterGCheckUpdateClickAndroidViewViewOnClickListener).setPresenter(presenter));
                    presenterEOpenTeamAndroidViewViewOnClickListener = (((mPresenterEOpenTeamAndroidViewViewOnClickListener == null) ? (mPresenterEOpenTeamAndroidViewViewOnClickListener = new ViewPsnContentBinding.ItemClickListenerE()) : mPresenterEOpenTeamAndroidViewViewOnClickListener).setPresenter(presenter));
                    presenterDOpenProblemAndroidViewViewOnClickListener = (((mPresenterDOpenProblemAndroidViewViewOnClickListener == null) ? (mPresenterDOpenProblemAndroidViewViewOnClickListener = new ViewPsnContentBinding.ItemClickListenerD()) : mPresenterDOpenProblemAndroidViewViewOnClickListener).setPresenter(presenter));
                    presenterCOpenAboutAndroidViewViewOnClickListener = (((mPresenterCOpenAboutAndroidViewViewOnClickListener == null) ? (mPresenterCOpenAboutAndroidViewViewOnClickListener = new ViewPsnContentBinding.ItemClickListenerC()) : mPresenterCOpenAboutAndroidViewViewOnClickListener).setPresenter(presenter));
                    presenterAOpenDataBaseAndroidViewViewOnClickListener = (((mPresenterAOpenDataBaseAndroidViewViewOnClickListener == null) ? (mPresenterAOpenDataBaseAndroidViewViewOnClickListener = new ViewPsnContentBinding.ItemClickListenerA()) : mPresenterAOpenDataBaseAndroidViewViewOnClickListener).setPresenter(presenter));
                    presenterBShareAndroidViewViewOnClickListener = (((mPresenterBShareAndroidViewViewOnClickListener == null) ? (mPresenterBShareAndroidViewViewOnClickListener = new ViewPsnContentBinding.ItemClickListenerB()) : mPresenterBShareAndroidViewViewOnClickListener).setPresenter(presenter));
                }
        }
        // The pairing of views and handler methods follows the listener classes, not the field
        // names: settingsItem calls openProblem, feedbackItem openAbout, aboutItem share,
        // inviteItem openDataBase, shareItem openQRCode, helpItem openNotice, logoutItem openTeam
        // and rateItem checkUpdateClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.settingsItem.setOnClickListener(presenterEOpenTeamAndroidViewViewOnClickListener);
            this.feedbackItem.setOnClickListener(presenterDOpenProblemAndroidViewViewOnClickListener);
            this.aboutItem.setOnClickListener(presenterCOpenAboutAndroidViewViewOnClickListener);
            this.inviteItem.setOnClickListener(presenterAOpenDataBaseAndroidViewViewOnClickListener);
            this.shareItem.setOnClickListener(presenterBShareAndroidViewViewOnClickListener);
            this.helpItem.setOnClickListener(presenterHOpenNoticeAndroidViewViewOnClickListener);
            this.logoutItem.setOnClickListener(presenterFConfirmLogoutAndroidViewViewOnClickListener);
            this.rateItem.setOnClickListener(presenterGCheckUpdateClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to openDataBase on the stored handler; installed on inviteItem.
     */
    public static class ItemClickListenerA implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnContentBinding.ItemClickListenerA setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and remove the listener, instead of attaching one that would
            // throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check, so the listener must not be clicked before it
            // has been given a non-null handler; the binding attaches it only after that.
            this.value.openDataBase(arg0);
        }
    }
    /**
     * Forwards clicks to openQRCode; installed on shareItem, with the same null rule for
     * setPresenter as the other listeners.
     */
    public static class ItemClickListenerB implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnContentBinding.ItemClickListenerB setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openQRCode(arg0);
        }
    }
    /**
     * Forwards clicks to share; installed on aboutItem.
     */
    public static class ItemClickListenerC implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnContentBinding.ItemClickListenerC setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0);
        }
    }
    /**
     * Forwards clicks to openAbout; installed on feedbackItem.
     */
    public static class ItemClickListenerD implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnContentBinding.ItemClickListenerD setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAbout(arg0);
        }
    }
    /**
     * Forwards clicks to openProblem; installed on settingsItem.
     */
    public static class ItemClickListenerE implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnContentBinding.ItemClickListenerE setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openProblem(arg0);
        }
    }
    /**
     * Forwards clicks to openTeam; installed on logoutItem.
     */
    public static class ItemClickListenerF implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnContentBinding.ItemClickListenerF setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openTeam(arg0);
        }
    }
    /**
     * Forwards clicks to checkUpdateClick; installed on rateItem.
     */
    public static class ItemClickListenerG implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnContentBinding.ItemClickListenerG setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkUpdateClick(arg0);
        }
    }
    /**
     * Forwards clicks to openNotice; installed on helpItem.
     */
    public static class ItemClickListenerH implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value;
        public ViewPsnContentBinding.ItemClickListenerH setPresenter(com.calnenix.android.ballsoul.ui.main.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openNotice(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.LinearLayout aboutItem;
    public final android.widget.LinearLayout feedbackItem;
    public final android.widget.LinearLayout helpItem;
    public final android.widget.LinearLayout inviteItem;
    /**
     * Found through the id map and exposed for callers; executeBindings never writes to it or to
     * notice.
     */
    public final android.widget.TextView mineNotice;
    public final android.widget.TextView notice;
    public final android.widget.LinearLayout logoutItem;
    public final android.widget.LinearLayout rateItem;
    public final android.widget.LinearLayout settingsItem;
    public final android.widget.LinearLayout shareItem;
    public static ViewPsnContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewPsnContentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_psn_content, root, attachToRoot, bindingComponent);
    }
    public static ViewPsnContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPsnContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPsnContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the root through bind so its
        // tag is checked.
        return bind(inflater.inflate(R.layout.view_psn_content, null, false), bindingComponent);
    }
    public static ViewPsnContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewPsnContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, null included, throws
        // RuntimeException before construction.
        if (!"layout/view_psn_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPsnContentBinding(bindingComponent, view);
    }
}
