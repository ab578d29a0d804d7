/*
 * Checks the store page for store 2, opened from a fixed location. open logs in, saves the
 * location to MMKV, starts the page with the same coordinates, and waits until both the store name
 * and the share link are loaded. The tests read the header fields, copy and send the share link,
 * and follow an amount tap through the credit card dialog to the intent for the confirmation page.
 */
package com.dradarix.muma.ui.main.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.utils.KlodUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class Store_ActivityTest extends ServerBacked {

    /** The second member's store, opened as the Shop tab's store row opens it, from beside the first store. */
    private static Store_Activity open() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        KlodUtils.saveMMKVDouble("LAT", 29.0795);
        KlodUtils.saveMMKVDouble("LNG", 119.6474);
        Store_Activity activity = start(Store_Activity.class, new Intent(RuntimeEnvironment.getApplication(), Store_Activity.class)
                .putExtra("id", "2").putExtra("lat", KlodUtils.getMMKVDouble("LAT", 0)).putExtra("lng", KlodUtils.getMMKVDouble("LNG", 0)));
        // Sharing needs the link, so the wait also covers share_url being stored in MMKV and not
        // only the name being shown.
        await(() -> text(activity, R.id.store_name).length() > 0 && !KlodUtils.getMMKVString("share_url", "").isEmpty());
        return activity;
    }

    @Test
    public void showsTheStoreAndSharesItsLink() throws Exception {
        Store_Activity activity = open();
        assertEquals("金华火腿老店", text(activity, R.id.store_name));
        assertEquals("浙江省金华市金东区光南路16号", text(activity, R.id.store_address2));
        assertEquals("周一至周六  08:00-20:00", text(activity, R.id.store_time));
        // The distance is measured from the coordinates passed in the intent to this store.
        assertEquals("3.6km", text(activity, R.id.store_distance));

        activity.findViewById(R.id.store_share).performClick();
        // The save option copies the link, which is read back through the system ClipboardManager.
        ShadowDialog.getLatestDialog().findViewById(R.id.sd_save).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://api.service.example/share/register?inviteCode=MUMA01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.store_share).performClick();
        // No chat client is installed under Robolectric, so the second option only shows the
        // install toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.sd_wechat).performClick();
        awaitToast("您需要安装微信客户端");
    }

    @Test
    public void anAmountOpensTheCardDialogAndTheChosenCardGoesToTheConfirmPage() throws Exception {
        Store_Activity activity = open();
        RecyclerView amounts = activity.findViewById(R.id.store_recyc);
        // All four amount rows must be bound; child 2 is the 200 amount that is passed on as
        // money.
        await(() -> amounts.getChildCount() == 4);
        amounts.getChildAt(2).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.reward_select_recyc) != null);
        Dialog cards = ShadowDialog.getLatestDialog();
        // Pressing OK with no card chosen is refused before the card rows are even awaited.
        cards.findViewById(R.id.reward_select_ok).performClick();
        awaitToast("请选择信用卡");
        RecyclerView list = cards.findViewById(R.id.reward_select_recyc);
        // The card rows load after the dialog opens, so the test waits for them before picking the
        // first.
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        cards.findViewById(R.id.reward_select_ok).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The confirm page receives the card chosen in the dialog, the amount row and the page's
        // own store data: card 2, money 200, balance 500.00, store 2.
        assertEquals("2", next.getStringExtra("cardId"));
        assertEquals("200", next.getStringExtra("money"));
        assertEquals("500.00", next.getStringExtra("depositBalance"));
        assertEquals("2", next.getStringExtra("storeId"));
    }
}
