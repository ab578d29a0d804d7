/*
 * Holds a response with string result, code and message plus one nested DataBean. Every DataBean
 * field is a String that starts empty, so amounts such as redMoney, payMoney and depositBalance
 * arrive as text and callers must parse them.
 */
package com.dradarix.muma.data.bean

class BonusBean {


    /**
     * result :
     * code :
     * message :
     * data : {"red":"","imgcode":"","id":"","redMoney":"","orderNo":"","payMoney":"","trueName":"","cardLimit":"","depositBalance":"","bankId":"","bankNo":"","bankName":"","cardType":"","isAuth":"","bindCard":"","bindHtml":"","bindOrderNo":"","ispay":""}
     */
    var result: String = ""
    var code: String = ""
    var message: String = ""
    /**
     * Starts as an empty DataBean rather than null, so reading data.orderNo on a fresh instance
     * gives an empty string.
     */
    var data: DataBean = DataBean()

    /**
     * Nested, so it is referred to as BonusBean.DataBean; ChargeBean and ChargeRecordBean declare
     * their own classes of the same simple name.
     */
    class DataBean {
        /**
         * red :
         * imgcode :
         * id :
         * redMoney :
         * orderNo :
         * payMoney :
         * trueName :
         * cardLimit :
         * depositBalance :
         * bankId :
         * bankNo :
         * bankName :
         * cardType :
         * isAuth :
         * bindCard :
         * bindHtml :
         * bindOrderNo :
         * ispay :
         */
        var red: String = ""
        var imgcode: String = ""
        var id: String = ""
        var redMoney: String = ""
        var orderNo: String = ""
        var payMoney: String = ""
        var trueName: String = ""
        var cardLimit: String = ""
        var depositBalance: String = ""
        var bankId: String = ""
        var bankNo: String = ""
        var bankName: String = ""
        var cardType: String = ""
        var isAuth: String = ""
        var bindCard: String = ""
        var bindHtml: String = ""
        var bindOrderNo: String = ""
        var ispay: String = ""
    }
}
