/*
 * Collects the current payment password on a numeric keypad laid out as a three-column grid. Each
 * key tap goes to onItemClick, which appends a digit or removes the last one and then updates
 * PasswordView with the digit count. At six digits the password is joined and passed to
 * Edit_PayPwd2_Activity as "old_pas", and this screen closes.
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

public class Edit_PayPwd1_Activity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * Twelve keys fill four rows of three: positions 0 to 8 are 1 to 9 and position 10 is 0, while
     * blank position 9 does nothing and blank position 11 acts as delete.
     */
    private static final String[] KEYBOARD_TEXT = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    private ImageView ivBack;
    private TextView mTvTitle;
    private RecyclerView mRecyclerView;
    private PasswordView mPasswordView;
    private boolean mAutoDismiss = true;
    /**
     * Entered digits in tap order; the size check keeps it at six or fewer.
     */
    private LinkedList<String> mRecordList = new LinkedList<>();
    private StringBuilder password;

    @Override
    public int getViewLayoutId() {
        return R.layout.edit_paypwd1;
    }

    @Override
    protected void initViews() {
        StatusBarTextUtils.setImmersiveStatusBar(this, true);
        mRecyclerView = findViewById(R.id.rv_dialog_pay_list);
        mPasswordView = findViewById(R.id.pv);
        ivBack = findViewById(R.id.title_return);
        mTvTitle = findViewById(R.id.title_text);

        mTvTitle.setText("设置支付密码");
        ivBack.setOnClickListener(v -> finish());

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        KeyboardAdapter adapter = new KeyboardAdapter(this);
        adapter.setData(Arrays.asList(KEYBOARD_TEXT));
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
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
                if (mRecordList.size() < 6)
                    mRecordList.add(KEYBOARD_TEXT[position]);
                // Reached on the sixth digit; e.g. taps at positions 0, 1, 2, 3, 4, 10 join to
                // "123450".
                if (mRecordList.size() == 6) {
                    password = new StringBuilder();
                    for (String value : mRecordList) {
                        password.append(value);
                    }
                    startActivity(new Intent(this, Edit_PayPwd2_Activity.class).putExtra("old_pas", password.toString()));
                    // Finishing removes this screen, so going back from the next one does not
                    // return to a full entry.
                    finish();
                }
                break;
            case 11: //删除键
                // Delete on an empty entry is ignored.
                if (mRecordList.size() != 0) {
                    mRecordList.removeLast();
                }
                break;

        }
        //绑定数据
        mPasswordView.setPassWordLength(mRecordList.size());
    }
}
