/*
 * Holds a wallet reply: status fields, a balance and a list of money entries, each with an
 * isSelect flag. Every field starts as an empty string, an empty list or false.
 */
package com.dradarix.muma.ui.main.me.Account.bean

class MyWalletMoney_Bean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var balance: String = ""
        var list: List<ListBean> = ArrayList()

        class ListBean {
            var id: String = ""
            var draw_money: String = ""
            var isSelect: Boolean = false
        }
    }
}
