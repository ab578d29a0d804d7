/*
 * Builds a dialog for entering an SMS verification code, with a title, a subtitle and a code
 * field. Both buttons close the dialog first. Then, if a listener was set, confirm passes the code
 * exactly as typed, possibly empty, to onCompleted, and cancel calls onCancel. The setters return
 * the builder so calls can be chained.
 */
package com.dradarix.muma.ui.dailog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dradarix.muma.R;
import com.dradarix.muma.base.MyDialogFragment;
import com.dradarix.muma.ui.listener.OnListener;

/**
 * 短信验证码确认弹窗
 */
public final class CheckOutPay_Dialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mSubTitleView;
        /**
         * Optional; while it is null, both buttons only dismiss the dialog.
         */
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_check_out_pay, null);
            setContentView(view);
            mTitleView = view.findViewById(R.id.tv_check_out_pay_title);
            mSubTitleView = view.findViewById(R.id.tv_check_out_pay_sub_title);
            EditText codeView = view.findViewById(R.id.et_check_out_pay_code);
            // The code text is passed on with no length or format check, so any checking belongs
            // in onCompleted.
            view.findViewById(R.id.tv_check_out_pay_ok).setOnClickListener(v -> {
                getDialog().dismiss();
                if (mListener != null) {
                    mListener.onCompleted(getDialog(), codeView.getText().toString());
                }
            });
            view.findViewById(R.id.tv_check_out_pay_cancel).setOnClickListener(v -> {
                getDialog().dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
        }

        /**
         * The title and subtitle are written straight into the inflated views, so the setters can
         * be called in any order.
         */
        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            mSubTitleView.setText(subTitle);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }
}
