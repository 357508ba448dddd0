/*
 * Maps wlx_grade_timeline objects to the WLX_GRADE_TIMELINE table through greenDAO's AbstractDao,
 * with the text column GRADE_TIMELINE_ID as key. The schema methods create and drop the table, the
 * bindValues methods copy ten fields into statement parameters, and the readEntity and readKey
 * methods rebuild objects or keys from a cursor. A property's ordinal n is column n in the CREATE
 * statement, parameter n+1 when binding and cursor column offset+n when reading, so all of these
 * must change together.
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
 * DAO for table "WLX_GRADE_TIMELINE".
*/
public class wlx_grade_timelineDao extends AbstractDao<wlx_grade_timeline, String> {

    /**
     * The quoted name in createTable and dropTable is written out separately and must match this
     * constant.
     */
    public static final String TABLENAME = "WLX_GRADE_TIMELINE";

    /**
     * Properties of entity wlx_grade_timeline.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key, matching PRIMARY KEY on GRADE_TIMELINE_ID.
         */
        public final static Property Grade_timeline_id = new Property(0, String.class, "grade_timeline_id", true, "GRADE_TIMELINE_ID");
        public final static Property Student_id = new Property(1, Integer.class, "student_id", false, "STUDENT_ID");
        public final static Property Teacher_user_id = new Property(2, Integer.class, "teacher_user_id", false, "TEACHER_USER_ID");
        /**
         * Here grade_id is an Integer property on an INTEGER column, bound with bindLong and read
         * with getInt.
         */
        public final static Property Grade_id = new Property(3, Integer.class, "grade_id", false, "GRADE_ID");
        public final static Property Resource_id = new Property(4, Integer.class, "resource_id", false, "RESOURCE_ID");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Type_code = new Property(6, String.class, "type_code", false, "TYPE_CODE");
        public final static Property Extend_info = new Property(7, String.class, "extend_info", false, "EXTEND_INFO");
        /**
         * The two timestamps are Long values; no unit is applied in this class.
         */
        public final static Property Last_modified_date = new Property(8, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
        public final static Property Creation_date = new Property(9, Long.class, "creation_date", false, "CREATION_DATE");
    }


    public wlx_grade_timelineDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_grade_timelineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating an existing
        // table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GRADE_TIMELINE_ID is column 0 and CREATION_DATE is column 9, giving the offsets used in
        // readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_GRADE_TIMELINE\" (" + //
                "\"GRADE_TIMELINE_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: grade_timeline_id
                "\"STUDENT_ID\" INTEGER," + // 1: student_id
                "\"TEACHER_USER_ID\" INTEGER," + // 2: teacher_user_id
                "\"GRADE_ID\" INTEGER," + // 3: grade_id
                "\"RESOURCE_ID\" INTEGER," + // 4: resource_id
                "\"CONTENT\" TEXT," + // 5: content
                "\"TYPE_CODE\" TEXT," + // 6: type_code
                "\"EXTEND_INFO\" TEXT," + // 7: extend_info
                "\"LAST_MODIFIED_DATE\" INTEGER," + // 8: last_modified_date
                "\"CREATION_DATE\" INTEGER);"); // 9: creation_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error; the drop discards all timeline
        // rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_GRADE_TIMELINE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_grade_timeline entity) {
        // Clears parameters left from an earlier entity, so fields skipped below as null really go
        // in as NULL.
        stmt.clearBindings();
 
        // No null check on the key; it must be set because the column is NOT NULL.
        stmt.bindString(1, entity.getGrade_timeline_id());
 
        // Position is ordinal + 1: student_id, ordinal 1, binds at 2, and creation_date, ordinal
        // 9, binds at 10.
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(2, student_id);
        }
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(3, teacher_user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(4, grade_id);
        }
 
        Integer resource_id = entity.getResource_id();
        if (resource_id != null) {
            stmt.bindLong(5, resource_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String type_code = entity.getType_code();
        if (type_code != null) {
            stmt.bindString(7, type_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(8, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(9, last_modified_date);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(10, creation_date);
        }
    }

    /**
     * Mirror of the DatabaseStatement variant for Android's SQLiteStatement; the two must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_grade_timeline entity) {
        stmt.clearBindings();
 
        // SQLiteStatement.bindString throws IllegalArgumentException on null, so a missing key
        // fails here.
        stmt.bindString(1, entity.getGrade_timeline_id());
 
        Integer student_id = entity.getStudent_id();
        if (student_id != null) {
            stmt.bindLong(2, student_id);
        }
 
        Integer teacher_user_id = entity.getTeacher_user_id();
        if (teacher_user_id != null) {
            stmt.bindLong(3, teacher_user_id);
        }
 
        Integer grade_id = entity.getGrade_id();
        if (grade_id != null) {
            stmt.bindLong(4, grade_id);
        }
 
        Integer resource_id = entity.getResource_id();
        if (resource_id != null) {
            stmt.bindLong(5, resource_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String type_code = entity.getType_code();
        if (type_code != null) {
            stmt.bindString(7, type_code);
        }
 
        String extend_info = entity.getExtend_info();
        if (extend_info != null) {
            stmt.bindString(8, extend_info);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(9, last_modified_date);
        }
 
        Long creation_date = entity.getCreation_date();
        if (creation_date != null) {
            stmt.bindLong(10, creation_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column; offset shifts it when the entity's columns
        // start later in the cursor.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_grade_timeline readEntity(Cursor cursor, int offset) {
        // isNull is checked before each nullable read so that NULL becomes null and not 0. With
        // offset 2, content would come from column 7.
        wlx_grade_timeline entity = new wlx_grade_timeline( //
            cursor.getString(offset + 0), // grade_timeline_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // student_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // teacher_user_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // grade_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // resource_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type_code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // extend_info
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // last_modified_date
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // creation_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_grade_timeline entity, int offset) {
        // Overwrites every field of the given object, nulls included.
        entity.setGrade_timeline_id(cursor.getString(offset + 0));
        entity.setStudent_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTeacher_user_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setGrade_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setResource_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtend_info(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLast_modified_date(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setCreation_date(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_grade_timeline entity, long rowId) {
        // Returns the caller-set text key; rowId is not used because the key is not the row id.
        return entity.getGrade_timeline_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_grade_timeline entity) {
        // Null entity in, null key out.
        if(entity != null) {
            return entity.getGrade_timeline_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks these entities as updatable for AbstractDao.
        return true;
    }
    
}
