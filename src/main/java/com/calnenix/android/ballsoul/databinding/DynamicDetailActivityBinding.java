/*
 * Binds the activity_dynamic_detail layout to a DynamicDetailActivity.DataHandler and
 * ActionHandler. The like button shows a formatted like count, with one of two icons chosen from
 * the current Dynamic's isLiked. The send button gets a red or gray background and is clickable
 * only while the handler's hasText field holds true. The handler and its two ObservableFields are
 * registered in observed slots 0 to 2, so their changes set dirtyFlags bits through onFieldChange;
 * executeBindings takes and clears those bits under the lock and updates only the affected views.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.Dynamic;
import com.calnenix.android.ballsoul.ui.league.DynamicDetailActivity;
import com.calnenix.android.ballsoul.util.TextFormats;

public class DynamicDetailActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        INCLUDES = null;
        // These four views are located by id instead of by tag: llBottom -> slot 3, etContent ->
        // 4, listView -> 5, pbLoading -> 6. For that reason the constructor does not reset their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnenix.android.ballsoul.R.id.llBottom, 3);
        sViewsWithIds.put(com.calnenix.android.ballsoul.R.id.etContent, 4);
        sViewsWithIds.put(com.calnenix.android.ballsoul.R.id.listView, 5);
        sViewsWithIds.put(com.calnenix.android.ballsoul.R.id.pbLoading, 6);
    }

    // views
    public final android.widget.EditText inputComment;
    public final com.grumoon.pulllistview.PullListView commentList;
    public final android.widget.LinearLayout bottomBar;
    /**
     * Slots 0 to 2 are the tagged views: the root, the send text and the like text.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView textSend;
    private final android.widget.TextView textLike;
    public final android.widget.ProgressBar loadingBar;
    // variables
    private DynamicDetailActivity.DataHandler handler;
    /**
     * Supplies the send and like click targets; read once per executeBindings pass.
     */
    private DynamicDetailActivity.ActionHandler listener;

    // listeners
    private DynamicDetailActivityBinding.LikeClickListener listenerLike;
    /**
     * Created once on first use and re-pointed at the current ActionHandler on later passes.
     */
    private DynamicDetailActivityBinding.SendClickListener listenerSend;

    /**
     * Bits: 0x1 handler, 0x2 dynamic field, 0x4 hasText field, 0x8 listener, 0x10 full
     * invalidation. Bits 0x20 to 0x100 are only set on the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;

    public DynamicDetailActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 observed slots: the handler (0), its dynamicObservableField (1) and its hasText field
        // (2).
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds);
        this.inputComment = (android.widget.EditText) bindings[4];
        this.commentList = (com.grumoon.pulllistview.PullListView) bindings[5];
        this.bottomBar = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSend = (android.widget.TextView) bindings[1];
        this.textSend.setTag(null);
        this.textLike = (android.widget.TextView) bindings[2];
        this.textLike.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings, so the next pass refreshes
                // all bound views.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 5 = listener, 9 = handler
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setListener((DynamicDetailActivity.ActionHandler) variable);
        }
        else if (9 == variableId) {
            setHandler((DynamicDetailActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(DynamicDetailActivity.DataHandler Handler) {
        // Registers the handler in slot 0 before storing it, so later changes it reports reach
        // onChangeHandler and set 0x1.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public DynamicDetailActivity.DataHandler getHandler() {
        return handler;
    }

    public void setListener(DynamicDetailActivity.ActionHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x8 makes the next pass rebuild both click listeners and re-apply the send button's
            // clickable state.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public DynamicDetailActivity.ActionHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((DynamicDetailActivity.DataHandler) object, fieldId);
            case 1 :
                // Slots 1 and 2 are registered in executeBindings from whatever fields the handler
                // holds at that time.
                return onChangeHandlerDynamic((android.databinding.ObservableField<com.calnenix.android.ballsoul.model.Dynamic>) object, fieldId);
            case 2 :
                return onChangeHandlerHasText((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(DynamicDetailActivity.DataHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHandlerDynamic(android.databinding.ObservableField<com.calnenix.android.ballsoul.model.Dynamic> HandlerDynamic, int fieldId) {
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
    private boolean onChangeHandlerHasText(android.databinding.ObservableField<java.lang.Boolean> HandlerHasText, int fieldId) {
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
     * Masks: 0x13 (handler, dynamic or full) drives the like icon and count; 0x15 (handler,
     * hasText or full) drives the send background; 0x1d adds the listener to that for the send
     * click; 0x18 (listener or full) drives the like click.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes arriving during the pass set new bits and
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable handlerDynamicIsLikedZeroTextLikeAndroidDrawableBtnGoodNorTextLikeAndroidDrawableBtnGoodPre = null;
        android.graphics.drawable.Drawable androidDrawableShapeBtnGrayBgTextSendAndroidDrawableSlBtnRed = null;
        Dynamic handlerDynamicGet = null;
        DynamicDetailActivity.ActionHandler listener = this.listener;

        int handlerDynamicLikeCount = 0;
        android.databinding.ObservableField<java.lang.Boolean> HandlerHasText = null;
        java.lang.Boolean handlerHasTextGet1 = null;
        int handlerDynamicIsLiked = 0;
        boolean handlerDynamicIsLikedZero = false;
        android.view.View.OnClickListener listenerLikeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerSendAndroidViewViewOnClickListener = null;
        com.calnenix.android.ballsoul.ui.league.DynamicDetailActivity.DataHandler Handler = handler;

        java.lang.String handlerDynamicLikeCountIntString = null;
        android.databinding.ObservableField<Dynamic> HandlerDynamic = null;
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                if (Handler != null) {
                    // read handler.dynamicObservableField
                    HandlerDynamic = Handler.dynamicObservableField;
                }
                // Registers the current field in slot 1, so a later set on that field raises
                // onFieldChange case 1 and bit 0x2.
                updateRegistration(1, HandlerDynamic);

                if (HandlerDynamic != null) {
                    // read handler.dynamicObservableField.get()
                    handlerDynamicGet = HandlerDynamic.get();
                }

                // A null handler, field or Dynamic leaves isLiked and likeCount at 0, which
                // selects btn_good_nor and formats a count of 0.
                if (handlerDynamicGet != null) {
                    // read handler.dynamicObservableField.get().isLiked
                    handlerDynamicIsLiked = handlerDynamicGet.isLiked;
                    // read handler.dynamicObservableField.get().likeCount
                    handlerDynamicLikeCount = handlerDynamicGet.likeCount;
                }

                // read handler.dynamicObservableField.get().isLiked == 0
                handlerDynamicIsLikedZero = handlerDynamicIsLiked == 0;
                // The formatted string, not the raw int, goes into the like text.
                handlerDynamicLikeCountIntString = TextFormats.formatCount(handlerDynamicLikeCount);
            if((dirtyFlags & 0x13L) != 0) {
                if(handlerDynamicIsLikedZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: isLiked 0 -> btn_good_nor; isLiked 1 (or any nonzero value) ->
            // btn_good_pre. Each drawable is loaded against textLike.
            if ((dirtyFlags & 0x13L) != 0) {
                // read isLiked == 0 ? @drawable/btn_good_nor : @drawable/btn_good_pre
                handlerDynamicIsLikedZeroTextLikeAndroidDrawableBtnGoodNorTextLikeAndroidDrawableBtnGoodPre = handlerDynamicIsLikedZero ? android.databinding.DynamicUtil.getDrawableFromResource(this.textLike, R.drawable.btn_good_nor) : android.databinding.DynamicUtil.getDrawableFromResource(this.textLike, R.drawable.btn_good_pre);
            }
            }
            // hasText is also re-read on a listener change (0x8) because the send click's
            // clickable flag depends on its value.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (Handler != null) {
                        // read handler.hasText
                        HandlerHasText = Handler.hasText;
                    }
                    // Registers hasText in slot 2 so its later changes set bit 0x4.
                    updateRegistration(2, HandlerHasText);


                    if (HandlerHasText != null) {
                        // read handler.hasText.get()
                        handlerHasTextGet1 = HandlerHasText.get();
                    }

                    if ((dirtyFlags & 0x15L) != 0) {
                        // A null Boolean counts as false here, so no unboxing of null happens.
                        if(handlerHasTextGet1 != null && handlerHasTextGet1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                if ((dirtyFlags & 0x15L) != 0) {

                        // When hasText is null, the background stays null and setBackground below
                        // clears it. true -> sl_btn_red, false -> shape_btn_gray_bg.
                        if (handlerHasTextGet1 != null) {
                            // read handler.hasText.get() ? @drawable/sl_btn_red : @drawable/shape_btn_gray_bg
                            androidDrawableShapeBtnGrayBgTextSendAndroidDrawableSlBtnRed = handlerHasTextGet1 ? android.databinding.DynamicUtil.getDrawableFromResource(this.textSend, R.drawable.sl_btn_red) : android.databinding.DynamicUtil.getDrawableFromResource(this.textSend, R.drawable.shape_btn_gray_bg);
                        }
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {


                // With a null listener the local stays null, so textSend loses its click listener
                // on this pass.
                if (listener != null) {
                    // read listener::onSendClick
                    listenerSendAndroidViewViewOnClickListener = (((listenerSend == null) ? (listenerSend = new DynamicDetailActivityBinding.SendClickListener()) : listenerSend).setValue(listener));
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if (listener != null) {
                    // read listener::onLikeClick
                    listenerLikeAndroidViewViewOnClickListener = (((listenerLike == null) ? (listenerLike = new DynamicDetailActivityBinding.LikeClickListener()) : listenerLike).setValue(listener));
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textSend, androidDrawableShapeBtnGrayBgTextSendAndroidDrawableSlBtnRed);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Sets the listener and the clickable flag together: textSend is clickable only while
            // hasText is true; false or null makes it not clickable.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.textSend, listenerSendAndroidViewViewOnClickListener, handlerHasTextGet1 != null && handlerHasTextGet1.booleanValue());
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.textLike, handlerDynamicIsLikedZeroTextLikeAndroidDrawableBtnGoodNorTextLikeAndroidDrawableBtnGoodPre);
            // The icon is applied as the left compound drawable, beside the formatted like count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLike, handlerDynamicLikeCountIntString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener here clears the like click.
            this.textLike.setOnClickListener(listenerLikeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SendClickListener implements android.view.View.OnClickListener{
        private DynamicDetailActivity.ActionHandler value;
        public SendClickListener setValue(DynamicDetailActivity.ActionHandler value) {
            this.value = value;
            // Returns null for a null handler so the caller can pass the result straight to the
            // view; otherwise returns this reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler; attached only after a non-null handler was set.
            this.value.onSendClick(arg0);
        }
    }
    public static class LikeClickListener implements android.view.View.OnClickListener{
        private DynamicDetailActivity.ActionHandler value;
        public LikeClickListener setValue(DynamicDetailActivity.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the like click; same null rule as SendClickListener.
            this.value.onLikeClick(arg0);
        }
    }
    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout under root.
     */
    public static DynamicDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DynamicDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DynamicDetailActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.calnenix.android.ballsoul.R.layout.activity_dynamic_detail, root, attachToRoot, bindingComponent);
    }
    public static DynamicDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DynamicDetailActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then passes through bind and its tag check.
        return bind(inflater.inflate(com.calnenix.android.ballsoul.R.layout.activity_dynamic_detail, null, false), bindingComponent);
    }
    public static DynamicDetailActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DynamicDetailActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal "layout/activity_dynamic_detail_0"; anything else throws a
        // RuntimeException that shows the tag actually found.
        if (!"layout/activity_dynamic_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicDetailActivityBinding(bindingComponent, view);
    }
}
