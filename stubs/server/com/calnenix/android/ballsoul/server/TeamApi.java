/*
 * /TeamApi/* of the backend replacement: teams, members and their roles, applications and
 * invitations, badges, timelines and moments with their photos. Part of the working replacement of
 * the app's backend (BackendServer).
 */
package com.calnenix.android.ballsoul.server;

import com.calnenix.android.ballsoul.model.Badge;
import com.calnenix.android.ballsoul.model.Image;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.TeamWonderful;
import com.calnenix.android.ballsoul.model.Timeline;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.server.BackendServer.ApiError;
import com.calnenix.android.ballsoul.server.BackendServer.Page;
import com.calnenix.android.ballsoul.server.State.Member;
import com.calnenix.android.ballsoul.server.State.TeamRec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Registers the /TeamApi handlers on the server; most handlers first resolve the caller with
 * r.me(). team() throws ApiError for an unknown id, and managed() also requires the team's creator
 * or a full member marked as manager. A member's state is 1 while applied and 2 once joined. An
 * application stays pending until handleApply either promotes it, after the jersey-number check,
 * or removes it. confirmJoinTeam needs an earlier invitation. view() pulls balldates, matches and
 * a win record from the other APIs and computes the win rate as an integer percentage. New
 * timelines and moments are added at the front of their lists.
 */
class TeamApi {

    private final BackendServer server;
    private final State state;

