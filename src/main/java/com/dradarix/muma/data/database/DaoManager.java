/*
 * Lazy singleton that opens muma.db on the first getInstance call and hands out one DaoSession
 * from then on.
 */
package com.dradarix.muma.data.database;

import com.dradarix.muma.gen.DaoMaster;
import com.dradarix.muma.gen.DaoSession;
import com.dradarix.muma.manage.MyBuglyApplicationLike;

/**
 * Opens the app's greenDAO database once, with the application context, and holds its session.
 */
public class DaoManager {

    private static final String DB_NAME = "muma.db";
    private static DaoManager instance;
    private final DaoSession daoSession;

    private DaoManager() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyBuglyApplicationLike.getContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Synchronized so two threads calling at once still open the database only once.
     */
    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
