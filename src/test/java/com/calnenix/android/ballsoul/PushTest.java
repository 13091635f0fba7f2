/*
 * Feeds push messages to the app the way the push library would, then checks what the app does
 * with them. The checks cover stored flags, system notifications, the screens a notification
 * opens, an in-app dialog, changes to the stored user's teams, and the push alias and tags. push
 * hands a custom message straight to BallsoulReceiver and idles the main looper. opened builds the
 * intent that a tapped notification would carry for a payload, and runner.deliver sends that
 * intent to the running MainActivity. inBackground fakes the running-process list so the app reads
 * as not in front.
 */
package com.calnenix.android.ballsoul;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.receiver.BallsoulReceiver;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity;
import com.calnenix.android.ballsoul.ui.league.DynamicDetailActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.ui.player.NewFriendActivity;
import com.calnenix.android.ballsoul.ui.team.TeamMateActivity;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.PushIntentRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes as the push service delivers them: the receiver, notifications, routing, the in-app dialog, the alias. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    /** The push service hands a custom message to the app's receiver. */
    private void push(String title, String payload) {
        // The title travels as the message and the JSON payload as the extra, which is how the
        // push library packs a custom message.
        Intent message = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, title)
                .putExtra(JPushInterface.EXTRA_EXTRA, payload);
        // The receiver is called directly, with no broadcast routing; idle then runs what it
        // posted to the main looper.
        new BallsoulReceiver().onReceive(runner.app, message);
        runner.idle();
    }

    /** The app is not on screen, as the running-process list tells. */
    private void inBackground() {
        // One process for the app's own package, marked with background importance, is the only
        // entry the activity manager will report.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(runner.app.getPackageName(), 1,
                new String[] {runner.app.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) runner.app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void aBackgroundFriendRequestNotifiesAndItsNotificationOpensNewFriends() throws Exception {
        runner.login("13900000011", "player11");
        // Set before the push, so the push arrives while the app counts as background and is shown
        // as a system notification.
        inBackground();
        push("好友请求", "{\"is_friend_request\":1,\"content\":\"刘洋请求添加你为好友\",\"create_user_id\":21}");
        // A friend request also sets the friend flag in AppCache.
        assertTrue(AppCache.isFriendPush());
        Notification shown = shadowOf((NotificationManager) runner.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("好友请求", shadowOf(shown).getContentTitle().toString());
        assertEquals("刘洋请求添加你为好友", shadowOf(shown).getContentText().toString());
        // The notification's pending intent is unwrapped to the intent it would fire, and that
        // intent is then started as a tap would start it.
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        runner.start(opened);
        // The opened screen forwards to the new-friends screen with the friend-request action.
        Intent next = runner.expectStarted(NewFriendActivity.class).getIntent();
        assertEquals("IS_FRIEND_REQUEST", next.getAction());

        // A notification the push service showed itself, tapped: the receiver hands its extras on.
        new BallsoulReceiver().onReceive(runner.app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "好友请求")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"is_friend_request\":1,\"create_user_id\":22}"));
        // A notification the push library shows itself, once tapped, reopens the main screen
        // first, which then forwards to new friends.
        runner.expectStarted(MainActivity.class);
        assertEquals("IS_FRIEND_REQUEST", runner.expectStarted(NewFriendActivity.class).getIntent().getAction());
    }

    @Test
    public void eachPushKindOpensItsScreen() throws Exception {
        runner.login("13900000011", "player11");
        // The main screen must be running, because each opened intent is delivered to it.
        MainActivity main = (MainActivity) runner.start(new Intent(runner.app, MainActivity.class));
        // Each payload flag routes to its own screen with the id from the payload: team 101 to
        // team-mates, match 201 to sign-up confirmation, dynamic 401 to its detail, ball date 7 to
        // its detail.
        runner.deliver(opened("{\"is_apply_team\":1,\"team_id\":101}"));
        assertEquals(101, runner.expectStarted(TeamMateActivity.class).getIntent().getLongExtra("teamId", 0));
        runner.deliver(opened("{\"is_manager_apply_match\":1,\"team_id\":101,\"match_id\":201}"));
        assertEquals(201, runner.expectStarted(ConfirmSignActivity.class).getIntent().getLongExtra("SP_KEY_CONFIRM_LEAGUE_ID", 0));
        runner.deliver(opened("{\"is_match_notice\":1,\"id\":401,\"match_id\":201}"));
        DynamicDetailActivity dynamic = (DynamicDetailActivity) runner.expectStarted(DynamicDetailActivity.class);
        assertEquals(401, dynamic.getIntent().getLongExtra(com.calnenix.android.ballsoul.AppConstants.DYNAMIC_ID_KEY, 0));
        // Waits for the dynamic to load before the next push arrives.
        runner.waitForText(dynamic, "留言");
        runner.deliver(opened("{\"is_record_result\":1,\"balldate_id\":7}"));
        assertEquals(7, runner.expectStarted(ApponitDetailActivity.class).getIntent().getLongExtra("balldateId", 0));
        runner.deliver(opened("{\"is_drop_team\":1,\"team_id\":101}"));
        // A drop-team push opens no screen; instead it sets the normal-push flag and selects the
        // Mine tab.
        assertTrue(AppCache.isNormalPush());
        assertTrue(AppRunner.viewWithText(main.getWindow().getDecorView(), "我的").isSelected());
    }

    /** MainActivity as a tapped notification opens it, carrying the push. */
    private Intent opened(String payload) {
        // Parses the payload with the app's Gson into a push action, asks it for the pending
        // intent of its routed category, and returns the intent saved inside.
        com.calnenix.android.ballsoul.model.JPushAction action =
                com.calnenix.android.ballsoul.api.ApiManager.gson.fromJson(payload, com.calnenix.android.ballsoul.model.JPushAction.class);
        return shadowOf(action.getPendingIntent(runner.app, PushIntentRouter.getPushCategory(action))).getSavedIntent();
    }

    @Test
    public void aForegroundSignUpShowsItsSummaryAndOwnPushesAreDropped() throws Exception {
        runner.login("13900000011", "player11");
        runner.start(new Intent(runner.app, MainActivity.class));
        // create_user_id 11 is the logged-in user, so this push is the user's own and shows no
        // dialog.
        push("报名确认", "{\"is_manager_apply_match\":1,\"team_id\":101,\"match_id\":201,\"content\":\"请确认报名资料\",\"create_user_id\":11}");
        assertNull(ShadowDialog.getLatestDialog());
        // The same push from user 12 shows a summary dialog whose second text is the push content.
        push("报名确认", "{\"is_manager_apply_match\":1,\"team_id\":101,\"match_id\":201,\"content\":\"请确认报名资料\",\"create_user_id\":12}");
        AlertDialog summary = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请确认报名资料", AppRunner.textsIn(summary.getWindow().getDecorView()).get(1));
        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.idle();
        // Accepting the dialog opens sign-up confirmation for the payload's team.
        assertEquals(101, runner.expectStarted(ConfirmSignActivity.class).getIntent().getLongExtra("SP_KEY_CONFIRM_TEAM_ID", 0));
    }

    @Test
    public void teamPushesUpdateTheStoredUsersTeams() throws Exception {
        runner.login("13900000001", "referee1");
        // An agreed application adds team 102 to the stored user and marks the user as having a
        // team.
        push("入队申请", "{\"is_agree_apply\":1,\"team_id\":102}");
        User joined = UserDao.getInstance(runner.app).getUser();
        assertEquals(1, joined.hasTeam);
        assertEquals(102, joined.userTeams.get(0).id);
        // The cached team id is set to 102 so that the removal below can be seen to reset it to 0.
        AppCache.setTeamId(102);
        push("球队通知", "{\"is_delete_player\":1,\"team_id\":102}");
        User removed = UserDao.getInstance(runner.app).getUser();
        assertEquals(0, removed.hasTeam);
        assertEquals(0, AppCache.getTeamId());
    }

    @Test
    public void aPushWhileLoggedOutIsTakenWithoutACrash() throws Exception {
        // With no stored user, each kind of push must be handled without throwing.
        push("报名确认", "{\"is_manager_apply_match\":1,\"team_id\":101,\"match_id\":201,\"create_user_id\":12}");
        push("入队申请", "{\"is_agree_apply\":1,\"team_id\":102}");
        push("好友请求", "{\"is_friend_request\":1}");
        runner.login("13900000011", "player11");
        // A friend push received while logged out leaves no friend flag for the user who logs in
        // afterwards.
        assertFalse(AppCache.isFriendPush());
    }

    @Test
    public void theAliasAndTagsFollowTheUserRetryWhenBusyAndClearOnLogout() throws Exception {
        // The next alias request is answered with code 6002, so the first attempt below leaves the
        // alias unset.
        JPushInterface.answerNext(6002);
        runner.login("13900000011", "player11");
        com.calnenix.android.ballsoul.receiver.JPushAliasManager.setAliasForCurrentUser(runner.app);
        runner.idle();
        assertFalse(Md5Util.md5("user_11").equals(JPushInterface.getAlias()));
        // Advancing 10000 lets the scheduled retry run, and this time it succeeds.
        runner.advance(10000);
        // The alias is the MD5 of user_ followed by the user id, and the only tag is the MD5 of
        // team_ followed by the team id; here those ids are 11 and 101.
        assertEquals(Md5Util.md5("user_11"), JPushInterface.getAlias());
        assertEquals(Collections.singleton(Md5Util.md5("team_101")), JPushInterface.getTags());
        // Logging out through UserDao clears the alias and drops the team tag.
        UserDao.getInstance(runner.app).logout();
        assertEquals("", JPushInterface.getAlias());
        assertFalse(JPushInterface.getTags().contains(Md5Util.md5("team_101")));
    }
}
