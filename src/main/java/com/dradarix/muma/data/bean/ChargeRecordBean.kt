/*
 * Models a paged record list: data holds one DataBean per record and pages carries the paging
 * counts. Property names match the JSON keys Gson reads, except inner.
 */
package com.dradarix.muma.data.bean

import com.google.gson.annotations.SerializedName

class ChargeRecordBean {
    /**
     * result :
     * code :
     * message :
     * data : list of DataBean
     * pages : {"totalCount":6,"pageCount":1,"currentPage":1,"perPage":10}
     */
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<DataBean> = ArrayList()
    var pages: Pages = Pages()

    class DataBean {
        /**
         * id :
         * order_no :
         * in :
         * out :
         * desc :
         * addDate :
         * logType :
         * logTypeName :
         * recharge_money :
         * pay_type : 1
         * pay_no :
         * status : 1
         * addTime :
         * payTime :
         * statusName :
         * payTypeName :
         */
        var id: String = ""
        var order_no: String = ""
        // in is a Kotlin keyword, so the property is named inner and @SerializedName maps the JSON
        // key in to it.
        @SerializedName("in")
        var inner: String=""
        var out:String=""
        var desc: String = ""
        var addDate: String = ""
        var logType: String = ""
        var logTypeName: String = ""
        var recharge_money: String = ""
        // Unlike the other record fields, pay_type and status are Int and default to 1.
        var pay_type: Int = 1
        var pay_no: String = ""
        var status: Int = 1
        var addTime: String = ""
        var payTime: String = ""
        var statusName: String = ""
        var payTypeName: String = ""
    }

    class Pages {
        /**
         * totalCount : 6
         * pageCount : 1
         * currentPage : 1
         * perPage : 10
         */
        var totalCount: Int = 6
        var pageCount: Int = 1
        var currentPage: Int = 1
        var perPage: Int = 10
    }
}
