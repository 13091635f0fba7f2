/*
 * Lists the user's chat groups and opens a group chat when a row is tapped. setupContent inflates
 * the data-bound layout and builds the DataHandler from the saved state. onSaveInstanceState
 * writes that same handler back out. onCreate fills the adapter from the stored list, requests
 * fresh groups from the server, then wires row clicks. A usable response updates the stored list,
 * the local group database and the adapter together.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.adapter.TeamAdapter;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.databinding.TeamGroupActivityBinding;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.storage.GroupInfoDatabase;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import io.rong.imkit.KollwayRongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeamGroupActivity extends BaseActivity {
    private TeamGroupActivityBinding binding;
    private TeamAdapter adapter;
    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup group, Bundle savestate) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_team_group, group, true);
        // The handler is bound to the layout and read by getUiConfig and setupList, so it must be
        // set here before either runs.
        dataHandler = (DataHandler) BaseDataHandler.create(savestate, DataHandler.class);
        binding.setDataHandler(dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupList runs before loadGroups so that the adapter exists when the server callback
        // sets data on it.
        setupList();
        loadGroups();
        setupRowClicks();
    }

    private void setupList() {
        //设置标题
        getUiConfig().setTitle("群组");

        adapter = new TeamAdapter();
        adapter.setData(dataHandler.listTeam.get());
        binding.listGroup.setAdapter(adapter);
    }

    /**
     * 拉取群组
     */
    private void loadGroups() {
        ApiManager.getService(this).listGroups(new Callback<RequestListResult<Team>>() {
            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(TeamGroupActivity.this, error);
            }

            @Override
            public void success(RequestListResult<Team> userRequestResult, Response response) {
                ArrayList<Team> listGroup = userRequestResult.data;
                // A false return means the result is usable. Only then are the handler, the
                // database and the adapter all given the same list.
                if (!ApiManager.handleResult(TeamGroupActivity.this, userRequestResult)) {
                    dataHandler.listTeam.set(listGroup);

                    GroupInfoDatabase.getInstance().saveGroups(listGroup);

                    adapter.setData(listGroup);
                    adapter.notifyDataSetChanged();
                }

                // The empty-state view is shown for a null or empty list even after an error
                // result. This code only ever makes it visible, never hides it.
                if (listGroup == null || listGroup.size() == 0) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 群组选择
     */
    private void setupRowClicks() {
        binding.listGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The team is taken from the adapter rather than from dataHandler, so the tapped
                // row matches what is displayed.
                Team team = (Team) parent.getAdapter().getItem(position);

                openChat(team);
            }
        });
    }

    /**
     * 打开聊天窗口
     */
    private void openChat(Team team) {
        // Opens a GROUP-type conversation through startPrivateChat. The team's group id is the
        // target and the team's name is the title.
        KollwayRongIM.startPrivateChat(this, Conversation.ConversationType.GROUP, team.rongGroupId, team.name);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<ArrayList<Team>> listTeam = new ObservableField<ArrayList<Team>>();

    }
}
