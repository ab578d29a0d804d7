/*
 * Renders a bank card row with the bank name, the bank icon, a selection mark and a line with the
 * stored real name and the card's last four characters.
 */
package com.dradarix.muma.ui.main.shop.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.BankCardInfo_Bean
import com.dradarix.muma.utils.KlodUtils

class ShopRegisterCardAdapter(data: MutableList<BankCardInfo_Bean.DataBean>?) :
    BaseQuickAdapter<BankCardInfo_Bean.DataBean, BaseViewHolder>(R.layout.item_shop_register_card, data) {
    override fun convert(helper: BaseViewHolder, item: BankCardInfo_Bean.DataBean?) {
        // setGone makes the mark GONE unless isSelect is true, so unselected rows give up its
        // space.
        helper.setText(R.id.src_item_bankName,item?.bankInfo?.bankName)
            .setGone(R.id.src_item_isSelect,item?.isSelect?:false)
        Glide.with(mContext).load(item?.bankInfo?.bankIcon).apply(RequestOptions.placeholderOf( R.drawable.zqz_icon)).into(helper.getView(R.id.src_item_ava))
        // For a 16-character card number, substring starts at index 12 and gives the last four.
        // Numbers of four characters or fewer, or null, skip this text, and the real name comes
        // from the "Realname" key, defaulting to empty.
        if ((item?.bankInfo?.cardId?.length?:0) > 4 ){
            helper.setText(R.id.src_item_nameNumber,"${KlodUtils.getMMKVString("Realname","")}｜尾号${item?.bankInfo?.cardId?.substring((item?.bankInfo?.cardId?.length?.minus(4) ?: 0))}")
        }
    }
}
