/*
 * Replacement for the PullListView library (com.grumoon.pulllistview, not served): a ListView with
 * a refresh header (always header 0) and, once a get-more listener is set, a "load more" footer.
 * Pulling down from the top (or performRefresh) refreshes; reaching or tapping the footer gets more
 * while there is more.
 */
package com.grumoon.pulllistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

public class PullListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnGetMoreListener {
        void onGetMore();
    }

    private static final int PULL_DISTANCE_DP = 60;

    private final TextView header;
    private TextView footer;
    private OnRefreshListener refreshListener;
    private OnGetMoreListener getMoreListener;
    private boolean refreshing;
    private boolean gettingMore;
    private boolean hasMore = true;
    private float downY = -1;

    public PullListView(Context context) {
        this(context, null);
    }

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = label(context, "正在刷新…");
        header.setVisibility(GONE);
        addHeaderView(header, null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (footer != null && visible > 0 && first + visible >= total && total > getHeaderViewsCount() + 1) {
                    getMore();
                }
            }
        });
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnGetMoreListener(OnGetMoreListener listener) {
        getMoreListener = listener;
        if (footer == null) {
            footer = label(getContext(), "加载更多");
            footer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMore();
                }
            });
            addFooterView(footer, null, false);
        }
    }

    /** Shows the header and asks the listener for the first page again, each time it is asked. */
    public void performRefresh() {
        refreshing = true;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void getMoreComplete() {
        gettingMore = false;
        if (footer != null && hasMore) {
            footer.setText("加载更多");
        }
    }

    public void setNoMore() {
        hasMore = false;
        if (footer != null) {
            footer.setText("没有更多了");
        }
    }

    public void setHasMore() {
        hasMore = true;
        if (footer != null) {
            footer.setText("加载更多");
        }
    }

    private void getMore() {
        if (hasMore && !gettingMore && !refreshing && getMoreListener != null) {
            gettingMore = true;
            footer.setText("正在加载…");
            getMoreListener.onGetMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = getFirstVisiblePosition() == 0 ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                float pulled = event.getY() - downY;
                if (downY >= 0 && pulled > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                    performRefresh();
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
