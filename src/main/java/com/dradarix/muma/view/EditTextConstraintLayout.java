package com.dradarix.muma.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root of the add-card form; AddCard1_Activity clears its text fields' focus from its touch listener.
 */
public class EditTextConstraintLayout extends ConstraintLayout {
    public EditTextConstraintLayout(Context context, AttributeSet attrs) {
        // Only the two-argument constructor that layout inflation calls is provided.
        super(context, attrs);
    }
}
