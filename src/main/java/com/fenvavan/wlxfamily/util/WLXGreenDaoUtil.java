/*
 * Hands out greenDAO DAOs for the app's tables, all from one lazily opened DaoSession. Every
 * getter goes through getDaoSession. That method opens the database on the first call and opens it
 * again whenever WLXApplication.myApplication refers to a different object than the one it last
 * used. The session and the application it was opened with are shared static state, read and
 * replaced only inside the synchronized getDaoSession.
 */
package com.fenvavan.wlxfamily.util;

import com.fenvavan.wlxfamily.DaoMaster;
import com.fenvavan.wlxfamily.DaoSession;
import com.fenvavan.wlxfamily.app.WLXApplication;
import com.fenvavan.wlxfamily.wlx_authDao;
import com.fenvavan.wlxfamily.wlx_configDao;
import com.fenvavan.wlxfamily.wlx_fileDao;
import com.fenvavan.wlxfamily.wlx_grade_noticeDao;
import com.fenvavan.wlxfamily.wlx_grade_timelineDao;
import com.fenvavan.wlxfamily.wlx_homework_commentDao;
import com.fenvavan.wlxfamily.wlx_messageDao;
import com.fenvavan.wlxfamily.wlx_scheduleDao;
import com.fenvavan.wlxfamily.wlx_studentDao;
import com.fenvavan.wlxfamily.wlx_student_levelDao;
import com.fenvavan.wlxfamily.wlx_student_medalDao;
import com.fenvavan.wlxfamily.wlx_student_order_detailDao;
import com.fenvavan.wlxfamily.wlx_student_studyDao;
import com.fenvavan.wlxfamily.wlx_userDao;
import com.fenvavan.wlxfamily.wlx_user_friendDao;

/**
 * @Title WLXGreenDaoUtil
 * @Description One DaoSession over the app's database "wlx.db", opened on first use
 * with WLXApplication.myApplication, and opened again if that instance has changed.
 */
public class WLXGreenDaoUtil {

    private static final String DB_NAME = "wlx.db";

    /**
     * Holds the application instance the current session was opened with; the check in
     * getDaoSession compares it by reference, not with equals.
     */
    private static WLXApplication sApplication;
    private static DaoSession sDaoSession;

    /**
     * Being synchronized on the class means two threads making their first request together cannot
     * each open a helper and overwrite each other's session.
     */
    private static synchronized DaoSession getDaoSession() {
        if (sDaoSession == null || sApplication != WLXApplication.myApplication) {
            sApplication = WLXApplication.myApplication;
            // The helper is built on the current application context, and DB_NAME is the file name
            // inside the app's database directory.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(sApplication, DB_NAME);
            // getWritableDb opens or creates the database at this point, so the first DAO request
            // does the disk work on whichever thread made it.
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return sDaoSession;
    }

    /**
     * Each getter fetches its DAO from the session that is current at call time. A DAO a caller
     * keeps across an application change therefore still belongs to the old session.
     */
    public static wlx_authDao getAuthDao() {
        return getDaoSession().getWlx_authDao();
    }

    public static wlx_userDao getUserDao() {
        return getDaoSession().getWlx_userDao();
    }

    public static wlx_configDao getConfigDao() {
        return getDaoSession().getWlx_configDao();
    }

    public static wlx_fileDao getFileDao() {
        return getDaoSession().getWlx_fileDao();
    }

    public static wlx_grade_noticeDao getGradeNoticeDao() {
        return getDaoSession().getWlx_grade_noticeDao();
    }

    public static wlx_grade_timelineDao getGradeTimeLineDao() {
        return getDaoSession().getWlx_grade_timelineDao();
    }

    public static wlx_homework_commentDao getHomeWorCommentDao() {
        return getDaoSession().getWlx_homework_commentDao();
    }

    public static wlx_messageDao getMessageDao() {
        return getDaoSession().getWlx_messageDao();
    }

    public static wlx_scheduleDao getScheduleDao() {
        return getDaoSession().getWlx_scheduleDao();
    }

    public static wlx_studentDao getStudentDao() {
        return getDaoSession().getWlx_studentDao();
    }

    public static wlx_student_levelDao getStudentLevelDao() {
        return getDaoSession().getWlx_student_levelDao();
    }

    public static wlx_student_medalDao getStudentMedalDao() {
        return getDaoSession().getWlx_student_medalDao();
    }

    public static wlx_student_studyDao getStudentStudyDao() {
        return getDaoSession().getWlx_student_studyDao();
    }

    public static wlx_student_order_detailDao getDetailDao() {
        return getDaoSession().getWlx_student_order_detailDao();
    }

    public static wlx_user_friendDao getFriendDao() {
        return getDaoSession().getWlx_user_friendDao();
    }
}
