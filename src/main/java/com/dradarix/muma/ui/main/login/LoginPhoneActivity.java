/*
 * Logs a user in by phone number, with either a password or an SMS code, and isPwd selects the
 * active form. Each form's TextWatcher enables the login button only while both of that form's
 * fields are non-empty, and switching modes re-runs the watcher of the form being shown. onClick
 * checks the active form and calls postPhonePwdLogin or postPhoneMsgLogin. When the response code
 * is "0000", that call writes the token and profile fields to MMKV through KlodUtils and opens
 * MainActivity. The send-code button calls postSendMsgCode; on success it starts a 60-second
 * countdown held in timer, which onDestroy cancels.
 */
package com.dradarix.muma.ui.main.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.LoginBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.dradarix.muma.utils.StatusBarTextUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPhoneActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Starts false, so the SMS watcher governs the login button until the mode is first switched.
     */
    private boolean isPwd = false;
    private ImageView ivBack;
    private TextView ml_goRegister, ml_mode, ml_login, mTvTitle;
    private EditText ml_pwd_phone, ml_pwd_pwd, ml_msg_code, ml_msg_phone;
    private TextView ml_getCode, tv1;
    private ConstraintLayout ml_pwdCl, ml_msgCl;
    private ApiService homeData;
    /**
     * Data of the latest successful login; read only inside the login response handlers.
     */
    private LoginBean.DataBean dataBean;
    private CountDownTimer timer;
    /**
     * Kept as fields so that onClick can run a form's check directly when the mode changes.
     */
    private TextWatcher pwdWatcher, msgWatcher;

    @Override
    protected void initViews() {
        StatusBarTextUtils.setImmersiveStatusBar(this, true);
        homeData = Retrofit2Utils.getInstance().getHomeData();

        ivBack = findViewById(R.id.iv_back);
        ml_goRegister = findViewById(R.id.ml_goRegister);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("登陆");

        ml_login = findViewById(R.id.ml_login);
        ml_mode = findViewById(R.id.ml_mode);

        ml_pwd_phone = findViewById(R.id.ml_pwd_phone);
        ml_pwd_pwd = findViewById(R.id.ml_pwd_pwd);
        ml_msg_code = findViewById(R.id.ml_msg_code);
        ml_msg_phone = findViewById(R.id.ml_msg_phone);
        ml_pwdCl = findViewById(R.id.ml_pwdCl);
        ml_msgCl = findViewById(R.id.ml_msgCl);

        ml_getCode = findViewById(R.id.ml_getCode);

        tv1 = findViewById(R.id.tv1);


        // Stays disabled until the active form's watcher finds both of its fields filled.
        ml_login.setEnabled(false);
        ml_login.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ml_goRegister.setOnClickListener(this);
        ml_mode.setOnClickListener(this);
        ml_getCode.setOnClickListener(this);
        pwdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher fires on both fields of the password form.
                if (isPwd) {
                    // Both fields are read from the views rather than from s, because one watcher
                    // serves two fields and onClick calls it with null.
                    if (!TextUtils.isEmpty(ml_pwd_pwd.getText().toString()) && !TextUtils.isEmpty(ml_pwd_phone.getText().toString())) {
                        ml_login.setBackground(ContextCompat.getDrawable(LoginPhoneActivity.this, R.drawable.register_btn_yes));
                        ml_login.setEnabled(true);
                    } else {
                        ml_login.setBackground(ContextCompat.getDrawable(LoginPhoneActivity.this, R.drawable.common_f7f7f7_32));
                        ml_login.setEnabled(false);
                    }
                }
            }
        };
        // The same watcher is attached to both fields, so an edit to either one re-checks the
        // pair.
        ml_pwd_pwd.addTextChangedListener(pwdWatcher);
        ml_pwd_phone.addTextChangedListener(pwdWatcher);
        msgWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for SMS mode: edits to either of its fields re-check the state.
                if (!isPwd) {
                    // Reads the views directly, so the null argument passed from onClick is never
                    // touched.
                    if (!TextUtils.isEmpty(ml_msg_code.getText().toString()) && !TextUtils.isEmpty(ml_msg_phone.getText().toString())) {
                        ml_login.setBackground(ContextCompat.getDrawable(LoginPhoneActivity.this, R.drawable.register_btn_yes));
                        ml_login.setEnabled(true);
                    } else {
                        ml_login.setBackground(ContextCompat.getDrawable(LoginPhoneActivity.this, R.drawable.common_f7f7f7_32));
                        ml_login.setEnabled(false);
                    }
                }
            }
        };
        ml_msg_code.addTextChangedListener(msgWatcher);
        ml_msg_phone.addTextChangedListener(msgWatcher);

    }

    @Override
    public int getViewLayoutId() {
        return R.layout.mobile_login_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ml_goRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.ml_mode:
                // Switching mode changes the visibility and labels, and the shown form's watcher
                // sets the login button for that form.
                if (isPwd) {
                    isPwd = false;
                    // isPwd must change before this call, or the watcher's !isPwd guard would skip
                    // the check. Passing null works because the watcher body never reads its
                    // argument.
                    msgWatcher.afterTextChanged(null);
                    ml_msgCl.setVisibility(View.VISIBLE);
                    ml_pwdCl.setVisibility(View.INVISIBLE);
                    // The two branches assign the two labels in swapped order, so ml_mode and tv1
                    // always hold opposite mode names.
                    ml_mode.setText("密码登录");
                    tv1.setText("验证码登录");
                } else {
                    isPwd = true;
                    pwdWatcher.afterTextChanged(null);
                    ml_msgCl.setVisibility(View.INVISIBLE);
                    ml_pwdCl.setVisibility(View.VISIBLE);
                    ml_mode.setText("验证码登录");
                    tv1.setText("密码登录");
                }
                break;
            case R.id.ml_login:
                // These checks repeat the watcher rule, showing a toast and returning before any
                // request when a field is empty.
                if (isPwd) {
                    if (TextUtils.isEmpty(ml_pwd_phone.getText().toString())) {
                        ToastUtils.show("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(ml_pwd_pwd.getText().toString())) {
                        ToastUtils.show("请输入密码");
                        return;
                    }
                    // Disabled while the request is in flight so that repeat taps send nothing
                    // more; both callbacks enable it again.
                    ml_login.setEnabled(false);
                    postPhonePwdLogin();
                } else {
                    if (TextUtils.isEmpty(ml_msg_phone.getText().toString())) {
                        ToastUtils.show("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(ml_msg_code.getText().toString())) {
                        ToastUtils.show("请输入验证码");
                        return;
                    }
                    ml_login.setEnabled(false);
                    postPhoneMsgLogin();
                }
                break;
            case R.id.ml_getCode:
                // Checks only the SMS form's phone field, which is also the number the code is
                // sent to.
                if (TextUtils.isEmpty(ml_msg_phone.getText().toString())) {
                    showToast("手机号不能空");
                } else {
                    postSendMsgCode();
                }

                break;
        }
    }


    //发送登录短信验证码
    private void postSendMsgCode() {
        // Disabled for the length of the request; both callbacks enable it again.
        ml_getCode.setEnabled(false);
        showProgressDialog("发送中");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", "" + ml_msg_phone.getText().toString());
        homeData.postSendLoginCode(map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                // Enabled first; on success startTimeDown disables it again right away for the
                // countdown.
                ml_getCode.setEnabled(true);
                dismissProgressDialog();
                // With a null body, the dialog closes and the button comes back, but no toast is
                // shown.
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
                ml_getCode.setEnabled(true);
                ToastUtils.show("发送验证码失败" + t.toString());
            }
        });

    }


    /**
     * 验证码登录
     */
    private void postPhoneMsgLogin() {
        showProgressDialog("登陆中");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", ml_msg_phone.getText().toString());
        map.put("mobileCode", ml_msg_code.getText().toString());
        // deviceType is the fixed "2" and deviceNo is the JPush registration ID. The "" +
        // concatenation turns a null ID into the text "null".
        map.put("deviceType", "2");
        map.put("deviceNo", "" + JPushInterface.getRegistrationID(this));
        homeData.postLoginMsg(map).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                ml_login.setEnabled(true);
                dismissProgressDialog();
                if (response.body() != null)
                    if (response.body().getCode().equals("0000")) {
                        dataBean = response.body().getData();

                        // Only the SMS login stores appdownurl; the password login leaves any
                        // earlier value in place.
                        KlodUtils.saveMMKVString("appdownurl", dataBean.getInfo().getAppLoadUrl());

                        KlodUtils.saveMMKVString("token", dataBean.getToken());
                        KlodUtils.saveMMKVString("invite_code", dataBean.getInfo().getInvite_code());
                        KlodUtils.saveMMKVString("profit_all", dataBean.getInfo().getProfit_all());
                        KlodUtils.saveMMKVString("avatar", dataBean.getInfo().getAvatar());
                        KlodUtils.saveMMKVString("mobile", "" + dataBean.getInfo().getMobile());
                        KlodUtils.saveMMKVString("level", dataBean.getInfo().getLevel());
                        KlodUtils.saveMMKVString("level_name", dataBean.getInfo().getLevel_name());
                        Log.e("ASDASDASDADW","&"+dataBean.getInfo().getStore_status());
                        // True only when store_status equals "1"; any other string stores false.
                        KlodUtils.saveMMKVBool("isStore", dataBean.getInfo().getStore_status().equals("1") ? true : false);
                        KlodUtils.saveMMKVString("share_url", dataBean.getInfo().getShareUrl());
                        KlodUtils.saveMMKVString("Balance", dataBean.getInfo().getBalance());
                        KlodUtils.saveMMKVString("withdraw_lock", dataBean.getInfo().getWithdraw_lock() + "");
                        // TextUtils.isEmpty is true for both null and "", so either case falls
                        // back to the mobile number as the nickname.
                        if (TextUtils.isEmpty(dataBean.getInfo().getNick_name())) {
                            KlodUtils.saveMMKVString("nickname", "" +  dataBean.getInfo().getMobile());
                        } else {
                            KlodUtils.saveMMKVString("nickname", dataBean.getInfo().getNick_name());
                        }
                        // Written after all profile fields, with the same "0000" text that the
                        // response code is compared against.
                        KlodUtils.saveMMKVString("islogin", "0000");
                        // With FLAG_ACTIVITY_CLEAR_TOP, a MainActivity already in the task is
                        // brought up and the activities above it are cleared. finish then also
                        // removes this screen.
                        startActivity(new Intent(LoginPhoneActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else {
                        ToastUtils.show("" + response.body().getMessage());
                    }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                dismissProgressDialog();
                ml_login.setEnabled(true);
                ToastUtils.show(t.toString());
            }
        });
    }

    /**
     * 密码登录
     */
    private void postPhonePwdLogin() {
        showProgressDialog("登陆中");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", ml_pwd_phone.getText().toString());
        map.put("password", ml_pwd_pwd.getText().toString());
        map.put("deviceType", "2");
        // The request carries the same device fields as the SMS login, with password in place of
        // mobileCode.
        map.put("deviceNo", "" + JPushInterface.getRegistrationID(this));
        homeData.postLoginPwd(map).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                ml_login.setEnabled(true);
                dismissProgressDialog();
                if (response.body() != null)
                    if (response.body().getCode().equals("0000")) {
                        dataBean = response.body().getData();
                        // Stores the same keys as the SMS login except appdownurl.
                        KlodUtils.saveMMKVString("token", dataBean.getToken());
                        KlodUtils.saveMMKVString("invite_code", dataBean.getInfo().getInvite_code());
                        KlodUtils.saveMMKVString("profit_all", dataBean.getInfo().getProfit_all());
                        KlodUtils.saveMMKVString("avatar", dataBean.getInfo().getAvatar());
                        KlodUtils.saveMMKVString("mobile", "" +  dataBean.getInfo().getMobile());
                        KlodUtils.saveMMKVString("level", dataBean.getInfo().getLevel());
                        KlodUtils.saveMMKVString("level_name", dataBean.getInfo().getLevel_name());
                        KlodUtils.saveMMKVString("share_url", dataBean.getInfo().getShareUrl());
                        Log.e("ASDASDASDADW","&"+dataBean.getInfo().getStore_status());
                        KlodUtils.saveMMKVBool("isStore", dataBean.getInfo().getStore_status().equals("1") ? true : false);
                        KlodUtils.saveMMKVString("Balance", dataBean.getInfo().getBalance());
                        KlodUtils.saveMMKVString("withdraw_lock", "" + dataBean.getInfo().getWithdraw_lock());
                        if (TextUtils.isEmpty(dataBean.getInfo().getNick_name())) {
                            KlodUtils.saveMMKVString("nickname", "" +  dataBean.getInfo().getMobile());
                        } else {
                            KlodUtils.saveMMKVString("nickname",  dataBean.getInfo().getNick_name());
                        }
                        KlodUtils.saveMMKVString("islogin", "0000");
                        startActivity(new Intent(LoginPhoneActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else {
                        ToastUtils.show("" + response.body().getMessage());
                    }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                dismissProgressDialog();
                ml_login.setEnabled(true);
                ToastUtils.show(t.toString());
            }
        });
    }


    /**
     * Keeps the send-code button disabled for 60 seconds and shows the seconds left on each tick.
     * Each call starts a new timer; onDestroy cancels it.
     */
    private void startTimeDown() {
        // Disabled before the timer starts, so the button cannot be tapped during the countdown.
        ml_getCode.setEnabled(false);
        // Runs 60,000 ms in total with a tick every 1,000 ms. The reference is overwritten on each
        // call, so onDestroy can cancel only the latest timer.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Long division runs before the string join, so 45,300 ms left shows 45 followed
                // by the suffix.
                ml_getCode.setText(millisUntilFinished / 1000 + "后重新发送");
            }

            @Override
            public void onFinish() {
                // Puts back the original label and makes a new send possible.
                ml_getCode.setText("发送验证码");
                ml_getCode.setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // timer stays null until a code has been sent successfully. Cancelling stops later ticks
        // from updating views once the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
