/*
 * A screen listing friends who can be invited to a team. onCreate reads the team id from the
 * intent, adds a footer bound to the handler, and asks the server for the friend list. Results
 * land in DataHandler.listUser, and showFriends rebuilds the adapter, updates the contactNum text
 * and expands each group. The handler is saved with the instance state.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.adapter.InviteFriendAdapter;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.databinding.ActivityInviteJoinTeamBinding;
import com.calnenix.android.ballsoul.databinding.InviteFriendFootBinding;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InviteJoinTeamAcitvity extends BaseActivity {

    public static class ClickHandler extends ActivityHolder {

        public ClickHandler(android.support.v7.app.AppCompatActivity activity) {
            super(activity);
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler{
        public ObservableField<ArrayList<User>> listUser = new ObservableField<>(new ArrayList<User>());
        public ObservableField<String> contactNum = new ObservableField<>();
        public long teamId;  // 球队ID
    }

    private ActivityInviteJoinTeamBinding binding;
    private DataHandler dataHandler;
    private InviteFriendAdapter adapter;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedState) {
        this.binding =  DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_invite_join_team_acitvity, container, true);
        this.dataHandler = (DataHandler) DataHandler.create(savedState, DataHandler.class);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without the SP_KEY_TEAM_ID extra, teamId is 0 and the request is still sent with it.
        long teamId = intent.getLongExtra("SP_KEY_TEAM_ID", 0);  // 球队ID
        dataHandler.teamId = teamId;
        getUiConfig().setTitle("邀请加入");

        // addFooter binds the footer to dataHandler, so it must run after setupContent has created
        // it.
        addFooter();
        openLeagueDetail(teamId);
    }

    private void addFooter(){
        InviteFriendFootBinding footBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_invite_friend_foot, null, false);
        footBinding.setDataHandler(dataHandler);
        binding.friendListView.addFooterView(footBinding.getRoot());
    }

    private void openLeagueDetail(long teamId) {
        getUiConfig().setShowLoading(true);
        // A null list clears the current list in place and calls notifyChange, because the field
        // still holds the same list object, so a set call would not notify. A non-null list
        // replaces the old one only when hasListChanged reports a difference.
        ApiManager.getService(this).listInvitedFriends(teamId, new Callback<RequestListResult<User>>() {
            @Override
            public void success(RequestListResult<User> result, Response response) {
                getUiConfig().setShowLoading(false);
                if (!ApiManager.handleResult(InviteJoinTeamAcitvity.this, result)){
                    ArrayList<User> listUser = result.data;
                    if (listUser != null){
                        if (hasListChanged(listUser)){
                            dataHandler.listUser.set(listUser);
                            showFriends();
                        }
                    }else {
                        dataHandler.listUser.get().clear();
                        dataHandler.listUser.notifyChange();
                        showFriends();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(InviteJoinTeamAcitvity.this, error);
            }
        });
    }


    /**
     * Compares ids position by position only when the sizes match. For example, cached ids [3, 5]
     * against new ids [3, 7] return true at index 1, and the same ids in the same order return
     * false. Different sizes skip the loop and return true from the final line.
     */
    private boolean hasListChanged(ArrayList<User> userArrayList) {
        if (userArrayList.size() == dataHandler.listUser.get().size()){
            for(int i = 0; i < userArrayList.size(); i ++){
                if (userArrayList.get(i).id != dataHandler.listUser.get().get(i).id){
                    return true;
                }
            }
            return false;
        }

        return (userArrayList.size() != dataHandler.listUser.get().size());
    }


    private void showFriends() {

        // A new adapter is built on each call, so it always shows the current list.
        adapter = new InviteFriendAdapter();
        dataHandler.contactNum.set("共有" + dataHandler.listUser.get().size() + "位好友");
        adapter.setData(dataHandler.listUser.get());
        adapter.setTeamId(dataHandler.teamId);

        binding.friendListView.setIndexableAdapter(adapter);
        // Expands groups 0 to getCount() minus 2. When getCount() is 1 or less, nothing is
        // expanded.
        int count = binding.friendListView.getCount() -1;
        for(int i = 0; i < count; i ++){
            binding.friendListView.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

}
