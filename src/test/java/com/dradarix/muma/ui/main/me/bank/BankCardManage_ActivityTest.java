/*
 * Tests the bank card management screen for member 1. open logs in and starts the activity, tab
 * clicks a pager title, and page and column read the rows that a pager page's list is showing. The
 * first test checks the all-cards page and the extras that a row's see button puts on the
 * CardMxActivity intent. The second checks that the second and third pages each list one card
 * type. page and column are static so that CardMxActivityTest can use them on its own pager.
 */
package com.dradarix.muma.ui.main.me.bank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BankCardManage_ActivityTest extends ServerBacked {

    /** The list on a pager's page, once the page exists. */
    static RecyclerView page(FragmentActivity activity, int pager, int position) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.fra_common_smartlist_recyc);
    }

    /** The text of one view of each row shown. */
    static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) texts.add(view.getText().toString());
        }
        return texts;
    }

    /** As Me's card entry opens it, for member 1 (a debit and a credit card). */
    private BankCardManage_Activity open() throws IOException {
        login(FIRST_MEMBER, PASSWORD);
        return start(BankCardManage_Activity.class, new Intent(RuntimeEnvironment.getApplication(), BankCardManage_Activity.class));
    }

    /**
     * Clicks the first view under bcm_mi whose text contains title, matched case-insensitively by
     * findViewsWithText. If no title matches, get(0) throws.
     */
    private static void tab(BankCardManage_Activity activity, String title) {
        ArrayList<View> titles = new ArrayList<>();
        activity.findViewById(R.id.bcm_mi).findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
    }

    @Test
    public void listsTheCardsAndSeeOpensAStatement() throws IOException {
        BankCardManage_Activity activity = open();
        // The card numbers are read only after both bank names appear in this order, since the
        // page fills after the activity starts.
        await(() -> column(page(activity, R.id.bcm_vp, 0), R.id.bcm_item_bankName).equals(List.of("中国工商银行", "招商银行")));
        RecyclerView list = page(activity, R.id.bcm_vp, 0);
        assertEquals(List.of("6222021234567890123", "6225751234567890"), column(list, R.id.bcm_item_ardNumber));
        // Row 1 is the credit card, so its extras carry record 2, card type 2 and the 招商银行 number.
        list.getChildAt(1).findViewById(R.id.bcm_item_see).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardMxActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("cardId"));
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("6225751234567890", intent.getStringExtra("number"));
        assertEquals("2", intent.getStringExtra("cardType"));
        assertEquals("招商银行", intent.getStringExtra("name"));
    }

    @Test
    public void eachTabHoldsItsCardType() throws IOException {
        BankCardManage_Activity activity = open();
        // Page 1 belongs to the 储蓄卡 tab and page 2 to the 信用卡 tab. Each holds only the member's
        // one card of that type.
        tab(activity, "储蓄卡");
        await(() -> column(page(activity, R.id.bcm_vp, 1), R.id.bcm_item_cardType).equals(List.of("储蓄卡")));
        assertEquals(List.of("中国工商银行"), column(page(activity, R.id.bcm_vp, 1), R.id.bcm_item_bankName));
        tab(activity, "信用卡");
        await(() -> column(page(activity, R.id.bcm_vp, 2), R.id.bcm_item_cardType).equals(List.of("信用卡")));
        assertEquals(List.of("招商银行"), column(page(activity, R.id.bcm_vp, 2), R.id.bcm_item_bankName));
    }
}
