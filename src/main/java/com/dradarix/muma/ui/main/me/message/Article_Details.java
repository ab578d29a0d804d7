/*
 * Shows one article in a WebView, choosing the source from intent extras read in initViews. With
 * link_type 1 the articleNo extra is loaded directly as a URL, and with -9 setDataFromList is
 * called. Any other value sends articleNo to getOneArticleDetails and renders the returned HTML
 * fragment. The clock_goBK view is hidden on every path except the server path for the
 * "mustReadPig" article, and the back arrow simply finishes the screen.
 */
package com.dradarix.muma.ui.main.me.message;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.dradarix.muma.utils.StatusBarTextUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Article_Details extends BaseActivity {
    private ApiService homeData;
    private View clock_goBK;
    private TextView mTvTitle;
    private ImageView ivBack;
    private WebView webView;
    /**
     * articleNo is a URL when link_type is 1 and the server key for an article otherwise.
     */
    private String title, articleNo;
    /**
     * Selects the loading path in initViews; an intent without this extra behaves like 1, the URL
     * case.
     */
    private int link_type;
    private boolean flag = false;

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        webView = findViewById(R.id.article_webview);
        StatusBarTextUtils.setImmersiveStatusBar(this, true);
        webView.getSettings().setJavaScriptEnabled(true);
        ivBack = findViewById(R.id.title_return);
        clock_goBK = findViewById(R.id.clock_goBK);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        mTvTitle = findViewById(R.id.title_text);
        // A plain WebViewClient makes tapped links open inside this WebView instead of being
        // handed to an outside browser app.
        webView.setWebViewClient(new WebViewClient());//点击内容时跳转

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            link_type = getIntent().getIntExtra("link_type", 1);//由列表页面进入：-9，其它：或者link_type参数 ，1：跳转网址
            articleNo = getIntent().getStringExtra("articleNo");
            if (articleNo.equals("mustReadPig")) {
                flag = getIntent().getBooleanExtra("flag", false);
            }
        }
        mTvTitle.setText(title);
        if (link_type == 1) {
            webView.loadUrl(articleNo + "");
            clock_goBK.setVisibility(View.GONE);
        } else if (link_type == -9) {
            clock_goBK.setVisibility(View.GONE);
            setDataFromList();
        } else {
            // On the server path clock_goBK stays visible only for the "mustReadPig" article.
            if (!articleNo.equals("mustReadPig"))
                clock_goBK.setVisibility(View.GONE);
            setData();
        }
    }

    //由列表页面进入
    private void setDataFromList() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        Map<String, String> map = new HashMap<>();
        map.put("newsId", articleNo);
    }

    /**
     * Wraps the server's data string in a page with no body margins, images stretched to full
     * width and a fixed, non-zoomable viewport. A null base URL means relative links in the
     * fragment have no real origin to resolve against.
     */
    private void setData() {
        Map<String, String> map = new HashMap<>();
        map.put("articleNo", articleNo);
        homeData.getOneArticleDetails(map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                // Retrofit leaves the body null for HTTP error responses, so those land on the
                // no-data toast rather than in onFailure.
                if (response.body() != null) {//需要注意是否有data
                    String html = "<html><head><style type=\"text/css\">body,html{margin:0; padding:0;}img{ margin:0; padding:0; width:100%; } </style><meta charset='utf-8' /><meta name='viewport' content='width=device-width, initial-scale=1,maximum-scale=1, user-scalable=no'></head><body>" + response.body().getData() + "</body></html>";
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                } else
                    showToast("无数据");
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                showToast(t.toString());
                Log.e("异常", t.toString() + "        " + t.getMessage() + "             " + t.getLocalizedMessage());
            }
        });

    }
}
