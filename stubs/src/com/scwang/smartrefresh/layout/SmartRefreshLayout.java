// Stand-in for SmartRefreshLayout 1.x: holds its content; a pull down at the top refreshes, a pull up at the bottom loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private View mContent;
    private View mHeader;
    private View mFooter;
    private boolean mEnableLoadMore = true;
    private float mDragRate = 0.5f;
    private OnRefreshLoadMoreListener mListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
    }

    /** Loads more only on a pull, never by itself at the end of a fling. */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setDragRate(float rate) {
        mDragRate = rate;
    }

    public void setRefreshHeader(View header) {
        mHeader = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setRefreshFooter(View footer) {
        mFooter = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    public void autoRefresh() {
        post(this::refresh);
    }

    public void finishRefresh() {
        mRefreshing = false;
        show(mHeader, false);
    }

    public void finishLoadMore() {
        mLoading = false;
        show(mFooter, false);
    }

    private void refresh() {
        if (mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        show(mHeader, true);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (mRefreshing || mLoading || !mEnableLoadMore) {
            return;
        }
        mLoading = true;
        show(mFooter, true);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** Takes over a vertical drag that the content can't scroll any further. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mContent != null) {
            float dy = event.getY() - mDownY;
            return dy > mTouchSlop && !mContent.canScrollVertically(-1)
                    || dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Unlike the library, the content never follows the finger, and only the release
            // decides. With the default rate 0.5, the finger must travel more than 120dp, twice
            // the 60dp trigger.
            float pulled = (event.getY() - mDownY) * mDragRate;
            if (pulled > mTriggerDistance) {
                refresh();
            } else if (-pulled > mTriggerDistance) {
                loadMore();
            }
        }
        return true;
    }
}
