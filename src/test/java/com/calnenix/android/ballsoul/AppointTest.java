/*
 * Robolectric tests that drive the appointment screens of the app against the backend replacement
 * through AppRunner. Each test gets a new runner, which resets the shared backend, and a cached
 * city. Tests then log players in, prepare appointments with REST calls through the app's own
 * client, and start activities, tap views and answer dialogs. Results are checked both on screen
 * and by reading the backend back over REST. Each REST call runs under the session of the latest
 * login, so the order of logins decides whose appointment, answer or choice it is.
 */
package com.calnenix.android.ballsoul;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ActivityApponitDetailBinding;
import com.calnenix.android.ballsoul.databinding.ApponitDetailHeaderBinding;
import com.calnenix.android.ballsoul.databinding.ActivityChoiceAddressBinding;
import com.calnenix.android.ballsoul.databinding.ActivityPublishBinding;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.ui.appoint.ChoiceAddressActivity;
import com.calnenix.android.ballsoul.ui.appoint.PlaceLocationActivity;
import com.calnenix.android.ballsoul.ui.appoint.PublishActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.ui.player.FriendInfoActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The appointment jobs: the lists, publishing, the venue map, and the detail's actions. */
@RunWith(RobolectricTestRunner.class)
public class AppointTest {

    /**
     * Replaced in setUp before each test; the backend behind it is shared across tests but reset
     * each time.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        // Must come first: it resets the backend, points the app's client at it and grants the
        // manifest's permissions.
        runner = new AppRunner();
        City city = new City();
        city.id = 1;
        city.name = "杭州";
        city.capital = "H";
        // A city in the cache lets the lists load without asking for one; one test clears it to
        // reach the city prompt.
        AppCache.setCity(city);
    }

    @After
    public void tearDown() {
        // Lets pending answers land, destroys the started screens, logs out and clears the app's
        // static managers so the next test builds them again.
        runner.stop();
    }

    /** The given player publishes an appointment two hours ahead, as team 101 or 102. */
    private Balldate publish(String phone, String password, long team, String name) throws Exception {
        // The login session makes the following calls publish as this player.
        runner.login(phone, password);
        // Start time in seconds, two hours ahead: a clock of 1,000,000,000 ms gives 1,000,000 +
        // 7200 = 1,007,200, so the game is still open when another team answers.
        String start = String.valueOf(System.currentTimeMillis() / 1000 + 7200);
        runner.<RequestResult<Team>>call((rest, cb) -> rest.publishBalldate(name, start, team, "黄龙体育中心", 30.27, 120.13, "杭州市", 0, 1, cb));
        // Element 0 of page 1 of the player's own list is taken as the appointment just published.
        RequestListResult<Balldate> mine = runner.call((rest, cb) -> rest.myBalldates(1, cb));
        return mine.data.get(0);
    }

    private Balldate detail(long id) throws Exception {
        // Reads the backend's current record, so tests can check what the screens sent.
        RequestResult<Balldate> result = runner.call((rest, cb) -> rest.balldateDetail(0, id, cb));
        return result.data;
    }

    /** Answers the appointment with the user's first team. */
    private void answer(ActivityApponitDetailBinding page) throws Exception {
        // Waits until the detail has loaded and offers the answer action; the same button shows
        // other actions in other states.
        runner.waitFor(() -> "立即应战".contentEquals(page.actionButton.getText()));
        page.actionButton.performClick();
        // The tap opens a dialog of the user's teams; the first row is picked, then a confirm
        // dialog sends the answer.
        ListView teams = ShadowDialog.getLatestDialog().findViewById(R.id.lvListView);
        teams.performItemClick(teams.getChildAt(0), 0, 0);
        confirmLatestDialog();
        // The changed label shows that the backend accepted the answer.
        runner.waitFor(() -> "已应战".contentEquals(page.actionButton.getText()));
    }

