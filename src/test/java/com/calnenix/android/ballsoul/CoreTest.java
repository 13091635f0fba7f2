/*
 * Robolectric tests that drive three services directly, with no screen involved: the user store's
 * login callback wrapper, ApiManager.handleResult's treatment of result codes, and AppCache's
 * file-backed settings. Each test builds RequestResult values with the result helper and feeds
 * them in by hand. It then checks what was stored, broadcast or toasted. tearDown calls
 * AppRunner.forgetSingletons after every test, because these tests fetch and change singleton
 * instances such as UserDao and SessionManager.
 */
package com.calnenix.android.ballsoul;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.manager.AppCache;
import com.calnenix.android.ballsoul.manager.SessionManager;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.util.FileNameUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The services under the screens: the login store, the server-result policy and the settings cache. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * The Robolectric application context, handed to every singleton the tests fetch.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @org.junit.After
    public void tearDown() {
        AppRunner.forgetSingletons();
    }

    /**
     * Sets code, message and data as public fields. The tests use code 0 for success, 1 for an
     * expired login and any other number for a refusal with a message.
     */
    private static RequestResult<User> result(int code, String message, User user) {
        RequestResult<User> result = new RequestResult<>();
        result.code = code;
        result.message = message;
        result.data = user;
        return result;
    }

    @Test
    public void loginCallbackStoresUserAndSessionOnlyOnSuccess() {
        UserDao dao = UserDao.getInstance(context);
        // Logging out first makes isLoggedIn start false, whatever an earlier test in the same
        // process left behind.
        dao.logout();
        final ArrayList<RequestResult<User>> seen = new ArrayList<>();
        // The inner callback records every result it is handed and fails the test on a network
        // failure. The count in seen therefore shows that the wrapper forwards refused results as
        // well as accepted ones.
        Callback<RequestResult<User>> callback = dao.loginCallback(new Callback<RequestResult<User>>() {
            @Override public void success(RequestResult<User> r, Response response) {
                seen.add(r);
            }

            @Override public void failure(RetrofitError error) {
                fail();
            }
        });
        // This response has no headers, and code 2 marks a refused login, so nothing may be
        // stored.
        Response refused = new Response("http://x/UserApi/login", 200, "OK", Collections.<Header>emptyList(), null);
        callback.success(result(2, "密码错误", null), refused);
        assertEquals(1, seen.size());
        assertFalse(dao.isLoggedIn());

        User user = new User();
        user.id = 42;
        user.nickname = "小明";
        Response ok = new Response("http://x/UserApi/login", 200, "OK", Arrays.asList(
                new Header("Content-Type", "application/json"),
                new Header("Set-Cookie", "PHPSESSID=abc123; path=/")), null);
        callback.success(result(0, "", user), ok);
        assertEquals(2, seen.size());
        assertEquals("abc123", SessionManager.getInstance(context).getToken());
        assertTrue(dao.isLoggedIn());
        assertEquals("小明", dao.getUser().nickname);

        // Logging out must clear both the logged-in flag and the stored user.
        dao.logout();
        assertFalse(dao.isLoggedIn());
        assertNull(dao.getUser());
    }

    @Test
    public void handleResultGoesOnForZeroLogsOutForOneAndShowsOtherMessages() {
        final ArrayList<Intent> logouts = new ArrayList<>();
        // Collects every intent sent on the local "SP_KEY_NO_LOGIN" action, which is how
        // handleResult reports an expired login.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) {
                logouts.add(intent);
            }
        }, new IntentFilter("SP_KEY_NO_LOGIN"));

        // Code 0 returns false, meaning the caller goes on with the data, and sends no broadcast.
        assertFalse(ApiManager.handleResult(context, result(0, "", null)));
        assertTrue(logouts.isEmpty());

        assertTrue(ApiManager.handleResult(context, result(1, "登录已过期", null)));
        // LocalBroadcastManager delivers through a handler on the main looper, so that queue is
        // run before the broadcasts are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logouts.size());
        assertEquals("登录已过期", logouts.get(0).getStringExtra("NO_LOGIN_MESSAGE"));

        // Any other non-zero code, here 5, shows its message as a toast and returns true. The
        // logout count stays at 1.
        assertTrue(ApiManager.handleResult(context, result(5, "球队已满", null)));
        assertEquals("球队已满", ShadowToast.getTextOfLatestToast());
        assertEquals(1, logouts.size());
        // A null result is also treated as handled and returns true.
        assertTrue(ApiManager.handleResult(context, null));
    }

    @Test
    public void cityAndSyncTimesSurviveARestart() {
        City city = new City();
        city.id = 7;
        city.name = "杭州";
        AppCache.setCity(city);
        // Sync times are stored per numeric key; keys 3 and 4 get different values.
        AppCache.setSyncDataTime(3L, 1700000000L);
        AppCache.setSyncDataTime(4L, 1700000100L);

        // A restart: the cache files are read again from the app's files directory.
        FileNameUtil.init(context);
        AppCache.init(context);
        assertEquals("杭州", AppCache.getCity().name);
        assertEquals(1700000000L, AppCache.getSyncDataTime(3L));
        assertEquals(1700000100L, AppCache.getSyncDataTime(4L));
        // A key that was never set reads back as 0.
        assertEquals(0L, AppCache.getSyncDataTime(5L));
    }
}
