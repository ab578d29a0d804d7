/*
 * Holds compile-time constants shared across the app: a base service address, app and ad
 * identifiers for sharing, third-party login and ad units, and many string keys for user profile
 * fields, login flags, points and location. Because every member is a const val, its value is
 * copied into calling code at compile time, so changing one requires rebuilding the code that uses
 * it.
 */
package com.dradarix.muma.manage

object Contacts {

    const val BASEURL="https://api.service.example/v1/"

    const val APP_Download_Url = "appdownurl" //APP下载地址


    const val VIP1_Name = "VIP1_Name"
    const val VIP1_Recomm = "VIP1_Recomm"
    const val VIP2_Recomm = "VIP2_Recomm"
    const val VIP2_Name = "VIP2_Name"
    const val VIP3_Name = "VIP3_Name"
    const val VIP3_Recomm = "VIP3_Recomm"
    const val AppServison = ""

    const val isStore = "isStore"
    const val isAuth = "isAuth"

    /**
     * Unlike the other app identifiers here, this one is a number rather than a string.
     */
    const val APP_ID = 440600454

    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID" //微信分享 APP_ID
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"   //qq分享 APP_ID
    // 淘宝联盟
    const val  SERRET_VERSEC           = "YOUR_TAOBAO_SECRET" //密钥
    const val  TAOBAO_APP_KEY          = "YOUR_TAOBAO_APP_KEY" //淘宝唯一Key
    const val USERID = "user_id"
    const val Share_Url = "share_url"
    const val Nickname = "nickname"
    const val Avatar = "avatar"
    const val Mobile = "mobile"
    /**
     * Keys are matched by exact text, so these two capitalised keys must be written exactly as
     * shown wherever they are looked up.
     */
    const val Realname = "Realname"
    const val Location = "Location"
    const val Invite_Code = "invite_code"
    const val Install_Code = "install_code"
    const val Wechatname = "wechatname"
    const val TOKEN = "token"
    const val IsPayPassWord = "IsPayPassWord"
    const val IsLoginPassWord = "IsLoginPassWord"
    const val IsLogin = "islogin"
    const val recomm_count = "recomm_count"
    const val Version = "Version"
    const val AddressData = "AddressData"
    const val SPECIAL_ID = "special_id"
    const val UID = "uid"
    const val IsBindTaobao = "isBindTaobao"
    //RequestCode
    const val PERMISSION_REQUEST_CODE :Int = 0;
    const val Yestoday_Point = "yestoday_point"
    const val Today_Point = "today_point"
    /**
     * The constant name and the key text differ here: All_Point stores under the key
     * balance_point.
     */
    const val All_Point = "balance_point"
    const val Profit_All = "profit_all"
    const val  TodayPointValue =  "todaypointvalue"

    const val ServiceFee="ServiceFee"// 服务费
    const val BaseFee="BaseFee"// 基数
    const val TodayTreeMoney = "TodayTreeMoney"
    /**
     * This key is distinct from Yestoday_Point, which uses a different spelling and underscore, so
     * the two never name the same value.
     */
    const val YesterDayPoint = "yesterdayPoint"  //昨日收益
    const val todayRecommCount = "todayRecommCount"
    const val LEVEL_NAME = "level_name"
    const val LEVEL = "level"
    const val RewardAdId = "YOUR_REWARD_AD_ID" //穿山甲激励视频
    const val InsertAdId = "YOUR_INSERT_AD_ID" //穿山甲插屏
    const val OpenAdId = "YOUR_OPEN_AD_ID" //穿山甲开屏
    const val BannerAdId = "YOUR_BANNER_AD_ID" //穿山甲Banner
    const val InfoAdId = "YOUR_INFO_AD_ID" //穿山甲信息流
    const val LAT = "LAT" //定位 纬度
    const val LNG = "LNG" //定位 经度
    const val City = "City"
    const val withdrawLock = "withdrawLock"
}
