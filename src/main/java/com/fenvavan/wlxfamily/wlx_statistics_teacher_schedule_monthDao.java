/*
 * Maps wlx_statistics_teacher_schedule_month objects to rows of one SQLite table through
 * greenDAO's AbstractDao, keyed by the text column STATISTICS_ID. The static createTable and
 * dropTable methods manage the table itself. The base class calls bindValues to fill its insert
 * and update statements, and calls readKey and readEntity to turn cursor rows back into objects.
 * Property ordinals, column order in createTable, 1-based bind indexes and cursor offsets all
 * follow one order, so a column that is added or moved must change in each of them together.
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
 * DAO for table "WLX_STATISTICS_TEACHER_SCHEDULE_MONTH".
*/
public class wlx_statistics_teacher_schedule_monthDao extends AbstractDao<wlx_statistics_teacher_schedule_month, String> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "WLX_STATISTICS_TEACHER_SCHEDULE_MONTH";

    /**
     * Properties of entity wlx_statistics_teacher_schedule_month.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key; for every property the cursor column
         * is offset plus ordinal, and the bind index is ordinal plus one.
         */
        public final static Property Statistics_id = new Property(0, String.class, "statistics_id", true, "STATISTICS_ID");
        public final static Property Teacher_user_id = new Property(1, Integer.class, "teacher_user_id", false, "TEACHER_USER_ID");
        public final static Property Grade_id = new Property(2, Integer.class, "grade_id", false, "GRADE_ID");
        public final static Property Work_count = new Property(3, Integer.class, "work_count", false, "WORK_COUNT");
        public final static Property Addition_count = new Property(4, Integer.class, "addition_count", false, "ADDITION_COUNT");
        public final static Property Schedule_count = new Property(5, Integer.class, "schedule_count", false, "SCHEDULE_COUNT");
        public final static Property Month = new Property(6, Integer.class, "month", false, "MONTH");
        public final static Property Year = new Property(7, Integer.class, "year", false, "YEAR");
        /**
         * The only Long column; the other non-key columns are Integer and are read back with
         * getInt.
         */
        public final static Property Last_modified_date = new Property(8, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_statistics_teacher_schedule_monthDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_statistics_teacher_schedule_monthDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table leaves that table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only STATISTICS_ID is NOT NULL; every other column accepts NULL, which is what
        // bindValues leaves behind for a null field.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_STATISTICS_TEACHER_SCHEDULE_MONTH\" (" +
                "\"STATISTICS_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: statistics_id
                "\"TEACHER_USER_ID\" INTEGER," + // 1: teacher_user_id
                "\"GRADE_ID\" INTEGER," + // 2: grade_id
                "\"WORK_COUNT\" INTEGER," + // 3: work_count
                "\"ADDITION_COUNT\" INTEGER," + // 4: addition_count
                "\"SCHEDULE_COUNT\" INTEGER," + // 5: schedule_count
                "\"MONTH\" INTEGER," + // 6: month
                "\"YEAR\" INTEGER," + // 7: year
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 8: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true the
        // call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_STATISTICS_TEACHER_SCHEDULE_MONTH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_statistics_teacher_schedule_month entity) {
        // The base class may reuse one compiled statement for many entities, so bindings are
        // cleared first; otherwise a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // The key is bound without a null check, so statistics_id must be set before the entity is
        // written.
        stmt.bindString(1, entity.getStatistics_id());
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            // Bind positions are ordinal plus one: teacher_user_id has ordinal 1 and binds at 2. A
            // null field is skipped and stays NULL.
            stmt.bindLong(2, teacher_user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(3, grade_id);
        }
 
        Integer work_count = entity.getWork_count();
        if (work_count != null) {
            stmt.bindLong(4, work_count);
        }
 
        Integer addition_count = entity.getAddition_count();
        if (addition_count != null) {
            stmt.bindLong(5, addition_count);
        }
 
        Integer schedule_count = entity.getSchedule_count();
        if (schedule_count != null) {
            stmt.bindLong(6, schedule_count);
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

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type; both
     * must stay identical so either statement path writes the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_statistics_teacher_schedule_month entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getStatistics_id());
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(2, teacher_user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(3, grade_id);
        }
 
        Integer work_count = entity.getWork_count();
        if (work_count != null) {
            stmt.bindLong(4, work_count);
        }
 
        Integer addition_count = entity.getAddition_count();
        if (addition_count != null) {
            stmt.bindLong(5, addition_count);
        }
 
        Integer schedule_count = entity.getSchedule_count();
        if (schedule_count != null) {
            stmt.bindLong(6, schedule_count);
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
        // Reads only the key column at offset, where this entity's columns begin in the row: with
        // offset 0 it is column 0, with offset 4 column 4.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_statistics_teacher_schedule_month readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, because getInt and getLong return
        // primitives and could not give null. Example: with offset 2, month comes from column 8
        // and year from column 9.
        wlx_statistics_teacher_schedule_month entity = new wlx_statistics_teacher_schedule_month(
            cursor.getString(offset + 0), // statistics_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // teacher_user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // grade_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // work_count
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // addition_count
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // schedule_count
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // month
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_statistics_teacher_schedule_month entity, int offset) {
        // Refills an existing object in place, overwriting every field including the key, so none
        // of its earlier values survive.
        entity.setStatistics_id(cursor.getString(offset + 0));
        entity.setTeacher_user_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGrade_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setWork_count(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAddition_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSchedule_count(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMonth(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setYear(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLast_modified_date(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_statistics_teacher_schedule_month entity, long rowId) {
        // The rowId from the insert is ignored because the key is the caller-supplied text
        // STATISTICS_ID, so the entity's own key is returned unchanged.
        return entity.getStatistics_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_statistics_teacher_schedule_month entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getStatistics_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True lets the base class run update operations for this entity type.
        return true;
    }
    
}
