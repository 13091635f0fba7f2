/*
 * Shows either a team list or a team detail page inside flTeamContent, chosen by the stored user's
 * hasTeam flag. switchFragment hides every child fragment, then shows the one tagged with the
 * chosen TapPosition or adds a new one under that tag, and calls its loadData. The choice is made
 * again in onCreateView, in loadData and onResume when hasUserTeam returns true, and on each
 * EmptyPayload event. The fragment is registered with EventBus from onCreateView until
 * onDestroyView.
 */
package com.calnenix.android.ballsoul.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.ballsoul.BaseFragment;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.BaseTeamFragmentBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.bean.EmptyPayload;
import com.calnenix.android.ballsoul.model.storage.UserDao;

import de.greenrobot.event.EventBus;

@SuppressWarnings("WeakerAccess")
public class BaseTeamFragment extends BaseFragment {

    public static String TAG = "BaseTeamFragment";
    private BaseTeamFragmentBinding binding;
    private BaseFragment currentFragment;
    private User currentUser;
    public enum TapPosition { TeamList, TeamDetail }

    public static BaseTeamFragment newInstance() {
        Bundle bundle = new Bundle();

        BaseTeamFragment newFragment = new BaseTeamFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_team, container, false);

        EventBus.getDefault().register(this);
        currentUser = UserDao.getInstance(getActivity()).getUser();
        showTeamContent();
        return binding.getRoot();
    }

    private void showTeamContent() {
        // hasTeam 0 selects the list; any other value selects the detail page.
        if (this.currentUser.hasTeam == 0) {
            switchFragment(TapPosition.TeamList);
        } else {
            switchFragment(TapPosition.TeamDetail);
        }
    }

    private void switchFragment(TapPosition position) {
        currentFragment = findFragment(position);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentManager.getFragments() != null) {
            for (Fragment fm : fragmentManager.getFragments()) {
                transaction.hide(fm);
            }
        }
        if (currentFragment == null) {
            if (position == TapPosition.TeamList) {
                currentFragment = TeamListFragment.newInstance();
            } else if (position == TapPosition.TeamDetail) {
                currentFragment = TeamDetailFragment.newInstance();
            }
            // The tag is the constant's name, which findFragment looks up, so the next switch
            // reuses this fragment instead of adding another.
            transaction.add(R.id.flTeamContent, currentFragment, position.toString());
        } else {
            transaction.show(currentFragment);
        }
        // Commits even after state has been saved, such as when an event arrives while the
        // fragment is paused. The commit runs asynchronously, so loadData below is called before
        // the transaction is applied.
        transaction.commitAllowingStateLoss();
        currentFragment.loadData();
    }

    private BaseFragment findFragment(TapPosition position) {
        if (position == null) return null;
        return (BaseFragment) getChildFragmentManager().findFragmentByTag(position.toString());
    }

    @Override
    public void loadData() {
        super.loadData();
        if(hasUserTeam()){
            showTeamContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(hasUserTeam()){
            showTeamContent();
        }
    }

    /**
     * Reloads currentUser from UserDao as a side effect, and showTeamContent then reads that
     * field. Returns false only when one of the user's teams has the id from AppCache.getTeamId; a
     * null or empty team list returns true.
     */
    private boolean hasUserTeam() {
        this.currentUser = UserDao.getInstance(getActivity()).getUser();
        if (this.currentUser.userTeams == null || this.currentUser.userTeams.size() == 0) {
            return true;
        }
        for (Team team : this.currentUser.userTeams) {
            if (team.id == AppCache.getTeamId()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each posted EmptyPayload while the fragment is registered. Unlike
     * loadData and onResume, it switches without the hasUserTeam check.
     */
    public void onEvent(EmptyPayload emptyPayload) {
            showTeamContent();
    }
}
