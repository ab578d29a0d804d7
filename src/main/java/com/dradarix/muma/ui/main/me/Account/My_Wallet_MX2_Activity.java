/*
 * Headquarters reward detail screen for profitType "13": the header shows the day, month and total
 * figures from extras "val1" to "val3", plus an in-transit amount from "val4" and an arrived
 * amount built from "val3". Below it is a paged list of records. Paging runs through the
 * SmartRefreshLayout: autoRefresh fires onRefresh, which loads page 1 into a new adapter, and
 * onLoadMore appends page currentPage while it is no greater than pageCount. isRefresh,
 * currentPage and pageCount are shared between the listener and the network callback, which reads
 * isRefresh when the response arrives.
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
import com.dradarix.muma.ui.main.me.Account.adapter.MyWalletMx2Adapter;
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

/**
 *
 * @ 类名: My_Wallet_MX2_Activity
 * @ 包名：com.dradarix.muma.ui.main.me.Account
 * @ 功能：总部奖励明细
 */
public class My_Wallet_MX2_Activity extends BaseActivity {

    private ImageView ivBack;
    private TextView mTvTitle;
    private TextView headq_val1,headq_val2,headq_val3,headq_val4,headq_val5;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout; //刷新控制
    private int currentPage=1; //当前要刷新的页码
    /**
     * Taken from the page-1 response; while it is 0, load-more always shows "no more data" because
     * 1 <= 0 is false.
     */
    private long pageCount=0; //总页数
    private int pageSize = 10;
    private boolean isRefresh = true; //每次下拉刷新，或者自动刷新，设置为 true，每次上拉加载，设置为 false
    private ApiService homeData;
    /**
     * Rows from the last page-1 response; later pages are appended to the adapter only.
     */
    private List<MyWalletMxBean.DataBean> dataBean;
    private MyWalletMx2Adapter myWalletMx2Adapter;
    /**
     * My_Wallet_Activity fills "val1" to "val3" from its teacher group and "val4" from its
     * waitDraw value; an extra that is absent reads as null.
     */
    private String val1,val2,val3,val4;

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_headq_pmx;
    }

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        if (getIntent()!=null){
            val1 = getIntent().getStringExtra("val1");
            val2 = getIntent().getStringExtra("val2");
            val3 = getIntent().getStringExtra("val3");
            val4 = getIntent().getStringExtra("val4");
        }

        ivBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("总部奖励明细");

        headq_val1 = findViewById(R.id.headq_val1);
        headq_val2 = findViewById(R.id.headq_val2);
        headq_val3 = findViewById(R.id.headq_val3);
        headq_val4 = findViewById(R.id.headq_val4);
        headq_val5 = findViewById(R.id.headq_val5);
        recyclerView = findViewById(R.id.headq_recyc);

        headq_val1.setText(val1);
        headq_val2.setText(val2);
        headq_val3.setText(val3);
        // A null val4 would be concatenated as the text "null" after the prefix.
        headq_val4.setText("路上：¥"+val4);
        // The arrived amount reuses val3, so headq_val3 and this view show the same figure.
        headq_val5.setText("到账：¥"+val3);

        ivBack.setOnClickListener(view -> finish());

        /*刷新加载处理*/
        smartRefreshLayout = findViewById(R.id.headq_refresh);
        smartRefreshLayout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));//参数为当前界面的上下文（this\getContext()\getApplicationContext()）
        smartRefreshLayout.setDragRate(0.8f); // 手指拖动下落的高度（Header的高度）= 手指拖动高度 * DragRate
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with pageCount 2: refresh sets currentPage to 2, one load-more fetches
                // page 2 and leaves 3, and the next pull shows the toast because 3 <= 2 is false.
                if(currentPage<=pageCount) {
                    isRefresh = false;
                    getData();
                }else {
                    ToastUtils.show("无更多数据");
                    // No request is sent here, so the footer has to be finished directly or it
                    // stays in its loading state.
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
        // Makes the first page-1 request when the screen opens, by way of onRefresh.
        smartRefreshLayout.autoRefresh();
    }

    private void getData(){
        Map<String, String> maps = new HashMap<>();
        // Refresh always requests page 1, and load-more requests currentPage.
        maps.put("pages", (isRefresh ? 1 : currentPage) + "");
        maps.put("pageSize", pageSize + "");
        // Selects this screen's record type, where the recommendation screen sends "10".
        maps.put("profitType", "13");
        maps.put("showName", "1");
        maps.put("logType", "1");
        homeData.getMyWalletMx(KlodUtils.getMMKVString("token",""),maps).enqueue(new Callback<MyWalletMxBean>() {
            @Override
            public void onResponse(@NotNull Call<MyWalletMxBean> call, @NotNull Response<MyWalletMxBean> response) {
                // Both indicators are finished on every response, since the callback does not
                // record which gesture started it.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body()!=null){
                    if (response.body().getCode().equals("0000")){
                        if(isRefresh) {
                            dataBean = response.body().getData();
                            pageCount = response.body().getPages().getPageCount();
                            // Page 1 is loaded, so the next load-more asks for page 2.
                            currentPage = 2;
                            setData();
                        }else {
                            // Moves forward only on a "0000" response, so a rejected page is
                            // requested again on the next pull.
                            currentPage++;
                            // Appending needs the adapter that setData creates after a successful
                            // refresh.
                            if (recyclerView.getAdapter() != null) {
                                myWalletMx2Adapter.addData(response.body().getData());
                            }
                        }
                    }else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<MyWalletMxBean> call, @NotNull Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showToast("请求失败"+t.toString());
            }
        });
    }
    //装配数据
    private void setData(){
        // A fresh layout manager and adapter are built on each refresh, which drops every page
        // appended before.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        myWalletMx2Adapter = new MyWalletMx2Adapter(dataBean);
        // The empty layout replaces the list when page 1 has no rows.
        myWalletMx2Adapter.setEmptyView(R.layout.recycleview_empty_layout,recyclerView);
        recyclerView.setAdapter(myWalletMx2Adapter);
    }
}
