/*
 * Tests the Me tab of the main screen for the logged-in first member. It waits for the profile to
 * load, checks the name, invite code and levels, then taps each entry and checks which screen it
 * starts and the extras it passes. open clicks a view, asserts which class was started and returns
 * the intent for further checks. The test ends with the invite-code copy to the clipboard and the
 * download link, including an empty link.
 */
package com.dradarix.muma.ui.main.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.UserInfoBean;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.ui.main.MainActivityTest;
import com.dradarix.muma.ui.main.me.Account.My_Wallet_Activity;
import com.dradarix.muma.ui.main.me.achievement.MyAchievement_Activity;
import com.dradarix.muma.ui.main.me.bank.BankCardManage_Activity;
import com.dradarix.muma.ui.main.me.city.MyCity_Activity;
import com.dradarix.muma.ui.main.me.deposit.MyDeposit_Activity;
import com.dradarix.muma.ui.main.me.servicecenter.ServiceCenter_Activity;
import com.dradarix.muma.ui.main.me.setting.SettingActivity;
import com.dradarix.muma.ui.main.me.team.My_Team_Activity;
import com.dradarix.muma.ui.main.me.withdrawal.DXC_Activity;
import com.dradarix.muma.utils.KlodUtils;

public class MeNewFragmentTest extends ServerBacked {

    private MainActivity main;

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Each call consumes one started intent, so entries are checked one at a time in click order.
     */
    private Intent open(int id, Class<?> screen) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsTheProfileAndOpensEveryEntry() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        main = MainActivityTest.open();
        // Index 3 is the Me page in the main pager.
        MainActivityTest.tab(main, 3);
        // The name is filled from the server's answer, so it is awaited before any check.
        await(() -> !text(R.id.me_name).isEmpty());
        assertEquals("木马一号", text(R.id.me_name));
        assertEquals("邀请码：MUMA01", text(R.id.me_ifCode));
        assertEquals("VIP会员", text(R.id.me_level));
        assertEquals("市长", text(R.id.me_agentLevel));

        open(R.id.me_wallet, My_Wallet_Activity.class);
        open(R.id.me_DXC, DXC_Activity.class);
        open(R.id.me_cards, BankCardManage_Activity.class);
        open(R.id.me_city, MyCity_Activity.class);
        open(R.id.me_set, SettingActivity.class);
        open(R.id.me_service, ServiceCenter_Activity.class);
        assertEquals("500.00", open(R.id.me_deposit, MyDeposit_Activity.class).getStringExtra("deposit"));
        Intent team = open(R.id.me_team, My_Team_Activity.class);
        assertEquals("1", team.getStringExtra("count"));
        // The first member's recommender info carries an empty invite code.
        assertEquals("", ((UserInfoBean.DataBean.RecommenderInfoBean) team.getSerializableExtra("data")).getInvite_code());
        Intent achievement = open(R.id.me_achievement, MyAchievement_Activity.class);
        assertEquals("2", achievement.getStringExtra("userLevel"));
        assertEquals("0", achievement.getStringExtra("userPartnerLevel"));
        main.findViewById(R.id.me_ifCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text equals the shared INVITE_CODE, without the label prefix that the
        // me_ifCode view shows.
        assertEquals(INVITE_CODE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        main.findViewById(R.id.me_ghdt).performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://api.service.example/download/muma.apk", download.getDataString());
        // An empty link, as before the first member answer, has no app to open it: the tap opens
        // nothing and the app goes on.
        KlodUtils.saveMMKVString("appdownurl", "");
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // that no activity resolves, so the tap below passes only if the app handles that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.me_ghdt).performClick();
    }
}
