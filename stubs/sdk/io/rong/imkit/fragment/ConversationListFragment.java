/*
 * Stand-in for IMKit's conversation list (not served): a plain list of the conversations opened on
 * this device; a tap opens the conversation again.
 */
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.KollwayRongIM;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {

    private ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        final List<Conversation> conversations = RongIM.getInstance().getRongIMClient().getConversationList();
        List<String> titles = new ArrayList<>();
        for (Conversation conversation : conversations) {
            titles.add(conversation.getConversationTitle());
        }
        // Each row here is only the conversation's title, unlike IMKit's conversation list, which
        // also shows each conversation's latest message and unread count.
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation c = conversations.get(position);
                KollwayRongIM.startPrivateChat(getActivity(), c.getConversationType(), c.getTargetId(), c.getConversationTitle());
            }
        });
    }
}
