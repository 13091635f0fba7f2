/*
 * Runs the notice centre: a paged pull list of Push items from the listPushes API, where tapping a
 * row opens the screen that fits that notice. onCreate sets the title and builds a PullListBuilder
 * whose PageLoader fetches the next page in loadData. The same PageLoader inflates and fills one
 * row binding per item, and onCreate then attaches the row click listener. The click listener
 * tests push fields in a fixed order. It then opens a local screen directly, first fetches the
 * team through teamDetail, or falls back to a web page addressed by the push id and a token. The
 * list loader is stopped in onDestroy, and the DataHandler is saved in onSaveInstanceState.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.NoticeActivityBinding;
import com.calnenix.android.ballsoul.databinding.NoticeItemBinding;
import com.calnenix.android.ballsoul.model.Push;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.WebViewActivity;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity;
import com.calnenix.android.ballsoul.ui.player.NewFriendActivity;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity;
import com.calnenix.android.ballsoul.ui.team.TeamMateActivity;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.PullListBuilder;
import com.calnenix.android.ballsoul.util.ToastUtil;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NoticeActivity extends BaseActivity {

  //listView展示加载
  private PullListBuilder listLoader;
  /**
   * Holds the same PageLoader instance passed to the builder, so that loadData can ask it for the
   * page number and the request callback.
   */
  private PullListBuilder.PageLoader listBuilder;
  private DataHandler dataHandler;
  private NoticeActivityBinding binding;

  @Override
  protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_notice, parent, true);
    // Must be set before onCreate calls getUiConfig, and before any click or loader callback
    // touches uiConfig.
    dataHandler = DataHandler.create(savedInstanceState, NoticeActivity.DataHandler.class);
    binding.setDataHandler(dataHandler);
  }

  @Override
  protected BaseDataHandler.UIConfig getUiConfig() {
    return dataHandler.uiConfig.get();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getUiConfig().setTitle("通知中心");
    loadNotices(savedInstanceState);
    setupRowClicks();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // listLoader is assigned in loadNotices from onCreate, so this call relies on onCreate having
    // reached that point.
    listLoader.stop();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    DataHandler.save(outState, dataHandler);
  }

  /**
   * 请求过来通知数据
   *
   * @param savedInstanceState
   */
  private void loadNotices(Bundle savedInstanceState) {

    // The flag is cleared at the top of loadData, before the page request is sent, not in the
    // request callback.
    getUiConfig().setShowLoading(true);
    listLoader = PullListBuilder.create(this)
        .setListView(binding.noticeList)
        .setLoader(listBuilder = new PullListBuilder.PageLoader<Push>() {
          @Override
          protected void loadData() {
            getUiConfig().setShowLoading(false);

            // The page number and the callback both come from the PageLoader, which owns the
            // paging; listPushes only receives them.
            int page = listBuilder.nextPage();
            Callback callback = listBuilder.createCallback();
            ApiManager.getService(NoticeActivity.this).listPushes(page, callback);
          }


          @Override
          protected void bindItem(@NonNull Push item, @NonNull ViewDataBinding viewHolder, int position) {
            NoticeItemBinding binding = (NoticeItemBinding) viewHolder;
            binding.setPush(item);
          }

          @Override
          protected ViewDataBinding createViewHolder(int position, ViewGroup parent) {
            NoticeItemBinding itemBinding = (NoticeItemBinding) DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.view_item_notice, parent, false);
            return itemBinding;
          }
        }).build();

    // The saved bundle, null on a first start, is passed to the loader before finishRefresh.
    listLoader.restoreState(savedInstanceState);
    listLoader.finishRefresh();
  }

  @Parcel
  public static class DataHandler extends BaseDataHandler {

  }

  private void setupRowClicks() {
    this.binding.noticeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row object comes from the adapter at the clicked position, and a null item makes the
        // click do nothing.
        Push item = (Push) adapterView.getAdapter().getItem(i);
        if (item != null) {
          // Branch order matters: a push with positive team and match ids and isNotice 0 is
          // handled as a league sign-up, even if it also has a balldateId or pushType. For
          // example, with teamId 5, matchId 9, isNotice 0 and deadLine 1, only the closed-sign-up
          // toast appears. With deadLine 0, ConfirmSignActivity opens with both ids.
          if (item.teamId > 0 && item.matchId > 0 && item.isNotice == 0) {

            if (item.deadLine == 1) {
              ToastUtil.showToast(NoticeActivity.this, "已经过了报名时间");
            } else {
              Intent intent = new Intent();
              intent.setClass(NoticeActivity.this, ConfirmSignActivity.class);
              intent.putExtra("SP_KEY_CONFIRM_TEAM_ID", item.teamId);
              intent.putExtra("SP_KEY_CONFIRM_LEAGUE_ID", item.matchId);
              startActivity(intent);
            }
            return;
          } else if (item.balldateId > 0) {
            Intent intent = new Intent();
            intent.setClass(NoticeActivity.this, ApponitDetailActivity.class);
            intent.putExtra("balldateId", item.balldateId);
            startActivity(intent);
          } else if (item.pushType == 1) {

            // pushType 1 opens the new-friend screen with no extras.
            Intent intent = new Intent(NoticeActivity.this, NewFriendActivity.class);
            startActivity(intent);
          } else if (item.pushType == 2) {
            // A type 2 push without a positive teamId does nothing at all.
            if (item.teamId > 0) {
              // TeamMateActivity gets the id, manager flag and creator id from the fetched Team
              // rather than from the push, so the request must finish first.
              dataHandler.uiConfig.get().setShowLoading(true);
              ApiManager.getService(NoticeActivity.this)
                  .teamDetail(item.teamId, new Callback<RequestResult<Team>>() {
                    @Override
                    public void success(RequestResult<Team> teamRequestResult, Response response) {
                      onTeamLoaded(teamRequestResult, response);
                    }

                    public void onTeamLoaded(RequestResult<Team> result, Response response) {
                      dataHandler.uiConfig.get().setShowLoading(false);
                      if (ApiManager.handleResult(NoticeActivity.this, result)) {//收到错误错误
                        return;
                      }
                      Team team = result.data;
                      Intent intent = new Intent(NoticeActivity.this, TeamMateActivity.class);
                      intent.putExtra("teamId", team.id);
                      intent.putExtra("SP_KEY_USER_IS_MANAGER", team.userIsManager);
                      intent.putExtra("createUserId", team.createUserId);
                      startActivity(intent);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                      dataHandler.uiConfig.get().setShowLoading(false);
                      ApiManager.showError(NoticeActivity.this, error);
                    }
                  });
            }

          } else if (item.pushType == 3) {
            // Unlike type 2, type 3 sends the request even when teamId is 0 or less. It opens the
            // team detail with the whole Team, marked as not the user's own team and as reached
            // from a notice.
            dataHandler.uiConfig.get().setShowLoading(true);
            ApiManager.getService(NoticeActivity.this)
                .teamDetail(item.teamId, new Callback<RequestResult<Team>>() {
                  @Override
                  public void success(RequestResult<Team> teamRequestResult, Response response) {
                    onTeamLoaded(teamRequestResult, response);
                  }

                  public void onTeamLoaded(RequestResult<Team> result, Response response) {
                    dataHandler.uiConfig.get().setShowLoading(false);
                    if (ApiManager.handleResult(NoticeActivity.this, result)) {//收到错误错误
                      return;
                    }
                    Team team = result.data;
                    Intent intent = new Intent(NoticeActivity.this, TeamDetailActivity.class);
                    intent.putExtra("IS_MY_TEAM", false);
                    intent.putExtra("SP_KEY_TEAM", team);
                    intent.putExtra("IS_FROM_NOTICE", true);
                    startActivity(intent);
                  }

                  @Override
                  public void failure(RetrofitError error) {
                    dataHandler.uiConfig.get().setShowLoading(false);
                    ApiManager.showError(NoticeActivity.this, error);
                  }
                });
          }
          else {
            // Every remaining push opens as a web page. The token is Md5Util.md5 of "push_"
            // followed by the id. For id 42 the input is "push_42", and the url becomes
            // PushApi/pushDetail?id=42&token= followed by that result.
            String pushToken = "push_" + item.id;
            String token = Md5Util.md5(pushToken);
            final String url = "PushApi/pushDetail?id=" + item.id + "&token=" + token;
            Intent intent = new Intent();
            intent.setClass(NoticeActivity.this, WebViewActivity.class);
            // The web view gets a fixed title together with this relative url.
            intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "详情");
            intent.putExtra("SP_KEY_WEB_VIEW_URL", url);
            startActivity(intent);
          }
        }
      }
    });
  }
}
