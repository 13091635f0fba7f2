/*
 * Runs four independent one-second countdowns (passer, match, pause and break), each driven by its
 * own Handler and a Runnable that reposts itself every 1000 ms. Each tick decrements its counter
 * and sends a local broadcast with the remaining seconds. The match, pause and break ticks also
 * write the value back into MatchManager's sync data. Reaching zero ends that countdown, and
 * passer or match expiry also clears the team index. Start methods set the count, remove any
 * queued tick and post the first one a second later, while stop methods remove the queued tick.
 */
package com.calnenix.android.ballsoul.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import com.calnenix.android.ballsoul.model.MatchRule;
import com.calnenix.android.ballsoul.model.MatchSyncData;
import com.calnenix.android.ballsoul.util.ToastUtil;

/**
 * 比赛计时器
 *
 * 计时器单例，应用结束时调用{@link #destroy()}停止所有倒计时并释放
 */
public class MatchTimer {

    private static MatchTimer instance;

    private Context context;

    /**
     * Remaining seconds for each countdown; each one is decremented by its own ticker.
     */
    private int pauseDownSec;
    private int passerDownSec;
    private int matchDownSec;
    private int breakDownSec;

    /**
     * Set by start and cleared by stop; the passer countdown has no such flag.
     */
    private boolean breakRunning;
    private boolean matchRunning;
    private boolean pauseRunning;

    /**
     * Built by startPasserDown from the starting seconds and appended to the team name in the
     * expiry toast.
     */
    private String timeUpMessage = "";

    private MatchTimer(Context context) {
        this.context = context;
    }

