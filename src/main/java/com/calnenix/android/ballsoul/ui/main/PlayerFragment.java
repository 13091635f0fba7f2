/*
 * Shows two pages, friends and conversations, picked through two header texts. A popup menu opens
 * the scan, phone-contact or add-friend screen. updateFriendDot reads the friend-request flag from
 * AppCache and shows it in this fragment's header. When the fragment is hosted by MainActivity,
 * the flag also goes to the host's Friend tab through its DataHandler.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.FragmentPlayerBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.ui.player.FriendFragment;
import com.calnenix.android.ballsoul.ui.player.NewFriendActivity;
import com.calnenix.android.ballsoul.ui.player.PhoneContactActivity;
import com.calnenix.android.ballsoul.ui.player.ScanActivity;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * 球友: 好友列表和会话列表两页, 右上角更多 (扫一扫、手机联系人、添加朋友)
 */
public class PlayerFragment extends BaseFragment {

    private FragmentPlayerBinding binding;

    public static PlayerFragment newInstance() {
        PlayerFragment fragment = new PlayerFragment();
        // An empty arguments Bundle is set so getArguments does not return null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false);
        binding.setListener(new PlayerClickHandler(this));
        binding.pager.setLocked(true);
        // Child fragments: FriendFragment finds this fragment as its parent to clear the dot.
        binding.pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the friend list and any other position is the conversation list.
                // getCount keeps positions to 0 and 1.
                return position == 0 ? FriendFragment.newInstance() : new ConversationListFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Starts on the friend page every time the view is rebuilt, whatever page was shown
        // before.
        showPage(0);
        updateFriendDot();
        return binding.getRoot();
    }

    private void showPage(int page) {
        binding.pager.setCurrentItem(page, false);
        // The two header texts mirror the page: exactly one is selected for page 0 or page 1.
        binding.textFirst.setSelected(page == 0);
        binding.textSecond.setSelected(page == 1);
    }

    /** The friend-request dot here and on the host's Friend tab. */
    public void updateFriendDot() {
        boolean hasFriend = AppCache.isFriendPush();
        // textTitle acts as the dot: visible while requests are pending, gone otherwise.
        binding.textTitle.setVisibility(hasFriend ? View.VISIBLE : View.GONE);
        // Only a MainActivity host gets its handler updated, so its Friend tab shows the same
        // value as this dot.
        if (getActivity() instanceof MainActivity) {
            MainActivity.DataHandler handler = ((MainActivity) getActivity()).getMainDataHandler();
            handler.hasFriend.set(hasFriend);
        }
    }

    public static class PlayerClickHandler extends MainActivity.TabClickHandler {
        private final PlayerFragment fragment;

        public PlayerClickHandler(PlayerFragment fragment) {
            // The fragment must already be attached to a MainActivity here, because the host is
            // cast for the parent handler.
            super((MainActivity) fragment.getActivity());
            this.fragment = fragment;
        }

        /**
         * Overrides the parent, so in this layout the friend tab switches the inner page instead
         * of the main tab.
         */
        public void onFriendTabClick(View view) {
            fragment.showPage(0);
        }

        public void onMessageTabClick(View view) {
            fragment.showPage(1);
        }

        public void onMoreClick(View view) {
            // Ids 0, 1 and 2 are the ones the listener below tests, and the order argument keeps
            // the items in that sequence.
            PopupMenu menu = new PopupMenu(activity, view);
            menu.getMenu().add(0, 0, 0, "扫一扫");
            menu.getMenu().add(0, 1, 1, "手机联系人");
            menu.getMenu().add(0, 2, 2, "添加朋友");
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == 0) {
                        fragment.startActivity(new Intent(activity, ScanActivity.class));
                    } else if (item.getItemId() == 1) {
                        fragment.startActivity(new Intent(activity, PhoneContactActivity.class));
                    } else {
                        // Any id other than 0 or 1 opens the add-friend screen with the action
                        // "add".
                        fragment.startActivity(new Intent(activity, NewFriendActivity.class).setAction("add"));
                    }
                    return true;
                }
            });
            menu.show();
        }
    }
}
