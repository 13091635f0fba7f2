/*
 * Runs a league sign-up flow in a dialog whose two pages sit in a locked pager: page one shows the
 * team name, an agreement checkbox and the league's explanation page in a WebView, and page two
 * lists team members with checkboxes. onCreate builds both pages and wires the buttons, so
 * setTeam, setLeagueId and showMvpSelection work only after the dialog has been created.
 * showPage(1) resets the member list, paging counter and selections, then loads members page by
 * page from listTeamUsers. Scrolling to the last row loads the next page. Confirm either hands the
 * comma-joined selected ids to the select listener (MVP mode) or submits applyMatch for the team
 * and league.
 */
package com.calnenix.android.ballsoul.component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.TeamMemberItemBinding;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity;
import com.calnenix.android.ballsoul.util.LogUtil;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.android.ballsoul.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Signup dialog
 */
public class SignUpDialog extends AlertDialog {

    private TextView titleView, confirmButton, teamNameView;
    private ImageView closeButton, backButton;
    private LinearLayout signTeamLayout;
    private WebView descWebView;
    private CheckBox agreeCheckBox;
    private ProgressBar loadingBar;
    private ListView memberList;
    /**
     * page is the next member page to request: showPage(1) resets it to 1 and each request
     * increments it. lastVisibleIndex is the adapter position of the last row on screen, kept up
     * to date by the scroll listener.
     */
    private int page = 1, firstVisibleIndex, lastVisibleIndex = 0;
    private Context context;
    private Team team;
    private long leagueId;
    private MemberAdapter memberAdapter;
    private List<View> pages;
    private HackyViewPager viewPager;
    private SignUpListener listener;
    private OnPlayerSelectedListener selectListener;
    /**
     * The adapter reads this list directly, and null gives a count of zero. showPage(1) replaces
     * it with an empty list, and the three-argument constructor supplies it for MVP mode.
     */
    private ArrayList<User> members;
    /**
     * Holds user ids as strings. showPage(1) and showPage(2) create it fresh, and row clicks add
     * ids to it or remove them.
     */
    private ArrayList<String> selectedIds;

    public SignUpDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Used for MVP selection, where the caller already has the players and loadNextMembers fetches
     * nothing.
     */
    public SignUpDialog(Context context, int theme, ArrayList<User> members) {
        super(context, theme);
        this.context = context;
        this.members = members;
    }

    /**
     * Show mvp selection
     */
    public void showMvpSelection() {
        // These views are created in onCreate, so calling this before the dialog is shown would
        // dereference null fields.
        confirmButton.setText("确定");
        titleView.setText("选择MVP");
        backButton.setVisibility(View.GONE);

        // Index 2 moves to the member page and clears the selections, but loads nothing and keeps
        // whatever members are already set.
        showPage(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_up);

        closeButton = (ImageView) findViewById(R.id.ivClose);
        confirmButton = (TextView) findViewById(R.id.tvSign);

        // initViews must run before the pager adapter is built, because it creates the pages list
        // the adapter holds.
        initViews();

        viewPager = (HackyViewPager) findViewById(R.id.viewPager);
        // Locking stops swipes, so only showPage changes the visible page.
        viewPager.setLocked(true);
        viewPager.setAdapter(new DialogPagerAdapter(pages));

        // Runs last because the listeners attach to views that initViews finds inside the inflated
        // pages.
        initListeners();
    }

    private void initViews() {
        View page1 = LayoutInflater.from(context).inflate(R.layout.dialog_sign_up_view_desc, null);
        teamNameView = (TextView) page1.findViewById(R.id.tvTeamName);
        agreeCheckBox = (CheckBox) page1.findViewById(R.id.cbAgree);
        signTeamLayout = (LinearLayout) page1.findViewById(R.id.llSignTeam);
        descWebView = (WebView) page1.findViewById(R.id.webView);
        loadingBar = (ProgressBar) page1.findViewById(R.id.pbLoading);

        View page2 = LayoutInflater.from(context).inflate(R.layout.dialog_sign_up_view_choice, null);
        memberList = (ListView) page2.findViewById(R.id.listView);
        initMemberList();
        backButton = (ImageView) page2.findViewById(R.id.ivBack);
        titleView = (TextView) page2.findViewById(R.id.tvTitle);

        pages = new ArrayList<>();
        pages.add(page1);
        pages.add(page2);
    }

