/*
 * Checkout screen: shows the amount and order number passed in the "money" and "no" extras, lets
 * the user choose between two payment methods, and starts the chosen one. The co_btn click calls
 * postCheckOutCreate; on code "0000" the returned signed data goes to Alipay, run on a worker
 * thread with the result sent back through mHandler, or to WeChat through sendReq. Status 9000
 * from Alipay and the RxBus subscriber CheckOut both lead to getOrderStatus, which closes the
 * screen only when the server reports ispay "1". showPayDialog is a separate confirm path that
 * posts an entered SMS code.
 */
package com.dradarix.muma.ui.main.me.charge;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;
import com.dradarix.muma.data.bean.BonusBean;
import com.dradarix.muma.data.bean.Common_Pay_Bean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.manage.MyBuglyApplicationLike;
import com.dradarix.muma.ui.dailog.CheckOutPay_Dialog;
import com.dradarix.muma.ui.listener.OnListener;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.PayResult;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOut_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Order number from the "no" extra, sent as orderNo in every request here; if the extra is
     * absent it is null and string concatenation turns it into "null".
     */
    private String no;
    private String money;
    private TextView mTvTitle;
    private ImageView ivBack;
    private TextView co_btn;


    private TextView co_money;
    private TextView co_orderNo;
    private ImageView co_zfb_acc;

    private ImageView co_wx_acc;
    private RelativeLayout co_zfb;
    private RelativeLayout co_wx;
    /**
     * 1 selects the Alipay branch and 2 the WeChat branch; it starts at 1 and only onClick changes
     * it.
     */
    private int payType = 1;
    private ApiService homeData;
    private boolean startPay = false;
    @Override
    protected void initViews() {
        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
            no = getIntent().getStringExtra("no");
        }
        homeData = Retrofit2Utils.getInstance().getHomeData();
        mTvTitle = findViewById(R.id.mTvTitle);
        mTvTitle.setText("收银台");
        ivBack = findViewById(R.id.ivBack);
        co_btn = findViewById(R.id.co_btn);
        co_money = findViewById(R.id.co_money);
        co_orderNo = findViewById(R.id.co_orderNo);
        co_zfb_acc = findViewById(R.id.co_zfb_acc);
        co_wx_acc = findViewById(R.id.co_wx_acc);
        co_zfb = findViewById(R.id.co_zfb);
        co_wx = findViewById(R.id.co_wx);
        // A missing "money" extra shows as "¥null", since concatenation turns null into that text.
        co_money.setText("¥" + money);
        co_orderNo.setText("" + no);
        ivBack.setOnClickListener(this);
        co_zfb.setOnClickListener(this);
        co_wx.setOnClickListener(this);
        co_btn.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Asks the server for the order's state. Only a non-null body with code "0000" changes
     * anything: ispay "1" shows success and finishes, any other value shows failure. Other codes
     * and a null body just dismiss the progress dialog without a message.
     */
    private void getOrderStatus() {
        showProgressDialog("订单状态查询中");
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", no);
        homeData.getOrderStatus(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<BonusBean>() {
                    @Override
                    public void onResponse(Call<BonusBean> call, Response<BonusBean> response) {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                if (response.body().getData().getIspay().equals("1")) {
                                    showToast("支付成功");
                                    finish();
                                } else {
                                    showToast("支付失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BonusBean> call, Throwable t) {
                        dismissProgressDialog();
                        showToast("查询失败");
                    }
                });


    }

    /**
     * Requests one page of up to 50 entries with cardType "0"; the callbacks change no state.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("cardType", "0");
        map.put("pages", "1");
        map.put("pageSize", "50");
        homeData.getCardsList(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<BankCardInfo_Bean>() {
                    @Override
                    public void onResponse(Call<BankCardInfo_Bean> call, Response<BankCardInfo_Bean> response) {
                        if (response.body() != null) {
                            response.body().getCode().equals("0000");
                        }
                    }

                    @Override
                    public void onFailure(Call<BankCardInfo_Bean> call, Throwable t) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.co_wx:
                // Each branch sets payType and swaps the two check icons so exactly one method is
                // shown as selected.
                payType = 2;
                co_wx_acc.setImageResource(R.drawable.mm_acc_icon);
                co_zfb_acc.setImageResource(R.drawable.mm_noacc_icon);
                break;
            case R.id.co_zfb:
                payType = 1;
                co_zfb_acc.setImageResource(R.drawable.mm_acc_icon);
                co_wx_acc.setImageResource(R.drawable.mm_noacc_icon);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.co_btn:
                postCheckOutCreate();
                break;
        }
    }

    /**
     * Creates the payment for the current order and method; the server's signed data decides which
     * client SDK is started.
     */
    private void postCheckOutCreate() {
        showProgressDialog("提交中");
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", "" + no);
        // The local choice is translated for the server: payType 1 sends "4", any other value
        // sends "5", so payType 2 becomes "5".
        map.put("payType", payType == 1 ? "4" : "5");
        homeData.postCheckOutCreate(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<Common_Pay_Bean>() {
                    @Override
                    public void onResponse(@NotNull Call<Common_Pay_Bean> call, @NotNull Response<Common_Pay_Bean> response) {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                // payType is read when the response arrives, not when the request
                                // was sent, so the selection must stay unchanged until the
                                // response comes back.
                                switch (payType) {
                                    case 1:

                                        // Checks that the client app is installed before calling
                                        // its SDK; otherwise the user only gets a toast and no
                                        // payment starts.
                                        if (KlodUtils.isAliPayInstalled(CheckOut_Activity.this)) {
                                            payWithAlipay(response.body().getData().getAlipaySign());
                                        } else {
                                            showToast("未检测到支付宝客户端，请安装后重试。");
                                        }
                                        break;
                                    case 2:

                                        if (KlodUtils.isWeixinAvilible(CheckOut_Activity.this)) {
                                            payWithWechat(response.body().getData().getWechatSign());
                                        } else {
                                            showToast("未检测到微信客户端，请安装后重试。");
                                        }
                                        break;
                                }
                            } else {
                                // For any code other than "0000" the server's message is shown as
                                // it is.
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<Common_Pay_Bean> call, @NotNull Throwable t) {
                        dismissProgressDialog();
                        showToast("请求失败" + t.toString());
                    }
                });
    }

    /**
     * Copies each field of the server's WeChat signature into a PayReq; timeStamp is turned into a
     * String by concatenation, and extData "CheckOut" is attached to the request.
     */
    private void payWithWechat(Common_Pay_Bean.DataBean.WechatSignBean wechatSign) {
        IWXAPI msgApi = MyBuglyApplicationLike.getWXAPI();
        PayReq request = new PayReq();
        request.appId = wechatSign.getAppid();
        request.partnerId = wechatSign.getPartnerid();
        request.prepayId = wechatSign.getPrepayid();
        request.packageValue = wechatSign.getPackageX();
        request.nonceStr = wechatSign.getNoncestr();
        request.timeStamp = wechatSign.getTimestamp() + "";
        request.sign = wechatSign.getSign();
        request.extData = "CheckOut"; // optional
        msgApi.sendReq(request);
        Log.e("ASDQWDASD", "1");
    }

    /**
     * Tags pay-thread messages for handleMessage, as in the record screen.
     */
    public static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the Alipay UI returns, so it runs on a new thread and posts its result
     * map to mHandler.
     */
    private void payWithAlipay(String alipaySign) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CheckOut_Activity.this);
                Map<String, String> result = alipay.payV2(alipaySign, true);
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
     * Created on the main thread during construction, so handleMessage runs on the main thread and
     * may show dialogs and toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map that payV2 returned in payWithAlipay, so this cast
                    // holds for SDK_PAY_FLAG messages.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("支付宝1回调", resultInfo + "&");
                        // 该笔订单是否真实支付成功，需要依赖服务端查询。
                        getOrderStatus();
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
     * Opens a code-entry dialog; onCompleted posts orderNo, the entered code as mobileCode, and
     * source "02" to postCheckOutConfirm. Success only shows a toast and the screen stays open;
     * cancelling does nothing.
     */
    private void showPayDialog() {
        new CheckOutPay_Dialog.Builder(this)
                .setTitle("请输入短信验证码")
                .setSubTitle("验证码会发至您的手机")
                .setListener(new OnListener() {
                    @Override
                    public void onCompleted(Dialog dialog, String password) {
                        showProgressDialog("提交中");
                        Map<String, String> map = new HashMap<>();
                        map.put("orderNo", "" + no);
                        map.put("mobileCode", "" + password);
                        map.put("source", "02");
                        homeData.postCheckOutConfirm(KlodUtils.getMMKVString("token", ""), map)
                                .enqueue(new Callback<BonusBean>() {
                                    @Override
                                    public void onResponse(@NotNull Call<BonusBean> call, @NotNull Response<BonusBean> response) {
                                        dismissProgressDialog();
                                        if (response.body() != null) {
                                            if (response.body().getCode().equals("0000")) {
                                                showToast("订单提交成功");
                                            } else {
                                                // The empty-string prefix keeps a null message from
                                                // reaching show directly; it is displayed as "null".
                                                ToastUtils.show("" + response.body().getMessage());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NotNull Call<BonusBean> call, @NotNull Throwable t) {
                                        // On network failure the exception text is shown and the
                                        // progress dialog is closed.
                                        ToastUtils.show(t.toString());
                                        dismissProgressDialog();
                                    }
                                });
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                })
                .show();
    }

    /**
     * RxBus subscriber for the "CheckOut" tag; it fires only while this activity is registered
     * with the bus, and whatever object is posted is ignored before the order status is queried.
     */
    @Subscribe(tags = {
            @Tag("CheckOut")
    })
    public void CheckOut(Object o) {
    getOrderStatus();
}

    /**
     * Layout for BaseActivity; it must contain every id looked up in initViews.
     */
    @Override
    public int getViewLayoutId() {
        return R.layout.activity_check_out;
    }


}
