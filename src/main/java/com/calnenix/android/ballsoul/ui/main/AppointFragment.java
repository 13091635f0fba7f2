/*
 * Hosts a two-page pager of appointment lists, one with the newest and one with the recent ones,
 * along with two tab labels and a publish button bound through AppointClickHandler. tabPosition
 * holds the shared selection: swipes update it in onPageSelected, tab clicks set it directly, and
 * updateTabSelection copies it onto the labels. Publishing opens PublishActivity for users who
 * have a team. An OK result from it, or a local broadcast with action SP_KEY_UPDATE_APPOINT_LIST,
 * refreshes both pages through refreshPages.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.AppointFragmentBinding;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.appoint.NewestAppointFragment;
import com.calnenix.android.ballsoul.ui.appoint.PublishActivity;
import com.calnenix.android.ballsoul.ui.appoint.RecentAppointFragment;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.ToastUtil;

public class AppointFragment  extends BaseFragment {
    /**
     * The constant order is the page order, NEWEST at 0 and RECENT at 1. onPageSelected indexes
     * values() by position and getCount uses its length, so a new constant also needs a case in
     * getItem, which otherwise returns null for that position.
     */
    public static enum TaPosition {NEWEST, RECENT}
    private TaPosition tabPosition;
    private FragmentStatePagerAdapter pagerAdapter;
    private AppointFragmentBinding binding;
    private LocalRefreshReceiver refreshReceiver;

    public static AppointFragment newInstance() {
        AppointFragment fragment = new AppointFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appoint, container, false);
        binding.setDataHandler(new AppointClickHandler(this));
        refreshReceiver = new LocalRefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SP_KEY_UPDATE_APPOINT_LIST");
        // Unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, intentFilter);
        setupPager();
        setupPageListener();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is registered for each view, so it is removed together with the view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    /**
     * Exactly one label is selected at a time: the one that matches tabPosition.
     */
    private void updateTabSelection() {
        binding.textViewFirst.setSelected(tabPosition == TaPosition.NEWEST );
        binding.textViewSecond.setSelected(tabPosition == TaPosition.RECENT);
    }

    private void setupPager() {
        tabPosition = TaPosition.NEWEST;
        updateTabSelection();
        FragmentManager fm = getChildFragmentManager();
        binding.appointPager.setSelected(true);
        // The pages live in the child fragment manager, so they belong to this fragment rather
        // than to the activity.
        pagerAdapter =  new FragmentStatePagerAdapter(fm) {
                @Override
                public Fragment getItem(int position) {
                    BaseFragment fragment = null;
                    switch (position) {
                        case 0:
                            fragment = NewestAppointFragment.newInstance();
                            break;
                        case 1:
                            fragment = RecentAppointFragment.newInstance();
                            break;
                    }
                    return fragment;
                }

                @Override
                public int getCount() {
                    return TaPosition.values().length;
                }
            };
        binding.appointPager.setAdapter(pagerAdapter);

        binding.imageView.setBackgroundDrawable(AppUtils.createPressedStateDrawable(getResources().getDrawable(R.drawable.ic_creatdate)));
    }

    private void setupPageListener() {
        binding.appointPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page position to a constant by ordinal; for example, position 1 becomes
                // RECENT.
                tabPosition = TaPosition.values()[position];
                updateTabSelection();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    /**
     * Bound as the layout's dataHandler. The constructor casts the host to MainActivity, so this
     * fragment must sit in a MainActivity and be attached when onCreateView creates the handler.
     */
    public static class AppointClickHandler extends MainActivity.TabClickHandler {
        AppointFragment fragment;
        public AppointClickHandler(AppointFragment appointFragment) {
            super((MainActivity) appointFragment.getActivity());
            fragment = appointFragment;
        }

        public void onPublishClick(View view) {
            fragment.openPublish();
        }

        public void onNewestTabClick(View view) {
            // Setting tabPosition here as well keeps the labels right when the pager is already on
            // that page and setCurrentItem reports no page change.
            fragment.tabPosition = TaPosition.NEWEST;
            fragment.binding.appointPager.setCurrentItem(0);
            fragment.updateTabSelection();
        }
        public void onRecentTabClick(View view) {
            fragment.tabPosition = TaPosition.RECENT;
            fragment.binding.appointPager.setCurrentItem(1);
            fragment.updateTabSelection();
        }
    }

    //-------------------------------------------------------------------------
    // region 发布约战
    //-------------------------------------------------------------------------
    private void openPublish() {
        User currentUser = UserDao.getInstance(getActivity()).getUser();
        // hasTeam 0 means the user has no team, so publishing is refused with a toast.
        if (currentUser.hasTeam == 0) {
            ToastUtil.showToast(getActivity(), "您还没有球队，赶紧加入球队吧~");
        } else {
            Intent publishIntent = new Intent(getActivity(), PublishActivity.class);
            // onActivityResult matches 300, and only RESULT_OK refreshes the lists.
            startActivityForResult(publishIntent, 300);
              }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == getActivity().RESULT_OK) {
            refreshPages();
        }
    }

    /**
     * instantiateItem returns the fragment the adapter holds for a position, creating it through
     * getItem if needed, so both pages are refreshed even when they are off screen. The casts
     * follow the order in getItem.
     */
    public void refreshPages() {
        ((NewestAppointFragment)pagerAdapter.instantiateItem(binding.appointPager, 0)).refresh();
        ((RecentAppointFragment)pagerAdapter.instantiateItem(binding.appointPager, 1)).refresh();
    }

    /**
     * An inner class, so onReceive reaches this fragment's refreshPages. Any broadcast matching
     * the filter set in onCreateView reloads both pages.
     */
    private class LocalRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshPages();
        }
    }
    //endregion

}
