/*
 * Serves chat user profiles to RongIM through a three-step lookup: an in-memory map, then the user
 * table of a local SQLite database, then an asynchronous server request whose answer is written
 * back to both. The same database keeps a friend table linking user ids to friend ids. init must
 * run before getInstance, which otherwise returns null, and only the first init call's context is
 * used. Writes go through cacheUserInfo, which updates memory before the database, so the map can
 * hold profiles the database lacks.
 */
package com.calnenix.android.ballsoul.model.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.android.ballsoul.model.User;

import io.rong.imkit.IRongCloudUserInfo;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 融云聊天 用户数据缓存.
 */
public class UserInfoCache extends SQLiteOpenHelper implements RongIM.UserInfoProvider {

    private static final String TAG = "CalnenixUserProvider";
    private static final String DATABASE_NAME = "CalnenixRongCloud.db";
    private static final int DATABASE_VERSION = 1;
    private Context context;

    private static final String USER_TABLE = "user";
    private static final String FRIEND_TABLE = "friend";
    /**
     * The tab runs inside the SQL text are whitespace only and change nothing in the schema.
     */
    private static final String CREATE_USER_TABLE = "create table user(" +
            "id varchar(255) primary key, " +
            "\t\t\t\t\t\t\t\t\t  name varchar(50), " +
            "\t\t\t\t\t\t\t\t\t  avatar varchar(255))";
    /**
     * Both user_id and friend_id refer to user.id, so each friend row points at two profile rows.
     */
    private static final String CREATE_FRIEND_TABLE = "create table friend(id int primary key, user_id int, " +
            "\t\t\t\t\t\t\t\t\t\tfriend_id int, foreign key (user_id) references user(id), " +
            "\t\t\t\t\t\t\t\t\t\tforeign key (friend_id) references user(id)" +
            "\t\t\t\t\t\t\t\t\t\t)";
    // 内存里维护用户缓存，数据库里有保存
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    private UserInfoCache(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        // The raw context is kept for the server request and its toast, while the helper itself
        // gets the application context.
        this.context = context;
    }

