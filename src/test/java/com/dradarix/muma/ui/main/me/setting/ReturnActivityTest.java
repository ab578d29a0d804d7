/*
 * Submits a feedback report through its screen and checks that it reaches the test server. Each
 * required input is left empty in turn to show the toast the submit button gives, first the
 * category, then the title, then the content. The category comes from a list dialog, and the
 * stored row is read back from the server's feedbacks table.
 */
package com.dradarix.muma.ui.main.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ReturnActivityTest extends ServerBacked {

    @Test
    public void aReportReachesTheServer() throws Exception {
        register("13900000006");
        Activity activity = start(ReturnActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReturnActivity.class));
        activity.findViewById(R.id.return_btn).performClick();
        awaitToast("请选择问题类别");
        // The click is repeated on each poll until a dialog exists, so the test does not depend on
        // when the picker becomes ready.
        await(() -> {
            activity.findViewById(R.id.return_type_select).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        // The picker's ListView is the first child of the dialog's content frame.
        ListView picker = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("问题反馈", picker.getAdapter().getItem(1));
        // Item 1 is picked; the server row later holds classId "2", so here the id sent is the
        // list position plus one.
        picker.performItemClick(null, 1, 1);
        assertEquals("问题反馈", ((TextView) activity.findViewById(R.id.return_type)).getText().toString());
        activity.findViewById(R.id.return_btn).performClick();
        awaitToast("请填写标题");
        ((EditText) activity.findViewById(R.id.return_title)).setText("提现到账慢");
        activity.findViewById(R.id.return_btn).performClick();
        awaitToast("请填写内容");
        ((EditText) activity.findViewById(R.id.return_dec)).setText("昨天的提现还没到账");
        activity.findViewById(R.id.return_btn).performClick();
        awaitToast("提交成功");
        assertTrue(activity.isFinishing());
        // rows returns the test server's stored table; the only report is at index 0.
        JsonObject report = server.rows("feedbacks").get(0).getAsJsonObject();
        assertEquals("2", report.get("classId").getAsString());
        assertEquals("提现到账慢", report.get("subject").getAsString());
    }
}
