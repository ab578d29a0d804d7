// Stand-in for Android-PickerView's TimePickerView: a dialog with a number wheel for each shown field of the date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Dialog mDialog;

    public TimePickerView(TimePickerBuilder builder) {
        Calendar date = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        Button cancel = new Button(builder.context);
        cancel.setText(builder.cancelText);
        cancel.setTextColor(builder.cancelColor);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setTextSize(builder.titleSize);
        title.setTextColor(builder.titleColor);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(builder.context);
        submit.setText(builder.submitText);
        submit.setTextColor(builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            int field = FIELDS[i];
            // Months count from zero in Calendar; the wheel shows them from one.
            int shift = field == Calendar.MONTH ? 1 : 0;
            pickers[i] = new NumberPicker(builder.context);
            pickers[i].setMinValue(field == Calendar.YEAR && builder.startDate != null ? builder.startDate.get(field) : date.getActualMinimum(field) + shift);
            // The day wheel keeps the length of the starting month even when the month or year
            // wheel moves; the library's picker updates its day count.
            pickers[i].setMaxValue(field == Calendar.YEAR && builder.endDate != null ? builder.endDate.get(field) : date.getActualMaximum(field) + shift);
            pickers[i].setValue(date.get(field) + shift);
            pickers[i].setWrapSelectorWheel(builder.cyclic);
            TextView label = new TextView(builder.context);
            label.setText(builder.labels[i]);
            wheels.addView(pickers[i]);
            wheels.addView(label);
        }
        submit.setOnClickListener(v -> {
            for (int i = 0; i < FIELDS.length; i++) {
                if (pickers[i] != null) {
                    date.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                }
            }
            mDialog.dismiss();
            builder.listener.onTimeSelect(date.getTime(), v);
        });

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        root.addView(bar);
        root.addView(wheels);
        mDialog.setContentView(root);
    }

    public void show() {
        mDialog.show();
    }
}
