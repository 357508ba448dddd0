/*
 * Copies beans parsed from server responses into local greenDAO tables through static savers,
 * several of them overloaded for different source beans that feed the same table. Each saver
 * flattens nested type objects into codes, turns booleans into 1/0 ints, converts date strings to
 * long values with WLXDateUtil, and serializes nested extend objects to JSON text with Gson. It
 * then looks the row up by its text id. A missing row is inserted, and an existing row is
 * overwritten only when the incoming last-modified value is strictly greater, so re-saving the
 * same or older data changes nothing. The timeline saver also deletes rows whose resource is
 * marked deleted, and the class keeps no state of its own: every DAO comes from WLXGreenDaoUtil at
 * call time.
 */
package com.fenvavan.wlxfamily.util;

import com.fenvavan.wlxfamily.network.bean.WLXCalendarBean;
import com.fenvavan.wlxfamily.network.bean.WLXChildrenBean;
import com.fenvavan.wlxfamily.network.bean.WLXClassContentBean;
import com.fenvavan.wlxfamily.network.bean.WLXDynamicsBean;
import com.fenvavan.wlxfamily.network.bean.WLXGetUserInfo;
import com.fenvavan.wlxfamily.network.bean.WLXLoginBean;
import com.fenvavan.wlxfamily.network.bean.WLXStudentDetailsBean;
import com.fenvavan.wlxfamily.network.bean.WLXTimeLineBean;
import com.fenvavan.wlxfamily.wlx_auth;
import com.fenvavan.wlxfamily.wlx_authDao;
import com.fenvavan.wlxfamily.wlx_grade_notice;
import com.fenvavan.wlxfamily.wlx_grade_noticeDao;
import com.fenvavan.wlxfamily.wlx_grade_timeline;
import com.fenvavan.wlxfamily.wlx_grade_timelineDao;
import com.fenvavan.wlxfamily.wlx_schedule;
import com.fenvavan.wlxfamily.wlx_scheduleDao;
import com.fenvavan.wlxfamily.wlx_student;
import com.fenvavan.wlxfamily.wlx_studentDao;
import com.fenvavan.wlxfamily.wlx_student_level;
import com.fenvavan.wlxfamily.wlx_student_levelDao;
import com.fenvavan.wlxfamily.wlx_student_medal;
import com.fenvavan.wlxfamily.wlx_student_medalDao;
import com.fenvavan.wlxfamily.wlx_student_order_detail;
import com.fenvavan.wlxfamily.wlx_student_order_detailDao;
import com.fenvavan.wlxfamily.wlx_student_study;
import com.fenvavan.wlxfamily.wlx_student_studyDao;
import com.fenvavan.wlxfamily.wlx_user;
import com.fenvavan.wlxfamily.wlx_userDao;
import com.fenvavan.wlxfamily.wlx_user_friend;
import com.fenvavan.wlxfamily.wlx_user_friendDao;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Cookie;

/**
 * 本地数据库数据存储
 */
public class WLXSaveSQLiteUtil {

