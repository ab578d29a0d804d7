/*
 * Paged record list response: each row has addDate, logTypeName and in and out strings; pages
 * reuses ChargeRecordBean.Pages.
 */
package com.dradarix.muma.data.bean

class MyDepositList_Bean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<DataBean> = ArrayList()
    var pages: ChargeRecordBean.Pages = ChargeRecordBean.Pages()

    class DataBean {
        var addDate: String = ""
        var logTypeName: String = ""
        var `in`: String = ""
        var out: String = ""
    }
}
