/*
 * Shows a dialog that asks the user to check the card details. Either button closes it, and only
 * the confirm button then calls the listener, with code 1 and the clicked view.
 */
package com.dradarix.muma.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dradarix.muma.R;

/**
 * Asks the user to check the card details before binding; confirm reports click 1.
 */
public class AddCard1_Check_Dialog extends Dialog implements View.OnClickListener {

    private com.dradarix.muma.ui.listener.OnClickListener listener;

    public AddCard1_Check_Dialog(Context context, int themeResId, com.dradarix.muma.ui.listener.OnClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_addcard1_check);
        findViewById(R.id.addcard1_check_cancel).setOnClickListener(this);
        findViewById(R.id.addcard1_check_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs first for both buttons, so pressing cancel sends nothing to the listener.
        dismiss();
        if (v.getId() == R.id.addcard1_check_ok) {
            listener.click(1, v);
        }
    }
}
