/*
 * Stand-in for IMKit's conversation screen (not served): a plain view naming the conversation the
 * hosting screen's rong:// Uri opened; no messages are exchanged here.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This stub shows only a centred line naming the conversation, unlike IMKit's
        // ConversationFragment, which shows the message list and an input bar.
        TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        Uri uri = getActivity().getIntent().getData();
        String target = uri == null ? null : uri.getQueryParameter("targetId");
        String name = uri == null ? null : uri.getQueryParameter("title");
        if ("private".equals(getTag()) && RongIM.getUserInfoProvider() != null && target != null) {
            UserInfo info = RongIM.getUserInfoProvider().getUserInfo(target);
            if (info != null) {
                name = info.getName();
            }
        }
        view.setText("与 " + (name == null ? target : name) + " 的会话");
        return view;
    }
}
