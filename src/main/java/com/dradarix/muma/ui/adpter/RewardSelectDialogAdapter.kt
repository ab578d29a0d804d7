/*
 * Binds a list of bank card beans into rows of a reward selection dialog through BaseQuickAdapter.
 * For each row it shows a selection marker, the bank name with the card's last four digits in
 * brackets, and the bank icon loaded with Glide.
 */
package com.dradarix.muma.ui.adpter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.BankCardInfo_Bean
import android.widget.ImageView

class RewardSelectDialogAdapter(data: List<BankCardInfo_Bean.DataBean>?): BaseQuickAdapter<BankCardInfo_Bean.DataBean, BaseViewHolder>(R.layout.item_dialog_reward_select,data){
    /**
     * The substring starts four characters from the end, so a card id of 6222021234567890 (16
     * characters) gives substring(12), which is 7890.
     */
    override fun convert(helper: BaseViewHolder, item: BankCardInfo_Bean.DataBean) {

        // 银行名(卡号后四位)
        helper.setVisible(R.id.reward_select_dialog_item_isSelect, item.isSelect)
            .setText(
                R.id.reward_select_dialog_item_card, item.bankInfo?.bankName + "(" +
                        "${item.bankInfo?.cardId?.substring(if (item.bankInfo?.cardId != null) item.bankInfo?.cardId!!.length - 4 else 0)})"
            )

        // The placeholder drawable is shown until the remote icon loads, and the request is tied
        // to the adapter's context.
        Glide.with(mContext).load(item.bankInfo!!.bankIcon)
            .apply(RequestOptions.placeholderOf(R.drawable.zqz_icon)).into(helper.getView<ImageView>(R.id.reward_select_dialog_item_ava))
    }
}
