/*
 * Shows one dynamic in detail: a WebView header loads its page, and a paged list below it loads
 * its comments. Users can like the dynamic, comment on it or share it. All screen state lives in
 * DataHandler. setupContent rebuilds it from the saved Bundle, onSaveInstanceState saves it, and
 * it is bound to the layout together with an ActionHandler for clicks. onCreate reads the dynamic
 * or its id from the Intent, requests fresh details, builds the header before the comment list,
 * and then wires the share button and comment watcher. Server callbacks write into DataHandler and
 * call notifyChange so bound views refresh.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.DynamicDetailActivityBinding;
import com.calnenix.android.ballsoul.databinding.DynamicMessageItemBinding;
import com.calnenix.android.ballsoul.model.Dynamic;
import com.calnenix.android.ballsoul.model.DynamicMessage;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.PullListBuilder;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.android.ballsoul.view.ShareDialog;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 动态 详情
 */
public class DynamicDetailActivity extends BaseActivity {

    private DynamicDetailActivityBinding binding;
    private DataHandler dataHandler;
    /**
     * messageList drives the list view; messageListBuilder is its page loader, kept so onSendClick
     * can insert a new comment at the top.
     */
    private PullListBuilder messageList;
    private PullListBuilder.PageLoader messageListBuilder;
    private View headerView;
    /**
     * Part of the header view; hidden in setupHeader and made visible by bindItem once any comment
     * is bound.
     */
    private RelativeLayout messageLayout;

    private WebView webView;

    private View shareButton;

