/*
 * Holds a recharge response: string envelope fields plus one DataBean with orderNo, payType,
 * rechargeMoney and sign, all starting empty.
 */
package com.dradarix.muma.data.bean

class ChargeBean {
    /**
     * result :
     * code :
     * message :
     * data : {"orderNo":"","payType":"","rechargeMoney":"","sign":""}
     */
    var result: String = ""
    var code: String = ""
    var message: String = ""
    /**
     * Never null on a fresh instance.
     */
    var data: DataBean = DataBean()

    class DataBean {
        /**
         * orderNo :
         * payType :
         * rechargeMoney :
         * sign :
         */
        var orderNo: String = ""
        var payType: String = ""
        var rechargeMoney: String = ""
        var sign: String = ""
    }
}
