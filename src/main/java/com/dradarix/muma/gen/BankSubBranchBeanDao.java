/*
 * Maps BankSubBranchBean objects to the three-column BANK_SUB_BRANCH_BEAN table for greenDAO's
 * AbstractDao. bindValues writes _id, bank_name and sub_no to statement parameters 1 to 3.
 * readEntity reads them back from cursor columns offset to offset + 2, so the CREATE order, the
 * Properties ordinals and these indexes must change together. SQLite assigns _id on insert,
 * updateKeyAfterInsert copies it onto the entity, and getKey and hasKey then report it.
 */
package com.dradarix.muma.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dradarix.muma.data.bean.BankSubBranchBean;

// Written by hand in the form greenDAO's generator gives (daoPackage com.dradarix.muma.gen).
/**
 * DAO for table "BANK_SUB_BRANCH_BEAN".
*/
public class BankSubBranchBeanDao extends AbstractDao<BankSubBranchBean, Long> {

    public static final String TABLENAME = "BANK_SUB_BRANCH_BEAN";

    /**
     * Properties of entity BankSubBranchBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id alone is the primary key; bank_name and sub_no are nullable TEXT columns.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Bank_name = new Property(1, String.class, "bank_name", false, "BANK_NAME");
        public final static Property Sub_no = new Property(2, String.class, "sub_no", false, "SUB_NO");
    }


    public BankSubBranchBeanDao(DaoConfig config) {
        super(config);
    }

    public BankSubBranchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, running this against an existing table makes execSQL fail.
        db.execSQL("CREATE TABLE " + constraint + "\"BANK_SUB_BRANCH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BANK_NAME\" TEXT," + // 1: bank_name
                "\"SUB_NO\" TEXT);"); // 2: sub_no
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANK_SUB_BRANCH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankSubBranchBean entity) {
        // Cleared parameters bind as NULL, which is what a null bank_name or sub_no stores, since
        // those are skipped below.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            // Ordinal 1 binds at index 2, since statement parameters count from 1.
            stmt.bindString(2, bank_name);
        }

        String sub_no = entity.getSub_no();
        if (sub_no != null) {
            stmt.bindString(3, sub_no);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankSubBranchBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(2, bank_name);
        }

        String sub_no = entity.getSub_no();
        if (sub_no != null) {
            stmt.bindString(3, sub_no);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, at the start offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BankSubBranchBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so NULL gives null rather than 0 or an empty
        // string; with offset 0, sub_no comes from column 2.
        BankSubBranchBean entity = new BankSubBranchBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bank_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // sub_no
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BankSubBranchBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBank_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSub_no(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(BankSubBranchBean entity, long rowId) {
        // rowId equals the INTEGER PRIMARY KEY value SQLite assigned, so afterwards the entity
        // carries its key.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BankSubBranchBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankSubBranchBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
