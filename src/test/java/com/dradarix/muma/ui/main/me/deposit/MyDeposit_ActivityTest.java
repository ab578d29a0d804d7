/*
 * Tests the deposit screen. open starts it with the balance from login. redeem fills in a ticket
 * number and password, taps exchange and waits for the toast, and balance reads the total shown.
 * Member 1 sees one ledger entry and redeems a ticket that raises the balance to 600.00, which the
 * give button then passes on. Member 2 shows the field checks and that a ticket redeems only once.
 */
package com.dradarix.muma.ui.main.me.deposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyDeposit_ActivityTest extends ServerBacked {

    private MyDeposit_Activity activity;

    private void open(String mobile) throws Exception {
        String deposit = login(mobile, PASSWORD).getInfo().getDeposit_balance();
        // As Me opens it.
        activity = start(MyDeposit_Activity.class, new Intent(RuntimeEnvironment.getApplication(), MyDeposit_Activity.class).putExtra("deposit", deposit));
    }

    private void redeem(String number, String password, String toast) {
        ((EditText) activity.findViewById(R.id.my_deposit_id)).setText(number);
        ((EditText) activity.findViewById(R.id.my_deposit_pwd)).setText(password);
        activity.findViewById(R.id.my_deposit_exchange).performClick();
        awaitToast(toast);
    }

    private String balance() {
        return ((TextView) activity.findViewById(R.id.my_deposit_yue)).getText().toString();
    }

    @Test
    public void showsTheLedgerAndRedeemsATicket() throws Exception {
        open("13800000001");
        RecyclerView ledger = activity.findViewById(R.id.my_deposit_recyc);
        // The ledger fills after the screen starts, so its single row is awaited.
        await(() -> ledger.getChildCount() == 1);
        assertEquals("+500.00", ((TextView) ledger.getChildAt(0).findViewById(R.id.myDeposit_item_money)).getText().toString());
        redeem("DJ20240001", "318602", "兑换成功");
        assertEquals("600.00", balance());
        // The give button passes on the balance after redemption, not the one given to the screen
        // at start.
        activity.findViewById(R.id.my_deposit_give).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals("600.00", next[0].getStringExtra("deposit"));
    }

    @Test
    public void aTicketRedeemsOnceAndOnlyWithItsNumberAndPassword() throws Exception {
        open("13800000002");
        redeem("DJ20240002", "", "密码不能空");
        redeem("", "552913", "卡号不能空");
        // A password one digit off is refused and the right one redeems. Reusing the ticket is
        // refused, so only the one success counts and the balance ends at 200.00.
        redeem("DJ20240002", "552914", "兑换券号或密码错误");
        redeem("DJ20240002", "552913", "兑换成功");
        redeem("DJ20240002", "552913", "该兑换券已使用");
        assertEquals("200.00", balance());
    }
}