    /**
     * 存储课表信息
     */
    public static void saveWlxSchedule(List<WLXCalendarBean.Data.ScheduleList> schedule_list) {
        // Each list item is looked up and written on its own. An empty list writes nothing, and a
        // null list throws NullPointerException at the for-each.
        for (WLXCalendarBean.Data.ScheduleList schedule : schedule_list) {
            // Ids are kept as text, so an id of 42 becomes "42", which is the exact value matched
            // by the lookup further down.
            String schedule_id = "" + schedule.getId();
            int teacher_user_id = schedule.getUser_id();
            int org_user_id = schedule.getOrg_user_id();
            int addition_id = schedule.getAddition_id();
            String addition_student_ids = schedule.getAddition_student_ids();
            int space_id = schedule.getSpace_id();
            int classroom_id = schedule.getClassroom_id();
            int grade_id = schedule.getGrade_id();
            String grade_title = schedule.getGrade_title();
            int score_well = schedule.getScore_well();
            int score_good = schedule.getScore_good();
            int score_bad = schedule.getScore_bad();
            String prepare_content = schedule.getPrepare_content();
            String remark = schedule.getRemark();
            // Nested type objects may be absent. Their code then stays the empty string rather
            // than null, so the column is never given a null code from here.
            String class_type_code = "";
            WLXCalendarBean.Data.ScheduleList.ClassType classType = schedule.getClass_type();
            if (classType != null)
                class_type_code = classType.getCode();
            String class_child_type_code = "";
            WLXCalendarBean.Data.ScheduleList.ClassChildType classChildType = schedule.getClass_child_type();
            if (classChildType != null)
                class_child_type_code = classChildType.getCode();
            // Unlike the class type and child class type, the grade type contributes its key
            // rather than a code.
            String grade_type_code = "";
            WLXCalendarBean.Data.ScheduleList.GradeType gradeType = schedule.getGrade_type();
            if (gradeType != null)
                grade_type_code = gradeType.getKey();
            // Flags are stored as ints: 1 for true and 0 for false.
            int is_study = schedule.isIs_study() ? 1 : 0;
            int is_homework = schedule.isIs_homework() ? 1 : 0;
            int is_addition = schedule.isIs_addition() ? 1 : 0;
            int is_finished = schedule.isIs_finished() ? 1 : 0;
            // Extend is serialized with no null check, so Gson writes the text null when it is
            // absent. Savers that check first store an empty string instead.
            String extend_info = new Gson().toJson(schedule.getExtend());
            // Each date string becomes a long through WLXDateUtil. Only the last-modified value
            // takes part in deciding below whether an existing row is replaced.
            long opening_date = WLXDateUtil.getStringToDate(schedule.getOpening_date());
            long closing_date = WLXDateUtil.getStringToDate(schedule.getClosing_date());
            long schedule_date = WLXDateUtil.getStringToDate(schedule.getSchedule_date());
            long last_modified_date = WLXDateUtil.getStringToDate(schedule.getLast_modified_date());

            // The entity is built before the lookup so the same object can go to either insert or
            // update.
            wlx_schedule sch = new wlx_schedule(schedule_id, teacher_user_id, org_user_id, addition_id, addition_student_ids
                    , space_id, classroom_id, grade_id, grade_title, score_well, score_good, score_bad, prepare_content, remark
                    , class_type_code, class_child_type_code, grade_type_code, is_study, is_homework, is_addition, is_finished, extend_info, opening_date, closing_date, schedule_date, last_modified_date);

            // Finds stored rows with this schedule id. Only the first match is compared, and the
            // result is an empty list, not null, when nothing is stored.
            List<wlx_schedule> scheduleList = WLXGreenDaoUtil.getScheduleDao().queryBuilder().where(wlx_scheduleDao.Properties.Schedule_id.eq(schedule_id)).list();
            if (scheduleList.size() > 0) {
                // The comparison is strict, so equal timestamps skip the write. For example,
                // stored 1000 and incoming 1000 leaves the row as it is, while incoming 1001
                // overwrites every column with this response's values.
                if (last_modified_date > scheduleList.get(0).getLast_modified_date()) {
                    WLXGreenDaoUtil.getScheduleDao().update(sch);
                }
            } else
                WLXGreenDaoUtil.getScheduleDao().insert(sch);
        }
    }

    /**
     * 存储课表提醒信息
     */
    public static void saveWlxSchedule(WLXTimeLineBean.Data.ScheduleRemind schedule) {
        // Uses the same mapping as the list version, but for a single reminder bean from the
        // timeline response. Both sources write one schedule table, so whichever copy carries the
        // later last-modified value ends up stored, regardless of which source saved first.
        String schedule_id = "" + schedule.getId();
        int teacher_user_id = schedule.getUser_id();
        int org_user_id = schedule.getOrg_user_id();
        int addition_id = schedule.getAddition_id();
        String addition_student_ids = schedule.getAddition_student_ids();
        int space_id = schedule.getSpace_id();
        int classroom_id = schedule.getClassroom_id();
        int grade_id = schedule.getGrade_id();
        String grade_title = schedule.getGrade_title();
        int score_well = schedule.getScore_well();
        int score_good = schedule.getScore_good();
        int score_bad = schedule.getScore_bad();
        String prepare_content = schedule.getPrepare_content();
        String remark = schedule.getRemark();
        // Absent type objects again leave empty-string codes, and the grade type again contributes
        // its key.
        String class_type_code = "";
        WLXTimeLineBean.Data.ScheduleRemind.ClassType classType = schedule.getClass_type();
        if (classType != null)
            class_type_code = classType.getCode();
        String class_child_type_code = "";
        WLXTimeLineBean.Data.ScheduleRemind.ClassChildType classChildType = schedule.getClass_child_type();
        if (classChildType != null)
            class_child_type_code = classChildType.getCode();
        String grade_type_code = "";
        WLXTimeLineBean.Data.ScheduleRemind.GradeType gradeType = schedule.getGrade_type();
        if (gradeType != null)
            grade_type_code = gradeType.getKey();
        int is_study = schedule.isIs_study() ? 1 : 0;
        int is_homework = schedule.isIs_homework() ? 1 : 0;
        int is_addition = schedule.isIs_addition() ? 1 : 0;
        int is_finished = schedule.isIs_finished() ? 1 : 0;
        // As in the list version, a missing extend is written as the Gson text null.
        String extend_info = new Gson().toJson(schedule.getExtend());
        long opening_date = WLXDateUtil.getStringToDate(schedule.getOpening_date());
        long closing_date = WLXDateUtil.getStringToDate(schedule.getClosing_date());
        long schedule_date = WLXDateUtil.getStringToDate(schedule.getSchedule_date());
        long last_modified_date = WLXDateUtil.getStringToDate(schedule.getLast_modified_date());

        wlx_schedule sch = new wlx_schedule(schedule_id, teacher_user_id, org_user_id, addition_id, addition_student_ids
                , space_id, classroom_id, grade_id, grade_title, score_well, score_good, score_bad, prepare_content, remark
                , class_type_code, class_child_type_code, grade_type_code, is_study, is_homework, is_addition, is_finished, extend_info, opening_date, closing_date, schedule_date, last_modified_date);

        // Applies the same lookup and the same strictly-newer update rule as the list saver. A
        // reminder already saved with an equal or later timestamp is left untouched.
        List<wlx_schedule> scheduleList = WLXGreenDaoUtil.getScheduleDao().queryBuilder().where(wlx_scheduleDao.Properties.Schedule_id.eq(schedule_id)).list();
        if (scheduleList.size() > 0) {
            if (last_modified_date > scheduleList.get(0).getLast_modified_date()) {
                WLXGreenDaoUtil.getScheduleDao().update(sch);
            }
        } else
            WLXGreenDaoUtil.getScheduleDao().insert(sch);
    }


