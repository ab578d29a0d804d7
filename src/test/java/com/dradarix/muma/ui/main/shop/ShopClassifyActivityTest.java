/*
 * Checks the store list that a category or a search word opens, against the test server. open logs
 * in, starts the list with the given id, title and flag, and waits for its first rows. text reads
 * one field from a row on screen. Flag 1 lists by category id and flag 2 by store name, including
 * the empty result.
 */
package com.dradarix.muma.ui.main.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.utils.KlodUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShopClassifyActivityTest extends ServerBacked {

    /** As the Shop tab's category strip (flag 1) or a search (flag 2) opens it. */
    private static RecyclerView open(String id, int flag) throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        ShopClassifyActivity activity = start(ShopClassifyActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopClassifyActivity.class)
                .putExtra("id", id).putExtra("title", id).putExtra("flag", flag));
        RecyclerView stores = activity.findViewById(R.id.mRecyclerView);
        // Both conditions are needed because the adapter is set before its rows are laid out, and
        // reading child 0 any earlier would fail.
        await(() -> stores.getAdapter() != null && stores.getChildCount() > 0);
        return stores;
    }

    /**
     * getChildAt counts visible children, so row matches the adapter position only while the list
     * is unscrolled.
     */
    private static String text(RecyclerView stores, int row, int id) {
        return ((TextView) stores.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryListsItsStoresAndOpensOne() throws Exception {
        // The saved location is what the distance column is measured from and what the tapped row
        // passes on as lat.
        KlodUtils.saveMMKVDouble("LAT", 29.0795);
        KlodUtils.saveMMKVDouble("LNG", 119.6474);
        RecyclerView stores = open("2", 1);
        assertEquals(1, stores.getAdapter().getItemCount());
        assertEquals("丽人美发沙龙", text(stores, 0, R.id.shop_item_name));
        assertEquals("0.8km", text(stores, 0, R.id.shop_item_distance));
        stores.getChildAt(0).performClick();
        // The row's context is the list screen itself, so that screen's shadow holds the started
        // intent.
        Intent next = shadowOf((ShopClassifyActivity) stores.getContext()).getNextStartedActivity();
        assertEquals(Store_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));
        assertEquals(29.0795, next.getDoubleExtra("lat", 0), 0);
    }

    @Test
    public void filtersByCategoryOrNameAndStopsAtTheLastPage() throws Exception {
        RecyclerView food = open("1", 1);
        assertEquals(2, food.getAdapter().getItemCount());
        assertEquals("金华火腿老店", text(food, 1, R.id.shop_item_name));
        // Pulling up on the list's parent asks for another page, and the toast reports that there
        // is none beyond the two stores.
        pullUp((View) food.getParent());
        awaitToast("无更多数据");
        // substring(2, 4) takes the third and fourth characters of the first store's name, where
        // the searched word sits.
        assertEquals("火腿", text(open("火腿", 2), 0, R.id.shop_item_name).substring(2, 4));
        // A search with no match shows one placeholder child whose first child carries the empty
        // text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) open("书店", 2).getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
