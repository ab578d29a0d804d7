/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method maps one relative
 * path to a Call whose response body is converted into the named bean type. Most methods send the
 * session token as a token header, while the login, register, code-sending, home-view, search-key,
 * ads and news calls take none and can run without a session. Reads use GET with a QueryMap, form
 * writes use FormUrlEncoded POST with a FieldMap, and the two upload methods send a list of
 * multipart parts. Many unrelated writes share AboutUsBean or BonusBean as their reply shape.
 */
package com.dradarix.muma.data.remote

import com.dradarix.muma.data.bean.AboutUsBean
import com.dradarix.muma.data.bean.BankCardInfo_Bean
import com.dradarix.muma.data.bean.BankListBean
import com.dradarix.muma.data.bean.BonusBean
import com.dradarix.muma.data.bean.CardMx_Bean
import com.dradarix.muma.data.bean.Common_Pay_Bean
import com.dradarix.muma.data.bean.DXCBean
import com.dradarix.muma.data.bean.DefaultsBean
import com.dradarix.muma.data.bean.ListStoreInfoBean
import com.dradarix.muma.data.bean.LoginBean
import com.dradarix.muma.data.bean.MyAchievementBean
import com.dradarix.muma.data.bean.MyDepositList_Bean
import com.dradarix.muma.data.bean.MyStoreInfoBean
import com.dradarix.muma.data.bean.MyWalletBean
import com.dradarix.muma.data.bean.MyWalletMxBean
import com.dradarix.muma.data.bean.PayWayBean
import com.dradarix.muma.data.bean.PictureBean
import com.dradarix.muma.data.bean.ReturnBean
import com.dradarix.muma.data.bean.Search_Bean
import com.dradarix.muma.data.bean.ShopClassify_Bean
import com.dradarix.muma.data.bean.SmrzBean
import com.dradarix.muma.data.bean.StoreInfo_Bean
import com.dradarix.muma.data.bean.StoreRewardListBean
import com.dradarix.muma.data.bean.TeamList_Bean
import com.dradarix.muma.data.bean.UserInfoBean
import com.dradarix.muma.data.bean.User_Edit_Bean
import com.dradarix.muma.ui.main.me.Account.bean.MyWalletMoney_Bean

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Paths carry no leading slash, so Retrofit resolves them against the base URL the instance is
 * built with. Retrofit rejects a null key or value in any FieldMap or QueryMap, so callers must
 * drop absent parameters instead of passing null. Each returned Call runs once, and a retry needs
 * clone. The HTTP method comes from the annotation, not the name: postSendPayPwdCode and
 * postQueryName are GETs. postPayPasses and postNewPayPasses hit the same path with the same
 * signature. postUpgrades, postIsPush and postIsShow post an empty body with only the token header
 * as input.
 */
interface ApiService {
    //财务账户金额
    @GET("member/withdraws/info")
    fun getWithdrawsInfo(
        @Header("token") token: String
    ):Call<MyWalletMoney_Bean>

