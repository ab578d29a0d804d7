/*
 * Tests the registration screen: a full sign-up using an SMS code from the test server and the
 * shared invite code, and the refusal toasts met in turn as the fields are filled. open sets the
 * activity field that type and click use.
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

public class RegisterActivityTest extends ServerBacked {

    private static final String NEW_MEMBER = "13900000009";
    private RegisterActivity activity;

    private void open() {
        // As the login screen's "register" link opens it.
        activity = start(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void registersWithAnInviteCode() {
        open();
        type(R.id.mr_phone, NEW_MEMBER);
        click(R.id.mr_getCode);
        awaitToast("验证码发送成功");
        type(R.id.mr_ifCode, INVITE_CODE);
        type(R.id.mr_msgCode, server.lastCode(NEW_MEMBER));
        click(R.id.mr_register);
        // Success is awaited through its toast, after which the screen has finished and started
        // the main screen.
        awaitToast("注册成功");
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(KlodUtils.getMMKVString("token", "").isEmpty());
        // The default of true means this passes only when false was stored, so a new member is not
        // a store.
        assertFalse(KlodUtils.getMMKVBool("isStore", true));
        // The saved nickname is the phone number used to register.
        assertEquals(NEW_MEMBER, KlodUtils.getMMKVString("nickname", ""));
    }

    @Test
    public void emptyFieldsAndTheUntickedAgreementAreRefused() {
        open();
        click(R.id.mr_register);
        // The checks run in order (phone, invite code, SMS code, then the agreement box), and each
        // one refuses before the next field is looked at.
        assertEquals("手机号不能空", ShadowToast.getTextOfLatestToast());
        type(R.id.mr_phone, NEW_MEMBER);
        click(R.id.mr_register);
        assertEquals("邀请码不能空", ShadowToast.getTextOfLatestToast());
        type(R.id.mr_ifCode, INVITE_CODE);
        click(R.id.mr_register);
        assertEquals("验证码不能空", ShadowToast.getTextOfLatestToast());
        type(R.id.mr_msgCode, "123456");
        // One click flips the agreement box, and the agreement toast then shows that it is
        // unticked.
        click(R.id.mr_isAcc);
        click(R.id.mr_register);
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts finishes the screen.
        assertFalse(activity.isFinishing());
    }
}
