package com.dradarix.muma.ui.main.me.charge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.BonusBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

public class CheckOut_ActivityTest extends ServerBacked {

    @Test
    public void neitherPaymentAppIsHereAndTheOrderStaysUnpaid() throws Exception {
        login("13800000002", PASSWORD);
        ApiService api = Retrofit2Utils.getInstance().getHomeData();
        String token = KlodUtils.getMMKVString("token", "");
        BonusBean.DataBean order = api.postUpgrades(token).execute().body().getData();
        // As the achievements screen opens it.
        CheckOut_Activity activity = start(CheckOut_Activity.class, new Intent(RuntimeEnvironment.getApplication(), CheckOut_Activity.class)
                .putExtra("no", order.getOrderNo()).putExtra("money", order.getPayMoney()));
        assertEquals("¥399.00", ((TextView) activity.findViewById(R.id.co_money)).getText().toString());

        activity.findViewById(R.id.co_btn).performClick();
        awaitToast("未检测到支付宝客户端，请安装后重试。");
        activity.findViewById(R.id.co_wx).performClick();
        activity.findViewById(R.id.co_btn).performClick();
        awaitToast("未检测到微信客户端，请安装后重试。");
        assertEquals("0", api.getOrderStatus(token, Collections.singletonMap("orderNo", order.getOrderNo())).execute().body().getData().getIspay());
    }
}
