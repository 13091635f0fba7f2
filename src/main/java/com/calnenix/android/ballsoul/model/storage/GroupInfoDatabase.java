/*
 * Supplies group names and avatars to the Rong IM kit through getGroupInfo, backed by a one-table
 * SQLite database with an in-memory map in front of it. initialize must run once before
 * getInstance returns anything but null. A lookup tries the map, then the table. On a miss it
 * sends an asynchronous listGroups request, and the callback passes every returned team to
 * saveGroups. An unknown group therefore returns null at first, and a later call finds it once the
 * response is stored.
 */
package com.calnenix.android.ballsoul.model.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestListResult;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.util.ToastUtil;

import io.rong.imkit.IRongCloudGroupInfo;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GroupInfoDatabase extends SQLiteOpenHelper implements RongIM.GroupInfoProvider {
    private static final String TAG = "CalnenixGroupProvider";
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "CalnenixRongCloudGroup.db";
    private static final String TABLE_GROUP = "_group";
    private static final String CREATE_GROUP_TABLE_SQL = "create table " + TABLE_GROUP + "(id varchar(255) primary key, name varchar(50), avatar varchar(255))";

    private static GroupInfoDatabase instance = null;

    /**
     * Filled by saveGroup and by table hits in getGroupInfo; entries are never removed.
     */
    private final Map<String, Group> groupCache = new HashMap<>();
    private Context context;

    public GroupInfoDatabase(Context context) {
        // The helper gets the application context, while the field keeps the caller's context for
        // the API service and for failure toasts.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Only the first call creates the instance; later calls, even with another context, keep it.
     */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new GroupInfoDatabase(context);
        }
    }

    public static synchronized GroupInfoDatabase getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // An upgrade drops the table with all its rows, and groups come back only as lookups miss
        // and the server list is saved again.
        if (newVersion > oldVersion) {
            sqLiteDatabase.execSQL("drop table " + TABLE_GROUP);
            createTable(sqLiteDatabase);
        }
    }

    private void createTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_GROUP_TABLE_SQL);
    }

    /**
     * Despite its parameter name, this matches the group id column. It returns the first matching
     * row or null, and a null avatar becomes a null Uri.
     */
    public Group getGroupById(String userId) {
        Group group = null;
        Cursor cursor = getReadableDatabase().query(TABLE_GROUP, null, "id=?", new String[] {userId}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                group = new Group(id, name, avatar != null ? Uri.parse(avatar) : null);
            }
            cursor.close();
        }
        return group;
    }

    public void saveGroups(List<? extends IRongCloudGroupInfo> users) {
        if (users != null) {
            for (int i = 0; i < users.size(); i++) {
                saveGroup(users.get(i));
            }
        }
    }

    public void saveGroup(IRongCloudGroupInfo groupInfo) {
        if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupId())) {
            String avatar = groupInfo.getGroupAvatar();
            Group group = new Group(String.valueOf(groupInfo.getGroupId()), groupInfo.getGroupName(), avatar != null ? Uri.parse(groupInfo.getGroupAvatar()) : null);
            // The map is written before the database, so getGroupInfo sees the new values even
            // when the writable database is not open.
            groupCache.put(String.valueOf(groupInfo.getGroupId()), group);
            SQLiteDatabase db = getWritableDatabase();
            if (db.isOpen()) {
                ContentValues values = new ContentValues();
                values.put("id", groupInfo.getGroupId());
                values.put("name", groupInfo.getGroupName());
                values.put("avatar", groupInfo.getGroupAvatar());
                // The existing row decides between update and insert, because id is the primary
                // key and a second insert with the same id would not replace the row.
                Group userInfo = getGroupById("" + groupInfo.getGroupId());
                if (userInfo != null) {
                    db.update(TABLE_GROUP, values, "id=?", new String[] { userInfo.getId() });
                } else {
                    db.insert(TABLE_GROUP, null, values);
                }
            }
        }
    }

    @Override
    public Group getGroupInfo(String s) {

        // An exception from the map or the read is printed and treated as a miss, so it also leads
        // to a server request.
        Group group = null;
        try {
            group = groupCache.get(s);
            if (group == null) {
                group = getGroupById(s);
                if (group != null) {
                    groupCache.put(s, group);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each miss requests the full group list again, and the result is stored rather than
        // returned to this caller.
        if (group == null) {
            fetchGroupsFromServer();
        }
        return group;
    }

    private void fetchGroupsFromServer() {

        ApiManager.getService(context).listGroups(new Callback() {
            @Override
            public void success(Object o, Response response) {

                handleResult((RequestListResult<Team>) o, response);
            }

            @Override
            public void failure(RetrofitError error) {

                // A failed request only shows its message, and the group stays a miss until a
                // later lookup retries.
                ToastUtil.showToast(context, error.getMessage());
            }

            public void handleResult(RequestListResult<Team> resultWrapper, Response response) {

                if (resultWrapper != null && resultWrapper.data != null) {

                    saveGroups(resultWrapper.data);
                }
            }
        });
    }
}
