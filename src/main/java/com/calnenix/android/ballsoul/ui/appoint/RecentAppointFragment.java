/*
 * Lists ball dates of type "1" for the cached city and position, page by page, and opens their
 * detail screen on tap. setupList wires a PageLoader into PullListBuilder: loadData requests the
 * next page only when a city is cached, createViewHolder inflates view_appoint and bindItem hands
 * each Balldate to its binding. The click listener remembers the tapped item's index, and onEvent,
 * registered on EventBus for the view's lifetime, swaps in the updated Balldate at that index when
 * an entry with id 1 is posted. refresh lets callers trigger finishRefresh once the list exists.
 */
package com.calnenix.android.ballsoul.ui.appoint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.AppointBinding;
import com.calnenix.android.ballsoul.databinding.FragmentRecentBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.bean.BalldateEntry;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.main.AppointFragment;
import com.calnenix.android.ballsoul.util.PullListBuilder;
import com.calnenix.android.ballsoul.util.ToastUtil;

import de.greenrobot.event.EventBus;
import retrofit.Callback;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RecentAppointFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RecentAppointFragment extends BaseFragment {

    private FragmentRecentBinding binding;
    /**
     * Created in setupList during onCreateView and stopped in onDestroyView.
     */
    private PullListBuilder listLoader;
    /**
     * Item index of the last tap, kept so onEvent knows which entry to overwrite.
     */
    private int clickedPosition;

    /**
     * Factory method that creates a new instance of this fragment.
     *
     * @return A new instance of fragment RecentAppointFragment.
     */
    public static RecentAppointFragment newInstance() {
        Bundle args = new Bundle();
        RecentAppointFragment fragment = new RecentAppointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (FragmentRecentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_recent, container, false);
        setupList(savedInstanceState);
        setupItemClick();
        // Pairs with the unregister in onDestroyView, so events stop once the view is gone.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listLoader.stop();
        EventBus.getDefault().unregister(this);
    }

    private void setupItemClick() {
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                Intent intent = new Intent();
                // Positions run one row ahead of the items, so position 1 maps to item 0 of
                // adapterHelper's list.
                clickedPosition = position - 1;
                intent.putExtra("balldate", (Balldate) parent.getItemAtPosition(position));
                // 1 equals the id onEvent accepts, which links the detail screen's reply back to
                // this list.
                intent.putExtra("type", 1);
                intent.setClass(getActivity(), ApponitDetailActivity.class);
                // The activity is started from the fragment at index 1 of the fragment manager, so
                // the result for request code 300 arrives there, not here.
                AppointFragment root = (AppointFragment) getActivity().getSupportFragmentManager().getFragments().get(1);
                root.startActivityForResult(intent, 300);
            }
        });
    }

    public void refresh() {
        // Guards against calls before onCreateView has created listLoader.
        if (listLoader != null) {
            listLoader.finishRefresh();
        }
    }

    /**
     * Holds the same PageLoader passed to setLoader, giving loadData its paging calls and onEvent
     * the item list.
     */
    private PullListBuilder.PageLoader adapterHelper;

    private void setupList(Bundle savedInstanceState) {
        listLoader = PullListBuilder.create((BaseActivity) getActivity());
        listLoader.setListView(binding.listView);
        listLoader.setEmptyView(binding.noDataLayout);
        listLoader.setLoader(adapterHelper = new PullListBuilder.PageLoader<Balldate>() {
            @Override
            protected void loadData() {
                City city = AppCache.getCity();
                // With no city cached the loader asks for no page and a toast is shown instead.
                if (city == null) {
                    ToastUtil.showToast(getActivity(), "请选择城市");
                    return;
                } else {
                    // The page and callback are taken only once a request will be sent.
                    int page = adapterHelper.nextPage();
                    Callback listener = adapterHelper.createCallback();
                    double lat = AppCache.getLatitude();
                    double log = AppCache.getLongitude();
                    // The type string "1" separates this list from NewestAppointFragment's "0"
                    // request.
                    ApiManager.getService(getActivity()).listBalldates(page, "1", lat, log, city.id, listener);
                }
            }

            @Override
            protected void bindItem(@NonNull Balldate item, @NonNull ViewDataBinding holder, int position) {
                // The cast relies on createViewHolder inflating view_appoint.
                AppointBinding b = (AppointBinding) holder;
                b.setBalldate(item);
            }

            @Override
            protected ViewDataBinding createViewHolder(int position, ViewGroup parent) {
                return DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                        R.layout.view_appoint, parent, false);
            }

        });
        // build runs as its own call here, before restoreState and finishRefresh.
        listLoader.build();
        listLoader.restoreState(savedInstanceState);
        listLoader.finishRefresh();
    }

    public void onEvent(BalldateEntry entry) {
        // Only id 1 entries touch this list, and a null balldate changes nothing.
        if (entry.id == 1) {
            if (entry.balldate != null) {
                adapterHelper.getItems().set(clickedPosition, entry.balldate);
                adapterHelper.notifyChanged();
            }
        }
    }
}
