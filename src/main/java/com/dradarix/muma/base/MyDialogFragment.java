/*
 * Adds toast shortcuts to the base dialog builder. The final outer class only holds that builder,
 * and each toast overload passes its argument straight to ToastUtils.show.
 */
package com.dradarix.muma.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.hjq.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;

public final class MyDialogFragment {

    /**
     * B is the concrete builder subtype, so chained calls inherited from the base keep returning
     * the caller's own builder type.
     */
    public static class Builder<B extends Builder> extends BaseDialogFragment.Builder<B> {

        public Builder(FragmentActivity activity) {
            super(activity);
        }

        public void toast(CharSequence text) {
            ToastUtils.show(text);
        }

        public void toast(@StringRes int id) {
            ToastUtils.show(id);
        }

        public void toast(Object object) {
            ToastUtils.show(object);
        }

        @Override
        public B setContentView(@NonNull final View view) {
            return super.setContentView(view);
        }
    }
}
