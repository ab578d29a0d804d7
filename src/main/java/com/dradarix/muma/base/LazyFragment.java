package com.dradarix.muma.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;

/**
 * Base of the pager's pages: inflates the layout through data binding, calls initViews once the
 * view exists and lazyLoad the first time the page is shown with that view (the pager resumes
 * only the current page, and destroys the views of pages it holds no more).
 */
public abstract class LazyFragment extends Fragment {

    /**
     * Belongs to the current view, not to the fragment instance.
     */
    private boolean loaded;
    private ProgressDialog progressDialog;

    public abstract int getViewLayoutId();

    protected abstract void initViews();

    /**
     * Runs after initViews, since onViewCreated always precedes onResume.
     */
    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the root itself.
        return DataBindingUtil.inflate(inflater, getViewLayoutId(), container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times per view. The flag limits lazyLoad to one call per view.
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so that a recreated view loads again on its next resume.
        loaded = false;
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }

    public void showProgressDialog(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
