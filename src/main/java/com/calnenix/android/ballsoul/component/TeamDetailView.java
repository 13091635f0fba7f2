/*
 * A team detail screen: the layout's click bindings go to a TeamDetailClickHandler, which forwards
 * each tap to the listener set from outside. setData fills the team header, shows the first match
 * and first Balldate sections only when those lists are non-empty, passes members to the avatar
 * row and shows or hides the join button from the team's applyState. setEditable must be called
 * before setData, because its value is only read there.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ViewTeamDetailBinding;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.util.AppUtils;

import java.util.ArrayList;

/**
 * 球队详情View
 */
public class TeamDetailView extends LinearLayout {

    public interface OnTeamDetailClickListener {
        public void onTeamInfoClick();

        public void onRecruitClick();

        public void onTeamEditClick();

        public void onMemberClick();

        public void onInviteClick();

        public void onMatchClick(Match match);

        public void onBalldateClick(Balldate balldate);

        public void onExitClick();

        public void onDeleteClick();
    }

    /**
     * Bound as the layout's listener variable; each method takes a View so the layout can call it
     * on click, and reads the outer view's listener, match and balldate at tap time.
     */
    public static class TeamDetailClickHandler {
        TeamDetailView view;

        public TeamDetailClickHandler(TeamDetailView view) {
            this.view = view;
        }

        public void onTeamInfo(View view1) {
            if (view.listener != null) {
                view.listener.onTeamInfoClick();
            }
        }

        public void onRecruit(View view1) {
            if (view.listener != null) {
                view.listener.onRecruitClick();
            }
        }

        public void onTeamEdit(View view1) {
            if (view.listener != null) {
                view.listener.onTeamEditClick();
            }
        }

        public void onMember(View view1) {
            if (view.listener != null) {
                view.listener.onMemberClick();
            }
        }

        public void onInvite(View view1) {
            if (view.listener != null) {
                view.listener.onInviteClick();
            }
        }

        /**
         * Passes the match chosen by setData, which is null if no team with matches has been set
         * yet.
         */
        public void onMatch(View view1) {
            if (view.listener != null) {
                view.listener.onMatchClick(view.match);
            }
        }

        public void onBalldate(View view1) {
            if (view.listener != null) {
                view.listener.onBalldateClick(view.balldate);
            }
        }

        //退出球队
        public void onExit(View view1) {
            if (view.listener != null) {
                view.listener.onExitClick();
            }
        }

        //解散球队
        public void onDelete(View view1) {
            if (view.listener != null) {
                view.listener.onDeleteClick();
            }
        }

    }

    private ViewTeamDetailBinding binding;
    private Context context;
    /**
     * Copied into the layout's agreeJoin variable only inside setData.
     */
    private boolean editable;

    private OnTeamDetailClickListener listener;
    private Match match;
    private Balldate balldate;

    public TeamDetailView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TeamDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TeamDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_team_detail, this, true);

        // The handler is set once at inflation, so taps before setData still reach the listener,
        // with null match or balldate.
        binding.setListener(new TeamDetailClickHandler(this));
        binding.joinButton.setVisibility(GONE);
        binding.recentAllLayout.setVisibility(GONE);
        // Both sections start hidden and are shown by setData only when the team has data for
        // them.
        binding.moreAllLayout.setVisibility(GONE);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setData(Team team) {
        if (null != team) {
            binding.setAgreeJoin(editable);
            binding.setTeam(team);

            ArrayList<User> users = team.users;
            ArrayList<Match> matches = team.matches;
            ArrayList<Balldate> balldates = team.balldates;

            if (null != matches && matches.size() > 0) {
                // Only the first match is shown and later passed to onMatchClick.
                match = matches.get(0);
                binding.recentAllLayout.setVisibility(VISIBLE);
                binding.leagueBinding.setMatch(match);
            } else {
                binding.recentAllLayout.setVisibility(GONE);
            }

            if (null != balldates && balldates.size() > 0) {
                // Likewise, only the first Balldate is bound and later passed to onBalldateClick.
                balldate = balldates.get(0);
                binding.moreAllLayout.setVisibility(VISIBLE);
                binding.appointBinding.setBalldate(balldate);
            } else {
                binding.moreAllLayout.setVisibility(GONE);
            }

            if (null != users && users.size() > 0) {
                // With no users, the members row is not touched and keeps whatever it showed
                // before.
                binding.membersView.setData(users);
            }

            // applyState 2 hides the join button; every other value shows it.
            binding.joinButton.setVisibility(team.applyState == 2 ? GONE : VISIBLE);
        }
    }

    public void setOnClickTeamListener(OnTeamDetailClickListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a code to a button height: -2 gives 50 dp, -3 gives 0 dp, and any other value leaves
     * the height unchanged.
     */
    public void updateRequestHeight(int requestHeight) {
        switch (requestHeight) {
            case -2:
                setRequestHeight(50);
                break;
            case -3:
                setRequestHeight(0);
                break;
        }
    }

    public void setRequestHeight(int height) {
        ViewGroup.LayoutParams params = binding.joinButton.getLayoutParams();
        // Converts the dp value to pixels for the current screen, since LayoutParams heights are
        // in pixels.
        params.height = (int) AppUtils.dipToPx(getContext(), height);
        binding.joinButton.setLayoutParams(params);
    }

}
