/*
 * Maps wlx_statistics_student_class objects to rows of the WLX_STATISTICS_STUDENT_CLASS SQLite
 * table through greenDAO's AbstractDao, keyed by the text column STATISTICS_ID. createTable and
 * dropTable run the DDL. The two bindValues overloads copy an entity into a prepared statement,
 * and the two readEntity overloads build or refill an entity from a cursor row. Properties, the
 * CREATE TABLE text, the bind indexes and the cursor offsets all use one column order, so adding
 * or moving a column means changing all four together.
 */
package com.fenvavan.wlxfamily;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class wlx_statistics_student_classDao extends AbstractDao<wlx_statistics_student_class, String> {

    /**
     * Must equal the quoted table name written out in createTable and dropTable, which do not read
     * this constant.
     */
    public static final String TABLENAME = "WLX_STATISTICS_STUDENT_CLASS";


    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name. The
     * ordinal is the cursor offset used by readEntity and one less than the bind index, so Month
     * (ordinal 6) is read at offset + 6 and bound at index 7.
     */
    public static class Properties {

        public final static Property Statistics_id = new Property(0, String.class, "statistics_id", true, "STATISTICS_ID");

        public final static Property Student_id = new Property(1, Integer.class, "student_id", false, "STUDENT_ID");

        public final static Property Grade_id = new Property(2, Integer.class, "grade_id", false, "GRADE_ID");

        public final static Property Work_count = new Property(3, Integer.class, "work_count", false, "WORK_COUNT");

        public final static Property Unwork_count = new Property(4, Integer.class, "unwork_count", false, "UNWORK_COUNT");

        public final static Property Homework_count = new Property(5, Integer.class, "homework_count", false, "HOMEWORK_COUNT");

        public final static Property Month = new Property(6, Integer.class, "month", false, "MONTH");

        public final static Property Year = new Property(7, Integer.class, "year", false, "YEAR");

        /**
         * A Long rather than an Integer, so readEntity reads it with getLong and bindValues binds
         * the full 64-bit value without narrowing.
         */
        public final static Property Last_modified_date = new Property(8, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");

    }


    public wlx_statistics_student_classDao(DaoConfig config) {
        super(config);
    }

    public wlx_statistics_student_classDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only STATISTICS_ID is constrained: SQLite rejects a duplicate or missing id, and every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_STATISTICS_STUDENT_CLASS\" (" + //
                "\"STATISTICS_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: statistics_id
                "\"STUDENT_ID\" INTEGER," + // 1: student_id
                "\"GRADE_ID\" INTEGER," + // 2: grade_id
                "\"WORK_COUNT\" INTEGER," + // 3: work_count
                "\"UNWORK_COUNT\" INTEGER," + // 4: unwork_count
                "\"HOMEWORK_COUNT\" INTEGER," + // 5: homework_count
                "\"MONTH\" INTEGER," + // 6: month
                "\"YEAR\" INTEGER," + // 7: year
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 8: last_modified_date
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_STATISTICS_STUDENT_CLASS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_statistics_student_class entity) {
        // Statements are reused between entities and the null checks below skip binding, so
        // clearing first makes a null field store NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // This is bound without a null check because the column is NOT NULL, so the id has to be
        // set on the entity before it is saved.
        stmt.bindString(1, entity.getStatistics_id());
 
        Integer student_id = entity.getStudent_id();
        // A null field is left unbound and so is written as NULL after clearBindings; for example,
        // a null student_id leaves index 2 NULL.
        if (student_id != null) {
            stmt.bindLong(2, student_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(3, grade_id);
        }
 
        Integer work_count = entity.getWork_count();
        if (work_count != null) {
            stmt.bindLong(4, work_count);
        }
 
        Integer unwork_count = entity.getUnwork_count();
        if (unwork_count != null) {
            stmt.bindLong(5, unwork_count);
        }
 
        Integer homework_count = entity.getHomework_count();
        if (homework_count != null) {
            stmt.bindLong(6, homework_count);
        }
 
        Integer month = entity.getMonth();
        if (month != null) {
            stmt.bindLong(7, month);
        }
 
        Integer year = entity.getYear();
        if (year != null) {
            stmt.bindLong(8, year);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(9, last_modified_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_statistics_student_class entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getStatistics_id());
 
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(2, student_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(3, grade_id);
        }
 
        Integer work_count = entity.getWork_count();
        if (work_count != null) {
            stmt.bindLong(4, work_count);
        }
 
        Integer unwork_count = entity.getUnwork_count();
        if (unwork_count != null) {
            stmt.bindLong(5, unwork_count);
        }
 
        Integer homework_count = entity.getHomework_count();
        if (homework_count != null) {
            stmt.bindLong(6, homework_count);
        }
 
        Integer month = entity.getMonth();
        if (month != null) {
            stmt.bindLong(7, month);
        }
 
        Integer year = entity.getYear();
        if (year != null) {
            stmt.bindLong(8, year);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(9, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0, read as a string.
        return cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public wlx_statistics_student_class readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's column order. Each isNull test keeps SQL NULL as
        // null, since getInt cannot return null, so a NULL WORK_COUNT at offset + 3 becomes null
        // rather than a number.
        wlx_statistics_student_class entity = new wlx_statistics_student_class( //
            cursor.getString(offset + 0), // statistics_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // student_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // grade_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // work_count
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // unwork_count
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // homework_count
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // month
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // last_modified_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, wlx_statistics_student_class entity, int offset) {
        // Refills an existing entity in place, using the same offsets and null handling as the
        // constructing overload and overwriting every field, key included.
        entity.setStatistics_id(cursor.getString(offset + 0));
        entity.setStudent_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGrade_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setWork_count(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUnwork_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHomework_count(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMonth(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setYear(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLast_modified_date(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(wlx_statistics_student_class entity, long rowId) {
        // Returns the entity's own text id and ignores rowId, because the key is not the SQLite
        // row id and needs no update after insert.
        return entity.getStatistics_id();
    }
    
    @Override
    public String getKey(wlx_statistics_student_class entity) {
        if(entity != null) {
            return entity.getStatistics_id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base class that entities of this type may be updated.
        return true;
    }
    
}
