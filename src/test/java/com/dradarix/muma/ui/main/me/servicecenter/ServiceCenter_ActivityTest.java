/*
 * Runs the service-center screen under Robolectric against the ServerBacked test server. It waits
 * for the service list to load, clicks the copy control on the first row and reads the clipboard.
 * It then clicks the tutorial entry, starts the activity that click launched with the same Intent,
 * and waits until that activity's WebView receives HTML.
 */
package com.dradarix.muma.ui.main.me.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.ui.main.me.message.Article_Details;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class ServiceCenter_ActivityTest extends ServerBacked {

    @Test
    public void copiesALinkAndOpensTheTutorial() {
        // As Me opens it, with no extras.
        ServiceCenter_Activity activity = start(ServiceCenter_Activity.class, new Intent(RuntimeEnvironment.getApplication(), ServiceCenter_Activity.class));
        RecyclerView list = activity.findViewById(R.id.sc_recyc);
        // The list fills from the server asynchronously, so the test polls until both rows are
        // bound; without that, getChildAt(0) could be null.
        await(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.service_id1).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("muma_kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.service_xsjc).performClick();
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the Intent it polled, and the component check
        // skips any launch that names no explicit target class.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        // Starting Article_Details with the captured Intent reproduces what the app opens; the
        // page arrives later through loadDataWithBaseURL, hence the second wait.
        ShadowWebView page = shadowOf((WebView) start(Article_Details.class, next[0]).findViewById(R.id.article_webview));
        await(() -> page.getLastLoadDataWithBaseURL() != null);
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("新手教程"));
    }
}
