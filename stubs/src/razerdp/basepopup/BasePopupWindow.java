// Stand-in for BasePopup 2.x BasePopupWindow: the content view from onCreateContentView, shown in a full-window dialog over a tinted background.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupWindow {

    private final Dialog mDialog;
    private final FrameLayout mBackground;
    private final View mContentView;

    public BasePopupWindow(Context context) {
        mBackground = new FrameLayout(context);
        mBackground.setBackgroundColor(0x99000000);
        mBackground.setOnClickListener(v -> dismiss());
        mContentView = onCreateContentView();
        mContentView.setClickable(true);
        mBackground.addView(mContentView);
        setPopupGravity(Gravity.CENTER);
        // Shows a Dialog here, while the library's popup is a PopupWindow.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mBackground);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateContentView();

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mBackground.getContext()).inflate(layoutId, mBackground, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public void setBackgroundColor(int color) {
        mBackground.setBackgroundColor(color);
    }

    /** The tint always fills the window. */
    public void setAlignBackground(boolean align) {
    }

    /** The tint always fills the window. */
    public void setAlignBackgroundGravity(int gravity) {
    }

    public void setPopupFadeEnable(boolean fade) {
        mDialog.getWindow().setWindowAnimations(fade ? android.R.style.Animation_Toast : 0);
    }

    public void setPopupGravity(int gravity) {
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = gravity;
    }

    public void showPopupWindow() {
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
