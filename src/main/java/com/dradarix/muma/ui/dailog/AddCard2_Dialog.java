/*
 * Shows a one-button tip dialog explaining that the reserved phone is the number registered with
 * the bank when the card was opened. It reuses the cardholder tip's layout, and its button just
 * dismisses it.
 */
package com.dradarix.muma.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dradarix.muma.R;

/**
 * 温馨提示 about the reserved phone; the button only closes it.
 */
public class AddCard2_Dialog extends Dialog {

    public AddCard2_Dialog(Context context, int themeResId, com.dradarix.muma.ui.listener.OnClickListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_addcard_tip);
        ((TextView) findViewById(R.id.addcard_tip_text)).setText("预留手机号是您办理该银行卡时在银行登记的手机号。");
        findViewById(R.id.addcard_tip_ok).setOnClickListener(v -> dismiss());
    }
}
