/*
 * Lets the user drill down through areas to buy an agency. The list starts with areas whose parent
 * id is "0". Tapping an area selects it, puts its name plus the name and price of any matching
 * agent level in the title, and replaces the list with the area's children when it has any. The
 * buy button reports the last selected area's id and name as click code 0, or shows a toast if
 * nothing was chosen.
 */
package com.dradarix.muma.ui.dailog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.data.bean.AreaBean;
import com.dradarix.muma.data.bean.DefaultsBean;
import com.dradarix.muma.data.bean.MyAchievementBean;
import com.dradarix.muma.ui.listener.OnSSClickListener;
import com.dradarix.muma.ui.main.me.city.adapter.BuyCityPickerPop_Adapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 购买城市代理：逐级选择省、市、县，显示该级代理的价格；购买回调 click(0, 地区id, 地区名)
 */
public class BuyCityPicker_Pop extends BasePopupWindow implements View.OnClickListener {

    private final List<AreaBean> areas;
    private final List<DefaultsBean.DataBean.AgentLevelBean> agentLevels;
    private final OnSSClickListener listener;
    private final BuyCityPickerPop_Adapter adapter;
    private final TextView buy_city_pop_title;
    private List<AreaBean> shown;
    private AreaBean selected;

    public BuyCityPicker_Pop(Context context, List<AreaBean> areas, List<DefaultsBean.DataBean.AgentLevelBean> agentLevels,
                             List<MyAchievementBean.DataBean.CountrywideBean.ListBean> agentCity, OnSSClickListener listener) {
        super(context);
        this.areas = areas;
        this.agentLevels = agentLevels;
        this.listener = listener;
        buy_city_pop_title = findViewById(R.id.buy_city_pop_title);
        RecyclerView recyclerView = findViewById(R.id.buy_city_pop_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Top-level rows are the areas with parent id "0"; if there are none, the first page is
        // empty.
        shown = children("0");
        adapter = new BuyCityPickerPop_Adapter(shown);
        adapter.setAgentCity(agentCity);
        // The position indexes into the field shown, read when the click happens, and select()
        // replaces that list as the user drills down.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> select(shown.get(position)));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.buy_city_pop_buy).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_buy_city_picker);
    }

    private List<AreaBean> children(String parentId) {
        List<AreaBean> list = new ArrayList<>();
        for (AreaBean area : areas) {
            if (parentId.equals(area.getParentid())) {
                list.add(area);
            }
        }
        return list;
    }

    // 选中地区：标题显示代理级别和价格，有下级时列出下级
    private void select(AreaBean area) {
        selected = area;
        String title = area.getAreaname();
        for (DefaultsBean.DataBean.AgentLevelBean level : agentLevels) {
            // Every level entry whose level equals the area's level is appended. For example, a
            // matching level with price 99 adds its name and "¥99" after the area name. With no
            // match, the title is just the area name.
            if (level.getLevel().equals(area.getLevel())) {
                title += "  " + level.getName() + "  ¥" + level.getPrice();
            }
        }
        buy_city_pop_title.setText(title);
        adapter.setIndex(area.getAreaname());
        List<AreaBean> next = children(area.getId());
        // A leaf area leaves the current list on screen, so the user can still switch to one of
        // its siblings.
        if (!next.isEmpty()) {
            shown = next;
        }
        adapter.setNewData(shown);
    }

    @Override
    public void onClick(View v) {
        if (selected == null) {
            ToastUtils.show("请选择地区");
        } else {
            listener.click(0, selected.getId(), selected.getAreaname());
        }
    }
}
