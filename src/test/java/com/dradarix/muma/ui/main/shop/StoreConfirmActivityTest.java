/*
 * Tests the payment confirmation page for a credit card at store 2. open starts the page with the
 * card id, a fixed deposit balance, the store id and an optional preset amount, then waits for its
 * two payment channels. pay types an amount and taps submit, and the code-dialog helpers wait for
 * the SMS code prompt and fill it in. The cases cover binding a new card before paying, the amount
 * and code checks, the price breakdown, and a bank that signs on a web page.
 */
package com.dradarix.muma.ui.main.shop;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;
import com.dradarix.muma.data.bean.StoreRewardListBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreConfirmActivityTest extends ServerBacked {

    /** As Store_Activity opens it once the credit card is picked at the second member's store. */
    private static StoreConfirmActivity open(String cardId) {
        return open(cardId, null);
    }

    /** With the amount picked in the store page's grid. */
    private static StoreConfirmActivity open(String cardId, String money) {
        StoreConfirmActivity activity = start(StoreConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreConfirmActivity.class)
                .putExtra("cardId", cardId).putExtra("depositBalance", "500.00").putExtra("storeId", "2").putExtra("money", money));
        RecyclerView channels = activity.findViewById(R.id.store_confirm_rv);
        // Both channel rows must be bound, because the tests click child 0 or child 1 directly.
        await(() -> channels.getChildCount() == 2);
        return activity;
    }

    private static void pay(StoreConfirmActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.store_confirm_money)).setText(amount);
        activity.findViewById(R.id.store_confirm_btn).performClick();
    }

    private static Dialog awaitCodeDialog() {
        // The latest dialog may be an earlier or unrelated one, so the wait also requires the code
        // field to be inside it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_check_out_pay_code) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void enterCode(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.et_check_out_pay_code)).setText(code);
        dialog.findViewById(R.id.tv_check_out_pay_ok).performClick();
    }

    /**
     * Adds a credit card, with cardType 2, through the API as the first member, and returns the id
     * of the last entry in the credit card list, which the tests take to be the card just added.
     */
    private static String addCreditCard(String bankType, String number) throws Exception {
        String token = KlodUtils.getMMKVString("token", "");
        ApiService api = Retrofit2Utils.getInstance().getHomeData();
        Map<String, String> map = new HashMap<>();
        map.put("bankType", bankType);
        map.put("cardType", "2");
        map.put("cardId", number);
        map.put("mobile", FIRST_MEMBER);
        api.postAddCard(token, map).execute();
        List<BankCardInfo_Bean.DataBean> cards = api.getCardsList(token, Collections.singletonMap("cardType", "2")).execute().body().getData();
        return cards.get(cards.size() - 1).getId();
    }

    @Test
    public void aNewCardIsBoundThenPaysWithTheServersChannelAndTheSmsCode() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        StoreConfirmActivity activity = open(addCreditCard("2", "6225750000000001"));
        ((RecyclerView) activity.findViewById(R.id.store_confirm_rv)).getChildAt(0).performClick();
        assertEquals("您本次最多消费20000.00元", ((EditText) activity.findViewById(R.id.store_confirm_money)).getHint().toString());
        assertEquals("1.55元", ((TextView) activity.findViewById(R.id.store_confirm_sxf)).getText().toString());
        pay(activity, "150");
        // A card that is not yet bound first asks for a code to bind it; waiting for a different
        // dialog lets the payment's own code prompt appear before the second entry.
        Dialog bind = awaitCodeDialog();
        // server.lastCode reads the code the test server issued to the member, so no real SMS is
        // involved.
        enterCode(bind, server.lastCode(FIRST_MEMBER));
        await(() -> ShadowDialog.getLatestDialog() != bind);
        enterCode(awaitCodeDialog(), server.lastCode(FIRST_MEMBER));
        awaitToast("提交订单成功");

        String token = KlodUtils.getMMKVString("token", "");
        ApiService api = Retrofit2Utils.getInstance().getHomeData();
        // The first order of type 2 is the one just submitted, and it records the 150 that was
        // typed.
        StoreRewardListBean.DataBean order = api.getStoreRewardList(token, Collections.singletonMap("orderType", "2")).execute().body().getData().get(0);
        assertEquals("150.00 未支付", order.getSum_money() + " " + order.getStatusName());
    }

    @Test
    public void refusesAmountsOutsideTheLimitsAndAWrongCode() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        StoreConfirmActivity activity = open("2");
        // An empty field, a lone dot and 99.99 all draw the same minimum toast, so a lone dot
        // counts as below 100 instead of breaking the check.
        pay(activity, "");
        awaitToast("最低消费金额为100元");
        pay(activity, ".");
        awaitToast("最低消费金额为100元");
        pay(activity, "99.99");
        awaitToast("最低消费金额为100元");
        // 100 passes the minimum, but no channel has been picked yet.
        pay(activity, "100");
        awaitToast("请选择支付方式");
        ((RecyclerView) activity.findViewById(R.id.store_confirm_rv)).getChildAt(1).performClick();
        // Channel 1 caps the amount at 20000, so 20000.01 is refused and 20000 goes on to the code
        // dialog.
        pay(activity, "20000.01");
        awaitToast("超出信用卡最多可消费金额");
        pay(activity, "20000");
        // Picks whichever of the two codes differs from the one issued, so the wrong-code path
        // runs every time.
        enterCode(awaitCodeDialog(), "000000".equals(server.lastCode(FIRST_MEMBER)) ? "111111" : "000000");
        awaitToast("验证码错误或已失效");
    }

    @Test
    public void theBreakdownTakesTheAmountPickedAtTheStoreAndALoneDotAsZero() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        StoreConfirmActivity activity = open("2", "200");
        RecyclerView channels = activity.findViewById(R.id.store_confirm_rv);
        channels.getChildAt(1).performClick();
        // The 200 preset in the intent fills the breakdown once a channel is picked.
        assertEquals("实付款200元", text(activity, R.id.store_confirm_btn_val1));
        type(activity, R.id.store_confirm_money, ".");
        // Idling runs the main-thread work left by the typing before the channel tap recomputes
        // the total, which a lone dot brings to 0.
        shadowOf(Looper.getMainLooper()).idle();
        channels.getChildAt(1).performClick();
        assertEquals("实付款0元", text(activity, R.id.store_confirm_btn_val1));
    }

    @Test
    public void aBankThatSignsOnItsPageShowsThatPage() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        StoreConfirmActivity activity = open(addCreditCard("3", "4367420000000001"));
        ((RecyclerView) activity.findViewById(R.id.store_confirm_rv)).getChildAt(0).performClick();
        pay(activity, "150");
        // This bank answers with a signing page instead of a code prompt, so the wait looks for
        // the web view.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rw_webView) != null);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.rw_webView);
        // getLastLoadDataWithBaseURL returns the HTML the dialog's web view last loaded.
        assertEquals("<p>中国建设银行快捷支付签约：请在银行页面完成签约。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
