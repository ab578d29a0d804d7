/*
 * Exercises the search screen against the test server. Hot words from the server fill a flow
 * layout, and tapping one hands the word to the store list as id with flag 2. Typed searches are
 * refused when empty and are kept as a history capped at ten, newest first.
 */
package com.dradarix.muma.ui.main.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.view.SearchFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class Search_ActivityTest extends ServerBacked {

    /** As the Shop tab's search bar opens it. */
    private static Search_Activity open() {
        return start(Search_Activity.class, new Intent(RuntimeEnvironment.getApplication(), Search_Activity.class));
    }

    @Test
    public void aHotWordOpensTheStoresNamedSo() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        Search_Activity activity = open();
        SearchFlowLayout hotWords = activity.findViewById(R.id.search_FlowLayout);
        await(() -> hotWords.getChildCount() == 4);
        assertEquals("咖啡", ((TextView) hotWords.getChildAt(0)).getText().toString());
        hotWords.getChildAt(0).performClick();
        // The search screen finishes itself once it starts the result list.
        assertTrue(activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("咖啡", next.getStringExtra("id"));
        assertEquals(2, next.getIntExtra("flag", 0));
        // The captured intent is started for real, to check that the server filters stores by the
        // word.
        ShopClassifyActivity list = start(ShopClassifyActivity.class, next);
        RecyclerView stores = list.findViewById(R.id.mRecyclerView);
        await(() -> stores.getChildCount() == 1);
        assertEquals("木马咖啡", ((TextView) stores.getChildAt(0).findViewById(R.id.shop_item_name)).getText().toString());
    }

    @Test
    public void refusesAnEmptySearchAndKeepsTheLastTen() {
        Search_Activity activity = open();
        ((EditText) activity.findViewById(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitToast("搜索内容不能为空");
        // Each search runs in a fresh screen instance, eleven in all, so the oldest entry, 店1,
        // must drop out of the ten kept.
        for (int i = 1; i <= 11; i++) {
            activity = open();
            ((EditText) activity.findViewById(R.id.search_input)).setText("店" + i);
            activity.findViewById(R.id.search_btn).performClick();
        }
        activity = open();
        RecyclerView history = activity.findViewById(R.id.search_recyc);
        // More than one child means the list has bound past its first row, so child 1 exists to be
        // clicked.
        await(() -> history.getChildCount() > 1);
        assertEquals(10, history.getAdapter().getItemCount());
        assertEquals("店11", ((TextView) history.getChildAt(0).findViewById(R.id.search_rv_item_tv)).getText().toString());
        history.getChildAt(1).performClick();
        // Row 1 holds the second newest entry, 店10, and tapping it starts that search again.
        assertEquals("店10", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }
}
