/*
 * Lists AreaBean names in item_city_picker_pop rows and shows the selection marker only on the row
 * whose layout position equals index.
 */
package com.dradarix.muma.ui.main.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarix.muma.R;
import com.dradarix.muma.data.bean.AreaBean;

import java.util.List;

public class SrCityPickerPop_Adapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {
    /**
     * -1 matches no position, so no row shows the marker until setIndex is called.
     */
    private int index = -1;

    public SrCityPickerPop_Adapter(@Nullable List<AreaBean> data) {
        super(R.layout.item_city_picker_pop, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.cp_pop_item_tv, item.getAreaname()).setGone(R.id.cp_pop_item_select, index == helper.getLayoutPosition() ? true : false);
    }

    /**
     * Only stores the value; rows pick it up after the adapter is notified.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
