/*
 * Maps wlx_student_medal objects to rows of the WLX_STUDENT_MEDAL table through greenDAO's
 * AbstractDao, with a String key. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity into a statement, and readKey and both readEntity methods rebuild keys
 * and objects from a cursor. All of them share one column order: a field's Property ordinal is its
 * CREATE TABLE position and its cursor offset, and its bind index is that ordinal plus one. Adding
 * or moving a column therefore means editing Properties, createTable, both bindValues and both
 * readEntity methods together.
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
 * DAO for table "WLX_STUDENT_MEDAL".
*/
public class wlx_student_medalDao extends AbstractDao<wlx_student_medal, String> {

    /**
     * The SQL in createTable and dropTable spells the table name out rather than using this
     * constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "WLX_STUDENT_MEDAL";

    /**
     * Properties of entity wlx_student_medal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * only Student_medal_id has the flag set, which is why readKey and getKey use it.
         */
        public final static Property Student_medal_id = new Property(0, String.class, "student_medal_id", true, "STUDENT_MEDAL_ID");
        /**
         * Student_id is a primitive int, matching its NOT NULL column, while every other non-key
         * field is boxed so it can carry SQL NULL.
         */
        public final static Property Student_id = new Property(1, int.class, "student_id", false, "STUDENT_ID");
        public final static Property Score = new Property(2, Integer.class, "score", false, "SCORE");
        public final static Property Next_score = new Property(3, Integer.class, "next_score", false, "NEXT_SCORE");
        public final static Property Medal_level_code = new Property(4, String.class, "medal_level_code", false, "MEDAL_LEVEL_CODE");
        public final static Property Medal_code = new Property(5, String.class, "medal_code", false, "MEDAL_CODE");
        public final static Property Class_type_code = new Property(6, String.class, "class_type_code", false, "CLASS_TYPE_CODE");
        public final static Property Extend_info = new Property(7, String.class, "extend_info", false, "EXTEND_INFO");
        public final static Property Last_modified_date = new Property(8, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_student_medalDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_student_medalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so a second
        // call on the same database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_STUDENT_MEDAL\" (" +
                "\"STUDENT_MEDAL_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: student_medal_id
                "\"STUDENT_ID\" INTEGER NOT NULL ," + // 1: student_id
                "\"SCORE\" INTEGER," + // 2: score
                "\"NEXT_SCORE\" INTEGER," + // 3: next_score
                "\"MEDAL_LEVEL_CODE\" TEXT," + // 4: medal_level_code
                "\"MEDAL_CODE\" TEXT," + // 5: medal_code
                "\"CLASS_TYPE_CODE\" TEXT," + // 6: class_type_code
                "\"EXTEND_INFO\" TEXT," + // 7: extend_info
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 8: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_STUDENT_MEDAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_student_medal entity) {
        // Clearing first resets every parameter to NULL, so an optional field skipped below is
        // stored as NULL and never keeps the value bound for a previous entity on a reused
        // statement.
        stmt.clearBindings();
 
        // The key and student_id are bound without a null check because both columns are NOT NULL;
        // the id must be set before insert.
        stmt.bindString(1, entity.getStudent_medal_id());
        stmt.bindLong(2, entity.getStudent_id());
 
        // Optional fields are bound only when non-null, at ordinal plus one: score, ordinal 2,
        // goes to parameter 3.
        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(3, score);
        }
 
        Integer next_score = entity.getNext_score();
        if (next_score != null) {
            stmt.bindLong(4, next_score);
        }
 
        String medal_level_code = entity.getMedal_level_code();
        if (medal_level_code != null) {
            stmt.bindString(5, medal_level_code);
        }
 
        String medal_code = entity.getMedal_code();
        if (medal_code != null) {
            stmt.bindString(6, medal_code);
        }
 
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(7, class_type_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(8, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(9, last_modified_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_student_medal entity) {
        // Binds exactly as the DatabaseStatement overload does, but for a raw Android
        // SQLiteStatement; the two must change together.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getStudent_medal_id());
        stmt.bindLong(2, entity.getStudent_id());
 
        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(3, score);
        }
 
        Integer next_score = entity.getNext_score();
        if (next_score != null) {
            stmt.bindLong(4, next_score);
        }
 
        String medal_level_code = entity.getMedal_level_code();
        if (medal_level_code != null) {
            stmt.bindString(5, medal_level_code);
        }
 
        String medal_code = entity.getMedal_code();
        if (medal_code != null) {
            stmt.bindString(6, medal_code);
        }
 
        String class_type_code = entity.getClass_type_code();
        if (class_type_code != null) {
            stmt.bindString(7, class_type_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(8, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(9, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in a possibly wider cursor, and the key is
        // the first of them.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_student_medal readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal: with offset 3, score comes from column 5
        // and last_modified_date from column 11. Nullable columns are tested with isNull first so
        // SQL NULL becomes Java null.
        wlx_student_medal entity = new wlx_student_medal(
            cursor.getString(offset + 0), // student_medal_id
            cursor.getInt(offset + 1), // student_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // score
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // next_score
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // medal_level_code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // medal_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // class_type_code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // extend_info
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_student_medal entity, int offset) {
        // Overwrites every field of an existing instance, using the same offsets and null handling
        // as the overload above.
        entity.setStudent_medal_id(cursor.getString(offset + 0));
        entity.setStudent_id(cursor.getInt(offset + 1));
        entity.setScore(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNext_score(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMedal_level_code(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMedal_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClass_type_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtend_info(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLast_modified_date(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_student_medal entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId of the insert is ignored.
        return entity.getStudent_medal_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_student_medal entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getStudent_medal_id();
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
