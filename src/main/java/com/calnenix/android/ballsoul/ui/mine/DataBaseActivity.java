/*
 * Shows a user's database screen: the profile plus the first league match, first joined balldate
 * and first started balldate, each of which can be tapped for detail. onCreate reads a user id
 * from the intent and calls the userDatabase service. The success callback stores the user and the
 * chosen items in the shared DataHandler and pushes them into the data binding. ClickHandler reads
 * the same DataHandler fields to open detail screens, or opens list screens tagged with a
 * KEY_BALLDTE_TYPE string. The handler is written to the outgoing bundle in onSaveInstanceState
 * and is passed back through DataHandler.create in setupContent.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.DataBaseActivityBinding;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity;
import com.calnenix.android.ballsoul.ui.team.TeamAppointActivity;
import com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DataBaseActivity extends BaseActivity {

  private DataHandler dataHandler;
  private DataBaseActivityBinding binding;

  @Override
  protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
    binding = DataBindingUtil
            .inflate(getLayoutInflater(), R.layout.activity_data_base, parent, true);
    // The handler must exist before getUiConfig or the network callbacks run, since both
    // dereference it.
    dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
    binding.setHandler(dataHandler);
    binding.setListener(new ClickHandler(this));
  }

  @Override
  protected BaseDataHandler.UIConfig getUiConfig() {
    // Title and loading changes all go through the UIConfig held in the handler's observable, so
    // they are saved with the handler.
    return dataHandler.uiConfig.get();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getUiConfig().setTitle("我的数据库");
    // Without the extra the id defaults to 0, and the request is still sent with 0.
    long userId = getIntent().getLongExtra("SP_KEY_USER_ID", 0L);
    openLeagueDetail(userId);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    DataHandler.save(outState, dataHandler);
  }

  private void openLeagueDetail(long userId) {
    // Every path in the callback below clears this flag again, on success as well as on failure.
    dataHandler.uiConfig.get().setShowLoading(true);
    ApiManager.getService(this).userDatabase(userId, new Callback<RequestResult<User>>() {
      @Override
      public void success(RequestResult<User> userRequestResult, Response response) {
        onUserLoaded(userRequestResult, response);
      }

      public void onUserLoaded(RequestResult<User> result, Response response) {
        dataHandler.uiConfig.get().setShowLoading(false);
        // When handleResult returns true the method stops here and leaves every handler field and
        // binding unchanged.
        if (ApiManager.handleResult(DataBaseActivity.this, result)) {
          return;
        }
        dataHandler.user.set(result.data);
        if (dataHandler.user.get() != null) {
          User user = dataHandler.user.get();
          binding.setUser(user);
          // Only the first entry of each list is shown. A null or empty list leaves the slot at
          // its previous value, which is null on a first load, and the matching click then does
          // nothing.
          if (user.userMatches != null && user.userMatches.size() > 0) {
            dataHandler.leagueMatch = user.userMatches.get(0);
            binding.leagueItem.setMatch(user.userMatches.get(0));
          }
          // userGames fills the attend slot and the appointSecondary view. userBalldates below
          // fills the appoint slot and appointPrimary.
          if (user.userGames != null && user.userGames.size() > 0) {
            dataHandler.attendBalldate = user.userGames.get(0);
            binding.appointSecondary.setBalldate(user.userGames.get(0));
          }
          if (user.userBalldates != null && user.userBalldates.size() > 0) {
            dataHandler.appointBalldate = user.userBalldates.get(0);
            binding.appointPrimary.setBalldate(user.userBalldates.get(0));
          }
        }

      }

      @Override
      public void failure(RetrofitError error) {
        dataHandler.uiConfig.get().setShowLoading(false);
        ApiManager.showError(DataBaseActivity.this, error);
      }
    });

  }

  /**
   * Screen state kept across recreation. The Parcelable wrapper writes and reads exactly these
   * fields plus the inherited uiConfig, so a new field here needs matching write and read steps
   * there.
   */
  @Parcel
  public static class DataHandler extends BaseDataHandler {

    public ObservableField<User> user = new ObservableField<>();

    public Match leagueMatch = null;
    public Balldate attendBalldate = null;
    public Balldate appointBalldate = null;

  }

  /**
   * As an inner class, its handlers read the enclosing activity's dataHandler at click time, so
   * they see whatever the latest load stored.
   */
  public class ClickHandler extends ActivityHolder {

    DataBaseActivity activity;

    public ClickHandler(AppCompatActivity activity) {
      super(activity);
      // The cast requires the passed activity to be a DataBaseActivity; any other activity throws
      // ClassCastException here.
      this.activity = (DataBaseActivity) activity;
    }

    public void onMyMatchClick(View view) {
      Intent intent = new Intent();
      // The KEY_BALLDTE_TYPE value tells the target screen what to list: MYMATCH here, and JOIN or
      // START in the handlers below.
      intent.putExtra("KEY_BALLDTE_TYPE", "MYMATCH");
      intent.setClass(activity, TeamLeagueActivity.class);
      activity.startActivity(intent);
    }

    public void onLeagueMatchClick(View view) {
      // Does nothing until a user load has filled leagueMatch, so a tap before the response
      // arrives is ignored.
      if (dataHandler.leagueMatch != null) {
        Intent intent = new Intent();
        intent.setClass(activity, LeagueDetailActivity.class);
        intent.putExtra("SP_KEY_MATCH_ITEM", dataHandler.leagueMatch);
        activity.startActivity(intent);
      }
    }

    public void onJoinClick(View view) {
      Intent intent = new Intent();
      intent.putExtra("KEY_BALLDTE_TYPE", "JOIN");
      intent.setClass(activity, TeamAppointActivity.class);
      activity.startActivity(intent);
    }

    public void onAttendClick(View view) {
      // Opens the first joined balldate, filled from userGames; it is ignored while that slot is
      // null.
      if (dataHandler.attendBalldate != null) {
        Intent intent = new Intent();
        intent.putExtra("balldate", dataHandler.attendBalldate);
        intent.setClass(activity, ApponitDetailActivity.class);
        activity.startActivity(intent);
      }
    }


    public void onStartClick(View view) {
      Intent intent = new Intent();
      intent.putExtra("KEY_BALLDTE_TYPE", "START");
      intent.setClass(activity, TeamAppointActivity.class);
      activity.startActivity(intent);
    }

    public void onAppointClick(View view) {
      // Opens the first started balldate, filled from userBalldates, under the same "balldate"
      // extra key as onAttendClick.
      if (dataHandler.appointBalldate != null) {
        Intent intent = new Intent(activity, ApponitDetailActivity.class);
        intent.putExtra("balldate", dataHandler.appointBalldate);
        activity.startActivity(intent);
      }

    }
  }
}
