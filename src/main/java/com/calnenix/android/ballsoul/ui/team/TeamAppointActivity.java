/*
 * Shows football dates (Balldate) in a paged pull-to-refresh list and opens the detail screen for
 * a tapped row. The intent's type extra picks the source: "START" and "JOIN" fetch the user's own
 * dates, and any other value fetches the dates of the team passed in the intent. loadBalldates
 * builds the pager, and its loadData callback chooses the API call again on every page request.
 * The handler keeps the team and type so that both are written into the saved state.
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

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.AppointBinding;
import com.calnenix.android.ballsoul.databinding.TeamAppointActivityBinding;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.util.PullListBuilder;

import org.parceler.Parcel;

//球队参加
public class TeamAppointActivity extends BaseActivity {
    private TeamAppointActivityBinding binding;
    private DataHandler handler;
    private PullListBuilder pageLoader;
    private PullListBuilder.PageLoader<Balldate> loaderCallback;

    @Override
    protected void setupContent(ViewGroup parentLayout, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_team_appoint, parentLayout, true);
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
        // Default title, replaced below for START and JOIN.
        getUiConfig().setTitle("参加过的约球");
        Team team = (Team) getIntent().getSerializableExtra("SP_KEY_TEAM");
        // Read with getSerializableExtra and cast, so the extra must be a String or absent. When
        // absent it is null, which takes the team branch.
        this.handler.ballDateType = (String) getIntent().getSerializableExtra("KEY_BALLDTE_TYPE");
        if (team != null) {
            this.handler.team.set(team);
            // With a team and a type that is null or any other value, the team's list loads here.
            // START and JOIN are left to the checks below, so only one pager is built even when a
            // team is also given. For example, a team with "START" skips this block and loads once
            // below. With no team and an unknown type, nothing loads and pageLoader stays null.
            if (!"START".equals(handler.ballDateType) && !"JOIN".equals(handler.ballDateType)) {
                loadBalldates(savedInstanceState);
            }
        }
        if ("START".equals(handler.ballDateType)) {
            getUiConfig().setTitle("我发起的约球");
            loadBalldates(savedInstanceState);
        } else if ("JOIN".equals(handler.ballDateType)) {
            getUiConfig().setTitle("我参加过的约球");
            loadBalldates(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pageLoader.stop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the handler, including team and ballDateType, into the bundle that Android passes
        // back as savedInstanceState to DataHandler.create.
        DataHandler.save(outState, handler);
    }

    private void loadBalldates(Bundle savedInstanceState) {
        // loaderCallback is assigned inside this expression so that loadData can call nextPage and
        // createCallback on the same object the pager drives.
        pageLoader = PullListBuilder.create(this).setListView(binding.pullListView).setLoader(loaderCallback = new PullListBuilder.PageLoader<Balldate>() {
            @Override
            protected void loadData() {
                int page = loaderCallback.nextPage();
                retrofit.Callback callback = loaderCallback.createCallback();

                // The check runs on each page request, so the source follows handler.ballDateType
                // at that moment. The team branch reads handler.team, which onCreate fills only
                // when the intent carried a team.
                if("JOIN".equals(handler.ballDateType)){
                    ApiManager.getService(TeamAppointActivity.this).myJoinedGames(page, callback);
                }else if("START".equals(handler.ballDateType)){
                    ApiManager.getService(TeamAppointActivity.this).myBalldates(page, callback);
                }else {
                    ApiManager.getService(TeamAppointActivity.this).listTeamBalldates(handler.team.get().id, page, callback);
                }
            }

            @Override
            protected void bindItem(@NonNull Balldate balldate, @NonNull ViewDataBinding holder, int position) {
                AppointBinding appointBinding = (AppointBinding) holder;
                appointBinding.setBalldate(balldate);
                appointBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (balldate != null) {
                            Intent intent = new Intent();
                            intent.putExtra("balldate", balldate);
                            // The detail screen gets both the whole date and the id of its
                            // creating team. Reading createTeam.id here requires every listed date
                            // to have createTeam set.
                            intent.putExtra("SP_KEY_TEAM_ID", balldate.createTeam.id);
                            intent.setClass(TeamAppointActivity.this, ApponitDetailActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                // Passing false leaves attaching the row view to the list's adapter instead of the
                // parent.
                AppointBinding appointBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_appoint, parent, false);
                return appointBinding;
            }
        }).build();
        pageLoader.restoreState(savedInstanceState);
        pageLoader.finishRefresh();
    }

    /**
     * State kept across recreation. team and ballDateType are written together with the inherited
     * uiConfig by the Parcelable wrapper in this package.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<Team> team = new ObservableField<>();
        public String ballDateType;
    }
}
