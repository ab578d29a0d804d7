/*
 * Covers the city agency screen. The first test registers a new member and loads the area table as
 * the main screen would. It then checks the single map overlay, the agency counts and the buy
 * popup, which steps from province to city and starts a checkout for the price shown. The second
 * test calls the buy API directly, checking prices for different areas and the refusal for an area
 * that already has an agent.
 */
package com.dradarix.muma.ui.main.me.city;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.AreaBean;
import com.dradarix.muma.data.database.CommonDaoUtil;
import com.dradarix.muma.data.database.DaoUtilStore;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.gen.AreaBeanDao;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

public class MyCity_ActivityTest extends ServerBacked {

    /**
     * Reads the label of one popup row, which must already be laid out.
     */
    private static String text(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.cp_pop_item_tv)).getText().toString();
    }

    @Test
    public void showsTheAgenciesAndBuysAnAreaThroughTheCheckout() throws Exception {
        register("13900000099");
        // The area import MainActivity runs at start.
        CommonDaoUtil<AreaBean> areas = DaoUtilStore.getInstance().getAreaBeanCommonDaoUtil();
        // area.json is imported only when 浙江省 is absent, so a later test in the same JVM doesn't
        // insert the areas twice.
        if (areas.queryByQueryBuilder(AreaBeanDao.Properties.Areaname.eq("浙江省")).isEmpty()) {
            areas.insertMulti(new Gson().fromJson(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("area.json")),
                    new TypeToken<List<AreaBean>>() {}.getType()));
        }
        KlodUtils.saveMMKVBool("AddressData", true);
        // As Me opens it, with no extras.
        MyCity_Activity activity = start(MyCity_Activity.class, new Intent(RuntimeEnvironment.getApplication(), MyCity_Activity.class));
        MapView map = activity.findViewById(R.id.bmapView);
        // The counters are read only once the map holds one overlay.
        await(() -> map.getMap().getOverlays().size() == 1);
        assertEquals("1", ((TextView) activity.findViewById(R.id.myCity_val1)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.myCity_val2)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.myCity_myVal2)).getText().toString());

        // The tap repeats inside await until a dialog exists, so a tap that opens nothing is
        // simply retried.
        await(() -> {
            activity.findViewById(R.id.myCity_buy).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog pop = ShadowDialog.getLatestDialog();
        RecyclerView list = pop.findViewById(R.id.buy_city_pop_recyc);
        // The province list shows four rows. Row 2 is checked for its text colour as well as its
        // name.
        await(() -> list.getChildCount() == 4);
        assertEquals("江苏省", text(list, 2));
        assertEquals(0xFFE54242, ((TextView) list.getChildAt(2).findViewById(R.id.cp_pop_item_tv)).getCurrentTextColor());
        // Tapping province row 0 replaces the rows with its cities, two of them, with 杭州市 first.
        list.getChildAt(0).performClick();
        await(() -> list.getChildCount() == 2 && text(list, 0).equals("杭州市"));
        list.getChildAt(0).performClick();
        // Picking the city puts its name, level and price in the title. Buy then starts an
        // activity whose money extra is 30000.00, without the ¥.
        assertEquals("杭州市  市级代理  ¥30000.00", ((TextView) pop.findViewById(R.id.buy_city_pop_title)).getText().toString());
        pop.findViewById(R.id.buy_city_pop_buy).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents without a component
        // are passed over until one with a component appears.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals("30000.00", next[0].getStringExtra("money"));
    }

    @Test
    public void anAgencyCostsItsLevelsPriceAndATakenAreaIsRefused() throws Exception {
        login("13800000002", PASSWORD);
        ApiService api = Retrofit2Utils.getInstance().getHomeData();
        String token = KlodUtils.getMMKVString("token", "");
        // The price depends on the area: 440000 costs 100000.00 and 330726 costs 10000.00. 330700
        // gets no order, only the message 该地区已有代理.
        assertEquals("100000.00", api.postBuyCity(token, Collections.singletonMap("areaId", "440000")).execute().body().getData().getPayMoney());
        assertEquals("10000.00", api.postBuyCity(token, Collections.singletonMap("areaId", "330726")).execute().body().getData().getPayMoney());
        assertEquals("该地区已有代理", api.postBuyCity(token, Collections.singletonMap("areaId", "330700")).execute().body().getMessage());
    }
}
