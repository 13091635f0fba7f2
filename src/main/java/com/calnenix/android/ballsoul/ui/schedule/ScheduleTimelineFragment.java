/*
 * Loads the game's timeline page from the server into a WebView. newInstance stores only the
 * schedule id in the arguments. onCreateView builds the URL from the resolved
 * MatchApi/scheduleTimeline path, that id and a token made by Md5Util.md5, and a WebViewClient
 * shows a progress bar while a page loads.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.FragmentScheduleDataBinding;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.util.Md5Util;

/**
 * 比赛数据: the server's page of the game, as the other shared pages are given.
 */
public class ScheduleTimelineFragment extends BaseFragment {

    public static ScheduleTimelineFragment newInstance(MatchSchedule schedule) {
        ScheduleTimelineFragment fragment = new ScheduleTimelineFragment();
        Bundle args = new Bundle();
        // A null schedule stores id 0, which still goes into the URL.
        args.putLong("SP_KEY_SCHEDULE_ID", schedule == null ? 0 : schedule.id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentScheduleDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_data, container, false);
        // Setting a WebViewClient keeps followed links inside this WebView; the progress bar is
        // shown at each page start and hidden at each finish.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        long id = getArguments().getLong("SP_KEY_SCHEDULE_ID");
        // For id 42 the query is ?match_schedule_id=42&token= followed by Md5Util.md5 of
        // "schedule_42", so the token depends only on the id.
        binding.webView.loadUrl(ApiManager.resolveUrl("MatchApi/scheduleTimeline") + "?match_schedule_id=" + id
                + "&token=" + Md5Util.md5("schedule_" + id));
        return binding.getRoot();
    }
}
