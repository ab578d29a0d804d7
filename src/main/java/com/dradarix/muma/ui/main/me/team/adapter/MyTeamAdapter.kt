/*
 * Binds one team member row: a Glide-loaded avatar, the nickname, and three money values with only
 * the third prefixed by ¥. The copy link is underlined and registered as a child click target, so
 * the adapter's item-child click listener receives its taps.
 */
package com.dradarix.muma.ui.main.me.team.adapter

import android.graphics.Paint
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.TeamList_Bean

class MyTeamAdapter(data: MutableList<TeamList_Bean.DataBean>?) :
    BaseQuickAdapter<TeamList_Bean.DataBean, BaseViewHolder>(R.layout.item_my_team, data) {
    override fun convert(helper: BaseViewHolder, item: TeamList_Bean.DataBean?) {
        // The placeholder icon fills the avatar view until Glide finishes loading the URL.
        Glide.with(mContext).load(item?.avatar).apply(RequestOptions.placeholderOf( R.drawable.zqz_icon)).into(helper.getView(R.id.item_myTeam_ava))
        helper.setText(R.id.item_myTeam_name,item?.nickName)
            .setText(R.id.item_myTeam_val1,item?.todayProfit)
            .setText(R.id.item_myTeam_val2,item?.waitMoney)
            .setText(R.id.item_myTeam_val3,"¥"+item?.sendMoney)
            .addOnClickListener(R.id.item_myTeam_copy)
        // The flag is set again on every bind, and OR-ing it into a recycled view that already has
        // it changes nothing.
        val paint = helper.getView<TextView>(R.id.item_myTeam_copy).paint
        // Underline is added to the existing paint flags, so anti-aliasing and the rest stay.
        paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }
}
