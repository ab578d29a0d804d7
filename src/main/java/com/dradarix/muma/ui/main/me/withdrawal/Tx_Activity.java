/*
 * Runs the wallet withdrawal screen: it loads the balance and a list of withdrawal amounts, shows
 * the amounts in a three-column grid, and lets the user pick one amount and one bank card before
 * submitting. getData fills dataBean, and setData rebuilds the grid and clears the chosen amount.
 * Tapping the card area calls getCard, which fetches the user's cards and opens a dialog that sets
 * cardId. The submit button calls postWithdraw only after data, an amount and a card are all
 * present; a successful submit reloads the screen through getData.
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

//我的钱包  提现页面
public class Tx_Activity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvRightBtn;
    private ConstraintLayout tx_card;
    private ImageView tx_cardAva;
    private TextView tx_money;
    private TextView tx_cardName;
    private TextView tx_btn;
    private RecyclerView recyclerView;
    private Tx_Adapter tx_adapter;
    /**
     * Retrofit service used by every request here; each call sends the "token" string read from
     * MMKV.
     */
    private ApiService homeData;
    /**
     * Null until the first successful getWithdrawsInfo response; the submit button does nothing
     * while it is null.
     */
    private MyWalletMoney_Bean.DataBean dataBean;
    /**
     * Position of the chosen amount in dataBean's list, or -1 when none is chosen.
     */
    private int index = -1;
    /**
     * Replaced by each successful card fetch; the position the dialog returns is an index into
     * this list.
     */
    private List<BankCardInfo_Bean.DataBean> cardList = new ArrayList<>();
    /**
     * Set only from the dialog; setData does not clear it, so the chosen card survives a reload
     * after a withdrawal.
     */
    private String cardId;
    private String moneyId;
    /**
     * Created on first use and reused on every later tap of the card area.
     */
    private RewardSelect_Dialog rewardSelect_dialog;

    @Override
    protected void initViews() {
        // Must be set before getData runs, because getData uses it at once.
        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack = findViewById(R.id.iv_back);
        tvRightBtn = findViewById(R.id.tv_rightBtn);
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
        getData();
    }

    /**
     * Shows a progress dialog and requests withdrawal info. On code "0000" it stores the data and
     * rebuilds the grid; any other code shows the server message. A null body only closes the
     * progress dialog.
     */
    private void getData() {
        showProgressDialog("加载中");
        homeData.getWithdrawsInfo(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<MyWalletMoney_Bean>() {
            @Override
            public void onResponse(Call<MyWalletMoney_Bean> call, Response<MyWalletMoney_Bean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        dataBean = response.body().getData();
                        setData();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<MyWalletMoney_Bean> call, Throwable t) {
                dismissProgressDialog();
                showToast(t.toString());
            }
        });
    }

    /**
     * Puts the balance in tx_money and builds a new adapter over dataBean's list on every call.
     */
    private void setData() {
        tx_money.setText(dataBean.getBalance());
        // The list may have changed since the last load, so an old position could point at a
        // different amount.
        index = -1;
        recyclerView.setLayoutManager(new GridLayoutManager(Tx_Activity.this, 3));
        tx_adapter = new Tx_Adapter(dataBean.getList());
        tx_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Leaves only the tapped item selected. For example, tapping position 2 in a
                // five-item list sets item 2 to true and items 0, 1, 3 and 4 to false.
                for (int i = 0; i < dataBean.getList().size(); i++) {
                    if (i == position) {
                        dataBean.getList().get(i).setSelect(true);
                    } else {
                        dataBean.getList().get(i).setSelect(false);
                    }
                }
                // A full refresh is used so that the previously highlighted cell is redrawn as
                // well as the new one.
                adapter.notifyDataSetChanged();
                index = position;
            }
        });
        recyclerView.setAdapter(tx_adapter);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_my_wallet_tx;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tx_btn:
                // Checks run in order: data loaded, amount chosen, card chosen. A tap before the
                // data arrives is ignored without any message.
                if (dataBean != null) {
                    if (index == -1) {
                        ToastUtils.show("请选择提现金额");
                    } else {
                        if (TextUtils.isEmpty(cardId)) {
                            showToast("请选择银行卡");
                        } else {
                            postWithdraw();
                        }
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tx_card:
                getCard();
                break;
        }
    }

    /**
     * Sends the chosen amount's id as "sectionId" and the chosen card as "bankCardId".
     */
    private void postWithdraw() {
        Map<String, String> map = new HashMap<>();
        // onClick only calls this method when index is not -1, so this lookup uses a real position
        // in the current list.
        map.put("sectionId", dataBean.getList().get(index).getId());
        map.put("bankCardId", cardId);
        // The button stays off until the answer comes, so repeated taps submit one request.
        tx_btn.setEnabled(false);
        homeData.postWithdrawsCreate(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                // Turned back on in both the response path and the failure path.
                tx_btn.setEnabled(true);
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        ToastUtils.show("提现申请已提交");
                        // Reloading refreshes the balance and rebuilds the grid, which clears the
                        // chosen amount.
                        getData();
                    } else {
                        ToastUtils.show("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                tx_btn.setEnabled(true);
                ToastUtils.show(t.toString());
            }
        });
    }

    /**
     * Fetches the first page of cards, at most 50, with cardType "1", then opens the selection
     * dialog with them.
     */
    private void getCard() {
        showProgressDialog("稍等");
        Map<String, String> map = new HashMap<>();
        map.put("cardType", "1");
        map.put("pages", "1");
        map.put("pageSize", "50");
        homeData.getCardsList(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<BankCardInfo_Bean>() {
            @Override
            public void onResponse(Call<BankCardInfo_Bean> call, Response<BankCardInfo_Bean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        // Replaced before the dialog is shown, so the dialog's positions match
                        // this list.
                        cardList = response.body().getData();
                        showCardyDialog();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BankCardInfo_Bean> call, Throwable t) {
                dismissProgressDialog();
                showToast(t.toString());
            }
        });
    }

    private void showCardyDialog() {
        if (rewardSelect_dialog == null) {
            rewardSelect_dialog = new RewardSelect_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int type, @NotNull Object data) {
                    // Type 1 is a card choice, with data holding its position as text; -1 means
                    // nothing was chosen, and the dialog stays open. Type 2 is a request to add a
                    // card.
                    switch (type) {
                        case 1:
                            // data must be integer text, or parseInt throws NumberFormatException.
                            int pos = Integer.parseInt(data.toString());
                            if (pos == -1) {
                                showToast("请选择银行卡");
                            } else {
                                rewardSelect_dialog.dismiss();
                                cardId = cardList.get(pos).getId();
                                setCardItem(cardList.get(pos));
                            }
                            break;
                        case 2:
                            rewardSelect_dialog.dismiss();
                            // The MMKV "isAuth" flag decides whether the user goes to add a card
                            // or to the verification screen first.
                            if (KlodUtils.getMMKVBool("isAuth", false)) {
                                startActivity(new Intent(Tx_Activity.this, AddCard1_Activity.class));
                            } else {
                                showToast("请先实名认证");
                                startActivity(new Intent(Tx_Activity.this, Smrz_Activity.class));
                            }
                            break;
                    }
                }
            });
        }
        // The content is set on every show, so the reused dialog always shows the latest card
        // list.
        rewardSelect_dialog.show();
        rewardSelect_dialog.setContent(cardList);
    }

    /**
     * The parameter hides the dataBean field. Only the card's bank name and icon are updated.
     */
    private void setCardItem(BankCardInfo_Bean.DataBean dataBean) {
        // Returns early when KlodUtils.isContextExisted reports false, so Glide is not started for
        // this activity.
        if (!KlodUtils.isContextExisted(this)) {
            return;
        }
        tx_cardName.setText(dataBean.getBankInfo().getBankName());
        // The placeholder drawable shows until the bank icon has loaded.
        Glide.with(this).load(dataBean.getBankInfo().getBankIcon()).apply(new RequestOptions().placeholder(R.drawable.zqz_icon)).into(tx_cardAva);

    }
}
