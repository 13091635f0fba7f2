/*
 * Binds a chat screen's back button and title to ChatActivity handlers. The data handler's
 * observable title fills titleText, and the back handler's onBackClick is wired to backButton
 * through one reused ChatClickBinder. Setters and change callbacks OR bits into dirtyFlags: 0x1
 * for the data handler, 0x2 for the title, 0x4 for the click handler and 0x8 for a full pass.
 * executeBindings() takes and clears those bits, refreshing the title on mask 0xb and the listener
 * on mask 0xc. The static inflate and bind methods create the binding after checking the root
 * view's tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.player.ChatActivity;

public class ActivityChatBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * ivMore and flContent are found by id into slots 3 and 4, while the tagged views occupy slots
     * 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivMore, 3);
        sViewsWithIds.put(R.id.flContent, 4);
    }

    // click listener
    private ChatClickBinder clickListener;
    // views
    public final ImageView backButton;
    public final FrameLayout contentLayout;
    /**
     * Found by id only; this binding sets no value or listener on it.
     */
    public final ImageView moreImage;
    private final LinearLayout rootLayout;
    public final TextView titleText;
    // variables
    private ChatActivity.DataHandler dataHandler;
    /**
     * Not observed, so only setClickHandler or invalidateAll refreshes the back listener.
     */
    private ChatActivity.ChatBackHandler clickHandler;
    /**
     * Starts with every bit set. The constructor's invalidateAll() narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public ActivityChatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 for dataHandler and slot 1 for its title.
        super(bindingComponent, root, 2);
        // Collects 5 views, the tagged ones by tag index and the rest through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        backButton = (ImageView) bindings[1];
        backButton.setTag(null);
        contentLayout = (FrameLayout) bindings[4];
        moreImage = (ImageView) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        setRootTag(root);
        // Queues the first full pass once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks in executeBindings(), 0xb and 0xc, so every view group
            // refreshes.
            dirtyFlags = 0x8L;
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
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setClickHandler((ChatActivity.ChatBackHandler) variable);
                break;
            case 9:
                setDataHandler((ChatActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(ChatActivity.DataHandler DataHandler) {
        // Registers the handler in slot 0 so its change notices reach onDataHandlerChange.
        updateRegistration(0, DataHandler);
        this.dataHandler = DataHandler;
        synchronized (this) {
            // 0x1 refreshes the title only, since 0x1 & 0xb is nonzero and 0x1 & 0xc is zero.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public ChatActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    public void setClickHandler(ChatActivity.ChatBackHandler ClickHandler) {
        // Not registered for notices; the listener changes only through this setter or a full
        // rebind.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public ChatActivity.ChatBackHandler getClickHandler() {
        return clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataHandlerChange((ChatActivity.DataHandler) object, fieldId);
            case 1:
                // Slot 1 holds the title observable registered in executeBindings().
                return onTitleChange((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onDataHandlerChange(ChatActivity.DataHandler DataHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A set() on the title arrives as fieldId 0 and marks 0x2; other ids return false and mark
     * nothing.
     */
    private boolean onTitleChange(android.databinding.ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps out the flags under the lock, so bits set during this pass wait for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        ChatClickBinder datahandlerClickHandlerOnBackClickJavaLangObjectAndroidViewViewAndroidViewComponent = null;
        java.lang.String dataHandlerTitleGet = null;
        com.calnenix.android.ballsoul.ui.player.ChatActivity.DataHandler dataHandler = this.dataHandler;
        com.calnenix.android.ballsoul.ui.player.ChatActivity.ChatBackHandler clickHandler = this.clickHandler;
        // 0xb covers a data handler change (0x1), a title change (0x2) or a full pass (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.ObservableField<java.lang.String> datahandlerTitle = dataHandler != null ? dataHandler.title : null;
            // Re-points slot 1 at the current handler's title, so after a handler swap the new
            // title is the one observed.
            updateRegistration(1, datahandlerTitle);


            // A null handler or a null title gives null text.
            dataHandlerTitleGet = (datahandlerTitle != null) ? datahandlerTitle.get() : null;
        }
        // 0xc covers a click handler change (0x4) or a full pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null handler the listener local stays null, and the back button's listener is
            // cleared below.
            if (clickHandler != null) {
                // read clickHandler::onBackClick
                datahandlerClickHandlerOnBackClickJavaLangObjectAndroidViewViewAndroidViewComponent = (((clickListener == null) ? (clickListener = new ChatClickBinder()) : clickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.backButton.setOnClickListener(datahandlerClickHandlerOnBackClickJavaLangObjectAndroidViewViewAndroidViewComponent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a set() on the title marks 0x2, and 0x2 & 0xb is 2, so this text is
            // rewritten; 0x2 & 0xc is 0, so the listener is left as it was.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataHandlerTitleGet);
        }
    }

    public static ActivityChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChatBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }
    public static ActivityChatBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind(), so the root tag is checked.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.activity_chat, null, false), bindingComponent);
    }
    public static ActivityChatBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this string; any other view, or one with no tag, throws.
        if (!"layout/activity_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatBinding(bindingComponent, view);
    }
    /**
     * Forwards taps to onBackClick. setValue returns null for a null handler, so executeBindings() never
     * attaches a binder holding null.
     */
    public static class ChatClickBinder implements android.view.View.OnClickListener{
        /**
         * Overwritten by each setValue, so the cached binder calls the handler from the latest
         * pass.
         */
        private ChatActivity.ChatBackHandler value;
        public ChatClickBinder setValue(ChatActivity.ChatBackHandler value) {
            this.value = value;
            // Returns this only for a non-null handler, so a null handler leaves the button
            // without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view); 
        }
    }
}
