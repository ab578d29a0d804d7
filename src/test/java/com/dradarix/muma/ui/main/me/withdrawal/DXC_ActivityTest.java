/*
 * Checks the DXC page and its withdrawal screen using the seeded first member and a second seeded
 * member. open starts the page and waits for the balance label to load, and withdrawal clicks
 * through to the withdrawal screen and waits for its tier list. The card picker and the withdraw
 * action come from Tx_ActivityTest, so both withdrawal screens are driven the same way.
 */
package com.dradarix.muma.ui.main.me.withdrawal;

import static com.dradarix.muma.ui.main.me.withdrawal.Tx_ActivityTest.cards;
import static com.dradarix.muma.ui.main.me.withdrawal.Tx_ActivityTest.withdraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The DXC page and its withdrawal, for the seeded first member. */
public class DXC_ActivityTest extends ServerBacked {

    private static DXC_Activity open() {
        // As the Me tab opens it.
        DXC_Activity activity = start(DXC_Activity.class, new Intent(RuntimeEnvironment.getApplication(), DXC_Activity.class));
        // The balance label fills from the server, so reading before it is set would give an empty
        // text.
        await(() -> !text(activity, R.id.dxc_withdraw).isEmpty());
        return activity;
    }

    /**
     * Clicks the page's button and starts the activity it launched, waiting until the tier list
     * has an adapter.
     */
    private static DXCWithDrawActivity withdrawal(DXC_Activity page) {
        page.findViewById(R.id.dxc_btn).performClick();
        DXCWithDrawActivity activity = start(DXCWithDrawActivity.class, shadowOf(page).getNextStartedActivity());
        RecyclerView tiers = activity.findViewById(R.id.tx_recyc);
        await(() -> tiers.getAdapter() != null);
        return activity;
    }

    @Test
    public void withdrawsATierOfTheDxcBalance() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        DXC_Activity page = open();
        // Balance, count and the two rate figures are joined with spaces for a single comparison.
        assertEquals("136.00元 0.10 0.50 36.00", text(page, R.id.dxc_withdraw) + " " + text(page, R.id.dxc_count)
                + " " + text(page, R.id.dxc_val1) + " " + text(page, R.id.dxc_val2));
        DXCWithDrawActivity activity = withdrawal(page);
        assertEquals("136.00", text(activity, R.id.tx_money));
        // The withdrawal screen offers three tiers.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.tx_recyc)).getAdapter().getItemCount());
        // Any card: the debit and the credit one.
        RecyclerView cards = cards(activity).findViewById(R.id.reward_select_recyc);
        assertEquals(2, cards.getAdapter().getItemCount());
        // Tier 0 with card 1 is submitted.
        withdraw(activity, 0, 1);
        awaitToast("提现申请已提交");
        assertTrue(activity.isFinishing());
        // The balance drops from 136.00 to 36.00, so tier 0 took 100.00; a new page is opened to
        // read it.
        assertEquals("36.00元", text(open(), R.id.dxc_withdraw));
    }

    @Test
    public void refusesPastTheDxcBalanceAndHidesFiguresWithoutARate() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        DXCWithDrawActivity activity = withdrawal(open());
        // Tier 1 with card 0 is refused for lack of balance.
        withdraw(activity, 1, 0);
        awaitToast("余额不足");

        login("13800000002", PASSWORD);
        DXC_Activity page = open();
        // This member has no rate, so the two figures show as *** while the balance reads 0.00元.
        assertEquals("0.00元 *** ***", text(page, R.id.dxc_withdraw) + " " + text(page, R.id.dxc_val1) + " " + text(page, R.id.dxc_val2));
    }
}