    /**
     * 存储学生上课记录
     */
    public static void saveWlxStudentStudy(List<WLXCalendarBean.Data.StudentStudyList> student_study_list) {
        // Same rule as the schedule saver: insert, or update only when strictly newer.
        for (WLXCalendarBean.Data.StudentStudyList study : student_study_list) {
            // The study record id becomes text the same way as the schedule id.
            String student_study_id = "" + study.getId();
            // Unlike the schedule savers, extend stays empty text when it is missing instead of
            // becoming the Gson text null.
            String extend_info = "";
            if (study.getExtend() != null)
                extend_info = new Gson().toJson(study.getExtend());
            long last_modified_date = WLXDateUtil.getStringToDate(study.getLast_modified_date());

            // Start and end dates are converted inline. Version is passed through unchanged and
            // plays no part in the update decision, which rests only on last_modified_date.
            wlx_student_study studentStudy = new wlx_student_study(student_study_id, study.getStudent_id(), study.getTeacher_user_id()
                    , study.getGrade_id(), study.getSchedule_id(), study.getStudent_remark(), study.getTeacher_remark(), study.getStudy_status_code()
                    , extend_info, WLXDateUtil.getStringToDate(study.getStart_date()), WLXDateUtil.getStringToDate(study.getEnd_date()), last_modified_date, study.getVersion());

            List<wlx_student_study> list = WLXGreenDaoUtil.getStudentStudyDao().queryBuilder()
                    .where(wlx_student_studyDao.Properties.Student_study_id.eq(student_study_id)).list();
            if (list.size() > 0) {
                if (last_modified_date > list.get(0).getLast_modified_date()) {
                    WLXGreenDaoUtil.getStudentStudyDao().update(studentStudy);
                }
            } else
                WLXGreenDaoUtil.getStudentStudyDao().insert(studentStudy);
        }
    }

