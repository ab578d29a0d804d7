// Stand-in for the AndroidProject template's com.hjq.base.BaseDialogFragment: its Builder shows a content view in a dialog.
package com.hjq.base;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class BaseDialogFragment {

    public static class Builder<B extends Builder> {

        private final Dialog mDialog;

        public Builder(FragmentActivity activity) {
            mDialog = new Dialog(activity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        @SuppressWarnings("unchecked")
        public B setContentView(@NonNull View view) {
            mDialog.setContentView(view);
            return (B) this;
        }

        /** The dialog that show() opens, for the builder's listeners. */
        public Dialog getDialog() {
            return mDialog;
        }

        public void show() {
            mDialog.show();
        }
    }
}
