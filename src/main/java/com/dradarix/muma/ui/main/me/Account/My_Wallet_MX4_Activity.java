/*
 * Shows a paged list of wallet detail records for profit type 12, below three summary values taken
 * from the launching Intent extras. initViews finds the views, sets up a SmartRefreshLayout whose
 * refresh and load-more callbacks both call getData, and then calls autoRefresh so page 1 loads
 * when the screen opens. getData sends an asynchronous Retrofit request. Its callback uses the
 * shared isRefresh flag to decide whether setData builds a new adapter or the new page is
 * appended. currentPage and pageCount are updated only in that callback and are read by onLoadMore
 * to stop paging once the last page is passed.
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
import com.dradarix.muma.ui.main.me.Account.adapter.MyWalletMx4Adapter;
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

public class My_Wallet_MX4_Activity extends BaseActivity {


    private ApiService homeData;
    private TextView deposit_val1;
    private TextView deposit_val2;
    private TextView deposit_val3;
    private TextView mTvTitle;
    private ImageView ivBack;
    private String val1;
    private String val2;
    private String val3;
    private RecyclerView recyclerView;
    /**
     * Created by setData on each successful refresh; load-more responses append to whichever
     * instance exists at that time.
     */
    private MyWalletMx4Adapter myWalletMx4Adapter;
    /**
     * Page number sent by the next load-more; a successful refresh sets it to 2 and each
     * successful append adds one.
     */
    private int currentPage = 1;
    /**
     * Taken from the refresh response; with its initial 0, currentPage 1 already exceeds it, so
     * load-more does nothing until a refresh succeeds.
     */
    private long pageCount = 0;
    private int pageSize = 10;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Written by the listener before each request and read in the callback when the response
     * arrives, so it decides between replace and append at that moment.
     */
    private boolean isRefresh = true;
    private List<MyWalletMxBean.DataBean> dataBean;


    @Override
    protected void initViews() {
        this.homeData = Retrofit2Utils.getInstance().getHomeData();
        // Absent extras leave val1 to val3 null, which the TextViews display as empty.
        if (getIntent()!=null){
            val1 = getIntent().getStringExtra("val1");
            val2 = getIntent().getStringExtra("val2");
            val3 = getIntent().getStringExtra("val3");

        }
        this.ivBack = findViewById(R.id.iv_back);
        this.mTvTitle = findViewById(R.id.tv_title_name);
        mTvTitle.setText("押金返现明细");
        this.deposit_val1 = findViewById(R.id.deposit_val1);
        this.deposit_val2 = findViewById(R.id.deposit_val2);
        this.deposit_val3 = findViewById(R.id.deposit_val3);
        this.recyclerView = findViewById(R.id.deposit_recyc);

        deposit_val1.setText(val1);
        deposit_val2.setText(val2);
        deposit_val3.setText(val3);
        ivBack.setOnClickListener((v)->{
            finish();
        });
        smartRefreshLayout =  findViewById(R.id.deposit_refresh);
        // Load-more runs only on an explicit upward drag of the footer, never automatically at the
        // list end.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        smartRefreshLayout.setDragRate(0.8f);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: pageCount 2; after a refresh currentPage is 2, one load fetches page 2
                // and moves it to 3, and the next drag shows the toast instead of requesting.
                if (currentPage<=pageCount) {
                    isRefresh = false;
                    getData();
                }else {
                    ToastUtils.show("无更多数据");
                    // The footer is closed here because no response will arrive to close it.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("执行了吗","1");
                // Refreshing asks for page 1, and a successful response replaces the whole
                // adapter.
                isRefresh = true;
                getData();

            }
        });

        // Fires onRefresh programmatically, so the first page loads without a pull gesture.
        smartRefreshLayout.autoRefresh();
    }

    private void getData() {
        Map<String,String> map = new HashMap<>();
        map.put("pages",(isRefresh ? 1 : currentPage)+"");
        map.put("pageSize",pageSize+"");
        // profitType "12" is the only request parameter that differs from the MX3 screen. "pages"
        // carries the page number.
        map.put("profitType","12");
        map.put("showName","1");
        map.put("logType","1");

        // The token comes from MMKV on each request, or an empty string when none is saved.
        homeData.getMyWalletMx(KlodUtils.getMMKVString("token",""),map).enqueue(new Callback<MyWalletMxBean>() {
            @Override
            public void onResponse(@NotNull Call<MyWalletMxBean> call, @NotNull Response<MyWalletMxBean> response) {
                // Both indicators stop before the body is examined, so a null body or failure code
                // still ends the animations.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body()!=null) {
                    // A code other than "0000" only shows the server message; the list and paging
                    // counters stay as they were.
                    if (response.body().getCode().equals("0000")) {
                        if (isRefresh) {
                            dataBean = response.body().getData();
                            pageCount = response.body().getPages().getPageCount();
                            // The refresh already returned page 1, so the following load-more
                            // requests page 2.
                            currentPage = 2;
                            setData();
                        } else {
                            // Incremented only after a successful response, so a failed load-more
                            // requests the same page on the next try.
                            currentPage++;
                            // Without an adapter from an earlier refresh the page is dropped,
                            // while currentPage has already advanced.
                            if (recyclerView.getAdapter() != null) {
                                myWalletMx4Adapter.addData(response.body().getData());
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
     * Replaces the adapter with one over the latest refresh data, discarding pages appended
     * before; the empty layout is registered for when that data has no rows.
     */
    private void setData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        myWalletMx4Adapter = new MyWalletMx4Adapter(dataBean);
        myWalletMx4Adapter.setEmptyView(R.layout.recycleview_empty_layout,recyclerView);
        recyclerView.setAdapter(myWalletMx4Adapter);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_deposit_pmx;
    }
}
