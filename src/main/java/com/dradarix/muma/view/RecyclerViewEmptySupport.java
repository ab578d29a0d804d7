/*
 * A RecyclerView subclass that adds no behaviour of its own; its one constructor is the one that
 * layout inflation calls.
 */
package com.dradarix.muma.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List of the charge records screen.
 */
public class RecyclerViewEmptySupport extends RecyclerView {
    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
