/*
 * Shows a paged list of wallet detail records for profit type 11, below three summary values
 * passed in through the launching Intent. initViews wires the views and a SmartRefreshLayout whose
 * pull-to-refresh and load-more callbacks both lead into getData, then calls autoRefresh so the
 * first page loads without user action. getData sends an asynchronous Retrofit request, and its
 * callback reads the shared isRefresh flag to choose between rebuilding the adapter through
 * setData and appending to the existing one. The callback also keeps currentPage and pageCount,
 * which onLoadMore checks to decide whether more pages exist.
 */
package com.dradarix.muma.ui.main.me.Account;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.MyWalletMxBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.me.Account.adapter.MyWalletMx3Adapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class My_Wallet_MX3_Activity extends BaseActivity {


    private ApiService homeData;
    private TextView city_val1;
    private TextView city_val2;
    private TextView city_val3;
    private TextView mTvTitle;
    private ImageView ivBack;
    private String val1;
    private String val2;
    private String val3;
    private RecyclerView recyclerView;
    private MyWalletMx3Adapter myWalletMx3Adapter;
    /**
     * Next page to request on load-more; set to 2 after each successful refresh because the
     * refresh itself fetched page 1.
     */
    private int currentPage = 1;
    /**
     * Total page count from the last successful refresh; while it is still 0, onLoadMore always
     * declines because currentPage starts at 1.
     */
    private long pageCount = 0;
    private int pageSize = 10;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by the listener just before getData and read later in the asynchronous callback, so the
     * callback uses the value current when the response arrives, not when the request was sent.
     */
    private boolean isRefresh = true;
    private List<MyWalletMxBean.DataBean> dataBean;


    @Override
    protected void initViews() {
        this.homeData = Retrofit2Utils.getInstance().getHomeData();
        // Missing extras leave val1 to val3 null, and setText then shows empty text.
        if (getIntent()!=null){
            val1 = getIntent().getStringExtra("val1");
            val2 = getIntent().getStringExtra("val2");
            val3 = getIntent().getStringExtra("val3");

        }
        this.ivBack = findViewById(R.id.iv_back);
        this.mTvTitle = findViewById(R.id.tv_title_name);
        mTvTitle.setText("城市收益明细");
        this.city_val1 = findViewById(R.id.city_val1);
        this.city_val2 = findViewById(R.id.city_val2);
        this.city_val3 = findViewById(R.id.city_val3);
        this.recyclerView = findViewById(R.id.city_recyc);

        city_val1.setText(val1);
        city_val2.setText(val2);
        city_val3.setText(val3);
        ivBack.setOnClickListener((v)->{
            finish();
        });
        smartRefreshLayout =  findViewById(R.id.city_refresh);
        // Load-more fires only when the user drags the footer up, not automatically when the list
        // reaches its end.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        smartRefreshLayout.setDragRate(0.8f);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: pageCount 3; after a refresh currentPage is 2, two loads fetch pages 2
                // and 3, then currentPage 4 exceeds 3 and the toast branch runs.
                if (currentPage<=pageCount) {
                    isRefresh = false;
                    getData();
                }else {
                    ToastUtils.show("无更多数据");
                    // No request is made on this path, so the footer must be closed here or its
                    // animation would keep running.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("执行了吗","1");
                isRefresh = true;
                getData();

            }
        });

        // Triggers onRefresh through the layout, which loads page 1.
        smartRefreshLayout.autoRefresh();
    }

    private void getData() {
        Map<String,String> map = new HashMap<>();
        // The page number is sent under the key "pages", and the request carries the fixed
        // profitType "11".
        map.put("pages",(isRefresh ? 1 : currentPage)+"");
        map.put("pageSize",pageSize+"");
        map.put("profitType","11");
        map.put("showName","1");
        map.put("logType","1");

        // The token is read from MMKV on every call, with an empty string when none is stored.
        homeData.getMyWalletMx(KlodUtils.getMMKVString("token",""),map).enqueue(new Callback<MyWalletMxBean>() {
            @Override
            public void onResponse(@NotNull Call<MyWalletMxBean> call, @NotNull Response<MyWalletMxBean> response) {
                // Both indicators are closed before the body is checked, so they stop even for a
                // null body or an error code.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body()!=null) {
                    // Any code other than "0000" shows the server message and leaves the list and
                    // the paging counters unchanged.
                    if (response.body().getCode().equals("0000")) {
                        if (isRefresh) {
                            dataBean = response.body().getData();
                            pageCount = response.body().getPages().getPageCount();
                            currentPage = 2;
                            setData();
                        } else {
                            // The counter advances only on a successful response, so a failed
                            // load-more asks for the same page again next time.
                            currentPage++;
                            // Appending needs the adapter created by an earlier refresh; without
                            // one the page is discarded, although currentPage has already moved
                            // on.
                            if (recyclerView.getAdapter() != null) {
                                myWalletMx3Adapter.addData(response.body().getData());
                            }
                        }
                    } else {
                        showToast(response.body().getMessage());

                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<MyWalletMxBean> call, @NotNull Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showToast("请求失败" + t.toString());
            }
        });
    }

    /**
     * Builds a new adapter over the refreshed list on every refresh, which drops any pages
     * appended earlier; the empty layout is registered for the case where the list has no rows.
     */
    private void setData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        myWalletMx3Adapter = new MyWalletMx3Adapter(dataBean);
        myWalletMx3Adapter.setEmptyView(R.layout.recycleview_empty_layout,recyclerView);
        recyclerView.setAdapter(myWalletMx3Adapter);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_city_pmx;
    }
}
