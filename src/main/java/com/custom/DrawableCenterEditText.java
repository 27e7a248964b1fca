/*
 * Draws the edit text shifted right while it is empty and not switched left, so the hint and the
 * left icon sit centred. Otherwise it draws as usual.
 */
package com.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Search box that draws its left icon and hint centred while it is idle, and moves them to the
 * left (translationLeft(true)) while the user types.
 */
public class DrawableCenterEditText extends EditText {

    private boolean left;

    public DrawableCenterEditText(Context context) {
        super(context);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void translationLeft(boolean left) {
        this.left = left;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!left && getText().length() == 0) {
            float textWidth = getHint() == null ? 0 : getPaint().measureText(getHint().toString());
            Drawable drawableLeft = getCompoundDrawables()[0];
            float contentWidth = textWidth;
            if (drawableLeft != null) {
                contentWidth += drawableLeft.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            // For example, width 600, padding 20 on each side, a 200-pixel hint and a 40-pixel
            // icon plus 10 padding give content 250 and a shift of (560-250)/2 = 155.
            float dx = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
            canvas.save();
            // A negative shift, which occurs when the content is wider than the box, is clamped to
            // 0. Save and restore keep the shift from affecting later drawing.
            canvas.translate(Math.max(dx, 0) + getScrollX(), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
