/*
 * Shows the contactNum text of a FriendFragment.DataHandler in a single TextView, which is also
 * the layout's root, and keeps that text current. setDataHandler() subscribes to the handler as
 * local field 0 and sets bit 0x1. Each executeBindings() pass then reads handler.contactNum, moves
 * the local field 1 subscription onto that ObservableField and writes its value into the view. A
 * later contactNum.set() reaches onFieldChange() as bit 0x2 and triggers another pass, so the text
 * follows the field with no further calls. Every read and clear of the dirty bits happens under
 * this object's lock.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.player.FriendFragment;

public class ContactNumBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * This is null because the only bound view is the root, which is found by its tag, so no ID
     * lookups are needed.
     */
    private static final SparseIntArray viewIds = null;

    private final TextView contactNumText;

    private FriendFragment.DataHandler dataHandler;

    // 0x1: dataHandler, 0x2: dataHandler.contactNum, 0x4: invalidate all
    private long dirtyFlags = -1;

    public ContactNumBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 matches the two local field ids, 0 for the handler and 1 for contactNum, that
        // onFieldChange(int, Object, int) dispatches on.
        super(bindingComponent, root, 2);
        // There is one slot, and index 0 holds the root, which is the TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewIds);
        this.contactNumText = ((TextView) bindings[0]);
        // Clears the layout marker tag that bind() tested, so a second bind() on this view fails
        // the check.
        this.contactNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask in executeBindings(), which forces a full reread of handler and
            // field.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 9 is the same id that setDataHandler passes to notifyPropertyChanged. Any other
            // id returns false, so the caller knows that variable is not part of this layout.
            case 9 :
                setDataHandler((FriendFragment.DataHandler) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(FriendFragment.DataHandler dataHandler) {
        // Registering the handler sends its change notifications to onFieldChange as local field
        // 0. When the value is null, the registration for the previous handler is dropped instead.
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Tells this binding's own property listeners that variable 9 changed. The view update
        // waits for the rebind requested on the next line.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public FriendFragment.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChanged((FriendFragment.DataHandler) object, fieldId);
            case 1 :
                return onContactNumChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's id for all properties. A change to a single named property
     * returns false here and sets no bit, so no rebind follows.
     */
    private boolean onDataHandlerChanged(FriendFragment.DataHandler DataHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * ObservableField.set() reports its change with fieldId 0, so every new value arrives here and
     * sets bit 0x2.
     */
    private boolean onContactNumChanged(ObservableField<String> DataHandlerContactNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataHandlerContactNumGet = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FriendFragment.DataHandler dataHandler = this.dataHandler;
        ObservableField<String> dataHandlerContactNum = null;

        // Any of the three bits forces a full reread, because contactNum may be a different field
        // after a handler swap. For example, when a handler is set (0x1) and its contactNum holds
        // "12", the view shows "12". A later contactNum.set("13") sets 0x2, and the next pass
        // shows "13".
        if ((dirtyFlags & 0x7) != 0) {


            if (dataHandler != null) {
                // read dataHandler.contactNum
                dataHandlerContactNum = dataHandler.contactNum;
            }
            // This runs on every pass, so the subscription always follows the current field. With
            // a null handler it receives null and drops the listener on the old field.
            updateRegistration(1, dataHandlerContactNum);


            if (dataHandlerContactNum != null) {
                // read dataHandler.contactNum.get()
                dataHandlerContactNumGet = dataHandlerContactNum.get();
            }
        }
        if ((dirtyFlags & 0x7) != 0) {
            // When the handler or its field is null, the value stays null and the TextView shows
            // empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumText, dataHandlerContactNumGet);
        }
    }

    public static ContactNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks this class from the view_contact_num layout
        // tag.
        return (ContactNumBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_contact_num, root, attachToRoot, bindingComponent);
    }
    public static ContactNumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactNumBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind().
        return bind(inflater.inflate(R.layout.view_contact_num, null, false), bindingComponent);
    }
    public static ContactNumBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactNumBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException for any view not inflated from view_contact_num, including
        // a view whose tag is null.
        if (!"layout/view_contact_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactNumBinding(bindingComponent, view);
    }
}
