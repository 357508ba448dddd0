/*
 * Maps wlx_message objects to the WLX_MESSAGE SQLite table through greenDAO's AbstractDao, which
 * calls these overrides when it writes, loads and deletes. Writing flows from entity getters into
 * statement parameters, and null fields are left unbound so they land as SQL NULL. Reading flows
 * from cursor columns into a new entity or an existing one, turning SQL NULL back into Java null.
 * One sixteen-column order is repeated in the Properties ordinals, the CREATE TABLE list, both
 * bindValues overloads (index = ordinal + 1) and both readEntity methods (column = offset +
 * ordinal), and all of them must stay in step. The key is the caller-supplied message_id text, not
 * the SQLite row id.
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
 * DAO for table "WLX_MESSAGE".
*/
public class wlx_messageDao extends AbstractDao<wlx_message, String> {

    /**
     * The SQL in createTable and dropTable writes the table name out literally instead of using
     * this constant. Renaming the table therefore means changing all three places.
     */
    public static final String TABLENAME = "WLX_MESSAGE";

    /**
     * Properties of entity wlx_message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, equal to the cursor position relative to
         * offset and one less than the bind index. The true flag marks message_id as the single
         * primary key, and the last argument is the column name used in SQL.
         */
        public final static Property Message_id = new Property(0, String.class, "message_id", true, "MESSAGE_ID");
        public final static Property Sender_user_id = new Property(1, Integer.class, "sender_user_id", false, "SENDER_USER_ID");
        public final static Property Receiver_user_id = new Property(2, Integer.class, "receiver_user_id", false, "RECEIVER_USER_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Group_id = new Property(5, Integer.class, "group_id", false, "GROUP_ID");
        public final static Property Is_read = new Property(6, Integer.class, "is_read", false, "IS_READ");
        public final static Property Category_code = new Property(7, String.class, "category_code", false, "CATEGORY_CODE");
        public final static Property Category_name = new Property(8, String.class, "category_name", false, "CATEGORY_NAME");
        public final static Property Message_code = new Property(9, String.class, "message_code", false, "MESSAGE_CODE");
        public final static Property Message_name = new Property(10, String.class, "message_name", false, "MESSAGE_NAME");
        public final static Property Status_code = new Property(11, String.class, "status_code", false, "STATUS_CODE");
        public final static Property Extend_info = new Property(12, String.class, "extend_info", false, "EXTEND_INFO");
        public final static Property Expires_date = new Property(13, Long.class, "expires_date", false, "EXPIRES_DATE");
        public final static Property Creation_date = new Property(14, Long.class, "creation_date", false, "CREATION_DATE");
        public final static Property Last_modified_date = new Property(15, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    /**
     * Hands the configuration to AbstractDao with no session attached. The overload below also
     * passes the owning DaoSession.
     */
    public wlx_messageDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_messageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL starts CREATE TABLE IF NOT EXISTS "WLX_MESSAGE" and does
        // nothing when the table exists. With false, SQLite raises an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only MESSAGE_ID is declared NOT NULL. Every other column accepts NULL, which is what the
        // null checks in bindValues depend on. The trailing numbers on each line are the
        // Properties ordinals and must match them.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_MESSAGE\" (" + //
                "\"MESSAGE_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: message_id
                "\"SENDER_USER_ID\" INTEGER," + // 1: sender_user_id
                "\"RECEIVER_USER_ID\" INTEGER," + // 2: receiver_user_id
                "\"TITLE\" TEXT," + // 3: title
                "\"CONTENT\" TEXT," + // 4: content
                "\"GROUP_ID\" INTEGER," + // 5: group_id
                "\"IS_READ\" INTEGER," + // 6: is_read
                "\"CATEGORY_CODE\" TEXT," + // 7: category_code
                "\"CATEGORY_NAME\" TEXT," + // 8: category_name
                "\"MESSAGE_CODE\" TEXT," + // 9: message_code
                "\"MESSAGE_NAME\" TEXT," + // 10: message_name
                "\"STATUS_CODE\" TEXT," + // 11: status_code
                "\"EXTEND_INFO\" TEXT," + // 12: extend_info
                "\"EXPIRES_DATE\" INTEGER," + // 13: expires_date
                "\"CREATION_DATE\" INTEGER," + // 14: creation_date
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 15: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the SQL is DROP TABLE "WLX_MESSAGE", which SQLite rejects when the
        // table is absent. The true form succeeds either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_message entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is then written as NULL rather than keeping a value bound for a previous entity on the
        // same statement.
        stmt.clearBindings();
 
        // Parameter 1 is the primary key and is bound with no null check, so message_id must
        // already be set on any entity that reaches this method.
        stmt.bindString(1, entity.getMessage_id());
 
        // Each nullable field binds at its ordinal plus one. For example, group_id at ordinal 5
        // goes to parameter 6. Integer values widen to long for bindLong without loss.
        Integer sender_user_id = entity.getSender_user_id();
        if (sender_user_id != null) {
            stmt.bindLong(2, sender_user_id);
        }
 
        Integer receiver_user_id = entity.getReceiver_user_id();
        if (receiver_user_id != null) {
            stmt.bindLong(3, receiver_user_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        Integer group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindLong(6, group_id);
        }
 
        // A null is_read is left unbound and stored as NULL, not 0.
        Integer is_read = entity.getIs_read();
        if (is_read != null) {
            stmt.bindLong(7, is_read);
        }
 
        String category_code = entity.getCategory_code();
        if (category_code != null) {
            stmt.bindString(8, category_code);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(9, category_name);
        }
 
        String message_code = entity.getMessage_code();
        if (message_code != null) {
            stmt.bindString(10, message_code);
        }
 
        String message_name = entity.getMessage_name();
        if (message_name != null) {
            stmt.bindString(11, message_name);
        }
 
        String status_code = entity.getStatus_code();
        if (status_code != null) {
            stmt.bindString(12, status_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(13, extend_info);
        }
 
        // The three Long date fields bind at parameters 14, 15 and 16 with their full 64-bit
        // value.
        Long expires_date = entity.getExpires_date();
        if (expires_date != null) {
            stmt.bindLong(14, expires_date);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(15, creation_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(16, last_modified_date);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload above, but against Android's
     * SQLiteStatement. Any change to indexes or null handling must be made in both, or rows
     * written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_message entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getMessage_id());
 
        Integer sender_user_id = entity.getSender_user_id();
        if (sender_user_id != null) {
            stmt.bindLong(2, sender_user_id);
        }
 
        Integer receiver_user_id = entity.getReceiver_user_id();
        if (receiver_user_id != null) {
            stmt.bindLong(3, receiver_user_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        Integer group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindLong(6, group_id);
        }
 
        Integer is_read = entity.getIs_read();
        if (is_read != null) {
            stmt.bindLong(7, is_read);
        }
 
        String category_code = entity.getCategory_code();
        if (category_code != null) {
            stmt.bindString(8, category_code);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(9, category_name);
        }
 
        String message_code = entity.getMessage_code();
        if (message_code != null) {
            stmt.bindString(10, message_code);
        }
 
        String message_name = entity.getMessage_name();
        if (message_name != null) {
            stmt.bindString(11, message_name);
        }
 
        String status_code = entity.getStatus_code();
        if (status_code != null) {
            stmt.bindString(12, status_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(13, extend_info);
        }
 
        Long expires_date = entity.getExpires_date();
        if (expires_date != null) {
            stmt.bindLong(14, expires_date);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(15, creation_date);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(16, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0. With
        // offset 4, the key comes from cursor column 4.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_message readEntity(Cursor cursor, int offset) {
        // Reads column offset + i for ordinal i and passes the values positionally to the
        // constructor. With offset 3, message_id comes from column 3 and last_modified_date from
        // column 18. Each nullable column is tested with isNull first, because getInt and getLong
        // return 0 for NULL and the boxed field would otherwise lose the null.
        wlx_message entity = new wlx_message( //
            cursor.getString(offset + 0), // message_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sender_user_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // receiver_user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // group_id
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // is_read
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // category_code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // category_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // message_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // message_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // status_code
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // extend_info
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // expires_date
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // creation_date
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_message entity, int offset) {
        // Overwrites every field of the given entity in place, the key included, using the same
        // offsets as the constructing overload. A NULL column sets the field to null rather than
        // leaving its old value.
        entity.setMessage_id(cursor.getString(offset + 0));
        entity.setSender_user_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setReceiver_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroup_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIs_read(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCategory_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategory_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMessage_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMessage_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus_code(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtend_info(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExpires_date(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setCreation_date(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setLast_modified_date(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_message entity, long rowId) {
        // rowId is not used. The key is the text id the entity already carries, so nothing is
        // assigned back after an insert.
        return entity.getMessage_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_message entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getMessage_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true. wlx_message has a setter for every column, and the in-place readEntity
        // writes through those setters.
        return true;
    }
    
}
