/*
 * Models a points and membership-level response: an outer envelope of result, code and message
 * wraps a DataBean holding the current point total, three vip tiers with their paired recomm
 * values, level names, a subsidy figure and app update fields, all kept as text that callers must
 * parse themselves.
 */
package com.dradarix.muma.data.bean

class TodayPointBean {
    /**
     * result : 2
     * code : SUCCESS
     * message : 操作成功
     * data : {"levelName":"钻石","currentPoint":"0","vip1":"100","vip2":"136","vip3":"144","vip1_recomm":"12","vip2_recomm":"36","vip3_recomm":"44","levelName":"钻石,皇冠,至尊","androidVer":"1.0","androidPath":"","iosUpdateContent":"aaa","androidUpdateContent":"aaa"}
     */
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        /**
         * levelName : 钻石
         * currentPoint : 0
         * vip1 : 100
         * vip2 : 136
         * vip3 : 144
         * vip1_recomm : 12
         * vip2_recomm : 36
         * vip3_recomm : 44
         * levelName : 钻石,皇冠,至尊
         * androidVer : 1.0
         * androidPath :
         * iosUpdateContent : aaa
         * androidUpdateContent : aaa
         */
        var currentPoint: String = ""
        var androidVer: String = ""
        var androidPath: String = ""
        var iosUpdateContent: String = ""
        var androidUpdateContent: String = ""
        // Unlike the empty-string fields above, the tier, recomm, level and subsidy fields start
        // with fixed values, so code reading a DataBean nobody has filled sees these numbers
        // rather than empty text.
        var vip1: String = "100"
        var vip2: String = "136"
        var vip3: String = "144"
        var vip1_recomm: String =  "12"
        var vip2_recomm: String = "36"
        var vip3_recomm: String = "44"
        var levelName: String = "钻石,皇冠,至尊"
        var subsidy: String = "17.78"
    }
}
