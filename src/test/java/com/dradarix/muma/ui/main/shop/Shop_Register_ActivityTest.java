/*
 * Fills in the merchant sign-up and edit forms against the test server. A Robolectric shadow
 * replaces the platform Geocoder so that only one full district name resolves. open loads the area
 * table from the assets when the province is absent, starts the form and waits for its category
 * and card lists. The helpers type, tap and drive the weekday, hour and area pickers, and
 * fillAndSubmit submits the form and then reads the stored record back through the API. The tests
 * cover a new member signing up, a merchant editing, a saved draft and the order in which missing
 * fields are refused.
 */
package com.dradarix.muma.ui.main.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.AreaBean;
import com.dradarix.muma.data.bean.StoreInfo_Bean;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Config(shadows = Shop_Register_ActivityTest.DeviceGeocoder.class)
public class Shop_Register_ActivityTest extends ServerBacked {

    /** The platform geocoder, answering for 婺城区 as a device does. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLatitude(29.1103);
            address.setLongitude(119.6519);
            // Any other name gets an empty list, which is how the last test reaches the area-parse
            // failure after picking a different district.
            return name.equals("浙江省金华市婺城区") ? Collections.singletonList(address) : Collections.emptyList();
        }
    }

    /** A new member with a verified name and a debit card, as the real-name and card screens leave them. */
    private static void newMemberWithDebitCard() throws IOException {
        // register leaves the new member's token in MMKV, and both calls below send it.
        register("13900000001");
        String token = KlodUtils.getMMKVString("token", "");
        ApiService api = Retrofit2Utils.getInstance().getHomeData();
        Map<String, String> map = new HashMap<>();
        map.put("trueName", "王五");
        map.put("cardNo", "330702199001015678");
        // The calls run synchronously through execute, so the verification and the card exist
        // before any form opens.
        api.postSmrz(token, map).execute();
        map.clear();
        map.put("bankType", "1");
        map.put("cardType", "1");
        map.put("cardId", "6222020000000000001");
        map.put("mobile", "13900000001");
        api.postAddCard(token, map).execute();
    }

