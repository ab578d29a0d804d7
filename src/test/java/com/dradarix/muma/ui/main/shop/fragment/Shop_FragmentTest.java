/*
 * Robolectric tests that open MainActivity, switch to tab index 1 and check the shop screen
 * against the account they log in or register with. Each test prepares an account through the
 * ServerBacked helpers, then opens the activity and changes tab. List content arrives
 * asynchronously, so each test waits with await before asserting. Activities started by clicks are
 * read back in launch order through next(), which consumes them from main's Robolectric shadow, so
 * each click must be followed by its own next() call.
 */
package com.dradarix.muma.ui.main.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.ui.main.MainActivityTest;
import com.dradarix.muma.ui.main.shop.Search_Activity;
import com.dradarix.muma.ui.main.shop.ShopClassifyActivity;
import com.dradarix.muma.ui.main.shop.Store_Activity;
import com.dradarix.muma.utils.KlodUtils;

public class Shop_FragmentTest extends ServerBacked {

    /**
     * Set by each test before next() is called; next() reads launched intents from this activity.
     */
    private MainActivity main;

    /**
     * The cast assumes the view under id is a TextView; a wrong id gives a ClassCastException or a
     * NullPointerException rather than a failed assertion.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes and returns the oldest launch not yet read, or null when none
     * is left, so consecutive calls step through clicks in order.
     */
    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aNonMerchantGetsTheDialogAndIsSentBackHome() throws Exception {
        // A newly registered number, so this account has no data beyond what registration creates.
        register("13900000009");
        main = MainActivityTest.open();
        MainActivityTest.tab(main, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.shop_vip_cancel).performClick();
        // Runs the work the cancel click posted to the main looper; without this the pager would
        // still show the shop tab when it is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());
    }

    @Test
    public void aMerchantSeesCategoriesAndStoresWithDistances() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        // The fix the main screen stored: at the member's own store.
        KlodUtils.saveMMKVDouble("LAT", 29.0795);
        KlodUtils.saveMMKVDouble("LNG", 119.6474);
        main = MainActivityTest.open();
        MainActivityTest.tab(main, 1);
        RecyclerView categories = main.findViewById(R.id.shop_classify);
        RecyclerView stores = main.findViewById(R.id.shop_recyc);
        // getChildCount counts laid-out rows, so this wait needs all four categories and three
        // stores to fit on the default screen at once.
        await(() -> categories.getChildCount() == 4 && stores.getChildCount() == 3);
        // Unlike the first test, no dialog is expected here.
        assertEquals(null, ShadowDialog.getLatestDialog());
        String[] names = {"美食", "丽人", "休闲娱乐", "生活服务"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(categories.getChildAt(i), R.id.shop_item_classify_tv));
        }
        View own = stores.getChildAt(0);
        assertEquals("木马咖啡", text(own, R.id.shop_item_name));
        assertEquals("浙江省金华市婺城区八一北街88号", text(own, R.id.shop_item_address));
        // The saved LAT and LNG match this store's own position, so its distance rounds to 0.0km,
        // while the next store is 3.6km from that point.
        assertEquals("0.0km", text(own, R.id.shop_item_distance));
        assertEquals("金华火腿老店", text(stores.getChildAt(1), R.id.shop_item_name));
        assertEquals("3.6km", text(stores.getChildAt(1), R.id.shop_item_distance));

        stores.getChildAt(1).performClick();
        Intent store = next();
        assertEquals(Store_Activity.class.getName(), store.getComponent().getClassName());
        // The id extra is the clicked store's id as a string, and the lat extra must equal the LAT
        // value saved above to within 1e-9.
        assertEquals("2", store.getStringExtra("id"));
        assertEquals(29.0795, store.getDoubleExtra("lat", 0), 1e-9);
        categories.getChildAt(1).performClick();
        Intent category = next();
        assertEquals(ShopClassifyActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("id"));
        assertEquals("丽人", category.getStringExtra("title"));
        // getIntExtra defaults to 0, so reading 1 proves the extra was actually set.
        assertEquals(1, category.getIntExtra("flag", 0));
        main.findViewById(R.id.shop_search).performClick();
        assertEquals(Search_Activity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void listsTheOwnStoreOnceWhereverTheServerListsIt() throws Exception {
        // The second member's store is second in the server's list.
        login("13800000002", PASSWORD);
        main = MainActivityTest.open();
        MainActivityTest.tab(main, 1);
        RecyclerView stores = main.findViewById(R.id.shop_recyc);
        await(() -> stores.getChildCount() > 0);
        String[] names = {"金华火腿老店", "木马咖啡", "丽人美发沙龙"};
        // The adapter count, not just the visible rows, must be exactly three, so the member's own
        // store is not added a second time next to its place in the server's order.
        assertEquals(names.length, stores.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(stores.getChildAt(i), R.id.shop_item_name));
        }
    }

    @Test
    public void aRefusedOwnStoreStopsTheRefresh() throws Exception {
        register("13900000009");
        main = MainActivityTest.open();
        MainActivityTest.tab(main, 1);
        ViewGroup refresh = main.findViewById(R.id.shop_refresh);
        // Drags from y 100 to y 900 inside the refresh layout to pull it down and start a refresh.
        drag(refresh, 100, 900);
        // Child 1 is the refresh header, shown while a refresh runs.
        assertEquals(View.VISIBLE, refresh.getChildAt(1).getVisibility());
        // The header must hide again on its own, which shows the refresh was ended even though the
        // account's own store was refused.
        await(() -> refresh.getChildAt(1).getVisibility() == View.GONE);
    }

    /** A screen short enough that the list scrolls. */
    @Test
    @Config(qualifiers = "h320dp")
    public void aScrollWhileARefreshLoadsTheStoresKeepsTheList() throws Exception {
        // With only 320dp of height the list can scroll, which scrollBy below needs.
        login(FIRST_MEMBER, PASSWORD);
        main = MainActivityTest.open();
        MainActivityTest.tab(main, 1);
        RecyclerView stores = main.findViewById(R.id.shop_recyc);
        await(() -> stores.getChildCount() > 0);
        drag(main.findViewById(R.id.shop_refresh), 100, 900);
        // This catches the moment during the refresh when the adapter holds a single item; the
        // scroll then happens while loading is still under way.
        await(() -> stores.getAdapter().getItemCount() == 1);
        stores.scrollBy(0, 300);
        // After scrolling mid-refresh the list must still end with all three stores rather than
        // losing or repeating rows.
        await(() -> stores.getAdapter().getItemCount() == 3);
    }
}
