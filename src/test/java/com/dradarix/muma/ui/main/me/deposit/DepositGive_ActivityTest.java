/*
 * Tests moving deposit from one member to another. open logs in, stores the pay-password flag as
 * Me does, and starts the screen with the member's deposit balance. give fills in the recipient
 * and amount and taps send; giveWithPayPassword then keys the password into the pay dialog's
 * keypad and waits for the result toast. Member 1 starts with 500.00 and a pay password. Member 2
 * has no pay password and is sent to set one.
 */
package com.dradarix.muma.ui.main.me.deposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.ui.main.me.setting.Edit_PayPwd2_Activity;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DepositGive_ActivityTest extends ServerBacked {

    /**
     * Set by open, which each test calls first.
     */
    private DepositGive_Activity activity;

    private void open(String mobile) throws Exception {
        String deposit = login(mobile, PASSWORD).getInfo().getDeposit_balance();
        // The pay-password flag as Me keeps it.
        KlodUtils.saveMMKVBool("IsPayPassWord", "1".equals(Retrofit2Utils.getInstance().getHomeData()
                .getPayPwdStatus(KlodUtils.getMMKVString("token", "")).execute().body().getData()));
        // As the deposit screen opens it.
        activity = start(DepositGive_Activity.class, new Intent(RuntimeEnvironment.getApplication(), DepositGive_Activity.class).putExtra("deposit", deposit));
    }

    private void give(String code, String amount) {
        ((EditText) activity.findViewById(R.id.give_deposit_phoneOrCode)).setText(code);
        ((EditText) activity.findViewById(R.id.give_deposit_money)).setText(amount);
        activity.findViewById(R.id.give_deposit_btn).performClick();
    }

    private void giveWithPayPassword(String code, String amount, String payPassword, String toast) {
        give(code, amount);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView keypad = dialog.findViewById(R.id.rv_dialog_pay_list);
        // Idling the main looper lets the keypad lay out its rows; before that,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        for (char digit : payPassword.toCharArray()) {
            // Keypad positions 0–8 hold digits 1–9 and position 10 holds 0. So '1' taps position 0
            // ('1' - '1') and '0' taps position 10; position 9 is never tapped.
            keypad.findViewHolderForAdapterPosition(digit == '0' ? 10 : digit - '1').itemView.performClick();
        }
        awaitToast(toast);
    }

    private String highest() {
        return ((TextView) activity.findViewById(R.id.give_deposit_highestMoney)).getText().toString();
    }

    @Test
    public void findsTheNameAndMovesTheAmountWithThePayPassword() throws Exception {
        open("13800000001");
        assertEquals("最高可转：¥500.00", highest());
        ((EditText) activity.findViewById(R.id.give_deposit_phoneOrCode)).setText("MUMA02");
        activity.findViewById(R.id.give_deposit_getName).performClick();
        await(() -> "李四".equals(((TextView) activity.findViewById(R.id.give_deposit_name)).getText().toString()));
        giveWithPayPassword("MUMA02", "120.5", "123456", "转增成功");
        // 500.00 − 120.50 = 379.50. The amount typed as 120.5 reads back as 120.50 in member 2's
        // balance.
        assertEquals("最高可转：¥379.50", highest());
        assertEquals("120.50", login("13800000002", PASSWORD).getInfo().getDeposit_balance());
    }

    @Test
    public void theScreenAndTheServerRefuseABadGift() throws Exception {
        open("13800000001");
        // The screen's own checks come before any pay dialog: empty recipient, empty amount, zero,
        // then the agreement box. That box starts ticked, so the first tap unticks it and the
        // second ticks it again.
        give("", "10");
        awaitToast("受赠用户ID不能空");
        give("MUMA02", "");
        awaitToast("转赠金额不能空");
        give("MUMA02", "0");
        awaitToast("转赠要大于0");
        activity.findViewById(R.id.give_deposit_acc).performClick();
        give("MUMA02", "10");
        awaitToast("请先阅读提示并同意转赠");
        activity.findViewById(R.id.give_deposit_acc).performClick();
        // Then come the server's checks: a wrong password, and 500.01, one cent over the balance.
        giveWithPayPassword("MUMA02", "10", "654321", "支付密码错误");
        giveWithPayPassword("MUMA02", "500.01", "123456", "押金余额不足");
        ((EditText) activity.findViewById(R.id.give_deposit_phoneOrCode)).setText("NOSUCH");
        activity.findViewById(R.id.give_deposit_getName).performClick();
        awaitToast("查询不到改ID的姓名或对方未实名");
        // No refused gift changes the maximum.
        assertEquals("最高可转：¥500.00", highest());
    }

    @Test
    public void withoutAPayPasswordTheMemberIsSentToSetOne() throws Exception {
        open("13800000002");
        // Because open stored the flag as false, send gives this toast and starts
        // Edit_PayPwd2_Activity instead of showing the pay dialog.
        give("MUMA01", "10");
        awaitToast("请先设置支付密码");
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(Edit_PayPwd2_Activity.class.getName(), next[0].getComponent().getClassName());
    }
}
