/*
 * Maps wlx_homework objects to the WLX_HOMEWORK table through greenDAO's AbstractDao, keyed by the
 * text column HOMEWORK_ID. createTable and dropTable handle the schema. The bindValues methods
 * copy fifteen fields into numbered statement parameters, and the readEntity and readKey methods
 * rebuild objects or keys from cursor columns. A property's ordinal n is column n in createTable,
 * parameter n+1 in bindValues and cursor column offset+n in readEntity. Any column change must be
 * made in all of these places, and in both bindValues variants.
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
 * DAO for table "WLX_HOMEWORK".
*/
public class wlx_homeworkDao extends AbstractDao<wlx_homework, String> {

    /**
     * Must match the quoted table name written into the SQL strings of createTable and dropTable.
     */
    public static final String TABLENAME = "WLX_HOMEWORK";

    /**
     * Properties of entity wlx_homework.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary-key property; its true flag matches PRIMARY KEY NOT NULL on HOMEWORK_ID.
         */
        public final static Property Homework_id = new Property(0, String.class, "homework_id", true, "HOMEWORK_ID");
        public final static Property Teacher_user_id = new Property(1, Integer.class, "teacher_user_id", false, "TEACHER_USER_ID");
        public final static Property Family_user_id = new Property(2, Integer.class, "family_user_id", false, "FAMILY_USER_ID");
        /**
         * The ids from teacher_user_id to schedule_id are Integer properties stored in INTEGER
         * columns.
         */
        public final static Property Student_id = new Property(3, Integer.class, "student_id", false, "STUDENT_ID");
        public final static Property Grade_id = new Property(4, Integer.class, "grade_id", false, "GRADE_ID");
        public final static Property Schedule_id = new Property(5, Integer.class, "schedule_id", false, "SCHEDULE_ID");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Homework_content_code = new Property(7, String.class, "homework_content_code", false, "HOMEWORK_CONTENT_CODE");
        public final static Property Status_code = new Property(8, String.class, "status_code", false, "STATUS_CODE");
        /**
         * These three flags are Integer, not Boolean: the column keeps whatever number is set, and
         * null stays distinct from 0.
         */
        public final static Property Is_teacher_comment = new Property(9, Integer.class, "is_teacher_comment", false, "IS_TEACHER_COMMENT");
        public final static Property Is_family_reply = new Property(10, Integer.class, "is_family_reply", false, "IS_FAMILY_REPLY");
        public final static Property Is_replied = new Property(11, Integer.class, "is_replied", false, "IS_REPLIED");
        public final static Property Extend_info = new Property(12, String.class, "extend_info", false, "EXTEND_INFO");
        /**
         * Both timestamps are Long and copied unchanged; no unit is applied here.
         */
        public final static Property Last_modified_date = new Property(13, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
        public final static Property Creation_date = new Property(14, Long.class, "creation_date", false, "CREATION_DATE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session.
     */
    public wlx_homeworkDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession to AbstractDao.
     */
    public wlx_homeworkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is inserted only when ifNotExists is true; with false, creating a table
        // that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOMEWORK_ID is column 0 and CREATION_DATE is column 14, the offsets readEntity uses.
        // Every column except the key accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_HOMEWORK\" (" + //
                "\"HOMEWORK_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: homework_id
                "\"TEACHER_USER_ID\" INTEGER," + // 1: teacher_user_id
                "\"FAMILY_USER_ID\" INTEGER," + // 2: family_user_id
                "\"STUDENT_ID\" INTEGER," + // 3: student_id
                "\"GRADE_ID\" INTEGER," + // 4: grade_id
                "\"SCHEDULE_ID\" INTEGER," + // 5: schedule_id
                "\"CONTENT\" TEXT," + // 6: content
                "\"HOMEWORK_CONTENT_CODE\" TEXT," + // 7: homework_content_code
                "\"STATUS_CODE\" TEXT," + // 8: status_code
                "\"IS_TEACHER_COMMENT\" INTEGER," + // 9: is_teacher_comment
                "\"IS_FAMILY_REPLY\" INTEGER," + // 10: is_family_reply
                "\"IS_REPLIED\" INTEGER," + // 11: is_replied
                "\"EXTEND_INFO\" TEXT," + // 12: extend_info
                "\"LAST_MODIFIED_DATE\" INTEGER," + // 13: last_modified_date
                "\"CREATION_DATE\" INTEGER);"); // 14: creation_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails; true tolerates it. Dropping removes
        // all homework rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_HOMEWORK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_homework entity) {
        // Clears parameters from the previous entity so that each null field skipped below is sent
        // as NULL and not as a stale value.
        stmt.clearBindings();
 
        // The key is bound unconditionally, so homework_id must be non-null before insert or
        // update.
        stmt.bindString(1, entity.getHomework_id());
 
        // Position is ordinal + 1: teacher_user_id, ordinal 1, binds at 2.
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(2, teacher_user_id);
        }
 
