/*
 * Binds each store to an item_shop row showing its name, its area name with the commas removed
 * followed by the address, its distance from a fixed point, and its logo.
 */
package com.dradarix.muma.ui.main.shop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarix.muma.R;
import com.dradarix.muma.data.bean.MyStoreInfoBean;
import com.dradarix.muma.utils.BigDecimalUtils;

import java.util.List;

public class Shop_Adapter extends BaseQuickAdapter<MyStoreInfoBean.DataBean, BaseViewHolder> {
    /**
     * Reference point for every row's distance, fixed once from the constructor's latitude and
     * longitude.
     */
    private LatLng now;

    public Shop_Adapter(@Nullable List<MyStoreInfoBean.DataBean> data, double lat, double lng) {
        super(R.layout.item_shop, data);
        now = new LatLng(lat, lng);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyStoreInfoBean.DataBean item) {
        helper.setText(R.id.shop_item_name, item.getStore_name()).setText(R.id.shop_item_address, item.getAreaName().replace(",", "") + item.getAddress());
        // Distance is shown only when both coordinates are present; otherwise it is cleared, so a
        // recycled row carries no earlier store's distance over.
        if (!TextUtils.isEmpty(item.getLat()) && !TextUtils.isEmpty(item.getLng())) {
            // getDistance returns metres, and dividing by 1000 to one decimal place gives
            // kilometres, so 2500 metres shows as 2.5km. Coordinates that are not numbers make
            // parseDouble throw.
            String dis = "" + DistanceUtil.getDistance(now, new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng())));
            helper.setText(R.id.shop_item_distance, "" + BigDecimalUtils.div(dis, "1000", 1) + "km");
        } else {
            helper.setText(R.id.shop_item_distance, "");
        }
        // The logo skips both the memory cache and the disk cache, so it is fetched again on every
        // bind, with zqz_icon shown meanwhile.
        Glide.with(mContext).load(item.getLogo()).apply(new RequestOptions().placeholder(R.drawable.zqz_icon)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) helper.getView(R.id.shop_item_ava));
    }
}
