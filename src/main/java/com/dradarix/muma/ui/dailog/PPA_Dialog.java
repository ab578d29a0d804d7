/*
 * Shows a usage agreement dialog that back presses and outside taps cannot cancel. Decline and
 * agree close it and then report code 1 or 2. The privacy policy and user agreement links report 3
 * and 4 and leave the dialog open, so the user comes back to it after reading.
 */
package com.dradarix.muma.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dradarix.muma.R;

/**
 * 使用协议弹窗：1 不同意，2 同意，3 隐私政策，4 用户协议
 */
public class PPA_Dialog extends Dialog implements View.OnClickListener {

    private final com.dradarix.muma.ui.listener.OnClickListener listener;

    public PPA_Dialog(Context context, int themeResId, com.dradarix.muma.ui.listener.OnClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.ppa_layout);
        setCancelable(false);
        findViewById(R.id.ppa_no).setOnClickListener(this);
        findViewById(R.id.ppa_yes).setOnClickListener(this);
        findViewById(R.id.ppa_yszc).setOnClickListener(this);
        findViewById(R.id.ppa_yhxy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ppa_no || id == R.id.ppa_yes) {
            dismiss();
        }
        listener.click(id == R.id.ppa_no ? 1 : id == R.id.ppa_yes ? 2 : id == R.id.ppa_yszc ? 3 : 4, v);
    }
}
