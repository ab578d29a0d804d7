package com.dradarix.muma.ui.main.me.Account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import server.ReplacementServer;

/** J27: the wallet's incomes and its four ledgers, for the seeded first member. */
public class My_Wallet_ActivityTest extends ServerBacked {

    /** Adds an income row dated now to the first member's ledger on the server. */
    private static void income(String profitType, String name, String in) throws Exception {
        Field db = ReplacementServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonObject row = new JsonObject();
        row.addProperty("memberId", "1");
        row.addProperty("profitType", profitType);
        row.addProperty("trueName", name);
        row.addProperty("areaName", "");
        row.addProperty("addDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        row.addProperty("in", in);
        ((JsonObject) db.get(server)).getAsJsonArray("accounts").add(row);
    }

    /** Opens a ledger as the wallet does and waits for its first page. */
    private static RecyclerView ledger(Class<? extends Activity> type, int list, String... values) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < values.length; i++) {
            intent.putExtra("val" + (i + 1), values[i]);
        }
        RecyclerView rows = start(type, intent).findViewById(list);
        await(() -> rows.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    private static String text(RecyclerView rows, int position, int id) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void pullUp(View layout) {
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void eachLedgerListsOnlyItsOwnIncome() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        RecyclerView recomm = ledger(My_Wallet_MX1_Activity.class, R.id.star_recyc, "0.00", "0.00", "10.00");
        assertEquals(1, recomm.getAdapter().getItemCount());
        assertEquals("李四 +10.00", text(recomm, 0, R.id.pmx_item_name) + " " + text(recomm, 0, R.id.pmx_item_val3));
        RecyclerView teacher = ledger(My_Wallet_MX2_Activity.class, R.id.headq_recyc, "0.00", "0.00", "5.00", "0.00");
        assertEquals("总部 +5.00 50.00", text(teacher, 0, R.id.pmx_item_name) + " " + text(teacher, 0, R.id.pmx_item_val3)
                + " " + text(teacher, 0, R.id.pmx_item_val2));
        RecyclerView agent = ledger(My_Wallet_MX3_Activity.class, R.id.city_recyc, "0.00", "0.00", "120.00");
        assertEquals("金华市 +120.00", text(agent, 0, R.id.pmx_item_name) + " " + text(agent, 0, R.id.pmx_item_val3));
        RecyclerView deposit = ledger(My_Wallet_MX4_Activity.class, R.id.deposit_recyc, "0.00", "0.00", "2.00");
        assertEquals(1, deposit.getAdapter().getItemCount());
        assertEquals("张三 +2.00", text(deposit, 0, R.id.pmx_item_name) + " " + text(deposit, 0, R.id.pmx_item_val3));
    }

    @Test
    public void ledgersPageByTenAndAnEmptyOneSaysSo() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        for (int i = 1; i <= 10; i++) {
            income("10", "会员" + i, "1.00");
        }
        RecyclerView rows = ledger(My_Wallet_MX1_Activity.class, R.id.star_recyc, "10.00", "10.00", "20.00");
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = ((Activity) rows.getContext()).findViewById(R.id.star_refresh);
        pullUp(refresh);
        await(() -> rows.getAdapter().getItemCount() == 11);
        assertEquals("李四", text(rows, 10, R.id.pmx_item_name));
        pullUp(refresh);
        awaitToast("无更多数据");

        login("13800000002", PASSWORD);
        RecyclerView empty = ledger(My_Wallet_MX4_Activity.class, R.id.deposit_recyc, "0.00", "0.00", "0.00");
        assertEquals("暂无数据", ((TextView) ((android.view.ViewGroup) empty.getChildAt(0)).getChildAt(0)).getText());
    }
}