    /**
     * 存储时间轴轨迹
     */
    public static void saveWlxGradeTimeline(List<WLXTimeLineBean.Data.TimelineList> timeline_list) {
        // Each timeline entry is either removed or upserted according to its resource status. An
        // empty list does nothing.
        for (WLXTimeLineBean.Data.TimelineList timeLine : timeline_list) {
            String grade_timeline_id = "" + timeLine.getId();
            int student_id = timeLine.getStudent_id();
            int teacher_user_id = timeLine.getTeacher_user_id();
            int grade_id = timeLine.getGrade_id();
            int resource_id = timeLine.getResource_id();
            String content = timeLine.getContent();
            // type_code comes from the type's key and stays empty when the type is absent.
            String type_code = "";
            if (timeLine.getType() != null)
                type_code = timeLine.getType().getKey();
            String extend_info = "";
            if (timeLine.getExtend() != null)
                extend_info = new Gson().toJson(timeLine.getExtend());
            // Creation date is stored alongside, but only the last-modified value decides updates.
            long last_modified_date = WLXDateUtil.getStringToDate(timeLine.getLast_modified_date());
            long creation_date = WLXDateUtil.getStringToDate(timeLine.getCreation_date());

            wlx_grade_timeline gradeTimeLine = new wlx_grade_timeline(grade_timeline_id, student_id, teacher_user_id, grade_id, resource_id, content, type_code, extend_info, last_modified_date, creation_date);
            // An entry whose extend marks the resource status deleted is removed instead of
            // stored, with no timestamp check. The freshly built entity is handed to delete, so
            // removal works through its key matching the stored row. A deleted entry never saved
            // before is simply not inserted. The literal comes first in equals, so a null status
            // code gives false instead of throwing.
            if (timeLine.getExtend() != null && "deleted".equals(timeLine.getExtend().getResource_status_code())) {
                WLXGreenDaoUtil.getGradeTimeLineDao().delete(gradeTimeLine);
            } else {
                // Entries that are not deleted follow the insert-or-strictly-newer-update rule
                // used by the other savers.
                List<wlx_grade_timeline> list = WLXGreenDaoUtil.getGradeTimeLineDao().queryBuilder().where(wlx_grade_timelineDao.Properties.Grade_timeline_id.eq(grade_timeline_id)).list();
                if (list.size() > 0) {
                    wlx_grade_timeline timeline = list.get(0);
                    if (last_modified_date > timeline.getLast_modified_date()) {
                        WLXGreenDaoUtil.getGradeTimeLineDao().update(gradeTimeLine);
                    }
                } else
                    WLXGreenDaoUtil.getGradeTimeLineDao().insert(gradeTimeLine);
            }

        }
    }


    /**
     * auth表
     */
    public static void saveWlxAuth(int userId, List<Cookie> cookieStore, int version, int isActive, long last_modified_date) {
        // The whole cookie list is stored as one JSON string. An empty list becomes [] rather than
        // an empty string.
        String cookieJsonStr = new Gson().toJson(cookieStore);
        // The lookup matches the user id column against the int, while the entity below stores the
        // same id as text, e.g. 7 becomes "7".
        List<wlx_auth> authList = WLXGreenDaoUtil.getAuthDao().queryBuilder().where(wlx_authDao.Properties.User_id.eq(userId)).list();
        wlx_auth auth = new wlx_auth("" + userId, cookieJsonStr, version, isActive, last_modified_date);
        if (authList.size() > 0) {
            // last_modified_date comes from the caller rather than the cookies. A new cookie set
            // is written only when that value exceeds the stored one, so passing the same value
            // again keeps the old cookies.
            if (last_modified_date > authList.get(0).getLast_modified_date()) {
                WLXGreenDaoUtil.getAuthDao().update(auth);
            }
        } else
            WLXGreenDaoUtil.getAuthDao().insert(auth);
    }

    /**
     * 保存本地用户数据
     */
    public static void saveWlxUser(WLXLoginBean loginBean) {
        // Every step of this chain is dereferenced without a check. A missing data, user, profile,
        // realname, avatar, level, sex or user type therefore throws NullPointerException before
        // anything is written.
        String mobile = loginBean.getData().getUser().getMobile();
        String nickname = loginBean.getData().getUser().getProfile().getNickname();
        String realname = loginBean.getData().getUser().getProfile().getRealname().getName();
        String birthday = loginBean.getData().getUser().getProfile().getBirthday();
        String avatar_url = loginBean.getData().getUser().getProfile().getAvatar().getUrl();
        String qq = loginBean.getData().getUser().getProfile().getQq();
        // Level and score both come from the profile's level object and are stored as plain ints.
        int level = loginBean.getData().getUser().getProfile().getLevel().getLevel();
        int score = loginBean.getData().getUser().getProfile().getLevel().getScore();
        String sex_code = loginBean.getData().getUser().getProfile().getSex().getValue();
        String user_type_code = loginBean.getData().getUser().getProfile().getUser_type().getValue();
        long last_modified_date = WLXDateUtil.getStringToDate(loginBean.getData().getUser().getProfile().getLast_modified_date());

        // The row is keyed by the current value of WLXConstant.USER_ID rather than by an id from
        // the login bean. That value decides which row is looked up and written. The birthday
        // string is converted to a long like the other dates.
        wlx_user wlxUser = new wlx_user("" + WLXConstant.USER_ID, mobile, nickname, realname, WLXDateUtil.getStringToDate(birthday), avatar_url, qq, level, score, sex_code, user_type_code, last_modified_date);

        List<wlx_user> list = WLXGreenDaoUtil.getUserDao().queryBuilder().where(wlx_userDao.Properties.User_id.eq(WLXConstant.USER_ID)).list();
        if (list.size() > 0) {
            // Same strictly-newer rule as elsewhere, so logging in again with an unchanged profile
            // leaves the row untouched.
            if (last_modified_date > list.get(0).getLast_modified_date()) {
                WLXGreenDaoUtil.getUserDao().update(wlxUser);
            }
        } else {
            WLXGreenDaoUtil.getUserDao().insert(wlxUser);
        }
    }

