/*
 * Checks the change-login-password screen end to end. A member is registered and a starting
 * password is set straight through the API. The screen is then submitted once with a wrong old
 * password and once with the right one, and logging in decides which password the server now
 * holds. Each call to submit starts a new activity and types the new password into both
 * confirmation fields before clicking.
 */
package com.dradarix.muma.ui.main.me.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class EditLoginPwdActivityTest extends ServerBacked {

    /**
     * Mobile number that both register and login use in this test.
     */
    private static final String MEMBER = "13900000006";

    /** As Settings opens it when the label reads "修改". */
    private static Activity submit(String oldPassword, String password) {
        Activity activity = start(EditLoginPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditLoginPwdActivity.class));
        ((EditText) activity.findViewById(R.id.mrp_oldPwd)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.mrp_pwd1)).setText(password);
        ((EditText) activity.findViewById(R.id.mrp_pwd2)).setText(password);
        activity.findViewById(R.id.mrp_edit).performClick();
        return activity;
    }

    @Test
    public void theNewPasswordWorksAtTheNextLogin() throws Exception {
        register(MEMBER);
        Map<String, String> map = new HashMap<>();
        map.put("newPassword", "abc12345");
        map.put("newPasswordConfirm", "abc12345");
        // The screen edits an existing password, so one is set first through the API, authorised
        // by the token stored in MMKV.
        Retrofit2Utils.getInstance().getHomeData().postSetLoginPwd(KlodUtils.getMMKVString("token", ""), map).execute();
        // A wrong old password must bring the old-password toast and leave this activity open.
        Activity wrong = submit("abc99999", "new12345");
        awaitToast("原密码错误");
        assertFalse(wrong.isFinishing());
        Activity activity = submit("abc12345", "new12345");
        awaitToast("修改成功");
        // Only a successful change finishes the screen.
        assertTrue(activity.isFinishing());
        login(MEMBER, "new12345");
        // The replaced password must no longer authenticate; any throwable from login counts as
        // the refusal.
        assertThrows(Throwable.class, () -> login(MEMBER, "abc12345"));
    }
}
