/*
 * Exercises the Mine tab and the screens it opens: the profile header and item rows, the notice
 * badge, sharing and update checks, the profile editor with its picker dialogs, and logout. Each
 * test logs in through the runner, then either opens MainActivity and switches to the tab with
 * mineTab, or starts an editor or notices screen directly. It then taps views and checks started
 * activities, toasts, and what is stored locally in UserDao or on the server. The wheel and
 * collect helpers find the NumberPicker wheels inside a picker dialog in layout order. tearDown
 * resets the share switch before stopping the runner.
 */
package com.calnenix.android.ballsoul;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.NumberPicker;

import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.ActivityChangeUserInfoBinding;
import com.calnenix.android.ballsoul.databinding.ActivityCommonProblemBinding;
import com.calnenix.android.ballsoul.databinding.ViewPsnContentBinding;
import com.calnenix.android.ballsoul.databinding.ViewPsnHeadBinding;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.login.LoginActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.ui.mine.AboutActivity;
import com.calnenix.android.ballsoul.ui.mine.ChangeUserInfoActivity;
import com.calnenix.android.ballsoul.ui.mine.CommonProblemActivity;
import com.calnenix.android.ballsoul.ui.mine.DataBaseActivity;
import com.calnenix.android.ballsoul.ui.mine.NoticeActivity;
import com.calnenix.android.ballsoul.ui.mine.TeamActivity;
import com.calnenix.android.ballsoul.ui.player.MyQRCoreActivity;
import com.calnenix.android.ballsoul.ui.player.NewFriendActivity;
import com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity;
import com.calnenix.android.ballsoul.ui.team.TeamMateActivity;
import com.calnenix.android.ballsoul.ui.WebViewActivity;
import com.calnenix.android.ballsoul.ui.team.TeamLeagueActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: the profile, its items, notices, the profile editor and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Built anew in setUp for each test; logging in is left to each test.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        // The share result is a static switch that outlives the runner, so it is reset after every
        // test, including one that fails before reaching its end.
        UMShareAPI.setShareSucceeds(false);
        runner.stop();
    }

    /**
     * Starts the main screen and taps the Mine tab label; callers then wait for or read the tab's
     * views.
     */
    private MainActivity mineTab() throws Exception {
        MainActivity main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        runner.click(main, "我的");
        return main;
    }

    /**
     * Finds the item list's binding through the notice row inside it; findBinding walks up from
     * that view to the nearest binding root.
     */
    private static ViewPsnContentBinding items(MainActivity main) {
        return android.databinding.DataBindingUtil.findBinding(main.findViewById(R.id.tvMineNotice));
    }

    @Test
    public void theTabRefreshesTheStoredUserAndOpensItsItems() throws Exception {
        runner.login("13900000011", "player11");
        // Overwrites the locally stored nickname, so the test can see the tab replace it with the
        // server's value.
        User stale = UserDao.getInstance(runner.app).getUser();
        stale.nickname = "旧名字";
        UserDao.getInstance(runner.app).saveUser(stale);
        MainActivity main = mineTab();
        // Polls the stored user, because the refresh that opening the tab triggers finishes
        // asynchronously.
        runner.waitFor(() -> "张伟".equals(UserDao.getInstance(runner.app).getUser().nickname));
        ViewPsnHeadBinding head = android.databinding.DataBindingUtil.findBinding(main.findViewById(R.id.llName));
        assertEquals("张伟", head.nicknameText.getText().toString());

        runner.click(main, "我的数据");
        Activity data = runner.expectStarted(DataBaseActivity.class);
        // The data screen receives the logged-in user's id, 11 for this account.
        assertEquals(11, data.getIntent().getLongExtra("SP_KEY_USER_ID", 0));
        runner.waitForText(data, "杭州城市篮球联赛");
        runner.click(data, "我的赛事");
        // The my-matches item opens the league list in the mode named by the MYMATCH extra.
        assertEquals("MYMATCH", runner.expectStarted(TeamLeagueActivity.class).getIntent().getStringExtra("KEY_BALLDTE_TYPE"));

        runner.click(main, "我的球队");
        // Each item opens its own screen, and each screen is checked by a text it loads.
        runner.waitForText(runner.expectStarted(TeamActivity.class), "西湖猛龙");
        runner.click(main, "我的二维码");
        runner.waitForText(runner.expectStarted(MyQRCoreActivity.class), "张伟");
        runner.click(main, "关于我们");
        runner.waitForText(runner.expectStarted(AboutActivity.class), "v1.0");
        runner.click(main, "常见问题");
        Activity problems = runner.expectStarted(CommonProblemActivity.class);
        // The help page is a web view, and its URL must be the relative path resolved through
        // ApiManager.
        assertEquals(ApiManager.resolveUrl("UserApi/commonQuestions"),
                shadowOf(AppRunner.<ActivityCommonProblemBinding>content(problems).webView).getLastLoadedUrl());
    }

    @Test
    public void theNoticeBadgeFollowsPushesAndClearsWhenNoticesOpen() throws Exception {
        runner.login("13900000011", "player11");
        MainActivity main = mineTab();
        View badge = items(main).notice;
        // The badge starts hidden while no push flag is set.
        assertEquals(View.GONE, badge.getVisibility());
        // Mirrors a push: the flag is stored first and the local broadcast follows; idle delivers
        // the broadcast before the badge is checked.
        AppCache.setNormalPush(true);
        LocalBroadcastManager.getInstance(runner.app).sendBroadcast(new Intent("RECEIVER_NORMAL_PUSH"));
        runner.idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        runner.click(main, "消息通知");
        runner.expectStarted(NoticeActivity.class);
        // Opening the notices clears the flag at once.
        assertFalse(AppCache.isNormalPush());
        // The badge is checked only after the main screen resumes.
        runner.resume(main);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void shareSendsTheInvitePageAndUpdateSaysTheAppIsLatest() throws Exception {
        runner.login("13900000011", "player11");
        MainActivity main = mineTab();
        // Makes the share library report success so that the success toast can be checked;
        // tearDown turns this off again.
        UMShareAPI.setShareSucceeds(true);
        runner.click(main, "分享");
        // The share choices open in a popup window, which is searched for the share target by its
        // text.
        View share = shadowOf(runner.app).getLatestPopupWindow().getContentView();
        runner.click(share, "微信");
        assertEquals("微信分享成功", ShadowToast.getTextOfLatestToast());

        runner.click(main, "检查更新");
        // The update check waits on the server, so the toast is polled.
        runner.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theProfileIsEditedWithAnAvatarAndStored() throws Exception {
        runner.login("13900000011", "player11");
        MainActivity main = mineTab();
        ViewPsnHeadBinding head = android.databinding.DataBindingUtil.findBinding(main.findViewById(R.id.llName));
        // Tapping the avatar in the header opens the editor for the current user.
        head.avatar.performClick();
        ChangeUserInfoActivity edit = (ChangeUserInfoActivity) runner.expectStarted(ChangeUserInfoActivity.class);
        ActivityChangeUserInfoBinding form = AppRunner.content(edit);
        // Submitting with no birthday picked is refused first.
        runner.click(edit, "提交");
        assertEquals("请选择出生年月", ShadowToast.getTextOfLatestToast());

        // The layouts are used as the editor binds them: a photo is picked through nicknameLayout,
        // avatarLayout opens the birthday picker, heightLayout opens the ball-age picker and
        // weightLayout opens the sex list.
        runner.choosePhoto(edit, form.nicknameLayout);
        form.avatarLayout.performClick();
        AlertDialog birthday = (AlertDialog) ShadowDialog.getLatestDialog();
        // Wheels are found in layout order: 0 is the year and 1 is the month, as the stored
        // 1995-06 checked below shows.
        wheel(birthday, 0).setValue(1995);
        wheel(birthday, 1).setValue(6);
        // The positive button applies the picked values; idle lets the click's work finish before
        // the next dialog opens.
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();
        form.heightLayout.performClick();
        AlertDialog ballAge = (AlertDialog) ShadowDialog.getLatestDialog();
        wheel(ballAge, 0).setValue(8);
        ballAge.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();
        form.weightLayout.performClick();
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the second entry, position 1, which is stored as sex 1.
        sex.getListView().performItemClick(sex.getListView().getChildAt(1), 1, 1);
        runner.idle();
        form.heightEdit.setText("188");
        form.signatureEdit.setText("永不放弃");
        runner.click(edit, "提交");
        // The editor finishes only after the edit has been sent, so the test polls for that.
        runner.waitFor(edit::isFinishing);

        User stored = UserDao.getInstance(runner.app).getUser();
        assertEquals(188, stored.height);
        assertEquals(8, stored.ballAge);
        assertEquals(1, stored.sex);
        assertEquals("永不放弃", stored.signature);
        // The uploaded avatar is stored as a server path under /uploads/.
        assertTrue(stored.avatar.startsWith("/uploads/"));
        User server = runner.<RequestResult<User>>call((rest, cb) -> rest.refresh(cb)).data;
        // birthday holds seconds since the epoch; multiplying by 1000 gives the milliseconds that
        // Date takes, and the result is formatted back as year and month.
        assertEquals("1995-06", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(server.birthday * 1000)));
    }

    @Test
    public void aBirthdayBefore1970AHeightWithADotAndABackedOutCropAreTakenAsTyped() throws Exception {
        // login returns the logged-in user, which is passed to the editor as its extra instead of
        // opening the editor from the tab.
        User user = runner.login("13900000011", "player11");
        ChangeUserInfoActivity edit = (ChangeUserInfoActivity) runner.start(
                new Intent(runner.app, ChangeUserInfoActivity.class).putExtra("SP_KEY_LOGIN_USER", user));
        ActivityChangeUserInfoBinding form = AppRunner.content(edit);
        // false backs out of the picked photo's crop, so the avatar must stay as the login user's
        // avatar.
        runner.choosePhoto(edit, form.nicknameLayout, false);
        form.avatarLayout.performClick();
        AlertDialog birthday = (AlertDialog) ShadowDialog.getLatestDialog();
        // 1965 lies before 1970, so the birthday becomes a negative count of epoch seconds; the
        // check below expects it to format back as 1965-03.
        wheel(birthday, 0).setValue(1965);
        wheel(birthday, 1).setValue(3);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();
        form.weightLayout.performClick();
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        sex.getListView().performItemClick(sex.getListView().getChildAt(1), 1, 1);
        runner.idle();
        // A lone dot is typed first and then 1.5; the server is expected to hold height 1, the
        // whole part.
        form.heightEdit.setText(".");
        form.heightEdit.setText("1.5");
        runner.click(edit, "提交");
        runner.waitFor(edit::isFinishing);

        User server = runner.<RequestResult<User>>call((rest, cb) -> rest.refresh(cb)).data;
        assertEquals("1965-03", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(server.birthday * 1000)));
        assertEquals(1, server.height);
        assertEquals(user.avatar, server.avatar);
    }

    @Test
    public void theBallAgeChoicesStayFiftyAfterTheScreenIsRecreated() throws Exception {
        User user = runner.login("13900000011", "player11");
        // Built with a controller rather than the runner, so that the activity can be recreated as
        // on a configuration change.
        org.robolectric.android.controller.ActivityController<ChangeUserInfoActivity> controller = org.robolectric.Robolectric
                .buildActivity(ChangeUserInfoActivity.class, new Intent().putExtra("SP_KEY_LOGIN_USER", user)).setup();
        controller.recreate();
        AppRunner.<ActivityChangeUserInfoBinding>content(controller.get()).heightLayout.performClick();
        // A top value of 49 gives fifty ball-age choices when counting from 0, and this must still
        // hold after recreation.
        assertEquals(49, wheel((AlertDialog) ShadowDialog.getLatestDialog(), 0).getMaxValue());
        // This activity was built outside the runner, so it is taken down here by hand.
        controller.pause().stop().destroy();
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        runner.login("13900000011", "player11");
        MainActivity main = mineTab();
        runner.click(main, "退出登录");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the logout is confirmed, the login screen opens, the stored user is gone and the
        // cached team id is back to 0.
        runner.expectStarted(LoginActivity.class);
        assertNull(UserDao.getInstance(runner.app).getUser());
        assertEquals(0, AppCache.getTeamId());
    }

    /** The wheel at this index in a picker dialog. */
    private static NumberPicker wheel(AlertDialog dialog, int index) {
        // Collects every wheel in the dialog in layout order and returns the one at index; a
        // dialog with fewer wheels than index + 1 throws IndexOutOfBoundsException.
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        return wheels.get(index);
    }

    /**
     * Depth-first in child order. A NumberPicker is added without looking inside it, since it is
     * itself a ViewGroup and the else-if keeps its inner views out of the list.
     */
    private static void collect(View view, java.util.List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void eachNoticeOpensItsScreenAndALateSignUpSaysSo() throws Exception {
        // As the referee, sends a friend request to user 11 and applies to team 101, giving the
        // player two notices.
        runner.login("13900000001", "referee1");
        runner.<RequestResult<?>>call((rest, cb) -> rest.addFriend(11, cb));
        runner.<RequestResult<?>>call((rest, cb) -> rest.applyTeam(101, 9, cb));
        runner.login("13900000011", "player11");
        // As the player, applies team 101 to match 201 with members 11 and 12, which adds a
        // sign-up notice.
        runner.<RequestResult<?>>call((rest, cb) -> rest.applyMatch(201, 101, "11,12", cb));
        Activity notices = runner.start(new Intent(runner.app, NoticeActivity.class));
        runner.waitForText(notices, "好友请求");
        // Each notice row opens its own screen: the team application carries team 101 and the
        // sign-up carries league 201.
        runner.clickItem(notices, "好友请求");
        runner.expectStarted(NewFriendActivity.class);
        runner.clickItem(notices, "入队申请");
        assertEquals(101, runner.expectStarted(TeamMateActivity.class).getIntent().getLongExtra("teamId", 0));
        runner.clickItem(notices, "杭州城市篮球联赛");
        assertEquals(201, runner.expectStarted(ConfirmSignActivity.class).getIntent().getLongExtra("SP_KEY_CONFIRM_LEAGUE_ID", 0));

        // Moves the server clock forward by 2000 × 24 × 3600 = 172,800,000, which is 2000 days if
        // the clock counts seconds, so the sign-up is past its deadline.
        runner.server.advanceClock(2000L * 24 * 3600);
        // The notices screen is finished and started again so that it reloads the list.
        notices.finish();
        notices = runner.start(new Intent(runner.app, NoticeActivity.class));
        runner.waitForText(notices, "杭州城市篮球联赛");
        runner.clickItem(notices, "杭州城市篮球联赛");
        assertEquals("已经过了报名时间", ShadowToast.getTextOfLatestToast());
        // A late sign-up only shows the toast and starts nothing.
        assertNull(shadowOf(runner.app).getNextStartedActivity());

        // Removes player 12 from team 101, which is expected to give that player a team notice.
        runner.<RequestResult<?>>call((rest, cb) -> rest.deletePlayer(101, 12, cb));
        runner.login("13900000012", "player12");
        notices.finish();
        notices = runner.start(new Intent(runner.app, NoticeActivity.class));
        runner.waitForText(notices, "球队通知");
        runner.clickItem(notices, "球队通知");
        // The team notice opens the generic web page at the push detail path.
        assertTrue(runner.expectStarted(WebViewActivity.class).getIntent().getStringExtra("SP_KEY_WEB_VIEW_URL").startsWith("PushApi/pushDetail?id="));
    }
}
