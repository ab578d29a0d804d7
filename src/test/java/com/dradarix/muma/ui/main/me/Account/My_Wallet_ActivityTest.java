/*
 * Tests the wallet screen and its four ledger screens against the test server. income writes a row
 * straight into the server's JSON store, ledger starts a ledger screen from an intent and waits
 * for its list, and the three-argument text reads one row's field after scrolling to it. The first
 * test checks the eight summary figures and the top row of each ledger. The second checks paging
 * by ten with a pull-up, and the empty view for a member with no deposits.
 */
package com.dradarix.muma.ui.main.me.Account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;

import server.ReplacementServer;

/** The wallet's incomes and its four ledgers, for the seeded first member. */
public class My_Wallet_ActivityTest extends ServerBacked {

    /** Adds an income row dated today to the first member's ledger on the server. */
    private static void income(String profitType, String name, String in) throws Exception {
        // The server's data sits in a private field named db, which is read through reflection.
        Field db = ReplacementServer.class.getDeclaredField("db");
        // The row added next uses bare keys and single quotes, which JsonParser.parseString
        // accepts leniently, and is dated today at midnight.
        db.setAccessible(true);
        ((JsonObject) db.get(server)).getAsJsonArray("accounts").add(JsonParser.parseString(String.format(
                "{memberId:'1',profitType:'%s',trueName:'%s',areaName:'',addDate:'%s 00:00:00',in:'%s'}", profitType, name, LocalDate.now(), in)));
    }

    /** Opens a ledger with the Intent the wallet sent and waits for its first page. */
    @SuppressWarnings("unchecked")
    private static RecyclerView ledger(Intent intent, int list) throws ClassNotFoundException {
        // The screen class is taken from the intent's component, so the same helper opens any of
        // the four ledgers.
        RecyclerView rows = start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).findViewById(list);
        await(() -> rows.getAdapter() != null);
        return rows;
    }

    private static Intent open(Activity wallet, int entry) {
        wallet.findViewById(entry).performClick();
        // getNextStartedActivity removes the intent from the queue, so each call returns the
        // screen started by this click.
        return shadowOf(wallet).getNextStartedActivity();
    }

    private static String text(RecyclerView rows, int position, int id) {
        // Scrolling and then idling lays the row out, since findViewHolderForAdapterPosition
        // returns a holder only for a row that is laid out.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheIncomesAndOpensEachLedgerWithThem() throws Exception {
        // The 3.00 row dated today is expected first in the recommendation ledger, which then
        // holds two rows.
        income("10", "王五", "3.00");
        login(FIRST_MEMBER, PASSWORD);
        // As the Me tab opens it.
        My_Wallet_Activity wallet = start(My_Wallet_Activity.class, new Intent(RuntimeEnvironment.getApplication(), My_Wallet_Activity.class));
        // The balance is awaited as the sign that the wallet's answer has been shown.
        await(() -> text(wallet, R.id.wallet_balance).equals("1280.00"));
        // The eight figures are joined with spaces, so one assert reports all of them when any one
        // differs.
        assertEquals("3.00 3.00 13.00 0.00 5.00 120.00 0.00 2.00", text(wallet, R.id.wallet_val11) + " " + text(wallet, R.id.wallet_val12)
                + " " + text(wallet, R.id.wallet_val13) + " " + text(wallet, R.id.wallet_val21) + " " + text(wallet, R.id.wallet_val23)
                + " " + text(wallet, R.id.wallet_val33) + " " + text(wallet, R.id.wallet_val42) + " " + text(wallet, R.id.wallet_val43));

        RecyclerView recomm = ledger(open(wallet, R.id.wallet_mx1), R.id.star_recyc);
        // The ledger's header is read from the activity that owns the list.
        assertEquals("13.00", text((Activity) recomm.getContext(), R.id.star_val3));
        assertEquals(2, recomm.getAdapter().getItemCount());
        assertEquals("王五 +3.00", text(recomm, 0, R.id.pmx_item_name) + " " + text(recomm, 0, R.id.pmx_item_val3));
        RecyclerView teacher = ledger(open(wallet, R.id.wallet_mx2), R.id.headq_recyc);
        assertEquals("路上：¥0.00 到账：¥5.00", text((Activity) teacher.getContext(), R.id.headq_val4) + " " + text((Activity) teacher.getContext(), R.id.headq_val5));
        assertEquals("总部 +5.00 50.00", text(teacher, 0, R.id.pmx_item_name) + " " + text(teacher, 0, R.id.pmx_item_val3)
                + " " + text(teacher, 0, R.id.pmx_item_val2));
        RecyclerView agent = ledger(open(wallet, R.id.wallet_mx3), R.id.city_recyc);
        assertEquals("金华市 +120.00", text(agent, 0, R.id.pmx_item_name) + " " + text(agent, 0, R.id.pmx_item_val3));
        RecyclerView deposit = ledger(open(wallet, R.id.wallet_mx4), R.id.deposit_recyc);
        assertEquals(1, deposit.getAdapter().getItemCount());
        assertEquals("张三 +2.00", text(deposit, 0, R.id.pmx_item_name) + " " + text(deposit, 0, R.id.pmx_item_val3));
    }

    @Test
    public void ledgersPageByTenAndAnEmptyOneSaysSo() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        for (int i = 1; i <= 10; i++) {
            income("10", "会员" + i, "1.00");
        }
        // The ledger is started straight from an intent rather than through the wallet.
        RecyclerView rows = ledger(new Intent(RuntimeEnvironment.getApplication(), My_Wallet_MX1_Activity.class), R.id.star_recyc);
        // The ten new incomes fill the first page of ten; the older seeded row makes eleven in
        // all.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = ((Activity) rows.getContext()).findViewById(R.id.star_refresh);
        pullUp(refresh);
        await(() -> rows.getAdapter().getItemCount() == 11);
        // The eleventh row, at index 10, is the older seeded one, so rows come newest first.
        assertEquals("李四", text(rows, 10, R.id.pmx_item_name));
        pullUp(refresh);
        awaitToast("无更多数据");

        // The second member has no deposit rows.
        login("13800000002", PASSWORD);
        RecyclerView empty = ledger(new Intent(RuntimeEnvironment.getApplication(), My_Wallet_MX4_Activity.class), R.id.deposit_recyc);
        // With no rows, the list's first child is the empty view, and that view's first child
        // holds the no-data text.
        assertEquals("暂无数据", ((TextView) ((android.view.ViewGroup) empty.getChildAt(0)).getChildAt(0)).getText());
    }
}
