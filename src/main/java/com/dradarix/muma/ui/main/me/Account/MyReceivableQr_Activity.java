/*
 * Activity subclass of BaseActivity that binds no views in initViews and reports 0 as its layout
 * id.
 */
package com.dradarix.muma.ui.main.me.Account;

import com.dradarix.muma.base.BaseActivity;

/**
 *
* @ 类名: MyReceivableQr_Activity
* @ 包名：com.dradarix.muma.ui.main.me.Account
* @ 功能：我的收款码
 */
public class MyReceivableQr_Activity extends BaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    public int getViewLayoutId() {
        return 0;
    }

}