    private void confirmLatestDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted to the main looper.
        runner.idle();
    }

    @Test
    public void newestListShowsTheCitysAppointments() throws Exception {
        // The viewer is another player, so the list has to show an appointment the viewer did not
        // publish.
        publish("13900000011", "player11", 101, "周末约球");
        runner.login("13900000021", "player21");
        MainActivity main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        runner.click(main, "约球");
        runner.waitForText(main, "周末约球");
    }

    @Test
    public void withoutACityTheListsAskForOneAndLoadOnceItIsChosen() throws Exception {
        publish("13900000011", "player11", 101, "选城之后");
        runner.login("13900000021", "player21");
        // Cleared after login, so MainActivity starts without a city and asks for one with a
        // toast.
        AppCache.setCity(null);
        MainActivity main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        runner.waitFor(() -> "请选择城市".equals(ShadowToast.getTextOfLatestToast()));
        runner.click(main, "赛事");
        runner.click(main, "点击查看");
        // The prompt starts the city picker for a result; picking a row and handing the result
        // back to main lets the appointment tab load for that city.
        Activity picker = runner.startRequested(main);
        runner.waitForText(picker, "杭州");
        runner.clickItem(picker, "杭州");
        runner.returnResult(main, picker);
        runner.click(main, "约球");
        runner.waitForText(main, "选城之后");
    }

    @Test
    public void publishTakesTimeTeamAndAddressFromThePickersAndSendsIt() throws Exception {
        runner.login("13900000011", "player11");
        // A network fix with a city extra gives the form and the address picker a position; the
        // provider must be enabled for the fix to be delivered.
        LocationManager locations = (LocationManager) runner.app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.13);
        fix.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putString("city", "杭州市");
        fix.setExtras(extras);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);

        PublishActivity publish = (PublishActivity) runner.start(new Intent(runner.app, PublishActivity.class));
        ActivityPublishBinding form = AppRunner.content(publish);
        runner.click(publish, "发布");
        // With an empty form the publish tap is refused with this toast before any request.
        assertEquals("请输入约球名称", ShadowToast.getTextOfLatestToast());
        form.etTitle.setText("新约一场");
        form.etPosition.setText("3号场");

        form.rlTimeSelect.performClick();
        runner.idle();
        Dialog time = ShadowDialog.getLatestDialog();
        DatePicker date = time.findViewById(R.id.datePicker);
        // Three days ahead keeps the chosen start in the future.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 3);
        date.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        ((AlertDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((AlertDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();

        // The team dialog only opens once the user's teams have loaded, so the tap is repeated
        // until a dialog other than the time dialog shows.
        runner.waitFor(() -> {
            form.llTeamSelect.performClick();
            return ShadowDialog.getLatestDialog() != time;
        });
        ListView teams = ShadowDialog.getLatestDialog().findViewById(R.id.lvListView);
        teams.performItemClick(teams.getChildAt(0), 0, 0);

        form.llAddressSelect.performClick();
        // The address picker is started for a result from the form.
        ChoiceAddressActivity choose = (ChoiceAddressActivity) runner.startRequested(publish);
        ActivityChoiceAddressBinding map = AppRunner.content(choose);
        // Waits until the picker has filled its search field from the simulated position before
        // confirming it.
        runner.waitFor(() -> map.searchEdit.getText().length() > 0);
        map.searchText.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        runner.returnResult(publish, choose);

        runner.click(publish, "发布");
        // A successful publish finishes the form with RESULT_OK; the backend then holds the typed
        // name, and a place ending in the typed venue detail.
        runner.waitFor(publish::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        RequestListResult<Balldate> mine = runner.call((rest, cb) -> rest.myBalldates(1, cb));
        assertEquals("新约一场", mine.data.get(0).name);
        assertTrue(mine.data.get(0).place.endsWith("3号场"));
    }

    @Test
    public void anotherTeamAnswersAndTheCreatorChoosesIt() throws Exception {
        Balldate balldate = publish("13900000011", "player11", 101, "约战");
        runner.login("13900000021", "player21");
        // This screen gets the whole appointment as an extra; later tests pass only its id, so the
        // screen loads it itself.
        ApponitDetailActivity detail = (ApponitDetailActivity) runner.start(new Intent(runner.app, ApponitDetailActivity.class)
                .putExtra("balldate", balldate).putExtra("type", 0));
        ActivityApponitDetailBinding page = AppRunner.content(detail);
        answer(page);
        // Team 102 is the one the answer sent.
        assertEquals(102, detail(balldate.id).applyTeams.get(0).id);
        // The header binding is found from its label; its more icon starts a chat whose data URI
        // names the creator.
        ApponitDetailHeaderBinding header = android.databinding.DataBindingUtil.findBinding(
                AppRunner.viewWithText(detail.getWindow().getDecorView(), "发布者"));
        header.ivMore.performClick();
        android.net.Uri chat = shadowOf(runner.app).getNextStartedActivity().getData();
        assertEquals("11", chat.getQueryParameter("targetId"));
        assertEquals("张伟", chat.getQueryParameter("title"));
        // Tapping the venue starts the map screen with the venue's latitude; tapping the creator's
        // name starts the player screen with that user.
        runner.click(detail, "黄龙体育中心");
        assertEquals(30.27, runner.expectStarted(PlaceLocationActivity.class).getIntent().getDoubleExtra("SP_KEY_PLACE_LAT", 0), 1e-9);
        runner.click(detail, "张伟");
        assertEquals(11, ((com.calnenix.android.ballsoul.model.User) runner.expectStarted(FriendInfoActivity.class)
                .getIntent().getSerializableExtra("SP_KEY_USER")).id);

        // The creator's login replaces the answering player's session.
        runner.login("13900000011", "player11");
        ApponitDetailActivity mine = (ApponitDetailActivity) runner.start(new Intent(runner.app, ApponitDetailActivity.class)
                .putExtra("balldateId", balldate.id));
        ActivityApponitDetailBinding minePage = AppRunner.content(mine);
        // More rows than headers and footers means at least one applicant row exists.
        runner.waitFor(() -> minePage.detailList.getAdapter().getCount() > minePage.detailList.getHeaderViewsCount() + minePage.detailList.getFooterViewsCount());
        // The first applicant row is built straight from the adapter, at the first position after
        // the headers.
        android.view.View row = minePage.detailList.getAdapter().getView(minePage.detailList.getHeaderViewsCount(), null, minePage.detailList);
        // Pending bindings are run so the row's texts are filled before they are read.
        android.databinding.DataBindingUtil.findBinding(AppRunner.viewWithText(row, "选择")).executePendingBindings();
        assertTrue(AppRunner.textsIn(row).toString(), AppRunner.textsIn(row).contains("钱塘飞鹰"));
        AppRunner.viewWithText(row, "选择").performClick();
        runner.idle();
        // Choosing the team sets the backend's state to 1; waitFor polls the backend on each
        // round.
        runner.waitFor(() -> detail(balldate.id).state == 1);
    }

    @Test
    public void anAppointmentWhoseCreatorWasDeletedIsStillAnswered() throws Exception {
        Balldate balldate = publish("13900000011", "player11", 101, "无主约战");
        // The creator's account is removed before another player opens the detail by id.
        runner.server.deleteAccount(11);
        runner.login("13900000021", "player21");
        ApponitDetailActivity detail = (ApponitDetailActivity) runner.start(new Intent(runner.app, ApponitDetailActivity.class)
                .putExtra("balldateId", balldate.id));
        ActivityApponitDetailBinding page = AppRunner.content(detail);
        answer(page);
        // the answering team's row has no creator to compare with either
        runner.waitFor(() -> page.detailList.getAdapter().getCount() > page.detailList.getHeaderViewsCount() + page.detailList.getFooterViewsCount());
        android.view.View row = page.detailList.getAdapter().getView(page.detailList.getHeaderViewsCount(), null, page.detailList);
        android.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) row).getChildAt(0)).executePendingBindings();
        assertTrue(AppRunner.textsIn(row).toString(), AppRunner.textsIn(row).contains("钱塘飞鹰"));
    }

    @Test
    public void theScoreIsRecordedAfterTheGameAndAnEmptyOneIsRefused() throws Exception {
        Balldate balldate = publish("13900000011", "player11", 101, "打完录分");
        runner.login("13900000021", "player21");
        // Answer and choice go through REST; the backend clock then moves three hours, past the
        // start two hours ahead, so the detail offers score entry.
        runner.<RequestResult<?>>call((rest, cb) -> rest.applyBalldate(102, balldate.id, cb));
        runner.login("13900000011", "player11");
        runner.<RequestResult<?>>call((rest, cb) -> rest.chooseApply(102, balldate.id, cb));
        runner.server.advanceClock(3 * 3600);

        ApponitDetailActivity detail = (ApponitDetailActivity) runner.start(new Intent(runner.app, ApponitDetailActivity.class)
                .putExtra("balldateId", balldate.id));
        ActivityApponitDetailBinding page = AppRunner.content(detail);
        runner.waitFor(() -> "录入比分".contentEquals(page.actionButton.getText()));
        page.actionButton.performClick();
        AlertDialog score = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with empty fields is refused with a toast and the same dialog stays usable
        // for the second try.
        score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();
        assertEquals("请输入分数", ShadowToast.getTextOfLatestToast());
        ((EditText) score.findViewById(R.id.etLeftTeamScore)).setText("68");
        ((EditText) score.findViewById(R.id.etRightTeamScore)).setText("60");
        score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The record flag turns 1 and the first score holds the left field's value.
        runner.waitFor(() -> detail(balldate.id).dateRecord == 1);
        assertEquals("68", detail(balldate.id).dateFirstPoint);
    }

    @Test
    public void theCreatorCancelsAnAppointment() throws Exception {
        Balldate balldate = publish("13900000011", "player11", 101, "临时取消");
        ApponitDetailActivity detail = (ApponitDetailActivity) runner.start(new Intent(runner.app, ApponitDetailActivity.class)
                .putExtra("balldateId", balldate.id));
        ActivityApponitDetailBinding page = AppRunner.content(detail);
        // The creator is offered cancel instead of answer.
        runner.waitFor(() -> "取消".contentEquals(page.actionButton.getText()));
        // no chat with oneself
        ApponitDetailHeaderBinding header = android.databinding.DataBindingUtil.findBinding(
                AppRunner.viewWithText(detail.getWindow().getDecorView(), "发布者"));
        // The creator has no chat icon on their own appointment.
        assertEquals(android.view.View.GONE, header.ivMore.getVisibility());
        page.actionButton.performClick();
        confirmLatestDialog();
        runner.waitFor(detail::isFinishing);
        RequestListResult<Balldate> mine = runner.call((rest, cb) -> rest.myBalldates(1, cb));
        // After cancelling, the creator's own list is empty.
        assertTrue(mine.data.isEmpty());
    }

    @Test
    public void theVenueMapCentresOnThePlaceAndSwitchesToSatellite() throws Exception {
        runner.login("13900000011", "player11");
        // Coordinates come as extras; the map centres on them with exactly one marker.
        PlaceLocationActivity place = (PlaceLocationActivity) runner.start(new Intent(runner.app, PlaceLocationActivity.class)
                .putExtra("SP_KEY_PLACE_LAT", 30.27).putExtra("SP_KEY_PLACE_LNG", 120.13));
        MapView map = place.findViewById(R.id.mvMapView);
        AMap amap = map.getMap();
        assertEquals(30.27, amap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(1, amap.getMapScreenMarkers().size());
        ((android.widget.ToggleButton) place.findViewById(R.id.tbMode)).performClick();
        // The toggle switches the map to satellite.
        assertEquals(AMap.MAP_TYPE_SATELLITE, amap.getMapType());
    }
}
