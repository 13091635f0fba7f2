/*
 * /BalldateApi/* of the backend replacement: game appointments, the teams that answer them, the
 * chosen opponent, cancelling and the scores both sides record. Part of the working replacement of
 * the app's backend (BackendServer).
 */
package com.calnenix.android.ballsoul.server;

import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.Phone;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.server.BackendServer.ApiError;
import com.calnenix.android.ballsoul.server.BackendServer.Page;
import com.calnenix.android.ballsoul.server.State.BalldateRec;
import com.calnenix.android.ballsoul.server.State.TeamRec;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers the /BalldateApi/ handlers over BalldateRec entries in the server's State: publishing,
 * listing, answering, choosing an opponent, cancelling and scoring appointments; view() copies a
 * record into the app's Balldate with fields computed for one viewer.
 */
class BalldateApi {

    private final BackendServer server;
    private final State state;

    BalldateApi(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    private boolean started(BalldateRec rec) {
        return rec.startTime <= State.now();
    }

    /**
     * What the viewer may do: 0 may answer, 1 answered and waiting, 2 may cancel, 3 may record the
     * score, 4 recorded, 5 over.
     */
    private int applyState(BalldateRec rec, long viewer) {
        boolean creator = rec.creatorId == viewer || isIn(rec.teamId, viewer);
        boolean chosen = rec.chosenTeam != 0 && isIn(rec.chosenTeam, viewer);
        boolean applied = false;
        for (long teamId : rec.applyTeams) {
            applied |= isIn(teamId, viewer);
        }
        // Both scores recorded ends it for either side, so this check comes first; an applier not
        // chosen also gets 5 once another team is chosen.
        if (rec.creatorScore != null && rec.applierScore != null && (creator || chosen)) {
            return 5;
        }
        if (creator || chosen) {
            if (rec.chosenTeam != 0 && started(rec)) {
                return (creator ? rec.creatorScore : rec.applierScore) != null ? 4 : 3;
            }
            return 2;
        }
        if (applied) {
            return rec.chosenTeam != 0 ? 5 : 1;
        }
        return 0;
    }

    private boolean isIn(long teamId, long userId) {
        TeamRec rec = state.teams.get(teamId);
        return rec != null && rec.isMember(userId);
    }

    Balldate view(BalldateRec rec, long viewer) {
        // Copies the stored Balldate through Gson so the viewer-specific fields set below never
        // change the record.
        Balldate b = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(rec.balldate), Balldate.class);
        b.createUser = server.userApi().view(rec.creatorId, viewer);
        TeamRec team = state.teams.get(rec.teamId);
        b.createTeam = team == null ? null : TeamApi.brief(team);
        b.state = rec.chosenTeam == 0 ? 0 : 1;
        b.isDeadline = started(rec) ? 1 : 0;
        b.applyTeams = new ArrayList<>();
        for (long teamId : rec.applyTeams) {
            TeamRec applier = state.teams.get(teamId);
            if (applier != null) {
                Team t = TeamApi.brief(applier);
                t.chooseState = teamId == rec.chosenTeam ? 1 : 0;
                t.applyUserId = applier.team.createUserId;
                User contact = state.accounts.get(t.applyUserId).profile;
                t.rongUserId = contact.rongUserId;
                t.nickname = contact.nickname;
                b.applyTeams.add(t);
                if (teamId == rec.chosenTeam) {
                    b.firstApplyTeam = t;
                }
            }
        }
        b.userApplyState = applyState(rec, viewer);
        b.isApplyUser = b.userApplyState == 1 ? 1 : 0;
        b.userInTeam = isIn(rec.teamId, viewer) ? 1 : 0;
        b.dateRecord = rec.creatorScore == null ? 0 : 1;
        b.applyRecord = rec.applierScore == null ? 0 : 1;
        // Shows the creator's score when recorded, otherwise the applier's.
        int[] score = rec.creatorScore != null ? rec.creatorScore : rec.applierScore;
        if (score != null) {
            b.dateFirstPoint = String.valueOf(score[0]);
            b.dateSecondPoint = String.valueOf(score[1]);
        }
        return b;
    }

