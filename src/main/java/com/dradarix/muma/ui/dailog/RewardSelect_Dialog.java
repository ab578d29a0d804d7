/*
 * Lets the user pick one bank card from a list and confirm it, or go add a card. setContent shows
 * the cards and clears the choice. A row tap flags only that card as selected and remembers its
 * position. Confirm reports code 1 with the position as a string, where "-1" means nothing was
 * picked since the last setContent. Add reports code 2. No click closes the dialog.
 */
package com.dradarix.muma.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.data.bean.BankCardInfo_Bean;
import com.dradarix.muma.ui.adpter.RewardSelectDialogAdapter;

import java.util.List;

/**
 * 选择银行卡弹窗：确定报 click(1, 选中位置，-1 为未选)，添加银行卡报 click(2)
 */
public class RewardSelect_Dialog extends Dialog implements View.OnClickListener {

    private final com.dradarix.muma.ui.listener.OnClickListener listener;
    private final RecyclerView recyclerView;
    private int index = -1;

    public RewardSelect_Dialog(Context context, int themeResId, com.dradarix.muma.ui.listener.OnClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_reward_select);
        recyclerView = findViewById(R.id.reward_select_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        findViewById(R.id.reward_select_add).setOnClickListener(this);
        findViewById(R.id.reward_select_ok).setOnClickListener(this);
    }

    public void setContent(List<BankCardInfo_Bean.DataBean> list) {
        index = -1;
        RewardSelectDialogAdapter adapter = new RewardSelectDialogAdapter(list);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Every other item is cleared so that exactly one card in the caller's list is
            // flagged; the flag is written on the caller's own beans.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == position);
            }
            quickAdapter.notifyDataSetChanged();
            index = position;
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reward_select_ok) {
            listener.click(1, String.valueOf(index));
        } else {
            listener.click(2, v);
        }
    }
}