    @Override
    protected void setupContent(ViewGroup containerView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dynamic_detail, containerView, true);
        // Every other method reads dataHandler, so this must run before getUiConfig or the body of
        // onCreate.
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setHandler(dataHandler);
        binding.setListener(new ActionHandler(this));

    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Reads uiConfig from dataHandler, so it needs setupContent to have assigned dataHandler
        // first.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the whole handler, including url and the loaded dynamic, so setupContent can
        // restore it after recreation.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edits the shared UIConfig in place: shows the title bar, puts the share icon on the
        // right button and sets the title.
        final BaseDataHandler.UIConfig uiConfig = getUiConfig();
        uiConfig.setShowTitle(true);
        uiConfig.btnRight1Res = R.drawable.btn_details_share;
        uiConfig.setTitle("动态详情");
        long dynamicId;
        // A full Dynamic in the Intent is shown at once while the server copy loads. Otherwise
        // only the id is known, and a missing id falls back to 0.
        Dynamic dynamic = (Dynamic) getIntent().getSerializableExtra(AppConstants.DYNAMIC_TYPE);
        if (dynamic != null) {
            dynamicId = dynamic.id;
            openLeagueDetail(dynamicId);
            dataHandler.dynamicObservableField.set(dynamic);
            setupHeader(dynamic.id);
        } else {
            dynamicId = getIntent().getLongExtra(AppConstants.DYNAMIC_ID_KEY, 0);
            openLeagueDetail(dynamicId);
            setupHeader(dynamicId);
        }
        // Must run after setupHeader, because bindItem uses the messageLayout that setupHeader
        // looks up.
        initMessageList(savedInstanceState, dynamicId);
        setupShareButton();
    }

    private void openLeagueDetail(final long dynamicId) {
        ApiManager.getService(this).apiDynamicDetail(dynamicId, new Callback<RequestResult<Dynamic>>() {
            @Override
            public void success(RequestResult<Dynamic> dynamicRequestResult, Response response) {
                // handleResult returns true when it has dealt with a failed result. Only on false
                // is the server's dynamic stored, replacing any copy taken from the Intent.
                if (!ApiManager.handleResult(DynamicDetailActivity.this, dynamicRequestResult)) {
                    dataHandler.dynamicObservableField.set(dynamicRequestResult.data);
                    dataHandler.notifyChange();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(DynamicDetailActivity.this, error);
            }
        });
    }

    private void setupShareButton() {
        //分享的点击监听
        shareButton = findViewById(R.id.btnRight);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the loaded dynamic for its title and content; the link is the url
                // built in setupHeader.
                if (dataHandler.dynamicObservableField.get() == null) {
                    return;
                }
                final ShareDialog shareDialog = new ShareDialog(DynamicDetailActivity.this, dataHandler.dynamicObservableField.get().title, dataHandler.dynamicObservableField.get().content, dataHandler.url);
                shareDialog.setDescribe("将动态详情分享到");
                shareDialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // The window is dimmed to half opacity while the dialog shows and set back to full
                // in the dismiss listener.
                setWindowAlpha(0.5f);
                shareDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                });
            }
        });
        // All three callbacks set hasText from whether the given text is empty. afterTextChanged
        // runs last with the final text, so its value is the one left in place.
        binding.inputComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!TextUtils.isEmpty(s)) {
                    dataHandler.hasText.set(true);
                } else {
                    dataHandler.hasText.set(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    dataHandler.hasText.set(true);
                } else {
                    dataHandler.hasText.set(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    dataHandler.hasText.set(true);
                } else {
                    dataHandler.hasText.set(false);
                }
            }
        });
    }

    private void setupHeader(long dynamicId) {
        // Inflated without a parent because it is attached to the list as a header view.
        headerView = LayoutInflater.from(this).inflate(R.layout.view_head_dynamic_detail, null);
        webView = (WebView) headerView.findViewById(R.id.webView);
        // The loading bar is shown from page start until page finish.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.loadingBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.loadingBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // The url carries the id and a token that is the MD5 of "dynamic_" plus the id; for id 42
        // the token is md5 of "dynamic_42". It is kept in dataHandler.url for sharing.
        dataHandler.url = ApiManager.resolveUrl("MatchApi/dynamicDetail") + "?dynamic_id=" + dynamicId + "&token=" + Md5Util.md5("dynamic_" + dynamicId);
        webView.loadUrl(dataHandler.url);
        messageLayout = (RelativeLayout) headerView.findViewById(R.id.rlMessage);
        // Stays hidden until bindItem runs for a comment, so a dynamic with no comments shows no
        // comment section.
        messageLayout.setVisibility(View.GONE);
        // As a list header, the web page scrolls together with the comments.
        binding.commentList.addHeaderView(headerView);
    }

    private void initMessageList(Bundle savedInstanceState, final long dynamicId) {
        messageList = PullListBuilder.create(this).setListView(binding.commentList).setEmptyEnabled(false)
                .setLoader(messageListBuilder = new PullListBuilder.PageLoader<DynamicMessage>() {
                    @Override
                    protected void loadData() {
                        // Takes the next page number and a callback from the loader, then requests
                        // that page of comments for this dynamic.
                        int nextPage = messageListBuilder.nextPage();
                        Callback callback = messageListBuilder.createCallback();
                        ApiManager.getService(getApplicationContext()).dynamicMessages(dynamicId, nextPage, callback);
                    }

                    @Override
                    protected void bindItem(@NonNull final DynamicMessage message, @NonNull ViewDataBinding binding, int position) {
                        messageLayout.setVisibility(View.VISIBLE);
                        DynamicMessageItemBinding itemBinding = (DynamicMessageItemBinding) binding;
                        itemBinding.setDynamicMessage(message);
                        itemBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the profile only when the comment has a user, passed under
                                // the SP_KEY_USER extra.
                                if (message.user != null) {
                                    Intent intent = new Intent(DynamicDetailActivity.this, FriendInfoActivity.class);
                                    intent.putExtra("SP_KEY_USER", message.user);
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    @Override
                    protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_item_dynamic_message, parent, false);
                    }
                }).build();
        messageList.restoreState(savedInstanceState);
        messageList.finishRefresh();
    }


    //窗口的透明度
    private void setWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window: 0.5f dims it and 1f restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Null until the dynamic arrives from the Intent or the server; the like, send and share
         * handlers return early while it is null.
         */
        public ObservableField<Dynamic> dynamicObservableField = new ObservableField<>();
        public ObservableField<Boolean> hasText = new ObservableField<>(false);
        /**
         * Set in setupHeader; used for both the WebView and the shared link.
         */
        public String url;
    }

    public static class ActionHandler extends ActivityHolder {
        /**
         * Cast from the constructor argument, so only a DynamicDetailActivity may be passed in.
         */
        DynamicDetailActivity activity;

        public ActionHandler(AppCompatActivity activity) {
            super(activity);
            this.activity = (DynamicDetailActivity) activity;
        }

        public void onLikeClick(View view) {

            //对点赞进行的逻辑处理
            final Dynamic dynamic = activity.dataHandler.dynamicObservableField.get();
            if (dynamic == null) {
                return;
            }
            final long id = dynamic.id;
            final int isLiked = dynamic.isLiked;
            activity.getUiConfig().setShowLoading(true);
            // isLiked 0 sends a like (1), and isLiked 1 sends an unlike (0). Example: likeCount 5
            // and isLiked 0 become likeCount 6 and isLiked 1 on success. Both callbacks turn the
            // loading indicator off again.
            if (isLiked == 0) {
                ApiManager.getService(activity).likeDynamic(id, 1, new Callback<RequestResult<?>>() {
                    @Override
                    public void success(RequestResult<?> requestResult, Response response) {
                        activity.getUiConfig().setShowLoading(false);
                        if (!ApiManager.handleResult(activity, requestResult)) {
                            activity.dataHandler.dynamicObservableField.get().likeCount = dynamic.likeCount + 1;
                            activity.dataHandler.dynamicObservableField.get().isLiked = 1;
                            activity.dataHandler.notifyChange();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        activity.getUiConfig().setShowLoading(false);
                        ApiManager.showError(activity, error);
                    }
                });
            } else if (isLiked == 1) {
                ApiManager.getService(activity).likeDynamic(id, 0, new Callback<RequestResult<?>>() {
                    @Override
                    public void success(RequestResult<?> requestResult, Response response) {
                        activity.getUiConfig().setShowLoading(false);
                        if (!ApiManager.handleResult(activity, requestResult)) {
                            // The count never drops below zero: likeCount 0 stays 0 while isLiked
                            // still becomes 0.
                            if (dynamic.likeCount > 0) {
                                activity.dataHandler.dynamicObservableField.get().likeCount = dynamic.likeCount - 1;
                            }
                            activity.dataHandler.dynamicObservableField.get().isLiked = 0;
                            activity.dataHandler.notifyChange();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        activity.getUiConfig().setShowLoading(false);
                        ApiManager.showError(activity, error);
                    }
                });
            }

        }

        public void onSendClick(View view) {
            //发送评论的逻辑处理
            if (activity.dataHandler.dynamicObservableField.get() == null) {
                return;
            }
            // The text is trimmed, so input of only spaces counts as empty and shows a toast
            // instead of sending a request.
            String comment = activity.binding.inputComment.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtil.showToast(activity, "评论内容不能为空");
            } else {
                activity.getUiConfig().setShowLoading(true);
                ApiManager.getService(activity).sendMessage(activity.dataHandler.dynamicObservableField.get().id
                        , comment, new Callback<RequestResult<DynamicMessage>>() {
                            @Override
                            public void success(RequestResult<DynamicMessage> requestResult, Response response) {
                                activity.getUiConfig().setShowLoading(false);
                                if (!ApiManager.handleResult(activity, requestResult)) {
                                    DynamicMessage message = requestResult.data;
                                    // The returned message gets the locally stored user and is
                                    // inserted at index 0 so it appears first. The input is then
                                    // cleared.
                                    message.user = UserDao.getInstance(activity).getUser();
                                    activity.messageListBuilder.getItems().add(0, message);
                                    activity.messageListBuilder.notifyChanged();
                                    activity.binding.inputComment.setText("");
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                activity.getUiConfig().setShowLoading(false);
                                ApiManager.showError(activity, error);
                            }
                        });
            }
        }
    }
}
