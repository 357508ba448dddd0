/*
 * Maps wlx_config objects to and from the WLX_CONFIG table through greenDAO. createTable and
 * dropTable issue the DDL, bindValues copies an entity's four fields into a prepared statement's
 * parameters for writing, and the two readEntity methods rebuild an entity from a cursor row. The
 * table has no primary key, so the key type is Void and every key method returns null, leaving no
 * key for greenDAO to look up, update or delete a row by. Column order is repeated in the
 * Properties ordinals, the DDL, the bind indices and the cursor offsets, and all four must change
 * together.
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
 * DAO for table "WLX_CONFIG".
*/
public class wlx_configDao extends AbstractDao<wlx_config, Void> {

    public static final String TABLENAME = "WLX_CONFIG";

    /**
     * Properties of entity wlx_config.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must equal the bind index minus one and the cursor offset of the same
         * column; the false flag marks none of these columns as primary key.
         */
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property Version = new Property(2, Integer.class, "version", false, "VERSION");
        public final static Property Last_modified_date = new Property(3, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_configDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_configDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS form lets the call run against a database that already has the table
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_CONFIG\" (" +
                "\"KEY\" TEXT NOT NULL ," + // 0: key
                "\"VALUE\" TEXT NOT NULL ," + // 1: value
                "\"VERSION\" INTEGER," + // 2: version
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 3: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_config entity) {
        // Clearing first resets every parameter to NULL, so a reused compiled statement does not
        // keep the previous entity's version or date when the new entity has null there.
        stmt.clearBindings();
 
        // Key and value are bound with no null check, matching their NOT NULL columns, so callers
        // must set both before writing.
        stmt.bindString(1, entity.getKey());
        stmt.bindString(2, entity.getValue());
 
        Integer version = entity.getVersion();
        // Skipping the bind leaves parameter 3 NULL from clearBindings; statement parameters are
        // 1-based, so version is parameter 3 while its cursor offset is 2.
        if (version != null) {
            stmt.bindLong(3, version);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(4, last_modified_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_config entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // must be kept identical.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getKey());
        stmt.bindString(2, entity.getValue());
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(3, version);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(4, last_modified_date);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null because the entity has no key column.
        return null;
    }    

    @Override
    public wlx_config readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward: with offset 4, key is read at column 4 and version
        // at column 6. The isNull checks keep a stored NULL as null instead of 0.
        wlx_config entity = new wlx_config(
            cursor.getString(offset + 0), // key
            cursor.getString(offset + 1), // value
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // version
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // last_modified_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, wlx_config entity, int offset) {
        // Overwrites every field of an existing object in place, including setting version and
        // date back to null when the row holds NULL.
        entity.setKey(cursor.getString(offset + 0));
        entity.setValue(cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLast_modified_date(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(wlx_config entity, long rowId) {
        // rowId is dropped because there is no key field to store it in.
        return null;
    }
    
    @Override
    public Void getKey(wlx_config entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
