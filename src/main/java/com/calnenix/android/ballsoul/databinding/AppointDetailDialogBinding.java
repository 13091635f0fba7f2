/*
 * Gives typed access to the views of a dialog layout that has no bound variables. Two score
 * EditTexts and two team-name TextViews are located by their ids, and the code holding the binding
 * reads and writes them directly. No variable is accepted and executeBindings only clears the
 * dirty flags, so nothing in this class ever changes what a view shows.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;

public class AppointDetailDialogBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * These ids map to indexes 1 to 4 of the bindings array, so the four child views are found by
     * id and carry no binding tag to clear.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.etLeftTeamScore, 1);
        viewsWithIds.put(R.id.tvLeftTeamName, 2);
        viewsWithIds.put(R.id.etRightTeamScore, 3);
        viewsWithIds.put(R.id.tvRightTeamName, 4);
    }
    // views
    public final TextView leftTeamNameText;
    public final EditText leftScoreEdit;
    public final TextView rightTeamNameText;
    public final EditText rightScoreEdit;
    /**
     * All-ones until invalidateAll sets it to 0x1, the only bit this class uses.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public AppointDetailDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        // The score fields' contents are left entirely to the code that owns the binding, since
        // nothing here reads or writes them.
        this.leftScoreEdit = (EditText) bindings[1];
        this.rightScoreEdit = (EditText) bindings[3];
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftTeamNameText = (TextView) bindings[2];
        this.rightTeamNameText = (TextView) bindings[4];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because the layout declares no variables.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass, and its only effect is that hasPendingBindings
            // returns false afterwards.
            this.dirtyFlags = 0;
        }
    }

    public static AppointDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AppointDetailDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_appoint_detail_dialog, root, attachToRoot, bindingComponent);
    }
    public static AppointDetailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointDetailDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.view_appoint_detail_dialog, null, false), bindingComponent);
    }
    public static AppointDetailDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointDetailDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view is not the tagged root of view_appoint_detail_dialog.
        if (!"layout/view_appoint_detail_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppointDetailDialogBinding(bindingComponent, view);
    }
}
