/*
 * Drives the home tab. A lazy load triggers pull-to-refresh, and its handler getData sends three
 * independent Retrofit requests with the stored token. The real-name status is cached in MMKV as
 * "isAuth" and "Realname", the rolling announcement fills the marquee text, and the card list
 * rebuilds the RecyclerView. onResume separately checks whether a login password is set and may
 * open the setup screen. A Baidu LocationClient started in initViews, and again on a location tap,
 * saves the city and address to MMKV and shows the city. Everything relies on initViews having set
 * view, context, homeData and the refresh layout first.
 */
package com.dradarix.muma.ui.main.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.dradarix.muma.R;
import com.dradarix.muma.base.LazyFragment;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;
import com.dradarix.muma.data.bean.SmrzBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.dailog.ShopVip_Dialog;
import com.dradarix.muma.ui.listener.OnClickListener;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.ui.main.home.MyIncomeMx_Activity;
import com.dradarix.muma.ui.main.home.adapter.Home_Fragment_MultiAdapter;
import com.dradarix.muma.ui.main.login.LoginPhoneActivity;
import com.dradarix.muma.ui.main.me.bank.CardMxActivity;
import com.dradarix.muma.ui.main.me.bindcard.AddCard1_Activity;
import com.dradarix.muma.ui.main.me.setting.SetLoginPwdActivity;
import com.dradarix.muma.ui.main.me.setting.Smrz_Activity;
import com.dradarix.muma.ui.main.shop.Shop_Register_Activity;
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

public class Home_Fragment extends LazyFragment implements View.OnClickListener {
    private RecyclerView home_recyc;
    private TextView home_btn1, home_btn2, home_btn3, home_btn4;
    private TextView home_scrollTv, home_location;
    private ImageView home_mx;
    private View view;
    /**
     * Latest card list from the server. Each successful card response replaces it and setRecyc
     * builds a new adapter around it, and item clicks read it by position.
     */
    private List<BankCardInfo_Bean.DataBean> dataBean;
    private Home_Fragment_MultiAdapter adapter;
    private Context context;
    private ApiService homeData;
    private LocationClient mLocationClient;
    private SmartRefreshLayout smartRefreshLayout;
    public static Home_Fragment newInstance() {

        return new Home_Fragment();
    }


    //控件初始化
    private void findView() {
        home_scrollTv = view.findViewById(R.id.home_scrollTv);
        // A TextView only runs its marquee while selected or focused, so selecting it lets the
        // announcement scroll without focus.
        home_scrollTv.setSelected(true);
        home_recyc = view.findViewById(R.id.home_recyc);
        home_btn1 = view.findViewById(R.id.home_btn1);
        home_btn2 = view.findViewById(R.id.home_btn2);
        home_btn3 = view.findViewById(R.id.home_btn3);
        home_btn4 = view.findViewById(R.id.home_btn4);
        home_location = view.findViewById(R.id.home_location);
        home_mx = view.findViewById(R.id.home_mx);
        //刷新控件
        smartRefreshLayout = view.findViewById(R.id.home_refresh);
        // Load-more is switched off, so only the refresh path is used and onLoadMore stays empty.
        smartRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载功能
        smartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(context));
        // The header moves 0.8 times the finger's drag distance.
        smartRefreshLayout.setDragRate(0.8f);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Log.e("执行了吗", "1");

                // The header stays visible until a status or card callback calls finishRefresh.
                getData();



            }
        });



        home_btn1.setOnClickListener(this);
        home_btn2.setOnClickListener(this);
        home_btn3.setOnClickListener(this);
        home_btn4.setOnClickListener(this);
        home_mx.setOnClickListener(this);
        home_location.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // findView looks every widget up in this view, so it must be assigned before findView
        // runs.
        view = getView();
        context = getContext();
        // Shared Retrofit service, used by getData and by onResume.
        homeData = Retrofit2Utils.getInstance().getHomeData();//初始化接口
        findView();

