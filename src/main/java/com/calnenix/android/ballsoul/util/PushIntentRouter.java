/*
 * Turns a JPushAction push payload into app behavior in one of two modes. resolveIntent checks the
 * action's flags in a fixed order, and the first flag equal to 1 picks a handler. With dispatch,
 * each handler acts at once (a local broadcast, an AppCache update or a summary dialog) and
 * returns null, while buildIntent returns the Intent a notification should open. getPushCategory
 * derives a notification id, and showNotification posts the notice through NotificationUtil with a
 * PendingIntent supplied by the caller.
 */
package com.calnenix.android.ballsoul.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.model.JPushAction;
import com.calnenix.android.ballsoul.ui.appoint.ApponitDetailActivity;
import com.calnenix.android.ballsoul.ui.league.ConfirmSignActivity;
import com.calnenix.android.ballsoul.ui.league.DynamicDetailActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;
import com.calnenix.android.ballsoul.ui.player.NewFriendActivity;
import com.calnenix.android.ballsoul.ui.team.TeamMateActivity;

public class PushIntentRouter {

    // 进行跳转
    public static void dispatch(final Context context, JPushAction jPushAction) {
       // The returned Intent is dropped; in dispatch mode every handler returns null.
       resolveIntent(context, true, jPushAction);
    }

    public static Intent buildIntent(final Context context, JPushAction jPushAction) {
        return resolveIntent(context, false, jPushAction);
    }

    /**
     * The first flag equal to 1 wins, so an action with several flags set goes to the earliest
     * branch. Flags that only getPushCategory checks, such as isApplyBalldate or isCancelBalldate,
     * reach the main-screen handler here.
     */
    private static Intent resolveIntent(final Context context, Boolean isDispatch, JPushAction jPushAction) {
        Intent intent = null;

        if(jPushAction.isFriendRequest == 1) { // 好友请求
            intent = createFriendRequestIntent(context, isDispatch);
        } else if(jPushAction.isManagerApplyMatch == 1) { // 管理者查看报名的
            intent = createConfirmSignIntent(context, isDispatch, jPushAction);
        } else if(jPushAction.isMatchNotice == 1) { // 是否是赛事通知
            intent = createDynamicDetailIntent(context, isDispatch, jPushAction);
        } else if(jPushAction.isRecordResult == 1) { // 录入结果
            intent = createAppointDetailIntent(context, isDispatch, jPushAction);
        } else if(jPushAction.isApplyTeam == 1) {
            intent = createTeamMateIntent(context, isDispatch, jPushAction);
        } else {
            intent = createMainIntent(context, isDispatch);
        }
        return intent;
    }




    /**
     * Returns silently if any argument is null. Notifications are always auto-cancel with a null
     * sound, so NotificationUtil adds the default sound and vibration.
     */
    public static void showNotification(NotificationUtil notificationUtil, JPushAction jPushAction, int tag, final PendingIntent finalIntent) {

        if (notificationUtil == null || jPushAction == null || finalIntent == null) {
            return;
        }

        // A non-empty msgContent becomes the title with content as the text; otherwise a fixed
        // title is shown with summary as the text.
        if(!TextUtils.isEmpty(jPushAction.msgContent)) {
            notificationUtil.show(tag, jPushAction.msgContent, jPushAction.content, true, null, finalIntent);
        } else {
            notificationUtil.show(tag, "球之道", jPushAction.summary, true, null, finalIntent);
        }

    }


    /**
     * Returns 0 for a null action; the fixed ids 1 to 11 follow the checks in order, so the first
     * matching flag decides. Used as a notification id, each fixed id makes pushes of its category
     * replace one another.
     */
    public static int getPushCategory(JPushAction jPushAction) {
        int tag = 0;

        if(jPushAction == null) {
            return tag;
        }

        if(jPushAction.isApplyBalldate == 1 || jPushAction.isChooseApply == 1) { // 约球申请
            tag = 1;
        } else if(jPushAction.isApplyTeam == 1 || jPushAction.isAgreeApply == 1) {
            tag = 2;
        } else if(jPushAction.isManagerApplyMatch == 1) {
            tag = 3;
        } else if(jPushAction.isMatchNotice == 1) {
            tag = 4;
        } else if(jPushAction.isFriendRequest == 1) {
            tag = 5;
        } else if(jPushAction.isDeletePlayer == 1) {
            tag = 6;
        } else if(jPushAction.isApplyBalldateTeam == 1) {
            tag = 7;
        } else if(jPushAction.isCancelBalldate == 1) {
            tag = 8;
        } else if(jPushAction.isNotChooseApply == 1) {
            tag = 9;
        } else if(jPushAction.isRecordResult == 1) {
            tag = 10;
        } else if(jPushAction.isDropTeam == 1) {
            tag = 11;
        } else {
            // Other pushes get 11 plus a counter kept in AppCache, and the counter is saved one
            // higher: a stored 3 gives tag 14 and saves 4, so successive such pushes get different
            // ids.
            int pushId = AppCache.getPushId();
            AppCache.setPushId(pushId + 1);
            tag = 11 + pushId;
        }



        return tag;
    }


