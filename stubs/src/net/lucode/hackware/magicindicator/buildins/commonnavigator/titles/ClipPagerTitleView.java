// Stand-in for MagicIndicator's ClipPagerTitleView: a title whose text takes the clip colour when selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ClipPagerTitleView extends SimplePagerTitleView {

    public ClipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void setTextColor(int color) {
        setNormalColor(color);
    }

    public void setClipColor(int color) {
        setSelectedColor(color);
    }
}
