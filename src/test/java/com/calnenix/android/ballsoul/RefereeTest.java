/*
 * Robolectric tests that drive a referee through league game 301 against the runner's backend.
 * Each test builds on shared helpers that chain in a fixed order: board() logs in and opens the
 * game's board, lineup() fields one team, startedGame() fields both teams and starts the clock,
 * event() records one home-player action, and menu() and confirm() work the board's popup and
 * confirm dialog. The tests then pass time with runner.advance and check the board's texts, toasts
 * and dialogs. They read the server's copy of the game back through schedule(), which is polled
 * with waitFor because the board syncs later.
 */
package com.calnenix.android.ballsoul;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.RefereeLoginDialogBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleConfirmDialogBinding;
import com.calnenix.android.ballsoul.databinding.ScheduleDetailBinding;
import com.calnenix.android.ballsoul.databinding.SubstitutionActivityBinding;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDetailActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDataActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleRecordActivity;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleRuleActivity;
import com.calnenix.android.ballsoul.ui.schedule.SubstitutionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A referee scores a league game: login, the board, clocks, timeouts, events, substitutions, the end. */
@RunWith(RobolectricTestRunner.class)
public class RefereeTest {

    /**
     * Made fresh for each test in setUp and stopped in tearDown, so no login, activity or server
     * state carries from one test to the next.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // The device plays any sound the app gives it, a second long.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so the runner made in setUp is always stopped.
        runner.stop();
    }

    /**
     * Reads the server's copy of a schedule rather than the board's, so tests can tell local state
     * from what has been synced.
     */
    private MatchSchedule schedule(long id) throws Exception {
        // The type witness tells call which result type the callback delivers; only the data
        // payload is returned, so a missing payload surfaces as a null in the caller.
        return runner.<RequestResult<MatchSchedule>>call((rest, cb) -> rest.scheduleDetail(id, cb)).data;
    }

    /** The referee logs in to game 301 from the league's schedule tab and gets its board. */
    private ScheduleDetailActivity board() throws Exception {
        // The stored login must be the same referee whose credentials are typed into the dialog
        // below.
        runner.login("13900000001", "referee1");
        // Match 201 is fetched from the server so the league screen gets a real Match object as
        // its extra.
        Match match = runner.<RequestResult<Match>>call((rest, cb) -> rest.matchDetail(201, cb)).data;
        LeagueDetailActivity detail = (LeagueDetailActivity) runner.start(
                new Intent(runner.app, LeagueDetailActivity.class).putExtra("SP_KEY_MATCH_ITEM", match));
        // The schedule rows load asynchronously, so the test waits for the venue text before
        // tapping the row.
        runner.click(detail, "赛程");
        runner.waitForText(detail, "杭州市体育馆一号场");
        runner.clickItem(detail, "杭州市体育馆一号场");
        // The referee login dialog is reached through its password field, because findBinding
        // needs a view inside the bound layout.
        Dialog login = ShadowDialog.getLatestDialog();
        RefereeLoginDialogBinding form = android.databinding.DataBindingUtil.findBinding(login.findViewById(R.id.edtPassword));
        form.phoneEdit.setText("13900000001");
        form.refereeLoginText.performClick();
        // With no password the message appears at once with no server call, so a plain assert is
        // enough here.
        assertEquals("请输入密码", form.messageText.getText().toString());
        form.passwordEdit.setText("wrong");
        form.refereeLoginText.performClick();
        // A wrong password needs a server round trip, so the message is polled for instead of
        // asserted.
        runner.waitFor(() -> "账号或密码错误".contentEquals(form.messageText.getText()));
        form.passwordEdit.setText("referee1");
        form.refereeLoginText.performClick();
        // Only the intent is captured; deliver() below creates the board from it, after its extras
        // are checked.
        Intent next = runner.expectStarted(ScheduleDetailActivity.class).getIntent();
        // Mode 5 and MVP flag 1 are the values the board is expected to open with for a referee.
        assertEquals(5, next.getIntExtra("SP_KEY_MODE", 0));
        assertEquals(1, next.getIntExtra("SP_KEY_MVP", 0));
        return (ScheduleDetailActivity) runner.deliver(next);
    }

