/*
 * Tests the checkout screen on a fresh upgrade order for member 2. open creates the order through
 * the API, keeps the API, token and order in fields, and starts the screen with the order number
 * and amount as extras. ispay reads the order's payment flag back from the server. Under
 * Robolectric neither payment client is installed, so both the default method and WeChat give a
 * toast and the order stays unpaid. A WeChat success delivered to WXPayEntryActivity makes the
 * checkout ask the server about the order, and since it is still unpaid it reports failure.
 */
package com.dradarix.muma.ui.main.me.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.BonusBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.dradarix.muma.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

public class CheckOut_ActivityTest extends ServerBacked {

    /**
     * These fields are set by open, so ispay works only after open has run.
     */
    private ApiService api;
    private String token;
    private BonusBean.DataBean order;

    /** Opens the checkout on a new unpaid upgrade order, as the achievements screen does. */
    private CheckOut_Activity open() throws Exception {
        login("13800000002", PASSWORD);
        api = Retrofit2Utils.getInstance().getHomeData();
        token = KlodUtils.getMMKVString("token", "");
        // Each test creates a new order, so ispay reads only this test's order.
        order = api.postUpgrades(token).execute().body().getData();
        return start(CheckOut_Activity.class, new Intent(RuntimeEnvironment.getApplication(), CheckOut_Activity.class)
                .putExtra("no", order.getOrderNo()).putExtra("money", order.getPayMoney()));
    }

    private String ispay() throws Exception {
        return api.getOrderStatus(token, Collections.singletonMap("orderNo", order.getOrderNo())).execute().body().getData().getIspay();
    }

    @Test
    public void neitherPaymentAppIsHereAndTheOrderStaysUnpaid() throws Exception {
        CheckOut_Activity activity = open();
        // The money extra is shown with ¥ and two decimals.
        assertEquals("¥399.00", ((TextView) activity.findViewById(R.id.co_money)).getText().toString());

        activity.findViewById(R.id.co_btn).performClick();
        awaitToast("未检测到支付宝客户端，请安装后重试。");
        // co_wx switches the method before co_btn is tapped again, so the second toast is the
        // WeChat one.
        activity.findViewById(R.id.co_wx).performClick();
        activity.findViewById(R.id.co_btn).performClick();
        awaitToast("未检测到微信客户端，请安装后重试。");
        // Neither attempt changes the order's flag from "0".
        assertEquals("0", ispay());
    }

    @Test
    public void weChatsPayResultMakesTheCheckoutAskForTheOrder() throws Exception {
        open();
        // WeChat starts its entry activity and returns the result of the PayReq through onResp.
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        // extData CheckOut marks the result as meant for the checkout, and the entry activity
        // finishes right after handling it.
        resp.extData = "CheckOut";
        resp.errCode = PayResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // ERR_OK alone is not counted as paid. The checkout shows 支付失败 because the server still
        // has the order unpaid.
        awaitToast("支付失败");
        assertEquals("0", ispay());
    }
}
