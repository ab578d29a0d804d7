/*
 * Holds the items of a RecyclerView and turns each change into the matching notify call, so only
 * the touched rows rebind. It also stores paging state and a tag for callers, and subclasses bind
 * rows through the inner ViewHolder.
 */
package com.dradarix.muma.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class MyRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<MyRecyclerViewAdapter.ViewHolder> {

    /** 数据集合 */
    private List<T> mDataSet;

    /** 分页页码（在分页加载数据的时候用到） */
    private int mPageNumber = 1;

    /** 是否是最后一页列表 */
    private boolean mLastPage;

    /** 自定义 Tag */
    private Object mTag;

    public MyRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataSet == null ? 0 : mDataSet.size();
    }

    /**
     * Keeps the caller's list, not a copy, so later add, remove and clear calls change that same
     * list.
     */
    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    @Nullable
    public List<T> getData() {
        return mDataSet;
    }

    public void addData(List<T> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // With nothing shown yet, the new list is adopted whole and refreshed in full.
        if (mDataSet == null || mDataSet.size() == 0) {
            setData(data);
            return;
        }
        mDataSet.addAll(data);
        // With 5 items and 3 added, size becomes 8 and rows 5 to 7 are reported inserted.
        notifyItemRangeInserted(mDataSet.size() - data.size(), data.size());
    }

    public void clearData() {
        if (mDataSet == null || mDataSet.size() == 0) {
            return;
        }
        mDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws if no data is set or if position is outside 0 to size minus 1.
     */
    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void setItem(int position, T data) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        mDataSet.set(position, data);
        notifyItemChanged(position);
    }

    public void addItem(T data) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        addItem(mDataSet.size(), data);
    }

    /**
     * Positions past the end append: with 3 items and position 10, the item lands at index 3 and
     * row 3 is reported.
     */
    public void addItem(int position, T data) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        if (position < mDataSet.size()) {
            mDataSet.add(position, data);
        } else {
            mDataSet.add(data);
            position = mDataSet.size() - 1;
        }
        notifyItemInserted(position);
    }

    /**
     * Removes only the first equal element; an absent one changes nothing.
     */
    public void removeItem(T data) {
        int position = mDataSet.indexOf(data);
        if (position == -1) {
            return;
        }
        removeItem(position);
    }

    /**
     * For Integer items, a plain int argument picks this overload, not removal by value.
     */
    public void removeItem(int index) {
        mDataSet.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Nothing in this class reads the paging fields, so callers keep them current.
     */
    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    public boolean isLastPage() {
        return mLastPage;
    }

    public void setLastPage(boolean lastPage) {
        mLastPage = lastPage;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    public void toast(Object object) {
        ToastUtils.show(object);
    }

    public abstract class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        public ViewHolder(@LayoutRes int id) {
            super(id);
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds nothing, for rows that show no per-item data.
     */
    public class SimpleHolder extends ViewHolder {

        public SimpleHolder(@LayoutRes int id) {
            super(id);
        }

        public SimpleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(int position) {

        }
    }
}
