/*
 * Lists customer-service contacts fetched from the server and offers a link to the beginner
 * tutorial. initViews wires the views and calls getData, which requests index with position "1".
 * Only a "0000" code stores the returned rows in list and calls setData to bind them through
 * Sc_Adapter. Tapping a row's link child passes that row's link to KlodUtils.copytoCm, and the
 * tutorial row opens Article_Details with link_type 0, so that screen fetches "newbie_tutorial"
 * from the server.
 */
package com.dradarix.muma.ui.main.me.servicecenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.PictureBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.me.message.Article_Details;
import com.dradarix.muma.ui.main.me.servicecenter.adapter.Sc_Adapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 客服
 */
public class ServiceCenter_Activity extends BaseActivity implements View.OnClickListener {

    private ApiService homeData;
    private ImageView ivBack;
    private TextView mTvTitle;
    private RecyclerView recyclerView;
    private ConstraintLayout service_xsjc;
    /**
     * Filled by getData and read by the child-click listener; the adapter is built from this same
     * list, so a click position indexes the matching row.
     */
    private List<PictureBean.DataBean> list;

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_service_center;
    }

    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();

        ivBack = findViewById(R.id.title_return);
        mTvTitle = findViewById(R.id.title_text);
        service_xsjc = findViewById(R.id.service_xsjc);
        recyclerView = findViewById(R.id.sc_recyc);

        mTvTitle.setText("客服");
        ivBack.setOnClickListener(this);
        service_xsjc.setOnClickListener(this);

        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("position", "1");
        homeData.index(map).enqueue(new Callback<PictureBean>() {
            @Override
            public void onResponse(Call<PictureBean> call, Response<PictureBean> response) {
                // A null body, as Retrofit gives for HTTP errors, shows nothing; a body with any
                // code other than "0000" shows the server's message.
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        list = response.body().getData();
                        setData();
                    } else showToast("" + response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<PictureBean> call, Throwable t) {
                Log.e("异常", t.toString() + "        " + t.getMessage() + "             " + t.getLocalizedMessage());
            }
        });
    }

    private void setData() {
        // Runs after each successful load, so every call installs a new layout manager and adapter
        // rather than updating the old ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Sc_Adapter adapter = new Sc_Adapter(list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Appending "" turns a null link into the text "null" instead of passing null on.
                KlodUtils.copytoCm(ServiceCenter_Activity.this, list.get(position).getLink() + "");
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_return) {
            finish();
        } else if (id == R.id.service_xsjc) {
            // link_type 0 takes Article_Details' server branch, and because the key is not
            // "mustReadPig" that screen hides its clock_goBK view.
            startActivity(new Intent(this, Article_Details.class).putExtra("title", "新手教程").putExtra("articleNo", "newbie_tutorial").putExtra("link_type", 0));
        }
    }
}
