/*
 * Shows one match's details through data binding and lets the user open its cover image full
 * screen. onCreate reads a Match from the arguments and, if one is present, starts a server
 * request for its detail. onCreateView binds whatever match is held at that moment, and the
 * request's success callback rebinds the layout with the fresh copy. A cover tap reaches
 * openCoverPhoto through CoverClickHandler, which hands the current cover URL to the photo viewer.
 */
package com.calnenix.android.ballsoul.ui.league;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ConstitutionBinding;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.model.Match;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import uk.co.senab.photoview.sample.PhotoViewActivity;

public class MatchInfoFragment extends BaseFragment {

    /**
     * The Bundle made here holds no "SP_KEY_MATCH" entry, so onCreate finds no match and loads
     * nothing unless the arguments are given one.
     */
    public static MatchInfoFragment newInstance() {
        Bundle args = new Bundle();
        MatchInfoFragment fragment = new MatchInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private ConstitutionBinding binding;

    private Match match;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            match = (Match) getArguments().getSerializable("SP_KEY_MATCH");
            if (match != null) {
                loadMatch(match.id);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_constitution, container, false);
        // The layout variable named league holds this handler, which the layout can call as
        // onCoverClick.
        binding.setLeague(new CoverClickHandler(this));
        // Binds the match from the arguments, which may be null; loadMatch later swaps in the
        // server copy.
        binding.setMatch(match);

        return binding.getRoot();
    }


    /**
     * Static holder the layout calls into; it keeps the fragment reference and forwards taps to
     * openCoverPhoto.
     */
    public static class CoverClickHandler {
        MatchInfoFragment fragment;

        public CoverClickHandler(MatchInfoFragment fragment) {
            this.fragment = fragment;
        }

        public void onCoverClick(View v) {
            fragment.openCoverPhoto();
        }
    }


    /**
     * 从服务器加载比赛信息
     *
     * @param matchId 比赛 id
     */
    private void loadMatch(long matchId) {
        ApiManager.getService(getActivity()).matchDetail(matchId, new Callback<RequestResult<Match>>() {
            @Override
            public void success(RequestResult<Match> matchRequestResult, Response response) {
                // Data is taken only when handleResult returns false, and a null data field leaves
                // the current binding as it was.
                if (!ApiManager.handleResult(getActivity(), matchRequestResult)) {
                    match = matchRequestResult.data;

                    if (match != null) {
                        binding.setMatch(match);
                    }
                }
            }

            @Override
            public void failure(RetrofitError ex) {
                ApiManager.showError(getActivity(), ex);
            }
        });
    }


    /**
     * 打开大海报图片
     */
    private void openCoverPhoto() {
        // With no match yet there is no cover URL, so the tap does nothing.
        if (match == null) {
            return;
        }
        // The viewer takes a list of paths and a start index; here the list has one resolved URL,
        // and index 0 selects it.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(ApiManager.resolveUrl(match.coverImg));

        Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
        intent.putExtra("EXTRA_PHOTO_PATHS", photos);
        intent.putExtra("EXTRA_POSITION", 0);
        startActivity(intent);
    }

}
