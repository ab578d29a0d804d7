// Stand-in for the AndroidProject template's com.hjq.widget.view.SwitchButton: a checked/unchecked view; a tap is only reported, the owner sets the state.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View {

    private boolean mChecked;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        setBackgroundColor(checked ? 0xFF0F9E4F : 0xFFCCCCCC);
    }
}
