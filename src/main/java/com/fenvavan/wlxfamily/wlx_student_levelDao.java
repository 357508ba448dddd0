/*
 * Maps wlx_student_level objects to the WLX_STUDENT_LEVEL table through greenDAO's AbstractDao,
 * keyed by the text column STUDENT_LEVEL_ID. createTable and dropTable manage the table.
 * bindValues fills the statements the base class runs for inserts and updates, and readKey and
 * readEntity rebuild keys and objects from cursor rows. Property ordinals, column order, bind
 * indexes and cursor offsets share one order. CLASS_TYPE_CODE and EXTEND_INFO hold text, while the
 * other non-key columns hold integers.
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
 * DAO for table "WLX_STUDENT_LEVEL".
*/
public class wlx_student_levelDao extends AbstractDao<wlx_student_level, String> {

    public static final String TABLENAME = "WLX_STUDENT_LEVEL";

    /**
     * Properties of entity wlx_student_level.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the key; a property's cursor column is offset plus
         * ordinal, and its bind index is ordinal plus one.
         */
        public final static Property Student_level_id = new Property(0, String.class, "student_level_id", true, "STUDENT_LEVEL_ID");
        public final static Property Student_id = new Property(1, Integer.class, "student_id", false, "STUDENT_ID");
        public final static Property Level = new Property(2, Integer.class, "level", false, "LEVEL");
        public final static Property Score = new Property(3, Integer.class, "score", false, "SCORE");
        public final static Property Class_type_code = new Property(4, String.class, "class_type_code", false, "CLASS_TYPE_CODE");
        public final static Property Extend_info = new Property(5, String.class, "extend_info", false, "EXTEND_INFO");
        public final static Property Last_modified_date = new Property(6, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_student_levelDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_student_levelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeated
        // call leaves an existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_STUDENT_LEVEL\" (" +
                "\"STUDENT_LEVEL_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: student_level_id
                "\"STUDENT_ID\" INTEGER," + // 1: student_id
                "\"LEVEL\" INTEGER," + // 2: level
                "\"SCORE\" INTEGER," + // 3: score
                "\"CLASS_TYPE_CODE\" TEXT," + // 4: class_type_code
                "\"EXTEND_INFO\" TEXT," + // 5: extend_info
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 6: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true nothing
        // happens.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_STUDENT_LEVEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_student_level entity) {
        // A reused statement would otherwise keep the previous entity's parameters, so clearing
        // first makes every skipped field NULL.
        stmt.clearBindings();
 
        // Bound without a null check, so student_level_id must be set before writing; the column
        // is NOT NULL as well.
        stmt.bindString(1, entity.getStudent_level_id());
 
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(2, student_id);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(3, level);
        }
 
        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(4, score);
        }
 
        // Text fields use bindString and are skipped when null, like the integer fields;
        // class_type_code has ordinal 4 and binds at index 5.
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(5, class_type_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(6, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(7, last_modified_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_student_level entity) {
        // Mirror of the DatabaseStatement overload for SQLiteStatement; any change must go into
        // both so that both paths write the same row.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getStudent_level_id());
 
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(2, student_id);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(3, level);
        }
 
        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(4, score);
        }
 
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(5, class_type_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(6, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(7, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, the position where this entity's columns start in
        // the row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_student_level readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before its getter so that an absent value
        // becomes null in the object; with offset 0, score comes from column 3 and extend_info
        // from column 5.
        wlx_student_level entity = new wlx_student_level(
            cursor.getString(offset + 0), // student_level_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // student_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // level
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // score
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // class_type_code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // extend_info
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_student_level entity, int offset) {
        // Overwrites every field of the given object, including its key, from the row.
        entity.setStudent_level_id(cursor.getString(offset + 0));
        entity.setStudent_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLevel(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setScore(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setClass_type_code(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExtend_info(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLast_modified_date(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_student_level entity, long rowId) {
        // The rowId is ignored because the key is the caller-supplied text STUDENT_LEVEL_ID, so
        // the entity's existing key is returned.
        return entity.getStudent_level_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_student_level entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getStudent_level_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True allows the base class's update operations for this table.
        return true;
    }
    
}
