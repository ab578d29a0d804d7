/*
 * Lists bank sub-branch names for a popup picker, with one text view per row.
 */
package com.dradarix.muma.ui.main.me.bindcard.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.BankSubBranchBean

class PopSubBranch_Adapter( data: List<BankSubBranchBean>?) :
    BaseQuickAdapter<BankSubBranchBean, BaseViewHolder>(R.layout.item_pop_bank_subbranch, data) {

    override fun convert(helper: BaseViewHolder, item: BankSubBranchBean) {
        // Only bank_name is shown, so rows with the same name look identical.
        helper.setText(R.id.pop_item_bank_subBranch_tv, item.bank_name)
    }
}
