/*
 * Lists the member's bound cards in a pull-to-refresh list. lazyLoad calls autoRefresh, which runs
 * onRefresh and then getData. A successful reply replaces the held list, and setData builds a new
 * adapter over it. A row's child click looks up the same held list by position and opens
 * CardMxActivity with that card's bank fields. Load-more is switched off, so one request brings
 * the whole list.
 */
package com.dradarix.muma.ui.main.me.bank.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.base.LazyFragment;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.me.bank.CardMxActivity;
import com.dradarix.muma.ui.main.me.bank.adapter.BankCardManage_Adapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The member's bound cards of one type: the "id" argument is the cardType sent, "0" all, "1"
 * debit, "2" credit. A row's "see" opens its statement.
 */
public class BankCardManage_Fragment extends LazyFragment {

    private Context context;
    private ApiService homeData;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private List<BankCardInfo_Bean.DataBean> dataBean;
    /**
     * This value is sent as cardType when the fragment has no arguments.
     */
    private String type = "0";

    @Override
    protected void initViews() {
        View view = getView();
        context = getContext();
        homeData = Retrofit2Utils.getInstance().getHomeData();
        if (getArguments() != null) {
            // If arguments exist but hold no "id" key, type becomes null, and the request map then
            // carries a null cardType.
            type = getArguments().getString("id");
        }
        recyclerView = view.findViewById(R.id.fra_common_smartlist_recyc);
        smartRefreshLayout = view.findViewById(R.id.fra_common_smartlist_refresh);
        // Only one fixed page is fetched. The empty onLoadMore is not triggered while load-more is
        // off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(context));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("cardType", type);
        // A single request asks for page 1 with up to 50 cards.
        map.put("pages", "1");
        map.put("pageSize", "50");
        // The saved "token" value goes in as the first argument, with an empty default when
        // nothing has been saved.
        homeData.getCardsList(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<BankCardInfo_Bean>() {
            @Override
            public void onResponse(@NotNull Call<BankCardInfo_Bean> call, @NotNull Response<BankCardInfo_Bean> response) {
                // The spinner stops before the body is checked, so it also ends on an error code
                // or a null body.
                smartRefreshLayout.finishRefresh();
                if (response.body() != null) {
                    // Only code "0000" counts as success. A null body shows nothing and leaves the
                    // old list in place.
                    if (response.body().getCode().equals("0000")) {
                        dataBean = response.body().getData();
                        setData();
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<BankCardInfo_Bean> call, @NotNull Throwable t) {
                smartRefreshLayout.finishRefresh();
                showToast("请求失败" + t.toString());
            }
        });
    }

    private void setData() {
        // Each refresh builds a new adapter over the same list the click handler reads, so row
        // positions match the list indexes.
        BankCardManage_Adapter adapter = new BankCardManage_Adapter(dataBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The shared empty layout appears when the reply holds no cards.
        adapter.setEmptyView(R.layout.recycleview_empty_layout, recyclerView);
        adapter.setOnItemChildClickListener((adapter1, v, position) -> {
            BankCardInfo_Bean.DataBean card = dataBean.get(position);
            // Sends the bank icon, card number, card type and bank name. The bank type goes under
            // "id", and the bound-card record's own id goes under "cardId".
            startActivity(new Intent(context, CardMxActivity.class)
                    .putExtra("ava", card.getBankInfo().getBankIcon())
                    .putExtra("number", card.getBankInfo().getCardId())
                    .putExtra("cardType", card.getBankInfo().getCardType())
                    .putExtra("name", card.getBankInfo().getBankName())
                    .putExtra("id", card.getBankInfo().getBankType())
                    .putExtra("cardId", card.getId()));
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // This runs when the fragment is first shown. autoRefresh plays the header animation and
        // calls onRefresh, which fetches the list.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fra_common_smartlist;
    }
}
