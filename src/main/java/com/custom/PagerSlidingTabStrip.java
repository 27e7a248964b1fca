package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling tab strip above the news pager. The screens only look it up; they
 * never fill it, so it is an empty scroll row.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Each constructor hides the scroll bar, because a view is built through only one of them.
     */
    public PagerSlidingTabStrip(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }
}
