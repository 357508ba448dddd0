// Stand-in for the app's API server (api.family-app.example), for local runs and tests: its state,
// held in memory and seeded from a JSON file (see seed.json), plus the JSON shapes several areas share.
// Seed times may be relative to the day the server starts: "D-2 16:00" is two days ago at 16:00,
// "D+0 09:30" today; absolute ones read "yyyy-MM-dd HH:mm:ss". Every change raises the changed
// object's last_modified_date (strictly, see touch), since the client keeps a row only if newer.
package server;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

class State {
    static final String DATE = "yyyy-MM-dd HH:mm:ss";
    /** medal_3 (wisdom star) counts homework, medal_4 (growth star) classes; level N from these scores. */
    static final int[] MEDAL_STEPS = {0, 3, 8, 15, 30};

    static class ClassType {
        int id;
        String code, name;
        List<ClassType> children = new ArrayList<>();
    }

    static class User {
        int id, level, score;
        String mobile, type = "family", realname = "", nickname = "", sex = "male", birthday = "", qq = "", avatar = "";
        boolean actived;
        long lmd;
    }

    static class Student {
        int id, family_user_id;
        String realname, sex, birthday, mobile = "", avatar = "", remark = "";
        long lmd;
    }

    static class Grade {
        int id, teacher_user_id, org_user_id, space_id, classroom_id;
        String title, class_type, child_type, grade_type;
    }

    static class Order {
        int id, student_id, grade_id, total_number, consumed_before, homework_before;
        long lmd;
    }

    /** A class type's level; a seeded level 0 means none yet (not sent, and not defaulted to 1). */
    static class Level {
        int student_id, level, score;
        String class_type;
        long lmd;
    }

    /** Seed form of schedules: one per day offset, all at the same time of day. */
    static class ScheduleSeed {
        int first_id, grade_id;
        int[] days;
        String time;
        String[] contents;
    }

    static class Schedule {
        int id, grade_id, version = 1, well, good, bad;
        String content;
        long open, close, created, lmd;
    }

    /** A class notice: type "schedule" (what a class did, resource = schedule) or "notice". */
    static class Notice {
        int id, grade_id, schedule_id, version = 1;
        String type, title, content, at;
        List<String> urls = new ArrayList<>();
        long created, lmd;
    }

    static class Comment {
        int id, user_id, duration;
        String code, content = "", url, at;
        long created, lmd;
    }

    static class Homework {
        int id, student_id, grade_id, family_user_id, image_count, duration;
        String content = "", code, at;
        List<String> urls = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        boolean deleted;
        long created, lmd;
    }

    /** A timeline entry. homework/schedule/notice entries take content and pictures from what they name. */
    static class Entry {
        int id, student_id, grade_id, resource_id;
        String type, content = "", code = "", medal_code = "", at;
        List<String> urls = new ArrayList<>();
        long created, lmd;
    }

    static class Friend {
        int id, user_id, friend_user_id;
        String relation_name, status, at;
        boolean authorized = true;
        long lmd;
    }

    /** kind "notice" (system) or "friend_request" (status waiting/accepted/rejected). */
    static class Message {
        int id, sender_user_id, receiver_user_id;
        String kind, title, content, status = "normal", at;
        boolean read;
        long created, lmd;
    }

    /** A child's attendance at a class: status truant, leave, stop or normal. */
    static class Study {
        int id, student_id, schedule_id;
        String status, remark = "";
    }

    static class Rating {
        String code, content;
    }

    static class SmsCode {
        String code;
        long at;
    }

    static class About {
        String key, title, content, at;
        int version;
        long lmd;
    }

    /** The seed file, as read by Gson. */
    static class Seed {
        About about;
        List<ClassType> class_types;
        List<User> users;
        List<Student> students;
        List<Grade> grades;
        List<Order> orders;
        List<Level> levels;
        List<ScheduleSeed> schedules;
        List<Notice> notices;
        List<Study> studies;
        List<Homework> homework;
        List<Entry> timeline;
        List<Friend> friends;
        List<Message> messages;
    }

    String base;
    long startDay;
    int nextId = 10000;
    Seed seed;
    final List<Schedule> schedules = new ArrayList<>();
    final List<Entry> timeline = new ArrayList<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, SmsCode> codes = new HashMap<>();
    final Map<String, Rating> ratings = new HashMap<>();
    final Set<String> reports = new HashSet<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A new last_modified_date for an object last changed at old: now, but always later than old. */
    static long touch(long old) {
        return Math.max(now(), old + 1);
    }

