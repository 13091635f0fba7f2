/*
 * Drives the league screens through Robolectric against the runner's server. Each test starts an
 * activity, waits for text that appears once data has loaded, taps views or list rows, and checks
 * which activity was started, which toast was shown, or what the server now reports. setUp logs in
 * as a player and stores a current city in AppCache before any screen starts. tearDown stops the
 * runner after every test. State changes are confirmed by asking the server directly through
 * runner.call rather than by reading the screen, and the like and comments helpers wrap two such
 * calls so tests can poll them.
 */
package com.calnenix.android.ballsoul;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.Dynamic;
import com.calnenix.android.ballsoul.model.DynamicMessage;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.ui.WebViewActivity;
import com.calnenix.android.ballsoul.databinding.ActivityConfirmSignBinding;
import com.calnenix.android.ballsoul.databinding.ConstitutionBinding;
import com.calnenix.android.ballsoul.databinding.FragmentRankingPlayerBinding;
import com.calnenix.android.ballsoul.ui.league.CityActivity;
import com.calnenix.android.ballsoul.ui.league.MatchInfoFragment;
import com.calnenix.android.ballsoul.ui.schedule.ScheduleDataActivity;
import uk.co.senab.photoview.sample.PhotoViewActivity;
import com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity;
import com.calnenix.android.ballsoul.ui.league.DynamicDetailActivity;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.databinding.DynamicDetailActivityBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The league jobs: the league tab, the city picker, league detail, enrolment, dynamics. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LeagueTest {

    /**
     * Built anew in setUp for each test; every test and helper reaches the app, the login, started
     * activities and server calls through it.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // Logs in before any screen starts; the ranking test later switches user by calling login
        // again with other credentials.
        runner.login("13900000011", "player11");
        // Stores city id 1 as the current city before any activity starts, so screens that read it
        // when they start find it set.
        City city = new City();
        city.id = 1;
        city.name = "杭州";
        city.capital = "H";
        AppCache.setCity(city);
    }

    @After
    public void tearDown() {
        // Stops what the runner started; setUp builds a new runner for the next test.
        runner.stop();
    }

    @Test
    public void leagueTabListsTheCitysLeaguesAndARowOpensTheLeague() throws Exception {
        MainActivity main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        // Waits for the league name, which appears only once the tab's list has loaded, before its
        // row can be tapped.
        runner.waitForText(main, "杭州城市篮球联赛");
        runner.clickItem(main, "杭州城市篮球联赛");
        // The detail screen that the row tap started must show the same league name it was opened
        // for.
        LeagueDetailActivity detail = (LeagueDetailActivity) runner.expectStarted(LeagueDetailActivity.class);
        runner.waitForText(detail, "杭州城市篮球联赛");
    }

    @Test
    public void aTappedAdvertOpensItsPage() throws Exception {
        MainActivity main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        runner.waitForText(main, "城市篮球联赛开始报名");
        // The banner is found by its type, with find walking the whole window from the decor view.
        com.calnenix.android.advertiseview.AdvertiseView banner = find(main.getWindow().getDecorView(), com.calnenix.android.advertiseview.AdvertiseView.class);
        // The test expects the banner's first child to be the ViewPager that holds the advert
        // pages, and it taps the first page's view.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.getChildAt(0);
        pager.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent the click queued on the application, or null
        // if nothing was started, in which case the next line fails.
        Intent page = shadowOf(runner.app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the URL prefix is checked, because the advert id that follows comes from the
        // server's data.
        assertTrue(page.getStringExtra("SP_KEY_WEB_VIEW_URL").startsWith("/MatchApi/advertiseDetail?advertise_id="));
    }

    /**
     * Depth-first, pre-order search: the view itself is tested before its children, and children
     * are visited in index order, so the first match in that order wins; it returns null when
     * nothing in the tree matches. For example, if the decor view holds a layout whose second
     * child is the banner, the first child's whole subtree is searched before the banner is
     * reached.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cityPickerShowsTheLocatedCityAndStoresTheOneChosen() throws Exception {
        // Enables the network provider and feeds it one location whose extras carry a city name.
        // The assertion on the located city below shows that the picker takes the name from those
        // extras, not from the coordinates.
        LocationManager locations = (LocationManager) runner.app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putString("city", "上海");
        fix.setExtras(extras);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);

        // Started only after the location is in place, so the picker can find it when it starts.
        Activity picker = runner.start(new Intent(runner.app, CityActivity.class));
        runner.waitForText(picker, "北京");
        // containsAll ignores order, so this only requires that the located city, the index
        // letters and the city names are all visible. The list itself is the failure message, so a
        // failure shows what was on screen.
        assertTrue(AppRunner.visibleTexts(picker).toString(), AppRunner.visibleTexts(picker).containsAll(java.util.Arrays.asList("上海", "B", "北京", "G", "广州", "H", "杭州")));
        // The located city is kept in AppCache separately from the chosen current city.
        assertEquals("上海", AppCache.getLocationCity());
        // Choosing a row replaces the city stored in setUp, and the picker then closes with
        // RESULT_OK for its caller.
        runner.clickItem(picker, "北京");
        assertEquals("北京", AppCache.getCity().name);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aDynamicOpenedByIdCanBeLikedAndCommented() throws Exception {
        // The dynamic is opened by id alone, so the screen must load its content itself; 401 is
        // also the id that the like and comments helpers query.
        Intent intent = new Intent(runner.app, DynamicDetailActivity.class).putExtra(AppConstants.EXTRA_ID, 401L);
        DynamicDetailActivity detail = (DynamicDetailActivity) runner.start(intent);
        runner.waitForText(detail, "留言");
        DynamicDetailActivityBinding page = AppRunner.content(detail);
        // Taps the view that shows 0; the wait below expects this tap to raise the server's like
        // count for dynamic 401 to 1.
        runner.click(detail, "0");
        // The like goes over the network, so the test polls the server's count instead of
        // asserting at once.
        runner.waitFor(() -> like() == 1);

        // Sending with an empty box must be refused with a toast.
        runner.click(detail, "发送");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        page.inputComment.setText("加油！");
        runner.click(detail, "发送");
        // Polls until the server lists exactly one comment on the first page.
        runner.waitFor(() -> comments() == 1);
    }

    /**
     * Fetches match 201 from the server, passes it as the extra the detail screen opens with, and
     * waits for the sign-up text so the screen is ready. The schedule, info, enrolment and ranking
     * tests all start here.
     */
    private LeagueDetailActivity openLeague() throws Exception {
        RequestResult<Match> match = runner.call((rest, cb) -> rest.matchDetail(201, cb));
        LeagueDetailActivity detail = (LeagueDetailActivity) runner.start(
                new Intent(runner.app, LeagueDetailActivity.class).putExtra("SP_KEY_MATCH_ITEM", match.data));
        runner.waitForText(detail, "报名");
        return detail;
    }

    @Test
    public void scheduleTabListsTheGamesAndAPlayersTapOpensTheGameData() throws Exception {
        LeagueDetailActivity detail = openLeague();
        // Switches to the schedule tab; the venue text appears only once that tab's games have
        // loaded.
        runner.click(detail, "赛程");
        runner.waitForText(detail, "杭州市体育馆一号场");
        runner.clickItem(detail, "杭州市体育馆一号场");
        // Only the target class is checked; a tap that starts nothing leaves null here, and the
        // next line fails.
        Intent data = shadowOf(detail).getNextStartedActivity();
        assertEquals(ScheduleDataActivity.class.getName(), data.getComponent().getClassName());
    }

    @Test
    public void theInfoTabsCoverOpensThePhotoViewer() throws Exception {
        LeagueDetailActivity detail = openLeague();
        // Waits for the league description, which shows that the info tab has bound its data.
        runner.waitForText(detail, "杭州业余篮球爱好者的年度联赛。");
        // Takes the first fragment as the info tab, so this depends on the fragment manager
        // listing it first.
        MatchInfoFragment info = (MatchInfoFragment) detail.getSupportFragmentManager().getFragments().get(0);
        // getBinding returns the binding whose root is this view, or null if the view is not a
        // binding root.
        ConstitutionBinding page = android.databinding.DataBindingUtil.getBinding(info.getView());
        page.coverImage.performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
    }

    @Test
    public void enrolmentSendsTheTeamWithTheTickedMembers() throws Exception {
        LeagueDetailActivity detail = openLeague();
        // The sign-up button opens a dialog, which is read back at once as the latest dialog.
        runner.click(detail, "报名");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View dialogRoot = dialog.getWindow().getDecorView();
        // Choosing a team before ticking the agreement must stop with a toast. idle runs the
        // queued main-looper work so that the toast exists before it is read.
        dialogRoot.findViewById(R.id.llSignTeam).performClick();
        runner.idle();
        assertEquals("请同意以上赛事说明", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) dialogRoot.findViewById(R.id.cbAgree)).setChecked(true);
        // With the agreement ticked, the same tap opens a second dialog that lists the user's
        // teams.
        dialogRoot.findViewById(R.id.llSignTeam).performClick();
        runner.idle();
        android.app.Dialog teams = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView teamList = teams.getWindow().getDecorView().findViewById(R.id.lvListView);
        // Picks the first team, which loads that team's members into the first dialog's list.
        teamList.performItemClick(teamList.getChildAt(0), 0, 0);
        runner.idle();
        final android.widget.ListView members = dialogRoot.findViewById(R.id.listView);
        // Members load asynchronously, so the test polls the adapter until all three are there.
        runner.waitFor(() -> members.getAdapter().getCount() == 3);
        // getView builds the row views for positions 0 and 1 and clicks them, ticking two of the
        // three members.
        members.getAdapter().getView(0, null, members).performClick();
        members.getAdapter().getView(1, null, members).performClick();
        dialogRoot.findViewById(R.id.tvSign).performClick();
        // The dialog closing marks the end of the request; the server must then report enrollState
        // 1 for match 201.
        runner.waitFor(() -> !dialog.isShowing());
        RequestResult<Match> after = runner.call((rest, cb) -> rest.matchDetail(201, cb));
        assertEquals(1, after.data.enrollState);
    }

    @Test
    public void signUpPapersAreSentWithTheirPhotos() throws Exception {
        // Applies team 101 to match 201 on the server first, with the member list "11", so the
        // confirmation screen has papers to load.
        runner.<RequestResult<?>>call((rest, cb) -> rest.applyMatch(201, 101, "11", cb));
        Intent intent = new Intent(runner.app, ConfirmSignActivity.class)
                .putExtra("SP_KEY_CONFIRM_TEAM_ID", 101L).putExtra("SP_KEY_CONFIRM_LEAGUE_ID", 201L);
        // Opens the screen for team 101 and league 201, the same pair that was just applied for.
        ConfirmSignActivity confirm = (ConfirmSignActivity) runner.start(intent);
        ActivityConfirmSignBinding form = AppRunner.content(confirm);
        // Waits until the form is bound to the loaded paper, because the checks below need that
        // paper.
        runner.waitFor(() -> form.getIdPaper() != null);
        // Each submit stops at the first empty field, in the order the form checks them. With only
        // a name, the id number is reported; with a name and an id number, the front photo is
        // reported.
        form.etName.setText("张伟");
        form.tvSubmit.performClick();
        assertEquals("身份证号码不能为空", ShadowToast.getTextOfLatestToast());
        form.etIdNumber.setText("330106199001011234");
        form.tvSubmit.performClick();
        assertEquals("身份证正面图不能为空", ShadowToast.getTextOfLatestToast());
        // Picks and crops the front and back photos through the runner.
        runner.choosePhoto(confirm, form.ivIdFront);
        runner.choosePhoto(confirm, form.ivIdBack);
        // a new pick whose crop is backed out of keeps the photo before it
        runner.choosePhoto(confirm, form.ivIdFront, false);
        form.tvSubmit.performClick();
        // If the screen does not finish, the latest toast replaces the plain timeout error, so the
        // failure names the check that stopped the submit.
        try { runner.waitFor(confirm::isFinishing); } catch (AssertionError e) { throw new AssertionError(ShadowToast.getTextOfLatestToast()); }
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        RequestResult<Match> after = runner.call((rest, cb) -> rest.matchDetail(201, cb));
        // Confirming the papers moves the enrolment from 1, the state after the team pick, to 2.
        assertEquals(2, after.data.enrollState);
    }

    /**
     * Reads the like count of dynamic 401 from the server, for polling.
     */
    private int like() throws Exception {
        RequestResult<Dynamic> result = runner.call((rest, cb) -> rest.apiDynamicDetail(401, cb));
        return result.data.likeCount;
    }

    /**
     * Counts only the comments on page 1 of dynamic 401's messages, for polling.
     */
    private int comments() throws Exception {
        RequestListResult<DynamicMessage> result = runner.call((rest, cb) -> rest.dynamicMessages(401, 1, cb));
        return result.data.size();
    }

    @Test
    public void theRankingsListTeamsAndScorersAndTheirRowsOpenThem() throws Exception {
        // Logs in as a referee and gets a referee token for game 301 by sending the MD5 of the
        // password.
        runner.login("13900000001", "referee1");
        String token = runner.<RequestResult<com.calnenix.android.ballsoul.model.RefreeAuthToken>>call((rest, cb) ->
                rest.refreeLogin(301, "13900000001", com.calnenix.android.ballsoul.util.Md5Util.md5("referee1"), cb)).data.token;
        // One scoring event: a three-pointer worth 3, by user 12 of team 101, in quarter 1.
        // Syncing it gives the rankings data.
        String game = "{\"quarter\":1,\"count_down\":500,\"data_events\":[{\"user_id\":12,\"team_id\":101,\"type\":\"three_pointer\","
                + "\"type_value\":3,\"is_score_type\":1,\"quarter\":1}]}";
        runner.<RequestResult<?>>call((rest, cb) -> rest.syncData(301, token, game, cb));
        // Switches back to the player before opening the league, so the screen runs as that user.
        runner.login("13900000011", "player11");
        LeagueDetailActivity detail = openLeague();
        runner.click(detail, "排行");
        // 0.0% is the text the test expects in a team row of the ranking after the sync, and that
        // row is also the one tapped.
        runner.waitForText(detail, "0.0%");
        runner.clickItem(detail, "0.0%");
        runner.expectStarted(com.calnenix.android.ballsoul.ui.team.TeamDetailActivity.class);
        runner.click(detail, "球员榜");
        runner.waitForText(detail, "李强");
        runner.clickItem(detail, "李强");
        // The scorer's row passes the scorer's id, 12 as synced above, to the data screen.
        assertEquals(12, runner.expectStarted(com.calnenix.android.ballsoul.ui.mine.DataBaseActivity.class)
                .getIntent().getLongExtra("SP_KEY_USER_ID", 0));
        // each stat tab opens its own list: 助攻 is the third page
        android.view.View assist = AppRunner.viewWithText(detail.getWindow().getDecorView(), "助攻");
        // The tab view was fetched before this click so that its parents can be walked afterwards.
        runner.click(detail, "助攻");
        // The tab's parent's parent is expected to be the root of the player ranking's binding,
        // which gives access to its pager.
        FragmentRankingPlayerBinding players = android.databinding.DataBindingUtil.getBinding((android.view.View) assist.getParent().getParent());
        // Index 2 is the third page, since pages count from 0.
        assertEquals(2, players.viewPager.getCurrentItem());
    }
}
