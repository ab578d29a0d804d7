/*
 * Holds a response whose data carries a single token string, empty by default.
 */
package com.dradarix.muma.data.bean

class RegisterUserBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var token: String = ""
    }
}
