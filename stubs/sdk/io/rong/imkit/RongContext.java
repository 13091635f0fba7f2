/*
 * Stand-in for RongCloud IMKit (not served): the kit's shared context, holding the member-select
 * listener.
 */
package io.rong.imkit;

public class RongContext {
    private static final RongContext INSTANCE = new RongContext();
    private RongIM.OnSelectMemberListener memberSelectListener;

    public static RongContext getInstance() {
        return INSTANCE;
    }

    public void setOnMemberSelectListener(RongIM.OnSelectMemberListener listener) {
        memberSelectListener = listener;
    }

    public RongIM.OnSelectMemberListener getOnMemberSelectListener() {
        return memberSelectListener;
    }
}
