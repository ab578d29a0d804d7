/*
 * Fills each income-detail row of item_myincome_mx from a StoreRewardListBean.DataBean. Glide
 * loads the payer's avatar first, then the payer's name and invite code, the amount, status, time,
 * paying bank and order number are written as text.
 */
package com.dradarix.muma.ui.main.home.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.StoreRewardListBean

class InCome_Adapter(data: List<StoreRewardListBean.DataBean>?) :
    BaseQuickAdapter<StoreRewardListBean.DataBean, BaseViewHolder>(
        R.layout.item_myincome_mx,
        data
    ) {
    /**
     * A null inviteCode leaves just the label, and sum_money is prefixed with ¥, so 8.8 shows as
     * ¥8.8.
     */
    override fun convert(helper: BaseViewHolder, item: StoreRewardListBean.DataBean) {
        // The placeholder icon shows while the avatar loads.
        Glide.with(mContext).load(item.payMember?.avatar).apply(
            RequestOptions.placeholderOf(
                R.drawable.zqz_icon
            )
        ).into(helper.getView<ImageView>(R.id.myincome_mx_item_ava))

        // payMember may come back null from the server, so each line reads it with a safe call.
        helper.setText(R.id.myincome_mx_item_name, item.payMember?.name)
            .setText(R.id.myincome_mx_item_ifCode, "邀请码：${item.payMember?.inviteCode ?: ""}")
            .setText(R.id.myincome_mx_item_money, "¥" + item.sum_money)
            .setText(R.id.myincome_mx_item_status, item.statusName)
            .setText(R.id.myincome_mx_item_time, item.createTime)
            .setText(R.id.myincome_mx_item_type, item.payBank?.bankName)
            .setText(R.id.myincome_mx_item_orderId, item.order_no)


    }
}
