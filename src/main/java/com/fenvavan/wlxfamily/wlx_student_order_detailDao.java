/*
 * Maps wlx_student_order_detail objects to and from the WLX_STUDENT_ORDER_DETAIL table through
 * greenDAO's AbstractDao, keyed by the text student_order_detail_id. createTable and dropTable
 * issue the DDL for the table's 21 columns. The two bindValues overloads write an entity into a
 * prepared statement, and readKey and the two readEntity methods read one back from a cursor. All
 * of them rely on one shared ordering: ordinal n in Properties is column n in the DDL, bind index
 * n + 1 and cursor column offset + n. Nullable fields round-trip as SQL NULL and come back as null
 * rather than 0.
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
 * DAO for table "WLX_STUDENT_ORDER_DETAIL".
*/
public class wlx_student_order_detailDao extends AbstractDao<wlx_student_order_detail, String> {

    /**
     * The DDL below repeats this name as a quoted literal rather than using the constant, so a
     * rename must touch every copy.
     */
    public static final String TABLENAME = "WLX_STUDENT_ORDER_DETAIL";

    /**
     * Properties of entity wlx_student_order_detail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key Property (true flag); the remaining twenty follow in
         * the same order as the DDL columns and the bind indices.
         */
        public final static Property Student_order_detail_id = new Property(0, String.class, "student_order_detail_id", true, "STUDENT_ORDER_DETAIL_ID");
        /**
         * Unlike the student table's TEXT key, STUDENT_ID here is an INTEGER column, bound with
         * bindLong and read with getInt.
         */
        public final static Property Student_id = new Property(1, Integer.class, "student_id", false, "STUDENT_ID");
        public final static Property Teacher_user_id = new Property(2, Integer.class, "teacher_user_id", false, "TEACHER_USER_ID");
        public final static Property Family_user_id = new Property(3, Integer.class, "family_user_id", false, "FAMILY_USER_ID");
        public final static Property Org_user_id = new Property(4, Integer.class, "org_user_id", false, "ORG_USER_ID");
        public final static Property Space_id = new Property(5, Integer.class, "space_id", false, "SPACE_ID");
        public final static Property Classroom_id = new Property(6, Integer.class, "classroom_id", false, "CLASSROOM_ID");
        public final static Property Grade_id = new Property(7, Integer.class, "grade_id", false, "GRADE_ID");
        /**
         * Grade_title sits at ordinal 8 between integer columns, so it is bound at index 9 with
         * bindString and read with getString at offset + 8; type and position both matter when
         * reordering.
         */
        public final static Property Grade_title = new Property(8, String.class, "grade_title", false, "GRADE_TITLE");
        /**
         * Medal_count has ordinal 9, so it is bound at index 10 and read from offset + 9.
         */
        public final static Property Medal_count = new Property(9, Integer.class, "medal_count", false, "MEDAL_COUNT");
        public final static Property Homework_count = new Property(10, Integer.class, "homework_count", false, "HOMEWORK_COUNT");
        public final static Property Grade_type_code = new Property(11, String.class, "grade_type_code", false, "GRADE_TYPE_CODE");
        public final static Property Grade_type_name = new Property(12, String.class, "grade_type_name", false, "GRADE_TYPE_NAME");
        public final static Property Class_type_code = new Property(13, String.class, "class_type_code", false, "CLASS_TYPE_CODE");
        public final static Property Class_type_name = new Property(14, String.class, "class_type_name", false, "CLASS_TYPE_NAME");
        public final static Property Class_child_type_code = new Property(15, String.class, "class_child_type_code", false, "CLASS_CHILD_TYPE_CODE");
        public final static Property Class_child_type_name = new Property(16, String.class, "class_child_type_name", false, "CLASS_CHILD_TYPE_NAME");
        /**
         * Consume_number, Balance_number and Total_number are independent nullable integers at
         * ordinals 17 to 19; nothing in this DAO computes one from the others.
         */
        public final static Property Consume_number = new Property(17, Integer.class, "consume_number", false, "CONSUME_NUMBER");
        public final static Property Balance_number = new Property(18, Integer.class, "balance_number", false, "BALANCE_NUMBER");
        public final static Property Total_number = new Property(19, Integer.class, "total_number", false, "TOTAL_NUMBER");
        /**
         * Last_modified_date is the only Long here and the last column, at ordinal 20, bind index
         * 21 and offset + 20.
         */
        public final static Property Last_modified_date = new Property(20, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_student_order_detailDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_student_order_detailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "WLX_STUDENT_ORDER_DETAIL" (...), so a second call on an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 20; only STUDENT_ORDER_DETAIL_ID is constrained
        // (TEXT, primary key, not null), and every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_STUDENT_ORDER_DETAIL\" (" + //
                "\"STUDENT_ORDER_DETAIL_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: student_order_detail_id
                "\"STUDENT_ID\" INTEGER," + // 1: student_id
                "\"TEACHER_USER_ID\" INTEGER," + // 2: teacher_user_id
                "\"FAMILY_USER_ID\" INTEGER," + // 3: family_user_id
                "\"ORG_USER_ID\" INTEGER," + // 4: org_user_id
                "\"SPACE_ID\" INTEGER," + // 5: space_id
                "\"CLASSROOM_ID\" INTEGER," + // 6: classroom_id
                "\"GRADE_ID\" INTEGER," + // 7: grade_id
                "\"GRADE_TITLE\" TEXT," + // 8: grade_title
                "\"MEDAL_COUNT\" INTEGER," + // 9: medal_count
                "\"HOMEWORK_COUNT\" INTEGER," + // 10: homework_count
                "\"GRADE_TYPE_CODE\" TEXT," + // 11: grade_type_code
                "\"GRADE_TYPE_NAME\" TEXT," + // 12: grade_type_name
                "\"CLASS_TYPE_CODE\" TEXT," + // 13: class_type_code
                "\"CLASS_TYPE_NAME\" TEXT," + // 14: class_type_name
                "\"CLASS_CHILD_TYPE_CODE\" TEXT," + // 15: class_child_type_code
                "\"CLASS_CHILD_TYPE_NAME\" TEXT," + // 16: class_child_type_name
                "\"CONSUME_NUMBER\" INTEGER," + // 17: consume_number
                "\"BALANCE_NUMBER\" INTEGER," + // 18: balance_number
                "\"TOTAL_NUMBER\" INTEGER," + // 19: total_number
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 20: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_STUDENT_ORDER_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_student_order_detail entity) {
        // Null fields are skipped rather than bound, so this clear is what turns them into NULL; a
        // reused statement would otherwise carry the previous entity's value into that slot.
        stmt.clearBindings();
 
        // The key is bound without a null check, so student_order_detail_id must be set before
        // insert or update; the platform's bindString rejects null.
        stmt.bindString(1, entity.getStudent_order_detail_id());
 
        // Skipping the bind leaves the parameter unbound, which SQLite stores as NULL; the Integer
        // is widened to long for bindLong.
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(2, student_id);
        }
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(3, teacher_user_id);
        }
 
        Integer family_user_id = entity.getFamily_user_id();
        if (family_user_id != null) {
            stmt.bindLong(4, family_user_id);
        }
 
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(5, org_user_id);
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
 
        // The first text field after the key is bound at index 9, one past its ordinal of 8, like
        // every other field.
        String grade_title = entity.getGrade_title();
        if (grade_title != null) {
            stmt.bindString(9, grade_title);
        }
 
        // Example: a medal_count of 5 is bound as 5L at index 10; a null medal_count leaves index
        // 10 unbound and stores NULL.
        Integer medal_count = entity.getMedal_count();
        if (medal_count != null) {
            stmt.bindLong(10, medal_count);
        }
 
        Integer homework_count = entity.getHomework_count();
        if (homework_count != null) {
            stmt.bindLong(11, homework_count);
        }
 
        String grade_type_code = entity.getGrade_type_code();
        if (grade_type_code != null) {
            stmt.bindString(12, grade_type_code);
        }
 
        String grade_type_name = entity.getGrade_type_name();
        if (grade_type_name != null) {
            stmt.bindString(13, grade_type_name);
        }
 
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(14, class_type_code);
        }
 
        String class_type_name = entity.getClass_type_name();
        if (class_type_name != null) {
            stmt.bindString(15, class_type_name);
        }
 
        String class_child_type_code = entity.getClass_child_type_code();
        if (class_child_type_code != null) {
            stmt.bindString(16, class_child_type_code);
        }
 
        String class_child_type_name = entity.getClass_child_type_name();
        if (class_child_type_name != null) {
            stmt.bindString(17, class_child_type_name);
        }
 
        // Each count is bound only when present, so a null count stays NULL in the table and is
        // not written as 0.
        Integer consume_number = entity.getConsume_number();
        if (consume_number != null) {
            stmt.bindLong(18, consume_number);
        }
 
        Integer balance_number = entity.getBalance_number();
        if (balance_number != null) {
            stmt.bindLong(19, balance_number);
        }
 
        Integer total_number = entity.getTotal_number();
        if (total_number != null) {
            stmt.bindLong(20, total_number);
        }
 
        // The Long is bound directly with bindLong at index 21, the highest parameter index in the
        // statement.
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(21, last_modified_date);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload on a raw SQLiteStatement; keep
     * the indices and null checks identical in both or the two write paths will store different
     * rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_student_order_detail entity) {
        // Clearing matters here for the same reason as in the other overload: skipped null fields
        // rely on empty slots being NULL.
        stmt.clearBindings();
 
        // Like the other overload, this binds the key without a null check, so the id must be set
        // first.
        stmt.bindString(1, entity.getStudent_order_detail_id());
 
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(2, student_id);
        }
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(3, teacher_user_id);
        }
 
        Integer family_user_id = entity.getFamily_user_id();
        if (family_user_id != null) {
            stmt.bindLong(4, family_user_id);
        }
 
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(5, org_user_id);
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
 
        Integer medal_count = entity.getMedal_count();
        if (medal_count != null) {
            stmt.bindLong(10, medal_count);
        }
 
        Integer homework_count = entity.getHomework_count();
        if (homework_count != null) {
            stmt.bindLong(11, homework_count);
        }
 
        String grade_type_code = entity.getGrade_type_code();
        if (grade_type_code != null) {
            stmt.bindString(12, grade_type_code);
        }
 
        String grade_type_name = entity.getGrade_type_name();
        if (grade_type_name != null) {
            stmt.bindString(13, grade_type_name);
        }
 
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(14, class_type_code);
        }
 
        String class_type_name = entity.getClass_type_name();
        if (class_type_name != null) {
            stmt.bindString(15, class_type_name);
        }
 
        String class_child_type_code = entity.getClass_child_type_code();
        if (class_child_type_code != null) {
            stmt.bindString(16, class_child_type_code);
        }
 
        String class_child_type_name = entity.getClass_child_type_name();
        if (class_child_type_name != null) {
            stmt.bindString(17, class_child_type_name);
        }
 
        Integer consume_number = entity.getConsume_number();
        if (consume_number != null) {
            stmt.bindLong(18, consume_number);
        }
 
        Integer balance_number = entity.getBalance_number();
        if (balance_number != null) {
            stmt.bindLong(19, balance_number);
        }
 
        Integer total_number = entity.getTotal_number();
        if (total_number != null) {
            stmt.bindLong(20, total_number);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(21, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the key column at offset is read, without the other twenty columns.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_student_order_detail readEntity(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the row, so the same code works
        // when the row begins with other columns; with offset 2, grade_title comes from column 10
        // and last_modified_date from column 22. isNull is checked before each getInt, getLong or
        // getString call because getInt and getLong return 0 for NULL, which would make an absent
        // count look like zero.
        wlx_student_order_detail entity = new wlx_student_order_detail( //
            cursor.getString(offset + 0), // student_order_detail_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // student_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // teacher_user_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // family_user_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // org_user_id
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // space_id
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // classroom_id
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // grade_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // grade_title
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // medal_count
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // homework_count
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // grade_type_code
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // grade_type_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // class_type_code
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // class_type_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // class_child_type_code
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // class_child_type_name
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // consume_number
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // balance_number
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // total_number
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_student_order_detail entity, int offset) {
        // Refills an existing instance, key included, with the same offsets and null checks as the
        // constructing overload, so the two readers must be kept in step.
        entity.setStudent_order_detail_id(cursor.getString(offset + 0));
        entity.setStudent_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTeacher_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFamily_user_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setOrg_user_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSpace_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setClassroom_id(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setGrade_id(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGrade_title(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMedal_count(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setHomework_count(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setGrade_type_code(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGrade_type_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setClass_type_code(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setClass_type_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setClass_child_type_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setClass_child_type_name(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // A NULL count column becomes a null Integer here, not 0, so callers must handle null
        // before unboxing.
        entity.setConsume_number(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setBalance_number(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setTotal_number(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setLast_modified_date(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_student_order_detail entity, long rowId) {
        // The key is the caller-supplied text id, not the SQLite rowId, so rowId is ignored and
        // the existing id is returned unchanged.
        return entity.getStudent_order_detail_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_student_order_detail entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getStudent_order_detail_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that it may write back into instances of this type.
        return true;
    }
    
}
