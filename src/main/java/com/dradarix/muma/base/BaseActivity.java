/*
 * onCreate runs in a fixed order: the data-binding layout is set, the instance joins RxBus, the
 * subclass fills its views in initViews, and only then is the permission request made, so
 * allPermAllow runs after the views are ready. onDestroy reverses this by closing the dialog and
 * leaving RxBus. The show and dismiss helpers share one dialog field.
 */
package com.dradarix.muma.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * Base of every screen but the privacy gate: sets the layout through data binding, registers the
 * screen's RxBus subscribers, asks for the runtime permissions and offers toast, progress and
 * keyboard helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * All six go out in one request, and allPermAllow runs only when the callback's all flag
     * reports that every one was granted, so a single refusal of any entry here stops it.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private ProgressDialog progressDialog;

    public abstract int getViewLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, getViewLayoutId());
        RxBus.get().register(this);
        initViews();
        XXPermissions.with(this).permission(PERMISSIONS).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    allPermAllow();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
            }
        });
    }

    /**
     * Called once every permission is granted.
     */
    public void allPermAllow() {
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }

    public void showProgressDialog(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(text);
        // While the activity is finishing, the message is still updated but the dialog is not
        // shown, so a late call does not put a dialog on a closing window.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideInput() {
        // With nothing focused, the decor view still supplies this window's token.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving its window, and
        // unregistering pairs with the register in onCreate so events stop reaching this screen.
        dismissProgressDialog();
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
