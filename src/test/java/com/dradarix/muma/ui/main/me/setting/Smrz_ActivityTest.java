/*
 * Drives the identity-verification form for a new member. Tests type the six text fields, submit,
 * and read back the server's record with the stored token. They cover hand entry going to pending
 * review, the check order for empty fields, the format check on the card number and refusal of a
 * second submission. open starts a new activity each call.
 */
package com.dradarix.muma.ui.main.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.SmrzBean;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class Smrz_ActivityTest extends ServerBacked {

    /** As Settings and the add-card entries open it. */
    private static Activity open() {
        return start(Smrz_Activity.class, new Intent(RuntimeEnvironment.getApplication(), Smrz_Activity.class));
    }

    private static void fill(Activity activity, String cardNo) {
        // type here is the three-argument helper from ServerBacked that writes text into the view
        // with the given id.
        type(activity, R.id.smrz_code, cardNo);
        type(activity, R.id.smrz_name, "王五");
        type(activity, R.id.smrz_sex, "男");
        type(activity, R.id.smrz_address, "浙江省金华市婺城区");
        type(activity, R.id.smrz_validDate, "长期");
        type(activity, R.id.smrz_birthday, "1995-03-08");
    }

    @Test
    public void typedByHandTheRecordGoesPending() throws Exception {
        register("13900000006");
        Activity activity = open();
        // On open, the screen's licence-based token request fails, and the test waits for that
        // toast before going on.
        awaitToast("licence方式获取token失败licence refused");
        // Consumes the Intent the screen started on open, so the next check sees only what the
        // image click starts.
        shadowOf(activity).getNextStartedActivity(); // the permission request
        activity.findViewById(R.id.smrz_img1).performClick();
        // In this state clicking the card image starts nothing, leaving hand entry.
        assertNull(shadowOf(activity).getNextStartedActivity());
        fill(activity, "33070219950308123x");
        // The trailing x is stored uppercase: "…123x" reads back as "…123X".
        assertEquals("33070219950308123X", ((EditText) activity.findViewById(R.id.smrz_code)).getText().toString());
        activity.findViewById(R.id.smrz_next).performClick();
        awaitToast("实名认证提交审核成功");
        assertTrue(activity.isFinishing());
        // A submission sets isAuth in MMKV, and the server keeps the record with status "1".
        assertTrue(KlodUtils.getMMKVBool("isAuth", false));
        SmrzBean.DataBean record = Retrofit2Utils.getInstance().getHomeData().getSmrzStatus(KlodUtils.getMMKVString("token", "")).execute().body().getData();
        assertEquals("1", record.getStatus());
        assertEquals("王五", record.getTrue_name());
    }

    @Test
    public void eachEmptyFieldIsNamedAndTheServerChecksTheRecord() throws Exception {
        register("13900000006");
        Activity activity = open();
        int[] fields = {R.id.smrz_code, R.id.smrz_name, R.id.smrz_sex, R.id.smrz_address, R.id.smrz_validDate, R.id.smrz_birthday};
        String[] toasts = {"身份证号码不能空", "真实姓名不能空", "性别不能空", "证件地址不能空", "有效期不能空", "出生日期不能空"};
        // Each submit names the first empty field in order; filling it with "1" moves the next
        // toast to the following field.
        for (int i = 0; i < fields.length; i++) {
            activity.findViewById(R.id.smrz_next).performClick();
            awaitToast(toasts[i]);
            type(activity, fields[i], "1");
        }
        activity.findViewById(R.id.smrz_next).performClick();
        // With every field holding "1", the card number fails the format check.
        awaitToast("身份证号码格式不正确");
        fill(activity, "330702199503081230");
        activity.findViewById(R.id.smrz_next).performClick();
        awaitToast("实名认证提交审核成功");
        // A new activity with the same data is refused because a record is already submitted.
        Activity again = open();
        fill(again, "330702199503081230");
        again.findViewById(R.id.smrz_next).performClick();
        awaitToast("实名认证已提交，请勿重复提交");
    }
}
