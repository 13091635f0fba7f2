/*
 * Records live scorekeeping for matches in three SQLite tables, each keyed by match schedule id.
 * One table has a row per player with an online flag and playing time, one has a row per event
 * such as a score, foul or turnover, and one has timeout rows per team and quarter. initialize
 * must run once before getInstance returns anything but null. Rows without an id get one from an
 * MD5 of the current time, a user or team id and a random UUID. Playing time comes from markOnline
 * storing a start time and markOffline adding the elapsed span, and count and sum queries derive
 * fouls, turnovers, timeouts and scores from the stored rows.
 */
package com.calnenix.android.ballsoul.model.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.model.MatchEvent;
import com.calnenix.android.ballsoul.model.OnlinePlayer;
import com.calnenix.android.ballsoul.model.TimeoutUsed;
import com.calnenix.android.ballsoul.model.User;

import java.util.ArrayList;
import java.util.UUID;

public class MatchScheduleDatabase extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "CalnenixSchedule.db";

    private static final String TABLE_ONLINE_PLAYER = "tb_match_data_online_player";
    private static final String TABLE_EVENT = "tb_match_data_event";
    private static final String TABLE_TIMEOUT_USED = "tb_match_timeout_used";

    /**
     * on_time holds the start passed to markOnline or saveOnlinePlayers, online_time the
     * accumulated playing time, and is_online is 1 while the player is marked online. The defaults
     * make a new roster row offline with no time.
     */
    private static final String CREATE_ONLINE_PLAYER_TABLE_SQL = "create table " + TABLE_ONLINE_PLAYER + "(id varchar(255) primary key, match_schedule_id int, team_id int, user_id int, is_online int default 0, online_time int default 0, on_time int default 0)";
    /**
     * The count queries match type against 'foul' and 'turnover', the score total sums type_value
     * over rows with is_score_type 1, and quarter drives the per-quarter foul count.
     */
    private static final String CREATE_EVENT_TABLE_SQL = "create table " + TABLE_EVENT + "(id varchar(255) primary key, match_schedule_id int, team_id int, user_id int, event_message varchar(255), event_time int, event_time_text varchar(16), is_score_type int, type varchar(32), type_value int, quarter int)";
    /**
     * A team's timeouts in a quarter are the sum of timeout_count over its rows for that quarter.
     */
    private static final String CREATE_TIMEOUT_TABLE_SQL = "create table " + TABLE_TIMEOUT_USED + "(id varchar(255) primary key, match_schedule_id int, team_id int, quarter int, timeout_count int default 0)";

    private static MatchScheduleDatabase instance = null;

    /**
     * Private, so the single instance comes only from initialize; the helper is given the
     * application context rather than the caller's.
     */
    private MatchScheduleDatabase(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new MatchScheduleDatabase(context);
        }
    }

    public static synchronized MatchScheduleDatabase getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTables(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // An upgrade drops all three tables with every match's data and recreates them empty.
        if (newVersion > oldVersion) {
            dropTables(sqLiteDatabase);
            createTables(sqLiteDatabase);
        }
    }

    private void createTables(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_ONLINE_PLAYER_TABLE_SQL);
        sqLiteDatabase.execSQL(CREATE_EVENT_TABLE_SQL);
        sqLiteDatabase.execSQL(CREATE_TIMEOUT_TABLE_SQL);
    }


    private void dropTables(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("drop table " + TABLE_ONLINE_PLAYER);
        sqLiteDatabase.execSQL("drop table " + TABLE_EVENT);
        sqLiteDatabase.execSQL("drop table " + TABLE_TIMEOUT_USED);
    }

    /**
     * Removes one match from all three tables, then closes the connection; the next get call
     * reopens it.
     */
    public void deleteByMatchId(long matchScheduleId) {

        SQLiteDatabase db = getWritableDatabase();
        String matchId = String.valueOf(matchScheduleId);
        db.delete(TABLE_ONLINE_PLAYER, "match_schedule_id=?", new String[] { matchId });
        db.delete(TABLE_EVENT, "match_schedule_id=?", new String[] { matchId });
        db.delete(TABLE_TIMEOUT_USED, "match_schedule_id=?", new String[] { matchId });
        db.close();
    }
    /*
     ******************* 比赛队员名单 *******************************************
     */
    public void saveOnlineUsers(long matchScheduleId, long teamId, ArrayList<User> users) {

        if (users != null && users.size() > 0) {

            for (int i = 0; i < users.size(); i++) {

                insertOnlineUser(matchScheduleId, teamId, users.get(i));
            }
        }
    }

    /**
     * A user already listed for this match and team is skipped, so repeating saveOnlineUsers adds
     * no duplicates. A new row takes the defaults: offline, with zero times.
     */
    private void insertOnlineUser(long matchScheduleId, long teamId, User user) {

        if (user != null) {
            if (!isOnlineUserRecorded(matchScheduleId, teamId, user.id)) {
                SQLiteDatabase db = getWritableDatabase();
                // The random UUID alongside the time and user id keeps two users added in the same
                // millisecond from sharing a key.
                String pk = Md5Util.md5(System.currentTimeMillis() + String.valueOf(user.id) + UUID.randomUUID());
                if (db.isOpen()) {
                    ContentValues values = new ContentValues();
                    values.put("id", pk);
                    values.put("match_schedule_id", matchScheduleId);
                    values.put("team_id", teamId);
                    values.put("user_id", user.id);
                    db.insert(TABLE_ONLINE_PLAYER, null, values);
                    db.close();
                }
            }
        }
    }

    private boolean isOnlineUserRecorded(long matchScheduleId, long teamId, long userId) {
        SQLiteDatabase db = getReadableDatabase();
        // count(*) always yields exactly one row, so moveToFirst and getInt(0) need no empty
        // check.
        Cursor cursor = db.rawQuery("select count(*) from " + TABLE_ONLINE_PLAYER + " where match_schedule_id=? and team_id=? and user_id=?", new String[] {String.valueOf(matchScheduleId), String.valueOf(teamId), String.valueOf(userId)});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count > 0;
    }

    /*
    ************************* 队员出场记录 *************************************
     */
    public void saveOnlinePlayers(int onTime, ArrayList<OnlinePlayer> players) {

        if (players != null && players.size() > 0) {

            for (int i = 0; i < players.size(); i++) {

                OnlinePlayer player = players.get(i);
                insertOnlinePlayer(onTime, player);
            }
        }
    }

    /**
     * Unlike insertOnlineUser, this does not check for an existing match, team and user, and the
     * player's own id becomes the key. SQLiteDatabase.insert reports a clash on that key by
     * returning -1 and leaves the old row unchanged. on_time comes from the argument, not from the
     * player's onTime.
     */
    private void insertOnlinePlayer(int onTime, OnlinePlayer player) {

        if (player != null) {
            SQLiteDatabase db = getWritableDatabase();
            if (db.isOpen()) {

                ContentValues values = new ContentValues();
                values.put("id", player.id);
                values.put("match_schedule_id", player.matchScheduleId);
                values.put("team_id", player.teamId);
                values.put("user_id", player.userId);
                values.put("is_online", player.isOnline);
                values.put("online_time", player.onlineTime);
                values.put("on_time", onTime);
                db.insert(TABLE_ONLINE_PLAYER, null, values);
                db.close();
            }
        }
    }

    /**
     * Returns one team's users in one match whose is_online equals the given flag, with only the
     * id set on each User.
     */
    public ArrayList<User> getOnlineUsers(long matchScheduleId, long teamId, int isOnline) {

        ArrayList<User> users = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_ONLINE_PLAYER, null, "match_schedule_id=? and team_id=? and is_online=?", new String[] {String.valueOf(matchScheduleId), String.valueOf(teamId), String.valueOf(isOnline)}, null, null, null);
        if (cursor != null) {

            while (cursor.moveToNext()) {

                User user = new User();
                user.id = Long.parseLong(cursor.getString(cursor.getColumnIndex("user_id")));
                users.add(user);
            }
            cursor.close();
        }
        return users;
    }

    /*
     ******************************** Match Events
     */
    public void saveEvents(ArrayList<MatchEvent> events) {

        if (events != null && events.size() > 0) {

            for (int i = 0; i < events.size(); i++) {

                saveEvent(events.get(i));
            }
        }
    }

    /**
     * An event without an id gets a generated one written back into the object, so the caller can
     * later pass it to deleteEvent. An event whose id is already stored is not inserted, because
     * insert returns -1 on the key clash.
     */
    public void saveEvent(MatchEvent event) {

        if (event != null) {
            SQLiteDatabase db = getWritableDatabase();
            if (TextUtils.isEmpty(event.id)) {
                event.id = Md5Util.md5(System.currentTimeMillis() + String.valueOf(event.userId) + UUID.randomUUID());
            }
            if (db.isOpen()) {

                ContentValues values = new ContentValues();
                values.put("id", event.id);
                values.put("match_schedule_id", event.matchScheduleId);
                values.put("team_id", event.teamId);
                values.put("user_id", event.userId);
                values.put("event_message", event.eventMessage);
                values.put("event_time_text", event.eventTimeText);
                values.put("event_time", event.eventTime);
                values.put("is_score_type", event.isScoreType);
                values.put("type", event.type);
                values.put("type_value", event.typeValue);
                values.put("quarter", event.quarter);
                db.insert(TABLE_EVENT, null, values);
            }
            // The close runs whether or not the database was open.
            db.close();
        }
    }

    /*
     **************************** 暂停
     */
    public void saveTimeoutsUsed(ArrayList<TimeoutUsed> timeouts) {

        if (timeouts != null && timeouts.size() > 0) {

            for (int i = 0; i < timeouts.size(); i++) {

                insertTimeoutUsed(timeouts.get(i));
            }
        }
    }

    /**
     * Follows the same pattern as saveEvent, with the team id in the generated key, which is also
     * written back into the timeout object.
     */
    private void insertTimeoutUsed(TimeoutUsed timeout) {

        if (timeout != null) {
            SQLiteDatabase db = getWritableDatabase();
            if (TextUtils.isEmpty(timeout.id)) {
                timeout.id = Md5Util.md5(System.currentTimeMillis() + String.valueOf(timeout.teamId) + UUID.randomUUID());
            }
            if (db.isOpen()) {

                ContentValues values = new ContentValues();
                values.put("id", timeout.id);
                values.put("match_schedule_id", timeout.matchScheduleId);
                values.put("team_id", timeout.teamId);
                values.put("quarter", timeout.quarter);
                values.put("timeout_count", timeout.timeoutCount);
                db.insert(TABLE_TIMEOUT_USED, null, values);
            }
            db.close();
        }
    }

    public void recordTimeoutUsed(TimeoutUsed timeout) {

        if (timeout != null) {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery("select sum(timeout_count) from " + TABLE_TIMEOUT_USED + " where match_schedule_id=? and team_id=? and quarter=?", new String[] {String.valueOf(timeout.matchScheduleId), String.valueOf(timeout.teamId), String.valueOf(timeout.quarter)});
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            // A total of 0 inserts the given timeout as a new row. Otherwise one row for this
            // match, team and quarter gets its timeout_count raised by one. For example, rows
            // summing to 2 then sum to 3.
            if (count == 0) {

                // The new row stores the object's own timeoutCount as given, along with its id, or
                // a generated id when that is empty.
                insertTimeoutUsed(timeout);
            } else {
                SQLiteDatabase dbWrite = getWritableDatabase();
                if (dbWrite.isOpen()) {
                    // The limit 1 subquery picks a single row, so only one row grows even when
                    // several exist for the quarter. ifnull counts a null timeout_count as 0.
                    dbWrite.execSQL("update " + TABLE_TIMEOUT_USED + " set timeout_count=ifnull(timeout_count, 0)+1 where id=(select id from " + TABLE_TIMEOUT_USED + " where match_schedule_id=? and team_id=? and quarter=? limit 1)", new Object[] {String.valueOf(timeout.matchScheduleId), String.valueOf(timeout.teamId), String.valueOf(timeout.quarter)});
                }

                cursor.close();
                dbWrite.close();
            }


        }
    }

    /*
     *************************** Get data by kinds
     */
    public ArrayList<OnlinePlayer> getOnlinePlayers(long matchScheduleId) {

        ArrayList<OnlinePlayer> players = new ArrayList<>();

        Cursor cursor = getReadableDatabase().query(TABLE_ONLINE_PLAYER, null, "match_schedule_id=?", new String[] {String.valueOf(matchScheduleId)}, null, null, null);
        if (cursor != null) {

            while (cursor.moveToNext()) {

                OnlinePlayer player = new OnlinePlayer();
                String id = cursor.getString(cursor.getColumnIndex("id"));
                long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
                long teamId = cursor.getLong(cursor.getColumnIndex("team_id"));
                int isOnline = cursor.getInt(cursor.getColumnIndex("is_online"));
                int onlineTime = cursor.getInt(cursor.getColumnIndex("online_time"));
                int onTime = cursor.getInt(cursor.getColumnIndex("on_time"));
                player.id = id;
                player.matchScheduleId = matchScheduleId;
                player.userId = userId;
                player.teamId = teamId;
                player.isOnline = isOnline;
                player.onlineTime = onlineTime;
                player.onTime = onTime;

                players.add(player);
            }
            cursor.close();
        }
        return players;
    }

    /**
     * The query sets no ordering, so events come back in whatever order SQLite returns them, not
     * necessarily by eventTime.
     */
    public ArrayList<MatchEvent> getEvents(long matchScheduleId) {

        ArrayList<MatchEvent> events = new ArrayList<>();

        Cursor cursor = getReadableDatabase().query(TABLE_EVENT, null, "match_schedule_id=?", new String[] {String.valueOf(matchScheduleId)}, null, null, null);
        if (cursor != null) {

            while (cursor.moveToNext()) {

                MatchEvent event = new MatchEvent();
                String id = cursor.getString(cursor.getColumnIndex("id"));
                long teamId = cursor.getLong(cursor.getColumnIndex("team_id"));
                long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
                int quarter = cursor.getInt(cursor.getColumnIndex("quarter"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                int typeValue = cursor.getInt(cursor.getColumnIndex("type_value"));
                int isScoreType = cursor.getInt(cursor.getColumnIndex("is_score_type"));
                String eventMessage = cursor.getString(cursor.getColumnIndex("event_message"));
                int eventTime = cursor.getInt(cursor.getColumnIndex("event_time"));
                String eventTimeText = cursor.getString(cursor.getColumnIndex("event_time_text"));

                event.id = id;
                event.matchScheduleId = matchScheduleId;
                event.userId = userId;
                event.teamId = teamId;
                event.quarter = quarter;
                event.type = type;
                event.typeValue = typeValue;
                event.isScoreType = isScoreType;
                event.eventMessage = eventMessage;
                event.eventTime = eventTime;
                event.eventTimeText = eventTimeText;
                events.add(event);
            }
            cursor.close();
        }
        return events;
    }

    /**
     * Returns the stored rows as they are, one object per row, without summing them by team or
     * quarter.
     */
    public ArrayList<TimeoutUsed> getTimeoutsUsed(long matchScheduleId) {

        ArrayList<TimeoutUsed> timeoutUseds = new ArrayList<>();

        Cursor cursor = getReadableDatabase().query(TABLE_TIMEOUT_USED, null, "match_schedule_id=?", new String[] {String.valueOf(matchScheduleId)}, null, null, null);
        if (cursor != null) {

            while (cursor.moveToNext()) {

                TimeoutUsed used = new TimeoutUsed();
                String id = cursor.getString(cursor.getColumnIndex("id"));
                long teamId = cursor.getLong(cursor.getColumnIndex("team_id"));
                int quarter = cursor.getInt(cursor.getColumnIndex("quarter"));
                int timeoutCount = cursor.getInt(cursor.getColumnIndex("timeout_count"));

                used.id = id;
                used.matchScheduleId = matchScheduleId;
                used.teamId = teamId;
                used.quarter = quarter;
                used.timeoutCount = timeoutCount;
                timeoutUseds.add(used);
            }
            cursor.close();
        }

        return timeoutUseds;
    }

    /*
     * 队员登录/登出时间记录
     */
    public void markOnline(long matchScheduleId, long teamId, int onTime, ArrayList<Long> userIds) {

        // userIds must not be null, and each user is updated with its own open and close of the
        // database.
        for (Long userId : userIds) {
            markUserOnline(matchScheduleId, teamId, userId, onTime);
        }
    }

    /**
     * Updates every row for this match, team and user; a user with no roster row gets nothing,
     * since update never inserts. online_time is left as it is, so the next markOffline adds to
     * it.
     */
    private void markUserOnline(long matchScheduleId, long teamId, long userId, int onTime) {

        SQLiteDatabase db = getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("is_online", 1);
            values.put("on_time", onTime);
            db.update(TABLE_ONLINE_PLAYER, values, "match_schedule_id=? and team_id=? and user_id=?", new String[] {String.valueOf(matchScheduleId), String.valueOf(teamId), String.valueOf(userId)});
        }
        db.close();
    }

    public void markOffline(long matchScheduleId, long teamId, int offTime, ArrayList<Long> userIds) {

        for (Long userId : userIds) {
            markUserOffline(matchScheduleId, teamId, userId, offTime);
        }
    }

    /**
     * Reads the stored start and accumulated time, stores the new total and clears the online
     * flag.
     */
    private void markUserOffline(long matchScheduleId, long teamId, long userId, int offTime) {
        OnlinePlayer data = getOnlinePlayerRecord(matchScheduleId, teamId, userId);
        int onlineTime = data.onlineTime;

        // For example, on_time 300, online_time 120 and offTime 900 give 900 - 300 + 120 = 720.
        // Each markOffline needs a markOnline before it, because a second call with the same
        // on_time adds the span again: 900 - 300 + 720 = 1320.
        int currentOnlineTime = offTime - data.onTime + onlineTime;
        SQLiteDatabase db = getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("is_online", 0);
            values.put("online_time", currentOnlineTime);
            db.update(TABLE_ONLINE_PLAYER, values, "match_schedule_id=? and team_id=? and user_id=?", new String[] {String.valueOf(matchScheduleId), String.valueOf(teamId), String.valueOf(userId)});
        }
        db.close();
    }

    /**
     * Reads only the first matching row; when there is no row, the returned record keeps its field
     * defaults.
     */
    private OnlinePlayer getOnlinePlayerRecord(long matchScheduleId, long teamId, long userId) {

        SQLiteDatabase db = getReadableDatabase();
        OnlinePlayer record = new OnlinePlayer();
        Cursor cursor = db.query(TABLE_ONLINE_PLAYER, null, "match_schedule_id=? and team_id=? and user_id=?", new String[] {String.valueOf(matchScheduleId), String.valueOf(teamId), String.valueOf(userId)}, null, null, null);
        if (cursor.moveToNext()) {
            record.onlineTime = cursor.getInt(cursor.getColumnIndex("online_time"));
            record.onTime = cursor.getInt(cursor.getColumnIndex("on_time"));
        }
        cursor.close();
        return record;
    }

    /*
    ********************* Get Datas
     */
    public int getTimeoutCountInQuarters(long matchScheduleId, long teamId, int quarter) {

        // Quarters 1 and 2 share one pool and quarters 3 and 4 another, so quarter 3 sums quarters
        // 3 to 4. A quarter above 4 is counted alone, and a quarter of 0 or below falls into the 1
        // to 2 pool.
        int i = quarter;
        int j = quarter;

        if (quarter <= 2) {
            i = 1;
            j = 2;

        } else if (quarter <= 4) {
            i = 3;
            j = 4;
        }

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select sum(timeout_count) from " + TABLE_TIMEOUT_USED + " where match_schedule_id=? and team_id=? and quarter between ? and ?", new String[] {String.valueOf(matchScheduleId), String.valueOf(teamId), String.valueOf(i), String.valueOf(j)});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();

        return count;
    }

    /**
     * Counts one team's foul events in a single quarter, without the pooling that the timeout
     * count uses.
     */
    public int getFoulCountInQuarter(long matchScheduleId, long teamId, int quarter) {

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from " + TABLE_EVENT + " where match_schedule_id=? and team_id=? and quarter=? and type='foul'", new String[] {String.valueOf(matchScheduleId), String.valueOf(teamId), String.valueOf(quarter)});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Adds type_value over the team's scoring events, so events worth 2, 3 and 1 give 6; removing
     * an event with deleteEvent lowers the total.
     */
    public int getScoreTotal(long matchScheduleId, long teamId) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select sum(type_value) from " + TABLE_EVENT + " where match_schedule_id=? and team_id=? and is_score_type=1", new String[] {String.valueOf(matchScheduleId), String.valueOf(teamId)});
        cursor.moveToFirst();
        int total = cursor.getInt(0);
        cursor.close();

        return total;
    }

    /**
     * Counts a player's fouls over the whole match, across all quarters, filtered by user rather
     * than by team.
     */
    public int getFoulCount(long matchScheduleId, long userId) {

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from " + TABLE_EVENT + " where match_schedule_id=? and user_id=? and type='foul'", new String[] {String.valueOf(matchScheduleId), String.valueOf(userId)});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Works like getFoulCount, but counts turnover events instead.
     */
    public int getTurnoverCount(long matchScheduleId, long userId) {

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from " + TABLE_EVENT + " where match_schedule_id=? and user_id=? and type='turnover'", new String[] {String.valueOf(matchScheduleId), String.valueOf(userId)});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Deletes one event by the id that saveEvent stored, which also changes the score, foul and
     * turnover counts derived from events.
     */
    public void deleteEvent(String eventId) {

        SQLiteDatabase db = getWritableDatabase();
        if (db.isOpen()) {
            db.delete(TABLE_EVENT, "id=?", new String[] { eventId });
        }
        db.close();
    }

}
