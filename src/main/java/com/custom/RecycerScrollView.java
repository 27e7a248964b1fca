/*
 * A ScrollView that claims any vertical drag past the touch slop before its children can use it,
 * and passes every scroll change to two optional listeners: one receives both positions, the other
 * only the new y.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView around RecyclerViews: it takes over vertical drags from the lists inside, and
 * reports its scroll position through ScrollViewListener and OnScrollListener.
 */
public class RecycerScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(RecycerScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private ScrollViewListener scrollViewListener;
    private OnScrollListener onScrollListener;
    /**
     * Distance in pixels a finger must move before it counts as a drag, scaled for the screen
     * density.
     */
    private int touchSlop;
    /**
     * Raw screen y of the last down event, so the measured distance is unaffected by this view's
     * own scrolling.
     */
    private float downY;

    public RecycerScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RecycerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A vertical drag scrolls this view, not a list inside it.
                if (Math.abs(e.getRawY() - downY) > touchSlop) {
                    // E.g. with a 24 px slop, a move 30 px from the down point returns true, and
                    // the rest of the gesture goes to this view's own touch handling.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(y);
        }
    }
}