    public static MatchTimer getInstance(Context context) {
        synchronized (MatchTimer.class) {
            if (instance == null) {
                synchronized (MatchTimer.class) {
                    // Keeps the application context, which ticks use for broadcasts and toasts
                    // until destroy clears it.
                    instance = new MatchTimer(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static MatchTimer peekInstance() {
        return instance;
    }

    /**
     * Stops all four countdowns before dropping the singleton, so the next getInstance builds a
     * new timer with zeroed counters.
     */
    public void destroy() {
        stopBreakDown();
        stopMatchDown();
        stopPasserDown();
        stopPauseDown();

        if (instance != null) {
            instance.context = null;
            instance = null;
        }
    }

    /**
     * Created with the instance, so every handler posts to the looper of the thread that
     * constructed it.
     */
    private Handler passerHandler = new Handler();
    private Runnable passerTicker = new Runnable() {
        public void run() {
            // A count of zero makes the tick return without reposting, which is how the loop ends.
            if (MatchTimer.this.passerDownSec != 0) {
                MatchTimer.this.passerDownSec--;
                Intent intent = new Intent("BROADCAST_PASSER_DOWN");
                intent.putExtra("SP_KEY_PASSER_DOWN_SEC", MatchTimer.this.passerDownSec);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                // Passer expiry also halts the match clock and releases the team index.
                if (MatchTimer.this.passerDownSec == 0) {
                    ToastUtil.showToast(context, MatchManager.getInstance().getTeamName() + timeUpMessage);
                    stopMatchDown();
                    stopPasserDown();
                    MatchManager.getInstance().setTeamIndex(-1);
                }
                passerHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 开始交还时间倒计时
     */
    public void startPasserDown(int sec) {
        stopPasserDown();
        timeUpMessage = String.valueOf(sec) + "s时间到";
        passerDownSec = sec;
        // Example: with sec 24, the first tick a second later broadcasts 23, and the 24th tick
        // broadcasts 0 and shows the toast.
        passerHandler.postDelayed(this.passerTicker, 1000);
    }

    /**
     * 重新启动交还时间倒计时，先移除已排队的passerTicker，避免重复启动
     */
    public void resumePasserDown() {
        // Unlike startPasserDown, this keeps the current passerDownSec and the existing expiry
        // message.
        stopPasserDown();
        passerHandler.postDelayed(this.passerTicker, 1000);
    }

    /**
     * 停止交还时间倒计时
     */
    public void stopPasserDown() {
        passerHandler.removeCallbacks(passerTicker);
    }

    /**
     * 获取当前剩余交还时间
     */
    public int getPasserDownSec() {
        return passerDownSec;
    }

    public void setMatchDownSec(int sec) {
        matchDownSec = sec;
    }

    private Handler matchHandler = new Handler();
    private Runnable matchTicker = new Runnable() {
        public void run() {
            if (MatchTimer.this.matchDownSec != 0) {
                MatchTimer.this.matchDownSec--;

                Intent intent = new Intent("BROADCAST_MATCH_DOWN");
                intent.putExtra("SP_KEY_MATCH_DOWN_SEC", MatchTimer.this.matchDownSec);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                // Match expiry also stops the passer clock and zeroes it, so resumePasserDown
                // afterwards does nothing.
                if (MatchTimer.this.matchDownSec == 0) {
                    stopPasserDown();
                    stopMatchDown();
                    MatchTimer.this.passerDownSec = 0;
                    MatchManager.getInstance().setTeamIndex(-1);
                }
                // Requires a schedule set in MatchManager, since setCountDown writes into its sync
                // data.
                MatchManager.getInstance().setCountDown(MatchTimer.this.matchDownSec);
                matchHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 开始总时间倒计时
     */
    public void startMatchDown(int sec) {
        matchRunning = true;

        matchDownSec = sec;
        // Removing first prevents two tickers from running at once and decrementing twice per
        // second.
        matchHandler.removeCallbacks(matchTicker);
        matchHandler.postDelayed(matchTicker, 1000);
    }

    /**
     * 停止总时间倒计时
     */
    public void stopMatchDown() {
        matchRunning = false;

        matchHandler.removeCallbacks(matchTicker);
    }

    /**
     * 获取当前剩余总时间
     */
    public int getMatchDownSec() {
        return matchDownSec;
    }

    //暂停的时间
    private Handler pauseHandler = new Handler();
    private Runnable pauseTicker = new Runnable() {
        public void run() {
            if (pauseDownSec != 0) {
                pauseDownSec--;

                Intent intent = new Intent("BROADCAST_PAUSE_DOWN");
                intent.putExtra("SP_KEY_PAUSE_DOWN_SEC", pauseDownSec);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                // The pause and break countdowns both write into the same pauseTime field.
                MatchManager.getInstance().setPauseTime(pauseDownSec);
                if (pauseDownSec == 0) {
                    stopPauseDown();
                }
                pauseHandler.postDelayed(this, 1000);
            }
        }
    };

    public void startPauseDown(int sec) {
        pauseRunning = true;
        pauseDownSec = sec;
        pauseHandler.removeCallbacks(pauseTicker);
        pauseHandler.postDelayed(pauseTicker, 1000);
    }

    public void stopPauseDown() {
        pauseRunning = false;
        pauseHandler.removeCallbacks(pauseTicker);
    }

    public int getPauseDownSec() {
        return pauseDownSec;
    }

    private Handler breakHandler = new Handler();
    private Runnable breakTicker = new Runnable() {
        public void run() {
            if (breakDownSec != 0) {
                breakDownSec--;

                Intent intent = new Intent("BROADCAST_BREAK_DOWN");
                intent.putExtra("SP_KEY_BREAK_DOWN_SEC", breakDownSec);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                MatchManager.getInstance().setPauseTime(breakDownSec);
                if (breakDownSec == 0) {
                    stopBreakDown();
                }
                breakHandler.postDelayed(this, 1000);
            }
        }
    };

    public void startBreakDown(int sec) {
        breakRunning = true;
        breakDownSec = sec;
        breakHandler.removeCallbacks(breakTicker);
        breakHandler.postDelayed(breakTicker, 1000);
    }

    public void stopBreakDown() {
        breakRunning = false;
        breakHandler.removeCallbacks(breakTicker);
    }

    public int getBreakDownSec() {
        return breakDownSec;
    }

    /**
     * 判断比赛是否已开始进行
     *
     */
    public boolean hasGameProgressed() {
        MatchRule matchRule = MatchManager.getInstance().getRule();
        MatchSyncData syncData = MatchManager.getInstance().getSyncData();
        // Example: quarter 1 with countDown equal to timePerQuarter counts as not started, while
        // any other quarter or a changed countdown counts as started.
        return syncData != null && (syncData.quarter != 1 || syncData.countDown != matchRule.timePerQuarter);
    }

    /**
     * 判断总时间倒计时是否在运行中
     */
    public boolean isMatchRunning() {
        return matchRunning;
    }

    /**
     * 判断暂停时间倒计时是否在运行中
     */
    public boolean isPauseRunning() {
        return pauseRunning;
    }

    /**
     * 判断休息时间倒计时是否在运行中
     */
    public boolean isBreakRunning() {
        return breakRunning;
    }

    /**
     * 判断当前是否可以开始交还时间倒计时，需同时检查同步状态和暂停倒计时
     */
    public boolean canStartPasserDown() {
        boolean notSyncing = MatchSyncManager.getInstance(context).isSyncing();
        return !isPauseRunning() &&  notSyncing;
    }

    /**
     * 检测当前是否可以重新开始总时间
     */
    public boolean canResumeMatchDown() {
        boolean notSyncing = MatchSyncManager.getInstance(context).isSyncing();
        return isMatchRunning() && !isPauseRunning() && notSyncing;
    }
}
