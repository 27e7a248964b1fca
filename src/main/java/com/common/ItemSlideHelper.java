/*
 * Watches a RecyclerView's touches and slides one row sideways with scrollTo, so the menu laid out
 * past the row's right edge comes into view. On a down event it picks the row under the finger and
 * asks the callback how far that row may slide. A mostly horizontal move beyond the touch slop
 * then makes the helper take the gesture, and onTouchEvent drags the row and settles it on
 * release. mTargetView and mRange carry the chosen row from one event to the next.
 */
package com.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Swipe-to-reveal for RecyclerView rows: dragging a row to the left slides it by up to the
 * callback's horizontal range and shows the menu behind its content; one row is open at a time.
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    public interface Callback {
        /** How far the row may slide (the menu's width); 0 means it does not slide. */
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findTargetView(float x, float y);
    }

    private final Callback mCallback;
    private final int mTouchSlop;
    private View mTargetView;
    private int mRange;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;

    public ItemSlideHelper(Context context, Callback callback) {
        mCallback = callback;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = mLastX = x;
                mDownY = y;
                mDragging = false;
                View view = mCallback.findTargetView(x, y);
                if (mTargetView != null && mTargetView.getScrollX() != 0) {
                    // A row is open: a touch on its menu goes through, anything else closes it.
                    boolean onMenu = view == mTargetView
                            && x > mTargetView.getRight() - mTargetView.getScrollX();
                    // A down outside the open row's revealed menu is taken and spent closing it,
                    // and because mDragging stays false, onTouchEvent ignores the rest of that
                    // gesture.
                    if (!onMenu) {
                        smoothTo(mTargetView, 0);
                        return true;
                    }
                    return false;
                }
                mTargetView = view;
                mRange = 0;
                if (view != null) {
                    RecyclerView.ViewHolder holder = mCallback.getChildViewHolder(view);
                    // A row whose holder cannot be found gets range 0, so it never slides.
                    mRange = holder == null ? 0 : mCallback.getHorizontalRange(holder);
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = x - mDownX, dy = y - mDownY;
                // With a slop of 16, a move of dx -30 and dy 10 starts a drag, while dx -30 and dy
                // 40 is left to the list's own scrolling.
                if (mTargetView != null && mRange > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    // Resetting mLastX here keeps the distance already travelled from jumping the
                    // row when the drag starts.
                    mLastX = x;
                    // Keeps any parent of the list, such as a pager, from taking the swipe.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!mDragging || mTargetView == null) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Moving the finger left makes mLastX - x positive, so the scroll grows; with
                // range 200 and scroll 150, a further 80-pixel move is clamped to 200.
                int scroll = (int) (mTargetView.getScrollX() + (mLastX - e.getX()));
                mTargetView.scrollTo(Math.max(0, Math.min(mRange, scroll)), 0);
                mLastX = e.getX();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Snaps to the nearer end: with range 200, a release at 120 opens fully and one at
                // 80 closes.
                smoothTo(mTargetView, mTargetView.getScrollX() > mRange / 2 ? mRange : 0);
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Animates the row's horizontal scroll from its current value to the target over 200 ms.
     */
    private void smoothTo(final View view, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getScrollX(), to);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }
}
