package com.dradarix.muma.data.database;

import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Insert and query helpers over one entity's DAO.
 */
public class CommonDaoUtil<T> {

    /**
     * Used only to name the entity in failure log messages.
     */
    private final Class<T> entityClass;
    private final AbstractDao<T, ?> entityDao;

    public CommonDaoUtil(Class<T> entityClass, AbstractDao<T, ?> entityDao) {
        this.entityClass = entityClass;
        this.entityDao = entityDao;
    }

    /**
     * Inserts all rows in one transaction; false when it failed and nothing was inserted.
     */
    public boolean insertMulti(List<T> list) {
        // Any exception, checked or unchecked, is logged with the entity's simple name and turned
        // into false rather than rethrown.
        try {
            entityDao.insertInTx(list);
            return true;
        } catch (Exception e) {
            Log.e("CommonDaoUtil", "insertMulti " + entityClass.getSimpleName(), e);
            return false;
        }
    }

    public List<T> queryAll() {
        return entityDao.loadAll();
    }

    public List<T> queryByQueryBuilder(WhereCondition condition) {
        return entityDao.queryBuilder().where(condition).list();
    }
}
