/*
 * Feedback form: the user picks a category, enters a title and a description, and submits.
 * initViews starts getClassify, which fetches the categories into list. Tapping the category row
 * opens a picker built from their names, and choosing one sets both the shown label and returnId.
 * The submit button checks category, title and description in that order and only then calls
 * postReturn. postReturn shows a progress dialog, sends classId, subject and remark, and closes
 * the screen on a "0000" code.
 */
package com.dradarix.muma.ui.main.me.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.ReturnBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnActivity extends BaseActivity implements View.OnClickListener {

    private OptionsPickerView typePicker;
    private ApiService homeData;
    private ImageView ivBack;
    private TextView mTvTitle;
    private EditText return_title;
    private EditText return_dec;
    private TextView return_btn;
    private TextView return_type;
    private RelativeLayout return_type_select;
    /**
     * Categories from the server. It stays null until getClassify succeeds, and onClick uses that
     * null to tell that the data is still loading.
     */
    private List<ReturnBean.DataBean> list;
    /**
     * Id of the chosen category. It stays empty until the picker callback sets it, and the submit
     * check blocks on that.
     */
    private String returnId;

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_return;
    }

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.iv_title_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("意见反馈");
        return_title = findViewById(R.id.return_title);
        return_dec = findViewById(R.id.return_dec);
        return_type = findViewById(R.id.return_type);
        return_btn = findViewById(R.id.return_btn);
        return_type_select = findViewById(R.id.return_type_select);

        getClassify();
        ivBack.setOnClickListener(this);
        return_type_select.setOnClickListener(this);
        return_btn.setOnClickListener(this);

    }

    /**
     * If the response is not "0000" or the call fails, list stays null. Every later tap on the
     * category row then shows the loading toast instead of a picker.
     */
    private void getClassify() {
        homeData.getReturnInfo(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<ReturnBean>() {
            @Override
            public void onResponse(@NotNull Call<ReturnBean> call, @NotNull Response<ReturnBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        list = response.body().getData();
                    } else showToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NotNull Call<ReturnBean> call, @NotNull Throwable t) {
                showToast("请求失败" + t.toString());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.return_type_select:
                if (list != null)
                    showPicker();
                else showToast("数据加载中");
                break;
            case R.id.return_btn:

                // The checks stop at the first empty value, so each tap shows at most one toast.
                // The request is sent only when all three are filled.
                if (TextUtils.isEmpty(returnId)) {
                    showToast("请选择问题类别");
                } else if (TextUtils.isEmpty(return_title.getText().toString())) {
                    showToast("请填写标题");
                } else if (TextUtils.isEmpty(return_dec.getText().toString())) {
                    showToast("请填写内容");
                } else
                    postReturn();
                break;

        }
    }

    /**
     * The progress dialog is dismissed first in both callbacks, so it closes whether the call
     * succeeds, returns an error code or fails. With a null body the dialog closes and no message
     * is shown.
     */
    private void postReturn() {
        Map<String, String> map = new HashMap<>();
        map.put("classId", returnId);
        map.put("subject", return_title.getText().toString());
        map.put("remark", return_dec.getText().toString());
        showProgressDialog("提交中");
        homeData.postReturn(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(@NotNull Call<AboutUsBean> call, @NotNull Response<AboutUsBean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        showToast("提交成功");
                        finish();
                    } else showToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NotNull Call<AboutUsBean> call, @NotNull Throwable t) {
                dismissProgressDialog();
                showToast("请求失败" + t.toString());

            }
        });


    }

    /**
     * A new picker is built on each tap from the current list. types is filled in the same order
     * as list, so the index options1 returned by the picker points at the matching DataBean. For
     * example, choosing the third name reads list.get(2) for both the label and the id.
     */
    private void showPicker() {


        List<String> types = new ArrayList<>();
        for (ReturnBean.DataBean dataBean : list) {
            types.add(dataBean.getName());
        }
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                return_type.setText(list.get(options1).getName());
                returnId = list.get(options1).getId();
            }
        }).build();
        typePicker.setPicker(types);
        typePicker.show();





    }
}
