/*
 * Shows one store's details, lets the user pick a reward amount and a credit card, and sends the
 * payment on to a confirm screen. initViews reads the store id and the user's coordinates from the
 * intent. It then loads the store asynchronously into setData and builds the fixed amount grid. A
 * grid tap or the store button runs getCard, then showCardyDialog, then getCardLimit, which
 * carries bankId, index_m, deposit_balance and id to StoreConfirmActivity. The in-page order path,
 * from showInputDialog through postReward to showCodeInputDialog, shares payType, bankId and
 * inputMoney. onResume refreshes the cached member data and balance each time the screen returns.
 */
package com.dradarix.muma.ui.main.shop;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;
import com.dradarix.muma.data.bean.BonusBean;
import com.dradarix.muma.data.bean.StoreInfo_Bean;
import com.dradarix.muma.data.bean.StoreReward_Bean;
import com.dradarix.muma.data.bean.UserInfoBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.dailog.CheckOutPay_Dialog;
import com.dradarix.muma.ui.dailog.OtherReward_Dialog;
import com.dradarix.muma.ui.dailog.RewardSelect_Dialog;
import com.dradarix.muma.ui.dailog.Store_Share_Dialog;
import com.dradarix.muma.ui.dailog.WebViewPop;
import com.dradarix.muma.ui.listener.OnClickListener;
import com.dradarix.muma.ui.listener.OnListener;
import com.dradarix.muma.ui.main.me.achievement.MyAchievement_Activity;
import com.dradarix.muma.ui.main.me.bindcard.AddCard1_Activity;
import com.dradarix.muma.ui.main.me.setting.Smrz_Activity;
import com.dradarix.muma.ui.main.shop.adapter.Store_Adapter;
import com.dradarix.muma.utils.AppUtils;
import com.dradarix.muma.utils.BigDecimalUtils;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.RecyclerViewSpacesItemDecoration;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.dradarix.muma.utils.StatusBarTextUtils;
import com.sch.share.Options;
import com.sch.share.WXShareMultiImageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own clicks for the back, share and reward buttons through onClick; the other fields
 * hold request results and the choices made across the dialogs.
 */
