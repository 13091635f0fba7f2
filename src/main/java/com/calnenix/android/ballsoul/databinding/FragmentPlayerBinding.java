/*
 * Wraps the fragment_player layout and sends clicks on three of its views to a PlayerClickHandler
 * set through setListener or setVariable with id 5. setListener stores the handler, sets bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, gives layoutThird, textFirst and textSecond
 * each a reused stub that forwards the click to one handler method. The static inflate and bind
 * methods build the binding from the fragment_player layout after checking its root tag.
 */
package com.calnenix.android.ballsoul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.calnenix.android.ballsoul.R;

public class FragmentPlayerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 4 to 6; slots 1 to 3 are not listed, so mapBindings fills them from the
     * layout tags of the clickable views, and the array needs 7 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvNotice, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    public final android.widget.ImageView ivMore;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout layoutThird;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textTitle;
    public final com.calnenix.android.ballsoul.view.HackyViewPager pager;
    // variables
    private com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler listener;
    // listeners
    private com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding.FirstClickListener firstListener;
    /**
     * Each stub is created on the first pass with a non-null handler and kept, so later handler
     * changes only update the stub's value.
     */
    private com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding.SecondClickListener secondListener;
    private com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding.ThirdClickListener thirdListener;

    public FragmentPlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivMore = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and the three views found by layout tag have their tags cleared after mapping;
        // the views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.layoutThird = (android.widget.RelativeLayout) bindings[3];
        this.layoutThird.setTag(null);
        this.textFirst = (android.widget.TextView) bindings[2];
        this.textFirst.setTag(null);
        this.textSecond = (android.widget.TextView) bindings[1];
        this.textSecond.setTag(null);
        // textTitle is the view with id tvNotice, in slot 4.
        this.textTitle = (android.widget.TextView) bindings[4];
        this.pager = (com.calnenix.android.ballsoul.view.HackyViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; 0x2 & 0x3 is nonzero, so the next pass
                // recomputes all three click listeners.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 5 is recognised; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        switch(variableId) {
            // 5 is the variable id of the listener
            case 5 :
                // A value that is not a PlayerClickHandler throws ClassCastException here, while
                // null is accepted and removes the click listeners on the next pass.
                setListener((com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler listener) {
        // The handler is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that id 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives all three stubs the same handler even if setListener runs
        // again during the pass.
        com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler listener = this.listener;
        com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding.FirstClickListener listenerOnTextFirstAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding.SecondClickListener listenerOnTextSecondAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding.ThirdClickListener listenerOnLayoutThirdAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, so 0x2 & 0x3 = 0x2 and this block runs;
        // with the handler still null the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null handler no stub is created or updated, and the views below get a
                // null click listener, which removes any earlier one.
                if (listener != null) {
                    // read listener::onFriendTabClick
                    listenerOnTextFirstAndroidViewViewOnClickListener = (((firstListener == null) ? (firstListener = new com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding.FirstClickListener()) : firstListener).setListener(listener));
                    // read listener::onMessageTabClick
                    listenerOnTextSecondAndroidViewViewOnClickListener = (((secondListener == null) ? (secondListener = new com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding.SecondClickListener()) : secondListener).setListener(listener));
                    // read listener::onMoreClick
                    listenerOnLayoutThirdAndroidViewViewOnClickListener = (((thirdListener == null) ? (thirdListener = new com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding.ThirdClickListener()) : thirdListener).setListener(listener));
                }
        }
        // Shares the mask with the block above so views are updated only when the listeners were
        // recomputed; e.g. after setListener the flags are 0x1 and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            // layoutThird calls onMoreClick, textFirst calls onFriendTabClick, and textSecond
            // calls onMessageTabClick.
            this.layoutThird.setOnClickListener(listenerOnLayoutThirdAndroidViewViewOnClickListener);
            this.textFirst.setOnClickListener(listenerOnTextFirstAndroidViewViewOnClickListener);
            this.textSecond.setOnClickListener(listenerOnTextSecondAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener and
         * clear the view's listener; otherwise the stub itself is returned.
         */
        public FirstClickListener setListener(com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because executeBindings calls
            // setListener only with a non-null handler.
            this.value.onFriendTabClick(arg0);
        }
    }
    /**
     * Same shape as the first stub, on textSecond, forwarding to onMessageTabClick.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler value;
        public SecondClickListener setListener(com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageTabClick(arg0);
        }
    }
    /**
     * Same shape again, attached to layoutThird and forwarding to onMoreClick.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler value;
        public ThirdClickListener setListener(com.calnenix.android.ballsoul.ui.main.PlayerFragment.PlayerClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreClick(arg0);
        }
    }
    // dirty flag: 0x1L listener changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default component; the four-argument form does the actual inflation.
     */
    public static FragmentPlayerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlayerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_player under root, attaching only when attachToRoot is
        // true, and the base binding type it returns is cast.
        return (FragmentPlayerBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.fragment_player, root, attachToRoot, bindingComponent);
    }
    public static FragmentPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlayerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then goes through bind so the root tag is still
        // checked.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.fragment_player, null, false), bindingComponent);
    }
    public static FragmentPlayerBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlayerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails equals and throws, showing the tag it found.
        if (!"layout/fragment_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPlayerBinding(bindingComponent, view);
    }
}
