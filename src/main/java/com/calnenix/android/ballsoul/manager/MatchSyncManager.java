/*
 * A process-wide singleton that keeps uploading the current match state while a token is set.
 * start stores the token and runs a 10-second CountDownTimer that syncs and restarts itself on
 * each finish. syncData rebuilds the MatchSyncData from MatchManager with players, events and
 * timeouts read from MatchScheduleDatabase, adds elapsed playing time to online players, and posts
 * it as JSON. A non-fatal reply stores the server time in AppCache, and stop does one last sync
 * before clearing the token, timer and singleton.
 */
package com.calnenix.android.ballsoul.manager;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.ApiResult;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.model.MatchEvent;
import com.calnenix.android.ballsoul.model.MatchRule;
import com.calnenix.android.ballsoul.model.MatchSyncData;
import com.calnenix.android.ballsoul.model.OnlinePlayer;
import com.calnenix.android.ballsoul.model.TimeoutUsed;
import com.calnenix.android.ballsoul.model.storage.MatchScheduleDatabase;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 比赛同步管理类
 */
public class MatchSyncManager {

    private static MatchSyncManager instance;

    private String token;
    private Context context;
    /*计时器*/
    private CountDownTimer timer;

    private MatchSyncManager(Context context) {
        this.context = context;
    }

    public static MatchSyncManager getInstance(Context context) {
        // Creation is locked on the class and keeps the application context, so callers may pass
        // any Context.
        synchronized (MatchSyncManager.class) {
            if (instance == null) {
                instance = new MatchSyncManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    public void stop() {
        //强制同步数据
        syncData();
        token = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // After stop, the next getInstance builds a new manager with no token.
        if (instance != null) {
            instance.context = null;
            instance = null;
        }
    }

    /**
     * Syncing means a non-empty token is set. start sets it and stop clears it.
     */
    public boolean isSyncing() {
        return !TextUtils.isEmpty(token);
    }

    public String getToken() {
        return token;
    }

    public void start(String token) {
        this.token = token;

        // A 10-second countdown whose ticks do nothing; onFinish syncs and restarts it, so it
        // fires about every 10 seconds until cancelled.
        timer = new CountDownTimer(10 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                syncData();
                timer.start();
            }
        };
        timer.start();
    }

    public void syncData() {
        final MatchSyncData matchSyncData = MatchManager.getInstance().getSyncData();
        // Nothing is sent without both match data and a token.
        if (matchSyncData == null || TextUtils.isEmpty(token)) {
            return;
        }
        if (matchSyncData.timeoutUsed == null) {
            matchSyncData.timeoutUsed = new ArrayList<>();
        }
        if (matchSyncData.onlinePlayers == null) {
            matchSyncData.onlinePlayers = new ArrayList<>();
        }
        if (matchSyncData.dataEvents == null) {
            matchSyncData.dataEvents = new ArrayList<>();
        }
        // The lists belong to the object MatchManager holds, so they are emptied first; each
        // payload is rebuilt from the database rather than appended to the last one.
        if (matchSyncData.dataEvents.size() > 0) {
            matchSyncData.dataEvents.clear();
        }
        if (matchSyncData.onlinePlayers.size() > 0) {
            matchSyncData.onlinePlayers.clear();
        }
        if (matchSyncData.timeoutUsed.size() > 0) {
            matchSyncData.timeoutUsed.clear();
        }

        ArrayList<OnlinePlayer> onlinePlayers = MatchScheduleDatabase.getInstance().getOnlinePlayers(matchSyncData.matchScheduleId);

        // Online time is brought up to the current clock before the players are serialized.
        onlinePlayers = updateOnlineTime(onlinePlayers, matchSyncData);
        matchSyncData.onlinePlayers.addAll(onlinePlayers);

        ArrayList<MatchEvent> events = MatchScheduleDatabase.getInstance().getEvents(matchSyncData.matchScheduleId);

        matchSyncData.dataEvents.addAll(events);

        ArrayList<TimeoutUsed> timeoutUsed = MatchScheduleDatabase.getInstance().getTimeoutsUsed(matchSyncData.matchScheduleId);
        matchSyncData.timeoutUsed.addAll(timeoutUsed);

        String syncMatchScheduleApi = ApiManager.gson.toJson(matchSyncData);
        // Captured in a local variable so the failure path still has a context after stop sets the
        // field to null.
        final Context callbackContext = context;
        ApiManager.getService(context).syncData(matchSyncData.matchScheduleId, token, syncMatchScheduleApi, new Callback<RequestResult<?>>() {
            @Override
            public void success(RequestResult<?> result, Response response) {
                handleSuccess(result, response);
            }

            public void handleSuccess(RequestResult<?> result, Response response) {
                // Only replies that are not fatal record the server time, so a failed sync leaves
                // the last stored time in place.
                boolean isFatal = isFatalError(result);
                if (!isFatal) {
                    AppCache.setSyncDataTime(matchSyncData.matchScheduleId, result.serverTime);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ApiManager.showError(callbackContext, error);
            }
        });
    }

    // 无结果也视为致命错误
    private boolean isFatalError(ApiResult result) {
        boolean isFatal = true;
        if (result != null) {
            if (result.code() == 2) {
                Log.e("====2====", result.message());
            } else if (result.code() == 3) {
                Log.e("====3====", result.message());
            } else {
                isFatal = false;
            }
        }
        return isFatal;
    }

    private ArrayList<OnlinePlayer> updateOnlineTime(ArrayList<OnlinePlayer> onlinePlayers, MatchSyncData matchSyncData) {
        int currentTime;

        MatchRule rule = MatchManager.getInstance().getRule();
        if (matchSyncData.quarter <= 4) {
            // Elapsed match time in the rule's units; for example, timePerQuarter 600, quarter 2
            // and countDown 150 give 2 * 600 - 150 = 1050.
            currentTime = matchSyncData.quarter * rule.timePerQuarter - matchSyncData.countDown;
        } else {
            // Past the fourth quarter each period uses otTime; for example, quarter 5,
            // timePerQuarter 600, otTime 300 and countDown 100 give 2400 + 300 - 100 = 2600.
            currentTime = 4 * rule.timePerQuarter + (matchSyncData.quarter - 4) * rule.otTime - matchSyncData.countDown;
        }

        for (OnlinePlayer onlinePlayer : onlinePlayers) {
            if (onlinePlayer.isOnline == 1) {
                // For each player still on court, adds the time since onTime, changing the player
                // objects in the list in place.
                onlinePlayer.onlineTime += currentTime - onlinePlayer.onTime;
            }
        }

        return onlinePlayers;
    }
}
