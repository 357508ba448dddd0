/*
 * Maps wlx_student objects to and from the WLX_STUDENT table through greenDAO's AbstractDao, keyed
 * by the text student_id. createTable and dropTable issue the table DDL. The two bindValues
 * overloads copy an entity's fields into a prepared statement in column order, and readKey and the
 * two readEntity methods copy a cursor row back out. Column position, Property ordinal, bind index
 * minus one and cursor offset must all agree, so a new column has to go in at the same position
 * everywhere. Null fields are written as SQL NULL and read back as null rather than zero.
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
 * DAO for table "WLX_STUDENT".
*/
public class wlx_studentDao extends AbstractDao<wlx_student, String> {

    /**
     * The DDL strings below repeat this name as a literal instead of using the constant, so
     * renaming the table means editing all three places.
     */
    public static final String TABLENAME = "WLX_STUDENT";

    /**
     * Properties of entity wlx_student.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's first argument is its ordinal, which equals the cursor offset and the bind
         * index minus one; the true flag marks Student_id as the primary key. Example: Birthday
         * has ordinal 4, is bound at index 5 and is read at offset + 4.
         */
        public final static Property Student_id = new Property(0, String.class, "student_id", true, "STUDENT_ID");
        public final static Property Family_user_id = new Property(1, Integer.class, "family_user_id", false, "FAMILY_USER_ID");
        public final static Property Realname = new Property(2, String.class, "realname", false, "REALNAME");
        public final static Property Realname_pinyin = new Property(3, String.class, "realname_pinyin", false, "REALNAME_PINYIN");
        /**
         * Birthday and Last_modified_date are Long values stored in INTEGER columns, so they bind
         * with bindLong and read with getLong.
         */
        public final static Property Birthday = new Property(4, Long.class, "birthday", false, "BIRTHDAY");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property Avatar_url = new Property(6, String.class, "avatar_url", false, "AVATAR_URL");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property Sex_code = new Property(8, String.class, "sex_code", false, "SEX_CODE");
        public final static Property Last_modified_date = new Property(9, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_studentDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_studentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "WLX_STUDENT"
        // (...), so running it against an existing table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order 0 to 9; STUDENT_ID is the TEXT primary key and every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_STUDENT\" (" + //
                "\"STUDENT_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: student_id
                "\"FAMILY_USER_ID\" INTEGER," + // 1: family_user_id
                "\"REALNAME\" TEXT," + // 2: realname
                "\"REALNAME_PINYIN\" TEXT," + // 3: realname_pinyin
                "\"BIRTHDAY\" INTEGER," + // 4: birthday
                "\"MOBILE\" TEXT," + // 5: mobile
                "\"AVATAR_URL\" TEXT," + // 6: avatar_url
                "\"REMARK\" TEXT," + // 7: remark
                "\"SEX_CODE\" TEXT," + // 8: sex_code
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 9: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_STUDENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_student entity) {
        // Null fields are skipped below rather than bound, so clearing first is what makes them
        // NULL; without it a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        // The key is bound with no null check, so student_id must be set before insert or update;
        // the platform's bindString rejects a null value.
        stmt.bindString(1, entity.getStudent_id());
 
        // An unbound parameter is NULL in SQLite, so skipping the bind stores NULL; the Integer is
        // widened to long for bindLong.
        Integer family_user_id = entity.getFamily_user_id();
        if (family_user_id != null) {
            stmt.bindLong(2, family_user_id);
        }
 
        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(3, realname);
        }
 
        String realname_pinyin = entity.getRealname_pinyin();
        if (realname_pinyin != null) {
            stmt.bindString(4, realname_pinyin);
        }
 
        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(5, birthday);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String avatar_url = entity.getAvatar_url();
        if (avatar_url != null) {
            stmt.bindString(7, avatar_url);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String sex_code = entity.getSex_code();
        if (sex_code != null) {
            stmt.bindString(9, sex_code);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(10, last_modified_date);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on a raw SQLiteStatement;
     * the two must change together or the two paths would write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_student entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getStudent_id());
 
        Integer family_user_id = entity.getFamily_user_id();
        if (family_user_id != null) {
            stmt.bindLong(2, family_user_id);
        }
 
        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(3, realname);
        }
 
        String realname_pinyin = entity.getRealname_pinyin();
        if (realname_pinyin != null) {
            stmt.bindString(4, realname_pinyin);
        }
 
        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(5, birthday);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String avatar_url = entity.getAvatar_url();
        if (avatar_url != null) {
            stmt.bindString(7, avatar_url);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String sex_code = entity.getSex_code();
        if (sex_code != null) {
            stmt.bindString(9, sex_code);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(10, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the key column at offset is read, without loading the other nine columns.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_student readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, so the same code can read
        // a row that starts with other columns; with offset 3, birthday comes from column 7.
        // isNull is tested first because getInt and getLong return 0 for NULL, which would turn an
        // absent value into zero.
        wlx_student entity = new wlx_student( //
            cursor.getString(offset + 0), // student_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // family_user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // realname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // realname_pinyin
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // birthday
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar_url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sex_code
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_student entity, int offset) {
        // Overwrites every field of an existing instance, the key included, using the same offsets
        // and null checks as the constructing overload.
        entity.setStudent_id(cursor.getString(offset + 0));
        entity.setFamily_user_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRealname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRealname_pinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBirthday(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex_code(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLast_modified_date(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_student entity, long rowId) {
        // The key is the text student_id the caller supplied, not the SQLite rowId, so rowId is
        // ignored and the entity's own id is returned unchanged.
        return entity.getStudent_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_student entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getStudent_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that it may write back into instances of this type.
        return true;
    }
    
}
