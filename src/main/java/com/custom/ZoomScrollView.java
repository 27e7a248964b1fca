/*
 * Stretches the first view inside the scroll content by raising its layout height when a downward
 * drag starts while the scroll position is zero. When the finger lifts or the gesture is
 * cancelled, it restores the height recorded at the drag's start. All other touch handling is left
 * to the ScrollView.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose top view (the first view of its content) stretches when the user pulls down
 * at the top, and springs back on release.
 */
public class ZoomScrollView extends ScrollView {

    private View zoomView;
    private int zoomHeight;
    private float startY;
    private boolean zooming;

    public ZoomScrollView(Context context) {
        super(context);
    }

    public ZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The zoom view is looked up once, after inflation. If the content is not a ViewGroup with
        // at least one child, zoomView stays null and the view scrolls normally.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            zoomView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The start point and original height are recorded only on the first move made at
                // the very top, so a drag begun lower down never stretches.
                if (!zooming) {
                    if (getScrollY() != 0) {
                        break;
                    }
                    startY = ev.getY();
                    zoomHeight = zoomView.getHeight();
                    zooming = true;
                }
                // Only half the finger's travel is added, so a 200 px pull makes the view 100 px
                // taller. An upward or zero move falls through to normal scrolling.
                int distance = (int) ((ev.getY() - startY) * 0.5f);
                if (distance > 0) {
                    setZoomHeight(zoomHeight + distance);
                    // Consuming the event keeps the ScrollView from scrolling while the view is
                    // being stretched.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    if (zoomView.getHeight() != zoomHeight) {
                        setZoomHeight(zoomHeight);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.height = height;
        zoomView.setLayoutParams(lp);
    }
}
