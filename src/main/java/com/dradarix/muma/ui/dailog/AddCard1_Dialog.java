/*
 * Shows a one-button tip dialog. It says the cardholder must match the real-name-verified name and
 * that only the user's own bank card can be bound. The button just dismisses it.
 */
package com.dradarix.muma.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dradarix.muma.R;

/**
 * 温馨提示 about the card holder; the button only closes it.
 */
public class AddCard1_Dialog extends Dialog {

    public AddCard1_Dialog(Context context, int themeResId, com.dradarix.muma.ui.listener.OnClickListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_addcard_tip);
        ((TextView) findViewById(R.id.addcard_tip_text)).setText("持卡人须与实名认证的姓名一致，仅支持绑定本人的银行卡。");
        findViewById(R.id.addcard_tip_ok).setOnClickListener(v -> dismiss());
    }
}
