/*
 * Maps wlx_schedule_addition objects to the 14-column WLX_SCHEDULE_ADDITION table through
 * greenDAO's AbstractDao, keyed by a text addition_id that the caller sets. Properties,
 * createTable, both bindValues overloads and both readEntity forms share one column order: ordinal
 * n is cursor column offset+n and statement slot n+1. A field change must therefore be made in all
 * of those places at once. The four date fields are numeric, while start_time and end_time are
 * stored as TEXT and passed through unchanged.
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
 * DAO for table "WLX_SCHEDULE_ADDITION".
*/
public class wlx_schedule_additionDao extends AbstractDao<wlx_schedule_addition, String> {

    /**
     * The SQL strings below repeat this name as a literal, so a rename has to touch createTable
     * and dropTable too.
     */
    public static final String TABLENAME = "WLX_SCHEDULE_ADDITION";

    /**
     * Properties of entity wlx_schedule_addition.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, stored as TEXT. The value comes from the entity, so SQLite
         * never generates it.
         */
        public final static Property Addition_id = new Property(0, String.class, "addition_id", true, "ADDITION_ID");
        public final static Property User_id = new Property(1, Integer.class, "user_id", false, "USER_ID");
        public final static Property Grade_id = new Property(2, Integer.class, "grade_id", false, "GRADE_ID");
        /**
         * Week and Schedule_count are plain nullable Integer columns. The DAO applies no range
         * check and stores whatever the entity holds.
         */
        public final static Property Week = new Property(3, Integer.class, "week", false, "WEEK");
        public final static Property Schedule_count = new Property(4, Integer.class, "schedule_count", false, "SCHEDULE_COUNT");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property Is_teacher = new Property(6, Integer.class, "is_teacher", false, "IS_TEACHER");
        public final static Property Extend_info = new Property(7, String.class, "extend_info", false, "EXTEND_INFO");
        /**
         * Start_time and End_time are strings, not numbers. This DAO copies the text as is, so any
         * format is up to the code that sets them.
         */
        public final static Property Start_time = new Property(8, String.class, "start_time", false, "START_TIME");
        public final static Property End_time = new Property(9, String.class, "end_time", false, "END_TIME");
        public final static Property Start_date = new Property(10, Long.class, "start_date", false, "START_DATE");
        public final static Property End_date = new Property(11, Long.class, "end_date", false, "END_DATE");
        public final static Property Last_modified_date = new Property(12, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
        /**
         * Ordinal 13 is the last one, so statements use slots 1 to 14 and readEntity reads columns
         * offset through offset+13.
         */
        public final static Property Creation_date = new Property(13, Long.class, "creation_date", false, "CREATION_DATE");
    }


    /**
     * Passes only the config to the base class, without a session.
     */
    public wlx_schedule_additionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the session to the base class along with the config.
     */
    public wlx_schedule_additionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation a no-op. Without it, creating a table that already
        // exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. ADDITION_ID is the only NOT NULL
        // column, so every other field can be written as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_SCHEDULE_ADDITION\" (" + //
                "\"ADDITION_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: addition_id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"GRADE_ID\" INTEGER," + // 2: grade_id
                "\"WEEK\" INTEGER," + // 3: week
                "\"SCHEDULE_COUNT\" INTEGER," + // 4: schedule_count
                "\"REMARK\" TEXT," + // 5: remark
                "\"IS_TEACHER\" INTEGER," + // 6: is_teacher
                "\"EXTEND_INFO\" TEXT," + // 7: extend_info
                "\"START_TIME\" TEXT," + // 8: start_time
                "\"END_TIME\" TEXT," + // 9: end_time
                "\"START_DATE\" INTEGER," + // 10: start_date
                "\"END_DATE\" INTEGER," + // 11: end_date
                "\"LAST_MODIFIED_DATE\" INTEGER," + // 12: last_modified_date
                "\"CREATION_DATE\" INTEGER);"); // 13: creation_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS avoids an error when the table is absent. The rows are gone either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_SCHEDULE_ADDITION\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement, putting field n into slot n+1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_schedule_addition entity) {
        // Clearing first matters because null fields are skipped below. Without it, a slot left
        // over from an earlier entity would be written instead of NULL.
        stmt.clearBindings();
 
        // Bound without a null check, so addition_id must be set before writing.
        stmt.bindString(1, entity.getAddition_id());
 
        // Example: user_id 7 is widened to 7L and bound into slot 2, while a null user_id leaves
        // slot 2 as NULL.
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(3, grade_id);
        }
 
        Integer week = entity.getWeek();
        if (week != null) {
            stmt.bindLong(4, week);
        }
 
        Integer schedule_count = entity.getSchedule_count();
        if (schedule_count != null) {
            stmt.bindLong(5, schedule_count);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
 
        Integer is_teacher = entity.getIs_teacher();
        if (is_teacher != null) {
            stmt.bindLong(7, is_teacher);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(8, extend_info);
        }
 
        // The time strings go into slots 9 and 10 as text, with no parsing.
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(9, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(10, end_time);
        }
 
        // The dates are Long values bound unchanged into slots 11 to 14.
        Long start_date = entity.getStart_date();
        if (start_date != null) {
            stmt.bindLong(11, start_date);
        }
 
        Long end_date = entity.getEnd_date();
        if (end_date != null) {
            stmt.bindLong(12, end_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(13, last_modified_date);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(14, creation_date);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, on Android's SQLiteStatement. Keep the two
     * bodies identical so both paths write the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_schedule_addition entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getAddition_id());
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(3, grade_id);
        }
 
        Integer week = entity.getWeek();
        if (week != null) {
            stmt.bindLong(4, week);
        }
 
        Integer schedule_count = entity.getSchedule_count();
        if (schedule_count != null) {
            stmt.bindLong(5, schedule_count);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
 
        Integer is_teacher = entity.getIs_teacher();
        if (is_teacher != null) {
            stmt.bindLong(7, is_teacher);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(8, extend_info);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(9, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(10, end_time);
        }
 
        Long start_date = entity.getStart_date();
        if (start_date != null) {
            stmt.bindLong(11, start_date);
        }
 
        Long end_date = entity.getEnd_date();
        if (end_date != null) {
            stmt.bindLong(12, end_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(13, last_modified_date);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(14, creation_date);
        }
    }

    /**
     * Reads the key alone from column offset, without an isNull check, since the column is NOT
     * NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_schedule_addition readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns starting at offset. isNull guards keep NULL as null
        // instead of letting getInt or getLong return 0. Example: with offset 0, creation_date is
        // column 13, and with offset 5 it is column 18.
        wlx_schedule_addition entity = new wlx_schedule_addition( //
            cursor.getString(offset + 0), // addition_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // grade_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // week
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // schedule_count
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // is_teacher
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // extend_info
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // start_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // end_time
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // start_date
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // end_date
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // last_modified_date
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // creation_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_schedule_addition entity, int offset) {
        // Sets every field, including nulls, so an existing instance ends up exactly matching the
        // row with no leftover values.
        entity.setAddition_id(cursor.getString(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGrade_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setWeek(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSchedule_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_teacher(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setExtend_info(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStart_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEnd_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStart_date(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setEnd_date(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setLast_modified_date(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setCreation_date(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_schedule_addition entity, long rowId) {
        // The rowId is not used because the key is the caller's addition_id, which is returned
        // unchanged.
        return entity.getAddition_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_schedule_addition entity) {
        // Null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getAddition_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true, in line with readEntity filling existing instances through setters.
        return true;
    }
    
}
