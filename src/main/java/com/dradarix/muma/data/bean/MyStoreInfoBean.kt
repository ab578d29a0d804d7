/*
 * Single store response whose data is a DataBean of store name, images, contact numbers, location
 * and opening hours, all strings that start empty.
 */
package com.dradarix.muma.data.bean

class MyStoreInfoBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    /**
     * One merchant: the rows of ListStoreInfoBean and, as StoreInfo_Bean.DataBean, a store's page.
     */
    open class DataBean {
        var storeId: String = ""
        var store_name: String = ""
        var logo: String = ""
        var shop_pic: String = ""
        var remark: String = ""
        var areaName: String = ""
        var address: String = ""
        var lat: String = ""
        var lng: String = ""
        var service_mobile: String = ""
        var service_tel: String = ""
        var week_start: String = ""
        var week_end: String = ""
        var time_start: String = ""
        var time_end: String = ""
        var is_show: String = ""
    }
}
