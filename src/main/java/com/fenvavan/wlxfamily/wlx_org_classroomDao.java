/*
 * Maps wlx_org_classroom objects to rows of the WLX_ORG_CLASSROOM table for greenDAO, keyed by the
 * classroom_id string. createTable and dropTable run the table's SQL. The two bindValues overloads
 * write an entity's eight fields into statement parameters 1 to 8. readKey and both readEntity
 * methods read those fields back from a cursor by column offset. The order in Properties, the
 * CREATE TABLE column list, the bind indexes and the cursor offsets must stay in step: property
 * ordinal n is bind parameter n + 1 and cursor column offset + n.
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
 * DAO for table "WLX_ORG_CLASSROOM".
*/
public class wlx_org_classroomDao extends AbstractDao<wlx_org_classroom, String> {

    /**
     * Must match the quoted table name written out in createTable and dropTable, which do not use
     * this constant.
     */
    public static final String TABLENAME = "WLX_ORG_CLASSROOM";

    /**
     * Properties of entity wlx_org_classroom.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the only primary-key column. Each ordinal is the
         * column's position, so Max_student_count (ordinal 5) is bind parameter 6 and cursor
         * column offset + 5.
         */
        public final static Property Classroom_id = new Property(0, String.class, "classroom_id", true, "CLASSROOM_ID");
        public final static Property Space_id = new Property(1, Integer.class, "space_id", false, "SPACE_ID");
        public final static Property Org_user_id = new Property(2, Integer.class, "org_user_id", false, "ORG_USER_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(4, String.class, "summary", false, "SUMMARY");
        public final static Property Max_student_count = new Property(5, Integer.class, "max_student_count", false, "MAX_STUDENT_COUNT");
        public final static Property Class_type_code_group = new Property(6, String.class, "class_type_code_group", false, "CLASS_TYPE_CODE_GROUP");
        /**
         * Stored as INTEGER and read with getLong, so values beyond the int range survive, unlike
         * the Integer columns read with getInt.
         */
        public final static Property Last_modified_date = new Property(7, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_org_classroomDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao; the one-argument constructor above gives only the
     * config.
     */
    public wlx_org_classroomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table does nothing instead of failing with an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column is TEXT NOT NULL, so SQLite rejects a row without a classroom_id; every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_ORG_CLASSROOM\" (" +
                "\"CLASSROOM_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: classroom_id
                "\"SPACE_ID\" INTEGER," + // 1: space_id
                "\"ORG_USER_ID\" INTEGER," + // 2: org_user_id
                "\"TITLE\" TEXT," + // 3: title
                "\"SUMMARY\" TEXT," + // 4: summary
                "\"MAX_STUDENT_COUNT\" INTEGER," + // 5: max_student_count
                "\"CLASS_TYPE_CODE_GROUP\" TEXT," + // 6: class_type_code_group
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 7: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_ORG_CLASSROOM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_org_classroom entity) {
        // Bindings are cleared first because null fields below are skipped, not bound. Without
        // this, a reused statement would keep the previous entity's value in that slot instead of
        // NULL.
        stmt.clearBindings();
 
        // The key is bound with no null check, so the entity must carry a classroom_id before it
        // is bound.
        stmt.bindString(1, entity.getClassroom_id());
 
        // Each nullable field is bound only when present, and a skipped slot stays NULL after
        // clearBindings. Integer values widen to long for bindLong.
        Integer space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(2, space_id);
        }
 
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(3, org_user_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
 
        Integer max_student_count = entity.getMax_student_count();
        if (max_student_count != null) {
            stmt.bindLong(6, max_student_count);
        }
 
        String class_type_code_group = entity.getClass_type_code_group();
        if (class_type_code_group != null) {
            stmt.bindString(7, class_type_code_group);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(8, last_modified_date);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against the Android SQLiteStatement
     * directly; a column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_org_classroom entity) {
        stmt.clearBindings();
 
        // Android's SQLiteStatement.bindString rejects a null value with an
        // IllegalArgumentException, so a null classroom_id fails here.
        stmt.bindString(1, entity.getClassroom_id());
 
        Integer space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(2, space_id);
        }
 
        Integer org_user_id = entity.getOrg_user_id();
        if (org_user_id != null) {
            stmt.bindLong(3, org_user_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
 
        Integer max_student_count = entity.getMax_student_count();
        if (max_student_count != null) {
            stmt.bindLong(6, max_student_count);
        }
 
        String class_type_code_group = entity.getClass_type_code_group();
        if (class_type_code_group != null) {
            stmt.bindString(7, class_type_code_group);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(8, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which begin at offset in the cursor.
        return cursor.getString(offset + 0);
    }    

    @Override
    public wlx_org_classroom readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, because getInt and getString cannot
        // return a null Integer or signal SQL NULL. With offset 3, for example, space_id is read
        // from cursor column 4. The argument order must match the eight-field constructor of
        // wlx_org_classroom.
        wlx_org_classroom entity = new wlx_org_classroom(
            cursor.getString(offset + 0), // classroom_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // space_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // org_user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // summary
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // max_student_count
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // class_type_code_group
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // last_modified_date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, wlx_org_classroom entity, int offset) {
        // Fills an existing object in place, reading the same columns in the same order as the
        // constructor path above.
        entity.setClassroom_id(cursor.getString(offset + 0));
        entity.setSpace_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOrg_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSummary(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMax_student_count(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setClass_type_code_group(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLast_modified_date(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(wlx_org_classroom entity, long rowId) {
        // The key is the caller-supplied string rather than the SQLite rowId, so rowId is ignored
        // and the entity's own classroom_id is returned.
        return entity.getClassroom_id();
    }
    
    @Override
    public String getKey(wlx_org_classroom entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getClassroom_id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update calls for this entity type.
        return true;
    }
    
}
