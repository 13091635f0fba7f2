/*
 * Binds one appointment row layout to a Balldate. setBalldate stores the object, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the object's fields, derives texts, avatar
 * URLs, a status icon and one visibility, and writes them into the located views. No observer is
 * registered on the Balldate, so edits made to it after setBalldate show only once setBalldate or
 * invalidateAll is called again. Bit 0x2 marks a full redraw, and bit 0x80 is added during a pass
 * when the mode is 2 to select the state-dependent icon.
 */
package com.calnenix.android.ballsoul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.util.TextFormats;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class AppointBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Maps the divider's id to index 14 so it is found by id, while the other views are found
     * through binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.line, 14);
    }
    // views
    public final CircleImageView homeAvatar;
    public final CircleImageView awayAvatar;
    public final CircleImageView firstTeamAvatar;
    public final TextView dateText;
    public final TextView firstPointText;
    public final TextView teamNameText;
    public final TextView placeText;
    public final TextView secondPointText;
    public final TextView opponentText;
    public final TextView startTimeText;
    public final ImageView statusIcon;
    public final TextView nameText;
    // variables
    private Balldate balldate;
    /**
     * Starts all-ones and is set to 0x2 by the constructor's invalidateAll. Every read and write
     * holds the instance lock.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public final View divider;
    public final TextView applyStateView;

    public AppointBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, so the Balldate is never watched for field changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.homeAvatar = (CircleImageView) bindings[1];
        this.homeAvatar.setTag(null);
        this.awayAvatar = (CircleImageView) bindings[4];
        this.awayAvatar.setTag(null);
        this.firstTeamAvatar = (CircleImageView) bindings[8];
        this.firstTeamAvatar.setTag(null);
        this.statusIcon = (ImageView) bindings[5];
        this.statusIcon.setTag(null);
        // The divider is found by id rather than by tag, so it has no binding tag to clear.
        this.divider = (View) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[12];
        this.dateText.setTag(null);
        this.firstPointText = (TextView) bindings[6];
        this.firstPointText.setTag(null);
        this.teamNameText = (TextView) bindings[9];
        this.teamNameText.setTag(null);
        this.placeText = (TextView) bindings[13];
        this.placeText.setTag(null);
        this.secondPointText = (TextView) bindings[7];
        this.secondPointText.setTag(null);
        this.opponentText = (TextView) bindings[11];
        this.opponentText.setTag(null);
        this.startTimeText = (TextView) bindings[10];
        this.startTimeText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.applyStateView = (TextView) bindings[3];
        this.applyStateView.setTag(null);

        setRootTag(root);
        // Schedules the first pass, which binds default values when no Balldate has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only accepted variable, and any other id returns false.
            case 2: {
                setBalldate((Balldate) variable);
                return true;
            }
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBalldate(Balldate balldate) {
        // Stored without any observer registration, so only this call and invalidateAll can
        // schedule a redraw.
        this.balldate = balldate;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public Balldate getBalldate() {
        return balldate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no field slot is registered, so changes inside a Balldate never
        // trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setBalldate during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long balldateStartDay = 0;
        int balldateMode = 0;
        int balldateUserInTeam = 0;
        Balldate balldate = this.balldate;
        Team balldateCreateTeam = null;
        String balldateDateFirstPoint = null;
        User balldateCreateUser = null;
        String balldateName = null;
        int balldateUserApplyState = 0;
        String balldateStartTime = null;
        Team balldateFirstApplyTeam = null;
        String balldateDateSecondPoint = null;
        int balldateState = 0;
        String place = null;
        boolean balldateMode2 = false;
        String dateTextFormatDayShortBalldateStartDay = null;
        String firstPointLabel = null;
        String secondPointLabel = null;
        String balldateCreateTeamName = null;
        String opponentName = null;
        String homeAvatarUrl = null;
        String awayAvatarUrl = null;
        String firstTeamAvatarUrl = null;
        int applyStateViewVISIBLEViewGONE = 0;

        // Bit 0x1 (new Balldate) and bit 0x2 (full redraw) both cause every derived value to be
        // recomputed. Nothing is updated piecemeal.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Balldate the numeric fields stay 0 and the references stay null.
                // formatDayShort still receives 0, and every TextFormats helper gets these
                // defaults.
                if (balldate != null) {
                    // read balldate.startDay
                    balldateStartDay = balldate.startDay;
                    // read balldate.mode
                    balldateMode = balldate.mode;
                    // read balldate.userInTeam
                    balldateUserInTeam = balldate.userInTeam;
                    // read balldate.createTeam
                    balldateCreateTeam = balldate.createTeam;
                    // read balldate.dateFirstPoint
                    balldateDateFirstPoint = balldate.dateFirstPoint;
                    // read balldate.createUser
                    balldateCreateUser = balldate.createUser;
                    // read balldate.name
                    balldateName = balldate.name;
                    // read balldate.userApplyState
                    balldateUserApplyState = balldate.userApplyState;
                    // read balldate.startTime
                    balldateStartTime = balldate.startTime;
                    // read balldate.firstApplyTeam
                    balldateFirstApplyTeam = balldate.firstApplyTeam;
                    // read balldate.dateSecondPoint
                    balldateDateSecondPoint = balldate.dateSecondPoint;
                    // read balldate.state
                    balldateState = balldate.state;
                    // read balldate.place
                    place = balldate.place;
                }
                // read TextFormats.formatDayShort(balldate.startDay)
                dateTextFormatDayShortBalldateStartDay = TextFormats.formatDayShort(balldateStartDay);
                // read balldate.mode == 2
                balldateMode2 = (balldateMode) == (2);
                // The create team's avatar feeds awayAvatar and the create user's avatar feeds
                // homeAvatar, both through resolveUrl below.
                String createTeamAvatar = TextFormats.teamAvatarUrl(balldateCreateTeam);
                String createUserAvatar = TextFormats.userAvatarUrl(balldateCreateUser);
                // read TextFormats.isAllThree(balldate.userInTeam, balldate.mode, balldate.userApplyState)
                boolean showApplyState = TextFormats.isAllThree(balldateUserInTeam, balldateMode, balldateUserApplyState);
                // read TextFormats.stageLabelCode(balldate.mode, balldate.state, balldate.dateFirstPoint)
                firstPointLabel = TextFormats.stageLabelCode(balldateMode, balldateState, balldateDateFirstPoint);
                // read TextFormats.stageLabelCode(balldate.mode, balldate.state, balldate.dateSecondPoint)
                secondPointLabel = TextFormats.stageLabelCode(balldateMode, balldateState, balldateDateSecondPoint);
            // Records mode == 2 as local bit 0x80, which the status icon step below tests; any
            // other mode sets 0x40 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(balldateMode2) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showApplyState) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read balldate.createTeam != null ? balldate.createTeam.name : null
                balldateCreateTeamName = ((balldateCreateTeam != null) ? (balldateCreateTeam.name) : (null));
                // A null firstApplyTeam leaves both the name and the avatar null. Those nulls are
                // what preferNonEmpty and resolveUrl receive below.
                String balldateFirstApplyTeamName = null;
                String balldateFirstApplyTeamAvatar = null;
                if (balldateFirstApplyTeam != null) {
                    // read balldate.firstApplyTeam.name
                    balldateFirstApplyTeamName = balldateFirstApplyTeam.name;
                    // read balldate.firstApplyTeam.avatar
                    balldateFirstApplyTeamAvatar = balldateFirstApplyTeam.avatar;
                }
                awayAvatarUrl = ApiManager.resolveUrl(createTeamAvatar);
                homeAvatarUrl = ApiManager.resolveUrl(createUserAvatar);
                // applyStateView is shown only when isAllThree returned true.
                applyStateViewVISIBLEViewGONE = ((showApplyState) ? (View.VISIBLE) : (View.GONE));
                // falls back to the "null team" text when no team has applied yet
                opponentName = TextFormats.preferNonEmpty(opponentText.getResources().getString(R.string.null_team), balldateFirstApplyTeamName);
                // read ApiManager.resolveUrl(balldate.firstApplyTeam.avatar)
                firstTeamAvatarUrl = ApiManager.resolveUrl(balldateFirstApplyTeamAvatar);
        }

        // Example: mode 2 with state 2 gives ic_bifen_red, and mode 2 with state 1 gives
        // ic_tab_match_hover. Mode 1 skips the next block and is given ic_tab_match_hover by the
        // block after it.
        Drawable statusIconDrawable = null;
        // Bit 0x80 can only be set inside the redraw block above, so this runs only when a mode 2
        // appointment is being redrawn.
        if ((dirtyFlags & 0x80L) != 0) {

                // read balldate.state == 2
                boolean balldateState2 = (balldateState) == (2);
            if((dirtyFlags & 0x80L) != 0) {
                if(balldateState2) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read balldate.state == 2 ? @drawable/ic_bifen_red : @drawable/ic_tab_match_hover
                statusIconDrawable = ((balldateState2) ? (android.databinding.DynamicUtil.getDrawableFromResource(statusIcon, R.drawable.ic_bifen_red)) : (android.databinding.DynamicUtil.getDrawableFromResource(statusIcon, R.drawable.ic_tab_match_hover)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For any mode other than 2 the icon is fixed to ic_tab_match_hover, whatever the
                // state.
                if (!balldateMode2) {
                    statusIconDrawable = android.databinding.DynamicUtil.getDrawableFromResource(statusIcon, R.drawable.ic_tab_match_hover);
                }
        } else {
                // Without a redraw bit no setter runs below, so this null is never applied to the
                // view.
                statusIconDrawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each avatar gets a placeholder drawable loaded from the resources of its own target
            // view. firstTeamAvatar uses a different placeholder from the other two.
            BindingAdapters.loadImage(this.homeAvatar, homeAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(homeAvatar, R.drawable.ic_register_defalut_avatar));
            BindingAdapters.loadImage(this.awayAvatar, awayAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(awayAvatar, R.drawable.ic_register_defalut_avatar));
            BindingAdapters.loadImage(this.firstTeamAvatar, firstTeamAvatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(firstTeamAvatar, R.drawable.ic_list_unknow));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextFormatDayShortBalldateStartDay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstPointText, firstPointLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, balldateCreateTeamName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, place);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondPointText, secondPointLabel);
            // opponentName relies on a string resource that is read again through opponentText's
            // resources on every pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.opponentText, opponentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, balldateStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, balldateName);
            this.applyStateView.setVisibility(applyStateViewVISIBLEViewGONE);
        }
    }

    public static AppointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil maps R.layout.view_appoint to this class before the cast.
        return (AppointBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_appoint, root, attachToRoot, bindingComponent);
    }
    public static AppointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return bind(inflater.inflate(R.layout.view_appoint, null, false), bindingComponent);
    }
    public static AppointBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppointBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of view_appoint carries this tag. A mismatched or untagged view throws
        // before any view is looked up.
        if (!"layout/view_appoint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppointBinding(bindingComponent, view);
    }
}
