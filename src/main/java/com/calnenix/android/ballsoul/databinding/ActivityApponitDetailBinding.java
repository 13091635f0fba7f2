/*
 * Connects the appointment detail screen's action button to a click-handler presenter through
 * Android data binding. The constructor collects the inflated views into a slot array, keeps the
 * button, list and root, and then marks the whole binding dirty. setPresenter stores the
 * presenter, sets dirty bit 0x2 and asks for a rebind. executeBindings then takes a copy of the
 * dirty bits and clears them under the lock. When bit 0x2 or 0x4 is set, it attaches a reused
 * ClickListener to the button. The bind factories check the root view's layout tag before they
 * construct the binding.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;

public class ActivityApponitDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with their slot in the bindings
     * array; here the list view goes to slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button actionButton;
    public final ListView detailList;
    private ApponitDetailActivity.ClickHandler mPresenter;
    private ClickListener mClickListener;
    /**
     * Dirty bits: 0x1 is a handler field change, 0x2 is a new presenter and 0x4 is a full
     * invalidation. The field starts at -1 (every bit set), so the binding counts as pending even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.lvDetail, 2);
    }

    public ActivityApponitDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed local field, which onFieldChange reports as
        // local field id 0.
        super(bindingComponent, root, 1);
        // Fills three slots: 0 is the root layout, 1 is the button and 2 is the list view, placed
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[1];
        // Clears the tag that mapBindings used to find the button; the list view has no such tag
        // to clear.
        this.actionButton.setTag(null);
        this.detailList = (ListView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings passes the 0x6 mask and sets the button's
        // listener even when no presenter exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them, so the initial -1 becomes just the
                // invalidation bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 8 :
                // the handler variable is accepted but not bound
                return true;
            case 5 :
                setPresenter((ApponitDetailActivity.ClickHandler) variable);
                return true;
        }
        // Any other variable id returns false, so the caller can tell that this layout does not
        // declare that variable.
        return false;
    }

    public void setHandler(ApponitDetailActivity.DataHandler Handler) {

    }
    public ApponitDetailActivity.DataHandler getHandler() {
        return null;
    }

    public void setPresenter(ApponitDetailActivity.ClickHandler Presenter) { 
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is set before the notify and rebind calls, so the scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ApponitDetailActivity.ClickHandler getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true return tells the framework that a rebind is needed.
                return onHandlerChange((ApponitDetailActivity.DataHandler) object, fieldId);
        }
        return false;
    }
    private boolean onHandlerChange(ApponitDetailActivity.DataHandler Handler, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object and maps to bit 0x1. That bit
            // lies outside the 0x6 mask that executeBindings checks.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing in one locked step means that a setter called during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApponitDetailActivity.ClickHandler presenter = mPresenter;
        ClickListener presenterBattleOnClickAndroidViewViewOnClickListener = null;
        // 0x6 is the presenter bit (0x2) plus the invalidate bit (0x4). Just after construction,
        // dirty is 0x4 and 0x4 & 0x6 = 0x4, so this block runs.
        if (((dirtyFlags & 0x6L) != 0)) {

                if (presenter != null) {
                    // The ClickListener is created once and then reused. Its setPresenter returns
                    // the listener itself only for a non-null presenter, so with a null presenter
                    // the local value stays null.
                    presenterBattleOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setPresenter(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here removes any listener installed earlier.
            this.actionButton.setOnClickListener(presenterBattleOnClickAndroidViewViewOnClickListener);
        }
    }
    public static ActivityApponitDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApponitDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityApponitDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_apponit_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityApponitDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApponitDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_apponit_detail, null, false), bindingComponent);
    }
    public static ActivityApponitDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApponitDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view throws instead of
        // being cast to the wrong views.
        if (!"layout/activity_apponit_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApponitDetailBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to the held presenter's onBattleClick, passing the clicked view.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private ApponitDetailActivity.ClickHandler presenter;
        public ClickListener setPresenter(ApponitDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the binding installs no listener rather than
            // one with nothing to call.
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onBattleClick(arg0);
        }
    }
}
