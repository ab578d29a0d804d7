/*
 * Shows the signed-in user's profile page and keeps the stored account flags up to date. getData
 * runs on every onResume and on each pull-down refresh. It sends four separate requests with the
 * stored token: real-name status, member info, pay-password status and login-password status. Each
 * reply is written to MMKV through KlodUtils; the member reply is also kept in userInfoBean and
 * drawn by setData. onClick sends the user to other screens, and those that need member data show
 * a toast until userInfoBean has loaded. getData uses homeData and the views bound in initViews,
 * so initViews must run before the first getData.
 */
package com.dradarix.muma.ui.main.me;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.LazyFragment;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.SmrzBean;
import com.dradarix.muma.data.bean.UserInfoBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.ui.main.login.LoginPhoneActivity;
import com.dradarix.muma.ui.main.me.Account.My_Wallet_Activity;
import com.dradarix.muma.ui.main.me.achievement.MyAchievement_Activity;
import com.dradarix.muma.ui.main.me.bank.BankCardManage_Activity;
import com.dradarix.muma.ui.main.me.city.MyCity_Activity;
import com.dradarix.muma.ui.main.me.deposit.MyDeposit_Activity;
import com.dradarix.muma.ui.main.me.servicecenter.ServiceCenter_Activity;
import com.dradarix.muma.ui.main.me.setting.SetLoginPwdActivity;
import com.dradarix.muma.ui.main.me.setting.SettingActivity;
import com.dradarix.muma.ui.main.me.team.My_Team_Activity;
import com.dradarix.muma.ui.main.me.withdrawal.DXC_Activity;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeNewFragment extends LazyFragment implements View.OnClickListener {

    private SmartRefreshLayout meRefresh;
    private ImageView meAva;
    private TextView meName;
    private TextView meLevel;
    private TextView meIfCode;
    private TextView meWallet;
    private TextView meIntegral;
    private TextView meCharitable;
    private TextView meDeposit;
    private TextView meCity;
    private TextView meCoC;
    private TextView meDXC;
    private TextView meGasStation;
    private ConstraintLayout meCards;
    private ConstraintLayout meTeam;
    private ConstraintLayout meSet;
    private ConstraintLayout meService;
    private ConstraintLayout meGhdt;
    private TextView meLove;
    private TextView me_achievement;
    private TextView me_agentLevel;

    /**
     * Stays null until the first member reply with code "0000" arrives, and each later success
     * replaces it; the onClick branches that read it check for null first.
     */
    private UserInfoBean.DataBean userInfoBean;
    private View view;
    private Context context;
    private boolean isAcc = true;
    private boolean isSpeed = false;
    /**
     * Set once in initViews from Retrofit2Utils and shared by all four requests in getData.
     */
    private ApiService homeData;

    /**
     * Attaches an empty argument Bundle, so the fragment takes no creation parameters and gets all
     * its data from the network and MMKV.
     */
    public static MeNewFragment newInstance() {
        MeNewFragment fragment = new MeNewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // getView() returns the view built from getViewLayoutId, so this must run after the view
        // exists or every findViewById below fails.
        this.view = getView();
        context = getContext();
        homeData = Retrofit2Utils.getInstance().getHomeData();
        meRefresh = view.findViewById(R.id.me_refresh);
        meAva = view.findViewById(R.id.me_ava);
        meName = view.findViewById(R.id.me_name);
        meLevel = view.findViewById(R.id.me_level);
        meIfCode = view.findViewById(R.id.me_ifCode);
        meLove = view.findViewById(R.id.me_love);
        meWallet = view.findViewById(R.id.me_wallet);
        meIntegral = view.findViewById(R.id.me_integral);
        meCharitable = view.findViewById(R.id.me_charitable);
        meDeposit = view.findViewById(R.id.me_deposit);
        meCity = view.findViewById(R.id.me_city);
        meCoC = view.findViewById(R.id.me_CoC);
        meDXC = view.findViewById(R.id.me_DXC);
        meGasStation = view.findViewById(R.id.me_GasStation);
        meCards = view.findViewById(R.id.me_cards);
        meTeam = view.findViewById(R.id.me_team);
        meSet = view.findViewById(R.id.me_set);
        meService = view.findViewById(R.id.me_service);
        meGhdt = view.findViewById(R.id.me_ghdt);
        me_achievement = view.findViewById(R.id.me_achievement);
        me_agentLevel = view.findViewById(R.id.me_agentLevel);
        //初始化
        initdate();
    }

    /**
     * Configures the refresh layout and registers this fragment as the click listener. Load-more
     * is disabled, so only the pull-down path is live and each pull calls getData. A drag rate of
     * 0.8 moves the header 80% of the finger distance.
     */
    private void initdate() {
        meRefresh.setEnableLoadMore(false);
        meRefresh.setRefreshHeader(new MaterialHeader(context));
        meRefresh.setDragRate(0.8f);
        meRefresh.setRefreshFooter(new ClassicsFooter(context));
        meRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Log.e("执行了吗", "1");
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });

        // All these widgets share this one listener, and onClick tells them apart by view id; a
        // widget not listed here does nothing when tapped.
        meWallet.setOnClickListener(this);
        meDXC.setOnClickListener(this);
        meCards.setOnClickListener(this);
        meDeposit.setOnClickListener(this);
        meSet.setOnClickListener(this);
        meCity.setOnClickListener(this);
        meIfCode.setOnClickListener(this);
        meTeam.setOnClickListener(this);
        me_achievement.setOnClickListener(this);
        meService.setOnClickListener(this);
        meGhdt.setOnClickListener(this);
    }

    /**
     * The four calls are queued together and not chained, so their replies can arrive in any
     * order. Each call reads the token from MMKV when it is queued and falls back to an empty
     * string if none is stored. Only the member call ends the refresh spinner.
     */
    private void getData() {
        homeData.getSmrzStatus(KlodUtils.getMMKVString("token", ""))
                .enqueue(new Callback<SmrzBean>() {
                    @Override
                    public void onResponse(@NotNull Call<SmrzBean> call, @NotNull Response<SmrzBean> response) {
                        // A reply without a body is ignored, so isAuth and Realname keep their
                        // previous values.
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                // The flag is written on every "0000" reply. With no data it
                                // becomes false. With status "1" or "2" it becomes true and the
                                // real name is saved. Any other status, such as "0", sets it to
                                // false and leaves any earlier Realname in place.
                                if (response.body().getData() == null) {
                                    KlodUtils.saveMMKVBool("isAuth",false);
                                } else {
                                    //状态为1或2时视为已实名
                                    if (response.body().getData().getStatus().equals("2")||response.body().getData().getStatus().equals("1")){
                                        KlodUtils.saveMMKVBool("isAuth",true);
                                        KlodUtils.saveMMKVString("Realname",response.body().getData().getTrue_name());//保存真实姓名
                                    }else {
                                        KlodUtils.saveMMKVBool("isAuth",false);
                                    }
                                }
                            } else {
                                // A server error whose message contains "登录超时" or equals "TOKEN过期"
                                // is treated as an expired session: the user is sent to the phone
                                // login screen and the host activity is finished, by whichever of
                                // this and the member callback comes first; any other message is
                                // only toasted. The same check is repeated in the member callback,
                                // so both must change together.
                                if (!response.body().getMessage().contains("登录超时")&&!response.body().getMessage().equals("TOKEN过期")) {
                                    ToastUtils.show("" + response.body().getMessage());
                                } else if (!((MainActivity) context).isFinishing()) {
                                    // The host context is cast to MainActivity, so the fragment
                                    // must be hosted by that activity. The isFinishing check keeps
                                    // the login screen from opening twice when both callbacks hit
                                    // an expired token.
                                    ToastUtils.show("未登陆或登陆过期");
                                    startActivity(new Intent(context, LoginPhoneActivity.class));
                                    ((MainActivity) context).finishThis();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<SmrzBean> call, @NotNull Throwable t) {
                        // On a network failure the exception text is shown and the stored
                        // real-name flags stay as they were.
                        ToastUtils.show(t.toString());
                    }
                });

        homeData.getMember(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(@NotNull Call<UserInfoBean> call, @NotNull Response<UserInfoBean> response) {
                // This runs before the body is checked, so the spinner stops even for an empty or
                // error reply. Stopping here means the refresh ends when the member call returns,
                // whatever state the other three calls are in.
                meRefresh.finishRefresh();
                if (null != response.body()) {
                    if (response.body().getCode().equals("0000")) {
                        // The fields are saved to MMKV before setData runs, so other screens can
                        // read them even if setData returns early. A null mobile is stored as ""
                        // and the other values are stored as they come.
                        userInfoBean = response.body().getData();
                        KlodUtils.saveMMKVString("appdownurl", userInfoBean.getAppLoadUrl());
                        KlodUtils.saveMMKVString("invite_code",userInfoBean.getInvite_code());//邀请码
                        KlodUtils.saveMMKVString("share_url",userInfoBean.getShareUrl());//分享链接
                        KlodUtils.saveMMKVString("profit_all",userInfoBean.getProfit_all());//累计收益
                        KlodUtils.saveMMKVString("avatar",userInfoBean.getAvatar());//头像
                        KlodUtils.saveMMKVString("nickname",userInfoBean.getNick_name());//昵称
                        KlodUtils.saveMMKVString("mobile",userInfoBean.getMobile()!=null?userInfoBean.getMobile():"");//手机号码
                        KlodUtils.saveMMKVString("recomm_count",userInfoBean.getRecomm_count());//推荐人数
                        KlodUtils.saveMMKVString("level",userInfoBean.getLevel());//会员类型
                        KlodUtils.saveMMKVString("level_name",userInfoBean.getLevel_name());//等级名称
                        KlodUtils.saveMMKVString("withdrawLock",userInfoBean.getWithdraw_lock());
                        setData();
                    } else {
                        // The same session-expiry handling as the real-name callback; both check
                        // the message text in the same way.
                        if (!response.body().getMessage().contains("登录超时")&&!response.body().getMessage().equals("TOKEN过期")) {
                            ToastUtils.show("" + response.body().getMessage());
                        } else if (!((MainActivity) context).isFinishing()) {
                            ToastUtils.show("未登陆或登陆过期");
                            startActivity(new Intent(context, LoginPhoneActivity.class));
                            ((MainActivity) context).finishThis();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserInfoBean> call, @NotNull Throwable t) {
                ToastUtils.show(t.toString());
                // A failed member request must also end the refresh, or the header would keep
                // spinning.
                meRefresh.finishRefresh();
            }
        });

        //获取支付密码状态
        homeData.getPayPwdStatus(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(@NotNull Call<AboutUsBean> call, @NotNull Response<AboutUsBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        // A data value of "1" means a pay password is set. Any other value, or a
                        // code other than "0000", stores false. A missing body leaves the stored
                        // flag unchanged.
                        if (response.body().getData().equals("1")) {
                            KlodUtils.saveMMKVBool("IsPayPassWord", true);//保存支付密码状态 true 表示已经设置密码
                        } else {
                            KlodUtils.saveMMKVBool("IsPayPassWord", false);
                        }
                    } else {
                        KlodUtils.saveMMKVBool("IsPayPassWord", false);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<AboutUsBean> call, @NotNull Throwable t) {
                ToastUtils.show(t.toString());
            }
        });
        //获取登录密码状态
        homeData.getLoginPwdStatus(KlodUtils.getMMKVString("token","")).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(@NotNull Call<AboutUsBean> call, @NotNull Response<AboutUsBean> response) {
                if(response.body()!=null){
                    if (response.body().getCode().equals("0000")){
                        // When the server reports no login password, the set-password screen opens
                        // right away. Because getData runs on each onResume, coming back here
                        // opens it again for as long as the server still reports it unset.
                        if(response.body().getData().equals("1")){
                            KlodUtils.saveMMKVBool("IsLoginPassWord", true);//保存登录密码状态 true 表示已经设置密码
                        }else {
                            KlodUtils.saveMMKVBool("IsLoginPassWord", false);
                            startActivity(new Intent(context, SetLoginPwdActivity.class));
                        }
                    }else {
                        KlodUtils.saveMMKVBool("IsLoginPassWord", false);
                    }
                }
            }
            @Override
            public void onFailure(@NotNull Call<AboutUsBean> call, @NotNull Throwable t) {
                // Only the error is shown; IsLoginPassWord keeps its last stored value.
                ToastUtils.show(t.toString());
            }
        });
    }

    /**
     * Draws the current userInfoBean into the header views. It returns without changes when
     * KlodUtils.isContextExisted reports false for the context, so a reply that arrives after the
     * host has gone touches no views.
     */
    private void setData() {
        if (!KlodUtils.isContextExisted(context)){
            return;
        }
        // Glide shows the zqz_icon placeholder until the avatar image loads into meAva.
        Glide.with(context).load(userInfoBean.getAvatar()).
                apply(new RequestOptions().placeholder(R.drawable.zqz_icon)).into(meAva);
        meIfCode.setText("邀请码：" + userInfoBean.getInvite_code());
        // A partner level of "1" replaces the member level name with the partner label. For
        // example, a partner_level of "1" with level_name "VIP" shows the partner label, not
        // "VIP".
        if ("1".equals(userInfoBean.getPartner_level())) {
            meLevel.setText("合伙人");
        } else {
            meLevel.setText(userInfoBean.getLevel_name());
        }

        //代理等级：1区长 2县长 3市长 4省长，其余隐藏
        me_agentLevel.setVisibility(View.VISIBLE);
        if (userInfoBean.getAgent_level().equals("1")){
            me_agentLevel.setText("区长");
        }else if (userInfoBean.getAgent_level().equals("2")){
            me_agentLevel.setText("县长");
        }else if (userInfoBean.getAgent_level().equals("3")){
            me_agentLevel.setText("市长");
        }else if (userInfoBean.getAgent_level().equals("4")){
            me_agentLevel.setText("省长");
        }else {
            me_agentLevel.setVisibility(View.GONE);
        }
        meName.setText(userInfoBean.getNick_name());
    }

    @Override
    public void onClick(View v) {
        // Routes each registered widget to its screen by view id. The branches that pass member
        // data show "数据获取中" until the first member reply has filled userInfoBean.
        switch (v.getId()) {
            case R.id.me_DXC:
                startActivity(new Intent(context, DXC_Activity.class));
                break;
            // The target screen gets both the member level and the partner level as string extras,
            // taken from the last member reply.
            case R.id.me_achievement://我的业绩
                if (userInfoBean==null){
                    showToast("数据获取中");
                }else {
                    startActivity(new Intent(context, MyAchievement_Activity.class).putExtra("userLevel",userInfoBean.getLevel())
                            .putExtra("userPartnerLevel",userInfoBean.getPartner_level()));
                }

                break;
            case R.id.me_cards:
                startActivity(new Intent(context, BankCardManage_Activity.class));
                break;
            case R.id.me_city:
                startActivity(new Intent(context, MyCity_Activity.class));
                break;
            case R.id.me_deposit:
                if (userInfoBean==null){
                    showToast("数据获取中");
                }else {
                    // An empty or null deposit balance is sent as "0", so the deposit screen
                    // always gets a number string.
                    startActivity(new Intent(context, MyDeposit_Activity.class)
                            .putExtra("deposit", TextUtils.isEmpty(userInfoBean.getDeposit_balance()) ? "0" : userInfoBean.getDeposit_balance()));
                }

                break;
            case R.id.me_ifCode:
                if (userInfoBean==null){
                    showToast("数据获取中");
                }else {
                    // Copies the invite code from the last member reply to the clipboard through
                    // KlodUtils.copytoCm; the label text with its prefix is not copied.
                    KlodUtils.copytoCm(context, userInfoBean.getInvite_code());
                }

                break;
            case R.id.me_set:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.me_service:
                startActivity(new Intent(context, ServiceCenter_Activity.class));
                break;
            case R.id.me_team:
                if (userInfoBean==null){
                    showToast("数据获取中");
                }else {
                    // Sends the recommender info and the team count; an empty or null count is
                    // sent as "0".
                    startActivity(new Intent(context, My_Team_Activity.class).putExtra("data", userInfoBean.getRecommenderInfo())
                            .putExtra("count", TextUtils.isEmpty(userInfoBean.getTeam_count()) ? "0" : userInfoBean.getTeam_count()));
                }

                break;
            case R.id.me_wallet:
                startActivity(new Intent(context, My_Wallet_Activity.class));
                break;
            case R.id.me_ghdt:
                // The link is the appdownurl saved by the member callback, so before the first
                // successful reply it is the empty default. URL decoding turns escapes such as
                // "%3A" back into ":" before the URI is parsed.
                String updateUrl;
                try {
                    // The stored link is URL-decoded before parsing; a failure to decode, or a link
                    // no app can open (such as the empty default), is only logged and opens nothing.
                    updateUrl = URLDecoder.decode(KlodUtils.getMMKVString("appdownurl",""), "UTF-8");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                } catch (UnsupportedEncodingException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
    // Reloading on each resume means that data changed in a screen launched from here, such as
    // passwords or deposits, shows up when the user comes back.
    super.onResume();
        getData();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getViewLayoutId() {
        // The layout must contain every id looked up in initViews, or those fields stay null and
        // initdate fails when it registers listeners.
        return R.layout.fra_me;
    }
}
