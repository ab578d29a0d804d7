/*
 * Payment response: data carries an alipaySign string and a WechatSignBean holding the WeChat pay
 * fields, all starting empty.
 */
package com.dradarix.muma.data.bean

import com.google.gson.annotations.SerializedName

class Common_Pay_Bean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var alipaySign: String = ""
        var wechatSign: WechatSignBean = WechatSignBean()

        class WechatSignBean {
            var appid: String = ""
            var partnerid: String = ""
            var prepayid: String = ""
            // The JSON key is package, a Kotlin keyword, so Gson maps that key onto packageX
            // through SerializedName.
            @SerializedName("package")
            var packageX: String = ""
            var noncestr: String = ""
            var timestamp: String = ""
            var sign: String = ""
        }
    }
}
