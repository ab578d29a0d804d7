/*
 * Shows DXC balance and profit figures and reloads them from getDXCInfo in every onResume, so
 * coming back to this screen fetches fresh data. The loaded dataBean feeds both setData and the
 * withdraw button. The button passes getDxcBalance() as the "money" extra to DXCWithDrawActivity,
 * which displays that text as the balance. Before the first successful load the button only shows
 * a loading toast.
 */
package com.dradarix.muma.ui.main.me.withdrawal;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.DXCBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DXC_Activity extends BaseActivity {

    private ImageView ivBack;
    private TextView mTvTitle,dxc_btn,dxc_val1,dxc_val2,dxc_withdraw,dxc_count;
    private ApiService apiService;
    /**
     * Stays null until the first response with code "0000". Each later successful load replaces
     * it.
     */
    private DXCBean.DataBean dataBean;

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_dxc;
    }

    @Override
    protected void initViews() {
        apiService = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title_name);
        dxc_btn = findViewById(R.id.dxc_btn);
        dxc_val1 = findViewById(R.id.dxc_val1);
        dxc_val2 = findViewById(R.id.dxc_val2);
        dxc_withdraw = findViewById(R.id.dxc_withdraw);
        dxc_count = findViewById(R.id.dxc_count);
        mTvTitle.setText("DXC");
        ivBack.setOnClickListener(v -> finish());
        // Checks dataBean when the button is tapped, so a tap during a reload uses the previous
        // data instead of waiting.
        dxc_btn.setOnClickListener(v->{
            if(dataBean==null)
                showToast("数据加载中");
            else
                startActivity(new Intent(DXC_Activity.this,DXCWithDrawActivity.class)
                        .putExtra("money",dataBean.getDxcBalance()));

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume comes after initViews, so apiService is already set when this request
        // is made.
        getData();
    }

    private void getData() {
        apiService.getDXCInfo(KlodUtils.getMMKVString("token",""))
         .enqueue(new Callback<DXCBean>() {
             @Override
             public void onResponse(@NotNull Call<DXCBean> call, @NotNull Response<DXCBean> response) {
                 // A null body, as Retrofit returns for a non-2xx status, is ignored without any
                 // message. Any code other than "0000" shows the server message and keeps the old
                 // dataBean.
                 if (response.body() != null) {
                     if (response.body().getCode().equals("0000")) {
                         dataBean = response.body().getData();
                         setData();
                     }else
                         showToast(""+response.body().getMessage());
                 }
             }

             @Override
             public void onFailure(@NotNull Call<DXCBean> call, @NotNull Throwable t) {
                 showToast(t.toString());
             }
         });
    }

    /**
     * Four sub-objects are checked in order (base, jishu, yunying, dongshi), and each non-null one
     * writes to the same three views. The last non-null one is what stays on screen. For example,
     * if base and yunying are both present, yunying's radio and profits are shown. If all four are
     * null, only the balance changes and the views keep their earlier text.
     */
    private void setData() {
        dxc_withdraw.setText(dataBean.getDxcBalance() + "元");
        if (dataBean.getBaseDxc()!=null) {
            dxc_count.setText(dataBean.getBaseDxc().getRadio());
            // The radio is compared as text. Empty, "0" and "0.00" mask both profit fields with
            // "***", while any other string, such as "0.0", shows the profits.
            if (TextUtils.isEmpty(dataBean.getBaseDxc().getRadio())||dataBean.getBaseDxc().getRadio().equals("0")||dataBean.getBaseDxc().getRadio().equals("0.00")) {
                dxc_val1.setText("***");
                dxc_val2.setText("***");
            }else {
                dxc_val1.setText(dataBean.getBaseDxc().getTodayProfit());
                dxc_val2.setText(dataBean.getBaseDxc().getTotalProfit());
            }
        }
        if (dataBean.getJishuDxc()!=null) {
            dxc_count.setText(dataBean.getJishuDxc().getRadio());
            if (TextUtils.isEmpty(dataBean.getJishuDxc().getRadio())||dataBean.getJishuDxc().getRadio().equals("0")||dataBean.getJishuDxc().getRadio().equals("0.00")) {
                dxc_val1.setText("***");
                dxc_val2.setText("***");
            }else {
                dxc_val1.setText(dataBean.getJishuDxc().getTodayProfit());
                dxc_val2.setText(dataBean.getJishuDxc().getTotalProfit());
            }
        }
        if (dataBean.getYunyingDxc()!=null) {
            dxc_count.setText(dataBean.getYunyingDxc().getRadio());
            if (TextUtils.isEmpty(dataBean.getYunyingDxc().getRadio())||dataBean.getYunyingDxc().getRadio().equals("0")||dataBean.getYunyingDxc().getRadio().equals("0.00")) {
                dxc_val1.setText("***");
                dxc_val2.setText("***");
            }else {
                dxc_val1.setText(dataBean.getYunyingDxc().getTodayProfit());
                dxc_val2.setText(dataBean.getYunyingDxc().getTotalProfit());
            }
        }
        if (dataBean.getDongshiDxc()!=null) {
            dxc_count.setText(dataBean.getDongshiDxc().getRadio());
            if (TextUtils.isEmpty(dataBean.getDongshiDxc().getRadio())||dataBean.getDongshiDxc().getRadio().equals("0")||dataBean.getDongshiDxc().getRadio().equals("0.00")) {
                dxc_val1.setText("***");
                dxc_val2.setText("***");
            }else {
                dxc_val1.setText(dataBean.getDongshiDxc().getTodayProfit());
                dxc_val2.setText(dataBean.getDongshiDxc().getTotalProfit());
            }
        }
    }
}
