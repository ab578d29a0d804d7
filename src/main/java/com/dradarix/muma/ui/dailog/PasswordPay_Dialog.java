/*
 * Builds a payment password dialog that shows a title, a subtitle and an amount above a keypad
 * grid. Each key tap edits the list of typed digits, and the PasswordView shows how many are
 * filled. Once six digits are entered, the dialog closes and the joined digits go to onCompleted.
 * Cancel closes the dialog and calls onCancel. Both callbacks are skipped when no listener is set.
 */
package com.dradarix.muma.ui.dailog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.base.MyDialogFragment;
import com.dradarix.muma.ui.adpter.KeyboardAdapter;
import com.dradarix.muma.ui.listener.OnListener;
import com.dradarix.muma.view.PasswordView;
import com.hjq.base.BaseRecyclerViewAdapter;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * 支付密码弹窗：六位数字键盘，输满六位即回调 onCompleted(dialog, 密码)
 */
public final class PasswordPay_Dialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements BaseRecyclerViewAdapter.OnItemClickListener {

        /** 第 10 格为空，第 12 格为删除 */
        private static final String[] KEYBOARD_TEXT = new String[]{
                "1", "2", "3",
                "4", "5", "6",
                "7", "8", "9",
                "", "0", ""};

        private final TextView mTitleView;
        private final TextView mSubTitleView;
        private final TextView mMoneyView;
        private final PasswordView mPasswordView;
        /**
         * Holds the digits typed so far, in order. It never grows past six, because adding stops
         * at six.
         */
        private final LinkedList<String> mRecordList = new LinkedList<>();
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_password_pay, null);
            setContentView(view);
            mTitleView = view.findViewById(R.id.tv_password_pay_title);
            mSubTitleView = view.findViewById(R.id.tv_password_pay_sub_title);
            mMoneyView = view.findViewById(R.id.tv_password_pay_money);
            mPasswordView = view.findViewById(R.id.pv);
            RecyclerView recyclerView = view.findViewById(R.id.rv_dialog_pay_list);
            // Three columns lay the twelve key strings out in four rows, so position 9 is the
            // bottom-left cell and position 11 the bottom-right.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            KeyboardAdapter adapter = new KeyboardAdapter(activity);
            adapter.setData(Arrays.asList(KEYBOARD_TEXT));
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            view.findViewById(R.id.tv_password_pay_cancel).setOnClickListener(v -> {
                getDialog().dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            mSubTitleView.setText(subTitle);
            return this;
        }

        public Builder setMoney(String money) {
            // The amount is shown after a yuan sign exactly as given, with no formatting.
            mMoneyView.setText("¥" + money);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Position 11 is delete: it removes the last digit and does nothing when the list is
            // empty.
            if (position == 11) {
                if (!mRecordList.isEmpty()) {
                    mRecordList.removeLast();
                }
            } else if (position != 9 && mRecordList.size() < 6) {
                mRecordList.add(KEYBOARD_TEXT[position]);
            }
            // The filled count is refreshed after every tap, including ignored ones.
            mPasswordView.setPassWordLength(mRecordList.size());
            // Typing 1, 2, 3, 4, 5, 6 brings the size to 6 on the sixth tap, so onCompleted
            // receives "123456".
            if (mRecordList.size() == 6) {
                getDialog().dismiss();
                if (mListener != null) {
                    mListener.onCompleted(getDialog(), TextUtils.join("", mRecordList));
                }
            }
        }
    }
}
