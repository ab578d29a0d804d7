/*
 * Shows the user's agent cities on a Baidu map and lets them start buying an area. initViews
 * starts a worker-thread read of every stored AreaBean, fetches the agent level list and sets up
 * the map. Each onResume fetches the user's agent-city data, and setData draws markers, fills the
 * counters and builds the achievement list. The buy button opens a picker only once the stored
 * areas, the level list and the agent data are all present. Picking an area posts an order and
 * opens CheckOut_Activity with the returned order number and amount.
 */
package com.dradarix.muma.ui.main.me.city;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AreaBean;
import com.dradarix.muma.data.bean.BonusBean;
import com.dradarix.muma.data.bean.DefaultsBean;
import com.dradarix.muma.data.bean.MyAchievementBean;
import com.dradarix.muma.data.database.CommonDaoUtil;
import com.dradarix.muma.data.database.DaoUtilStore;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.dailog.BuyCityPicker_Pop;
import com.dradarix.muma.ui.listener.OnSSClickListener;
import com.dradarix.muma.ui.main.me.achievement.adapter.MyAchievement_Adapter;
import com.dradarix.muma.ui.main.me.charge.CheckOut_Activity;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCity_Activity extends BaseActivity implements View.OnClickListener {


    private CommonDaoUtil<AreaBean> areaBeanCommonDaoUtil;
    private BaiduMap baiduMap;
    private ImageView ivBack;
    private TextView mTvTitle;
    private ApiService homeData;
    private MyAchievementBean.DataBean dataBean;
    private MyAchievement_Adapter myAchievement_adapter;
    private TextView myCity_buy;
    private TextView myCity_val1;
    private TextView myCity_val2;
    private TextView myCity_val3;
    private TextView myCity_val4;
    private MapView mMapView;
    private TextView myCity_myVal1;
    private TextView myCity_myVal2;
    private TextView myCity_myVal3;
    private TextView myCity_myVal4;
    private RecyclerView recyclerView;
    private List<DefaultsBean.DataBean.AgentLevelBean> AgentList;
    private BuyCityPicker_Pop buyCityPicker_pop;
    private List<AreaBean> oldData;
    /**
     * Written on the worker thread in setCityData and read on the main thread in onClick; it is
     * the only sign that oldData has been replaced by the query result. Being volatile and written
     * after oldData, a true read here also makes the new oldData seen.
     */
    private volatile boolean isload = false;

    @Override
    protected void initViews() {
        // Runs before homeData is assigned because it only needs the database helper; the query
        // happens on its own thread while the views are still being looked up.
        setCityData();
        homeData = Retrofit2Utils.getInstance().getHomeData();
        mTvTitle = findViewById(R.id.public_title_tv);
        mTvTitle.setText("城池");
        ivBack = findViewById(R.id.public_title_back);
        myCity_buy = findViewById(R.id.myCity_buy);
        mMapView = findViewById(R.id.bmapView);
        myCity_val1 = findViewById(R.id.myCity_val1);
        myCity_val2 = findViewById(R.id.myCity_val2);
        myCity_val3 = findViewById(R.id.myCity_val3);
        myCity_val4 = findViewById(R.id.myCity_val4);
        recyclerView = findViewById(R.id.myCity_recyc);
        myCity_myVal1 = findViewById(R.id.myCity_myVal1);
        myCity_myVal2 = findViewById(R.id.myCity_myVal2);
        myCity_myVal3 = findViewById(R.id.myCity_myVal3);
        myCity_myVal4 = findViewById(R.id.myCity_myVal4);
        // Must follow the homeData assignment above, since getData enqueues a call on it.
        getData();
        setMap();
        myCity_buy.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    /**
     * Zoom 4.5 gives a country-wide view; zoom and scale controls are hidden so only markers and
     * the base map show.
     */
    private void setMap() {
        baiduMap = mMapView.getMap();
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(4.5f);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
    }

    /**
     * Fills AgentList, one of the preconditions for opening the purchase picker; a null body is
     * ignored silently, and a code other than "0000" only shows the server message.
     */
    private void getData() {
        homeData.view().enqueue(new Callback<DefaultsBean>() {
            @Override
            public void onResponse(Call<DefaultsBean> call, Response<DefaultsBean> response) {
                if (response.body() ==null){
                    return;
                }
                if (response.body().getCode().equals("0000")) {
                    AgentList = response.body().getData().getAgentLevel();
                } else
                    showToast("" + response.body().getMessage());
            }

            @Override
            public void onFailure(Call<DefaultsBean> call, Throwable t) {
                showToast(t.toString());
            }
        });
    }

    /**
     * Called from getMyAngent's success callback, so it can run after the screen is gone; the
     * context check returns early in that case.
     */
    private void setData() {
        if(!KlodUtils.isContextExisted(this)){return;}
        // The map is fetched again here if setMap has not yet set it.
        if (baiduMap == null) {
            baiduMap = mMapView.getMap();
        }
        List<OverlayOptions> options = new ArrayList<>();
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_mark);
        // A null country-wide list gives a count of 0, so no markers are built and addOverlays
        // gets an empty list.
        int count = dataBean.getCountrywide().getList() == null ? 0 : dataBean.getCountrywide().getList().size();
        for (int i = 0; i < count; i++) {
            // Only level "1" entries get a marker; lat and lng arrive as strings, so "39.9" and
            // "116.4" become LatLng(39.9, 116.4), while a non-numeric string would throw
            // NumberFormatException.
            if (dataBean.getCountrywide().getList().get(i).getLevel().equals("1")) {
                LatLng point = new LatLng(Double.parseDouble(dataBean.getCountrywide().getList().get(i).getLat()), Double.parseDouble(dataBean.getCountrywide().getList().get(i).getLng()));
                options.add(new MarkerOptions().position(point).icon(bitmap));
            }
        }
        baiduMap.addOverlays(options);
        // Prefixing "" turns any value into text, so a null count shows as "null" rather than
        // failing.
        myCity_val1.setText("" + dataBean.getCountrywide().getProvince());
        myCity_val2.setText("" + dataBean.getCountrywide().getCity());
        myCity_val3.setText("" + dataBean.getCountrywide().getCountry());
        myCity_val4.setText("" + dataBean.getCountrywide().getStreet());
        myCity_myVal1.setText(dataBean.getMyInfo().getProvince());
        myCity_myVal2.setText(dataBean.getMyInfo().getCity());
        myCity_myVal3.setText(dataBean.getMyInfo().getCountry());
        myCity_myVal4.setText(dataBean.getMyInfo().getStreet());

        // Each call replaces the layout manager and adapter with new ones built from the latest
        // myInfo list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        myAchievement_adapter = new MyAchievement_Adapter(dataBean.getMyInfo().getList());
        recyclerView.setAdapter(myAchievement_adapter);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.public_title_back:
                finish();
                break;
            case R.id.myCity_buy:
                // Two gates with different messages: the stored "AddressData" flag plus isload
                // must be true for the area data, then AgentList and dataBean must be loaded for
                // the network data.
                if (KlodUtils.getMMKVBool("AddressData", false) && isload) {
                    if (AgentList != null && !AgentList.isEmpty() && dataBean != null) {
                        showPop();
                    } else
                        showToast("网络数据加载中");
                } else {
                    showToast("城市数据还在加载中");
                }
                break;
        }
    }

    /**
     * oldData starts as an empty list, so it is never null before the worker thread replaces it.
     */
    private void setCityData() {
        oldData = new ArrayList<>();

        areaBeanCommonDaoUtil = DaoUtilStore.getInstance().getAreaBeanCommonDaoUtil();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // queryAll runs off the main thread so reading every area row does not block the
                // UI.
                oldData = areaBeanCommonDaoUtil.queryAll();
                ToastUtils.show("城市数据加载完成");
                // Set only after oldData is replaced, so onClick cannot open the picker with the
                // empty placeholder list.
                isload = true;
            }
        }).start();

    }

    /**
     * A new popup is built on each tap from the stored areas, the agent levels and the
     * country-wide list; the picked bean's toString is sent as the area id.
     */
    private void showPop() {
        buyCityPicker_pop = new BuyCityPicker_Pop(this, oldData, AgentList, dataBean.getCountrywide().getList(), new OnSSClickListener() {
            @Override
            public void click(int position, @NotNull Object bean, Object tag) {
                postBuyCity(bean.toString());
                // Dismisses only if the popup is still showing, since postBuyCity runs first and
                // the popup may already be closed.
                if(buyCityPicker_pop.isShowing())
                    buyCityPicker_pop.dismiss();
            }
        });

        // ARGB colour with alpha 0x9A (about 60 percent) dims the screen behind the bottom-aligned
        // popup.
        buyCityPicker_pop.setBackgroundColor(0x9A000000);
        buyCityPicker_pop.setAlignBackground(true);
        buyCityPicker_pop.setAlignBackgroundGravity(Gravity.BOTTOM);
        buyCityPicker_pop.setPopupFadeEnable(true); // 设置动画渐变
        buyCityPicker_pop.setPopupGravity(Gravity.BOTTOM);
        buyCityPicker_pop.showPopupWindow();

    }

    /**
     * Sends the saved token and the chosen areaId; on success the order number and pay amount go
     * to CheckOut_Activity under the extras "no" and "money".
     */
    private void postBuyCity(String id) {
        showProgressDialog("创建订单中");
        Map<String, String> map = new HashMap<>();
        map.put("areaId", "" + id);
        homeData.postBuyCity(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<BonusBean>() {
                    @Override
                    public void onResponse(Call<BonusBean> call, Response<BonusBean> response) {
                        // The progress dialog is closed before the null-body check, so it never
                        // stays open on an empty response; onFailure closes it too.
                        dismissProgressDialog();
                        if (response.body() ==null){
                            return;
                        }
                        if (response.body().getCode().equals("0000")) {
                            startActivity(new Intent(MyCity_Activity.this, CheckOut_Activity.class)
                                    .putExtra("no", response.body().getData().getOrderNo())
                                    .putExtra("money", response.body().getData().getPayMoney())
                            );
                        } else
                            showToast("" + response.body().getMessage());
                    }

                    @Override
                    public void onFailure(Call<BonusBean> call, Throwable t) {
                        dismissProgressDialog();
                        showToast(t.toString());
                    }
                });
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_my_city;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the map and counts current after returning from
        // checkout.
        getMyAngent();
        mMapView.onResume();
    }

    /**
     * On code "0000", stores the data and calls setData; dataBean is also checked by onClick
     * before the picker opens.
     */
    private void getMyAngent() {
        homeData.getMyAgentCity(KlodUtils.getMMKVString("token", ""))
                .enqueue(new Callback<MyAchievementBean>() {
                    @Override
                    public void onResponse(@NotNull Call<MyAchievementBean> call, @NotNull Response<MyAchievementBean> response) {
                        if (response.body() ==null){
                            return;
                        }
                        if (response.body().getCode().equals("0000")) {
                            dataBean = response.body().getData();
                            setData();
                        } else
                            showToast("" + response.body().getMessage());
                    }

                    @Override
                    public void onFailure(@NotNull Call<MyAchievementBean> call, @NotNull Throwable t) {
                        showToast(t.toString());
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView needs each lifecycle event passed on by hand.
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

}
