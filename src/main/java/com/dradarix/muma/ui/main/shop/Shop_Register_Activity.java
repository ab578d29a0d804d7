/*
 * Runs the shop registration form: it restores a saved draft, loads shop categories and the user's
 * bank cards from the server, and uploads a chosen logo or background image. The activity's fields
 * hold all form state (uploaded image values, area id, category id, bank id and the default
 * toggles), and the click handlers, pickers and upload callbacks all write into them. On submit,
 * onClick checks the fields in order, geocodes the chosen area text, converts the point and posts
 * everything through postRegisterShop. onDestroy writes the form back into a JSON draft in MMKV,
 * which setData reads on the next launch.
 */
package com.dradarix.muma.ui.main.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.AreaBean;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;
import com.dradarix.muma.data.bean.ShopClassify_Bean;
import com.dradarix.muma.data.database.CommonDaoUtil;
import com.dradarix.muma.data.database.DaoUtilStore;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.dailog.SrCityPicker_Pop;
import com.dradarix.muma.ui.listener.OnSSClickListener;
import com.dradarix.muma.ui.main.me.bindcard.AddCard1_Activity;
import com.dradarix.muma.ui.main.me.setting.Smrz_Activity;
import com.dradarix.muma.ui.main.shop.adapter.ShopDataBean;
import com.dradarix.muma.ui.main.shop.adapter.ShopRegisterCardAdapter;
import com.dradarix.muma.ui.main.shop.adapter.ShopRegisterClassifyAdapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.dradarix.muma.view.MediaLoader;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Every clickable control is sent to the single onClick switch, keyed on view id, because findView
 * registers this activity as the listener for each one.
 */
public class Shop_Register_Activity extends BaseActivity implements View.OnClickListener {


    /**
     * DAO for the locally stored area list that the area picker shows.
     */
    private CommonDaoUtil<AreaBean> areaBeanCommonDaoUtil;
    /**
     * Starts as an empty list and is then replaced, not filled, by the background query in
     * setData. showPop passes whichever list this field holds at the moment it is called.
     */
    private List<AreaBean> oldData;
    /**
     * A new popup is built on each showPop call and dismissed from inside its own listener.
     */
    private SrCityPicker_Pop cityPicker_pop;
    private ImageView ivBack;
    private TextView mTvTitle;
    private EditText rvShopName, rvShopAddress, rvShopPhone, rvShopLandlines, rvShop_dec;
    /**
     * The "_acc" image views are toggle indicators; setAccImg paints each one with the checked or
     * unchecked icon from its boolean flag.
     */
    private ImageView rvShopAva, rvShopBg, rvShopAvaAcc, rvShopBgAcc, rvShopTimeAcc, rvShopOpenAcc, rvShopNoopenAcc, rvShopDecAcc;
    private ConstraintLayout rvShopAvaCl, rvShopBgCl;
    private RecyclerView recyclerView_classify, recyclerView_card;
    private TextView rvShopStartWeek, rvShopEndWeek, rvShopStartTime, rvShopEndTime, rvShopNext;
    private TextView rvShopAreaSelect;
    private ShopRegisterClassifyAdapter classifyAdapter;
    private List<ShopClassify_Bean.DataBean> shopClassifyList;
    private ShopRegisterCardAdapter shopRegisterCardAdapter;
    private List<BankCardInfo_Bean.DataBean> cardList;
    /**
     * Rebuilt on every selectWeek call, so this keeps only the most recently created picker.
     */
    private OptionsPickerView weekPicker;
    /**
     * Geocoded point of the area text, stored as latitude and longitude in microdegrees (degrees
     * times 1E6, as ints).
     */
    private GeoPoint result;
    private ApiService homeData;//信息
    /**
     * The value the server returns for an uploaded logo, not a local path; it stays empty until an
     * upload succeeds or a draft restores it.
     */
    private String logo = "";
    /**
     * Same as logo, but for the background image uploaded with flag 1.
     */
    private String shopPic = "";
    private String weeks, weeke;
    private String weeksId, weekeId;
    /**
     * Parallel to weekId: the label at index i pairs with the id at the same index, so picking the
     * third entry (index 2) records id "3". selectWeek indexes both arrays with one picker
     * position.
     */
    private String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private String[] weekId = {"1", "2", "3", "4", "5", "6", "7"};

    /**
     * Default opening hours; they match what setAccImg writes and what postRegisterShop sends when
     * defTime is on.
     */
    private String times = "09:00";
    private String timee = "22:00";
    /**
     * Set by the background area query in setData; the area picker opens only once this is true.
     */
    private boolean isload = false;
    /**
     * Area id from the city picker's id argument, sent as areaId.
     */
    private String tId = "";//区域Id
    /**
     * Null until a category is tapped. It is neither saved to nor restored from the draft, so a
     * category must be picked again in every session.
     */
    private String shopClassifyId;//店铺分类Id
    /**
     * Id of the selected bank card. It is not part of the draft, so it starts empty each time the
     * activity is created.
     */
    private String bankId = "";//银行卡
    private boolean isOpen = false;//是否显示营业图标
    private boolean isLogo = false;//是否使用默认头像
    private boolean isBg = false;//是否使用默认背景图
    private boolean defTime = false;//是否选择默认时间
    private boolean defDec = false;//是否选择默认简介
    /**
     * Container whose tap hides the soft keyboard.
     */
    private LinearLayout ll1;

