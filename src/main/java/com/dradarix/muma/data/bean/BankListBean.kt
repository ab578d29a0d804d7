/*
 * Bank list response: each DataBean entry holds a bank's id, name, icon and singleQuota, all
 * strings that start empty.
 */
package com.dradarix.muma.data.bean

class BankListBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<DataBean> = ArrayList()

    class DataBean {
        var id: String = ""
        var name: String = ""
        var icon: String = ""
        var singleQuota: String = ""
    }
}
