/*
 * Image view that draws a translucent dark layer over its picture while it is pressed.
 */
package com.dorvifen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that is always clickable and darkens while pressed, so a tap on a picture shows.
 */
public class ForceClickImageView extends ImageView {

    /**
     * ARGB black with alpha 0x33, which is about 20% opacity.
     */
    private static final int PRESSED_MASK = 0x33000000;

    public ForceClickImageView(Context context) {
        super(context);
        // Made clickable so that touches set the pressed state even when no click listener is
        // attached.
        setClickable(true);
    }

    public ForceClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws on every state change, so the mask shows on press and clears on release.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPressed()) {
            canvas.drawColor(PRESSED_MASK);
        }
    }
}
