/*
 * Builds one session over a database. For each of the two DAO types it copies the shared config
 * from the map a DaoMaster keeps, gives the copy an identity scope of the requested type,
 * constructs the DAO with that copy and registers the DAO under its entity class. The getters then
 * hand out those same DAO instances for the whole life of the session.
 */
package com.dradarix.muma.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.dradarix.muma.data.bean.AreaBean;
import com.dradarix.muma.data.bean.BankSubBranchBean;

// Written by hand in the form greenDAO's generator gives (daoPackage com.dradarix.muma.gen).
/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig areaBeanDaoConfig;
    private final DaoConfig bankSubBranchBeanDaoConfig;

    private final AreaBeanDao areaBeanDao;
    private final BankSubBranchBeanDao bankSubBranchBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that the identity scope set next belongs to this session alone,
        // and the map's entry stays untouched for other sessions. A map with no entry for the
        // class fails here.
        areaBeanDaoConfig = daoConfigMap.get(AreaBeanDao.class).clone();
        areaBeanDaoConfig.initIdentityScope(type);

        bankSubBranchBeanDaoConfig = daoConfigMap.get(BankSubBranchBeanDao.class).clone();
        bankSubBranchBeanDaoConfig.initIdentityScope(type);

        // Each DAO gets its own session-scoped config and a reference back to this session.
        areaBeanDao = new AreaBeanDao(areaBeanDaoConfig, this);
        bankSubBranchBeanDao = new BankSubBranchBeanDao(bankSubBranchBeanDaoConfig, this);

        registerDao(AreaBean.class, areaBeanDao);
        registerDao(BankSubBranchBean.class, bankSubBranchBeanDao);
    }

    public AreaBeanDao getAreaBeanDao() {
        return areaBeanDao;
    }

    public BankSubBranchBeanDao getBankSubBranchBeanDao() {
        return bankSubBranchBeanDao;
    }

}