    private BalldateRec balldate(long id) throws ApiError {
        BalldateRec rec = state.balldates.get(id);
        if (rec == null || rec.cancelled) {
            throw new ApiError("约球不存在或已取消");
        }
        return rec;
    }

    private List<Balldate> views(List<BalldateRec> recs, long viewer) {
        List<Balldate> list = new ArrayList<>();
        for (int i = recs.size() - 1; i >= 0; i--) {
            list.add(view(recs.get(i), viewer));
        }
        return list;
    }

    List<Balldate> ofTeam(long teamId, long viewer) {
        List<BalldateRec> recs = new ArrayList<>();
        for (BalldateRec rec : state.balldates.values()) {
            if (!rec.cancelled && (rec.teamId == teamId || rec.applyTeams.contains(teamId))) {
                recs.add(rec);
            }
        }
        return views(recs, viewer);
    }

    List<Balldate> created(long userId) {
        List<BalldateRec> recs = new ArrayList<>();
        for (BalldateRec rec : state.balldates.values()) {
            if (!rec.cancelled && rec.creatorId == userId) {
                recs.add(rec);
            }
        }
        return views(recs, userId);
    }

    List<Balldate> joined(long userId) {
        List<BalldateRec> recs = new ArrayList<>();
        for (BalldateRec rec : state.balldates.values()) {
            boolean in = false;
            for (long teamId : rec.applyTeams) {
                in |= isIn(teamId, userId);
            }
            if (!rec.cancelled && in) {
                recs.add(rec);
            }
        }
        return views(recs, userId);
    }

    /** The counts and lists a user's data page shows. */
    void fillBalldates(User user) {
        user.userBalldates = new ArrayList<>(created(user.id));
        user.userGames = new ArrayList<>(joined(user.id));
        user.balldateCount = user.userBalldates.size();
        user.gameCount = user.userGames.size();
    }