//获取位置
        mLocationClient = new LocationClient(context);        //声明LocationClient类
                                      //注册监听函数
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The city and address are persisted under "City" and "Location", and the city is
                // shown in the location label on every fix.
                KlodUtils.saveMMKVString("City",bdLocation.getCity());
                KlodUtils.saveMMKVString("Location",bdLocation.getAddrStr());
                home_location.setText(bdLocation.getCity());
            }
        });
        LocationClientOption option = new LocationClientOption();
        // Address details must be requested, or the city and address strings come back empty from
        // the SDK.
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        option.setIsNeedLocationDescribe(true);
        mLocationClient.setLocOption(option);


        getLocation();

    }


    //获取定位
    private void getLocation() {
        // Runs once from initViews and again on each tap of the location label.
        mLocationClient.start();
    }

    @Override
    public void onDestroyView() {
        // initViews starts a new client with the next view, so this one stops with its view.
        mLocationClient.stop();
        super.onDestroyView();
    }

    private void setRecyc() {
        // A new adapter and a new footer are built on every successful card load, instead of
        // updating the old ones.
        adapter = new Home_Fragment_MultiAdapter(dataBean);

        //底部“添加更多”入口
        View view = View.inflate(context, R.layout.home_item_more, null);
        view.setOnClickListener(v -> {
            // "isAuth" is written by the real-name check in getData. Verified users go to add a
            // card, and others see a toast and are sent to real-name verification.
            if (KlodUtils.getMMKVBool("isAuth", false)) {
                startActivity(new Intent(context, AddCard1_Activity.class));
            } else {
                showToast("请先实名认证");
                startActivity(new Intent(context, Smrz_Activity.class));
                return;
            }


        });
        adapter.setFooterView(view);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //绑定现有卡片
                if (dataBean.get(position).getItemType() == 1) {
                    if (position < dataBean.size()) {
                        startActivity(new Intent(context, CardMxActivity.class)
                                .putExtra("ava", dataBean.get(position).getBankInfo().getBankIcon())
                                .putExtra("number", dataBean.get(position).getBankInfo().getCardId())
                                .putExtra("cardType", dataBean.get(position).getBankInfo().getCardType())
                                .putExtra("name", dataBean.get(position).getBankInfo().getBankName())
                                .putExtra("id", dataBean.get(position).getBankInfo().getBankType())
                                .putExtra("cardId", dataBean.get(position).getId()));

                    }

                }


            }
        });
        home_recyc.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        home_recyc.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad can be called before findView has created the layout, hence the null check.
        // autoRefresh animates the header and fires onRefresh, which calls getData.
        if(smartRefreshLayout!=null){
            smartRefreshLayout.autoRefresh();
        }

    }

    private void getData() {
        // An empty token is sent if none is stored, and the server's reply decides what happens
        // next.
        homeData.getSmrzStatus(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<SmrzBean>() {
            @Override
            public void onResponse(@NotNull Call<SmrzBean> call, @NotNull Response<SmrzBean> response) {
                // The status and card callbacks both call finishRefresh, so the header closes when
                // either one finishes first. The announcement callback does not touch the header.
                smartRefreshLayout.finishRefresh();

                if (response.body() != null) {
                    // Code "0000" counts as success. No data stores false, status "1" or "2"
                    // stores true and caches the real name, and any other status stores false.
                    if (response.body().getCode().equals("0000")) {
                        if (response.body().getData() == null) {
                            KlodUtils.saveMMKVBool("isAuth", false);
                        } else {
                            if (response.body().getData().getStatus().equals("2")|| response.body().getData().getStatus().equals("1")) {
                                KlodUtils.saveMMKVBool("isAuth", true);
                                KlodUtils.saveMMKVString("Realname", response.body().getData().getTrue_name());
                            } else {
                                KlodUtils.saveMMKVBool("isAuth", false);
                            }
                        }
                    } else {
                        // A session-expiry message sends the user to login and closes
                        // MainActivity. The guard returns early when the fragment is detached or
                        // the context is gone, because startActivity needs an attached fragment.
                        // The cast assumes the host activity is MainActivity.
                        if (response.body().getMessage().contains("登录超时") || response.body().getMessage().equals("TOKEN过期")) {
                            if (!KlodUtils.isContextExisted(context) || !isAdded()) {
                                return;
                            }
                            ToastUtils.show("未登陆或登陆过期");
                            startActivity(new Intent(context, LoginPhoneActivity.class));
                            ((MainActivity) context).finishThis();
                        } else {
                            ToastUtils.show("" + response.body().getMessage());
                        }
                    }
                }

            }

            @Override
            public void onFailure(@NotNull Call<SmrzBean> call, @NotNull Throwable t) {
                ToastUtils.show(t.toString());
                smartRefreshLayout.finishRefresh();
            }
        });


        Map<String, String> article_query_map = new HashMap<>();
        article_query_map.put("articleNo", "rolling_announcement");//文章编号
        homeData.getOneArticleDetails(article_query_map)
                .enqueue(new Callback<AboutUsBean>() {
                    @Override
                    public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                // Only literal <p> and </p> tags are stripped, and any other
                                // markup stays in the marquee text.
                                home_scrollTv.setText(response.body().getData().replace("<p>", "").replace("</p>", ""));
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<AboutUsBean> call, Throwable t) {
                        showToast(t.toString());
                        Log.e("异常", t.toString() + "        " + t.getMessage() + "             " + t.getLocalizedMessage());
                    }
                });

        Map<String, String> card_query_map = new HashMap<>();
        // Asks for cards of type "2", first page, at most 50 entries.
        card_query_map.put("cardType", "2");
        card_query_map.put("pages", "1");
        card_query_map.put("pageSize", "50");
        homeData.getCardsList(KlodUtils.getMMKVString("token", ""), card_query_map)
                .enqueue(new Callback<BankCardInfo_Bean>() {
                    @Override
                    public void onResponse(Call<BankCardInfo_Bean> call, Response<BankCardInfo_Bean> response) {
                   smartRefreshLayout.finishRefresh();
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                // The list is swapped only on code "0000". A failed or empty
                                // response keeps the old list on screen.
                                dataBean = response.body().getData();
                                setRecyc();//显示数据
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BankCardInfo_Bean> call, Throwable t) {
               smartRefreshLayout.finishRefresh();
                        showToast(t.toString());
                    }
                });

    }

    @Override
    public void onResume() {
        // This runs on every resume, so coming back from the password setup screen checks the
        // status again.
        super.onResume();
//登录密码
        homeData.getLoginPwdStatus(KlodUtils.getMMKVString("token", ""))
                .enqueue(new Callback<AboutUsBean>() {
                    @Override
                    public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                // "1" means a login password is set. Otherwise the flag is cleared
                                // and the setup screen opens, if the fragment is still attached.
                                if (response.body().getData().equals("1")) {//是否设置
                                    KlodUtils.saveMMKVBool("IsLoginPassWord", true);
                                } else {
                                    KlodUtils.saveMMKVBool("IsLoginPassWord", false);
                                    if (!isAdded()) {
                                        return;
                                    }
                                    startActivity(new Intent(context, SetLoginPwdActivity.class));
                                }
                            } else {
                                // A non-success code clears the flag without opening the setup
                                // screen.
                                KlodUtils.saveMMKVBool("IsLoginPassWord", false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AboutUsBean> call, Throwable t) {
                        ToastUtils.show(t.toString());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.home_mx:
                startActivity(new Intent(context, MyIncomeMx_Activity.class));
                break;

            //商户注册
            case R.id.home_btn1:
                // "isStore" is not written here. When it is false the merchant registration dialog
                // opens, otherwise the string "2" is posted on the "scrollTask" RxBus tag for
                // whatever subscribes to it.
                if (!KlodUtils.getMMKVBool("isStore", false)) {
                    showShopViewDialog();
                } else {
                    RxBus.get().post("scrollTask", "2");

                }
                break;


            case R.id.home_location:
                // Restarts the location client so a new fix can update the city label.
                getLocation();
                break;

            default:
                break;
        }
    }


    /**
     * Created lazily on first use and then reused, so its listener keeps the context of the first
     * call.
     */
    private ShopVip_Dialog shopVip_dialog;

    private void showShopViewDialog() {
        // A context check stops the dialog from being built or shown on a finished host.
        if (!KlodUtils.isContextExisted(context)) {
            return;
        }

        if (shopVip_dialog == null) {
            shopVip_dialog = new ShopVip_Dialog(context, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int id, @NotNull Object params) {
                    // Only id 1 from the dialog opens merchant registration, and other ids are
                    // ignored.
                    if (id == 1) {
                        startActivity(new Intent(context, Shop_Register_Activity.class));
                    }
                }
            });
        }
        shopVip_dialog.show();
    }


    @Override
    public int getViewLayoutId() {
        // The layout must provide every id that findView looks up, including home_refresh,
        // home_recyc and home_scrollTv.
        return R.layout.fra_home;
    }


}
