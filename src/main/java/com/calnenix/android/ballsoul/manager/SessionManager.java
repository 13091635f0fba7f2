/*
 * Keeps the login token in memory and in the "Session" preferences file under the key "Session".
 * setToken writes only a non-empty token that differs from the cached one. getToken falls back to
 * the stored value when the cache is empty, clearToken removes both copies, and isLoggedIn reports
 * whether getToken yields a non-empty token. getInstance must be called with a Context before use.
 */
package com.calnenix.android.ballsoul.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 使用SharedPreference存储Session到本地
 */
public class SessionManager
{
    public interface OnSessionChangeListener {
    }

    private static final String SESSION_KEY = "Session";

    private static SharedPreferences prefs;

    private static SessionManager instance;

    private SessionManager(Context context) {
        prefs = context.getSharedPreferences("Session", Context.MODE_PRIVATE);
    }

    public static SessionManager getInstance(Context context) {
        synchronized (SessionManager.class) {
            if (instance == null) {
                synchronized (SessionManager.class) {
                    instance = new SessionManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void clearToken() {
        this.token = null;
        // apply writes in the background, so the removal reaches disk asynchronously.
        prefs.edit().remove(SESSION_KEY).apply();
    }

    public void setToken(String token) {
        // Example: setToken("") or setting the same token again leaves both the cache and the
        // preferences unchanged.
        if (!TextUtils.isEmpty(token) && !token.equals(this.token)) {
            this.token = token;
            prefs.edit().putString(SESSION_KEY, token).apply();
        }
    }

    public String getToken() {
        // The cache is reloaded from preferences whenever it is null or empty, so the first read
        // after startup hits storage.
        if (TextUtils.isEmpty(this.token)) {
            this.token = prefs.getString(SESSION_KEY, null);
        }

        return this.token;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * In-memory copy of the token; it is null until it is set or loaded.
     */
    private String token;
}