    void register() {
        server.on("/BalldateApi/appointPhone", r -> {
            r.me();
            Phone phone = new Phone();
            phone.phone = state.appointPhone;
            return phone;
        });
        server.on("/BalldateApi/publishBalldate", r -> {
            long me = r.me();
            TeamRec team = server.teamApi().team(r.l("team_id"));
            if (!team.isMember(me)) {
                throw new ApiError("你不是该球队成员");
            }
            long start = r.l("start_time");
            if (start <= State.now()) {
                throw new ApiError("约球时间不能早于当前时间");
            }
            BalldateRec rec = new BalldateRec();
            Balldate b = new Balldate();
            b.id = state.newId();
            b.name = r.required("name", "请输入约球标题");
            b.place = r.required("place", "请选择约球地点");
            b.lat = r.d("lat");
            b.lng = r.d("lng");
            b.mode = r.i("mode");
            b.payType = r.i("pay_type");
            b.createTime = State.now();
            b.startDay = start;
            b.startTime = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(start * 1000));
            rec.balldate = b;
            rec.teamId = team.team.id;
            rec.creatorId = me;
            rec.startTime = start;
            // City names are kept only in this object and are lost when reset() builds a new
            // BalldateApi.
            cityNames.put(b.id, r.s("city_name"));
            state.balldates.put(b.id, rec);
            return TeamApi.brief(team);
        });
        server.on("/BalldateApi/listBalldates", r -> {
            long me = r.me();
            String cityName = null;
            for (City city : state.cities) {
                if (city.id == r.l("city_id")) {
                    cityName = city.name;
                }
            }
            List<BalldateRec> recs = new ArrayList<>();
            for (BalldateRec rec : state.balldates.values()) {
                String where = cityNames.get(rec.balldate.id);
                // Only appointments not yet started; an unknown city id or an appointment without
                // a city name matches everything, and names match by prefix.
                if (!rec.cancelled && !started(rec) && (cityName == null || where == null || where.startsWith(cityName))) {
                    recs.add(rec);
                }
            }
            final double lat = r.d("lat");
            final double lng = r.d("lng");
            if ("1".equals(r.s("condition"))) {
                Collections.sort(recs, new Comparator<BalldateRec>() {
                    @Override
                    public int compare(BalldateRec a, BalldateRec b) {
                        return Double.compare(distance(a, lat, lng), distance(b, lat, lng));
                    }
                });
            }
            return new Page(views(recs, me), r.i("page"));
        });
        server.on("/BalldateApi/balldateDetail", r -> view(balldate(r.l("balldate_id")), r.me()));
        server.on("/BalldateApi/applyBalldate", r -> {
            long me = r.me();
            BalldateRec rec = balldate(r.l("balldate_id"));
            long teamId = r.l("team_id");
            if (!isIn(teamId, me)) {
                throw new ApiError("你不是该球队成员");
            }
            if (teamId == rec.teamId) {
                throw new ApiError("不能应战自己球队的约球");
            }
            if (rec.chosenTeam != 0 || started(rec)) {
                throw new ApiError("该约球已结束应战");
            }
            if (rec.applyTeams.contains(teamId)) {
                throw new ApiError("该球队已应战");
            }
            rec.applyTeams.add(teamId);
            state.push(rec.creatorId, "约球应战", state.teams.get(teamId).team.name + "应战了" + rec.balldate.name, 0).balldateId = rec.balldate.id;
            return null;
        });
        server.on("/BalldateApi/chooseApply", r -> {
            long me = r.me();
            BalldateRec rec = balldate(r.l("balldate_id"));
            if (rec.creatorId != me) {
                throw new ApiError("只有约球发起人可以选择对手");
            }
            if (!rec.applyTeams.contains(r.l("team_id"))) {
                throw new ApiError("该球队没有应战");
            }
            rec.chosenTeam = r.l("team_id");
            state.push(state.teams.get(rec.chosenTeam).team.createUserId, "约球", "你的球队被选为" + rec.balldate.name + "的对手", 0).balldateId = rec.balldate.id;
            return null;
        });
        server.on("/BalldateApi/cancelBalldate", r -> {
            long me = r.me();
            BalldateRec rec = balldate(r.l("balldate_id"));
            if (rec.creatorId == me) {
                rec.cancelled = true;
                return null;
            }
            if (rec.chosenTeam != 0 && isIn(rec.chosenTeam, me)) {
                // This reopens the appointment to answers, and the dropped team may answer again.
                rec.applyTeams.remove(rec.chosenTeam);
                rec.chosenTeam = 0;
                return null;
            }
            throw new ApiError("你不能取消该约球");
        });
        server.on("/BalldateApi/recordPoint", r -> {
            long me = r.me();
            BalldateRec rec = balldate(r.l("balldate_id"));
            if (rec.chosenTeam == 0 || !started(rec)) {
                throw new ApiError("比赛还没有开始");
            }
            int[] score = {r.i("date_point"), r.i("apply_point")};
            // Type 1 stores the creator side's entry, type 2 the chosen team's, both as
            // {date_point, apply_point}.
            if (r.i("type") == 1 && (rec.creatorId == me || isIn(rec.teamId, me))) {
                rec.creatorScore = score;
            } else if (r.i("type") == 2 && isIn(rec.chosenTeam, me)) {
                rec.applierScore = score;
            } else {
                throw new ApiError("你不能录入该比赛的比分");
            }
            return null;
        });
        server.on("/BalldateApi/shareBalldateDetail", r -> {
            BalldateRec rec = balldate(r.l("balldate_id"));
            return new BackendServer.Html(rec.balldate.name, "<p>" + rec.balldate.place + "</p>");
        });
    }

    private final java.util.Map<Long, String> cityNames = new java.util.HashMap<>();

    private static double distance(BalldateRec rec, double lat, double lng) {
        double dLat = rec.balldate.lat - lat;
        double dLng = rec.balldate.lng - lng;
        // Squared degree difference, enough for ordering; e.g. 0.3 and 0.4 apart gives 0.25.
        return dLat * dLat + dLng * dLng;
    }
}
