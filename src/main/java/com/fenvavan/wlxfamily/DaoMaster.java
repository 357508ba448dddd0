/*
 * Defines the greenDAO schema of the local database as 25 entity tables and provides the ways into
 * it. The static createAllTables and dropAllTables run each DAO's own table statements. The
 * constructor records every DAO class so that newSession can pass the collected configs to a
 * DaoSession. The OpenHelper subclasses call the static methods when Android opens the database
 * file. All three lists must name the same DAO classes: a DAO left out of the constructor has no
 * config in a session, and one left out of createAllTables has no table.
 */
package com.fenvavan.wlxfamily;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper. Raising it makes the helper call onUpgrade on
     * an existing database whose stored version is lower, which for DevOpenHelper empties every
     * table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each statement skips a table that is already present, so a partly
        // created schema can be completed. With false, an existing table makes the statement fail.
        wlx_userDao.createTable(db, ifNotExists);
        wlx_authDao.createTable(db, ifNotExists);
        wlx_configDao.createTable(db, ifNotExists);
        wlx_fileDao.createTable(db, ifNotExists);
        wlx_gradeDao.createTable(db, ifNotExists);
        wlx_grade_noticeDao.createTable(db, ifNotExists);
        wlx_grade_timelineDao.createTable(db, ifNotExists);
        wlx_homeworkDao.createTable(db, ifNotExists);
        wlx_homework_commentDao.createTable(db, ifNotExists);
        wlx_homework_statisticsDao.createTable(db, ifNotExists);
        wlx_messageDao.createTable(db, ifNotExists);
        wlx_org_classroomDao.createTable(db, ifNotExists);
        wlx_org_spaceDao.createTable(db, ifNotExists);
        wlx_scheduleDao.createTable(db, ifNotExists);
        wlx_schedule_additionDao.createTable(db, ifNotExists);
        wlx_schedule_changeDao.createTable(db, ifNotExists);
        wlx_statistics_student_classDao.createTable(db, ifNotExists);
        wlx_statistics_teacher_schedule_dayDao.createTable(db, ifNotExists);
        wlx_statistics_teacher_schedule_monthDao.createTable(db, ifNotExists);
        wlx_studentDao.createTable(db, ifNotExists);
        wlx_student_levelDao.createTable(db, ifNotExists);
        wlx_student_medalDao.createTable(db, ifNotExists);
        wlx_student_order_detailDao.createTable(db, ifNotExists);
        wlx_student_studyDao.createTable(db, ifNotExists);
        wlx_user_friendDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that is not there is passed over instead of failing the
        // whole drop.
        wlx_userDao.dropTable(db, ifExists);
        wlx_authDao.dropTable(db, ifExists);
        wlx_configDao.dropTable(db, ifExists);
        wlx_fileDao.dropTable(db, ifExists);
        wlx_gradeDao.dropTable(db, ifExists);
        wlx_grade_noticeDao.dropTable(db, ifExists);
        wlx_grade_timelineDao.dropTable(db, ifExists);
        wlx_homeworkDao.dropTable(db, ifExists);
        wlx_homework_commentDao.dropTable(db, ifExists);
        wlx_homework_statisticsDao.dropTable(db, ifExists);
        wlx_messageDao.dropTable(db, ifExists);
        wlx_org_classroomDao.dropTable(db, ifExists);
        wlx_org_spaceDao.dropTable(db, ifExists);
        wlx_scheduleDao.dropTable(db, ifExists);
        wlx_schedule_additionDao.dropTable(db, ifExists);
        wlx_schedule_changeDao.dropTable(db, ifExists);
        wlx_statistics_student_classDao.dropTable(db, ifExists);
        wlx_statistics_teacher_schedule_dayDao.dropTable(db, ifExists);
        wlx_statistics_teacher_schedule_monthDao.dropTable(db, ifExists);
        wlx_studentDao.dropTable(db, ifExists);
        wlx_student_levelDao.dropTable(db, ifExists);
        wlx_student_medalDao.dropTable(db, ifExists);
        wlx_student_order_detailDao.dropTable(db, ifExists);
        wlx_student_studyDao.dropTable(db, ifExists);
        wlx_user_friendDao.dropTable(db, ifExists);
    }

    /**
     * Registers every DAO class; DaoSession looks up the config of each of the 25 in daoConfigMap.
     */
    public DaoMaster(Database db) {
        // The superclass keeps db and the schema version. Each registerDaoClass then adds one
        // entry to daoConfigMap, which both newSession methods hand to the new session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(wlx_userDao.class);
        registerDaoClass(wlx_authDao.class);
        registerDaoClass(wlx_configDao.class);
        registerDaoClass(wlx_fileDao.class);
        registerDaoClass(wlx_gradeDao.class);
        registerDaoClass(wlx_grade_noticeDao.class);
        registerDaoClass(wlx_grade_timelineDao.class);
        registerDaoClass(wlx_homeworkDao.class);
        registerDaoClass(wlx_homework_commentDao.class);
        registerDaoClass(wlx_homework_statisticsDao.class);
        registerDaoClass(wlx_messageDao.class);
        registerDaoClass(wlx_org_classroomDao.class);
        registerDaoClass(wlx_org_spaceDao.class);
        registerDaoClass(wlx_scheduleDao.class);
        registerDaoClass(wlx_schedule_additionDao.class);
        registerDaoClass(wlx_schedule_changeDao.class);
        registerDaoClass(wlx_statistics_student_classDao.class);
        registerDaoClass(wlx_statistics_teacher_schedule_dayDao.class);
        registerDaoClass(wlx_statistics_teacher_schedule_monthDao.class);
        registerDaoClass(wlx_studentDao.class);
        registerDaoClass(wlx_student_levelDao.class);
        registerDaoClass(wlx_student_medalDao.class);
        registerDaoClass(wlx_student_order_detailDao.class);
        registerDaoClass(wlx_student_studyDao.class);
        registerDaoClass(wlx_user_friendDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one object per primary key within the returned session, so the same
        // row loaded twice yields the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // IdentityScopeType.None turns that cache off, so each load builds fresh objects.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * The name is the database file name. The version given here is compared with the one
         * stored in the file when the file is opened.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a file with no schema yet, so tables are created without IF
            // NOT EXISTS, and a table that already existed here would make the call fail.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored row is lost. All 25 tables are dropped, tolerating ones already
            // missing, and onCreate then builds the empty schema again. For example, an upgrade
            // from version 1 to 2 leaves an empty database marked version 2.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
