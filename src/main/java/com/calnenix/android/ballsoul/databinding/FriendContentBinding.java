/*
 * Fills a friend profile card from a User and wires its clickable areas to a
 * FriendInfoActivity.FriendInfoClickHandler. setUser() and setHandler() store their value, set bit
 * 0x2 or 0x1 and request a rebind. executeBindings() then writes only what those bits cover: texts
 * and button states for the user, and click listeners for the handler. Button visibility comes
 * from a chain of local bits derived from user.id and user.friendState; each is set only on a user
 * pass and is tested by later steps of the same pass. Four small listener classes forward clicks
 * to the handler and are cached and reused between passes.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.ballsoul.BindingAdapters;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;

public class FriendContentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only llTop is found by ID, into slot 10. The other ten views, including the root, are found
     * by their tags in slots 0 to 9.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.llTop, 10);
    }
    private final TextView ageText;

    private final TextView ballAgeText;

    private final TextView gymText;

    private final TextView heightText;

    private final LinearLayout profileLayout;

    private final LinearLayout refuseLayout;

    private final RelativeLayout rootLayout;

    /**
     * Slot 9. Its text, visibility and click listener all change with the user and the handler.
     */
    public final TextView primaryButton;

    /**
     * Slot 8. Its visibility depends on friendState, and BindingAdapters.setFriendInfoStatus
     * receives the same state for it.
     */
    public final TextView secondaryButton;

    /**
     * Public, but executeBindings() never writes to it.
     */
    public final LinearLayout topLayout;

    private final TextView weightText;

    private FriendInfoActivity.FriendInfoClickHandler handler;

    private User user;

    /**
     * Each of the four listener fields stays null until the first pass with a non-null handler.
     * After that the same instance is reused and pointed at the current handler.
     */
    private ActionListener actionListener;

    private DeleteListener deleteListener;

    private OpenProfileListener openProfileListener;

    private RefuseListener refuseListener;

    // 0x1: handler, 0x2: user, 0x4: invalidate all
    private long dirtyFlags = -1;

    public FriendContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // onFieldChange(int, Object, int) always returns false here. Edits to User fields refresh views only
        // after setUser or invalidateAll() runs again.
        super(bindingComponent, root, 0);
        // The 11 slots cover the root, the nine tagged children and llTop in slot 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIds);
        this.topLayout = ((LinearLayout) bindings[10]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.ageText = ((TextView) bindings[1]);
        this.ageText.setTag(null);
        this.ballAgeText = ((TextView) bindings[2]);
        this.ballAgeText.setTag(null);
        this.heightText = ((TextView) bindings[3]);
        this.heightText.setTag(null);
        this.weightText = ((TextView) bindings[4]);
        this.weightText.setTag(null);
        this.gymText = ((TextView) bindings[5]);
        this.gymText.setTag(null);
        this.profileLayout = ((LinearLayout) bindings[6]);
        this.profileLayout.setTag(null);
        this.refuseLayout = ((LinearLayout) bindings[7]);
        this.refuseLayout.setTag(null);
        this.primaryButton = ((TextView) bindings[9]);
        this.primaryButton.setTag(null);
        this.secondaryButton = ((TextView) bindings[8]);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Bit 0x4 falls inside both the 0x5 and 0x6 masks, so the first pass runs every branch
        // even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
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
        switch (variableId) {
            // Ids 5 and 32 match the ids that the setters pass to notifyPropertyChanged. Any other
            // id returns false.
            case 5 :
                setHandler((FriendInfoActivity.FriendInfoClickHandler) variable);
                break;
            case 32 :
                setUser((User) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(FriendInfoActivity.FriendInfoClickHandler handler) {
        // The handler is stored but not registered, so it is read again only on a pass that has
        // bit 0x1 or 0x4.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public FriendInfoActivity.FriendInfoClickHandler getHandler() {
        return handler;
    }

    public void setUser(User user) {
        // Passing the same User again after changing its fields is what pushes the new values to
        // the views.
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public User getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FriendInfoActivity.FriendInfoClickHandler handler = this.handler;
        User user = this.user;
        OpenProfileListener handlerOnDataBaseClick = null;
        ActionListener handlerOnFriendActionClick = null;
        RefuseListener handlerOnTeamClick = null;
        DeleteListener handlerOnDeleteFriendClick = null;

        // Mask 0x5 means the handler changed or everything was invalidated. With a null handler
        // the four locals stay null, and the last block removes every click listener.
        if ((dirtyFlags & 0x5) != 0) {
            if (handler != null) {
                // read handler.onDataBaseClick
                handlerOnDataBaseClick = (((openProfileListener == null) ? (openProfileListener = new OpenProfileListener()) : openProfileListener).setHandler(handler));
                // read handler.onFriendActionClick
                handlerOnFriendActionClick = (((actionListener == null) ? (actionListener = new ActionListener()) : actionListener).setHandler(handler));
                // read handler.onTeamClick
                handlerOnTeamClick = (((refuseListener == null) ? (refuseListener = new RefuseListener()) : refuseListener).setHandler(handler));
                // read handler.onDeleteFriendClick
                handlerOnDeleteFriendClick = (((deleteListener == null) ? (deleteListener = new DeleteListener()) : deleteListener).setHandler(handler));
            }
        }

        String userRegularGym = null;
        String userAge = null;
        String userBallAge = null;
        String userHeight = null;
        String userWeight = null;
        String primaryButtonText = null;
        int userFriendState = 0;
        boolean userIdEquals1 = false;
        boolean userFriendStateEquals1 = false;
        boolean userFriendStateEquals5 = false;
        // Mask 0x6 means the user changed or everything was invalidated. A pass triggered only by
        // the handler skips all text and visibility work.
        if ((dirtyFlags & 0x6) != 0) {
            long userId = 0;
            float userWeightValue = 0;
            int userHeightValue = 0;
            int userAgeValue = 0;
            int userBallAgeValue = 0;
            // With a null user every number stays 0, so the texts read "0" and the weight reads
            // "0.0", while the gym text is empty. friendState 0 then hides both buttons, as the
            // steps below trace.
            if (user != null) {
                // read user.regularGym
                userRegularGym = user.regularGym;
                // read user.id
                userId = user.id;
                // read user.weight
                userWeightValue = user.weight;
                // read user.height
                userHeightValue = user.height;
                // read user.friendState
                userFriendState = user.friendState;
                // read user.age
                userAgeValue = user.age;
                // read user.ballAge
                userBallAgeValue = user.ballAge;
            }

            userIdEquals1 = userId == 1L;
            // String.valueOf on a float always prints a decimal part, so weight 72 becomes "72.0",
            // while the int fields print as plain numbers such as "180".
            userWeight = String.valueOf(userWeightValue);
            userHeight = String.valueOf(userHeightValue);
            userFriendStateEquals5 = userFriendState == 5;
            userFriendStateEquals1 = userFriendState == 1;
            userAge = String.valueOf(userAgeValue);
            userBallAge = String.valueOf(userBallAgeValue);
            // This repeats the outer mask and so always holds here. Bit 0x8 marks an id other than
            // 1 and gates the primary-button steps below, and bit 0x10 marks id 1.
            if ((dirtyFlags & 0x6) != 0) {
                if (userIdEquals1) {
                        dirtyFlags |= 0x10;
                }
                else {
                        dirtyFlags |= 0x8;
                }
            }
            // Bit 0x800 marks a state other than 5, the case in which state 0 is tested below. Bit
            // 0x1000 marks state 5.
            if ((dirtyFlags & 0x6) != 0) {
                if (userFriendStateEquals5) {
                        dirtyFlags |= 0x1000;
                }
                else {
                        dirtyFlags |= 0x800;
                }
            }
            // This runs only when the id is not 1. Bit 0x80 marks a state other than 1, for which
            // state 4 is tested below, and bit 0x100 marks state 1.
            if ((dirtyFlags & 0x8) != 0) {
                if (userFriendStateEquals1) {
                        dirtyFlags |= 0x100;
                }
                else {
                        dirtyFlags |= 0x80;
                }
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (userFriendStateEquals1) {
                        dirtyFlags |= 0x4000;
                }
                else {
                        dirtyFlags |= 0x2000;
                }
            }
            // The string is resolved through primaryButton's resources: state 1 gives
            // R.string.delete and any other state gives R.string.refuse. The text is set even when
            // the button ends up hidden.
            primaryButtonText = userFriendStateEquals1 ? primaryButton.getResources().getString(R.string.delete) : primaryButton.getResources().getString(R.string.refuse);
        }

        // primary button is shown for friend state 1 or 4, secondary button hidden for state 0 or 5
        boolean primaryShown = false;
        boolean secondaryHidden = false;
        // Mask 0x880 means either of the two derived bits is set. friendState is read from the
        // user again and stays 0 for a null user.
        if ((dirtyFlags & 0x880) != 0) {
            if (user != null) {
                // read user.friendState
                userFriendState = user.friendState;
            }
            if ((dirtyFlags & 0x80) != 0) {
                // For example, with id 7 and state 4, bit 0x80 is set, so primaryShown becomes
                // true and the button shows the refuse text.
                primaryShown = userFriendState == 4;
            }
            if ((dirtyFlags & 0x800) != 0) {
                // Together with the state 5 step further down, this gives the two cases in which
                // the secondary button is hidden.
                secondaryHidden = userFriendState == 0;
            }
        }

        int primaryStateVisibility = 0;
        // This runs only when the id is not 1. For example, with id 7 and state 1, bit 0x80 is off
        // and primaryShown is still false. This step sets it to true, and the button shows the
        // delete text.
        if ((dirtyFlags & 0x8) != 0) {
            if (userFriendStateEquals1) {
                primaryShown = true;
            }
            if ((dirtyFlags & 0x8) != 0) {
                if (primaryShown) {
                        dirtyFlags |= 0x40;
                }
                else {
                        dirtyFlags |= 0x20;
                }
            }
            // When the id is 1 this value stays 0, which equals View.VISIBLE, but deleteVisibility
            // below replaces it with GONE.
            primaryStateVisibility = primaryShown ? View.VISIBLE : View.GONE;
        }

        int actionVisibility = 0;
        // For example, with state 5, bit 0x800 was off, so the earlier state 0 test was skipped,
        // and this step hides the button instead. With state 2, secondaryHidden stays false and
        // the button shows.
        if ((dirtyFlags & 0x6) != 0) {
            if (userFriendStateEquals5) {
                secondaryHidden = true;
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (secondaryHidden) {
                        dirtyFlags |= 0x400;
                }
                else {
                        dirtyFlags |= 0x200;
                }
            }
            actionVisibility = secondaryHidden ? View.GONE : View.VISIBLE;
        }

        // the user with id 1 never gets the primary button
        int deleteVisibility = (dirtyFlags & 0x6) != 0 ? (userIdEquals1 ? View.GONE : primaryStateVisibility) : 0;

        // Texts and visibility are written only on user passes, so calling setHandler alone leaves
        // them as they were.
        if ((dirtyFlags & 0x6) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, userAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ballAgeText, userBallAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, userHeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, userWeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gymText, userRegularGym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            this.primaryButton.setVisibility(deleteVisibility);
            this.secondaryButton.setVisibility(actionVisibility);
            // userFriendState is the value read on this pass, or 0 when the user is null.
            BindingAdapters.setFriendInfoStatus(this.secondaryButton, userFriendState);
        }
        // Listeners are replaced only on handler passes, so a pass triggered only by the user
        // keeps the previous listeners.
        if ((dirtyFlags & 0x5) != 0) {
            // Clicks are routed as follows: profileLayout calls onDataBaseClick, refuseLayout
            // calls onTeamClick, primaryButton calls onDeleteFriendClick and secondaryButton calls
            // onFriendActionClick.
            this.profileLayout.setOnClickListener(handlerOnDataBaseClick);
            this.refuseLayout.setOnClickListener(handlerOnTeamClick);
            this.primaryButton.setOnClickListener(handlerOnDeleteFriendClick);
            this.secondaryButton.setOnClickListener(handlerOnFriendActionClick);
        }
    }

    public static FriendContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FriendContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FriendContentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_fri_content, root, attachToRoot, bindingComponent);
    }
    public static FriendContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FriendContentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_fri_content, null, false), bindingComponent);
    }
    public static FriendContentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FriendContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_fri_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FriendContentBinding(bindingComponent, view);
    }
    /**
     * Passes each click and the clicked view to handler.onDataBaseClick. Each binding keeps one
     * cached instance.
     */
    public static class OpenProfileListener implements android.view.View.OnClickListener{
        private FriendInfoActivity.FriendInfoClickHandler handler;
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onDataBaseClick(arg0);
        }
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public OpenProfileListener setHandler(FriendInfoActivity.FriendInfoClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
    }
    /**
     * Passes each click to handler.onFriendActionClick. The null-returning setHandler works as in
     * OpenProfileListener.
     */
    public static class ActionListener implements android.view.View.OnClickListener{
        private FriendInfoActivity.FriendInfoClickHandler handler;
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onFriendActionClick(arg0);
        }
        public ActionListener setHandler(FriendInfoActivity.FriendInfoClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
    }
    /**
     * Passes each click to handler.onDeleteFriendClick. It is attached to primaryButton.
     */
    public static class DeleteListener implements android.view.View.OnClickListener{
        private FriendInfoActivity.FriendInfoClickHandler handler;
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onDeleteFriendClick(arg0);
        }
        public DeleteListener setHandler(FriendInfoActivity.FriendInfoClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
    }
    /**
     * Passes each click to handler.onTeamClick. It is attached to refuseLayout.
     */
    public static class RefuseListener implements android.view.View.OnClickListener{
        private FriendInfoActivity.FriendInfoClickHandler handler;
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onTeamClick(arg0);
        }
        public RefuseListener setHandler(FriendInfoActivity.FriendInfoClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
    }
}
