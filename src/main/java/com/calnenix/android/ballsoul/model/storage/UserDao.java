/*
 * Keeps the logged-in user as JSON in the file loginUser.dat under the app's files directory, with
 * an in-memory copy in front of it, and pairs it with the token held by SessionManager. Login
 * results pass through the wrapper from loginCallback, which saves the user and the cookie token
 * before handing the result on. isLoggedIn needs both the stored user and the SessionManager to
 * agree, and logout clears the file, the token and the JPush alias together.
 */
package com.calnenix.android.ballsoul.model.storage;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.util.LogUtil;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.manager.SessionManager;
import com.calnenix.android.ballsoul.receiver.JPushAliasManager;

import java.io.File;

import org.apache.commons.io.FileUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

/**
 * 用户存储 for 登录
 */
public class UserDao {

    private static final String TAG = "UserDao";
    private static UserDao instance;

    private final SessionManager loginCache;
    private final String loginFilePath;
    private Context context;

    private User user;

    private UserDao(Context context) {
        // The application context is kept, so this process-wide instance does not hold on to the
        // caller's context.
        this.context = context.getApplicationContext();
        File filesDir = this.context.getFilesDir();
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        this.loginFilePath = filesDir + "/loginUser.dat";
        loginCache = SessionManager.getInstance(this.context);
    }

    /**
     * The context is only read on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static UserDao getInstance(Context context) {
        if (instance == null) {
            synchronized (UserDao.class) {
                if (instance == null) {
                    instance = new UserDao(context);
                }
            }
        }
        return instance;
    }

    /**
     * 先保存
     */
    public boolean saveUser(User user) {
        // Null or unvalidated users are refused, so the file only gets users that passed
        // isValidated; the memory copy changes only after the write succeeds.
        if (user == null || !user.isValidated()) {
            return false;
        }
        try {
            File loginFile = new File(loginFilePath);
            FileUtils.writeStringToFile(loginFile, ApiManager.gson.toJson(user));
            this.user = user;
            return true;
        } catch (Exception e) {
            LogUtil.error(TAG, "save", e);
        }
        return false;
    }

    public User getUser() {
        // A validated in-memory user skips the disk read; otherwise the file, if present, is
        // parsed again and replaces the field without a validation check, so callers such as
        // isLoggedIn check it themselves. With no file the current field, possibly null, is
        // returned.
        if (user != null && user.isValidated()) {
            return user;
        }
        try {
            File loginFile = new File(loginFilePath);
            if (loginFile.exists()) {
                String json = FileUtils.readFileToString(loginFile);
                user = ApiManager.gson.fromJson(json, User.class);
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "get", e);
        }
        return user;
    }

    private boolean deleteUser() {
        // Memory is cleared first, so even if the delete fails, later reads come only from
        // whatever file remains.
        this.user = null;
        try {
            File loginFile = new File(loginFilePath);
            if (loginFile.exists()) {
                FileUtils.forceDelete(loginFile);
            }
            return true;
        } catch (Exception e) {
            LogUtil.error(TAG, "delete", e);
            return false;
        }
    }

    public boolean isLoggedIn() {
        User user = getUser();
        return user != null && user.isValidated() && loginCache.isLoggedIn();
    }

    public void logout() {
        // delete user info and token
        deleteUser();
        loginCache.clearToken();
        JPushAliasManager.clearAlias(context);
    }

    public Callback<RequestResult<User>> loginCallback(@Nullable final Callback<RequestResult<User>> callback) {
        return new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> t, Response response) {
                handleLoginResponse(t, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are only forwarded; nothing is saved or cleared.
                if (callback != null) {
                    callback.failure(error);
                }
            }

            public void handleLoginResponse(RequestResult<User> t, Response response) {
                RequestResult<User> result = t;
                if (result == null) {
                    if (callback != null) {
                        callback.success(result, response);
                    }
                    return;
                }
                try {
                    // Returning here still runs the finally block, so a non-zero code reaches the
                    // caller's callback without anything being saved.
                    if (result.code != 0) {
                        return;
                    }
                    UserDao.this.saveUser(result.data);
                    String token = null;
                    // When several Set-Cookie headers arrive the last one wins; with none, the
                    // token stored below is null.
                    for (Header header : response.getHeaders()) {
                        if ("Set-Cookie".equals(header.getName())) {
                            token = parseCookie(header.getValue());
                        }
                    }
                    UserDao.this.loginCache.setToken(token);
                } catch (Exception e) {
                    LogUtil.error(TAG, "login", e);
                } finally {
                    if (callback != null) {
                        callback.success(result, response);
                    }
                }
            }
        };
    }

    private static String parseCookie(String cookie) {
        // Takes the value of the first name=value pair: "sid=abc; Path=/" splits on ';' to
        // "sid=abc", then on '=' to "abc". An empty or null cookie gives an empty string.
        return (!TextUtils.isEmpty(cookie)) ? cookie.split(";")[0].split("=")[1] : "";
    }

}
