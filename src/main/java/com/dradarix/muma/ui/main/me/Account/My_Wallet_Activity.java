/*
 * Wallet screen: every onResume fetches the wallet info with the stored token, keeps the response
 * data in dataBean and writes the balance plus four groups of day, month and total figures into
 * text views. The four detail links each open a detail activity for one group, passing that
 * group's three figures as extras "val1" to "val3", and the second link also passes "val4". The
 * detail links work only once dataBean has loaded and the group is present. The withdraw link
 * opens Tx_Activity at any time, and back finishes the screen. dataBean is the state shared by the
 * network callback, setData and onClick.
 */
package com.dradarix.muma.ui.main.me.Account;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.MyWalletBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.me.withdrawal.Tx_Activity;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * @ 类名: My_Wallet_Activity
 * @ 包名：com.dradarix.muma.ui.main.me.Account
 * @ 功能：我的钱包
 */
public class My_Wallet_Activity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView mTvTitle,walletTx,walletMx1,walletMx2,walletMx3,walletMx4;
    /**
     * In each valXY view, X is the group (1 recomm, 2 teacher, 3 agent, 4 deposit) and Y is day
     * (1), month (2) or all (3), matching how setData fills them.
     */
    private TextView walletBalance,walletVal11,walletVal12,walletVal13,walletVal21,walletVal22,walletVal23,walletVal31,walletVal32,walletVal33,walletVal41,walletVal42,walletVal43;
    /**
     * Retrofit service taken from Retrofit2Utils in initViews; getData needs it to be set before
     * it runs.
     */
    private ApiService homeData;
    /**
     * Latest wallet data; it stays null until the first response with code "0000", and onClick
     * checks it before opening any detail screen.
     */
    private MyWalletBean.DataBean dataBean;


    @Override
    public int getViewLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("我的钱包");

        walletBalance = findViewById(R.id.wallet_balance);
        walletTx = findViewById(R.id.wallet_tx);

        /*第一组*/
        walletMx1 = findViewById(R.id.wallet_mx1);
        walletVal11 = findViewById(R.id.wallet_val11);
        walletVal12 = findViewById(R.id.wallet_val12);
        walletVal13 = findViewById(R.id.wallet_val13);
        /*第二组*/
        walletMx2 = findViewById(R.id.wallet_mx2);
        walletVal21 = findViewById(R.id.wallet_val21);
        walletVal22 = findViewById(R.id.wallet_val22);
        walletVal23 = findViewById(R.id.wallet_val23);

        /*第3组*/
        walletMx3 = findViewById(R.id.wallet_mx3);
        walletVal31 = findViewById(R.id.wallet_val31);
        walletVal32 = findViewById(R.id.wallet_val32);
        walletVal33 = findViewById(R.id.wallet_val33);

        /*第4组*/
        walletMx4 = findViewById(R.id.wallet_mx4);
        walletVal41 = findViewById(R.id.wallet_val41);
        walletVal42 = findViewById(R.id.wallet_val42);
        walletVal43 = findViewById(R.id.wallet_val43);

        /*监听点击事件*/
        ivBack.setOnClickListener(this);
        walletMx1.setOnClickListener(this);
        walletMx2.setOnClickListener(this);
        walletMx3.setOnClickListener(this);
        walletMx4.setOnClickListener(this);
        walletTx.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initViews re-fetches the figures each time the screen returns
        // to the foreground, for example after Tx_Activity or a detail screen closes.
        getData();
    }

    //获取钱包信息
    private void getData() {
        // Both callbacks dismiss this dialog, so it closes on success, on a server error code and
        // on a network failure.
        showProgressDialog("加载中");
        // The token comes from MMKV with "" as the default, so without a saved token the request
        // carries an empty string.
        homeData.getWalletInfo(KlodUtils.getMMKVString("token","")).enqueue(new Callback<MyWalletBean>() {
            @Override
            public void onResponse(Call<MyWalletBean> call, Response<MyWalletBean> response) {
                dismissProgressDialog();
                // Retrofit gives a null body for a non-2xx HTTP status; in that case only the
                // dialog is dismissed and nothing is shown.
                if (response.body()!=null){
                    // "0000" is treated as success; any other code shows the server message, and
                    // dataBean keeps its previous value.
                    if (response.body().getCode().equals("0000")){
                        dataBean = response.body().getData();
                        setData();

                    }else {
                        // Prefixing "" means a null message is shown as the text "null".
                        showToast(""+response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<MyWalletBean> call, Throwable t) {
                dismissProgressDialog();
                showToast(t.toString());
            }
        });
    }

    private void setData(){
        walletBalance.setText(dataBean.getBalance());
        // Each group is optional: when one is missing, its three views keep whatever text they had
        // before, from the layout or from an earlier load.
        if (dataBean.getRecomm()!=null){
            walletVal11.setText(dataBean.getRecomm().getDay());
            walletVal12.setText(dataBean.getRecomm().getMonth());
            walletVal13.setText(dataBean.getRecomm().getAll());
        }
        if (dataBean.getTeacher()!=null){
            walletVal21.setText(dataBean.getTeacher().getDay());
            walletVal22.setText(dataBean.getTeacher().getMonth());
            walletVal23.setText(dataBean.getTeacher().getAll());
        }
        if (dataBean.getAgent()!=null){
            walletVal31.setText(dataBean.getAgent().getDay());
            walletVal32.setText(dataBean.getAgent().getMonth());
            walletVal33.setText(dataBean.getAgent().getAll());
        }
        if (dataBean.getDeposit()!=null){
            walletVal41.setText(dataBean.getDeposit().getDay());
            walletVal42.setText(dataBean.getDeposit().getMonth());
            walletVal43.setText(dataBean.getDeposit().getAll());
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.wallet_mx1:
                //推荐奖励
                if (dataBean  == null){
                    showToast("数据加载中");
                }else {
                    if (dataBean.getRecomm()==null){
                        showToast("无数据");
                    }else {
                        // The detail screen reads these three extras by name and shows them as its
                        // summary row.
                        startActivity(new Intent(this, My_Wallet_MX1_Activity.class)
                                .putExtra("val1",dataBean.getRecomm().getDay())
                                .putExtra("val2",dataBean.getRecomm().getMonth())
                                .putExtra("val3",dataBean.getRecomm().getAll()));
                    }
                }
                break;
            case R.id.wallet_mx2:
                //带老师奖励
                if (dataBean  == null){
                    showToast("数据加载中");
                }else {
                    if (dataBean.getTeacher()==null){
                        showToast("无数据");
                    }else {
                        // Only this group adds "val4", the wallet's waitDraw value, which
                        // My_Wallet_MX2_Activity shows after "路上：¥".
                        startActivity(new Intent(this, My_Wallet_MX2_Activity.class)
                                .putExtra("val1",dataBean.getTeacher().getDay())
                                .putExtra("val2",dataBean.getTeacher().getMonth())
                                .putExtra("val3",dataBean.getTeacher().getAll())
                                .putExtra("val4",dataBean.getWaitDraw()));
                    }
                }
                break;
            case R.id.wallet_mx3:
                //代理奖励
                if (dataBean  == null){
                    showToast("数据加载中");
                }else {
                    if (dataBean.getAgent()==null){
                        showToast("无数据");
                    }else {
                        startActivity(new Intent(this, My_Wallet_MX3_Activity.class)
                                .putExtra("val1",dataBean.getAgent().getDay())
                                .putExtra("val2",dataBean.getAgent().getMonth())
                                .putExtra("val3",dataBean.getAgent().getAll()));

                    }
                }
                break;
            case R.id.wallet_mx4:
                // Same two-step check as the other groups: first that data has loaded, then that
                // the deposit group exists.
                if (dataBean  == null){
                    showToast("数据加载中");
                }else {
                    if (dataBean.getDeposit()==null){
                        showToast("无数据");
                    }else {
                        startActivity(new Intent(this, My_Wallet_MX4_Activity.class)
                                .putExtra("val1",dataBean.getDeposit().getDay())
                                .putExtra("val2",dataBean.getDeposit().getMonth())
                                .putExtra("val3",dataBean.getDeposit().getAll()));
                    }
                }
                break;
            case R.id.wallet_tx:
                //余额提现
                startActivity(new Intent(this, Tx_Activity.class));
                break;
        }
    }
}
