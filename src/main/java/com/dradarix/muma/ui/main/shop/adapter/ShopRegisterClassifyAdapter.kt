/*
 * Shows shop categories as selectable tags in one text view per row. The isSelect flag picks a
 * highlighted background with #E6B850 text, or a plain background with #666666 text.
 */
package com.dradarix.muma.ui.main.shop.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.ShopClassify_Bean

class ShopRegisterClassifyAdapter(data: MutableList<ShopClassify_Bean.DataBean>?) :
    BaseQuickAdapter<ShopClassify_Bean.DataBean, BaseViewHolder>(R.layout.item_shop_register_classify, data){
    override fun convert(helper: BaseViewHolder, item: ShopClassify_Bean.DataBean?) {
        // A null item or flag counts as unselected.
        helper.setText(R.id.tv,item?.name)
            .setBackgroundRes(R.id.tv,if (item?.isSelect == true) R.drawable.common_st_e6b850_17 else R.drawable.common_f7f7f7_25)
            .setTextColor(R.id.tv,if (item?.isSelect == true) Color.parseColor("#E6B850") else Color.parseColor("#666666"))
    }
}
