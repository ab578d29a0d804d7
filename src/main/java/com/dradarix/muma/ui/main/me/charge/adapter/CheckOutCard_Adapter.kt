/*
 * Renders each bank card as a selectable list row whose label is the bank name followed by the
 * card number's last four characters in parentheses.
 */
package com.dradarix.muma.ui.main.me.charge.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.BankCardInfo_Bean

class CheckOutCard_Adapter(data: MutableList<BankCardInfo_Bean.DataBean>?) :
    BaseQuickAdapter<BankCardInfo_Bean.DataBean, BaseViewHolder>(R.layout.item_dialog_reward_select, data) {
    override fun convert(helper: BaseViewHolder, item: BankCardInfo_Bean.DataBean?) {
        // The selection mark shows only when isSelect is true; a null item or flag leaves it
        // hidden.
        helper.setVisible(R.id.reward_select_dialog_item_isSelect, item?.isSelect ?: false)
        // Bank name followed by the last four digits of the card
        helper.setText(
            R.id.reward_select_dialog_item_card, item?.bankInfo?.bankName + "(" + (item?.bankInfo?.cardId?.substring(
                ((item?.bankInfo?.cardId?.length ?: 0) - 4))
            ) + ")"
        )
    }
}
