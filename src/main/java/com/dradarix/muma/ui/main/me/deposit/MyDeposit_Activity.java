/*
 * Shows the user's deposit balance with a paged history list, and lets the user redeem a card
 * number and password into the deposit or open the transfer screen. The balance string arrives in
 * the "deposit" intent extra. It is displayed, replaced by the server's balance after a successful
 * redemption, and passed on to DepositGive_Activity. SmartRefreshLayout drives the list:
 * autoRefresh triggers onRefresh, which loads page 1 and builds a new adapter, while onLoadMore
 * appends later pages until currentPage passes the server's pageCount. isRefresh and currentPage
 * are the state shared between getData and its callback to choose the page and whether to replace
 * or append.
 */
package com.dradarix.muma.ui.main.me.deposit;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.BonusBean;
import com.dradarix.muma.data.bean.MyDepositList_Bean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.me.deposit.adapter.MyDepositAdapter;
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
 * 我的押金
 */
public class MyDeposit_Activity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitle;
    private ImageView ivBack;
    private RecyclerView recyclerView;
    private EditText my_deposit_id; // 卡号
    private EditText my_deposit_pwd; // 密码
    private TextView my_deposit_exchange; // 兑换
    private TextView my_deposit_give; // 转增
    private TextView my_deposit_yue;
    private String deposit; // 获取到的押金金额
    private ApiService homeData;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request on load-more; set to 2 after each refresh and incremented after each
     * appended page.
     */
    private int currentPage = 1;
    /**
     * Total pages reported by the last refresh; it is zero until then, so a load-more before any
     * refresh reports no more data, since 1 <= 0 fails.
     */
    private long pageCount = 0;
    private int pageSize = 10;
    /**
     * Chooses both the requested page and whether the response replaces the list or is appended to
     * it.
     */
    private boolean isRefresh = true;
    private List<MyDepositList_Bean.DataBean> dataBean;
    private int type = 1;
    private MyDepositAdapter myDeposit_adapter;

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        if (getIntent() != null) {
            deposit = getIntent().getStringExtra("deposit");
        }

        ivBack = findViewById(R.id.top_back);
        mTvTitle = findViewById(R.id.top_title);
        mTvTitle.setText("我的押金");
        recyclerView = findViewById(R.id.my_deposit_recyc);
        my_deposit_id = findViewById(R.id.my_deposit_id);
        my_deposit_pwd = findViewById(R.id.my_deposit_pwd);
        my_deposit_exchange = findViewById(R.id.my_deposit_exchange);
        my_deposit_give = findViewById(R.id.my_deposit_give);
        my_deposit_yue = findViewById(R.id.my_deposit_yue);
        smartRefreshLayout = findViewById(R.id.my_deposit_refresh);
        // Load-more runs only when the user pulls up at the bottom, not automatically on reaching
        // the end of the list.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        smartRefreshLayout.setDragRate(0.8f);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with pageCount 3: a refresh loads page 1 and sets currentPage to 2, and
                // two pulls load pages 2 and 3, leaving currentPage at 4. The next pull fails 4 <=
                // 3 and only shows the no-more-data toast.
                if (currentPage <= pageCount) {
                    isRefresh = false;
                    getData();
                } else {
                    ToastUtils.show("无更多数据");
                    // The footer must be finished here, because no request is made that would
                    // finish it.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("执行了吗", "1");
                isRefresh = true;
                getData();
            }
        });
        // Starts the first load through onRefresh, so the list is fetched once on opening without
        // a separate call.
        smartRefreshLayout.autoRefresh();


        ivBack.setOnClickListener(this);
        my_deposit_exchange.setOnClickListener(this);
        my_deposit_give.setOnClickListener(this);
        my_deposit_yue.setText(deposit);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_my_deposit;
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // A refresh always asks for page 1, whatever currentPage holds; a load-more asks for
        // currentPage.
        map.put("pages", "" + (isRefresh ? 1 : currentPage));
        map.put("pageSize", "" + pageSize);
        homeData.getDepositList(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<MyDepositList_Bean>() {

                    @Override
                    public void onResponse(@NotNull Call<MyDepositList_Bean> call, @NotNull Response<MyDepositList_Bean> response) {

                        // Both indicators are finished because the callback does not track which
                        // gesture started the request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                // The branch follows isRefresh as it stands when the response
                                // arrives. A refresh replaces the list and resets paging from the
                                // server's pageCount.
                                if (isRefresh) {
                                    dataBean = response.body().getData();
                                    pageCount = response.body().getPages().getPageCount();
                                    currentPage = 2;
                                    setData();
                                } else {
                                    currentPage = currentPage + 1;
                                    // Appending needs the adapter that a successful refresh
                                    // created; without one the page is dropped, but currentPage
                                    // still advances.
                                    if (recyclerView.getAdapter() != null) {
                                        myDeposit_adapter.addData(response.body().getData());
                                    }
                                }
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<MyDepositList_Bean> call, @NotNull Throwable t) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        showToast("请求失败" + t.toString());
                    }
                });
    }

    /**
     * Builds a new adapter around the freshly loaded page on every refresh and installs it, with
     * the empty-state layout registered for a list with no items.
     */
    private void setData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myDeposit_adapter = new MyDepositAdapter(dataBean);
        myDeposit_adapter.setEmptyView(R.layout.recycleview_empty_layout, recyclerView);
        recyclerView.setAdapter(myDeposit_adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back: // 返回
                finish();
                break;
            case R.id.my_deposit_exchange: // 兑换
                // The password is checked before the card number, so when both are empty only the
                // password message shows.
                if (TextUtils.isEmpty(my_deposit_pwd.getText().toString())) {
                    showToast("密码不能空");
                } else if (TextUtils.isEmpty(my_deposit_id.getText().toString())) {
                    showToast("卡号不能空");
                } else {
                    postExchange();
                }
                break;
            case R.id.my_deposit_give: // 转增
                // Passes the balance this screen holds now, including any update from a
                // redemption.
                startActivity(new Intent(this, DepositGive_Activity.class).putExtra("deposit", deposit));
                break;
        }
    }

    // 押金兑换充值
    private void postExchange() {
        hideInput();
        showProgressDialog("兑换中");
        // Posts the card number as ticketNum and the password as ticketPass with the stored token.
        Map<String, String> map = new HashMap<>();
        map.put("ticketNum", "" + my_deposit_id.getText().toString());
        map.put("ticketPass", "" + my_deposit_pwd.getText().toString());
        homeData.postExchangeDeposit(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<BonusBean>() {

                    @Override
                    public void onResponse(@NotNull Call<BonusBean> call, @NotNull Response<BonusBean> response) {
                        dismissProgressDialog();

                        if (response.body() != null) {
                            // On success both inputs are cleared and the server's returned balance
                            // replaces the local one, so the label and a later transfer both use
                            // it.
                            if (response.body().getCode().equals("0000")) {
                                ToastUtils.show("兑换成功");
                                my_deposit_id.setText("");
                                my_deposit_pwd.setText("");
                                deposit = response.body().getData().getDepositBalance();
                                my_deposit_yue.setText(response.body().getData().getDepositBalance());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BonusBean> call, @NotNull Throwable t) {
                        dismissProgressDialog();
                        showToast("请求失败" + t.toString());
                    }
                });
    }
}
