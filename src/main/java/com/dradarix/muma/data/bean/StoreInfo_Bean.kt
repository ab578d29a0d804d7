/*
 * Single store response whose DataBean adds nothing to MyStoreInfoBean.DataBean.
 */
package com.dradarix.muma.data.bean

class StoreInfo_Bean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean : MyStoreInfoBean.DataBean()
}
