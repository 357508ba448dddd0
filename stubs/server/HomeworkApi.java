// Stand-in for the app's API server (api.family-app.example), for local runs and tests: homework
// (add, picture and video uploads, detail with its comments, replies in text or audio, delete).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HomeworkApi {
    static void register(WLXServer s) {
        State st = s.state;

        s.route("POST", "/homework/add", true, r -> {
            State.Student c = st.own(r.user, r.i("student_id"));
            int gradeId = r.i("grade_id");
            if (st.order(c.id, gradeId) == null) throw new WLXServer.Fail(404, "该学生未报名此班级");
            String code = r.p("content_code");
            if (!code.equals("image") && !code.equals("video")) throw new WLXServer.Fail(1, "不支持的作业类型");
            State.Homework h = new State.Homework();
            h.id = st.nextId++;
            h.student_id = c.id;
            h.grade_id = gradeId;
            h.family_user_id = r.user;
            h.content = r.opt("content", "");
            h.code = code;
            h.image_count = WLXServer.Req.num(r.opt("image_count", "0"), "image_count");
            h.created = h.lmd = State.now();
            st.seed.homework.add(h);
            st.addEntry(c.id, gradeId, "homework", h.id, h.created);
            return homeworkJson(st, h);
        });

        s.route("POST", "/homework/delete/{homework_id}", true, r -> {
            State.Homework h = st.ownHomework(r.user, r.var(0));
            h.deleted = true;
            h.lmd = State.touch(h.lmd);
            r.msg = "删除成功";
            return null;
        });

        s.route("POST", "/homeworkinfo/{homework_id}", true, r -> homeworkJson(st, st.ownHomework(r.user, r.var(0))));

        s.route("POST", "/homework/comment/reply", true, r -> {
            State.Homework h = st.ownHomework(r.user, r.i("homework_id"));
            State.Comment c = new State.Comment();
            c.code = r.p("content_code");
            c.content = r.opt("content", "");
            if (c.code.equals("text")) {
                if (c.content.isEmpty()) throw new WLXServer.Fail(1, "内容不能为空");
            } else if (c.code.equals("audio")) {
                WLXServer.Upload f = r.file("file");
                c.duration = r.i("duration");
                c.url = st.store(State.ext(f.filename, "amr"), f.bytes);
            } else {
                throw new WLXServer.Fail(1, "不支持的回复类型");
            }
            c.id = st.nextId++;
            c.user_id = r.user;
            c.created = c.lmd = State.now();
            h.comments.add(c);
            h.lmd = State.touch(h.lmd);
            return null;
        });

        s.route("POST", "/upload/image", true, r -> {
            State.Homework h = uploadTarget(st, r);
            WLXServer.Upload f = r.file("file");
            String path = st.store(State.ext(f.filename, "jpg"), f.bytes);
            h.urls.add(path);
            h.lmd = State.touch(h.lmd);
            return st.url(path);
        });

        s.route("POST", "/upload/video", true, r -> {
            State.Homework h = uploadTarget(st, r);
            WLXServer.Upload f = r.file("file");
            String path = st.store("mp4", f.bytes);
            // No frame can be cut here: the cover (the same URL with .png) is a one-colour picture.
            st.files.put(path.substring(7).replace(".mp4", ".png"), State.png(path.hashCode()));
            h.duration = r.i("duration");
            h.urls.add(path);
            h.lmd = State.touch(h.lmd);
            return st.url(path);
        });
    }

    static State.Homework uploadTarget(State st, WLXServer.Req r) {
        if (!r.p("resource_code").equals("homework")) throw new WLXServer.Fail(1, "不支持的资源类型");
        return st.ownHomework(r.user, r.i("resource_id"));
    }

    static Map<String, Object> homeworkJson(State st, State.Homework h) {
        List<Object> comments = new ArrayList<>();
        for (State.Comment c : h.comments) {
            State.User u = st.user(c.user_id);
            List<String> urls = new ArrayList<>();
            if (c.url != null) urls.add(st.url(c.url));
            comments.add(State.obj("id", c.id, "homework_id", h.id, "user_id", c.user_id, "content", c.content,
                    "is_teacher", u.type.equals("teacher"),
                    "comment_content_code", State.kv(c.code, c.code.equals("audio") ? "语音" : "文字"),
                    "extend", State.obj("avatar_url", st.url(u.avatar), "duration", c.duration, "resource_url", urls),
                    "creation_date", State.date(c.created), "last_modified_date", State.date(c.lmd)));
        }
        return State.obj("id", h.id, "student_id", h.student_id, "grade_id", h.grade_id, "family_user_id", h.family_user_id,
                "content", h.content, "homework_content", State.kv(h.code, h.code.equals("video") ? "视频" : "图片"),
                "image_count", h.image_count, "status", State.kv(h.deleted ? "deleted" : "normal", h.deleted ? "已删除" : "正常"),
                "extend", State.obj("resource_url", st.urls(h.urls), "duration", h.duration),
                "comment_list", comments, "creation_date", State.date(h.created), "last_modified_date", State.date(h.lmd));
    }
}
