/*
 * Checks the main screen against the test server with the first member logged in. One test empties
 * the area table and feeds in a GPS fix. It then checks that the first start imports the bundled
 * area.json and stores the defaults and the fix in MMKV, and that a second start imports nothing.
 * The other test checks the four bottom tabs and the RxBus "scrollTask" switch. open and tab are
 * public and static so other screen tests can use them.
 */
package com.dradarix.muma.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.database.DaoManager;
import com.dradarix.muma.gen.AreaBeanDao;
import com.dradarix.muma.ui.main.home.fragment.Home_Fragment;
import com.dradarix.muma.ui.main.me.MeNewFragment;
import com.dradarix.muma.ui.main.shop.fragment.Shop_Fragment;
import com.dradarix.muma.ui.main.star.fragment.Star_Fragment;
import com.dradarix.muma.utils.KlodUtils;

import java.io.InputStreamReader;
import java.util.List;

public class MainActivityTest extends ServerBacked {

    /** Opens the main screen as the splash does, once the user has allowed the permissions there. */
    public static MainActivity open() {
        // allowAll grants the splash its permissions, after which the splash starts the main
        // screen. That started intent is used to build MainActivity.
        SplashActivity splash = start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        SplashActivityTest.allowAll(splash);
        return start(MainActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    /** Taps the bottom tab at the index. */
    public static void tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.mTvTitle)).getTabAt(index).getCustomView().performClick();
        // Idling the main looper lets the tab's click handling and the page switch finish before
        // the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartStoresAreasDefaultsAndTheFix() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AreaBeanDao areas = DaoManager.getInstance().getDaoSession().getAreaBeanDao();
        // Emptying the table makes this run a first start, whatever earlier tests left behind.
        areas.deleteAll();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.0795);
        fix.setLongitude(119.6474);
        fix.setTime(System.currentTimeMillis());
        // The fix is fed in before the screen opens, so it is already the last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // login keeps the token in MMKV, so open starts as a logged-in member.
        login(FIRST_MEMBER, PASSWORD);
        open();
        awaitToast("加载成功");
        // The expected row count is the number of top-level entries in the bundled asset.
        int asset = new Gson().fromJson(new InputStreamReader(app.getAssets().open("area.json")), List.class).size();
        assertEquals(asset, areas.count());
        assertTrue(KlodUtils.getMMKVBool("AddressData", false));
        // This value is polled rather than read once, so the test does not depend on it being
        // stored by the time of the toast.
        await(() -> "1.0.0".equals(KlodUtils.getMMKVString("Version", "")));
        assertEquals("0.0065", KlodUtils.getMMKVString("VIP1_Recomm", ""));
        assertEquals("0.0055", KlodUtils.getMMKVString("VIP2_Recomm", ""));
        assertEquals("0.0045", KlodUtils.getMMKVString("VIP3_Recomm", ""));
        assertEquals("10000", KlodUtils.getMMKVString("BaseFee", ""));
        assertEquals("1", KlodUtils.getMMKVString("ServiceFee", ""));
        assertEquals(29.0795, KlodUtils.getMMKVDouble("LAT", 0), 1e-9);
        assertEquals(119.6474, KlodUtils.getMMKVDouble("LNG", 0), 1e-9);

        // The next start finds the areas and imports nothing.
        int toasts = ShadowToast.shownToastCount();
        open();
        // The test sleeps because nothing signals that no import happened, so it gives one a
        // chance to run before checking.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asset, areas.count());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void fourTabsInOrderSwitchedByTappingAndByTheBus() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.mViewPager);
        String[] titles = {"首页", "商店", "推荐", "我的"};
        Class<?>[] pages = {Home_Fragment.class, Shop_Fragment.class, Star_Fragment.class, MeNewFragment.class};
        // Tabs are tapped from last to first so that each tap moves the pager away from its
        // current page. Starting with tab 0 would tap the page already showing.
        for (int i = titles.length - 1; i >= 0; i--) {
            View tab = ((TabLayout) main.findViewById(R.id.mTvTitle)).getTabAt(i).getCustomView();
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tvBotNavTitle)).getText().toString());
            tab(main, i);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        // The value posted on the bus is one above the page index it selects: "3" gives index 2
        // and "2" gives index 1.
        RxBus.get().post("scrollTask", "3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        RxBus.get().post("scrollTask", "2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }
}
