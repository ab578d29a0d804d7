// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line under (or behind) the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is as wide as the title by default; MODE_EXACTLY gives it the set line width. */
    public static final int MODE_EXACTLY = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode;
    private Integer[] mColors = {Color.BLACK};
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mYOffset;
    private View mTitle;
    private int mPosition;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setColors(Integer... colors) {
        mColors = colors;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    @Override
    public void onPageSelected(View title, int position) {
        mTitle = title;
        mPosition = position;
        // The line jumps to the new title on redraw; MagicIndicator's indicator slides between
        // titles as the pager scrolls.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitle == null) {
            return;
        }
        float center = (mTitle.getLeft() + mTitle.getRight()) / 2f;
        // Any mode other than MODE_EXACTLY spans the whole title here, where MagicIndicator's
        // wrap-content mode fits only the text.
        float half = (mMode == MODE_EXACTLY ? mLineWidth : mTitle.getWidth()) / 2f;
        float bottom = getHeight() - mYOffset;
        mPaint.setColor(mColors[mPosition % mColors.length]);
        canvas.drawRoundRect(center - half, bottom - mLineHeight, center + half, bottom, mRoundRadius, mRoundRadius, mPaint);
    }
}
