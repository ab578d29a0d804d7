// Stand-in for MagicIndicator's SimplePagerTitleView: a title in the normal or the selected colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {

    private int mNormalColor;
    private int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        // Unlike MagicIndicator's title, this one sets no single line or end ellipsis, so long
        // text wraps.
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        showColor();
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        showColor();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showColor();
    }

    private void showColor() {
        super.setTextColor(isSelected() ? mSelectedColor : mNormalColor);
    }
}