    //钱包流水
    @GET("member/accounts/list")
    fun getMyWalletMx(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<MyWalletMxBean>

    //钱包信息
    @GET("member/accounts/info")
    fun getWalletInfo(
        @Header("token") token: String
    ): Call<MyWalletBean>

    //提现
    @FormUrlEncoded
    @POST("member/withdraws/create")
    fun postWithdrawsCreate(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //代理城市数据统计
    @GET("agent/statistics/list")
    fun getMyAgentCity(
        @Header("token") token: String
    ): Call<MyAchievementBean>

    //获取提现绑定状态
    @GET("member/withdraws/isbind")
    fun getMySmRz(
        @Header("token") token: String
    ): Call<AboutUsBean>

    //获取实名认证状态
    @GET("member/auths/exist")
    fun getSmrzStatus(
        @Header("token") token: String
    ): Call<SmrzBean>

    //获取用户信息
    @GET("member/users/get-info")
    fun getMember(@Header("token") token: String):Call<UserInfoBean>

    //实名认证
    @FormUrlEncoded
    @POST("member/auths/create")
    fun postSmrz(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //退出登陆
    @GET("member/users/logout")
    fun logout(
        @Header("token") token: String
    ):Call<AboutUsBean>

    //获取反馈详情
    @GET("member/feedbacks/info")
    fun getReturnInfo(
        @Header("token") token: String
    ):Call<ReturnBean>

    //获取银行定义列表
    @GET("bank/banks/list")
    fun getBankList(
        @Header("token") token: String
    ):Call<BankListBean>

    //获取银行信息
    @GET("bank/banks/info")
    fun getBankInfo(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<BonusBean>

    //添加银行卡
    @FormUrlEncoded
    @POST("bank/cards/create")
    fun postAddCard(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //提交反馈
    @FormUrlEncoded
    @POST("member/feedbacks/create")
    fun postReturn(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //设置登录密码
    @FormUrlEncoded
    @POST("member/passwords/create")
    fun postSetLoginPwd(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //编辑登录密码
    @FormUrlEncoded
    @POST("member/passwords/edit")
    fun postEditLoginPwd(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //获取是否有登陆密码
    @GET("member/passwords/exist")
    fun getLoginPwdStatus(
        @Header("token") token: String
    ):Call<AboutUsBean>

    //获取团队列表
    @GET("member/teams/list")
    fun getTeamList(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<TeamList_Bean>

    //手机号验证码登录
    @FormUrlEncoded
    @POST("defaults/mobile-login")
    fun postLoginMsg(
        @FieldMap map: Map<String, String>
    ): Call<LoginBean>

    //获取DXC统计数据
    @GET("dxc/statistics/list")
    fun getDXCInfo(
        @Header("token") token: String
    ):Call<DXCBean>

    //手机号密码登录
    @FormUrlEncoded
    @POST("defaults/mobile-password-login")
    fun postLoginPwd(
        @FieldMap map: Map<String, String>
    ): Call<LoginBean>

    //首页数据
    @GET("defaults/view")
    fun view():Call<DefaultsBean>

    //是否设置交易密码
    @GET("member/pay-passes/exist")
    fun getPayPwdStatus(
        @Header("token") token: String
    ):Call<AboutUsBean>

    //发送交易密码验证码
    @GET("member/pay-passes/send-pay-mobile")
    fun postSendPayPwdCode(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<AboutUsBean>

    //获取充值记录
    @GET("member/deposits/list")
    fun getDepositList(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<MyDepositList_Bean>

    //获取dog-red列表
    @GET("piglets/dog-reds/list")
    fun getPigDogRed(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<AboutUsBean>

    //会员升级
    @POST("member/upgrades/create")
    fun postUpgrades(
        @Header("token") token: String
    ): Call<BonusBean>

    //购买城市代理
    @FormUrlEncoded
    @POST("agent/upgrades/create")
    fun postBuyCity(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<BonusBean>

    //赠送定金
    @FormUrlEncoded
    @POST("member/deposits/create")
    fun postGiveDeposit(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //新增银行卡
    @FormUrlEncoded
    @POST("store/debit-cards/create")
    fun postDebitCard(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //获取定金信息
    @GET("member/deposits/info")
    fun postQueryName(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<BonusBean>

    //兑换金额确认
    @FormUrlEncoded
    @POST("member/deposits/confirm")
    fun postExchangeDeposit(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<BonusBean>

    //获取商家信息
    @GET("store/merchants/my-store")
    fun getMyStoreInfo(
        @Header("token") token: String
    ):Call<MyStoreInfoBean>

    //注册商户
    @FormUrlEncoded
    @POST("store/merchants/create")
    fun postRegisterShop(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ):Call<AboutUsBean>

    //上传商户图片
    @Multipart
    @POST("store/merchants/upload")
    fun postSSImg(
        @Header("token") token: String,
        @Part partLis: List<MultipartBody.Part>
    ):Call<AboutUsBean>

    //获取商户详情
    @GET("store/merchants/view")
    fun getStoreInfo(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<StoreInfo_Bean>

    //获取店铺列表
    @GET("store/merchants/index")
    fun getStoreList(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<ListStoreInfoBean>

    //创建收银订单
    @FormUrlEncoded
    @POST("cashier/cashiers/create")
    fun postCheckOutCreate(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ):Call<Common_Pay_Bean>

    //收银订单确认
    @FormUrlEncoded
    @POST("cashier/cashiers/confirm")
    fun postCheckOutConfirm(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<BonusBean>

    //获取商品分类
    @GET("store/categories/index")
    fun getShopClassify(
        @Header("token") token: String
    ):Call<ShopClassify_Bean>

    //搜索店铺
    @GET("defaults/get-key")
    fun getKey():Call<Search_Bean>

    //创建返利订单
    @FormUrlEncoded
    @POST("store/rewards/create")
    fun postRewardOrder(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ):Call<BonusBean>

    //返利列表
    @GET("store/rewards/list")
    fun getStoreRewardList(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<StoreRewardListBean>

    //获取活动图片
    @GET("ads/index")
    fun index(
        @QueryMap map: Map<String, String>
    ):Call<PictureBean>

    //查询收银订单状态
    @GET("cashier/cashiers/info")
    fun getOrderStatus(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<BonusBean>

    //获取银行卡列表
    @GET("bank/cards/list")
    fun getCardsList(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<BankCardInfo_Bean>

    //获取银行卡交易列表
    @GET("bank/logs/list")
    fun getCardMxList(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<CardMx_Bean>

    //绑卡确认
    @FormUrlEncoded
    @POST("bank/binds/confirm")
    fun postGYFConfirm(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<BonusBean>

    //获取额度
    @GET("store/rewards/info")
    fun getCardLimit(
        @Header("token") token: String,
        @QueryMap map: Map<String, String>
    ): Call<PayWayBean>

    //微信登录
    @FormUrlEncoded
    @POST("defaults/wechat-login")
    fun wechatLogin(
        @FieldMap map: Map<String, String>
    ): Call<LoginBean>

    //推送设置
    @POST("member/pushes/create")
    fun postIsPush(
        @Header("token") token: String
    ): Call<AboutUsBean>

    //首页显示
    @POST("store/shows/create")
    fun postIsShow(
        @Header("token") token: String
    ): Call<AboutUsBean>

    //发送登录验证码
    @FormUrlEncoded
    @POST("defaults/send-login-mobile")
    fun postSendLoginCode(
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //发送注册验证码
    @FormUrlEncoded
    @POST("defaults/send-register-mobile")
    fun postSendRegisterCode(
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //设置交易密码
    @FormUrlEncoded
    @POST("member/pay-passes/create")
    fun postPayPasses(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //设置新交易密码
    @FormUrlEncoded
    @POST("member/pay-passes/create")
    fun postNewPayPasses(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //找回交易密码
    @FormUrlEncoded
    @POST("member/pay-passes/find")
    fun postPayPasses1(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //注册
    @FormUrlEncoded
    @POST("defaults/register")
    fun postRegisterUser(
        @FieldMap map: Map<String, String>
    ): Call<LoginBean>

    //修改用户信息
    @Multipart
    @POST("member/users/edit")
    fun updateTx(
        @Header("token") token: String,
        @Part partLis: List<MultipartBody.Part>
    ): Call<User_Edit_Bean>

    //绑定qq
    @FormUrlEncoded
    @POST("member/users/bind-qq")
    fun postBindQQ(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ): Call<AboutUsBean>

    //获取一条新闻文章详情
    @GET("news/detail")
    fun getOneArticleDetails(
        @QueryMap map: Map<String, String>
    ): Call<AboutUsBean>

    //DXC提现
    @FormUrlEncoded
    @POST("dxc/withdraws/create")
    fun postDxcWithdrawsCreate(
        @Header("token") token: String,
        @FieldMap map: Map<String, String>
    ):Call<AboutUsBean>
}
