/*
 * Shows the signed-in user's friends in an indexed, expandable list. A header holds a new-friend
 * entry with a notice badge and a team-group entry, and a footer shows the friend count.
 * onCreateView inflates the layout, creates the DataHandler, adds the header and footer and
 * registers two local broadcast receivers. onResume then reloads friends from the server and
 * resyncs the badge from AppCache. The server list replaces the held list only when its ids differ
 * or no adapter exists yet. The receivers either re-show the badge or clear pending friend
 * requests, and onDestroyView unregisters them.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.adapter.FriendListAdapter;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.databinding.ContactNumBinding;
import com.calnenix.android.ballsoul.databinding.FriendFragmentBinding;
import com.calnenix.android.ballsoul.databinding.ViewFriendHeaderBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.model.storage.UserInfoCache;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.ui.main.PlayerFragment;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FriendFragment extends BaseFragment {

    private FriendListAdapter adapter;
    public ViewFriendHeaderBinding headerBinding;
    private FriendFragmentBinding binding;
    private DataHandler dataHandler;
    private FriendPushReceiver pushReceiver;

    private ClearRequestReceiver clearRequestReceiver;
    private User selectedUser;

    public static FriendFragment newInstance() {
        Bundle args = new Bundle();
        FriendFragment fragment = new FriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFriends();
        refreshBadgeVisibility();
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend, container, false);

        // dataHandler must be assigned here, before initHeaderAndFooter, because the footer
        // binding and the uid assignment both use it.
        binding.setHandler(dataHandler = DataHandler.create(null, DataHandler.class));

        initHeaderAndFooter();
        setListeners();
        return binding.getRoot();
    }

    private void initHeaderAndFooter() {
        headerBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_friend_header, null, false);
        headerBinding.setHandler(new HeaderClickHandler(this));
        // The header and footer are added here, before refreshList ever sets an adapter on the
        // list.
        binding.friendList.addHeaderView(headerBinding.getRoot());

        // uid is the stored user's id as a string. It later keys the friend list in UserInfoCache.
        dataHandler.uid = String.valueOf(UserDao.getInstance(getActivity()).getUser().id);
        ContactNumBinding footerBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_contact_num, null, false);
        footerBinding.setDataHandler(dataHandler);
        binding.friendList.addFooterView(footerBinding.getRoot());

        // Receivers are registered once per view creation and paired with the unregistering in
        // onDestroyView.
        registerReceivers();
    }

    private void loadFriends() {
        ApiManager.getService(getActivity()).listFriends(new Callback<RequestListResult<User>>() {

            @Override
            public void success(RequestListResult<User> requestListResult, Response response) {
                // When handleResult returns true, nothing else runs: neither the list nor the
                // cache is touched.
                if (ApiManager.handleResult(getActivity(), requestListResult)) {
                    return;
                }
                final ArrayList<User> listFriends = requestListResult.data;
                if (listFriends != null) {
                    // The first answer builds the list even when it is as empty as the local one.
                    if (hasListChanged(listFriends) || adapter == null) {
                        dataHandler.listUser.set(listFriends);
                        refreshList();
                    }
                } else {
                    dataHandler.listUser.get().clear();
                    dataHandler.listUser.notifyChange();
                    refreshList();
                }

                // The cache is written on every handled reply, even when the list did not change.
                UserInfoCache.getInstance().addFriends(dataHandler.uid, dataHandler.listUser.get());
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list is rebuilt from whatever is held, for example an empty list
                // on the first load, so the count footer still appears.
                refreshList();
                ApiManager.showError(getActivity(), error);
            }
        });
    }

    /**
     * Compares list sizes first, then ids position by position. For example, ids [3,5] against a
     * held [5,3] count as changed, while the same ids with other names do not.
     */
    private boolean hasListChanged(ArrayList<User> listFriends) {
        boolean hasChanged = false;
        if (listFriends.size() == dataHandler.listUser.get().size()) {
            for (int i = 0; i < listFriends.size(); i++) {
                if (listFriends.get(i).id != dataHandler.listUser.get().get(i).id) {
                    hasChanged = true;
                    break;
                }
            }
        } else {
            if (listFriends.size() != dataHandler.listUser.get().size()) {
                hasChanged = true;
            }
        }
        return hasChanged;
    }

    private void refreshList() {
        // A new adapter is built on every refresh rather than updating the old one.
        adapter = new FriendListAdapter();
        // The count text is built from the list size, so 12 friends give 共有12位好友.
        dataHandler.contactNum.set("共有" + dataHandler.listUser.get().size() + "位好友");
        adapter.setData(dataHandler.listUser.get());
        binding.friendList.setIndexableAdapter(adapter);
        int length = binding.friendList.getCount();
        // The bound subtracts two from the list's count, matching the one header and one footer
        // added in initHeaderAndFooter. For example, a count of 5 expands groups 0 to 2.
        for (int i = 0; i < length - 2; i++) {
            binding.friendList.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    private void setListeners() {
        binding.friendList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so tapping a group header never collapses it.
                return true;
            }
        });

        binding.friendList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                selectedUser = (User) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                // 跳转到好友详情页
                Intent intent = new Intent(getActivity(), FriendInfoActivity.class);
                // The chosen User is passed to FriendInfoActivity as an extra under SP_KEY_USER.
                intent.putExtra("SP_KEY_USER", selectedUser);
                startActivity(intent);
                return true;
            }
        });
    }

    private void registerReceivers() {

        pushReceiver = new FriendPushReceiver();
        IntentFilter pushFilter = new IntentFilter("RECEIVER_FRIEND_PUSH");
        // LocalBroadcastManager only delivers broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(pushReceiver, pushFilter);

        clearRequestReceiver = new ClearRequestReceiver();
        IntentFilter clearFilter = new IntentFilter("BROADCAST_CLEAR_FRIEND_REQUEST");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(clearRequestReceiver, clearFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view destroyed before initHeaderAndFooter registered anything.
        if (pushReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(pushReceiver);
        }
        if (clearRequestReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(clearRequestReceiver);
        }
    }

    private void clearFriendRequests() {
        // Clears the stored push flag first, so a later refreshBadgeVisibility keeps the badge
        // hidden.
        AppCache.setFriendPush(false);
        headerBinding.noticeText.setVisibility(View.GONE);

        // The cast requires that any parent fragment be a PlayerFragment. With no parent, the dot
        // update is skipped.
        final PlayerFragment parentFragment = (PlayerFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.updateFriendDot();
        }
    }


    private void refreshBadgeVisibility() {
        final boolean hasFriendPush = AppCache.isFriendPush();
        // headerBinding is set in onCreateView, which the fragment lifecycle runs before onResume
        // calls this.
        headerBinding.noticeText.setVisibility(hasFriendPush? View.VISIBLE : View.GONE);
    }



    /**
     * listUser starts with an empty list, so size() and get() calls before the first server reply
     * never meet null.
     */
    @Parcel
    public static class DataHandler extends MainActivity.DataHandler {
        public String uid;
        public ObservableField<String> contactNum = new ObservableField<>();
        public ObservableField<ArrayList<User>> listUser = new ObservableField<ArrayList<User>>(new ArrayList<User>());
    }


    /**
     * The constructor casts the host activity to MainActivity, so this handler requires that host.
     */
    public static class HeaderClickHandler extends MainActivity.TabClickHandler {
        FriendFragment fragment;

        public HeaderClickHandler(FriendFragment friendFragment) {
            super((MainActivity) friendFragment.getActivity());
            fragment = friendFragment;
        }

        public void onNewFriendClick(View v) {
            // The request flag and badge are cleared before the new-friend screen opens.
            fragment.clearFriendRequests();
            fragment.startActivity(new Intent(fragment.getActivity(), NewFriendActivity.class));
        }

        public void onTeamGroupClick(View v) {
            fragment.startActivity(new Intent(fragment.getActivity(), TeamGroupActivity.class));
        }
    }

    /**
     * The receiver is an inner class so it can call the fragment's own methods.
     */
    private class FriendPushReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The registered filter only admits this action, so the check passes for every
            // delivered intent.
            if (action.equals("RECEIVER_FRIEND_PUSH")) {
                refreshBadgeVisibility();
            }
        }
    }

    private class ClearRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Same action check as the push receiver; a match hides the badge and updates the
            // parent's dot.
            if (intent.getAction().equals("BROADCAST_CLEAR_FRIEND_REQUEST")) {
                // clear dot
                clearFriendRequests();
            }
        }
    }
}
