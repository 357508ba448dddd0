/*
 * Maps wlx_student_study objects to rows of the WLX_STUDENT_STUDY SQLite table through greenDAO's
 * AbstractDao, keyed by the text column STUDENT_STUDY_ID. One fixed order of thirteen columns runs
 * through the Properties ordinals, the column list in createTable, the bind indices in both
 * bindValues overloads and the cursor offsets in readEntity, so a column added or moved must be
 * changed in all of them. On writes, bindValues copies fields into a prepared statement and skips
 * null fields; on reads, readKey and readEntity pull values back from a cursor and turn SQL NULL
 * into Java null. The key comes from the entity itself, not from SQLite's row id.
 */
package com.fenvavan.wlxfamily;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WLX_STUDENT_STUDY".
*/
public class wlx_student_studyDao extends AbstractDao<wlx_student_study, String> {

    /**
     * Table name; createTable and dropTable spell the same name inline, so a rename has to change
     * all three places.
     */
    public static final String TABLENAME = "WLX_STUDENT_STUDY";

    /**
     * Properties of entity wlx_student_study.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which equals the cursor offset used in
         * readEntity and is one less than the bind index in bindValues; true marks this one as the
         * primary key.
         */
        public final static Property Student_study_id = new Property(0, String.class, "student_study_id", true, "STUDENT_STUDY_ID");
        public final static Property Student_id = new Property(1, Integer.class, "student_id", false, "STUDENT_ID");
        public final static Property Teacher_user_id = new Property(2, Integer.class, "teacher_user_id", false, "TEACHER_USER_ID");
        public final static Property Grade_id = new Property(3, Integer.class, "grade_id", false, "GRADE_ID");
        public final static Property Schedule_id = new Property(4, Integer.class, "schedule_id", false, "SCHEDULE_ID");
        public final static Property Student_remark = new Property(5, String.class, "student_remark", false, "STUDENT_REMARK");
        public final static Property Teacher_remark = new Property(6, String.class, "teacher_remark", false, "TEACHER_REMARK");
        public final static Property Study_status_code = new Property(7, String.class, "study_status_code", false, "STUDY_STATUS_CODE");
        public final static Property Extend_info = new Property(8, String.class, "extend_info", false, "EXTEND_INFO");
        /**
         * Dates are held as Long and stored in INTEGER columns, so whatever unit the caller puts
         * in is stored and returned unchanged.
         */
        public final static Property Start_date = new Property(9, Long.class, "start_date", false, "START_DATE");
        public final static Property End_date = new Property(10, Long.class, "end_date", false, "END_DATE");
        public final static Property Last_modified_date = new Property(11, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
        public final static Property Version = new Property(12, Integer.class, "version", false, "VERSION");
    }


