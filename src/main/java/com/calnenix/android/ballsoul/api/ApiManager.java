/*
 * Builds and caches one Retrofit 1 client for the REST interface, with helpers around it.
 * getService reads the app's version code, version name and a device value once, from the first
 * Context passed in. It then wires in a Gson converter, a pass-through error handler and
 * AuthInterceptor, and publishes the client. AuthInterceptor reads the static fields that
 * getService fills before publishing, so requests must go through the service it returns.
 * handleResult and showError turn server results and transport failures into toasts or a local
 * broadcast.
 */
package com.calnenix.android.ballsoul.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calnenix.common.AppInitializer;
import com.calnenix.android.ballsoul.api.adapter.BooleanStringAdapter;
import com.calnenix.android.ballsoul.manager.SessionManager;
import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.util.ToastUtil;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

public class ApiManager {

    /**
     * Read on every getBaseUrl call, but the client's endpoint is fixed when getService first
     * runs, so changing it later only affects resolveUrl.
     */
    public static String HOST = "api.example";

    public static final String TAG = "APIManager";

    public static final String SET_COOKIE_HEADER = "Set-Cookie";
    public static final String COOKIE_HEADER = "Cookie";
    public static final String SESSION_ID_KEY = "PHPSESSID";

    public static final String VERSION_CODE_KEY = "version_code";
    public static final String OS_VERSION_KEY = "os_version";
    public static final String DEVICE_TOKEN_KEY = "device_token";// AndroidId

    /**
     * Volatile so the double-checked lock in getService never hands out a partly built client; it
     * is written only after the fields below are set.
     */
    private static volatile REST restService;
    private static String versionCode;
    private static String versionName;
    private static String deviceToken; //AndroidId
    private static SessionManager sessionManager;

    /**
     * Maps Java camelCase fields to snake_case JSON keys, e.g. ballAge to ball_age; the adapter is
     * registered for both boolean and Boolean because Gson looks these up as separate types.
     */
    public static Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(boolean.class, new BooleanStringAdapter())
            .registerTypeAdapter(Boolean.class, new BooleanStringAdapter())
            .create();

    public static REST getService(Context context) {
        if (restService == null) {
            synchronized (ApiManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a client.
                if (restService == null) {
                    Context applicationContext = context.getApplicationContext();

                    // Read once here and reused for every request of the process.
                    versionCode = getVersionCode(applicationContext);
                    versionName = getVersionName(applicationContext);
                    deviceToken = getAndroidId(applicationContext);

                    RestAdapter restAdapter = new RestAdapter.Builder()
                            .setEndpoint(ApiManager.getBaseUrl())
                            .setConverter(createConverter())
                            .setErrorHandler(createErrorHandler())
                            .setLogLevel(RestAdapter.LogLevel.NONE)
                            .setRequestInterceptor(new AuthInterceptor())
                            .setClient(new OkClient())
                            .build();
                    // Must be assigned before restService is published on the next line, since
                    // AuthInterceptor calls sessionManager.getToken on every request.
                    sessionManager = SessionManager.getInstance(applicationContext);
                    restService = restAdapter.create(REST.class);
                }
            }
        }
        return restService;
    }

    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return ApiManager.getBaseUrl();
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        } else {
            if (!url.startsWith("/")) url = "/" + url;
            return ApiManager.getBaseUrl() + url;
        }
    }

    public static String getBaseUrl() {
        return "https://" + HOST;
    }

    private static ErrorHandler createErrorHandler() {
        return new ErrorHandler() {
            @Override
            public Throwable handleError(RetrofitError cause) {
                // Returns the RetrofitError unchanged, so callbacks receive the original error
                // with its kind, which showError inspects.
                return cause;
            }
        };
    }

    private static Converter createConverter() {
        return new GsonConverter(gson);
    }

    private static class AuthInterceptor implements RequestInterceptor {

        @Override
        public void intercept(RequestFacade request) {
            // Added as query parameters to every request, form and multipart POSTs included;
            // os_version carries the app's version name, not the system version.
            request.addQueryParam(VERSION_CODE_KEY, versionCode);
            request.addQueryParam(OS_VERSION_KEY, versionName);
            request.addQueryParam(DEVICE_TOKEN_KEY, deviceToken);
            final String token = sessionManager.getToken();
            // Without a stored token no cookie is sent; with one, the header reads
            // PHPSESSID=<token>.
            if (token != null) {
                request.addHeader(COOKIE_HEADER, SESSION_ID_KEY + "=" + token);
            }
        }
    }

    /**
     * Substring checks on the lowercased name, first match wins: "a.PNG" gives image/png, "x.bmp"
     * gives an empty string, and null or empty falls back to image/jpeg.
     */
    public static String getMimeType(String filename) {
        String contentType = "image/jpeg";
        if (TextUtils.isEmpty(filename)) {
            return contentType;
        }
        if (filename.toLowerCase().contains(".jpg")) {
            contentType = "image/jpeg";
        } else if (filename.toLowerCase().contains(".jpeg")) {
            contentType = "image/jpeg";
        } else if (filename.toLowerCase().contains(".png")) {
            contentType = "image/png";
        } else if (filename.toLowerCase().contains(".gif")) {
            contentType = "image/gif";
        } else {
            contentType = "";
        }
        return contentType;
    }

    /**
     * 服务器业务逻辑错误通知
     */
    public static boolean handleResult(@NonNull Context context, ApiResult result) {
        AppInitializer.report(result);
        // A null result skips the toast and code checks and still returns true.
        if (result != null) {
            // The server message is toasted for every code, success code 0 included.
            ToastUtil.showToast(context, result.message());
            // Returns false only for code 0; code 1 also broadcasts SP_KEY_NO_LOGIN with the
            // message, and every other code except -999 just returns true.
            if (result.code() == -999) {
                throw new RuntimeException("Application runtime error");
            } else if (result.code() == 0){
                return false;
            } else if (result.code() == 1) { // 登录错误
                Intent intent = new Intent("SP_KEY_NO_LOGIN");
                intent.putExtra("NO_LOGIN_MESSAGE", result.message());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        }
        return true;
    }

    public static void showError(@NonNull Context context, RetrofitError error) {
        if (error != null) {
            // Network failures get a fixed reconnect prompt; all other kinds show the error's own
            // message.
            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                ToastUtil.showToast(context, "网络已断开，请重新连接");
            } else {
                ToastUtil.showToast(context, error.getMessage());
            }
        }
    }

    private static String getVersionCode(Context context) {
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to "0" when the package lookup fails.
        return versionCode + "";
    }

    private static String getVersionName(Context context) {
        String versionName = null;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stays null when the package lookup fails.
        return versionName;
    }

    private static String getAndroidId(Context context) {
        // Concatenating with "" turns a missing id into the text "null", so Md5Util.md5 never
        // receives null.
        String androidId = "" + android.provider.Settings.Secure.getString(
                context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return Md5Util.md5(androidId);
    }
}
