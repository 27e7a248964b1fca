/*
 * Reserves a strip below every row of a RecyclerView and paints one drawable there, spanning the
 * list's width minus its horizontal padding. getItemOffsets and onDraw both take their size from
 * height(), so the painted line always fills exactly the space reserved.
 */
package com.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable as the line under each row of a vertical list.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public ItemDivider(Context context, int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    /**
     * Drawables without an intrinsic height, such as a plain colour, which reports -1, fall back
     * to a 1-pixel line.
     */
    private int height() {
        int h = mDivider.getIntrinsicHeight();
        return h > 0 ? h : 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, which is where the offset reserved by
            // getItemOffsets begins.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + height());
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height());
    }
}
