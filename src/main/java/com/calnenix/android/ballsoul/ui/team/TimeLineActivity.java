/*
 * Shows one team's timeline entries in a paged pull-to-refresh list and lets the user add, edit
 * and batch-delete them. All screen state lives in DataHandler, which is obtained from the saved
 * bundle in setupContent and stored again in onSaveInstanceState. The PageLoader fetches pages
 * through ApiManager.listTimelines, binds each row and records checkbox selection in idList and
 * selectedTimelines. ActionHandler's action button either deletes the selection while in edit mode
 * or opens NewTimelineActivity to add an entry. Results from NewTimelineActivity come back through
 * onActivityResult, which patches the in-memory list, broadcasts a team change and updates the
 * right-hand button.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.TimeLineActivityBinding;
import com.calnenix.android.ballsoul.databinding.TimelineFooterBinding;
import com.calnenix.android.ballsoul.databinding.TimelineHeaderBinding;
import com.calnenix.android.ballsoul.databinding.TimelineItemBinding;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.Timeline;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.PullListBuilder;
import com.calnenix.android.ballsoul.util.ToastUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TimeLineActivity extends BaseActivity {

    /**
     * The caller must put a Team under this key, because loading, editing and deleting all read
     * team.get().id.
     */
    public static final String TEAM_KEY = "team";
    /**
     * These two request codes let onActivityResult tell an edited entry from a new one.
     */
    private static final int REQUEST_EDIT_TIMELINE = 100;
    private static final int REQUEST_NEW_TIMELINE = 101;

    private TimeLineActivityBinding binding;
    private TimelineHeaderBinding headerBinding;
    private TimelineFooterBinding footerBinding;
    private PullListBuilder  listPager;
    private PullListBuilder.PageLoader<Timeline> listCallbacks;

    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_timeline, parent, true);
        // The handler is built from the saved bundle and is stored again by BaseDataHandler.save
        // in onSaveInstanceState.
        dataHandler = BaseDataHandler.create(savedInstanceState, DataHandler.class);
        binding.setEventHandler(new ActionHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getUiConfig reads from dataHandler, so dataHandler must already be set by this point.
        getUiConfig().setTitle("球队时光轴");

        // The team is taken from the intent on every creation, replacing any restored value.
        dataHandler.team.set((Team) getIntent().getSerializableExtra(TEAM_KEY));
        // A missing extra counts as not a manager; bindItem uses this flag to show or hide the
        // right-hand button.
        dataHandler.isTeamManager.set(getIntent().getBooleanExtra("IS_TEAM_MANGER",false));
        binding.setDataHandler(dataHandler);

        initTimelineList(savedInstanceState);
        setupEditButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK changes anything; a cancelled result leaves the list and the edit mode as
        // they were.
        if (resultCode == RESULT_OK) {
            leaveEditMode();
            if (requestCode == REQUEST_EDIT_TIMELINE) {
                String content = data.getStringExtra("SP_KEY_TIMELINE_CONTENT");
                // The edited content is written into the item at editPosition, which the row's
                // edit indicator recorded before launching the editor. With an empty list the
                // method returns early and skips the notify, the broadcast and the button update.
                if(listCallbacks.getItems()!=null&&listCallbacks.getItems().size()>0){
                    listCallbacks.getItems().get(dataHandler.editPosition).content=content;
                }else {
                    return;
                }
            } else if (requestCode == REQUEST_NEW_TIMELINE) {
                Timeline timeline = (Timeline) data.getSerializableExtra("SP_KEY_TIMELINE");
                // A new entry is inserted at index 0 so it appears first in the list.
                listCallbacks.getItems().add(0,timeline);
            }
            listCallbacks.notifyChanged();
            broadcastTeamChange();
            updateEditButton();
        }
    }

    private void broadcastTeamChange() {
        Intent intent = new Intent("SP_KEY_CHANGE_TEAM_MATE");
        // Receivers are told which team changed through the teamId extra.
        intent.putExtra("teamId", dataHandler.team.get().id);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent); // 发送
    }

    private void updateEditButton() {
        // The right-hand edit button is shown only while at least one item is listed.
        if (listCallbacks.getItems() == null || (listCallbacks.getItems().size() == 0)) {
            getUiConfig().setShowRightTextView(false);
        } else {
            getUiConfig().setShowRightTextView(true);
        }
    }

    private void initTimelineList(Bundle savedInstanceState) {
        getUiConfig().setRightText("编辑");
        getUiConfig().setShowRightTextView(false);

        // The header is bound to the same handler, so it follows the team and the edit state.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_timeline_header, null, true);
        headerBinding.setDataHandler(dataHandler);
        footerBinding=DataBindingUtil.inflate(getLayoutInflater(),R.layout.view_timeline_footer,null,true);
        binding.pullListView.addHeaderView(headerBinding.getRoot());
        binding.pullListView.addFooterView(footerBinding.getRoot());

        listPager = PullListBuilder.create(this);
        listPager.setListView(binding.pullListView);
        listCallbacks = new PullListBuilder.PageLoader<Timeline>() {

            @Override
            protected void loadData() {
                // The page number, the callback that feeds results back into the loader, and the
                // page time are all taken from the loader before the request is made.
                int pageNo = listCallbacks.nextPage();
                Callback callback = listCallbacks.createCallback();
                long currentPageTime = listCallbacks.currentPageTime();

                // Every load clears the selection and leaves edit mode, so no ids stay checked for
                // rows that the reload may replace.
                clearSelection();
                leaveEditMode();

                ApiManager.getService(TimeLineActivity.this)
                        .listTimelines(dataHandler.team.get().id, pageNo, currentPageTime, callback);
            }

            @Override
            protected void bindItem(@NonNull final Timeline timeline, @NonNull ViewDataBinding binding, final int position) {
                // Each bind shows or hides the right-hand button according to the manager flag.
                getUiConfig().setShowRightTextView(dataHandler.isTeamManager.get());
                TimelineItemBinding itemBinding = (TimelineItemBinding) binding;
                itemBinding.setHandler(dataHandler);
                itemBinding.setTimeline(timeline);

                // Row views are reused, so the checkbox is reset from idList on every bind. Ids
                // are compared as strings, for example timeline id 7 is stored as "7".
                itemBinding.checkBox.setChecked(dataHandler.idList.contains(String.valueOf(timeline.id)));
                itemBinding.editIndicator.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The current items are kept in the handler, which saves them with the
                        // rest of the state, before the editor opens.
                        dataHandler.dataList=listCallbacks.getItems();
                        Intent intent = new Intent(TimeLineActivity.this, NewTimelineActivity.class);
                        intent.putExtra("SP_KEY_TEAM_ID",dataHandler.team.get().id);
                        intent.putExtra("SP_KEY_TIMELINE", timeline);
                        // The row position is stored so that onActivityResult can find the item in
                        // getItems() once the editor returns.
                        dataHandler.editPosition = position;
                        startActivityForResult(intent, REQUEST_EDIT_TIMELINE);
                    }
                });
                itemBinding.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click toggles the id in idList and the object in selectedTimelines
                        // together: idList becomes the request body for deletion, and
                        // selectedTimelines is used to remove the rows after it succeeds.
                        String id = String.valueOf(timeline.id);
                        if (!dataHandler.idList.contains(id)) {
                            dataHandler.idList.add(id);
                        } else {
                            dataHandler.idList.remove(id);
                        }

                        if (dataHandler.selectedTimelines.contains(timeline)) {
                            dataHandler.selectedTimelines.remove(timeline);
                        } else {
                            dataHandler.selectedTimelines.add(timeline);
                        }
                    }
                });
            }

            @Override
            protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_item_timeline, parent, false);
            }
        };
        // The loader is attached and the pager built before restoreState and finishRefresh are
        // called on it.
        listPager.setLoader(listCallbacks)
                .build();
        listPager.restoreState(savedInstanceState);
        listPager.finishRefresh();
    }

    /**
     * Only the label and the flag are reset here; callers clear the selection and notify the list
     * themselves when they need to.
     */
    private void leaveEditMode() {
        getUiConfig().setRightText("编辑");
        dataHandler.isEditState.set(false);
    }

    private void setupEditButton() {
        findViewById(R.id.tvRight).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With nothing listed, a toast is shown instead of entering edit mode.
                if (listCallbacks.getItems() == null || (listCallbacks.getItems().size() == 0)) {
                    ToastUtil.showToast(TimeLineActivity.this, "您还没有发布时光轴内容哦");
                } else {
                    // Leaving edit mode redraws the rows through notifyChanged. Entering it only
                    // flips isEditState, which reaches the rows through their data binding to the
                    // handler.
                    if (dataHandler.isEditState.get()) {
                        leaveEditMode();
                        listCallbacks.notifyChanged();
                    } else {
                        getUiConfig().setRightText("完成");
                        dataHandler.isEditState.set(true);
                    }
                }
            }
        });
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // The UI config lives in dataHandler, so it is saved and restored together with it.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        BaseDataHandler.save(out, dataHandler);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * idList holds String.valueOf(timeline.id) for each checked row and is kept in step with
         * selectedTimelines by the checkbox listener.
         */
        public ObservableField<Boolean>     isEditState=new ObservableField<>(false);
        public ObservableField<Team>        team=new ObservableField<>();
        public ObservableField<Boolean>     isTeamManager=new ObservableField<>(false);
        public ArrayList<Timeline>          selectedTimelines=new ArrayList<>();
        public ArrayList<String>            idList=new ArrayList<>();
        public ArrayList<Timeline>          dataList=new ArrayList<>();
        /**
         * -100 is the value held before any edit has been started.
         */
        public int                          editPosition=-100;
    }

    private void clearSelection() {
        dataHandler.selectedTimelines.clear();
        dataHandler.idList.clear();
    }

    /**
     * Set as the layout's event handler in setupContent; it reaches straight into the activity's
     * private state and list.
     */
    public static class ActionHandler extends ActivityHolder {
        TimeLineActivity activity;

        public ActionHandler(TimeLineActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onActionClick(View v) {
            // The same button deletes the checked entries in edit mode and otherwise opens the
            // screen for a new entry.
            if (activity.dataHandler.isEditState.get()) {

                if(activity.dataHandler.idList==null||activity.dataHandler.idList.size()==0){
                    ToastUtil.showToast(activity,"请选择需要删除的时间轴");
                    return;
                }

                // The ids are joined with commas and the trailing comma is then cut, for example
                // ["3","7"] gives "3,7," and then "3,7".
                String ids = "";
                for (int i = 0; i < activity.dataHandler.idList.size(); i++) {
                    ids = ids + activity.dataHandler.idList.get(i) + ",";
                }
                if (!TextUtils.isEmpty(ids) && ids.length() > 1) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                // The loading indicator is switched off again in both the success and the failure
                // callbacks.
                activity.getUiConfig().setShowLoading(true);
                ApiManager.getService(activity)
                        .deleteTimeline(activity.dataHandler.team.get().id, ids, new Callback<RequestResult<?>>() {
                            @Override
                            public void success(RequestResult<?> result, Response response) {
                                activity.getUiConfig().setShowLoading(false);
                                // Rows are removed locally only when handleResult returns false.
                                if (!ApiManager.handleResult(activity, result)) {
                                    for (int i = 0; i < activity.dataHandler.selectedTimelines.size(); i++) {
                                        Timeline item = activity.dataHandler.selectedTimelines.get(i);
                                        // Removal is by object, so it relies on Timeline equality
                                        // between the selected objects and the listed ones.
                                        activity.listCallbacks.getItems().remove(item);
                                    }
                                    // When the last entry is deleted, finishRefresh is called on
                                    // the pager.
                                    if(activity.listCallbacks.getItems().size()==0){
                                        activity.listPager.finishRefresh();
                                    }
                                    activity.clearSelection();
                                    activity.leaveEditMode();
                                    activity.listCallbacks.notifyChanged();
                                    activity.updateEditButton();
                                    activity.broadcastTeamChange();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                activity.getUiConfig().setShowLoading(false);
                                // On failure edit mode is left and the right text reset; idList and
                                // selectedTimelines keep their entries.
                                activity.leaveEditMode();
                                ApiManager.showError(activity, error);
                            }
                        });

            } else {
                // The current items are stored in the handler before the new-entry screen opens.
                activity.dataHandler.dataList=activity.listCallbacks.getItems();
                Intent intent = new Intent(activity, NewTimelineActivity.class);
                intent.putExtra("SP_KEY_TEAM_ID", activity.dataHandler.team.get().id);
                activity.startActivityForResult(intent, REQUEST_NEW_TIMELINE);
            }
        }

        /**
         * Clears every checked id and leaves edit mode, then redraws so the checkboxes are shown
         * unchecked again.
         */
        public void onResetClick(View v) {
            activity.clearSelection();
            activity.leaveEditMode();
            activity.listCallbacks.notifyChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pager is stopped when the activity is destroyed.
        listPager.stop();
    }
}
