/*
 * Fills a match record header from a MatchSchedule and a Boolean flag: two team avatars, two team
 * names, a combined score line and the visibility of a flag label. The setters store a value, set
 * a dirty bit and request a rebind. executeBindings then reads both values together and updates
 * only the views whose inputs changed. The quarter list and the right-hand layout are exposed as
 * public fields for callers to fill, and this class never writes to them. Instances come from the
 * static inflate or bind overloads.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.view.CircleImageView;
import com.calnenix.android.ballsoul.view.HorizontalListView;

public class ScheduleRecordHeaderBinding extends ViewDataBinding  {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 follow the six data-bound views in slots 1 to 6. These two views are only
        // looked up by id and have no expressions.
        sViewsWithIds.put(R.id.llRight, 7);
        sViewsWithIds.put(R.id.hlvQuarter, 8);
    }
    public final HorizontalListView quarterList;
    public final LinearLayout rightLayout;
    private final LinearLayout rootLayout;
    private final CircleImageView firstTeamAvatar;
    private final TextView firstTeamNameText;
    private final CircleImageView secondTeamAvatar;
    private final TextView secondTeamNameText;
    private final TextView scoreText;
    private final TextView flagText;
    /**
     * Read only inside executeBindings, which copies them to locals first.
     */
    private MatchSchedule mMatchSchedule;
    private Boolean mFlag;
    // 0x1: flag changed, 0x2: match schedule changed, 0x4: everything invalidated
    private long mDirtyFlags = -1;

    public ScheduleRecordHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root, six bound views and two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.quarterList = (HorizontalListView) bindings[8];
        this.rightLayout = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTeamAvatar = (CircleImageView) bindings[1];
        this.firstTeamAvatar.setTag(null);
        this.firstTeamNameText = (TextView) bindings[2];
        this.firstTeamNameText.setTag(null);
        this.secondTeamAvatar = (CircleImageView) bindings[3];
        this.secondTeamAvatar.setTag(null);
        this.secondTeamNameText = (TextView) bindings[4];
        this.secondTeamNameText.setTag(null);
        this.scoreText = (TextView) bindings[5];
        this.scoreText.setTag(null);
        this.flagText = (TextView) bindings[6];
        this.flagText.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit 0x4, which both masks in executeBindings include. The first pass
        // therefore writes every bound view, using the defaults when nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // from the cast.
        if (25 == variableId) {
            setMatchSchedule((MatchSchedule) variable);
        }
        else if (18 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatchSchedule(MatchSchedule MatchSchedule) {
        // The field is written outside the lock and only the dirty bit is guarded. Several setter
        // calls before a pass merge into one executeBindings that sees all the bits.
        this.mMatchSchedule = MatchSchedule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public MatchSchedule getMatchSchedule() {
        return mMatchSchedule;
    }
    public void setFlag(Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public Boolean getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A setter that runs during the pass
        // sets a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let one pass work on a single pair of values, even if a setter replaces a
        // field part-way through.
        final Boolean flag = mFlag;
        final MatchSchedule matchSchedule = mMatchSchedule;
        // These defaults stay in force when the schedule or a team is null. Points fall back to 0,
        // and names and avatar paths fall back to null.
        int flagVisibility = 0;
        int secondTeamPoint = 0;
        String firstTeamPointString = null;
        String secondTeamPointString = null;
        String secondTeamThumbAvatar = null;
        Team secondTeam = null;
        Team firstTeam = null;
        String firstTeamPointWithScore = null;
        String scoreString = null;
        String firstTeamThumbAvatar = null;
        String firstTeamAvatarUrl = null;
        String secondTeamAvatarUrl = null;
        String firstTeamName = null;
        String secondTeamName = null;
        int firstTeamPoint = 0;

        // 0x5 selects the flag-changed bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if(flag) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read flag?View.VISIBLE:View.GONE
                    flagVisibility = ((flag) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 selects the schedule-changed bit or the invalidate bit. With a null schedule, both
        // teams stay null and both points stay 0, so the score still renders as "0", then the
        // score string resource, then "0".
        if ((dirtyFlags & 0x6L) != 0) {

                if (matchSchedule != null) {
                    // read matchSchedule.firstTeam
                    firstTeam = matchSchedule.firstTeam;
                    // read matchSchedule.firstTeamPoint
                    firstTeamPoint = matchSchedule.firstTeamPoint;
                    // read matchSchedule.secondTeam
                    secondTeam = matchSchedule.secondTeam;
                    // read matchSchedule.secondTeamPoint
                    secondTeamPoint = matchSchedule.secondTeamPoint;
                }
                // A null team leaves its name and avatar path null. The avatar URL is then
                // resolved from null.
                if (firstTeam != null) {
                    // read matchSchedule.firstTeam.thumbAvatar
                    firstTeamThumbAvatar = firstTeam.thumbAvatar;
                    // read matchSchedule.firstTeam.name
                    firstTeamName = firstTeam.name;
                }


                    // read String.valueOf(matchSchedule.firstTeamPoint)
                    firstTeamPointString = String.valueOf(firstTeamPoint);
                    // read String.valueOf(matchSchedule.secondTeamPoint)
                    secondTeamPointString = String.valueOf(secondTeamPoint);
                if (secondTeam != null) {
                    // read matchSchedule.secondTeam.name
                    secondTeamName = secondTeam.name;
                    // read matchSchedule.secondTeam.thumbAvatar
                    secondTeamThumbAvatar = secondTeam.thumbAvatar;
                }


                    // read ApiManager.resolveUrl(matchSchedule.firstTeam.thumbAvatar)
                    firstTeamAvatarUrl = ApiManager.resolveUrl(firstTeamThumbAvatar);
                    // read (String.valueOf(matchSchedule.firstTeamPoint)) + (scoreText.getResources().getString(R.string.score))
                    firstTeamPointWithScore = (firstTeamPointString) + (scoreText.getResources().getString(R.string.score));
                    // read ApiManager.resolveUrl(matchSchedule.secondTeam.thumbAvatar)
                    secondTeamAvatarUrl = ApiManager.resolveUrl(secondTeamThumbAvatar);
                    // read (String.valueOf(matchSchedule.firstTeamPoint)) + (scoreText.getResources().getString(R.string.score)) + (String.valueOf(matchSchedule.secondTeamPoint))
                    scoreString = (firstTeamPointWithScore) + (secondTeamPointString);
        }
        // Uses the same mask as the calculation above. A change to the flag alone leaves the
        // avatars, names and score untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each avatar load passes the default avatar drawable along with the resolved URL.
            BindingAdapters.loadImage(this.firstTeamAvatar, firstTeamAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(this.firstTeamAvatar, R.drawable.ic_register_defalut_avatar));
            TextViewBindingAdapter.setText(this.firstTeamNameText, firstTeamName);
            BindingAdapters.loadImage(this.secondTeamAvatar, secondTeamAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(secondTeamAvatar, R.drawable.ic_register_defalut_avatar));
            TextViewBindingAdapter.setText(this.secondTeamNameText, secondTeamName);
            // For example, points 3 and 1 give "3", followed by the text of R.string.score,
            // followed by "1". The resource is read through scoreText's resources.
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
        }
        // true shows the flag label. false uses GONE, which hides it and also removes the space it
        // takes in the layout.
        if ((dirtyFlags & 0x5L) != 0) {

            this.flagText.setVisibility(flagVisibility);
        }
    }
    public static ScheduleRecordHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleRecordHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ScheduleRecordHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.view_schedule_record_header, root, attachToRoot, bindingComponent);
    }
    public static ScheduleRecordHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleRecordHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.view_schedule_record_header, null, false), bindingComponent);
    }
    public static ScheduleRecordHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScheduleRecordHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constant is compared first, so a null tag fails the check and throws. A view from
        // any other layout also throws.
        if (!"layout/view_schedule_record_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleRecordHeaderBinding(bindingComponent, view);
    }
}
