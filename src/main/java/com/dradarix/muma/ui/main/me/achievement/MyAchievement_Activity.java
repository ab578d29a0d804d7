/*
 * Shows the user's commission rates for three membership tiers and lets them request an upgrade.
 * initViews reads the user's current levels from the Intent, binds the views and starts getData.
 * getData sends two independent requests: the tier defaults go into data and draw the first tier,
 * and the achievement list fills the RecyclerView. Tapping a tier card sets the shared field level
 * and redraws through setArrowPositon. Tapping upgrade checks level against the user's current
 * levels and, when an upgrade applies, creates an order through postBuyVip and opens checkout.
 */
package com.dradarix.muma.ui.main.me.achievement;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.BonusBean;
import com.dradarix.muma.data.bean.DefaultsBean;
import com.dradarix.muma.data.bean.MyAchievementBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.me.achievement.adapter.MyAchievement_Adapter;
import com.dradarix.muma.ui.main.me.charge.CheckOut_Activity;
import com.dradarix.muma.utils.BigDecimalUtils;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.dradarix.muma.utils.StatusBarTextUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAchievement_Activity extends BaseActivity implements View.OnClickListener {
    private ApiService apiService;
    /**
     * Rows from the achievement response; set only by the second request in getData and handed to
     * a new adapter in setRvData.
     */
    private List<MyAchievementBean.DataBean.MyInfoBean.ListBean> list;
    private ImageView ivBack;
    private TextView mTvTitle;
    private ConstraintLayout ma_user_cl;
    private ConstraintLayout ma_vip_cl;
    private ConstraintLayout ma_manage_cl;
    private TextView ma_update;
    private RecyclerView recyclerView;
    private TextView ma_val1;
    private TextView ma_val2;
    private ImageView ma_arrow;
    private TextView tv4;
    private TextView tv3;
    /**
     * Tier defaults from the view request; stays null until that request succeeds, and onClick
     * checks it before any tier redraw because setArrowPositon reads it directly.
     */
    private DefaultsBean.DataBean data;
    private MyAchievement_Adapter myAchievement_adapter;
    /**
     * Selected tier: 1, 2 or 3, matching the three tier cards; both setArrowPositon and the
     * upgrade branch in onClick read it.
     */
    private int level = 1;
    /**
     * Read from the Intent extras; the upgrade checks compare it with "1" to detect a partner.
     */
    private String userPartnerLevel;
    /**
     * Read from the Intent extras; the upgrade checks compare it with "2" to detect a VIP.
     */
    private String userLevel;

    @Override
    protected void initViews() {
        StatusBarTextUtils.setImmersiveStatusBar(this,false);
        if (getIntent()!=null){
            userPartnerLevel = getIntent().getStringExtra("userPartnerLevel");
            userLevel= getIntent().getStringExtra("userLevel");
        }
        // Must be set before getData, which uses it at once to send both requests.
        apiService = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.back_iv_search);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setTextColor(Color.WHITE);
        mTvTitle.setText("我的成就");
        ivBack.setColorFilter(Color.WHITE);
        ma_user_cl = findViewById(R.id.ma_user_cl);
        ma_vip_cl = findViewById(R.id.ma_vip_cl);
        ma_manage_cl = findViewById(R.id.ma_manage_cl);
        ma_update = findViewById(R.id.ma_update);
        ma_val1 = findViewById(R.id.ma_val1);
        ma_val2 = findViewById(R.id.ma_val2);
        ma_arrow = findViewById(R.id.ma_arrow);
        tv4 = findViewById(R.id.tv4);
        tv3 = findViewById(R.id.tv3);

        recyclerView = findViewById(R.id.ma_recyc);
        // The requests run asynchronously, so the click listeners set below are already in place
        // before any response arrives.
        getData();
        ivBack.setOnClickListener(this);
        ma_user_cl.setOnClickListener(this);
        ma_vip_cl.setOnClickListener(this);
        ma_manage_cl.setOnClickListener(this);
        ma_update.setOnClickListener(this);
    }

    private void getData() {
        // A code of "0000" is handled as success; any other code shows the server message, and a
        // null body is ignored.
        apiService.view().enqueue(new Callback<DefaultsBean>() {
            @Override
            public void onResponse(@NotNull Call<DefaultsBean> call, @NotNull Response<DefaultsBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        data = response.body().getData();
                        setData();
                    } else {
                        showToast(response.body().getMessage() + "");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<DefaultsBean> call, @NotNull Throwable t) {
                showToast(t.toString()+"");
            }
        });
        // Runs in parallel with the request above; either may finish first, because the list and
        // the tier data are stored in separate fields.
        apiService.getMyAgentCity(KlodUtils.getMMKVString("token",""))
                .enqueue(new Callback<MyAchievementBean>() {
                    @Override
                    public void onResponse(@NotNull Call<MyAchievementBean> call, @NotNull Response<MyAchievementBean> response) {
                        if (response.body()!=null){
                            if (response.body().getCode().equals("0000")){
                                // The whole chain of getters is read at once, so the response must
                                // carry data, myInfo and list.
                                list = response.body().getData().getMyInfo().getList();
                                setRvData();
                            }else {
                                showToast(response.body().getMessage()+"");
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<MyAchievementBean> call, @NotNull Throwable t) {
                        showToast(t.toString()+"");
                    }
                });
    }

    /**
     * Each successful response builds a fresh layout manager and adapter instead of updating an
     * existing one.
     */
    private void setRvData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        myAchievement_adapter = new MyAchievement_Adapter(list);
        recyclerView.setAdapter(myAchievement_adapter);
    }

    /**
     * Resets the view to the first tier each time the defaults arrive, so the first tier is shown
     * after loading.
     */
    private void setData() {
        level = 1;
        setArrowPositon();


    }


    @Override
    public int getViewLayoutId() {
        return R.layout.activity_my_achievement;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_iv_search:
                finish();
                break;
            case R.id.ma_user_cl:
                // Without data, setArrowPositon would dereference null, so the tap only shows a
                // loading toast.
                if (data!=null){
                    level = 1;
                    setArrowPositon();
                }else{
                    showToast("数据加载中");
                }
                break;
            case R.id.ma_vip_cl:
                if (data!=null){
                    level = 2;
                    setArrowPositon();
                }else {
                    showToast("数据加载中");
                }
                break;
            case R.id.ma_manage_cl:
                if (data!=null){
                    level = 3;
                    setArrowPositon();
                }else {
                    showToast("数据加载中");
                }
                break;

            // For tiers 1 and 2 a partner or an existing VIP is told they already have that
            // status. For tier 3 only partner status blocks the request. Every other case calls
            // postBuyVip.
            case R.id.ma_update:
                switch (level){
                    case 1://普通用户
                        if (userPartnerLevel.equals("1")){
                            showToast("已成为合伙人");
                        }else if (userLevel.equals("2")){
                            showToast("已成为VIP");
                        }else {
                            postBuyVip();
                        }
                        break;
                    case 2://VIP
                        if (userPartnerLevel.equals("1")){
                            showToast("已成为合伙人");
                        }else if (userLevel.equals("2")){
                            showToast("已成为VIP");
                        }else {
                            postBuyVip();
                        }
                        break;
                    case 3://合伙人
                        if (userPartnerLevel.equals("1")){
                            showToast("已成为合伙人");
                        }else {
                            postBuyVip();
                        }

                        break;
                    // The level starts at 1, the first tab, so tapping upgrade before the first
                    // data load makes the ordinary tab's checks.
                    default:
                        postBuyVip();
                        break;

                }

                break;

        }
    }

    /**
     * A progress dialog stays up until either callback runs, and both callbacks dismiss it. On a
     * "0000" reply, the order number and pay amount from the response are passed to
     * CheckOut_Activity as the "no" and "money" extras.
     */
    private void postBuyVip() {

        showProgressDialog("创建订单中");
        //申请升级接口
        apiService.postUpgrades(KlodUtils.getMMKVString("token",""))
                .enqueue(new Callback<BonusBean>() {
                    @Override
                    public void onResponse(@NotNull Call<BonusBean> call, @NotNull Response<BonusBean> response) {
                        dismissProgressDialog();
                        if (response.body()!=null){
                            if (response.body().getCode().equals("0000")){

                                //订单模板
                                startActivity(new Intent(MyAchievement_Activity.this, CheckOut_Activity.class)
                                        .putExtra("no",response.body().getData().getOrderNo())
                                        .putExtra("money",response.body().getData().getPayMoney()));
                            }else {
                                showToast(response.body().getMessage()+"");
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BonusBean> call, @NotNull Throwable t) {
                        dismissProgressDialog();
                        showToast(t.toString()+"");
                    }
                });
    }

    /**
     * Moves the arrow under the selected card by horizontal bias, then fills the rate texts from
     * data, so data must be non-null. Tier 1 needs at least two level entries; tier 2 also needs a
     * partner level entry. Otherwise the texts keep their previous values.
     */
    private void setArrowPositon() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ma_arrow.getLayoutParams();
        switch (level) {
            // Any level other than 2 or 3 goes to the first position, at 0.15 of the width.
            default:
                layoutParams.horizontalBias = 0.15f;
                break;
            case 2:
                layoutParams.horizontalBias = 0.5f;
                break;
            case 3:
                layoutParams.horizontalBias = 0.85f;
                break;
        }
        // The changed bias only takes effect once the params are set back on the view.
        ma_arrow.setLayoutParams(layoutParams);

        if (data.getLevel() != null && data.getLevel().size() >= 2) {
            if (level == 1) {
                // The ratio is scaled to a percent and parsed as a double, so trailing zeros drop.
                // For example, radio "0.006" times "100" gives 0.6 and prints "0.6% + " followed
                // by the service fee.
                ma_val1.setText(Double.parseDouble(BigDecimalUtils.mul(data.getLevel().get(0).getRadio(),"100",4)) + "% + "+data.getServiceFee());
                // Shows the gap between this tier and the next one up. With radios "0.006" and
                // "0.005", the difference 0.001 times 100 gives "0.1%".
                ma_val2.setText(Double.parseDouble(BigDecimalUtils.mul(BigDecimalUtils.sub(data.getLevel().get(0).getRadio(),data.getLevel().get(1).getRadio(),4),"100",4))+ "%");
            }
            if (level == 2 && data.getPartnerLevel() != null && data.getPartnerLevel().size() >= 1) {
                // Logs the partner ratio and the second-tier ratio, joined by "&".
                Log.e("ASDSAD", (Double.parseDouble(data.getPartnerLevel().get(0).getRadio()))
                        + "&"+(Double.parseDouble(data.getLevel().get(1).getRadio())));
                ma_val1.setText(Double.parseDouble(BigDecimalUtils.mul(data.getLevel().get(1).getRadio(),"100",4)) + "% + "+data.getServiceFee());
                // Here the next tier up is the partner tier, so the gap is the second-tier ratio
                // minus the first partner ratio.
                ma_val2.setText(Double.parseDouble(BigDecimalUtils.mul(BigDecimalUtils.sub(data.getLevel().get(1).getRadio(),data.getPartnerLevel().get(0).getRadio(),4),"100",4)) + "%");
            }
        }

        // The top tier has no higher tier to compare with, so the gap text and its labels are
        // hidden there and shown again for the other tiers. When partnerLevel is empty, visibility
        // is left as it was.
        if (data.getPartnerLevel() != null && data.getPartnerLevel().size() >= 1) {
            if (level == 3) {
                ma_val1.setText(Double.parseDouble(BigDecimalUtils.mul(data.getPartnerLevel().get(0).getRadio(),"100",4)) + "% + "+data.getServiceFee());
                ma_val2.setVisibility(View.INVISIBLE);
                tv3.setVisibility(View.INVISIBLE);
                tv4.setVisibility(View.INVISIBLE);
            } else {
                ma_val2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
            }
        }
    }
}
