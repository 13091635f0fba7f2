/*
 * Help screen that sets its title and loads the common-questions page from the API host into a
 * WebView, with JavaScript enabled. A progress bar is shown while a page loads and hidden when it
 * finishes. Its handler holds only the inherited uiConfig, which getUiConfig reads once
 * setupContent has created it from the saved state.
 */
package com.calnenix.android.ballsoul.ui.mine;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.ActivityCommonProblemBinding;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import org.parceler.Parcel;

/**
 * 常见问题
 */

public class CommonProblemActivity extends BaseActivity{
    @Parcel
    public static class DataHandler extends BaseDataHandler {}

    private ActivityCommonProblemBinding binding;
    private DataHandler dataHandler;


    @Override
    protected void setupContent(ViewGroup contentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_common_problem, contentView, true);
        // The handler is not bound to the layout; it only supplies the UI config.
        dataHandler = (DataHandler) DataHandler.create(savedInstanceState, DataHandler.class);
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUiConfig().setTitle("常见问题");
        // The progress bar is shown when each page starts loading and hidden when it finishes,
        // redirects included.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.loadingProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

        });

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The relative path is resolved against the API base URL before loading.
        String url =ApiManager.resolveUrl("UserApi/commonQuestions");
        binding.webView.loadUrl(url);

    }
}