    /** Puts every player of one team on court through the substitution screen. */
    private void lineup(ScheduleDetailActivity board, android.view.View button) throws Exception {
        button.performClick();
        Activity substitution = runner.expectStarted(SubstitutionActivity.class);
        // Every grid cell is clicked through its child view, so all cells must already be laid out
        // as children for getChildAt to return them.
        GridView bench = AppRunner.<SubstitutionActivityBinding>content(substitution).gvIn;
        for (int i = 0; i < bench.getCount(); i++) {
            bench.performItemClick(bench.getChildAt(i), i, bench.getItemIdAtPosition(i));
        }
        runner.click(substitution, "确定");
        // Confirming must finish the substitution screen; the board is then resumed so it picks up
        // the new lineup.
        assertTrue(substitution.isFinishing());
        runner.resume(board);
    }

    /** Logs in, fields both teams and starts the clock. */
    private ScheduleDetailActivity startedGame() throws Exception {
        ScheduleDetailActivity board = board();
        ScheduleDetailBinding view = AppRunner.content(board);
        // The same button is used to field each team and then to start the game, so its text shows
        // which step comes next.
        assertEquals("选择上场球员", view.secondTeamScoreButton.getText().toString());
        // The two identical calls field the two teams in turn; only after the second does the
        // button offer to start.
        lineup(board, view.secondTeamScoreButton);
        lineup(board, view.secondTeamScoreButton);
        assertEquals("开始比赛", view.secondTeamScoreButton.getText().toString());
        view.secondTeamScoreButton.performClick();
        // Once the clock runs, the button offers to stop it; several tests read this text to tell
        // whether the clock is running.
        assertEquals("停表", view.secondTeamScoreButton.getText().toString());
        return board;
    }

    @Test
    public void theRefereeFieldsBothTeamsAndTheClockRunsAndSyncs() throws Exception {
        ScheduleDetailActivity board = startedGame();
        ScheduleDetailBinding view = AppRunner.content(board);
        // Each side lists three players once both lineups are in.
        assertEquals(3, view.leftListView.getAdapter().getCount());
        assertEquals(3, view.rightListView.getAdapter().getCount());
        runner.advance(3000);
        // The quarter starts at 10:00, so three seconds of play leave 09 : 57.
        runner.waitForText(board, "09 : 57");
        runner.advance(10000);
        // Syncing takes place some time in the next ten seconds, so the server's state is polled
        // until it reads 1.
        runner.waitFor(() -> schedule(301).state == 1);
        // The synced list holds the players of both teams, so six entries give three per side.
        assertEquals(3, schedule(301).syncData.onlinePlayers.size() / 2);
    }

    /** Answers the board's latest confirm dialog with its positive button. */
    private String confirm() {
        // Always answers the most recent dialog, so callers must call this right after the step
        // that opens the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ScheduleConfirmDialogBinding buttons = android.databinding.DataBindingUtil.findBinding(dialog.findViewById(R.id.tvPositive));
        // The description is read before the click, because the positive button may dismiss the
        // dialog.
        String text = buttons.descText.getText().toString();
        buttons.positiveText.performClick();
        // Runs pending main-thread work so the effects of the answer are in place when the caller
        // continues.
        runner.idle();
        return text;
    }

    /** Opens the board's menu and taps one of its entries. */
    private void menu(ScheduleDetailActivity board, String entry) {
        // The text button opens the board's popup menu; the entry is then found inside the latest
        // popup window's content.
        runner.click(board, "半场");
        runner.click(shadowOf(runner.app).getLatestPopupWindow().getContentView(), entry);
    }

    @Test
    public void aTwoPointerIsCreditedRecordedAndShownInTheRecord() throws Exception {
        ScheduleDetailActivity board = startedGame();
        ScheduleDetailBinding view = AppRunner.content(board);
        // Five seconds pass first so the event is stamped with game time: 10:00 minus 5 s gives
        // the 09 : 55 the record must show.
        runner.advance(5000);
        event(board, 0, "2分命中");
        assertEquals("得两分", ShadowToast.getTextOfLatestToast());
        // The board's own copy updates at once, while the server's copy arrives later and is
        // polled.
        assertEquals(2, view.getSchedule().firstTeamPoint);
        runner.waitFor(() -> schedule(301).firstTeamPoint == 2);

        menu(board, "记录");
        Activity record = runner.expectStarted(ScheduleRecordActivity.class);
        runner.waitForText(record, "+2");
        runner.waitForText(record, "09 : 55");
        menu(board, "规则");
        Activity rules = runner.expectStarted(ScheduleRuleActivity.class);
        // The rules screen shows the ten-minute quarter length that the clock checks in these
        // tests rely on.
        runner.waitForText(rules, "10分钟");
    }

