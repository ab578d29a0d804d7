/*
 * Shows an "add bank card" screen with a back button that closes it and a notify icon that opens
 * AddCard1_Dialog. The dialog is created lazily on the first tap and reused afterwards, and it is
 * not shown once the activity no longer exists. Its click callback is empty, so the dialog only
 * informs and returns nothing to this screen.
 */
package com.dradarix.muma.ui.main.me.bindcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.ui.dailog.AddCard1_Dialog;
import com.dradarix.muma.ui.listener.OnClickListener;
import com.dradarix.muma.utils.KlodUtils;

import org.jetbrains.annotations.NotNull;

public class AddCard3_Activity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView mTvTitle;
    private ImageView addcard1_notify;

    private AddCard1_Dialog addCard1_dialog;

    @Override
    protected void initViews() {
        ivBack=findViewById(R.id.iv_back);
        mTvTitle=findViewById(R.id.tv_title);
        addcard1_notify=findViewById(R.id.addcard1_notify);
        mTvTitle.setText("添加银行卡");

        ivBack.setOnClickListener(this);
        // Tapping the notify icon shows the info dialog.
        addcard1_notify.setOnClickListener(this);
    }
    /**
     * Returns without showing anything when KlodUtils reports the activity context is gone;
     * otherwise it builds the dialog at most once and shows it.
     */
    private void showDialog() {
        if (!KlodUtils.isContextExisted(this)) {
            return;
        }
        if (addCard1_dialog == null) {
            addCard1_dialog = new AddCard1_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int position, @NotNull Object entity) {

                }
            });
        }
        addCard1_dialog.show();
    }

    /**
     * Only the back and notify views are registered, so only these two ids can reach this switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.addcard1_notify:
                showDialog();
                break;
        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_addcard3;
    }
}
