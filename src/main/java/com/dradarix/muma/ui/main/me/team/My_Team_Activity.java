/*
 * Shows the user's team screen. A header is filled from a serializable recommender record and a
 * count taken from the intent, and below it a paged RecyclerView lists team members fetched
 * through getTeamList. Pull-to-refresh restarts at page 1, and load-more asks for currentPage
 * while it is within pageCount. The shared isRefresh flag is set by the refresh listener before
 * each getData call, and the response callback reads it to decide whether to rebuild the adapter
 * or append to it. Taps on the invite code, phone and member items copy text to the clipboard, and
 * a share dialog routes choices to share helpers.
 */
package com.dradarix.muma.ui.main.me.team;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.TeamList_Bean;
import com.dradarix.muma.data.bean.UserInfoBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.dailog.Store_Share_Dialog;
import com.dradarix.muma.ui.main.me.team.adapter.MyTeamAdapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.sch.share.Options;
import com.sch.share.WXShareMultiImageHelper;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class My_Team_Activity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvRightBtn, mTvTitle, myTeam_ifCode, myTeam_phone, myTeam_level, myTeam_name, myTeam_count;
    private ImageView myTeam_ava, myTeam_levelImg;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Stays null when the intent has no "data" extra, so setData and onClick check it before use.
     */
    private UserInfoBean.DataBean.RecommenderInfoBean rdata;
    private ApiService homeData;
    /**
     * Holds the next page to request, not the page on screen. With pageCount 3, a refresh loads
     * page 1 and sets this to 2. Load-more then loads 2 (now 3) and 3 (now 4). The next load-more
     * fails 4 <= 3 and only shows the no-more toast.
     */
    private int currentPage = 1;
    /**
     * Total page count from the server's first-page response; until that response arrives it is 0,
     * so load-more stops at once.
     */
    private long pageCount = 0;
    private int pageSize = 10;
    private List<TeamList_Bean.DataBean> list;
    private MyTeamAdapter myTeamAdapter;
    /**
     * Set by the refresh listener before getData and read by the response callback, so it must not
     * change while a request is in flight.
     */
    private boolean isRefresh = true;
    private Store_Share_Dialog store_share_dialog;
    private String count;

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initViews() {
        // Must be assigned before getData, which enqueues its call on this service.
        homeData = Retrofit2Utils.getInstance().getHomeData();

        if (null != getIntent()) {
            rdata = (UserInfoBean.DataBean.RecommenderInfoBean) getIntent().getSerializableExtra("data");
            count = getIntent().getStringExtra("count");
        }
        ivBack = findViewById(R.id.ivBack);
        mTvTitle = findViewById(R.id.mTvTitle);
        mTvTitle.setText("我的团队");
        tvRightBtn = findViewById(R.id.tvRightBtn);
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText("邀请");
        tvRightBtn.setTextColor(0xFF999999);
        myTeam_ava = findViewById(R.id.myTeam_ava);
        myTeam_levelImg = findViewById(R.id.myTeam_levelImg);
        myTeam_name = findViewById(R.id.myTeam_name);
        myTeam_level = findViewById(R.id.myTeam_level);
        myTeam_ifCode = findViewById(R.id.myTeam_ifCode);
        myTeam_phone = findViewById(R.id.myTeam_phone);
        myTeam_count = findViewById(R.id.myTeam_count);
        smartRefreshLayout = findViewById(R.id.myTeam_refresh);
        recyclerView = findViewById(R.id.myTeam_recyc);
        // With auto load-more off, the footer only loads the next page when the user pulls it up.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        smartRefreshLayout.setDragRate(0.8f);//显示下拉高度/手指真实下拉高度=阻尼效果
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                if (currentPage <= pageCount) {
                    getData();
                } else {
                    ToastUtils.show("无更多数据");
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Reset so the request asks for page 1; the response then advances it to 2.
                currentPage = 1;
                getData();
            }
        });
        //自动刷新
        smartRefreshLayout.autoRefresh();
        // Fills the header from the intent data before any network result arrives.
        setData();
        getData();
        ivBack.setOnClickListener(this);
        tvRightBtn.setOnClickListener(this);
        myTeam_ifCode.setOnClickListener(this);
        myTeam_phone.setOnClickListener(this);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pages", "" + currentPage);
        map.put("pageSize", "" + pageSize);
        // The token comes from the MMKV store under "token", with an empty string if none is
        // saved.
        homeData.getTeamList(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<TeamList_Bean>() {
            @Override
            public void onResponse(@NotNull Call<TeamList_Bean> call, @NotNull Response<TeamList_Bean> response) {
                // Both indicators are stopped because the callback does not know which gesture
                // started the request; finishing the idle one has no effect.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // With Retrofit the body is null for non-2xx responses, so those end quietly with
                // only the indicators stopped.
                if (null != response.body()) {
                    if (response.body().getCode().equals("0000")) {
                        if (isRefresh) {
                            list = response.body().getData();
                            pageCount = response.body().getPages().getPageCount();
                            // The first page is now shown, so the next load-more requests page 2
                            // whatever the current value was.
                            currentPage = 2;
                            // 第一次获取数据设置Adapter
                            setRvData();
                        } else {
                            currentPage++;
                            // Appending needs an adapter built by an earlier refresh; without one
                            // the page is dropped, yet currentPage has already advanced.
                            if (null != recyclerView.getAdapter()) {
                                myTeamAdapter.addData(response.body().getData());
                            }
                        }
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TeamList_Bean> call, @NotNull Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showToast("请求失败" + t.toString());
            }
        });
    }

    /**
     * Builds a fresh layout manager and adapter on every refresh, so the old list and scroll
     * position are replaced.
     */
    private void setRvData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        myTeamAdapter = new MyTeamAdapter(list);
        myTeamAdapter.setEmptyView(R.layout.recycleview_empty_layout, recyclerView);
        // The child-click handler reads the field list by position, so it relies on list matching
        // the adapter's rows.
        myTeamAdapter.setOnItemChildClickListener((adapter, view, position) -> KlodUtils.copytoCm(this, list.get(position).getMobile()));
        recyclerView.setAdapter(myTeamAdapter);
    }

    /**
     * The intent may carry no "data" extra: then only the count is shown. Otherwise each field of
     * rdata read here must be non-null, because they are dereferenced or compared without checks.
     */
    private void setData() {
        if (!KlodUtils.isContextExisted(this)) return;
        if (null == rdata) { myTeam_count.setText(count + "人"); return; }
        Glide.with(this).load(this.rdata.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.zqz_icon)).into(myTeam_ava);
        myTeam_name.setText(rdata.getNick_name());
        myTeam_ifCode.setText("邀请码：" + rdata.getInvite_code());
        myTeam_phone.setText("手机号：" + rdata.getMobile());
        myTeam_count.setText(count + "人");
        String partner_level = rdata.getPartner_level();
        String level = rdata.getLevel();
        String type = "";
        // A non-"0" partner_level wins over level. For example, partner_level "1" with level "2"
        // still shows the partner label, while partner_level "0" with level "2" shows VIP, and any
        // other level shows the ordinary-member label.
        if (partner_level.equals("0")) {
            if (level.equals("2")) {
                type = "VIP";
            } else {
                type = "普通会员";
            }
        } else {
            type = "合伙人";
        }

        myTeam_level.setText(type);
        // Agent levels "1" to "4" map to icons 4 down to 1, so a higher level gets a
        // lower-numbered icon. Any other value hides the image.
        if (rdata.getAgent_level().equals("1")) {
            myTeam_levelImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.team_icon4));
        } else if (rdata.getAgent_level().equals("2")) {
            myTeam_levelImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.team_icon3));
        } else if (rdata.getAgent_level().equals("3")) {
            myTeam_levelImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.team_icon2));
        } else if (rdata.getAgent_level().equals("4")) {
            myTeam_levelImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.team_icon1));
        } else {
            myTeam_levelImg.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRightBtn:
                // Closes this screen, then posts "3" under the "scrollTask" tag through RxBus for
                // whatever subscriber handles it.
                finish();
                RxBus.get().post("scrollTask", "3");
                break;
            case R.id.myTeam_ifCode:
                // Guarded because rdata is null when the intent carried no record.
                if (null != rdata) {
                    KlodUtils.copytoCm(this, rdata.getInvite_code());
                }
                break;
            case R.id.myTeam_phone:
                if (null != rdata) {
                    KlodUtils.copytoCm(this, rdata.getMobile());
                }
                break;
        }
    }

    private void show_Share_Dialog() {
        // The dialog is created on first use and kept, so later calls reuse the same instance and
        // listener.
        if (null == store_share_dialog) {
            // Id 3 shares to the timeline, 2 sends text through an explicit intent and 1 copies
            // the link. Each reads "share_url" from MMKV at click time, so the latest saved URL is
            // used.
            store_share_dialog = new Store_Share_Dialog(this, R.style.DialogStyle, (id, view) -> {
                switch (id) {
                    case 3:
                        WCFCShare(KlodUtils.getMMKVString("share_url", ""));
                        break;
                    case 2:
                        WCShare(KlodUtils.getMMKVString("share_url", ""));
                        break;
                    case 1:
                        SaveBitMap(KlodUtils.getMMKVString("share_url", ""));
                        break;
                }
            });
        }
        store_share_dialog.show();
    }

    /**
     * A one-slot array that the timeline helper receives; it is refilled on each share.
     */
    private Bitmap[] uris = new Bitmap[1];

    private void WCFCShare(String url) {
        Options options = new Options();
        options.setText(url);
        // Decodes the app icon into the only slot each time, so the shared image is always that
        // drawable.
        uris[0] = BitmapFactory.decodeResource(getResources(), R.drawable.zqz_icon);
        WXShareMultiImageHelper.shareToTimeline(this, uris, options);
    }

    private void WCShare(String url) {
        // The explicit component below exists only when that package is installed, so the check
        // avoids starting a missing activity.
        if (KlodUtils.isAvilible(this, "com.tencent.mm")) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI"));
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, url);// 分享文本
            // Falls back to an empty string so the extra is never null.
            intent.putExtra("Kdescription",
                    TextUtils.isEmpty(url) ? "" : url);
            // This flag starts the target activity in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            showToast("您需要安装微信客户端");
        }
    }

    /**
     * Copies the share URL to the clipboard through KlodUtils; no image is written here.
     */
    private void SaveBitMap(String url) {
        KlodUtils.copytoCm(this, url);
    }
}
