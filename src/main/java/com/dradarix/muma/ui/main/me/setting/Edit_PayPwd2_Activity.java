/*
 * First step of entering a new six-digit payment password on an on-screen keypad. initViews reads
 * the old password and SMS code extras and sets up a three-column grid of keys whose clicks come
 * back to onItemClick. onItemClick keeps the typed digits in mRecordList and updates the dot
 * count. When the sixth digit lands, the digits are joined and passed to Edit_PayPwd3_Activity
 * along with both extras, and this screen finishes.
 */
package com.dradarix.muma.ui.main.me.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseRecyclerViewAdapter;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.ui.adpter.KeyboardAdapter;
import com.dradarix.muma.utils.StatusBarTextUtils;
import com.dradarix.muma.view.PasswordView;

import java.util.Arrays;
import java.util.LinkedList;

public class Edit_PayPwd2_Activity extends BaseActivity implements
        BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Keypad labels in grid order. A click position indexes straight into this array, so positions
     * 9 and 11, whose labels are empty, are handled by their position rather than by their text.
     */
    private static final String[] KEYBOARD_TEXT = new String[]{
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "", "0", ""};

    private boolean mAutoDismiss = true;
    private RecyclerView mRecyclerView;
    private PasswordView mPasswordView;
    private ImageView ivBack;
    private TextView mTvTitle;
    /**
     * Digits typed so far, oldest first; onItemClick keeps its size between 0 and 6.
     */
    private LinkedList<String> mRecordList = new LinkedList<>();
    private StringBuilder password;
    private String oldPwd="";

    private String msg_pas ="";
    @Override
    protected void initViews() {
        StatusBarTextUtils.setImmersiveStatusBar(this,true);
        if(getIntent()!=null){
            // If an extra is missing, getStringExtra returns null, and null + "" gives the string
            // "null". That text is passed on unchanged, and the next screen treats "null" as an
            // absent value.
            oldPwd = getIntent().getStringExtra("old_pas")+"";
            msg_pas= getIntent().getStringExtra("msg_pas")+"";
        }
        mRecyclerView = findViewById(R.id.rv_dialog_pay_list);
        mPasswordView = findViewById(R.id.pv);
        ivBack = findViewById(R.id.iv_title_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("设置支付密码");
        ivBack.setOnClickListener(v -> finish());

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        KeyboardAdapter adapter = new KeyboardAdapter(this);
        adapter.setData(Arrays.asList(KEYBOARD_TEXT));
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }
    @Override
    public int getViewLayoutId() {
        return R.layout.edit_paypwd2;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
                // Example: after taps at positions 0, 1, 2, 3, 4 and 10 the list holds 1, 2, 3, 4,
                // 5, 0. The size check below then fires and "123450" is sent as new_pas.
                if (mRecordList.size() < 6){
                    mRecordList.add(KEYBOARD_TEXT[position]);
                }
                if (mRecordList.size() == 6) {
                    StringBuilder sb = new StringBuilder();
                    for (String num :mRecordList) {
                        sb.append(num);
                    }
                    password = sb;
                    startActivity(new Intent(this,Edit_PayPwd3_Activity.class).putExtra("old_pas",oldPwd).putExtra("new_pas",password.toString()).putExtra("msg_pas",msg_pas));
                    finish();
                }
                break;
            // Position 11 removes the last digit. Position 9 matches no case, so it only refreshes
            // the dot count.
            case 11:
                if (mRecordList.size() != 0) {
                    mRecordList.removeLast();
                }
                break;
        }
        // Runs after every tap so the dots always match the list size, including after a delete on
        // an empty list.
        mPasswordView.setPassWordLength(mRecordList.size());
    }

}