    /**
     * Must run before setData and setAccImg, because both write text, images and backgrounds into
     * the views looked up here.
     */
    private void findView() {
        ivBack = findViewById(R.id.back_title_back);
        mTvTitle = findViewById(R.id.back_title_title);
        mTvTitle.setText("申请木马联盟会员");
        rvShopName = findViewById(R.id.rvShop_name);
        rvShopAvaCl = findViewById(R.id.rvShop_ava_cl);
        rvShopAva = findViewById(R.id.rvShop_ava);
        rvShopAvaAcc = findViewById(R.id.rvShop_ava_acc);
        rvShopBgCl = findViewById(R.id.rvShop_bg_cl);
        rvShopBg = findViewById(R.id.rvShop_bg);
        rvShopBgAcc = findViewById(R.id.rvShop_bg_acc);
        recyclerView_classify = findViewById(R.id.rvShop_recyc);
        rvShopAreaSelect = findViewById(R.id.rvShop_areaSelect);
        rvShopAddress = findViewById(R.id.rvShop_address);
        rvShopPhone = findViewById(R.id.rvShop_phone);
        rvShopLandlines = findViewById(R.id.rvShop_landlines);
        rvShopStartWeek = findViewById(R.id.rvShop_startWeek);
        rvShopEndWeek = findViewById(R.id.rvShop_endWeek);
        rvShopStartTime = findViewById(R.id.rvShop_startTime);
        rvShopEndTime = findViewById(R.id.rvShop_endTime);
        rvShopTimeAcc = findViewById(R.id.rvShop_time_acc);
        rvShopOpenAcc = findViewById(R.id.rvShop_open_acc);
        rvShopNoopenAcc = findViewById(R.id.rvShop_noopen_acc);
        rvShopDecAcc = findViewById(R.id.rvShop_dec_acc);
        recyclerView_card = findViewById(R.id.rvShop_cardRv);
        rvShopNext = findViewById(R.id.rvShop_next);
        rvShop_dec = findViewById(R.id.rvShop_dec);
        ll1 = findViewById(R.id.ll1);
        ivBack.setOnClickListener(this);
        rvShopAreaSelect.setOnClickListener(this);
        rvShopStartWeek.setOnClickListener(this);
        rvShopEndWeek.setOnClickListener(this);
        rvShopStartTime.setOnClickListener(this);
        rvShopEndTime.setOnClickListener(this);
        rvShopNext.setOnClickListener(this);
        rvShopAvaCl.setOnClickListener(this);
        rvShopBgCl.setOnClickListener(this);
        rvShopDecAcc.setOnClickListener(this);
        rvShopNoopenAcc.setOnClickListener(this);
        rvShopOpenAcc.setOnClickListener(this);
        rvShopTimeAcc.setOnClickListener(this);
        rvShopBgAcc.setOnClickListener(this);
        rvShopAvaAcc.setOnClickListener(this);
        rvShop_dec.setOnClickListener(this);
        ll1.setOnClickListener(this);
    }

