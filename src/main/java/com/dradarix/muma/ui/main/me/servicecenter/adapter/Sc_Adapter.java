/*
 * Binds each service-center row from the server: title text, link text, and an image loaded by
 * Glide with a placeholder shown until it arrives. Taps on the link view go to the adapter's
 * item-child listener, which ServiceCenter_Activity sets to pass that link on.
 */
package com.dradarix.muma.ui.main.me.servicecenter.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarix.muma.R;
import com.dradarix.muma.data.bean.PictureBean;

import java.util.List;

public class Sc_Adapter extends BaseQuickAdapter<PictureBean.DataBean, BaseViewHolder> {
    public Sc_Adapter(@Nullable List<PictureBean.DataBean> data) {
        super(R.layout.item_servicecenter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PictureBean.DataBean item) {
        helper.setText(R.id.tv1, item.getTitle())
                .setText(R.id.service_id1, item.getLink())
                .addOnClickListener(R.id.service_id1);

        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.zqz_icon))
                .into((ImageView) helper.getView(R.id.iv1));
    }
}
