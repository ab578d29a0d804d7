/*
 * Callback pair for a dialog that either completes with a string value or is cancelled.
 */
package com.dradarix.muma.ui.listener;

import android.app.Dialog;

/**
 * 弹窗监听
 */
public interface OnListener {

    void onCompleted(Dialog dialog,String num);

    void onCancel(Dialog dialog);

}
