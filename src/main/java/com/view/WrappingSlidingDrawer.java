package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * SlidingDrawer that can be wrap_content: it takes the size of its handle plus its content
 * (the plain SlidingDrawer needs an exact size). The layout names the handle and the content
 * with android:handle and android:content, as for SlidingDrawer.
 */
public class WrappingSlidingDrawer extends SlidingDrawer {

    private final boolean vertical;

    public WrappingSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        vertical = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation",
                ORIENTATION_VERTICAL) == ORIENTATION_VERTICAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View handle = getHandle();
        View content = getContent();
        measureChild(handle, widthMeasureSpec, heightMeasureSpec);
        int width;
        int height;
        if (vertical) {
            int contentHeight = MeasureSpec.getSize(heightMeasureSpec) - handle.getMeasuredHeight();
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeight, heightMode));
            height = handle.getMeasuredHeight() + content.getMeasuredHeight();
            width = Math.max(handle.getMeasuredWidth(), content.getMeasuredWidth());
        } else {
            int contentWidth = MeasureSpec.getSize(widthMeasureSpec) - handle.getMeasuredWidth();
            content.measure(MeasureSpec.makeMeasureSpec(contentWidth, widthMode), heightMeasureSpec);
            width = handle.getMeasuredWidth() + content.getMeasuredWidth();
            height = Math.max(handle.getMeasuredHeight(), content.getMeasuredHeight());
        }
        setMeasuredDimension(width, height);
    }
}
