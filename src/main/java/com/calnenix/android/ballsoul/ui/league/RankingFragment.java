/*
 * Shows the ranking tab as a two-page child pager for team and player rankings. onCreate takes the
 * Match from the arguments, and onCreateView binds the layout and sets up the pager, creating each
 * page with that Match. RankingClickHandler changes the page and the selected tab view together.
 * The handler extends the activity's click handler and casts the host activity, so this fragment
 * expects to sit inside LeagueDetailActivity.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.FragmentRankingBinding;
import com.calnenix.android.ballsoul.model.Match;

public class RankingFragment extends BaseFragment {

    /**
     * Ordinal equals page index: TEAM is page 0 and PLAYER is page 1.
     */
    public static enum TaPosition {
        TEAM, PLAYER
    }

    private FragmentRankingBinding binding;
    private Match match;
    private TaPosition currentTab;

    /**
     * The empty Bundle is replaced by LeagueDetailActivity.createTabFragment, which sets arguments
     * holding the match.
     */
    public static RankingFragment newInstance() {
        Bundle args = new Bundle();
        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // match stays null when the arguments lack the key, and that null is passed on to both
            // child pages.
            match = (Match) getArguments().getSerializable("SP_KEY_MATCH");
        }
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, container, false);
        binding.setListener(new RankingClickHandler(this));

        setupViewPager();

        return binding.getRoot();
    }

    private void setupViewPager() {

        binding.rankingPager.setLocked(true);

        // The view always starts on TEAM whenever it is created, regardless of the page shown
        // before.
        currentTab = TaPosition.TEAM;

        updateTabSelection();

        // Uses the child fragment manager because these pages are nested inside a page of the
        // activity's pager.
        binding.rankingPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BaseFragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = TeamRankingFragment.newInstance(match);
                        break;
                    case 1:
                        fragment = RankingPlayerFragment.newInstance(match);
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return TaPosition.values().length;
            }
        });
    }

    private void updateTabSelection() {

        // textSecond marks the TEAM tab and textFirst marks the PLAYER tab.
        binding.textSecond.setSelected(currentTab == TaPosition.TEAM);
        binding.textFirst.setSelected(currentTab == TaPosition.PLAYER);
    }


    /**
     * Extends LeagueClickHandler so the same handler object also carries the activity's back and
     * tab actions. Its constructor casts getActivity() to LeagueDetailActivity.
     */
    public static class RankingClickHandler extends LeagueDetailActivity.LeagueClickHandler {

        RankingFragment fragment;

        public RankingClickHandler(RankingFragment fragment) {
            super((LeagueDetailActivity) fragment.getActivity());
            this.fragment = fragment;
        }

        /**
         * Sets the tab state before moving the pager so that updateTabSelection highlights the
         * matching view.
         */
        public void onTeamTabClick(View view) {
            fragment.currentTab = TaPosition.TEAM;
            fragment.binding.rankingPager.setCurrentItem(0, false);
            fragment.updateTabSelection();
        }

        public void onPlayerTabClick(View view) {
            fragment.currentTab = TaPosition.PLAYER;
            fragment.binding.rankingPager.setCurrentItem(1, false);
            fragment.updateTabSelection();
        }


    }
}
