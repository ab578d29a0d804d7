/*
 * Shows StoreReward_Bean items, one item_store row each, putting only the getTv() text into
 * store_item_tv.
 */
package com.dradarix.muma.ui.main.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarix.muma.R;
import com.dradarix.muma.data.bean.StoreReward_Bean;

import java.util.List;

public class Store_Adapter extends BaseQuickAdapter<StoreReward_Bean, BaseViewHolder> {
    public Store_Adapter(@Nullable List<StoreReward_Bean> data) {
        super(R.layout.item_store, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreReward_Bean item) {
        helper.setText(R.id.store_item_tv, item.getTv());
    }
}
