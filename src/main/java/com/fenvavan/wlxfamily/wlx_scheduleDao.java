/*
 * Maps wlx_schedule objects to rows of the WLX_SCHEDULE SQLite table through greenDAO's
 * AbstractDao, keyed by a text schedule_id that the caller supplies. Properties fixes each field's
 * ordinal, and createTable lays out the columns in that same order. Both bindValues overloads
 * write field n into 1-based statement slot n+1, and both readEntity forms read it from cursor
 * column offset+n. These places share one column order, so adding, removing or reordering a field
 * means changing Properties, createTable, both bindValues, both readEntity and readKey together.
 * The DAO keeps no state of its own beyond what its constructors pass to the base class.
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
 * DAO for table "WLX_SCHEDULE".
*/
public class wlx_scheduleDao extends AbstractDao<wlx_schedule, String> {

    /**
     * The SQL in createTable and dropTable spells the table name out as a quoted literal instead
     * of using this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "WLX_SCHEDULE";

    /**
     * Properties of entity wlx_schedule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark schedule_id as the primary key, and its column is TEXT.
         * Keys are therefore strings set on the entity, not rowids assigned by SQLite. Each
         * ordinal is the cursor column readEntity reads at offset+ordinal, and ordinal plus one is
         * the slot bindValues fills.
         */
        public final static Property Schedule_id = new Property(0, String.class, "schedule_id", true, "SCHEDULE_ID");
        /**
         * Worked numbering: ordinal 1 is read from cursor column offset+1 and bound into statement
         * slot 2, and the same shift by one holds for every property below.
         */
        public final static Property Teacher_user_id = new Property(1, Integer.class, "teacher_user_id", false, "TEACHER_USER_ID");
        public final static Property Org_user_id = new Property(2, Integer.class, "org_user_id", false, "ORG_USER_ID");
        public final static Property Addition_id = new Property(3, Integer.class, "addition_id", false, "ADDITION_ID");
        public final static Property Addition_student_ids = new Property(4, String.class, "addition_student_ids", false, "ADDITION_STUDENT_IDS");
        public final static Property Space_id = new Property(5, Integer.class, "space_id", false, "SPACE_ID");
        public final static Property Classroom_id = new Property(6, Integer.class, "classroom_id", false, "CLASSROOM_ID");
        public final static Property Grade_id = new Property(7, Integer.class, "grade_id", false, "GRADE_ID");
        public final static Property Grade_title = new Property(8, String.class, "grade_title", false, "GRADE_TITLE");
        public final static Property Score_well = new Property(9, Integer.class, "score_well", false, "SCORE_WELL");
        public final static Property Score_good = new Property(10, Integer.class, "score_good", false, "SCORE_GOOD");
        public final static Property Score_bad = new Property(11, Integer.class, "score_bad", false, "SCORE_BAD");
        public final static Property Prepare_content = new Property(12, String.class, "prepare_content", false, "PREPARE_CONTENT");
        public final static Property Remark = new Property(13, String.class, "remark", false, "REMARK");
        public final static Property Class_type_code = new Property(14, String.class, "class_type_code", false, "CLASS_TYPE_CODE");
        public final static Property Class_child_type_code = new Property(15, String.class, "class_child_type_code", false, "CLASS_CHILD_TYPE_CODE");
        public final static Property Grade_type_code = new Property(16, String.class, "grade_type_code", false, "GRADE_TYPE_CODE");
        /**
         * The Is_ fields are nullable Integer values stored in INTEGER columns, not booleans, so
         * this DAO stores whatever integer the entity holds, or NULL.
         */
        public final static Property Is_study = new Property(17, Integer.class, "is_study", false, "IS_STUDY");
        public final static Property Is_homework = new Property(18, Integer.class, "is_homework", false, "IS_HOMEWORK");
        public final static Property Is_addition = new Property(19, Integer.class, "is_addition", false, "IS_ADDITION");
        public final static Property Is_finished = new Property(20, Integer.class, "is_finished", false, "IS_FINISHED");
        public final static Property Extend_info = new Property(21, String.class, "extend_info", false, "EXTEND_INFO");
        /**
         * The four date fields are Long and stored as INTEGER. This DAO applies no conversion, so
         * the stored number is exactly the entity's value.
         */
        public final static Property Opening_date = new Property(22, Long.class, "opening_date", false, "OPENING_DATE");
        public final static Property Closing_date = new Property(23, Long.class, "closing_date", false, "CLOSING_DATE");
        public final static Property Schedule_date = new Property(24, Long.class, "schedule_date", false, "SCHEDULE_DATE");
        /**
         * Ordinal 25 is the last one, so the table has 26 columns and statements use slots 1 to
         * 26.
         */
        public final static Property Last_modified_date = new Property(25, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    /**
     * Passes only the config to the base class, without a session.
     */
    public wlx_scheduleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the session to the base class along with the config.
     */
    public wlx_scheduleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS. Running it
        // against a database that already has the table then does nothing instead of failing with
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, and the trailing comments give each ordinal, which
        // must match Properties and the cursor offsets in readEntity. Only SCHEDULE_ID is NOT
        // NULL, and every other column accepts NULL, which is what the skipped null fields in
        // bindValues rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_SCHEDULE\" (" + //
                "\"SCHEDULE_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: schedule_id
                "\"TEACHER_USER_ID\" INTEGER," + // 1: teacher_user_id
                "\"ORG_USER_ID\" INTEGER," + // 2: org_user_id
                "\"ADDITION_ID\" INTEGER," + // 3: addition_id
                "\"ADDITION_STUDENT_IDS\" TEXT," + // 4: addition_student_ids
                "\"SPACE_ID\" INTEGER," + // 5: space_id
                "\"CLASSROOM_ID\" INTEGER," + // 6: classroom_id
                "\"GRADE_ID\" INTEGER," + // 7: grade_id
                "\"GRADE_TITLE\" TEXT," + // 8: grade_title
                "\"SCORE_WELL\" INTEGER," + // 9: score_well
                "\"SCORE_GOOD\" INTEGER," + // 10: score_good
                "\"SCORE_BAD\" INTEGER," + // 11: score_bad
                "\"PREPARE_CONTENT\" TEXT," + // 12: prepare_content
                "\"REMARK\" TEXT," + // 13: remark
                "\"CLASS_TYPE_CODE\" TEXT," + // 14: class_type_code
                "\"CLASS_CHILD_TYPE_CODE\" TEXT," + // 15: class_child_type_code
                "\"GRADE_TYPE_CODE\" TEXT," + // 16: grade_type_code
                "\"IS_STUDY\" INTEGER," + // 17: is_study
                "\"IS_HOMEWORK\" INTEGER," + // 18: is_homework
                "\"IS_ADDITION\" INTEGER," + // 19: is_addition
                "\"IS_FINISHED\" INTEGER," + // 20: is_finished
                "\"EXTEND_INFO\" TEXT," + // 21: extend_info
                "\"OPENING_DATE\" INTEGER," + // 22: opening_date
                "\"CLOSING_DATE\" INTEGER," + // 23: closing_date
                "\"SCHEDULE_DATE\" INTEGER," + // 24: schedule_date
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 25: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op rather than an SQL
        // error. In both cases every stored schedule row is lost once the table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_SCHEDULE\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, one slot per column in ordinal order,
     * where the slot is the ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_schedule entity) {
        // A statement object may be used for more than one entity, and a null field below is
        // skipped rather than bound. Without this clear, a skipped slot would keep the previous
        // entity's value. Once the bindings are cleared, a slot that is never bound is written as
        // NULL.
        stmt.clearBindings();
 
        // The key is bound with no null branch, so schedule_id must be set before the entity is
        // written; its column is also declared NOT NULL.
        stmt.bindString(1, entity.getSchedule_id());
 
        // Each Integer field is unboxed and widened to long for bindLong, and a null field skips
        // its slot so it stays NULL. Example: teacher_user_id 42 binds 42L into slot 2, while a
        // null teacher_user_id leaves slot 2 as NULL.
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(2, teacher_user_id);
        }
 
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(3, org_user_id);
        }
 
        Integer addition_id = entity.getAddition_id();
        if (addition_id != null) {
            stmt.bindLong(4, addition_id);
        }
 
        // String fields follow the same pattern with bindString. A null string is skipped, while
        // an empty string is bound and stored as text, so the two stay distinguishable when read
        // back.
        String addition_student_ids = entity.getAddition_student_ids();
        if (addition_student_ids != null) {
            stmt.bindString(5, addition_student_ids);
        }
 
        Integer space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(6, space_id);
        }
 
        Integer classroom_id = entity.getClassroom_id();
        if (classroom_id != null) {
            stmt.bindLong(7, classroom_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(8, grade_id);
        }
 
        String grade_title = entity.getGrade_title();
        if (grade_title != null) {
            stmt.bindString(9, grade_title);
        }
 
        Integer score_well = entity.getScore_well();
        if (score_well != null) {
            stmt.bindLong(10, score_well);
        }
 
        Integer score_good = entity.getScore_good();
        if (score_good != null) {
            stmt.bindLong(11, score_good);
        }
 
        Integer score_bad = entity.getScore_bad();
        if (score_bad != null) {
            stmt.bindLong(12, score_bad);
        }
 
        String prepare_content = entity.getPrepare_content();
        if (prepare_content != null) {
            stmt.bindString(13, prepare_content);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(15, class_type_code);
        }
 
        String class_child_type_code = entity.getClass_child_type_code();
        if (class_child_type_code != null) {
            stmt.bindString(16, class_child_type_code);
        }
 
        String grade_type_code = entity.getGrade_type_code();
        if (grade_type_code != null) {
            stmt.bindString(17, grade_type_code);
        }
 
        Integer is_study = entity.getIs_study();
        if (is_study != null) {
            stmt.bindLong(18, is_study);
        }
 
        Integer is_homework = entity.getIs_homework();
        if (is_homework != null) {
            stmt.bindLong(19, is_homework);
        }
 
        Integer is_addition = entity.getIs_addition();
        if (is_addition != null) {
            stmt.bindLong(20, is_addition);
        }
 
        Integer is_finished = entity.getIs_finished();
        if (is_finished != null) {
            stmt.bindLong(21, is_finished);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(22, extend_info);
        }
 
        // The date fields are already Long and are bound unchanged into slots 23 to 26.
        Long opening_date = entity.getOpening_date();
        if (opening_date != null) {
            stmt.bindLong(23, opening_date);
        }
 
        Long closing_date = entity.getClosing_date();
        if (closing_date != null) {
            stmt.bindLong(24, closing_date);
        }
 
        Long schedule_date = entity.getSchedule_date();
        if (schedule_date != null) {
            stmt.bindLong(25, schedule_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(26, last_modified_date);
        }
    }

    /**
     * Binds exactly like the DatabaseStatement overload but on Android's SQLiteStatement. Both
     * bodies must stay identical slot for slot, or the written row would depend on which statement
     * type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_schedule entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getSchedule_id());
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(2, teacher_user_id);
        }
 
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(3, org_user_id);
        }
 
        Integer addition_id = entity.getAddition_id();
        if (addition_id != null) {
            stmt.bindLong(4, addition_id);
        }
 
        String addition_student_ids = entity.getAddition_student_ids();
        if (addition_student_ids != null) {
            stmt.bindString(5, addition_student_ids);
        }
 
        Integer space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(6, space_id);
        }
 
        Integer classroom_id = entity.getClassroom_id();
        if (classroom_id != null) {
            stmt.bindLong(7, classroom_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(8, grade_id);
        }
 
        String grade_title = entity.getGrade_title();
        if (grade_title != null) {
            stmt.bindString(9, grade_title);
        }
 
        Integer score_well = entity.getScore_well();
        if (score_well != null) {
            stmt.bindLong(10, score_well);
        }
 
        Integer score_good = entity.getScore_good();
        if (score_good != null) {
            stmt.bindLong(11, score_good);
        }
 
        Integer score_bad = entity.getScore_bad();
        if (score_bad != null) {
            stmt.bindLong(12, score_bad);
        }
 
        String prepare_content = entity.getPrepare_content();
        if (prepare_content != null) {
            stmt.bindString(13, prepare_content);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(15, class_type_code);
        }
 
        String class_child_type_code = entity.getClass_child_type_code();
        if (class_child_type_code != null) {
            stmt.bindString(16, class_child_type_code);
        }
 
        String grade_type_code = entity.getGrade_type_code();
        if (grade_type_code != null) {
            stmt.bindString(17, grade_type_code);
        }
 
        Integer is_study = entity.getIs_study();
        if (is_study != null) {
            stmt.bindLong(18, is_study);
        }
 
        Integer is_homework = entity.getIs_homework();
        if (is_homework != null) {
            stmt.bindLong(19, is_homework);
        }
 
        Integer is_addition = entity.getIs_addition();
        if (is_addition != null) {
            stmt.bindLong(20, is_addition);
        }
 
        Integer is_finished = entity.getIs_finished();
        if (is_finished != null) {
            stmt.bindLong(21, is_finished);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(22, extend_info);
        }
 
        Long opening_date = entity.getOpening_date();
        if (opening_date != null) {
            stmt.bindLong(23, opening_date);
        }
 
        Long closing_date = entity.getClosing_date();
        if (closing_date != null) {
            stmt.bindLong(24, closing_date);
        }
 
        Long schedule_date = entity.getSchedule_date();
        if (schedule_date != null) {
            stmt.bindLong(25, schedule_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(26, last_modified_date);
        }
    }

    /**
     * Reads only the key column at the given offset, so a row can be identified without building
     * the whole entity. There is no isNull check, because SCHEDULE_ID is NOT NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_schedule readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at column offset, so the method also works
        // when this table's columns follow other columns in a joined query. Example: with offset
        // 3, schedule_id comes from column 3 and last_modified_date from column 28. Each nullable
        // column is checked with isNull first, because getInt and getLong return 0 for NULL and
        // would turn a missing value into a real zero. Arguments must follow the entity
        // constructor's parameter order.
        wlx_schedule entity = new wlx_schedule( //
            cursor.getString(offset + 0), // schedule_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // teacher_user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // org_user_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // addition_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // addition_student_ids
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // space_id
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // classroom_id
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // grade_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // grade_title
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // score_well
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // score_good
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // score_bad
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // prepare_content
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // class_type_code
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // class_child_type_code
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // grade_type_code
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // is_study
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // is_homework
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // is_addition
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // is_finished
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // extend_info
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // opening_date
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // closing_date
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // schedule_date
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_schedule entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting absent values to
        // null. Nothing from the instance's earlier state survives, and any field left out here
        // would keep a stale value.
        entity.setSchedule_id(cursor.getString(offset + 0));
        entity.setTeacher_user_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOrg_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAddition_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAddition_student_ids(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpace_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setClassroom_id(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setGrade_id(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGrade_title(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setScore_well(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setScore_good(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setScore_bad(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setPrepare_content(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setClass_type_code(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setClass_child_type_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGrade_type_code(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIs_study(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setIs_homework(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setIs_addition(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setIs_finished(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setExtend_info(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOpening_date(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setClosing_date(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setSchedule_date(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setLast_modified_date(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_schedule entity, long rowId) {
        // The key is set by the caller rather than by SQLite, so the rowId from the insert is not
        // used and the existing schedule_id is returned unchanged.
        return entity.getSchedule_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_schedule entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getSchedule_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns the constant true. This fits readEntity(Cursor, entity, offset), which writes
        // into existing instances through their setters.
        return true;
    }
    
}
