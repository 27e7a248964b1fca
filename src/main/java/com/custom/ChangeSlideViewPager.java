/*
 * Switches a ViewPager's swiping on and off with one flag.
 */
package com.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off (while the product list is in edit mode).
 */
public class ChangeSlideViewPager extends ViewPager {

    private boolean scrollable = true;

    public ChangeSlideViewPager(Context context) {
        super(context);
    }

    public ChangeSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect from the next touch event.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off, the pager neither takes touches from its pages nor moves on them, though
        // setCurrentItem still changes the page.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
