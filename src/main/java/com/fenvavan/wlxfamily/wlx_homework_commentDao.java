/*
 * Maps wlx_homework_comment objects to rows of a SQLite table for greenDAO, keyed by a text id the
 * entity carries itself. createTable and dropTable manage the schema, bindValues copies an
 * entity's nine fields into an insert or update statement, and readKey and the two readEntity
 * methods copy a cursor row back out. Each of these follows one column order, the ordinals in
 * Properties. Nullable fields travel as SQL NULL, and the three primitive fields map to NOT NULL
 * columns.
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
 * DAO for table "WLX_HOMEWORK_COMMENT".
*/
public class wlx_homework_commentDao extends AbstractDao<wlx_homework_comment, String> {

    /**
     * Must equal the quoted table name in createTable and dropTable, since both spell the name out
     * again rather than reading this constant.
     */
    public static final String TABLENAME = "WLX_HOMEWORK_COMMENT";

    /**
     * Properties of entity wlx_homework_comment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * only this one is flagged as key, and ordinal n is bound at statement index n + 1 and
         * read at cursor column offset + n.
         */
        public final static Property Homework_comment_id = new Property(0, String.class, "homework_comment_id", true, "HOMEWORK_COMMENT_ID");
        public final static Property Homework_id = new Property(1, int.class, "homework_id", false, "HOMEWORK_ID");
        public final static Property User_id = new Property(2, int.class, "user_id", false, "USER_ID");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Is_teacher = new Property(4, Integer.class, "is_teacher", false, "IS_TEACHER");
        public final static Property Extend_info = new Property(5, String.class, "extend_info", false, "EXTEND_INFO");
        public final static Property Comment_content_code = new Property(6, String.class, "comment_content_code", false, "COMMENT_CONTENT_CODE");
        public final static Property Creation_date = new Property(7, Long.class, "creation_date", false, "CREATION_DATE");
        public final static Property Last_modified_date = new Property(8, long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_homework_commentDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_homework_commentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the constraint is empty and CREATE TABLE fails if the table
        // already exists; with true an existing table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_HOMEWORK_COMMENT\" (" +
                "\"HOMEWORK_COMMENT_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: homework_comment_id
                "\"HOMEWORK_ID\" INTEGER NOT NULL ," + // 1: homework_id
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: user_id
                "\"CONTENT\" TEXT," + // 3: content
                "\"IS_TEACHER\" INTEGER," + // 4: is_teacher
                "\"EXTEND_INFO\" TEXT," + // 5: extend_info
                "\"COMMENT_CONTENT_CODE\" TEXT," + // 6: comment_content_code
                "\"CREATION_DATE\" INTEGER," + // 7: creation_date
                "\"LAST_MODIFIED_DATE\" INTEGER NOT NULL );"); // 8: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_HOMEWORK_COMMENT\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are 1-based, one above each ordinal: content, ordinal 3, goes to index 4, and
     * last_modified_date, ordinal 8, to index 9. The SQLiteStatement overload below repeats these
     * bindings, so a column change has to be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_homework_comment entity) {
        // A statement may be reused for several entities; clearing resets every slot to NULL so a
        // null field here does not keep the previous entity's value.
        stmt.clearBindings();
 
        // Bound without a null check, so the id has to be set before the entity is stored; the
        // column is also NOT NULL.
        stmt.bindString(1, entity.getHomework_comment_id());
        stmt.bindLong(2, entity.getHomework_id());
        stmt.bindLong(3, entity.getUser_id());
 
        // Nullable fields are bound only when non-null and otherwise stay NULL from clearBindings.
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        Integer is_teacher = entity.getIs_teacher();
        if (is_teacher != null) {
            stmt.bindLong(5, is_teacher);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(6, extend_info);
        }
 
        String comment_content_code = entity.getComment_content_code();
        if (comment_content_code != null) {
            stmt.bindString(7, comment_content_code);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(8, creation_date);
        }
        // Primitive long, so always bound; a never-set value goes in as 0.
        stmt.bindLong(9, entity.getLast_modified_date());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_homework_comment entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getHomework_comment_id());
        stmt.bindLong(2, entity.getHomework_id());
        stmt.bindLong(3, entity.getUser_id());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        Integer is_teacher = entity.getIs_teacher();
        if (is_teacher != null) {
            stmt.bindLong(5, is_teacher);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(6, extend_info);
        }
 
        String comment_content_code = entity.getComment_content_code();
        if (comment_content_code != null) {
            stmt.bindString(7, comment_content_code);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(8, creation_date);
        }
        stmt.bindLong(9, entity.getLast_modified_date());
    }

    /**
     * Read at offset rather than 0 so the entity's columns can start partway through a wider row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from nine consecutive columns starting at offset; with offset 0 content
     * is column 3, with offset 9 it is column 12. Nullable columns are tested with isNull first so
     * SQL NULL becomes Java null rather than whatever the getter returns.
     */
    @Override
    public wlx_homework_comment readEntity(Cursor cursor, int offset) {
        wlx_homework_comment entity = new wlx_homework_comment(
            cursor.getString(offset + 0), // homework_comment_id
            cursor.getInt(offset + 1), // homework_id
            cursor.getInt(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // is_teacher
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // extend_info
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // comment_content_code
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // creation_date
            cursor.getLong(offset + 8) // last_modified_date
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, the id included, using the same column layout
     * as the method above.
     */
    @Override
    public void readEntity(Cursor cursor, wlx_homework_comment entity, int offset) {
        entity.setHomework_comment_id(cursor.getString(offset + 0));
        entity.setHomework_id(cursor.getInt(offset + 1));
        entity.setUser_id(cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_teacher(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setExtend_info(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setComment_content_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreation_date(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLast_modified_date(cursor.getLong(offset + 8));
     }
    
    /**
     * The rowId SQLite assigns is ignored because the key is the text id the entity already holds.
     */
    @Override
    protected final String updateKeyAfterInsert(wlx_homework_comment entity, long rowId) {
        return entity.getHomework_comment_id();
    }
    
    @Override
    public String getKey(wlx_homework_comment entity) {
        return entity != null ? entity.getHomework_comment_id() : null;
    }

    /**
     * True lets greenDAO write row values back into existing entity objects through the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
