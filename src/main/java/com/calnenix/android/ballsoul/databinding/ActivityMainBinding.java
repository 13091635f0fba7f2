/*
 * Binds the main screen layout to two inputs. The first is a data handler whose three observable
 * fields (a friend flag, a count and a notice flag) control whether three text views are shown.
 * The second is a tab click handler whose methods are wired to five tab views through small
 * listener classes. Setters and observable-field callbacks OR bits into dirtyFlags and request a
 * rebind, and executeBindings later snapshots and clears those bits and updates only the views
 * whose inputs changed. The static inflate and bind methods build an instance from the layout, and
 * the constructor marks everything dirty so the first pass sets every view.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.view.HackyViewPager;

public class ActivityMainBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts, so there is nothing to map for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that carry no binding expression to their slots in the
     * bindings array (9 and 10), so mapBindings can find them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llTab, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    /**
     * Source of the three observable fields read in executeBindings; it is observed as local field
     * 0.
     */
    private MainActivity.DataHandler dataHandler;
    /**
     * Receives tab clicks; a null value leaves all five tabs without a click listener after the
     * next pass.
     */
    private MainActivity.TabClickHandler presenter;
    /**
     * Each listener object is created on the first pass that has a non-null presenter, then reused
     * and only re-pointed at the current presenter.
     */
    private ClickListenerA clickListenerA;
    private ClickListenerB clickListenerB;
    private ClickListenerC clickListenerC;
    private ClickListenerD clickListenerD;
    private ClickListenerE clickListenerE;
    public final LinearLayout tabLayout;
    private final RelativeLayout rootLayout;
    private final TextView friendView;
    public final TextView tabButtonE;
    public final TextView tabButtonF;
    public final TextView tabButtonG;
    public final TextView tabButtonH;
    public final TextView countView;
    public final TextView noticeView;
    public final TextView messageTab;
    public final HackyViewPager viewPager;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable local fields this binding tracks, ids 0 to 3, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the 11 views of the layout into an array indexed by binding slot: slot 0 is the
        // root, views with expressions are found by their tags, and the two listed in
        // sViewsWithIds are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.tabLayout = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view that carries an expression has its tag cleared once captured; tabLayout and
        // viewPager are found by id and keep theirs.
        this.rootLayout.setTag(null);
        this.friendView = (TextView) bindings[4];
        this.friendView.setTag(null);
        this.tabButtonE = (TextView) bindings[2];
        this.tabButtonE.setTag(null);
        this.tabButtonF = (TextView) bindings[3];
        this.tabButtonF.setTag(null);
        this.tabButtonG = (TextView) bindings[1];
        this.tabButtonG.setTag(null);
        this.tabButtonH = (TextView) bindings[7];
        this.tabButtonH.setTag(null);
        this.countView = (TextView) bindings[5];
        this.countView.setTag(null);
        this.noticeView = (TextView) bindings[8];
        this.noticeView.setTag(null);
        this.messageTab = (TextView) bindings[6];
        this.messageTab.setTag(null);
        this.viewPager = (HackyViewPager) bindings[10];
        // Stores this binding on the root view so the library can find the existing binding for
        // that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view, even before
        // any variable is given.
        invalidateAll();
    }

    // bit flags marking which bindings need to be re-evaluated
    private long dirtyFlags = -1;

    /**
     * Replaces the flags with 0x20 instead of ORing it in; every mask in executeBindings includes
     * 0x20, so one pass re-evaluates all views. The lock keeps this write from interleaving with
     * executeBindings taking its snapshot.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 9 :
                setDataHandler((MainActivity.DataHandler) variable);
                break;
            case 5 :
                setPresenter((MainActivity.TabClickHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(MainActivity.DataHandler dataHandler) {
        // Observes the handler as local field 0, so a change notification on it arrives at
        // onFieldChange case 0.
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Bit 0x1 is in the 0x23, 0x25 and 0x29 masks, so the next pass re-reads all three
            // observable fields from the new handler.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Asks for a later executeBindings pass instead of updating views here.
        super.requestRebind();
    }
    public MainActivity.DataHandler getDataHandler() {
        return dataHandler;
    }
    /**
     * Unlike the data handler, the presenter is not observed, so only another call to this setter
     * changes which handler the tabs call. Bit 0x10 is part of the 0x30 mask that rewires the five
     * click listeners.
     */
    public void setPresenter(MainActivity.TabClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public MainActivity.TabClickHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandler((MainActivity.DataHandler) object, fieldId);
            case 1 :
                return onChangeHasFriend((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCount((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeHasNotice((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandler(MainActivity.DataHandler dataHandler, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the handler dirty; any other id returns
            // false and triggers nothing.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which of the per-view masks only 0x23 contains, so a friend-flag change
     * re-evaluates friendView's visibility and nothing else.
     */
    private boolean onChangeHasFriend(ObservableField<Boolean> hasFriend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which of the per-view masks only 0x25 contains, so only countView is recomputed.
     */
    private boolean onChangeCount(ObservableField<Integer> count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which of the per-view masks only 0x29 contains, so only noticeView is recomputed.
     */
    private boolean onChangeHasNotice(ObservableField<Boolean> hasNotice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock. A change that arrives while the
            // views are being written therefore sets fresh bits and gets its own pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from a single value of
        // each.
        MainActivity.DataHandler dataHandler = this.dataHandler;
        boolean hasFriendGet = false;
        int boolean1viewVisibilityGone = 0;
        int hasFriendGetHasNoticeGetInteger1 = 0;
        int boolean1viewVisibilityGone1 = 0;
        MainActivity.TabClickHandler presenter = this.presenter;
        boolean hasFriendGetHasNoticeGet = false;
        int boolean1viewVisibilityGoneview = 0;

        // 0x2f is the union of every bit that can change a visibility: the handler, the three
        // fields and invalidate-all. A presenter change alone skips this block. Example: if only
        // hasFriend changed, the flags are 0x2, so the 0x23 branch runs while the 0x25 and 0x29
        // branches are skipped and countView and noticeView keep their state.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<Boolean> hasFriend = null;
                if (dataHandler != null) {
                    // read dataHandler.hasFriend
                    hasFriend = dataHandler.hasFriend;
                }
                // Re-registers local field 1 on whatever field the current handler holds, so after
                // the handler is swapped, notifications come from the new field. A missing
                // handler, a missing field or a null value reads as false below and hides
                // friendView.
                updateRegistration(1, hasFriend);

                // read dataHandler.hasFriend.get()
                hasFriendGet = hasFriend != null && Boolean.TRUE.equals(hasFriend.get());
                if ((dirtyFlags & 0x23L) != 0) {
                    if (hasFriendGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read dataHandler.hasFriend.get() ? View.VISIBLE : View.GONE
                boolean1viewVisibilityGone = ((hasFriendGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<Integer> count = null;
                if (dataHandler != null) {
                    // read dataHandler.count
                    count = dataHandler.count;
                }
                // Re-registers local field 2 on the current count field. A missing handler or
                // field, or a null value, reads as 0, and the view shows only above zero: 3 gives
                // VISIBLE, while 0 or -2 gives GONE.
                updateRegistration(2, count);

                // read dataHandler.count.get()
                hasFriendGetHasNoticeGetInteger1 = count != null && count.get() != null ? count.get() : 0;
                if ((dirtyFlags & 0x25L) != 0) {
                    if (hasFriendGetHasNoticeGetInteger1>0) {
                        // read dataHandler.count.get() > 0
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        // read dataHandler.count.get() > 0
                        dirtyFlags |= 0x40L;
                    }
                }
                // read dataHandler.count.get() > 0 ? View.VISIBLE : View.GONE
                boolean1viewVisibilityGone1 = ((hasFriendGetHasNoticeGetInteger1>0) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<Boolean> hasNotice = null;
                if (dataHandler != null) {
                    // read dataHandler.hasNotice
                    hasNotice = dataHandler.hasNotice;
                }
                // Re-registers local field 3; a missing handler or field, or a null value, reads
                // as false and hides noticeView.
                updateRegistration(3, hasNotice);

                // read dataHandler.hasNotice.get()
                hasFriendGetHasNoticeGet = hasNotice != null && Boolean.TRUE.equals(hasNotice.get());
                if ((dirtyFlags & 0x29L) != 0) {
                    if (hasFriendGetHasNoticeGet) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read dataHandler.hasNotice.get() ? View.VISIBLE : View.GONE
                boolean1viewVisibilityGoneview = ((hasFriendGetHasNoticeGet) ? View.VISIBLE : View.GONE);
            }
        }
        // Each of these stays null unless a presenter is present, in which case it holds the
        // shared listener re-pointed at that presenter.
        ClickListenerA presenterAppointTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = null;
        ClickListenerB presenterLeagueTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = null;
        ClickListenerC presenterFriendTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = null;
        ClickListenerD presenterMineTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = null;
        ClickListenerE presenterOnMineTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = null;

        // 0x30 is the presenter bit plus invalidate-all, so data changes never touch the click
        // listeners.
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null presenter every listener local stays null, and the setOnClickListener
            // calls below remove the tabs' listeners.
            if (presenter != null) {

                if (clickListenerA == null) {
                    clickListenerA = new ClickListenerA();
                }
                presenterAppointTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = clickListenerA.setPresenter(presenter);

                if (clickListenerB == null) {
                    clickListenerB = new ClickListenerB();
                }
                presenterLeagueTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = clickListenerB.setPresenter(presenter);

                if (clickListenerC == null) {
                    clickListenerC = new ClickListenerC();
                }
                presenterFriendTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = clickListenerC.setPresenter(presenter);

                if (clickListenerD == null) {
                    clickListenerD = new ClickListenerD();
                }
                presenterMineTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = clickListenerD.setPresenter(presenter);

                if (clickListenerE == null) {
                    clickListenerE = new ClickListenerE();
                }
                presenterOnMineTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter = clickListenerE.setPresenter(presenter);
            }
        }
        // Applied under the same 0x23 mask that computed the value, so the local's initial 0 is
        // never written to the view.
        if ((dirtyFlags & 0x23L) != 0) {
            this.friendView.setVisibility(boolean1viewVisibilityGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // As wired here, tabButtonE calls onAppointTabClick, tabButtonF calls
            // onFriendTabClick, tabButtonG calls onLeagueTabClick, tabButtonH calls onMineTabClick
            // and messageTab calls onTeamTabClick.
            this.tabButtonE.setOnClickListener(presenterLeagueTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter);
            this.tabButtonF.setOnClickListener(presenterAppointTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter);
            this.tabButtonG.setOnClickListener(presenterFriendTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter);
            this.tabButtonH.setOnClickListener(presenterOnMineTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter);
            this.messageTab.setOnClickListener(presenterMineTabClickAndroidDatabindingAdaptersViewBindingAdapterSetOnClickPresenter);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Same pairing with the 0x25 branch that computed the count visibility.
            this.countView.setVisibility(boolean1viewVisibilityGone1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Same pairing with the 0x29 branch that computed the notice visibility.
            this.noticeView.setVisibility(boolean1viewVisibilityGoneview);
        }
    }
    // Listener Stub Implementations

    public static class ClickListenerA implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings each time the presenter changes; the instance is shared across
         * passes.
         */
        private MainActivity.TabClickHandler presenter;
        /**
         * Returns itself only for a non-null presenter, so the caller receives null for a missing
         * presenter and installs no listener.
         */
        public ClickListenerA setPresenter(MainActivity.TabClickHandler presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards to onFriendTabClick; it relies on setPresenter having stored a non-null
            // presenter, which executeBindings checks before installing this listener.
            this.presenter.onFriendTabClick(view);
        }
    }
    /**
     * Same pattern as ClickListenerA, forwarding to onAppointTabClick; installed on tabButtonE.
     */
    public static class ClickListenerB implements android.view.View.OnClickListener{
        private MainActivity.TabClickHandler presenter;
        public ClickListenerB setPresenter(MainActivity.TabClickHandler presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.presenter.onAppointTabClick(view);
        }
    }
    /**
     * Same pattern, forwarding to onLeagueTabClick; installed on tabButtonG.
     */
    public static class ClickListenerC implements android.view.View.OnClickListener{
        private MainActivity.TabClickHandler presenter;
        public ClickListenerC setPresenter(MainActivity.TabClickHandler presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.presenter.onLeagueTabClick(view);
        }
    }
    /**
     * Same pattern, forwarding to onTeamTabClick; installed on messageTab.
     */
    public static class ClickListenerD implements android.view.View.OnClickListener{
        private MainActivity.TabClickHandler presenter;
        public ClickListenerD setPresenter(MainActivity.TabClickHandler presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.presenter.onTeamTabClick(view);
        }
    }
    /**
     * Same pattern, forwarding to onMineTabClick; installed on tabButtonH.
     */
    public static class ClickListenerE implements android.view.View.OnClickListener{
        private MainActivity.TabClickHandler presenter;
        public ClickListenerE setPresenter(MainActivity.TabClickHandler presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.presenter.onMineTabClick(view);
        }
    }
    /**
     * Overloads without a component argument use the default DataBindingComponent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout and attaches
        // the view to root only when attachToRoot is true.
        return (ActivityMainBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind, which
        // checks its tag.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the layout the view came from; a view from any other layout, or
        // one with no tag, is rejected with a RuntimeException naming the tag it found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
