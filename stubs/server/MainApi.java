// Stand-in for the app's API server (api.family-app.example), for local runs and tests: the home
// screen's calls: children (students, their classes, friends), levels and medals, the class timeline.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MainApi {
    static void register(WLXServer s) {
        State st = s.state;

        s.route("POST", "/user/children", true, r -> {
            List<Object> friends = new ArrayList<>(), orders = new ArrayList<>(), students = new ArrayList<>();
            for (State.Friend f : st.friendsOf(r.user)) friends.add(st.friendJson(f));
            // Children shared through a family account are listed as the caller's: the client shows only those.
            for (State.Student c : st.seed.students) {
                if (!st.family(r.user, c.family_user_id)) continue;
                students.add(State.obj("id", c.id, "family_user_id", r.user, "realname", c.realname,
                        "birthday", c.birthday, "mobile", c.mobile, "avatar", State.obj("url", st.url(c.avatar)),
                        "remark", c.remark, "sex", State.sex(c.sex), "last_modified_date", State.date(c.lmd)));
                for (State.Order o : st.seed.orders) if (o.student_id == c.id) orders.add(orderJson(st, o, r.user));
            }
            return State.obj("friend_list", friends, "order_detail_list", orders, "student_list", students);
        });

        s.route("POST", "/level/{student_id}", true, r -> {
            State.Student c = st.own(r.user, r.var(0));
            List<Object> levels = new ArrayList<>(), medals = new ArrayList<>();
            Set<String> types = new LinkedHashSet<>();
            for (State.Order o : st.seed.orders) if (o.student_id == c.id) types.add(st.grade(o.grade_id).class_type);
            for (State.Level l : st.seed.levels) {
                if (l.student_id != c.id || l.level == 0) continue;
                State.ClassType t = st.classType(l.class_type);
                levels.add(State.obj("id", c.id * 100 + t.id * 10, "student_id", c.id, "level", l.level, "score", l.score,
                        "class_type", State.obj("code", t.code, "name", t.name), "extend", State.obj(),
                        "last_modified_date", State.date(l.lmd)));
            }
            for (String type : types) {
                int homework = 0, classes = 0;
                long lmd = 0;
                for (State.Order o : st.seed.orders) {
                    if (o.student_id != c.id || !st.grade(o.grade_id).class_type.equals(type)) continue;
                    homework += st.homeworkCount(o);
                    classes += st.consumed(o);
                    lmd = Math.max(lmd, st.orderLmd(o));
                }
                State.ClassType t = st.classType(type);
                medals.add(medalJson(c.id * 100 + t.id * 10 + 3, c.id, "medal_3", "智慧之星", homework, t, lmd));
                medals.add(medalJson(c.id * 100 + t.id * 10 + 4, c.id, "medal_4", "成长之星", classes, t, lmd));
            }
            return State.obj("student_level_list", levels, "student_medal_list", medals);
        });

        s.route("POST", "/grade/timeline/{student_id}/{grade_id}", true, r -> {
            State.Student c = st.own(r.user, r.var(0));
            int gradeId = r.var(1);
            if (st.order(c.id, gradeId) == null) throw new WLXServer.Fail(404, "该学生未报名此班级");
            // Most recently changed first, so changes (uploads, deletions) reach a client that reads page 1.
            List<State.Entry> all = new ArrayList<>();
            for (State.Entry e : st.timeline) if (e.student_id == c.id && e.grade_id == gradeId) all.add(e);
            all.sort(Comparator.comparingLong((State.Entry e) -> entryLmd(st, e)).thenComparingInt(e -> e.id).reversed());
            List<Object> list = new ArrayList<>();
            for (State.Entry e : State.page(all, r)) list.add(entryJson(st, e, r.user));
            State.Schedule next = null;
            for (State.Schedule sc : st.schedules) {
                if (sc.grade_id == gradeId && !st.finished(sc) && (next == null || sc.open < next.open)) next = sc;
            }
            return State.obj("schedule_remind", next == null ? null : st.scheduleJson(next),
                    "timeline_list", list, "timeline_paging", State.paging(all, r));
        });
    }

    static Map<String, Object> orderJson(State st, State.Order o, int viewer) {
        State.Grade g = st.grade(o.grade_id);
        State.ClassType t = st.classType(g.class_type), child = st.childType(g);
        int consumed = st.consumed(o);
        return State.obj("order_id", o.id, "student_id", o.student_id, "teacher_user_id", g.teacher_user_id,
                "family_user_id", viewer, "org_user_id", g.org_user_id,
                "space_id", g.space_id, "classroom_id", g.classroom_id, "grade_id", g.id, "grade_title", g.title,
                "medal_count", st.medalCount(o), "homework_count", st.homeworkCount(o), "grade_type", st.gradeType(g),
                "class_type", State.obj("code", t.code, "name", t.name),
                "class_child_type", State.obj("code", child.code, "name", child.name),
                "consume_number", consumed, "balance_number", Math.max(0, o.total_number - consumed),
                "total_number", o.total_number, "last_modified_date", State.date(st.orderLmd(o)));
    }

    static Map<String, Object> medalJson(int id, int studentId, String medal, String name, int score, State.ClassType t, long lmd) {
        int n = 0;
        while (n < State.MEDAL_STEPS.length && score >= State.MEDAL_STEPS[n]) n++;
        Map<String, Object> level = State.obj("code", medal + n, "name", name + "LV" + n, "min_score", State.MEDAL_STEPS[n - 1]);
        if (n < State.MEDAL_STEPS.length) level.put("next", State.obj("code", medal + (n + 1), "min_score", State.MEDAL_STEPS[n]));
        return State.obj("id", id, "student_id", studentId, "score", score, "medal", State.obj("code", medal, "name", name),
                "medal_level", level, "class_type", State.obj("code", t.code, "name", t.name), "extend", State.obj(),
                "last_modified_date", State.date(lmd));
    }

    /** An entry changes with what it names: the homework, or the class notice. */
    static long entryLmd(State st, State.Entry e) {
        if (e.type.equals("homework")) return Math.max(e.lmd, st.homework(e.resource_id).lmd);
        State.Notice n = e.type.equals("schedule") || e.type.equals("notice") ? st.notice(e.type, e.resource_id) : null;
        return n == null ? e.lmd : Math.max(e.lmd, n.lmd);
    }

    static Map<String, Object> entryJson(State st, State.Entry e, int viewer) {
        String content = e.content, code = e.code, status = "normal";
        List<String> urls = e.urls;
        boolean comment = false;
        if (e.type.equals("homework")) {
            State.Homework h = st.homework(e.resource_id);
            content = h.content;
            code = h.code;
            urls = h.urls;
            status = h.deleted ? "deleted" : "normal";
            for (State.Comment c : h.comments) comment |= st.user(c.user_id).type.equals("teacher");
        } else if (e.type.equals("schedule") || e.type.equals("notice")) {
            State.Notice n = st.notice(e.type, e.resource_id);
            content = n.content;
            code = "image";
            urls = n.urls;
            comment = e.type.equals("schedule") && st.ratings.containsKey(e.resource_id + ":" + viewer);
        }
        String label = e.type.equals("homework") ? "作业" : e.type.equals("medal") ? "勋章" : e.type.equals("result") ? "月成果"
                : e.type.equals("schedule") ? "课堂内容" : "班级动态";
        return State.obj("id", e.id, "student_id", e.student_id, "teacher_user_id", st.grade(e.grade_id).teacher_user_id,
                "grade_id", e.grade_id, "resource_id", e.resource_id, "content", content, "type", State.kv(e.type, label),
                "extend", State.obj("resource_url", st.urls(urls), "resource_code", code, "is_comment", comment,
                        "medal_code", e.medal_code, "resource_status_code", status),
                "last_modified_date", State.date(entryLmd(st, e)), "creation_date", State.date(e.created));
    }
}
