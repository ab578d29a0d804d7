/*
 * Shows a two-tab income detail screen: a ViewPager holds two InCome_Fragment pages, and a
 * MagicIndicator tab strip sits above it. initViews sets the status bar, the back button and the
 * title, then setVP builds the pages, the pager adapter and the tab navigator. Finally it binds
 * the indicator to the pager, so swipes and tab taps stay in step. Both adapters index by
 * position, so the fragment list and the title array must stay in the same order and length.
 */
package com.dradarix.muma.ui.main.home;

import android.content.Context;
import android.graphics.Color;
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
import com.dradarix.muma.ui.main.home.fragment.InCome_Fragment;
import com.dradarix.muma.utils.StatusBarTextUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class MyIncomeMx_Activity extends BaseActivity {

    //返回键
    private ImageView ivBack;
    private TextView mTvTitle;
    private List<InCome_Fragment> flist;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    /**
     * Tab labels, where index i labels page i. The navigator takes its count from this array while
     * the pager takes its count from flist, so both need the same length (two here).
     */
    private String[] title = { "消费", "收银"};

    @Override
    protected void initViews() {
        StatusBarTextUtils.setImmersiveStatusBar(this, true);

        ivBack = findViewById(R.id.title_back_iv);
        mTvTitle = findViewById(R.id.app_title);
        mTvTitle.setText("进账明细");
        //点击返回
        ivBack.setOnClickListener(view -> {
           finish();
        });
        viewPager = findViewById(R.id.income_vp);
        magicIndicator = findViewById(R.id.income_mi);
        setVP();

    }


    private void setVP() {
        flist = new ArrayList<>();
             // Each page learns which records to load only from its "id" argument. The first page
             // gets "2" and pairs with title[0], the second gets "1" and pairs with title[1].
             InCome_Fragment income_fragment = new InCome_Fragment();
            Bundle b = new Bundle();
            b.putString("id", "2");
            income_fragment.setArguments(b);
            flist.add(income_fragment);

            InCome_Fragment income_fragment1 = new InCome_Fragment();
            Bundle b1 = new Bundle();
            b1.putString("id", "1");
            income_fragment1.setArguments(b1);
            flist.add(income_fragment1);


        // With this behavior only the visible page reaches the resumed state and the off-screen
        // page stays started. getItem hands back the fragments built above instead of creating new
        // ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return flist.size();
            }

            @Override
            public Fragment getItem(int i) {

                return flist.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {

                return title[position];
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title == null ? 0 : title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(title[index]);
                clipPagerTitleView.setTextColor(Color.BLACK);
                clipPagerTitleView.setClipColor(Color.BLACK);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title, so tapping a title jumps the pager to that
                        // title's page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill fills the navigator height minus a 1 dp border at the top and the
                // bottom. With a 140 px navigator and density 2.0, the border is 2 px, the line is
                // 136 px high with radius 68, and it sits 2 px up from the bottom edge.
                float navigatorHeight = context.getResources().getDimension(R.dimen.space_70);
                float borderWidth = UIUtil.dip2px(context, 1);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.parseColor("#F4DFB2"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the pill
        // follows a swipe.
        ViewPagerHelper.bind(magicIndicator, viewPager);


    }


    @Override
    public int getViewLayoutId() {
        // This layout must contain income_vp, income_mi, title_back_iv and app_title, or the
        // lookups in initViews return null.
        return R.layout.activity_my_income_mx;
    }
}
