/*
 * The backend replacement's state, in memory: accounts, sessions, SMS codes, friends, teams,
 * appointments, leagues and what the referee records. The seed data fills what no app call can
 * create. Part of the working replacement of the app's backend (see BackendServer).
 */
package com.calnenix.android.ballsoul.server;

import com.calnenix.android.ballsoul.model.Advertise;
import com.calnenix.android.ballsoul.model.Badge;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.Dynamic;
import com.calnenix.android.ballsoul.model.DynamicMessage;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.MatchRule;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.MatchSyncData;
import com.calnenix.android.ballsoul.model.Push;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.TeamWonderful;
import com.calnenix.android.ballsoul.model.Timeline;
import com.calnenix.android.ballsoul.model.User;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the backend's whole state in memory: accounts, sessions, friendships, teams, balldates,
 * leagues, schedules, dynamics and per-user notices, with every new id drawn from one counter that
 * starts at 1000. now() adds clockOffset to the machine clock. Friendships are stored as "min:max"
 * id strings, so the order of the two ids never matters. push() puts the newest notice first in
 * the user's list. seed() reads seed.json from the classpath. Seeded users are built through
 * newAccount() and then re-keyed under their seed id, which still uses up one counter id each.
 * Seeded members are stored as full members.
 */
class State {

    /** Seconds the server's clock runs ahead of the machine's (a test moves time on). */
    static volatile long clockOffset;

