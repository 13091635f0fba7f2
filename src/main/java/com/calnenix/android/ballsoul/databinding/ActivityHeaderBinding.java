/*
 * Binds a header bar layout to a UIConfig object. The constructor locates five views. After that,
 * a setUiConfig call or an observed change on the registered UIConfig sets a dirty bit and
 * requests a rebind. executeBindings copies and clears the dirty bits under a lock, reads the
 * config's flags, texts and right-icon resource, and turns them into visibilities and texts on the
 * views. Bit 0x1 means the config changed and bit 0x2 means everything must be redrawn, and either
 * one triggers the same full pass.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BaseDataHandler.UIConfig;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.BindingAdapters;

public class ActivityHeaderBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Null because all five views are located through binding tags rather than through view ids.
     */
    private static final SparseIntArray viewsWithIds = null;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * Private, so callers reach the root only through getRoot().
     */
    private final RelativeLayout rootLayout;
    public final TextView rightTextView;
    public final TextView titleView;
    // uiConfig
    private UIConfig uiConfig;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 so the
     * first pass redraws all views. Every read and write holds the instance lock.
     */
    private long dirtyFlags = -1L;

    public ActivityHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed slots, and slot 0 is the one setUiConfig
        // uses for the UIConfig.
        super(bindingComponent, root, 1);
        // Index 0 is the root and indexes 1 to 4 are the tagged child views. Each setTag(null)
        // below clears the tag that was used to find that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightTextView = (TextView) bindings[4];
        this.rightTextView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so the views keep their layout defaults until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is folded into this full redraw.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 6 is the only variable this layout accepts, and any other id returns false
            // without touching state.
            case 6: {
                setUiConfig((UIConfig) variable);
                return true;
            }
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUiConfig(UIConfig uiConfig) {
        // Moves the observer in slot 0 from the old config to the new one, so the new config's
        // later changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, uiConfig);
        this.uiConfig = uiConfig;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public UIConfig getUiConfig() {
        return uiConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so any other slot id is ignored.
            case 0 :
                return onChangeUiConfig((UIConfig) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiConfig(UIConfig uiConfig, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. A change reported with any other field id
            // returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean uiConfigShowLeftIcon = false;
        int uiConfigBtnRight1Res = 0;
        boolean uiConfigShowTitle = false;
        String uiConfigTvRightText = null;
        String uiConfigTitle = null;
        boolean uiConfigShowRightTextView = false;
        int leftIconVISIBLEViewGONE = 0;
        int rootLayoutVISIBLEViewGONE = 0;
        int rightTextViewVISIBLEViewGONE = 0;
        boolean uiConfigBtnRight1ResInt0 = false;
        int rightIconVISIBLEViewGONE = 0;
        UIConfig uiConfig = this.uiConfig;

        // With a null config every value keeps its default. The whole header, both icons and the
        // right text become GONE, and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (uiConfig != null) {
                    // read uiConfig.showLeftIcon
                    uiConfigShowLeftIcon = uiConfig.showLeftIcon;
                    // read uiConfig.btnRight1Res
                    uiConfigBtnRight1Res = uiConfig.btnRight1Res;
                    // read uiConfig.tvRightText
                    uiConfigTvRightText = uiConfig.tvRightText;
                    // read uiConfig.title
                    uiConfigTitle = uiConfig.title;
                    // read uiConfig.showTitle
                    uiConfigShowTitle = uiConfig.showTitle;
                    // read uiConfig.showRightTextView
                    uiConfigShowRightTextView = uiConfig.showRightTextView;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiConfigShowLeftIcon) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiConfigShowTitle) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiConfigShowRightTextView) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read uiConfig.showLeftIcon ? View.VISIBLE : View.GONE
                leftIconVISIBLEViewGONE = ((uiConfigShowLeftIcon) ? (View.VISIBLE) : (View.GONE));
                // read uiConfig.btnRight1Res != 0
                uiConfigBtnRight1ResInt0 = (uiConfigBtnRight1Res) != (0);
                // read uiConfig.showTitle ? View.VISIBLE : View.GONE
                rootLayoutVISIBLEViewGONE = ((uiConfigShowTitle) ? (View.VISIBLE) : (View.GONE));
                // read uiConfig.showRightTextView ? View.VISIBLE : View.GONE
                rightTextViewVISIBLEViewGONE = ((uiConfigShowRightTextView) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(uiConfigBtnRight1ResInt0) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (uiConfig.btnRight1Res != 0) ? View.VISIBLE : View.GONE
                rightIconVISIBLEViewGONE = ((uiConfigBtnRight1ResInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: showLeftIcon true, showTitle false and btnRight1Res 0 give leftIcon VISIBLE
            // but rootLayout GONE, so the whole bar is hidden. rightIcon is GONE because its
            // resource is 0.
            this.leftIcon.setVisibility(leftIconVISIBLEViewGONE);
            this.rightIcon.setVisibility(rightIconVISIBLEViewGONE);
            // The raw resource value, 0 included, is passed to the adapter whatever visibility was
            // just chosen.
            BindingAdapters.setImageRes(this.rightIcon, uiConfigBtnRight1Res);
            // The root's visibility follows showTitle, so hiding the title hides the entire bar,
            // icons included.
            this.rootLayout.setVisibility(rootLayoutVISIBLEViewGONE);
            this.rightTextView.setVisibility(rightTextViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, uiConfigTvRightText);
            // The title text is set even when showTitle has hidden the bar.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, uiConfigTitle);
        }
    }

    public static ActivityHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the inflated layout to this class and calls the constructor.
        return (ActivityHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_activity_header, root, attachToRoot, bindingComponent);
    }
    public static ActivityHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the caller must attach the returned root
        // itself.
        return bind(inflater.inflate(R.layout.view_activity_header, null, false), bindingComponent);
    }
    public static ActivityHeaderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one whose tag
        // is null, is rejected before construction.
        if (!"layout/view_activity_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeaderBinding(bindingComponent, view);
    }
}
