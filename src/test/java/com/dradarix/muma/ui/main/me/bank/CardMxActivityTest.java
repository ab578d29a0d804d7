/*
 * Opens the card-detail screen with the extras a Home row sends for member 1's credit card, then
 * checks what it shows. The top of the screen shows the bank's per-transaction limit, the masked
 * number and the type name. Below it is a three-tab ledger: the first page lists every entry, and
 * the second and third split income from expense, each with its own icon. The pager's rows are
 * read with page and column from BankCardManage_ActivityTest.
 */
package com.dradarix.muma.ui.main.me.bank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.dradarix.muma.ui.main.me.bank.BankCardManage_ActivityTest.column;
import static com.dradarix.muma.ui.main.me.bank.BankCardManage_ActivityTest.page;

import android.content.Intent;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;

import java.io.IOException;
import java.util.List;

public class CardMxActivityTest extends ServerBacked {

    /** As Home's row for member 1's credit card (招商, card record 2) opens it. */
    private CardMxActivity open() throws IOException {
        login(FIRST_MEMBER, PASSWORD);
        return start(CardMxActivity.class, new Intent(RuntimeEnvironment.getApplication(), CardMxActivity.class)
                .putExtra("ava", "").putExtra("number", "6225751234567890").putExtra("cardType", "2")
                .putExtra("name", "招商银行").putExtra("id", "2").putExtra("cardId", "2"));
    }

    @Test
    public void showsTheBankLimitAndTheCardsLedger() throws IOException {
        CardMxActivity activity = open();
        // The limit arrives after the screen starts, so it is awaited before the fields filled
        // from extras are checked.
        await(() -> "单笔限额：\u00A5 20000.00".equals(text(activity, R.id.card_mx_oneLimit)));
        // Only the last four digits of 6225751234567890 are shown, and card type "2" is shown as
        // 信用卡.
        assertEquals("****7890", text(activity, R.id.card_mx_number));
        assertEquals("信用卡", text(activity, R.id.card_mx_type));
        // Page 0 holds both entries, the +500.00 income before the -200.00 expense.
        await(() -> column(page(activity, R.id.card_mx_vp, 0), R.id.card_mx_item_money).equals(List.of("+500.00", "-200.00")));
        assertEquals(List.of("信用卡还款", "门店消费"), column(page(activity, R.id.card_mx_vp, 0), R.id.card_mx_item_dec));
    }

    @Test
    public void theTabsSplitIncomeFromExpense() throws IOException {
        CardMxActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.card_mx_tab);
        // Selecting a tab moves the pager, which creates that page. Income rows show icon1 and
        // expense rows show icon2, checked through the resource each drawable was created from.
        tabs.getTabAt(1).select();
        await(() -> column(page(activity, R.id.card_mx_vp, 1), R.id.card_mx_item_money).equals(List.of("+500.00")));
        ImageView icon = page(activity, R.id.card_mx_vp, 1).getChildAt(0).findViewById(R.id.card_mx_item_ava);
        assertEquals(R.drawable.card_mx_item_icon1, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tabs.getTabAt(2).select();
        await(() -> column(page(activity, R.id.card_mx_vp, 2), R.id.card_mx_item_money).equals(List.of("-200.00")));
        icon = page(activity, R.id.card_mx_vp, 2).getChildAt(0).findViewById(R.id.card_mx_item_ava);
        assertEquals(R.drawable.card_mx_item_icon2, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