    /** Records one event for the home player at this row, as the referee does from the board. */
    private void event(ScheduleDetailActivity board, int row, String button) throws Exception {
        // The left list holds the home team, so row indexes pick home players in list order.
        ListView left = AppRunner.<ScheduleDetailBinding>content(board).leftListView;
        // Tapping a player opens the event screen for a result; startRequested then creates that
        // screen.
        left.performItemClick(left.getChildAt(row), row, left.getItemIdAtPosition(row));
        Activity handle = runner.startRequested(board);
        runner.click(handle, button);
        // The event screen is finished before its result is handed back, matching the order a
        // device follows, and then the board is resumed.
        handle.finish();
        runner.returnResult(board, handle);
        runner.resume(board);
    }

    @Test
    public void theTeamFoulLimitStopsTheClockForFreeThrows() throws Exception {
        ScheduleDetailActivity board = startedGame();
        // Fouls on rows 0, 1 and 2 go to three different players, so what is counted below is the
        // team's total, not one player's.
        runner.advance(5000);
        for (int foul = 0; foul < 3; foul++) {
            event(board, foul, "犯规");
        }
        // Three team fouls leave the clock running.
        assertEquals("停表", AppRunner.<ScheduleDetailBinding>content(board).secondTeamScoreButton.getText().toString());
        // The fourth team foul reaches the per-quarter limit of four: an alert announces two free
        // throws and the clock stops, so the button offers to continue.
        event(board, 0, "犯规");
        assertEquals("西湖猛龙单节犯规次数已满4次,进行两次罚球",
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertEquals("继续比赛", AppRunner.<ScheduleDetailBinding>content(board).secondTeamScoreButton.getText().toString());
    }

    @Test
    public void timeoutsStopTheClockWithinTheHalfsLimit() throws Exception {
        ScheduleDetailActivity board = startedGame();
        ScheduleDetailBinding view = AppRunner.content(board);
        // Despite its name, this button calls a home timeout, as the toast and tip text show.
        view.firstFoulButton.performClick();
        assertEquals("西湖猛龙暂停+1", ShadowToast.getTextOfLatestToast());
        assertEquals("西湖猛龙叫暂停", view.tipText.getText().toString());
        // A timeout counts down from 01 : 00; after the full 60 s the clock is still stopped until
        // the referee resumes.
        runner.waitForText(board, "01 : 00");
        runner.advance(60000);
        assertEquals("继续比赛", view.secondTeamScoreButton.getText().toString());
        view.secondTeamScoreButton.performClick();
        assertEquals("停表", view.secondTeamScoreButton.getText().toString());
        view.firstFoulButton.performClick();
        // Pressing the main button while the second timeout is running raises a confirm dialog,
        // which is answered with its positive button.
        view.secondTeamScoreButton.performClick();
        confirm();
        // Two timeouts have been granted, so a third in this half is refused with a toast.
        view.firstFoulButton.performClick();
        assertEquals("暂停次数已用完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShotClockRunningOutStopsTheGameClock() throws Exception {
        ScheduleDetailActivity board = startedGame();
        ScheduleDetailBinding view = AppRunner.content(board);
        // This press sets the shot clock, shown on the other button, to 14.
        view.secondTimeoutButton.performClick();
        assertEquals("14", view.firstTimeoutButton.getText().toString());
        // The 24-second toast that follows 24 s later shows that this press starts a full
        // 24-second count.
        view.firstTimeoutButton.performClick();
        runner.advance(24000);
        assertEquals("西湖猛龙24s时间到", ShadowToast.getTextOfLatestToast());
        assertEquals("继续比赛", view.secondTeamScoreButton.getText().toString());
        runner.advance(5000);
        // The game clock stopped with the shot clock: 600 s minus 24 s is 576 s, or 09 : 36, and
        // the extra five seconds do not count.
        runner.waitForText(board, "09 : 36");
    }

    @Test
    public void quartersBreakAndATiedGameGoesToOvertimeWithItsLength() throws Exception {
        ScheduleDetailActivity board = startedGame();
        // The loop covers the breaks after quarters 1 to 3; the fourth quarter is handled after it
        // because a tie goes to overtime.
        for (int quarter = 1; quarter < 4; quarter++) {
            // 600000 ms is one full ten-minute quarter, after which the board asks to confirm the
            // break.
            runner.advance(600000);
            assertEquals("按下【确认】进入节间休息", confirm());
            // After the second quarter the break is 300 s (half time); the other breaks are 60 s.
            // A second confirm ends each break.
            runner.advance((quarter == 2 ? 300 : 60) * 1000L);
            confirm();
            runner.advance(1000);
            runner.waitForText(board, "第" + (quarter + 1) + "节");
            // One second into the new quarter the clock shows 09 : 59.
            runner.waitForText(board, "09 : 59");
        }
        runner.advance(600000);
        // No points were scored, so the game is tied after four quarters and the board offers an
        // overtime break instead of ending.
        assertEquals("按下【确认】进入加时赛休息", confirm());
        runner.advance(60000);
        confirm();
        runner.advance(1000);
        runner.waitForText(board, "加时赛1");
        // Overtime lasts five minutes, so one second in the clock reads 04 : 59.
        runner.waitForText(board, "04 : 59");
    }

    @Test
    public void theGameEndsWithAnMvpAndTheLeagueShowsItFinished() throws Exception {
        ScheduleDetailActivity board = startedGame();
        menu(board, "结束");
        // With no game time yet elapsed, ending is refused with a toast; after five seconds the
        // same menu entry is accepted.
        assertEquals("比赛未开始", ShadowToast.getTextOfLatestToast());
        runner.advance(5000);
        menu(board, "结束");
        assertEquals("按下【确认】将自动保存数据，可在参加过的联赛中查询", confirm());
        Dialog mvp = ShadowDialog.getLatestDialog();
        // Signing with no MVP chosen only shows a toast, and the dialog stays open.
        mvp.findViewById(R.id.tvSign).performClick();
        assertEquals("请选择MVP球员", ShadowToast.getTextOfLatestToast());
        ListView players = mvp.findViewById(R.id.listView);
        // getView with no recycled view builds the first player's row; clicking it selects that
        // player as MVP.
        players.getAdapter().getView(0, null, players).performClick();
        mvp.findViewById(R.id.tvSign).performClick();
        // The league opens once the app has the server's answer, after the server holds the end.
        runner.waitFor(() -> shadowOf(runner.app).peekNextStartedActivity() != null);
        // The league screen only opens after the server has stored the end, so the state can be
        // read as 2 here.
        assertEquals(2, schedule(301).state);
        Intent league = shadowOf(runner.app).getNextStartedActivity();
        assertEquals(LeagueDetailActivity.class.getName(), league.getComponent().getClassName());
        assertEquals(301, league.getLongExtra("scheduleId", 0));
        assertTrue(league.getBooleanExtra("isCallBackForReferee", false));
    }

    @Test
    public void leavingTheBoardAsksFirstAndReturnsTheGame() throws Exception {
        ScheduleDetailActivity board = startedGame();
        runner.click(board, "返回");
        // Leaving asks first; the confirm text warns that this pauses the game, and answering it
        // finishes the board.
        assertEquals("此操作代表比赛暂停，是否继续？", confirm());
        assertTrue(board.isFinishing());
        // The result handed back names game 301, so the screen underneath can tell which game was
        // left.
        assertEquals(301, shadowOf(board).getResultIntent().getLongExtra("scheduleId", 0));
    }

    @Test
    public void aComingGamesDataStopsRefreshingOnceItsScreenIsDestroyed() throws Exception {
        // The activity is built with a Robolectric controller rather than runner.start, so its
        // lifecycle can be driven down to destroy below.
        org.robolectric.android.controller.ActivityController<ScheduleDataActivity> data = org.robolectric.Robolectric
                .buildActivity(ScheduleDataActivity.class, new Intent().putExtra("SP_KEY_SCHEDULE", schedule(302))).setup();
        runner.advance(1000);
        // One second and a settle let the first load land before the handler is read.
        runner.settle();
        ScheduleDataActivity.DataHandler shown = AppRunner.<com.calnenix.android.ballsoul.databinding.ScheduleDataActivityBinding>content(data.get()).getDataHandler();
        data.pause().stop().destroy();
        // The last schedule is captured after destroy, so any refresh from here on would replace
        // it.
        MatchSchedule last = shown.schedule.get();
        runner.advance(11000);
        runner.settle();
        // assertSame checks identity, so any new schedule object set after destroy fails, even one
        // equal in content.
        assertSame(last, shown.schedule.get());
    }

    @Test
    public void aFinishedGamesDataShowsItsTimelineAndRecord() throws Exception {
        // The finished state comes from running the end-of-game test with this test's own runner
        // first.
        theGameEndsWithAnMvpAndTheLeagueShowsItFinished();
        MatchSchedule done = schedule(301);
        Activity data = runner.start(new Intent(runner.app, ScheduleDataActivity.class).putExtra("SP_KEY_SCHEDULE", done));
        runner.advance(1000);
        runner.waitForText(data, "西湖猛龙");
    }
}
