/*
 * Lets the user substitute players for one team of a game. setupContent picks the team from
 * SP_KEY_TEAM and loads its on-court and bench players from MatchScheduleDatabase into two grids.
 * Each tap toggles a player's substitution mark. submit checks the on-court cap from SP_KEY_MODE,
 * records the marked players as offline and online at the current game time from MatchManager, and
 * closes the screen. The clock text follows the countdown ticks of the base screen.
 */
package com.calnenix.android.ballsoul.ui.schedule;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.adapter.PlayerListAdapter;
import com.calnenix.android.ballsoul.databinding.SubstitutionActivityBinding;
import com.calnenix.android.ballsoul.manager.MatchManager;
import com.calnenix.android.ballsoul.model.MatchRule;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.MatchSyncData;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.MatchScheduleDatabase;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.TextFormats;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * 换人: one team's players on court and on the bench, from the local game record. A tap marks a
 * player to go out (on court) or in (bench); submit records the change at the current game time.
 */
public class SubstitutionActivity extends BaseActivity {

    private SubstitutionActivityBinding binding;
    private DataHandler dataHandler;
    private MatchSchedule schedule;
    private Team team;
    /**
     * On-court players get mark 1 when tapped, bench players mark 2.
     */
    private final PlayerListAdapter onCourt = new PlayerListAdapter();
    private final PlayerListAdapter bench = new PlayerListAdapter();

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_substitution, container, true);
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        binding.setListener(new SubmitClickListener(this));
        getUiConfig().setTitle("换人");

        schedule = (MatchSchedule) getIntent().getSerializableExtra("SP_KEY_SCHEDULE");
        // SP_KEY_TEAM 0, or a missing extra, picks the first team and any other value the second;
        // the schedule extra must be present because it is dereferenced here.
        team = getIntent().getIntExtra("SP_KEY_TEAM", 0) == 0 ? schedule.firstTeam : schedule.secondTeam;
        // isOnline 1 loads the players on court, 0 the bench.
        onCourt.setData(players(1));
        bench.setData(players(0));
        setupGrid(binding.gvOut, onCourt, 1);
        setupGrid(binding.gvIn, bench, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The game clock is the base screen's, ready once its onCreate has run.
        dataHandler.countDown.set(TextFormats.formatClock(countdownManager.getMatchDownSec()));
    }

    /**
     * Database rows give the team's players in the requested state; avatar, number and nickname
     * are copied from the team roster by matching id, and a player with no roster match keeps its
     * loaded values.
     */
    private ArrayList<User> players(int isOnline) {
        ArrayList<User> players = MatchScheduleDatabase.getInstance().getOnlineUsers(schedule.id, team.id, isOnline);
        for (User player : players) {
            if (team.users != null) {
                for (User profile : team.users) {
                    if (profile.id == player.id) {
                        player.thumbAvatar = profile.thumbAvatar;
                        player.number = profile.number;
                        player.nickname = profile.nickname;
                    }
                }
            }
        }
        return players;
    }

    /** A tap marks the player (1 out, 2 in) or clears the mark. */
    private void setupGrid(GridView grid, final PlayerListAdapter adapter, final int mark) {
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                User player = adapter.getItem(position);
                // Toggle: an unmarked player gets this grid's mark, and tapping a marked player
                // clears it to 0.
                player.substitution = player.substitution == mark ? 0 : mark;
                adapter.notifyDataSetChanged();
            }
        });
    }

    private static ArrayList<Long> marked(PlayerListAdapter adapter) {
        ArrayList<Long> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Any non-zero mark counts, so the values 1 and 2 only tell the two grids apart.
            if (adapter.getItem(i).substitution != 0) {
                ids.add(adapter.getItem(i).id);
            }
        }
        return ids;
    }

    /** Seconds of game time played, as the live sync counts them. */
    private static int gameTime() {
        MatchSyncData sync = MatchManager.getInstance().getSyncData();
        MatchRule rule = MatchManager.getInstance().getRule();
        // Without sync data or a rule, the change is recorded at time 0.
        if (sync == null || rule == null) {
            return 0;
        }
        if (sync.quarter <= 4) {
            // Regular quarters: timePerQuarter 600, quarter 2 and countDown 120 give 2*600 - 120 =
            // 1080.
            return sync.quarter * rule.timePerQuarter - sync.countDown;
        }
        // Past quarter 4 each overtime adds otTime: quarter 5, otTime 300 and countDown 100 give
        // 2400 + 300 - 100 = 2600.
        return 4 * rule.timePerQuarter + (sync.quarter - 4) * rule.otTime - sync.countDown;
    }

    void submit() {
        ArrayList<Long> out = marked(onCourt);
        ArrayList<Long> in = marked(bench);
        int mode = getIntent().getIntExtra("SP_KEY_MODE", 0);
        // mode 0, or a missing extra, means no cap. The new on-court count is the court size minus
        // outs plus ins: 5 on court, 1 out and 2 in give 6, which is over a mode of 5, so nothing
        // is saved.
        if (mode > 0 && onCourt.getCount() - out.size() + in.size() > mode) {
            messageHelper.showToast("场上人数不能超过" + mode + "人");
            return;
        }
        int time = gameTime();
        // Both writes use the same time, the outs first and then the ins.
        MatchScheduleDatabase.getInstance().markOffline(schedule.id, team.id, time, out);
        MatchScheduleDatabase.getInstance().markOnline(schedule.id, team.id, time, in);
        finish();
    }

    @Override
    protected void onMatchDownTick(int matchDown) {
        super.onMatchDownTick(matchDown);
        // Keeps the clock text in step with each tick from the base screen.
        dataHandler.countDown.set(TextFormats.formatClock(matchDown));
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
        /**
         * Formatted clock text for the layout; empty until onCreate first sets it.
         */
        public ObservableField<String> countDown = new ObservableField<>("");
    }

    /**
     * Submit handler given to the layout; it holds the activity through ActivityHolder and
     * forwards the click to submit().
     */
    public static class SubmitClickListener extends ActivityHolder<SubstitutionActivity> {
        public SubmitClickListener(SubstitutionActivity activity) {
            super(activity);
        }

        public void onSubmitClick(View view) {
            activity.submit();
        }
    }
}
