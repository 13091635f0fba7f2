/*
 * Lists pending friend requests, or search results when a keyword is set, in a paged pull list.
 * The search box writes into dataHandler.keyWord, and each page load reads it to choose between
 * listRequestFriends and searchFriends. In every row, the buttons call validFriend or addFriend.
 * On success the row's friendState is rewritten locally and the list is redrawn. Tapping a row
 * saves the current items in dataHandler.dataList and records selectedPosition. It then opens
 * FriendInfoActivity, whose returned FRIEND_STATE is written into that saved item before the items
 * are put back in the adapter.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.NewFriendBinding;
import com.calnenix.android.ballsoul.databinding.ViewChildrenBinding;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.PullListBuilder;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.ToastUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewFriendActivity extends BaseActivity {

    private NewFriendBinding binding;
    private DataHandler dataHandler;

    /**
     * Index into dataHandler.dataList of the row last opened in FriendInfoActivity, read back in
     * onActivityResult.
     */
    private int selectedPosition;
    private PullListBuilder friendList;
    private PullListBuilder.PageLoader<User> listAdapter;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_new_friend, container, true);
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new FriendActionHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared title bar is hidden because this layout carries its own titleText and back
        // handler.
        getUiConfig().setShowTitle(false);
        Intent intent = getIntent();
        String action = intent.getAction();
        // Only the action "add" changes the title; any other or missing action keeps the layout's
        // default title.
        if (!TextUtils.isEmpty(action) && "add".equals(action)) {
            binding.titleText.setText("添加朋友");
        }
        initFriendList(savedInstanceState);//加载friendList
        setupSearch();//监听，点击跳转等
        Intent intent2 = new Intent("BROADCAST_CLEAR_FRIEND_REQUEST");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // friendList is created in onCreate, so it exists for the whole lifetime that onDestroy
        // ends.
        friendList.stop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    private void initFriendList(Bundle savedInstanceState) {
        friendList = PullListBuilder.create(this)
                .setListView(binding.friendList)
                .setLoader(listAdapter = new PullListBuilder.PageLoader<User>() {
                    @Override
                    protected void loadData() {
                        // Each load asks the adapter for its next page number and a callback that
                        // delivers the results back to it.
                        int page = listAdapter.nextPage();
                        Callback callback = listAdapter.createCallback();
                        // The keyword is read at load time, so a later page load follows whatever
                        // text is in the search box by then. A null or empty keyword lists
                        // incoming requests.
                        if (TextUtils.isEmpty(dataHandler.keyWord.get())) {
                            ApiManager.getService(NewFriendActivity.this).listRequestFriends(page, callback);
                        } else {
                            ApiManager.getService(NewFriendActivity.this).searchFriends(dataHandler.keyWord.get(), page, callback);
                        }
                    }

                    @Override
                    protected void bindItem(@NonNull User item, @NonNull ViewDataBinding viewHolder, int position) {
                        final ViewChildrenBinding binding1 = (ViewChildrenBinding) viewHolder;
                        binding1.setVisible(true);
                        binding1.setUser(item);
                        final User user = item;
                        // The ignore button stays visible only for friendState 0. INVISIBLE keeps
                        // its space so the row layout does not shift.
                        boolean state = user.friendState != 0;
                        binding1.ignoreText.setVisibility(state ? View.INVISIBLE : View.VISIBLE);
                        // Listeners are set on every bind, replacing those of any item this row
                        // showed before. Each one captures this row's user. States other than 0
                        // and -1 make the button do nothing.
                        binding1.relationText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int friendState = user.friendState;
                                if (friendState == 0) {//添加朋友
                                    respondToRequest(user, true);//点击加为好友按钮，同意添加
                                } else if (friendState == -1) {//发送请求
                                    sendFriendRequest(user);
                                }
                            }
                        });
                        binding1.ignoreText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (user.friendState == 0) {
                                    respondToRequest(user, false);//拒绝该好友邀请
                                }
                            }
                        });
                    }

                    @Override
                    protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_children, parent, false);
                    }
                })
                .build();
        // The list's own saved state is restored before finishRefresh runs.
        friendList.restoreState(savedInstanceState);
        friendList.finishRefresh();
    }

    /**
     * Sends the accept (1) or reject (2) decision for user.requestId; a null user does nothing. On
     * success friendState becomes 1 or 2. That hides the ignore button, and the row's buttons stop
     * reacting, since they act only on 0 and -1.
     */
    public void respondToRequest(final User user, final boolean accept) {
        if (user != null) {
            getUiConfig().setShowLoading(true);
            Callback callback = new Callback() {
                @Override
                public void success(Object result, Response response) {
                    handleResponse((RequestResult<?>) result, response);
                }

                public void handleResponse(RequestResult<?> result, Response response) {
                    // The loading indicator is cleared on both success and failure so it never
                    // stays on.
                    getUiConfig().setShowLoading(false);
                    // The local state changes only when handleResult returns false; otherwise the
                    // row stays as it was.
                    if (!ApiManager.handleResult(NewFriendActivity.this, result)) {
                        user.friendState = accept ? 1 : 2;
                        listAdapter.notifyChanged();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    ApiManager.showError(NewFriendActivity.this, error);//网络访问失败
                }
            };
            if (accept) {
                ApiManager.getService(this).validFriend(user.requestId, 1, callback);
            } else {
                ApiManager.getService(this).validFriend(user.requestId, 2, callback);
            }
        }
    }

    /**
     * Sends a request to user.id. On success friendState becomes 3, so relationText clicks, which
     * act only on 0 and -1, no longer do anything for this row.
     */
    public void sendFriendRequest(final User user) {
        if (user != null) {
            getUiConfig().setShowLoading(true);
            ApiManager.getService(this).addFriend(user.id, new Callback() {
                @Override
                public void success(Object result, Response response) {
                    handleResponse((RequestResult<?>) result, response);
                }

                public void handleResponse(RequestResult<?> result, Response response) {
                    getUiConfig().setShowLoading(false);
                    if (!ApiManager.handleResult(NewFriendActivity.this, result)) {
                        user.friendState = 3;
                        listAdapter.notifyChanged();//修改列表内的好友条目状态
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUiConfig().setShowLoading(false);
                    ApiManager.showError(NewFriendActivity.this, error);
                }
            });
        }
    }

    private void setupSearch() {
        binding.searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String keyWord = editable.toString();
                if (keyWord != null && !keyWord.equals("")) {
                    dataHandler.keyWord.set(keyWord);
                } else {
                    // Empty text stores "", which loadData treats the same as no keyword and so
                    // lists requests.
                    dataHandler.keyWord.set("");
                }
            }
        });

        binding.friendList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The items are copied into dataHandler.dataList, so they are saved with the
                // instance state while FriendInfoActivity is open.
                dataHandler.dataList = new ArrayList<>(listAdapter.getItems());
                User user = (User) parent.getAdapter().getItem(position);
                // The list view's position is one more than the index used into dataList.
                selectedPosition = position - 1;
                Intent intent = new Intent();
                intent.putExtra("SP_KEY_USER", user);
                intent.setClass(NewFriendActivity.this, FriendInfoActivity.class);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens without result data. A missing FRIEND_STATE extra counts as 0.
        if (data != null) {
            if (requestCode == 100 && resultCode == RESULT_OK) {
                int state = data.getIntExtra("FRIEND_STATE", 0);
                dataHandler.dataList.get(selectedPosition).friendState = state;
                // Both branches leave the adapter's items equal to dataList. Clearing a non-empty
                // list first keeps rows from being duplicated, so the edited state shows after
                // notifyChanged.
                if (listAdapter.getItems() != null && listAdapter.getItems().size() != 0) {
                    listAdapter.getItems().clear();
                    listAdapter.getItems().addAll(dataHandler.dataList);
                } else {
                    listAdapter.getItems().addAll(dataHandler.dataList);
                }
                listAdapter.notifyChanged();
            }
        }
    }

    /**
     * Bound as the layout's click handler, so the search and back buttons call these methods
     * through data binding.
     */
    public static class FriendActionHandler extends ActivityHolder {

        NewFriendActivity activity;

        public FriendActionHandler(NewFriendActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onSearchClick(View view) {// 关键字搜索
            String keyWord = activity.dataHandler.keyWord.get();
            // A null or empty keyword shows a toast instead of refreshing the list.
            if (keyWord != null && !keyWord.equals("")) {
                activity.friendList.finishRefresh();
            } else {
                ToastUtil.showToast(activity, "搜索的内容不能为空");
            }
        }

        public void onBackClick(View view) {
            finishActivity();
        }
    }

    /**
     * Saved in onSaveInstanceState and restored by create in setupContent. This is how keyWord and
     * the dataList snapshot taken before FriendInfoActivity opens survive a rebuilt activity.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<String> keyWord = new ObservableField<>();
        public ObservableInt index = new ObservableInt();
        public ArrayList<User> dataList = new ArrayList<>();
    }
}