    private static Intent createTeamMateIntent(final Context context, Boolean isDispatch, JPushAction jPushAction) {
        Intent finalIntent = null;
        // In dispatch mode nothing happens and null is returned; only buildIntent yields a
        // TeamMateActivity intent carrying teamId.
        if(!isDispatch) {
            finalIntent = new Intent(context, TeamMateActivity.class);
            finalIntent.putExtra("teamId", jPushAction.teamId);
        }

        return finalIntent;
    }



    private static Intent createConfirmSignIntent(final Context context, boolean isDispatch, JPushAction jPushAction) {
        Intent finalIntent;
        final Intent intent = new Intent();
        intent.setClass(context, ConfirmSignActivity.class);
        intent.putExtra("SP_KEY_CONFIRM_TEAM_ID", jPushAction.teamId);
        intent.putExtra("SP_KEY_CONFIRM_LEAGUE_ID", jPushAction.matchId);
        // Dispatch shows DialogUtils.showPushSummary and starts the prepared intent from its click
        // listener, which is why the intent is final; buildIntent returns it with the team and
        // match ids.
        if(isDispatch) {
            DialogUtils.showPushSummary(context, jPushAction, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(intent);
                }
            });
            finalIntent = null;
        } else {
            finalIntent = intent;
        }

        return finalIntent;
    }


    private static Intent createDynamicDetailIntent(final Context context, boolean isDispatch, JPushAction jPushAction) {

        Intent finalIntent;

        if(isDispatch) {
            // The AppCache counter rises only on the first push for a matchId, which is then
            // marked; repeats only re-send the broadcast.
            if(!AppCache.isMatchPush(jPushAction.matchId)) {
                AppCache.setReceiverMatchPush(AppCache.getReceiverMatchPush() + 1);
                AppCache.setMatchPush(true, jPushAction.matchId);
            }
            Intent i = new Intent("RECEIVER_MATCH_PUSH");
            // The broadcast is local and reaches only receivers registered with
            // LocalBroadcastManager in this app's process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
            finalIntent = null;
        } else {
            Intent intent = new Intent();
            LogUtil.error("======", jPushAction.toString());
            intent.putExtra(AppConstants.EXTRA_ID, jPushAction.id);
            intent.setClass(context, DynamicDetailActivity.class);
            finalIntent = intent;
        }

        return finalIntent;
    }


    private static Intent createFriendRequestIntent(final Context context, boolean isDispatch) {
        Intent finalIntent;
        Intent i = new Intent("RECEIVER_FRIEND_PUSH");
        // The friend flag is set in both modes, even when only a notification intent is being
        // built.
        AppCache.setFriendPush(true);
        if(isDispatch) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
            finalIntent = null;
        } else {
            Intent intent = new Intent();
            intent.setClass(context, NewFriendActivity.class);
            intent.setAction("IS_FRIEND_REQUEST");
            finalIntent = intent;
        }

        return finalIntent;
    }

    private static Intent createAppointDetailIntent(final Context context, boolean isDispatch, JPushAction jPushAction) {
        Intent finalIntent;
        final Intent intent = new Intent();
        intent.setClass(context, ApponitDetailActivity.class);
        intent.putExtra("balldateId", jPushAction.balldateId);
        if(isDispatch) {
            // Uses the same dialog pattern as createConfirmSignIntent, opening
            // ApponitDetailActivity with balldateId.
            DialogUtils.showPushSummary(context, jPushAction, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(intent);
                }
            });
            finalIntent = null;
        } else {
            finalIntent = intent;
        }
        return finalIntent;
    }


    private static Intent createMainIntent(final Context context, boolean isDispatch) {
        Intent finalIntent;
        Intent i = new Intent("RECEIVER_NORMAL_PUSH");
        // As with friend requests, the normal-push flag is set in both modes.
        AppCache.setNormalPush(true);
        if(isDispatch) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
            finalIntent = null;
        } else {
            // The broadcast intent is reused, so MainActivity receives the action
            // RECEIVER_NORMAL_PUSH.
            i.setClass(context, MainActivity.class);
            finalIntent = i;
        }
        return finalIntent;
    }
}
