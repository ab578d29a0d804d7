/*
 * Shows a paged record list in a pull-to-refresh layout and can launch an Alipay payment from this
 * screen. initViews wires the views and the refresh layout, and its closing autoRefresh call
 * triggers onRefresh, which resets currentPage to 1 and calls getData. Load-more either calls
 * loadMoreData or, once currentPage is past pageCount, just closes the footer. gotozfb runs the
 * blocking PayTask.payV2 on a new thread and posts the result map to mHandler, which on status
 * 9000 calls autoRefresh again so the list restarts from page 1.
 */
package com.dradarix.muma.ui.main.me.charge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.ChargeRecordBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.PayResult;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.dradarix.muma.utils.StatusBarTextUtils;
import com.dradarix.muma.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值记录
 */
public class Charge_Record_Activity extends BaseActivity {
    /**
     * One-based page index sent as "pages"; onRefresh sets it back to 1 before each first-page
     * request.
     */
    private int currentPage = 1;
    /**
     * Upper bound checked in onLoadMore; while it stays 0, currentPage 1 > 0, so every load-more
     * pull ends in the no-more-data toast.
     */
    private long pageCount = 0;
    private int pageSize = 10;
    private RecyclerViewEmptySupport recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView mTvTitle;
    private ImageView ivBack;
    private List<ChargeRecordBean.DataBean> list;
    private ApiService homeData;

    private ConstraintLayout empty_layout;


    @Override
    protected void initViews() {
        StatusBarTextUtils.setImmersiveStatusBar(this, true);
        homeData = Retrofit2Utils.getInstance().getHomeData();
        smartRefreshLayout = findViewById(R.id.mRefreshLayout);
        mTvTitle = findViewById(R.id.mTvTitle);
        ivBack = findViewById(R.id.ivBack);
        recyclerView = findViewById(R.id.mRecyclerView);
        smartRefreshLayout = findViewById(R.id.mRefreshLayout);
        mTvTitle.setText("充值记录");
        ivBack.setOnClickListener(view -> finish());
        list = new ArrayList<>();
        // Load-more then runs only when the user pulls the footer, not automatically on reaching
        // the list's bottom.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));//设置刷新头部
        smartRefreshLayout.setDragRate(0.8f);//设置拖拽的速度百分比
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageCount 3 and currentPage 4 the else branch runs; finishLoadMore
                // is needed there because otherwise the footer stays in its loading state.
                if (currentPage <= pageCount) {
                    loadMoreData();
                } else {
                    ToastUtils.show("无更多数据");
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("执行了吗", "1");
                currentPage = 1;
                getData();
            }
        });

        // Plays the header animation and invokes onRefresh, so the first page is requested as soon
        // as the screen opens.
        smartRefreshLayout.autoRefresh();


    }

    private void loadMoreData() {
        Map<String, String> map = new HashMap<>();
        map.put("pages", "" + currentPage);
        map.put("pageSize", "" + pageSize);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pages", "" + currentPage);
        map.put("pageSize", "" + pageSize);
    }

    private void setData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }


    /**
     * Marks messages coming from the pay thread so handleMessage can tell them apart from any
     * other message.
     */
    public static final int SDK_PAY_FLAG = 1;


    private void getzfb(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", id);
        map.put("payType", "1");
    }

    //唤起支付
    private void gotozfb(final String orderInfo) {
        // payV2 blocks until the payment UI returns, so it must not run on the main thread; the
        // handler carries the result back to the main thread, where views may be touched.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(Charge_Record_Activity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler built without a Looper binds to the creating thread's looper; this field is
     * initialised while the activity is constructed on the main thread, so handleMessage runs
     * there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in gotozfb, so this unchecked cast
                    // holds for SDK_PAY_FLAG messages.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        smartRefreshLayout.autoRefresh();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Log.e("支付宝2回调", resultInfo + "&");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Layout supplied to BaseActivity; it must contain every id looked up in initViews.
     */
    @Override
    public int getViewLayoutId() {
        return R.layout.activity_common_smartlist;
    }
}
