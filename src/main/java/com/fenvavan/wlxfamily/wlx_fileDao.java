/*
 * Maps wlx_file objects to and from the WLX_FILE table through greenDAO, keyed by the text column
 * RESOURCE_ID. createTable and dropTable issue the DDL. On write, bindValues copies the entity's
 * eight fields into statement parameters 1 to 8; on read, readKey and both readEntity methods pull
 * the same columns from a cursor starting at a given offset. getKey and updateKeyAfterInsert both
 * hand greenDAO the resource_id string, so the entity's own id identifies it, not the SQLite row
 * id. The column order is repeated in the Properties ordinals, the DDL, the bind indices and the
 * cursor offsets and must stay the same in all of them.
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
 * DAO for table "WLX_FILE".
*/
public class wlx_fileDao extends AbstractDao<wlx_file, String> {

    public static final String TABLENAME = "WLX_FILE";

    /**
     * Properties of entity wlx_file.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only this property passes true as the primary-key flag, matching the PRIMARY KEY column
         * in createTable.
         */
        public final static Property Resource_id = new Property(0, String.class, "resource_id", true, "RESOURCE_ID");
        public final static Property Resource_code = new Property(1, String.class, "resource_code", false, "RESOURCE_CODE");
        public final static Property Duration = new Property(2, Integer.class, "duration", false, "DURATION");
        public final static Property Size = new Property(3, Integer.class, "size", false, "SIZE");
        public final static Property Data = new Property(4, String.class, "data", false, "DATA");
        public final static Property Status_code = new Property(5, String.class, "status_code", false, "STATUS_CODE");
        public final static Property Extend_info = new Property(6, String.class, "extend_info", false, "EXTEND_INFO");
        public final static Property Creation_date = new Property(7, Long.class, "creation_date", false, "CREATION_DATE");
    }


    public wlx_fileDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_fileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_FILE\" (" +
                "\"RESOURCE_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: resource_id
                "\"RESOURCE_CODE\" TEXT," + // 1: resource_code
                "\"DURATION\" INTEGER," + // 2: duration
                "\"SIZE\" INTEGER," + // 3: size
                "\"DATA\" TEXT," + // 4: data
                "\"STATUS_CODE\" TEXT," + // 5: status_code
                "\"EXTEND_INFO\" TEXT," + // 6: extend_info
                "\"CREATION_DATE\" INTEGER);"); // 7: creation_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_FILE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_file entity) {
        // Reset first so that a statement reused across entities leaves a column NULL when the
        // current entity's field is null, rather than carrying over the prior value.
        stmt.clearBindings();
 
        // The id is bound unconditionally and must be non-null, as the NOT NULL primary key
        // requires.
        stmt.bindString(1, entity.getResource_id());
 
        // Each optional field follows one pattern: bind at its 1-based index only when set,
        // otherwise the cleared parameter writes NULL. For example, a null data field leaves
        // parameter 5 unbound and the DATA column NULL.
        String resource_code = entity.getResource_code();
        if (resource_code != null) {
            stmt.bindString(2, resource_code);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            // bindLong widens the Integer, so duration and size are stored in INTEGER columns.
            stmt.bindLong(3, duration);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(4, size);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
 
        String status_code = entity.getStatus_code();
        if (status_code != null) {
            stmt.bindString(6, status_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(7, extend_info);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(8, creation_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_file entity) {
        // Mirrors the DatabaseStatement overload index for index; a change to one must be made to
        // the other.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getResource_id());
 
        String resource_code = entity.getResource_code();
        if (resource_code != null) {
            stmt.bindString(2, resource_code);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(3, duration);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(4, size);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
 
        String status_code = entity.getStatus_code();
        if (status_code != null) {
            stmt.bindString(6, status_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(7, extend_info);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(8, creation_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the id from the row's first column without building the entity.
        return cursor.getString(offset + 0);
    }    

    @Override
    public wlx_file readEntity(Cursor cursor, int offset) {
        // With offset 0, resource_id comes from column 0 and creation_date from column 7. isNull
        // keeps a NULL number as null instead of 0 and is applied to the optional text columns as
        // well.
        wlx_file entity = new wlx_file(
            cursor.getString(offset + 0), // resource_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resource_code
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // duration
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // size
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // data
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // extend_info
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // creation_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, wlx_file entity, int offset) {
        // Fills an existing object in place, so every field is overwritten, including back to null
        // for NULL columns.
        entity.setResource_id(cursor.getString(offset + 0));
        entity.setResource_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDuration(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSize(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtend_info(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreation_date(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(wlx_file entity, long rowId) {
        // rowId is ignored because the key is the text id the caller already set on the entity.
        return entity.getResource_id();
    }
    
    @Override
    public String getKey(wlx_file entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getResource_id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
