/*
 * Covers the three pay-password routes, which all end on the Edit_PayPwd3 confirmation screen.
 * Tests reach that screen by following the Intents each earlier screen starts, or build its extras
 * directly with fromPwd2 to test server-side checks in isolation. Digits go in through the
 * on-screen keypad RecyclerView, and the stored state is read back through the API with the token
 * kept in MMKV. The helpers only touch activities, so each test must register a member first.
 */
package com.dradarix.muma.ui.main.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The pay-password routes: first set, change with the old one, reset by SMS; all end on Edit_PayPwd3. */
public class Edit_PayPwd3_ActivityTest extends ServerBacked {

    /**
     * Mobile number registered at the start of every test here.
     */
    private static final String MEMBER = "13900000006";

    private static void type(Activity activity, String digits) {
        RecyclerView keypad = activity.findViewById(R.id.rv_dialog_pay_list);
        // Draining the main looper lets the keypad lay out its items;
        // findViewHolderForAdapterPosition returns null for items not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        for (char digit : digits.toCharArray()) {
            // Digits 1 to 9 map to adapter positions 0 to 8 and 0 maps to position 10, so "246810"
            // clicks positions 1, 3, 5, 7, 0 and 10; position 9 is never clicked.
            keypad.findViewHolderForAdapterPosition(digit == '0' ? 10 : digit - '1').itemView.performClick();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws ClassNotFoundException {
        // Takes the last Intent the screen started and starts the class it names, so a test
        // follows whichever screen the app chose.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Types the second entry on Edit_PayPwd3 as the previous screen opened it, and submits. */
    private static Activity confirm(Intent intent, String digits) {
        // Each call starts a new confirmation activity, so one test can submit several times.
        Activity activity = start(Edit_PayPwd3_Activity.class, intent);
        type(activity, digits);
        activity.findViewById(R.id.edit_pw_btn).performClick();
        return activity;
    }

    /** The extras Edit_PayPwd2 sends: a missing old password or code arrives as "null". */
    private static Intent fromPwd2(String oldPassword, String password, String code) {
        // Appending "" turns a null argument into the text "null", so fromPwd2(null, "111111",
        // null) sends old_pas "null" and msg_pas "null".
        return new Intent(RuntimeEnvironment.getApplication(), Edit_PayPwd3_Activity.class)
                .putExtra("old_pas", oldPassword + "").putExtra("new_pas", password).putExtra("msg_pas", code + "");
    }

    private String exists() throws Exception {
        // Returns the server's pay-password flag; the tests expect "0" before any set and "1"
        // after one.
        return Retrofit2Utils.getInstance().getHomeData().getPayPwdStatus(KlodUtils.getMMKVString("token", "")).execute().body().getData();
    }

    private void setByApi(String password) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("payPass", password);
        map.put("confirmPass", password);
        // "0000" is the success code expected here; setting through the API lets tests start from
        // an existing pay password without the screens.
        assertEquals("0000", Retrofit2Utils.getInstance().getHomeData().postNewPayPasses(KlodUtils.getMMKVString("token", ""), map).execute().body().getCode());
    }

    @Test
    public void firstSetTakesTwoEntriesOnTheKeypad() throws Exception {
        register(MEMBER);
        Activity entry = start(Edit_PayPwd2_Activity.class, new Intent(RuntimeEnvironment.getApplication(), Edit_PayPwd2_Activity.class));
        type(entry, "246810");
        // The entry screen starts Edit_PayPwd3 after six digits on its own; the test opens that
        // Intent and types the same digits to confirm.
        Activity confirm = confirm(shadowOf(entry).getNextStartedActivity(), "246810");
        awaitToast("密码设置成功");
        assertTrue(confirm.isFinishing());
        assertEquals("1", exists());
    }

    @Test
    public void changeWithTheOldPassword() throws Exception {
        register(MEMBER);
        // The old-password route needs an existing pay password, here 111111.
        setByApi("111111");
        Activity way = start(EditPayPwdWay_Activity.class, new Intent(RuntimeEnvironment.getApplication(), EditPayPwdWay_Activity.class));
        way.findViewById(R.id.editPayWay_userOldPwd).performClick();
        // The way screen opens the old-password entry, and that screen opens the new-password
        // entry once the six old digits are typed.
        Activity old = next(way);
        type(old, "111111");
        Activity entry = next(old);
        type(entry, "222222");
        confirm(shadowOf(entry).getNextStartedActivity(), "222222");
        awaitToast("密码修改成功");
        // Submitting the replaced password 111111 as the old one must now fail, which proves the
        // change reached the server.
        confirm(fromPwd2("111111", "333333", null), "333333");
        awaitToast("原支付密码错误");
    }

    @Test
    public void resetWithAnSmsCode() throws Exception {
        register(MEMBER);
        Activity way = start(EditPayPwdWay_Activity.class, new Intent(RuntimeEnvironment.getApplication(), EditPayPwdWay_Activity.class));
        ((EditText) way.findViewById(R.id.editPayWay_name)).setText("王五");
        ((EditText) way.findViewById(R.id.editPayWay_phone)).setText(MEMBER);
        way.findViewById(R.id.editPayWay_getCode).performClick();
        awaitToast("验证码发送成功");
        ((EditText) way.findViewById(R.id.editPayWay_msgCode)).setText(server.lastCode(MEMBER));
        way.findViewById(R.id.editPayWay_next).performClick();
        // With a valid code, the next button opens the new-password entry directly, with no old
        // password asked.
        Activity entry = next(way);
        type(entry, "135790");
        confirm(shadowOf(entry).getNextStartedActivity(), "135790");
        awaitToast("密码修改成功");
        assertEquals("1", exists());
    }

    @Test
    public void theServerComparesEntriesAndChecksOldPasswordAndCodes() throws Exception {
        register(MEMBER);
        // Entries 111111 and 111112 differ; the screen stays open and the flag stays "0", so
        // nothing was stored.
        Activity mismatch = confirm(fromPwd2(null, "111111", null), "111112");
        awaitToast("两次输入的密码不一致");
        assertFalse(mismatch.isFinishing());
        assertEquals("0", exists());
        setByApi("111111");
        // 999999 does not match the stored 111111.
        confirm(fromPwd2("999999", "222222", null), "222222");
        awaitToast("原支付密码错误");
        Activity way = start(EditPayPwdWay_Activity.class, new Intent(RuntimeEnvironment.getApplication(), EditPayPwdWay_Activity.class));
        ((EditText) way.findViewById(R.id.editPayWay_phone)).setText(FIRST_MEMBER);
        way.findViewById(R.id.editPayWay_getCode).performClick();
        awaitToast("手机号与账户手机号不一致");
        ((EditText) way.findViewById(R.id.editPayWay_phone)).setText(MEMBER);
        way.findViewById(R.id.editPayWay_getCode).performClick();
        awaitToast("验证码发送成功");
        String code = server.lastCode(MEMBER);
        // A valid code with no old password lets the change through.
        confirm(fromPwd2(null, "333333", code), "333333");
        awaitToast("密码修改成功");
        // Reusing the same code fails because it is spent; unlike the mismatch case, this failure
        // finishes the screen.
        Activity again = confirm(fromPwd2(null, "444444", code), "444444");
        awaitToast("验证码错误或已失效");
        assertTrue(again.isFinishing());
        // With neither an old password nor a code, the server answers with the old-password error.
        confirm(fromPwd2(null, "555555", null), "555555");
        awaitToast("原支付密码错误");
    }
}
