/*
 * Lists payment methods with a name and an icon, and checks at most one row. setSelect stores the
 * chosen position and redraws the whole list, and convert compares each holder's layout position
 * with it to pick the checked or unchecked image.
 */
package com.dradarix.muma.ui.main.shop.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.PayWayBean

class PayWayAdapter(data: MutableList<PayWayBean.DataBean.PayModeBean>?) :
    BaseQuickAdapter<PayWayBean.DataBean.PayModeBean, BaseViewHolder>(R.layout.item_store_confirm_pay, data){
    /**
     * -1 matches no layout position, so no row is checked until setSelect is called.
     */
    var position = -1
    override fun convert(helper: BaseViewHolder, item: PayWayBean.DataBean.PayModeBean?) {
        helper.setText(R.id.sc_item_name,item?.name)
        Glide.with(mContext).load(item?.icon).apply(RequestOptions.placeholderOf( R.drawable.zqz_icon)).into(helper.getView(R.id.sc_item_img))
        if (position==helper.layoutPosition){
            helper.setImageResource(R.id.sc_item_select,R.drawable.mm_acc_icon)
        }else{
            helper.setImageResource(R.id.sc_item_select,R.drawable.mm_noacc_icon1)
        }

    }

    fun setSelect(pos:Int){
        this.position=pos
        this.notifyDataSetChanged()
    }
}
