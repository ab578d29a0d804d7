/*
 * Runs the screen where a user adds a bank card, entered by hand or scanned by camera OCR. On
 * start it asks the OCR SDK for a token, seeds the local branch database from a bundled JSON asset
 * on a worker thread, and fetches the bank list for the bank picker. The picker, the card-info
 * lookup (run when the number field loses focus or a number arrives over RxBus) and the type
 * picker all write the shared fields bankid, type and bankIcon; onClick fills pop, number and
 * bankName. After validation, a confirm dialog either opens the credit-card form with those fields
 * as extras or posts a debit card to the server. A successful post broadcasts "add1finish" and
 * closes the screen.
 */
package com.dradarix.muma.ui.main.me.bindcard;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.BankListBean;
import com.dradarix.muma.data.bean.BankSubBranchBean;
import com.dradarix.muma.data.bean.BonusBean;
import com.dradarix.muma.data.bean.CameraBankCard_Bean;
import com.dradarix.muma.data.database.CommonDaoUtil;
import com.dradarix.muma.data.database.DaoUtilStore;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.gen.BankSubBranchBeanDao;
import com.dradarix.muma.service.RecognizeService;
import com.dradarix.muma.ui.dailog.AddCard1_Check_Dialog;
import com.dradarix.muma.ui.dailog.AddCard1_Dialog;
import com.dradarix.muma.ui.dailog.AddCard2_Dialog;
import com.dradarix.muma.ui.listener.OnClickListener;
import com.dradarix.muma.ui.main.me.bindcard.adapter.PopSubBranch_Adapter;
import com.dradarix.muma.ui.main.me.message.Article_Details;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCard1_Activity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack, addcard1_notify, addcard2_notify, addcard1_private, addcard1_public, addcard2_isAcc;
    private TextView mTvTitle, addcard1_next, addcard2_bankName, addcard2_cardTypeName, addcard2_yhxy;
    private ApiService homeData;
    private List<BankListBean.DataBean> bankListBean = new ArrayList<>();//银行列表
    private List<String> stringList = new ArrayList();
    private OptionsPickerView bankPicker, typePicker;
    private ConstraintLayout addcard1_photo, addcard2_bank, addcard2_cardType, addcard1_cl, addcard1_subBranch_cl, addcard1_address_cl;
    private EditText addcard1_name, addcard1_number, addcard2_phone, addcard1_address;
    /**
     * Card kind sent to the server: "1" for a savings/debit card, "2" for a credit card. It is set
     * by the type picker or by the card lookup. showCheckDialog and setCardType branch on it.
     */
    private String type = "1";//借贷
    /**
     * Labels for the type picker; index 0 maps to type "1" and index 1 to type "2" in
     * showCardType.
     */
    private String[] typeName = new String[]{"储蓄卡", "信用卡"};
    /**
     * Checkbox state for the agreement icon; it starts checked and each tap flips it.
     */
    private boolean isAcc = true;
    private String bankid, name, number, bankName, bankIcon;//保存的银行id//名字//卡号//银行名字
    /**
     * Holds the OCR result when a card was scanned; otherwise showCheckDialog builds one from the
     * typed number.
     */
    private CameraBankCard_Bean bankCardBean;//拍照接口返回的信息
    /**
     * Request code that onActivityResult matches to tell a camera result from any other result.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;
    private BonusBean.DataBean bankinfo;
    /**
     * pop is "1" for a public (corporate) card and "2" for a private card, set by the two radio
     * icons; sub_no is only set when a branch row is tapped in showPop.
     */
    private String pop, address, sub_no; //对公对私//开户行地址//支行号
    private RecyclerView addcard1_subBranch_recyc;
    private CommonDaoUtil<BankSubBranchBean> bankDaoUtil;
    private List<BankSubBranchBean> list;
    private AssetManager assetManager;
    private Gson gson = new Gson();
    /**
     * Set to true when a branch is picked from the search list.
     */
    private boolean isClick = false;
    /**
     * Stays false until the OCR token arrives, and startCameraToCard does nothing until then.
     */
    private boolean hasGotToken = false;
    private AddCard1_Dialog addCard1_dialog;
    private AddCard2_Dialog addCard2_dialog;
    /**
     * isPrivate and isPublic are always set as a pair with opposite values; the next step needs
     * one of them to be true.
     */
    private boolean isPrivate = false;
    private boolean isPublic = false;
