/*
 * Shows one withdrawal amount option per row and styles it by its isSelect flag. Selected rows get
 * one background drawable and #333333 text on both labels, and all others get another drawable and
 * #666666 text.
 */
package com.dradarix.muma.ui.main.me.withdrawal.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.ui.main.me.Account.bean.MyWalletMoney_Bean

class Tx_Adapter(data: MutableList<MyWalletMoney_Bean.DataBean.ListBean>?) :
    BaseQuickAdapter<MyWalletMoney_Bean.DataBean.ListBean, BaseViewHolder>(R.layout.item_tx, data){
    override fun convert(helper: BaseViewHolder, item: MyWalletMoney_Bean.DataBean.ListBean?) {
        helper
            .setText(R.id.wallet_item_n,item?.draw_money)

        // Both branches set the background and both text colors, so a recycled view never keeps
        // the previous row's style; a null item or flag counts as unselected.
        if (item?.isSelect==true){
            helper
                .setBackgroundRes(R.id.wallet_item,R.drawable.common_f4dfb2_8)
                .setTextColor(R.id.wallet_item_n,Color.parseColor("#333333"))
                .setTextColor(R.id.tv1,Color.parseColor("#333333"))
        }else{
            helper
                .setBackgroundRes(R.id.wallet_item,R.drawable.common_f6f6f6_8)
                .setTextColor(R.id.wallet_item_n,Color.parseColor("#666666"))
                .setTextColor(R.id.tv1,Color.parseColor("#666666"))
        }

    }
}
