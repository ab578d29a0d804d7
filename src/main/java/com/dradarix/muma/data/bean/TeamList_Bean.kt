/*
 * Paged member list response: each row has avatar, nickName and mobile plus todayProfit, waitMoney
 * and sendMoney, all strings; pages reuses ChargeRecordBean.Pages.
 */
package com.dradarix.muma.data.bean

class TeamList_Bean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<DataBean> = ArrayList()
    var pages: ChargeRecordBean.Pages = ChargeRecordBean.Pages()

    class DataBean {
        var avatar: String = ""
        var nickName: String = ""
        var mobile: String = ""
        var todayProfit: String = ""
        var waitMoney: String = ""
        var sendMoney: String = ""
    }
}
