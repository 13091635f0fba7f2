/*
 * Binds the team-creation layout so that one CreateActivity.ClickHandler drives three click
 * targets: the confirm text calls onCreateClick, the image button onCloseClick and the avatar
 * onAvatarClick. setListener marks bit 0x2 and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits under the lock and, when either bit is set, points all three adapters at the
 * current listener and installs them. The title and the two EditTexts are only captured as view
 * references, located by id rather than by binding tag. Instances come from the static inflate and
 * bind methods, which require the layout's tag on the root view.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.team.CreateActivity;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class CreateActivityBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives untagged views their slots in the mapBindings array: the title at 4, the team name
        // at 5 and the summary at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.etTeamName, 5);
        sViewsWithIds.put(R.id.etSummary, 6);
    }
    public final CircleImageView avatar;
    public final EditText summary;
    public final EditText teamName;
    private final RelativeLayout rootLayout;
    private final ImageView button;
    public final TextView confirmButton;
    public final TextView title;
    private CreateActivity.ClickHandler listener;

    /**
     * Each adapter is created on the first pass with a non-null listener and reused after that,
     * one per click target.
     */
    private ClickHandlerOne mClickHandlerOne;
    private ClickHandlerTwo mClickHandlerTwo;
    private ClickHandlerThree mClickHandlerThree;
    /**
     * Replaced with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public CreateActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 the confirm text, 2 the close image and 3 the avatar, all
        // found by tag, and 4 to 6 come from sViewsWithIds.
        final Object[] views = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        avatar = (CircleImageView) views[3];
        avatar.setTag(null);
        summary = (EditText) views[6];
        // Views found by id are not tagged, so only the tagged ones have their tags cleared.
        teamName = (EditText) views[5];
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        button = (ImageView) views[2];
        button.setTag(null);
        confirmButton = (TextView) views[1];
        confirmButton.setTag(null);
        title = (TextView) views[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x6 mask, so the first pass installs click handling even
            // before any setter runs.
            mDirtyFlags = 4L;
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
        // Id 5 sets the listener. Any id other than 9 or 5 returns false, and a wrong type throws
        // ClassCastException.
        switch(variableId) {
            case 9 :
                // dataHandler is accepted but nothing in this layout reads it
                return true;
            case 5 :
                setListener((CreateActivity.ClickHandler) variable);
                return true;
        }
        return false;
    }

    public void setDataHandler(CreateActivity.DataHandler DataHandler) {
        // nothing in this layout reads dataHandler
    }
    public CreateActivity.DataHandler getDataHandler() {
        return null;
    }

    public void setListener(CreateActivity.ClickHandler listener) {
        // Bit 0x2 alone makes the next pass point all three adapters at this listener.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public CreateActivity.ClickHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot. Other slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandler((CreateActivity.DataHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandler(CreateActivity.DataHandler object, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other property ids return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.ui.team.CreateActivity.ClickHandler listener = this.listener;
        com.calnenix.android.ballsoul.databinding.CreateActivityBinding.ClickHandlerOne listenerOnCreateClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.CreateActivityBinding.ClickHandlerTwo listenerOnCloseClickAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.CreateActivityBinding.ClickHandlerThree ClickHandler = null;



        // 0x6 covers the listener bit 0x2 and the full-invalidation bit 0x4. After setListener the
        // flags are 0x2, and 0x2 & 0x6 is 2, so the adapters are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null listener all three locals stay null, so the next block removes all
                // three click listeners.
                if (listener != null) {
                    // read listener::onCreateClick
                   if (mClickHandlerOne == null) {mClickHandlerOne = new ClickHandlerOne();}
                    listenerOnCreateClickAndroidViewViewOnClickListener = mClickHandlerOne.setListener(listener);
                    // read listener::onCloseClick
                   if (mClickHandlerTwo == null) {mClickHandlerTwo = new ClickHandlerTwo();}
                    listenerOnCloseClickAndroidViewViewOnClickListener = mClickHandlerTwo.setListener(listener);
                    // read listener::onAvatarClick
                   if (mClickHandlerThree == null) {mClickHandlerThree = new ClickHandlerThree();}
                    ClickHandler = mClickHandlerThree.setListener(listener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Each view gets its own adapter: the avatar gets onAvatarClick, the image button
            // onCloseClick and the confirm text onCreateClick.
            this.avatar.setOnClickListener(((android.view.View.OnClickListener) (ClickHandler)));
            this.button.setOnClickListener(((android.view.View.OnClickListener) (listenerOnCloseClickAndroidViewViewOnClickListener)));
            this.confirmButton.setOnClickListener(((android.view.View.OnClickListener) (listenerOnCreateClickAndroidViewViewOnClickListener)));
        }
    }
    public static CreateActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CreateActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_create, root, attachToRoot, bindingComponent);
    }
    public static CreateActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_create, null, false), bindingComponent);
    }
    public static CreateActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        Object tagName = view.getTag();
        // Any root without this layout's tag, including an untagged one, throws before
        // construction.
        if (!"layout/activity_create_0".equals(tagName)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagName);
        }
        return new CreateActivityBinding(bindingComponent, view);
    }

    public static class ClickHandlerOne implements android.view.View.OnClickListener{
        private CreateActivity.ClickHandler listener;
        public ClickHandlerOne setListener(CreateActivity.ClickHandler value) {
            this.listener = value;
            // Returns null for a null handler, so the caller installs no click listener for that
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCreateClick. The adapter is only installed after a
            // non-null listener was set.
            this.listener.onCreateClick(arg0);
        }
    }
    public static class ClickHandlerThree implements android.view.View.OnClickListener{
        private CreateActivity.ClickHandler listener;
        public ClickHandlerThree setListener(CreateActivity.ClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onAvatarClick.
            this.listener.onAvatarClick(arg0);
        }
    }
    public static class ClickHandlerTwo implements android.view.View.OnClickListener{
        private CreateActivity.ClickHandler listener;
        public ClickHandlerTwo setListener(CreateActivity.ClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCloseClick, with the same non-null precondition as
            // the other adapters.
            this.listener.onCloseClick(arg0);
        }
    }
}
