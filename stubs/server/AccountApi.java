// Stand-in for the app's API server (api.family-app.example), for local runs and tests: the account:
// profile fields and avatars, family accounts (friends), messages, about text, feedback, logoff.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AccountApi {
    static void register(WLXServer s) {
        State st = s.state;

        s.route("POST", "/user/updateuserfield", true, r -> {
            State.User u = st.user(r.user);
            String name = r.p("field_name"), value = r.p("field_value");
            if (name.equals("nickname")) {
                u.nickname = value;
            } else if (name.equals("qq")) {
                if (!value.matches("\\d{5,12}")) throw new WLXServer.Fail(1, "QQ号码格式不正确");
                u.qq = value;
            } else {
                throw new WLXServer.Fail(1, "不能修改该字段");
            }
            u.lmd = State.touch(u.lmd);
            r.msg = "修改成功";
            return null;
        });

        s.route("POST", "/upload/avatar", true, r -> {
            State.User u = st.user(r.user);
            WLXServer.Upload f = r.file("file");
            u.avatar = st.store(State.ext(f.filename, "jpg"), f.bytes);
            u.lmd = State.touch(u.lmd);
            return st.url(u.avatar);
        });

        s.route("POST", "/upload/avatar/{student_id}", true, r -> {
            State.Student c = st.own(r.user, r.var(0));
            WLXServer.Upload f = r.file("file");
            c.avatar = st.store(State.ext(f.filename, "jpg"), f.bytes);
            c.lmd = State.touch(c.lmd);
            return st.url(c.avatar);
        });

        s.route("POST", "/friend", true, r -> {
            List<Object> friends = new ArrayList<>(), users = new ArrayList<>();
            Set<Integer> others = new LinkedHashSet<>();
            for (State.Friend f : st.friendsOf(r.user)) {
                friends.add(st.friendJson(f));
                others.add(f.user_id == r.user ? f.friend_user_id : f.user_id);
            }
            for (int id : others) users.add(st.userJson(st.user(id)));
            return State.obj("friend_list", friends, "user_list", users);
        });

        s.route("POST", "/friend/add", true, r -> {
            String mobile = PassportApi.mobile(r), relation = r.p("relation");
            State.User me = st.user(r.user), other = st.userByMobile(mobile);
            if (mobile.equals(me.mobile)) throw new WLXServer.Fail(1, "不能邀请自己");
            if (other == null) {
                // An unknown mobile becomes a user who has never logged in.
                other = new State.User();
                other.id = st.nextId++;
                other.mobile = mobile;
                other.lmd = State.now();
                st.seed.users.add(other);
            }
            if (friend(st, r.user, other.id) != null || friend(st, other.id, r.user) != null) {
                throw new WLXServer.Fail(409, "已经邀请过该用户");
            }
            State.Friend f = new State.Friend();
            f.id = st.nextId++;
            f.user_id = r.user;
            f.friend_user_id = other.id;
            f.relation_name = relation;
            f.status = other.actived ? "waiting" : "unactivated";
            f.lmd = State.now();
            st.seed.friends.add(f);
            State.Message m = new State.Message();
            m.id = st.nextId++;
            m.sender_user_id = r.user;
            m.receiver_user_id = other.id;
            m.kind = "friend_request";
            m.status = "waiting";
            m.title = "家庭账号邀请";
            m.content = (me.realname.isEmpty() ? me.mobile : me.realname) + "邀请您作为" + relation + "加入家庭账号";
            m.created = m.lmd = State.now();
            st.seed.messages.add(m);
            r.msg = "邀请已发送";
            return null;
        });

        s.route("POST", "/friend/delete", true, r -> {
            State.Friend f = friend(st, r.user, r.i("friend_user_id"));
            if (f == null) throw new WLXServer.Fail(404, "没有该家庭账号");
            st.seed.friends.remove(f);
            r.msg = "删除成功";
            return null;
        });

        for (String path : new String[]{"/friend/authorize", "/friend/unauthorize"}) {
            s.route("POST", path, true, r -> {
                State.Friend f = friend(st, r.i("user_id"), r.user);
                if (f == null) throw new WLXServer.Fail(404, "没有该家庭账号");
                f.authorized = path.equals("/friend/authorize");
                f.lmd = State.touch(f.lmd);
                return null;
            });
        }

        for (String answer : new String[]{"accept", "reject"}) {
            s.route("POST", "/friend/" + answer + "{sender_user_id}", true, r -> {
                State.Message m = message(st, r.user, r.i("message_id"));
                State.Friend f = friend(st, r.var(0), r.user);
                if (!"friend_request".equals(m.kind) || m.sender_user_id != r.var(0) || f == null) {
                    throw new WLXServer.Fail(404, "没有该邀请");
                }
                if (!m.status.equals("waiting") || !f.status.equals("waiting")) throw new WLXServer.Fail(409, "该邀请已处理");
                f.status = m.status = answer.equals("accept") ? "accepted" : "rejected";
                m.read = true;
                f.lmd = State.touch(f.lmd);
                m.lmd = State.touch(m.lmd);
                return null;
            });
        }

        s.route("POST", "/message", true, r -> {
            List<State.Message> all = new ArrayList<>();
            for (State.Message m : st.seed.messages) if (m.receiver_user_id == r.user) all.add(m);
            all.sort(Comparator.comparingLong((State.Message m) -> m.lmd).thenComparingInt(m -> m.id).reversed());
            List<Object> list = new ArrayList<>();
            for (State.Message m : State.page(all, r)) list.add(messageJson(st, m));
            return State.obj("message_list", list, "message_paging", State.paging(all, r));
        });

        s.route("POST", "/message/log/{message_id}", true, r -> {
            State.Message m = message(st, r.user, r.var(0));
            if (!m.read) {
                m.read = true;
                m.lmd = State.touch(m.lmd);
            }
            return null;
        });

        s.route("GET", "/serve/about", false, r -> {
            State.About a = st.seed.about;
            return State.obj("key", a.key, "value", State.obj("title", a.title, "content", a.content),
                    "version", a.version, "last_modified_date", State.date(a.lmd));
        });

        s.route("POST", "/feedback/create", true, r -> {
            st.feedback.add(State.obj("user_id", r.user, "content", r.p("content"),
                    "category_code", r.opt("category_code", ""), "device_info", r.opt("device_info", "")));
            r.msg = "提交成功";
            return null;
        });

        s.route("POST", "/logoff", true, r -> {
            st.sessions.remove(r.token);
            r.msg = "已退出登录";
            return null;
        });
    }

    static State.Friend friend(State st, int inviter, int invited) {
        for (State.Friend f : st.seed.friends) if (f.user_id == inviter && f.friend_user_id == invited) return f;
        return null;
    }

    static State.Message message(State st, int receiver, int id) {
        for (State.Message m : st.seed.messages) if (m.id == id && m.receiver_user_id == receiver) return m;
        throw new WLXServer.Fail(404, "消息不存在");
    }

    static Map<String, Object> messageJson(State st, State.Message m) {
        boolean request = m.kind.equals("friend_request");
        String status = m.status.equals("waiting") ? "待处理" : m.status.equals("accepted") ? "已接受"
                : m.status.equals("rejected") ? "已拒绝" : "正常";
        State.User sender = st.user(m.sender_user_id);
        return State.obj("id", m.id, "sender_user_id", m.sender_user_id, "receiver_user_id", m.receiver_user_id,
                "title", m.title, "content", m.content, "group_id", m.sender_user_id, "is_read", m.read,
                "category", request ? State.kv("friend", "家庭账号") : State.kv("system", "系统消息"),
                "message", request ? State.kv("friend_request", "家庭账号邀请") : State.kv("notice", "通知"),
                "status", State.kv(m.status, status),
                "extend", State.obj("sender_mobile", sender == null ? "" : sender.mobile,
                        "sender_avatar_url", sender == null ? "" : st.url(sender.avatar)),
                "expires_date", State.date(m.created + 30 * 86400L), "creation_date", State.date(m.created),
                "last_modified_date", State.date(m.lmd));
    }
}
