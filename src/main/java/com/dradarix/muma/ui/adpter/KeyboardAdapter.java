/*
 * Supplies the cells of the pay-password keypad grid. Position 11 is bound to the delete layout
 * and shows no text. Every other position is a number key whose TextView shows the string at that
 * position.
 */
package com.dradarix.muma.ui.adpter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradarix.muma.R;
import com.dradarix.muma.base.MyRecyclerViewAdapter;

/**
 * The twelve keys of the pay-password keypad; the last key is delete.
 */
public final class KeyboardAdapter extends MyRecyclerViewAdapter<String> {

    private static final int TYPE_DELETE = 1;

    public KeyboardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 11, the twelfth cell, is the delete key, so the data must hold at least
        // twelve entries for it to appear.
        return position == 11 ? TYPE_DELETE : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_DELETE ? new SimpleHolder(R.layout.item_keyboard_delete) : new NumberViewHolder();
    }

    private final class NumberViewHolder extends ViewHolder {

        NumberViewHolder() {
            super(R.layout.item_keyboard_number);
        }

        @Override
        public void onBindView(int position) {
            ((TextView) itemView).setText(getItem(position));
        }
    }
}
