/*
 * Shows every adapter item side by side in one row and scrolls them by shifting the layout.
 * rebuild makes a child for each item when the adapter is set or reports a change; onLayout places
 * the children left to right, starting offsetX pixels before the left padding, and recomputes
 * maxX. Drags and fling steps go through scrollToX, which clamps offsetX to 0..maxX and requests a
 * new layout.
 */
package com.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * List that lays its items out in one horizontal row and scrolls them sideways (picked images).
 * It holds a view for every item, which suits the few items it is used with.
 */
public class HorizontialListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private int offsetX;
    /**
     * Furthest the row can scroll: total child width minus the inner width, never negative; only
     * onLayout sets it.
     */
    private int maxX;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontialListView(Context context) {
        this(context, null);
    }

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling so a touch holds the row in place; returning true keeps
                // the detector following the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, so the offset grows and the
                // items follow the finger.
                scrollToX(offsetX + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a rightward fling must lower the offset; the
                // scroller's limits keep it within 0..maxX, and computeScroll applies each step.
                scroller.fling(offsetX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        // Children are added in adapter order, so the child index is the adapter
                        // position.
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unhooking the old adapter stops it from rebuilding this view once it is replaced.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        offsetX = 0;
        rebuild();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void rebuild() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // No view is reused, since each item gets a fresh view; addViewInLayout skips a
                // layout request per child, and the single requestLayout below covers all of them.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int available = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Only an exact width is passed on; wrap and match widths are measured unbounded,
            // because the row itself sets no width limit for its items.
            int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpec;
            if (lp.height >= 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                // A match-parent child gets the inner height exactly only when this view's height
                // is exact; otherwise the inner height is a ceiling. E.g. EXACTLY 200 with 10 px
                // top and bottom padding gives 180.
                heightSpec = MeasureSpec.makeMeasureSpec(available, lp.height == LayoutParams.MATCH_PARENT
                        && heightMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            child.measure(widthSpec, heightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Height is the tallest child plus padding, limited by the spec; the width follows the
        // spec alone, not the children.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft() - offsetX;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            width += child.getMeasuredWidth();
        }
        // E.g. children 100, 120 and 80 wide in a 250 px view with 10 px side padding: 300 - 230 =
        // 70, so maxX is 70.
        maxX = Math.max(0, width - (right - left - getPaddingLeft() - getPaddingRight()));
        // When items shrink or the view widens, an offset beyond the new range is pulled back to
        // its end.
        if (offsetX > maxX) {
            scrollToX(maxX);
        }
    }

    private void scrollToX(int x) {
        offsetX = Math.max(0, Math.min(x, maxX));
        requestLayout();
    }

    @Override
    public void computeScroll() {
        // Runs while a fling lasts: each frame moves the offset to the scroller's position and
        // asks for another frame.
        if (scroller.computeScrollOffset()) {
            scrollToX(scroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event after the children, even ones a child handled, so a drag
        // that starts on an item still scrolls the row.
        boolean handled = super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev) || handled;
    }
}
