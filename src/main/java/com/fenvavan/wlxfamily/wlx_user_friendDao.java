/*
 * Maps wlx_user_friend objects to rows of the WLX_USER_FRIEND SQLite table through greenDAO's
 * AbstractDao, keyed by the text column USER_FRIEND_ID. Eight columns keep one fixed order across
 * the Properties ordinals, the createTable column list, the bind indices in both bindValues
 * overloads and the cursor offsets in both readEntity methods. Writes bind each non-null field and
 * leave null fields cleared so they are stored as NULL; reads check each nullable column with
 * isNull before converting it. The key is taken from the entity, never from SQLite's row id.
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
 * DAO for table "WLX_USER_FRIEND".
*/
public class wlx_user_friendDao extends AbstractDao<wlx_user_friend, String> {

    /**
     * Table name; createTable and dropTable repeat it inline, so a rename must change all three.
     */
    public static final String TABLENAME = "WLX_USER_FRIEND";

    /**
     * Properties of entity wlx_user_friend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the key column; each property's ordinal equals its cursor offset and is
         * one less than its bind index.
         */
        public final static Property User_friend_id = new Property(0, String.class, "user_friend_id", true, "USER_FRIEND_ID");
        public final static Property Family_user_id = new Property(1, String.class, "family_user_id", false, "FAMILY_USER_ID");
        public final static Property Friend_user_id = new Property(2, Integer.class, "friend_user_id", false, "FRIEND_USER_ID");
        public final static Property Friend_mobile = new Property(3, String.class, "friend_mobile", false, "FRIEND_MOBILE");
        public final static Property Relation_name = new Property(4, String.class, "relation_name", false, "RELATION_NAME");
        /**
         * Stored as an INTEGER column and handled as an Integer; this DAO does not limit its
         * values.
         */
        public final static Property Is_authorized = new Property(5, Integer.class, "is_authorized", false, "IS_AUTHORIZED");
        public final static Property Invite_status_code = new Property(6, String.class, "invite_status_code", false, "INVITE_STATUS_CODE");
        public final static Property Last_modified_date = new Property(7, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    /**
     * Builds the DAO from a table configuration alone.
     */
    public wlx_user_friendDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session object to AbstractDao.
     */
    public wlx_user_friendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when asked, so a repeated call on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key is declared NOT NULL; the other seven columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_USER_FRIEND\" (" +
                "\"USER_FRIEND_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: user_friend_id
                "\"FAMILY_USER_ID\" TEXT," + // 1: family_user_id
                "\"FRIEND_USER_ID\" INTEGER," + // 2: friend_user_id
                "\"FRIEND_MOBILE\" TEXT," + // 3: friend_mobile
                "\"RELATION_NAME\" TEXT," + // 4: relation_name
                "\"IS_AUTHORIZED\" INTEGER," + // 5: is_authorized
                "\"INVITE_STATUS_CODE\" TEXT," + // 6: invite_status_code
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 7: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_USER_FRIEND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_user_friend entity) {
        // Clearing is what turns every skipped null field into NULL; without it a reused statement
        // would keep the previous row's values at those indices.
        stmt.clearBindings();
        // Bound without a null check, so the entity needs a non-null id before insert or update.
        stmt.bindString(1, entity.getUser_friend_id());
 
        String family_user_id = entity.getFamily_user_id();
        if (family_user_id != null) {
            stmt.bindString(2, family_user_id);
        }
 
        Integer friend_user_id = entity.getFriend_user_id();
        if (friend_user_id != null) {
            // Example: friend_user_id has ordinal 2, so its Integer is widened to long and bound
            // at index 3.
            stmt.bindLong(3, friend_user_id);
        }
 
        String friend_mobile = entity.getFriend_mobile();
        if (friend_mobile != null) {
            stmt.bindString(4, friend_mobile);
        }
 
        String relation_name = entity.getRelation_name();
        if (relation_name != null) {
            stmt.bindString(5, relation_name);
        }
 
        Integer is_authorized = entity.getIs_authorized();
        if (is_authorized != null) {
            stmt.bindLong(6, is_authorized);
        }
 
        String invite_status_code = entity.getInvite_status_code();
        if (invite_status_code != null) {
            stmt.bindString(7, invite_status_code);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            // last_modified_date is the last column, ordinal 7, bind index 8.
            stmt.bindLong(8, last_modified_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_user_friend entity) {
        // Same bindings as the DatabaseStatement overload for a raw Android SQLiteStatement; any
        // change to one must be made to the other.
        stmt.clearBindings();
        stmt.bindString(1, entity.getUser_friend_id());
 
        String family_user_id = entity.getFamily_user_id();
        if (family_user_id != null) {
            stmt.bindString(2, family_user_id);
        }
 
        Integer friend_user_id = entity.getFriend_user_id();
        if (friend_user_id != null) {
            stmt.bindLong(3, friend_user_id);
        }
 
        String friend_mobile = entity.getFriend_mobile();
        if (friend_mobile != null) {
            stmt.bindString(4, friend_mobile);
        }
 
        String relation_name = entity.getRelation_name();
        if (relation_name != null) {
            stmt.bindString(5, relation_name);
        }
 
        Integer is_authorized = entity.getIs_authorized();
        if (is_authorized != null) {
            stmt.bindLong(6, is_authorized);
        }
 
        String invite_status_code = entity.getInvite_status_code();
        if (invite_status_code != null) {
            stmt.bindString(7, invite_status_code);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(8, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read as a string at offset.
        return cursor.getString(offset + 0);
    }    

    @Override
    public wlx_user_friend readEntity(Cursor cursor, int offset) {
        // Reads eight consecutive columns starting at offset in constructor order; a NULL column
        // becomes null instead of being read as a default value.
        wlx_user_friend entity = new wlx_user_friend(
            cursor.getString(offset + 0), // user_friend_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // family_user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // friend_user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // friend_mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // relation_name
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // is_authorized
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // invite_status_code
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // last_modified_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, wlx_user_friend entity, int offset) {
        // Overwrites every field of an existing entity, key included, from the row at the cursor's
        // current position.
        entity.setUser_friend_id(cursor.getString(offset + 0));
        entity.setFamily_user_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFriend_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFriend_mobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRelation_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIs_authorized(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInvite_status_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLast_modified_date(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(wlx_user_friend entity, long rowId) {
        // Returns the entity's own string id and ignores the rowId from the insert, since the
        // table's key is not SQLite's row id.
        return entity.getUser_friend_id();
    }
    
    @Override
    public String getKey(wlx_user_friend entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getUser_friend_id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables AbstractDao's update path for this table, matched on the key.
        return true;
    }
    
}
