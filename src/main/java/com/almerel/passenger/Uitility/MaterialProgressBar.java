package com.almerel.passenger.Uitility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The loading indicator view; an ImageView, so ProgressBarLikeUber drives it like the other
 * screens' indicators.
 */
public class MaterialProgressBar extends AppCompatImageView {

    public MaterialProgressBar(Context context) {
        super(context);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
