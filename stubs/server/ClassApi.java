// Stand-in for the app's API server (api.family-app.example), for local runs and tests: classes:
// schedules and attendance (calendar), class notices (dynamics, class content), rating a class, reports.
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ClassApi {
    static void register(WLXServer s) {
        State st = s.state;

        s.route("POST", "/schedule/studentgrade/all", true, r -> {
            State.Student c = st.own(r.user, r.i("student_id"));
            long min = day(r.p("min_date")), max = day(r.p("max_date")) + 86400;
            List<Object> list = new ArrayList<>(), studies = new ArrayList<>();
            Set<Integer> ids = new LinkedHashSet<>();
            for (String id : r.p("grade_ids").split(",")) {
                int gradeId = WLXServer.Req.num(id, "grade_ids");
                if (st.order(c.id, gradeId) == null) throw new WLXServer.Fail(404, "该学生未报名班级 " + gradeId);
                for (State.Schedule sc : st.schedules) {
                    if (sc.grade_id == gradeId && sc.open >= min && sc.open < max && ids.add(sc.id)) list.add(st.scheduleJson(sc));
                }
            }
            for (State.Study study : st.seed.studies) {
                if (study.student_id == c.id && ids.contains(study.schedule_id)) studies.add(studyJson(st, study, st.schedule(study.schedule_id)));
            }
            return State.obj("schedule_list", list, "student_study_list", studies);
        });

        s.route("POST", "/grade/notice/{grade_id}", true, r -> {
            State.Grade g = st.gradeOf(r.user, r.var(0));
            List<State.Notice> all = new ArrayList<>();
            for (State.Notice n : st.seed.notices) if (n.grade_id == g.id) all.add(n);
            all.sort(Comparator.comparingLong((State.Notice n) -> n.created).thenComparingInt(n -> n.id).reversed());
            List<Object> list = new ArrayList<>();
            for (State.Notice n : State.page(all, r)) list.add(noticeJson(st, n, r.user));
            return State.obj("grade_notice_paging", State.paging(all, r), "grade_notice_list", list);
        });

        s.route("POST", "/grade/noticeinfo", true, r -> {
            State.Notice n = st.notice(r.p("type_code"), r.i("resource_id"));
            if (n != null) st.gradeOf(r.user, n.grade_id);
            return State.obj("grade_notice", n == null ? null : noticeJson(st, n, r.user));
        });

        s.route("POST", "/schedule/SCORE", true, r -> {
            State.Schedule sc = st.schedule(r.i("schedule_id"));
            if (sc == null) throw new WLXServer.Fail(404, "课程不存在");
            st.gradeOf(r.user, sc.grade_id);
            String code = r.p("schedule_score_code");
            if (!code.matches("well|good|bad")) throw new WLXServer.Fail(1, "评价等级错误");
            if (!st.finished(sc)) throw new WLXServer.Fail(1, "课程尚未结束");
            String key = sc.id + ":" + r.user;
            if (st.ratings.containsKey(key)) throw new WLXServer.Fail(409, "您已评价过该课程");
            State.Rating rating = new State.Rating();
            rating.code = code;
            rating.content = r.opt("content", "");
            st.ratings.put(key, rating);
            if (code.equals("well")) sc.well++;
            else if (code.equals("good")) sc.good++;
            else sc.bad++;
            sc.version++;
            sc.lmd = State.touch(sc.lmd);
            State.Notice n = st.notice("schedule", sc.id);
            if (n != null) {
                n.version++;
                n.lmd = State.touch(n.lmd);
            }
            r.msg = "评价成功";
            return null;
        });

        s.route("POST", "/report/create", true, r -> {
            String code = r.p("resource_code");
            int id = r.i("resource_id");
            if (code.equals("schedule")) {
                State.Schedule sc = st.schedule(id);
                if (sc == null) throw new WLXServer.Fail(404, "课程不存在");
                st.gradeOf(r.user, sc.grade_id);
            } else if (!code.equals("homework") || st.homework(id) == null) {
                throw new WLXServer.Fail(404, "举报对象不存在");
            }
            if (!st.reports.add(r.user + ":" + code + ":" + id)) throw new WLXServer.Fail(409, "您已举报过");
            r.msg = "举报成功";
            return null;
        });
    }

    /** The client sends days as "2017-5-28". */
    static long day(String s) {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(s).getTime() / 1000;
        } catch (ParseException e) {
            throw new WLXServer.Fail(1, "日期格式错误 " + s);
        }
    }

    static Map<String, Object> studyJson(State st, State.Study study, State.Schedule sc) {
        return State.obj("id", study.id, "student_id", study.student_id, "teacher_user_id", st.grade(sc.grade_id).teacher_user_id,
                "grade_id", sc.grade_id, "schedule_id", sc.id, "student_remark", study.remark, "teacher_remark", "",
                "study_status_code", study.status, "extend", State.obj(), "start_date", State.date(sc.open),
                "end_date", State.date(sc.close), "last_modified_date", State.date(sc.close), "version", 1);
    }

    static Map<String, Object> noticeJson(State st, State.Notice n, int viewer) {
        State.Grade g = st.grade(n.grade_id);
        Set<Integer> families = new LinkedHashSet<>();
        for (State.Order o : st.seed.orders) if (o.grade_id == g.id) families.add(st.student(o.student_id).family_user_id);
        State.Schedule sc = n.type.equals("schedule") ? st.schedule(n.schedule_id) : null;
        State.Rating rating = sc == null ? null : st.ratings.get(sc.id + ":" + viewer);
        return State.obj("id", n.id, "grade_id", g.id, "resource_id", sc == null ? n.id : sc.id,
                "teacher_user_id", g.teacher_user_id, "family_user_ids", families, "content", n.content,
                "type", State.kv(n.type, sc == null ? "班级通知" : "课堂内容"), "status", State.kv("published", "已发布"),
                "extend", State.obj("title", n.title, "duration", sc == null ? 0 : (sc.close - sc.open) / 60,
                        "resource_code", "image", "closing_date", sc == null ? "" : State.date(sc.close),
                        "score_content", rating == null ? "" : rating.content, "score_code", rating == null ? "" : rating.code,
                        "resource_url", st.urls(n.urls)),
                "last_modified_date", State.date(n.lmd), "creation_date", State.date(n.created), "version", n.version);
    }
}
