/*
 * Binding for the phone-contact layout that hands out its list and its no-contact text view but
 * binds no data to them. The data handler and presenter setters keep nothing and their getters
 * return null. setVariable reports ids 9 and 5 as set without storing them, and executeBindings
 * only clears the flags. A change in observer slot 0 can set a dirty bit that no pass reads.
 * Instances come from the static inflate and bind methods.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.player.PhoneContactActivity;

public class PhoneContactActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The list and the text view are found by id and land in slots 1 and 2; the root takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvPhoneContact, 1);
        sViewsWithIds.put(R.id.tvNoContact, 2);
    }

    public final ListView phoneContactList;
    public final TextView noContactText;
    private final RelativeLayout rootLayout;

    /**
     * Stores nothing; getDataHandler returns null.
     */
    public void setDataHandler(PhoneContactActivity.DataHandler dataHandler) {
    }

    public PhoneContactActivity.DataHandler getDataHandler() {
        return null;
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything; a pass reads no bits, so it only clears them.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // systems
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // getters and setters
    public void setPresenter(PhoneContactActivity.ClickHandler presenter) {
    }

    /**
     * Returns null regardless of any presenter passed to setPresenter, which keeps nothing.
     */
    public PhoneContactActivity.ClickHandler getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0:
                // Slot 0 is the one observer slot the constructor declares.
                return onChangeDataHandler((PhoneContactActivity.DataHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandler(PhoneContactActivity.DataHandler DataHandler, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1, which only keeps hasPendingBindings true until the next
            // pass; other ids return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // binding methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public PhoneContactActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // One observer slot and three mapped views. Only the root's tag is cleared here; the list
        // and text are located through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.phoneContactList = (ListView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noContactText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 9 and 5 share one branch: both return true and the value is dropped. Any other
            // id returns false.
            case 9 :
            case 5 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    /**
     * Replaced by 0x4 when the constructor body runs invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * Overloads that take a parent use DataBindingUtil.inflate; those without one inflate the
     * layout unattached and pass it to bind.
     */
    public static PhoneContactActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PhoneContactActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PhoneContactActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_phone_contact, root, attachToRoot, bindingComponent);
    }
    public static PhoneContactActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PhoneContactActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_phone_contact, null, false), bindingComponent);
    }
    public static PhoneContactActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PhoneContactActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the "layout/activity_phone_contact_0" tag throws, with the tag it had in
        // the message.
        if (!"layout/activity_phone_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhoneContactActivityBinding(bindingComponent, view);
    }
}
