/*
 * Maps wlx_user objects to and from rows of the WLX_USER table for greenDAO's AbstractDao, keyed
 * by the user_id text. createTable and dropTable issue the table's SQL. The two bindValues
 * overloads write an entity into statement parameters 1 to 12, and the readEntity methods build or
 * refill an entity from a cursor row starting at a column offset. One column order is shared by
 * all of them: Properties ordinals 0 to 11, the CREATE TABLE column order, bind index ordinal + 1
 * and cursor offset + ordinal. Adding or reordering a column means changing every one of these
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
 * DAO for table "WLX_USER".
*/
public class wlx_userDao extends AbstractDao<wlx_user, String> {

    /**
     * createTable and dropTable spell this name out themselves instead of reading this constant,
     * so a rename has to change all three places.
     */
    public static final String TABLENAME = "WLX_USER";

    /**
     * Properties of entity wlx_user.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, entity property name, primary-key flag
         * and column name. Only User_id is flagged as the key, which matches the TEXT PRIMARY KEY
         * column, and its ordinal 0 is the column that readKey reads.
         */
        public final static Property User_id = new Property(0, String.class, "user_id", true, "USER_ID");
        public final static Property Mobile = new Property(1, String.class, "mobile", false, "MOBILE");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Realname = new Property(3, String.class, "realname", false, "REALNAME");
        /**
         * Long properties are stored as SQLite INTEGER, bound with bindLong and read back with
         * getLong; nothing here fixes a unit for the value.
         */
        public final static Property Birthday = new Property(4, Long.class, "birthday", false, "BIRTHDAY");
        public final static Property Avatar_url = new Property(5, String.class, "avatar_url", false, "AVATAR_URL");
        public final static Property Qq = new Property(6, String.class, "qq", false, "QQ");
        public final static Property Level = new Property(7, Integer.class, "level", false, "LEVEL");
        public final static Property Score = new Property(8, Integer.class, "score", false, "SCORE");
        public final static Property Sex_code = new Property(9, String.class, "sex_code", false, "SEX_CODE");
        public final static Property User_type_code = new Property(10, String.class, "user_type_code", false, "USER_TYPE_CODE");
        public final static Property Last_modified_date = new Property(11, Long.class, "last_modified_date", false, "LAST_MODIFIED_DATE");
    }


    public wlx_userDao(DaoConfig config) {
        super(config);
    }
    
    public wlx_userDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds "IF NOT EXISTS ", so calling this on a database that already has the
        // table does nothing instead of failing. The trailing space keeps the clause apart from
        // the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID is TEXT PRIMARY KEY NOT NULL UNIQUE, so a second row with the same id or a null
        // id is rejected. Every other column allows NULL, which is why the bind code skips null
        // fields and the read code checks isNull.
        db.execSQL("CREATE TABLE " + constraint + "\"WLX_USER\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: user_id
                "\"MOBILE\" TEXT," + // 1: mobile
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"REALNAME\" TEXT," + // 3: realname
                "\"BIRTHDAY\" INTEGER," + // 4: birthday
                "\"AVATAR_URL\" TEXT," + // 5: avatar_url
                "\"QQ\" TEXT," + // 6: qq
                "\"LEVEL\" INTEGER," + // 7: level
                "\"SCORE\" INTEGER," + // 8: score
                "\"SEX_CODE\" TEXT," + // 9: sex_code
                "\"USER_TYPE_CODE\" TEXT," + // 10: user_type_code
                "\"LAST_MODIFIED_DATE\" INTEGER);"); // 11: last_modified_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Built the same way as the create clause: with ifExists false, dropping a table that is
        // not there is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WLX_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, wlx_user entity) {
        // A statement can be reused for several entities, so its bindings are cleared first.
        // Otherwise a field skipped as null would keep the previous entity's value. For example,
        // if entity A had mobile "x" and entity B has a null mobile, B would be written with "x".
        stmt.clearBindings();
 
        // user_id is bound with no null check, and the column is NOT NULL, so an entity must have
        // an id before it is saved.
        stmt.bindString(1, entity.getUser_id());
 
        String mobile = entity.getMobile();
        // A null field is simply not bound, and after clearBindings an unbound parameter is
        // written as SQL NULL.
        if (mobile != null) {
            stmt.bindString(2, mobile);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(4, realname);
        }
 
        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(5, birthday);
        }
 
        String avatar_url = entity.getAvatar_url();
        if (avatar_url != null) {
            stmt.bindString(6, avatar_url);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(7, qq);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            // The Integer is widened to long for binding; readEntity reads the column back with
            // getInt.
            stmt.bindLong(8, level);
        }
 
        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(9, score);
        }
 
        String sex_code = entity.getSex_code();
        if (sex_code != null) {
            stmt.bindString(10, sex_code);
        }
 
        String user_type_code = entity.getUser_type_code();
        if (user_type_code != null) {
            stmt.bindString(11, user_type_code);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(12, last_modified_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, wlx_user entity) {
        // This does the same binding as the DatabaseStatement overload, but on Android's own
        // statement type. The two methods must be kept identical.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getUser_id());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(2, mobile);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(4, realname);
        }
 
        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(5, birthday);
        }
 
        String avatar_url = entity.getAvatar_url();
        if (avatar_url != null) {
            stmt.bindString(6, avatar_url);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(7, qq);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(8, level);
        }
 
        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(9, score);
        }
 
        String sex_code = entity.getSex_code();
        if (sex_code != null) {
            stmt.bindString(10, sex_code);
        }
 
        String user_type_code = entity.getUser_type_code();
        if (user_type_code != null) {
            stmt.bindString(11, user_type_code);
        }
 
        Long last_modified_date = entity.getLast_modified_date();
        if (last_modified_date != null) {
            stmt.bindLong(12, last_modified_date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns. The offset lets this entity's columns
        // start at any position in the cursor row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public wlx_user readEntity(Cursor cursor, int offset) {
        // With offset 0 this reads columns 0 to 11. A NULL BIRTHDAY becomes null rather than the 0
        // that getLong would return. user_id is read without an isNull check because its column is
        // NOT NULL.
        wlx_user entity = new wlx_user( //
            cursor.getString(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mobile
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // realname
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // birthday
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // qq
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // level
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // score
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sex_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // user_type_code
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // last_modified_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, wlx_user entity, int offset) {
        // This refills an existing object in place. Every property is assigned, so a NULL column
        // overwrites whatever value the object held before with null.
        entity.setUser_id(cursor.getString(offset + 0));
        entity.setMobile(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRealname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBirthday(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAvatar_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQq(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevel(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setScore(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSex_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUser_type_code(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLast_modified_date(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(wlx_user entity, long rowId) {
        // The key is the entity's own text id, not SQLite's rowid, so rowId is ignored and the
        // existing id is returned.
        return entity.getUser_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(wlx_user entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows of this table to be updated through the DAO.
        return true;
    }
    
}
