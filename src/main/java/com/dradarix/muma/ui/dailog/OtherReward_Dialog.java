/*
 * Shows an in-store spending dialog with an amount field, a store name, the chosen credit card, a
 * deposit balance and two selectable payment channels. setContent fills these in and resets both
 * channel labels to unselected grey. Tapping a channel highlights it and reports its id; upgrade
 * reports code 2; submit reports code 1 with the amount text as typed. None of these clicks closes
 * the dialog.
 */
package com.dradarix.muma.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradarix.muma.R;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;

/**
 * 到店消费弹窗：金额、信用卡、支付通道；1 提交（金额），2 升级，3/4 选择通道（通道Id）
 */
public class OtherReward_Dialog extends Dialog implements View.OnClickListener {

    private final com.dradarix.muma.ui.listener.OnClickListener listener;
    private final EditText moneyView;
    private final TextView pay1View, pay2View;

    public OtherReward_Dialog(Context context, int themeResId, com.dradarix.muma.ui.listener.OnClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_other_reward);
        moneyView = findViewById(R.id.other_reward_money);
        pay1View = findViewById(R.id.other_reward_pay1);
        pay2View = findViewById(R.id.other_reward_pay2);
        pay1View.setOnClickListener(this);
        pay2View.setOnClickListener(this);
        findViewById(R.id.other_reward_upgrade).setOnClickListener(this);
        findViewById(R.id.other_reward_submit).setOnClickListener(this);
    }

    public void setContent(String money, BankCardInfo_Bean.DataBean card, String index, String depositBalance, String storeName, String bankId, Activity activity) {
        moneyView.setText(money);
        // The card label shows the bank name and the last four digits of the card id: an id of
        // "12345678" gives "(5678)". An id shorter than four characters is shown whole, because
        // the start index is clamped at 0.
        String cardId = card.getBankInfo().getCardId();
        ((TextView) findViewById(R.id.other_reward_store)).setText(storeName);
        ((TextView) findViewById(R.id.other_reward_card)).setText(card.getBankInfo().getBankName() + "(" + cardId.substring(Math.max(0, cardId.length() - 4)) + ")");
        ((TextView) findViewById(R.id.other_reward_deposit)).setText("押金余额：" + depositBalance);
        pay1View.setTextColor(0xFF333333);
        pay2View.setTextColor(0xFF333333);
    }

    @Override
    public void onClick(View v) {
        if (v == pay1View || v == pay2View) {
            pay1View.setTextColor(v == pay1View ? 0xFFE6B850 : 0xFF333333);
            pay2View.setTextColor(v == pay2View ? 0xFFE6B850 : 0xFF333333);
            // Channel 1 maps to code 3 with id "1"; channel 2 maps to code 4 with id "2".
            listener.click(v == pay1View ? 3 : 4, v == pay1View ? "1" : "2");
        } else if (v.getId() == R.id.other_reward_upgrade) {
            listener.click(2, v);
        } else {
            // Any other clicked view, which here means the submit button, lands in this branch.
            listener.click(1, moneyView.getText().toString());
        }
    }
}
