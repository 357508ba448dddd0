/*
 * Maps wlx_org_space objects to the twelve-column WLX_ORG_SPACE table through greenDAO's
 * AbstractDao. On write, entity getters feed statement parameters and null fields stay unbound; on
 * read, cursor columns feed a new or existing entity with NULL becoming null. The column order is
 * repeated in the Properties ordinals, the CREATE TABLE list, the bind indexes 1 to 12 (ordinal +
 * 1) and the cursor positions offset + 0 to offset + 11, and all four must change together. The
 * key is the caller-supplied space_id text, not the SQLite row id.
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
 * DAO for table "WLX_ORG_SPACE".
*/
public class wlx_org_spaceDao extends AbstractDao<wlx_org_space, String> {

    /**
     * createTable and dropTable write this name out literally rather than using the constant, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "WLX_ORG_SPACE";

    /**
     * Properties of entity wlx_org_space.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal shared by the cursor offset and, plus one, the bind
         * index. The true flag marks space_id as the sole primary key.
         */
        public final static Property Space_id = new Property(0, String.class, "space_id", true, "SPACE_ID");
        public final static Property Org_user_id = new Property(1, Integer.class, "org_user_id", false, "ORG_USER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
        public final static Property Student_count = new Property(4, Integer.class, "student_count", false, "STUDENT_COUNT");
        public final static Property Max_student_count = new Property(5, Integer.class, "max_student_count", false, "MAX_STUDENT_COUNT");
        public final static Property Contact = new Property(6, String.class, "contact", false, "CONTACT");
        public final static Property Telphone = new Property(7, String.class, "telphone", false, "TELPHONE");
        /**
         * opening_time and closing_time are Integer and read with getInt, unlike
         * last_modified_date, which is Long and read with getLong.
         */
        public final static Property Opening_time = new Property(8, Integer.class, "opening_time", false, "OPENING_TIME");
        public final static Property Closing_time = new Property(9, Integer.class, "closing_time", false, "CLOSING_TIME");
        public final static Property Space_type_code = new Property(10, String.class, "space_type_code", false, "SPACE_TYPE_CODE");
        public final static Property Last_modified_date = new Property(11, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    /**
     * Passes the configuration to AbstractDao with no session. The overload below also attaches
     * the owning DaoSession.
     */
    public wlx_org_spaceDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_org_spaceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS "WLX_ORG_SPACE", which
        // does nothing on an existing table. With false, SQLite raises an error if the table
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SPACE_ID is the only NOT NULL column. Every other column accepts the NULLs that
        // bindValues leaves unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_ORG_SPACE\" (" + //
                "\"SPACE_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: space_id
                "\"ORG_USER_ID\" INTEGER," + // 1: org_user_id
                "\"TITLE\" TEXT," + // 2: title
                "\"SUMMARY\" TEXT," + // 3: summary
                "\"STUDENT_COUNT\" INTEGER," + // 4: student_count
                "\"MAX_STUDENT_COUNT\" INTEGER," + // 5: max_student_count
                "\"CONTACT\" TEXT," + // 6: contact
                "\"TELPHONE\" TEXT," + // 7: telphone
                "\"OPENING_TIME\" INTEGER," + // 8: opening_time
                "\"CLOSING_TIME\" INTEGER," + // 9: closing_time
                "\"SPACE_TYPE_CODE\" TEXT," + // 10: space_type_code
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 11: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table succeeds. With false, SQLite reports an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_ORG_SPACE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_org_space entity) {
        // Resets all twelve parameters to NULL, so a null field skipped below does not carry over
        // a value bound for an earlier entity.
        stmt.clearBindings();
 
        // The key goes to parameter 1 with no null check, so space_id must be set before the
        // entity is written.
        stmt.bindString(1, entity.getSpace_id());
 
        // Each nullable field binds at ordinal plus one. For example, student_count at ordinal 4
        // goes to parameter 5, and max_student_count at ordinal 5 goes to parameter 6.
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(2, org_user_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
 
        Integer student_count = entity.getStudent_count();
        if (student_count != null) {
            stmt.bindLong(5, student_count);
        }
 
        Integer max_student_count = entity.getMax_student_count();
        if (max_student_count != null) {
            stmt.bindLong(6, max_student_count);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(7, contact);
        }
 
        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(8, telphone);
        }
 
        Integer opening_time = entity.getOpening_time();
        if (opening_time != null) {
            stmt.bindLong(9, opening_time);
        }
 
        Integer closing_time = entity.getClosing_time();
        if (closing_time != null) {
            stmt.bindLong(10, closing_time);
        }
 
        String space_type_code = entity.getSpace_type_code();
        if (space_type_code != null) {
            stmt.bindString(11, space_type_code);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(12, last_modified_date);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload above for Android's SQLiteStatement. Both must keep
     * identical indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_org_space entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getSpace_id());
 
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(2, org_user_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
 
        Integer student_count = entity.getStudent_count();
        if (student_count != null) {
            stmt.bindLong(5, student_count);
        }
 
        Integer max_student_count = entity.getMax_student_count();
        if (max_student_count != null) {
            stmt.bindLong(6, max_student_count);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(7, contact);
        }
 
        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(8, telphone);
        }
 
        Integer opening_time = entity.getOpening_time();
        if (opening_time != null) {
            stmt.bindLong(9, opening_time);
        }
 
        Integer closing_time = entity.getClosing_time();
        if (closing_time != null) {
            stmt.bindLong(10, closing_time);
        }
 
        String space_type_code = entity.getSpace_type_code();
        if (space_type_code != null) {
            stmt.bindString(11, space_type_code);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(12, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read at offset + 0. With offset 12, as when this entity follows twelve other
        // columns, it comes from cursor column 12.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_org_space readEntity(Cursor cursor, int offset) {
        // Reads column offset + i for ordinal i and passes the values positionally to the
        // wlx_org_space constructor, whose argument order must match. With offset 2, space_id
        // comes from column 2 and last_modified_date from column 13. isNull is checked first
        // because getInt and getLong would turn NULL into 0.
        wlx_org_space entity = new wlx_org_space( //
            cursor.getString(offset + 0), // space_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // org_user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // summary
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // student_count
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // max_student_count
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contact
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // telphone
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // opening_time
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // closing_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // space_type_code
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_org_space entity, int offset) {
        // Refreshes an existing entity in place, key included, with the same offsets. Any NULL
        // column resets its field to null.
        entity.setSpace_id(cursor.getString(offset + 0));
        entity.setOrg_user_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStudent_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMax_student_count(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setContact(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTelphone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOpening_time(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setClosing_time(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSpace_type_code(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLast_modified_date(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_org_space entity, long rowId) {
        // rowId is not used. The entity already holds its text key, so nothing is assigned back
        // after an insert.
        return entity.getSpace_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_org_space entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getSpace_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true. The in-place readEntity writes every column back through the entity's
        // setters.
        return true;
    }
    
}