    private void initMemberList() {
        memberList.setAdapter(memberAdapter = new MemberAdapter());
        memberList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Example: with 20 loaded members, the last index is 19. If the list stops
                // scrolling with rows 14 to 19 visible, lastVisibleIndex is 14+6-1 = 19, so the
                // next page is requested.
                int itemsLastIndex = memberAdapter.getCount() - 1;  //数据集最后一项的索引
                if (scrollState == SCROLL_STATE_IDLE && lastVisibleIndex == itemsLastIndex) {
                    loadNextMembers();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                firstVisibleIndex = visibleItemCount;
                lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    /**
     * Go to specified page
     *
     * @param index 0/1, or 2 for the MVP selection on the second page
     */
    public void showPage(int index) {
        if (index == 0 || index == 1) {
            viewPager.setCurrentItem(index);
        }

        // Moving to page two with no team set only switches pages and loads no members.
        if (index == 1 && team != null) {
            page = 1;
            members = new ArrayList<>();
            selectedIds = new ArrayList<>();
            memberAdapter.notifyDataSetChanged();
            loadNextMembers();
        }

        if (index == 2) {
            viewPager.setCurrentItem(1);
            selectedIds = new ArrayList<>();
            memberAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Does nothing once a select listener is set, so MVP mode never fetches members. The current
     * page value is sent and then incremented, so the next call asks for the following page. Rows
     * are appended only when ApiManager.handleResult returns false. This needs team to be set,
     * because team.id is read unconditionally.
     */
    private void loadNextMembers() {
        if (selectListener == null) {
            ApiManager.getService(context).listTeamUsers(this.team.id, 1, page++, new Callback<RequestListResult<User>>() {
                @Override
                public void success(RequestListResult<User> userRequestListResult, Response response) {
                    if (!ApiManager.handleResult(context, userRequestListResult)) {
                        members.addAll(userRequestListResult.data);
                        memberAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    ApiManager.showError(context, error);
                }
            });
        }
    }

    private void initListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A select listener puts confirm into MVP mode: it needs at least one selected id
                // and skips both the agreement check and the server call.
                if (selectListener != null) {
                    if (selectedIds != null && selectedIds.size() > 0) {
                        selectListener.onSelected(joinSelectedIds());
                    } else {
                        ToastUtil.showToast(context, "请选择MVP球员");
                    }

                } else {
                    // In sign-up mode, nothing proceeds until the agreement box is ticked.
                    if (!agreeCheckBox.isChecked()) {
                        ToastUtil.showToast(context, "请同意以上赛事说明");
                        return;
                    }

                    // onConfirmClick fires before the selection is checked, so it is called even
                    // when no members are chosen and only a toast follows.
                    if (listener != null) {
                        listener.onConfirmClick();
                    }

                    if (selectedIds != null && selectedIds.size() > 0) {
                        // Clicking stays disabled while applyMatch is pending. Both callbacks
                        // dismiss the dialog and turn clicking back on.
                        confirmButton.setClickable(false);
                        ApiManager.getService(context).applyMatch(leagueId, team.id, joinSelectedIds(), new Callback<RequestResult<?>>() {
                            @Override
                            public void success(RequestResult<?> objectRequestResult, Response response) {
                                dismiss();
                                confirmButton.setClickable(true);
                                // onSignSuccess fires only when handleResult returns false, and by
                                // then the dialog is already dismissed.
                                if (!ApiManager.handleResult(context, objectRequestResult) && listener != null) {
                                    listener.onSignSuccess();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                ApiManager.showError(context, error);
                                dismiss();
                                confirmButton.setClickable(true);
                            }
                        });
                    } else {
                        ToastUtil.showToast(context, "请选择参赛队员");
                    }
                }
            }
        });

        signTeamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signing up as a team is also gated on the agreement checkbox.
                if (!agreeCheckBox.isChecked()) {
                    ToastUtil.showToast(context, "请同意以上赛事说明");
                    return;
                }
                if (listener != null) {
                    listener.onSignTeamClick();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
    }

    /**
     * Builds the ids with a trailing comma and then strips it. Example: ["12","34"] becomes
     * "12,34," and then "12,34". A single id "5" comes back as "5", and an empty list returns "".
     */
    private String joinSelectedIds() {
        String joinedIds = "";
        for (String memberId : selectedIds) {
            joinedIds += memberId + ",";
        }
        if (!TextUtils.isEmpty(joinedIds) && joinedIds.length() > 1) {
            joinedIds = joinedIds.substring(0, joinedIds.length() - 1);
        }
        return joinedIds;
    }

    /**
     * Casts the context to BaseActivity, so the dialog must have been built with such an activity.
     * The result arrives there under request code 500.
     */
    private void openConfirmActivity(long teamId) {
        Intent intent = new Intent(context, ConfirmSignActivity.class);
        intent.putExtra("SP_KEY_CONFIRM_TEAM_ID", teamId);
        intent.putExtra("SP_KEY_CONFIRM_LEAGUE_ID", leagueId);

        ((BaseActivity) context).startActivityForResult(intent, 500);
    }

    /**
     * Set team for choosing
     *
     * @param team The team to be chose
     */
    public void setTeam(Team team) {
        // A null team is ignored and the previously set team and name stay.
        if (null != team) {
            this.team = team;

            teamNameView.setText(team.name);
        }
    }

    /**
     * Reloads the explanation page every time it is called, and needs the WebView from onCreate.
     */
    public void setLeagueId(long leagueId) {
        this.leagueId = leagueId;
        initWebView();
    }

    private void initWebView() {
        // The progress bar is shown while a page loads and hidden when it finishes.
        descWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        descWebView.getSettings().setJavaScriptEnabled(true);
        descWebView.loadUrl(getExplanationUrl());
    }

    private String getExplanationUrl() {
        // Example: leagueId 42 gives the token md5("match_42") and the path
        // "/MatchApi/matchExplanation?match_id=42&token=<hash>". That path is then passed to
        // ApiManager.resolveUrl.
        String token = Md5Util.md5("match_" + this.leagueId);
        String explanationUrl = "/MatchApi/matchExplanation?match_id=" + this.leagueId + "&token=" + token;
        return ApiManager.resolveUrl(explanationUrl);
    }

    /**
     * Pager adapter in dialog
     */
    private class DialogPagerAdapter extends PagerAdapter {

        List<View> viewList;

        public DialogPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            // An empty or null list counts as no pages.
            return (viewList == null || viewList.size() <= 0) ? 0 : viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page object is its view, so identity comparison matches them.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            container.removeView(viewList.get(position));
        }
    }

    /**
     * Binds each member row through data binding and keeps the row checkboxes in step with
     * selectedIds.
     */
    private class MemberAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return null == members ? 0 : members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final User user = (User) getItem(position);
            TeamMemberItemBinding binding;
            // New rows store their binding in the view tag, and recycled rows read it back instead
            // of inflating again.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                binding = DataBindingUtil.inflate(inflater, R.layout.view_item_team_member, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (TeamMemberItemBinding) convertView.getTag();
            }

            binding.setUser(user);
            // Recycled rows keep the previous user's check state, so it is recomputed from
            // selectedIds on every bind.
            binding.checkBox.setChecked(selectedIds.contains(String.valueOf(user.id)));
            final TeamMemberItemBinding itemBinding = binding;
            // The click listener is replaced on every bind, so it captures the user now shown in
            // this row. A click toggles both the checkbox and the string id in selectedIds.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = String.valueOf(user.id);
                    LogUtil.error("=====", "位置:" + position + "    id:" + userId);
                    if (selectedIds.contains(userId)) {
                        itemBinding.checkBox.setChecked(false);
                        selectedIds.remove(userId);
                    } else {
                        itemBinding.checkBox.setChecked(true);
                        selectedIds.add(userId);
                    }
                }
            });
            return convertView;
        }
    }

    public void setListener(SignUpListener listener) {
        this.listener = listener;
    }

    /**
     * A non-null select listener switches confirm into MVP mode and stops member loading.
     */
    public void setSelectListener(OnPlayerSelectedListener listener) {
        this.selectListener = listener;
    }

    /**
     * Listener of signup dialog
     */
    public interface SignUpListener {

        /**
         * Sign team event callback
         */
        void onSignTeamClick();

        /**
         * Confirm event callback
         */
        void onConfirmClick();

        /**
         * Back to previous page
         */
        void onBackClick();

        /**
         * Sign done
         */
        void onSignSuccess();
    }

    /**
     * Receives the comma-joined ids of the selected players. It is called only when at least one
     * id is selected.
     */
    public interface OnPlayerSelectedListener {
        void onSelected(String ids);
    }
}
