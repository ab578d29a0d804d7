/*
 * Shows one bank card's header and its transactions. The card's logo, number, type, holder name,
 * list id and card id arrive as Intent extras. getData asks for the user's bank list only to find
 * this card's single-transaction limit. setTabVp fills the header and builds three CardMxFragment
 * pages, for all, income and expenses, behind a TabLayout. getData's reply arrives asynchronously,
 * so it can only update the limit text after setTabVp has already drawn the rest.
 */
package com.dradarix.muma.ui.main.me.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.BankListBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.me.bank.fragment.CardMxFragment;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardMxActivity extends BaseActivity {


    private TabLayout tabLayout;
    private ViewPager viewPager;

    private String[] title = {"全部", "收入", "支出"};
    private List<CardMxFragment> flist;
    private ImageView card_mx_ava;
    private TextView card_mx_number;
    private TextView card_mx_type;
    private TextView card_mx_oneLimit;
    private TextView card_mx_name;
    private ApiService homeData;
    private ImageView ivBack;
    private TextView mTvTitle;

    private String ava;
    private String number;
    private String cardType;
    private String name;
    /**
     * Matched against each bank-list entry's id to find the limit for this card.
     */
    private String id;
    /**
     * Passed to every transaction page so each fragment can load data for this card.
     */
    private String cardId;
    @Override
    protected void initViews() {
        homeData = Retrofit2Utils.getInstance().getHomeData();
        if (getIntent()!=null){
            ava = getIntent().getStringExtra("ava");
            number = getIntent().getStringExtra("number");
            cardType = getIntent().getStringExtra("cardType");
            name = getIntent().getStringExtra("name");
            id = getIntent().getStringExtra("id");
            cardId = getIntent().getStringExtra("cardId");
        }
        flist = new ArrayList<>();
        ivBack = findViewById(R.id.back_iv_search);
        ivBack.setOnClickListener(v -> finish());
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("明细");
        viewPager = findViewById(R.id.card_mx_vp);
        tabLayout = findViewById(R.id.card_mx_tab);
        card_mx_ava = findViewById(R.id.card_mx_ava);
        card_mx_number = findViewById(R.id.card_mx_number);
        card_mx_oneLimit = findViewById(R.id.card_mx_oneLimit);
        card_mx_name = findViewById(R.id.card_mx_name);
        card_mx_type = findViewById(R.id.card_mx_type);
        //银行卡列表
        getData();
        //绑定tab vp
        setTabVp();



    }

    private void getData() {
        //银行卡列表
        homeData.getBankList(KlodUtils.getMMKVString("token", ""))
                .enqueue(new Callback<BankListBean>() {
                    @Override
                    public void onResponse(Call<BankListBean> call, Response<BankListBean> response) {
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                // Scans every entry; if more than one has this id, the last match
                                // sets the limit text.
                                for (BankListBean.DataBean d : response.body().getData()) {
                                    if (id.equals(d.getId())) {
                                        // Prefixes the limit with a non-breaking space after the
                                        // yuan sign, so the symbol and amount stay on one line.
                                        card_mx_oneLimit.setText("单笔限额：\u00A5 " + d.getSingleQuota());
                                    }
                                }
                            } else {
                                showToast(response.body().getMessage() + "");
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<BankListBean> call, Throwable t) {
                        showToast(t.toString()+"");
                    }
                });
    }

    private void setTabVp() {
        // If KlodUtils.isContextExisted reports false, the method returns before Glide loads
        // anything, leaving the header and the pager empty.
        if (!KlodUtils.isContextExisted(this))return;
        Glide.with(this).load(ava) .apply(new RequestOptions().placeholder(R.drawable.zqz_icon))
                .into(card_mx_ava);
        card_mx_name.setText(name);
        // Masks all but the last four digits: "6222001234" becomes "****1234", and a number of
        // four characters or fewer is shown as is.
        card_mx_number.setText(number.length()>4?"****"+number.substring(number.length()-4):number);
        // Only the value "2" is shown as a credit card; any other value is shown as a savings
        // card.
        card_mx_type.setText(cardType.equals("2")?"信用卡":"储蓄卡");
        for (int i = 0; i < title.length; i++) {
            CardMxFragment f = new CardMxFragment();
            Bundle b = new Bundle();
            // Each page receives its tab index (0, 1 or 2) as an int, along with the shared card
            // id.
            b.putInt("id", i);
            b.putString("cardId", cardId);
            f.setArguments(b);
            flist.add(f);
        }

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return flist.size();
            }

            @Override
            public Fragment getItem(int position) {
                return flist.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }
        });

        // Creates the tabs from getPageTitle, so the tab labels come from the same title array as
        // the pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    @Override
    public int getViewLayoutId() {
        return R.layout.activity_my_card_mx;
    }


}
