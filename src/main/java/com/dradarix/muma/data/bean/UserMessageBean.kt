/*
 * Models a paged message-list response: an envelope of result, code and message, a list of
 * DataBean entries whose fields are all strings, and a PagesBean of integer paging counters.
 */
package com.dradarix.muma.data.bean

class UserMessageBean {
    /**
     * result : 6
     * code : SUCCESS
     * message : 操作成功
     * data : [{"id":"26","msg_type":"11","title":"系统升级通知","addTime":"","intro":""}]
     * pages : {"totalCount":5,"pageCount":1,"currentPage":1,"perPage":10}
     */
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<DataBean> = arrayListOf()
    var pages: PagesBean = PagesBean()

    class DataBean {
        /**
         * id : 26
         * msg_type : 11
         * title : 系统升级通知
         * addTime :
         * intro :
         */
        var id: String= ""
        var msg_type: String = ""
        var title: String = ""
        var addTime: String  = ""
        var intro: String  = ""
    }

    class PagesBean {
        /**
         * totalCount : 5
         * pageCount : 1
         * currentPage : 1
         * perPage : 10
         */
        var totalCount: Int = 5
        var pageCount: Int  = 1
        var currentPage: Int  = 1
        var perPage: Int  = 10
    }
}
