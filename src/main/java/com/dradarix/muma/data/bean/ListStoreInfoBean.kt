/*
 * Paged store list response whose rows reuse MyStoreInfoBean.DataBean and whose paging reuses
 * ChargeRecordBean.Pages.
 */
package com.dradarix.muma.data.bean

class ListStoreInfoBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<MyStoreInfoBean.DataBean> = ArrayList()
    var pages: ChargeRecordBean.Pages = ChargeRecordBean.Pages()
}
