/*
 * Loads the badges of the team given by the SP_KEY_TEAM_ID extra into a grid. When the
 * IS_TEAM_MANGER extra is true, a tap confirms that badge with the server. The first load and a
 * confirmation both go through badgesCallback. It hides the loading indicator and refreshes the
 * adapter with the list the server returns. For a confirmation only, it then broadcasts the chosen
 * badge locally and finishes. The DataHandler keeps the UI config across recreation.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.databinding.BadgeItemBinding;
import com.calnenix.android.ballsoul.databinding.BadgeListBinding;
import com.calnenix.android.ballsoul.model.Badge;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.player.setting.adapter.BaseListAdapter;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 球队徽章: the badges a team can wear; a manager's tap makes one the team's badge.
 */
public class BadgeListActivity extends BaseActivity {

    private BadgeListBinding binding;
    private DataHandler dataHandler;
    /**
     * Created with the activity and given to both the binding and the grid, so one setData in the
     * callback changes what the grid shows.
     */
    private final BadgeAdapter adapter = new BadgeAdapter();
    private long teamId;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_badge_list, container, true);
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        binding.setBadgeAdapter(adapter);
        getUiConfig().setTitle("球队徽章");
        // Falls back to 0 when the extra is missing; the value is sent as it is with both
        // requests.
        teamId = getIntent().getLongExtra("SP_KEY_TEAM_ID", 0);
        binding.gridView.setAdapter(adapter);
        // Without this extra no click listener is set, so the grid can only be looked at.
        if (getIntent().getBooleanExtra("IS_TEAM_MANGER", false)) {
            binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    confirmBadge(adapter.getItem(position));
                }
            });
        }
        getUiConfig().setShowLoading(true);
        // null marks a plain load with no badge chosen.
        ApiManager.getService(this).listBadges(teamId, badgesCallback(null));
    }

    private void confirmBadge(Badge badge) {
        getUiConfig().setShowLoading(true);
        // The reply carries the badge list again; badgesCallback(badge) shows it and then
        // broadcasts and closes.
        ApiManager.getService(this).confirmBadge(teamId, badge.id, badgesCallback(badge));
    }

    /** Shows the badges; after a choice (chosen not null), tells the team screen and closes. */
    private Callback<RequestListResult<Badge>> badgesCallback(final Badge chosen) {
        return new Callback<RequestListResult<Badge>>() {
            @Override
            public void success(RequestListResult<Badge> result, Response response) {
                // Hidden before the result check, so an error reply does not leave the indicator
                // on.
                getUiConfig().setShowLoading(false);
                // When handleResult returns true, the list stays as it was and nothing is
                // broadcast or closed.
                if (ApiManager.handleResult(BadgeListActivity.this, result)) {
                    return;
                }
                adapter.setData(result.data);
                adapter.notifyDataSetChanged();
                if (chosen != null) {
                    Intent intent = new Intent("SP_KEY_CHANGE_BADGE");
                    intent.putExtra("KEY_BADGE", chosen);
                    LocalBroadcastManager.getInstance(BadgeListActivity.this).sendBroadcast(intent);
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUiConfig().setShowLoading(false);
                ApiManager.showError(BadgeListActivity.this, error);
            }
        };
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
    }

    /** The badges, the team's current one highlighted. */
    public static class BadgeAdapter extends BaseListAdapter<Badge> {

        @Override
        public long getItemId(int position) {
            // The badge's own id, not its position.
            return getItem(position).id;
        }

        @Override
        protected View createView(Context context, int position, ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_badge, parent, false).getRoot();
        }

        @Override
        protected void bindView(View view, int position, Badge badge) {
            // The view came from DataBindingUtil.inflate in createView, so it carries a binding to
            // fetch.
            BadgeItemBinding item = DataBindingUtil.getBinding(view);
            item.setBadge(badge);
            // Applies the new badge at once, so a reused view is not drawn with the previous
            // badge.
            item.executePendingBindings();
            // isHighlight == 1 draws the badge fully opaque; any other value fades it to half.
            view.setAlpha(badge.isHighlight == 1 ? 1f : 0.5f);
        }
    }
}
