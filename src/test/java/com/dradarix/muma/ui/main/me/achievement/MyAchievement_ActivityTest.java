/*
 * Tests the achievement screen's fee tabs and its upgrade button for two members. open logs in,
 * starts the screen with the member's level extras as the Me tab passes them, and waits for the
 * first fee. upgrade taps the button and waits for a started intent that names a screen. The tests
 * check the fee on each tab and the checkout price for an ordinary member. For a VIP, they check
 * that the VIP tab gives a toast and that the partner tab leads to checkout.
 */
package com.dradarix.muma.ui.main.me.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.UserInfoBean;
import com.dradarix.muma.ui.main.me.charge.CheckOut_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyAchievement_ActivityTest extends ServerBacked {

    private MyAchievement_Activity open(String mobile) throws Exception {
        // login returns the member's info, whose levels feed the two extras below.
        UserInfoBean.DataBean me = login(mobile, PASSWORD).getInfo();
        // As Me opens it.
        MyAchievement_Activity activity = start(MyAchievement_Activity.class, new Intent(RuntimeEnvironment.getApplication(), MyAchievement_Activity.class)
                .putExtra("userLevel", me.getLevel()).putExtra("userPartnerLevel", me.getPartner_level()));
        await(() -> text(activity, R.id.ma_val1).length() > 0);
        return activity;
    }

    private static Intent upgrade(MyAchievement_Activity activity) {
        activity.findViewById(R.id.ma_update).performClick();
        // The first started is the permission request every screen makes.
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it took; intents with no
        // component, such as the permission request, are dropped and polling continues.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    @Test
    public void showsTheFeesByTabAndUpgradesThroughTheCheckout() throws Exception {
        MyAchievement_Activity activity = open("13800000002");
        // Each tab shows its own rate: the user tab first, then VIP and then manager as the clicks
        // below switch tabs.
        assertEquals("0.65% + 1", text(activity, R.id.ma_val1));
        assertEquals("0.1%", text(activity, R.id.ma_val2));
        activity.findViewById(R.id.ma_vip_cl).performClick();
        assertEquals("0.55% + 1", text(activity, R.id.ma_val1));
        activity.findViewById(R.id.ma_manage_cl).performClick();
        assertEquals("0.45% + 1", text(activity, R.id.ma_val1));

        // Going back to the user tab makes the upgrade go through checkout at 399.00.
        activity.findViewById(R.id.ma_user_cl).performClick();
        Intent checkout = upgrade(activity);
        assertEquals(CheckOut_Activity.class.getName(), checkout.getComponent().getClassName());
        assertNotNull(checkout.getStringExtra("no"));
        assertEquals("399.00", checkout.getStringExtra("money"));
    }

    @Test
    public void aVipPaysThePartnerPriceOnlyOnThePartnerTab() throws Exception {
        MyAchievement_Activity activity = open("13800000001");
        RecyclerView cities = activity.findViewById(R.id.ma_recyc);
        await(() -> cities.getAdapter() != null);
        // The first member has one city row.
        assertEquals(1, cities.getAdapter().getItemCount());
        activity.findViewById(R.id.ma_vip_cl).performClick();
        activity.findViewById(R.id.ma_update).performClick();
        // On the VIP tab, a member who is already VIP gets a toast instead of a checkout.
        awaitToast("已成为VIP");
        activity.findViewById(R.id.ma_manage_cl).performClick();
        assertEquals("9999.00", upgrade(activity).getStringExtra("money"));
    }
}
