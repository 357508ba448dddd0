/*
 * Maps wlx_schedule_change objects to the WLX_SCHEDULE_CHANGE SQLite table through greenDAO's
 * AbstractDao, using the String schedule_change_id as the key. createTable and dropTable issue the
 * DDL, and the two bindValues overloads copy the entity's 14 fields into statement parameters 1 to
 * 14. readKey and both readEntity methods copy cursor columns offset+0 to offset+13 back into an
 * entity. Properties lists the same columns with ordinals 0 to 13; each bind index is the ordinal
 * plus one and each cursor index is the offset plus the ordinal. Because of this, the table
 * definition, Properties, both binders and both readers must change together.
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
 * DAO for table "WLX_SCHEDULE_CHANGE".
*/
public class wlx_schedule_changeDao extends AbstractDao<wlx_schedule_change, String> {

    /**
     * Table name exposed to callers; createTable and dropTable spell out the same literal, so
     * renaming the table means editing all three places.
     */
    public static final String TABLENAME = "WLX_SCHEDULE_CHANGE";

    /**
     * Properties of entity wlx_schedule_change.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key, marked by the true flag. For example, Remark is ordinal 7, bound
         * at index 8 and read at offset + 7.
         */
        public final static Property Schedule_change_id = new Property(0, String.class, "schedule_change_id", true, "SCHEDULE_CHANGE_ID");
        public final static Property User_id = new Property(1, Integer.class, "user_id", false, "USER_ID");
        public final static Property Grade_id = new Property(2, Integer.class, "grade_id", false, "GRADE_ID");
        public final static Property Schedule_ids = new Property(3, String.class, "schedule_ids", false, "SCHEDULE_IDS");
        public final static Property Is_teacher = new Property(4, Integer.class, "is_teacher", false, "IS_TEACHER");
        public final static Property Reason_code = new Property(5, String.class, "reason_code", false, "REASON_CODE");
        public final static Property Type_code = new Property(6, String.class, "type_code", false, "TYPE_CODE");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property Extend_info = new Property(8, String.class, "extend_info", false, "EXTEND_INFO");
        /**
         * The Long date properties map to INTEGER columns and are bound with bindLong.
         */
        public final static Property Start_date = new Property(9, Long.class, "start_date", false, "START_DATE");
        public final static Property End_date = new Property(10, Long.class, "end_date", false, "END_DATE");
        public final static Property New_start_date = new Property(11, Long.class, "new_start_date", false, "NEW_START_DATE");
        public final static Property New_end_date = new Property(12, Long.class, "new_end_date", false, "NEW_END_DATE");
        public final static Property Last_modified_date = new Property(13, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public wlx_schedule_changeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also attaches the DaoSession passed in.
     */
    public wlx_schedule_changeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept and the statement succeeds instead of
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals. Because the key is a TEXT primary
        // key, it is not an alias for SQLite's rowid, so SQLite never generates it.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_SCHEDULE_CHANGE\" (" + //
                "\"SCHEDULE_CHANGE_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: schedule_change_id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"GRADE_ID\" INTEGER," + // 2: grade_id
                "\"SCHEDULE_IDS\" TEXT," + // 3: schedule_ids
                "\"IS_TEACHER\" INTEGER," + // 4: is_teacher
                "\"REASON_CODE\" TEXT," + // 5: reason_code
                "\"TYPE_CODE\" TEXT," + // 6: type_code
                "\"REMARK\" TEXT," + // 7: remark
                "\"EXTEND_INFO\" TEXT," + // 8: extend_info
                "\"START_DATE\" INTEGER," + // 9: start_date
                "\"END_DATE\" INTEGER," + // 10: end_date
                "\"NEW_START_DATE\" INTEGER," + // 11: new_start_date
                "\"NEW_END_DATE\" INTEGER," + // 12: new_end_date
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 13: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_SCHEDULE_CHANGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_schedule_change entity) {
        // Clearing first matters because null fields are skipped below. Without it, a statement
        // used for an earlier entity would keep that entity's value in a skipped slot instead of
        // storing NULL.
        stmt.clearBindings();
 
        // The key is bound without a null check, which matches the NOT NULL key column.
        stmt.bindString(1, entity.getSchedule_change_id());
 
        // Integer values are unboxed and widened to long by bindLong; SQLite stores them as
        // INTEGER.
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(3, grade_id);
        }
 
