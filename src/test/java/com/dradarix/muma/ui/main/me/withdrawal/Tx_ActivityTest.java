/*
 * Drives the withdrawal screen under Robolectric against the test server and checks the shown
 * balance, the toasts for each refused case and the last cardLogs row the server recorded. open
 * starts the screen and waits for its amount tiers. withdraw clicks a tier row, opens the card
 * dialog through cards, optionally picks a card row, confirms the dialog and taps submit. row
 * idles the main looper before each view-holder lookup, so clicks land on bound rows.
 */
package com.dradarix.muma.ui.main.me.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.ui.dailog.RewardSelect_Dialog;
import com.dradarix.muma.ui.main.me.bindcard.AddCard1_Activity;
import com.dradarix.muma.ui.main.me.setting.Smrz_Activity;
import com.dradarix.muma.utils.KlodUtils;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing the balance to a debit card, for the seeded first member. */
public class Tx_ActivityTest extends ServerBacked {

    /**
     * Idling the main looper first runs pending layout and binding so the holder at this position
     * exists; without it findViewHolderForAdapterPosition can return null and the caller's
     * itemView access throws.
     */
    static RecyclerView.ViewHolder row(RecyclerView rows, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position);
    }

    /** Opens the card dialog and waits for the server's cards in it. */
    static Dialog cards(Activity activity) {
        activity.findViewById(R.id.tx_card).performClick();
        // The type and showing checks matter because ShadowDialog keeps the last dialog ever
        // shown, which after an earlier call can be a dismissed card dialog or a dialog of another
        // kind.
        await(() -> ShadowDialog.getLatestDialog() instanceof RewardSelect_Dialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the tier, the card (-1: none) and submits. */
    static void withdraw(Activity activity, int tier, int card) {
        row(activity.findViewById(R.id.tx_recyc), tier).itemView.performClick();
        Dialog dialog = cards(activity);
        // A negative card skips the row tap, so the dialog's OK runs with no card chosen by this
        // call.
        if (card >= 0) {
            row(dialog.findViewById(R.id.reward_select_recyc), card).itemView.performClick();
        }
        dialog.findViewById(R.id.reward_select_ok).performClick();
        activity.findViewById(R.id.tx_btn).performClick();
    }

    private static Tx_Activity open() {
        // As the wallet opens it.
        Tx_Activity activity = start(Tx_Activity.class, new Intent(RuntimeEnvironment.getApplication(), Tx_Activity.class));
        RecyclerView tiers = activity.findViewById(R.id.tx_recyc);
        // Tests read tier rows right after this returns, so it waits until the list has an adapter
        // to hold them.
        await(() -> tiers.getAdapter() != null);
        return activity;
    }

    @Test
    public void withdrawsATierToTheDebitCard() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        Tx_Activity activity = open();
        RecyclerView tiers = activity.findViewById(R.id.tx_recyc);
        // The balance and the three tier labels are joined into one string so a single assertion
        // shows every mismatch at once; the tiers run 100, 500 and 1000 from position 0.
        assertEquals("1280.00 100 500 1000", text(activity, R.id.tx_money) + " " + ((TextView) row(tiers, 0).itemView.findViewById(R.id.wallet_item_n)).getText()
                + " " + ((TextView) row(tiers, 1).itemView.findViewById(R.id.wallet_item_n)).getText() + " " + ((TextView) row(tiers, 2).itemView.findViewById(R.id.wallet_item_n)).getText());
        RecyclerView cards = cards(activity).findViewById(R.id.reward_select_recyc);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("中国工商银行(0123)", ((TextView) row(cards, 0).itemView.findViewById(R.id.reward_select_dialog_item_card)).getText());
        ShadowDialog.getLatestDialog().dismiss();

        // Tier 1 is the 500 row and card 0 is the only card the dialog listed above.
        withdraw(activity, 1, 0);
        assertEquals("中国工商银行", text(activity, R.id.tx_cardName));
        awaitToast("提现申请已提交");
        // The balance reloads after the toast: 1280.00 minus the 500 tier gives 780.00.
        await(() -> text(activity, R.id.tx_money).equals("780.00"));
        // The newest cardLogs row is the one this withdrawal added, with its amount in the in
        // field.
        JsonArray logs = server.rows("cardLogs");
        assertEquals("余额提现 500.00", logs.get(logs.size() - 1).getAsJsonObject().get("desc").getAsString() + " "
                + logs.get(logs.size() - 1).getAsJsonObject().get("in").getAsString());
    }

    @Test
    public void refusesWithoutTierOrCardAndPastTheBalance() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        Tx_Activity activity = open();
        // With nothing picked, submit checks the tier before the card.
        activity.findViewById(R.id.tx_btn).performClick();
        awaitToast("请选择提现金额");
        row(activity.findViewById(R.id.tx_recyc), 0).itemView.performClick();
        activity.findViewById(R.id.tx_btn).performClick();
        awaitToast("请选择银行卡");
        // Clearing the recorded toasts means the next awaitToast cannot match the toast just
        // raised and must see a fresh one from the dialog's OK.
        ShadowToast.reset();
        Dialog dialog = cards(activity);
        dialog.findViewById(R.id.reward_select_ok).performClick();
        awaitToast("请选择银行卡");
        dialog.dismiss();

        // Tier 2 takes 1000 from 1280.00 and leaves 280.00, so the 500 tier tried afterwards
        // exceeds the balance.
        withdraw(activity, 2, 0);
        awaitToast("提现申请已提交");
        await(() -> text(activity, R.id.tx_money).equals("280.00"));
        // The reloaded tiers start unpicked.
        activity.findViewById(R.id.tx_btn).performClick();
        awaitToast("请选择提现金额");
        withdraw(activity, 1, 0);
        awaitToast("余额不足");

        // Adding a card asks for the real-name check first.
        cards(activity).findViewById(R.id.reward_select_add).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from the second add tap.
        assertEquals(Smrz_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Setting the isAuth flag in MMKV is what turns the add button's target from the real-name
        // screen into the card form.
        KlodUtils.saveMMKVBool("isAuth", true);
        cards(activity).findViewById(R.id.reward_select_add).performClick();
        assertEquals(AddCard1_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondTapBeforeTheAnswerSubmitsNothingMore() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        Tx_Activity activity = open();
        withdraw(activity, 1, 0);
        // The member taps submit again at once, as a finger does: a drag that goes nowhere.
        drag(activity.findViewById(R.id.tx_btn), 1, 1);
        // Waiting until the balance leaves 1280.00 and then asserting 780.00 shows that only one
        // 500 withdrawal went through; a second one would leave 280.00.
        await(() -> !text(activity, R.id.tx_money).equals("1280.00"));
        assertEquals("780.00", text(activity, R.id.tx_money));
    }
}
