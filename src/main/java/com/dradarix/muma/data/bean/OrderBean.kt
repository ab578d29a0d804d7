/*
 * Holds an order-list response. Its properties default to empty strings, an empty list and a fresh
 * PagesBean, so callers can read any field without null checks.
 */
package com.dradarix.muma.data.bean

class OrderBean {

    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<DataBean> = ArrayList()
    var pages: PagesBean = PagesBean()

    class DataBean {

        var id: String = ""
        var order_type: String = ""
        var order_sn_no: String = ""
        var order_amount: String = ""
        var order_create_time: String = ""
        var order_status: String = ""
        var platform: String = ""
        var goods_id: String = ""
        var goods_name: String = ""
        var goods_price: String = ""
        var goods_num: String = ""
        var goods_thumbnail_url: String = ""
        var orderStatusName: String = ""
        var redictMoney: String = ""
        var kpi: String = ""
    }

    class PagesBean {

        /**
         * These defaults hold until values are assigned. Unassigned, a reader sees page 1 of 1
         * with ten per page.
         */
        var totalCount: Int = 5
        var pageCount: Int = 1
        var currentPage: Int = 1
        var perPage: Int = 10
    }
}
