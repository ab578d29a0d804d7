/*
 * Draws a row of six outlined squares and fills the first mPassWordLength of them with dots. The
 * height is measured as a sixth of the width, so each box is square. Callers change the count
 * through setPassWordLength, which triggers a redraw.
 */
package com.dradarix.muma.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six square boxes for a pay password; the first setPassWordLength boxes show a dot.
 */
public class PasswordView extends View {

    /** 密码位数 */
    private static final int PASSWORD_COUNT = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 已输入位数 */
    private int mPassWordLength;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize keeps the square height unless the parent's height spec forces another
        // value.
        setMeasuredDimension(width, resolveSize(width / PASSWORD_COUNT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 600px-wide view gives 100px boxes, and box i spans i*100+1 to (i+1)*100-1. That 1px
        // inset keeps the 2px stroke inside the view.
        float size = (float) getWidth() / PASSWORD_COUNT;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.LTGRAY);
        for (int i = 0; i < PASSWORD_COUNT; i++) {
            canvas.drawRect(i * size + 1, 1, (i + 1) * size - 1, getHeight() - 1, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF333333);
        for (int i = 0; i < mPassWordLength; i++) {
            // Each dot has radius size/8 and sits at the centre of its box.
            canvas.drawCircle(i * size + size / 2, getHeight() / 2f, size / 8, mPaint);
        }
    }

    public void setPassWordLength(int passWordLength) {
        mPassWordLength = passWordLength;
        // invalidate schedules onDraw to run with the new count.
        invalidate();
    }
}
