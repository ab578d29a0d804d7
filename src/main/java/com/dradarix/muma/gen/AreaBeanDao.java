/*
 * Maps AreaBean objects to rows of the AREA_BEAN SQLite table for greenDAO's AbstractDao.
 * Properties fixes each field's ordinal and column name, and createTable and dropTable run the
 * schema SQL. The two bindValues overloads copy an entity into statement parameters, while readKey
 * and readEntity copy a cursor row back. The CREATE column order, the Properties ordinals, the
 * bind indexes (ordinal + 1) and the cursor offsets must stay in step, or values land in the wrong
 * fields. The INTEGER _id column is the key; SQLite assigns it on insert and updateKeyAfterInsert
 * writes it back.
 */
package com.dradarix.muma.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dradarix.muma.data.bean.AreaBean;

// Written by hand in the form greenDAO's generator gives (daoPackage com.dradarix.muma.gen).
/**
 * DAO for table "AREA_BEAN".
*/
public class AreaBeanDao extends AbstractDao<AreaBean, Long> {

    public static final String TABLENAME = "AREA_BEAN";

    /**
     * Properties of entity AreaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, _id, is the only primary key (fourth argument true); the string id column is
         * ordinary data.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Areaname = new Property(2, String.class, "areaname", false, "AREANAME");
        public final static Property Parentid = new Property(3, String.class, "parentid", false, "PARENTID");
        public final static Property Level = new Property(4, String.class, "level", false, "LEVEL");
    }


    public AreaBeanDao(DaoConfig config) {
        super(config);
    }

    public AreaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL reads CREATE TABLE IF NOT EXISTS "AREA_BEAN" (...), so a
        // second call leaves the table alone rather than failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AREA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"AREANAME\" TEXT," + // 2: areaname
                "\"PARENTID\" TEXT," + // 3: parentid
                "\"LEVEL\" TEXT);"); // 4: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AreaBean entity) {
        // Null fields are skipped rather than bound, so clearing first keeps a reused statement
        // from carrying the previous entity's value; a cleared parameter binds as NULL.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // Indexes are 1-based: ordinal 0 (_id) binds at 1, and level (ordinal 4) binds at 5.
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String areaname = entity.getAreaname();
        if (areaname != null) {
            stmt.bindString(3, areaname);
        }

        String parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindString(4, parentid);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(5, level);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw SQLiteStatement; both must bind the same
     * indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AreaBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String areaname = entity.getAreaname();
        if (areaname != null) {
            stmt.bindString(3, areaname);
        }

        String parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindString(4, parentid);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(5, level);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 2, _id is column
        // 2 and level is column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AreaBean readEntity(Cursor cursor, int offset) {
        AreaBean entity = new AreaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // areaname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // level
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AreaBean entity, int offset) {
        // Overwrites every field of the given object, setting a field to null where its column is
        // NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAreaname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLevel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(AreaBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the SQLite rowid is the column value, so the new
        // rowId is the entity's _id.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AreaBean entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AreaBean entity) {
        // Unlike getKey, this needs a non-null entity; false means the entity has no _id yet, as
        // before a first insert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
