/*
 * Shows a team's moments as a paged list, lets team members post new ones and lets authors delete
 * their own. setupContent inflates the layout and restores the DataHandler. onCreate then reads
 * the Team extra and builds the list and the post button; the anonymous PageLoader fetches pages
 * through listWonderful and binds each TeamWonderful into a row with up to nine images. Posting
 * and deleting go through MomentActivity and MomentDeleteActivity, whose results return in
 * onActivityResult. The DataHandler is saved in onSaveInstanceState for recreation.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.MomentItemBinding;
import com.calnenix.android.ballsoul.databinding.MomentListBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.ImageLoader;
import com.calnenix.android.ballsoul.util.PullListBuilder;
import com.calnenix.android.ballsoul.model.BaseModel;
import com.calnenix.android.ballsoul.model.Image;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.TeamWonderful;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import uk.co.senab.photoview.sample.PhotoViewActivity;

public class MomentListActivity extends BaseActivity {

    public static final String EXTRA_TEAM = "team";

    /**
     * Request codes that onActivityResult switches on to tell a returning post screen from a
     * returning delete screen.
     */
    public static final int REQUEST_CREATE_MOMENT = 1;
    public static final int REQUEST_DELETE_MOMENT = 2;

    /**
     * Assigned inside setupMomentList, so it stays null when onCreate gets no Team extra.
     */
    private PullListBuilder.PageLoader<TeamWonderful> adapter;
    private MomentListBinding binding;
    private PullListBuilder pager;
    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = (MomentListBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_moment_list, container, true);
        // Built through DataHandler.create from savedInstanceState, the counterpart of the save
        // call in onSaveInstanceState; getUiConfig reads dataHandler.uiConfig, so it only works
        // once this line has run.
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);

    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUiConfig().setTitle("精彩瞬间");
        // Without a Team extra the title is still set, but no list, post button or membership
        // check is set up.
        Team team = (Team) getIntent().getSerializableExtra(EXTRA_TEAM);
        if (team != null) {
            // Cached here so that bindItem compares each row against one user instead of
            // querying UserDao for every row.
            dataHandler.currentUser = UserDao.getInstance(this).getUser();
            dataHandler.team = team;
            setupMomentList(savedInstanceState, team);
            setupCreateButton();
        }
    }

    /**
     * 初始化发布按钮及队员身份
     */
    private void setupCreateButton() {
        View button = findViewById(R.id.btnRight);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MomentListActivity.this, MomentActivity.class);
                    intent.putExtra(EXTRA_TEAM, dataHandler.team);
                    startActivityForResult(intent, REQUEST_CREATE_MOMENT);
                }
            });
        }
        // Membership is matched by id: a current user with id 7 and members with ids 3, 7 and 9
        // sets isTeamMember at the second member and stops. The flag is only ever set to true
        // here, never cleared.
        ArrayList<User> members = dataHandler.team.users;
        User currentUser = UserDao.getInstance(this).getUser();
        if (members != null && members.size() > 0) {
            for (User user : members) {
                if (user.id == currentUser.id) {
                    dataHandler.isTeamMember = true;
                    break;
                }
            }
        }

        // 非会员不可发布
        if (dataHandler.isTeamMember) {
            // Only members get the camera icon on the right button.
            getUiConfig().btnRight1Res = R.drawable.ic_camera;
        }
    }

    /**
     * 广播通知球队相关页面刷新
     */
    private void broadcastTeamChange() {
        // Sent through LocalBroadcastManager, so only receivers registered in this app's process
        // see it; the team id lets them tell which team changed.
        Intent refreshIntent = new Intent("SP_KEY_CHANGE_TEAM_MATE");
        refreshIntent.putExtra("teamId", dataHandler.team.id);
        LocalBroadcastManager.getInstance(this).sendBroadcast(refreshIntent);
    }

    /**
     * 精彩瞬间列表
     */
    private void setupMomentList(Bundle savedInstanceState, final Team team) {
        final MomentListActivity activity = this;
        // adapter is assigned inside the chain so that bindItem, in the same anonymous loader, can
        // read rows back through adapter.getItems().
        pager = PullListBuilder.create(this).setListView(binding.listView).setEmptyView(binding.rlNoData).setLoader(adapter = new PullListBuilder.PageLoader<TeamWonderful>() {

            @Override
            protected void loadData() {
                // Each request asks for this team's moments at the loader's next page and current
                // page time, and passes the callback the loader supplies through createCallback.
                Callback<RequestListResult<TeamWonderful>> cb = createCallback();
                int page = nextPage();
                int time = currentPageTime();
                ApiManager.getService(activity).listWonderful(team.id, page, time, cb);
            }

            @Override
            protected void bindItem(final TeamWonderful item, ViewDataBinding binding, int position) {
                // The parameter binding shadows the activity field of the same name, so the empty
                // view further down is reached through MomentListActivity.this.binding.
                final MomentItemBinding itemBinding = (MomentItemBinding) binding;
                final LinearLayout contentLayout = itemBinding.contentLayout;
                // 静态内容填充
                itemBinding.setTeamWonderful(item);

                // 删除按钮,仅仅创建者可操作
                User currentUser = dataHandler.currentUser;
                // A bound row view can be bound again for another item, so the delete flag is set
                // in both branches rather than only when the current user wrote the item.
                if (currentUser.id == item.user.id) {
                    itemBinding.setShowDelete(true);
                }else {
                    itemBinding.setShowDelete(false);
                }


                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // 有数据时隐藏空视图
                MomentListActivity.this.binding.rlNoData.setVisibility(View.GONE);

                // 点击删除
                itemBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MomentDeleteActivity.class);
                        intent.putExtra("moment", item);
                        activity.startActivityForResult(intent, REQUEST_DELETE_MOMENT);
                    }
                });

                // 动态显示图片
                final TeamWonderful timeline = (TeamWonderful) adapter.getItems().get(position);
                final int count = timeline.images.size();
                // The grid holds nine ImageViews tagged "0" to "8". The first count of them show
                // images and the rest are hidden, so with count 4, views 0 to 3 are visible and 4
                // to 8 are gone. Images past the ninth are never shown.
                for (int i = 0; i < 9; i++) {
                    ImageView imageView = (ImageView) itemBinding.imageGrid.findViewWithTag(String.valueOf(i));
                    if (i < count) {
                        final int index = i;
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The viewer receives every image URL of the moment plus the
                                // tapped index, so it opens at the tapped image and can page
                                // through the rest.
                                ArrayList<String> paths = new ArrayList<String>();
                                for (Image image : timeline.images) {
                                    paths.add(ApiManager.resolveUrl(image.path));
                                }
                                Intent intent = new Intent(activity, PhotoViewActivity.class);
                                intent.putExtra("EXTRA_PHOTO_PATHS", paths);
                                intent.putExtra("EXTRA_POSITION", index);
                                startActivity(intent);
                            }
                        });
                        ImageLoader.loadImage(activity, ApiManager.resolveUrl(timeline.images.get(i).path), R.drawable.image_default,
                                R.drawable.default_error, imageView);
                        int screenWidth = AppUtils.getScreenMetrics(activity).widthPixels;
                        GridLayout.LayoutParams params = (GridLayout.LayoutParams) imageView.getLayoutParams();
                        // Sizes each cell so three fit across the screen, using the left margin:
                        // with a 1080-pixel width and a 12-pixel margin, (1080 - 12) / 3 - 12 =
                        // 344. The height copies the width to keep the cell square.
                        params.width = (screenWidth - params.leftMargin) / 3 - params.leftMargin;
                        params.height = params.width;
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                // attachToRoot is false because the list, not this inflater, adds the row to its
                // parent.
                return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_item_moment, parent, false);
            }
        }).build();

        // 恢复数据并进行刷新
        pager.restoreState(savedInstanceState);
        pager.finishRefresh();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CREATE_MOMENT:
                if (resultCode == RESULT_OK) {
                    // A newly posted moment comes back in the result and is put at the head of the
                    // local list, matching the scroll to position 0. If the extra is missing, the
                    // list is left unchanged, but the scroll and broadcast still happen.
                    TeamWonderful teamWonderful = (TeamWonderful) data.getSerializableExtra("SP_KEY_TEAM_WONDERFUL");
                    if (teamWonderful != null) {
                        adapter.getItems().add(0, teamWonderful);
                        adapter.notifyChanged();
                    }
                    binding.listView.smoothScrollToPosition(0);
                    broadcastTeamChange();
                }
                break;
            case REQUEST_DELETE_MOMENT:
                if (resultCode == RESULT_OK) {
                    // The delete screen returns the moment under "moment"; a null Intent or a
                    // missing extra means nothing is deleted.
                    TeamWonderful item = data != null ? (TeamWonderful) data.getSerializableExtra("moment") : null;
                    if (item != null) {
                        deleteMoment(item);
                    }
                }
                break;
        }
    }

    /**
     * 删除精彩瞬间
     */
    private void deleteMoment(final TeamWonderful item) {
        // Loading is switched on after the request is queued and switched off in both success and
        // failure.
        final BaseDataHandler.UIConfig uiConfig = getUiConfig();
        final MomentListActivity activity = this;
        ApiManager.getService(this).deleteWonderful(item.id, new Callback<RequestResult<BaseModel>>() {
            @Override
            public void success(RequestResult<BaseModel> result, Response response) {
                uiConfig.setShowLoading(false);
                // The follow-up runs only when ApiManager.handleResult returns false. The deleted
                // item is not removed from the adapter's list here; the list changes only through
                // pager.finishRefresh.
                if (!ApiManager.handleResult(activity, result)) {
                    messageHelper.showToast(result.message);
                    binding.listView.smoothScrollToPosition(0);
                    pager.finishRefresh();
                    broadcastTeamChange();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                uiConfig.setShowLoading(false);
                ApiManager.showError(activity, error);
            }
        });
        uiConfig.setShowLoading(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the handler in the bundle that setupContent later passes to DataHandler.create.
        DataHandler.save(outState, dataHandler);
    }



    /**
     * The Parcelable wrapper copies exactly team, currentUser, isTeamMember and the inherited
     * uiConfig, so only these survive a save and restore.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public Team team;
        public User currentUser;
        public boolean isTeamMember;
    }
}