    static String date(long sec) {
        return new SimpleDateFormat(DATE).format(new Date(sec * 1000));
    }

    long time(String s) {
        if (s == null) return now();
        if (s.startsWith("D")) {
            String[] p = s.substring(1).trim().split("\\s+");
            String[] hm = p.length > 1 ? p[1].split(":") : new String[]{"0", "0"};
            return startDay + Integer.parseInt(p[0].replace("+", "")) * 86400L
                    + Integer.parseInt(hm[0]) * 3600L + Integer.parseInt(hm[1]) * 60L;
        }
        try {
            return new SimpleDateFormat(s.length() > 10 ? DATE : "yyyy-MM-dd").parse(s).getTime() / 1000;
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad seed date " + s);
        }
    }

    static State load(String seedFile) throws IOException {
        State st = new State();
        st.seed = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8), Seed.class);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        st.startDay = c.getTimeInMillis() / 1000;
        st.resolve();
        return st;
    }

    /** Turns seed times into seconds, expands schedules, and files every seeded item as the API would. */
    private void resolve() {
        Seed s = seed;
        long start = now() - 86400;
        if (s.about.content.split("\\$").length != 2) throw new IllegalArgumentException("about content needs one $");
        s.about.lmd = time(s.about.at);
        for (User u : s.users) u.lmd = start;
        for (Student student : s.students) student.lmd = start;
        for (Order o : s.orders) {
            o.lmd = start;
            if (level(o.student_id, grade(o.grade_id).class_type) == null) {
                Level l = new Level();
                l.student_id = o.student_id;
                l.class_type = grade(o.grade_id).class_type;
                l.level = 1;
                s.levels.add(l);
            }
        }
        for (Level l : s.levels) l.lmd = start;
        for (ScheduleSeed ss : s.schedules) {
            String[] t = ss.time.split("-");
            for (int i = 0; i < ss.days.length; i++) {
                Schedule sc = new Schedule();
                sc.id = ss.first_id + i;
                sc.grade_id = ss.grade_id;
                sc.open = time("D" + ss.days[i] + " " + t[0]);
                sc.close = time("D" + ss.days[i] + " " + t[1]);
                sc.content = ss.contents[i % ss.contents.length];
                sc.created = sc.lmd = Math.min(sc.open - 7 * 86400, start);
                schedules.add(sc);
            }
        }
        for (Notice n : s.notices) {
            n.created = n.lmd = time(n.at);
            n.urls.forEach(this::placeholder);
            for (Order o : s.orders) {
                if (o.grade_id == n.grade_id) {
                    addEntry(o.student_id, n.grade_id, n.type, n.type.equals("schedule") ? n.schedule_id : n.id, n.created);
                }
            }
        }
        for (Homework h : s.homework) {
            h.created = h.lmd = time(h.at);
            h.family_user_id = student(h.student_id).family_user_id;
            h.urls.forEach(this::placeholder);
            for (Comment cm : h.comments) {
                cm.created = cm.lmd = time(cm.at);
                if (cm.url != null) placeholder(cm.url);
                h.lmd = Math.max(h.lmd, cm.lmd);
            }
            addEntry(h.student_id, h.grade_id, "homework", h.id, h.created);
        }
        for (Entry e : s.timeline) {
            e.created = e.lmd = time(e.at);
            e.urls.forEach(this::placeholder);
            timeline.add(e);
        }
        for (Friend f : s.friends) f.lmd = time(f.at);
        for (Message m : s.messages) m.created = m.lmd = time(m.at);
        for (User u : s.users) placeholder(u.avatar);
        for (Student student : s.students) placeholder(student.avatar);
    }

    Entry addEntry(int studentId, int gradeId, String type, int resourceId, long at) {
        Entry e = new Entry();
        e.id = nextId++;
        e.student_id = studentId;
        e.grade_id = gradeId;
        e.type = type;
        e.resource_id = resourceId;
        e.created = e.lmd = at;
        timeline.add(e);
        return e;
    }

    // ---- look-ups; the failing ones answer the call with a Fail ----

    User user(int id) {
        for (User u : seed.users) if (u.id == id) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : seed.users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    Student student(int id) {
        for (Student s : seed.students) if (s.id == id) return s;
        return null;
    }

    /** The user is the family, or a family account the family invited and the user accepted (not blocked). */
    boolean family(int user, int familyUserId) {
        if (user == familyUserId) return true;
        for (Friend f : seed.friends) {
            if (f.user_id == familyUserId && f.friend_user_id == user && f.status.equals("accepted") && f.authorized) return true;
        }
        return false;
    }

    /** A child of the calling user's family. */
    Student own(int user, int studentId) {
        Student s = student(studentId);
        if (s == null) throw new WLXServer.Fail(404, "学生不存在");
        if (!family(user, s.family_user_id)) throw new WLXServer.Fail(403, "无权查看该学生");
        return s;
    }

    Grade grade(int id) {
        for (Grade g : seed.grades) if (g.id == id) return g;
        return null;
    }

    /** Fails unless one of the user's children is in the grade. */
    Grade gradeOf(int user, int gradeId) {
        for (Order o : seed.orders) {
            if (o.grade_id == gradeId && family(user, student(o.student_id).family_user_id)) return grade(gradeId);
        }
        throw new WLXServer.Fail(403, "您的孩子不在该班级");
    }

    Order order(int studentId, int gradeId) {
        for (Order o : seed.orders) if (o.student_id == studentId && o.grade_id == gradeId) return o;
        return null;
    }

    Level level(int studentId, String classType) {
        for (Level l : seed.levels) if (l.student_id == studentId && l.class_type.equals(classType)) return l;
        return null;
    }

    ClassType classType(String code) {
        for (ClassType t : seed.class_types) if (t.code.equals(code)) return t;
        throw new IllegalStateException("unknown class type " + code);
    }

    ClassType childType(Grade g) {
        for (ClassType t : classType(g.class_type).children) if (t.code.equals(g.child_type)) return t;
        throw new IllegalStateException("unknown child type " + g.child_type);
    }

    Schedule schedule(int id) {
        for (Schedule s : schedules) if (s.id == id) return s;
        return null;
    }

    Notice notice(String type, int resourceId) {
        for (Notice n : seed.notices) {
            if (n.type.equals(type) && (type.equals("schedule") ? n.schedule_id : n.id) == resourceId) return n;
        }
        return null;
    }

    Homework homework(int id) {
        for (Homework h : seed.homework) if (h.id == id) return h;
        return null;
    }

    /** A homework of one of the user's children, not deleted. */
    Homework ownHomework(int user, int id) {
        Homework h = homework(id);
        if (h == null || h.deleted) throw new WLXServer.Fail(404, "作业不存在或已删除");
        own(user, h.student_id);
        return h;
    }

    // ---- computed numbers ----

    boolean finished(Schedule s) {
        return s.close <= now();
    }

    int consumed(Order o) {
        int n = o.consumed_before;
        for (Schedule s : schedules) if (s.grade_id == o.grade_id && finished(s)) n++;
        return n;
    }

    int homeworkCount(Order o) {
        int n = o.homework_before;
        for (Homework h : seed.homework) if (h.student_id == o.student_id && h.grade_id == o.grade_id && !h.deleted) n++;
        return n;
    }

    int medalCount(Order o) {
        int n = 0;
        for (Entry e : timeline) if (e.student_id == o.student_id && e.grade_id == o.grade_id && e.type.equals("medal")) n++;
        return n;
    }

    /** An order detail changes with its classes held, its homework and its medals. */
    long orderLmd(Order o) {
        long t = o.lmd;
        for (Schedule s : schedules) if (s.grade_id == o.grade_id && finished(s)) t = Math.max(t, s.close);
        for (Homework h : seed.homework) if (h.student_id == o.student_id && h.grade_id == o.grade_id) t = Math.max(t, h.lmd);
        for (Entry e : timeline) if (e.student_id == o.student_id && e.grade_id == o.grade_id) t = Math.max(t, e.lmd);
        return t;
    }

    long scheduleLmd(Schedule s) {
        return finished(s) ? Math.max(s.lmd, s.close) : s.lmd;
    }

    // ---- files ----

    /** Stores bytes under a new name; returns the path ("/files/f10012.jpg") that url() makes absolute. */
    String store(String ext, byte[] bytes) {
        String name = "f" + nextId++ + "." + ext;
        files.put(name, bytes);
        return "/files/" + name;
    }

    static String ext(String filename, String def) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        String e = dot < 0 ? "" : filename.substring(dot + 1).toLowerCase();
        return e.matches("[a-z0-9]{1,5}") ? e : def;
    }

    /** Seeded pictures are one-colour PNGs; a video also gets its cover (.mp4 -> .png). */
    void placeholder(String path) {
        if (path == null || !path.startsWith("/files/")) return;
        String name = path.substring(7);
        if (name.endsWith(".mp4")) {
            files.put(name, ("video " + name).getBytes(StandardCharsets.UTF_8));
            name = name.replace(".mp4", ".png");
        } else if (!name.matches(".*\\.(png|jpg|jpeg)")) {
            files.put(name, ("media " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        files.put(name, png(name.hashCode()));
    }

    static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    List<String> urls(List<String> paths) {
        List<String> l = new ArrayList<>();
        for (String p : paths) l.add(url(p));
        return l;
    }

    // ---- JSON shapes shared by several areas ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> kv(String key, String value) {
        return obj("key", key, "value", value);
    }

    static Map<String, Object> sex(String code) {
        return kv(code, code.equals("female") ? "女" : "男");
    }

    static <T> List<T> page(List<T> all, WLXServer.Req r) {
        int index = Math.max(1, WLXServer.Req.num(r.opt("paging_index", "1"), "paging_index"));
        int size = Math.max(1, WLXServer.Req.num(r.opt("paging_size", "10"), "paging_size"));
        return all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size));
    }

    static Map<String, Object> paging(List<?> all, WLXServer.Req r) {
        int size = Math.max(1, WLXServer.Req.num(r.opt("paging_size", "10"), "paging_size"));
        return obj("paging_index", WLXServer.Req.num(r.opt("paging_index", "1"), "paging_index"), "paging_size", size,
                "total_record", all.size(), "paging_count", (all.size() + size - 1) / size, "sortorder", "desc");
    }

    /** A user with every profile object present (the client's saver reads them all). */
    Map<String, Object> userJson(User u) {
        return obj("id", u.id, "mobile", u.mobile, "profile", obj(
                "nickname", u.nickname, "realname", obj("name", u.realname), "birthday", u.birthday,
                "avatar", obj("url", url(u.avatar)), "qq", u.qq, "level", obj("level", u.level, "score", u.score),
                "sex", sex(u.sex), "user_type", kv(u.type, u.type.equals("teacher") ? "老师" : "家长"),
                "is_actived", u.actived, "last_modified_date", date(u.lmd)));
    }

    Map<String, Object> classTypeJson(ClassType t, boolean withChildren) {
        List<Object> children = new ArrayList<>();
        if (withChildren) for (ClassType c : t.children) children.add(classTypeJson(c, false));
        return obj("id", t.id, "name", t.name, "code", t.code, "sortorder", t.id, "is_enabled", true,
                "extend", obj(), "child_list", children);
    }

    Map<String, Object> gradeType(Grade g) {
        return kv(g.grade_type, g.grade_type.equals("trial") ? "体验班" : "常规班");
    }

    Map<String, Object> friendJson(Friend f) {
        String label = f.status.equals("unactivated") ? "未激活" : f.status.equals("waiting") ? "待接收"
                : f.status.equals("rejected") ? "已拒绝" : "已接受";
        return obj("id", f.id, "user_id", f.user_id, "friend_user_id", f.friend_user_id,
                "friend_mobile", user(f.friend_user_id).mobile, "relation_name", f.relation_name,
                "is_authorized", f.authorized, "invite_status", kv(f.status, label), "last_modified_date", date(f.lmd));
    }

    List<Friend> friendsOf(int user) {
        List<Friend> l = new ArrayList<>();
        for (Friend f : seed.friends) if (f.user_id == user || f.friend_user_id == user) l.add(f);
        return l;
    }

    Map<String, Object> scheduleJson(Schedule s) {
        Grade g = grade(s.grade_id);
        return obj("id", s.id, "user_id", g.teacher_user_id, "org_user_id", g.org_user_id, "space_id", g.space_id,
                "classroom_id", g.classroom_id, "addition_id", 0, "addition_student_ids", "", "grade_id", g.id,
                "grade_title", g.title, "class_type", classTypeJson(classType(g.class_type), true),
                "class_child_type", classTypeJson(childType(g), false), "grade_type", gradeType(g),
                "prepare_content", s.content, "remark", "", "is_study", finished(s), "is_homework", finished(s),
                "is_addition", false, "is_finished", finished(s), "score_well", s.well, "score_good", s.good,
                "score_bad", s.bad, "extend", obj(), "ip", "127.0.0.1", "opening_date", date(s.open),
                "closing_date", date(s.close), "schedule_date", date(s.open), "last_modified_date", date(scheduleLmd(s)),
                "creation_date", date(s.created), "version", s.version);
    }
}