    /**
     * 保存本地用户数据
     */
    public static void saveWlxUser(WLXGetUserInfo.Data data) {
        // Unlike the login overload, this one takes the key from the bean's own id, so it can
        // write rows for ids other than WLXConstant.USER_ID.
        String user_id = "" + data.getId();
        String mobile = data.getMobile();
        // The profile chain is dereferenced without checks, just as in the login overload, so any
        // missing nested object throws NullPointerException.
        String nickname = data.getProfile().getNickname();
        String realname = data.getProfile().getRealname().getName();
        String birthday = data.getProfile().getBirthday();
        String avatar_url = data.getProfile().getAvatar().getUrl();
        String qq = data.getProfile().getQq();
        int level = data.getProfile().getLevel().getLevel();
        int score = data.getProfile().getLevel().getScore();
        String sex_code = data.getProfile().getSex().getValue();
        String user_type_code = data.getProfile().getUser_type().getValue();
        long last_modified_date = WLXDateUtil.getStringToDate(data.getProfile().getLast_modified_date());

        wlx_user wlxUser = new wlx_user(user_id, mobile, nickname, realname
                , WLXDateUtil.getStringToDate(birthday), avatar_url, qq, level, score, sex_code, user_type_code, last_modified_date);

        List<wlx_user> list = WLXGreenDaoUtil.getUserDao().queryBuilder().where(wlx_userDao.Properties.User_id.eq(user_id)).list();
        if (list.size() > 0) {
            // An existing user row is replaced only by a strictly later profile timestamp.
            if (last_modified_date > list.get(0).getLast_modified_date()) {
                WLXGreenDaoUtil.getUserDao().update(wlxUser);
            }
        } else {
            WLXGreenDaoUtil.getUserDao().insert(wlxUser);
        }
    }

    /**
     * 保存动态信息
     */
    public static void saveWlxGradeNotice(List<WLXDynamicsBean.Data.GradeNoticeList> gradeNoticeList) {
        // Notices are upserted one by one, keyed by their id as text.
        for (WLXDynamicsBean.Data.GradeNoticeList notice : gradeNoticeList) {
            String grade_notice_id = "" + notice.getId();
            int grade_id = notice.getGrade_id();
            int teacher_user_id = notice.getTeacher_user_id();
            String family_user_ids = "";
            // The id collection is first turned into its toString text, and Gson then encodes that
            // text as a JSON string. The stored value therefore carries surrounding quotes: text
            // [3, 5] is stored as "[3, 5]". Without ids the column stays empty.
            if (notice.getFamily_user_ids() != null)
                family_user_ids = new Gson().toJson(notice.getFamily_user_ids().toString());
            int resource_id = notice.getResource_id();
            String content = notice.getContent();
            // Type and status are each reduced to their key, defaulting to empty text when absent.
            String type_code = "";
            if (notice.getType() != null)
                type_code = notice.getType().getKey();
            String status_code = "";
            if (notice.getStatus() != null)
                status_code = notice.getStatus().getKey();
            // Extend is checked first here, so a missing extend is stored as empty text.
            String extend_info = "";
            if (notice.getExtend() != null)
                extend_info = new Gson().toJson(notice.getExtend());
            long last_modified_date = WLXDateUtil.getStringToDate(notice.getLast_modified_date());
            long creation_date = WLXDateUtil.getStringToDate(notice.getCreation_date());

            wlx_grade_notice gradeNotice = new wlx_grade_notice(grade_notice_id, grade_id, teacher_user_id
                    , family_user_ids, resource_id, content, type_code, status_code, extend_info, last_modified_date, creation_date);

            // Finds the stored notice by id, then applies the insert-or-strictly-newer-update
            // rule.
            List<wlx_grade_notice> gradeNotices = WLXGreenDaoUtil.getGradeNoticeDao().queryBuilder()
                    .where(wlx_grade_noticeDao.Properties.Grade_notice_id.eq(grade_notice_id)).list();
            if (gradeNotices.size() > 0) {
                if (last_modified_date > gradeNotices.get(0).getLast_modified_date()) {
                    WLXGreenDaoUtil.getGradeNoticeDao().update(gradeNotice);
                }
            } else
                WLXGreenDaoUtil.getGradeNoticeDao().insert(gradeNotice);
        }
    }

