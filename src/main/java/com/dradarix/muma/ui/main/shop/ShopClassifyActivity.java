/*
 * Shows a paged list of stores, filtered either by category or by a search keyword taken from the
 * launching Intent. Pulling down resets to page 1 and replaces the list. Pulling up fetches the
 * next page while pages remain and appends it. Both go through getData, and a shared isRefresh
 * flag tells the callback which of the two to do. The device coordinates stored under "LAT" and
 * "LNG" are passed to the adapter and to the store detail screen.
 */
package com.dradarix.muma.ui.main.shop;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.ListStoreInfoBean;
import com.dradarix.muma.data.bean.MyStoreInfoBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.shop.adapter.Shop_Adapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//商家页面
public class ShopClassifyActivity extends BaseActivity {
    private ImageView ivBack;
    private TextView mTvTitle;
    private RecyclerView recyclerView;
    private ApiService homeData;
    /**
     * Store rows shown by the adapter; it is cleared and refilled on each successful refresh.
     */
    private List<MyStoreInfoBean.DataBean> list;
    private Shop_Adapter shop_adapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request; a successful refresh sets it to 2.
     */
    private int currentPage = 1;
    /**
     * Total page count from the last successful refresh; while it is 0, before any refresh,
     * pulling up is refused.
     */
    private long pageCount = 0;
    private int pageSize = 10;
    private String id;
    private String title;
    /**
     * Chooses the filter key in getData; 0, the default when the extra is missing, adds no filter.
     */
    private int flag = 0;//1.分类   2搜索
    /**
     * Set by the listener before getData runs; true makes the callback replace the list, false
     * makes it append.
     */
    private boolean isRefresh = true;
    @Override
    protected void initViews() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            id = getIntent().getStringExtra("id");
            flag = getIntent().getIntExtra("flag", 0);
        }
        homeData = Retrofit2Utils.getInstance().getHomeData();
        smartRefreshLayout = findViewById(R.id.mRefreshLayout);
        mTvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.mRecyclerView);
        smartRefreshLayout = findViewById(R.id.mRefreshLayout);
        mTvTitle.setText(title);
        ivBack.setOnClickListener(view -> {
            finish();
        });
        list = new ArrayList<>();

        // Turned off so that more pages load only on an explicit pull-up.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        smartRefreshLayout.setDragRate(0.8f);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageCount 3, a refresh leaves currentPage at 2, two pull-ups load
                // pages 2 and 3, and the next pull-up finds 4 > 3 and shows the toast.
                if (currentPage <= pageCount) {
                    isRefresh = false;
                    getData();
                } else {
                    ToastUtils.show("无更多数据");
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("执行了吗", "1");
                currentPage = 1;
                isRefresh = true;
                getData();
            }
        });

        // Starts the first load through onRefresh, so it follows the same path as a manual
        // pull-down.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Builds the query from the current page, the page size and the filter chosen by flag, then
     * handles the response according to isRefresh.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pages", "" + currentPage);
        map.put("pageSize", "" + pageSize);
        switch (flag){
            case 1://分类
                map.put("classId", "" + id);
                break;
            case 2://搜索
                map.put("shopName", "" + id);
                break;
        }
        homeData.getStoreList(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<ListStoreInfoBean>() {
            @Override
            public void onResponse(@NotNull Call<ListStoreInfoBean> call, @NotNull Response<ListStoreInfoBean> response) {
                // Both indicators are stopped on every outcome, so whichever one is running ends.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        if (isRefresh) {
                            list.clear();
                            list.addAll(response.body().getData());
                            // The page count is only read on refresh; load-more responses leave it
                            // unchanged.
                            pageCount = response.body().getPages().getPageCount();
                            currentPage = 2;
                            setData();
                        } else {
                            currentPage++;
                            // Appends only once a refresh has attached the adapter, but
                            // currentPage still advances either way.
                            if (recyclerView.getAdapter() != null) {
                                shop_adapter.addData(response.body().getData());
                            }

                        }
                    } else {
                        ToastUtils.show("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ListStoreInfoBean> call, @NotNull Throwable t) {
                ToastUtils.show(t.toString());
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds a new adapter on each successful refresh and shows the empty layout when there are no
     * stores; missing coordinates default to 0.
     */
    private void setData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(ShopClassifyActivity.this, LinearLayoutManager.VERTICAL, false));
        shop_adapter = new Shop_Adapter(list, KlodUtils.getMMKVDouble("LAT", 0), KlodUtils.getMMKVDouble("LNG", 0));
        shop_adapter.setEmptyView(R.layout.recycleview_empty_layout, recyclerView);
        shop_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the store detail screen with the store id and the stored coordinates.
                if (position < list.size()) {
                    startActivity(new Intent(ShopClassifyActivity.this, Store_Activity.class)
                            .putExtra("id", list.get(position).getStoreId())
                            .putExtra("lat", KlodUtils.getMMKVDouble("LAT", 0))
                            .putExtra("lng", KlodUtils.getMMKVDouble("LNG", 0)));
                }
            }
        });
        recyclerView.setAdapter(shop_adapter);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_common_smartlist;
    }
}
