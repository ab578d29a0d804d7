/*
 * Binds account detail rows, picking the icon, the sign and the amount shown from whether the
 * entry has an outgoing value.
 */
package com.dradarix.muma.ui.main.me.bank.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.CardMx_Bean

class CardMxAdapter(data: List<CardMx_Bean.DataBean>?)  :
    BaseQuickAdapter<CardMx_Bean.DataBean, BaseViewHolder>(
    R.layout.item_card_mx,
    data
){
    override fun convert(helper: BaseViewHolder, item: CardMx_Bean.DataBean?) {
        // A null out counts as "0.00". The comparison is on the exact string, so only "0.00" or
        // null counts as incoming. For example, out "12.50" shows icon2 and "-12.50", while out
        // null with in "5.00" shows icon1 and "+5.00".
        helper.setImageResource(
            R.id.card_mx_item_ava,
            if ((item?.out?:"0.00")!="0.00"){
                R.drawable.card_mx_item_icon2
            }else{
                R.drawable.card_mx_item_icon1
            }
        )
            .setText(R.id.card_mx_item_dec,item?.desc)
            .setText(R.id.card_mx_item_time,item?.addDate)
            .setText(R.id.card_mx_item_money,(if ((item?.out?:"0.00")=="0.00") "+" else "-")+if ((item?.out?:"0.00")=="0.00") item?.`in` else item?.out)
    }
}