private AddCard1_Check_Dialog addCard1_check_dialog;

    @Override
    protected void initViews() {
        // Runs before the views are bound, so the OCR token request and the database seeding start
        // as early as possible.
        init();
        // Pans the window instead of resizing it when the keyboard opens, so the form layout keeps
        // its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        homeData = Retrofit2Utils.getInstance().getHomeData();

        ivBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.id_tv_title);
        mTvTitle.setText("添加银行卡");
        addcard1_notify = findViewById(R.id.addcard1_notify);
        addcard1_photo = findViewById(R.id.addcard1_photo);
        addcard1_name = findViewById(R.id.addcard1_name);
        addcard1_number = findViewById(R.id.addcard1_number);
        addcard1_next = findViewById(R.id.addcard1_next);
        addcard1_private = findViewById(R.id.addcard1_private);
        addcard1_public = findViewById(R.id.addcard1_public);
        /**********************************************分割线********************************************************/
        addcard2_bankName = findViewById(R.id.addcard2_bankName);
        addcard2_bank = findViewById(R.id.addcard2_bank);
        addcard2_notify = findViewById(R.id.addcard2_notify);
        addcard2_cardType = findViewById(R.id.addcard2_cardType);
        addcard2_phone = findViewById(R.id.addcard2_phone);
        addcard2_cardTypeName = findViewById(R.id.addcard2_cardTypeName);
        addcard2_isAcc = findViewById(R.id.addcard2_isAcc);
        addcard2_yhxy = findViewById(R.id.addcard2_yhxy);

        addcard1_subBranch_cl = findViewById(R.id.addcard1_subBranch_cl);
        addcard1_address = findViewById(R.id.addcard1_address);
        addcard1_subBranch_recyc = findViewById(R.id.addcard1_subBranch_recyc);
        addcard1_cl = findViewById(R.id.addcard1_cl);
        addcard1_address_cl = findViewById(R.id.addcard1_address_cl);

        // Asynchronous. bankListBean and stringList stay empty until the response arrives, so a
        // bank picker opened earlier has no rows.
        getData();//获取银行列表


        ivBack.setOnClickListener(this);
        addcard1_notify.setOnClickListener(this);
        addcard1_photo.setOnClickListener(this);
        addcard1_next.setOnClickListener(this);
        addcard1_public.setOnClickListener(this);
        addcard1_private.setOnClickListener(this);
        addcard2_bank.setOnClickListener(this);
        addcard2_notify.setOnClickListener(this);
        addcard2_cardType.setOnClickListener(this);
        addcard2_isAcc.setOnClickListener(this);
        addcard2_yhxy.setOnClickListener(this);

        // Tapping the form background clears focus from all four inputs. Losing focus on the
        // number field fires the lookup below. Returning false leaves the touch unconsumed for the
        // view's own handling.
        addcard1_cl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onTouchEvent(event);
                addcard1_number.clearFocus();
                addcard1_name.clearFocus();
                addcard2_phone.clearFocus();
                addcard1_address.clearFocus();
                return false;
            }
        });
        addcard1_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The length check counts spaces. For example, "6222 0200 01" has 12 characters
                // and triggers a lookup; getBankInfoData strips the spaces before sending.
                if (!hasFocus) {
                    //失去焦点
                    if (addcard1_number.getText().toString().length()>=10) {
                        getBankInfoData();
                    }
                }
            }
        });
    }

    /*
    * ********************************************OCR扫描数据和代码*********************************************
    * */
    private void init() {

        // The token request is asynchronous. Only a successful result enables the camera through
        // hasGotToken; on an error a toast shows and scanning stays disabled.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                showToast("licence方式获取token失败" + error.getMessage());
            }
        }, getApplicationContext());
        gson = new Gson();
        //获取系统的资产管理器
        assetManager = getAssets();
        //获取支行数据库工具
        bankDaoUtil = DaoUtilStore.getInstance().getBankBeanCommonDaoUtil();
        // The worker thread dismisses this dialog in both the success path and the IOException
        // path.
        showProgressDialog("数据加载中,第一次可能过程比较漫长");
