/*
 * Shows one team's detail screen: it picks which team to show, fetches that team's details from
 * the server and pushes them into the bound TeamDetailView and the shared DataHandler. Launch
 * arguments set whether the screen came from the user's own teams or from a notice, and
 * DataHandler is saved and restored so those flags and the team survive recreation. The team is
 * kept in two places: the team field, used by the click handlers, and
 * DataHandler.teamObservableField, used by the binding and the API calls; loadTeamDetail refreshes
 * both. While the view exists, local broadcasts about team, teammate or badge changes trigger
 * reloads or in-place updates. The toolbar and popup menu route to the join, create, invite, drop
 * and other team screens.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.component.TeamDetailView;
import com.calnenix.android.ballsoul.databinding.TeamDetailBinding;
import com.calnenix.android.ballsoul.databinding.ViewPopupMoreTeamBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.Badge;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity;
import com.calnenix.android.ballsoul.ui.mine.TeamActivity;
import com.calnenix.android.ballsoul.ui.team.AddTeamActivity;
import com.calnenix.android.ballsoul.ui.team.BadgeListActivity;
import com.calnenix.android.ballsoul.ui.team.CreateActivity;
import com.calnenix.android.ballsoul.ui.team.InviteJoinTeamAcitvity;
import com.calnenix.android.ballsoul.ui.team.MomentListActivity;
import com.calnenix.android.ballsoul.ui.team.TeamAppointActivity;
import com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity;
import com.calnenix.android.ballsoul.ui.team.TeamMateActivity;
import com.calnenix.android.ballsoul.ui.team.TimeLineActivity;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.view.InputMethodLayout;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeamDetailFragment extends BaseFragment {
    /**
     * Holds the screen's flags and team. It is created in onCreate, so onCreateView and every
     * callback rely on onCreate having run first.
     */
    private DataHandler dataHandler;
    private TeamDetailBinding binding;
    private Team team;
    private static final int REQUEST_CODE = 123;
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it only receives broadcasts
     * while the view hierarchy exists.
     */
    private TeamChangeReceiver teamChangeReceiver;
    private InputMethodManager inputMethodManager;

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableBoolean isFromMyTeam = new ObservableBoolean();
        public ObservableBoolean isFromNotice = new ObservableBoolean();
        public ObservableField<Team> teamObservableField = new ObservableField<>();
        /**
         * Starts false and is only changed by updateManagerState after team details load. The
         * popup menu uses it, and it is passed to the timeline and badge screens.
         */
        public ObservableBoolean isCurrentTeamManager = new ObservableBoolean(false);
    }

    /**
     * The argument bundle is empty, so both flags default to false and no team is preset. Any
     * caller that needs them has to put them into the arguments before the fragment is created.
     */
    public static TeamDetailFragment newInstance() {
        Bundle args = new Bundle();

        TeamDetailFragment fragment = new TeamDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        super.loadData();
        loadCurrentTeam();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the handler from savedInstanceState through BaseDataHandler. The arguments below
        // are then applied on every onCreate, so whenever arguments exist they overwrite the
        // restored flags and team.
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        if (getArguments() != null) {
            //判断是否是从我的球队过来
            boolean isFromMyTeam = getArguments().getBoolean("SP_KEY_DETAIL_ACTIVITY", false);
            dataHandler.isFromMyTeam.set(isFromMyTeam);

            //判断是否是从通知过来
            boolean isFromNotice = getArguments().getBoolean("IS_FROM_NOTICE" ,false);
            dataHandler.isFromNotice.set(isFromNotice);

            // The team passed in may be null. Then teamObservableField stays empty:
            // loadCurrentTeam falls back to the cached team id, unless isFromMyTeam is set, in
            // which case nothing loads.
            team = (Team) getArguments().getSerializable("MyTeamToDetail");
            dataHandler.teamObservableField.set(team);
            if(team != null){
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with DataHandler.create in onCreate.
        DataHandler.save(outState, dataHandler);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_detail, container, false);

        // The layout's toolbar callbacks reach this fragment through ToolbarHandler.
        binding.setListener(new ToolbarHandler(this));
        binding.setDataHandler(dataHandler);
        // Binds the team known at this moment, usually the one from the arguments. Later loads
        // update TeamDetailView directly through setData rather than through this binding
        // variable.
        binding.setTeam(dataHandler.teamObservableField.get());

        // register event
        teamChangeReceiver = new TeamChangeReceiver();
        // One receiver handles three actions; TeamChangeReceiver tells them apart by the intent
        // action.
        IntentFilter intentFilter = new IntentFilter("SP_KEY_CHANGE_TEAM");
        intentFilter.addAction("SP_KEY_CHANGE_TEAM_MATE");
        intentFilter.addAction("SP_KEY_CHANGE_BADGE");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(teamChangeReceiver, intentFilter);

        // Fetches team details asynchronously; the response callback, not this call, fills
        // TeamDetailView.
        loadCurrentTeam();

        bindListeners();

        // Kept for showKeyboard, which runs when the invite number dialog reports that its input
        // field is ready.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration in onCreateView, so no broadcast reaches a binding whose view
        // is gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(teamChangeReceiver); // reset event
    }

    /**
     * 加载获取当前球队
     */
    private void loadCurrentTeam() {
        // Chooses the team id. With isFromMyTeam set it uses the team handed in from My Team;
        // otherwise it uses the cached id from AppCache. A cached id of 0 falls back to the user's
        // first team and caches it: for userTeams [id 5, id 9] it picks 5, and AppCache then holds
        // 5. If no team is found at all, 0 is still passed to loadTeamDetail.
        if (dataHandler != null && dataHandler.isFromMyTeam.get()) {
            Team team = dataHandler.teamObservableField.get();
            if (team != null) {
                long teamId = team.id;
                loadTeamDetail(teamId);
            }
        } else {
            long teamId = AppCache.getTeamId();
            if (teamId == 0) {
                User user = UserDao.getInstance(getActivity()).getUser();
                if (user != null) {
                    ArrayList<Team> userTeams = user.userTeams;
                    if (userTeams != null && userTeams.size() > 0) {
                        teamId = userTeams.get(0).id;//加载默认球队
                        AppCache.setTeamId(teamId);
                    }
                }
            }
            loadTeamDetail(teamId);
        }
    }


    private void bindListeners() {
        // The listeners capture this activity; if the fragment is not attached, nothing is bound.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The handlers read the team field, which is set only from onCreate arguments or a
        // successful loadTeamDetail. So most taps do nothing until a team is known.
        binding.teamDetailView.setOnClickTeamListener(new TeamDetailView.OnTeamDetailClickListener() {
            @Override
            public void onRecruitClick() {
                // 跳转到队员管理界面
                if (team != null) {
                    Intent intent = new Intent();
                    intent.setClass(activity, TeamMateActivity.class);
                    intent.putExtra("teamId", team.id);
                    intent.putExtra("createUserId", team.createUserId);
                    intent.putExtra("SP_KEY_USER_IS_MANAGER", team.userIsManager);
                    activity.startActivity(intent);
                }

            }

            @Override
            public void onTeamEditClick() {
                if (team != null) {
                    Intent intent = new Intent();
                    intent.putExtra("SP_KEY_TEAM", team);
                    intent.setClass(activity, TeamLeagueActivity.class);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onMemberClick() {
                Intent intent = new Intent();
                intent.putExtra("SP_KEY_TEAM", team);
                intent.setClass(activity, TeamAppointActivity.class);
                activity.startActivity(intent);
            }

            @Override
            public void onInviteClick() {
                if (team != null) {
                    // Asks for a number for this team. The entered number goes to applyToTeam,
                    // which either applies to the team or confirms joining it, depending on
                    // isFromNotice.
                    DialogUtils.showNumberInput(activity, team.id, 0, new DialogUtils.NumberInputListener() {
                        @Override
                        public void onNumberEntered(long groupId, int userId, int number) {
                            applyToTeam(number);
                        }

                        @Override
                        public void onInputReady(View focusView) {
                            showKeyboard(focusView);
                        }
                    });
                    return;
                }
            }

            @Override
            public void onMatchClick(Match match) {
                //  跳转到比赛详情界面
                if (match != null) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LeagueDetailActivity.class);
                    intent.putExtra("SP_KEY_MATCH_ITEM", match);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onBalldateClick(Balldate balldate) {
                //  跳转到 约球详情界面
                if (balldate != null) {
                    Intent intent = new Intent();
                    intent.putExtra("balldate", balldate);
                    // Uses the team id from DataHandler rather than the team field; after onCreate
                    // and after each successful load, both hold the same team.
                    intent.putExtra("SP_KEY_TEAM_ID", dataHandler.teamObservableField.get().id);
                    intent.setClass(activity, ApponitDetailActivity.class);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onExitClick() {
                if (team != null) {
                    Intent intent = new Intent(activity, MomentListActivity.class);
                    intent.putExtra("team", team);
                    activity.startActivity(intent);
                }

            }

            @Override
            public void onDeleteClick() {//查看时间线详情
                if (team != null) {
                    Intent intent = new Intent(activity, TimeLineActivity.class);
                    // Passes the manager flag computed by updateManagerState, which stays false
                    // until team details have loaded.
                    intent.putExtra("IS_TEAM_MANGER", dataHandler.isCurrentTeamManager.get());
                    intent.putExtra("team", team);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onTeamInfoClick() {
                //查看球队的徽章
                if (team != null)  {
                    Intent intent = new Intent(activity, BadgeListActivity.class);
                    intent.putExtra("IS_TEAM_MANGER", dataHandler.isCurrentTeamManager.get());
                    intent.putExtra("SP_KEY_TEAM_ID",team.id);
                    startActivity(intent);
                }
            }
        });

        binding.inputMethodLayout.setOnkeyBoardStateListener(new InputMethodLayout.OnKeyboardStateListener() {
            @Override
            public void onStateChanged(int state) {
                // Passes the keyboard show/hide state to TeamDetailView so it can adjust its
                // requested height.
                binding.teamDetailView.updateRequestHeight(state);
            }
        });

    }

    /**
     * 加载球队详情
     *
     * @param teamId
     */
    private void loadTeamDetail(long teamId) {
        // Fetches the team by id. Unless handleResult reports an error, it stores the team in both
        // the team field and teamObservableField, then redraws.
        ApiManager.getService(getActivity()).teamDetail(teamId, new Callback<RequestResult<Team>>() {
            @Override
            public void success(RequestResult<Team> requestResult, retrofit.client.Response response) {


                if (!ApiManager.handleResult(getActivity(), requestResult)) {
                    // 设置球队信息
                    team = requestResult.data;
                    // This is set even when data is null, which clears the observable; the view
                    // and the manager flag change only for a non-null team.
                    dataHandler.teamObservableField.set(team);
                    if(team != null){
                        // Editing in TeamDetailView is turned on only when the screen was opened
                        // from a notice.
                        binding.teamDetailView.setEditable(dataHandler.isFromNotice.get());
                        binding.teamDetailView.setData(team);
                        updateManagerState();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(getActivity(), error);
            }
        });


    }

    /**
     * 判断是否是球队管理员
     */
    private void updateManagerState() {
        ArrayList<String> list = new ArrayList<>();
        // managerTeamIds is a comma-separated id list. For example, "3,17,42" with team.id 17
        // splits to ["3","17","42"]; "17" is found, so the flag becomes true, while team.id 4 sets
        // it false. An empty or null list leaves the flag as it was.
        String managerTeamIds = UserDao.getInstance(getActivity()).getUser().managerTeamIds;
        if (!TextUtils.isEmpty(managerTeamIds)) {
            //截取球队信息
            String[] split = managerTeamIds.split(",");
            for (String s : split) {
                list.add(s);
            }
            //判断当前球队是否以在管理员列表中
            if (list.contains(String.valueOf(team.id))) {//当前是管理员
                dataHandler.isCurrentTeamManager.set(true);
            }else{//当前并非管理员
                dataHandler.isCurrentTeamManager.set(false);
            }
        }
    }

    /**
     * 退出球队
     */
    private void dropTeam() {
        // applyView is disabled during the request so repeated taps don't send it twice. Only
        // failure re-enables it, because success finishes the activity.
        final Team team = dataHandler.teamObservableField.get();
        if (team != null) {
            binding.applyView.setEnabled(false);
            ApiManager.getService(getActivity()).dropTeam(team.id, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, retrofit.client.Response response) {
                    if (!ApiManager.handleResult(getActivity(), requestResult)) {
                        Intent data = new Intent();
                        // Returns the dropped team id to the caller under SP_KEY_DROP_OUT_TEAM,
                        // then closes the host activity.
                        data.putExtra("SP_KEY_DROP_OUT_TEAM", team.id);
                        getActivity().setResult(Activity.RESULT_OK, data);
                        getActivity().finish();
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    binding.applyView.setEnabled(true);
                    ApiManager.showError(getActivity(), error);
                }
            });
        }
    }


    /**
     * 对话框退出确认
     */
    private void confirmDropTeam() {
        // Only the positive button drops the team; the negative one just dismisses the dialog.
        DialogUtils.showConfirm(getActivity(), "是否退出该球队？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dropTeam();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public static class ToolbarHandler {
        /**
         * Back-reference used for navigation and to reach the fragment's private dataHandler and
         * binding.
         */
        TeamDetailFragment fragment;

        public ToolbarHandler(TeamDetailFragment fragment) {
            this.fragment = fragment;
        }

        public void onBackClick(View view) {
            // Closes the whole host activity, not only this fragment.
            fragment.getActivity().finish();
        }

        public void onTeamClick(View view) {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), TeamActivity.class);
            intent.putExtra("SP_KEY_MAIN_TEAM", true);
            fragment.startActivity(intent);
        }

        public void onDropClick(View view) {
            fragment.confirmDropTeam();
        }

        public void onMoreClick(View view) {
            // A detached fragment has no context, so no popup is shown.
            final Context context = fragment.getContext();
            if (context == null) {
                return;
            }

            ViewPopupMoreTeamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.view_popup_more_team, null, false);

            //判断当前用户是否是球队管理员
            binding.setVisible(fragment.dataHandler.isCurrentTeamManager.get());

            View contentView = binding.getRoot();

            // With showAsDropDown, the popup's left edge sits 128dp left of the anchor's left edge
            // and 8dp below it. At 2x density that is 320px wide, shifted 256px left and 16px
            // down.
            int width = (int) AppUtils.dipToPx(context, 160);
            final PopupWindow popupWindow = new PopupWindow(contentView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // A background drawable is set so that outside taps and the back key dismiss the popup
            // on older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setAnimationStyle(R.style.more_pop_window_anim_style);

            int xOffset = -(int) AppUtils.dipToPx(context, 128);
            int yOffset = (int) AppUtils.dipToPx(context, 8);
            popupWindow.showAsDropDown(fragment.binding.actionLayout, xOffset, yOffset);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // One listener serves all three rows and dispatches on the view id; the popup
                    // is dismissed after any tap, including ids that match no case.
                    switch (view.getId()) {
                        case R.id.rlJoin:
                            fragment.startActivity(new Intent(context, AddTeamActivity.class));
                            break;
                        case R.id.rlCreate:
                            fragment.startActivity(new Intent(context, CreateActivity.class));
                            break;
                        case R.id.rlInvite:
                            // Invite is skipped while no team has loaded, but the popup still
                            // closes.
                            if (fragment.dataHandler.teamObservableField.get() != null) {
                                Intent intent = new Intent(fragment.getContext(), InviteJoinTeamAcitvity.class);
                                intent.putExtra("SP_KEY_TEAM_ID", fragment.dataHandler.teamObservableField.get().id);
                                fragment.startActivity(intent);
                            }
                            break;
                        default:
                            break;
                    }
                    popupWindow.dismiss();
                }
            };
            binding.joinLayout.setOnClickListener(onClickListener);
            binding.createLayout.setOnClickListener(onClickListener);
            binding.bottomLayout.setOnClickListener(onClickListener);
        }
    }


    /**
     * An inner class, so it can reach the fragment's dataHandler, binding and loadTeamDetail.
     */
    private class TeamChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 监听广播
            if ("SP_KEY_CHANGE_BADGE".equals(intent.getAction())) {
                Badge badge = (Badge) intent.getSerializableExtra("KEY_BADGE");/*接受到徽章更改消息*/
                // Patches the badge on the displayed team in place and redraws, without a server
                // round trip.
                dataHandler.teamObservableField.get().badge = badge;
                binding.teamDetailView.setData(dataHandler.teamObservableField.get());
                dataHandler.teamObservableField.notifyChange();
            } else{
                // The other actions carry a teamId extra; a missing or 0 id is ignored.
                long teamId = intent.getLongExtra("teamId", 0);
                if (teamId != 0) {
                    if ("SP_KEY_CHANGE_TEAM".equals(intent.getAction())) {
                        // Switching teams also updates the cached id, so a later loadCurrentTeam
                        // outside the My Team path picks the new team.
                        AppCache.setTeamId(teamId);
                        loadTeamDetail(teamId);
                    }

                    if ("SP_KEY_CHANGE_TEAM_MATE".equals(intent.getAction())) {
                        //显示当前球队的信息
                        if (dataHandler.teamObservableField.get().id == teamId) {
                            loadTeamDetail(teamId);
                        }
                    }
                }
            }

        }
    }

    /**
     * 申请加入球队
     */
    private void applyToTeam(final int number) {
        // Works on the team object held in DataHandler. After success it changes that object in
        // place and calls notifyChange so bound views refresh.
        final Team team = dataHandler.teamObservableField.get();
        if (team != null) {
            Callback<RequestResult<?>> callback = new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, retrofit.client.Response response) {
                    if (!ApiManager.handleResult(getActivity(), requestResult)) {
                        // On the notice path the state ends as 2, and the stored user is appended
                        // with count raised by one. For example, a count of 11 becomes 12, so the
                        // roster updates without a reload.
                        dataHandler.teamObservableField.get().applyState = 1; //设置申请队员的状态
                        if(dataHandler.isFromNotice.get()) {
                            dataHandler.teamObservableField.get().applyState = 2; //设置申请队员的状态

                            User user = UserDao.getInstance(getContext()).getUser();//获取用户信息 显示在球队详情界面
                            if(user != null){
                                dataHandler.teamObservableField.get().users.add(user);
                                dataHandler.teamObservableField.get().count ++;
                            }
                        }
                        binding.teamDetailView.setData(dataHandler.teamObservableField.get());
                        dataHandler.teamObservableField.notifyChange();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    ApiManager.showError(getActivity(), error);
                }
            };


            //判断是申请加入还是  确认加入球队
            boolean isFromNotice = dataHandler.isFromNotice.get();
            // When the screen was opened from a notice, the number goes to confirmJoinTeam;
            // otherwise it goes to applyTeam. Both share the same callback.
            if (isFromNotice) {//消息通知过来的
                ApiManager.getService(getActivity()).confirmJoinTeam(team.id, number, callback);
            } else {
                ApiManager.getService(getActivity()).applyTeam(team.id, number, callback);
            }
        }
    }

    private void showKeyboard(View focusView) {
        // Uses the manager fetched in onCreateView, so this only works after the view has been
        // created.
        inputMethodManager.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
    }


}
