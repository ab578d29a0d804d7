/*
 * Shows one card's ledger, with refresh and manual load-more. A refresh asks for page 1, replaces
 * the list and reads the server's page count. Each load-more asks for currentPage and appends the
 * rows through the adapter. The two callbacks set isRefresh, which tells getData and its reply
 * which path to take. currentPage always names the next page to fetch.
 */
package com.dradarix.muma.ui.main.me.bank.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.LazyFragment;
import com.dradarix.muma.data.bean.CardMx_Bean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.me.bank.adapter.CardMxAdapter;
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
 * One card's ledger, paged: the "id" argument picks all (0), income (1) or expense (2).
 */
public class CardMxFragment extends LazyFragment {

    private View view;
    private Context context;
    private ApiService homeData;

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private List<CardMx_Bean.DataBean> dataBean;
    private CardMxAdapter adapter;
    /**
     * pageCount stays 0 until the first successful refresh. Until then, load-more sees 1 > 0 and
     * stops with the toast.
     */
    private int currentPage = 1, pageCount = 0, pageSize = 10;
    private boolean isRefresh = true;
    private int type;
    private String cardId = "";

    @Override
    protected void initViews() {
        view = getView();
        context = getContext();
        homeData = Retrofit2Utils.getInstance().getHomeData();

        if (getArguments() != null) {
            // The type is read as an int. A missing key gives 0, which is sent as type "0".
            type = getArguments().getInt("id");
            cardId = getArguments().getString("cardId");
        }

        recyclerView = view.findViewById(R.id.fra_common_smartlist_recyc);
        smartRefreshLayout = view.findViewById(R.id.fra_common_smartlist_refresh);
        // Load-more waits for the user to pull the footer instead of firing when the list reaches
        // its end.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(context));
        smartRefreshLayout.setDragRate(0.8f);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: with pageCount 3, a refresh leaves currentPage at 2. Load-mores then
                // fetch pages 2 and 3. After that, currentPage 4 > 3 shows the toast.
                if (currentPage <= pageCount) {
                    getData();
                } else {
                    ToastUtils.show("无更多数据");
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("cardId", "" + cardId);
        map.put("type", "" + type);
        // A refresh always asks for page 1, whatever currentPage holds.
        map.put("pages", "" + (isRefresh ? 1 : currentPage));
        map.put("pageSize", "" + pageSize);
        homeData.getCardMxList(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<CardMx_Bean>() {
            @Override
            public void onResponse(@NotNull Call<CardMx_Bean> call, @NotNull Response<CardMx_Bean> response) {
                // Both the refresh and the load-more are finished, because the reply does not say
                // which gesture started it.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        if (isRefresh) {
                            dataBean = response.body().getData();
                            // The total page count comes from the reply's pages block, and
                            // onLoadMore checks against it.
                            pageCount = response.body().getPages().getPageCount();
                            // Page 1 is now loaded, so page 2 is the next one to fetch.
                            currentPage = 2;
                            setData();
                        } else {
                            // currentPage only moves on success. A failed or refused page is asked
                            // for again on the next pull.
                            currentPage++;
                            // addData relies on the adapter that setData built. A load-more can
                            // only get here after a successful refresh, because pageCount is 0
                            // before one.
                            adapter.addData(response.body().getData());
                        }
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<CardMx_Bean> call, @NotNull Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showToast("请求失败" + t.toString());
            }
        });
    }

    private void setData() {
        // Each refresh gets a new adapter, so rows appended by earlier load-mores are dropped.
        adapter = new CardMxAdapter(dataBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter.setEmptyView(R.layout.recycleview_empty_layout, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fra_common_smartlist;
    }
}