    /**
     * Builds the DAO from a table configuration alone, without a session.
     */
    public wlx_student_studyDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the session object to AbstractDao.
     */
    public wlx_student_studyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primary key is TEXT and NOT NULL; every other column allows NULL, matching the
        // nullable wrapper types on the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_STUDENT_STUDY\" (" +
                "\"STUDENT_STUDY_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: student_study_id
                "\"STUDENT_ID\" INTEGER," + // 1: student_id
                "\"TEACHER_USER_ID\" INTEGER," + // 2: teacher_user_id
                "\"GRADE_ID\" INTEGER," + // 3: grade_id
                "\"SCHEDULE_ID\" INTEGER," + // 4: schedule_id
                "\"STUDENT_REMARK\" TEXT," + // 5: student_remark
                "\"TEACHER_REMARK\" TEXT," + // 6: teacher_remark
                "\"STUDY_STATUS_CODE\" TEXT," + // 7: study_status_code
                "\"EXTEND_INFO\" TEXT," + // 8: extend_info
                "\"START_DATE\" INTEGER," + // 9: start_date
                "\"END_DATE\" INTEGER," + // 10: end_date
                "\"LAST_MODIFIED_DATE\" INTEGER," + // 11: last_modified_date
                "\"VERSION\" INTEGER);"); // 12: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the drop succeeds even when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_STUDENT_STUDY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_student_study entity) {
        // Statements can be reused between rows, and null fields below are skipped rather than
        // bound; clearing first makes every skipped parameter NULL instead of the previous row's
        // value.
        stmt.clearBindings();
        // The key is bound with no null check, so the entity must carry a non-null id before it is
        // inserted or updated.
        stmt.bindString(1, entity.getStudent_study_id());
 
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            // Bind indices are one-based: student_id has ordinal 1 and binds at 2. The Integer is
            // widened to long for the INTEGER column.
            stmt.bindLong(2, student_id);
        }
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(3, teacher_user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(4, grade_id);
        }
 
        Integer schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(5, schedule_id);
        }
 
        String student_remark = entity.getStudent_remark();
        if (student_remark != null) {
            stmt.bindString(6, student_remark);
        }
 
        String teacher_remark = entity.getTeacher_remark();
        if (teacher_remark != null) {
            stmt.bindString(7, teacher_remark);
        }
 
        String study_status_code = entity.getStudy_status_code();
        if (study_status_code != null) {
            stmt.bindString(8, study_status_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(9, extend_info);
        }
 
        Long start_date = entity.getStart_date();
        if (start_date != null) {
            // Example: a start_date of 1000 binds at index 10 (ordinal 9 plus one); if it is null,
            // the index is left cleared and the column is written as NULL.
            stmt.bindLong(10, start_date);
        }
 
        Long end_date = entity.getEnd_date();
        if (end_date != null) {
            stmt.bindLong(11, end_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(12, last_modified_date);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            // Version is the last column, ordinal 12, bind index 13, matching the thirteen
            // placeholders the statement expects.
            stmt.bindLong(13, version);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_student_study entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the
        // indices and null handling must stay identical in both.
        stmt.clearBindings();
        stmt.bindString(1, entity.getStudent_study_id());
 
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(2, student_id);
        }
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(3, teacher_user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(4, grade_id);
        }
 
        Integer schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(5, schedule_id);
        }
 
        String student_remark = entity.getStudent_remark();
        if (student_remark != null) {
            stmt.bindString(6, student_remark);
        }
 
        String teacher_remark = entity.getTeacher_remark();
        if (teacher_remark != null) {
            stmt.bindString(7, teacher_remark);
        }
 
        String study_status_code = entity.getStudy_status_code();
        if (study_status_code != null) {
            stmt.bindString(8, study_status_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(9, extend_info);
        }
 
        Long start_date = entity.getStart_date();
        if (start_date != null) {
            stmt.bindLong(10, start_date);
        }
 
        Long end_date = entity.getEnd_date();
        if (end_date != null) {
            stmt.bindLong(11, end_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(12, last_modified_date);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(13, version);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is the cursor column where this entity's columns begin, so the key is read from
        // the first of them.
        return cursor.getString(offset + 0);
    }    

    @Override
    public wlx_student_study readEntity(Cursor cursor, int offset) {
        // Builds a new entity from thirteen consecutive cursor columns starting at offset, in the
        // same order as the constructor's parameters.
        wlx_student_study entity = new wlx_student_study(
            cursor.getString(offset + 0), // student_study_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // student_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // teacher_user_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // grade_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // schedule_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // student_remark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // teacher_remark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // study_status_code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extend_info
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // start_date
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // end_date
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // last_modified_date
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, wlx_student_study entity, int offset) {
        // Refills an existing entity instead of creating one; each column, the key included,
        // overwrites the matching field, and NULL columns set the field to null.
        entity.setStudent_study_id(cursor.getString(offset + 0));
        entity.setStudent_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTeacher_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setGrade_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSchedule_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStudent_remark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTeacher_remark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStudy_status_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtend_info(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStart_date(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setEnd_date(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setLast_modified_date(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setVersion(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(wlx_student_study entity, long rowId) {
        // The key is the entity's own string id, so the numeric rowId SQLite returns for the
        // insert is ignored and the id is returned unchanged.
        return entity.getStudent_study_id();
    }
    
    @Override
    public String getKey(wlx_student_study entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getStudent_study_id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates against this table, using the key bound at
        // index 1.
        return true;
    }
    
}