    TeamApi(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    /** A team as a list row shows it. */
    static Team brief(TeamRec rec) {
        Team team = new Team();
        Team t = rec.team;
        team.id = t.id;
        team.name = t.name;
        team.avatar = t.avatar;
        team.thumbAvatar = t.thumbAvatar;
        team.slogan = t.slogan;
        team.createUserId = t.createUserId;
        team.createTime = t.createTime;
        team.rongGroupId = t.rongGroupId;
        int count = 0;
        for (Member m : rec.members) {
            count += m.state == 2 ? 1 : 0;
        }
        team.count = count;
        return team;
    }

    /** A team as the viewer sees it: 0 may apply, 1 applied, 2 member; and whether they manage it. */
    Team view(TeamRec rec, long viewer) {
        Team team = brief(rec);
        Member member = rec.member(viewer);
        team.applyState = member == null ? 0 : member.state;
        team.userIsManager = rec.isManager(viewer) ? 1 : 0;
        int applying = 0;
        int ages = 0;
        int heights = 0;
        team.users = new ArrayList<>();
        for (Member m : rec.members) {
            if (m.state == 1) {
                applying++;
            } else {
                User user = player(rec, m, viewer);
                team.users.add(user);
                heights += user.height;
            }
        }
        team.applyCount = applying;
        team.avgHeight = team.users.isEmpty() ? 0 : heights / team.users.size();
        team.avgAge = ages;
        for (Badge badge : state.badges) {
            if (badge.id == rec.badgeId) {
                team.badge = badge;
            }
        }
        team.timeline = rec.timelines.isEmpty() ? null : rec.timelines.get(0);
        team.wonderful = rec.wonderfuls.isEmpty() ? null : rec.wonderfuls.get(0);
        team.balldates = new ArrayList<>(server.balldateApi().ofTeam(rec.team.id, viewer));
        team.balldateCount = team.balldates.size();
        team.matches = new ArrayList<>(server.matchApi().matchesOfTeam(rec.team.id));
        team.matchCount = team.matches.size();
        int[] record = server.matchApi().record(rec.team.id);
        team.ballCount = record[0] + record[1];
        team.winRate = team.ballCount == 0 ? 0 : record[0] * 100 / team.ballCount;
        return team;
    }

    private User player(TeamRec rec, Member m, long viewer) {
        User user = server.userApi().view(m.userId, viewer);
        user.number = m.number;
        user.teamRole = m.role;
        user.isTeamManager = rec.isManager(m.userId) ? 1 : 0;
        user.applyTeamState = m.state;
        return user;
    }

    TeamRec team(long id) throws ApiError {
        TeamRec rec = state.teams.get(id);
        if (rec == null) {
            throw new ApiError("球队不存在");
        }
        return rec;
    }

    private TeamRec managed(long teamId, long userId) throws ApiError {
        TeamRec rec = team(teamId);
        if (!rec.isManager(userId)) {
            throw new ApiError("只有球队管理员可以操作");
        }
        return rec;
    }

    private void notifyMembers(TeamRec rec, String title, String content) {
        for (Member m : rec.members) {
            if (m.state == 2) {
                state.push(m.userId, title, content, 0);
            }
        }
    }

    private static void checkNumber(TeamRec rec, int number) throws ApiError {
        for (Member m : rec.members) {
            if (m.number == number && m.state == 2) {
                throw new ApiError("该球衣号码已被使用");
            }
        }
    }

    void register() {
        server.on("/TeamApi/createTeam", r -> {
            long me = r.me();
            String name = r.required("name", "请输入球队名称");
            for (TeamRec t : state.teams.values()) {
                if (t.team.name.equals(name)) {
                    throw new ApiError("球队名称已存在");
                }
            }
            TeamRec rec = new TeamRec();
            rec.team = new Team();
            rec.team.id = state.newId();
            rec.team.name = name;
            rec.team.slogan = r.s("slogan");
            rec.team.avatar = r.store("avatar");
            rec.team.thumbAvatar = rec.team.avatar;
            rec.team.createUserId = me;
            rec.team.createTime = State.now();
            rec.team.rongGroupId = "group_" + rec.team.id;
            Member member = new Member();
            member.userId = me;
            member.manager = 1;
            member.state = 2;
            rec.members.add(member);
            state.teams.put(rec.team.id, rec);
            return rec.team.id;
        });
        server.on("/TeamApi/teamDetail", r -> view(team(r.l("team_id")), r.me()));
        server.on("/TeamApi/listTeams", r -> {
            long me = r.me();
            String keyword = r.s("keyword");
            List<Team> list = new ArrayList<>();
            for (TeamRec rec : state.teams.values()) {
                if (keyword == null || keyword.isEmpty() || rec.team.name.contains(keyword)) {
                    Team team = brief(rec);
                    Member member = rec.member(me);
                    team.applyState = member == null ? 0 : member.state;
                    list.add(team);
                }
            }
            return new Page(list, r.i("page"));
        });
        server.on("/TeamApi/applyTeam", r -> {
            long me = r.me();
            TeamRec rec = team(r.l("team_id"));
            if (rec.member(me) != null) {
                throw new ApiError(rec.isMember(me) ? "你已经是该球队成员" : "已申请，请等待管理员审核");
            }
            checkNumber(rec, r.i("number"));
            Member member = new Member();
            member.userId = me;
            member.number = r.i("number");
            member.state = 1;
            rec.members.add(member);
            for (Member m : rec.members) {
                if (rec.isManager(m.userId)) {
                    state.push(m.userId, "入队申请", state.accounts.get(me).profile.nickname + "申请加入" + rec.team.name, 2).teamId = rec.team.id;
                }
            }
            return null;
        });
        server.on("/TeamApi/confirmJoinTeam", r -> {
            long me = r.me();
            TeamRec rec = team(r.l("team_id"));
            if (!rec.invited.contains(me)) {
                throw new ApiError("你没有收到该球队的邀请");
            }
            if (rec.isMember(me)) {
                throw new ApiError("你已经是该球队成员");
            }
            checkNumber(rec, r.i("number"));
            Member member = rec.member(me);
            if (member == null) {
                member = new Member();
                member.userId = me;
                rec.members.add(member);
            }
            member.number = r.i("number");
            member.state = 2;
            return null;
        });
        server.on("/TeamApi/handleApply", r -> {
            TeamRec rec = managed(r.l("team_id"), r.me());
            Member member = rec.member(r.l("user_id"));
            if (member == null || member.state != 1) {
                throw new ApiError("申请不存在");
            }
            if (r.i("type") == 0) {
                checkNumber(rec, member.number);
                member.state = 2;
                state.push(member.userId, "入队申请", "你已加入" + rec.team.name, 0);
            } else {
                rec.members.remove(member);
            }
            return null;
        });
        server.on("/TeamApi/listTeamUsers", r -> {
            long me = r.me();
            TeamRec rec = team(r.l("team_id"));
            List<User> list = new ArrayList<>();
            boolean manager = rec.isManager(me);
            for (Member m : rec.members) {
                if (m.state == 2 || (manager && r.i("is_adopted") == 0)) {
                    list.add(player(rec, m, me));
                }
            }
            return new Page(list, r.i("page"));
        });
        server.on("/TeamApi/managerPlayer", r -> {
            TeamRec rec = managed(r.l("team_id"), r.me());
            Member member = rec.member(r.l("user_id"));
            if (member == null || member.state != 2) {
                throw new ApiError("该队员不在球队中");
            }
            member.manager = r.i("is_manager") == 0 ? 0 : 1;
            member.role = r.i("role");
            return null;
        });
        server.on("/TeamApi/deletePlayer", r -> {
            long me = r.me();
            TeamRec rec = team(r.l("team_id"));
            if (rec.team.createUserId != me) {
                throw new ApiError("只有队长可以删除队员");
            }
            Member member = rec.member(r.l("user_id"));
            if (member == null || member.userId == me) {
                throw new ApiError("该队员不在球队中");
            }
            rec.members.remove(member);
            state.push(member.userId, "球队通知", "你已被移出" + rec.team.name, 0);
            return null;
        });
        server.on("/TeamApi/dropTeam", r -> {
            long me = r.me();
            TeamRec rec = team(r.l("team_id"));
            if (!rec.isMember(me)) {
                throw new ApiError("你不是该球队成员");
            }
            if (rec.team.createUserId == me) {
                notifyMembers(rec, "球队通知", rec.team.name + "已解散");
                state.teams.remove(rec.team.id);
            } else {
                rec.members.remove(rec.member(me));
            }
            return null;
        });
        server.on("/TeamApi/listInvitedFriends", r -> {
            long me = r.me();
            TeamRec rec = team(r.l("team_id"));
            List<User> list = new ArrayList<>();
            for (State.Account a : state.accounts.values()) {
                long id = a.profile.id;
                if (state.areFriends(me, id) && !rec.isMember(id)) {
                    User user = server.userApi().view(id, me);
                    user.isInvited = rec.invited.contains(id) ? 1 : 0;
                    list.add(user);
                }
            }
            return Page.all(list);
        });
        server.on("/TeamApi/invitePlayer", r -> {
            TeamRec rec = team(r.l("team_id"));
            long me = r.me();
            if (!rec.isMember(me)) {
                throw new ApiError("你不是该球队成员");
            }
            if (!state.accounts.containsKey(r.l("user_id"))) {
                throw new ApiError("用户不存在");
            }
            rec.invited.add(r.l("user_id"));
            state.push(r.l("user_id"), "球队邀请", "邀请你加入" + rec.team.name, 3).teamId = rec.team.id;
            return null;
        });
        server.on("/TeamApi/listBadges", r -> {
            r.me();
            return Page.all(badges(team(r.l("team_id"))));
        });
        server.on("/TeamApi/confirmBadge", r -> {
            TeamRec rec = managed(r.l("team_id"), r.me());
            boolean known = false;
            for (Badge badge : state.badges) {
                known |= badge.id == r.l("badge_id");
            }
            if (!known) {
                throw new ApiError("徽章不存在");
            }
            rec.badgeId = r.l("badge_id");
            return Page.all(badges(rec));
        });
        server.on("/TeamApi/publishTimeline", r -> {
            TeamRec rec = managed(r.l("team_id"), r.me());
            Timeline timeline = new Timeline();
            timeline.id = state.newId();
            timeline.content = r.required("content", "请输入内容");
            timeline.createTime = State.now();
            timeline.team = brief(rec);
            rec.timelines.add(0, timeline);
            return timeline;
        });
        server.on("/TeamApi/editTimeline", r -> {
            long me = r.me();
            for (TeamRec rec : state.teams.values()) {
                for (Timeline timeline : rec.timelines) {
                    if (timeline.id == r.l("timeline_id")) {
                        managed(rec.team.id, me);
                        timeline.content = r.required("content", "请输入内容");
                        timeline.updateTime = State.now();
                        return null;
                    }
                }
            }
            throw new ApiError("大事记不存在");
        });
        server.on("/TeamApi/deleteTimeline", r -> {
            TeamRec rec = managed(r.l("team_id"), r.me());
            List<String> ids = Arrays.asList(r.required("timeline_ids", "请选择大事记").split(","));
            for (Iterator<Timeline> it = rec.timelines.iterator(); it.hasNext(); ) {
                if (ids.contains(String.valueOf(it.next().id))) {
                    it.remove();
                }
            }
            return null;
        });
        server.on("/TeamApi/listTimelines", r -> {
            r.me();
            return new Page(team(r.l("team_id")).timelines, r.i("page"));
        });
        server.on("/TeamApi/publishWonderful", r -> {
            long me = r.me();
            TeamRec rec = team(r.l("team_id"));
            if (!rec.isMember(me)) {
                throw new ApiError("你不是该球队成员");
            }
            TeamWonderful wonderful = new TeamWonderful();
            wonderful.id = state.newId();
            wonderful.content = r.s("content");
            wonderful.createTime = State.now();
            wonderful.user = server.userApi().view(me, me);
            wonderful.images = new ArrayList<>();
            for (String part : new TreeMap<>(r.files).keySet()) {
                Image image = new Image();
                image.id = state.newId();
                image.path = r.store(part);
                wonderful.images.add(image);
            }
            if (wonderful.images.isEmpty() && (wonderful.content == null || wonderful.content.trim().isEmpty())) {
                throw new ApiError("请输入内容或选择图片");
            }
            rec.wonderfuls.add(0, wonderful);
            return wonderful;
        });
        server.on("/TeamApi/listWonderful", r -> {
            r.me();
            return new Page(team(r.l("team_id")).wonderfuls, r.i("page"));
        });
        server.on("/TeamApi/deleteWonderful", r -> {
            long me = r.me();
            for (TeamRec rec : state.teams.values()) {
                for (TeamWonderful wonderful : rec.wonderfuls) {
                    if (wonderful.id == r.l("wonderful_id")) {
                        if (wonderful.user.id != me && !rec.isManager(me)) {
                            throw new ApiError("只能删除自己发布的精彩瞬间");
                        }
                        rec.wonderfuls.remove(wonderful);
                        return null;
                    }
                }
            }
            throw new ApiError("精彩瞬间不存在");
        });
        server.on("/TeamApi/listTeamMatches", r -> {
            r.me();
            return new Page(server.matchApi().matchesOfTeam(team(r.l("team_id")).team.id), r.i("page"));
        });
        server.on("/TeamApi/listTeamBalldates", r -> new Page(server.balldateApi().ofTeam(team(r.l("team_id")).team.id, r.me()), r.i("page")));
    }

    private List<Badge> badges(TeamRec rec) {
        List<Badge> list = new ArrayList<>();
        for (Badge seed : state.badges) {
            Badge badge = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(seed), Badge.class);
            badge.isHighlight = badge.id == rec.badgeId ? 1 : 0;
            list.add(badge);
        }
        return list;
    }
}
