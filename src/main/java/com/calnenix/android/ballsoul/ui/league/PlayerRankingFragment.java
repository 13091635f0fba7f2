/*
 * Shows one page of player rankings for a match, for one statistic category chosen by a tab index.
 * onCreate reads the match and tab index from the arguments and registers with EventBus.
 * onCreateView builds the paged list with a header row and wires item clicks. Each load calls
 * listUserRanks with the match id, the next page and the tab index plus one, and any EmptyModel
 * posted to the default bus triggers finishRefresh. onDestroyView stops the list helper and
 * onDestroy unregisters from the bus, so registration spans the whole fragment, not just its view.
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
import com.calnenix.android.ballsoul.databinding.FragmentRankingPlayerSingleBinding;
import com.calnenix.android.ballsoul.databinding.RankingPlayerItemBinding;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.UserRanking;
import com.calnenix.android.ballsoul.model.bean.EmptyModel;
import com.calnenix.android.ballsoul.ui.mine.DataBaseActivity;
import com.calnenix.android.ballsoul.util.PullListBuilder;

import de.greenrobot.event.EventBus;
import retrofit.Callback;

public class PlayerRankingFragment extends BaseFragment {

    /**
     * tabIndex is this page's pager position; RankingPlayerFragment passes 0 to 4.
     */
    public static PlayerRankingFragment newInstance(Match match, int tabIndex) {
        Bundle args = new Bundle();
        args.putSerializable("SP_KEY_MATCH", match);
        args.putInt("SP_KEY_TAB", tabIndex);

        PlayerRankingFragment fragment = new PlayerRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentRankingPlayerSingleBinding binding;
    private View headerView;

    /**
     * Defaults to 0 when the arguments hold no tab.
     */
    private int tabIndex;
    private Match match;

    private PullListBuilder listHelper;
    private PullListBuilder.PageLoader<UserRanking> rankingPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            tabIndex = bundle.getInt("SP_KEY_TAB", 0);

            match = (Match) bundle.getSerializable("SP_KEY_MATCH");
        }

        // Registration lasts until onDestroy, so events can arrive before the first view is built,
        // while listHelper is still null.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_player_single, container, false);
        // Inflated with a null parent, so it stands alone until the list takes it as its header.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_ranking_player_header, null);

        setupRankingList(savedInstanceState);
        setupItemClick();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 收到事件时重新加载列表
     */
    public void onEvent(EmptyModel ta) {
        // EventBus 2 finds this method by its onEvent name and EmptyModel parameter type; the null
        // check covers events that arrive before onCreateView has run.
        if (listHelper != null) {
            listHelper.finishRefresh();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No null check is needed here, because setupRankingList runs in every onCreateView and
        // sets listHelper.
        listHelper.stop();
    }

    // 设置球员排行榜
    private void setupRankingList(Bundle savedInstanceState) {
        listHelper = PullListBuilder.create((LeagueDetailActivity) getActivity())
                .setListView(binding.listView)
                .setHeaderView(headerView)
                .setEmptyView(binding.noDataLayout)
                .setLoader(rankingPager = new PullListBuilder.PageLoader<UserRanking>() {
                    @Override
                    protected void loadData() {
                        int page = rankingPager.nextPage();
                        Callback callback = rankingPager.createCallback();
                        // The server category is one-based: tab 0 sends 1 and tab 4 sends 5. match
                        // must be non-null whenever a page loads.
                        ApiManager.getService(PlayerRankingFragment.this.getActivity()).listUserRanks(match.id, page, tabIndex + 1, callback);
                    }

                    @Override
                    protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                        return DataBindingUtil.inflate(PlayerRankingFragment.this.getActivity().getLayoutInflater(), R.layout.view_item_ranking_player, parent, false);
                    }

                    @Override
                    protected void bindItem(@NonNull UserRanking item, @NonNull ViewDataBinding vb, int index) {
                        RankingPlayerItemBinding itemBinding = (RankingPlayerItemBinding) vb;
                        itemBinding.setRanking(item);
                        // The row index is bound alongside the item so the layout can use it.
                        itemBinding.setPosition(index);
                    }
                })
                .build();

        listHelper.restoreState(savedInstanceState);

        listHelper.finishRefresh();
    }

    /**
     * 设置 ListView 的点击监听
     */
    private void setupItemClick() {
        // The activity is captured once at setup and reused by every later click; if it is null
        // then, no listener is set.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The item is read from the list's adapter, and its user's id is passed as
                    // "SP_KEY_USER_ID".
                    UserRanking item = (UserRanking) adapterView.getAdapter().getItem(i);
                    // 数据库
                    Intent intent = new Intent(activity, DataBaseActivity.class);
                    intent.putExtra("SP_KEY_USER_ID", item.user.id);
                    activity.startActivity(intent);
                }
            });
        }
    }


}
