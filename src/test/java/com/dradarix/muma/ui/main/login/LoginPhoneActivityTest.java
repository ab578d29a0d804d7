/*
 * Tests the login screen in both modes: by SMS code, using the code the test server issued, and by
 * password after the mode toggle, plus the toast for each empty field. open sets the activity
 * field that type and click act on, so each test calls open first. assertLoggedIn then checks that
 * the screen finished, that it started the main screen and what was saved to MMKV.
 */
package com.dradarix.muma.ui.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.utils.KlodUtils;

public class LoginPhoneActivityTest extends ServerBacked {

    private LoginPhoneActivity activity;

    private void open() {
        // As the expired-session redirect and logout open it.
        activity = start(LoginPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginPhoneActivity.class));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void assertLoggedIn() {
        // Login is answered asynchronously, so the test waits for the screen to finish before
        // checking the intent and the stored values.
        await(activity::isFinishing);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A bitwise test of the flag, so other flags may be set alongside it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(KlodUtils.getMMKVString("token", "").isEmpty());
        // The default of false means a true here was stored by the login; the first member is a
        // store whose invite code is MUMA01.
        assertTrue(KlodUtils.getMMKVBool("isStore", false));
        assertEquals("MUMA01", KlodUtils.getMMKVString("invite_code", ""));
    }

    @Test
    public void logsInBySmsCode() {
        open();
        type(R.id.ml_msg_phone, FIRST_MEMBER);
        click(R.id.ml_getCode);
        awaitToast("验证码发送成功");
        // The code button disables itself after a successful send.
        assertFalse(activity.findViewById(R.id.ml_getCode).isEnabled());
        // The code comes from the test server's record for the number, not from any view on
        // screen.
        type(R.id.ml_msg_code, server.lastCode(FIRST_MEMBER));
        click(R.id.ml_login);
        assertLoggedIn();
    }

    @Test
    public void logsInByPassword() {
        open();
        click(R.id.ml_mode);
        type(R.id.ml_pwd_phone, FIRST_MEMBER);
        type(R.id.ml_pwd_pwd, PASSWORD);
        click(R.id.ml_login);
        assertLoggedIn();
    }

    @Test
    public void emptyFieldsAreRefused() {
        open();
        click(R.id.ml_getCode);
        // Each refusal toast is already shown when the click returns, so the latest toast is read
        // without waiting.
        assertEquals("手机号不能空", ShadowToast.getTextOfLatestToast());
        click(R.id.ml_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.ml_msg_phone, FIRST_MEMBER);
        click(R.id.ml_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Password mode uses its own phone field, so the phone typed above does not count and the
        // phone check fires again.
        click(R.id.ml_mode);
        click(R.id.ml_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.ml_pwd_phone, FIRST_MEMBER);
        click(R.id.ml_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }
}
