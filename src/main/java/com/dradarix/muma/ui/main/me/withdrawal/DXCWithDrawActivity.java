/*
 * Shows a withdrawal screen: on creation it fetches withdrawal options from getWithdrawsInfo and
 * lays them out in a three-column grid where one option can be selected. It also lets the user
 * pick a bank card from a list that getCardsList returns and RewardSelect_Dialog shows. The chosen
 * option's position is kept in index and the chosen card's id in cardId. The submit button posts
 * to postDxcWithdrawsCreate only once dataBean has loaded and both choices are set. Every request
 * sends the stored "token" string, and only a response code of "0000" is treated as success.
 */
package com.dradarix.muma.ui.main.me.withdrawal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.dailog.RewardSelect_Dialog;
import com.dradarix.muma.ui.listener.OnClickListener;
import com.dradarix.muma.ui.main.me.Account.bean.MyWalletMoney_Bean;
import com.dradarix.muma.ui.main.me.bindcard.AddCard1_Activity;
import com.dradarix.muma.ui.main.me.setting.Smrz_Activity;
import com.dradarix.muma.ui.main.me.withdrawal.adapter.Tx_Adapter;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DXCWithDrawActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvRightBtn;
    private ApiService homeData;
    private RewardSelect_Dialog rewardSelect_dialog;
    private RecyclerView recyclerView;
    private ConstraintLayout tx_card;
    private TextView tx_cardName,tx_money;
    private ImageView tx_cardAva;
    private TextView tx_btn;
    /**
     * Position of the chosen option in dataBean.getList(). It is -1 until a grid item is tapped,
     * and the submit handler refuses to post while it is -1.
     */
    private int index = -1;
    /**
     * Balance text from the caller's "money" extra. It is shown as-is in tx_money by setData and
     * is never taken from the server response.
     */
    private String money;
    /**
     * Cards from the latest getCardsList response. The position the dialog returns indexes into
     * this list, so it must be the same list that was passed to setContent.
     */
    private List<BankCardInfo_Bean.DataBean> cardList = new ArrayList<>();
    /**
     * Withdrawal info from getWithdrawsInfo. It stays null until that request succeeds, and while
     * it is null a tap on the submit button does nothing and shows no message.
     */
    private MyWalletMoney_Bean.DataBean dataBean;
    /**
     * Id of the card picked in the dialog. Submission is blocked while it is null or empty.
     */
    private String cardId;
    private Tx_Adapter tx_adapter;
    @Override
    public int getViewLayoutId() {
        return R.layout.activity_my_wallet_tx;
    }


    @Override
    protected void initViews() {
        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
        }
        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.iv_back);
        tvRightBtn = findViewById(R.id.tv_right_btn);
        tx_card = findViewById(R.id.tx_card);
        tx_cardAva = findViewById(R.id.tx_cardAva);
        tx_money = findViewById(R.id.tx_money);
        tx_cardName = findViewById(R.id.tx_cardName);
        tx_btn = findViewById(R.id.tx_btn);
        recyclerView = findViewById(R.id.tx_recyc);
        ivBack.setOnClickListener(this);
        tvRightBtn.setOnClickListener(this);
        tx_card.setOnClickListener(this);
        tx_btn.setOnClickListener(this);
        // Runs after every view is bound, because the success path writes into tx_money and
        // recyclerView.
        getData();
    }

    private void getData() {
        homeData.getWithdrawsInfo(KlodUtils.getMMKVString("token",""))
                .enqueue(new Callback<MyWalletMoney_Bean>() {
                    @Override
                    public void onResponse(Call<MyWalletMoney_Bean> call, Response<MyWalletMoney_Bean> response) {
                        // Retrofit gives no body for a non-2xx status, so those responses are
                        // dropped without any message. Code "0000" stores the data and builds the
                        // grid, and any other code shows the server's message.
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                dataBean = response.body().getData();
                                setData();
                            }else
                                showToast(""+response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<MyWalletMoney_Bean> call, Throwable t) {
                        showToast(t.toString());
                    }
                });
    }

    private void setData() {
        tx_money.setText(money);
        //提现金额选项
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter is built over dataBean.getList() itself, so the setSelect calls in the click
        // handler change the very items the adapter draws.
        tx_adapter = new Tx_Adapter(dataBean.getList());
        tx_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //刷新
                for (int i = 0; i < dataBean.getList().size(); i++) {
                    // Sets the select flag on the tapped item and clears it on every other item,
                    // so at most one option is marked. For example, tapping position 2 in a list
                    // of six leaves only item 2 true.
                    if (i == position)
                        dataBean.getList().get(i).setSelect(true);
                    else
                        dataBean.getList().get(i).setSelect(false);
                }
                // Refreshes the whole grid, because the previously selected item could be at any
                // position.
                adapter.notifyDataSetChanged();
                // Saved for postWithdraw, which reads the option's id at this position.
                index = position;
            }
        });
        recyclerView.setAdapter(tx_adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tx_card:
                //选择银行卡
                getCard();
                break;
            case R.id.tx_btn:
                //提现
                if(dataBean!=null){
                    // Checks run in order: the amount first, then the card. Each failed check
                    // shows a toast and stops before any request is sent.
                    if(index == -1){
                        ToastUtils.show("请选择提现金额");
                        return;
                    }
                    if(TextUtils.isEmpty(cardId)){
                        showToast("请选择银行卡");
                        return;
                    }
                    postWithdraw();

                }
                break;
        }
    }

    /**
     * Sends the chosen option's id as sectionId and cardId as bankCardId. It relies on index being
     * a valid position in dataBean's list, which the checks in onClick ensure. The progress dialog
     * shown first is dismissed on both response and failure. On "0000" a toast confirms the
     * request and the screen closes; otherwise the server message or the exception text is shown.
     */
    private void postWithdraw() {
        showProgressDialog("提交中");
        Map<String,String> map=new HashMap<>();
        map.put("sectionId",dataBean.getList().get(index).getId());
        map.put("bankCardId",cardId);
        homeData.postDxcWithdrawsCreate(KlodUtils.getMMKVString("token",""),map)
                .enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        ToastUtils.show("提现申请已提交");
                        finish();
                    }else
                        ToastUtils.show(""+response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                dismissProgressDialog();
                ToastUtils.show(t.toString());
            }
        });
    }

    /**
     * Each tap on the card row fetches page 1 with cardType 0 and up to 50 cards. The result
     * replaces cardList and then opens the dialog, so the list is fetched again on every tap.
     */
    private void getCard() {
        showProgressDialog("稍等");
        Map<String,String> map=new HashMap<>();
        map.put("cardType","0");
        map.put("pages","1");
        map.put("pageSize","50");
        homeData.getCardsList(KlodUtils.getMMKVString("token",""),map)
                .enqueue(new Callback<BankCardInfo_Bean>() {
                    @Override
                    public void onResponse(Call<BankCardInfo_Bean> call, Response<BankCardInfo_Bean> response) {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getCode().equals("0000")) {
                                cardList = response.body().getData();
                                showCardyDialog();
                            }else
                                showToast(""+response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BankCardInfo_Bean> call, Throwable t) {
                        dismissProgressDialog();
                        showToast(t.toString());
                    }
                });
    }

    //选择银行卡
    private void showCardyDialog() {
        // The dialog is built once and reused. Its listener reads cardList and rewardSelect_dialog
        // when a click happens, so it sees the cards from later fetches. Type 1 carries the
        // selected position in obj, and -1 keeps the dialog open with a prompt. Type 2 is the
        // add-card action: it opens AddCard1_Activity when the stored isAuth flag is true, and
        // otherwise opens Smrz_Activity.
        if(rewardSelect_dialog==null){
            rewardSelect_dialog = new RewardSelect_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int type, @NotNull Object obj) {
                    if (type == 1){
                        // The position arrives as an Object and is read back through its string
                        // form. For example, obj 3 gives pos 3 and picks cardList.get(3).
                        int pos = Integer.parseInt(obj.toString());
                        if (pos == -1){
                            showToast("请选择银行卡");
                            return;
                        }
                        rewardSelect_dialog.dismiss();
                        cardId = cardList.get(pos).getId();
                        setCardItem(cardList.get(pos));

                    }else if(type==2){
                        rewardSelect_dialog.dismiss();
                        //跳转添加银行卡
                        if(KlodUtils.getMMKVBool("isAuth",false)){
                            startActivity(new Intent(DXCWithDrawActivity.this, AddCard1_Activity.class));
                        }else {
                            showToast("请先实名认证");
                            startActivity(new Intent(DXCWithDrawActivity.this, Smrz_Activity.class));
                        }
                    }
                }
            });
        }
        // The dialog is given the current cardList every time it opens, so a reused dialog still
        // shows the latest fetch.
        rewardSelect_dialog.show();
        rewardSelect_dialog.setContent(cardList);

    }


    private void setCardItem(BankCardInfo_Bean.DataBean dataBean) {
        // When KlodUtils.isContextExisted reports false, the card views are left unchanged,
        // although cardId has already been set by the caller.
        if (!KlodUtils.isContextExisted(this)) return;
        tx_cardName.setText(dataBean.getBankInfo().getBankName());
        // The card's name and icon both come from getBankInfo(). zqz_icon shows while the icon
        // loads.
        Glide.with(DXCWithDrawActivity.this)
                .load(dataBean.getBankInfo().getBankIcon())
                .apply(new RequestOptions()
                    .placeholder(R.drawable.zqz_icon))
                .into(tx_cardAva);
    }

}
