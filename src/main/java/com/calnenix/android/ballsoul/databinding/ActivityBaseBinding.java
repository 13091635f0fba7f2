/*
 * Binds the activity_base layout to a UIConfig object and forwards that config to an included
 * header binding. On a rebind it shows or hides the loading and no-data layouts. Changes arrive
 * through setUiConfig or through observable callbacks routed by onFieldChange. Both paths set bits
 * in mDirtyFlags and request a rebind, and executeBindings later reads and clears that mask under
 * the object's lock. The header binding is invalidated, checked for pending work and executed
 * along with this one, so its updates follow the parent's passes.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;

public class ActivityBaseBinding extends android.databinding.ViewDataBinding {

    /**
     * Eight view slots; slot 3 holds the included header's binding, not a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Attaches the included header layout under index 0 (the root) so mapBindings builds its
        // binding into slot 3.
        sIncludes.setIncludes(0, new String[] {"view_activity_header"}, new int[] {3}, new int[] {R.layout.view_activity_header});
        // Views found only by id go to slots 4 to 7; slots 1 and 2 are the tagged layouts whose
        // visibility the bindings set.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContentLayout, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
        sViewsWithIds.put(R.id.pbLoading, 6);
        sViewsWithIds.put(R.id.tvLoading, 7);
    }
    // views
    public final ActivityHeaderBinding headerBinding;
    public final FrameLayout contentLayout;
    private final LinearLayout rootLayout;
    public final ProgressBar loadingProgress;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout noDataLayout;
    public final TextView loadingText;
    public final TextView noDataText;
    // variables
    private BaseDataHandler.UIConfig uiConfig;

    /**
     * Bit 0x1 marks a new or changed uiConfig, 0x2 a header change and 0x4 a full invalidation;
     * the constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for uiConfig and 1 for the header binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the tree under root once and returns the views by slot, with index 0
        // being the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headerBinding = (ActivityHeaderBinding) bindings[3];
        this.contentLayout = (FrameLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once a tagged view has been found, its lookup tag is cleared; the same happens for the
        // two layouts below.
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[6];
        this.loadingLayout = (RelativeLayout) bindings[2];
        this.loadingLayout.setTag(null);
        this.noDataLayout = (RelativeLayout) bindings[1];
        this.noDataLayout.setTag(null);
        this.loadingText = (TextView) bindings[7];
        this.noDataText = (TextView) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone makes executeBindings' 0x5 test pass and
            // reapply everything.
            mDirtyFlags = 4L;
        }
        // The header is invalidated as well, since its bindings run when this class's
        // executeBindings calls its executePendingBindings.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts here too, because this binding's pass flushes it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable accepted; any other id leaves this binding unchanged and
        // returns false.
        switch (variableId) {
            case 6 :
                setUiConfig((BaseDataHandler.UIConfig) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setUiConfig(BaseDataHandler.UIConfig uiConfig) {
        // Moves observable slot 0 to the new config so its later property changes reach
        // onChangeUiConfig, and stops listening to the previous one.
        updateRegistration(0, uiConfig);
        this.uiConfig = uiConfig;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that variable 6 changed, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public BaseDataHandler.UIConfig getUiConfig() {
        return uiConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable callbacks by the slot they were registered in; returning true asks for
        // a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeUiConfig((BaseDataHandler.UIConfig) object, fieldId);
            }
            case 1: {
                return onChangeHeaderBinding((ActivityHeaderBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeUiConfig(BaseDataHandler.UIConfig uiConfig, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the config dirty; other ids return false and trigger nothing.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ActivityHeaderBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // executeBindings tests only 0x5, so this bit alone does not reapply the
                        // config, though the header's own pending bindings still run.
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
        // Takes and clears the mask under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiConfigGetShowLoading = false;
        boolean uiConfigShowNoData = false;
        int loadingLayoutVisibilityViewGONEViewVISIBLE = 0;
        int noDataLayoutVisibilityViewGONEViewVISIBLE = 0;
        com.calnenix.android.ballsoul.BaseDataHandler.UIConfig uiConfig = this.uiConfig;

        // 0x5 is the config bit or the full-invalidate bit. A null config leaves both flags false,
        // so both layouts end up GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (uiConfig != null) {
                    // read uiConfig.getShowLoading()
                    uiConfigGetShowLoading = uiConfig.getShowLoading();
                    // read uiConfig.showNoData
                    uiConfigShowNoData = uiConfig.showNoData;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (uiConfigShowNoData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (uiConfigGetShowLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read uiConfig.getShowLoading() ? View.VISIBLE : View.GONE
                loadingLayoutVisibilityViewGONEViewVISIBLE = ((uiConfigGetShowLoading) ? (View.VISIBLE) : (View.GONE));
                // read uiConfig.showNoData ? View.VISIBLE : View.GONE
                noDataLayoutVisibilityViewGONEViewVISIBLE = ((uiConfigShowNoData) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The header gets the same config object, including null.
            this.headerBinding.setUiConfig(uiConfig);
            this.loadingLayout.setVisibility(loadingLayoutVisibilityViewGONEViewVISIBLE);
            this.noDataLayout.setVisibility(noDataLayoutVisibilityViewGONEViewVISIBLE);
        }
        // Runs on every pass, even when this binding's mask has no config bits set.
        this.headerBinding.executePendingBindings();
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBaseBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }

    public static ActivityBaseBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
