/*
 * Stores wlx_homework_statistics objects in a SQLite table through greenDAO, keyed by the object's
 * text id. The static createTable and dropTable manage the schema, bindValues writes the six
 * fields into insert or update statements, and readKey and the two readEntity methods read a
 * cursor row back. They share one column order, given by the ordinals in Properties. Only the id
 * and grade_id are required; the other four columns accept NULL.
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
 * The String key type matches the TEXT primary key, so the SQLite rowid does not serve as the key.
 */
public class wlx_homework_statisticsDao extends AbstractDao<wlx_homework_statistics, String> {

    public static final String TABLENAME = "WLX_HOMEWORK_STATISTICS";

    public static class Properties {
        /**
         * Ordinal n is bound at statement index n + 1 and read at cursor column offset + n; only
         * this property is flagged as primary key.
         */
        public final static Property Homework_statistics_id = new Property(0, String.class, "homework_statistics_id", true, "HOMEWORK_STATISTICS_ID");
        /**
         * int here against Integer and Long for the rest follows column nullability: GRADE_ID is
         * NOT NULL, the later columns are not.
         */
        public final static Property Grade_id = new Property(1, int.class, "grade_id", false, "GRADE_ID");
        public final static Property Homework_count = new Property(2, Integer.class, "homework_count", false, "HOMEWORK_COUNT");
        public final static Property Teacher_comment_count = new Property(3, Integer.class, "teacher_comment_count", false, "TEACHER_COMMENT_COUNT");
        public final static Property Family_comment_count = new Property(4, Integer.class, "family_comment_count", false, "FAMILY_COMMENT_COUNT");
        public final static Property Last_modified_date = new Property(5, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }
    

    public wlx_homework_statisticsDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_homework_statisticsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes CREATE TABLE fail on an existing table; "IF NOT EXISTS "
        // leaves it untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the comment table, LAST_MODIFIED_DATE here may be NULL, matching the boxed Long
        // on the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_HOMEWORK_STATISTICS\" (" +
                "\"HOMEWORK_STATISTICS_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: homework_statistics_id
                "\"GRADE_ID\" INTEGER NOT NULL ," + // 1: grade_id
                "\"HOMEWORK_COUNT\" INTEGER," + // 2: homework_count
                "\"TEACHER_COMMENT_COUNT\" INTEGER," + // 3: teacher_comment_count
                "\"FAMILY_COMMENT_COUNT\" INTEGER," + // 4: family_comment_count
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 5: last_modified_date
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_HOMEWORK_STATISTICS\"";
        db.execSQL(sql);
    }

    /**
     * Clears first so slots skipped for null fields hold NULL rather than a previous entity's
     * values; for an entity with only id and grade_id set, indexes 1 and 2 are bound and 3 to 6
     * stay NULL. The SQLiteStatement overload below repeats these bindings and must be kept in
     * step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_homework_statistics wlx_homework_statistics) {
        stmt.clearBindings();
 
        // Bound with no null check, so the id must be set before the entity is stored.
        stmt.bindString(1, wlx_homework_statistics.getHomework_statistics_id());
        // Primitive, so always bound; a grade_id never set goes in as 0.
        stmt.bindLong(2, wlx_homework_statistics.getGrade_id());
 
        Integer homework_count = wlx_homework_statistics.getHomework_count();
        if (homework_count != null) {
            stmt.bindLong(3, homework_count);
        }
 
        Integer teacher_comment_count = wlx_homework_statistics.getTeacher_comment_count();
        if (teacher_comment_count != null) {
            stmt.bindLong(4, teacher_comment_count);
        }
 
        Integer family_comment_count = wlx_homework_statistics.getFamily_comment_count();
        if (family_comment_count != null) {
            stmt.bindLong(5, family_comment_count);
        }
 
        Long last_modified_date = wlx_homework_statistics.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(6, last_modified_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_homework_statistics wlx_homework_statistics) {
        stmt.clearBindings();
 
        stmt.bindString(1, wlx_homework_statistics.getHomework_statistics_id());
        stmt.bindLong(2, wlx_homework_statistics.getGrade_id());
 
        Integer homework_count = wlx_homework_statistics.getHomework_count();
        if (homework_count != null) {
            stmt.bindLong(3, homework_count);
        }
 
        Integer teacher_comment_count = wlx_homework_statistics.getTeacher_comment_count();
        if (teacher_comment_count != null) {
            stmt.bindLong(4, teacher_comment_count);
        }
 
        Integer family_comment_count = wlx_homework_statistics.getFamily_comment_count();
        if (family_comment_count != null) {
            stmt.bindLong(5, family_comment_count);
        }
 
        Long last_modified_date = wlx_homework_statistics.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(6, last_modified_date);
        }
    }

    /**
     * Read at offset so the entity's columns can start partway through a wider row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from six columns from offset on; each nullable column is tested with
     * isNull so SQL NULL maps to Java null, while grade_id goes straight into the int.
     */
    @Override
    public wlx_homework_statistics readEntity(Cursor cursor, int offset) {
        wlx_homework_statistics entity = new wlx_homework_statistics(
            cursor.getString(offset + 0), // homework_statistics_id
            cursor.getInt(offset + 1), // grade_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // homework_count
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // teacher_comment_count
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // family_comment_count
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // last_modified_date
        );
        return entity;
    }
     
    /**
     * Fills an existing entity from the same layout, replacing every field including the id.
     */
    @Override
    public void readEntity(Cursor cursor, wlx_homework_statistics entity, int offset) {
        entity.setHomework_statistics_id(cursor.getString(offset + 0));
        entity.setGrade_id(cursor.getInt(offset + 1));
        entity.setHomework_count(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTeacher_comment_count(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFamily_comment_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLast_modified_date(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /**
     * Ignores the rowId since the key is the text id already on the entity.
     */
    @Override
    protected final String updateKeyAfterInsert(wlx_homework_statistics entity, long rowId) {
        return entity.getHomework_statistics_id();
    }
    
    @Override
    public String getKey(wlx_homework_statistics entity) {
        return entity != null ? entity.getHomework_statistics_id() : null;
    }

    /**
     * Lets greenDAO refresh existing entity objects in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
