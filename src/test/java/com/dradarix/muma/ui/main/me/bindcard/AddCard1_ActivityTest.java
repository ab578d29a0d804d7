/*
 * Drives the two-step card binding for member 2. The first screen takes holder, phone and number,
 * names the bank once the number field loses focus, and asks for 对私 or 对公 and a confirming dialog.
 * It then either binds a debit card and finishes, or starts AddCreditCard_Activity for expiry,
 * security code, statement day and repayment day. Results are checked by reading the member's
 * cards back through the app's own API in card. Other tests cover the order of the required-field
 * toasts, a number the server can't place, and a bank list refused for a stale token.
 */
package com.dradarix.muma.ui.main.me.bindcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;
import com.dradarix.muma.data.database.DaoUtilStore;
import com.dradarix.muma.gen.BankSubBranchBeanDao;
import com.dradarix.muma.ui.dailog.AddCard1_Check_Dialog;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AddCard1_ActivityTest extends ServerBacked {

    /** As Home's footer opens it for member 2 (verified 李四, no cards yet). */
    private AddCard1_Activity open() throws IOException {
        login("13800000002", PASSWORD);
        // The first open in this JVM imports the sub-branches and says so: wait for that toast,
        // so it can't overtake the ones under test.
        boolean imports = DaoUtilStore.getInstance().getBankBeanCommonDaoUtil()
                .queryByQueryBuilder(BankSubBranchBeanDao.Properties.Bank_name.like("%浦江%")).isEmpty();
        AddCard1_Activity activity = start(AddCard1_Activity.class, new Intent(RuntimeEnvironment.getApplication(), AddCard1_Activity.class));
        if (imports) awaitToast("加载成功");
        return activity;
    }

    /** Types the number and leaves the field, which is what starts the bank lookup. */
    private static void typeNumber(Activity activity, String number) {
        EditText field = activity.findViewById(R.id.addcard1_number);
        // Focus is gained first so that clearFocus gives the focus-lost change that starts the
        // lookup. setText alone would leave the field focused.
        field.requestFocus();
        field.setText(number);
        field.clearFocus();
    }

    /** Opens a picker by its row and taps the option at that position once it is listed. */
    private static void pick(Activity activity, int row, int position) {
        // Takes the latest dialog as the picker, whose content root's first child is the ListView.
        // The wait covers options filled after the dialog opens. performItemClick with a null view
        // still calls the list's item-click listener with that position.
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> list.getAdapter().getCount() > position);
        list.performItemClick(null, position, 0);
    }

    /**
     * Reads the member's cards of one cardType with the stored token and returns the one whose
     * bank-info cardId equals number, written without spaces. If none matches it throws
     * AssertionError, so a binding that didn't happen fails the test.
     */
    private static BankCardInfo_Bean.DataBean card(String cardType, String number) throws IOException {
        Map<String, String> map = new HashMap<>();
        map.put("cardType", cardType);
        for (BankCardInfo_Bean.DataBean card : Retrofit2Utils.getInstance().getHomeData()
                .getCardsList(KlodUtils.getMMKVString("token", ""), map).execute().body().getData()) {
            if (card.getBankInfo().getCardId().equals(number)) return card;
        }
        throw new AssertionError("no card " + number);
    }

    /** Step one as the user does it: holder, phone, number (the server names the bank), 对私, confirm. */
    private static void fillAndConfirm(AddCard1_Activity activity, String number, String bank) {
        type(activity, R.id.addcard1_name, "李四");
        type(activity, R.id.addcard2_phone, "13800000002");
        typeNumber(activity, number);
        // Next refuses a form without a bank, so the lookup must have filled the bank name before
        // 对私 and next are tapped.
        await(() -> bank.equals(text(activity, R.id.addcard2_bankName)));
        activity.findViewById(R.id.addcard1_private).performClick();
        activity.findViewById(R.id.addcard1_next).performClick();
        // The confirm button sits in the check dialog that next opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.addcard1_check_ok).performClick();
    }

    @Test
    public void bindsADebitCard() throws IOException {
        AddCard1_Activity activity = open();
        // The number is typed with spaces, yet card finds it as 6217001234567890123, so the stored
        // number has no spaces.
        fillAndConfirm(activity, "6217 0012 3456 7890 123", "中国建设银行");
        awaitToast("绑定成功");
        assertTrue(activity.isFinishing());
        BankCardInfo_Bean.DataBean card = card("1", "6217001234567890123");
        // Read back among cardType "1" cards, the debit card has bank type "3" and repayment date
        // 0.
        assertEquals("3", card.getBankInfo().getBankType());
        assertEquals(0, card.getRepayment_date());
    }

    @Test
    public void bindsACreditCardWithItsDetails() throws IOException {
        AddCard1_Activity first = open();
        fillAndConfirm(first, "6225759876543210", "招商银行");
        // For a credit number the first screen starts AddCreditCard_Activity instead of binding.
        // Robolectric only records the start, so the test starts that intent itself.
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(AddCreditCard_Activity.class.getName(), intent.getComponent().getClassName());
        AddCreditCard_Activity activity = start(AddCreditCard_Activity.class, intent);
        assertEquals("招商银行", text(activity, R.id.creditCard_name));
        await(() -> "单笔限额：\u00A5 20000.00".equals(text(activity, R.id.creditCard_money)));
        // Pickers choose by position. Repayment-day position 22 shows "23", so that list starts at
        // day 1.
        pick(activity, R.id.creditCard_month, 5);
        pick(activity, R.id.creditCard_year, 3);
        type(activity, R.id.creditCard_code, "123");
        pick(activity, R.id.creditCard_day1, 4);
        pick(activity, R.id.creditCard_day2, 22);
        assertEquals("23", text(activity, R.id.creditCard_day2));
        activity.findViewById(R.id.creditCard_next).performClick();
        awaitToast("绑定成功");
        // Binding the credit card finishes the first screen as well as this one, and the card
        // reads back with the picked repayment day, 23.
        await(first::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(23, card("2", "6225759876543210").getRepayment_date());
    }

    @Test
    public void goesOnWhenTheBankListWasRefused() throws IOException {
        open();
        // Its bank list is asked with a stale session and refused; the number's lookup goes with a fresh one.
        String token = KlodUtils.getMMKVString("token", "");
        // The real token is kept so it can be put back. The stale one is in place only while the
        // new activity starts, so only its bank-list request is refused.
        KlodUtils.saveMMKVString("token", "stale");
        AddCard1_Activity activity = start(AddCard1_Activity.class, new Intent(RuntimeEnvironment.getApplication(), AddCard1_Activity.class));
        await(() -> ShadowToast.showedToast("TOKEN过期"));
        // The token is restored before the number is typed, so the lookup and the bind use a valid
        // session and the flow still ends in 绑定成功.
        KlodUtils.saveMMKVString("token", token);
        fillAndConfirm(activity, "6217 0012 3456 7890 123", "中国建设银行");
        awaitToast("绑定成功");
    }

    /** Taps the button and waits for the toast it should give. */
    private static void refused(Activity activity, int button, String toast) {
        activity.findViewById(button).performClick();
        awaitToast(toast);
    }

    @Test
    public void eachMissingFieldIsRefusedInTurn() throws IOException {
        AddCard1_Activity activity = open();
        // Next checks the fields in a fixed order: name, phone, number, card type, bank, then 对公
        // or 对私. Each toast appears only once every field before it is set.
        refused(activity, R.id.addcard1_next, "持卡人姓名不能空");
        type(activity, R.id.addcard1_name, "李四");
        refused(activity, R.id.addcard1_next, "手机号不能空");
        type(activity, R.id.addcard2_phone, "13800000002");
        refused(activity, R.id.addcard1_next, "银行卡号不能空");
        type(activity, R.id.addcard1_number, "6217001234567890123");
        refused(activity, R.id.addcard1_next, "卡类型不能空");
        pick(activity, R.id.addcard2_cardType, 0);
        refused(activity, R.id.addcard1_next, "银行不能空");
        // Bank position 2 is 中国建设银行.
        pick(activity, R.id.addcard2_bank, 2);
        assertEquals("中国建设银行", text(activity, R.id.addcard2_bankName));
        refused(activity, R.id.addcard1_next, "请选择对公或对私银行卡");
        activity.findViewById(R.id.addcard1_public).performClick();
        activity.findViewById(R.id.addcard1_next).performClick();
        // With 对公 chosen and every field set, next opens the check dialog instead of giving a
        // toast.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddCard1_Check_Dialog);
    }

    @Test
    public void theServerNamesTheBankAndTypeFromTheNumber() throws IOException {
        AddCard1_Activity activity = open();
        // Card type position 1 is picked first, yet after the lookup the type name reads 储蓄卡, so
        // the server's answer replaces the manual choice.
        pick(activity, R.id.addcard2_cardType, 1);
        typeNumber(activity, "6222021234500000");
        await(() -> "中国工商银行".equals(text(activity, R.id.addcard2_bankName)));
        assertEquals("储蓄卡", text(activity, R.id.addcard2_cardTypeName));
        typeNumber(activity, "6200001234500000");
        awaitToast("暂不支持该银行卡");
    }

    @Test
    public void eachMissingCreditDetailIsRefused() throws IOException {
        login("13800000002", PASSWORD);
        // The extras AddCard1 sends for a credit card.
        AddCreditCard_Activity activity = start(AddCreditCard_Activity.class, new Intent(RuntimeEnvironment.getApplication(), AddCreditCard_Activity.class)
                .putExtra("bankType", "2").putExtra("bankIcon", "").putExtra("bankName", "招商银行").putExtra("cardType", "2")
                .putExtra("cardClass", "2").putExtra("cardId", "6225759876543210").putExtra("subBranch", "").putExtra("mobile", "13800000002"));
        // Only the last four digits of the cardId extra are shown.
        assertEquals("****3210", text(activity, R.id.creditCard_number));
        // Checks run in this order: expiry (month and year), security code, statement day,
        // repayment day. A form missing only the repayment day is still refused.
        refused(activity, R.id.creditCard_next, "请选择有效期");
        pick(activity, R.id.creditCard_month, 0);
        pick(activity, R.id.creditCard_year, 0);
        refused(activity, R.id.creditCard_next, "请输入卡背面的三位安全码");
        type(activity, R.id.creditCard_code, "123");
        refused(activity, R.id.creditCard_next, "请选择账单日");
        pick(activity, R.id.creditCard_day1, 0);
        refused(activity, R.id.creditCard_next, "请选择还款日");
    }
}
