/*
 * Lets a user publish a new team timeline entry or edit an existing one, chosen by whether a
 * Timeline came in the intent. onCreate reads the team id and the optional Timeline, sets the
 * title and button text for the mode, fills the editor when editing and wires the button. A click
 * checks the trimmed text, shows loading and calls publishTimeline or editTimeline. On success the
 * activity returns RESULT_OK with the new Timeline or the edited text and finishes; on failure it
 * hides loading and shows the error.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.NewTimelineActivityBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.android.ballsoul.model.Timeline;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewTimelineActivity extends BaseActivity {

    private NewTimelineActivityBinding binding;

    private DataHandler dataHandler;

    /**
     * Null in create mode; when set, its id is what editTimeline updates.
     */
    private Timeline timeline;

    /**
     * Falls back to 0 when the intent has no SP_KEY_TEAM_ID extra; that value is still sent to
     * publishTimeline.
     */
    private Long teamId;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = (NewTimelineActivityBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_new_timeline, container, true);
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);

    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        teamId = getIntent().getLongExtra("SP_KEY_TEAM_ID", 0L);
        timeline = (Timeline) getIntent().getSerializableExtra("SP_KEY_TIMELINE");
        getUiConfig().setShowRightTextView(true);
        // isNew is set again from the intent on every onCreate, so the value restored into the
        // DataHandler is overwritten.
        if (timeline == null) {
            dataHandler.isNew = true;
            getUiConfig().setTitle("发布球队时光轴");
            getUiConfig().setRightText("发布");
        } else {
            dataHandler.isNew = false;
            getUiConfig().setTitle("更改球队时光轴");
            getUiConfig().setRightText("更改");
            showContent();
        }
        setupSaveButton();

    }

    /**
     * 填充已有的时光轴内容
     */
    private void showContent() {
        binding.editContent.setText(timeline.content);
    }

    /**
     * 设置发布/更改按钮
     */
    private void setupSaveButton() {
        findViewById(R.id.tvRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes whitespace-only input count as empty, so "  " gets the
                // prompt and no request is sent.
                final String content = binding.editContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(NewTimelineActivity.this, "请输入内容");
                }  else {
                    // 开始发布
                    getUiConfig().setShowLoading(true);
                    // Loading was switched on just before this branch, and every callback in both
                    // branches switches it off again.
                    if (dataHandler.isNew) {
                        ApiManager.getService(NewTimelineActivity.this).publishTimeline(teamId, content, new Callback<RequestResult<Timeline>>() {
                            @Override
                            public void success(RequestResult<Timeline> result, Response response) {
                                handlePublishResult(result, response);
                            }

                            // Goes on only when ApiManager.handleResult returns false; the
                            // Timeline from result.data then goes back to the caller under
                            // SP_KEY_TIMELINE before the activity finishes.
                            public void handlePublishResult(final RequestResult<Timeline> result, final Response response) {
                                getUiConfig().setShowLoading(false);
                                if (!ApiManager.handleResult(NewTimelineActivity.this, result)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("SP_KEY_TIMELINE", result.data);
                                    setResult(RESULT_OK, intent);
                                    ToastUtil.showToast(NewTimelineActivity.this, "发布成功");
                                    finish();
                                }
                            }

                            // A failure only clears loading and shows the error; the activity
                            // stays open so the text can be sent again.
                            @Override
                            public void failure(RetrofitError error) {
                                getUiConfig().setShowLoading(false);
                                ApiManager.showError(NewTimelineActivity.this, error);
                            }
                        });
                    } else {
                        // 更改
                        ApiManager.getService(NewTimelineActivity.this).editTimeline(timeline.id, content, new Callback<RequestResult<?>>() {
                            @Override
                            public void success(RequestResult<?> result, Response response) {
                                handleEditResult(result, response);
                            }

                            // The edit result carries no Timeline back, so the caller gets only
                            // the trimmed text under SP_KEY_TIMELINE_CONTENT, captured by the
                            // click handler as content.
                            public void handleEditResult(final RequestResult<?> result, final Response response) {
                                getUiConfig().setShowLoading(false);
                                if (!ApiManager.handleResult(NewTimelineActivity.this, result)) {
                                    ToastUtil.showToast(NewTimelineActivity.this, "更改成功");
                                    Intent intent = new Intent();
                                    intent.putExtra("SP_KEY_TIMELINE_CONTENT", content);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                getUiConfig().setShowLoading(false);
                                ApiManager.showError(NewTimelineActivity.this, error);
                            }
                        });
                    }

                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }


    /**
     * Only passes the activity to ActivityHolder's constructor; it adds no members of its own.
     */
    public static class TimelinePresenter extends ActivityHolder {
        public TimelinePresenter(NewTimelineActivity activity) {
            super(activity);
        }
    }


    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Starts as true; onCreate sets it from the intent, and the Parcelable wrapper saves and
         * restores it along with uiConfig.
         */
        public boolean isNew = true;
    }
}
