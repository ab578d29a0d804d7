/*
 * Binds wallet-detail rows into item_wallet_pmx and labels each one with areaName instead of
 * trueName. Otherwise it shows the same date and "+in" amount as the other wallet adapters.
 */
package com.dradarix.muma.ui.main.me.Account.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.MyWalletMxBean

class MyWalletMx3Adapter(data: MutableList<MyWalletMxBean.DataBean>?) :
    BaseQuickAdapter<MyWalletMxBean.DataBean, BaseViewHolder>(R.layout.item_wallet_pmx, data) {
    override fun convert(helper: BaseViewHolder, item: MyWalletMxBean.DataBean?){
        // setGone(false) removes val1 and val2, leaving the amount in val3, so an in of "3.5"
        // shows "+3.5".
        helper.setText(R.id.pmx_item_name, item?.areaName)
            .setText(R.id.pmx_item_data, item?.addDate)
            .setGone(R.id.pmx_item_val1,false)
            .setGone(R.id.pmx_item_val2,false)
            .setText(R.id.pmx_item_val3, "+${item?.`in`}")
            .setTextColor(R.id.pmx_item_val3, Color.parseColor("#E6B850"))
    }
}
