/*
 * Shows the league (match) list for one city, with a rolling advertisement banner as the list
 * header. The city comes from AppCache when the view is created, or later from the city picker's
 * result. Its id is kept under "cityId" in the fragment's argument bundle, and the page loader
 * reads it on every request. The list loader is built by loadMatches only once a city is known.
 * Each page load also refetches the advertisements. Tapping a row opens the match detail screen,
 * and tapping an ad opens a web page built from the ad id.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.advertiseview.AdvertiseData;
import com.calnenix.android.advertiseview.AdvertiseView;
import com.calnenix.android.advertiseview.IAdvertiseListener;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.databinding.LeagueFragmentBinding;
import com.calnenix.android.ballsoul.databinding.LeagueItemBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.Advertise;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.ui.WebViewActivity;
import com.calnenix.android.ballsoul.ui.league.CityActivity;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.PullListBuilder;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeagueFragment extends BaseFragment {

    public static String TAG = "LeagueFragment";

    private LeagueFragmentBinding binding;

    /**
     * Created in onCreateView before the list exists. It is passed to the list as its header view
     * and filled by loadAdvertise.
     */
    private AdvertiseView advertiseView;
    /**
     * Stays null until loadMatches runs, which happens only when a city is available. Both
     * onDestroyView and onActivityResult test it for null.
     */
    private PullListBuilder loader;
    /**
     * Assigned inside the setLoader call so the anonymous page loader can reach its own nextPage
     * and createCallback through this field.
     */
    private PullListBuilder.PageLoader loaderBuilder;

    public LeagueFragment() {
    }

    /**
     * The empty argument Bundle matters because onCreateView and onActivityResult write "cityId"
     * into getArguments(). Without it those calls would have no bundle to write to.
     */
    public static LeagueFragment newInstance() {
        Bundle args = new Bundle();
        LeagueFragment fragment = new LeagueFragment();
        fragment.setArguments(args);
        return fragment;
    }


    //********************************************* Lifecycle *********************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LeagueFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_league, container, false);
        // Binds the city picker handler to the layout. Its openCityPicker starts CityActivity with
        // request code 100.
        binding.setItem(new CityClickHandler(this));
        setupAdvertiseView();
        // If no city is cached, only the banner and listeners are set up. The list is built later,
        // when the picker returns a city.
        City city = AppCache.getCity();
        if(city != null){
            binding.clickableText.setText(city.name);
            // Stored in the arguments so loadData can read it with
            // getArguments().getLong("cityId") on each page request.
            getArguments().putLong("cityId", city.id);
            loadMatches(savedInstanceState);
        }
        // Must run after setupAdvertiseView, because it installs a listener on advertiseView.
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the list is only set up once a city is known
        if (loader != null) {
            loader.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 100 is the one used by CityClickHandler.openCityPicker, so only picker
        // results are handled here.
        if (requestCode == 100 && resultCode == getActivity().RESULT_OK) {
            City city = (City) data.getSerializableExtra("SP_KEY_LOCATION_CITY");


            binding.clickableText.setText(city.name);
            getArguments().putLong("cityId", city.id);
            // With no loader yet (no city at view creation), the list is built now with no saved
            // state. Otherwise the existing loader is refreshed, and loadData reads the updated
            // cityId on its next run.
            if (loader == null) {
                loadMatches(null);
            } else {
                loader.finishRefresh();
            }
        }
    }

    /**
     * 初始化广告栏
     */
    private void setupAdvertiseView() {
        advertiseView = new AdvertiseView(this.getActivity());
        advertiseView.setDefaultImageResource(R.drawable.img_ad);
        //顶部描述文字可见
        advertiseView.setDescriptionViewVisible(true);
        //轮播间隔时间
        advertiseView.setRollingSpeed(4000);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        //高度为1/3屏幕宽度
        int height = (int) ((float) width / 3);
        //AdvertiseView上设置的高度
        advertiseView.setViewPagerHeight(height);
    }

    private void loadAdvertise() {
        // Only loadData calls this, and that happens after onCreateView has created advertiseView.
        if (advertiseView != null) {
            ApiManager.getService(getActivity()).listAdvertise(new Callback<RequestListResult<Advertise>>() {
                @Override
                public void success(RequestListResult<Advertise> advertiseRequestListResult, Response response) {
                    onResult(advertiseRequestListResult, response);
                }

                public void onResult(RequestListResult<Advertise> result, Response response) {
                    // A null data list clears the banner, so ads from a previous city or page load
                    // are not left showing.
                    if (result.data != null) {
                        advertiseView.setData(result.data);
                    } else {
                        advertiseView.clearData();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    ApiManager.showError(getActivity(), error);
                }
            });
        }
    }

    private void loadMatches(Bundle savedInstanceState) {
        // The page loader drives paging. Each loadData asks loaderBuilder for the next page number
        // and a callback, so the response is returned to the loader, which fills binding.listView
        // and shows noDataLayout when it is empty.
        loader = PullListBuilder.create((MainActivity)getActivity())
                .setListView(binding.listView)
                .setEmptyView(binding.noDataLayout)
                .setHeaderView(advertiseView)
                .setLoader(loaderBuilder = new PullListBuilder.PageLoader<Match>() {
                    @Override
                    protected void loadData() {
                        // Advertisements are requested again for every page, not only the first
                        // one.
                        loadAdvertise();
                        int nextPage = loaderBuilder.nextPage();
                        Callback callback = loaderBuilder.createCallback();
                        ApiManager.getService(getActivity()).listMatches(getArguments().getLong("cityId"), nextPage, callback);
                    }

                    @Override
                    protected void bindItem(@NonNull Match item, @NonNull ViewDataBinding  data, final int position) {
                        LeagueItemBinding leagueItemBinding = (LeagueItemBinding) data;
                        leagueItemBinding.setMatch(item);
                    }

                    @Override
                    protected ViewDataBinding createViewHolder(int type, ViewGroup parent) {
                        LeagueItemBinding itemBinding = (LeagueItemBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_item_league, parent, false) ;
                        return itemBinding;
                    }
                })
                .build();
        // Receives null when called from onActivityResult, so in that case nothing is restored.
        loader.restoreState(savedInstanceState);
        // Called straight after build. The same call is used in onActivityResult to refresh after
        // a city change.
        loader.finishRefresh();
    }

    private void setupListeners() {
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LeagueDetailActivity.class);
                // The detail screen is opened only when the adapter returns a Match for the tapped
                // position.
                Match match = (Match) parent.getAdapter().getItem(position);
                if (match != null) {
                    intent.putExtra("SP_KEY_MATCH_ITEM", match);
                    getActivity().startActivity(intent);
                }
            }
        });

        advertiseView.setAdvertiseListener(new IAdvertiseListener() {
            @Override
            public void onClick(View v) {
            }

            @Override
            public void onItemClick(View v, AdvertiseData advertiseData) {
                if (null != advertiseData) {
                    // Ad taps with no data are ignored.
                    openAdvertise(advertiseData);
                }
            }
        });
    }


    private void openAdvertise(AdvertiseData advertiseData) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "详情");
        intent.putExtra("SP_KEY_WEB_VIEW_URL", buildAdvertiseUrl(advertiseData));
        getActivity().startActivity(intent);
    }

    private String buildAdvertiseUrl(AdvertiseData advertiseData) {
        // The token is the MD5 of "advertise_" plus the ad id. For ad id 7 the result is
        // "/MatchApi/advertiseDetail?advertise_id=7&token=" followed by md5("advertise_7").
        String baseUrl = "/MatchApi/advertiseDetail?advertise_id=" + advertiseData.getAdId() + "&token=";
        baseUrl = baseUrl + Md5Util.md5("advertise_" + advertiseData.getAdId());
        return baseUrl;
    }

    /**
     * *************************************** UI Event Handler *********************************************
     */
    public static class CityClickHandler extends MainActivity.TabClickHandler {

        LeagueFragment fragment;

        public CityClickHandler(LeagueFragment fragment) {
            // Built in onCreateView while the fragment is attached, so getActivity() returns the
            // hosting MainActivity here.
            super((MainActivity) fragment.getActivity());
            this.fragment = fragment;
        }

        public void openCityPicker(View view) {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), CityActivity.class);
            // Started through the fragment so that the result comes back to
            // LeagueFragment.onActivityResult with request code 100.
            fragment.startActivityForResult(intent, 100);
        }
    }
}
