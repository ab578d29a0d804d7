/*
 * Binds bank card rows: the card number, bank name and a card type label are set as text, and the
 * bank icon is loaded by Glide, with a placeholder shown until the image arrives.
 */
package com.dradarix.muma.ui.main.me.bank.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.BankCardInfo_Bean

class BankCardManage_Adapter(data: List<BankCardInfo_Bean.DataBean>?) :
    BaseQuickAdapter<BankCardInfo_Bean.DataBean, BaseViewHolder>(
    R.layout.item_bank_card_manage,
    data
) {
    override fun convert(helper: BaseViewHolder, item: BankCardInfo_Bean.DataBean) {
        helper.setText(R.id.bcm_item_ardNumber, item.bankInfo.cardId)
            .setText(R.id.bcm_item_bankName, item.bankInfo?.bankName)
            .setText(R.id.bcm_item_cardType, if (item.bankInfo?.cardType == "2") "信用卡" else "储蓄卡")
            .addOnClickListener(R.id.bcm_item_see)
        Glide.with(mContext).load(item.bankInfo?.bankIcon)
            .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon))
            .into(helper.getView<ImageView>(R.id.bcm_item_bankAva))


    }
}
