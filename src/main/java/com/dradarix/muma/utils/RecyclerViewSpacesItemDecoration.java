package com.dradarix.muma.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Spaces every item by the pixel values under "top_decoration", "left_decoration" and
 * "right_decoration"; a missing key leaves that side as it is.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final HashMap<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaces) {
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each value is tested before use because unboxing a null Integer throws. The bottom
        // offset is never set, so it stays 0.
        if (spaces.get("top_decoration") != null) {
            outRect.top = spaces.get("top_decoration");
        }
        if (spaces.get("left_decoration") != null) {
            outRect.left = spaces.get("left_decoration");
        }
        if (spaces.get("right_decoration") != null) {
            outRect.right = spaces.get("right_decoration");
        }
    }
}
