/*
 * Gives callers typed handles on the referee login dialog's phone and password EditTexts, their
 * two icons, a message TextView and a login TextView. Most of these are public fields that callers
 * read and change directly. Instances come from the inflate overloads or from bind(), and every
 * path ends in the constructor. The constructor maps the views into a 7-slot array, marks the root
 * with this binding and schedules the first rebind. Because there are no variables, every later
 * rebind only resets the dirty flags.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;

/**
 * Binding for view_dialog_referee_login. It exposes the login dialog's views by ID, binds no
 * variables and refreshes nothing in executeBindings().
 */
public class RefereeLoginDialogBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 6 are filled by view ID. Slot 0 is left for the root, which is found by its tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivAccount, 1);
        viewIds.put(R.id.edtPhone, 2);
        viewIds.put(R.id.ivPassword, 3);
        viewIds.put(R.id.edtPassword, 4);
        viewIds.put(R.id.tvMessage, 5);
        viewIds.put(R.id.tvRefereeLogin, 6);
    }

    public final EditText passwordEdit;

    public final EditText phoneEdit;

    public final ImageView accountIcon;

    public final ImageView passwordIcon;

    private final LinearLayout rootLayout;

    public final TextView messageText;

    public final TextView refereeLoginText;

    private long dirtyFlags = -1;

    public RefereeLoginDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 7 covers the root slot plus the six ID slots, so it must stay above the largest
        // slot in viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIds);
        this.passwordEdit = ((EditText) bindings[4]);
        this.phoneEdit = ((EditText) bindings[2]);
        this.accountIcon = ((ImageView) bindings[1]);
        this.passwordIcon = ((ImageView) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Only the root is cleared, because it is the only view found through its tag. After this
        // a second bind() on the same view fails the tag check.
        this.rootLayout.setTag(null);
        this.messageText = ((TextView) bindings[5]);
        this.refereeLoginText = ((TextView) bindings[6]);
        // Marks the root with this binding, so library lookups on this view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses. dirtyFlags starts at -1, so hasPendingBindings() is true until
            // the first executeBindings().
            dirtyFlags = 0x1;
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

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Zeroing the flags under the lock is all a pass does. It makes hasPendingBindings() false
     * without touching any view, so text already typed into the EditTexts stays as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    public static RefereeLoginDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RefereeLoginDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks this class from the view_dialog_referee_login
        // tag.
        return (RefereeLoginDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_dialog_referee_login, root, attachToRoot, bindingComponent);
    }
    public static RefereeLoginDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RefereeLoginDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the tag in bind().
        return bind(inflater.inflate(R.layout.view_dialog_referee_login, null, false), bindingComponent);
    }
    public static RefereeLoginDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RefereeLoginDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from view_dialog_referee_login, including one with a null tag,
        // throws a RuntimeException here.
        if (!"layout/view_dialog_referee_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefereeLoginDialogBinding(bindingComponent, view);
    }
}
