/*
 * Reward detail screen for profitType "10": the day, month and total figures passed as extras
 * "val1" to "val3" fill the header, and a paged list of records fills the RecyclerView. The
 * SmartRefreshLayout drives the paging. autoRefresh at the end of initViews fires onRefresh, which
 * sets isRefresh and loads page 1 into a new adapter. onLoadMore asks for currentPage while it is
 * no greater than pageCount and appends the result. isRefresh, currentPage and pageCount are
 * shared between the listener and the network callback, and the callback reads isRefresh only when
 * the response arrives.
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
import com.dradarix.muma.ui.main.me.Account.adapter.MyWalletMx1Adapter;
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
 * @ 类名: My_Wallet_MX1_Activity
 * @ 包名：com.dradarix.muma.ui.main.me.Account
 * @ 功能：推荐奖励明细
 */
public class My_Wallet_MX1_Activity extends BaseActivity {

    private ImageView ivBack;
    private TextView mTvTitle;
    private TextView star_val1,star_val2,star_val3;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout; //刷新控制
    /**
     * Holds the next page to load more; a refresh asks for page 1 and its success sets this to 2.
     */
    private int currentPage=1; //当前要刷新的页码
    /**
     * Taken from the page-1 response; while it is 0, any load-more attempt takes the "no more
     * data" branch because 1 <= 0 is false.
     */
    private long pageCount=0; //总页数
    /**
     * Sent as "pageSize" with each request.
     */
    private int pageSize = 10;
    private boolean isRefresh = true; //每次下拉刷新，或者自动刷新，设置为 true，每次上拉加载，设置为 false
    private ApiService homeData;
    /**
     * Rows from the last page-1 response; later pages go straight into the adapter instead.
     */
    private List<MyWalletMxBean.DataBean> dataBean;
    private MyWalletMx1Adapter myWalletMx1Adapter;
    private String val1,val2,val3;

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_star_pmx;
    }

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        // The extras are the figures My_Wallet_Activity passes from its recomm group; an extra
        // that was never put reads as null.
        if (getIntent()!=null){
            val1 = getIntent().getStringExtra("val1");
            val2 = getIntent().getStringExtra("val2");
            val3 = getIntent().getStringExtra("val3");
        }

        ivBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("推荐奖励明细");

        star_val1 = findViewById(R.id.star_val1);
        star_val2 = findViewById(R.id.star_val2);
        star_val3 = findViewById(R.id.star_val3);
        recyclerView = findViewById(R.id.star_recyc);

        star_val1.setText(val1);
        star_val2.setText(val2);
        star_val3.setText(val3);
        ivBack.setOnClickListener(view -> finish());

         /*刷新加载处理*/
        smartRefreshLayout = findViewById(R.id.star_refresh);
        smartRefreshLayout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));//参数为当前界面的上下文（this\getContext()\getApplicationContext()）
        smartRefreshLayout.setDragRate(0.8f); // 手指拖动下落的高度（Header的高度）= 手指拖动高度 * DragRate
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with pageCount 3: refresh sets currentPage to 2, load-more fetches 2 and
                // then 3, leaving 4, and the next pull shows the toast because 4 <= 3 is false.
                if(currentPage<=pageCount) {
                    isRefresh = false;
                    getData();
                }else {
                    ToastUtils.show("无更多数据");
                    // No request is sent in this branch, so the footer has to be finished here or
                    // it keeps showing its loading state.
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
        // This programmatic refresh calls onRefresh, which makes the first page-1 request when the
        // screen opens.
        smartRefreshLayout.autoRefresh();
    }

    private void getData(){
        Map<String, String> maps = new HashMap<>();
        // A refresh always asks for page 1 whatever currentPage holds, and a load-more asks for
        // currentPage.
        maps.put("pages", (isRefresh ? 1 : currentPage) + "");
        maps.put("pageSize", pageSize + "");
        // Selects this screen's record type; the same request with "13" feeds
        // My_Wallet_MX2_Activity.
        maps.put("profitType", "10");
        maps.put("showName", "1");
        maps.put("logType", "1");
        homeData.getMyWalletMx(KlodUtils.getMMKVString("token",""),maps).enqueue(new Callback<MyWalletMxBean>() {
            @Override
            public void onResponse(@NotNull Call<MyWalletMxBean> call, @NotNull Response<MyWalletMxBean> response) {
                // Both are finished whichever gesture started the request, because the callback
                // does not track which one is pending.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body()!=null){
                    if (response.body().getCode().equals("0000")){
                        if(isRefresh) {
                            dataBean = response.body().getData();
                            pageCount = response.body().getPages().getPageCount();
                            // Page 1 has just arrived, so the next load-more must ask for page 2.
                            currentPage = 2;
                            setData();
                        }else {
                            // Advanced only on a "0000" response, so a failed or rejected page is
                            // asked for again on the next pull.
                            currentPage++;
                            // The adapter exists only after a successful refresh has run setData;
                            // until then there is nothing to append to.
                            if (recyclerView.getAdapter() != null) {
                                myWalletMx1Adapter.addData(response.body().getData());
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
        // Runs on every successful refresh and replaces the layout manager and adapter, which
        // discards any pages appended earlier.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        myWalletMx1Adapter = new MyWalletMx1Adapter(dataBean);
        // The empty layout takes the list's place when page 1 returns no rows.
        myWalletMx1Adapter.setEmptyView(R.layout.recycleview_empty_layout,recyclerView);
        recyclerView.setAdapter(myWalletMx1Adapter);
    }
}