    /**
     * 保存动态信息
     */
    public static void saveWlxGradeNotice(WLXClassContentBean.Data.GradeNotice notice) {

        // Uses the same mapping as the list version for one notice from the class content
        // response. Both overloads write the same table, so whichever copy has the later
        // last-modified value wins.
        String grade_notice_id = "" + notice.getId();
        int grade_id = notice.getGrade_id();
        int teacher_user_id = notice.getTeacher_user_id();
        String family_user_ids = "";
        // The same quoting applies here: the toString text of the ids is encoded as a JSON string.
        if (notice.getFamily_user_ids() != null)
            family_user_ids = new Gson().toJson(notice.getFamily_user_ids().toString());
        int resource_id = notice.getResource_id();
        String content = notice.getContent();
        String type_code = "";
        if (notice.getType() != null)
            type_code = notice.getType().getKey();
        String status_code = "";
        if (notice.getStatus() != null)
            status_code = notice.getStatus().getKey();
        String extend_info = "";
        if (notice.getExtend() != null)
            extend_info = new Gson().toJson(notice.getExtend());
        long last_modified_date = WLXDateUtil.getStringToDate(notice.getLast_modified_date());
        long creation_date = WLXDateUtil.getStringToDate(notice.getCreation_date());

        wlx_grade_notice gradeNotice = new wlx_grade_notice(grade_notice_id, grade_id, teacher_user_id
                , family_user_ids, resource_id, content, type_code, status_code, extend_info, last_modified_date, creation_date);

        List<wlx_grade_notice> gradeNotices = WLXGreenDaoUtil.getGradeNoticeDao().queryBuilder()
                .where(wlx_grade_noticeDao.Properties.Grade_notice_id.eq(grade_notice_id)).list();
        // An equal or older timestamp leaves the stored notice as it is.
        if (gradeNotices.size() > 0) {
            if (last_modified_date > gradeNotices.get(0).getLast_modified_date()) {
                WLXGreenDaoUtil.getGradeNoticeDao().update(gradeNotice);
            }
        } else
            WLXGreenDaoUtil.getGradeNoticeDao().insert(gradeNotice);

    }

    /**
     * 保存学生等级信息
     */
    public static void saveWlxStudentLevel(List<WLXStudentDetailsBean.Data.StudentLevelList> student_level_list) {
        // Level records are upserted per item, keyed by the level record id as text.
        for (WLXStudentDetailsBean.Data.StudentLevelList studentLevel : student_level_list) {
            String student_level_id = "" + studentLevel.getId();
            int student_id = studentLevel.getStudent_id();
            int level = studentLevel.getLevel();
            int score = studentLevel.getScore();
            String class_type_code = "";
            if (studentLevel.getClass_type() != null)
                class_type_code = studentLevel.getClass_type().getCode();
            // As in the schedule saver, extend is serialized without a null check, giving the text
            // null when absent.
            String extend_info = new Gson().toJson(studentLevel.getExtend());
            long last_modified_date = WLXDateUtil.getStringToDate(studentLevel.getLast_modified_date());

            wlx_student_level stulevel = new wlx_student_level(student_level_id, student_id, level, score, class_type_code, extend_info, last_modified_date);
            List<wlx_student_level> list = WLXGreenDaoUtil.getStudentLevelDao().queryBuilder()
                    .where(wlx_student_levelDao.Properties.Student_level_id.eq(student_level_id)).list();

            // Only a strictly later last-modified value replaces a stored level and score.
            if (list.size() > 0) {
                if (last_modified_date > list.get(0).getLast_modified_date()) {
                    WLXGreenDaoUtil.getStudentLevelDao().update(stulevel);
                }
            } else
                WLXGreenDaoUtil.getStudentLevelDao().insert(stulevel);
        }
    }

