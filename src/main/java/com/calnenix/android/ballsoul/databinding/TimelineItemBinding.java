/*
 * Binds one timeline row to two variables. A Timeline supplies the content text and a formatted
 * creation date, and a TimeLineActivity.DataHandler's observable isEditState field decides whether
 * the checkbox and edit indicator show. Listeners are registered on the handler (local field 0)
 * and on its isEditState ObservableField (local field 1), so their change notifications set dirty
 * bits through onFieldChange. executeBindings splits its work by mask: 0xb covers the edit-state
 * views and 0xc the timeline texts, so a new timeline doesn't touch the visibilities and an
 * edit-state change doesn't rewrite the texts. The static inflate and bind methods build the
 * binding from view_item_timeline.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.Timeline;
import com.calnenix.android.ballsoul.ui.team.TimeLineActivity;
import com.calnenix.android.ballsoul.util.TextFormats;

public class TimelineItemBinding extends ViewDataBinding   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox checkBox;
    public final ImageView editIndicator;
    /**
     * Holds the root, slot 0, while the view whose id is layoutContent is stored in dotLayout.
     */
    private final LinearLayout layoutContent;
    public final RelativeLayout dotLayout;
    public final RelativeLayout contentLayout;
    public final TextView contentText;
    public final TextView createTimeText;
    public final ImageView photoView;
    public final View lineView;
    private Timeline timeline;
    private TimeLineActivity.DataHandler handler;
    /**
     * Bit 0x1 means the handler changed, 0x2 the isEditState value, 0x4 the timeline, and 0x8 a
     * full refresh. For example, setTimeline sets 0x4, which matches 0xc but not 0xb, so only the
     * texts are rewritten.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.vLine, 5);
        sViewsWithIds.put(R.id.vImage, 6);
        sViewsWithIds.put(R.id.layoutContent, 7);
        sViewsWithIds.put(R.id.rlContent, 8);
    }

    public TimelineItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable local fields. That count fixes the indexes 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[4];
        this.checkBox.setTag(null);
        this.editIndicator = (ImageView) bindings[2];
        this.editIndicator.setTag(null);
        // Slot 7 is the view with id layoutContent and slot 8 is rlContent, as mapped in
        // sViewsWithIds.
        this.dotLayout = (RelativeLayout) bindings[7];
        this.layoutContent = (LinearLayout) bindings[0];
        this.layoutContent.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[8];
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.createTimeText = (TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.photoView = (ImageView) bindings[6];
        this.lineView = (View) bindings[5];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone falls inside both masks, so a full refresh rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // Id 31 sets the timeline and id 9 sets the handler; any other id returns false.
        case 31 :
            setTimeline((Timeline)variable);
            return true;
        case 9 :
            setHandler((TimeLineActivity.DataHandler)variable);
            return true;
        }
        return false;
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public Timeline getTimeline() {
        return timeline;
    }
    public void setHandler(TimeLineActivity.DataHandler handler) {
        // Moves the listener in slot 0 from the previous handler to this one, or removes it when
        // handler is null, before the reference is stored. Without this, notifications from the
        // new handler would never reach onHandlerChange.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public TimeLineActivity.DataHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field index given to updateRegistration: 0 is the handler and 1
        // is its isEditState field.
        switch (localFieldId) {
            case 0 :
                return onHandlerChange((TimeLineActivity.DataHandler) object, fieldId);
            case 1 :
                return onEditStateChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onHandlerChange(TimeLineActivity.DataHandler HandlerObject, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the handler dirty. Any other property id returns false and
            // causes no rebind.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onEditStateChange(ObservableField<Boolean> HandlerEditState, int fieldId) {
        switch (fieldId) {
            // A notification with fieldId 0 sets bit 0x2, which falls only under mask 0xb, so only
            // the checkbox and indicator are rebound.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeLineActivity.DataHandler handler = this.handler;
        ObservableField<Boolean> handlerIsEditState = null;
        // Starts at GONE rather than 0 (VISIBLE), so every path that never reads a value hides the
        // edit views.
        int editStateVisibility = View.GONE;
        long timelineCreateTime = 0;
        String timelineContent = null;
        Timeline timeline = this.timeline;
        String timelineCreateTimeText = null;
        Boolean editState = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (handler != null) {
                    // read handler.isEditState
                    handlerIsEditState = handler.isEditState;
                }
                // Called on every edit-state pass, so when the handler or its isEditState field is
                // replaced, the slot-1 listener follows the current field. A null field
                // unregisters it.
                updateRegistration(1, handlerIsEditState);


                if (handlerIsEditState != null) {
                    // read handler.isEditState.get()
                    editState = handlerIsEditState.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    // Tests for null before unboxing the Boolean, so a field holding null takes
                    // the 0x10 branch instead of throwing.
                    if(editState != null && editState) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // When editState is null the visibility stays View.GONE. A missing handler, field
                // or value therefore hides the checkbox and the indicator.
                if (editState != null) {
                    // read handler.isEditState.get() ? View.VISIBLE : View.GONE
                    editStateVisibility = ((editState) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // With a null timeline, createTime stays 0 and is still formatted by formatYearMonthDay,
        // and the content text is set to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (timeline != null) {
                    // read timeline.createTime
                    timelineCreateTime = timeline.createTime;
                    // read timeline.content
                    timelineContent = timeline.content;
                }


                // read TextFormats.formatYearMonthDay(timeline.createTime)
                timelineCreateTimeText = TextFormats.formatYearMonthDay(timelineCreateTime);
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // The checkbox and the indicator always share one visibility value.
            this.checkBox.setVisibility(editStateVisibility);
            this.editIndicator.setVisibility(editStateVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.contentText, timelineContent);
            TextViewBindingAdapter.setText(this.createTimeText, timelineCreateTimeText);
        }
    }

    public static TimelineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TimelineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TimelineItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_timeline, root, attachToRoot, bindingComponent);
    }
    public static TimelineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TimelineItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.view_item_timeline, null, false), bindingComponent);
    }
    public static TimelineItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TimelineItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag mismatch, including a null tag, throws RuntimeException.
        if (!"layout/view_item_timeline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineItemBinding(bindingComponent, view);
    }
}
