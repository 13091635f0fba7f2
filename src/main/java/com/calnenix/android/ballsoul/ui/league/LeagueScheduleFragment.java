/*
 * Shows the paged list of schedules for the league match passed in the fragment arguments, and
 * lets the user act on a tapped schedule. The PullListBuilder page loader fetches pages through
 * ApiManager, and it rebuilds every item's day-header flag each time a row is bound. A tap opens
 * ScheduleDataActivity directly, unless the schedule's state is not 2 and its refreeId equals the
 * logged-in user's id. In that case the referee login dialog asks for a password, and a good reply
 * opens ScheduleDetailActivity with the returned token. loadScheduleDetail later fetches one
 * schedule and copies its state and scores into the matching loaded item.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.ApiResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.FragmentScheduleBinding;
import com.calnenix.android.ballsoul.databinding.RefereeLoginDialogBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleItemBinding;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.PullListBuilder;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.RefreeAuthToken;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDataActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeagueScheduleFragment extends BaseFragment {

    /**
     * Binding for the referee login dialog; it must exist before setupListeners attaches its click
     * and text listeners.
     */
    private RefereeLoginDialogBinding refereeLoginBinding;
    private FragmentScheduleBinding binding;

    private Dialog refereeLoginDialog;
    /**
     * Stays null when no match was supplied, because setupScheduleList is then skipped.
     */
    private PullListBuilder listController;
    /**
     * The same page loader passed to the builder, kept so other methods can read its items, page
     * counter and refreshing flag.
     */
    private PullListBuilder.PageLoader listConfig;

    /**
     * Read once in onCreate; its phone fills the dialog, and its id decides whether a tap asks for
     * referee login.
     */
    private User currentUser;

    // parameters
    private Match match;
    /**
     * Set on each list tap and read by the login request and both activity launches.
     */
    private MatchSchedule selectedSchedule;

    public LeagueScheduleFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle starts empty, so match stays null unless a caller adds "SP_KEY_MATCH" to the
     * arguments.
     */
    public static LeagueScheduleFragment newInstance() {
        Bundle args = new Bundle();

        LeagueScheduleFragment fragment = new LeagueScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.match = (Match) getArguments().getSerializable("SP_KEY_MATCH");
        }

        // Loaded before onCreateView, because setupRefereeDialog dereferences currentUser.phone.
        currentUser = UserDao.getInstance(getActivity()).getUser();
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false);
        // Without a match there is no id to page by, so the list is never built.
        if (this.match != null) {
            this.setupScheduleList(savedInstanceState, this.match.id);
        }

        // setup refree login dialog
        this.setupRefereeDialog();

        // Must run after setupRefereeDialog, since it registers listeners on views of the dialog
        // binding.
        this.setupListeners();

        return this.binding.getRoot();
    }

    private void setupRefereeDialog() {
        // Inflated with a null parent, because the root is handed to the Dialog through
        // setContentView.
        this.refereeLoginBinding = DataBindingUtil.inflate(this.getActivity().getLayoutInflater(), R.layout.view_dialog_referee_login, null, false);
        this.refereeLoginDialog = new Dialog(this.getActivity());
        Window window = this.refereeLoginDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Android only accepts window features before content is set, so this call must come
        // before setContentView.
        this.refereeLoginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.refereeLoginDialog.setContentView(this.refereeLoginBinding.getRoot());
        // 显示登录用户名
        this.refereeLoginBinding.phoneEdit.setText(this.currentUser.phone);
        // The username field always holds the logged-in user's phone and cannot be focused or
        // edited, so only the password is typed.
        this.refereeLoginBinding.phoneEdit.setCursorVisible(false);
        this.refereeLoginBinding.phoneEdit.setFocusable(false);
        this.refereeLoginBinding.phoneEdit.setFocusableInTouchMode(false);

        // The dialog window gets a transparent background and wrap-content size, so only the
        // inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the fragment's views.
        if (refereeLoginDialog != null && refereeLoginDialog.isShowing()) {
            refereeLoginDialog.dismiss();
        }
        if (listController != null) {
            listController.stop();
        }
    }

    private void setupScheduleList(Bundle savedInstanceState, final long matchId) {
        // The cast requires the host activity to be a LeagueDetailActivity; any other host throws
        // ClassCastException.
        this.listController = PullListBuilder.create((LeagueDetailActivity) getActivity())
                .setListView(this.binding.listView)
                .setEmptyView(this.binding.noDataLayout)
                .setLoader(this.listConfig = new PullListBuilder.PageLoader<MatchSchedule>() {
                    @Override
                    protected void loadData() {
                        // nextPage supplies the page number, and createCallback gives a callback
                        // that hands the reply back to this same loader.
                        int page = listConfig.nextPage();
                        Callback callback = listConfig.createCallback();
                        ApiManager.getService(LeagueScheduleFragment.this.getActivity())
                                .listSchedules(matchId, page, callback);
                    }

                    // Every bind walks all loaded items and recomputes isShowHeader. The first
                    // item for each startDay gets 1 and later items with that day get 2. For
                    // example, start days 5, 5, 6 give 1, 2, 1.
                    @Override
                    protected void bindItem(@NonNull final MatchSchedule schedule, @NonNull ViewDataBinding holder, int position) {
                        ScheduleItemBinding binding = (ScheduleItemBinding) holder;
                        ArrayList<Long> startDays = new ArrayList<>();

                        if (LeagueScheduleFragment.this.listConfig.refreshing) {
                            startDays.clear();
                        }

                        ArrayList<MatchSchedule> schedules = this.getItems();
                        for (MatchSchedule s : schedules) {
                            if (!startDays.contains(s.startDay)) {
                                startDays.add(s.startDay);
                                s.isShowHeader = 1;
                            } else {
                                s.isShowHeader = 2;
                            }
                        }

                        // The row shows the item at position in the freshly flagged list, while
                        // the avatar listeners below use the schedule argument.
                        binding.setSchedule(schedules.get(position));

                        binding.firstTeamAvatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openTeamDetail(schedule.firstTeam);
                            }
                        });
                        binding.secondTeamAvatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openTeamDetail(schedule.secondTeam);
                            }
                        });

                        // INVISIBLE keeps the label's space in the row, so rows with and without a
                        // referee keep the same layout.
                        binding.refereeText.setVisibility(schedule.refreeUser == null ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    protected ViewDataBinding createViewHolder(int type, ViewGroup parent) {
                        return DataBindingUtil.inflate(LeagueScheduleFragment.this.getActivity().getLayoutInflater(), R.layout.view_items_schedule, parent, false);
                    }
                })
                .build();

        // Restores saved list state from the bundle, when there is any, before finishRefresh is
        // called.
        this.listController.restoreState(savedInstanceState);
        this.listController.finishRefresh();
    }

    private void setupListeners() {
        this.binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so it is the loaded MatchSchedule at that row.
                selectedSchedule = (MatchSchedule) parent.getAdapter().getItem(position);
                onScheduleSelected();
            }
        });

        this.refereeLoginBinding.refereeLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRefereeLogin();
            }
        });

        // Typing in the password clears any earlier error or server message.
        this.refereeLoginBinding.passwordEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refereeLoginBinding.messageText.setText("");
            }
        });
    }

    private void openTeamDetail(Team team) {
        // A null team shows a toast saying the team does not exist or was deleted, and nothing is
        // opened.
        if (team == null) {
            ToastUtil.showToast(getActivity(), "球队不存在或已被删除");
            return;
        }
        Intent intent = new Intent(getActivity(), TeamDetailActivity.class);
        intent.putExtra("SP_KEY_TEAM", team);
        startActivity(intent);
    }

    /**
     * Three outcomes: no selection shows a toast. State 2, or a referee id other than the current
     * user's, opens ScheduleDataActivity. Otherwise the user is this schedule's referee and must
     * log in.
     */
    private void onScheduleSelected() {
        if (this.selectedSchedule == null) {
            ToastUtil.showToast(getActivity(), "赛程不存在");
        } else if (this.selectedSchedule.state == 2 || this.selectedSchedule.refreeId != currentUser.id) {
            this.openScheduleData();
        } else {
            this.refereeLoginDialog.show();
        }
    }

    private void submitRefereeLogin() {
        String username = this.refereeLoginBinding.phoneEdit.getText().toString().trim();
        String password = this.refereeLoginBinding.passwordEdit.getText().toString().trim();

        // An empty or blank password only shows a prompt, and no request is sent.
        if (TextUtils.isEmpty(password)) {
            this.refereeLoginBinding.messageText.setText("请输入密码");
        } else if (selectedSchedule != null) {
            // The password is sent as an MD5 hash together with the selected schedule's id and the
            // phone from the locked field.
            ApiManager.getService(this.getActivity())
                    .refreeLogin(selectedSchedule.id, username, Md5Util.md5(password), new Callback<RequestResult<RefreeAuthToken>>() {
                        @Override
                        public void success(RequestResult<RefreeAuthToken> result, Response response) {
                            handleSuccess(result, response);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            ApiManager.showError(getActivity(), error);
                        }

                        public void handleSuccess(RequestResult<RefreeAuthToken> result, Response response) {
                            // checkApiError writes the server message into the dialog. On success
                            // this block clears it again with the password, then closes the dialog
                            // before opening the detail screen.
                            if (!checkApiError(result)) {
                                refereeLoginBinding.passwordEdit.setText("");
                                refereeLoginBinding.messageText.setText("");
                                refereeLoginDialog.dismiss();
                                openScheduleDetail(result.data);
                            }
                        }
                    });
        }
    }

    /**
     * Returns true (failed) for a null result or any code other than 0. It also shows
     * result.message() in the dialog whenever a result exists.
     */
    private boolean checkApiError(ApiResult result) {
        boolean failed = true;
        if (result != null) {
            this.refereeLoginBinding.messageText.setText(result.message());
            failed = result.code() != 0;
        }

        return failed;
    }

    private void openScheduleDetail(RefreeAuthToken result) {
        // A missing token or a detached fragment ends the call silently.
        if (result == null || getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ScheduleDetailActivity.class);

        intent.putExtra("SP_KEY_SCHEDULE", this.selectedSchedule);
        intent.putExtra("SP_KEY_TOKEN", result.token);
        intent.putExtra("SP_KEY_MODE", this.match.mode);
        intent.putExtra("SP_KEY_MVP", this.match.isOpenMvp);

        // Started from the activity with request code 100, so the result goes to the host activity
        // rather than to this fragment.
        getActivity().startActivityForResult(intent, 100);
    }

    private void openScheduleData() {
        Intent intent = new Intent(getActivity(), ScheduleDataActivity.class);

        intent.putExtra("SP_KEY_SCHEDULE", this.selectedSchedule);

        startActivity(intent);
    }

    /**
     * Asks the API for one schedule by id and, when ApiManager.handleResult reports no error,
     * merges it into the loaded list.
     */
    public void loadScheduleDetail(long scheduleId) {
        // The activity is captured once when the request starts. A fragment detached at that
        // moment gets a null reference, so both callbacks skip their work.
        final FragmentActivity activity = getActivity();
        ApiManager.getService(getActivity())
                .scheduleDetail(scheduleId, new Callback<RequestResult<MatchSchedule>>() {
                    @Override
                    public void success(RequestResult<MatchSchedule> result, Response response) {
                        handleSuccess(result, response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (activity != null) {
                            ApiManager.showError(activity, error);
                        }
                    }

                    public void handleSuccess(RequestResult<MatchSchedule> result, Response response) {
                        if (activity != null && !ApiManager.handleResult(activity, result)) {
                            updateSchedule(result.data);
                        }
                    }
                });
    }

    /**
     * Only state and the two team scores are copied, onto the first loaded item with the same id.
     * If no loaded item matches, nothing changes and the list is not notified.
     */
    private void updateSchedule(MatchSchedule schedule) {
        ArrayList<MatchSchedule> schedules = this.listConfig.getItems();

        for (MatchSchedule s : schedules) {
            if (s.id == schedule.id) {
                s.state = schedule.state;
                s.firstTeamPoint = schedule.firstTeamPoint;
                s.secondTeamPoint = schedule.secondTeamPoint;
                // Notifies once and stops, because ids are matched to a single item.
                this.listConfig.notifyChanged();
                break;
            }
        }
    }
}
