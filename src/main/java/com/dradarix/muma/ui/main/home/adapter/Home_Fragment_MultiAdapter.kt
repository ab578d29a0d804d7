/*
 * Binds bank-card rows for the home list through a multi-item adapter. The init block maps each
 * item type found in the data to a layout. convert then fills only type 1 rows, with the bank
 * name, the stored Realname plus the card tail, a due-date line and the bank icon. Type 2 rows get
 * their layout here but no bound values.
 */
package com.dradarix.muma.ui.main.home.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.BankCardInfo_Bean
import com.dradarix.muma.utils.AppUtils
import com.dradarix.muma.utils.KlodUtils

class Home_Fragment_MultiAdapter(data: List<BankCardInfo_Bean.DataBean>) :
    BaseMultiItemQuickAdapter<BankCardInfo_Bean.DataBean, BaseViewHolder>(
        data
    ) {

    /**
     * Only types present in the list given at construction get a layout, and repeated beans of one
     * type just map that type to the same layout again.
     */
    init {
        for (bean in data) {
            when (bean.itemType) {
                1 -> {
                    addItemType(1, R.layout.home_item_card)
                }
                2 -> {
                    addItemType(2, R.layout.home_item_info)
                }
            }
        }
    }


    override fun convert(helper: BaseViewHolder, item: BankCardInfo_Bean.DataBean) {
        if (helper.itemViewType == 1) {
            val timeDistance = KlodUtils.getTimeDistance(item.repayment_date)
            val days = if (timeDistance != 0) {
                "(剩余${timeDistance}天还款)"
            } else {
                ""
            }
            // The substring from length - 4 keeps the last four characters, so "6222001234" gives
            // "1234". tv1 and bank_lastTime are shown only when cardType is "2" and removed
            // otherwise, because setGone's flag here means visible.
            helper.setText(
                R.id.bank_name,
                "${item.bankInfo?.bankName}" + ""
            )
                .setText(
                    R.id.bankCar_info,
                    "${KlodUtils.getMMKVString("Realname", "")}" + " | 尾号${item.bankInfo?.cardId?.substring(if (item.bankInfo?.cardId != null) item.bankInfo?.cardId!!.length - 4 else 0)}"
                )
                .setGone(R.id.tv1, item.bankInfo.cardType == "2")
                .setGone(R.id.bank_lastTime, item.bankInfo.cardType == "2")


            // When repayment_date is greater than AppUtils.d, the YY and MM values build the
            // prefix. Otherwise the AYYMM prefix is used, so the two branches differ only before
            // the day number.
            if (item.repayment_date > AppUtils.d) {
                helper.setText(
                    R.id.bank_lastTime,
                    AppUtils.YY + "年" + AppUtils.MM + "月" + item.repayment_date + "日是最后还款日"
                )
            } else {
                helper.setText(
                    R.id.bank_lastTime,
                    AppUtils.AYYMM + item.repayment_date + "日是最后还款日"
                )
            }


            // The placeholder icon shows while the bank icon loads.
            Glide.with(mContext)
                .load(item.bankInfo?.bankIcon)
                .apply(
                    RequestOptions.placeholderOf(
                        R.drawable.zqz_icon
                    )
                )
                .into(helper.getView<ImageView>(R.id.bank_ava))
        }
    }
}
