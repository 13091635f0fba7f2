/*
 * Binds the view_timeline_header layout to a TimeLineActivity.DataHandler and shows the team's
 * avatar and name. Two observers feed it: slot 0 watches the handler and slot 1 watches the
 * handler's team field. Both set bits in mDirtyFlags and request a rebind. executeBindings walks
 * from handler to team field to team with a null check at each step, resolves the avatar path
 * through ApiManager.resolveUrl and hands it to BindingAdapters.loadImage together with a
 * drawable. Because slot 1 is re-registered on each pass, a team field replaced on the handler is
 * picked up on the next rebind.
 */
package com.calnenix.android.ballsoul.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.team.TimeLineActivity;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class TimelineHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views go to slots 3 to 5; the avatar (1) and name (2) are tagged views that the
        // bindings update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 3);
        sViewsWithIds.put(R.id.vImage, 4);
        sViewsWithIds.put(R.id.vLine, 5);
    }
    // views
    public final CircleImageView avatarImage;
    public final RelativeLayout layoutTop;
    private final RelativeLayout rootLayout;
    private final TextView nameView;
    public final ImageView imageView;
    public final View lineView;
    // variables
    private TimeLineActivity.DataHandler dataHandler;

    /**
     * Bit 0x1 marks a handler change, 0x2 a change in the team value and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TimelineHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the handler and 1 for its team field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImage = (CircleImageView) bindings[1];
        // Once the tagged views are found, their lookup tags are cleared; the same happens for the
        // root and the name view.
        this.avatarImage.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.lineView = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 9 is the only variable this layout accepts.
            case 9 :
                setDataHandler((TimeLineActivity.DataHandler) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(TimeLineActivity.DataHandler dataHandler) {
        // Moves slot 0 to the new handler so its changes reach onChangeDataHandler.
        updateRegistration(0, dataHandler);
        this.dataHandler = dataHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public TimeLineActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDataHandler((TimeLineActivity.DataHandler) object, fieldId);
            }
            case 1: {
                return onChangeDataHandlerTeam((ObservableField<Team>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeDataHandler(TimeLineActivity.DataHandler dataHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Only field id 0 counts; other ids return false and cause no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataHandlerTeam(ObservableField<Team> DataHandlerTeam, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Set when the ObservableField's value changes, so a new Team redraws the
                        // avatar and name.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock; bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamThumbAvatar = null;
        ObservableField<Team> teamObservableField = null;
        Team teamJavaLangObjectNullTeam = null;
        com.calnenix.android.ballsoul.ui.team.TimeLineActivity.DataHandler dataHandler = this.dataHandler;
        java.lang.String teamName = null;

        // 0x7 covers all three bits, so any change recomputes both the avatar and the name.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.team
                    teamObservableField = dataHandler.team;
                }
            // Registers slot 1 on every pass so it follows the handler's current team field; if
            // the handler or field is null, slot 1 ends up with nothing to watch.
            updateRegistration(1, teamObservableField);


            if (teamObservableField != null) {
                // read dataHandler.team.get()
                teamJavaLangObjectNullTeam = teamObservableField.get();
            }


            // With no team, both values stay null.
            if (teamJavaLangObjectNullTeam != null) {
                // read dataHandler.team.get().thumbAvatar
                teamThumbAvatar = teamJavaLangObjectNullTeam.thumbAvatar;
                // read dataHandler.team.get().name
                teamName = teamJavaLangObjectNullTeam.name;
            }


            // read ApiManager.resolveUrl(dataHandler.team.get().thumbAvatar)
            teamThumbAvatar = ApiManager.resolveUrl(teamThumbAvatar);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The img_team drawable is passed to loadImage together with the resolved URL.
            BindingAdapters.loadImage(this.avatarImage, teamThumbAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatarImage, R.drawable.img_team));
            // With no team, null goes to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, teamName);
        }
    }

    public static TimelineHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TimelineHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (TimelineHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_timeline_header, root, attachToRoot, bindingComponent);
    }

    public static TimelineHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TimelineHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_timeline_header, null, false), bindingComponent);
    }

    public static TimelineHeaderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TimelineHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view has this layout's root tag.
        if (!"layout/view_timeline_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineHeaderBinding(bindingComponent, view);
    }
}
