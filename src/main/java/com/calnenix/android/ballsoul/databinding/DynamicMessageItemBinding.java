/*
 * Fills a message row from a DynamicMessage: the sender's avatar and nickname from its nested
 * User, the message content, and a month-day date from createTime. setDynamicMessage sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the mask, walks from the
 * message to its user with a null check at each level, resolves the thumbnail URL through
 * ApiManager.resolveUrl, and writes the image and three texts together. One view, contentLayout,
 * is found by id rather than by a binding tag, and it is exposed but never bound.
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
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.model.DynamicMessage;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.view.CircleImageView;

public class DynamicMessageItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is the one view reached by id only: R.id.llTop is placed in slot 5 of the bindings
     * array, after the five tagged views in slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTop, 5);
    }
    public final CircleImageView avatarImage;
    public final TextView contentText;
    public final RelativeLayout contentLayout;
    private DynamicMessage dynamicMessage;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView nicknameText;
    public final TextView timeText;

    public DynamicMessageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills six slots: 0 root, 1 avatar, 2 nickname, 3 time, 4 content, and 5 the llTop view
        // from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImage = ((CircleImageView) bindings[1]);
        this.avatarImage.setTag(null);
        // This view was found by id, so it has no binding tag to clear, unlike the other views.
        this.contentLayout = ((RelativeLayout) bindings[5]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.contentText = ((TextView) bindings[4]);
        this.contentText.setTag(null);
        this.nicknameText = ((TextView) bindings[2]);
        this.nicknameText.setTag(null);
        this.timeText = ((TextView) bindings[3]);
        this.timeText.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x2, which the 0x3 mask in executeBindings covers, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 under the lock so it cannot interleave with executeBindings clearing
            // the mask.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the -1 held before the constructor finishes, counts as
            // pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Only id 11 is handled, and other ids return false; a value that is not a DynamicMessage
        // fails the cast.
        case 11 :
            setDynamicMessage((DynamicMessage) variable);
            return true;
        }
        return false;
    }

    public void setDynamicMessage(DynamicMessage dynamicMessage) {
        this.dynamicMessage = dynamicMessage;
        synchronized (this) {
            // Example: after the constructor's 2, ORing 1 gives 3, and executeBindings sees 3 & 3
            // != 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public DynamicMessage getDynamicMessage() {
        return dynamicMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the super call passes 0), so nothing here reacts to
        // changes inside the message or its user.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the mask in the same locked step keeps a concurrent setDynamicMessage from
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are used when the message or its user is null: time 0 and all strings
        // null.
        long dynamicMessageCreateTime = 0;
        java.lang.String dynamicMessageContent = null;
        java.lang.String dynamicMessageUserNickname = null;
        com.calnenix.android.ballsoul.model.DynamicMessage dynamicMessage = this.dynamicMessage;
        User dynamicMessageUser = null;
        java.lang.String dynamicMessageUserThumbAvatar = null;
        java.lang.String dynamicMessageUserThumbAvatarGet = null;
        java.lang.String timeTextjavaLangObjectNullDynamicMessageCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // First level: a null message skips these reads and leaves dynamicMessageUser
                // null, which also skips the second-level reads below.
                if (dynamicMessage != null) {
                    // read dynamicMessage.createTime
                    dynamicMessageCreateTime = dynamicMessage.createTime;
                    // read dynamicMessage.content
                    dynamicMessageContent = dynamicMessage.content;
                    // read dynamicMessage.user
                    dynamicMessageUser = dynamicMessage.user;
                }


                // read TextFormats.formatMonthDay(dynamicMessage.createTime)
                timeTextjavaLangObjectNullDynamicMessageCreateTime = com.calnenix.android.ballsoul.util.TextFormats.formatMonthDay(dynamicMessageCreateTime);

                // Second level: a message with no user still shows its content and date, but
                // nickname and avatar path stay null.
                if (dynamicMessageUser != null) {
                    // read dynamicMessage.user.nickname
                    dynamicMessageUserNickname = dynamicMessageUser.nickname;
                    // read dynamicMessage.user.thumbAvatar
                    dynamicMessageUserThumbAvatar = dynamicMessageUser.thumbAvatar;
                }


                // read ApiManager.resolveUrl(dynamicMessage.user.thumbAvatar)
                dynamicMessageUserThumbAvatarGet = ApiManager.resolveUrl(dynamicMessageUserThumbAvatar);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The img_head drawable is passed to loadImage along with the resolved URL, which may
            // have been resolved from a null path.
            BindingAdapters.loadImage(this.avatarImage, dynamicMessageUserThumbAvatarGet, android.databinding.DynamicUtil.getDrawableFromResource(this.avatarImage, R.drawable.img_head));
            // The content, nickname and date are written under the same mask as the image, so a
            // single setter call refreshes the whole row.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dynamicMessageContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, dynamicMessageUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextjavaLangObjectNullDynamicMessageCreateTime);
        }
    }

    // flag mapping
        // flag 0 (0x1L): dynamicMessage
        // flag 1 (0x2L): invalidate all
    //end
    public static DynamicMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DynamicMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_item_dynamic_message and returns the binding created for
        // it, attaching to root only when attachToRoot is true.
        return (DynamicMessageItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_dynamic_message, root, attachToRoot, bindingComponent);
    }
    public static DynamicMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DynamicMessageItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.view_item_dynamic_message, null, false), bindingComponent);
    }
    public static DynamicMessageItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DynamicMessageItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root from view_item_dynamic_message carries this tag; any other tag, including
        // null, throws.
        if (!"layout/view_item_dynamic_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicMessageItemBinding(bindingComponent, view);
    }
}
