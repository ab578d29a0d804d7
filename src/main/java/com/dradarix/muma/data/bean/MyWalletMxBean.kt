/*
 * Paged record list response: each row has trueName, areaName, addDate and an in string; pages
 * reuses ChargeRecordBean.Pages.
 */
package com.dradarix.muma.data.bean

class MyWalletMxBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<DataBean> = ArrayList()
    var pages: ChargeRecordBean.Pages = ChargeRecordBean.Pages()

    class DataBean {
        var trueName: String = ""
        var areaName: String = ""
        var addDate: String = ""
        var `in`: String = ""
    }
}
