/*
 * Balance response: dxcBalance plus four tier objects of type DxcBean, each with radio,
 * todayProfit and totalProfit strings; the tiers start null while every string starts empty.
 */
package com.dradarix.muma.data.bean

class DXCBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var dxcBalance: String = ""
        // Any tier may come as null.
        var baseDxc: DxcBean? = null
        var jishuDxc: DxcBean? = null
        var yunyingDxc: DxcBean? = null
        var dongshiDxc: DxcBean? = null

        class DxcBean {
            var radio: String = ""
            var todayProfit: String = ""
            var totalProfit: String = ""
        }
    }
}
