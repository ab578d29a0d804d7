/*
 * Shows caller-supplied HTML in a popup with a close button; the constructor wires up the WebView
 * and the close view, and only a click on that close view dismisses the popup.
 */
package com.dradarix.muma.ui.dailog;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.dradarix.muma.R;

import razerdp.basepopup.BasePopupWindow;

public class WebViewPop extends BasePopupWindow implements View.OnClickListener {

    private WebView rw_webView;
    private ImageView rw_close;//关闭

    public WebViewPop(Context context, String html) {
        super(context);

        rw_webView = findViewById(R.id.rw_webView);
        rw_close = findViewById(R.id.rw_close);
        rw_webView.getSettings().setJavaScriptEnabled(true);//支持js
        // A plain WebViewClient keeps links clicked in the page loading inside this WebView
        // instead of handing them to another app.
        rw_webView.setWebViewClient(new WebViewClient());
        rw_webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null); //支持网页html代码
        rw_close.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_reward_webview);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id fall through with no effect.
        switch (view.getId()) {
            case R.id.rw_close:
                dismiss();
                break;
        }
    }

}
