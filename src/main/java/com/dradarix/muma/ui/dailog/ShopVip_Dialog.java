/*
 * Shows a merchant onboarding prompt. Both buttons close it, and only the register button then
 * calls the listener, with code 1 and the clicked view.
 */
package com.dradarix.muma.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dradarix.muma.R;

/**
 * 商户入驻弹窗：1 去注册商户
 */
public class ShopVip_Dialog extends Dialog implements View.OnClickListener {

    private final com.dradarix.muma.ui.listener.OnClickListener listener;

    public ShopVip_Dialog(Context context, int themeResId, com.dradarix.muma.ui.listener.OnClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_shop_vip);
        findViewById(R.id.shop_vip_cancel).setOnClickListener(this);
        findViewById(R.id.shop_vip_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed for both buttons before checking which one was pressed.
        dismiss();
        if (v.getId() == R.id.shop_vip_register) {
            listener.click(1, v);
        }
    }
}
