/*
 * Holds a response whose data carries true_name, card_no and status strings, all empty by default.
 */
package com.dradarix.muma.data.bean

class SmrzBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean {

        var true_name: String = ""
        var card_no: String = ""
        var status: String = ""
    }
}
