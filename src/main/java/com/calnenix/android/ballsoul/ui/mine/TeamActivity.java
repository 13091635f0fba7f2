/*
 * Lists the teams a user belongs to, page by page, and reacts to taps and to leaving a team.
 * onCreate reads intent flags to choose whose list is loaded and what a tap does. loadTeams wires
 * a PullListBuilder page loader that calls the userTeams service and passes each result to the
 * loader's own callback. In main-team mode a tap broadcasts the chosen team id and closes the
 * screen. Otherwise it opens the team detail screen for result 400, and onActivityResult then
 * drops the team that was left from the list, the session user and the cached team id.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.databinding.MyTeamItemBinding;
import com.calnenix.android.ballsoul.databinding.TeamActivityBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.receiver.JPushAliasManager;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity;
import com.calnenix.android.ballsoul.util.PullListBuilder;
import com.calnenix.android.ballsoul.util.ToastUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeamActivity extends BaseActivity {

  private TeamActivityBinding binding;
  private DataHandler dataHandler;
  private PullListBuilder listLoader;

  /**
   * Set from SP_KEY_MAIN_TEAM. Pending teams are hidden from the list, and a tap picks the team
   * instead of opening its detail.
   */
  private boolean isMainTeam;
  /**
   * Set from SP_KEY_LOOK_OTHERTEAM. Another user's teams are listed, and onActivityResult then
   * leaves user.userTeams and hasTeam untouched.
   */
  private boolean isLookOtherTeam;


  @Override protected void setupContent(ViewGroup contentContainer, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_team, contentContainer, true);
    // getUiConfig and onSaveInstanceState both read this field, so it has to be assigned here
    // before either of them runs.
    binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    User user = userSession.getUser();
    isMainTeam = getIntent().getBooleanExtra("SP_KEY_MAIN_TEAM", false);
    isLookOtherTeam = getIntent().getBooleanExtra("SP_KEY_LOOK_OTHERTEAM", false);
    if (isLookOtherTeam) {
      getUiConfig().setTitle("他加入的球队");
      // The other user's id comes from SP_KEY_USER. If the extra is missing, the id falls back to
      // 0.
      loadTeams(savedInstanceState, getIntent().getLongExtra("SP_KEY_USER", 0));
    } else {
      getUiConfig().setTitle("我的球队");
      loadTeams(savedInstanceState, user.id);
    }
    setupRowClicks();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    listLoader.stop();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saving the handler here lets setupContent rebuild it from the same Bundle after recreation.
    DataHandler.save(outState, dataHandler);
  }

  // 退出球队后，从列表和用户信息中移除该球队
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 400 && resultCode == RESULT_OK) {
      long dropId = data.getLongExtra("SP_KEY_DROP_OUT_TEAM", 0);
      ArrayList<Team> items = teamAdapter.getItems();
      if (items != null && items.size() > 0) {
        User user = userSession.getUser();
        for (int i = 0; i < items.size(); i++) {
          Team team = items.get(i);
          if (dropId == team.id) {
            // Removing inside the index loop is only workable because the loop breaks right after,
            // so at most one team is removed per result.
            items.remove(team);
            // For the user's own list, user.userTeams now refers to the same list object that
            // getItems() returned.
            if (!isLookOtherTeam) {
              user.userTeams = items;
            }
            teamAdapter.notifyChanged();
            // Once the last team is gone, the empty state is shown; for the user's own list both the
            // cached team id and hasTeam are reset.
            if (items.size() == 0) {
              getUiConfig().setShowNoData(true);
              if (!isLookOtherTeam) {
                AppCache.setTeamId(0);
                user.hasTeam = 0;
              }
            }

            // This runs in both modes. If the cached team is the one left, for example cached id 7
            // and dropId 7, the cache is reset to 0.
            if (AppCache.getTeamId() == dropId) {
              AppCache.setTeamId(0);
            }
            break;
          }
        }

        // The user is saved and the push alias refreshed whenever the list was non-empty, even
        // when no team matched dropId.
        userSession.saveUser(user);
        JPushAliasManager.setAlias(this, user);
      }
    }
  }

  @Override protected BaseDataHandler.UIConfig getUiConfig() {
    return dataHandler.uiConfig.get();
  }

  private PullListBuilder.PageLoader<Team> teamAdapter;

  private void loadTeams(Bundle savedInstanceState, final long userId) {
    listLoader = PullListBuilder.create(this)
        .setListView(binding.pullListView)
        .setLoader(teamAdapter = new PullListBuilder.PageLoader<Team>() {
          @Override protected void loadData() {
            // The page number and the loader's own callback are captured up front, so the Retrofit
            // callback below can pass its filtered result on to the loader.
            final int nextPage = teamAdapter.nextPage();
            final retrofit.Callback callback = teamAdapter.createCallback();

            ApiManager.getService(TeamActivity.this).userTeams(userId , 1, nextPage, new retrofit.Callback() {
              @Override public void success(Object o, Response response) {
                handleResult((RequestListResult<Team>) o, response);
              }

              public void handleResult(RequestListResult<Team> result, Response response) {
                ArrayList<Team> teams = result.data;
                // 切换主队时过滤掉待审核的球队
                if (teams != null && isMainTeam) {
                  ArrayList<Team> filterTeams = new ArrayList<>();
                  for (Team team : teams) {
                    // applyState 1 is the pending state named in the comment above and in the tap
                    // toast. Such teams are collected first and then removed from teams, which
                    // keeps the order of the rest.
                    if (team.applyState == 1) {
                      filterTeams.add(team);
                    }
                  }
                  if (filterTeams.size() >= 0) {
                    teams.removeAll(filterTeams);
                    result.data = teams;
                  }
                }
                callback.success(result,response);
              }

              @Override public void failure(RetrofitError error) {
                callback.failure(error);
              }
            });
          }

          @Override protected void bindItem(@NonNull Team item, @NonNull ViewDataBinding binding, int position) {
            MyTeamItemBinding itemBinding = (MyTeamItemBinding) binding;
            // winRate drives the progress view directly, and the rest of the row is bound through
            // setTeam.
            itemBinding.progressView.setCurrentCount(item.winRate);
            itemBinding.setTeam(item);
          }

          @Override protected ViewDataBinding createViewHolder(int position, ViewGroup parent) {
            return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_item_my_team, parent, false);
          }
        }).build();

    // restoreState receives the same Bundle as onCreate, which is null on a first launch.
    listLoader.restoreState(savedInstanceState);
    listLoader.finishRefresh();
  }

  private void setupRowClicks() {
    binding.pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Team team = (Team) parent.getAdapter().getItem(position);
        if (team != null) {
          if (isMainTeam) {
            if (team.applyState == 1) {
              ToastUtil.showToast(TeamActivity.this, "你还不是该球队成员,请等待管理员审核");
            } else {
              // The chosen team id goes out as a local broadcast under SP_KEY_CHANGE_TEAM with the
              // extra teamId, and the screen closes without opening the detail.
              Intent intent = new Intent("SP_KEY_CHANGE_TEAM");
              intent.putExtra("teamId", team.id);
              LocalBroadcastManager.getInstance(TeamActivity.this)
                  .sendBroadcast(intent);
              finish();
            }
          } else {
            openTeamDetail(team);
          }
        }
      }
    });
  }

  private void openTeamDetail(Team team) {
    Intent intent = new Intent(this, TeamDetailActivity.class);
    intent.putExtra("IS_MY_TEAM", true);
    intent.putExtra("SP_KEY_TEAM", team);
    // Request code 400 is the code onActivityResult checks before it removes a team the user left.
    startActivityForResult(intent, 400);
  }

  /**
   * Its only saved field is the inherited uiConfig, which is the single field the Parcelable
   * wrapper in this package writes.
   */
  @Parcel
  public static class DataHandler extends BaseDataHandler {


  }
}