    /**
     * 保存学生勋章信息
     */
    public static void saveWlxStudentMedal(List<WLXStudentDetailsBean.Data.StudentMedalList> student_medal_list) {
        for (WLXStudentDetailsBean.Data.StudentMedalList studentMedal : student_medal_list) {
            String student_medal_id = "" + studentMedal.getId();
            int student_id = studentMedal.getStudent_id();
            int score = studentMedal.getScore();
            // next_score stays 0 unless both a medal level and its next level are present. In that
            // case it takes the next level's minimum score, so 0 also stands for "no next level
            // known".
            int next_score = 0;
            if (studentMedal.getMedal_level() != null && studentMedal.getMedal_level().getNext() != null) {
                next_score = studentMedal.getMedal_level().getNext().getMin_score();
            }
            // Medal level, medal and class type codes each default to empty text when their object
            // is absent.
            String medal_level_code = "";
            if (studentMedal.getMedal_level() != null)
                medal_level_code = studentMedal.getMedal_level().getCode();
            String medal_code = "";
            if (studentMedal.getMedal() != null)
                medal_code = studentMedal.getMedal().getCode();
            String class_type_code = "";
            if (studentMedal.getClass_type() != null)
                class_type_code = studentMedal.getClass_type().getCode();
            // Extend goes through Gson without a check, as in the level saver.
            String extend_info = new Gson().toJson(studentMedal.getExtend());
            long last_modified_date = WLXDateUtil.getStringToDate(studentMedal.getLast_modified_date());

            wlx_student_medal stuMedal = new wlx_student_medal(student_medal_id, student_id, score, next_score, medal_level_code, medal_code, class_type_code, extend_info, last_modified_date);

            // Looks the medal up by its text id before choosing between insert and a
            // strictly-newer update.
            List<wlx_student_medal> list = WLXGreenDaoUtil.getStudentMedalDao().queryBuilder().where(wlx_student_medalDao.Properties.Student_medal_id.eq(student_medal_id)).list();
            if (list.size() > 0) {
                if (last_modified_date > list.get(0).getLast_modified_date()) {
                    WLXGreenDaoUtil.getStudentMedalDao().update(stuMedal);
                }
            } else
                WLXGreenDaoUtil.getStudentMedalDao().insert(stuMedal);
        }
    }

    /**
     * 保存家庭用户关联信息
     */
    public static void saveWlxUserFriend(List<WLXChildrenBean.DataBean.FriendListBean> friend_list) {
        // The DAO fetched here is used for the lookup, while the writes below fetch it again from
        // WLXGreenDaoUtil.
        wlx_user_friendDao friendDao = WLXGreenDaoUtil.getFriendDao();
        for (WLXChildrenBean.DataBean.FriendListBean friendListBean : friend_list) {
            // Both the row id and the family user id are stored as text, while friend_user_id
            // stays an int.
            String id = "" + friendListBean.getId();
            String family_user_id = "" + friendListBean.getUser_id();
            int friend_user_id = friendListBean.getFriend_user_id();
            String friend_mobile = friendListBean.getFriend_mobile();
            String relation_name = friendListBean.getRelation_name();
            // Authorization is stored as 1 or 0.
            int is_authorized = friendListBean.isIs_authorized() ? 1 : 0;
            // Invite status is read without a null check, so a friend entry with no status throws
            // NullPointerException.
            String invite_status_code = friendListBean.getInvite_status().getKey();
            Long last_modified_date = WLXDateUtil.getStringToDate(friendListBean.getLast_modified_date());

            wlx_user_friend wlx_user_friend = new wlx_user_friend(id, family_user_id, friend_user_id, friend_mobile, relation_name, is_authorized, invite_status_code, last_modified_date);

            List<wlx_user_friend> wlx_friend_list = friendDao.queryBuilder().where(wlx_user_friendDao.Properties.User_friend_id.eq(id)).list();
            if (wlx_friend_list.size() > 0) {
                // The boxed Long is unboxed for this comparison. An equal timestamp keeps the
                // stored row.
                if (last_modified_date > wlx_friend_list.get(0).getLast_modified_date()) {
                    WLXGreenDaoUtil.getFriendDao().update(wlx_user_friend);
                }
            } else
                WLXGreenDaoUtil.getFriendDao().insert(wlx_user_friend);
        }
    }

