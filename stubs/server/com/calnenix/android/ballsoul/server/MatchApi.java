/*
 * /MatchApi/* and /PushApi/* of the backend replacement: cities, adverts, leagues, enrolment with
 * papers, schedules, the referee's login, live sync and end of game, rankings computed from the
 * recorded events, dynamics with likes and comments, and each user's notices. Part of the working
 * replacement of the app's backend (BackendServer).
 */
package com.calnenix.android.ballsoul.server;

import com.calnenix.android.ballsoul.model.Dynamic;
import com.calnenix.android.ballsoul.model.DynamicMessage;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.MatchEvent;
import com.calnenix.android.ballsoul.model.MatchRule;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.MatchSyncData;
import com.calnenix.android.ballsoul.model.Push;
import com.calnenix.android.ballsoul.model.RefreeAuthToken;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.TeamRanking;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.UserRanking;
import com.calnenix.android.ballsoul.server.BackendServer.ApiError;
import com.calnenix.android.ballsoul.server.BackendServer.Html;
import com.calnenix.android.ballsoul.server.BackendServer.Page;
import com.calnenix.android.ballsoul.server.BackendServer.Request;
import com.calnenix.android.ballsoul.server.State.DynamicRec;
import com.calnenix.android.ballsoul.server.State.MatchRec;
import com.calnenix.android.ballsoul.server.State.ScheduleRec;
import com.calnenix.android.ballsoul.server.State.TeamRec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class MatchApi {

    /** The statistic of each player-ranking tab (the app sends tab + 1). */
    private static final List<String> RANK_TYPES = Arrays.asList("", "score", "rebound", "assist", "steal", "block_shot");

    private final BackendServer server;
    private final State state;

    MatchApi(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    private MatchRec match(long id) throws ApiError {
        MatchRec rec = state.matches.get(id);
        if (rec == null) {
            throw new ApiError("赛事不存在");
        }
        return rec;
    }

    private ScheduleRec schedule(long id) throws ApiError {
        ScheduleRec rec = state.schedules.get(id);
        if (rec == null) {
            throw new ApiError("赛程不存在");
        }
        return rec;
    }

    /** 0 may enrol, 1 enrolled and papers outstanding, 2 enrolled. */
    private int enrollState(MatchRec rec, long viewer) {
        for (Map.Entry<Long, List<Long>> entry : rec.entries.entrySet()) {
            TeamRec team = state.teams.get(entry.getKey());
            if (team != null && (team.isMember(viewer) || entry.getValue().contains(viewer))) {
                boolean papersDone = true;
                if (rec.match.matchPapers != null && !rec.match.matchPapers.isEmpty()) {
                    for (long userId : entry.getValue()) {
                        papersDone &= rec.papers.containsKey(userId);
                    }
                }
                return papersDone ? 2 : 1;
            }
        }
        return 0;
    }

    Match view(MatchRec rec, long viewer) {
        Match m = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(rec.match), Match.class);
        m.teamCount = rec.teamIds.size();
        m.enrollState = enrollState(rec, viewer);
        long days = (rec.match.startTime - State.now()) / 86400;
        m.restDay = (int) Math.max(days, 0);
        return m;
    }

    List<Match> matchesOf(long userId) {
        List<Match> list = new ArrayList<>();
        for (MatchRec rec : state.matches.values()) {
            for (long teamId : rec.teamIds) {
                TeamRec team = state.teams.get(teamId);
                if (team != null && team.isMember(userId)) {
                    list.add(view(rec, userId));
                    break;
                }
            }
        }
        return list;
    }

    List<Match> matchesOfTeam(long teamId) {
        List<Match> list = new ArrayList<>();
        for (MatchRec rec : state.matches.values()) {
            if (rec.teamIds.contains(teamId)) {
                list.add(view(rec, 0));
            }
        }
        return list;
    }

    /** Points a team scored in a game, from its recorded events. */
    private static int points(MatchSyncData sync, long teamId) {
        int points = 0;
        if (sync != null && sync.dataEvents != null) {
            for (MatchEvent e : sync.dataEvents) {
                if (e.teamId == teamId && e.isScoreType == 1) {
                    points += e.typeValue;
                }
            }
        }
        return points;
    }

    /** A team's finished games: [wins, losses]. */
    int[] record(long teamId) {
        int[] record = new int[2];
        for (ScheduleRec rec : state.schedules.values()) {
            if (rec.schedule.state == 2 && (rec.firstTeamId == teamId || rec.secondTeamId == teamId)) {
                long other = rec.firstTeamId == teamId ? rec.secondTeamId : rec.firstTeamId;
                record[points(rec.sync, teamId) > points(rec.sync, other) ? 0 : 1]++;
            }
        }
        return record;
    }

    private Team roster(long teamId, long viewer) {
        TeamRec rec = state.teams.get(teamId);
        if (rec == null) {
            return null;
        }
        Team team = TeamApi.brief(rec);
        team.users = new ArrayList<>();
        for (State.Member m : rec.members) {
            if (m.state == 2) {
                User user = server.userApi().view(m.userId, viewer);
                user.number = m.number;
                user.teamRole = m.role;
                team.users.add(user);
            }
        }
        return team;
    }

    MatchSchedule view(ScheduleRec rec, long viewer) {
        MatchSchedule s = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(rec.schedule), MatchSchedule.class);
        s.firstTeam = roster(rec.firstTeamId, viewer);
        s.secondTeam = roster(rec.secondTeamId, viewer);
        s.refreeId = rec.refereeId;
        s.refreeUser = server.userApi().view(rec.refereeId, viewer);
        MatchRule rule = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(state.matches.get(rec.matchId).rule), MatchRule.class);
        rule.matchScheduleId = rec.schedule.id;
        s.matchRule = rule;
        if (rec.sync != null) {
            s.syncData = rec.sync;
        } else {
            s.syncData = new MatchSyncData();
            s.syncData.matchScheduleId = rec.schedule.id;
        }
        s.firstTeamPoint = points(rec.sync, rec.firstTeamId);
        s.secondTeamPoint = points(rec.sync, rec.secondTeamId);
        return s;
    }

    /** A user's totals over the league games they played, from the recorded events. */
    void fillStatistics(User user) {
        int games = 0;
        for (ScheduleRec rec : state.schedules.values()) {
            if (rec.sync == null || rec.sync.dataEvents == null) {
                continue;
            }
            boolean played = false;
            for (MatchEvent e : rec.sync.dataEvents) {
                if (e.userId != user.id) {
                    continue;
                }
                played = true;
                if (e.isScoreType == 1) {
                    user.point += e.typeValue;
                }
                if ("three_pointer".equals(e.type)) {
                    user.totalPointer++;
                } else if ("rebound".equals(e.type)) {
                    user.totalRebound++;
                } else if ("assist".equals(e.type)) {
                    user.totalAssistant++;
                }
            }
            games += played ? 1 : 0;
        }
        user.userMatches = new ArrayList<>(matchesOf(user.id));
        user.matchCount = games;
    }

    private long refereeOf(Request r) throws ApiError {
        ScheduleRec rec = schedule(r.l("match_schedule_id"));
        if (rec.token == null || !rec.token.equals(r.s("auth_token"))) {
            throw new ApiError(2, "裁判授权无效，请重新登录");
        }
        if (rec.schedule.state == 2) {
            throw new ApiError(3, "比赛已结束");
        }
        return rec.schedule.id;
    }

    private List<TeamRanking> teamRanks(MatchRec match) {
        List<TeamRanking> list = new ArrayList<>();
        for (long teamId : match.teamIds) {
            TeamRec team = state.teams.get(teamId);
            if (team == null) {
                continue;
            }
            TeamRanking ranking = new TeamRanking();
            ranking.id = teamId;
            ranking.team = TeamApi.brief(team);
            int streak = 0;
            for (ScheduleRec rec : state.schedules.values()) {
                if (rec.matchId != match.match.id || rec.schedule.state != 2
                        || (rec.firstTeamId != teamId && rec.secondTeamId != teamId)) {
                    continue;
                }
                long other = rec.firstTeamId == teamId ? rec.secondTeamId : rec.firstTeamId;
                int own = points(rec.sync, teamId);
                int theirs = points(rec.sync, other);
                if (own > theirs) {
                    ranking.wins++;
                    ranking.winningCount += own - theirs;
                    streak++;
                } else {
                    ranking.losses++;
                    ranking.winningCount += own - theirs;
                    streak = 0;
                }
                ranking.serialWin = streak;
            }
            int games = ranking.wins + ranking.losses;
            ranking.winRate = games == 0 ? 0 : ranking.wins * 100f / games;
            list.add(ranking);
        }
        Collections.sort(list, new Comparator<TeamRanking>() {
            @Override
            public int compare(TeamRanking a, TeamRanking b) {
                return a.wins != b.wins ? b.wins - a.wins : b.winningCount - a.winningCount;
            }
        });
        return list;
    }

    private List<UserRanking> userRanks(MatchRec match, String type) {
        Map<Long, int[]> totals = new LinkedHashMap<>();
        Map<Long, Long> teams = new HashMap<>();
        for (ScheduleRec rec : state.schedules.values()) {
            if (rec.matchId != match.match.id || rec.sync == null || rec.sync.dataEvents == null) {
                continue;
            }
            Map<Long, Boolean> seen = new HashMap<>();
            for (MatchEvent e : rec.sync.dataEvents) {
                int[] total = totals.get(e.userId);
                if (total == null) {
                    total = new int[2];
                    totals.put(e.userId, total);
                }
                if (seen.put(e.userId, true) == null) {
                    total[1]++;
                }
                teams.put(e.userId, e.teamId);
                if ("score".equals(type) ? e.isScoreType == 1 : type.equals(e.type)) {
                    total[0] += "score".equals(type) ? e.typeValue : 1;
                }
            }
        }
        List<UserRanking> list = new ArrayList<>();
        for (Map.Entry<Long, int[]> entry : totals.entrySet()) {
            if (entry.getValue()[0] == 0 || !state.accounts.containsKey(entry.getKey())) {
                continue;
            }
            UserRanking ranking = new UserRanking();
            ranking.id = entry.getKey();
            ranking.user = server.userApi().view(entry.getKey(), 0);
            ranking.avgPoint = entry.getValue()[0] / (float) entry.getValue()[1];
            TeamRec team = state.teams.get(teams.get(entry.getKey()));
            ranking.teamName = team == null ? "" : team.team.name;
            list.add(ranking);
        }
        Collections.sort(list, new Comparator<UserRanking>() {
            @Override
            public int compare(UserRanking a, UserRanking b) {
                return Float.compare(b.avgPoint, a.avgPoint);
            }
        });
        return list;
    }

    private Dynamic view(DynamicRec rec, long viewer) {
        Dynamic d = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(rec.dynamic), Dynamic.class);
        d.likeCount = rec.likes.size();
        d.isLiked = rec.likes.contains(viewer) ? 1 : 0;
        d.messages = new ArrayList<>(rec.messages);
        return d;
    }

    private DynamicRec dynamic(long id) throws ApiError {
        DynamicRec rec = state.dynamics.get(id);
        if (rec == null) {
            throw new ApiError("动态不存在");
        }
        return rec;
    }

    private Page messages(Request r) throws ApiError {
        List<DynamicMessage> list = new ArrayList<>(dynamic(r.l("dynamic_id")).messages);
        Collections.reverse(list);
        return new Page(list, r.i("page"));
    }

    void register() {
        server.on("/MatchApi/listCity", r -> Page.all(state.cities));
        server.on("/MatchApi/listAdvertise", r -> Page.all(state.adverts));
        server.on("/MatchApi/listMatches", r -> {
            long viewer = r.meOrZero();
            List<Match> list = new ArrayList<>();
            for (MatchRec rec : state.matches.values()) {
                if (rec.cityId == r.l("city_id")) {
                    list.add(view(rec, viewer));
                }
            }
            return new Page(list, r.i("page"));
        });
        server.on("/MatchApi/matchDetail", r -> view(match(r.l("match_id")), r.meOrZero()));
        server.on("/MatchApi/applyMatch", r -> {
            long me = r.me();
            MatchRec rec = match(r.l("match_id"));
            TeamRec team = server.teamApi().team(r.l("team_id"));
            if (!team.isManager(me)) {
                throw new ApiError("只有球队管理员可以报名");
            }
            if (rec.match.state != 0) {
                throw new ApiError("赛事已截止报名");
            }
            if (rec.entries.containsKey(team.team.id)) {
                throw new ApiError("该球队已报名");
            }
            List<Long> players = new ArrayList<>();
            for (String id : r.required("user_ids", "请选择参赛队员").split(",")) {
                long userId = Long.parseLong(id.trim());
                if (!team.isMember(userId)) {
                    throw new ApiError("所选队员不在球队中");
                }
                players.add(userId);
            }
            rec.entries.put(team.team.id, players);
            rec.teamIds.add(team.team.id);
            for (long userId : players) {
                Push push = state.push(userId, rec.match.name, team.team.name + "报名了" + rec.match.name + "，请确认报名资料", 4);
                push.teamId = team.team.id;
                push.matchId = rec.match.id;
            }
            return null;
        });
        server.on("/MatchApi/confirmJoin", r -> {
            long me = r.me();
            MatchRec rec = match(r.l("match_id"));
            List<Long> players = rec.entries.get(r.l("team_id"));
            if (players == null || !players.contains(me)) {
                throw new ApiError("你不在该球队的参赛名单中");
            }
            User user = server.userApi().view(me, me);
            user.realName = r.required("real_name", "请输入真实姓名");
            user.idNumber = r.s("id_number");
            user.idPhotoFront = r.store("id_photo_front");
            user.idPhotoBack = r.store("id_photo_back");
            String student = r.store("stu_photo_front");
            r.store("stu_photo_back");
            r.store("other_photo_front");
            r.store("other_photo_back");
            user.ownPhoto = student;
            user.verifyState = 1;
            rec.papers.put(me, user);
            state.accounts.get(me).profile.realName = user.realName;
            return user;
        });
        server.on("/MatchApi/listSchedules", r -> {
            long viewer = r.meOrZero();
            List<MatchSchedule> list = new ArrayList<>();
            for (ScheduleRec rec : state.schedules.values()) {
                if (rec.matchId == r.l("match_id")) {
                    list.add(view(rec, viewer));
                }
            }
            return new Page(list, r.i("page"));
        });
        server.on("/MatchApi/scheduleDetail", r -> view(schedule(r.l("match_schedule_id")), r.meOrZero()));
        server.on("/MatchApi/refreeLogin", r -> {
            ScheduleRec rec = schedule(r.l("match_schedule_id"));
            State.Account account = state.accountByPhone(r.s("phone"));
            if (account == null || !account.password.equals(r.s("password"))) {
                throw new ApiError("账号或密码错误");
            }
            if (account.profile.id != rec.refereeId) {
                throw new ApiError("你不是该场比赛的裁判");
            }
            if (rec.schedule.state == 2) {
                throw new ApiError("比赛已结束");
            }
            rec.token = UUID.randomUUID().toString().replace("-", "");
            RefreeAuthToken token = new RefreeAuthToken();
            token.token = rec.token;
            return token;
        });
        server.on("/MatchApi/syncData", r -> {
            ScheduleRec rec = state.schedules.get(refereeOf(r));
            MatchSyncData sync = BackendServer.GSON.fromJson(r.required("all_data_json", "没有比赛数据"), MatchSyncData.class);
            sync.matchScheduleId = rec.schedule.id;
            sync.lastSyncTime = State.now();
            rec.sync = sync;
            rec.schedule.state = 1;
            rec.schedule.firstTeamPoint = points(sync, rec.firstTeamId);
            rec.schedule.secondTeamPoint = points(sync, rec.secondTeamId);
            return null;
        });
        server.on("/MatchApi/terminate", r -> {
            ScheduleRec rec = state.schedules.get(refereeOf(r));
            rec.mvps.clear();
            String mvps = r.s("mvp_ids");
            if (mvps != null && !mvps.trim().isEmpty()) {
                for (String id : mvps.split(",")) {
                    rec.mvps.add(Long.parseLong(id.trim()));
                }
            }
            rec.schedule.state = 2;
            rec.token = null;
            return null;
        });
        server.on("/MatchApi/listTeamRanks", r -> new Page(teamRanks(match(r.l("match_id"))), r.i("page")));
        server.on("/MatchApi/listUserRanks", r -> {
            int type = r.i("type");
            if (type < 1 || type >= RANK_TYPES.size()) {
                throw new ApiError("排行类型错误");
            }
            return new Page(userRanks(match(r.l("match_id")), RANK_TYPES.get(type)), r.i("page"));
        });
        server.on("/MatchApi/listMatchDynamics", r -> {
            long viewer = r.meOrZero();
            List<Dynamic> list = new ArrayList<>();
            for (DynamicRec rec : state.dynamics.values()) {
                if (rec.matchId == r.l("match_id")) {
                    list.add(0, view(rec, viewer));
                }
            }
            return new Page(list, r.i("page"));
        });
        server.on("/MatchApi/apiDynamicDetail", r -> view(dynamic(r.l("dynamic_id")), r.meOrZero()));
        server.on("/MatchApi/likeDynamic", r -> {
            long me = r.me();
            DynamicRec rec = dynamic(r.l("dynamic_id"));
            if (r.i("type") == 1) {
                if (!rec.likes.add(me)) {
                    throw new ApiError("已经赞过了");
                }
            } else if (!rec.likes.remove(me)) {
                throw new ApiError("还没有赞过");
            }
            return null;
        });
        server.on("/MatchApi/sendMessage", r -> {
            long me = r.me();
            DynamicRec rec = dynamic(r.l("dynamic_id"));
            DynamicMessage message = new DynamicMessage();
            message.id = state.newId();
            message.content = r.required("content", "请输入评论内容");
            message.createTime = State.now();
            message.user = server.userApi().view(me, me);
            rec.messages.add(message);
            return message;
        });
        server.on("/MatchApi/listMessages", this::messages);
        server.on("/MatchApi/dynamicMessages", this::messages);
        server.on("/MatchApi/dynamicDetail", r -> {
            DynamicRec rec = dynamic(r.l("dynamic_id"));
            return new Html(rec.dynamic.title, "<p>" + rec.dynamic.content + "</p>");
        });
        server.on("/MatchApi/scheduleTimeline", r -> {
            ScheduleRec rec = schedule(r.l("match_schedule_id"));
            StringBuilder body = new StringBuilder("<p>" + points(rec.sync, rec.firstTeamId) + " : " + points(rec.sync, rec.secondTeamId) + "</p>");
            if (rec.sync != null && rec.sync.dataEvents != null) {
                for (MatchEvent e : rec.sync.dataEvents) {
                    body.append("<p>").append(e.quarter).append(" ").append(e.eventTimeText).append(" ").append(e.eventMessage).append("</p>");
                }
            }
            return new Html("比赛数据", body.toString());
        });
        server.on("/MatchApi/matchExplanation", r -> {
            MatchRec rec = match(r.l("match_id"));
            return new Html(rec.match.name, "<p>" + rec.match.requirement + "</p><p>" + rec.match.qualify + "</p><p>"
                    + rec.match.attention + "</p>");
        });
        server.on("/MatchApi/advertiseDetail", r -> {
            for (com.calnenix.android.ballsoul.model.Advertise advert : state.adverts) {
                if (advert.id == r.l("advertise_id")) {
                    return new Html(advert.title, "<p>" + advert.detail + "</p>");
                }
            }
            throw new ApiError("广告不存在");
        });
        server.on("/MatchApi/shareMatchDetail", r -> {
            MatchRec rec = match(r.l("match_id"));
            return new Html(rec.match.name, "<p>" + rec.match.introduction + "</p>");
        });
        server.on("/PushApi/listPushes", r -> {
            List<Push> list = state.pushes.get(r.me());
            for (Push push : list == null ? new ArrayList<Push>() : list) {
                // a sign-up notice is past its time once the league starts
                MatchRec match = state.matches.get(push.matchId);
                push.deadLine = match != null && match.match.startTime <= State.now() ? 1 : 0;
            }
            return new Page(list == null ? new ArrayList<Push>() : list, r.i("page"));
        });
        server.on("/PushApi/pushDetail", r -> {
            for (List<Push> list : state.pushes.values()) {
                for (Push push : list) {
                    if (push.id == r.l("id")) {
                        return new Html(push.title, "<p>" + push.content + "</p>");
                    }
                }
            }
            throw new ApiError("通知不存在");
        });
    }
}
