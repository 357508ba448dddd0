/*
 * Maps wlx_grade objects to rows of the WLX_GRADE table through greenDAO's AbstractDao, keyed by
 * the text column GRADE_ID. createTable and dropTable manage the schema. The bindValues methods
 * write an entity's twenty fields into an insert or update statement. The readEntity and readKey
 * methods turn a cursor row back into an object or a key. All of them rely on one fixed column
 * order: a property with ordinal n is column n in createTable, bind position n+1 in bindValues and
 * cursor column offset+n when reading. Adding, removing or reordering a column therefore means
 * editing every one of these places together.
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
 * DAO for table "WLX_GRADE".
*/
public class wlx_gradeDao extends AbstractDao<wlx_grade, String> {

    /**
     * The name without quotes; createTable and dropTable write it quoted in their own SQL strings,
     * so a rename has to touch those strings as well.
     */
    public static final String TABLENAME = "WLX_GRADE";

    /**
     * Properties of entity wlx_grade.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the field name, a primary-key flag and
         * the column name. Only this one passes true, matching PRIMARY KEY on GRADE_ID in
         * createTable.
         */
        public final static Property Grade_id = new Property(0, String.class, "grade_id", true, "GRADE_ID");
        /**
         * The Integer ids from here to classroom_id are INTEGER columns, written with bindLong and
         * read back with getInt.
         */
        public final static Property Teacher_user_id = new Property(1, Integer.class, "teacher_user_id", false, "TEACHER_USER_ID");
        public final static Property Org_user_id = new Property(2, Integer.class, "org_user_id", false, "ORG_USER_ID");
        public final static Property Space_id = new Property(3, Integer.class, "space_id", false, "SPACE_ID");
        public final static Property Classroom_id = new Property(4, Integer.class, "classroom_id", false, "CLASSROOM_ID");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(6, String.class, "summary", false, "SUMMARY");
        /**
         * These three counts are stored exactly as given; nothing in this class relates the
         * minimum, maximum and current student counts to each other.
         */
        public final static Property Min_student_count = new Property(7, Integer.class, "min_student_count", false, "MIN_STUDENT_COUNT");
        public final static Property Max_student_count = new Property(8, Integer.class, "max_student_count", false, "MAX_STUDENT_COUNT");
        public final static Property Student_count = new Property(9, Integer.class, "student_count", false, "STUDENT_COUNT");
        public final static Property Class_count = new Property(10, Integer.class, "class_count", false, "CLASS_COUNT");
        /**
         * The three dates and last_modified_date are Long values kept in INTEGER columns. This
         * class applies no unit or time zone; it only copies the number.
         */
        public final static Property Opening_date = new Property(11, Long.class, "opening_date", false, "OPENING_DATE");
        public final static Property Closing_date = new Property(12, Long.class, "closing_date", false, "CLOSING_DATE");
        public final static Property Starting_date = new Property(13, Long.class, "starting_date", false, "STARTING_DATE");
        public final static Property Class_duration_code = new Property(14, String.class, "class_duration_code", false, "CLASS_DURATION_CODE");
        public final static Property Class_type_code = new Property(15, String.class, "class_type_code", false, "CLASS_TYPE_CODE");
        public final static Property Class_type_name = new Property(16, String.class, "class_type_name", false, "CLASS_TYPE_NAME");
        public final static Property Grade_type_code = new Property(17, String.class, "grade_type_code", false, "GRADE_TYPE_CODE");
        public final static Property Grade_type_name = new Property(18, String.class, "grade_type_name", false, "GRADE_TYPE_NAME");
        /**
         * The last ordinal, 19, so the table has twenty columns and bind positions run from 1 to
         * 20.
         */
        public final static Property Last_modified_date = new Property(19, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session.
     */
    public wlx_gradeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also passes the DaoSession on to AbstractDao.
     */
    public wlx_gradeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL reads CREATE TABLE IF NOT EXISTS "WLX_GRADE" (...), so
        // running it on a database that already has the table does nothing. With false, the
        // statement fails if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes cursor positions: GRADE_ID is column 0 and LAST_MODIFIED_DATE is
        // column 19, the same ordinals used by Properties and readEntity. Every column except the
        // key accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_GRADE\" (" + //
                "\"GRADE_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: grade_id
                "\"TEACHER_USER_ID\" INTEGER," + // 1: teacher_user_id
                "\"ORG_USER_ID\" INTEGER," + // 2: org_user_id
                "\"SPACE_ID\" INTEGER," + // 3: space_id
                "\"CLASSROOM_ID\" INTEGER," + // 4: classroom_id
                "\"TITLE\" TEXT," + // 5: title
                "\"SUMMARY\" TEXT," + // 6: summary
                "\"MIN_STUDENT_COUNT\" INTEGER," + // 7: min_student_count
                "\"MAX_STUDENT_COUNT\" INTEGER," + // 8: max_student_count
                "\"STUDENT_COUNT\" INTEGER," + // 9: student_count
                "\"CLASS_COUNT\" INTEGER," + // 10: class_count
                "\"OPENING_DATE\" INTEGER," + // 11: opening_date
                "\"CLOSING_DATE\" INTEGER," + // 12: closing_date
                "\"STARTING_DATE\" INTEGER," + // 13: starting_date
                "\"CLASS_DURATION_CODE\" TEXT," + // 14: class_duration_code
                "\"CLASS_TYPE_CODE\" TEXT," + // 15: class_type_code
                "\"CLASS_TYPE_NAME\" TEXT," + // 16: class_type_name
                "\"GRADE_TYPE_CODE\" TEXT," + // 17: grade_type_code
                "\"GRADE_TYPE_NAME\" TEXT," + // 18: grade_type_name
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 19: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is absent; true makes that case
        // a no-op. Dropping removes every stored grade row along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_GRADE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_grade entity) {
        // The statement may carry parameters from the previous entity, so they are cleared first.
        // Without this step, a null field below would keep the value bound for the last entity
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // Bound without a null check, so grade_id must be set before insert or update, matching
        // NOT NULL on GRADE_ID.
        stmt.bindString(1, entity.getGrade_id());
 
        // Bind positions are ordinal + 1 because SQL parameters are 1-based, so teacher_user_id,
        // ordinal 1, goes to position 2. A null value skips the bind, leaving the parameter NULL
        // after clearBindings.
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            // The Integer is unboxed and widened to long for bindLong; every int fits, so no value
            // is lost.
            stmt.bindLong(2, teacher_user_id);
        }
 
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(3, org_user_id);
        }
 
        Integer space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(4, space_id);
        }
 
        Integer classroom_id = entity.getClassroom_id();
        if (classroom_id != null) {
            stmt.bindLong(5, classroom_id);
        }
 
        // Text fields use bindString and, like the numbers, are skipped when null.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }
 
        Integer min_student_count = entity.getMin_student_count();
        if (min_student_count != null) {
            stmt.bindLong(8, min_student_count);
        }
 
        Integer max_student_count = entity.getMax_student_count();
        if (max_student_count != null) {
            stmt.bindLong(9, max_student_count);
        }
 
        Integer student_count = entity.getStudent_count();
        if (student_count != null) {
            stmt.bindLong(10, student_count);
        }
 
        Integer class_count = entity.getClass_count();
        if (class_count != null) {
            stmt.bindLong(11, class_count);
        }
 
        // Dates are already Long and are bound without conversion.
        Long opening_date = entity.getOpening_date();
        if (opening_date != null) {
            stmt.bindLong(12, opening_date);
        }
 
        Long closing_date = entity.getClosing_date();
        if (closing_date != null) {
            stmt.bindLong(13, closing_date);
        }
 
        Long starting_date = entity.getStarting_date();
        if (starting_date != null) {
            stmt.bindLong(14, starting_date);
        }
 
        String class_duration_code = entity.getClass_duration_code();
        if (class_duration_code != null) {
            stmt.bindString(15, class_duration_code);
        }
 
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(16, class_type_code);
        }
 
        String class_type_name = entity.getClass_type_name();
        if (class_type_name != null) {
            stmt.bindString(17, class_type_name);
        }
 
        String grade_type_code = entity.getGrade_type_code();
        if (grade_type_code != null) {
            stmt.bindString(18, grade_type_code);
        }
 
        String grade_type_name = entity.getGrade_type_name();
        if (grade_type_name != null) {
            stmt.bindString(19, grade_type_name);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            // Position 20 is the last parameter, matching the twenty columns; the statement it
            // fills must list the columns in this same order.
            stmt.bindLong(20, last_modified_date);
        }
    }

    /**
     * The same bindings as the DatabaseStatement variant above, but on a raw Android
     * SQLiteStatement. AbstractDao may call either one, so a change to one must be copied into the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_grade entity) {
        stmt.clearBindings();
 
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for null, so an
        // entity without grade_id fails here instead of writing a row.
        stmt.bindString(1, entity.getGrade_id());
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(2, teacher_user_id);
        }
 
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(3, org_user_id);
        }
 
        Integer space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(4, space_id);
        }
 
        Integer classroom_id = entity.getClassroom_id();
        if (classroom_id != null) {
            stmt.bindLong(5, classroom_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }
 
        Integer min_student_count = entity.getMin_student_count();
        if (min_student_count != null) {
            stmt.bindLong(8, min_student_count);
        }
 
        Integer max_student_count = entity.getMax_student_count();
        if (max_student_count != null) {
            stmt.bindLong(9, max_student_count);
        }
 
        Integer student_count = entity.getStudent_count();
        if (student_count != null) {
            stmt.bindLong(10, student_count);
        }
 
        Integer class_count = entity.getClass_count();
        if (class_count != null) {
            stmt.bindLong(11, class_count);
        }
 
        Long opening_date = entity.getOpening_date();
        if (opening_date != null) {
            stmt.bindLong(12, opening_date);
        }
 
        Long closing_date = entity.getClosing_date();
        if (closing_date != null) {
            stmt.bindLong(13, closing_date);
        }
 
        Long starting_date = entity.getStarting_date();
        if (starting_date != null) {
            stmt.bindLong(14, starting_date);
        }
 
        String class_duration_code = entity.getClass_duration_code();
        if (class_duration_code != null) {
            stmt.bindString(15, class_duration_code);
        }
 
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(16, class_type_code);
        }
 
        String class_type_name = entity.getClass_type_name();
        if (class_type_name != null) {
            stmt.bindString(17, class_type_name);
        }
 
        String grade_type_code = entity.getGrade_type_code();
        if (grade_type_code != null) {
            stmt.bindString(18, grade_type_code);
        }
 
        String grade_type_name = entity.getGrade_type_name();
        if (grade_type_name != null) {
            stmt.bindString(19, grade_type_name);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(20, last_modified_date);
        }
    }

    /**
     * The key is the first of this entity's columns, so it is read at offset + 0. The offset lets
     * the entity's columns start later in a wider cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_grade readEntity(Cursor cursor, int offset) {
        // Builds a new object from columns offset to offset+19. Each nullable column is tested
        // with isNull first so that SQL NULL becomes null rather than a numeric 0 from getInt or
        // getLong. For example, a row with no SPACE_ID yields space_id null. With offset 3, title
        // comes from column 8.
        wlx_grade entity = new wlx_grade( //
            cursor.getString(offset + 0), // grade_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // teacher_user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // org_user_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // space_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // classroom_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // summary
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // min_student_count
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // max_student_count
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // student_count
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // class_count
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // opening_date
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // closing_date
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // starting_date
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // class_duration_code
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // class_type_code
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // class_type_name
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // grade_type_code
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // grade_type_name
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_grade entity, int offset) {
        // Refills an existing object in place instead of allocating a new one. Every field is
        // overwritten, nulls included, so nothing from the object's earlier state survives.
        entity.setGrade_id(cursor.getString(offset + 0));
        entity.setTeacher_user_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOrg_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSpace_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setClassroom_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSummary(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMin_student_count(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setMax_student_count(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStudent_count(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setClass_count(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // Dates use getLong, matching the Long fields and bindLong on the write side.
        entity.setOpening_date(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setClosing_date(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setStarting_date(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setClass_duration_code(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setClass_type_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setClass_type_name(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGrade_type_code(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGrade_type_name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLast_modified_date(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_grade entity, long rowId) {
        // The key is text supplied by the caller, so the SQLite rowId from the insert is ignored
        // and the entity's own grade_id is returned as its key.
        return entity.getGrade_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_grade entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getGrade_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks wlx_grade entities as updatable for AbstractDao.
        return true;
    }
    
}
