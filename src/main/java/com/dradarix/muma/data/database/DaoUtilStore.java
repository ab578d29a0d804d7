/*
 * Holds one CommonDaoUtil for bank sub-branch records and one for area records. Both are built
 * from DAOs taken from the DaoSession of DaoManager's shared instance. getInstance creates the
 * store on its first call and returns that same object afterwards.
 */
package com.dradarix.muma.data.database;

import com.dradarix.muma.data.bean.AreaBean;
import com.dradarix.muma.data.bean.BankSubBranchBean;
import com.dradarix.muma.gen.AreaBeanDao;
import com.dradarix.muma.gen.BankSubBranchBeanDao;

/**
 * 描述：数据库操作工具管理器
 */

public class DaoUtilStore {



    /**
     * Lazily created shared instance, written inside a double-checked lock. The field is volatile,
     * so a thread that sees it set sees a fully built object.
     */
    private static volatile DaoUtilStore instance;
    private CommonDaoUtil<BankSubBranchBean> bankBeanCommonDaoUtil;
    private CommonDaoUtil<AreaBean> areaBeanCommonDaoUtil;


    /**
     * Both DAOs come from the DaoSession that DaoManager.getInstance() hands back at construction
     * time. If anything here throws, the assignment in getInstance never happens, instance stays
     * null, and the next call tries again.
     */
    public DaoUtilStore() {

        DaoManager daoManager = DaoManager.getInstance();

        BankSubBranchBeanDao bankBeanDao = daoManager.getDaoSession().getBankSubBranchBeanDao();
        AreaBeanDao areaBeanDao = daoManager.getDaoSession().getAreaBeanDao();

        bankBeanCommonDaoUtil = new CommonDaoUtil<>(BankSubBranchBean.class, bankBeanDao);
        areaBeanCommonDaoUtil = new CommonDaoUtil<>(AreaBean.class, areaBeanDao);

    }

    public CommonDaoUtil<BankSubBranchBean> getBankBeanCommonDaoUtil() {
        return bankBeanCommonDaoUtil;
    }

    public CommonDaoUtil<AreaBean> getAreaBeanCommonDaoUtil() {
        return areaBeanCommonDaoUtil;
    }

    /**
     * The outer null check skips the lock once the store exists. The inner check stops a second
     * thread that also saw null from building another store after the first one releases the lock.
     */
    public static DaoUtilStore getInstance() {
        if (null == instance) {
            synchronized (DaoUtilStore.class) {
                if (null == instance) {
                    instance = new DaoUtilStore();
                }
            }
        }
        return instance;
    }



}