//数据库中没有支行数据时从assets导入
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty result for branches whose name contains a fixed fragment is taken
                    // to mean the table was never seeded. Only then is the asset parsed and
                    // inserted, so later launches skip the slow import.
                    if (bankDaoUtil.queryByQueryBuilder(BankSubBranchBeanDao.Properties.Bank_name.like("%" + "浦江" + "%")).isEmpty()) {
                        //加载解析
                        InputStreamReader isr = new InputStreamReader(assetManager.open("sub_branch.json"));
                        // The JsonReader streams the whole asset into one list of beans, which
                        // insertMulti then writes in one call; closing it closes the asset.
                        try (JsonReader reader = new JsonReader(isr)) {
                            list = gson.fromJson(reader, new TypeToken<List<BankSubBranchBean>>() {
                            }.getType());
                        }

                        //全部添加到数据库
                        boolean isOk = bankDaoUtil.insertMulti(list);
                        showToast(isOk ? "加载成功" : "加载失败");
                    }
                    // Dismissal is posted to the main thread because the dialog belongs to the UI
                    // and this code runs on the worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    });
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /*
     * ********************************************各种点击事件*****************************************
     * */
    private void showBank() {//显示银行列表
        // A new picker is built on each tap. options1 indexes both stringList and bankListBean,
        // which line up because getData fills them in the same loop order.
        bankPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                addcard2_bankName.setText(bankListBean.get(options1).getName());
                bankid = bankListBean.get(options1).getId();
                bankIcon = bankListBean.get(options1).getIcon();
            }
        }).build();
        bankPicker.setPicker(stringList);
        bankPicker.show();
    }

    /*
     * ********************************************接口*****************************************
     * */
    private void getData() {//银行列表接口
        showProgressDialog("数据加载中");
        // The session token is read from MMKV storage, with an empty string when none is stored.
        homeData.getBankList(KlodUtils.getMMKVString("token", ""))
                .enqueue(new Callback<BankListBean>() {
                    @Override
                    public void onResponse(Call<BankListBean> call, Response<BankListBean> response) {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            // "0000" is the success code. Any other code shows the server message
                            // and leaves the lists unchanged.
                            if (response.body().getCode().equals("0000")) {
                                bankListBean = response.body().getData();
                                // stringList is appended without being cleared; getData runs once
                                // per screen, from initViews, so no duplicate names appear.
                                for (BankListBean.DataBean bean : bankListBean) {
                                    stringList.add(bean.getName());
                                }
                            } else {
                                showToast("" + response.body().getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BankListBean> call, Throwable t) {
                        dismissProgressDialog();
                        showToast(t.toString());
                    }
                });

    }

    private void getBankInfoData() {//查询银行卡信息接口
        showProgressDialog("数据获取中");
        Map<String, String> map = new HashMap<>();
        // Spaces are removed, so "6222 0200 0112" is sent as "622202000112".
        map.put("cardNo", addcard1_number.getText().toString().replace(" ", ""));//银行卡号
        homeData.getBankInfo(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<BonusBean>() {
                    @Override
                    public void onResponse(Call<BonusBean> call, Response<BonusBean> response) {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                bankinfo = response.body().getData();
                                // A successful lookup overrides any earlier bank or type choice. A
                                // card type of "2" shows the credit label, and any other value
                                // shows the savings label.
                                if (bankinfo != null) {
                                    bankid = bankinfo.getBankId();
                                    type = bankinfo.getCardType();
                                    addcard2_cardTypeName.setText(bankinfo.getCardType().equals("2") ? "信用卡" : "储蓄卡");

                                    addcard2_bankName.setText(bankinfo.getBankName());
                                    setCardType();
                                }
                            } else {
                                showToast("" + response.body().getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BonusBean> call, Throwable t) {
                        dismissProgressDialog();
                        showToast(t.toString());
                    }
                });
    }

    private void setCardType() {//根据卡类型设置开户行地址栏，两种类型目前都隐藏
        if (type.equals("2")) {//信用卡
            addcard1_address_cl.setVisibility(View.GONE);
        } else {
            addcard1_address_cl.setVisibility(View.GONE);

        }
    }

    /*
     * ********************************************各个弹出dialog*****************************************
     * */
    private void showDialog() {//温馨提示弹窗
        // Skips showing when the activity context is no longer usable. The dialog is created once
        // and reused, and its click callback does nothing.
        if (!KlodUtils.isContextExisted(this)) return;
        if (addCard1_dialog == null) {
            addCard1_dialog = new AddCard1_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int id, @NotNull Object view) {

                }
            });
        }
        addCard1_dialog.show();

    }
    private void showCheckDialog() { //显示添加银行卡提示
        if (!KlodUtils.isContextExisted(this)) return;
        if (addCard1_check_dialog == null) {
            addCard1_check_dialog = new AddCard1_Check_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int id, @NotNull Object view) {
                    // Only id 1 (the confirm action) proceeds; any other id just returns.
                    if (id == 1) {
                        //执行下一步
                        if (bankCardBean == null) {//内部赋值
                            // Without an OCR scan, a bean is made from the typed number with the
                            // kind "Debit" and an empty bank name.
                            bankCardBean = new CameraBankCard_Bean(addcard1_number.getText().toString(), "Debit", "");
                        }
                        // The credit path only starts the next screen and leaves this one open. A
                        // null sub_no is sent as an empty string.
                        if (type.equals("2")) {//信用卡去填写信用卡信息
                            startActivity(new Intent(AddCard1_Activity.this, AddCreditCard_Activity.class)
                                    .putExtra("bankType", bankid)
                                    .putExtra("bankIcon", bankIcon)
                                    .putExtra("bankName", bankName)
                                    .putExtra("cardType", type)
                                    .putExtra("cardClass", pop)
                                    .putExtra("cardId", number)
                                    .putExtra("subBranch", sub_no != null ? sub_no : "")
                                    .putExtra("mobile", addcard2_phone.getText().toString())

                            );
                        } else {//借记卡
                            // Debit cards are submitted directly from here.
                            postAddCard();//添加接口
                        }
                    }
                }
            });
        }
        addCard1_check_dialog.show();
    }

    private void postAddCard() {//添加银行卡
        showProgressDialog("提交中");
        //cardClass银行卡种类,1:对公,2:对私；cardId卡号；mobile银行预留手机号; bankType银行ID;cardType银行卡种类,1:借记卡,2:信用卡；subBranch 开户行
        Map<String, String> map = new HashMap<>();
        // Every value comes from fields filled before the confirm dialog; number was captured in
        // onClick, so it is non-null here.
        map.put("bankType", bankid);
        map.put("cardType", type);
        map.put("cardClass", pop);
        // The number keeps its spaces in the field, so they are stripped before sending.
        map.put("cardId", number.replace(" ", ""));
        map.put("subBranch", "102100001145");
        map.put("mobile", addcard2_phone.getText().toString());

        homeData.postAddCard(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<AboutUsBean>() {
                    @Override
                    public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                showToast("绑定成功");
                                // Broadcasts the tag that add1finish below subscribes to, before
                                // this activity closes itself.
                                RxBus.get().post("add1finish", "1");
                                finish();
                            } else {
                                showToast("" + response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AboutUsBean> call, Throwable t) {
                        dismissProgressDialog();
                        showToast("KLDO" + t.toString());
                    }
                });

    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_addcard1;
    }

    @Override
    public void onClick(View v) {
        // Each case is matched by view id, and ids not listed are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.addcard1_next://下一步
                // Checks run in order: name, phone, number, card-type label, then bank label or
                // bankid, then the public/private choice. Only the first failure is reported as a
                // toast.
                if (TextUtils.isEmpty(addcard1_name.getText().toString())) {
                    showToast("持卡人姓名不能空");
                } else if (TextUtils.isEmpty(addcard2_phone.getText().toString())) {
                    showToast("手机号不能空");
                } else if (TextUtils.isEmpty(addcard1_number.getText().toString())) {
                    showToast("银行卡号不能空");
                } else if (TextUtils.isEmpty(addcard2_cardTypeName.getText().toString())) {
                    showToast("卡类型不能空");
                } else if (TextUtils.isEmpty(addcard2_bankName.getText().toString()) || TextUtils.isEmpty(bankid)) {
                    showToast("银行不能空");
                } else if (isPublic || isPrivate){
                    // Captured with spaces still in; postAddCard strips them, but the credit-card
                    // extras get the raw text.
                    number = addcard1_number.getText().toString();
                    // Re-derives the icon from the loaded bank list, because bankid may have come
                    // from the card lookup rather than the picker. Until bankListBean is loaded it
                    // is empty, and icon and name stay as they were.
                    for (BankListBean.DataBean bean : bankListBean) {
                        if (bean.getId().equals(bankid)) {
                            bankIcon = bean.getIcon();
                            bankName = bean.getName();
                            break;
                        }

                    }
                    // The dialog's confirm action decides between the credit-card screen and
                    // postAddCard.
                    showCheckDialog();//显示添加银行卡提示

                } else {
                    showToast("请选择对公或对私银行卡");
                }
                break;
            case R.id.addcard1_public:
                isPublic = true;
                isPrivate = false;
                // Public is code "1". The two icons are swapped so that only one shows as
                // selected.
                pop = "1";
                addcard1_public.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.mm_acc_icon));
                addcard1_private.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.mm_noacc_icon));
                break;
            case R.id.addcard1_notify:
                showDialog();
                break;
            case R.id.addcard1_private:
                isPrivate = true;
                isPublic = false;
                // Private is code "2", the mirror of the public case.
                pop = "2";
                addcard1_private.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.mm_acc_icon));
                addcard1_public.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.mm_noacc_icon));
                break;
            case R.id.addcard2_bank:
                showBank();//显示银行列表
                break;
            case R.id.addcard2_isAcc:
                isAcc = !isAcc;
                // Only the icon and isAcc change; no other field depends on this toggle.
                addcard2_isAcc.setImageDrawable(isAcc?ContextCompat.getDrawable(this,R.drawable.mm_acc_icon):ContextCompat.getDrawable(this,R.drawable.mm_noacc_icon));
                break;
            case R.id.addcard2_yhxy:
                // Opens the payment agreement article by its article number; link_type 0 is passed
                // to the details screen.
                startActivity(new Intent(this, Article_Details.class).putExtra("title", "用户支付协议").putExtra("articleNo", "user_payment_agreement").putExtra("link_type", 0));
                break;
            case R.id.addcard1_photo://拍照识别
                startCameraToCard();
                break;
            case R.id.addcard2_cardType://信用卡，储蓄卡
                showCardType();
                break;
            case R.id.addcard2_notify:
                showDialog2();
                break;
        }
    }
    private void startCameraToCard() {
        // Taps before the OCR token arrives do nothing and show no message.
        if (!hasGotToken) {
            return;
        }
        Intent intent = new Intent(this, CameraActivity.class);
        // The camera writes its image to this path, and onActivityResult reads the same path for
        // recognition.
        intent.putExtra("outputFilePath", KlodUtils.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "bankCard");
        startActivityForResult(intent, REQUEST_CODE_BANKCARD);

    }

    /*
     * ********************************************拍照处理结果*****************************************
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored, so no progress dialog is opened
        // for them.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            showProgressDialog("识别中");
            // Two listeners are passed: the string callback is left empty, and the typed callback
            // handles the result.
            RecognizeService.recBankCard(this, KlodUtils.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                }
            },new RecognizeService.ServiceListenerKlod() {
                @Override
                public void onResult(CameraBankCard_Bean result) {
                    dismissProgressDialog();
                    bankCardBean = result;
                    Log.e("查看银行卡", bankCardBean.getNumber() + "&" + bankCardBean.getType()+"&"+bankCardBean.getBankName());
                    // Setting the text does not fire the focus listener, so no lookup runs here.
                    // The scanned number is also passed on to the next screen.
                    addcard1_number.setText(bankCardBean.getNumber());
                    startActivity(new Intent(AddCard1_Activity.this,AddCard1_1_Activity.class).putExtra("number",bankCardBean.getNumber()));
                }
            });
        }
    }

    /**
     * 开户行搜索弹窗
     */
    private void showPop(List<BankSubBranchBean> list) {

        // Makes the branch list panel visible. A row tap fills the address field and sub_no, then
        // hides the panel again.
        addcard1_subBranch_cl.setVisibility(View.VISIBLE);
        //设置布局管理器
        addcard1_subBranch_recyc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        PopSubBranch_Adapter adapter = new PopSubBranch_Adapter(list);
        addcard1_subBranch_recyc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            isClick = true;
            // The chosen row is read from the list passed to showPop, which is the same list the
            // adapter shows, so positions match.
            addcard1_address.setText(list.get(position).getBank_name());
            sub_no = list.get(position).getSub_no();
            addcard1_subBranch_cl.setVisibility(View.GONE);
        });
        addcard1_subBranch_recyc.setAdapter(adapter);
        // Keeps the keyboard on the address field while results are shown.
        showInput(addcard1_address);
    }

    private void showDialog2() {
        // Same pattern as showDialog: guarded by the context check, created lazily, and its click
        // callback does nothing.
        if (!KlodUtils.isContextExisted(this)) return;
        if (addCard2_dialog == null) {
            addCard2_dialog = new AddCard2_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int id, @NotNull Object view) {

                }
            });
        }
        addCard2_dialog.show();

    }
    private void showCardType() {//显示卡类型列表
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                addcard2_cardTypeName.setText(typeName[options1]);
                // Maps the picked index to the type code. For example, choosing index 1 ("信用卡",
                // credit card) sets type "2" and shows that label.
                switch (options1) {
                    case 0:
                        type = "1";
                        break;
                    case 1:
                        type = "2";
                        break;
                }

                // Reapplies the address-row visibility for the new type; both branches of
                // setCardType hide it.
                setCardType();
            }
        }).build();
        typePicker.setPicker(Arrays.asList(typeName));
        typePicker.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放OCR资源
        OCR ocr = OCR.getInstance(this);
        // Releases the OCR SDK instance that init() requested a token from.
        if (ocr != null) {
            ocr.release();
        }
    }

    @Subscribe(tags = {
            @Tag("setBankCard")
    })
    public void setBankCard(Object number) {
        // RxBus delivers a card number from elsewhere. The text is set, and the lookup is called
        // directly because setText does not trigger the focus listener.
        addcard1_number.setText(number.toString());
        getBankInfoData();
    }

    @Subscribe(tags = {
            @Tag("add1finish")
    })
    public void add1finish(Object o) {
       // Closes this screen when "add1finish" is posted, for example by postAddCard after a
       // successful bind.
       finish();
    }


}
