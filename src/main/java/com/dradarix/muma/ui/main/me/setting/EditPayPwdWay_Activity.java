/*
 * First step of changing the payment password, offering two routes. The SMS route needs name,
 * phone and a code: getMsgCode posts the phone number with the stored token, and a "0000" reply
 * starts a 60-second cooldown on the send button. The next button then passes the entered code to
 * Edit_PayPwd2_Activity as "msg_pas". The old-password link opens Edit_PayPwd1_Activity instead,
 * and the count field holds the running cooldown so onDestroy can cancel it.
 */
package com.dradarix.muma.ui.main.me.setting;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPayPwdWay_Activity extends BaseActivity implements View.OnClickListener {
    private ApiService homeData;
    private ImageView ivBack;
    private TextView mTvTitle;
    private EditText editPayWay_name, editPayWay_phone, editPayWay_msgCode;
    private TextView editPayWay_next, editPayWay_getCode, editPayWay_userOldPwd; //editPayWay_userOldPwd：使用旧密码修改
    /**
     * Replaced by each successful send; stays null until a code has been sent, which onDestroy
     * checks.
     */
    private CountDownTimer count;

    @Override
    public int getViewLayoutId() {
        return R.layout.edit_paypwd_way;
    }

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.title_return);
        mTvTitle = findViewById(R.id.title_text);

        mTvTitle.setText("修改支付密码");

        editPayWay_name = findViewById(R.id.editPayWay_name);
        editPayWay_phone = findViewById(R.id.editPayWay_phone);
        editPayWay_msgCode = findViewById(R.id.editPayWay_msgCode);
        editPayWay_next = findViewById(R.id.editPayWay_next);
        editPayWay_getCode = findViewById(R.id.editPayWay_getCode);
        editPayWay_userOldPwd = findViewById(R.id.editPayWay_userOldPwd);

        editPayWay_next.setOnClickListener(this);
        editPayWay_getCode.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        editPayWay_userOldPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_return:
                finish();
                break;
            // Only an empty phone is rejected here; the number's format is left to the server.
            case R.id.editPayWay_getCode:
                if (TextUtils.isEmpty(editPayWay_phone.getText().toString()))
                    ToastUtils.show("请填写手机号");
                else getMsgCode();
                break;
            case R.id.editPayWay_next:
                // Fields are checked in order and only for emptiness; the code is not sent to the
                // server on this screen but carried to the next one.
                if (TextUtils.isEmpty(editPayWay_name.getText().toString()))
                    ToastUtils.show("请填写姓名");
                else if (TextUtils.isEmpty(editPayWay_phone.getText().toString()))
                    ToastUtils.show("请填写手机号");
                else if (TextUtils.isEmpty(editPayWay_msgCode.getText().toString()))
                    ToastUtils.show("请填写验证码");
                else
                    startActivity(new Intent(this, Edit_PayPwd2_Activity.class).putExtra("msg_pas", editPayWay_msgCode.getText().toString()));
                break;
            case R.id.editPayWay_userOldPwd:
                startActivity(new Intent(this, Edit_PayPwd1_Activity.class));
        }
    }

    //获取验证码
    private void getMsgCode() {
        // Disabled for the request so a second tap cannot send another code while the first is
        // pending.
        editPayWay_getCode.setEnabled(false);
        showProgressDialog("发送中");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", "" + editPayWay_phone.getText().toString());
        homeData.postSendPayPwdCode(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                // Re-enabling here is undone at once on success, because startTimeDown disables
                // the button again; on an error code or null body the button stays usable for a
                // retry.
                editPayWay_getCode.setEnabled(true);
                dismissProgressDialog();
                // A null body, as for HTTP errors, closes the dialog with no toast.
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
                // Network or parsing failures also re-enable the button and show the exception
                // text.
                dismissProgressDialog();
                editPayWay_getCode.setEnabled(true);
                ToastUtils.show("发送验证码失败" + t.toString());
            }
        });
    }

    /**
     * A 60-second cooldown that ticks once a second. The label shows whole seconds left, e.g.
     * 59999 ms gives "59S后可重试". The button is enabled again only when the timer finishes; the
     * timer is cancelled when the screen is destroyed.
     */
    private void startTimeDown() {
        editPayWay_getCode.setEnabled(false);
        count = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                editPayWay_getCode.setText(millisUntilFinished / 1000 + "S后可重试");
            }

            @Override
            public void onFinish() {
                editPayWay_getCode.setText("发送验证码");
                editPayWay_getCode.setEnabled(true);
            }
        };
        count.start();
    }

    private void postEditPwd() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further onTick and onFinish calls from touching this
        // screen's button after it is gone.
        if (count != null) count.cancel();
        super.onDestroy();
    }
}
