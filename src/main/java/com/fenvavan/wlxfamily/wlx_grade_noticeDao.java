/*
 * Maps wlx_grade_notice objects to rows of the WLX_GRADE_NOTICE SQLite table for greenDAO's
 * AbstractDao, keyed by the String grade_notice_id. createTable and dropTable manage the schema.
 * The two bindValues overloads copy an entity's eleven fields into an insert or update statement,
 * and readKey and the two readEntity methods copy a cursor row back into an entity. One column
 * order ties these together: the Property ordinals, the CREATE TABLE text, the bind indices
 * (ordinal plus one) and the cursor offsets (ordinal plus the caller's offset) must all change
 * together. Every column but the key may be NULL, and NULL maps to a null field in both
 * directions.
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
 * DAO for table "WLX_GRADE_NOTICE".
*/
public class wlx_grade_noticeDao extends AbstractDao<wlx_grade_notice, String> {

    /**
     * The createTable and dropTable SQL spell this name out literally, so renaming the table means
     * editing those strings too.
     */
    public static final String TABLENAME = "WLX_GRADE_NOTICE";

    /**
     * Properties of entity wlx_grade_notice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only
         * this property passes true, and its ordinal 0 is the offset readKey reads from.
         */
        public final static Property Grade_notice_id = new Property(0, String.class, "grade_notice_id", true, "GRADE_NOTICE_ID");
        public final static Property Grade_id = new Property(1, Integer.class, "grade_id", false, "GRADE_ID");
        public final static Property Teacher_user_id = new Property(2, Integer.class, "teacher_user_id", false, "TEACHER_USER_ID");
        public final static Property Family_user_ids = new Property(3, String.class, "family_user_ids", false, "FAMILY_USER_IDS");
        public final static Property Resource_id = new Property(4, Integer.class, "resource_id", false, "RESOURCE_ID");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Type_code = new Property(6, String.class, "type_code", false, "TYPE_CODE");
        public final static Property Status_code = new Property(7, String.class, "status_code", false, "STATUS_CODE");
        public final static Property Extend_info = new Property(8, String.class, "extend_info", false, "EXTEND_INFO");
        /**
         * Both date properties are Long and stored in INTEGER columns; nothing here gives the
         * number a unit, it is only copied.
         */
        public final static Property Last_modified_date = new Property(9, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
        public final static Property Creation_date = new Property(10, Long.class, "creation_date", false, "CREATION_DATE");
    }


    public wlx_grade_noticeDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_grade_noticeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "WLX_GRADE_NOTICE"
        // and leaves an existing table alone. With false the constraint is empty, and creating a
        // table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only GRADE_NOTICE_ID is NOT NULL, and every other column accepts NULL. Because the key
        // is TEXT, SQLite keeps its own rowid separate from it.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_GRADE_NOTICE\" (" + //
                "\"GRADE_NOTICE_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: grade_notice_id
                "\"GRADE_ID\" INTEGER," + // 1: grade_id
                "\"TEACHER_USER_ID\" INTEGER," + // 2: teacher_user_id
                "\"FAMILY_USER_IDS\" TEXT," + // 3: family_user_ids
                "\"RESOURCE_ID\" INTEGER," + // 4: resource_id
                "\"CONTENT\" TEXT," + // 5: content
                "\"TYPE_CODE\" TEXT," + // 6: type_code
                "\"STATUS_CODE\" TEXT," + // 7: status_code
                "\"EXTEND_INFO\" TEXT," + // 8: extend_info
                "\"LAST_MODIFIED_DATE\" INTEGER," + // 9: last_modified_date
                "\"CREATION_DATE\" INTEGER);"); // 10: creation_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this builds DROP TABLE IF EXISTS "WLX_GRADE_NOTICE", which does
        // nothing on a missing table; false makes a missing table an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_GRADE_NOTICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_grade_notice entity) {
        // The statement is reused, and a null field below is simply not bound. Without this call
        // that slot would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based, so the key with ordinal 0 goes to index 1. It is bound with no
        // null check, so every entity needs a non-null grade_notice_id, as the NOT NULL key column
        // also demands.
        stmt.bindString(1, entity.getGrade_notice_id());
 
        // Integer and Long fields go through bindLong, so an Integer grade_id of 7 is widened to
        // 7L and stored in the INTEGER column.
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(2, grade_id);
        }
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(3, teacher_user_id);
        }
 
        String family_user_ids = entity.getFamily_user_ids();
        if (family_user_ids != null) {
            stmt.bindString(4, family_user_ids);
        }
 
        Integer resource_id = entity.getResource_id();
        if (resource_id != null) {
            stmt.bindLong(5, resource_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String type_code = entity.getType_code();
        if (type_code != null) {
            stmt.bindString(7, type_code);
        }
 
        String status_code = entity.getStatus_code();
        if (status_code != null) {
            stmt.bindString(8, status_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(9, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(10, last_modified_date);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(11, creation_date);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above, but for the plain Android
     * SQLiteStatement. Both overloads must list the same fields at the same indices, or rows
     * written through one would read back into the wrong fields.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_grade_notice entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getGrade_notice_id());
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(2, grade_id);
        }
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(3, teacher_user_id);
        }
 
        String family_user_ids = entity.getFamily_user_ids();
        if (family_user_ids != null) {
            stmt.bindString(4, family_user_ids);
        }
 
        Integer resource_id = entity.getResource_id();
        if (resource_id != null) {
            stmt.bindLong(5, resource_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String type_code = entity.getType_code();
        if (type_code != null) {
            stmt.bindString(7, type_code);
        }
 
        String status_code = entity.getStatus_code();
        if (status_code != null) {
            stmt.bindString(8, status_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(9, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(10, last_modified_date);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(11, creation_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at the offset itself. The
        // caller's offset lets other columns come before it in the row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_grade_notice readEntity(Cursor cursor, int offset) {
        // Column i of this entity is read at offset + i. Each nullable column is checked with
        // isNull first, so a NULL stays null instead of becoming whatever getInt, getLong or
        // getString returns for NULL. Example: with offset 3, grade_id comes from cursor column 4
        // and creation_date from column 13.
        wlx_grade_notice entity = new wlx_grade_notice( //
            cursor.getString(offset + 0), // grade_notice_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // grade_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // teacher_user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // family_user_ids
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // resource_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type_code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status_code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extend_info
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // last_modified_date
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // creation_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_grade_notice entity, int offset) {
        // Overwrites every field of an existing entity, the key included, using the same offsets
        // as the readEntity above. A NULL column therefore resets its field to null rather than
        // leaving the old value.
        entity.setGrade_notice_id(cursor.getString(offset + 0));
        entity.setGrade_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTeacher_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFamily_user_ids(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResource_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtend_info(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLast_modified_date(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setCreation_date(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_grade_notice entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId passed in is ignored and the
        // entity's existing id is returned as the key.
        return entity.getGrade_notice_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_grade_notice entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getGrade_notice_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
