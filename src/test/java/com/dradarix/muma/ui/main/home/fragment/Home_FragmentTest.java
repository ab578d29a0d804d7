/*
 * Tests the home tab of the main screen against the test server. Each test logs in or registers a
 * member, opens the main screen through MainActivityTest.open and waits on views that the server's
 * answers fill in. The field main holds the screen under test and is read by the helpers text and
 * clickAndNext, so every test assigns it before calling them. The tests cover the announcement,
 * the credit-card list and its clicks, and rebuilding the page after a visit to the Me tab. They
 * also cover the login-password prompt and merchant dialog for a new member, the redirect to login
 * without a valid session, and an answer that arrives after the screen is destroyed.
 */
package com.dradarix.muma.ui.main.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.ui.main.MainActivityTest;
import com.dradarix.muma.ui.main.home.MyIncomeMx_Activity;
import com.dradarix.muma.ui.main.login.LoginPhoneActivity;
import com.dradarix.muma.ui.main.me.bank.CardMxActivity;
import com.dradarix.muma.ui.main.me.bindcard.AddCard1_Activity;
import com.dradarix.muma.ui.main.me.setting.SetLoginPwdActivity;
import com.dradarix.muma.ui.main.shop.Shop_Register_Activity;
import com.dradarix.muma.utils.AppUtils;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

public class Home_FragmentTest extends ServerBacked {

    private MainActivity main;

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent clickAndNext(int id) {
        main.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call returns
        // the screen started after the previous one.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheAnnouncementAndTheCreditCards() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        main = MainActivityTest.open();
        await(() -> !text(R.id.home_scrollTv).isEmpty());
        assertEquals("欢迎使用木马联盟，新用户完成实名认证即可绑卡消费。", text(R.id.home_scrollTv));
        RecyclerView cards = main.findViewById(R.id.home_recyc);
        // Two children are expected: the seeded card and the add-card item tapped below; the
        // isAuth flag in MMKV must also be set before the checks go on.
        await(() -> cards.getChildCount() == 2 && KlodUtils.getMMKVBool("isAuth", false));
        TextView repayment = cards.getChildAt(0).findViewById(R.id.bank_lastTime);
        // The expected date depends on the day of the month: for example, on day 10, 15 > 10 gives
        // this year and month followed by the 15th, while on day 20 the text getAYYMM returns is
        // used instead.
        assertEquals((15 > AppUtils.INSTANCE.getD() ? AppUtils.INSTANCE.getYY() + "年" + AppUtils.INSTANCE.getMM() + "月" : AppUtils.INSTANCE.getAYYMM())
                + "15日是最后还款日", repayment.getText().toString());
        // Only the tail is compared; it matches the card number carried in the statement intent's
        // number extra below.
        assertTrue(((TextView) cards.getChildAt(0).findViewById(R.id.bankCar_info)).getText().toString().endsWith("尾号7890"));

        cards.getChildAt(0).performClick();
        Intent statement = shadowOf(main).getNextStartedActivity();
        assertEquals(CardMxActivity.class.getName(), statement.getComponent().getClassName());
        assertEquals("6225751234567890", statement.getStringExtra("number"));
        assertEquals("2", statement.getStringExtra("cardType"));
        assertEquals("2", statement.getStringExtra("cardId"));
        ((ViewGroup) cards.getChildAt(1)).getChildAt(0).performClick();
        // The add-card entry is the first child of the second row, so the click goes to that child
        // and not to the row itself.
        assertEquals(AddCard1_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MyIncomeMx_Activity.class.getName(), clickAndNext(R.id.home_mx).getComponent().getClassName());
        main.findViewById(R.id.home_btn1).performClick();
        // Idles the main looper so any work posted by the click runs before the pager's current
        // item is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 is the pager page right after home, which is item 0.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());
    }

    @Test
    public void showsItsPageAgainAfterTheMeTab() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        main = MainActivityTest.open();
        await(() -> !text(R.id.home_scrollTv).isEmpty());
        // The pager destroys the home page's view two tabs away and builds it anew on return.
        MainActivityTest.tab(main, 3);
        MainActivityTest.tab(main, 0);
        // Waits for both the announcement and the two card rows, since the rebuilt view fills them
        // from new answers.
        await(() -> !text(R.id.home_scrollTv).isEmpty() && ((RecyclerView) main.findViewById(R.id.home_recyc)).getChildCount() == 2);
        assertEquals("欢迎使用木马联盟，新用户完成实名认证即可绑卡消费。", text(R.id.home_scrollTv));
    }

    @Test
    public void aNewMemberSetsALoginPasswordAndGetsTheMerchantDialog() throws Exception {
        register("13900000009");
        main = MainActivityTest.open();
        // peekNextStartedActivity leaves the intent in place, so polling does not consume it.
        await(() -> {
            Intent started = shadowOf(main).peekNextStartedActivity();
            // The splash's permission request stays on top with no component until the home tab's answer lands.
            return started != null && started.getComponent() != null
                    && SetLoginPwdActivity.class.getName().equals(started.getComponent().getClassName());
        });
        main.findViewById(R.id.home_btn1).performClick();
        // The latest dialog is the one the button click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.shop_vip_register).performClick();
        assertEquals(Shop_Register_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoginGateFollowsTheServersAnswer() throws Exception {
        main = MainActivityTest.open();
        // No login has happened yet in this test, so the server refuses the session and the screen
        // finishes into the login screen.
        awaitToast("未登陆或登陆过期");
        assertTrue(main.isFinishing());
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login(FIRST_MEMBER, PASSWORD);
        main = MainActivityTest.open();
        await(() -> !text(R.id.home_scrollTv).isEmpty() && KlodUtils.getMMKVBool("isAuth", false));
        assertFalse(main.isFinishing());

        // Ends the session on the server through a direct call, outside any screen, before the
        // screen is opened again.
        Retrofit2Utils.getInstance().getHomeData().logout(KlodUtils.getMMKVString("token", "")).execute();
        // Clears the recorded toasts so awaitToast cannot match the same toast from the first open
        // earlier in this test.
        ShadowToast.reset();
        main = MainActivityTest.open();
        awaitToast("未登陆或登陆过期");
        assertTrue(main.isFinishing());
    }

    @Test
    public void theLoginPasswordAnswerAfterTheMainScreenIsGoneOpensNothing() throws Exception {
        register("13900000009");
        // The server answers no one while the test holds it, so the answer lands after the screen is gone.
        synchronized (server) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // The destroy runs while the lock is held, so the screen is gone before any request it
            // sent can be answered.
            controller.pause().stop().destroy();
        }
        // The default of true means the wait ends only once the late answer's handling has stored
        // false.
        await(() -> !KlodUtils.getMMKVBool("IsLoginPassWord", true));
    }
}
