/*
 * Receives JPush broadcasts and branches on the intent action: custom messages become app state
 * changes and notifications, opened notifications launch MainActivity with the push extras, and
 * other actions are only logged. For a custom message, handleNotification parses the extra JSON
 * into a JPushAction, updates the stored user's teams and the AppCache push flags, and picks a
 * category through PushIntentRouter. It posts a system notification only when the app is in the
 * background, and in both cases rebroadcasts the action locally under RECEIVER_JPUSHACTION with
 * the key JPushActionReceiver reads back.
 */
package com.calnenix.android.ballsoul.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.NotificationUtil;
import com.calnenix.android.ballsoul.util.PushIntentRouter;
import com.calnenix.android.ballsoul.model.JPushAction;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class BallsoulReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";

    /**
     * Created lazily on the first handled message and kept static, so later receiver instances
     * reuse it.
     */
    private static NotificationUtil pushNotifier;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Every action is logged with its extras before dispatch.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // Only custom messages, not JPush's own notifications, reach handleNotification.
            handleNotification(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            //打开自定义的Activity
            Intent i = new Intent(context, com.calnenix.android.ballsoul.ui.main.MainActivity.class);
            i.putExtras(bundle);
            // NEW_TASK is needed to start an Activity from a non-Activity context; CLEAR_TOP
            // reuses an existing MainActivity by clearing anything above it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Known int and boolean keys are read with their own getters, the extra JSON is expanded
        // into one line per field, and every other key is read as a string.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra is skipped with a log line instead of being parsed.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void handleNotification(final Context context, Bundle bundle) {
        final UserDao userDao = UserDao.getInstance(context);
        // Pushes belong to a user: their flags and teams are kept per user, so none is taken
        // while logged out.
        if (userDao.getUser() == null) {
            return;
        }

        if (pushNotifier == null) {
            pushNotifier = NotificationUtil.getInstance(context);
        }

        String alertString = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String msgString = bundle.getString(JPushInterface.EXTRA_MESSAGE);

        // Gson maps the extra JSON onto JPushAction; a null extra gives a null action, which skips
        // every state change below and leaves category at 0.
        JPushAction pushAction = ApiManager.gson.fromJson(alertString, JPushAction.class);
        int category = 0;
        if (pushAction != null) {
            // actions which are invalid for self
            if (pushAction.isManagerApplyMatch == 1 || pushAction.isApplyBalldateTeam == 1 || pushAction.isCancelBalldate == 1) {
                if (pushAction.createUserId == userDao.getUser().id) {
                    return;
                }
            }

            // flag new pushes by type
            if (pushAction.isFriendRequest == 1) {
                AppCache.setFriendPush(true);
            } else if (pushAction.isManagerApplyMatch != 1 && pushAction.isMatchNotice != 1 && pushAction.isRecordResult != 1) {
                AppCache.setNormalPush(true);
            }

            // On joining a team, the team goes first in the user's list with only its id set,
            // hasTeam becomes 1, the user is saved, and the selected team id in AppCache resets to
            // 0.
            if (pushAction.isAgreeApply == 1) {
                AppCache.setTeamId(0L);
                User user = userDao.getUser();
                Team team = new Team();
                team.id = pushAction.teamId;
                if (user.userTeams == null) {
                    user.userTeams = new ArrayList<Team>();
                }
                user.userTeams.add(0, team);
                user.hasTeam = 1;
                userDao.saveUser(user);
            } else if (pushAction.isDeletePlayer == 1 || pushAction.isDeleteTeam == 1) {
                User user = userDao.getUser();
                if (user.userTeams != null && user.userTeams.size() > 0) {
                    // Only the first team with the pushed id is removed; breaking right after the
                    // removal stops the for-each loop from reading the changed list again, which
                    // could throw ConcurrentModificationException.
                    for (Team team : user.userTeams) {
                        if (team.id == pushAction.teamId) {
                            user.userTeams.remove(team);
                            break;
                        }
                    }
                    // hasTeam follows the list: two teams with one removed leaves one and hasTeam
                    // 1, while a single team removed leaves zero and hasTeam 0.
                    user.hasTeam = user.userTeams.size() == 0 ? 0 : 1;
                    userDao.saveUser(user);
                    // If the removed team was the selected one, the selection falls back to 0.
                    if (AppCache.getTeamId() == pushAction.teamId) {
                        AppCache.setTeamId(0L);
                    }
                }
            }
            // The raw message text is attached to the action before the category is chosen from
            // it.
            pushAction.msgContent = msgString;
            category = PushIntentRouter.getPushCategory(pushAction);
        }

        if (AppUtils.isAppInBackground(context)) {
            if (pushAction != null) {
            // When the action gives no PendingIntent, a one-shot intent opening MainActivity is
            // used, with the category as request code so each category gets its own PendingIntent.
            PendingIntent pendingIntent = pushAction.getPendingIntent(context, category);
            if (pendingIntent == null) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pendingIntent = PendingIntent.getActivity(context, category, intent, PendingIntent.FLAG_ONE_SHOT);
            }
            PushIntentRouter.showNotification(pushNotifier, pushAction, category, pendingIntent);
            }

            // The local broadcast goes out in the background too, and its action is null when the
            // extra could not be parsed.
            Intent intent = new Intent();
            intent.setAction("RECEIVER_JPUSHACTION");
            intent.putExtra("EXTRA_KEY_JPUSHACTION", pushAction);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {

            Intent intent = new Intent();
            intent.setAction("RECEIVER_JPUSHACTION");
            intent.putExtra("EXTRA_KEY_JPUSHACTION", pushAction);
            // In the foreground no system notification is shown; the message text is added as a
            // title extra for the in-app handler.
            intent.putExtra("EXTRA_KEY_JPUSHACTIONTITLE", msgString);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }


    }
}
