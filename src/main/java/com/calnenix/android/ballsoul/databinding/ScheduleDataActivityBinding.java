/*
 * Binds the schedule screen's two-tab header to a ScheduleDataActivity.DataHandler and a
 * DataClickHandler. The handler's observable tab value decides which tab title is colored red_main
 * and which indicator is visible, and the click handler receives taps on each tab through reusable
 * listeners. Setters and observer callbacks OR bits into dirtyFlags under the lock and request a
 * rebind; executeBindings snapshots and clears those bits and redraws only the affected views. The
 * view pager is only looked up and exposed here, not bound.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDataActivity;
import com.calnenix.android.ballsoul.view.HackyViewPager;

public class ScheduleDataActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view pager is found by id, in slot 7; slots 0 to 6 are found by layout tag, and the
     * constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    public final LinearLayout firstTab;
    private final TextView firstTabText;
    private final View firstIndicator;
    public final LinearLayout secondTab;
    private final LinearLayout rootLayout;
    private final TextView secondTabText;
    private final View secondIndicator;
    public final HackyViewPager viewPager;
    // variables

    private ScheduleDataActivity.DataHandler dataHandler;
    private ScheduleDataActivity.DataClickHandler presenter;
    /**
     * Created on the first bind with a non-null presenter and reused afterwards, with setValue
     * swapping the target.
     */
    private FirstTabClickListener firstTabListener;
    private SecondTabClickListener secondTabListener;
    // dirty flag
    private long dirtyFlags = -1;

    public ScheduleDataActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the DataHandler, 1 for its tab field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.firstTab = (LinearLayout) bindings[1];
        this.firstTab.setTag(null);
        this.firstTabText = (TextView) bindings[2];
        this.firstTabText.setTag(null);
        this.firstIndicator = (View) bindings[3];
        this.firstIndicator.setTag(null);
        this.secondTab = (LinearLayout) bindings[4];
        this.secondTab.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTabText = (TextView) bindings[5];
        this.secondTabText.setTag(null);
        this.secondIndicator = (View) bindings[6];
        this.secondIndicator.setTag(null);
        // Found by id rather than by tag, so its tag is left as it is.
        this.viewPager = (HackyViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 dataHandler, 0x2 tab, 0x4 presenter, 0x8 everything; 0x8 alone passes both
            // masks used later, 0xb and 0xc.
            dirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 9 and 5 select dataHandler and presenter; any other id changes nothing and returns
        // false.
        switch (variableId) {
            case 9:
                setDataHandler((ScheduleDataActivity.DataHandler) variable);
                break;
            case 5:
                setPresenter((ScheduleDataActivity.DataClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(ScheduleDataActivity.DataHandler DataHandler) {
        // Moves observation of slot 0 to the new handler; bit 0x1 is in mask 0xb, so the tab
        // styling is recomputed.
        updateRegistration(0, DataHandler);
        this.dataHandler = DataHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public ScheduleDataActivity.DataHandler getDataHandler() {
        return dataHandler;
    }
    public void setPresenter(ScheduleDataActivity.DataClickHandler Presenter) {
        // Stored but not observed; bit 0x4 only reaches mask 0xc, which rebuilds the click
        // listeners.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ScheduleDataActivity.DataClickHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onDataHandlerChanged((ScheduleDataActivity.DataHandler) object, fieldId);
            case 1 :
                return onTabChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onDataHandlerChanged(ScheduleDataActivity.DataHandler DataHandler, int fieldId) {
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
    private boolean onTabChanged(ObservableInt tab, int fieldId) {
        // Only fieldId 0 marks the tab dirty; other ids return false and leave the flags
        // unchanged.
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
        // Snapshot and clear under the lock, so changes made during this pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.ui.schedule.ScheduleDataActivity.DataHandler dataHandler = this.dataHandler;
        android.databinding.ObservableInt dataHandlerTab = null;
        boolean dataHandlerTabInt0 = false;
        boolean dataHandlerTabInt01 = false;
        int dataHandlerTabGet = 0;
        com.calnenix.android.ballsoul.ui.schedule.ScheduleDataActivity.DataClickHandler presenter = this.presenter;
        int dataHandlerTabGet1 = 0;
        int dataHandlerTabInt1 = 0;
        FirstTabClickListener presenterShowEventsTab = null;
        SecondTabClickListener presenterShowStatsTab = null;
        int dataHandlerTabInt13 = 0;
        int dataHandlerTabInt15 = 0;


        // 0xb covers the handler, the tab and a full refresh; a presenter-only change skips all
        // tab styling.
        if ((dirtyFlags & 0xbL) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.tab
                    dataHandlerTab = dataHandler.tab;
                }
                // Always re-registered, so replacing the tab object moves observation to the new
                // one; a null tab clears slot 1 and leaves the value at 0.
                updateRegistration(1, dataHandlerTab);


                if (dataHandlerTab != null) {
                    // read dataHandler.tab.get()
                    dataHandlerTabGet1 = dataHandlerTab.get();
                }


                // read dataHandler.tab.get() == 0
                dataHandlerTabInt0 = (dataHandlerTabGet1) == (0);
                // read dataHandler.tab.get() == 1
                dataHandlerTabInt01 = (dataHandlerTabGet1) == (1);
            // Bits 0x10 to 0x800 only record branches in this local copy; nothing below tests
            // them.
            if((dirtyFlags & 0xbL) != 0) {
                if(dataHandlerTabInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(dataHandlerTabInt01) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read dataHandler.tab.get() == 0 ? View.VISIBLE : View.INVISIBLE
                dataHandlerTabGet = ((dataHandlerTabInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read dataHandler.tab.get() == 0 ? R.color.red_main : R.color.black_text
                dataHandlerTabInt15 = ((dataHandlerTabInt0) ? (DynamicUtil.getColorFromResource(firstTabText, R.color.red_main)) : (DynamicUtil.getColorFromResource(firstTabText, R.color.black_text)));
                // read dataHandler.tab.get() == 1 ? View.VISIBLE : View.INVISIBLE
                dataHandlerTabInt1 = ((dataHandlerTabInt01) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read dataHandler.tab.get() == 1 ? R.color.red_main : R.color.black_text
                dataHandlerTabInt13 = ((dataHandlerTabInt01) ? (DynamicUtil.getColorFromResource(secondTabText, R.color.red_main)) : (DynamicUtil.getColorFromResource(secondTabText, R.color.black_text)));
        }

        // Listeners are built only for a non-null presenter; with a null presenter they stay null
        // and both tabs lose their click handlers.
        if ((dirtyFlags & 0xcL) != 0) {



                if (presenter != null) {
                    // read presenter::showEventsTab
                    presenterShowEventsTab = (((firstTabListener == null) ? (firstTabListener = new FirstTabClickListener()) : firstTabListener).setValue(presenter));
                    // read presenter::showStatsTab
                    presenterShowStatsTab = (((secondTabListener == null) ? (secondTabListener = new SecondTabClickListener()) : secondTabListener).setValue(presenter));
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // firstTab forwards to showEventsTab and secondTab to showStatsTab.
            this.firstTab.setOnClickListener(presenterShowEventsTab);
            this.secondTab.setOnClickListener(presenterShowStatsTab);
        }
        // Example: tab 1 gives a black_text first title with its indicator INVISIBLE, and a
        // red_main second title with its indicator VISIBLE; a value such as 2 matches neither, so
        // both titles are black_text and both indicators hidden.
        if ((dirtyFlags & 0xbL) != 0) {

            // The colors were resolved through DynamicUtil from each title view's own context.
            this.firstTabText.setTextColor(dataHandlerTabInt15);
            this.firstIndicator.setVisibility(dataHandlerTabGet);
            this.secondTabText.setTextColor(dataHandlerTabInt13);
            this.secondIndicator.setVisibility(dataHandlerTabInt1);
        }
    }

    public static ScheduleDataActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleDataActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_schedule_data, null, false), bindingComponent);
    }
    public static ScheduleDataActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleDataActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly, or the call throws.
        if (!"layout/activity_schedule_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleDataActivityBinding(bindingComponent, view);
    }
    public static ScheduleDataActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleDataActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding; the cast expects this layout to resolve to
        // this class.
        return (ScheduleDataActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_schedule_data, root, attachToRoot, bindingComponent);
    }
    /**
     * Forwards clicks to showEventsTab. setValue returns null for a null handler so the tab gets
     * no listener, which means onClick only runs with a non-null value.
     */
    public static class FirstTabClickListener implements android.view.View.OnClickListener{
        private ScheduleDataActivity.DataClickHandler value;
        public FirstTabClickListener setValue(ScheduleDataActivity.DataClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showEventsTab(arg0);
        }
    }
    /**
     * Forwards clicks to showStatsTab, with the same null rule in setValue.
     */
    public static class SecondTabClickListener implements android.view.View.OnClickListener{
        private ScheduleDataActivity.DataClickHandler value;
        public SecondTabClickListener setValue(ScheduleDataActivity.DataClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStatsTab(arg0);
        }
    }
}
