/*
 * Shows a web page inside the base activity frame. The URL and title come from intent extras and
 * are held in an observable data holder bound to the layout. The page loads into a WebView, with a
 * progress bar shown while it loads. Opening the screen for a match whose push is flagged clears
 * the flag and lowers the stored push count. The holder is saved with the instance state and
 * rebuilt from it.
 */
package com.calnenix.android.ballsoul.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.WebViewActivityBinding;
import com.calnenix.android.ballsoul.manager.AppCache;

import org.parceler.Parcel;

public class WebViewActivity extends BaseActivity {

    private WebViewActivityBinding binding;
    private DataHandler dataHandler;
    private long matchId;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = (WebViewActivityBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_webview, container, true);
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when absent, and initData treats 0 as no match.
        matchId = getIntent().getLongExtra("matchId", 0);
        initData();
        initTitle();
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.destroyDrawingCache();
        binding.webView.destroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    private void initData() {
        dataHandler.url.set(ApiManager.resolveUrl(getIntent().getStringExtra("SP_KEY_WEB_VIEW_URL")));
        dataHandler.title.set(getIntent().getStringExtra("SP_KEY_WEB_VIEW_TITLE"));

        // For example, a flagged match with a stored count of 3 leaves 2, while a count already at
        // 0 stays 0.
        if (matchId > 0 && AppCache.isMatchPush(matchId)) {
            AppCache.setMatchPush(false, matchId);
            int totalPush = AppCache.getReceiverMatchPush();
            if (totalPush > 0)
                totalPush--;
            AppCache.setReceiverMatchPush(totalPush);
        }
    }

    private void initTitle() {
        getUiConfig().setTitle(dataHandler.title.get());
    }

    private void initWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true); //启用js代码
        binding.webView.loadUrl(dataHandler.url.get());
    }

    /**
     * The fields are observable, so the bound layout updates whenever url or title is set.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<String> url = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>();
    }
}
