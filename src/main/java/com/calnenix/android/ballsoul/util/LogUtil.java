/*
 * Provides a static logging facade whose methods all ignore their arguments, write nothing and
 * return 0, so calls such as the error logging in PushIntentRouter produce no output. The level
 * constants are declared, but no method here reads them.
 */
package com.calnenix.android.ballsoul.util;

public final class LogUtil {
    /**
     * Values 2 through 7 match the android.util.Log priorities; LOG_DISABLED and LOG_NONE share
     * 99, above every level.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;
    public static final int LOG_DISABLED = 99;
    public static final int LOG_NONE = 99;

    private LogUtil() {
        // hidden constructor.
    }

    public static int verbose(String tag, String msg) {
        return 0;
    }

    public static int verbose(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int verbose(String tag, Throwable tr) {
        return 0;
    }

    public static int debug(String tag, String msg) {
        return 0;
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int info(String tag, String msg) {
        return 0;
    }

    public static int info(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int warn(String tag, String msg) {
        return 0;
    }

    public static int warn(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int error(String tag, String msg) {
        return 0;
    }

    public static int error(String tag, String msg, Throwable tr) {
        return 0;
    }
}
