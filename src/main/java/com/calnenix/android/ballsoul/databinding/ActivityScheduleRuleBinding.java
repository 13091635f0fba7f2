/*
 * Shows the twelve settings of a MatchRule, such as quarter count, period lengths, breaks, timeout
 * counts and foul limits, as texts followed by a unit word. setRule, called directly or through
 * setVariable id 24, stores the rule, sets a dirty bit and asks for a rebind. executeBindings then
 * reads every field once, converts it to text and appends a string resource for the unit. The rule
 * object is not observed, so changing its fields in place does not refresh the screen until
 * setRule or invalidateAll is called again.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.MatchRule;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleRuleActivity;
import com.calnenix.android.ballsoul.util.TextFormats;

public class ActivityScheduleRuleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    /**
     * Rule shown by the last or next executeBindings pass. A null rule shows every value as zero.
     */
    private MatchRule rule;
    private final ScrollView scrollView;
    private final TextView totalQuarterText;
    private final TextView secondHalfTimeoutText;
    private final TextView otTimeoutText;
    private final TextView timeoutSecondsText;
    private final TextView timePerQuarterText;
    private final TextView breakPerQuarterText;
    private final TextView halfBreakText;
    private final TextView otTimeText;
    private final TextView otBreakText;
    private final TextView personalFoulLimitText;
    private final TextView teamFoulLimitText;
    private final TextView firstHalfTimeoutText;

    public ActivityScheduleRuleBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observer slot, slot 0, for a DataHandler; no call in this binding registers
        // anything in it.
        super(bindingComponent, root, 1);
        // Maps 13 views: index 0 is the ScrollView root, 1 to 8 are total quarters, quarter time,
        // quarter break, half break, overtime length, overtime break, personal foul limit and team
        // foul limit, and 9 to 12 are first-half timeouts, second-half timeouts, overtime timeouts
        // and timeout length.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.scrollView = ((ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.totalQuarterText = ((TextView) bindings[1]);
        this.totalQuarterText.setTag(null);
        this.secondHalfTimeoutText = ((TextView) bindings[10]);
        this.secondHalfTimeoutText.setTag(null);
        this.otTimeoutText = ((TextView) bindings[11]);
        this.otTimeoutText.setTag(null);
        this.timeoutSecondsText = ((TextView) bindings[12]);
        this.timeoutSecondsText.setTag(null);
        this.timePerQuarterText = ((TextView) bindings[2]);
        this.timePerQuarterText.setTag(null);
        this.breakPerQuarterText = ((TextView) bindings[3]);
        this.breakPerQuarterText.setTag(null);
        this.halfBreakText = ((TextView) bindings[4]);
        this.halfBreakText.setTag(null);
        this.otTimeText = ((TextView) bindings[5]);
        this.otTimeText.setTag(null);
        this.otBreakText = ((TextView) bindings[6]);
        this.otBreakText.setTag(null);
        this.personalFoulLimitText = ((TextView) bindings[7]);
        this.personalFoulLimitText.setTag(null);
        this.teamFoulLimitText = ((TextView) bindings[8]);
        this.teamFoulLimitText.setTag(null);
        this.firstHalfTimeoutText = ((TextView) bindings[9]);
        this.firstHalfTimeoutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits with invalidate-all. That bit is inside
                // the 0x6 mask, so every text is rebuilt on the next pass.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch(variableId) {
            // Id 9 is accepted without storing anything, id 24 is cast to MatchRule and stored,
            // and other ids return false.
            case 9 :
                // accepted, but nothing is bound for it
                break;
            case 24 :
                setRule((MatchRule) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(ScheduleRuleActivity.DataHandler handler) {
    }
    public ScheduleRuleActivity.DataHandler getHandler() {
        return null;
    }

    /**
     * The rule is stored without updateRegistration, so only this setter or invalidateAll can
     * trigger a refresh of the texts.
     */
    public void setRule(MatchRule rule) {
        this.rule = rule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 24 to this binding's own listeners; the views are not touched until
        // executeBindings runs.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public MatchRule getRule() {
        return rule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ScheduleRuleActivity.DataHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(ScheduleRuleActivity.DataHandler HandlerObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setRule call during this pass
            // then sets new bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ruleTeamFoulLimit = 0;
        int ruleOtBreak = 0;
        int ruleHalfBreak = 0;
        int ruleFirstHalfTimeout = 0;
        int ruleTimePerQuarter = 0;
        int ruleOtTimeout = 0;
        MatchRule rule = this.rule;
        int ruleOtTime = 0;
        int ruleBreakPerQuarter = 0;
        int rulePersonalFoulLimit = 0;
        int ruleTimeoutSeconds = 0;
        int ruleSecondHalfTimeout = 0;
        int ruleTotalQuarter = 0;
        java.lang.String teamFoulLimitTimes = null;
        java.lang.String otBreakMin = null;
        java.lang.String halfBreakMin = null;
        java.lang.String firstHalfTimeoutTimes = null;
        java.lang.String timePerQuarterMin = null;
        java.lang.String otTimeoutTimes = null;
        java.lang.String otTimeMin = null;
        java.lang.String breakPerQuarterMin = null;
        java.lang.String personalFoulLimitTimes = null;
        java.lang.String timeoutSecondsSec = null;
        java.lang.String secondHalfTimeoutTimes = null;
        java.lang.String totalQuarterQuarter = null;

        // 0x6 is the rule bit 0x2 plus invalidate-all 0x4. A handler-only change, 0x1, gives 0x1 &
        // 0x6 = 0 and leaves every text as it was.
        if ((dirtyFlags & 0x6L) != 0) {


            // When rule is null, the twelve ints keep their default of 0, so the counts below
            // render as "0" with their unit rather than being left blank.
            if (rule != null) {
                // read rule.teamFoulLimit
                ruleTeamFoulLimit = rule.teamFoulLimit;
                // read rule.otBreak
                ruleOtBreak = rule.otBreak;
                // read rule.halfBreak
                ruleHalfBreak = rule.halfBreak;
                // read rule.firstHalfTimeout
                ruleFirstHalfTimeout = rule.firstHalfTimeout;
                // read rule.timePerQuarter
                ruleTimePerQuarter = rule.timePerQuarter;
                // read rule.otTimeout
                ruleOtTimeout = rule.otTimeout;
                // read rule.otTime
                ruleOtTime = rule.otTime;
                // read rule.breakPerQuarter
                ruleBreakPerQuarter = rule.breakPerQuarter;
                // read rule.personalFoulLimit
                rulePersonalFoulLimit = rule.personalFoulLimit;
                // read rule.timeoutSeconds
                ruleTimeoutSeconds = rule.timeoutSeconds;
                // read rule.secondHalfTimeout
                ruleSecondHalfTimeout = rule.secondHalfTimeout;
                // read rule.totalQuarter
                ruleTotalQuarter = rule.totalQuarter;
            }


            // read String.valueOf(rule.teamFoulLimit)
            java.lang.String ruleTeamFoulLimitString = String.valueOf(ruleTeamFoulLimit);
            // read TextFormats.minutesOf(rule.otBreak)
            java.lang.String ruleOtBreakString = TextFormats.minutesOf(ruleOtBreak);
            // read TextFormats.minutesOf(rule.halfBreak)
            java.lang.String ruleHalfBreakString = TextFormats.minutesOf(ruleHalfBreak);
            // read String.valueOf(rule.firstHalfTimeout)
            java.lang.String ruleFirstHalfTimeoutString = String.valueOf(ruleFirstHalfTimeout);
            // read TextFormats.minutesOf(rule.timePerQuarter)
            java.lang.String ruleTimePerQuarterString = TextFormats.minutesOf(ruleTimePerQuarter);
            // read String.valueOf(rule.otTimeout)
            java.lang.String ruleOtTimeoutString = String.valueOf(ruleOtTimeout);
            // read TextFormats.minutesOf(rule.otTime)
            java.lang.String ruleOtTimeString = TextFormats.minutesOf(ruleOtTime);
            // read TextFormats.minutesOf(rule.breakPerQuarter)
            java.lang.String ruleBreakPerQuarterString = TextFormats.minutesOf(ruleBreakPerQuarter);
            // read String.valueOf(rule.personalFoulLimit)
            java.lang.String rulePersonalFoulLimitString = String.valueOf(rulePersonalFoulLimit);
            // read String.valueOf(rule.timeoutSeconds)
            java.lang.String ruleTimeoutSecondsString = String.valueOf(ruleTimeoutSeconds);
            // read String.valueOf(rule.secondHalfTimeout)
            java.lang.String ruleSecondHalfTimeoutString = String.valueOf(ruleSecondHalfTimeout);
            // read String.valueOf(rule.totalQuarter)
            java.lang.String ruleTotalQuarterString = String.valueOf(ruleTotalQuarter);


            // Each text is the converted number followed by a unit string from that TextView's own
            // resources. Counts go through String.valueOf, and the five durations go through
            // TextFormats.minutesOf. For example, firstHalfTimeout 2 becomes "2" plus the times
            // string.
            teamFoulLimitTimes = (ruleTeamFoulLimitString) + (teamFoulLimitText.getResources().getString(R.string.times));
            otBreakMin = (ruleOtBreakString) + (otBreakText.getResources().getString(R.string.min));
            halfBreakMin = (ruleHalfBreakString) + (halfBreakText.getResources().getString(R.string.min));
            firstHalfTimeoutTimes = (ruleFirstHalfTimeoutString) + (firstHalfTimeoutText.getResources().getString(R.string.times));
            timePerQuarterMin = (ruleTimePerQuarterString) + (timePerQuarterText.getResources().getString(R.string.min));
            otTimeoutTimes = (ruleOtTimeoutString) + (otTimeoutText.getResources().getString(R.string.times));
            otTimeMin = (ruleOtTimeString) + (otTimeText.getResources().getString(R.string.min));
            breakPerQuarterMin = (ruleBreakPerQuarterString) + (breakPerQuarterText.getResources().getString(R.string.min));
            personalFoulLimitTimes = (rulePersonalFoulLimitString) + (personalFoulLimitText.getResources().getString(R.string.times));
            // timeoutSeconds is not passed through minutesOf; its raw number is followed by the
            // sec string.
            timeoutSecondsSec = (ruleTimeoutSecondsString) + (timeoutSecondsText.getResources().getString(R.string.sec));
            secondHalfTimeoutTimes = (ruleSecondHalfTimeoutString) + (secondHalfTimeoutText.getResources().getString(R.string.times));
            // totalQuarter uses the quarter string as its unit; for a value of 4 the text is "4"
            // followed by that string.
            totalQuarterQuarter = (ruleTotalQuarterString) + (totalQuarterText.getResources().getString(R.string.quarter));
        }
        // This tests the same 0x6 mask as the block above, so the texts are written only in passes
        // where they were rebuilt. Otherwise every local would still be null.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText may skip a TextView whose text is already equal to
            // the new string.
            TextViewBindingAdapter.setText(this.totalQuarterText, totalQuarterQuarter);
            TextViewBindingAdapter.setText(this.secondHalfTimeoutText, secondHalfTimeoutTimes);
            TextViewBindingAdapter.setText(this.otTimeoutText, otTimeoutTimes);
            TextViewBindingAdapter.setText(this.timeoutSecondsText, timeoutSecondsSec);
            TextViewBindingAdapter.setText(this.timePerQuarterText, timePerQuarterMin);
            TextViewBindingAdapter.setText(this.breakPerQuarterText, breakPerQuarterMin);
            TextViewBindingAdapter.setText(this.halfBreakText, halfBreakMin);
            TextViewBindingAdapter.setText(this.otTimeText, otTimeMin);
            TextViewBindingAdapter.setText(this.otBreakText, otBreakMin);
            TextViewBindingAdapter.setText(this.personalFoulLimitText, personalFoulLimitTimes);
            TextViewBindingAdapter.setText(this.teamFoulLimitText, teamFoulLimitTimes);
            TextViewBindingAdapter.setText(this.firstHalfTimeoutText, firstHalfTimeoutTimes);
        }
    }
    public static ActivityScheduleRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduleRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates activity_schedule_rule under the given parent,
        // attaching only when attachToRoot is true, and returns this binding type.
        return (ActivityScheduleRuleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_schedule_rule, root, attachToRoot, bindingComponent);
    }
    public static ActivityScheduleRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduleRuleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, which validates the root tag.
        return bind(inflater.inflate(R.layout.activity_schedule_rule, null, false), bindingComponent);
    }
    public static ActivityScheduleRuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScheduleRuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind throws RuntimeException unless the view carries this layout's root tag. Views from
        // another layout are therefore rejected before any of the 13 casts in the constructor.
        if (!"layout/activity_schedule_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScheduleRuleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): rule
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