    /**
     * 保存学生订单详情数据
     */
    public static void saveWlxStudentOrderDetail(List<WLXChildrenBean.DataBean.OrderDetailListBean> order_detail_list) {
        wlx_student_order_detailDao detailDao = WLXGreenDaoUtil.getDetailDao();
        for (WLXChildrenBean.DataBean.OrderDetailListBean orderDetailListBean : order_detail_list) {
            // The row is keyed by the order id, not the item id. A later item in the same list
            // with the same order id is compared against the row just written, so only a strictly
            // later timestamp replaces it.
            String student_order_detail_id = "" + orderDetailListBean.getOrder_id();
            int student_id = orderDetailListBean.getStudent_id();
            int teacher_user_id = orderDetailListBean.getTeacher_user_id();
            int family_user_id = orderDetailListBean.getFamily_user_id();
            int org_user_id = orderDetailListBean.getOrg_user_id();
            int space_id = orderDetailListBean.getSpace_id();
            int classroom_id = orderDetailListBean.getClassroom_id();
            int grade_id = orderDetailListBean.getGrade_id();
            String grade_title = orderDetailListBean.getGrade_title();
            int medal_count = orderDetailListBean.getMedal_count();
            int homework_count = orderDetailListBean.getHomework_count();
            // Grade type, class type and child class type are read without null checks, so any of
            // them missing throws NullPointerException. Both the code and the display name are
            // stored for each.
            String grade_type_code = orderDetailListBean.getGrade_type().getKey();
            String grade_type_name = orderDetailListBean.getGrade_type().getValue();
            String class_type_code = orderDetailListBean.getClass_type().getCode();
            String class_type_name = orderDetailListBean.getClass_type().getName();
            String class_child_type_code = orderDetailListBean.getClass_child_type().getCode();
            String class_child_type_name = orderDetailListBean.getClass_child_type().getName();
            // Consumed, balance and total counts are copied as given, with no check that they
            // agree with each other.
            int consume_number = orderDetailListBean.getConsume_number();
            int balance_number = orderDetailListBean.getBalance_number();
            int total_number = orderDetailListBean.getTotal_number();
            Long last_modified_date = WLXDateUtil.getStringToDate(orderDetailListBean.getLast_modified_date());

            wlx_student_order_detail wlx_student_order_detail = new wlx_student_order_detail(student_order_detail_id, student_id, teacher_user_id, family_user_id
                    , org_user_id, space_id, classroom_id, grade_id, grade_title, medal_count, homework_count, grade_type_code, grade_type_name, class_type_code
                    , class_type_name, class_child_type_code, class_child_type_name, consume_number, balance_number, total_number, last_modified_date);

            List<wlx_student_order_detail> wlx_student_order_detail_list = detailDao.queryBuilder()
                    .where(wlx_student_order_detailDao.Properties.Student_order_detail_id.eq(student_order_detail_id)).list();
            if (wlx_student_order_detail_list.size() > 0) {
                // A stored order row changes only when the incoming last-modified value is
                // strictly greater.
                if (last_modified_date > wlx_student_order_detail_list.get(0).getLast_modified_date()) {
                    WLXGreenDaoUtil.getDetailDao().update(wlx_student_order_detail);
                }
            } else
                WLXGreenDaoUtil.getDetailDao().insert(wlx_student_order_detail);

        }
    }

    /**
     * 保存学生列表数据
     */
    public static void saveWlxStudent(List<WLXChildrenBean.DataBean.StudentListBean> student_list) {
        wlx_studentDao studentDao = WLXGreenDaoUtil.getStudentDao();
        for (WLXChildrenBean.DataBean.StudentListBean studentListBean : student_list) {
            // The student id becomes text and is the value matched by the lookup below.
            String student_id = "" + studentListBean.getId();
            int family_user_id = studentListBean.getFamily_user_id();
            String realname = studentListBean.getRealname();
            String realname_pinyin = studentListBean.getRealname();
            // Birthday and last-modified strings go through the same WLXDateUtil conversion used
            // by the other savers.
            Long birthday = WLXDateUtil.getStringToDate(studentListBean.getBirthday());
            String mobile = studentListBean.getMobile();
            // Avatar and sex are dereferenced without checks, so a student missing either throws
            // NullPointerException before anything is saved.
            String avatar_url = studentListBean.getAvatar().getUrl();
            String remark = studentListBean.getRemark();
            String sex_code = studentListBean.getSex().getValue();
            Long last_modified_date = WLXDateUtil.getStringToDate(studentListBean.getLast_modified_date());

            wlx_student wlx_student = new wlx_student(student_id, family_user_id, realname, realname_pinyin, birthday, mobile, avatar_url, remark, sex_code, last_modified_date);

            List<wlx_student> wlx_student_list = studentDao.queryBuilder()
                    .where(wlx_studentDao.Properties.Student_id.eq(student_id)).list();

            // Uses the same strictly-newer rule: an equal timestamp keeps the stored student row,
            // and a missing row is inserted.
            if (wlx_student_list.size() > 0) {
                if (last_modified_date > wlx_student_list.get(0).getLast_modified_date()) {
                    WLXGreenDaoUtil.getStudentDao().update(wlx_student);
                }
            } else
                WLXGreenDaoUtil.getStudentDao().insert(wlx_student);
        }
    }

}
