/*
 * Hosts the per-category player rankings as a five-page ViewPager with a matching row of tab
 * labels and underline views. Each page is a PlayerRankingFragment built with the match and its
 * page position. The selected category is held in selectedTab and kept in step both ways: a tap in
 * ClickHandler sets it and moves the pager, and a swipe sets it from onPageSelected. updateTabs
 * then redraws the labels and underlines from selectedTab. The TaPosition order is the page order,
 * so enum ordinals, click handler indices and pager positions must stay aligned.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.databinding.FragmentRankingPlayerBinding;
import com.calnenix.android.ballsoul.model.Match;

public class RankingPlayerFragment extends BaseFragment {

    /**
     * The match is passed on to every page fragment.
     */
    public static RankingPlayerFragment newInstance(Match match) {
        Bundle args = new Bundle();
        args.putSerializable("SP_KEY_MATCH", match);

        RankingPlayerFragment fragment = new RankingPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private Match match;
    private FragmentRankingPlayerBinding binding;
    /**
     * Mirrors the pager's current page; updateTabs reads only this field.
     */
    private TaPosition selectedTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            match = (Match) getArguments().getSerializable("SP_KEY_MATCH");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_player, container, false);

        // The handler's super constructor casts getActivity() to LeagueDetailActivity, so the host
        // must be one.
        binding.setPlayer(new ClickHandler(this));

        setupPager();
        setupPageListener();

        return binding.getRoot();
    }


    /**
     * 设置 ViewPager
     */
    private void setupPager() {
        selectedTab = TaPosition.SCORE;

        // A limit equal to the page count of 5 keeps every other page attached instead of letting
        // the adapter destroy and recreate them.
        binding.viewPager.setOffscreenPageLimit(TaPosition.values().length);
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment is made for each position, and the position doubles as its tab
                // index, so page 1 loads the REBOUND ranking with server category 2.
                return PlayerRankingFragment.newInstance(match, position);
            }

            @Override
            public int getCount() {
                return TaPosition.values().length;
            }
        });

        // Draws the SCORE tab as selected before the first page is shown.
        updateTabs();
        // false skips the scroll animation; page 0 already matches selectedTab SCORE.
        binding.viewPager.setCurrentItem(0, false);
    }


    /**
     * 更新 tab 控件样式
     */
    private void updateTabs() {
        // Selected state and underline visibility both derive from selectedTab; INVISIBLE keeps
        // the underline's space, so the row does not shift.
        binding.tvScore.setSelected(selectedTab == TaPosition.SCORE);
        binding.tvRebound.setSelected(selectedTab == TaPosition.REBOUND);
        binding.tvAssist.setSelected(selectedTab == TaPosition.ASSIST);
        binding.tvSteal.setSelected(selectedTab == TaPosition.STEAL);
        binding.tvBlockShot.setSelected(selectedTab == TaPosition.BLOCK_SHOT);

        binding.vScore.setVisibility(selectedTab == TaPosition.SCORE ? View.VISIBLE : View.INVISIBLE);
        binding.vRebound.setVisibility(selectedTab == TaPosition.REBOUND ? View.VISIBLE : View.INVISIBLE);
        binding.vAssist.setVisibility(selectedTab == TaPosition.ASSIST ? View.VISIBLE : View.INVISIBLE);
        binding.vSteal.setVisibility(selectedTab == TaPosition.STEAL ? View.VISIBLE : View.INVISIBLE);
        binding.vBlockShot.setVisibility(selectedTab == TaPosition.BLOCK_SHOT ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Tab 项枚举
     */
    public enum TaPosition {
        /**
         * Order matters: onPageSelected maps a pager position to values()[position], and
         * ClickHandler uses indices 0 to 4 in this order.
         */
        SCORE, REBOUND, ASSIST, STEAL, BLOCK_SHOT
    }


    /**
     * Data-binding handler for the tab row; each method sets selectedTab, jumps the pager without
     * animation and redraws the tabs.
     */
    public static class ClickHandler extends LeagueDetailActivity.LeagueClickHandler {
        RankingPlayerFragment fragment;

        public ClickHandler(RankingPlayerFragment fragment) {
            super((LeagueDetailActivity) fragment.getActivity());
            this.fragment = fragment;
        }

        public void onScoreClick(View v) {
            fragment.selectedTab = TaPosition.SCORE;
            // When the page actually changes, onPageSelected also fires and sets the same tab
            // again, so both paths end in the same state.
            fragment.binding.viewPager.setCurrentItem(0, false);
            fragment.updateTabs();
        }

        public void onReboundClick(View v) {
            fragment.selectedTab = TaPosition.REBOUND;
            fragment.binding.viewPager.setCurrentItem(1, false);
            fragment.updateTabs();
        }

        public void onAssistClick(View v) {
            fragment.selectedTab = TaPosition.ASSIST;
            fragment.binding.viewPager.setCurrentItem(2, false);
            fragment.updateTabs();
        }

        public void onStealClick(View v) {
            fragment.selectedTab = TaPosition.STEAL;
            fragment.binding.viewPager.setCurrentItem(3, false);
            fragment.updateTabs();
        }

        public void onBlockShotClick(View v) {
            fragment.selectedTab = TaPosition.BLOCK_SHOT;
            fragment.binding.viewPager.setCurrentItem(4, false);
            fragment.updateTabs();
        }
    }


    /**
     * 设置 ViewPager 的事件监听
     */
    private void setupPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position stays below getCount, which equals values().length, so this index is
                // always in range.
                selectedTab = TaPosition.values()[position];
                updateTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
