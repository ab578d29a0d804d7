/*
 * Opens the article screen as PPA_Activity and Settings do, then reads the data its WebView was
 * given through loadDataWithBaseURL. A known article number shows the server's article; an unknown
 * one shows a page with no paragraph.
 */
package com.dradarix.muma.ui.main.me.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class Article_DetailsTest extends ServerBacked {

    private ShadowWebView open(String title, String articleNo) {
        // As PPA_Activity and Settings open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Article_Details.class)
                .putExtra("title", title).putExtra("articleNo", articleNo).putExtra("link_type", 0);
        Article_Details activity = start(Article_Details.class, intent);
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.article_webview));
        // Returns only once the WebView has been given data, so callers can read the last
        // loadDataWithBaseURL call.
        await(() -> webView.getLastLoadDataWithBaseURL() != null);
        return webView;
    }

    @Test
    public void showsTheServersArticle() {
        String page = open("隐私政策", "protocol").getLastLoadDataWithBaseURL().data;
        // The page is the assertion message, so a failure prints what was loaded.
        assertTrue(page, page.contains("隐私政策"));
    }

    @Test
    public void anUnknownArticleShowsNoArticle() {
        String page = open("关于我们", "no_such_article").getLastLoadDataWithBaseURL().data;
        // An unknown number still loads a page, but one with no <p>, meaning no article body came
        // through.
        assertFalse(page, page.contains("<p>"));
    }
}
