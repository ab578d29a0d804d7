/*
 * Transfers part of the user's deposit to another user, who is identified by phone number or
 * invite code, starting from the balance passed in through the "deposit" intent extra. Every click
 * goes through onClick: one button fills in the full balance, one looks up the recipient's real
 * name, one toggles the agreement flag, and the transfer button validates the input before asking
 * for the pay password. The password dialog's completion callback calls postGiveDeposit, which
 * posts the recipient, amount and password with the stored token. On code "0000" it lowers the
 * local balance and refreshes the maximum label. The deposit field is shared state, read by the
 * full-amount button, the label and the post-success update.
 */
package com.dradarix.muma.ui.main.me.deposit;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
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
import com.dradarix.muma.data.bean.BonusBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.dailog.PasswordPay_Dialog;
import com.dradarix.muma.ui.listener.OnListener;
import com.dradarix.muma.ui.main.me.setting.Edit_PayPwd2_Activity;
import com.dradarix.muma.utils.BigDecimalUtils;
import com.dradarix.muma.utils.DecimalDigitsInputFilter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 转赠押金
 */
public class DepositGive_Activity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitle;
    private ImageView ivBack;
    private ImageView give_deposit_acc; // 同意按钮
    private TextView give_deposit_all; // 全部
    private TextView give_deposit_highestMoney; // 最高可转
    private EditText give_deposit_phoneOrCode; // 手机号或id输入框
    private TextView give_deposit_name; // 姓名展示
    private EditText give_deposit_money; // 转赠金额
    private TextView give_deposit_btn; // 转赠按钮
    private TextView give_deposit_getName; // 获取姓名
    /**
     * Starts true, so a transfer is allowed until the user taps the agreement icon to turn it off;
     * each tap flips the flag and swaps the icon to match.
     */
    private boolean isAcc = true; // 是否同意转赠提示
    /**
     * Balance as a string, taken from the intent and replaced after each successful transfer;
     * getStringExtra leaves it null when the extra is absent.
     */
    private String deposit; // 获取的押金
    private ApiService apiService;

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_my_give_deposit;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            deposit = getIntent().getStringExtra("deposit");
        }
        apiService = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.top_back);
        mTvTitle = findViewById(R.id.top_title);
        mTvTitle.setText("转增押金");
        give_deposit_acc = findViewById(R.id.give_deposit_acc);
        give_deposit_all = findViewById(R.id.give_deposit_all);
        give_deposit_highestMoney = findViewById(R.id.give_deposit_highestMoney);
        give_deposit_phoneOrCode = findViewById(R.id.give_deposit_phoneOrCode);
        give_deposit_name = findViewById(R.id.give_deposit_name);
        give_deposit_money = findViewById(R.id.give_deposit_money);
        give_deposit_btn = findViewById(R.id.give_deposit_btn);
        give_deposit_getName = findViewById(R.id.give_deposit_getName);

        give_deposit_highestMoney.setText("最高可转：¥" + deposit);
        // Installs the amount filter with 2 as its argument, the same figure passed as the scale
        // when the balance is reduced after a transfer.
        give_deposit_money.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        give_deposit_all.setOnClickListener(this);
        give_deposit_btn.setOnClickListener(this);
        give_deposit_getName.setOnClickListener(this);
        give_deposit_acc.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.give_deposit_all: // 全部
                // Copies the balance string unchanged, so the amount equals the maximum shown in
                // the label.
                give_deposit_money.setText(deposit);
                break;
            case R.id.give_deposit_getName: // 获取姓名
                // The lookup only fills the name label; the transfer below does not depend on it
                // and sends whatever ID is typed.
                if (TextUtils.isEmpty(give_deposit_phoneOrCode.getText().toString())) {
                    showToast("受赠用户ID不能空");
                } else {
                    getName();
                }
                break;
            case R.id.give_deposit_acc:
                isAcc = !isAcc;
                give_deposit_acc.setImageDrawable(ContextCompat.getDrawable(this, isAcc ? R.drawable.mm_acc_icon : R.drawable.mm_noacc_icon));
                break;
            case R.id.give_deposit_btn: // 转赠按钮
                // Checks run in this order and stop at the first failure: empty ID, empty amount,
                // agreement off, amount not above zero. The number is parsed last, so it is only
                // given a non-empty string.
                if (TextUtils.isEmpty(give_deposit_phoneOrCode.getText().toString())) {
                    showToast("受赠用户ID不能空");
                } else if (TextUtils.isEmpty(give_deposit_money.getText().toString())) {
                    showToast("转赠金额不能空");
                } else if (!isAcc) {
                    showToast("请先阅读提示并同意转赠");
                } else if (Double.parseDouble(give_deposit_money.getText().toString()) <= 0) {
                    showToast("转赠要大于0");
                } else {
                    // 判断是否设置支付密码
                    if (KlodUtils.getMMKVBool("IsPayPassWord", false)) {
                        new PasswordPay_Dialog.Builder(this)
                                .setTitle("请输入支付密码")
                                .setSubTitle("输入密码才可完成转增")
                                .setMoney("" + give_deposit_money.getText().toString())
                                .setListener(new OnListener() {
                                    @Override
                                    public void onCompleted(Dialog dialog, String payPassword) {
                                        // 提交支付请求
                                        postGiveDeposit("" + payPassword);
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {
                                    }

                                }).show();
                    } else {
                        // 没有设置的话 去设置
                        ToastUtils.show("请先设置支付密码");
                        // The transfer is not resumed after the password is set; the user must tap
                        // the button again on return.
                        startActivity(new Intent(DepositGive_Activity.this, Edit_PayPwd2_Activity.class));
                    }
                }
                break;
        }
    }


    // 以手机号或者邀请码查询 真实姓名
    private void getName() {
        // Sends the typed ID as inviteCode with the stored token; the progress dialog is dismissed
        // in both callbacks, so it closes on any outcome.
        showProgressDialog("获取中");
        Map<String, String> map = new HashMap<>();
        map.put("inviteCode", "" + give_deposit_phoneOrCode.getText().toString());

        // 传入 Token 参数
        apiService.postQueryName(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<BonusBean>() {

                    @Override
                    public void onResponse(@NotNull Call<BonusBean> call, @NotNull Response<BonusBean> response) {
                        dismissProgressDialog();
                        // A null body, as Retrofit gives for a non-2xx status, only closes the
                        // dialog and shows no message.
                        if (response.body() != null) {
                            // Success is the string code "0000", and any other code shows the
                            // server's message. An empty name on success shows the not-found toast
                            // and leaves the label as it was.
                            if (response.body().getCode().equals("0000")) {
                                // 姓名为空判断
                                if (TextUtils.isEmpty(response.body().getData().getTrueName())) {
                                    showToast("查询不到改ID的姓名或对方未实名");
                                } else {
                                    give_deposit_name.setText(response.body().getData().getTrueName());
                                }
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BonusBean> call, @NotNull Throwable t) {
                        dismissProgressDialog();
                        showToast("请求失败" + t.toString());
                    }
                });
    }

    // 提交转赠
    private void postGiveDeposit(String payPassword) {
        hideInput();
        showProgressDialog("提交中");
        // Posts inviteCode, transCount and payPass with the stored token; transCount is the raw
        // text of the amount field.
        Map<String, String> map = new HashMap<String, String>();
        map.put("inviteCode", "" + give_deposit_phoneOrCode.getText().toString()); // 转赠用户邀请码
        map.put("transCount", "" + give_deposit_money.getText().toString()); // 转赠金额
        map.put("payPass", "" + payPassword); // 支付密码

        apiService.postGiveDeposit(KlodUtils.getMMKVString("token", ""), map)
                .enqueue(new Callback<AboutUsBean>() {

                    @Override
                    public void onResponse(@NotNull Call<AboutUsBean> call, @NotNull Response<AboutUsBean> response) {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                ToastUtils.show("转增成功");
                                // The new balance must be computed before the amount field is
                                // cleared on the next line, because it reads that field's text;
                                // swapping the two lines would subtract an empty string.
                                deposit = BigDecimalUtils.sub(deposit,give_deposit_money.getText().toString(),2);
                                give_deposit_money.setText("");
                                // Refreshes the maximum label from the updated balance, so the
                                // full-amount button now fills in the reduced figure.
                                give_deposit_highestMoney.setText("最高可转：¥" + deposit);
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<AboutUsBean> call, @NotNull Throwable t) {
                        // A network or conversion failure shows the throwable's text after a fixed
                        // prefix.
                        dismissProgressDialog();
                        showToast("请求失败" + t.toString());
                    }
                });
    }
}
