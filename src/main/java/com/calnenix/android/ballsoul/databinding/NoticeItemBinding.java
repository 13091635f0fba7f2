/*
 * Binds a Push notice to the view_item_notice layout: title, summary and a date formatted from its
 * creation time. setPush stores the notice, raises a dirty bit and schedules a rebind.
 * executeBindings then reads the three fields and writes them to the text views. The bind
 * overloads check the root's tag before building the binding.
 */
package com.calnenix.android.ballsoul.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.model.Push;
import com.calnenix.android.ballsoul.util.TextFormats;

public class NoticeItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view kept here carries a binding tag; none is found by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public final android.widget.TextView summaryText;

    public final android.widget.TextView dateText;

    public final android.widget.TextView titleText;
    // variables
    private com.calnenix.android.ballsoul.model.Push push;

    // 0x1: push changed, 0x2: full rebind
    private long dirtyFlags = -1L;

    public NoticeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root in 0, then the date, title and summary texts in 1, 2 and 3, each
        // with its binding tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[3];
        this.summaryText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings handles like a
            // push change.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (22 == variableId) {
            setPush((Push) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the notice before raising 0x1, then notifies property 22 and schedules a rebind. null
     * is accepted.
     */
    public void setPush(Push Push) {
        this.push = Push;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public Push getPush() {
        return push;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String stringJavaLangStringFormatEventTimePushCreateTime = null;

        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setPush during this pass marks a
            // later one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.calnenix.android.ballsoul.model.Push push = this.push;
        java.lang.String pushSummary = null;
        java.lang.String pushTitle = null;
        long pushCreateTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null notice, title and summary stay null and the date is formatted from a
            // creation time of 0.
            if (push != null) {

                pushSummary = push.summary;
                pushTitle = push.title;
                pushCreateTime = push.createTime;
            }


            stringJavaLangStringFormatEventTimePushCreateTime = TextFormats.formatEventTime(pushCreateTime);
        }
        // All three texts are rewritten together on a notice change or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, pushSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, stringJavaLangStringFormatEventTimePushCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pushTitle);
        }
    }

    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (NoticeItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_notice, root, attachToRoot, bindingComponent);
    }

    public static NoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NoticeItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_notice, null, false), bindingComponent);
    }

    public static NoticeItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException for any view whose tag isn't view_item_notice's root tag, so a root
     * from another layout is never bound here.
     */
    public static NoticeItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeItemBinding(bindingComponent, view);
    }
}
