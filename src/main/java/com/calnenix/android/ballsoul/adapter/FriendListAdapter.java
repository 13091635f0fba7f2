/*
 * Groups users for the indexed list and draws each one through the view_children binding, reusing
 * the binding of a recycled row.
 */
package com.calnenix.android.ballsoul.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ViewChildrenBinding;
import com.calnenix.android.ballsoul.model.User;

import java.util.List;

/**
 * Friends grouped by initial (User.capital, else the nickname's first letter).
 */
public class FriendListAdapter extends IndexedGroupAdapter<User> {

    public void setData(List<User> users) {
        setItems(users);
    }

    @Override
    protected String indexOf(User user) {
        // Falls back to the nickname, whose first character picks the group: nickname "amy" with
        // no capital goes under "A", and a Chinese nickname goes under "#".
        return user.capital != null && !user.capital.isEmpty() ? user.capital : user.nickname;
    }

    @Override
    protected View getChildView(User user, View convertView, ViewGroup parent) {
        ViewChildrenBinding binding = convertView == null
                ? (ViewChildrenBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_children, parent, false)
                : (ViewChildrenBinding) DataBindingUtil.getBinding(convertView);
        binding.ignoreText.setVisibility(View.GONE);
        binding.setUser(user);
        // Applies the new user at once rather than on the next frame, so a reused row doesn't show
        // the previous user.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
