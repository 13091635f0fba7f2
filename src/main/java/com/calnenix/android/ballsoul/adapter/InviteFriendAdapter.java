/*
 * Supplies the child rows of a grouped friend list whose groups come from each user's index
 * string. Tapping a row's not-invited view sends an invite for the stored team. When the server
 * accepts, the user is marked invited and the list redraws. setTeamId must be called before any
 * tap, because the click reads teamId at that moment.
 */
package com.calnenix.android.ballsoul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ViewInviteFriendChildrenBinding;
import com.calnenix.android.ballsoul.model.User;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Friends grouped by initial, each with an invite button for the team (invitePlayer); an invited
 * friend shows as invited.
 */
public class InviteFriendAdapter extends IndexedGroupAdapter<User> {

    /**
     * Team the invites go to. It stays 0 until setTeamId is called, and each click reads the value
     * current at click time, not at bind time.
     */
    private long teamId;

    public void setData(List<User> users) {
        setItems(users);
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    @Override
    protected String indexOf(User user) {
        // Group key is the capital when it is non-null and non-empty, otherwise the whole
        // nickname. With capital null or "", the user is grouped under the full nickname, not its
        // first letter.
        return user.capital != null && !user.capital.isEmpty() ? user.capital : user.nickname;
    }

    @Override
    protected View getChildView(final User user, View convertView, ViewGroup parent) {
        // A recycled row keeps its binding attached to the view, so getBinding recovers it instead
        // of inflating again. convertView must therefore come from this same layout.
        final ViewInviteFriendChildrenBinding binding = convertView == null
                ? (ViewInviteFriendChildrenBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_invite_friend_children, parent, false)
                : (ViewInviteFriendChildrenBinding) DataBindingUtil.getBinding(convertView);
        binding.setUser(user);
        // Applies the new user at once rather than on the next frame, so a recycled row never
        // briefly shows the previous user.
        binding.executePendingBindings();
        final Context context = parent.getContext();
        // The listener is replaced on every bind, so it always captures the user now shown in this
        // row.
        binding.notInvitedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiManager.getService(context).invitePlayer(teamId, user.id, new Callback<RequestResult<?>>() {
                    @Override
                    public void success(RequestResult<?> result, Response response) {
                        // handleResult returning false is treated as success. Only then is the
                        // user flagged and the whole list redrawn.
                        if (!ApiManager.handleResult(context, result)) {
                            user.isInvited = 1;
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ApiManager.showError(context, error);
                    }
                });
            }
        });
        return binding.getRoot();
    }
}
