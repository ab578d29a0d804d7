package com.dradarix.muma.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Avatar view of the team and receivable-QR screens, drawn as a plain image.
 */
public class RoundedImagView extends AppCompatImageView {
    public RoundedImagView(Context context, AttributeSet attrs) {
        // Only the constructor layout inflation calls is provided.
        super(context, attrs);
    }
}
