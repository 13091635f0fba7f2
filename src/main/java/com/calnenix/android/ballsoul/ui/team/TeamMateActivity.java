/*
 * Shows the members of one team in a paged list. A user with management rights can accept or hide
 * join applications and edit a member's role and manager flag through a bottom popup, and the team
 * creator can remove members. The team id, the current user's rights and the creator id come from
 * the launching intent. If the rights or the creator id are 0, the team detail is fetched first,
 * and the list is only built afterwards. State lives in DataHandler, which is saved to and
 * restored from the instance Bundle. Accepting or removing a member sends a local broadcast
 * carrying the team id, while role edits only refresh this list.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.PopUpWindowSettingBinding;
import com.calnenix.android.ballsoul.databinding.TeamMateActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamMateItemBinding;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.PullListBuilder;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeamMateActivity extends BaseActivity {

    private TeamMateActivityBinding binding;

    private DataHandler dataHandler;

    /**
     * Built in setupMemberList and left null when the team id is 0.
     */
    private PullListBuilder pageLoader;
    /**
     * Assigned inline while the list is built, so that loadData and the request callbacks can
     * reach the item list and paging.
     */
    private PullListBuilder.PageLoader<User> userAdapter;

    private PopUpWindowSettingBinding popupBinding;
    private PopupWindow popupWindow;
    /**
     * The member whose settings popup was last opened, and the row index it was bound at. The save
     * button and managePlayer's callback both use them.
     */
    private User selectedUser;
    private int selectedPosition;

    /**
     * Saved and restored through the instance Bundle by way of the parcel wrapper. It also carries
     * the uiConfig field from BaseDataHandler.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableLong teamId = new ObservableLong();
        public ObservableInt userManager = new ObservableInt(); // 当前用户是否是所有者或管理者(0无权限,1有权限)
        public ObservableLong createUserId = new ObservableLong();
    }

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_team_mate, container, true);
        // DataHandler.create takes savedInstanceState and is the counterpart of DataHandler.save
        // in onSaveInstanceState. onCreate and getUiConfig both dereference the handler.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
    }

    /**
     * Depends on dataHandler already being set by setupContent. The title and every loading flag
     * in this activity go through this config.
     */
    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUiConfig().setTitle("球队成员");

        // The extras are applied even after a restore, so they overwrite teamId, userManager and
        // createUserId from the saved state. Each defaults to 0 when missing.
        dataHandler.teamId.set(getIntent().getLongExtra("teamId", 0));
        dataHandler.userManager.set(getIntent().getIntExtra("SP_KEY_USER_IS_MANAGER", 0));
        dataHandler.createUserId.set(getIntent().getLongExtra("createUserId", 0));
        // A 0 in either value is treated as unknown, so the team detail is fetched. Because 0 also
        // means "no rights", an intent marking the user as a plain member always triggers this
        // request. Example: userManager 1 with createUserId 42 builds the list at once.
        if (dataHandler.userManager.get() == 0 || dataHandler.createUserId.get() == 0) {
            loadTeamDetail(savedInstanceState);
        } else {
            setupMemberList(savedInstanceState);
        }

        // The row click handlers are installed without waiting for the list, so they are in place
        // even while the team detail is loading.
        setupRowClicks();
    }

    private void loadTeamDetail(final Bundle savedInstanceState) {
        ApiManager.getService(this).teamDetail(dataHandler.teamId.get(), new Callback<RequestResult<Team>>() {
            @Override
            public void success(RequestResult<Team> requestResult, Response response) {
                // Loading is cleared on both outcomes before the result is checked.
                dataHandler.uiConfig.get().setShowLoading(false);
                // When handleResult returns true, the result has been handled as an error, so the
                // list is not built. Every callback in this class follows the same pattern.
                if (!ApiManager.handleResult(TeamMateActivity.this, requestResult)) {
                    Team team = requestResult.data;
                    dataHandler.createUserId.set(team.createUserId);
                    dataHandler.userManager.set(team.userIsManager);
                    // Rights and creator id are stored before the list is built, so the first
                    // bindItem calls already see them.
                    setupMemberList(savedInstanceState);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dataHandler.uiConfig.get().setShowLoading(false);
                ApiManager.showError(TeamMateActivity.this, error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the list is only built once the team id and rights are known
        if (pageLoader != null) {
            pageLoader.stop();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    private void setupMemberList(Bundle savedInstanceState) {
        // With no team id there is nothing to query, so no list is built and pageLoader stays
        // null.
        if (dataHandler.teamId.get() != 0) {
            pageLoader = PullListBuilder.create(this)
                    .setListView(binding.pullListView)
                    .setLoader(userAdapter = new PullListBuilder.PageLoader<User>(){
                        @Override
                        protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                            TeamMateItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(),
                                    R.layout.view_item_team_mate, parent, false);
                            return itemBinding;
                        }

                        @Override
                        protected void bindItem(@NonNull final User user, @NonNull final ViewDataBinding binding, final int position) {
                            TeamMateItemBinding itemBinding = (TeamMateItemBinding) binding;
                            // Only the row at position 0 updates the management flag. It takes the
                            // first listed user's isTeamManager when that user is the current
                            // user; otherwise the value from the extras or the team detail stays.
                            if (position == 0) {
                                if (user.id == userSession.getUser().id) {
                                    dataHandler.userManager.set(user.isTeamManager);
                                }
                            }

                            // Only managers see the settings icon and, on rows whose
                            // applyTeamState is 1, the accept/hide bar. For non-managers the icon
                            // is INVISIBLE rather than GONE, so it keeps its space in the row.
                            if (dataHandler.userManager.get() == 1){
                                itemBinding.settingIcon.setVisibility(View.VISIBLE);
                                if (user.applyTeamState == 1) {
                                    itemBinding.statusLayout.setVisibility(View.VISIBLE);
                                } else {
                                    itemBinding.statusLayout.setVisibility(View.GONE);
                                }
                            } else {
                                itemBinding.settingIcon.setVisibility(View.INVISIBLE);
                                itemBinding.statusLayout.setVisibility(View.GONE);
                            }
                            // Marks only the row whose user id equals the creator id.
                            itemBinding.createIcon.setVisibility(dataHandler.createUserId.get() == user.id ? View.VISIBLE : View.GONE);
                            itemBinding.setUser(user);
                            itemBinding.settingIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // One popup is shared by all rows, so the position is recorded
                                    // here for managePlayer. toggleSettingPopup creates the popup
                                    // on the first tap and dismisses the existing one on later
                                    // taps. That dismissal posts an alpha of 1.0, and the 0.7 dim
                                    // posted right after it with the same delay is applied last.
                                    // The same window is then shown at the bottom and refilled for
                                    // this user.
                                    selectedPosition = position;
                                    toggleSettingPopup();
                                    setWindowAlpha(0.7f);
                                    popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                                    showMemberOptions(user);
                                }
                            });
                            itemBinding.acceptText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Type 0 accepts the application and type 1 hides it;
                                    // handleApply branches on these same values.
                                    handleApply(0, user, position);
                                }
                            });
                            itemBinding.hideText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    handleApply(1, user, position);
                                }
                            });
                        }

                        @Override
                        protected void loadData() {
                            // The page number comes from the adapter, and the adapter's own
                            // callback receives the response. The role argument in this request is
                            // always 0.
                            int nextPage = userAdapter.nextPage();
                            Callback callback = userAdapter.createCallback();
                            int role = 0;
                            ApiManager.getService(TeamMateActivity.this).listTeamUsers(dataHandler.teamId.get(), role, nextPage, callback);
                        }
                    })
                    .build();
            pageLoader.restoreState(savedInstanceState);
            pageLoader.finishRefresh();
        }
    }

    /**
     * Type 0 accepts the applicant at position: it sends a local broadcast with the team id and
     * sets the row's applyTeamState to 2. That hides the row's accept/hide bar and allows the
     * creator's long-press removal. Any other type removes the row. A null user sends nothing.
     */
    private void handleApply(final int type, final User user, final int position) {
        if (user != null) {
            getUiConfig().setShowLoading(true);
            ApiManager.getService(this).handleApply(dataHandler.teamId.get(), user.id, type, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> matchRequestResult, Response response) {
                    getUiConfig().setShowLoading(false);
                    if (ApiManager.handleResult(TeamMateActivity.this, matchRequestResult)) {
                        return;
                    }

                    if (type == 0) {
                        Intent intent = new Intent("SP_KEY_CHANGE_TEAM_MATE");
                        intent.putExtra("teamId", dataHandler.teamId.get());
                        LocalBroadcastManager.getInstance(TeamMateActivity.this).sendBroadcast(intent);

                        userAdapter.getItems().get(position).applyTeamState = 2;
                    } else {
                        userAdapter.getItems().remove(position);
                    }
                    userAdapter.notifyChanged();
                }

                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    ApiManager.showError(TeamMateActivity.this, error);
                }
            });
        }
    }

    /**
     * A tap opens the user's profile in FriendInfoActivity, passed under the SP_KEY_USER extra. A
     * long press offers removal only when the current user is the creator, the target is someone
     * else and the target's applyTeamState is 2. In that case the event is consumed; otherwise
     * returning false lets it pass on.
     */
    private void setupRowClicks() {
        binding.pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                User user = (User) parent.getAdapter().getItem(position);
                if (user != null) {
                    Intent intent = new Intent();
                    intent.setClass(TeamMateActivity.this, FriendInfoActivity.class);
                    intent.putExtra("SP_KEY_USER", user);
                    startActivity(intent);
                }
            }
        });

        binding.pullListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                User user = (User) parent.getAdapter().getItem(position);
                if (user != null) {
                    if (userSession.getUser().id != user.id &&
                            userSession.getUser().id == dataHandler.createUserId.get() &&
                            user.applyTeamState == 2) {
                        confirmRemoveMember(user);
                        return true;
                    }
                    if (user.applyTeamState == 1) {

                    }
                } else {
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Confirming runs deleteMember, while the negative button only dismisses the dialog.
     */
    private void confirmRemoveMember(final User user) {
        DialogUtils.showConfirm(this, "确定移除该球员？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteMember(user);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * On success the user is removed from the list by object rather than by position. The change
     * broadcast with the team id is sent only if the list was non-empty.
     */
    private void deleteMember(final User user) {
        getUiConfig().setShowLoading(true);
        ApiManager.getService(this).deletePlayer(dataHandler.teamId.get(), user.id, new Callback<RequestResult<?>>() {
            @Override
            public void success(RequestResult<?> requestResult, Response response) {
                getUiConfig().setShowLoading(false);
                if (ApiManager.handleResult(TeamMateActivity.this, requestResult)) {
                    return;
                }

                ArrayList<User> users = userAdapter.getItems();
                if (users != null && users.size() > 0) {
                    userAdapter.getItems().remove(user);
                    userAdapter.notifyChanged();

                    Intent intent = new Intent("SP_KEY_CHANGE_TEAM_MATE");
                    intent.putExtra("teamId", dataHandler.teamId.get());
                    LocalBroadcastManager.getInstance(TeamMateActivity.this).sendBroadcast(intent);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(TeamMateActivity.this, error);
            }
        });
    }

    /**
     * Creates the popup on first use. When it already exists it is dismissed instead, which fires
     * DismissAlphaListener. popupWindow is never set back to null, so every later call takes the
     * dismiss branch.
     */
    private void toggleSettingPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            showSettingPopup();
        }
    }

    private void showSettingPopup() {
        // Inflated without a parent because the PopupWindow hosts the view.
        popupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_up_window_setting, null, false);
        popupWindow = new PopupWindow(popupBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.pop_window_anim_style);
        // Every dismissal, whether from a button or otherwise, restores full window alpha.
        popupWindow.setOnDismissListener(new DismissAlphaListener());

        popupBinding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // The checked radio button maps to teamRole 0, 1 or 2 for centerRadio,
                // vanguardRadio and guardRadio, and stays 0 when none is checked. The switch gives
                // isManager 1 or 0. Example: guardRadio checked with the switch off sends teamRole
                // 2 and isManager 0.
                if (selectedUser != null) {
                    int teamRole = 0;
                    if (popupBinding.centerRadio.getId() == popupBinding.roleGroup.getCheckedRadioButtonId()) {
                        teamRole = 0;
                    } else if (popupBinding.vanguardRadio.getId() == popupBinding.roleGroup.getCheckedRadioButtonId()) {
                        teamRole = 1;
                    } else if (popupBinding.guardRadio.getId() == popupBinding.roleGroup.getCheckedRadioButtonId()) {
                        teamRole = 2;
                    }
                    int isManager = popupBinding.switchView.isOn() ? 1 : 0;

                    managePlayer(selectedUser.id, dataHandler.teamId.get(), isManager, teamRole);
                }
            }
        });

        popupBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Undoes the 0.7 dim applied when a row's settings icon opens the popup.
     */
    class DismissAlphaListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }
    }

    // 设置windows背景灰度, [0,1]
    public void setWindowAlpha(float alpha) {
        // The params object is changed now but only applied 400 ms later, through a Handler bound
        // to the calling thread. Two calls in a row therefore take effect in the order they were
        // posted.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getWindow().setAttributes(params);
            }
        }, 400);

    }

    /**
     * The user is recorded even when null, but the popup is only filled when both the user and the
     * popup exist. The switch is on for any nonzero isTeamManager. A teamRole outside 0–2 leaves
     * the previous radio selection. The manager section is shown only to the creator editing
     * someone other than themself.
     */
    private void showMemberOptions(User user) {
        selectedUser = user;
        if (user != null && popupWindow != null) {
            popupBinding.setUser(user);
            if (user.isTeamManager == 0) {
                popupBinding.switchView.setOn(false);
            } else {
                popupBinding.switchView.setOn(true);
            }
            if (user.teamRole == 0) {
                popupBinding.roleGroup.check(popupBinding.centerRadio.getId());
            } else if (user.teamRole == 1) {
                popupBinding.roleGroup.check(popupBinding.vanguardRadio.getId());
            } else if (user.teamRole == 2) {
                popupBinding.roleGroup.check(popupBinding.guardRadio.getId());
            }

            if (userSession.getUser().id != selectedUser.id &&
                    userSession.getUser().id == dataHandler.createUserId.get()) {
                popupBinding.managerLayout.setVisibility(View.VISIBLE);
            } else {
                popupBinding.managerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On success, the user at selectedPosition (set when the settings icon was tapped) gets the
     * new isManager and teamRole, and the list is redrawn. Unlike accept and remove, no broadcast
     * is sent.
     */
    private void managePlayer(long playerId, long teamId, final int isManager, final int teamRole) {
        getUiConfig().setShowLoading(true);
        ApiManager.getService(this).managerPlayer(teamId, playerId, isManager, teamRole, new Callback<RequestResult<?>>() {
            @Override
            public void success(RequestResult<?> requestResult, Response response) {
                getUiConfig().setShowLoading(false);
                if (ApiManager.handleResult(TeamMateActivity.this, requestResult)) {
                    return;
                }

                User user = userAdapter.getItems().get(selectedPosition);
                user.isTeamManager = isManager;
                user.teamRole = teamRole;
                userAdapter.notifyChanged();
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(TeamMateActivity.this, error);
            }
        });
    }
}
