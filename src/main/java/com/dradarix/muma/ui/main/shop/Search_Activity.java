/*
 * Runs the shop search screen. It shows saved search history from MMKV in a vertical list and
 * popular keywords from the server as a row of tappable text chips. A search from the keyboard, a
 * history row or a chip all go through gotoSearch. gotoSearch puts the keyword at the top of the
 * history, keeps the ten newest entries, saves the history as JSON, opens the shop list in search
 * mode and closes this screen.
 */
package com.dradarix.muma.ui.main.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.shop.adapter.Search_Adapter;
import com.dradarix.muma.utils.AppUtils;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.dradarix.muma.view.SearchFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Search_Activity extends BaseActivity implements View.OnClickListener {

    private EditText search_input;
    private ImageView ivBack;
    private TextView mTvTitle;
    private SearchFlowLayout search_FlowLayout;
    private RecyclerView search_recyc;
    private ApiService homeData;
    private Search_Adapter search_adapter;
    /**
     * Search history, newest first, read from and written to MMKV as a JSON array of strings.
     */
    private List<String> list;
    /**
     * Popular keywords; null until the "popular_searches" article has loaded.
     */
    private List<String> listFlow;
    private final String SEARCH_LIST = "SEARCH_LIST";

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        search_FlowLayout = findViewById(R.id.search_FlowLayout);
        search_recyc = findViewById(R.id.search_recyc);
        search_input = findViewById(R.id.search_input);
        mTvTitle.setText("木马联盟");
        ivBack.setOnClickListener(this);
        search_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action starts a search and returns false; every other editor action
                // returns true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    gotoSearch(search_input.getText().toString());
                    return false;
                }
                return true;
            }
        });

        list = new ArrayList<>();
        // Parses the stored JSON only when the string is not empty; otherwise the history stays an
        // empty list.
        if (!TextUtils.isEmpty(KlodUtils.getMMKVString(SEARCH_LIST, ""))) {
            list = new Gson().fromJson(KlodUtils.getMMKVString(SEARCH_LIST, ""), new TypeToken<List<String>>() {
            }.getType());
        }

        getFlowData();
        setRecycData();
    }

    /**
     * Loads the "popular_searches" article, removes its <p> and </p> tags and splits the text on
     * commas. For example, "<p>tea,coffee</p>" becomes ["tea", "coffee"]. Codes other than "0000"
     * are ignored without a message.
     */
    private void getFlowData() {
        Map<String, String> map = new HashMap<>();
        map.put("articleNo", "popular_searches");
        homeData.getOneArticleDetails(map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        String data = response.body().getData();
                        // Arrays.asList returns a fixed-size list; it is only read afterwards.
                        listFlow = Arrays.asList(data.replace("<p>", "").replace("</p>", "").split(","));
                        setFlowData();
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                showToast(t.toString());
                Log.e("异常", t.toString() + "        " + t.getMessage() + "             " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Builds a new adapter over the current history; gotoSearch calls this again after changing
     * the list.
     */
    private void setRecycData() {
        search_adapter = new Search_Adapter(list);
        search_recyc.setLayoutManager(new LinearLayoutManager(Search_Activity.this, LinearLayoutManager.VERTICAL, false));
        search_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the position against the history list before reading an entry from it.
                if (position < list.size()) {
                    gotoSearch(list.get(position));
                }
            }
        });
        search_recyc.setAdapter(search_adapter);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_btn:
                gotoSearch(search_input.getText().toString());
                break;
        }
    }

    /**
     * Builds one single-line TextView chip per keyword. All the chips share one LayoutParams, with
     * dp margins converted to pixels.
     */
    private void setFlowData() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(AppUtils.INSTANCE.dip2px(this, 14), AppUtils.INSTANCE.dip2px(this, 10), 0, AppUtils.INSTANCE.dip2px(this, 10));

        if (search_FlowLayout != null) {
            // Clears the old chips so that a second load does not add duplicates.
            search_FlowLayout.removeAllViews();
        }
        for (int i = 0; i < listFlow.size(); i++) {
            TextView textView = new TextView(this);
            textView.setPadding(AppUtils.INSTANCE.dip2px(this, 13), AppUtils.INSTANCE.dip2px(this, 5), AppUtils.INSTANCE.dip2px(this, 13), AppUtils.INSTANCE.dip2px(this, 5));
            textView.setText(listFlow.get(i));
            textView.setTextColor(0xff666666);
            textView.setMaxEms(15);//限制输出文本长度
            textView.setSingleLine();//设置为单行
            textView.setBackgroundResource(R.drawable.common_f7f7f7_25);
            textView.setLayoutParams(lp);
            // A chip searches for its own displayed text.
            textView.setOnClickListener(view -> {
                gotoSearch(textView.getText().toString());
            });
            search_FlowLayout.addView(textView, lp);
        }
    }

    /**
     * Rejects empty input with a toast. Otherwise it updates and saves the history and then opens
     * the results.
     */
    private void gotoSearch(String keyword) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("搜索内容不能为空");
        } else {
            // Duplicates are kept. For example, history [a, b] followed by a search for "a"
            // becomes [a, a, b].
            list.add(0, keyword);
            if (list.size() > 10) {
                // Keeps the ten newest entries; with eleven entries, the oldest one is dropped.
                list = list.subList(0, 10);
            }
            KlodUtils.saveMMKVString(SEARCH_LIST, new Gson().toJson(list));
            setRecycData();
            // The keyword is sent as both "id" and "title"; flag 2 makes ShopClassifyActivity send
            // it as "shopName".
            startActivity(new Intent(this, ShopClassifyActivity.class).putExtra("id", keyword)
                    .putExtra("title", keyword).putExtra("flag", 2));
            // This screen closes right after starting the results, so the history must be saved
            // before this point.
            finish();
        }
    }
}
