/*
 * Tests the income-detail screen's two tabs against the test server, plus one adapter case.
 * payAtTheSecondStore files paid orders for the first member at store 2 through the app's own
 * Retrofit client, and tab taps a tab title and returns that tab's fragment view. The paging test
 * then logs in as the second member and checks that the spending tab is empty. It also checks that
 * the cashier tab shows ten orders, one more after a pull-up, and then reports no more data. The
 * other test binds a row parsed with a null payMember straight through InCome_Adapter to check
 * that it still renders.
 */
package com.dradarix.muma.ui.main.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.StoreRewardListBean;
import com.dradarix.muma.ui.main.home.adapter.InCome_Adapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MyIncomeMx_ActivityTest extends ServerBacked {


    /** The first member pays at the second member's store with the seeded credit card, times over. */
    private static void payAtTheSecondStore(int times) throws Exception {
        // Orders are placed while logged in as the first member, so a caller that views them must
        // log in again as the viewer; the token passed below is read from MMKV after this login.
        login(FIRST_MEMBER, PASSWORD);
        Map<String, String> map = new HashMap<>();
        map.put("storeId", "2");
        map.put("bankCardId", "2");
        map.put("orderMoney", "100");
        map.put("passType", "1");
        for (int i = 0; i < times; i++) {
            // execute() runs each call synchronously on the test thread, so every order exists
            // before the method returns; the responses are not checked.
            Retrofit2Utils.getInstance().getHomeData().postRewardOrder(KlodUtils.getMMKVString("token", ""), map).execute();
        }
    }

    /** Taps the tab's title and returns its page. */
    private static View tab(MyIncomeMx_Activity activity, String title, int index) {
        ArrayList<View> titles = new ArrayList<>();
        // Collects views inside the tab indicator whose text matches the title and clicks the
        // first; the page is then fetched by index, so index must be the position of that title.
        activity.findViewById(R.id.income_mi).findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
        return ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.income_vp)).getAdapter()).getItem(index).getView();
    }

    @Test
    public void theTwoTabsListTheStoresOrdersPaged() throws Exception {
        // Eleven orders is one more than a first page of ten, so the cashier tab needs exactly one
        // pull-up to show them all and a second one to reach the end.
        payAtTheSecondStore(11);
        login("13800000002", PASSWORD);
        // As Home's detail entry opens it.
        MyIncomeMx_Activity activity = start(MyIncomeMx_Activity.class, new Intent(RuntimeEnvironment.getApplication(), MyIncomeMx_Activity.class));

        RecyclerView spent = tab(activity, "消费", 0).findViewById(R.id.fra_common_smartlist_recyc);
        await(() -> spent.getAdapter() != null);
        // With no rows, the list's first child is its empty view, and that view's first child
        // holds the no-data text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) spent.getChildAt(0)).getChildAt(0)).getText().toString());

        View cashier = tab(activity, "收银", 1);
        RecyclerView received = cashier.findViewById(R.id.fra_common_smartlist_recyc);
        // The count check waits for the server's first page of ten, not only for the adapter to be
        // attached.
        await(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 10);
        assertEquals("邀请码：MUMA01", ((TextView) received.getChildAt(0).findViewById(R.id.myincome_mx_item_ifCode)).getText().toString());
        assertEquals("¥100.00", ((TextView) received.getChildAt(0).findViewById(R.id.myincome_mx_item_money)).getText().toString());
        assertEquals("招商银行", ((TextView) received.getChildAt(0).findViewById(R.id.myincome_mx_item_type)).getText().toString());
        pullUp(cashier);
        // 10 + 1 = 11: the second page holds the one remaining order.
        await(() -> received.getAdapter().getItemCount() == 11);
        pullUp(cashier);
        awaitToast("无更多数据");
    }

    @Test
    public void aRowWithNoPayingMemberStillShows() {
        // Gson leaves a null payMember of the list's answer null.
        StoreRewardListBean.DataBean row = new Gson().fromJson("{\"payMember\":null,\"sum_money\":\"100.00\"}", StoreRewardListBean.DataBean.class);
        InCome_Adapter adapter = new InCome_Adapter(Collections.singletonList(row));
        // The FrameLayout only serves as the parent for inflation; binding position 0 then fills
        // the row from the bean whose member is null.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // The invite-code label keeps its prefix with an empty code instead of failing on the
        // missing member.
        assertEquals("邀请码：", ((TextView) holder.itemView.findViewById(R.id.myincome_mx_item_ifCode)).getText().toString());
        assertEquals("¥100.00", ((TextView) holder.itemView.findViewById(R.id.myincome_mx_item_money)).getText().toString());
    }
}