    /**
     * Starts the area list query on a worker thread, then fills the form from the JSON draft when
     * one is stored under SHOP_DATA.
     */
    private void setData() {
        oldData = new ArrayList<>();
        areaBeanCommonDaoUtil = DaoUtilStore.getInstance().getAreaBeanCommonDaoUtil();
        // isload turns true only after queryAll has returned and oldData has been replaced, so the
        // area picker cannot open with the empty starting list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                oldData = areaBeanCommonDaoUtil.queryAll();
                isload = true;
            }
        }).start();
        //控件赋值
        if (!TextUtils.isEmpty(KlodUtils.getMMKVString(SHOP_DATA, ""))) {
            // The parsed draft is kept in shopDataBean so onDestroy updates and re-saves the same
            // object.
            shopDataBean = new Gson().fromJson(KlodUtils.getMMKVString(SHOP_DATA, ""), ShopDataBean.class);
            rvShopName.setText(shopDataBean.getRvShopName());
            Glide.with(this).load(shopDataBean.getRvShopAva()).into(rvShopAva);
            Glide.with(this).load(shopDataBean.getRvShopBg()).into(rvShopBg);
            rvShopPhone.setText(shopDataBean.getRvShopPhone());
            rvShopLandlines.setText(shopDataBean.getRvShopLandlines());
            rvShop_dec.setText(shopDataBean.getRvShopDec());

            // A week or time label takes the selected text colour and background only when the
            // draft holds a value; otherwise it keeps the look the layout gives it.
            if (!TextUtils.isEmpty(shopDataBean.getRvShopStartWeek())) {
                rvShopStartWeek.setText(shopDataBean.getRvShopStartWeek());
                rvShopStartWeek.setTextColor(0xFF333333);
                rvShopStartWeek.setBackground(ContextCompat.getDrawable(this, R.drawable.rv_week_select));
            }
            if (!TextUtils.isEmpty(shopDataBean.getRvShopEndWeek())) {
                rvShopEndWeek.setText(shopDataBean.getRvShopEndWeek());
                rvShopEndWeek.setTextColor(0xFF333333);
                rvShopEndWeek.setBackground(ContextCompat.getDrawable(this, R.drawable.rv_week_select));
            }
            if (!TextUtils.isEmpty(shopDataBean.getRvShopStartTime())) {
                rvShopStartTime.setText(shopDataBean.getRvShopStartTime());
                rvShopStartTime.setTextColor(0xFF333333);
                rvShopStartTime.setBackground(ContextCompat.getDrawable(this, R.drawable.rv_week_select));
            }
            if (!TextUtils.isEmpty(shopDataBean.getRvShopEndTime())) {
                rvShopEndTime.setText(shopDataBean.getRvShopEndTime());
                rvShopEndTime.setTextColor(0xFF333333);
                rvShopEndTime.setBackground(ContextCompat.getDrawable(this, R.drawable.rv_week_select));
            }
            rvShopAreaSelect.setText(shopDataBean.getRvShopAreaSelect());
            rvShopAddress.setText(shopDataBean.getRvShopAddress());
            isLogo = shopDataBean.getIsLogo();
            isOpen = shopDataBean.getIsOpen();
            isBg = shopDataBean.getIsBg();
            defTime = shopDataBean.getDefTime();
            defDec = shopDataBean.getDefDec();
            // Draft values may be null when they were never chosen. TextUtils.isEmpty treats null
            // as empty, so the submit checks still catch them.
            tId = shopDataBean.gettId();
            weeksId = shopDataBean.getWeeksId();
            weekeId = shopDataBean.getWeekeId();
            times = shopDataBean.getTimes();
            timee = shopDataBean.getTimee();
            // The uploaded logo and background shown above are what submission and the next
            // draft read.
            logo = shopDataBean.getRvShopAva();
            shopPic = shopDataBean.getRvShopBg();

            // Runs after the flags are restored so the toggle icons match them. If defTime was
            // saved as true, this replaces the restored week and time labels with the fixed
            // defaults.
            setAccImg();
        }
    }

    @Override
    protected void initViews() {
        // Every request method in this activity goes through homeData, so it is assigned before
        // getBaseData starts the category request.
        homeData = Retrofit2Utils.getInstance().getHomeData();
        // The album picker is configured here, before startAlbum can open it.
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .setLocale(Locale.getDefault())
                .build());
        findView();
        setData();
        getBaseData();
        // setAccImg runs a second time here. With no draft, every flag is false, so each toggle
        // shows the unchecked icon except "not open", which shows checked.
        setAccImg();
    }

    /**
     * MMKV key under which the form draft is stored as JSON.
     */
    private final String SHOP_DATA = "SHOP_DATA";

    private ShopDataBean shopDataBean;

    @Override
    protected void onDestroy() {
        // The draft is saved on every destroy, including the finish() after a successful
        // registration, so the next launch restores this form again.
        super.onDestroy();
        if (shopDataBean == null) {
            // There was no draft to restore, so a new bean is created to hold this session's
            // values.
            shopDataBean = new ShopDataBean();
        }
        shopDataBean.setWeeksId(weeksId);
        shopDataBean.setWeekeId(weekeId);
        shopDataBean.setTimes(times);
        shopDataBean.setTimee(timee);
        shopDataBean.setRvShopEndWeek(rvShopEndWeek.getText().toString());
        shopDataBean.setRvShopStartWeek(rvShopStartWeek.getText().toString());
        shopDataBean.setRvShopStartTime(rvShopStartTime.getText().toString());
        shopDataBean.setRvShopEndTime(rvShopEndTime.getText().toString());
        shopDataBean.setRvShopAreaSelect(rvShopAreaSelect.getText().toString());
        shopDataBean.setRvShopName(rvShopName.getText().toString());
        shopDataBean.setRvShopPhone(rvShopPhone.getText().toString());
        shopDataBean.setRvShopLandlines(rvShopLandlines.getText().toString());
        shopDataBean.setRvShopDec(rvShop_dec.getText().toString());
        shopDataBean.setRvShopAddress(rvShopAddress.getText().toString());
        shopDataBean.setIsBg(isBg);
        shopDataBean.setIsLogo(isLogo);
        shopDataBean.setIsOpen(isOpen);
        shopDataBean.setDefDec(defDec);
        shopDataBean.setDefTime(defTime);
        shopDataBean.settId(tId);
        shopDataBean.setRvShopAva(logo);
        shopDataBean.setRvShopBg(shopPic);
        // The view text and the state fields are written together, so setData can restore both the
        // labels and the ids behind them.
        KlodUtils.saveMMKVString(SHOP_DATA, new Gson().toJson(shopDataBean));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a card added in AddCard1_Activity appears after returning.
        // Each reload rebuilds the adapter, and the highlighted card is the one bankId holds,
        // which a reload keeps.
        getCardinfo();
    }

    /**
     * 获取卡信息
     */
    private void getCardinfo() {
        // Requests the first page of cards with cardType "1", up to 50 of them.
        Map<String, String> map = new HashMap<>();
        map.put("cardType", "1");
        map.put("pages", "1");
        map.put("pageSize", "50");
        // The token comes from MMKV; when none is stored an empty string is sent.
        homeData.getCardsList(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<BankCardInfo_Bean>() {
            @Override
            public void onResponse(Call<BankCardInfo_Bean> call, Response<BankCardInfo_Bean> response) {
                // A null body, as Retrofit gives for an unsuccessful HTTP status, is dropped
                // without any message.
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        cardList = response.body().getData();
                        for (BankCardInfo_Bean.DataBean card : cardList) {
                            // Marks a card as selected again after a reload. While bankId is
                            // empty, no card matches and none is highlighted.
                            card.setSelect(card.getId().equals(bankId));
                        }
                        setCardRv();
                    } else {
                        com.hjq.toast.ToastUtils.show(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BankCardInfo_Bean> call, Throwable t) {
                // On a network failure, the throwable's text is shown in a toast and the existing
                // list is left as it is.
                com.hjq.toast.ToastUtils.show("" + t.toString());
            }
        });
    }

    /**
     * 获取基础信息
     */
    private void getBaseData() {
        //分类
        showProgressDialog("获取数据中");
        // The progress dialog shown above is dismissed in both callbacks, so it closes whether the
        // request succeeds or fails.
        homeData.getShopClassify(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<ShopClassify_Bean>() {
            @Override
            public void onResponse(Call<ShopClassify_Bean> call, Response<ShopClassify_Bean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        shopClassifyList = response.body().getData();
                        setClassifyRv();
                    } else {
                        com.hjq.toast.ToastUtils.show(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ShopClassify_Bean> call, Throwable t) {
                dismissProgressDialog();
                com.hjq.toast.ToastUtils.show("" + t.toString());
            }
        });
    }

    //设置银行卡Rc
    private void setCardRv() {
        // Builds a new adapter and footer on each call, which happens each time the card list
        // loads.
        shopRegisterCardAdapter = new ShopRegisterCardAdapter(cardList);
        shopRegisterCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every card is cleared, then the tapped card is marked and its
                // id is stored in bankId, which submit requires.
                for (int i = 0; i < cardList.size(); i++) {
                    cardList.get(i).setSelect(false);
                }
                cardList.get(position).setSelect(true);
                bankId = cardList.get(position).getId();//设置卡Id
                shopRegisterCardAdapter.setNewData(cardList);
            }
        });
        // The "add card" footer opens AddCard1_Activity when the MMKV flag isAuth is true;
        // otherwise it shows a toast and opens Smrz_Activity. Either way, onResume reloads the
        // list when the user returns.
        View footView = View.inflate(this, R.layout.item_bank_card_manage_addmore, null);
        footView.setOnClickListener(view -> {
            if (KlodUtils.getMMKVBool("isAuth", false)) {
                startActivity(new Intent(Shop_Register_Activity.this, AddCard1_Activity.class));
            } else {
                showToast("请先实名认证");
                startActivity(new Intent(Shop_Register_Activity.this, Smrz_Activity.class));
            }
        });
        shopRegisterCardAdapter.setFooterView(footView);
        recyclerView_card.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView_card.setAdapter(shopRegisterCardAdapter);
    }

    //设置分类Rc
    private void setClassifyRv() {
        // A null list, as on a failed or non-"0000" response, leaves the category grid without an
        // adapter.
        if (shopClassifyList != null) {
            classifyAdapter = new ShopRegisterClassifyAdapter(shopClassifyList);
            classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same single-selection pattern as the card list; the tapped category's id
                    // becomes shopClassifyId.
                    for (int i = 0; i < shopClassifyList.size(); i++) {
                        shopClassifyList.get(i).setSelect(false);
                    }
                    shopClassifyList.get(position).setSelect(true);
                    shopClassifyId = shopClassifyList.get(position).getId();
                    classifyAdapter.setNewData(shopClassifyList);
                }
            });
            // Categories are laid out four to a row.
            recyclerView_classify.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView_classify.setAdapter(classifyAdapter);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_title_back:
                finish();
                break;
            case R.id.rvShop_areaSelect:
                // The area picker needs both the MMKV flag AddressData and the finished local
                // query. If either is missing, the user only gets a "loading" toast.
                if (KlodUtils.getMMKVBool("AddressData", false) && isload) {
                    showPop();
                } else {
                    showToast("数据正在加载");
                }
                break;
            case R.id.rvShop_startWeek:
                // Flag 0 edits the start of the range and 1 edits the end; the same convention is
                // used in selectTime.
                selectWeek(0);
                break;
            case R.id.rvShop_endWeek:
                selectWeek(1);
                break;
            case R.id.rvShop_startTime:
                selectTime(0);
                break;
            case R.id.rvShop_endTime:
                selectTime(1);
                break;

            case R.id.rvShop_noopen_acc:
                // The two open/not-open icons both read isOpen, so they act as a radio pair:
                // setAccImg checks exactly one of them.
                isOpen = false;
                setAccImg();
                break;
            case R.id.rvShop_open_acc:
                isOpen = true;
                setAccImg();
                break;
            case R.id.rvShop_time_acc:
                // Turning the toggle on makes setAccImg overwrite the week and time fields with
                // the defaults. Turning it off leaves those default values in place.
                defTime = !defTime;
                setAccImg();
                break;
            case R.id.rvShop_dec_acc:
                // Turning the toggle on makes setAccImg write the default sentence into the
                // description field; turning it off keeps whatever text is there.
                defDec = !defDec;
                setAccImg();
                break;
            case R.id.rvShop_next:
                // The checks run in order, and the first one that fails shows its toast and stops
                // the submit, so only one problem is reported per tap.
                if (TextUtils.isEmpty(rvShopName.getText().toString())) {
                    showToast("店铺名不能空");
                    return;
                }
                if (TextUtils.isEmpty(rvShopPhone.getText().toString())) {
                    showToast("手机号码不能空");
                    return;
                }
                // When the default hours are off, all four values are required: start day, end
                // day, start time and end time.
                if (!defTime && (TextUtils.isEmpty(weeksId) || TextUtils.isEmpty(weekeId) || TextUtils.isEmpty(times) || TextUtils.isEmpty(timee))) {
                    showToast("非默认时间请选择营业时间");
                    return;
                }

                // A logo or background must have been uploaded unless its "use default" toggle is
                // on. logo and shopPic are filled in only by a successful upload, now or in the
                // session that saved the draft.
                if (!isLogo && TextUtils.isEmpty(logo)) {
                    showToast("非默认Logo请选择Logo");
                    return;
                }
                if (!isBg && TextUtils.isEmpty(shopPic)) {
                    showToast("非默认背景请选择背景");
                    return;
                }
                // The field is checked only when the default description toggle is off, because
                // setAccImg fills it while the toggle is on.
                if (!defDec && TextUtils.isEmpty(rvShop_dec.getText().toString())) {
                    showToast("非默认简介请填写简介");
                    return;
                }

                if (TextUtils.isEmpty(shopClassifyId)) {
                    showToast("请选择一个分类");
                    return;
                }
                if (TextUtils.isEmpty(rvShopAddress.getText().toString())) {
                    showToast("详细地址不能空");
                    return;
                }
                if (TextUtils.isEmpty(rvShopAreaSelect.getText().toString())) {
                    showToast("地区选择不能空");
                    return;
                }
                if (TextUtils.isEmpty(bankId)) {
                    showToast("请选择一张银行卡");
                    return;
                }
                // Geocodes the area picker's text, not the detailed address. The Geocoder lookup
                // runs synchronously on the UI thread.
                result = getGeoPointBystr(rvShopAreaSelect.getText().toString());
                if (result == null) {
                    showToast("地区解析失败");
                    return;
                }
                // Blocks repeat taps until postRegisterShop's callbacks enable the button again.
                rvShopNext.setEnabled(false);
                // The geocoded microdegrees are divided by 1E6 (for example 39916668 gives
                // 39.916668), then treated as GPS coordinates and converted to the location SDK's
                // coordinate system.
                LatLng desLatLng = new CoordinateConverter()
                        .from(CoordinateConverter.CoordType.GPS)
                        .coord(new LatLng(result.getLatitudeE6() / 1E6, result.getLongitudeE6() / 1E6))
                        .convert();
                postRegisterShop(desLatLng.latitude + "", desLatLng.longitude + "");
                break;
            case R.id.rvShop_ava_cl:
                // The first argument goes to the server as imageType; the flag decides which image
                // view and field the result updates (0 for the logo, 1 for the background).
                startAlbum("storeLogo", 0);
                break;
            case R.id.rvShop_bg_cl:
                startAlbum("storePic", 1);
                break;
            case R.id.rvShop_bg_acc:
                isBg = !isBg;
                setAccImg();
                break;
            case R.id.rvShop_ava_acc:
                isLogo = !isLogo;
                setAccImg();
                break;
            case R.id.ll1:
                // Tapping the outer container closes the soft keyboard.
                hideInput();
                break;
            default:
                break;

        }
    }

    private void getLocationtoPost() {
        XXPermissions.with(this).constantRequest()
                .permission(Permission.Group.LOCATION).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (!all) {
                    showToast("获取部分权限失败,可能无法使用某些功能");
                    rvShopNext.setEnabled(true);
                } else {
                    LocationClient mLocationClient = new LocationClient(Shop_Register_Activity.this);
                    mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            postRegisterShop("" + location.getLatitude(), "" + location.getLongitude());
                        }
                    });
                    LocationClientOption option = new LocationClientOption();
                    option.setCoorType("bd09ll");
                    option.setOpenGps(true);
                    mLocationClient.setLocOption(option);
                    mLocationClient.start();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                showToast("获取权限失败,可能无法使用某些功能");
                rvShopNext.setEnabled(true);
            }
        });
    }

    /**
     * 提交申请信息
     */
    private void postRegisterShop(String lat, String lng) {
        // Builds the form map from the current field values and posts it. The dialog is dismissed
        // and the button enabled again in both callbacks.
        showProgressDialog("注册中");
        Map<String, String> map = new HashMap<>();
        map.put("storeName", "" + rvShopName.getText().toString());
        map.put("classId", "" + shopClassifyId);
        map.put("areaId", "" + tId);
        map.put("address", "" + rvShopAddress.getText().toString());
        map.put("serviceMobile", "" + rvShopPhone.getText().toString());
        map.put("serviceTel", "" + rvShopLandlines.getText().toString());
        // With a default toggle on, an empty string is sent in place of any uploaded value.
        map.put("logo", isLogo ? "" : logo);
        map.put("shopPic", isBg ? "" : shopPic);
        // With defTime on, the fixed range is sent: days "1" to "7" and 09:00 to 22:00, whatever
        // the fields show.
        map.put("weekStart", defTime ? "1" : weeksId);
        map.put("weekEnd", defTime ? "7" : weekeId);
        map.put("timeStart", defTime ? "09:00" : times);
        map.put("timeEnd", defTime ? "22:00" : timee);
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("bankId", bankId);
        // Always the field's text; setAccImg fills it with the default sentence when defDec is on.
        map.put("remark", rvShop_dec.getText().toString());
        // Sends "1" when the open toggle is checked and "0" otherwise.
        map.put("isShow", isOpen ? "1" : "0");
        homeData.postRegisterShop(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                dismissProgressDialog();
                rvShopNext.setEnabled(true);
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        // Success sets the MMKV flag isStore and closes the screen, and onDestroy
                        // then saves the draft.
                        KlodUtils.saveMMKVBool("isStore", true);
                        ToastUtils.show("入驻成功");
                        finish();
                    } else {
                        ToastUtils.show(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                dismissProgressDialog();
                rvShopNext.setEnabled(true);
                ToastUtils.show("请重新尝试" + t.toString());
            }
        });
    }

    /**
     * accImg状态变化
     */
    private void setAccImg() {
        // Repaints every toggle icon from its flag. The drawables are fetched on each call, and
        // one instance is shared by all icons in the same state.
        Drawable accTrue = ContextCompat.getDrawable(this, R.drawable.rv_acc_icon);
        Drawable accFalse = ContextCompat.getDrawable(this, R.drawable.rv_noacc_icon);
        Drawable weekSelect = ContextCompat.getDrawable(this, R.drawable.rv_week_select);
        rvShopAvaAcc.setImageDrawable(isLogo ? accTrue : accFalse);
        rvShopBgAcc.setImageDrawable(isBg ? accTrue : accFalse);
        rvShopDecAcc.setImageDrawable(defDec ? accTrue : accFalse);
        rvShopTimeAcc.setImageDrawable(defTime ? accTrue : accFalse);
        rvShopOpenAcc.setImageDrawable(isOpen ? accTrue : accFalse);
        // The inverse of the line above, so the "not open" icon is checked whenever isOpen is
        // false.
        rvShopNoopenAcc.setImageDrawable(isOpen ? accFalse : accTrue);
        // Runs on every call while defDec is on, so changing any toggle resets an edited
        // description to the default sentence.
        if (defDec) {
            rvShop_dec.setText("老顾客回头率超高的一家店铺！");
        }
        // Forces Monday to Sunday (weekId[0] is "1", weekId[6] is "7") and 09:00 to 22:00, and
        // gives all four labels the selected style.
        if (defTime) {
            rvShopStartWeek.setText("周一");
            rvShopEndWeek.setText("周日");
            weeksId = weekId[0];
            weekeId = weekId[6];
            times = "09:00";
            rvShopStartTime.setText(times);
            timee = "22:00";
            rvShopEndTime.setText(timee);
            rvShopStartTime.setBackground(weekSelect);
            rvShopEndTime.setBackground(weekSelect);
            rvShopStartWeek.setBackground(weekSelect);
            rvShopEndWeek.setBackground(weekSelect);
            rvShopStartTime.setTextColor(0xFF333333);
            rvShopEndTime.setTextColor(0xFF333333);
            rvShopEndWeek.setTextColor(0xFF333333);
            rvShopStartWeek.setTextColor(0xFF333333);
        }
    }

    /**
     * 展示地址选择器
     */
    private void showPop() {
        // The listener receives the display text and the area id. It sets the label and tId,
        // ignores flag, and dismisses the popup.
        cityPicker_pop = new SrCityPicker_Pop(this, oldData, new OnSSClickListener() {
            @Override
            public void click(int flag, @NotNull Object t, Object id) {
                rvShopAreaSelect.setText(t.toString());
                tId = id.toString();
                Log.e("查看", t.toString() + "&" + tId);
                if (cityPicker_pop.isShowing()) {
                    cityPicker_pop.dismiss();
                }
            }
        });
        // Semi-transparent black behind the popup, which is anchored to the bottom of the screen.
        cityPicker_pop.setBackgroundColor(0x9A000000);
        cityPicker_pop.setAlignBackground(true);
        cityPicker_pop.setAlignBackgroundGravity(Gravity.BOTTOM);
        cityPicker_pop.setPopupFadeEnable(true);
        cityPicker_pop.setPopupGravity(Gravity.BOTTOM);
        cityPicker_pop.showPopupWindow();
    }

    /**
     * 根据 0开始，1结束 选择营业时间
     */
    private void selectWeek(int flag) {
        // options1 indexes both week and weekId. For example, picking 周三 (index 2) with flag 0
        // sets the start label to 周三 and weeksId to "3".
        weekPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (flag) {
                    case 1:
                        rvShopEndWeek.setText(week[options1]);
                        weekeId = weekId[options1];
                        rvShopEndWeek.setTextColor(0xFF333333);
                        rvShopEndWeek.setBackground(ContextCompat.getDrawable(Shop_Register_Activity.this, R.drawable.rv_week_select));
                        break;
                    case 0:
                        rvShopStartWeek.setText(week[options1]);
                        weeksId = weekId[options1];
                        rvShopStartWeek.setTextColor(0xFF333333);
                        rvShopStartWeek.setBackground(ContextCompat.getDrawable(Shop_Register_Activity.this, R.drawable.rv_week_select));
                        break;
                }

            }
        })
                .build();
        // Only one option level is given, so only options1 carries a choice.
        weekPicker.setPicker(Arrays.asList(week));
        weekPicker.show();
    }

    /**
     * 选择时间
     */
    private void selectTime(int flag) {
        // The picker's range is a single day of a fixed date. With a lenient Calendar, hour 24
        // rolls over to 00:00 of the next day, and that end point is also the first selection
        // shown.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2018, Calendar.MAY, 1, 00, 00);
        endDate.set(2018, Calendar.MAY, 1, 24, 00);
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the time of the selected date is kept, formatted by getTime; flag 1 sets
                // the closing time and 0 the opening time.
                switch (flag) {
                    case 1:
                        timee = getTime(date);
                        rvShopEndTime.setText(timee);
                        rvShopEndTime.setTextColor(0xFF333333);
                        rvShopEndTime.setBackground(ContextCompat.getDrawable(Shop_Register_Activity.this, R.drawable.rv_week_select));
                        break;
                    case 0:
                        times = getTime(date);
                        rvShopStartTime.setText(times);
                        rvShopStartTime.setTextColor(0xFF333333);
                        rvShopStartTime.setBackground(ContextCompat.getDrawable(Shop_Register_Activity.this, R.drawable.rv_week_select));
                        break;
                }

            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ContextCompat.getColor(Shop_Register_Activity.this, R.color.act_fudai_tr_item_key))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(Shop_Register_Activity.this, R.color.act_fudai_tr_item_key))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(Shop_Register_Activity.this, R.color.act_fudai_tr_item_key))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))//标题背景颜色
                .setBgColor(ContextCompat.getColor(this, R.color.white))//滚轮背景颜色
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true);
        builder.build().show();
    }

    /**
     * Formats the time on a 24-hour clock with a new formatter each call; for example, 9:05 PM
     * gives "21:05".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Local path of the most recent pick. Upload callbacks load it into the image view, while the
     * server's returned value goes to logo or shopPic.
     */
    private String img_url = "";

    /**
     * Opens the album with the camera enabled, three columns and at most one pick. Only the first
     * result is uploaded; cancelling does nothing.
     */
    private void startAlbum(String type, int flag) {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        if (!result.isEmpty()) {
                            img_url = result.get(0).getPath();
                            postImg(img_url, type, flag);
                        }

                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    /**
     * 上传图片
     */
    private void postImg(String path, String type, int flag) {
        // The dialog shown here is closed by whichever upload callback finally runs, either in
        // this method or in postImgOnError.
        showProgressDialog("上传中");
        try {
            {
                // Per Luban's ignoreBy(100), images of 100 KB or less skip compression. The filter
                // also leaves GIFs and empty paths uncompressed.
                Luban.with(this)
                        .load(new File(path))
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getCanonicalPath() + "/klod/")
                        .setFocusAlpha(true)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.e("文件大小2", file.length() + "&");
                                // The image part is always named shop.jpg. imageType carries the
                                // type string from startAlbum.
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                builder.addFormDataPart("imageFile", "shop.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
                                builder.addFormDataPart("imageType", "" + type);

                                //根据类型上传
                                List<MultipartBody.Part> parts = builder.build().parts();
                                homeData.postSSImg(KlodUtils.getMMKVString("token", ""), parts).enqueue(new Callback<AboutUsBean>() {
                                    @Override
                                    public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                                        dismissProgressDialog();
                                        if (response.body() != null) {
                                            if (response.body().getCode().equals("0000")) {
                                                // On a "0000" code, flag 0 updates the logo and 1
                                                // the background. Glide loads the local path only
                                                // while KlodUtils.isContextExisted allows it, but
                                                // the returned value is stored either way.
                                                if (flag == 0) {
                                                    if (KlodUtils.isContextExisted(Shop_Register_Activity.this)) {
                                                        Glide.with(Shop_Register_Activity.this).load(img_url).into(rvShopAva);
                                                    }
                                                    logo = response.body().getData();
                                                } else if (flag == 1) {
                                                    if (KlodUtils.isContextExisted(Shop_Register_Activity.this)) {
                                                        Glide.with(Shop_Register_Activity.this).load(img_url).into(rvShopBg);
                                                    }
                                                    shopPic = response.body().getData();
                                                }
                                            } else {
                                                ToastUtils.show(response.body().getMessage());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<AboutUsBean> call, Throwable t) {

                                        dismissProgressDialog();
                                        ToastUtils.show("请尝试重新选择图片" + t.toString());
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // If compression fails, the original file is uploaded instead, and
                                // the progress dialog stays open until that request finishes.
                                Log.e("图片错误", e.getMessage() + "&");
                                postImgOnError(path, type, flag);
                            }
                        }).launch();
            }
        } catch (IOException e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * 压缩失败直接上传
     */
    private void postImgOnError(String path, String type, int flag) {
        // Same request and result handling as a successful compression, but it sends the original
        // file at path.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("imageFile", "shop.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), new File(path)));
        builder.addFormDataPart("imageType", "" + type);

        //根据类型上传
        List<MultipartBody.Part> parts = builder.build().parts();
        homeData.postSSImg(KlodUtils.getMMKVString("token", ""), parts).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        if (flag == 0) {
                            if (KlodUtils.isContextExisted(Shop_Register_Activity.this)) {
                                Glide.with(Shop_Register_Activity.this).load(img_url).into(rvShopAva);
                            }
                            logo = response.body().getData();
                        } else if (flag == 1) {
                            if (KlodUtils.isContextExisted(Shop_Register_Activity.this)) {
                                Glide.with(Shop_Register_Activity.this).load(img_url).into(rvShopBg);
                            }
                            shopPic = response.body().getData();
                        }
                    } else {
                        ToastUtils.show(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {

                dismissProgressDialog();
                // A failure here shows only a generic network message, unlike the compressed path,
                // which includes the exception text.
                ToastUtils.show("请检查网络");
            }
        });
    }


    /**
     * 通过address获取地理位置Point信息：
     *
     * @param address ：地址信息(纯文字)
     * @return 位置信息（纬度，经度）
     */
    public GeoPoint getGeoPointBystr(String address) {
        // Returns null for a null address, for no match, or when the lookup throws IOException;
        // otherwise it returns the first match.
        GeoPoint geoPoint = null;
        if (address != null) {
            Geocoder gc = new Geocoder(this, Locale.CHINA);
            List<Address> lstAddress = null;
            try {
                lstAddress = gc.getFromLocationName(address, 1);
                if (!lstAddress.isEmpty()) {
                    Address adr = lstAddress.get(0);
                    // Converts degrees to microdegrees and truncates to int; for example, 31.2304
                    // becomes 31230400.
                    double lat = adr.getLatitude() * 1E6;
                    double lng = adr.getLongitude() * 1E6;
                    System.out.println("经度:" + lat);
                    System.out.println("纬度:" + lng);
                    geoPoint = new GeoPoint((int) lat, (int) lng);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return geoPoint;
    }

    /**
     * Layout inflated for this screen; findView looks up its views by id.
     */
    @Override
    public int getViewLayoutId() {
        return R.layout.activity_shop_register;
    }
}
