/*
 * Renders one match event as five texts: team name, player name, event time, a type label and a
 * message. Two variables feed it: a MatchEvent (bit 0x1) and a MatchSchedule (bit 0x2), with bit
 * 0x4 forcing a full rebind. executeBindings recomputes the team and player names, which
 * TextFormats derives from both objects, whenever any bit is set. It reads the event's own fields
 * and the type label only when bit 0x1 or 0x4 is set, and writes each group of views under its
 * matching mask. All six views are private, so callers change the row only through the two setters
 * or setVariable.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.model.MatchEvent;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.util.TextFormats;

public class EventItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private MatchEvent matchEvent;
    private MatchSchedule matchSchedule;
    /**
     * Holds -1 until the constructor's invalidateAll sets 4; guarded by synchronized(this) in
     * every method that touches it.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView primaryText;
    private final TextView timeText;
    private final TextView secondaryText;
    private final TextView typeText;
    private final TextView messageText;

    public EventItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills six tagged slots: 0 root, 1 primary (team name), 2 time, 3 secondary (player
        // name), 4 type, 5 message.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.primaryText = ((TextView) bindings[1]);
        this.primaryText.setTag(null);
        this.timeText = ((TextView) bindings[2]);
        this.timeText.setTag(null);
        this.secondaryText = ((TextView) bindings[3]);
        this.secondaryText.setTag(null);
        this.typeText = ((TextView) bindings[4]);
        this.typeText.setTag(null);
        this.messageText = ((TextView) bindings[5]);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 sets bit 2, which both masks 0x7 and 0x5 include, so every view is
            // rewritten.
            dirtyFlags = 4L;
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
        // Handles two ids, 12 for the event and 25 for the schedule, and returns false for any
        // other. Either can be set first; the bits accumulate, so a pass run after both calls sees
        // 0x3.
        switch (variableId) {
        case 12 :
            setMatchEvent((MatchEvent) variable);
            return true;
        case 25 :
            setMatchSchedule((MatchSchedule) variable);
            return true;
        }
        return false;
    }

    public void setMatchEvent(MatchEvent matchEvent) {
        this.matchEvent = matchEvent;
        synchronized (this) {
            // ORs in bit 0x1; after the constructor's 4 the mask becomes 5.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public MatchEvent getMatchEvent() {
        return matchEvent;
    }

    public void setMatchSchedule(MatchSchedule matchSchedule) {
        this.matchSchedule = matchSchedule;
        synchronized (this) {
            // ORs in bit 0x2; when only the schedule changes, the event's own fields are left
            // alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public MatchSchedule getMatchSchedule() {
        return matchSchedule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so changes inside the event or schedule objects
        // never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is snapshotted and cleared atomically so that a setter called during
            // binding sets its bit for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calnenix.android.ballsoul.model.MatchEvent matchEvent = this.matchEvent;
        java.lang.String matchEventType = null;
        com.calnenix.android.ballsoul.model.MatchSchedule matchSchedule = this.matchSchedule;
        java.lang.String matchEventEventTimeText = null;
        java.lang.String typetypeEventLabelMatchEventType = null;
        java.lang.String matchEventEventMessage = null;
        java.lang.String matchEventPlayerNameOfEventMatchEventmatchScheduleMatchSchedule = null;
        java.lang.String matchEventTeamNameOfEventMatchEventmatchScheduleMatchSchedule = null;

        // Example: a mask of 0x2 (schedule changed only) passes this test but fails the 0x5 test
        // below, so only the two names are recomputed; a mask of 0x1 or 0x4 recomputes everything.
        if ((dirtyFlags & 0x7L) != 0) {

            // the event's own fields only depend on matchEvent
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null event, time, type and message stay null, but eventTypeLabel
                    // still receives the null type; the name helpers are also called with whatever
                    // mix of null event and schedule exists.
                    if (matchEvent != null) {
                        // read matchEvent.eventTimeText
                        matchEventEventTimeText = matchEvent.eventTimeText;
                        // read matchEvent.type
                        matchEventType = matchEvent.type;
                        // read matchEvent.eventMessage
                        matchEventEventMessage = matchEvent.eventMessage;
                    }


                    // read TextFormats.eventTypeLabel(matchEvent.type)
                    typetypeEventLabelMatchEventType = TextFormats.eventTypeLabel(matchEventType);
            }

            // read TextFormats.playerNameOfEvent(matchEvent, matchSchedule)
            matchEventPlayerNameOfEventMatchEventmatchScheduleMatchSchedule = TextFormats.playerNameOfEvent(matchEvent, matchSchedule);
            // read TextFormats.teamNameOfEvent(matchEvent, matchSchedule)
            matchEventTeamNameOfEventMatchEventmatchScheduleMatchSchedule = TextFormats.teamNameOfEvent(matchEvent, matchSchedule);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The names depend on both variables, so they follow the full 0x7 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, matchEventTeamNameOfEventMatchEventmatchScheduleMatchSchedule);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, matchEventPlayerNameOfEventMatchEventmatchScheduleMatchSchedule);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These three depend only on matchEvent. With mask 0x2 they keep their previous text,
            // because the locals above stayed null and would otherwise blank the views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, matchEventEventTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typetypeEventLabelMatchEventType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, matchEventEventMessage);
        }
    }

    // flag mapping
        // flag 0 (0x1L): matchEvent
        // flag 1 (0x2L): matchSchedule
        // flag 2 (0x4L): invalidate all
    //end
    public static EventItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EventItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_item_event and returns the binding created for it,
        // attaching to root only when attachToRoot is true.
        return (EventItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.view_item_event, root, attachToRoot, bindingComponent);
    }
    public static EventItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EventItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check below applies.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.view_item_event, null, false), bindingComponent);
    }
    public static EventItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EventItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout, or with a null tag, throws before any view is cast.
        if (!"layout/view_item_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventItemBinding(bindingComponent, view);
    }
}
