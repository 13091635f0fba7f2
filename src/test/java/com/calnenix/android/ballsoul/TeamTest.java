/*
 * Robolectric tests for the team features, each on a fresh AppRunner. A test logs in as a seeded
 * account, often first making changes through direct REST calls as another account and then
 * switching login, and then drives the screens by clicking texts, rows and bound views. Results
 * are checked both on screen and against the server through team(), mate() and timelines(), polled
 * with waitFor because requests complete asynchronously. The tests rely on referee1 being user 1
 * with no team, player11 managing team 101, player12 and player13 being its members, and player21
 * managing team 102. teamTab() opens the main screen on the team tab, and teamDetail() reaches the
 * detail binding inside it.
 */
package com.calnenix.android.ballsoul;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.component.TeamDetailView;
import com.calnenix.android.ballsoul.databinding.BadgeListBinding;
import com.calnenix.android.ballsoul.databinding.CreateActivityBinding;
import com.calnenix.android.ballsoul.databinding.MomentActivityBinding;
import com.calnenix.android.ballsoul.databinding.MomentItemBinding;
import com.calnenix.android.ballsoul.databinding.NewTimelineActivityBinding;
import com.calnenix.android.ballsoul.databinding.PopUpWindowSettingBinding;
import com.calnenix.android.ballsoul.databinding.TeamActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamDetailBinding;
import com.calnenix.android.ballsoul.databinding.TeamItemBinding;
import com.calnenix.android.ballsoul.databinding.TeamMateActivityBinding;
import com.calnenix.android.ballsoul.databinding.TeamMateItemBinding;
import com.calnenix.android.ballsoul.databinding.TimelineItemBinding;
import com.calnenix.android.ballsoul.databinding.ViewTeamDetailBinding;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.TeamWonderful;
import com.calnenix.android.ballsoul.model.Timeline;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.ui.league.LeagueDetailActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.ui.mine.NoticeActivity;
import com.calnenix.android.ballsoul.ui.mine.TeamActivity;
import com.calnenix.android.ballsoul.ui.team.AddTeamActivity;
import com.calnenix.android.ballsoul.ui.team.BadgeListActivity;
import com.calnenix.android.ballsoul.ui.team.CreateActivity;
import com.calnenix.android.ballsoul.ui.team.InviteJoinTeamAcitvity;
import com.calnenix.android.ballsoul.ui.team.MomentListActivity;
import com.calnenix.android.ballsoul.ui.team.TeamAppointActivity;
import com.calnenix.android.ballsoul.ui.team.TeamDetailActivity;
import com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity;
import com.calnenix.android.ballsoul.ui.team.TeamMateActivity;
import com.calnenix.android.ballsoul.ui.team.TimeLineActivity;
import uk.co.senab.photoview.sample.PhotoViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team jobs: the team tab, the list and applying, creating, the detail, mates, timeline, moments. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    /**
     * Created before and stopped after each test, so each test starts with its own login and
     * server state.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    /**
     * Fetches a team's server copy so tests can check fields such as applyState and badge after
     * acting on screen.
     */
    private Team team(long id) throws Exception {
        RequestResult<Team> result = runner.call((rest, cb) -> rest.teamDetail(id, cb));
        return result.data;
    }

    /** The team detail that this screen shows (the team tab or TeamDetailActivity). */
    private static ViewTeamDetailBinding teamDetail(Activity screen) {
        // TeamDetailView wraps the bound layout, so the binding is read from its first child; it
        // is null if that child is not a binding root.
        TeamDetailView view = screen.findViewById(R.id.slTeamDetail);
        return android.databinding.DataBindingUtil.getBinding(view.getChildAt(0));
    }

    private MainActivity teamTab() throws Exception {
        // Starting the main screen and tapping the team tab is the entry point for most tests
        // here.
        MainActivity main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        runner.click(main, "球队");
        return main;
    }

    @Test
    public void aPlayerWithoutATeamSearchesTheListAndAppliesWithANumber() throws Exception {
        runner.login("13900000001", "referee1");
        MainActivity main = teamTab();
        ListView list = main.findViewById(R.id.lvTeam);
        // The adapter count includes headers and footers, so they are subtracted: exactly two
        // teams must be listed.
        runner.waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        // The second listed team is team 102, which the assert below checks.
        int row = list.getHeaderViewsCount() + 1;
        // getView with no recycled view builds a fresh row whose binding exposes the apply button.
        TeamItemBinding item = android.databinding.DataBindingUtil.getBinding(list.getAdapter().getView(row, null, list));
        item.actionButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with no shirt number only shows a toast and leaves the dialog usable for the
        // retry below.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();
        assertEquals("请输入球衣号码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtNumber)).setText("99");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // applyState 1 is the referee's pending application to team 102; the server is polled
        // because the request completes later.
        runner.waitFor(() -> team(102).applyState == 1);

        ((EditText) main.findViewById(R.id.etSearch)).setText("西湖");
        runner.click(main, "搜索");
        // Searching leaves exactly one team beyond the headers and footers.
        runner.waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);
        runner.clickItem(main, "西湖猛龙");
        runner.expectStarted(TeamDetailActivity.class);
    }

    @Test
    public void aTeamIsCreatedWithItsAvatarAndShownOnTheTeamTab() throws Exception {
        runner.login("13900000001", "referee1");
        CreateActivity create = (CreateActivity) runner.start(new Intent(runner.app, CreateActivity.class));
        CreateActivityBinding form = AppRunner.content(create);
        // The checks run in order: the avatar first, then the slogan, so each missing field is
        // reported on its own click.
        form.confirmButton.performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        runner.choosePhoto(create, form.avatar);
        form.teamName.setText("裁判联队");
        form.confirmButton.performClick();
        // With an avatar and a name set, only the slogan is still missing.
        assertEquals("请输入球队口号", ShadowToast.getTextOfLatestToast());
        form.summary.setText("公正");
        form.confirmButton.performClick();
        MainActivity main = (MainActivity) runner.expectStarted(MainActivity.class);
        // The main screen is opened with the flag that selects the team tab.
        assertEquals("Team", main.getIntent().getStringExtra("SP_KEY_MAIN_FLAG"));
        RequestListResult<Team> mine = runner.call((rest, cb) -> rest.userTeams(1, 1, 1, cb));
        assertEquals("裁判联队", mine.data.get(0).name);
        // The stored avatar path starts with /uploads/, showing the chosen photo reached the
        // server rather than staying a local path.
        assertTrue(mine.data.get(0).avatar.startsWith("/uploads/"));
        runner.waitForText(main, "裁判联队");
    }

    @Test
    public void aCancelledCropLeavesNoAvatarToCreateWith() throws Exception {
        runner.login("13900000001", "referee1");
        CreateActivity create = (CreateActivity) runner.start(new Intent(runner.app, CreateActivity.class));
        CreateActivityBinding form = AppRunner.content(create);
        form.avatar.performClick();
        // The avatar tap starts the picture selector for a result; its intent is needed to deliver
        // the chosen photo.
        Intent selector = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SP_PICTURE_SELECTOR_DATA",
                new ArrayList<>(Arrays.asList(runner.photo().getPath()))));
        // A second request for a result follows the selection; cancelling it with no data must
        // leave the form without an avatar.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        form.teamName.setText("裁判联队");
        form.summary.setText("公正");
        form.confirmButton.performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberLeavesTheTeamFromItsDetail() throws Exception {
        User member = runner.login("13900000013", "player13");
        // The user's own team list is opened with the id returned by the login.
        Activity mine = runner.start(new Intent(runner.app, TeamActivity.class).putExtra("SP_KEY_USER", member.id));
        runner.waitForText(mine, "西湖猛龙");
        runner.clickItem(mine, "西湖猛龙");
        Activity detail = runner.expectStarted(TeamDetailActivity.class);
        // The detail loads asynchronously, so the leave button is waited for before it is clicked.
        runner.waitForText(detail, "退出球队");
        runner.click(detail, "退出球队");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.waitFor(detail::isFinishing);
        // After leaving, team 101 reports applyState 0 for this user and the refreshed profile
        // shows no team.
        assertEquals(0, team(101).applyState);
        User user = runner.<RequestResult<User>>call((rest, cb) -> rest.refresh(cb)).data;
        assertEquals(0, user.hasTeam);
    }

    /**
     * Scans the team's members for one user id; it returns null when that user is absent, which is
     * how a removal is detected.
     */
    private User mate(long teamId, long userId) throws Exception {
        RequestListResult<User> users = runner.call((rest, cb) -> rest.listTeamUsers(teamId, 0, 1, cb));
        for (User user : users.data) {
            if (user.id == userId) {
                return user;
            }
        }
        return null;
    }

    @Test
    public void theCreatorAcceptsAnApplicantSetsARoleAndRemovesAMember() throws Exception {
        runner.login("13900000001", "referee1");
        // As referee1 (user 1), applies to team 101 with shirt number 9 so the manager has an
        // applicant to accept.
        runner.<RequestResult<?>>call((rest, cb) -> rest.applyTeam(101, 9, cb));
        runner.login("13900000011", "player11");
        MainActivity main = teamTab();
        runner.waitForText(main, "队员");
        runner.click(main, "队员");
        Activity mates = runner.expectStarted(TeamMateActivity.class);
        ListView list = AppRunner.<TeamMateActivityBinding>content(mates).pullListView;
        // At least four rows are needed: the existing members plus the applicant.
        runner.waitFor(() -> list.getAdapter().getCount() >= 4);

        TeamMateItemBinding applicant = android.databinding.DataBindingUtil.getBinding(AppRunner.row(mates, "裁判老王"));
        applicant.acceptText.performClick();
        // applyTeamState 2 marks user 1 as an accepted member.
        runner.waitFor(() -> mate(101, 1).applyTeamState == 2);

        TeamMateItemBinding member = android.databinding.DataBindingUtil.getBinding(AppRunner.row(mates, "李强"));
        // The settings icon opens a popup in which the manager switch and the guard role are set
        // for this member.
        member.settingIcon.performClick();
        PopUpWindowSettingBinding popup = android.databinding.DataBindingUtil.getBinding(
                org.robolectric.Shadows.shadowOf(runner.app).getLatestPopupWindow().getContentView());
        popup.switchView.setOn(true);
        popup.guardRadio.setChecked(true);
        popup.saveButton.performClick();
        runner.waitFor(() -> mate(101, 12).isTeamManager == 1);
        // Choosing the guard role stores teamRole 2.
        assertEquals(2, mate(101, 12).teamRole);

        runner.longClickItem(mates, "王磊");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirm, user 13 is no longer in the member list, so mate returns null.
        runner.waitFor(() -> mate(101, 13) == null);

        // the new manager, listed after the creator, gets the same controls
        runner.login("13900000012", "player12");
        // The team id is passed as a long (101L) so a long extra is stored under that key.
        Activity managed = runner.start(new Intent(runner.app, TeamMateActivity.class).putExtra("teamId", 101L));
        // At least three rows remain after one member was removed.
        runner.waitFor(() -> AppRunner.<TeamMateActivityBinding>content(managed).pullListView.getAdapter().getCount() >= 3);
        TeamMateItemBinding row = android.databinding.DataBindingUtil.getBinding(AppRunner.row(managed, "裁判老王"));
        // The settings icon is visible to player12, now a manager, as it is to the creator.
        assertEquals(android.view.View.VISIBLE, row.settingIcon.getVisibility());
    }

    /**
     * Reads team 101's timeline from the server; the tests take the first entry as the one just
     * written.
     */
    private List<Timeline> timelines() throws Exception {
        return runner.<RequestListResult<Timeline>>call((rest, cb) -> rest.listTimelines(101, 1, 0, cb)).data;
    }

    @Test
    public void theManagerPublishesEditsAndDeletesTimelineEntries() throws Exception {
        runner.login("13900000011", "player11");
        MainActivity main = teamTab();
        runner.waitForText(main, "大事记");
        runner.click(main, "大事记");
        Activity timeline = runner.expectStarted(TimeLineActivity.class);
        runner.click(timeline, "新建");
        // The new-entry editor is started for a result, so the timeline list reloads once that
        // result is returned.
        Activity editor = runner.startRequested(timeline);
        runner.click(editor, "发布");
        // Publishing an empty entry is refused with a toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        AppRunner.<NewTimelineActivityBinding>content(editor).editContent.setText("球队成立");
        runner.click(editor, "发布");
        runner.waitFor(editor::isFinishing);
        // The editor must finish before its result is returned, or the list is never told to
        // reload.
        runner.returnResult(timeline, editor);
        runner.waitForText(timeline, "球队成立");

        TimelineItemBinding row = android.databinding.DataBindingUtil.getBinding(AppRunner.row(timeline, "球队成立"));
        // The edit indicator reopens the editor with the entry, whose button now reads 更改 rather
        // than 发布.
        row.editIndicator.performClick();
        editor = runner.startRequested(timeline);
        AppRunner.<NewTimelineActivityBinding>content(editor).editContent.setText("球队正式成立");
        runner.click(editor, "更改");
        runner.waitFor(editor::isFinishing);
        runner.returnResult(timeline, editor);
        runner.waitForText(timeline, "球队正式成立");
        // The server holds the edited text, not a second entry.
        assertEquals("球队正式成立", timelines().get(0).content);

        // Edit mode shows a checkbox on each row; the checked entries are removed by the delete
        // button.
        runner.click(timeline, "编辑");
        row = android.databinding.DataBindingUtil.getBinding(AppRunner.row(timeline, "球队正式成立"));
        row.checkBox.performClick();
        runner.click(timeline, "删除");
        // The server's timeline becomes empty once the single entry is deleted.
        runner.waitFor(() -> timelines().isEmpty());
    }

    @Test
    public void aMemberPublishesAMomentWithPhotosViewsAndDeletesIt() throws Exception {
        runner.login("13900000012", "player12");
        MainActivity main = teamTab();
        runner.waitForText(main, "精彩瞬间");
        runner.click(main, "精彩瞬间");
        Activity moments = runner.expectStarted(MomentListActivity.class);
        // The right-hand title button opens the publish screen for a result.
        moments.findViewById(R.id.btnRight).performClick();
        Activity publish = runner.startRequested(moments);
        MomentActivityBinding form = AppRunner.content(publish);
        form.btnSend.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        form.etInput.setText("绝杀");
        form.btnSend.performClick();
        // Content is checked before photos, so text alone still gets the photo toast.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // The image slot tagged "0" opens the picture selector, which allows at most 9 pictures.
        form.layoutImage.findViewWithTag("0").performClick();
        Intent selector = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(9, selector.getIntExtra("SP_PICTURE_SELECTOR_MAX", 0));
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(runner.photo().getPath(), runner.photo().getPath()));
        shadowOf(publish).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SP_PICTURE_SELECTOR_DATA", photos));
        // With two photos filled in, the slot tagged "2" becomes visible as the next empty one.
        runner.waitFor(() -> form.layoutImage.findViewWithTag("2").getVisibility() == View.VISIBLE);
        form.btnSend.performClick();
        // Publishing finishes the screen; its result is then returned so the moments list reloads.
        runner.waitFor(publish::isFinishing);
        runner.returnResult(moments, publish);
        runner.waitForText(moments, "绝杀");

        MomentItemBinding row = android.databinding.DataBindingUtil.getBinding(AppRunner.row(moments, "绝杀"));
        // Tapping the second image, tagged "1", opens the photo viewer on all of the moment's
        // photos.
        row.imageGrid.findViewWithTag("1").performClick();
        PhotoViewActivity viewer = (PhotoViewActivity) runner.expectStarted(PhotoViewActivity.class);
        assertEquals(2, viewer.getIntent().getStringArrayListExtra("EXTRA_PHOTO_PATHS").size());
        android.view.ViewGroup content = viewer.findViewById(android.R.id.content);
        // The viewer's pager starts at item 1, the image that was tapped.
        assertEquals(1, ((android.support.v4.view.ViewPager) content.getChildAt(0)).getCurrentItem());

        row.deleteButton.performClick();
        // Delete opens a confirming screen; after its delete button is clicked, its result is
        // returned to the list.
        Activity confirm = runner.startRequested(moments);
        confirm.findViewById(R.id.btnDelete).performClick();
        runner.returnResult(moments, confirm);
        // The server's moment list for team 101 becomes empty.
        runner.waitFor(() -> runner.<RequestListResult<TeamWonderful>>call((rest, cb) -> rest.listWonderful(101, 1, 0, cb)).data.isEmpty());
    }

    @Test
    public void theTeamsAppointmentsAndLeaguesOpenTheirDetail() throws Exception {
        runner.login("13900000011", "player11");
        // The start time is two hours ahead, given in seconds since the epoch.
        String start = String.valueOf(System.currentTimeMillis() / 1000 + 7200);
        // The appointment is published through REST as team 101 so the team's appointment list has
        // an entry to open.
        runner.<RequestResult<Team>>call((rest, cb) -> rest.publishBalldate("周末约战", start, 101, "黄龙体育中心", 30.27, 120.13, "杭州市", 0, 1, cb));
        MainActivity main = teamTab();
        runner.waitForText(main, "球队约球");
        runner.click(main, "球队约球");
        Activity appoints = runner.expectStarted(TeamAppointActivity.class);
        runner.waitForText(appoints, "周末约战");
        runner.click(appoints, "周末约战");
        Activity detail = runner.expectStarted(ApponitDetailActivity.class);
        // The detail is opened with the team's id as its extra.
        assertEquals(101, detail.getIntent().getLongExtra("SP_KEY_TEAM_ID", 0));

        // The main screen stays alive under the opened screens, so its league entry can still be
        // clicked.
        runner.click(main, "球队联赛");
        Activity leagues = runner.expectStarted(TeamLeagueActivity.class);
        runner.waitForText(leagues, "杭州城市篮球联赛");
        runner.clickItem(leagues, "杭州城市篮球联赛");
        runner.expectStarted(LeagueDetailActivity.class);
    }

    @Test
    public void theMorePopupInvitesAFriendAndOpensJoinAndCreate() throws Exception {
        runner.login("13900000021", "player21");
        // player21 asks player11 to be friends; player11 then accepts, leaving exactly one friend
        // to invite.
        runner.<RequestResult<?>>call((rest, cb) -> rest.addFriend(11, cb));
        runner.login("13900000011", "player11");
        // The first pending request's id is what validFriend accepts.
        long request = runner.<RequestListResult<User>>call((rest, cb) -> rest.listRequestFriends(1, cb)).data.get(0).requestId;
        runner.<RequestResult<?>>call((rest, cb) -> rest.validFriend(request, 1, cb));
        MainActivity main = teamTab();
        runner.waitForText(main, "西湖猛龙");
        TeamDetailBinding tab = android.databinding.DataBindingUtil.findBinding(main.findViewById(R.id.slTeamDetail));
        // The action area opens a popup, which has to be reopened for each entry used.
        tab.actionLayout.performClick();
        runner.click(shadowOf(runner.app).getLatestPopupWindow().getContentView(), "邀请好友");
        Activity invite = runner.expectStarted(InviteJoinTeamAcitvity.class);
        runner.waitForText(invite, "共有1位好友");
        runner.click(invite, "邀请");
        // After inviting, the row reads 已邀请 and the server marks that friend as invited.
        runner.waitForText(invite, "已邀请");
        assertEquals(1, runner.<RequestListResult<User>>call((rest, cb) -> rest.listInvitedFriends(101, cb)).data.get(0).isInvited);

        tab.actionLayout.performClick();
        runner.click(shadowOf(runner.app).getLatestPopupWindow().getContentView(), "加入球队");
        Activity join = runner.expectStarted(AddTeamActivity.class);
        // The join screen shows 已加入 for the team player11 already belongs to.
        runner.waitForText(join, "已加入");
        tab.actionLayout.performClick();
        runner.click(shadowOf(runner.app).getLatestPopupWindow().getContentView(), "创建球队");
        runner.expectStarted(CreateActivity.class);
    }

    @Test
    public void theManagerChoosesTheTeamBadge() throws Exception {
        runner.login("13900000011", "player11");
        MainActivity main = teamTab();
        runner.waitForText(main, "西湖猛龙");
        ViewTeamDetailBinding detail = teamDetail(main);
        detail.badgeImage.performClick();
        Activity badges = runner.expectStarted(BadgeListActivity.class);
        GridView grid = AppRunner.<BadgeListBinding>content(badges).gridView;
        // More than one badge must be listed before the second is picked.
        runner.waitFor(() -> grid.getCount() > 1);
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        // Picking a badge finishes the list screen.
        runner.waitFor(badges::isFinishing);
        assertEquals(grid.getItemIdAtPosition(1), team(101).badge.id);
        // The team tab's binding holds the new badge as well as the server does.
        assertEquals(grid.getItemIdAtPosition(1), detail.getTeam().badge.id);
    }

    @Test
    public void aPlayerOfTwoTeamsSwitchesTheTabToAJoinedOne() throws Exception {
        runner.login("13900000011", "player11");
        // player11 applies to team 102 with shirt number 88, but a pending application does not
        // add the team to the list below.
        runner.<RequestResult<?>>call((rest, cb) -> rest.applyTeam(102, 88, cb));
        MainActivity main = teamTab();
        runner.waitForText(main, "西湖猛龙");
        TeamDetailBinding tab = android.databinding.DataBindingUtil.findBinding(main.findViewById(R.id.slTeamDetail));
        tab.memberNameView.performClick();
        Activity teams = runner.expectStarted(TeamActivity.class);
        ListView list = AppRunner.<TeamActivityBinding>content(teams).pullListView;
        // Exactly one team is listed: team 101 only.
        runner.waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);
        runner.waitForText(teams, "西湖猛龙");
        teams.onBackPressed();

        runner.login("13900000021", "player21");
        // As team 102's manager, player21 handles player11's application; afterwards team 102
        // appears in player11's list.
        runner.<RequestResult<?>>call((rest, cb) -> rest.handleApply(102, 11, 0, cb));
        runner.login("13900000011", "player11");
        tab.memberNameView.performClick();
        teams = runner.expectStarted(TeamActivity.class);
        runner.waitForText(teams, "钱塘飞鹰");
        runner.clickItem(teams, "钱塘飞鹰");
        // Choosing a team finishes the list and switches the main screen's team tab to it.
        assertTrue(teams.isFinishing());
        ViewTeamDetailBinding detail = teamDetail(main);
        // The tab's detail updates asynchronously, so the shown team id is polled until it is 102.
        runner.waitFor(() -> detail.getTeam().id == 102);
    }

    @Test
    public void anInvitedPlayerJoinsFromTheNoticeWithANumber() throws Exception {
        runner.login("13900000011", "player11");
        // player11 invites user 1 (the referee) into team 101, which creates the notice opened
        // below.
        runner.<RequestResult<?>>call((rest, cb) -> rest.invitePlayer(101, 1, cb));
        runner.login("13900000001", "referee1");
        Activity notices = runner.start(new Intent(runner.app, NoticeActivity.class));
        runner.waitForText(notices, "球队邀请");
        runner.clickItem(notices, "球队邀请");
        Activity detail = runner.expectStarted(TeamDetailActivity.class);
        runner.waitForText(detail, "西湖猛龙");
        ViewTeamDetailBinding team = teamDetail(detail);
        // Joining asks for a shirt number in a dialog, as applying from the list does.
        team.joinButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtNumber)).setText("10");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the join completes, the join button is hidden.
        runner.waitFor(() -> team.joinButton.getVisibility() == View.GONE);
        // applyState 2 marks the referee as a member of team 101.
        assertEquals(2, team(101).applyState);
    }
}
