/*
 * Shows a paged list of store reward records in a pull-to-refresh RecyclerView. When the lazy-load
 * hook fires, autoRefresh triggers onRefresh, which resets to page 1 and calls getData. Pulling up
 * calls getData for the next page while currentPage does not exceed pageCount. getData sends the
 * order type from the "id" argument, the page and the page size together with the stored token.
 * Its callback then either rebuilds the adapter through setData or appends rows to it, and the
 * isRefresh flag, set by the listener before each request, tells the callback which of the two to
 * do.
 */
package com.dradarix.muma.ui.main.home.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.LazyFragment;
import com.dradarix.muma.data.bean.StoreRewardListBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.home.adapter.InCome_Adapter;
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

public class InCome_Fragment extends LazyFragment {

    private View view;
    private Context context;
    private ApiService homeData;

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * First-page rows from the last successful refresh, handed to a new adapter in setData.
     */
    private List<StoreRewardListBean.DataBean> dataBean;
    private InCome_Adapter adapter;
    /**
     * currentPage is the next page to request: a refresh sets it to 2 after loading page 1, and
     * each successful load-more adds one. pageCount comes only from refresh responses; while it is
     * still 0, pulling up shows the no-more toast without a request, because 1 <= 0 is false.
     */
    private int currentPage = 1, pageCount = 0, pageSize = 10;
    private boolean isRefresh = true;
    /**
     * Sent as orderType on every request; stays empty when the fragment has no arguments.
     */
    private String type = "";


    @Override
    protected void initViews() {
        view = getView();
        context = getContext();
        homeData = Retrofit2Utils.getInstance().getHomeData();


        if (getArguments() != null) {
            type = getArguments().getString("id");
        }

        recyclerView = view.findViewById(R.id.fra_common_smartlist_recyc);
        smartRefreshLayout = view.findViewById(R.id.fra_common_smartlist_refresh);
        // Load-more then runs only on an explicit pull-up, never when the list is scrolled to its
        // end.
        smartRefreshLayout.setEnableAutoLoadMore(false);

        smartRefreshLayout.setRefreshHeader(new MaterialHeader(context));
        smartRefreshLayout.setDragRate(0.8f);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: pageCount 3 gives currentPage 2 after a refresh. Loading pages 2 and 3
                // raises it to 4, and then 4 > 3 takes the toast branch.
                if (currentPage <= pageCount) {
                    getData();
                } else {
                    ToastUtils.show("无更多数据");
                    // No request is made here, so no callback will close the footer; it must be
                    // closed now.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("执行了吗", "1");
                isRefresh = true;
                // Reset before the request so the server is asked for page 1; the callback then
                // moves the counter to 2.
                currentPage = 1;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderType", "" + type);
        map.put("pages", "" + currentPage);
        map.put("pageSize", "" + pageSize);
        homeData.getStoreRewardList(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<StoreRewardListBean>() {
            @Override
            public void onResponse(@NotNull Call<StoreRewardListBean> call, @NotNull Response<StoreRewardListBean> response) {
                // Both indicators are closed on any response, whichever gesture started it. This
                // happens before the body checks, so a null body or an error code also stops the
                // spinner.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        if (isRefresh) {
                            dataBean = response.body().getData();
                            pageCount = response.body().getPages().getPageCount();
                            // Page 1 is loaded, so the next load-more asks for page 2.
                            currentPage = 2;
                            setData();
                        } else {
                            // Counted even when the adapter check below skips the append.
                            currentPage++;
                            // Appends only after setData has attached an adapter, that is, after
                            // at least one successful refresh.
                            if (recyclerView.getAdapter() != null)
                                adapter.addData(response.body().getData());
                        }
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<StoreRewardListBean> call, @NotNull Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showToast("请求失败" + t.toString());
            }
        });
    }

    /**
     * Each refresh builds a fresh adapter over the first page, so earlier appended pages are
     * replaced. The empty-view layout shows when the list has no rows.
     */
    private void setData() {
        adapter = new InCome_Adapter(dataBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter.setEmptyView(R.layout.recycleview_empty_layout, recyclerView);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.finishRefresh();
    }


    @Override
    protected void lazyLoad() {
        // Skips the call when initViews has not yet bound the refresh layout; otherwise
        // autoRefresh leads to onRefresh and the first load.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fra_common_smartlist;
    }
}
