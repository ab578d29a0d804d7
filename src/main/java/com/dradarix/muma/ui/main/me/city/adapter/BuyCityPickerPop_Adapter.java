/*
 * Binds AreaBean rows for the city picker, showing each area name and a selection marker whose
 * visibility depends on whether index equals that name. Text is green by default and red when the
 * area id matches an entry in the agent-city list. setAgentCity must be called before rows are
 * bound, because convert loops over myAgentCity, which starts out null.
 */
package com.dradarix.muma.ui.main.me.city.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarix.muma.R;
import com.dradarix.muma.data.bean.AreaBean;
import com.dradarix.muma.data.bean.MyAchievementBean;

import java.util.ArrayList;
import java.util.List;

public class BuyCityPickerPop_Adapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {
    /**
     * Compared with area names rather than positions.
     */
    private String index = "0";
    private List<MyAchievementBean.DataBean.CountrywideBean.ListBean> myAgentCity;
    public BuyCityPickerPop_Adapter(@Nullable List<AreaBean> data) {
        super(R.layout.item_city_picker_pop,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AreaBean item) {

        helper.setText(R.id.cp_pop_item_tv, item.getAreaname());
        helper.setGone(R.id.cp_pop_item_select, index.equals(item.getAreaname()));
        // Reset to green on every bind because rows are reused; otherwise red from an earlier item
        // would carry over.
        helper.setTextColor(R.id.cp_pop_item_tv,0xFF0F9E4F);
        // A linear scan for each row that stops at the first matching id.
        for(int i=0;i<myAgentCity.size();i++){
            if(item.getId().equals(myAgentCity.get(i).getId())){
                helper.setTextColor(R.id.cp_pop_item_tv,0xFFE54242);
                break;
            }
        }
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setAgentCity(List<MyAchievementBean.DataBean.CountrywideBean.ListBean> agentCity) {
        // Null becomes an empty list, so convert's loop simply runs zero times.
        myAgentCity = agentCity==null? new ArrayList<>() :agentCity;
    }

}
