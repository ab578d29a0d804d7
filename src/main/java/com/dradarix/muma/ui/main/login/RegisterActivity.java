/*
 * Registers a new account from a phone number, an invite code and an SMS verification code.
 * initViews binds the views and routes their clicks to onClick, which dispatches by view id.
 * Requesting a code posts the phone number and, on a "0000" reply, starts a 60-second countdown
 * that keeps the request button disabled; onDestroy cancels that countdown. Registering checks the
 * inputs and the agreement flag, posts the three values, and on a "0000" reply stores the returned
 * token and profile fields through KlodUtils before opening MainActivity and closing this screen.
 */
package com.dradarix.muma.ui.main.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.LoginBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.ui.main.me.message.Article_Details;
import com.dradarix.muma.utils.BigDecimalUtils;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack; //返回
    private TextView mTvTitle;
    private TextView mr_register; //注册按钮
    private EditText mr_phone; //手机号
    private ImageView mr_isAcc; //是否同意
    private EditText mr_ifCode; //邀请码
    private EditText mr_msgCode; //验证码
    private TextView mr_getCode; //获取验证码
    private TextView mr_yhxy; //用户协议
    /**
     * Agreement state, on by default; it is only changed by tapping the agreement icon, and
     * registration is refused while it is false.
     */
    private boolean isAcc = true;
    private String uid ;
    /**
     * Retrofit service used by both the send-code and the register requests.
     */
    private ApiService homeData;
    /**
     * Kept as a field so onDestroy can cancel it; it stays null until the first successful code
     * request.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initViews() {
        // The service must be obtained before any click can reach getMsgCode or postRegister.
        homeData = Retrofit2Utils.getInstance().getHomeData();
        uid = System.currentTimeMillis() + BigDecimalUtils.mul("1",Math.random()*10000+"",2)+"";
        ivBack = findViewById(R.id.action_left_back);
        mTvTitle = findViewById(R.id.actionbar_title);
        mTvTitle.setText("注册");
        mr_register = findViewById(R.id.mr_register);
        mr_phone = findViewById(R.id.mr_phone);
        mr_isAcc = findViewById(R.id.mr_isAcc);
        mr_ifCode = findViewById(R.id.mr_ifCode);
        mr_msgCode = findViewById(R.id.mr_msgCode);
        mr_getCode = findViewById(R.id.mr_getCode);
        mr_yhxy = findViewById(R.id.mr_yhxy);
        ivBack.setOnClickListener(this);
        mr_register.setOnClickListener(this);
        mr_isAcc.setOnClickListener(this);
        mr_getCode.setOnClickListener(this);
        mr_yhxy.setOnClickListener(this);
    }


    private void getMsgCode() {
        // Disabled before the request so repeated taps cannot send several code requests at once.
        mr_getCode.setEnabled(false);
        showProgressDialog("发送中");
        Map map = new HashMap<>();
        // The phone field is sent exactly as typed, with no emptiness check, unlike the register
        // path.
        map.put("mobile", "" + mr_phone.getText().toString());
        homeData.postSendRegisterCode(map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                // Re-enabled first and then disabled again by startTimeDown on success, so the
                // button only stays disabled during the countdown.
                mr_getCode.setEnabled(true);
                dismissProgressDialog();
                // A null body re-enables the button and hides the dialog but shows no message.
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        startTimeDown();
                        ToastUtils.show("验证码发送成功");
                    } else {
                        ToastUtils.show("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                dismissProgressDialog();
                mr_getCode.setEnabled(true);
                ToastUtils.show("发送验证码失败" + t.toString());
            }
        });
    }

    private void startTimeDown() {
        mr_getCode.setEnabled(false);
        // 60 seconds in total, ticking once per second.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 45300 ms left shows "45S后可重试".
                mr_getCode.setText((millisUntilFinished / 1000) + "S后可重试");
            }

            @Override
            public void onFinish() {
                mr_getCode.setText("发送短信验证码");
                // Re-enabling here is what allows another code request after the wait.
                mr_getCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating the button text after the screen is gone;
        // the null check covers screens where no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public int getViewLayoutId() {
        return R.layout.mobile_register;
    }


    @Override
    public void onClick(View v) {
        // One listener serves all five clickable views, so every id registered in initViews needs
        // a case here.
        switch (v.getId()) {
            case R.id.action_left_back: //返回
                finish();
                break;
            case R.id.mr_getCode: //获取验证码
                getMsgCode();
                break;
            case R.id.mr_register: //注册按钮
                // Checks run in order phone, invite code, SMS code, then agreement, and only the
                // first failure is shown.
                if (TextUtils.isEmpty(mr_phone.getText().toString())) {
                    ToastUtils.show("手机号不能空");
                } else if (TextUtils.isEmpty(mr_ifCode.getText().toString())) {
                    ToastUtils.show("邀请码不能空");
                } else if (TextUtils.isEmpty(mr_msgCode.getText().toString())) {
                    ToastUtils.show("验证码不能空");
                } else if (isAcc == false) {
                    ToastUtils.show("请先同意协议");
                } else {
                    // Disabled to block duplicate submissions; both postRegister callbacks enable
                    // it again.
                    mr_register.setEnabled(false);
                    postRegister();
                }
                break;
            case R.id.mr_isAcc: //同意协议
                // Flips the flag and swaps the icon together so the image always matches isAcc.
                if (isAcc) {
                    isAcc = false;
                    mr_isAcc.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mm_noacc_icon));
                } else {
                    isAcc = true;
                    mr_isAcc.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mm_acc_icon));
                }
                break;
            case R.id.mr_yhxy: //用户协议
                // Opens the user agreement page, identified by the article key "user_agreement"
                // and link type 0.
                startActivity(new Intent(RegisterActivity.this, Article_Details.class)
                        .putExtra("title","用户注册协议")
                        .putExtra("articleNo","user_agreement")
                        .putExtra("link_type",0));
                break;
        }
    }


    //注册请求
    private void postRegister() {
        showProgressDialog("注册中");
        Map<String, String> map = new HashMap<String, String>();
        // All three values are sent as typed, without trimming.
        map.put("mobile", mr_phone.getText().toString());
        map.put("inviteCode", mr_ifCode.getText().toString());
        map.put("mobileCode", mr_msgCode.getText().toString());
        homeData.postRegisterUser(map).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // Re-enabled on any HTTP response, so a rejected registration can be retried.
                mr_register.setEnabled(true);
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        ToastUtils.show("注册成功");
                        // Everything saved below comes from this data object and its info section.
                        LoginBean.DataBean dataBean = response.body().getData();
                        KlodUtils.saveMMKVString("appdownurl", dataBean.getInfo().getAppLoadUrl()); //下载地址
                        KlodUtils.saveMMKVString("token", dataBean.getToken());
                        KlodUtils.saveMMKVString("invite_code", dataBean.getInfo().getInvite_code());
                        KlodUtils.saveMMKVString("profit_all",  dataBean.getInfo().getProfit_all());
                        KlodUtils.saveMMKVString("avatar", dataBean.getInfo().getAvatar());
                        KlodUtils.saveMMKVString("mobile", dataBean.getInfo().getMobile()+"");
                        KlodUtils.saveMMKVString("level", dataBean.getInfo().getLevel());
                        KlodUtils.saveMMKVString("level_name", dataBean.getInfo().getLevel_name());
                        // Stored as a boolean that is true only when store_status is exactly "1".
                        KlodUtils.saveMMKVBool("isStore", dataBean.getInfo().getStore_status().equals("1"));
                        KlodUtils.saveMMKVString("share_url", dataBean.getInfo().getShareUrl()); //分享地址
                        KlodUtils.saveMMKVString("Balance", dataBean.getInfo().getBalance());  //余额
                        KlodUtils.saveMMKVString("withdraw_lock",dataBean.getInfo().getWithdraw_lock()+"");  //锁定状态
                        // An empty nickname falls back to the mobile number, so "nickname" is
                        // never stored empty.
                        if (TextUtils.isEmpty(dataBean.getInfo().getNick_name())) {
                            KlodUtils.saveMMKVString("nickname", dataBean.getInfo().getMobile()+""); //账号
                        } else {
                            KlodUtils.saveMMKVString("nickname", dataBean.getInfo().getNick_name());
                        }
                        // The login marker reuses the server success code "0000" as its value.
                        KlodUtils.saveMMKVString("islogin", "0000");
                        // CLEAR_TOP drops activities above an existing MainActivity, and finish
                        // removes this screen so Back does not return to registration.
                        startActivity(new Intent(RegisterActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else {
                        ToastUtils.show("" + response.body().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // A network failure frees the button again and shows the raw exception text.
                mr_register.setEnabled(true);
                dismissProgressDialog();
                ToastUtils.show(t.toString());
            }
        });
    }

}
