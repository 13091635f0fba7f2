/*
 * Binds the activity_my_qrcore layout to a DataHandler so that the avatar view shows the user's
 * thumbnail. The constructor picks the seven views out of the inflated tree, and invalidateAll
 * then marks everything dirty and requests a rebind. setDataHandler and field-change callbacks
 * raise dirty bits, and executeBindings later takes and clears those bits under the lock before
 * loading the resolved avatar URL. Only the avatar image is driven by data; the other views are
 * exposed for the activity to fill directly. Static inflate and bind overloads create instances,
 * and bind rejects a root whose tag does not name this layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.View;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.player.MyQRCoreActivity;

public class MyQRCoreBinding extends android.databinding.ViewDataBinding {
  
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 and 1 are not listed; those are
     * the two views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.calnenix.android.ballsoul.view.CircleImageView avatarImage;
    public final android.widget.ImageView qrCodeImage;
    public final android.widget.ImageView sexImage;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.RelativeLayout messageLayout;
    public final android.widget.RelativeLayout qrCodeLayout;
    public final android.widget.TextView nameText;
  
    private MyQRCoreActivity.DataHandler dataHandler;

    /**
     * Dirty bits: 0x1 means the data handler changed and 0x4 means invalidate all. The initial -1
     * sets every bit, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long dirtyFlags = -1;
    public MyQRCoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used by setDataHandler.
        super(bindingComponent, root, 1);
        // The 7 is the size of the bindings array, so valid indices run from 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarImage = (com.calnenix.android.ballsoul.view.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.qrCodeImage = (android.widget.ImageView) bindings[6];
        this.sexImage = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageLayout = (android.widget.RelativeLayout) bindings[2];
        this.qrCodeLayout = (android.widget.RelativeLayout) bindings[5];
        this.nameText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. executeBindings masks with 0x5, so this bit
                // alone is enough to reload the avatar.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for unknown ids so the caller can tell the variable was not taken; id 5 is
        // accepted but changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            // dataHandler
            case 9 :
                setDataHandler((MyQRCoreActivity.DataHandler) variable);
                break;
            // clickHandler is accepted but not used by this layout
            case 5 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Does nothing, because no view in this layout uses a click handler; the getter returns null
     * whatever was passed here.
     */
    public void setClickHandler(MyQRCoreActivity.ActivityHandler ClickHandler) {
    }
    public MyQRCoreActivity.ActivityHandler getClickHandler() {
        return null;
    }

    public void setDataHandler(MyQRCoreActivity.DataHandler DataHandler) {
        // Registers the handler in observation slot 0, so its later change notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, DataHandler);
        this.dataHandler = DataHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public MyQRCoreActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChange((MyQRCoreActivity.DataHandler) obj, fieldId);
        }
        return false;
    }
    private boolean onDataHandlerChange(MyQRCoreActivity.DataHandler DataHandler, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the handler dirty and returns true.
        // Any other field id returns false and schedules nothing.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags inside the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataHandlerUserThumbAvatar = null;
        com.calnenix.android.ballsoul.model.User dataHandlerUser = null;
        MyQRCoreActivity.DataHandler dataHandler = this.dataHandler;

        // Example: after construction the flags are 0x4 and 0x4 & 0x5 = 4, so the avatar binds;
        // after setDataHandler, 0x1 & 0x5 = 1 also binds.
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataHandler != null) {
                dataHandlerUser = dataHandler.user;
            }

            if (dataHandlerUser != null) {
                dataHandlerUserThumbAvatar = dataHandlerUser.thumbAvatar;
            }
            // resolveUrl is called even when the handler, user or thumbnail is missing, and in
            // that case it receives null.
            dataHandlerUserThumbAvatar = com.calnenix.android.ballsoul.api.ApiManager.resolveUrl(dataHandlerUserThumbAvatar);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The default avatar drawable is passed to loadImage together with the resolved URL.
            com.calnenix.android.ballsoul.BindingAdapters.loadImage(this.avatarImage, dataHandlerUserThumbAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatarImage, R.drawable.ic_register_defalut_avatar));
        }
    }
    public static MyQRCoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyQRCoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MyQRCoreBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_my_qrcore, root, attachToRoot, bindingComponent);
    }
    public static MyQRCoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyQRCoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout tag check below
        // applies.
        return bind(inflater.inflate(R.layout.activity_my_qrcore, null, false), bindingComponent);
    }
    public static MyQRCoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyQRCoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is refused with a
        // RuntimeException naming the actual tag.
        if (!"layout/activity_my_qrcore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyQRCoreBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMessage, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivSex, 4);
        sViewsWithIds.put(R.id.rlQRCore, 5);
        sViewsWithIds.put(R.id.ivQRCore, 6);
    }
}
