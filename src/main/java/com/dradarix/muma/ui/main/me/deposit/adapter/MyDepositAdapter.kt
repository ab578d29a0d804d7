/*
 * Fills one deposit log row with the entry's date, its type name and a signed amount.
 */
package com.dradarix.muma.ui.main.me.deposit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.MyDepositList_Bean

class MyDepositAdapter(data: MutableList<MyDepositList_Bean.DataBean>?) :
    BaseQuickAdapter<MyDepositList_Bean.DataBean, BaseViewHolder>(R.layout.item_my_deposit, data) {
    override fun convert(helper: BaseViewHolder, item: MyDepositList_Bean.DataBean?) {
        // The sign comes from a text comparison of the income field with "0.00": in = "12.50"
        // shows "+12.50", while in = "0.00" or null shows "-" plus the out field, such as "-8.00".
        helper
            .setText(R.id.myDeposit_item_time, item?.addDate)
            .setText(R.id.myDeposit_item_dec,item?.logTypeName)
            .setText(R.id.myDeposit_item_money,if (item?.`in`?:"0.00" != "0.00") "+"+item?.`in` else "-"+item?.out)
    }
}
