/*
 * Takes a credit card's bank and number from the launching intent. It shows them with the bank's
 * single-payment limit and collects expiry, security code, bill day and repayment day through
 * number pickers. onClick checks the fields in order and only then calls postAddCard, which sends
 * the intent values and the picked values together. On a "0000" reply it posts the "add1finish"
 * and "add2finish" RxBus events and finishes. Any other code keeps the screen open and shows the
 * server's message.
 */
package com.dradarix.muma.ui.main.me.bindcard;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hwangjr.rxbus.RxBus;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.BankListBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of binding a credit card: the card and bank come from the previous screen, this one
 * adds expiry, security code, bill day and repayment day and submits the card.
 */
public class AddCreditCard_Activity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack, creditCard_ava;
    private TextView mTvTitle, creditCard_name, creditCard_number, creditCard_money, creditCard_month, creditCard_year,
            creditCard_day1, creditCard_day2, creditCard_next;
    private EditText creditCard_code;
    private ApiService homeData;
    /**
     * All eight values come from intent extras and go into the submit map unchanged, except
     * cardId, which loses its spaces.
     */
    private String bankType, bankIcon, bankName, cardType, cardClass, cardId, subBranch, mobile;

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        bankType = getIntent().getStringExtra("bankType");
        bankIcon = getIntent().getStringExtra("bankIcon");
        bankName = getIntent().getStringExtra("bankName");
        cardType = getIntent().getStringExtra("cardType");
        cardClass = getIntent().getStringExtra("cardClass");
        // Spaces from a grouped display such as "1234 5678" are removed, so both the masked label
        // and the request get bare digits.
        cardId = getIntent().getStringExtra("cardId").replace(" ", "");
        subBranch = getIntent().getStringExtra("subBranch");
        mobile = getIntent().getStringExtra("mobile");

        ivBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("添加信用卡");
        creditCard_ava = findViewById(R.id.creditCard_ava);
        creditCard_name = findViewById(R.id.creditCard_name);
        creditCard_number = findViewById(R.id.creditCard_number);
        creditCard_money = findViewById(R.id.creditCard_money);
        creditCard_month = findViewById(R.id.creditCard_month);
        creditCard_year = findViewById(R.id.creditCard_year);
        creditCard_code = findViewById(R.id.creditCard_code);
        creditCard_day1 = findViewById(R.id.creditCard_day1);
        creditCard_day2 = findViewById(R.id.creditCard_day2);
        creditCard_next = findViewById(R.id.creditCard_next);

        Glide.with(this).load(bankIcon).apply(new RequestOptions().placeholder(R.drawable.zqz_icon)).into(creditCard_ava);
        creditCard_name.setText(bankName);
        // Only the last four digits are shown: 12345678 becomes ****5678. A number of four digits
        // or fewer is shown whole.
        creditCard_number.setText(cardId.length() > 4 ? "****" + cardId.substring(cardId.length() - 4) : cardId);

        ivBack.setOnClickListener(this);
        creditCard_month.setOnClickListener(this);
        creditCard_year.setOnClickListener(this);
        creditCard_day1.setOnClickListener(this);
        creditCard_day2.setOnClickListener(this);
        creditCard_next.setOnClickListener(this);
        getData();
    }

    private void getData() {//银行列表，取单笔限额
        homeData.getBankList(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<BankListBean>() {
            @Override
            public void onResponse(Call<BankListBean> call, Response<BankListBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        for (BankListBean.DataBean d : response.body().getData()) {
                            // Banks are matched by id against bankType. With no match the limit
                            // label stays unchanged. If several banks match, the last one sets the
                            // text.
                            if (d.getId().equals(bankType)) {
                                creditCard_money.setText("单笔限额：\u00A5 " + d.getSingleQuota());
                            }
                        }
                    } else {
                        showToast(response.body().getMessage() + "");
                    }
                }
            }

            @Override
            public void onFailure(Call<BankListBean> call, Throwable t) {
                showToast(t.toString());
            }
        });
    }

    private void showPicker(TextView target, int from, int to) {//从from到to的数字，选中填入target
        List<String> options = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Labels are zero-padded to two digits, so 3 reads "03". These padded labels are what
            // the request sends.
            options.add(String.format("%02d", i));
        }
        // options1 indexes the same list the picker shows, so the chosen label is written back
        // exactly as displayed.
        OptionsPickerView picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> target.setText(options.get(options1))).build();
        picker.setPicker(options);
        picker.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.creditCard_month:
                showPicker(creditCard_month, 1, 12);
                break;
            case R.id.creditCard_year:
                // The year is kept to two digits, so the choices run from this year's last two
                // digits to twenty years later.
                int year = Calendar.getInstance().get(Calendar.YEAR) % 100;
                showPicker(creditCard_year, year, year + 20);
                break;
            case R.id.creditCard_day1:
                // Both day pickers offer 1 to 31 for any month.
                showPicker(creditCard_day1, 1, 31);
                break;
            case R.id.creditCard_day2:
                showPicker(creditCard_day2, 1, 31);
                break;
            case R.id.creditCard_next:
                // Checks run in screen order and stop at the first empty or wrong field, so only
                // one toast shows at a time.
                if (TextUtils.isEmpty(creditCard_month.getText()) || TextUtils.isEmpty(creditCard_year.getText())) {
                    showToast("请选择有效期");
                } else if (creditCard_code.getText().toString().length() != 3) {
                    showToast("请输入卡背面的三位安全码");
                } else if (TextUtils.isEmpty(creditCard_day1.getText())) {
                    showToast("请选择账单日");
                } else if (TextUtils.isEmpty(creditCard_day2.getText())) {
                    showToast("请选择还款日");
                } else {
                    postAddCard();
                }
                break;
        }
    }

    private void postAddCard() {
        showProgressDialog("提交中");
        Map<String, String> map = new HashMap<>();
        map.put("bankType", bankType);
        map.put("cardType", cardType);
        map.put("cardClass", cardClass);
        map.put("cardId", cardId);
        map.put("subBranch", subBranch);
        map.put("mobile", mobile);
        // The expiry is built as month, slash, two-digit year, taken from the two picker labels.
        map.put("expireDate", creditCard_month.getText() + "/" + creditCard_year.getText());
        map.put("cvn2", creditCard_code.getText().toString());
        map.put("billDate", creditCard_day1.getText().toString());
        map.put("repaymentDate", creditCard_day2.getText().toString());
        homeData.postAddCard(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                // The progress dialog from showProgressDialog is closed on every reply and on
                // every failure.
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        showToast("绑定成功");
                        // Both events carry "1" to any subscriber of these tags before this screen
                        // closes.
                        RxBus.get().post("add1finish", "1");
                        RxBus.get().post("add2finish", "1");
                        finish();
                    } else {
                        // On a refusal the form keeps its values for another try.
                        showToast("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                dismissProgressDialog();
                showToast(t.toString());
            }
        });
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_add_creditcard;
    }
}
