/*
 * Lets the user pick a shop's area from three columns: province, city and district. Each column is
 * built by filtering the whole area list by parent id. Tapping a row in the first two columns
 * records its name, clears the district column and fills the next column with that row's children.
 * Tapping a district reports code 1 with the three stored names joined and the district's id.
 */
package com.dradarix.muma.ui.dailog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.data.bean.AreaBean;
import com.dradarix.muma.ui.listener.OnSSClickListener;
import com.dradarix.muma.ui.main.shop.adapter.SrCityPickerPop_Adapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 店铺地区选择：省、市、区三列，选到最后一级时回调 click(1, 地区全名, 地区Id)
 */
public class SrCityPicker_Pop extends BasePopupWindow {

    private final List<AreaBean> areas;
    private final OnSSClickListener listener;
    private final RecyclerView[] columns;
    /**
     * The name chosen at each level, indexed by column. Names are joined with no separator, so
     * picks A, B and C give "ABC".
     */
    private final String[] names = new String[3];

    public SrCityPicker_Pop(Context context, List<AreaBean> areas, OnSSClickListener listener) {
        super(context);
        this.areas = areas;
        this.listener = listener;
        columns = new RecyclerView[]{findViewById(R.id.sr_pop_province), findViewById(R.id.sr_pop_city), findViewById(R.id.sr_pop_district)};
        for (RecyclerView column : columns) {
            column.setLayoutManager(new LinearLayoutManager(context));
        }
        showColumn(0, "0");
    }

    private void showColumn(int level, String parentId) {
        List<AreaBean> rows = new ArrayList<>();
        for (AreaBean area : areas) {
            if (parentId.equals(area.getParentid())) {
                rows.add(area);
            }
        }
        SrCityPickerPop_Adapter adapter = new SrCityPickerPop_Adapter(rows);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            adapter.setIndex(position);
            adapter.notifyDataSetChanged();
            names[level] = rows.get(position).getAreaname();
            if (level < 2) {
                // The district column is emptied on every province or city pick, so districts from
                // an earlier pick are never left beside a new city list.
                columns[2].setAdapter(null);
                showColumn(level + 1, rows.get(position).getId());
            } else {
                listener.click(1, names[0] + names[1] + names[2], rows.get(position).getId());
            }
        });
        columns[level].setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_sr_city_picker);
    }
}
