/*
 * Binds a list of plain strings to item_search_rv rows, writing each string into
 * search_rv_item_tv; the list given to the constructor becomes the adapter's data.
 */
package com.dradarix.muma.ui.main.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarix.muma.R;

import java.util.List;

public class Search_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Search_Adapter(@Nullable List<String> data) {
        super(R.layout.item_search_rv, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.search_rv_item_tv,item);
    }
}
