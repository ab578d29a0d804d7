/*
 * Drives the screen that sets a first login password for a newly registered member. The submit
 * helper opens a new activity per call and types the password and its repeat. Tests cover a
 * mismatch, a successful set that is checked by logging in, and the server refusing a short
 * password and a second set.
 */
package com.dradarix.muma.ui.main.me.setting;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.utils.KlodUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SetLoginPwdActivityTest extends ServerBacked {

    /**
     * Mobile number registered anew in each test.
     */
    private static final String MEMBER = "13900000006";

    /** As Settings ("未设置") and the Home and Me tabs open it. */
    private static Activity submit(String password, String again) {
        Activity activity = start(SetLoginPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetLoginPwdActivity.class));
        ((EditText) activity.findViewById(R.id.msp_pwd1)).setText(password);
        ((EditText) activity.findViewById(R.id.msp_pwd2)).setText(again);
        activity.findViewById(R.id.msp_set).performClick();
        return activity;
    }

    @Test
    public void aNewMemberSetsTheLoginPassword() throws Exception {
        register(MEMBER);
        // The two entries differ in their last digit.
        submit("abc12345", "abc12346");
        awaitToast("两次输入的密码不一样");
        Activity activity = submit("abc12345", "abc12345");
        awaitToast("设置成功");
        assertTrue(activity.isFinishing());
        // After a successful set, the screen records the flag IsLoginPassWord in MMKV.
        assertTrue(KlodUtils.getMMKVBool("IsLoginPassWord", false));
        login(MEMBER, "abc12345");
    }

    @Test
    public void theServerRefusesAShortOneAndASecondSet() throws Exception {
        register(MEMBER);
        // Five characters are refused; the toast asks for at least six.
        submit("12345", "12345");
        awaitToast("密码至少6位");
        submit("abc12345", "abc12345");
        awaitToast("设置成功");
        // Once a password exists, another set is refused and the first one still logs in.
        submit("xyz12345", "xyz12345");
        awaitToast("登录密码已设置");
        login(MEMBER, "abc12345");
    }
}