public class Store_Activity extends BaseActivity implements View.OnClickListener {
    private ImageView storeShare;
    private ImageView storeCollect;
    private ImageView storeAva;
    private TextView storeName;
    private TextView storeAddress1;
    private TextView storeDistance;
    private TextView storeAddress2;
    private TextView storeTelephone;
    private TextView storeTime;
    private TextView storePayWay;
    private TextView storeInfo;
    private ImageView ivBack;
    private RecyclerView recyclerView;
    private ImageView store_bg;
    private TextView store_btn;
    private ApiService apiService;
    private Store_Adapter store_adapter;
    private String id;
    private StoreInfo_Bean.DataBean dataBean;
    private Store_Share_Dialog store_share_dialog;
    private WebViewPop webViewPop;
    /**
     * Replaced by every successful getCard response; the index returned by the card selection
     * dialog is looked up in this list, so both must come from the same response.
     */
    private List<BankCardInfo_Bean.DataBean> cardList = new ArrayList<>();
    /**
     * title and moneylist are parallel: grid position 1 shows "¥100" and later sends "100". The
     * last slot has an empty amount, meaning the amount is entered later.
     */
    private String[] title = new String[]{"¥10", "¥100", "¥200", "其他金额"};
    private String[] moneylist = new String[]{"10", "100", "200", ""};
    /**
     * Taken from the intent and used only for the distance label; they stay 0.0 when the extras
     * are absent. postReward reads its coordinates from MMKV instead.
     */
    private double lng, lat;
    /**
     * -1 until a grid cell is tapped, and then it keeps the last tapped position. getCardLimit
     * sends an empty money value while it is negative.
     */
    private int index_m = -1;
    /**
     * Stays "0" until getMyInfo succeeds; it is passed to the confirm screen and the input dialog
     * as a string.
     */
    private String deposit_balance = "0";
    /**
     * Remembers the amount last submitted from the input dialog, so a successful card-binding
     * confirmation can resubmit the same amount.
     */
    private String inputMoney = "0";
    /**
     * Set when a card is picked in the selection dialog; postReward sends it as bankCardId.
     */
    private String bankId;
    /**
     * Cleared every time the input dialog opens and set by dialog flags 3 or 4; a submit is
     * refused while it is empty.
     */
    private String payType;
    private OtherReward_Dialog otherReward_dialog;

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_shop_store;
    }

    /**
     * Of the views bound here, only back, share and the reward button get click listeners, all
     * routed to onClick.
     */
    private void findView() {
        storeShare = findViewById(R.id.store_share);
        storeCollect = findViewById(R.id.store_collect);
        storeAva = findViewById(R.id.store_ava);
        storeName = findViewById(R.id.store_name);
        storeAddress1 = findViewById(R.id.store_address1);
        storeDistance = findViewById(R.id.store_distance);
        storeAddress2 = findViewById(R.id.store_address2);
        storeTelephone = findViewById(R.id.store_telephone);
        storeTime = findViewById(R.id.store_time);
        storePayWay = findViewById(R.id.store_payWay);
        storeInfo = findViewById(R.id.store_info);
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.store_recyc);
        store_bg = findViewById(R.id.store_bg);
        store_btn = findViewById(R.id.store_btn);

        ivBack.setOnClickListener(this);
        storeShare.setOnClickListener(this);
        store_btn.setOnClickListener(this);

    }

    @Override
    protected void initViews() {
        // Reads the extras before any request, because getData sends id straight away.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            lat = getIntent().getDoubleExtra("lat", 0.0);
            lng = getIntent().getDoubleExtra("lng", 0.0);
        }
        StatusBarTextUtils.setImmersiveStatusBar(this, false);
        // The service must exist before getData and the click handlers run, since each of them
        // uses it.
        apiService = Retrofit2Utils.getInstance().getHomeData();
        findView();

        // Only starts the request; the store fields are filled later, on the callback in setData.
        // The grid below is built immediately and does not wait for it.
        getData();

        setListData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on every resume keeps deposit_balance current after returning from the
        // confirm screen or the add-card screen.
        getMyInfo();
    }

    private void getMyInfo() {
        // The token comes from MMKV and is an empty string when none is stored.
        apiService.getMember(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(@NotNull Call<UserInfoBean> call, @NotNull Response<UserInfoBean> response) {
                // A null body, which Retrofit gives for non-2xx responses, is ignored without any
                // message.
                if (response.body() != null) {
                    // "0000" is the success code checked by every request in this class; any other
                    // code shows the server message.
                    if (response.body().getCode().equals("0000")) {
                        UserInfoBean.DataBean data = response.body().getData();
                        deposit_balance = data.getDeposit_balance();
                        // Caches profile fields for other screens. Only mobile is null-guarded,
                        // and it is stored as "" when absent.
                        KlodUtils.saveMMKVString("appdownurl", data.getAppLoadUrl());
                        KlodUtils.saveMMKVString("invite_code", data.getInvite_code());
                        KlodUtils.saveMMKVString("share_url", data.getShareUrl());
                        KlodUtils.saveMMKVString("profit_all", data.getProfit_all());
                        KlodUtils.saveMMKVString("avatar", data.getAvatar());
                        KlodUtils.saveMMKVString("mobile", data.getMobile() != null ? data.getMobile() : "");
                        KlodUtils.saveMMKVString("recomm_count", data.getRecomm_count());
                        KlodUtils.saveMMKVString("level", data.getLevel());
                        KlodUtils.saveMMKVString("level_name", data.getLevel_name());
                        KlodUtils.saveMMKVString("withdrawLock", data.getWithdraw_lock());
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserInfoBean> call, @NotNull Throwable throwable) {
                ToastUtils.show(throwable.toString());
            }
        });
    }

    private void getData() {

        showProgressDialog("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("storeId", "" + id);

        apiService.getStoreInfo(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<StoreInfo_Bean>() {
            @Override
            public void onResponse(@NotNull Call<StoreInfo_Bean> call, @NotNull Response<StoreInfo_Bean> response) {
                // The progress dialog is dismissed before the body is inspected, so it closes on
                // every response, including a null body.
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        dataBean = response.body().getData();
                        setData();
                    } else {
                        ToastUtils.show("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<StoreInfo_Bean> call, @NotNull Throwable throwable) {
                ToastUtils.show(throwable.toString());
                dismissProgressDialog();
            }
        });

    }

    /**
     * Skips all view and Glide work when KlodUtils.isContextExisted(this) is false, because the
     * response can arrive after the screen has gone.
     */
    private void setData() {
        if (!KlodUtils.isContextExisted(this)) {
            return;
        }

        // Both images bypass the memory and disk caches, so every visit loads them fresh and shows
        // the placeholder meanwhile.
        Glide.with(this)
                .load(dataBean.getLogo())
                .apply(new RequestOptions().placeholder(R.drawable.zqz_icon))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(storeAva);

        Glide.with(this)
                .load(dataBean.getShop_pic())
                .apply(new RequestOptions().placeholder(R.drawable.store_default_bg))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(store_bg);
        storeName.setText(dataBean.getStore_name());
        storeInfo.setText(dataBean.getRemark());
        // Area and address are joined and then split on commas. For example, "A,B,C" plus "Road 1"
        // gives "A,B,CRoad 1": the short label gets the last piece "CRoad 1", and the full label
        // gets "ABCRoad 1". Text without a comma is shown whole.
        String address = dataBean.getAreaName() + dataBean.getAddress();
        int i = address.split(",").length;
        storeAddress1.setText(i > 1 ? address.split(",")[i - 1] : address);
        storeAddress2.setText(address.replace(",", ""));
        // The whole line is blank when the mobile number is empty, even if a landline exists.
        // Otherwise it shows the mobile, four spaces, then the landline or nothing.
        storeTelephone.setText(TextUtils.isEmpty(dataBean.getService_mobile()) ? "" :
                dataBean.getService_mobile() + "    " + (TextUtils.isEmpty(dataBean.getService_tel()) ? "" : dataBean.getService_tel()));
        // Maps "2" to "7" onto weekday labels; any other value, including "1", falls through to
        // the first label. For example, start "3", end "7" with times 09:00 and 21:00 gives "周三至周日
        // 09:00-21:00".
        String start = dataBean.getWeek_start().equals("2") ? "周二" : dataBean.getWeek_start().equals("3") ? "周三" :
                dataBean.getWeek_start().equals("4") ? "周四" : dataBean.getWeek_start().equals("5") ? "周五" :
                        dataBean.getWeek_start().equals("6") ? "周六" : dataBean.getWeek_start().equals("7") ? "周日" : "周一";
        String end = dataBean.getWeek_end().equals("2") ? "周二" : dataBean.getWeek_end().equals("3") ? "周三" :
                dataBean.getWeek_end().equals("4") ? "周四" : dataBean.getWeek_end().equals("5") ? "周五" :
                        dataBean.getWeek_end().equals("6") ? "周六" : dataBean.getWeek_end().equals("7") ? "周日" : "周一";
        storeTime.setText(start + "至" + end + "  " + dataBean.getTime_start() + "-" + dataBean.getTime_end());
        Log.e("asdawdacxz", lat + "&" + lng);
        // A missing store coordinate shows the unknown-distance text. Otherwise DistanceUtil
        // returns metres, which are divided by 1000 to one decimal, so 1500 metres shows "1.5km".
        // With no intent coordinates, the distance is measured from (0,0).
        if (TextUtils.isEmpty(dataBean.getLat()) || TextUtils.isEmpty(dataBean.getLng())) {
            storeDistance.setText("未知距离");
        } else {
            storeDistance.setText(BigDecimalUtils.div(DistanceUtil.getDistance(new LatLng(lat, lng),
                    new LatLng(Double.parseDouble(dataBean.getLat()),
                            Double.parseDouble(dataBean.getLng()))) + "", "1000", 1) + "km");
        }
    }

    /**
     * Each grid item's id is its position in title, and that position is later used to index
     * moneylist.
     */
    private void setListData() {
        List<StoreReward_Bean> list = new ArrayList<>();

        for (int i = 0; i < title.length; i++) {
            StoreReward_Bean dr = new StoreReward_Bean();
            dr.setId(i);
            dr.setTv(title[i]);
            list.add(dr);
        }

        // Four columns fit the four titles in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        HashMap<String, Integer> params = new HashMap<>();
        // Adds 6dp of spacing, converted to pixels, on the top, left and right of each cell.
        params.put("top_decoration", AppUtils.INSTANCE.dip2px(this, 6.0F));
        params.put("left_decoration", AppUtils.INSTANCE.dip2px(this, 6.0F));
        params.put("right_decoration", AppUtils.INSTANCE.dip2px(this, 6.0F));

        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(params));

        store_adapter = new Store_Adapter(list);
        store_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against positions beyond the local list. The click records the index;
                // its amount goes on to the confirm page with the card picked next.
                if (position < list.size()) {
                    index_m = position;
                    getCard();
                }
            }
        });
        recyclerView.setAdapter(store_adapter);
    }

    /**
     * Fetches the first page of up to 50 cards of cardType "2". On success it replaces cardList
     * and opens the selection dialog. Both a grid tap and the reward button come through here.
     */
    private void getCard() {
        showProgressDialog("稍等");
        Map<String, String> map = new HashMap<>();
        map.put("cardType", "2");
        map.put("pages", "1");
        map.put("pageSize", "50");

        apiService.getCardsList(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<BankCardInfo_Bean>() {
            @Override
            public void onResponse(Call<BankCardInfo_Bean> call, Response<BankCardInfo_Bean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        cardList = response.body().getData();
                        showCardyDialog();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BankCardInfo_Bean> call, Throwable throwable) {
                dismissProgressDialog();
                showToast(throwable.toString());
            }
        });
    }

    /**
     * The dialog and its listener are built once and reused. payType is reset on every call, so a
     * payment channel must be chosen again each time it opens.
     */
    private void showInputDialog(String money, BankCardInfo_Bean.DataBean cardBean, String index) {
        payType = "";

        if (otherReward_dialog == null) {
            otherReward_dialog = new OtherReward_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int flag, @NotNull Object obj) {
                    // Flag 1 submits the amount in obj, 2 opens the achievement screen, 3 and 4
                    // store the chosen channel, and 100 and 101 show and hide the progress dialog
                    // for the dialog's own loading.
                    switch (flag) {
                        case 1:
                            if (TextUtils.isEmpty(payType)) {
                                showToast("请选择支付通道");
                            } else {
                                otherReward_dialog.dismiss();
                                // inputMoney is saved before submitting so a later card-binding
                                // confirmation can reuse the amount; the coordinates come from
                                // MMKV, defaulting to 0.0.
                                inputMoney = obj.toString();
                                postReward(obj.toString(), KlodUtils.getMMKVDouble("LAT", 0.0), KlodUtils.getMMKVDouble("LNG", 0.0));
                            }
                            break;
                        case 2:
                            startActivity(new Intent(Store_Activity.this, MyAchievement_Activity.class));
                            break;
                        case 100:
                            showProgressDialog("加载中");
                            break;
                        case 3:
                        case 4:
                            payType = obj.toString();
                            break;
                        case 101:
                            dismissProgressDialog();
                            break;
                    }
                }
            });
        }
        otherReward_dialog.show();
        otherReward_dialog.setContent(money, cardBean, index, deposit_balance, storeName.getText().toString(), bankId, this);
    }

    /**
     * Builds the order from the current id, bankId and payType fields, so these must already be
     * set. location joins the coordinates, e.g. 29.1 and 119.6 become "+29.1/+119.6". cityName
     * falls back to a fixed city string when none is stored.
     */
    private void postReward(String money, double lat, double lng) {
        showProgressDialog("提交中");

        Map<String, String> map = new HashMap<>();
        map.put("storeId", "" + id);
        map.put("bankCardId", "" + bankId);
        map.put("orderMoney", "" + money);
        map.put("passType", payType);
        // Sends "2" when KlodUtils.isPad reports a tablet and "1" otherwise.
        map.put("deviceType", KlodUtils.isPad(this) ? "2" : "1");
        map.put("deviceId", "" + KlodUtils.getIMEIAndroidID(this));
        map.put("location", "+" + lat + "/+" + lng);
        map.put("cityName", KlodUtils.getMMKVString("City", "金华市"));

        apiService.postRewardOrder(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<BonusBean>() {
            @Override
            public void onResponse(@NotNull Call<BonusBean> call, @NotNull Response<BonusBean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    BonusBean.DataBean data = response.body().getData();
                    if (response.body().getCode().equals("0000")) {
                        // On success, isAuth "1" means the order still needs an SMS code,
                        // confirmed via flag 0 with the order number; any other value finishes the
                        // payment.
                        if (data.isAuth().equals("1")) {
                            // 需要验证码
                            showCodeInputDialog(data.getOrderNo(), 0);
                        } else {
                            showToast("消费成功");
                        }
                    } else if (response.body().getCode().equals("8000")) {
                        if (response.body().getMessage().equals("gyfBindCard")) {
                            if (data.getBindCard().equals("1")) {
                                // 需要绑卡
                                openPop(data.getBindHtml());
                            } else if (data.getBindCard().equals("2")) {
                                // 需要短信验证码
                                showCodeInputDialog(data.getBindOrderNo(), 1);
                            }

                        } else {
                            ToastUtils.show("" + response.body().getMessage());
                        }
                    } else {
                        ToastUtils.show("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<BonusBean> call, @NotNull Throwable throwable) {
                ToastUtils.show(throwable.toString());
                dismissProgressDialog();
            }
        });
    }

    /**
     * Builds a new popup on each call rather than reusing webViewPop.
     */
    private void openPop(String url) {
        webViewPop = new WebViewPop(this, url);
        webViewPop.showPopupWindow();
    }

    /**
     * flag 0 confirms a payment order with mobileCode. Otherwise it confirms a card binding with
     * smsCode, then retries the same payment.
     */
    private void showCodeInputDialog(String orderNo, int flag) {
        new CheckOutPay_Dialog.Builder(this)
                .setTitle("请输入短信验证码")
                .setSubTitle("验证码会发至您的手机")
                .setListener(new OnListener() {
                    @Override
                    public void onCompleted(Dialog dialog, String code) {
                        showProgressDialog("提交中");

                        Map<String, String> map = new HashMap<>();
                        map.put("orderNo", "" + orderNo);
                        // source "02" is sent for both confirmation kinds; only the name of the
                        // code field differs.
                        map.put("source", "02");
                        if (flag == 0) {
                            map.put("mobileCode", "" + code);
                        } else {
                            map.put("smsCode", "" + code);
                        }
                        // The flag chooses the endpoint as well as the field name, so both must
                        // stay in step.
                        Call<BonusBean> call = flag == 0 ? apiService.postCheckOutConfirm(KlodUtils.getMMKVString("token", ""), map) :
                                apiService.postGYFConfirm(KlodUtils.getMMKVString("token", ""), map);
                        call.enqueue(new Callback<BonusBean>() {
                            @Override
                            public void onResponse(@NotNull Call<BonusBean> call, @NotNull Response<BonusBean> response) {
                                dismissProgressDialog();
                                if (response.body() != null) {
                                    if (response.body().getCode().equals("0000")) {
                                        if (flag == 0) {
                                            showToast("消费成功");
                                        } else {
                                            // After a successful binding, the same payment is
                                            // resubmitted with inputMoney and the current bankId
                                            // and payType. That may return isAuth "1" and open
                                            // this dialog again with flag 0.
                                            postReward(inputMoney, KlodUtils.getMMKVDouble("LAT", 0.0), KlodUtils.getMMKVDouble("LNG", 0.0));
                                        }
                                    } else {
                                        ToastUtils.show("" + response.body().getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NotNull Call<BonusBean> call, @NotNull Throwable throwable) {
                                ToastUtils.show(throwable.toString());
                                dismissProgressDialog();
                            }
                        });
                    }

                    // Cancelling closes the dialog without sending any request.
                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                })
                .show();

    }

    /**
     * Rebuilt on every showCardyDialog call, unlike the share and input dialogs, which are created
     * once.
     */
    private RewardSelect_Dialog rewardSelect_dialog;

    private void showCardyDialog() {
        rewardSelect_dialog = new RewardSelect_Dialog(this, R.style.DialogStyle, new OnClickListener() {
            @Override
            public void click(int flag, @NotNull Object o) {
                switch (flag) {
                    case 1:
                        // Flag 1 carries the selected index as text, and -1 means nothing was
                        // chosen. The index must refer to the cardList that was passed to
                        // setContent.
                        int index = Integer.parseInt(o.toString());
                        if (index == -1) {
                            showToast("请选择信用卡");
                        } else {
                            rewardSelect_dialog.dismiss();
                            bankId = cardList.get(index).getId();
                            getCardLimit(index);
                        }
                        break;
                    // Adding a card needs the cached real-name flag; without it the user is sent
                    // to the verification screen first.
                    case 2:
                        rewardSelect_dialog.dismiss();
                        if (KlodUtils.getMMKVBool("isAuth", false)) {
                            startActivity(new Intent(Store_Activity.this, AddCard1_Activity.class));
                        } else {
                            showToast("请先实名认证");
                            startActivity(new Intent(Store_Activity.this, Smrz_Activity.class));
                        }
                        break;
                }
            }
        });
        rewardSelect_dialog.show();
        rewardSelect_dialog.setContent(cardList);
    }

    /**
     * The index argument has already been used to set bankId by the time this runs.
     */
    private void getCardLimit(int index) {
        // The payment continues on StoreConfirmActivity with the card, the grid amount picked (empty
        // for "other amount" or none), the balance and the store.
        startActivity(new Intent(this,StoreConfirmActivity.class).putExtra("cardId",bankId).putExtra("money",index_m >= 0 ? moneylist[index_m] : "").putExtra("depositBalance",deposit_balance).putExtra("storeId",id));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.store_share:
                show_Share_Dialog();
                break;
            // Enters the card flow without resetting index_m, so a previously tapped grid amount
            // is still sent.
            case R.id.store_btn:
                getCard();
                break;

        }
    }

    /**
     * Created once, but each option reads share_url from MMKV at click time, so values refreshed
     * by getMyInfo are used.
     */
    private void show_Share_Dialog() {
        if (store_share_dialog == null) {
            store_share_dialog = new Store_Share_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int flag, @NotNull Object o) {
                    switch (flag) {
                        case 1:
                            SaveBitMap(KlodUtils.getMMKVString("share_url", ""));
                            break;
                        case 2:
                            WCShare(KlodUtils.getMMKVString("share_url", ""));
                            break;
                        case 3:
                            WCFCShare(KlodUtils.getMMKVString("share_url", ""));
                            break;
                    }
                }
            });
        }
        store_share_dialog.show();
    }

    /**
     * One-slot array, refilled with the app icon bitmap on every timeline share.
     */
    private Bitmap[] uris = new Bitmap[1];

    /**
     * Shares the URL as text together with the icon image, using
     * WXShareMultiImageHelper.shareToTimeline.
     */
    private void WCFCShare(String url) {
        Options options = new Options();
        options.setText(url);
        uris[0] = BitmapFactory.decodeResource(getResources(), R.drawable.zqz_icon);
        WXShareMultiImageHelper.shareToTimeline(this, uris, options);
    }

    private void WCShare(String url) {
        // Checks that the package is installed before targeting its share activity by explicit
        // component; otherwise only a toast is shown.
        if (KlodUtils.isAvilible(this, "com.tencent.mm")) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI"));
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.putExtra("Kdescription", TextUtils.isEmpty(url) ? "" : url);
            // FLAG_ACTIVITY_NEW_TASK starts the other app's activity in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            showToast("您需要安装微信客户端");
        }

    }

    /**
     * Passes the share URL to KlodUtils.copytoCm; no bitmap is created or saved here.
     */
    private void SaveBitMap(String url) {
        KlodUtils.copytoCm(this, url);
    }
}
