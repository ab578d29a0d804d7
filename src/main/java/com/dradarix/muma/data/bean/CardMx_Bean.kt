/*
 * Paged list response: each row has in, out, desc and addDate strings, and pages reuses
 * ChargeRecordBean.Pages.
 */
package com.dradarix.muma.data.bean

class CardMx_Bean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<DataBean> = ArrayList()
    var pages: ChargeRecordBean.Pages = ChargeRecordBean.Pages()

    class DataBean {
        // The backticks are needed because in is a Kotlin keyword.
        var `in`: String = ""
        var out: String = ""
        var desc: String = ""
        var addDate: String = ""
    }
}
