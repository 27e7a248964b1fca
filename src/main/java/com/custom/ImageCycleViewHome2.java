package com.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Carousel of the home list's header; it works like ImageCycleViewHome1.
 */
public class ImageCycleViewHome2 extends ImageCycleViewHome1 {

    /**
     * This class adds nothing. Images and taps go through ImageCycleViewHome1's listener.
     */
    public ImageCycleViewHome2(Context context) {
        super(context);
    }

    public ImageCycleViewHome2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