    static int now() {
        return (int) (System.currentTimeMillis() / 1000 + clockOffset);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static class Account {
        User profile;
        String password;
        String openid;
    }

    static class FriendRequest {
        long id;
        long from;
        long to;
        /** 0 pending, 1 accepted, 2 refused */
        int state;
    }

    static class Member {
        long userId;
        int number;
        int role;
        int manager;
        /** 1 applied, 2 member */
        int state;
    }

    static class TeamRec {
        Team team;
        final List<Member> members = new ArrayList<>();
        final Set<Long> invited = new HashSet<>();
        final List<Timeline> timelines = new ArrayList<>();
        final List<TeamWonderful> wonderfuls = new ArrayList<>();
        long badgeId;

        Member member(long userId) {
            for (Member m : members) {
                if (m.userId == userId) {
                    return m;
                }
            }
            return null;
        }

        boolean isMember(long userId) {
            Member m = member(userId);
            return m != null && m.state == 2;
        }

        boolean isManager(long userId) {
            Member m = member(userId);
            return team.createUserId == userId || (m != null && m.state == 2 && m.manager == 1);
        }
    }

    static class BalldateRec {
        Balldate balldate;
        long teamId;
        long creatorId;
        long startTime;
        final List<Long> applyTeams = new ArrayList<>();
        long chosenTeam;
        boolean cancelled;
        /** the scores each side recorded: [date team, apply team] or null */
        int[] creatorScore;
        int[] applierScore;
    }

    static class MatchRec {
        Match match;
        long cityId;
        MatchRule rule;
        final List<Long> teamIds = new ArrayList<>();
        /** team id → the members it entered */
        final Map<Long, List<Long>> entries = new LinkedHashMap<>();
        /** user id → the papers they sent */
        final Map<Long, User> papers = new HashMap<>();
    }

    static class ScheduleRec {
        MatchSchedule schedule;
        long matchId;
        long firstTeamId;
        long secondTeamId;
        long refereeId;
        String token;
        MatchSyncData sync;
        final List<Long> mvps = new ArrayList<>();
    }

    static class DynamicRec {
        Dynamic dynamic;
        long matchId;
        final Set<Long> likes = new HashSet<>();
        final List<DynamicMessage> messages = new ArrayList<>();
    }

    long nextId = 1000;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final List<FriendRequest> requests = new ArrayList<>();
    final Set<String> friendships = new HashSet<>();
    final Map<Long, TeamRec> teams = new LinkedHashMap<>();
    final Map<Long, BalldateRec> balldates = new LinkedHashMap<>();
    final Map<Long, MatchRec> matches = new LinkedHashMap<>();
    final Map<Long, ScheduleRec> schedules = new LinkedHashMap<>();
    final Map<Long, DynamicRec> dynamics = new LinkedHashMap<>();
    final Map<Long, List<Push>> pushes = new HashMap<>();
    final List<City> cities = new ArrayList<>();
    final List<Advertise> adverts = new ArrayList<>();
    final List<Badge> badges = new ArrayList<>();
    String appointPhone;
    String commonQuestions;
    String userProtocol;
    JsonObject latestVersion;
    String refereePhone;
    String refereePassword;
    /** the salt of the reset-password SMS token, as the app sends it */
    String resetSmsSalt = "YOUR_SMS_SALT";

    long newId() {
        return nextId++;
    }

    Account accountByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone != null && phone.equals(a.profile.phone)) {
                return a;
            }
        }
        return null;
    }

    Account newAccount(String phone, String nickname, String password) {
        Account account = new Account();
        User user = new User();
        user.id = newId();
        user.phone = phone;
        user.nickname = nickname;
        user.createTime = now();
        user.rongUserId = String.valueOf(user.id);
        user.rongCloudToken = md5("rong-token-" + user.id + "-" + System.nanoTime());
        user.inviteCode = md5("invite_" + user.id).substring(0, 8);
        user.qrcodeImg = "/UserApi/qrcode?user_id=" + user.id;
        account.profile = user;
        account.password = password;
        accounts.put(user.id, account);
        return account;
    }

    boolean areFriends(long a, long b) {
        return friendships.contains(Math.min(a, b) + ":" + Math.max(a, b));
    }

    void befriend(long a, long b) {
        friendships.add(Math.min(a, b) + ":" + Math.max(a, b));
    }

    void unfriend(long a, long b) {
        friendships.remove(Math.min(a, b) + ":" + Math.max(a, b));
    }

    /** Teams a user belongs to (members only). */
    List<TeamRec> teamsOf(long userId) {
        List<TeamRec> list = new ArrayList<>();
        for (TeamRec t : teams.values()) {
            if (t.isMember(userId)) {
                list.add(t);
            }
        }
        return list;
    }

    /** Files a notice for the user; the caller sets the ids that its row opens. */
    Push push(long userId, String title, String content, int pushType) {
        Push push = new Push();
        push.id = newId();
        push.title = title;
        push.content = content;
        push.summary = content;
        push.pushType = pushType;
        push.createTime = now();
        List<Push> list = pushes.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            pushes.put(userId, list);
        }
        list.add(0, push);
        return push;
    }

    /** Loads seed.json: cities, adverts, badges, users, teams, leagues with schedules, a referee. */
    void seed(Gson gson) {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            cities.add(gson.fromJson(e, City.class));
        }
        for (JsonElement e : seed.getAsJsonArray("adverts")) {
            adverts.add(gson.fromJson(e, Advertise.class));
        }
        for (JsonElement e : seed.getAsJsonArray("badges")) {
            badges.add(gson.fromJson(e, Badge.class));
        }
        appointPhone = seed.get("appoint_phone").getAsString();
        commonQuestions = seed.get("common_questions").getAsString();
        userProtocol = seed.get("user_protocol").getAsString();
        latestVersion = seed.getAsJsonObject("latest_version");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Account a = newAccount(o.get("phone").getAsString(), o.get("nickname").getAsString(),
                    md5(o.get("password").getAsString()));
            accounts.remove(a.profile.id);
            a.profile.id = o.get("id").getAsLong();
            a.profile.rongUserId = String.valueOf(a.profile.id);
            a.profile.qrcodeImg = "/UserApi/qrcode?user_id=" + a.profile.id;
            a.profile.height = o.has("height") ? o.get("height").getAsInt() : 0;
            accounts.put(a.profile.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("teams")) {
            JsonObject o = e.getAsJsonObject();
            TeamRec rec = new TeamRec();
            rec.team = gson.fromJson(o, Team.class);
            rec.team.rongGroupId = "group_" + rec.team.id;
            for (JsonElement m : o.getAsJsonArray("members")) {
                Member member = gson.fromJson(m, Member.class);
                member.state = 2;
                rec.members.add(member);
            }
            teams.put(rec.team.id, rec);
        }
        JsonObject referee = seed.getAsJsonObject("referee");
        refereePhone = referee.get("phone").getAsString();
        refereePassword = referee.get("password").getAsString();
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            JsonObject o = e.getAsJsonObject();
            MatchRec rec = new MatchRec();
            rec.match = gson.fromJson(o, Match.class);
            rec.cityId = o.get("city_id").getAsLong();
            rec.rule = gson.fromJson(o.get("rule"), MatchRule.class);
            for (JsonElement t : o.getAsJsonArray("team_ids")) {
                rec.teamIds.add(t.getAsLong());
            }
            matches.put(rec.match.id, rec);
            for (JsonElement s : o.getAsJsonArray("schedules")) {
                JsonObject so = s.getAsJsonObject();
                ScheduleRec schedule = new ScheduleRec();
                schedule.schedule = gson.fromJson(so, MatchSchedule.class);
                schedule.matchId = rec.match.id;
                schedule.firstTeamId = so.get("first_team_id").getAsLong();
                schedule.secondTeamId = so.get("second_team_id").getAsLong();
                schedule.refereeId = so.get("refree_id").getAsLong();
                schedules.put(schedule.schedule.id, schedule);
            }
            for (JsonElement d : o.getAsJsonArray("dynamics")) {
                DynamicRec dynamic = new DynamicRec();
                dynamic.dynamic = gson.fromJson(d, Dynamic.class);
                dynamic.matchId = rec.match.id;
                dynamics.put(dynamic.dynamic.id, dynamic);
            }
        }
    }
}