        String schedule_ids = entity.getSchedule_ids();
        if (schedule_ids != null) {
            stmt.bindString(4, schedule_ids);
        }
 
        Integer is_teacher = entity.getIs_teacher();
        if (is_teacher != null) {
            stmt.bindLong(5, is_teacher);
        }
 
        String reason_code = entity.getReason_code();
        if (reason_code != null) {
            stmt.bindString(6, reason_code);
        }
 
        String type_code = entity.getType_code();
        if (type_code != null) {
            stmt.bindString(7, type_code);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(9, extend_info);
        }
 
        // Long values bind directly, so no widening happens for the date columns.
        Long start_date = entity.getStart_date();
        if (start_date != null) {
            stmt.bindLong(10, start_date);
        }
 
        Long end_date = entity.getEnd_date();
        if (end_date != null) {
            stmt.bindLong(11, end_date);
        }
 
        Long new_start_date = entity.getNew_start_date();
        if (new_start_date != null) {
            stmt.bindLong(12, new_start_date);
        }
 
        Long new_end_date = entity.getNew_end_date();
        if (new_end_date != null) {
            stmt.bindLong(13, new_end_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(14, last_modified_date);
        }
    }

    /**
     * Binds the same columns as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement; a change to either overload must be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_schedule_change entity) {
        stmt.clearBindings();
 
        // Parameter 1 is the key here too, bound unconditionally.
        stmt.bindString(1, entity.getSchedule_change_id());
 
        Integer user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(3, grade_id);
        }
 
        String schedule_ids = entity.getSchedule_ids();
        if (schedule_ids != null) {
            stmt.bindString(4, schedule_ids);
        }
 
        Integer is_teacher = entity.getIs_teacher();
        if (is_teacher != null) {
            stmt.bindLong(5, is_teacher);
        }
 
        String reason_code = entity.getReason_code();
        if (reason_code != null) {
            stmt.bindString(6, reason_code);
        }
 
        String type_code = entity.getType_code();
        if (type_code != null) {
            stmt.bindString(7, type_code);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(9, extend_info);
        }
 
        Long start_date = entity.getStart_date();
        if (start_date != null) {
            stmt.bindLong(10, start_date);
        }
 
        Long end_date = entity.getEnd_date();
        if (end_date != null) {
            stmt.bindLong(11, end_date);
        }
 
        Long new_start_date = entity.getNew_start_date();
        if (new_start_date != null) {
            stmt.bindLong(12, new_start_date);
        }
 
        Long new_end_date = entity.getNew_end_date();
        if (new_end_date != null) {
            stmt.bindLong(13, new_end_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(14, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; offset allows a row to carry other
        // columns ahead of it.
        return cursor.getString(offset + 0);
    }    

    @Override
    public wlx_schedule_change readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, because getInt and getLong can return
        // 0 for NULL, which would turn an absent value into 0.
        wlx_schedule_change entity = new wlx_schedule_change( //
            cursor.getString(offset + 0), // schedule_change_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // grade_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // schedule_ids
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // is_teacher
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reason_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type_code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extend_info
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // start_date
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // end_date
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // new_start_date
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // new_end_date
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // last_modified_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, wlx_schedule_change entity, int offset) {
        // Overwrites every field of an existing object, setting a field to null where its column
        // is NULL, so no value from the object's previous contents survives.
        entity.setSchedule_change_id(cursor.getString(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGrade_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSchedule_ids(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_teacher(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setReason_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtend_info(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStart_date(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setEnd_date(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setNew_start_date(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setNew_end_date(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setLast_modified_date(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    /**
     * The rowId is ignored because the key is the caller-supplied text id, not the SQLite rowid,
     * so the entity already holds its key.
     */
    @Override
    protected final String updateKeyAfterInsert(wlx_schedule_change entity, long rowId) {
        return entity.getSchedule_change_id();
    }
    
    @Override
    public String getKey(wlx_schedule_change entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getSchedule_change_id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated in place by key.
        return true;
    }
    
}
