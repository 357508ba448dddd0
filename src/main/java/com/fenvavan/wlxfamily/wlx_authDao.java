/*
 * Maps wlx_auth objects to and from the WLX_AUTH table for greenDAO, keyed by the user_id string.
 * Properties fixes each field's column position. That position is reused in createTable, in the
 * 1-based statement indexes of bindValues and in the cursor offsets of readEntity, so all three
 * must change together. The key is taken from the entity itself rather than from SQLite's row id.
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
 * DAO for table "WLX_AUTH".
*/
public class wlx_authDao extends AbstractDao<wlx_auth, String> {

    public static final String TABLENAME = "WLX_AUTH";

    /**
     * Properties of entity wlx_auth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set marks user_id as the key column; ordinals 1 to 4
         * are what readEntity adds to its base offset.
         */
        public final static Property User_id = new Property(0, String.class, "user_id", true, "USER_ID");
        public final static Property Cookie = new Property(1, String.class, "cookie", false, "COOKIE");
        public final static Property Version = new Property(2, Integer.class, "version", false, "VERSION");
        public final static Property Is_active = new Property(3, Integer.class, "is_active", false, "IS_ACTIVE");
        public final static Property Last_modified_date = new Property(4, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_authDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_authDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_AUTH\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: user_id
                "\"COOKIE\" TEXT," + // 1: cookie
                "\"VERSION\" INTEGER," + // 2: version
                "\"IS_ACTIVE\" INTEGER," + // 3: is_active
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 4: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_AUTH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_auth entity) {
        // Statements are reused between calls, so old bindings are cleared first. A field left
        // unbound then goes to SQLite as NULL, which is how each null field below becomes a NULL
        // column.
        stmt.clearBindings();
 
        // user_id is bound without a null check; the column is NOT NULL and Android's bindString
        // rejects null, so the key must be set before insert or update.
        stmt.bindString(1, entity.getUser_id());
 
        String cookie = entity.getCookie();
        if (cookie != null) {
            stmt.bindString(2, cookie);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(3, version);
        }
 
        Integer is_active = entity.getIs_active();
        if (is_active != null) {
            stmt.bindLong(4, is_active);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(5, last_modified_date);
        }
    }

    /**
     * Binds the same values as the overload above, but for a raw Android SQLiteStatement; the two
     * must bind the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_auth entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getUser_id());
 
        String cookie = entity.getCookie();
        if (cookie != null) {
            stmt.bindString(2, cookie);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(3, version);
        }
 
        Integer is_active = entity.getIs_active();
        if (is_active != null) {
            stmt.bindLong(4, is_active);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(5, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_auth readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, because getInt and getLong return 0
        // for NULL. For example, a row with VERSION NULL and IS_ACTIVE 1 yields version null and
        // is_active 1, not version 0.
        wlx_auth entity = new wlx_auth( //
            cursor.getString(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cookie
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // version
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // is_active
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_auth entity, int offset) {
        // Refills an existing object in place with the same column mapping as the
        // constructor-based readEntity above, and must stay in step with it.
        entity.setUser_id(cursor.getString(offset + 0));
        entity.setCookie(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setIs_active(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLast_modified_date(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_auth entity, long rowId) {
        // rowId is ignored because the key is the text user_id the entity already holds, and the
        // identity scope is keyed by that string.
        return entity.getUser_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_auth entity) {
        if(entity != null) {
            return entity.getUser_id();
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
