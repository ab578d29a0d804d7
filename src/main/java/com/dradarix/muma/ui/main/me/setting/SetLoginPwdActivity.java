/*
 * Lets the user set a login password by typing it twice. onClick checks that both fields are
 * filled and identical before postSetLoginPwd sends them as newPassword and newPasswordConfirm
 * with the stored token. A "0000" response records IsLoginPassWord as true in MMKV and closes the
 * screen. Other codes and failed calls show a toast and leave the form open, while a null body
 * shows nothing.
 */
package com.dradarix.muma.ui.main.me.setting;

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

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetLoginPwdActivity extends BaseActivity implements View.OnClickListener {
    private ApiService homeData;
    private ImageView ivBack;
    private TextView mTvTitle;
    private EditText msp_pwd1;
    private EditText msp_pwd2;
    private TextView msp_set;

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.iv_title_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("设置登录密码");
        msp_pwd1 = findViewById(R.id.msp_pwd1);
        msp_pwd2 = findViewById(R.id.msp_pwd2);

        msp_set = findViewById(R.id.msp_set);

        msp_set.setOnClickListener(this);
        ivBack.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // An empty first field is reported before the second, and the match check runs only
            // when both have text, so each tap shows at most one message. For example, "abc" and
            // "abd" pass both empty checks and stop at the mismatch toast.
            case R.id.msp_set:
                if (TextUtils.isEmpty(msp_pwd1.getText().toString()))
                    showToast("请输入密码");
                else if (TextUtils.isEmpty(msp_pwd2.getText().toString())) {
                    showToast("请再次输入密码");
                } else if (!msp_pwd2.getText().toString().equals(msp_pwd1.getText().toString())) {
                    showToast("两次输入的密码不一样");
                } else postSetLoginPwd();


                break;
        }
    }

    /**
     * The "" + prefix leaves the values unchanged, since getText().toString() already gives a
     * String. The dialog is dismissed in both callbacks, and errors go through ToastUtils.show
     * directly rather than showToast.
     */
    private void postSetLoginPwd() {
        showProgressDialog("提交中");
        Map<String, String> map = new HashMap<>();
        map.put("newPassword", "" + msp_pwd1.getText().toString());
        map.put("newPasswordConfirm", "" + msp_pwd2.getText().toString());
        homeData.postSetLoginPwd(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(@NotNull Call<AboutUsBean> call, @NotNull Response<AboutUsBean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        KlodUtils.saveMMKVBool("IsLoginPassWord", true);
                        showToast("设置成功");
                        finish();
                    } else ToastUtils.show("" + response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NotNull Call<AboutUsBean> call, @NotNull Throwable t) {
                ToastUtils.show(t.toString());
                dismissProgressDialog();
            }
        });
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.mobile_set_passwrod;
    }
}
