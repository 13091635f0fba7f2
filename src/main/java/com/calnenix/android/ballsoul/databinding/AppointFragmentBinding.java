/*
 * Binds the appointment fragment layout to an AppointFragment.AppointClickHandler. The constructor
 * maps the inflated views into fields, and setDataHandler stores the handler and marks it dirty.
 * executeBindings later turns that handler into three click listeners on the two text views and
 * the image view. A dirty-flag word, guarded by synchronizing on the binding, records what changed
 * between rebinds: bit 0x1 means the handler changed and bit 0x2 means everything must be rebound.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.view.HackyViewPager;

public class AppointFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, keyed to their slot in the
     * mapBindings array; here that is only the pager, at slot 4.
     */
    private static final SparseIntArray sViewsWithIds;

    public final HackyViewPager appointPager;
    public final ImageView imageView;
    private final LinearLayout llContainer;
    public final TextView textViewSecond;
    public final TextView textViewFirst;
    /**
     * Handler whose methods the three click listeners call; while it is null the views get no
     * click listener.
     */
    private com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler mDataHandler;
    /**
     * Listener objects are created on first need and reused across rebinds; only the handler they
     * forward to is swapped.
     */
    private FirstClickListener mFirstClickListener;
    private SecondClickListener mSecondClickListener;
    private ThirdClickListener mThirdClickListener;
    // bits of the bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appointPager, 4);
    }

    /**
     * Passing 0 as the third super argument means no observable fields are tracked. The five-slot
     * array holds the root at 0, the bound views at 1 to 3 and the id-mapped pager at 4. The
     * constructor ends with invalidateAll so the first pass installs the listeners.
     */
    public AppointFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appointPager = (HackyViewPager) bindings[4];
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.textViewSecond = (TextView) bindings[2];
        this.textViewSecond.setTag(null);
        this.textViewFirst = (TextView) bindings[1];
        this.textViewFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit; 0x2 lies inside the 0x3 mask
            // tested by executeBindings, so every listener is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes variable id 5 to setDataHandler and returns true; any other id returns false without
     * a cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {

        switch(variableId) {
            case 5 :
                setDataHandler((com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler) variable);
                return true;
        }
        return false;
    }

    public void setDataHandler(com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler DataHandler) {
        this.mDataHandler = DataHandler;
        // The flag update is locked because executeBindings reads and clears the same word under
        // this lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a change that arrives during
            // the rebind sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler dataHandler = mDataHandler;
        FirstClickListener dataHandlerFirstClickListener = null;
        SecondClickListener dataHandlerSecondClickListener = null;
        ThirdClickListener dataHandlerThirdClickListener = null;

        // 0x3 covers a handler change (0x1) and a full rebind (0x2). Example: after
        // setDataHandler(h) only 0x1 is set, 0x1 & 0x3 is nonzero, and so all three listeners are
        // re-pointed at h.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler all three listeners stay null, so the setOnClickListener calls
            // below clear any earlier click handling.
            if (dataHandler != null) {
                dataHandlerFirstClickListener = ((mFirstClickListener == null) ? (mFirstClickListener = new FirstClickListener()) : mFirstClickListener).setListener(dataHandler);
                dataHandlerSecondClickListener = ((mSecondClickListener == null) ? (mSecondClickListener = new SecondClickListener()) : mSecondClickListener).setListener(dataHandler);
                dataHandlerThirdClickListener = ((mThirdClickListener == null) ? (mThirdClickListener = new ThirdClickListener()) : mThirdClickListener).setListener(dataHandler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view calls onPublishClick, the second text view calls onRecentTabClick and
            // the first text view calls onNewestTabClick.
            this.imageView.setOnClickListener(dataHandlerThirdClickListener);
            this.textViewSecond.setOnClickListener(dataHandlerSecondClickListener);
            this.textViewFirst.setOnClickListener(dataHandlerFirstClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler listener;
        /**
         * Returns null for a null handler, so the caller installs no listener rather than one that
         * would dereference null on a click.
         */
        public SecondClickListener setListener(com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onRecentTabClick(arg0);
        }
    }
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler listener;
        public FirstClickListener setListener(com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onNewestTabClick(arg0);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler listener;
        public ThirdClickListener setListener(com.calnenix.android.ballsoul.ui.main.AppointFragment.AppointClickHandler listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onPublishClick(arg0);
        }
    }
    public static AppointFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AppointFragmentBinding>inflate(inflater, com.calnenix.android.ballsoul.R.layout.fragment_appoint, root, attachToRoot, bindingComponent);
    }
    public static AppointFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.fragment_appoint, null, false), bindingComponent);
    }
    public static AppointFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root carries this tag string; any other view, including one with no tag,
        // fails with a RuntimeException.
        if (!"layout/fragment_appoint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppointFragmentBinding(bindingComponent, view);
    }
}
