/*
 * /UserApi/* of the backend replacement: accounts, sessions, SMS codes, profile, friends, phone
 * contacts and a user's data. Part of the working replacement of the app's backend (BackendServer).
 */
package com.calnenix.android.ballsoul.server;

import com.calnenix.android.ballsoul.model.RspModel;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.server.BackendServer.ApiError;
import com.calnenix.android.ballsoul.server.BackendServer.Html;
import com.calnenix.android.ballsoul.server.BackendServer.Page;
import com.calnenix.android.ballsoul.server.BackendServer.Request;
import com.calnenix.android.ballsoul.server.State.Account;
import com.calnenix.android.ballsoul.server.State.FriendRequest;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class UserApi {

    private final BackendServer server;
    private final State state;
    private final SecureRandom random = new SecureRandom();
    private final Set<String> invitedPhones = new HashSet<>();

    UserApi(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    /** A user as the viewer sees them: their teams, and their relation to the viewer. */
    User view(long userId, long viewer) {
        Account account = state.accounts.get(userId);
        if (account == null) {
            return null;
        }
        User user = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(account.profile), User.class);
        user.userTeams = new ArrayList<>();
        StringBuilder managed = new StringBuilder();
        for (State.TeamRec rec : state.teamsOf(userId)) {
            user.userTeams.add(TeamApi.brief(rec));
            if (rec.isManager(userId)) {
                managed.append(managed.length() > 0 ? "," : "").append(rec.team.id);
            }
        }
        user.managerTeamIds = managed.toString();
        user.hasTeam = user.userTeams.isEmpty() ? 0 : 1;
        user.friendState = friendState(viewer, userId);
        user.capital = capital(user.nickname);
        user.age = age(user.birthday);
        if (viewer != userId) {
            user.rongCloudToken = null;
            user.inviteCode = null;
        }
        return user;
    }

    /** -1 none, 1 friends, 2 refused, 3 asked by the viewer, 4 asking the viewer. */
    int friendState(long viewer, long other) {
        if (viewer == other || viewer == 0) {
            return 0;
        }
        if (state.areFriends(viewer, other)) {
            return 1;
        }
        FriendRequest last = lastRequest(viewer, other);
        if (last == null) {
            return -1;
        }
        if (last.state == 0) {
            return last.from == viewer ? 3 : 4;
        }
        return last.state == 2 ? 2 : -1;
    }

    private FriendRequest lastRequest(long a, long b) {
        FriendRequest found = null;
        for (FriendRequest r : state.requests) {
            if ((r.from == a && r.to == b) || (r.from == b && r.to == a)) {
                found = r;
            }
        }
        return found;
    }

    private void checkSms(String phone, String code) throws ApiError {
        String sent = state.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError("验证码错误");
        }
    }

    private String sendSms(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        state.smsCodes.put(phone, code);
        return code;
    }

    void register() {
        server.on("/UserApi/login", r -> {
            Account account = state.accountByPhone(r.required("phone", "请输入手机号"));
            if (account == null || !account.password.equals(r.s("password"))) {
                throw new ApiError("手机号或密码错误");
            }
            r.login(account.profile.id);
            return view(account.profile.id, account.profile.id);
        });
        server.on("/UserApi/refresh", r -> view(r.me(), r.me()));
        server.on("/UserApi/thirdLogin", r -> {
            String openid = r.required("openid", "授权失败");
            Account found = null;
            for (Account a : state.accounts.values()) {
                if (openid.equals(a.openid)) {
                    found = a;
                }
            }
            if (found == null) {
                found = state.newAccount(null, r.s("nickname"), null);
                found.openid = openid;
                found.profile.avatar = r.s("avatar");
                found.profile.thumbAvatar = r.s("avatar");
            }
            r.login(found.profile.id);
            return view(found.profile.id, found.profile.id);
        });
        server.on("/UserApi/registerSms", r -> {
            String phone = r.required("phone", "请输入手机号");
            if (!State.md5("ballsoul" + phone).equals(r.s("token"))) {
                throw new ApiError("非法请求");
            }
            if (state.accountByPhone(phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            sendSms(phone);
            RspModel rsp = new RspModel();
            rsp.message = "验证码已发送";
            return rsp;
        });
        server.on("/UserApi/resetPasswordSms", r -> {
            String phone = r.required("phone", "请输入手机号");
            if (!State.md5(state.resetSmsSalt + phone).equals(r.s("token"))) {
                throw new ApiError("非法请求");
            }
            if (state.accountByPhone(phone) == null) {
                throw new ApiError("该手机号未注册");
            }
            sendSms(phone);
            return null;
        });
        server.on("/UserApi/verifyInfo", r -> {
            String phone = r.required("phone", "请输入手机号");
            if (state.accountByPhone(phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            checkSms(phone, r.s("sms_verify"));
            return null;
        });
        server.on("/UserApi/register", r -> {
            String phone = r.required("phone", "请输入手机号");
            checkSms(phone, r.s("sms_verify"));
            Account account = state.accountByPhone(phone);
            if (account != null && !r.files.containsKey("avatar")) {
                throw new ApiError("该手机号已注册");
            }
            if (account == null) {
                account = state.newAccount(phone, r.required("nickname", "请输入昵称"), r.required("password", "请输入密码"));
            }
            User user = account.profile;
            String avatar = r.store("avatar");
            if (avatar != null) {
                user.avatar = avatar;
                user.thumbAvatar = avatar;
            }
            if (r.s("birthday") != null) {
                user.birthday = birthday(r.s("birthday"));
                user.ballAge = r.i("ball_age");
            }
            r.login(user.id);
            return view(user.id, user.id);
        });
        server.on("/UserApi/resetPassword", r -> {
            String phone = r.required("phone", "请输入手机号");
            Account account = state.accountByPhone(phone);
            if (account == null) {
                throw new ApiError("该手机号未注册");
            }
            checkSms(phone, r.s("sms_verify"));
            account.password = r.required("password", "请输入密码");
            return null;
        });
        server.on("/UserApi/updateInfo", r -> {
            User user = state.accounts.get(r.me()).profile;
            user.nickname = r.required("nickname", "昵称不能为空");
            String avatar = r.store("avatar");
            if (avatar != null) {
                user.avatar = avatar;
                user.thumbAvatar = avatar;
            }
            user.sex = r.i("sex");
            user.height = r.i("height");
            user.weight = (float) r.d("weight");
            user.birthday = birthday(r.s("birthday"));
            user.ballAge = r.i("ball_age");
            user.regularGym = r.s("regular_gym");
            user.signature = r.s("signature");
            return view(user.id, user.id);
        });
        server.on("/UserApi/userInfo", r -> {
            long viewer = r.me();
            long id = r.l("user_id");
            if (id == 0) {
                for (Account a : state.accounts.values()) {
                    if (a.profile.rongUserId.equals(r.s("rong_user_id"))) {
                        id = a.profile.id;
                    }
                }
            }
            User user = view(id, viewer);
            if (user == null) {
                throw new ApiError("用户不存在");
            }
            FriendRequest last = lastRequest(viewer, id);
            user.requestId = last == null ? 0 : (int) last.id;
            return user;
        });
        server.on("/UserApi/listFriends", r -> {
            long me = r.me();
            List<User> list = new ArrayList<>();
            for (Account a : state.accounts.values()) {
                if (state.areFriends(me, a.profile.id)) {
                    list.add(view(a.profile.id, me));
                }
            }
            return Page.all(list);
        });
        server.on("/UserApi/searchFriends", r -> {
            long me = r.me();
            String keyword = r.required("keyword", "请输入关键字");
            List<User> list = new ArrayList<>();
            for (Account a : state.accounts.values()) {
                User p = a.profile;
                if (p.id != me && ((p.nickname != null && p.nickname.contains(keyword)) || keyword.equals(p.phone))) {
                    User user = view(p.id, me);
                    // In the new-friends list a request to me shows as 0: accept or ignore.
                    if (user.friendState == 4) {
                        user.friendState = 0;
                        user.requestId = (int) lastRequest(me, p.id).id;
                    }
                    list.add(user);
                }
            }
            return new Page(list, r.i("page"));
        });
        server.on("/UserApi/listRequestFriends", r -> {
            long me = r.me();
            List<User> list = new ArrayList<>();
            for (int i = state.requests.size() - 1; i >= 0; i--) {
                FriendRequest request = state.requests.get(i);
                if (request.to == me) {
                    User user = view(request.from, me);
                    user.friendState = request.state;
                    user.requestId = (int) request.id;
                    list.add(user);
                }
            }
            return new Page(list, r.i("page"));
        });
        server.on("/UserApi/addFriend", r -> {
            long me = r.me();
            long other = r.l("user_id");
            if (!state.accounts.containsKey(other) || other == me) {
                throw new ApiError("用户不存在");
            }
            int relation = friendState(me, other);
            if (relation == 1) {
                throw new ApiError("你们已经是好友了");
            } else if (relation == 3) {
                throw new ApiError("已发送过好友请求");
            } else if (relation == 4) {
                lastRequest(me, other).state = 1;
                state.befriend(me, other);
                return null;
            }
            FriendRequest request = new FriendRequest();
            request.id = state.newId();
            request.from = me;
            request.to = other;
            state.requests.add(request);
            state.push(other, "好友请求", state.accounts.get(me).profile.nickname + "请求添加你为好友", 1);
            return null;
        });
        server.on("/UserApi/validFriend", r -> {
            long me = r.me();
            for (FriendRequest request : state.requests) {
                if (request.id == r.l("request_id") && request.to == me) {
                    if (request.state != 0) {
                        throw new ApiError("该请求已处理");
                    }
                    request.state = r.i("state") == 1 ? 1 : 2;
                    if (request.state == 1) {
                        state.befriend(me, request.from);
                    }
                    return null;
                }
            }
            throw new ApiError("好友请求不存在");
        });
        server.on("/UserApi/deleteFriend", r -> {
            long me = r.me();
            if (!state.areFriends(me, r.l("user_id"))) {
                throw new ApiError("你们还不是好友");
            }
            state.unfriend(me, r.l("user_id"));
            return null;
        });
        server.on("/UserApi/listPhoneContacts", r -> {
            long me = r.me();
            List<User> list = new ArrayList<>();
            for (String phone : r.required("phone_arrays", "没有联系人").split(",")) {
                Account account = state.accountByPhone(phone.trim());
                User user;
                if (account != null) {
                    user = view(account.profile.id, me);
                } else {
                    user = new User();
                    user.phone = phone.trim();
                    user.friendState = invitedPhones.contains(user.phone) ? -2 : -3;
                }
                list.add(user);
            }
            return Page.all(list);
        });
        server.on("/UserApi/invitePhoneUser", r -> {
            r.me();
            String phone = r.required("phone", "请输入手机号");
            invitedPhones.add(phone);
            User user = new User();
            user.phone = phone;
            user.friendState = -2;
            return user;
        });
        server.on("/UserApi/userDatabase", r -> {
            long viewer = r.me();
            long id = r.l("user_id") == 0 ? viewer : r.l("user_id");
            User user = view(id, viewer);
            if (user == null) {
                throw new ApiError("用户不存在");
            }
            server.matchApi().fillStatistics(user);
            server.balldateApi().fillBalldates(user);
            return user;
        });
        server.on("/UserApi/userTeams", r -> {
            long viewer = r.me();
            long id = r.l("user_id") == 0 ? viewer : r.l("user_id");
            List<Team> list = new ArrayList<>();
            for (State.TeamRec rec : state.teams.values()) {
                State.Member member = rec.member(id);
                if (member != null) {
                    list.add(server.teamApi().view(rec, id));
                }
            }
            return new Page(list, r.i("page"));
        });
        server.on("/UserApi/listGroups", r -> {
            long me = r.me();
            List<Team> list = new ArrayList<>();
            for (State.TeamRec rec : state.teamsOf(me)) {
                list.add(TeamApi.brief(rec));
            }
            return Page.all(list);
        });
        server.on("/UserApi/myMatches", r -> new Page(server.matchApi().matchesOf(r.me()), r.i("page")));
        server.on("/UserApi/myBalldates", r -> new Page(server.balldateApi().created(r.me()), r.i("page")));
        server.on("/UserApi/myJoinedGames", r -> new Page(server.balldateApi().joined(r.me()), r.i("page")));
        server.on("/UserApi/commonQuestions", r -> new Html("常见问题", state.commonQuestions));
        server.on("/UserApi/sharePage", r -> new Html("球之道", "<p>邀请码 " + r.s("invite_code") + "</p>"));
        server.on("/UserApi/userProtocol", r -> new Html("球之道用户协议", state.userProtocol));
        server.on("/UpdateApi/latestVersion", r -> state.latestVersion);
    }

    /** The upper-case initial of the nickname's first character, by its pinyin for a Chinese one. */
    private static String capital(String nickname) {
        if (nickname == null || nickname.isEmpty()) {
            return null;
        }
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(nickname.charAt(0));
        return (pinyin != null && pinyin.length > 0 ? pinyin[0] : nickname).substring(0, 1).toUpperCase();
    }

    /** Whole years from the birthday (epoch seconds) to the server's today; 0 without a birthday. */
    private static int age(long birthday) {
        if (birthday == 0) {
            return 0;
        }
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        return java.time.Period.between(java.time.Instant.ofEpochSecond(birthday).atZone(zone).toLocalDate(),
                java.time.Instant.ofEpochSecond(State.now()).atZone(zone).toLocalDate()).getYears();
    }

    /** The app sends a birthday as "yyyy-MM"; the user carries it as epoch seconds. */
    private static long birthday(String month) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM").parse(month).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }
}
