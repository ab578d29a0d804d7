/*
 * Fills each achievement row with a team icon chosen from the item's level string, plus the item's
 * area name and profit text; the icon is the only derived value, the two texts are copied straight
 * from the item.
 */
package com.dradarix.muma.ui.main.me.achievement.adapter

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradarix.muma.R
import com.dradarix.muma.data.bean.MyAchievementBean

class MyAchievement_Adapter( data: List<MyAchievementBean.DataBean.MyInfoBean.ListBean>?) :
    BaseQuickAdapter<MyAchievementBean.DataBean.MyInfoBean.ListBean, BaseViewHolder>(
        R.layout.item_my_achievement,
        data
    ) {


    override fun convert(helper: BaseViewHolder, item: MyAchievementBean.DataBean.MyInfoBean.ListBean?) {

        // Levels "1", "2" and "3" map to team_icon1 to team_icon3. A null item, a null level or
        // any other string (for example "0" or "4") falls back to team_icon4.
        val icon: Drawable? =if (item?.level!=null){
            when(item?.level) {
                "1" ->
                    ContextCompat.getDrawable(mContext, R.drawable.team_icon1)

                "2" ->
                    ContextCompat.getDrawable(mContext, R.drawable.team_icon2)

                "3" ->
                    ContextCompat.getDrawable(mContext, R.drawable.team_icon3)

                else ->
                    ContextCompat.getDrawable(mContext, R.drawable.team_icon4)

            }
        }else{
            ContextCompat.getDrawable(mContext, R.drawable.team_icon4)
        }

        helper
            .setImageDrawable(R.id.ma_item_img,icon)
            .setText(R.id.ma_item_cityName,item?.areaname)
            .setText(R.id.ma_item_profit,item?.get_profit)
    }
}
