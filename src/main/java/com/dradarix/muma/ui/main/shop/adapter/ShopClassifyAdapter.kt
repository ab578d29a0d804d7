/*
 * Binds each shop category to a row with its name and an icon that Glide loads from the item's
 * icon URL. A category placeholder drawable stays in place until the image arrives.
 */
package com.dradarix.muma.ui.main.shop.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.ShopClassify_Bean

/**
 * 分类
 */
class ShopClassifyAdapter(data: MutableList<ShopClassify_Bean.DataBean>?) :
    BaseQuickAdapter<ShopClassify_Bean.DataBean, BaseViewHolder>(R.layout.item_shop_classify, data){
    override fun convert(helper: BaseViewHolder, item: ShopClassify_Bean.DataBean?) {
        helper
            .setText(R.id.shop_item_classify_tv,item?.name)
        Glide.with(mContext).load(item?.icon).apply(RequestOptions.placeholderOf( R.drawable.shop_icon1)).into(helper.getView(R.id.shop_item_classify_img))
    }
}
