/*
 * Lists league matches in a paged pull-to-refresh list and opens LeagueDetailActivity when a row
 * is tapped. A team from the intent selects that team's matches. The type "MYMATCH" selects the
 * user's own matches and changes the title. loadData makes that choice again for every page
 * request. The handler holds the team and type and is written into the saved state.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.LeagueItemBinding;
import com.calnenix.android.ballsoul.databinding.TeamLeagueActivityBinding;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity;
import com.calnenix.android.ballsoul.util.PullListBuilder;

import org.parceler.Parcel;

public class TeamLeagueActivity extends BaseActivity {
    private TeamLeagueActivityBinding binding;
    private DataHandler handler;
    private PullListBuilder pageLoader;
    private PullListBuilder.PageLoader<Match> loaderCallback;

    @Override
    protected void setupContent(ViewGroup parentLayout, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_team_league, parentLayout, true);
        handler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(handler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return handler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default title, replaced below when the type is MYMATCH.
        getUiConfig().setTitle("参加过的联赛");
        Team team = (Team) getIntent().getSerializableExtra("SP_KEY_TEAM");
        handler.ballDateType = (String) getIntent().getSerializableExtra("KEY_BALLDTE_TYPE");
        if (team != null) {
            this.handler.team.set(team);
            // Builds the pager as soon as a team is given, whatever the type.
            loadMatches(savedInstanceState);
        }
        if ("MYMATCH".equals(handler.ballDateType)) {
            getUiConfig().setTitle("我参加过的联赛");
            // The null check keeps a second pager from being built when a team was also passed.
            // For example, a team with MYMATCH gives one pager, and loadData then calls myMatches
            // because the type check wins there. With neither a team nor MYMATCH, no pager is
            // built.
            if (pageLoader == null) {
                loadMatches(savedInstanceState);
            }
        }
        setupRowClicks();
    }

    private void setupRowClicks() {
        // The match comes from the list's adapter by position. A null item starts nothing. The
        // listener is set even when no pager was built.
        binding.pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(TeamLeagueActivity.this, LeagueDetailActivity.class);
                Match mMatch = (Match) parent.getAdapter().getItem(position);
                if (mMatch != null) {
                    intent.putExtra("SP_KEY_MATCH_ITEM", mMatch);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pageLoader.stop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, handler);
    }

    private void loadMatches(Bundle savedInstanceState) {
        pageLoader = PullListBuilder.create(this).setListView(binding.pullListView).setLoader(loaderCallback = new PullListBuilder.PageLoader<Match>() {
            @Override
            protected void loadData() {
                int page = loaderCallback.nextPage();
                retrofit.Callback callback = loaderCallback.createCallback();

                // MYMATCH wins over a team. Otherwise handler.team is read, which onCreate fills
                // only when the intent carried a team.
                if ("MYMATCH".equals(handler.ballDateType)) {
                    ApiManager.getService(TeamLeagueActivity.this).myMatches(page, callback);
                } else {
                    ApiManager.getService(TeamLeagueActivity.this).listTeamMatches(handler.team.get().id, page, callback);
                }
            }

            @Override
            protected void bindItem(@NonNull Match match, @NonNull ViewDataBinding holder, int position) {
                LeagueItemBinding leagueItemBinding = (LeagueItemBinding) holder;
                leagueItemBinding.setMatch(match);
            }

            @Override
            protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                // Passing false leaves attaching the row view to the list's adapter.
                LeagueItemBinding leagueItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_item_league, parent, false);
                return leagueItemBinding;
            }
        }).build();
        pageLoader.restoreState(savedInstanceState);
        pageLoader.finishRefresh();
    }

    /**
     * State kept across recreation: team, ballDateType and the inherited uiConfig, written by the
     * Parcelable wrapper in this package.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<Team> team = new ObservableField<>();
        public String ballDateType;
    }
}