        Integer family_user_id = entity.getFamily_user_id();
        if (family_user_id != null) {
            stmt.bindLong(3, family_user_id);
        }
 
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(4, student_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(5, grade_id);
        }
 
        Integer schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(6, schedule_id);
        }
 
        // Text fields go through bindString and are skipped when null, like the numbers.
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
 
        String homework_content_code = entity.getHomework_content_code();
        if (homework_content_code != null) {
            stmt.bindString(8, homework_content_code);
        }
 
        String status_code = entity.getStatus_code();
        if (status_code != null) {
            stmt.bindString(9, status_code);
        }
 
        // Flag values are bound as numbers exactly as set; for example, 2 is stored as 2, since
        // nothing limits them to 0 and 1.
        Integer is_teacher_comment = entity.getIs_teacher_comment();
        if (is_teacher_comment != null) {
            stmt.bindLong(10, is_teacher_comment);
        }
 
        Integer is_family_reply = entity.getIs_family_reply();
        if (is_family_reply != null) {
            stmt.bindLong(11, is_family_reply);
        }
 
        Integer is_replied = entity.getIs_replied();
        if (is_replied != null) {
            stmt.bindLong(12, is_replied);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(13, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(14, last_modified_date);
        }
 
        // creation_date, ordinal 14, is the fifteenth and last parameter.
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(15, creation_date);
        }
    }

    /**
     * Same bindings on a raw Android SQLiteStatement; AbstractDao may use either variant, so the
     * two must match.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_homework entity) {
        stmt.clearBindings();
 
        // SQLiteStatement.bindString throws IllegalArgumentException when given null, so a missing
        // homework_id stops the write here.
        stmt.bindString(1, entity.getHomework_id());
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(2, teacher_user_id);
        }
 
        Integer family_user_id = entity.getFamily_user_id();
        if (family_user_id != null) {
            stmt.bindLong(3, family_user_id);
        }
 
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(4, student_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(5, grade_id);
        }
 
        Integer schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(6, schedule_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
 
        String homework_content_code = entity.getHomework_content_code();
        if (homework_content_code != null) {
            stmt.bindString(8, homework_content_code);
        }
 
        String status_code = entity.getStatus_code();
        if (status_code != null) {
            stmt.bindString(9, status_code);
        }
 
        Integer is_teacher_comment = entity.getIs_teacher_comment();
        if (is_teacher_comment != null) {
            stmt.bindLong(10, is_teacher_comment);
        }
 
        Integer is_family_reply = entity.getIs_family_reply();
        if (is_family_reply != null) {
            stmt.bindLong(11, is_family_reply);
        }
 
        Integer is_replied = entity.getIs_replied();
        if (is_replied != null) {
            stmt.bindLong(12, is_replied);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(13, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(14, last_modified_date);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(15, creation_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the entity's first column, read at offset + 0.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_homework readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before reading so that NULL stays null
        // rather than becoming 0. With offset 4, status_code is read from column 12.
        wlx_homework entity = new wlx_homework( //
            cursor.getString(offset + 0), // homework_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // teacher_user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // family_user_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // student_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // grade_id
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // schedule_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // homework_content_code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // status_code
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // is_teacher_comment
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // is_family_reply
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // is_replied
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // extend_info
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // last_modified_date
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // creation_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_homework entity, int offset) {
        // Fills an existing object in place; every field is overwritten, so none of its previous
        // values remain.
        entity.setHomework_id(cursor.getString(offset + 0));
        entity.setTeacher_user_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setFamily_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setStudent_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setGrade_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSchedule_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHomework_content_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus_code(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The flags are read back as int and boxed, or set to null when the column is NULL.
        entity.setIs_teacher_comment(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIs_family_reply(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIs_replied(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setExtend_info(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLast_modified_date(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setCreation_date(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_homework entity, long rowId) {
        // The key is caller-supplied text, so the SQLite rowId is ignored and homework_id is
        // returned.
        return entity.getHomework_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_homework entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getHomework_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports wlx_homework entities as updatable to AbstractDao.
        return true;
    }
    
}
