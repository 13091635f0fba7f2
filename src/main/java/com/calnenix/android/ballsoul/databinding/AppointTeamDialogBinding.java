/*
 * Gives typed access to a dialog layout made of a title bar with a back button, a ListView and a
 * no-data TextView, all found by id. The class holds no variables, and its pass only clears the
 * dirty flags. Filling the list and showing or hiding the no-data text is therefore left to the
 * code that owns the binding. The static inflate and bind methods create the binding, and bind
 * first checks the root's layout tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;

public class AppointTeamDialogBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Maps the title bar, back button, list and no-data text to indexes 1 to 4. Because these
     * views are found by id, their tags are left alone.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.relTitle, 1);
        viewsWithIds.put(R.id.ivBack, 2);
        viewsWithIds.put(R.id.lvListView, 3);
        viewsWithIds.put(R.id.tvNoData, 4);
    }
    // views
    public final ImageView backButton;
    public final ListView listView;
    public final TextView noDataText;
    private long dirtyFlags = -1L;
    /**
     * Private, so callers reach the root only through getRoot().
     */
    private final RelativeLayout rootLayout;
    public final RelativeLayout titleBar;

    public AppointTeamDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the tagged root at index 0 and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.backButton = (ImageView) bindings[2];
        this.listView = (ListView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (RelativeLayout) bindings[1];
        this.noDataText = (TextView) bindings[4];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses.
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
        // Always false, since no variable id belongs to this layout.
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
            // The flags are cleared and nothing else happens, so a rebind never changes any view
            // here.
            this.dirtyFlags = 0;
        }
    }

    public static AppointTeamDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointTeamDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves R.layout.view_appoint_team_dialog to this class before the
        // cast.
        return (AppointTeamDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_appoint_team_dialog, root, attachToRoot, bindingComponent);
    }
    public static AppointTeamDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointTeamDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.view_appoint_team_dialog, null, false), bindingComponent);
    }
    public static AppointTeamDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointTeamDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException for any view not tagged as the root of this layout.
        if (!"layout/view_appoint_team_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppointTeamDialogBinding(bindingComponent, view);
    }
}
