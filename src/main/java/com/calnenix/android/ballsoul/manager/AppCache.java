/*
 * Static access to two stores: a private SharedPreferences file named "Settings.sp" for settings,
 * location, login and push flags, and objects saved through FileNameUtil for the city and
 * per-schedule sync times. init must run before any preferences method, since those read the
 * static preferences field it sets; the file-backed methods do not need it. Push settings use keys
 * that embed the current user's id, so each user keeps separate values on one device.
 */
package com.calnenix.android.ballsoul.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.util.FileNameUtil;

import java.util.HashMap;

/**
 * 缓存管理类
 * 数据为: 缓存文件的内容 或 SharedPreferences
 */
public final class AppCache {

    /**
     * All three are static and set by the private constructor, so the static getters and setters
     * work without holding the instance.
     */
    private static AppCache instance;
    private static Context appContext;
    private static SharedPreferences preferences;

    private AppCache(Context context) {
        appContext = context.getApplicationContext();
        preferences = context.getSharedPreferences("Settings.sp", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Builds the cache only when it is missing, so later init calls with another context do
        // nothing.
        if (instance == null || appContext == null) {
            // Clears the static fields before the constructor sets them again.
            release(context);
            instance = new AppCache(context);
        }
    }

    private static void release(Context context) {
        if (null != instance) {
            instance = null;
            appContext = null;
            preferences = null;
        }
    }

    /**
     * Returns null until init has run.
     */
    public static AppCache getInstance() {
        return AppCache.instance;
    }

    /**
     * 获取用户ID
     */
    private static long getUserId() {
        // Needs a stored user in UserDao; the per-user push keys below are built from this id.
        return UserDao.getInstance(appContext).getUser().id;
    }

    // ---------------------------------------城市管理---------------------------------------

    public static void setCity(City city) {
        FileNameUtil.saveObject("City.cache", city);
    }

    public static City getCity() {
        return (City) FileNameUtil.readObject("City.cache");
    }

    // ---------------------------------------SyncData管理---------------------------------------

    public static void setSyncDataTime(long matchScheduleId, long timeMillis) {
        // Reads the whole map, updates one entry and writes it all back; for example, setting id 7
        // to 1000 keeps every other schedule's entry.
        HashMap<Long, Long> hashMap = (HashMap<Long, Long>) FileNameUtil.readObject("SyncDataTime.cache");
        if (null == hashMap) {
            hashMap = new HashMap<>();
        }
        hashMap.put(matchScheduleId, timeMillis);
        FileNameUtil.saveObject("SyncDataTime.cache", hashMap);
    }

    public static long getSyncDataTime(long matchId) {
        HashMap<Long, Long> hashMap = (HashMap<Long, Long>) FileNameUtil.readObject("SyncDataTime.cache");
        if (null != hashMap && hashMap.containsKey(matchId)) {
            // Returns 0 when the cache file or the entry is missing.
            return hashMap.get(matchId);
        }
        return 0L;
    }

    // ---------------------------------------LocationCity管理---------------------------------------

    public static void setLocationCity(String city) {
        // apply writes in the background, so a read right after already sees the new value in
        // memory.
        preferences.edit().putString("LocationCity", city).apply();
    }

    public static String getLocationCity() {
        return preferences.getString("LocationCity", "");
    }

    public static void setLatitude(double Latitude) {
        // Doubles are stored as strings; for example, 31.25 is saved as "31.25" and read back by
        // Double.parseDouble.
        preferences.edit().putString("LOCATION_LATITUDE", String.valueOf(Latitude)).apply();
    }

    public static double getLatitude() {
        // The default "0" makes an unset latitude read as 0.0.
        String lat = preferences.getString("LOCATION_LATITUDE", "0");
        return Double.parseDouble(lat);
    }

    public static void setLongitude(double longitude) {
        preferences.edit().putString("LOCATION_LONGITUDE", String.valueOf(longitude)).apply();
    }

    public static double getLongitude() {
        return Double.parseDouble(preferences.getString("LOCATION_LONGITUDE", "0"));
    }

    public static String getPhotoPath() {
        return preferences.getString("SP_KEY_PHOTO_PATH", "");
    }

    public static void setPhotoPath(String photoPath) {
        preferences.edit().putString("SP_KEY_PHOTO_PATH", photoPath).apply();
    }

    public static void setLoginUser(String username) {
        preferences.edit().putString("loginUser", username).apply();
    }

    public static String getLoginUser() {
        return preferences.getString("loginUser", "");
    }

    public static void setTeamId(long teamSelectedId) {
        preferences.edit().putLong("SP_KEY_TEAM_ID", teamSelectedId).apply();
    }

    public static long getTeamId() {
        return preferences.getLong("SP_KEY_TEAM_ID", 0);
    }


    // ---------------------------------------广播推送管理---------------------------------------
    public static int getPushId() {
        return preferences.getInt("EXTRA_KEY_PUSH_ID", 0);
    }

    public static void setPushId(int pushId) {
        preferences.edit().putInt("EXTRA_KEY_PUSH_ID", pushId).apply();
    }

    public static boolean isFriendPush() {
        // For example, user id 42 uses the key "RECEIVER_FRIEND_PUSH_42".
        return preferences.getBoolean("RECEIVER_FRIEND_PUSH_" + getUserId(), false);
    }

    public static void setFriendPush(boolean pushContactReceiver) {
        preferences.edit().putBoolean("RECEIVER_FRIEND_PUSH_" + getUserId(), pushContactReceiver).apply();
    }

    public static boolean isMatchPush(long matchId) {
        // For example, user 42 and match 7 use the key "match_push_42_7", so each match's flag is
        // stored per user.
        return preferences.getBoolean("match_push_" + getUserId() + "_" + String.valueOf(matchId), false);
    }

    public static void setMatchPush(boolean status, long matchId) {
        preferences.edit().putBoolean("match_push_" + getUserId() + "_" + String.valueOf(matchId), status).apply();
    }

    public static int getReceiverMatchPush() {
        return preferences.getInt("RECEIVER_MATCH_PUSH_" + getUserId(), 0);
    }

    public static void setReceiverMatchPush(int pushMatchReceiver) {
        preferences.edit().putInt("RECEIVER_MATCH_PUSH_" + getUserId(), pushMatchReceiver).apply();
    }

    public static boolean isNormalPush() {
        return preferences.getBoolean("RECEIVER_NORMAL_PUSH_" + getUserId(), false);
    }

    public static void setNormalPush(boolean pushCommonReceiver) {
        preferences.edit().putBoolean("RECEIVER_NORMAL_PUSH_" + getUserId(), pushCommonReceiver).apply();
    }

}
