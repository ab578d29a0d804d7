// Stand-in for Android-PickerView's OptionsPickerView: a dialog listing the options; a tap reports that row.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {

    private final Dialog mDialog;
    private final ListView mList;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mList = new ListView(context);
        mList.setOnItemClickListener((parent, view, position, id) -> {
            mDialog.dismiss();
            // One column only: the second and third indices are always 0; the library reports all
            // three wheels.
            listener.onOptionsSelect(position, 0, 0, view);
        });
        mDialog.setContentView(mList);
    }

    public void setPicker(List<?> options) {
        mList.setAdapter(new ArrayAdapter<>(mList.getContext(), android.R.layout.simple_list_item_1, options));
    }

    public void show() {
        mDialog.show();
    }
}
