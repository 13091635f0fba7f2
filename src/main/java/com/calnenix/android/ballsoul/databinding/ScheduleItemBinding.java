/*
 * Binds one match-schedule row by holding references to the row's views and copying fields of a
 * MatchSchedule into them. setSchedule and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. The views change only when executeBindings runs later: it takes and clears those bits
 * under the object lock, reads the schedule, its two teams and its referee with null checks, and
 * writes texts, avatars and the date visibility in one pass. The static inflate and bind methods
 * create the binding from the view_items_schedule layout. bind rejects any root view whose tag
 * does not match that layout.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class ScheduleItemBinding extends ViewDataBinding   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array,
     * so mapBindings can find them by id. For example, R.id.tvMatch lands in slot 12 and becomes
     * matchText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View divider;
    private final RelativeLayout rootLayout;
    public final TextView dateText;
    public final CircleImageView firstTeamAvatar;
    public final TextView firstTeamName;
    public final TextView firstTeamScore;
    public final TextView locationIcon;
    public final TextView matchText;
    public final TextView placeText;
    public final TextView refereeText;
    public final CircleImageView secondTeamAvatar;
    public final TextView secondTeamName;
    public final TextView secondTeamScore;
    public final TextView stateText;
    public final TextView timeText;
    private MatchSchedule schedule;
    /**
     * Starts as -1 with every bit set, so work counts as pending until invalidateAll overwrites
     * it. Bit 0x1 means a new schedule and 0x2 means a full refresh, and executeBindings acts when
     * either is set (mask 0x3). It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvMatch, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.ivLocation, 14);
    }

    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 is the slot count. Slots 0–11 are views found by their layout tags, and slots 12–14
        // come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. The views found by id
        // (divider, locationIcon, matchText) are left untouched.
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.firstTeamAvatar = (CircleImageView) bindings[2];
        this.firstTeamAvatar.setTag(null);
        this.firstTeamName = (TextView) bindings[6];
        this.firstTeamName.setTag(null);
        this.firstTeamScore = (TextView) bindings[9];
        this.firstTeamScore.setTag(null);
        this.locationIcon = (TextView) bindings[14];
        this.matchText = (TextView) bindings[12];
        this.placeText = (TextView) bindings[11];
        this.placeText.setTag(null);
        this.refereeText = (TextView) bindings[4];
        this.refereeText.setTag(null);
        this.secondTeamAvatar = (CircleImageView) bindings[3];
        this.secondTeamAvatar.setTag(null);
        this.secondTeamName = (TextView) bindings[8];
        this.secondTeamName.setTag(null);
        this.secondTeamScore = (TextView) bindings[10];
        this.secondTeamScore.setTag(null);
        this.stateText = (TextView) bindings[5];
        this.stateText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later for that
        // view.
        setRootTag(root);

        // Schedules the first bind while schedule is still null, so the row first shows defaults:
        // "0" in both score views, a referee label with no nickname, and a hidden date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags instead of OR-ing into them; 0x2 alone is enough because
                // every bound expression sits under mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 20 is accepted and routed to setSchedule. Any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails the
        // cast.
        switch(variableId) {
        case 20 :
            setSchedule((MatchSchedule)variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the reference and marks bit 0x1; views update when executeBindings runs later.
     * The schedule's fields are read as plain values, so later edits to the same object show only
     * after setSchedule or invalidateAll is called again.
     */
    public void setSchedule(MatchSchedule schedule) {
        this.schedule = schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public MatchSchedule getSchedule() {
        return schedule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called while the views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scheduleSecondTeamPoint = 0;
        String scheduleSecondTeamPointString = null;
        String scheduleStateText = null;
        String scheduleStartDayText = null;
        String scheduleSecondTeamName = null;
        String scheduleFirstTeamPointString = null;
        String scheduleFirstTeamName = null;
        Team scheduleSecondTeam = null;
        int scheduleFirstTeamPoint = 0;
        String refereeLabel = null;
        int scheduleState = 0;
        long scheduleStartDay = 0;
        String scheduleStartTime = null;
        String scheduleRefreeUserNickname = null;
        MatchSchedule schedule = this.schedule;
        Team scheduleFirstTeam = null;
        String scheduleSecondTeamAvatar = null;
        User scheduleRefreeUser = null;
        String scheduleFirstTeamAvatar = null;
        int scheduleIsShowHeader = 0;
        String schedulePlace = null;
        boolean scheduleIsShowHeaderEq1 = false;
        int dateTextVisibility = 0;
        String scheduleSecondTeamAvatarUrl = null;
        String scheduleFirstTeamAvatarUrl = null;

        // Either a new schedule or a full refresh recomputes every value; there is no finer split.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null schedule every local keeps its default: points 0, startDay 0, state
                // 0, isShowHeader 0 and null strings and objects. Those defaults still flow into
                // the formatting calls below.
                if (schedule != null) {
                    // read schedule.secondTeamPoint
                    scheduleSecondTeamPoint = schedule.secondTeamPoint;
                    // read schedule.firstTeamPoint
                    scheduleFirstTeamPoint = schedule.firstTeamPoint;
                    // read schedule.isShowHeader
                    scheduleIsShowHeader = schedule.isShowHeader;
                    // read schedule.startTime
                    scheduleStartTime = schedule.startTime;
                    // read schedule.startDay
                    scheduleStartDay = schedule.startDay;
                    // read schedule.state
                    scheduleState = schedule.state;
                    // read schedule.secondTeam
                    scheduleSecondTeam = schedule.secondTeam;
                    // read schedule.refreeUser
                    scheduleRefreeUser = schedule.refreeUser;
                    // read schedule.firstTeam
                    scheduleFirstTeam = schedule.firstTeam;
                    // read schedule.place
                    schedulePlace = schedule.place;
                }


                // read String.valueOf(schedule.secondTeamPoint)
                scheduleSecondTeamPointString = String.valueOf(scheduleSecondTeamPoint);
                // read String.valueOf(schedule.firstTeamPoint)
                scheduleFirstTeamPointString = String.valueOf(scheduleFirstTeamPoint);
                // read schedule.isShowHeader == 1
                scheduleIsShowHeaderEq1 = (scheduleIsShowHeader) == (1);
                // read TextFormats.formatDateWithWeekday(schedule.startDay)
                scheduleStartDayText = TextFormats.formatDateWithWeekday(scheduleStartDay);
                // read TextFormats.matchStatusText(schedule.state, 3)
                scheduleStateText = TextFormats.matchStatusText(scheduleState, 3);
            // Records in the local flag copy which branch of the isShowHeader == 1 test applies.
            if((dirtyFlags & 0x3L) != 0) {
                if(scheduleIsShowHeaderEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Each team and the referee is null-checked separately, so a schedule that has
                // only some of them still fills the rest.
                if (scheduleSecondTeam != null) {
                    // read schedule.secondTeam.thumbAvatar
                    scheduleSecondTeamAvatar = scheduleSecondTeam.thumbAvatar;
                    // read schedule.secondTeam.name
                    scheduleSecondTeamName = scheduleSecondTeam.name;
                }
                if (scheduleRefreeUser != null) {
                    // read schedule.refreeUser.nickname
                    scheduleRefreeUserNickname = scheduleRefreeUser.nickname;
                }
                if (scheduleFirstTeam != null) {
                    // read schedule.firstTeam.thumbAvatar
                    scheduleFirstTeamAvatar = scheduleFirstTeam.thumbAvatar;
                    // read schedule.firstTeam.name
                    scheduleFirstTeamName = scheduleFirstTeam.name;
                }
            // read schedule.isShowHeader == 1 ? View.VISIBLE : View.GONE
            dateTextVisibility = ((scheduleIsShowHeaderEq1) ? (View.VISIBLE) : (View.GONE));
                // read ApiManager.resolveUrl(schedule.secondTeam.thumbAvatar)
                scheduleSecondTeamAvatarUrl = ApiManager.resolveUrl(scheduleSecondTeamAvatar);
                // read (@string/referee) + (schedule.refreeUser.nickname)
                refereeLabel = (refereeText.getResources().getString(R.string.referee)) + ((scheduleRefreeUserNickname != null) ? (scheduleRefreeUserNickname) : (""));
                // read ApiManager.resolveUrl(schedule.firstTeam.thumbAvatar)
                scheduleFirstTeamAvatarUrl = ApiManager.resolveUrl(scheduleFirstTeamAvatar);
        }if ((dirtyFlags & 0x3L) != 0) {

            // Both avatars pass through BindingAdapters.loadImage, with the
            // ic_register_defalut_avatar drawable as the third argument.
            BindingAdapters.loadImage(this.firstTeamAvatar, scheduleFirstTeamAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(firstTeamAvatar, R.drawable.ic_register_defalut_avatar));
            BindingAdapters.loadImage(this.secondTeamAvatar, scheduleSecondTeamAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(secondTeamAvatar, R.drawable.ic_register_defalut_avatar));
            TextViewBindingAdapter.setText(this.firstTeamScore, scheduleFirstTeamPointString);
            TextViewBindingAdapter.setText(this.firstTeamName, scheduleFirstTeamName);
            TextViewBindingAdapter.setText(this.placeText, schedulePlace);
            TextViewBindingAdapter.setText(this.refereeText, refereeLabel);
            TextViewBindingAdapter.setText(this.secondTeamScore, scheduleSecondTeamPointString);
            TextViewBindingAdapter.setText(this.secondTeamName, scheduleSecondTeamName);
            TextViewBindingAdapter.setText(this.dateText, scheduleStartDayText);
            // Only isShowHeader == 1 shows the date. Any other value, such as 0, 2 or the
            // null-schedule default, sets it to GONE.
            this.dateText.setVisibility(dateTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, scheduleStartTime);
            // The state text comes from TextFormats.matchStatusText with the raw state int and the
            // constant 3.
            TextViewBindingAdapter.setText(this.stateText, scheduleStateText);
        }
    }

    /**
     * These overloads go through DataBindingUtil.inflate with the given parent and attach flag.
     */
    public static ScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ScheduleItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_items_schedule, root, attachToRoot, bindingComponent);
    }
    public static ScheduleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then routes through bind, so the layout tag check below
     * applies.
     */
    public static ScheduleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_items_schedule, null, false), bindingComponent);
    }
    public static ScheduleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag, including a null tag, throws
        // RuntimeException before any binding is built.
        if (!"layout/view_items_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleItemBinding(bindingComponent, view);
    }
}
