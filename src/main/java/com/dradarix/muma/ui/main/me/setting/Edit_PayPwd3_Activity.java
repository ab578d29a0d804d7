/*
 * Second step of the payment-password flow: the user types the six digits again on the same
 * keypad, and a confirm button submits them. The first entry arrives as new_pas, with old_pas and
 * msg_pas, in initViews. onItemClick collects digits and enables the button only when six are
 * present, storing them in password. onClick then picks one of three requests based on which extra
 * is usable; each sends new_pas as payPass and the second entry as confirmPass, and this class
 * does not compare the two itself. A "0000" code records IsPayPassWord as true in MMKV and closes
 * the screen.
 */
package com.dradarix.muma.ui.main.me.setting;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseRecyclerViewAdapter;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.adpter.KeyboardAdapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.dradarix.muma.view.PasswordView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Edit_PayPwd3_Activity extends BaseActivity implements
        BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {

    private static final String[] KEYBOARD_TEXT = new String[]{
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "", "0", ""};

    private RecyclerView mRecyclerView;
    private ApiService homeData;
    private PasswordView mPasswordView;
    private ImageView ivBack;
    private TextView mTvTitle;
    /**
     * Holds the most recently enqueued password request.
     */
    private Call payPwdCall;
    private LinkedList<String> mRecordList = new LinkedList<>();
    private String old_pas,new_pas;
    private TextView btn;
    private String msg_pas;
    /**
     * Second entry as six joined digits. It is set only when mRecordList reaches six, which is
     * also the only time the button is enabled, so every request method can read it once the
     * button is clicked.
     */
    private StringBuilder password;
    @Override
    protected void initViews() {

        homeData = Retrofit2Utils.getInstance().getHomeData();
        // No + "" is applied here, so a missing extra stays null. The previous step can still pass
        // the literal string "null", and onClick filters that out.
        if(getIntent()!=null){
            old_pas =getIntent().getStringExtra("old_pas");
            new_pas=getIntent().getStringExtra("new_pas");
            msg_pas = getIntent().getStringExtra("msg_pas");
        }


        mRecyclerView = findViewById(R.id.rv_dialog_pay_list);
        mPasswordView = findViewById(R.id.pv);
        ivBack = findViewById(R.id.iv_title_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("设置支付密码");
        btn = findViewById(R.id.edit_pw_btn);
        // Starts disabled; onItemClick enables it only after six digits are entered.
        btn.setEnabled(false);
        btn.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        KeyboardAdapter adapter = new KeyboardAdapter(this);
        adapter.setData(Arrays.asList(KEYBOARD_TEXT));
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }
    @Override
    public int getViewLayoutId() {
        return R.layout.edit_password3;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
                // While under six digits the button stays disabled with the grey background. Once
                // the list is full, further digit taps add nothing but rerun the block below,
                // which rebuilds the same password and keeps the button enabled.
                if (mRecordList.size() < 6){
                    btn.setEnabled(false);
                    btn.setBackground(ContextCompat.getDrawable(this, R.drawable.common_f7f7f7_32));
                    mRecordList.add(KEYBOARD_TEXT[position]);
                }
                if (mRecordList.size() == 6) {
                    btn.setEnabled(true);
                    btn.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_pw_btn));
                    StringBuilder sb = new StringBuilder();
                    for (String num :mRecordList) {
                        sb.append(num);
                    }
                    password = sb;
                }
                break;
            // Deleting always disables the button, even when going from six digits to five. It
            // also swaps in the edit_pw_btn1 background rather than the grey one used while
            // typing.
            case 11:
                if (mRecordList.size() != 0) {
                    mRecordList.removeLast();
                }
                btn.setEnabled(false);
                btn.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_pw_btn1));
                break;
        }
        mPasswordView.setPassWordLength(mRecordList.size());
    }

    /**
     * First-time setup, used when neither an old password nor an SMS code is usable; it sends only
     * payPass and confirmPass. On a non-"0000" code the message is toasted and the screen stays
     * open. A null body or a failed call shows nothing, since onFailure only logs.
     */
    private void newPassWord() {

        Map<String, String> map = new HashMap<>();
        map.put("payPass", new_pas);
        map.put("confirmPass", password.toString());
        payPwdCall = homeData.postNewPayPasses(KlodUtils.getMMKVString("token", ""), map);
        payPwdCall.enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        KlodUtils.saveMMKVBool("IsPayPassWord", true);
                        showToast("密码设置成功");
                        finish();
                    } else showToast("" + response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                Log.e("异常", t.toString() + "        " + t.getMessage() + "             " + t.getLocalizedMessage());

            }
        });




    }

    /**
     * Change by old password: like newPassWord, but it adds oldPass and calls postPayPasses, and
     * the success toast reports a change instead of a first setup.
     */
    private void setPassWordByPwd() {
        Map<String, String> map = new HashMap<>();
        map.put("payPass", new_pas);
        map.put("oldPass", old_pas);
        map.put("confirmPass", password.toString());
        payPwdCall = homeData.postPayPasses(KlodUtils.getMMKVString("token", ""), map);
        payPwdCall.enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        KlodUtils.saveMMKVBool("IsPayPassWord", true);
                        showToast("密码修改成功");
                        finish();
                    } else showToast("" + response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                Log.e("异常", t.toString() + "        " + t.getMessage() + "             " + t.getLocalizedMessage());

            }
        });


    }
    /**
     * Change by SMS code: sends the code under the key "code" to postPayPasses1. Unlike the other
     * two requests, a non-"0000" response here also closes the screen, so the user has to go
     * through the flow again.
     */
    private void setPassWordByMsg() {
        Map<String, String> map = new HashMap<>();
        map.put("payPass", new_pas);
        map.put("code", msg_pas);
        map.put("confirmPass", password.toString());
        payPwdCall = homeData.postPayPasses1(KlodUtils.getMMKVString("token", ""), map);
        payPwdCall.enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        KlodUtils.saveMMKVBool("IsPayPassWord", true);
                        showToast("密码修改成功");
                        finish();
                    } else {
                        showToast("" + response.body().getMessage());
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                Log.e("异常", t.toString() + "        " + t.getMessage() + "             " + t.getLocalizedMessage());

            }
        });




    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // The old-password check runs first, so when both extras are usable the SMS code is
            // ignored. The string "null" counts as absent because the previous step turns a
            // missing extra into that text.
            case R.id.edit_pw_btn:
                // old password set: change by old password; SMS code set: change by code; otherwise first setup
                if (old_pas != null && !TextUtils.isEmpty(old_pas) && !old_pas.equals("null")) {
                    setPassWordByPwd();
                }else if (msg_pas != null && !TextUtils.isEmpty(msg_pas) && !msg_pas.equals("null")) {
                    setPassWordByMsg();
                }
                else {
                    newPassWord();
                }
                break;
        }
    }
}
