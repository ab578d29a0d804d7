/*
 * Shows three share buttons, closes itself on any tap and passes the tapped choice to the listener
 * given in the constructor, as a number together with the tapped view.
 */
package com.dradarix.muma.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dradarix.muma.R;

/**
 * 分享弹窗：1 复制链接，2 微信好友，3 朋友圈
 */
public class Store_Share_Dialog extends Dialog implements View.OnClickListener {

    private final com.dradarix.muma.ui.listener.OnClickListener listener;

    public Store_Share_Dialog(Context context, int themeResId, com.dradarix.muma.ui.listener.OnClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.store_share_dialog);
        findViewById(R.id.sd_save).setOnClickListener(this);
        findViewById(R.id.sd_wechat).setOnClickListener(this);
        findViewById(R.id.sd_pyq).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any id other than the save and WeChat buttons falls through to 3. The view is passed
        // along with the number, so the caller can read more from it.
        listener.click(v.getId() == R.id.sd_save ? 1 : v.getId() == R.id.sd_wechat ? 2 : 3, v);
    }
}
