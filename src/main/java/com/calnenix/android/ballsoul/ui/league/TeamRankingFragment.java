/*
 * Shows a match's team standings as a paged list with a header row and opens a team's detail
 * screen on tap. onCreate reads the Match from the arguments. onCreateView inflates the layout and
 * a standalone header, builds the list through PullListBuilder and wires item clicks, and
 * onDestroyView stops the list helper. Each page load calls listTeamRanks with the match id and
 * the loader's next page number, using a callback from the same loader.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.FragmentRankingTeamBinding;
import com.calnenix.android.ballsoul.databinding.RankingTeamItemBinding;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.TeamRanking;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity;
import com.calnenix.android.ballsoul.util.PullListBuilder;

import retrofit.Callback;

public class TeamRankingFragment extends BaseFragment {

    /**
     * The match is stored serialized under "SP_KEY_MATCH", the key onCreate reads back.
     */
    public static TeamRankingFragment newInstance(Match match) {
        Bundle args = new Bundle();
        args.putSerializable("SP_KEY_MATCH", match);

        TeamRankingFragment fragment = new TeamRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private Match match;
    private FragmentRankingTeamBinding binding;
    private View headerView;

    private PullListBuilder listHelper;
    private PullListBuilder.PageLoader<TeamRanking> rankingPager;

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_team, container, false);
        // Inflated with a null parent, so it stands alone until the list takes it as its header.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_ranking_team_header, null);

        setupRankingList(savedInstanceState);
        setupItemClick();

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView sets listHelper through setupRankingList before this runs, so no null check
        // is needed.
        listHelper.stop();
    }

    private void setupRankingList(Bundle savedInstanceState) {
        // The host must be a LeagueDetailActivity, or this cast throws ClassCastException.
        listHelper = PullListBuilder.create((LeagueDetailActivity) getActivity())
                .setListView(binding.listView)
                .setHeaderView(headerView)
                .setEmptyView(binding.noDataLayout)
                .setLoader(rankingPager = new PullListBuilder.PageLoader<TeamRanking>() {
                    @Override
                    protected void loadData() {
                        int page = rankingPager.nextPage();
                        Callback callback = rankingPager.createCallback();
                        // match must be non-null whenever a page loads; unlike the player list, no
                        // category argument is sent.
                        ApiManager.getService(TeamRankingFragment.this.getActivity()).listTeamRanks(match.id, page, callback);
                    }

                    @Override
                    protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                        return DataBindingUtil.inflate(TeamRankingFragment.this.getActivity().getLayoutInflater(), R.layout.view_item_ranking_team, parent, false);
                    }

                    @Override
                    protected void bindItem(@NonNull TeamRanking item, @NonNull ViewDataBinding vb, int index) {
                        RankingTeamItemBinding itemBinding = (RankingTeamItemBinding) vb;
                        itemBinding.setRanking(item);
                        // The row index is bound alongside the item so the layout can use it
                        // together with the ranking.
                        itemBinding.setPosition(index);
                    }
                })
                .build();

        // Saved state, if any, is applied before finishRefresh, which runs last on the fully built
        // helper.
        listHelper.restoreState(savedInstanceState);

        listHelper.finishRefresh();
    }

    /**
     * 设置 ListView 的点击监听
     */
    private void setupItemClick() {
        // Captured once at setup; if the fragment has no activity then, no click listener is set.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    TeamRanking item = (TeamRanking) adapterView.getAdapter().getItem(i);
                    Intent intent = new Intent(activity, TeamDetailActivity.class);
                    // The item's team field is passed as is under "SP_KEY_TEAM", for
                    // TeamDetailActivity to read.
                    intent.putExtra("SP_KEY_TEAM", item.team);
                    activity.startActivity(intent);
                }
            });
        }
    }

}
