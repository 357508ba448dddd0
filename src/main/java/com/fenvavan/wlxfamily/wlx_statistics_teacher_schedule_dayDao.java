/*
 * Stores wlx_statistics_teacher_schedule_day objects in the WLX_STATISTICS_TEACHER_SCHEDULE_DAY
 * table through greenDAO's AbstractDao, with the string STATISTICS_ID as key. On writes, a
 * bindValues overload fills statement parameters 1 to 10 from the entity's getters. On reads,
 * readEntity takes ten columns from a cursor offset and hands them to the entity's full
 * constructor or its setters. The Properties ordinals, the createTable column list, the bind
 * indexes and the cursor offsets share one ten-column order and must change together.
 */
package com.fenvavan.wlxfamily;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class wlx_statistics_teacher_schedule_dayDao extends AbstractDao<wlx_statistics_teacher_schedule_day, String> {

    /**
     * The same name is also spelled out literally in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "WLX_STATISTICS_TEACHER_SCHEDULE_DAY";


    /**
     * Ordinal n is both the cursor offset (offset + n) and the bind index n + 1. For example, Day
     * has ordinal 6, is bound at index 7 and is read at offset + 6, while Last_modified_date ends
     * the row at ordinal 9, index 10.
     */
    public static class Properties {

        public final static Property Statistics_id = new Property(0, String.class, "statistics_id", true, "STATISTICS_ID");

        public final static Property Teacher_user_id = new Property(1, Integer.class, "teacher_user_id", false, "TEACHER_USER_ID");

        public final static Property Grade_id = new Property(2, Integer.class, "grade_id", false, "GRADE_ID");

        public final static Property Work_count = new Property(3, Integer.class, "work_count", false, "WORK_COUNT");

        public final static Property Addition_count = new Property(4, Integer.class, "addition_count", false, "ADDITION_COUNT");

        public final static Property Schedule_count = new Property(5, Integer.class, "schedule_count", false, "SCHEDULE_COUNT");

        /**
         * Day, Month and Year are separate integer columns with no range checking in this class.
         */
        public final static Property Day = new Property(6, Integer.class, "day", false, "DAY");

        public final static Property Month = new Property(7, Integer.class, "month", false, "MONTH");

        public final static Property Year = new Property(8, Integer.class, "year", false, "YEAR");

        /**
         * The only Long column; it is read with getLong, so its full 64-bit value survives a round
         * trip.
         */
        public final static Property Last_modified_date = new Property(9, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");

    }


    public wlx_statistics_teacher_schedule_dayDao(DaoConfig config) {
        super(config);
    }

    public wlx_statistics_teacher_schedule_dayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the statement into CREATE TABLE IF NOT EXISTS, so calling it when
        // the table exists does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only STATISTICS_ID is constrained (TEXT PRIMARY KEY NOT NULL UNIQUE). The nine INTEGER
        // columns allow NULL, which the null handling in bindValues and readEntity relies on.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_STATISTICS_TEACHER_SCHEDULE_DAY\" (" + //
                "\"STATISTICS_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: statistics_id
                "\"TEACHER_USER_ID\" INTEGER," + // 1: teacher_user_id
                "\"GRADE_ID\" INTEGER," + // 2: grade_id
                "\"WORK_COUNT\" INTEGER," + // 3: work_count
                "\"ADDITION_COUNT\" INTEGER," + // 4: addition_count
                "\"SCHEDULE_COUNT\" INTEGER," + // 5: schedule_count
                "\"DAY\" INTEGER," + // 6: day
                "\"MONTH\" INTEGER," + // 7: month
                "\"YEAR\" INTEGER," + // 8: year
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 9: last_modified_date
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false emits a plain DROP TABLE, which fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_STATISTICS_TEACHER_SCHEDULE_DAY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_statistics_teacher_schedule_day entity) {
        // Clearing resets every parameter to NULL. Because null fields are not bound below, this
        // keeps a value from an earlier entity out of a reused statement.
        stmt.clearBindings();
 
        // There is no null check here because STATISTICS_ID is NOT NULL, so an entity must carry
        // an id before it is inserted or updated.
        stmt.bindString(1, entity.getStatistics_id());
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        // Each nullable field is bound only when present; for example, an entity with day = 5 and
        // month = null binds 5 at index 7 and leaves index 8 NULL.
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
 
        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(7, day);
        }
 
        Integer month = entity.getMonth();
        if (month != null) {
            stmt.bindLong(8, month);
        }
 
        Integer year = entity.getYear();
        if (year != null) {
            stmt.bindLong(9, year);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(10, last_modified_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_statistics_teacher_schedule_day entity) {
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
 
        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(7, day);
        }
 
        Integer month = entity.getMonth();
        if (month != null) {
            stmt.bindLong(8, month);
        }
 
        Integer year = entity.getYear();
        if (year != null) {
            stmt.bindLong(9, year);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(10, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the block that starts at offset.
        return cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public wlx_statistics_teacher_schedule_day readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. The isNull guard turns SQL NULL into null
        // because getInt cannot return null, so a NULL SCHEDULE_COUNT at offset + 5 gives a null
        // schedule_count.
        wlx_statistics_teacher_schedule_day entity = new wlx_statistics_teacher_schedule_day( //
            cursor.getString(offset + 0), // statistics_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // teacher_user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // grade_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // work_count
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // addition_count
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // schedule_count
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // day
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // month
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // year
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // last_modified_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, wlx_statistics_teacher_schedule_day entity, int offset) {
        // Overwrites every field of the given entity, key included, from the same offsets, so an
        // existing object is reused instead of a new one being allocated.
        entity.setStatistics_id(cursor.getString(offset + 0));
        entity.setTeacher_user_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGrade_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setWork_count(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAddition_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSchedule_count(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDay(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMonth(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setYear(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setLast_modified_date(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(wlx_statistics_teacher_schedule_day entity, long rowId) {
        // The text id is already on the entity, so the insert's rowId is ignored and the id is
        // returned unchanged.
        return entity.getStatistics_id();
    }
    
    @Override
    public String getKey(wlx_statistics_teacher_schedule_day entity) {
        if(entity != null) {
            return entity.getStatistics_id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base class that these entities may be updated.
        return true;
    }
    
}
