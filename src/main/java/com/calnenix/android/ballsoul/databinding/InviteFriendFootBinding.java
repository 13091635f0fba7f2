/*
 * Shows a contact count from an InviteJoinTeamAcitvity.DataHandler in one TextView and keeps it
 * live through two observed slots. Slot 0 watches the handler itself and slot 1 watches its
 * contactNum ObservableField. A notification on either arrives in onFieldChange, sets bit 0x1 or
 * 0x2, and the base class then schedules a rebind. executeBindings reads the current contactNum
 * field, re-registers slot 1 on it so a replaced field is followed, and writes contactNum.get() to
 * the view.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.ui.team.InviteJoinTeamAcitvity;

public class InviteFriendFootBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private InviteJoinTeamAcitvity.DataHandler dataHandler;
    private final TextView contactNumText;
    private long dirtyFlags = -1;
    private final LinearLayout layoutRoot;

    public InviteFriendFootBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 tells the base class to keep two observer slots, matching the ids 0 and 1 passed
        // to updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = ((LinearLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.contactNumText = ((TextView) bindings[1]);
        this.contactNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 forces a rebind; it lies inside the 0x7 mask, so the first pass writes the
            // text and registers slot 1.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        case 9 :
            // Only id 9 is handled and other ids return false; a value of the wrong type fails the
            // cast.
            setDataHandler((InviteJoinTeamAcitvity.DataHandler) variable);
            return true;
        }
        return false;
    }

    public void setDataHandler(InviteJoinTeamAcitvity.DataHandler dataHandler) {
        // Registering before storing moves slot 0's listener from the old handler to the new one;
        // a null handler just removes it.
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public InviteJoinTeamAcitvity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the handler, 1 for
        // contactNum; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeDataHandler((InviteJoinTeamAcitvity.DataHandler) object, fieldId);
        case 1 :
            return onChangeContactNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandler(InviteJoinTeamAcitvity.DataHandler dataHandler, int fieldId) {
        switch (fieldId) {
        // Only field id 0 counts as a change; any other field id returns false and triggers no
        // rebind.
        case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContactNum(ObservableField<String> contactNum, int fieldId) {
        switch (fieldId) {
        case 0: {
                synchronized(this) {
                        // Example: a change notification from contactNum with field id 0 turns a
                        // clear mask into 0x2, so the next pass refreshes the text even though the
                        // handler did not change.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear happen in one locked step, so a notification during binding
            // leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String contactNumDataHandlerContactNumGet = null;
        com.calnenix.android.ballsoul.ui.team.InviteJoinTeamAcitvity.DataHandler dataHandler = this.dataHandler;
        android.databinding.ObservableField<java.lang.String> contactNumDataHandler = null;

        // Any of the three bits reaches this block, and each leads to the same work because there
        // is only one view.
        if ((dirtyFlags & 0x7L) != 0) {


                if (dataHandler != null) {
                    // read dataHandler.contactNum
                    contactNumDataHandler = dataHandler.contactNum;
                }
            // Runs on every pass, so if the handler now holds a different ObservableField, or
            // none, slot 1 moves to it or is cleared; skipping this would leave the view following
            // an old field.
            updateRegistration(1, contactNumDataHandler);


            // A null handler or a null field leaves the text null, which clears the view.
            if (contactNumDataHandler != null) {
                // read dataHandler.contactNum.get()
                contactNumDataHandlerContactNumGet = contactNumDataHandler.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // finalize the value into the views
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumText, contactNumDataHandlerContactNumGet);
        }
    }

    // flag mapping
        // flag 0 (0x1L): dataHandler
        // flag 1 (0x2L): dataHandler.contactNum
    //end
    public static InviteFriendFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteFriendFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_invite_friend_foot and returns the binding created for it,
        // attaching to root only when attachToRoot is true.
        return (InviteFriendFootBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.view_invite_friend_foot, root, attachToRoot, bindingComponent);
    }
    public static InviteFriendFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteFriendFootBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check runs here too.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.view_invite_friend_foot, null, false), bindingComponent);
    }
    public static InviteFriendFootBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteFriendFootBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root from view_invite_friend_foot carries this tag; any other tag, including
        // null, throws before a binding exists to register observers.
        if (!"layout/view_invite_friend_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteFriendFootBinding(bindingComponent, view);
    }
}