    /** Imports assets/area.json as MainActivity does on start, then opens the form as Home's merchant button does. */
    private static Activity open(Class<? extends Shop_Register_Activity> type) throws IOException {
        CommonDaoUtil<AreaBean> areas = DaoUtilStore.getInstance().getAreaBeanCommonDaoUtil();
        // The import runs only when the province row is missing, so opening a form more than once
        // in a run does not insert the areas again.
        if (areas.queryByQueryBuilder(AreaBeanDao.Properties.Areaname.eq("浙江省")).isEmpty()) {
            areas.insertMulti(new Gson().fromJson(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("area.json")),
                    new TypeToken<List<AreaBean>>() {}.getType()));
        }
        KlodUtils.saveMMKVBool("AddressData", true);
        Activity activity = start(type, new Intent(RuntimeEnvironment.getApplication(), type));
        RecyclerView categories = activity.findViewById(R.id.rvShop_recyc), cards = activity.findViewById(R.id.rvShop_cardRv);
        // Four category rows and more than one card row must be bound before pickFirst can click
        // child 0 of either list.
        await(() -> categories.getChildCount() == 4 && cards.getChildCount() > 1);
        return activity;
    }

    private static void next(Activity activity, String toast) {
        activity.findViewById(R.id.rvShop_next).performClick();
        awaitToast(toast);
    }

    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private static void pickFirst(Activity activity, int list) {
        ((RecyclerView) activity.findViewById(list)).getChildAt(0).performClick();
    }

    /** Taps the field and, in its picker, a weekday row or an hour with the submit button. */
    private static void pick(Activity activity, int field, int week, int hour) {
        tap(activity, field);
        // The picker dialog's content root holds either a ListView of weekdays or a layout whose
        // second child wraps the hour NumberPicker and whose first child holds the submit button
        // at index 2.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        if (picker instanceof ListView days) {
            // The weekday row is passed as both position and id; rows 1 and 6 come back from the
            // server as the 2-7 range asserted later.
            days.performItemClick(null, week, week);
        } else {
            ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(hour);
            ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        }
    }

    private static void pickArea(Activity activity, String... names) {
        tap(activity, R.id.rvShop_areaSelect);
        Dialog pop = ShadowDialog.getLatestDialog();
        int[] columns = {R.id.sr_pop_province, R.id.sr_pop_city, R.id.sr_pop_district};
        for (int i = 0; i < names.length; i++) {
            RecyclerView column = pop.findViewById(columns[i]);
            String name = names[i];
            // Each column fills only after a row in the one before it is clicked, so the lookup is
            // retried until the named row is bound; performClick returns true only when a click
            // listener ran, which ends the wait.
            await(() -> {
                for (int row = 0; row < column.getChildCount(); row++) {
                    if (((TextView) column.getChildAt(row).findViewById(R.id.cp_pop_item_tv)).getText().toString().equals(name)) {
                        return column.getChildAt(row).performClick();
                    }
                }
                return false;
            });
        }
    }

    /** Tuesday to Sunday 10:00-21:00, the default logo, background and description, shown open. */
    private static StoreInfo_Bean.DataBean fillAndSubmit(Activity activity, String name) throws IOException {
        type(activity, R.id.rvShop_name, name);
        type(activity, R.id.rvShop_phone, "057982000009");
        type(activity, R.id.rvShop_address, "八一南街1号");
        pick(activity, R.id.rvShop_startWeek, 1, 0);
        pick(activity, R.id.rvShop_endWeek, 6, 0);
        // Hours 10 and 21 come back from the server as 10:00-21:00.
        pick(activity, R.id.rvShop_startTime, 0, 10);
        pick(activity, R.id.rvShop_endTime, 0, 21);
        tap(activity, R.id.rvShop_ava_acc, R.id.rvShop_bg_acc, R.id.rvShop_dec_acc, R.id.rvShop_open_acc);
        pickFirst(activity, R.id.rvShop_recyc);
        pickFirst(activity, R.id.rvShop_cardRv);
        pickArea(activity, "浙江省", "金华市", "婺城区");
        next(activity, "入驻成功");
        // The form finishes itself once the success toast is shown.
        assertTrue(activity.isFinishing());
        ApiService api = Retrofit2Utils.getInstance().getHomeData();
        String token = KlodUtils.getMMKVString("token", "");
        // The store id comes from the member's own store, and the full record is then fetched by
        // that id, so the test checks what the server stored rather than what the form shows.
        String storeId = api.getMyStoreInfo(token).execute().body().getData().getStoreId();
        return api.getStoreInfo(token, Collections.singletonMap("storeId", storeId)).execute().body().getData();
    }

    @Test
    public void registersAStoreAndTheMemberBecomesAMerchant() throws Exception {
        newMemberWithDebitCard();
        StoreInfo_Bean.DataBean store = fillAndSubmit(open(Shop_Register_Activity.class), "王五面馆");
        // The isStore flag in MMKV turns on once the sign-up succeeds.
        assertTrue(KlodUtils.getMMKVBool("isStore", false));
        // The latitude 29.1103 is the shadow geocoder's answer for the picked district, which
        // shows that the form geocoded the area before sending it.
        assertEquals("王五面馆 浙江省,金华市,婺城区 2-7 10:00-21:00 29.1103 老顾客回头率超高的一家店铺！", store.getStore_name() + " " + store.getAreaName() + " "
                + store.getWeek_start() + "-" + store.getWeek_end() + " " + store.getTime_start() + "-" + store.getTime_end() + " " + store.getLat() + " " + store.getRemark());
    }

    @Test
    public void aMerchantsFormUpdatesTheirOwnStore() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        // As Settings opens it for a merchant.
        StoreInfo_Bean.DataBean store = fillAndSubmit(open(Shop_Edit_Activity.class), "木马咖啡二店");
        assertEquals("木马咖啡二店", store.getStore_name());
        assertEquals(3, Retrofit2Utils.getInstance().getHomeData().getStoreList(KlodUtils.getMMKVString("token", ""), new HashMap<>())
                .execute().body().getData().size());
    }

    @Test
    public void aDraftKeepsTheLogoAndBackgroundUploadedInAnEarlierSession() throws Exception {
        newMemberWithDebitCard();
        // As the form's onDestroy saves it after both uploads.
        KlodUtils.saveMMKVString("SHOP_DATA", "{\"rvShopAva\":\"" + server.baseUrl() + "files/img1.jpg\",\"rvShopBg\":\""
                + server.baseUrl() + "files/img2.jpg\",\"rvShopName\":\"王五面馆\",\"rvShopPhone\":\"13900000001\",\"defTime\":true}");
        Activity activity = open(Shop_Register_Activity.class);
        next(activity, "非默认简介请填写简介");
    }

    @Test
    public void refusesEachMissingFieldInTheFormsOrder() throws Exception {
        newMemberWithDebitCard();
        Activity activity = open(Shop_Register_Activity.class);
        // Each tap of next shows only the first check that fails, so filling one field at a time
        // reveals the order: name, phone, time, logo, background, description, category, address,
        // area, card.
        next(activity, "店铺名不能空");
        type(activity, R.id.rvShop_name, "王五面馆");
        next(activity, "手机号码不能空");
        type(activity, R.id.rvShop_phone, "13900000001");
        next(activity, "非默认时间请选择营业时间");
        tap(activity, R.id.rvShop_time_acc);
        next(activity, "非默认Logo请选择Logo");
        tap(activity, R.id.rvShop_ava_acc);
        next(activity, "非默认背景请选择背景");
        tap(activity, R.id.rvShop_bg_acc);
        next(activity, "非默认简介请填写简介");
        type(activity, R.id.rvShop_dec, "手工拉面");
        next(activity, "请选择一个分类");
        pickFirst(activity, R.id.rvShop_recyc);
        next(activity, "详细地址不能空");
        type(activity, R.id.rvShop_address, "八一南街1号");
        next(activity, "地区选择不能空");
        pickArea(activity, "浙江省", "杭州市", "上城区");
        next(activity, "请选择一张银行卡");
        pickFirst(activity, R.id.rvShop_cardRv);
        // With every field set only the geocoder is left, and 浙江省杭州市上城区 gets no coordinates from
        // the shadow, so submit stops at the area-parse toast.
        next(activity, "地区解析失败");
    }
}
