/*
 * Binds the conversation layout's three views to two variables: a DataHandler, whose observable
 * title field feeds the title TextView, and a SettingBackHandler, which becomes the avatar's click
 * listener. Setters and observable callbacks do not touch views. They set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set: 0x1 marks the handler, 0x2 its title field, 0x4 the listener
 * and 0x8 a full invalidation. Instances come from the static inflate and bind methods, which
 * require the layout's tag on the root view.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.player.ConversationSettingActivity;

public class ConversationActivityBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageView avatar;
    public final TextView title;
    private ConversationSettingActivity.DataHandler dataHandler;
    private ConversationSettingActivity.SettingBackHandler listener;

    /**
     * Created on the first pass that sees a non-null listener, then reused, with its target
     * swapped on each listener change.
     */
    private ConversationClickHandler mClickHandler;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ConversationActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves observable slots: 0 for the DataHandler and 1 for its title field,
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        // In the returned array, index 0 is the root, 1 the avatar and 2 the title.
        final Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        avatar = (ImageView) views[1];
        avatar.setTag(null);
        title = (TextView) views[2];
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone suffices because both masks in executeBindings include it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 9 goes to setDataHandler and id 5 to setListener. Any other id returns false. A value
        // of the wrong type throws ClassCastException.
        switch(variableId) {
            case 9 :
                setDataHandler((ConversationSettingActivity.DataHandler) variable);
                return true;
            case 5 :
                setListener((ConversationSettingActivity.SettingBackHandler) variable);
                return true;
        }
        return false;
    }

    public void setDataHandler(ConversationSettingActivity.DataHandler DataHandler) {
        // Moves observation in slot 0 from the old handler to the new one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, DataHandler);
        this.dataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public ConversationSettingActivity.DataHandler getDataHandler() {
        return dataHandler;
    }
    public void setListener(ConversationSettingActivity.SettingBackHandler listener) {
        // The listener is not observed, so this setter is the only place that marks bit 0x4.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ConversationSettingActivity.SettingBackHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandler((ConversationSettingActivity.DataHandler) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandler(ConversationSettingActivity.DataHandler object, int fieldId) {
        // Only fieldId 0 dirties the handler. Other property ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing inside the lock keeps bits set by a concurrent setter for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.calnenix.android.ballsoul.ui.player.ConversationSettingActivity.DataHandler dataHandler = this.dataHandler;
        android.databinding.ObservableField<java.lang.String> title_dataHandler = null;
        com.calnenix.android.ballsoul.ui.player.ConversationSettingActivity.SettingBackHandler listener = this.listener;
        com.calnenix.android.ballsoul.databinding.ConversationActivityBinding.ConversationClickHandler ClickHandler = null;



        // 0xb is handler, title and full invalidation. After only setListener the flags are 0x4,
        // and 0x4 & 0xb is 0, so the title is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                if (dataHandler != null) {
                    // read dataHandler.title
                    title_dataHandler = dataHandler.title;
                }
                // Re-registers slot 1 to whichever title field the current handler holds. With no
                // handler it registers null, and title stays null, which blanks the text.
                updateRegistration(1, title_dataHandler);


                if (title_dataHandler != null) {
                    // read dataHandler.title.get()
                    title = title_dataHandler.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // read listener != null
                if (listener != null) {
                    if (mClickHandler == null) {
                        mClickHandler =
                        new ConversationClickHandler();
                    }
                    ClickHandler= mClickHandler.setListener(listener);
                }
        }
        // 0xc is listener plus full invalidation. With a null listener, ClickHandler is still
        // null, so the avatar's click listener is removed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatar.setOnClickListener(((android.view.View.OnClickListener) (ClickHandler)));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // this.title is needed because the local title string shadows the view field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    public static ConversationActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConversationActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ConversationActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_conversation, root, attachToRoot, bindingComponent);
    }
    public static ConversationActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConversationActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_conversation, null, false), bindingComponent);
    }
    public static ConversationActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConversationActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        Object tagName = view.getTag();
        // Any root without this layout's tag, including an untagged one, throws before
        // construction.
        if (!"layout/activity_conversation_0".equals(tagName)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagName);
        }
        return new ConversationActivityBinding(bindingComponent, view);
    }

    public static class ConversationClickHandler implements android.view.View.OnClickListener{
        private ConversationSettingActivity.SettingBackHandler listener;
        public ConversationClickHandler setListener(ConversationSettingActivity.SettingBackHandler value) {
            this.listener = value;
            // Returns null for a null listener, so the caller installs no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the last listener set. The binding only installs this adapter after setting a
            // non-null one.
            this.listener.onBackClick(arg0);
        }
    }
}
