/*
 * Lists teams page by page, with keyword search, a button for creating a team, and a per-row
 * action for applying to join a team with an entered number. The observable DataHandler holds the
 * screen title and the list-activity flag. It is rebuilt from saved state in onCreate and saved
 * again in onSaveInstanceState. The search keyword lives under "keyword" in the argument bundle
 * and is read by the page loader on every request. A successful apply marks the matching loaded
 * team as applied and redraws the list.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.TeamItemBinding;
import com.calnenix.android.ballsoul.databinding.TeamListBinding;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.ui.team.CreateActivity;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity;
import com.calnenix.android.ballsoul.util.DialogUtils;
import com.calnenix.android.ballsoul.util.PullListBuilder;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.ToastUtil;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeamListFragment extends BaseFragment {

    private TeamListBinding binding;
    /**
     * Bound to the layout. Its fields are observables, so setting them in onCreate updates the
     * bound views.
     */
    private DataHandler dataHandler;
    private PullListBuilder.PageLoader loaderBuilder;
    private PullListBuilder loader;
    private InputMethodManager inputMethodManager;

    public TeamListFragment() {
    }

    /**
     * The argument Bundle created here is written to by onCreateView and the search listeners
     * ("keyword").
     */
    public static TeamListFragment newInstance() {
        Bundle args = new Bundle();
        TeamListFragment fragment = new TeamListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    //********************************************* Lifecycle *********************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes from savedInstanceState when one is present. The argument values below are then
        // applied on top.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        if (getArguments() != null) {
            // A missing "SP_KEY_LIST_ACTIVITY" key reads as false.
            dataHandler.isTeamListActivity.set(getArguments().getBoolean("SP_KEY_LIST_ACTIVITY"));
            // Replaces the default title "球队" declared in DataHandler, whenever arguments exist.
            dataHandler.title.set("加入球队");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TeamListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_team_list, container, false);
        binding.setDataHandler(dataHandler);
        binding.setListener(new TeamListActions(this));
        // Every new view starts with an empty keyword, so a search is not carried over when the
        // view is recreated.
        getArguments().putString("keyword", "");
        loadTeams(savedInstanceState);
        setupListeners();
        // Fetched here for showKeyboard, which runs only after a row's dialog is ready, long after
        // this point.
        inputMethodManager =(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // loadTeams runs on every onCreateView, so the loader exists by the time the view is
        // destroyed.
        loader.stop();
    }

    //********************************************* UI Logic *********************************************


    private void loadTeams(Bundle savedInstanceState) {
        // Unlike LeagueFragment, this list has no header view. Each loadData asks loaderBuilder
        // for the next page and a callback, and requests teams for the current keyword.
        loader = PullListBuilder.create((BaseActivity)getActivity())
                .setEmptyView(binding.noDataLayout)
                .setListView(binding.teamListView)
                .setLoader(loaderBuilder = new PullListBuilder.PageLoader<Team>() {
                    @Override
                    protected void loadData() {
                        int nextPage = loaderBuilder.nextPage();
                        ApiManager.getService(getActivity()).listTeams(getArguments().getString("keyword"), nextPage, loaderBuilder.createCallback());
                    }

                    @Override
                    protected void bindItem(@NonNull final Team item, @NonNull ViewDataBinding  data, final int position) {
                        TeamItemBinding teamItemBinding = (TeamItemBinding) data;
                        teamItemBinding.setTeam(item);
                        teamItemBinding.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog receives the team id and row position. Its listener
                                // applies with the entered number and shows the keyboard once the
                                // input view is ready.
                                DialogUtils.showNumberInput(getActivity(), item.id, position, new DialogUtils.NumberInputListener() {
                                    @Override
                                    public void onNumberEntered(long teamId, int position, int number) {
                                        applyTeam(teamId, number);
                                    }

                                    @Override
                                    public void onInputReady(View rootView) {
                                        showKeyboard(rootView);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    protected ViewDataBinding createViewHolder(int type, ViewGroup parent) {
                        TeamItemBinding itemBinding = (TeamItemBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_item_team, parent, false) ;
                        return itemBinding;
                    }
                })
                .build();

        // Restores the loader's state from savedInstanceState, then refreshes.
        loader.restoreState(savedInstanceState);
        loader.finishRefresh();
    }

    private void setupListeners() {
        binding.teamListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A detail screen opens only when the adapter returns a Team for the tapped
                // position.
                Team team = (Team) parent.getAdapter().getItem(position);
                if (team != null) {
                    Intent intent = new Intent(getActivity(), TeamDetailActivity.class);
                    intent.putExtra("SP_KEY_TEAM", team);
                    getActivity().startActivity(intent);
                }
            }
        });

        binding.viewSearch.searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               String keyword = binding.viewSearch.searchEdit.getText().toString();
               // An empty box shows a toast and keeps the current keyword and list unchanged.
               if(TextUtils.isEmpty(keyword)) {
                   ToastUtil.showToast(getActivity(), getString(R.string.search_content_empty));
               } else {
                   getArguments().putString("keyword", keyword);
                   loader.finishRefresh();
               }
            }
        });

        binding.viewSearch.searchEdit.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString();
                // Typing does not search. The list reloads from here only when the box is cleared,
                // resetting the keyword to empty. For example, deleting "ab" back to "" reloads
                // the unfiltered list.
                if(TextUtils.isEmpty(keyword)) {
                    getArguments().putString("keyword", keyword);
                    loader.finishRefresh();
                }
            }
        });
    }

    /**
     * items is the number entered in the dialog.
     */
    private void applyTeam(final long teamId, int items) {
        // The entered number is sent as items. Network failures are shown through
        // ApiManager.showError and leave the list unchanged.
        ApiManager.getService(getActivity()).applyTeam(teamId, items, new Callback<RequestResult<?>>() {
            @Override
            public void success(RequestResult<?> requestResult, Response response) {
                onResult(requestResult, response);
            }

            public void onResult(RequestResult<?> result, Response response) {
                // The row is changed only when handleResult returns false. The row whose team has
                // teamId is then marked applyState 1 and redrawn.
                if (!ApiManager.handleResult(getActivity(), result)) {
                    for (Object o : loaderBuilder.getItems()) {
                        Team team = (Team) o;
                        if (team.id == teamId) {
                            team.applyState = 1;
                        }
                    }
                    // Called once after the loop, whether or not a loaded team matched teamId.
                    loaderBuilder.notifyChanged();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(getActivity(), error);
            }
        });
    }


    private void showKeyboard(View view) {
        // The flag 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager.showSoftInput(view, 1);
    }

    /**
     * *************************************** UI Event Handler *********************************************
     */


    public static class TeamListActions {

        TeamListFragment fragment;

        public TeamListActions(TeamListFragment fragment) {
            this.fragment = fragment;
        }


        public void createTeam(View view) {
            Intent intent = new Intent(fragment.getActivity(), CreateActivity.class);
            fragment.startActivity(intent);
        }


        public void goBack(View view) {
            // Finishes the hosting activity, not just this fragment.
            fragment.getActivity().finish();
        }
    }


    //********************************************* View Handlers *********************************************

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableBoolean isTeamListActivity = new ObservableBoolean();
        /**
         * The default title, which onCreate overwrites whenever the fragment has arguments.
         */
        public ObservableField<String> title = new ObservableField<String>("球队");
    }


}
