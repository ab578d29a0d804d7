/*
 * Shows bank cards in three swipeable pages. The pages are labelled all, savings card and credit
 * card, and each is a BankCardManage_Fragment that receives its page index. A MagicIndicator tab
 * strip above the ViewPager is bound to it, so tapping a title changes the page and swiping moves
 * the underline. The title array sets the page count for both the pager adapter and the navigator.
 */
package com.dradarix.muma.ui.main.me.bank;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.ui.main.me.bank.fragment.BankCardManage_Fragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BankCardManage_Activity extends BaseActivity {

    private MagicIndicator bcm_mi;
    private ViewPager bcm_vp;

    /**
     * Order matters: each title's index becomes the "id" argument of the fragment on that page.
     */
    private String[] title = {"全部","储蓄卡","信用卡"};
    private List<BankCardManage_Fragment> flist;
    private ImageView ivBack;
    private TextView mTvTitle;

    @Override
    protected void initViews() {
        bcm_vp = findViewById(R.id.bcm_vp);
        bcm_mi = findViewById(R.id.bcm_mi);

        ivBack = findViewById(R.id.back_iv_search);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("银行卡管理");

        // The back arrow closes the screen.
        ivBack.setOnClickListener(v->finish());
        setVP();
    }

    private void setVP() {
        // Each fragment gets its index as a string, so the pages receive "0", "1" and "2".
        flist = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            BankCardManage_Fragment f = new BankCardManage_Fragment();
            Bundle b = new Bundle();
            b.putString("id",""+i);
            f.setArguments(b);
            flist.add(f);
        }

        // The fragments are created once and kept in flist, and getItem returns the same instance
        // for a position each time.
        bcm_vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()){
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


        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the full width instead of scrolling.
        commonNavigator.setAdjustMode(true);//自适应
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title == null ? 0 : title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(title[index]);
                // ARGB colours: grey for titles not selected, gold for the selected title.
                simplePagerTitleView.setNormalColor(0xFF999999);
                simplePagerTitleView.setSelectedColor(0xFFE6B850);
                // Tapping a title moves the pager to that index; the indicator follows through the
                // binding below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bcm_vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline a fixed 70-unit width with rounded ends instead
                // of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(0xFFE7B945);
                indicator.setRoundRadius(9);
                indicator.setLineWidth(70);
                return indicator;
            }
        });
        bcm_mi.setNavigator(commonNavigator);
        // Links the indicator to the pager's scroll and page-change events so the underline tracks
        // swipes.
        ViewPagerHelper.bind(bcm_mi,bcm_vp);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_bank_card_manage;
    }


}
