// Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's titles over its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class CommonNavigator extends FrameLayout {

    private boolean mAdjustMode;
    private LinearLayout mTitles;
    private IPagerIndicator mIndicator;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** Spreads the titles evenly over the width, instead of each taking its own width. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /**
     * The count and views are read once here; MagicIndicator's navigator also rebuilds when the
     * adapter reports a data change.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        mIndicator = adapter.getIndicator(getContext());
        if (mIndicator != null) {
            addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitles = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            mTitles.addView((View) adapter.getTitleView(getContext(), i), mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        addView(mTitles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        if (position >= mTitles.getChildCount()) {
            return;
        }
        for (int i = 0; i < mTitles.getChildCount(); i++) {
            // Selection shows through View.setSelected, where MagicIndicator calls the title's
            // onSelected and onDeselected instead.
            mTitles.getChildAt(i).setSelected(i == position);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(mTitles.getChildAt(position), position);
        }
    }
}
