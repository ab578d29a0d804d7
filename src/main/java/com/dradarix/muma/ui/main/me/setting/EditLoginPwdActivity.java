/*
 * Changes the login password. A tap on the edit button checks the three fields, then
 * postEditLoginPwd sends the old, new and confirmation values along with the token stored in MMKV.
 * A progress dialog covers the request and is dismissed in both callbacks. A "0000" code toasts
 * success and closes the screen, while other codes show the server's message.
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

public class EditLoginPwdActivity extends BaseActivity implements View.OnClickListener {
    private ApiService homeData;
    private ImageView ivBack;
    private TextView mTvTitle;
    private EditText mrp_oldPwd, mrp_pwd1, mrp_pwd2;
    private TextView mrp_edit;

    @Override
    public int getViewLayoutId() {
        return R.layout.mobile_reset_passwrod;
    }

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.title_return);
        mTvTitle = findViewById(R.id.title_text);

        mTvTitle.setText("修改登录密码");
        mrp_oldPwd = findViewById(R.id.mrp_oldPwd);
        mrp_pwd1 = findViewById(R.id.mrp_pwd1);
        mrp_pwd2 = findViewById(R.id.mrp_pwd2);
        mrp_edit = findViewById(R.id.mrp_edit);

        mrp_edit.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_return:
                finish();
                break;
            case R.id.mrp_edit:
                // Checks run in order and stop at the first failure. The confirmation is only
                // compared, not tested for emptiness, because once the new password is non-empty
                // an equal confirmation cannot be empty; e.g. new "123" with confirm "124" gives
                // the mismatch toast.
                if (TextUtils.isEmpty(mrp_oldPwd.getText().toString()))
                    showToast("请输入原密码");
                else if (TextUtils.isEmpty(mrp_pwd1.getText().toString()))
                    showToast("请输入新密码");
                else if (!mrp_pwd2.getText().toString().equals(mrp_pwd1.getText().toString()))
                    showToast("两次输入的密码不一样");
                else
                    postEditLoginPwd();
                break;
        }
    }

    private void postEditLoginPwd() {
        showProgressDialog("提交中");
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", "" + mrp_oldPwd.getText().toString());
        map.put("newPassword", "" + mrp_pwd1.getText().toString());
        map.put("newPasswordConfirm", "" + mrp_pwd2.getText()
                .toString());
        // The token is read under the key "token"; if none is stored, an empty string is sent.
        homeData.postEditLoginPwd(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(@NotNull Call<AboutUsBean> call, @NotNull Response<AboutUsBean> response) {
                // Dismissed before anything else so the dialog also closes when the body is null.
                dismissProgressDialog();
                // With a null body, as for HTTP errors, the dialog closes and no message is shown.
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        showToast("修改成功");
                        finish();
                    } else {
                        ToastUtils.show("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<AboutUsBean> call, @NotNull Throwable t) {
                // Network or parsing failures show the exception text and leave the screen open.
                ToastUtils.show(t.toString());
                dismissProgressDialog();
            }
        });
    }
}
