/*
 * Lists the news items of one match as a paged, pull-to-refresh list and opens a detail screen for
 * a tapped item. onCreate takes the Match from the arguments. onCreateView builds the list through
 * PullListBuilder only when a match is present, then wires item clicks, and onDestroyView stops
 * the list helper if it was built. Each page load goes through the PageLoader, which supplies the
 * next page number and a callback and then calls listMatchDynamics with the match id.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.databinding.DynamicItemBinding;
import com.calnenix.android.ballsoul.databinding.FragmentNoticeBinding;
import com.calnenix.android.ballsoul.model.Dynamic;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.Push;
import com.calnenix.android.ballsoul.ui.WebViewActivity;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.PullListBuilder;

import retrofit.Callback;

public class NoticeFragment extends BaseFragment {

    /**
     * The Bundle made here carries no match, so a fragment built only this way shows no list.
     */
    public static NoticeFragment newInstance() {
        Bundle args = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Match match;
    private FragmentNoticeBinding binding;
    /**
     * Assigned inside the setLoader call so that loadData can reach the loader's own nextPage and
     * createCallback through this field.
     */
    private PullListBuilder.PageLoader<Dynamic> pagerBuilder;
    private PullListBuilder listHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            match = (Match) getArguments().getSerializable("SP_KEY_MATCH");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false);

        if (match != null) {
            setupDynamicList(savedInstanceState, match.id);
        }

        setupItemClick();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 没有比赛时列表未创建
        if (listHelper != null) {
            listHelper.stop();
        }
    }

    //设置列表
    private void setupDynamicList(Bundle savedInstanceState, final long matchId) {

        // The host activity must be a LeagueDetailActivity, or this cast throws
        // ClassCastException.
        listHelper = PullListBuilder.create((LeagueDetailActivity) getActivity())
                .setListView(binding.listNotice)
                .setEmptyView(binding.rlNoDataLayout)
                .setLoader(pagerBuilder = new PullListBuilder.PageLoader<Dynamic>() {

                    @Override
                    protected void loadData() {
                        // The page number and the callback both come from this same loader and are
                        // passed straight to listMatchDynamics for this match id.
                        int nextPage = pagerBuilder.nextPage();
                        Callback callback = pagerBuilder.createCallback();

                        ApiManager.getService(NoticeFragment.this.getActivity().getApplicationContext()).listMatchDynamics(matchId, nextPage, callback);
                    }

                    // Each row binding comes from createViewHolder, so the cast to
                    // DynamicItemBinding holds while both use view_item_dynamic.
                    @Override
                    protected void bindItem(@NonNull Dynamic item, @NonNull ViewDataBinding vb, int position) {
                        ((DynamicItemBinding) vb).setDynamic(item);
                    }

                    @Override
                    protected ViewDataBinding createViewHolder(int viewType, ViewGroup parent) {
                        return DataBindingUtil.inflate(NoticeFragment.this.getActivity().getLayoutInflater(), R.layout.view_item_dynamic, parent, false);
                    }
                })
                .build();

        // Saved state, if any, is applied first, and finishRefresh runs last, once the helper is
        // fully built.
        listHelper.restoreState(savedInstanceState);

        listHelper.finishRefresh();
    }

    private void setupItemClick() {
        // Set even when no match exists; a click reads its item straight from the list's adapter
        // at the tapped position.
        binding.listNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Dynamic item = (Dynamic) adapterView.getAdapter().getItem(i);
                openDynamicDetail(item);
            }
        });
    }

    /**
     * 打开动态详情
     */
    private void openDynamicDetail(Dynamic dynamic) {
        // A null item is ignored; otherwise the whole Dynamic is passed serialized under
        // AppConstants.DYNAMIC_TYPE.
        if (dynamic != null) {
            Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
            Bundle b = new Bundle();
            b.putSerializable(AppConstants.DYNAMIC_TYPE, dynamic);
            intent.putExtras(b);
            getActivity().startActivity(intent);
        }
    }

    /**
     * 打开web公告详情
     */
    private void openPushDetail(Push push) {
        if (push != null) {
            // The token is the MD5 of "push_" plus the id. For id 42 the URL becomes
            // "PushApi/pushDetail?id=42&token=" followed by the MD5 of "push_42", a relative path
            // with no host.
            String token = Md5Util.md5("push_" + push.id);
            String url = "PushApi/pushDetail?id=" + push.id + "&token=" + token;
            Intent intent = new Intent();
            intent.setClass(getActivity(), WebViewActivity.class);
            intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "详情");
            intent.putExtra("SP_KEY_WEB_VIEW_URL", String.valueOf(url));
            getActivity().startActivity(intent);
        }
    }

}
