/*
 * Shows a paged list of ball dates fetched for the cached city and coordinates, and opens a detail
 * screen when a row is tapped. onCreateView builds the list through PullListBuilder, whose
 * PageLoader requests the next page in loadData, inflates view_appoint rows and binds each
 * Balldate to them. A tap records the item's index and starts the detail activity through the
 * fragment found at index 1 of the activity's fragment manager. When an EventBus BalldateEntry
 * with id 0 arrives, the item at the recorded index is replaced and the list redrawn. EventBus
 * registration lasts from onCreateView to onDestroyView.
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
import com.calnenix.android.ballsoul.databinding.FragmentNewestBinding;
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

public class NewestAppointFragment extends BaseFragment {

    private FragmentNewestBinding binding;
    public PullListBuilder listLoader;
    /**
     * Index into adapterHelper's items of the last tapped row; the click listener sets it and
     * onEvent reads it.
     */
    private int clickedPosition;

    /**
     * Factory method that creates a new instance of this fragment.
     *
     * @return A new instance of fragment NewestAppointFragment.
     */
    public static NewestAppointFragment newInstance() {
        Bundle args = new Bundle();
        NewestAppointFragment fragment = new NewestAppointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (FragmentNewestBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_newest, container, false);
        setupList(savedInstanceState);
        setupItemClick();
        // Registered here and unregistered in onDestroyView, so onEvent only fires while the view
        // exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Stops the loader created in setupList; onCreateView sets listLoader before this can run.
        listLoader.stop();
    }

    /**
     * Assigned inside setupList's setLoader call so loadData and onEvent reach the same loader's
     * page counter and item list.
     */
    private PullListBuilder.PageLoader adapterHelper;

    private void setupList(Bundle savedInstanceState) {
        listLoader = PullListBuilder.create((BaseActivity) getActivity());
        listLoader.setListView(binding.lvNewList);
        listLoader.setEmptyView(binding.rlNoDataLayout);
        listLoader.setLoader(adapterHelper = new PullListBuilder.PageLoader<Balldate>() {
            @Override
            protected void loadData() {
                // The page number and callback come from the loader, which receives the response
                // through that callback.
                int page = adapterHelper.nextPage();
                Callback listener = adapterHelper.createCallback();
                City city = AppCache.getCity();
                // Without a chosen city no request is sent and only a toast is shown.
                if (city == null) {
                    ToastUtil.showToast(getActivity(), "请选择城市");
                    return;
                } else {
                    double lat = AppCache.getLatitude();
                    double log = AppCache.getLongitude();
                    // "0" is the list type this fragment sends; RecentAppointFragment sends "1" to
                    // the same endpoint.
                    ApiManager.getService(getActivity()).listBalldates(page, "0", lat, log, city.id, listener);
                }
            }

            @Override
            protected void bindItem(@NonNull Balldate item, @NonNull ViewDataBinding holder, int position) {
                AppointBinding b = (AppointBinding) holder;
                b.setBalldate(item);
            }

            @Override
            protected ViewDataBinding createViewHolder(int position, ViewGroup parent) {
                // bindItem's cast to AppointBinding relies on this layout's binding class.
                return DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                        R.layout.view_appoint, parent, false);
            }

        }).build();
        // Saved state is restored after build, and finishRefresh, the same call refresh() makes,
        // follows it.
        listLoader.restoreState(savedInstanceState);
        listLoader.finishRefresh();
    }

    private void setupItemClick() {
        binding.lvNewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                Intent intent = new Intent();
                // The list position is one ahead of the item index, so one is subtracted; a tap on
                // position 3 makes onEvent later replace item 2.
                clickedPosition = position - 1;
                intent.putExtra("balldate", (Balldate) parent.getItemAtPosition(position));
                intent.putExtra("type", 0);
                intent.setClass(getActivity(), ApponitDetailActivity.class);
                // startActivityForResult is called on the fragment at index 1 of the activity's
                // fragment list, so the result for request code 300 goes to that fragment rather
                // than this one.
                AppointFragment root = (AppointFragment) getActivity().getSupportFragmentManager().getFragments().get(1);
                root.startActivityForResult(intent, 300);
            }
        });
    }


    public void refresh() {
        // listLoader is null until onCreateView runs, so a call before then does nothing.
        if (listLoader != null) {
            listLoader.finishRefresh();
        }
    }

    public void onEvent(BalldateEntry entry) {
        // Only entries whose id is 0, the "type" this fragment puts on its detail intent, are
        // applied; a null balldate leaves the list unchanged.
        if (entry.id == 0) {
            if (entry.balldate != null) {
                adapterHelper.getItems().set(clickedPosition, entry.balldate);
                adapterHelper.notifyChanged();
            }
        }
    }

}