    private static UserInfoCache instance = null;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new UserInfoCache(context);
        }
    }

    public static synchronized UserInfoCache getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createUserTable(db);
        createFriendTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any higher version drops both tables and builds them fresh, so cached profiles and
        // friend links are lost rather than migrated.
        if (newVersion > oldVersion) {
            dropTables(db);
            recreateTables(db);
        }
    }

    private void dropTables(SQLiteDatabase db) {
        // friend goes first because its foreign keys point into user.
        db.execSQL("drop table friend");
        db.execSQL("drop table user");
    }

    private void recreateTables(SQLiteDatabase db) {
        createUserTable(db);
        createFriendTable(db);
    }

    private void createUserTable(SQLiteDatabase db) {
        db.execSQL(CREATE_USER_TABLE);
    }

    private void createFriendTable(SQLiteDatabase db) {
        db.execSQL(CREATE_FRIEND_TABLE);
    }

    public UserInfo queryUserInfo(String userId) {
        UserInfo userInfo = null;
        Cursor cursor = getReadableDatabase().query(USER_TABLE, null, "id=?", new String[]{userId}, null, null, null);
        if (cursor != null) {
            // Only the first matching row is read; a missing avatar becomes a null Uri instead of
            // being parsed.
            if (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                userInfo = new UserInfo(id, name, avatar != null ? Uri.parse(avatar) : null);
            }
            cursor.close();
        }
        return userInfo;
    }

    /**
     * 删除Friend
     *
     * @param userId 当前用户ID
     * @param friend 要删除的好友
     */
    public void deleteFriend(int userId, int friend) {
        SQLiteDatabase db = getWritableDatabase();
        // Both deletes share one transaction: unless setTransactionSuccessful is reached,
        // endTransaction rolls back, so the link and the profile go together or not at all.
        db.beginTransaction();
        try {
            db.delete(FRIEND_TABLE, "user_id=? and friend_id=?", new String[]{userId + "", friend + ""});
            db.delete(USER_TABLE, "id=?", new String[]{friend + ""});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    public void addFriends(String userId, List<? extends IRongCloudUserInfo> list) {
        // A null or empty list adds nothing; each entry goes through addFriend, which opens and
        // closes the database per item.
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                IRongCloudUserInfo userInfo = list.get(i);
                addFriend(userId, userInfo);
            }
        }
    }

    /**
     * 添加Friend
     *
     * @param userId 当前用户ID
     * @param user   要添加的好友
     */
    public void addFriend(String userId, IRongCloudUserInfo user) {

        // Adding oneself returns before caching, so one's own profile is not stored by this path.
        if (userId.equals(user.getUserId())) {
            return;
        }
        // 缓存好友数据
        cacheUserInfo(user);

        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("user_id", String.valueOf(userId));
        values.put("friend_id", user.getUserId());

        // Querying first and then updating or inserting keeps at most one row per user and friend
        // pair added here; for an existing pair the update writes the same values.
        String[] whereArgs = new String[]{String.valueOf(userId), user.getUserId() + ""};
        Cursor cursor = db.query(FRIEND_TABLE, null, "user_id=? and friend_id=?", whereArgs, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                db.update(FRIEND_TABLE, values, "user_id=? and friend_id=?", whereArgs);
            } else {
                db.insert(FRIEND_TABLE, null, values);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
    }

    /**
     * 缓存用户信息
     */
    public void cacheUserInfo(IRongCloudUserInfo user) {
        // Null users and empty ids are dropped before memory or disk is touched.
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return;
        }

        // 缓存内存
        UserInfo userInfo = new UserInfo(String.valueOf(user.getUserId()), user.getName(), user.getAvatar() != null ? Uri.parse(user.getAvatar()) : null);
        userInfoCache.put(String.valueOf(user.getUserId()), userInfo);

        // 缓存数据库
        SQLiteDatabase db = getWritableDatabase();
        // When the database is not open, only the memory map is updated.
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("id", user.getUserId());
            values.put("name", user.getName());
            values.put("avatar", user.getAvatar());
            // The lookup by id chooses update or insert, so caching one user repeatedly keeps a
            // single row.
            UserInfo ui = queryUserInfo(user.getUserId() + "");
            if (ui != null) {
                db.update(USER_TABLE, values, "id=?", new String[]{ui.getUserId()});
            } else {
                db.insert(USER_TABLE, null, values);
            }
        }
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        UserInfo user = null;
        try {
            // Map hits skip the database; database hits are copied into the map so the next call
            // for that id is a memory hit.
            user = userInfoCache.get(userId);
            if (user == null) {
                user = queryUserInfo(userId);
                if (user != null) {
                    userInfoCache.put(userId, user);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A server fetch starts when nothing was found for a non-empty userId. The value returned
        // is whatever was cached now; the fetched profile only reaches the cache for later calls.
        if (user == null && !TextUtils.isEmpty(userId)) {
            requestUserInfo(userId);
        }
        return user;
    }

    private void requestUserInfo(String userId) {
        // The 0L first argument is passed as is; the callback runs later, so nothing from it
        // reaches the caller of getUserInfo.
        ApiManager.getService(context).userInfo(0L, userId, new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> t, Response response) {
                handleUserInfo(t, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed fetch only shows the error message as a toast; nothing is cached, so
                // the next lookup of the same id fetches again.
                ToastUtil.showToast(context, error.getMessage());
            }

            public void handleUserInfo(RequestResult<User> t, Response response) {
                RequestResult<User> result = t;

                // A reply with no body or no data is ignored; otherwise the profile goes into
                // memory and the user table.
                if (result != null && result.data != null) {
                    cacheUserInfo(result.data);
                }
            }
        });
    }

}
